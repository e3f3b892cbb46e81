/*
 * Handles the reply to a request for temporary upload credentials. On success it builds an OSS
 * client from the returned key id, secret and security token, then starts a separate thread that
 * uploads the local file at filePath as an MP3 object. On failure it shows the message and, for
 * certain request codes, logs the user out and opens the login screen. Both paths dismiss the wait
 * dialog first.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import android.content.Intent;
import android.text.TextUtils;

import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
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
 * Holds the fragment, file path and bean given to the constructor. The fragment supplies the
 * Context for the client and the toasts, and the host activity for navigation.
 */
class OssTokenCallback extends NetCallBack {
    final IconLxP5DetailV2Fragment fragment;
    final String filePath;
    final TenceTestBean bean;

    @Override
    public void onSuccess(String requestCode, String labId, ResultModel result) {
        Tools.dismissWaitDialog();
        // The model is cast without a type check. A null model skips the upload with no message
        // shown, and by then the dialog is already gone.
        OSStoken ossToken= (OSStoken) result.getModel();
        if(ossToken!=null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossToken.getAccessKeyId(), ossToken.getAccessKeySecret(), ossToken.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            ObjectMetadata objectMetadata = new ObjectMetadata();
            // Every upload is tagged audio/mpeg regardless of the file's actual contents.
            objectMetadata.setContentType("audio/mpeg");


            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSS ossClient = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""),credentialProvider,conf);
            OSSLog.enableLog();
            // Epoch milliseconds name the object; for example, a timeStamp of 1234 gives the key
            // android_mp3/1234.mp3.
            long timeStamp= System.currentTimeMillis();
            PutObjectRequest request = new PutObjectRequest("sample-bucket", "android_mp3/" + timeStamp+".mp3", filePath);
            request.setMetadata(objectMetadata);
            // The same timeStamp goes to the thread along with the request whose key was built
            // from it, and this callback is passed in as well.
            UploadThread thread = new UploadThread(this, request, ossClient, timeStamp);
            thread.start();
        }
    }

    @Override
    public void onFail(String requestCode, String labId, String msg) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(fragment.getContext(), msg);
        }
        // Only request codes 2, 4 and 5 lead to logout. Any other failure stops after the optional
        // toast.
        if (TextUtils.equals("2", requestCode) || TextUtils.equals("4", requestCode) || TextUtils.equals("5", requestCode)) {
            // 退出登录并打开登录页
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            // The stored user is cleared and the event is posted even when the fragment has no
            // activity. In that case only finishing the activity and opening LoginActivity are
            // skipped.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
            }
        }
    }

    /**
     * Stores the three values unchanged. Nothing is uploaded until onSuccess runs.
     */
    OssTokenCallback(IconLxP5DetailV2Fragment fragment, String filePath, TenceTestBean bean) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.bean = bean;
    }
}
