/*
 * Handles the reply to a request for temporary storage credentials and, when they arrive, starts
 * the upload of a recorded audio file. On failure it closes the wait dialog and shows any result
 * text as a toast. For error codes 2, 4 and 5 it clears the saved user, posts a logout event and
 * moves from the fragment's activity to the login screen. On success it builds a storage client
 * from the three returned keys and hands a put request to an UploadThread, which carries this
 * callback so the bean and fragment reach the upload result handler.
 */
package com.lanravan.koalaflight.icon.collect.p2;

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
     * Local path of the recorded file; passed as the source of the put request.
     */
    final String audioPath;
    /**
     * Record that gets its audio URL once the upload succeeds and is then sent to the fragment's
     * handler.
     */
    final TenceTestBean bean;
    final IconP2CollectDetailFragment fragment;

    @Override
    public void onFail(String errorCode, String msg, String resultJson) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(resultJson)) {
            ToastUtil.showToast(fragment.getContext(), resultJson);
        }
        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            // When the fragment is detached, getActivity is null and the redirect is skipped,
            // though the user is still cleared and the event still posted.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
            }
        }
    }

    @Override
    public void onSuccess(String msg1, String errorMsg, ResultModel resultJson) {
        Tools.dismissWaitDialog();
        // A null model leaves nothing to upload: the dialog is already closed and no message
        // reaches the fragment's handler.
        OSStoken ostToken = (OSStoken) resultJson.getModel();
        if (ostToken != null) {
            String accessToken = ostToken.getAccessKeyId();
            String secretToken = ostToken.getAccessKeySecret();
            String securityToken = ostToken.getSecurityToken();


            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessToken, secretToken, securityToken);

            ClientConfiguration conf = new ClientConfiguration();

            // Timeouts are in milliseconds, 15 seconds each; the client then allows at most five
            // requests at once and two retries after a failed request.
            conf.setConnectionTimeout(15 * 1000);

            conf.setSocketTimeout(15 * 1000);

            conf.setMaxConcurrentRequest(5);

            conf.setMaxErrorRetry(2);

            ObjectMetadata metadata = new ObjectMetadata();

            metadata.setContentType("audio/mpeg");
            OSSClient ossClient = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);

            OSSLog.enableLog();

            // 异步上传，可以设置进度回调
            long timestamp = System.currentTimeMillis();
            // The arguments are the bucket, the object key and the local file; a timestamp of
            // 12345 gives the key android_mp3/12345.mp3.
            PutObjectRequest request = new PutObjectRequest("audio-store", "android_mp3" + "/" + timestamp + ".mp3", audioPath);
            request.setMetadata(metadata);
            // The same timestamp goes to the thread so the success path can rebuild the URL of
            // this key; the thread only submits, and the result arrives later through
            // UploadCompletedCallback.
            new UploadThread(this, request, ossClient, timestamp).start();
        }

    }

    TokenCallback(IconP2CollectDetailFragment iconP2CollectDetailFragment, String audioPathCopy, TenceTestBean tenceTestBean) {
        this.fragment = iconP2CollectDetailFragment;
        this.audioPath = audioPathCopy;
        this.bean = tenceTestBean;

    }
}
