/*
 * Handles the server's reply to a request for temporary storage credentials and, on success,
 * starts uploading the recorded audio file. onSuccess builds a client from the returned key id,
 * secret and security token, names the object from the current time and passes the request to an
 * UploadThread. That thread's callbacks later fill this object's bean and notify its fragment.
 * onFail closes the wait dialog, shows the server message and, for codes that end the session,
 * logs the user out.
 */
package com.lanravan.koalaflight.icon.collect.p3;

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

class OssTokenCallback extends NetCallBack {
    final String audioPath;
    final TenceTestBean bean;
    final Iconp3CollectDetailFragment fragment;

    @Override
    public void onFail(final String code, final String info, final String msg) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(this.fragment.getContext(), msg);
        }
        // codes 2, 4 and 5 end the session and send the user back to login
        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
            // Clears the stored user and broadcasts LOGIN_OUT on the default EventBus, then
            // finishes the host activity and opens LoginActivity from the fragment.
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
                this.fragment.startActivity(new Intent(this.fragment.getContext(), LoginActivity.class));
            }
        }
    }

    @Override
    public void onSuccess(final String code, final String info, final ResultModel model) {
        Tools.dismissWaitDialog();
        // A null model starts no upload; only the wait dialog is closed.
        final OSStoken token = (OSStoken) model.getModel();
        if (token != null) {
            final OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken());
            final ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(15000);
            configuration.setSocketTimeout(15000);
            configuration.setMaxConcurrentRequest(5);
            configuration.setMaxErrorRetry(2);
            // All objects are tagged audio/mpeg, matching the .mp3 key below.
            final ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mpeg");
            // The client needs a context. A detached fragment gets a toast through the application
            // context instead, and nothing is uploaded.
            if (this.fragment.getContext() == null) {
                ToastUtil.showToast(MyApplication.getInstance(), "数据错误，请重新再试！");
                return;
            }
            final OSSClient client = new OSSClient(this.fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, configuration);
            OSSLog.enableLog();
            // The same timestamp names the object here and is passed to UploadThread, so the
            // success callback can rebuild the same key for the audio URL.
            final long timestamp = System.currentTimeMillis();
            final PutObjectRequest request = new PutObjectRequest("sample-bucket", "android_mp3/" + timestamp + ".mp3", this.audioPath);
            request.setMetadata(metadata);
            new UploadThread(this, request, client, timestamp).start();
        }
    }

    /**
     * bean is the object that the upload fills with its URL and sends back to the fragment's
     * handler.
     */
    OssTokenCallback(final Iconp3CollectDetailFragment fragment, final String audioPath, final TenceTestBean bean) {
        this.fragment = fragment;
        this.audioPath = audioPath;
        this.bean = bean;
    }
}
