/*
 * Handles the server's reply to a request for temporary OSS credentials, on behalf of either a V1
 * or a V2 detail fragment. Which one depends on the constructor used: a non-null v2Fragment sends
 * both callbacks to the V2 handlers. On success it builds an STS credential provider and a client
 * configuration, names the object after the current time in milliseconds, and starts a background
 * thread that performs the put. On failure it toasts the server's message, and for codes 2, 4 and
 * 5 it logs the user out. Both paths dismiss the wait dialog first.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import android.content.Intent;
import android.text.TextUtils;

import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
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

/**
 * Receives temporary OSS credentials, then uploads the recorded audio at audioPath and reports the
 * result to fragment for bean. For the V2 fragment (v2Fragment, filePath) the upload goes through
 * UploadThread instead of OssUploadThread.
 */
class OssTokenCallback extends NetCallBack {
    /**
     * Exactly one of fragment and v2Fragment is non-null. audioPath goes with fragment, and
     * filePath goes with v2Fragment.
     */
    final IconLxP3DetailV1Fragment fragment;
    final String audioPath;
    final TenceTestBean bean;
    final IconLxP3DetailV2Fragment v2Fragment;
    final String filePath;

    /**
     * The model string, not msg, is the text shown to the user.
     */
    @Override
    public void onFail(String codeStr, final String msg, final String model) {
        if (v2Fragment != null) {
            onFailV2(codeStr, msg, model);
            return;
        }
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty((model))) {
            ToastUtil.showToast(fragment.getContext(), model);
        }

        // Codes "2", "4" and "5" mean the session has ended. The handler clears the saved user,
        // posts LOGIN_OUT, and moves to LoginActivity. A null codeStr matches none of these codes.
        if (TextUtils.equals("2", codeStr) || TextUtils.equals("4", codeStr) || TextUtils.equals("5", codeStr)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post((new EventBuss(EventBuss.LOGIN_OUT)));
            // If the fragment is detached, the user is still cleared and the event still posted,
            // but no screen change happens.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
            }
        }
    }

    @Override
    public void onSuccess(String code, String msg, ResultModel model) {
        if (v2Fragment != null) {
            // Unchecked cast. The V2 path assumes the payload is an OSStoken.
            onSuccessV2(code, msg, (ResultModel<OSStoken>) model);
            return;
        }
        Tools.dismissWaitDialog();
        OSStoken bean = (com.lanravan.koalaflight.bean.OSStoken) model.getModel();
        // A null payload ends here without an upload or a message; the dialog has already been
        // dismissed.
        if (bean != null) {

            final String AK = bean.getAccessKeyId();
            final String SK = bean.getAccessKeySecret();
            String token = bean.getSecurityToken();
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AK, SK, token);

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mpeg");




           // OSSClient needs a Context. If the fragment has lost its context, the application
           // context shows a fixed toast and the upload is skipped.
           if(fragment.getContext()==null){
               ToastUtil.showToast(MyApplication.getInstance(),"数据问题，请返回重新操作！");
               return;
           }
            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSSClient oss = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);

            OSSLog.enableLog();
            // The millisecond time becomes the object key. For example, timestamp 12345 gives the
            // key android_mp3/12345.mp3.
            final long timestamp = System.currentTimeMillis();//时间戳，作为上传文件名
            PutObjectRequest put = new PutObjectRequest("sample-bucket", "android_mp3/" + timestamp + ".mp3", audioPath);
            put.setMetadata(metadata);
            // The callback and the timestamp go to the thread so that its upload callbacks can
            // reach this object and the key's time.
            OssUploadThread ossUploadThread = new OssUploadThread(this, put, oss, timestamp);
            ossUploadThread.start();


        }
    }

    /**
     * Constructor for V1, which leaves the V2 fields null so the V1 handlers run.
     */
    OssTokenCallback(IconLxP3DetailV1Fragment fragment, final String audioPath, TenceTestBean bean) {
        this.fragment = fragment;
        this.audioPath = audioPath;
        this.bean = bean;
        this.v2Fragment = null;
        this.filePath = null;
    }

    /**
     * Constructor for V2. The parameter named fragment is stored in v2Fragment, and the V1 fields
     * stay null.
     */
    OssTokenCallback(IconLxP3DetailV2Fragment fragment, String filePath, TenceTestBean bean) {
        this.v2Fragment = fragment;
        this.filePath = filePath;
        this.bean = bean;
        this.fragment = null;
        this.audioPath = null;
    }

    /**
     * Mirrors the V1 success path, except that it uses a different bucket and hands the upload to
     * UploadThread. The parameters named info and infoID receive the code and msg.
     */
    private void onSuccessV2(String info, String infoID, ResultModel<OSStoken> resultModel) {
        Tools.dismissWaitDialog();
        if (resultModel.getModel() != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(resultModel.getModel().getAccessKeyId(), resultModel.getModel().getAccessKeySecret(), resultModel.getModel().getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);

            final ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType("audio/mpeg");
            // Same context guard as V1. It runs after the config is built but before the client is
            // created.
            if (v2Fragment.getContext()==null){
                ToastUtil.showToast(MyApplication.getInstance(),"数据问题，请返回重新操作！");
                return;
            }


            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSSClient oss = new OSSClient(v2Fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
            OSSLog.enableLog();

            final long timestamp = System.currentTimeMillis();
            // Uses the same key scheme as V1, but a different bucket.
            final PutObjectRequest request = new PutObjectRequest("media-bucket", "android_mp3/" + timestamp + ".mp3", filePath);
            request.setMetadata(objectMetadata);
            new UploadThread(this, request, oss, timestamp).start();
        }

    }

    /**
     * The third argument is the model string from onFail, so it is the text that gets toasted.
     */
    private void onFailV2(String errorCode, String errorStr, String msg) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(v2Fragment.getContext(), msg);
        }
        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
            MyApplication.getInstance().saveUser(null);
            EventBuss uploadBuss = new EventBuss(EventBuss.LOGIN_OUT);
            EventBus.getDefault().post(uploadBuss);
            if (v2Fragment.getActivity() != null) {
                v2Fragment.getActivity().finish();
                v2Fragment.startActivity(new Intent(v2Fragment.getContext(), LoginActivity.class));
            }
        }
    }
}
