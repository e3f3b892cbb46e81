/*
 * Handles the reply to a request for temporary OSS credentials and uses them to upload one local
 * audio file. On failure it dismisses the wait dialog and shows the server message. For some error
 * codes it also clears the saved user and sends the fragment's activity to the login screen. On
 * success it builds an OSSClient from the returned key id, secret and security token and starts an
 * UploadThread with a put request for filePath. UploadCompletedCallback later reads fragment and
 * bean through this object.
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

class StsTokenCallback extends NetCallBack {
    /**
     * Held for the whole upload: fragment supplies the context and later the handler, and bean
     * receives the audio URL on success.
     */
    final IconLxP3DetailFragment fragment;
    final String filePath;
    final TenceTestBean bean;

    @Override
    public void onFail(String err_code, String id, final String msg) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(fragment.getContext(), msg);
        }
        // Only err_code values "2", "4" and "5" end the session; any other code, or a null one,
        // stops after the toast.
        if (TextUtils.equals("2", err_code) || TextUtils.equals("4", err_code) || TextUtils.equals("5", err_code)) {
            MyApplication.getInstance().saveUser(null);//用户信息清空
            // Posted after the user is cleared, so subscribers reacting to LOGIN_OUT already see
            // no saved user.
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));

            // A detached fragment (getActivity() null) skips the jump to the login screen.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
            }
        }
    }

    @Override
    public void onSuccess(String title, String id, ResultModel result) {
        Tools.dismissWaitDialog();
        // The model is cast to OSStoken, so any other model type throws ClassCastException here. A
        // null model ends the call with no upload and no message.
        OSStoken s = (OSStoken) result.getModel();

        if (s != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(s.getAccessKeyId(), s.getAccessKeySecret(), s.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // 15 * 1000 is 15000 milliseconds, so the connect and socket timeouts are both 15
            // seconds.
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            // The SDK retries a failed request up to two more times before the completion callback
            // reports failure.
            conf.setMaxErrorRetry(2);

            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mpeg");
            // The fragment may have lost its context while the token request ran; in that case no
            // upload starts.
            if (fragment.getContext() != null) {
                // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
                OSSClient oss = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
                OSSLog.enableLog();
                // The same millisecond timestamp names the object and goes to UploadThread so the
                // completion callback can rebuild the path. For example, a timestamp of 12345
                // gives the key android_mp3/12345.mp3.
                long timestamp = System.currentTimeMillis();
                PutObjectRequest request = new PutObjectRequest("sample-bucket", "android_mp3/" + timestamp + ".mp3", filePath);
                request.setMetadata(metadata);

                // The thread receives this callback so its completion can reach fragment and bean.
                new UploadThread(this, request, oss, timestamp).start();
            } else {
                // The application instance supplies the toast context because the fragment has
                // none here.
                ToastUtil.showToast(MyApplication.getInstance(), "数据问题，请返回重新操作！");
            }
        }
    }

    StsTokenCallback(IconLxP3DetailFragment fragment, String filePath, TenceTestBean bean) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.bean = bean;
    }
}
