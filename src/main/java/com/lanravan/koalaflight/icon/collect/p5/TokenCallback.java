/*
 * Handles the reply to a request for temporary storage credentials and, on success, starts
 * uploading a local audio file. onFail shows the server message and, for some codes, logs the user
 * out and returns to login. onSuccess builds an OSS client from the token and hands a put request
 * to a new UploadThread. UploadCompletedCallback later reaches the fragment and bean given here
 * through that thread.
 */
package com.lanravan.koalaflight.icon.collect.p5;

import android.content.Intent;
import android.text.TextUtils;

import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

class TokenCallback extends NetCallBack {
    /**
     * Read later by UploadCompletedCallback through the thread: fragment for its handler, bean to
     * receive the audio URL.
     */
    final Iconp5CollectDetailFragment fragment;
    final String filePath;
    final  TenceTestBean bean;
    TokenCallback(Iconp5CollectDetailFragment fragment, String filePath, TenceTestBean bean) {
        this.fragment=fragment;
        this.filePath=filePath;
        this.bean=bean;
    }

    @Override
    public void onFail(String code, String result, String message) {
        // Both branches close the wait dialog before anything else.
        Tools.dismissWaitDialog();
        if(!TextUtils.isEmpty(message)){
            // Shows the server message. A null or empty message shows no
            // toast.
            ToastUtil.showToast(fragment.getContext(), message);
        }
        if (TextUtils.equals("2", code) || TextUtils.equals("4", code)||TextUtils.equals("5", code)) {
            // codes 2, 4 and 5: clear the user and return to login

            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            // getActivity() is null after detach, so a late callback skips opening the login
            // screen.
            if (fragment.getActivity() != null) {
                // The current activity is finished before the login screen is started from the
                // fragment.
                fragment.getActivity().finish();
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
            }
        }
    }

    @Override
    public void onSuccess(String code, String result, ResultModel resultModel) {
        Tools.dismissWaitDialog();

        // The result model is cast to OSStoken. If it is null, nothing is uploaded and no message
        // reaches the fragment's handler.
        OSStoken ossToken = (OSStoken)resultModel.getModel();
        if(ossToken!=null){
            OSSStsTokenCredentialProvider credentialProvider =
                    new OSSStsTokenCredentialProvider(ossToken.getAccessKeyId(), ossToken.getAccessKeySecret(), ossToken.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数


            ObjectMetadata objectMeta = new ObjectMetadata();
            objectMeta.setContentType("audio/mpeg");

            // The endpoint is NetUtils h5Url called with an empty path.
            OSSClient ossClient = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
            OSSLog.enableLog();
            // The same timestamp names the object and later builds its URL. For example, 1234
            // gives the key android_mp3/1234.mp3.
            final long timestamp=System.currentTimeMillis();

            PutObjectRequest request = new PutObjectRequest("media-bucket", "android_mp3/"+timestamp+".mp3", filePath);

            request.setMetadata(objectMeta);

            // Passing this lets the completion callback reach the fragment and bean through
            // uploadThread.tokenCallback.
            UploadThread uploadThread = new UploadThread(TokenCallback.this,request, ossClient,timestamp);
            uploadThread.start();

        }
    }


}
