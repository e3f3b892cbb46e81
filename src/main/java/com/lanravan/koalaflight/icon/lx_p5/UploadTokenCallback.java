/*
 * Handles the server's reply to a request for temporary upload credentials for a recorded audio
 * file. On failure it closes the wait dialog, shows the message and, for certain states, logs the
 * user out and opens login. On success it builds an OSS client from the returned STS token and
 * starts an UploadThread to put the file at audioPath under a timestamped key.
 * UploadResultCallback later reports to fragment through its handler, with bean as the message
 * object.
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

class UploadTokenCallback extends NetCallBack {
    final IconLxP5DetailFragment fragment;
    final String audioPath;
    final TenceTestBean bean;

    @Override
    public void onFail(String state, String m, String token) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(token)) {
            ToastUtil.showToast(this.fragment.getContext(), token);
        }
        // States 2, 4 and 5 all end the session: the saved user is cleared and LOGIN_OUT is posted
        // before the screen changes.
        if (TextUtils.equals("2", state) || TextUtils.equals("4", state) || TextUtils.equals("5", state)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            // The host activity is finished before login starts, if the fragment is still
            // attached.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
                this.fragment.startActivity(new Intent(this.fragment.getContext(), LoginActivity.class));
            }

        }
    }

    @Override
    public void onSuccess(String state, String m, ResultModel models) {
        Tools.dismissWaitDialog();
        // The cast assumes the request was made with OSStoken as its model type. A null model
        // leaves the dialog closed and starts no upload.
        OSStoken bean = (OSStoken) models.getModel();
        if (bean != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // Timeouts are in milliseconds, so 15000 gives each connect and each socket read 15
            // seconds; a failed request is retried up to 2 more times.
            conf.setConnectionTimeout(15000);
            conf.setSocketTimeout(15000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mpeg");
            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSSClient client = new OSSClient(this.fragment.getContext(),NetUtils.getInstance().h5Url(""), credentialProvider, conf);
            OSSLog.enableLog();
            // One timestamp serves as the file name in the key and is passed to the thread, so the
            // success callback builds the URL for the same object.
            long timestamp = System.currentTimeMillis();
            PutObjectRequest request = new PutObjectRequest("media-bucket", "android_mp3/"+timestamp + ".mp3", audioPath);
            request.setMetadata(metadata);
            new UploadThread(this, request, client, timestamp).start();
        }

    }

    UploadTokenCallback(IconLxP5DetailFragment fragment, String audioPath, TenceTestBean bean) {
        super();
        this.fragment = fragment;
        this.audioPath = audioPath;
        this.bean = bean;
    }
}
