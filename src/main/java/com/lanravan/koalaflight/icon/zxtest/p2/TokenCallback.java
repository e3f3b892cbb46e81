/*
 * Handles the response to a request for temporary upload credentials. On success it builds an OSS
 * client from the returned key id, secret and security token, and starts an UploadThread to put
 * the recording at filePath under android_mp3/<timestamp>.mp3. On failure it shows the error and,
 * for some codes, signs the user out. Its three fields are read later by UploadCompletedCallback
 * through the UploadThread.
 */
package com.lanravan.koalaflight.icon.zxtest.p2;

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
     * The activity's handler receives the upload result; the bean gets the audio URL on success.
     */
    final IconZxTestP2DetailActivity activity;
    final String filePath;
    final TenceTestBean bean;

    /**
     * @param errCode 失败标示
     * @param msg     失败信息
     */
    @Override
    public void onFail(String errCode, String msg, String error) {
        // The wait dialog is dismissed on both paths before anything else.
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showToast(activity.getApplicationContext(), error);
        }
        // Codes "2", "4" and "5" are treated as an ended session: the saved user is cleared,
        // LOGIN_OUT is posted, and the login screen is opened.
        if (TextUtils.equals("2", errCode) || (TextUtils.equals("4", errCode)) || (TextUtils.equals("5", errCode))) {
            // 退出登录并跳转到登录页
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            activity.finish();
            activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));
        }
    }

    /**
     * @param errCode     返回标示
     * @param msg         返回信息
     */
    @Override
    public void onSuccess(String errCode, String msg, ResultModel resultModel) {
        // If the model is null, nothing is uploaded and no message reaches the activity's handler.
        Tools.dismissWaitDialog();
        OSStoken osStoken = (OSStoken) resultModel.getModel();
        // 用 STS 临时凭证初始化 OSSClient 并上传录音
        if (osStoken != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(osStoken.getAccessKeyId(), osStoken.getAccessKeySecret(), osStoken.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // Each timeout is 15 * 1000 ms, that is 15 seconds.
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            final ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mpeg");

            final OSSClient oss = new OSSClient(this.activity.getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
            OSSLog.enableLog();

            // One timestamp names the object key here and rebuilds the public URL in
            // UploadCompletedCallback, so both must use this same value.
            final long timestamp = System.currentTimeMillis();
            PutObjectRequest request = new PutObjectRequest("audio-bucket",
                    "android_mp3/" + timestamp + ".mp3", this.filePath);
            request.setMetadata(metadata);

            // The put is started off this callback on its own thread.
            new UploadThread(this, request, oss, timestamp).start();
        }
    }

    TokenCallback(IconZxTestP2DetailActivity pActivity, String path, TenceTestBean Bean) {
        super();
        activity = pActivity;
        filePath = path;
        bean = Bean;
    }
}
