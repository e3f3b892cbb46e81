/*
 * Handles the reply to a network request for temporary OSS credentials and, on success, starts an
 * audio upload. Each instance serves one of two fragments: the first constructor sets fragment and
 * filePath and uploads via UploadThread, while the second sets v1Fragment and audioPath and
 * uploads via AudioUploadThread. onSuccess and onFail check v1Fragment first to pick the path. On
 * failure the wait dialog is closed and the message is shown, and codes "2", "4" and "5" also log
 * the user out and open the login screen.
 */
package com.lanravan.koalaflight.icon.lx_p4;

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

class OssTokenCallback extends NetCallBack {

    /**
     * Non-null only with the first constructor. UploadCompletedCallback sends upload results to
     * this fragment's handler.
     */
    final IconLxP4DetailFragment fragment;
    /** Set instead of fragment by IconLxP4DetailV1Fragment, whose uploads go through AudioUploadThread. */
    final IconLxP4DetailV1Fragment v1Fragment;
    /**
     * Local file uploaded on the v1 path. filePath plays the same role on the other path.
     */
    final String audioPath;


    @Override
    public void onFail(String code, String result, String message) {
        if (v1Fragment != null) {
            onFailV1(code, result, message);
            return;
        }
        Tools.dismissWaitDialog();
        if(!TextUtils.isEmpty(message))
            ToastUtil.showToast(fragment.getContext(),message);
        // For these three codes the saved user is cleared, LOGIN_OUT is posted so EventBus
        // subscribers can react, and the login screen is opened. Any other code only gets the
        // toast.
        if(TextUtils.equals("2",code) || TextUtils.equals("4",code) || TextUtils.equals("5",code)){
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            // getActivity() is null if the fragment is already detached; the jump is then skipped.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
                // The login screen is started through the fragment right after finish(). finish()
                // only schedules the activity to close, so the fragment is still attached when
                // startActivity runs.
                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
            }
        }
    }

    @Override
    public void onSuccess(String code, String result, ResultModel resultmodel) {
        if (v1Fragment != null) {
            onSuccessV1(code, result, resultmodel);
            return;
        }
        Tools.dismissWaitDialog();
        // If the parsed model is null, no upload starts and no message is shown, because the
        // dialog has already been closed above.
        OSStoken osstoken = (OSStoken)resultmodel.getModel();
        if(osstoken != null) {
            // The STS provider signs requests with the three temporary values from the token
            // reply.
            OSSStsTokenCredentialProvider osstokencredentialprovider = new OSSStsTokenCredentialProvider(osstoken.getAccessKeyId(), osstoken.getAccessKeySecret(), osstoken.getSecurityToken());
            ClientConfiguration clientconfiguration = new ClientConfiguration();
            // Connection and socket timeouts are 15000 ms, that is 15 s each, with at most 5
            // concurrent requests and 2 retries after a failed request.
            clientconfiguration.setConnectionTimeout(15000);
            clientconfiguration.setSocketTimeout(15000);
            clientconfiguration.setMaxConcurrentRequest(5);
            clientconfiguration.setMaxErrorRetry(2);
            ObjectMetadata objectmetadata = new ObjectMetadata();
            // The audio/mpeg content type is attached to the put request as object metadata.
            objectmetadata.setContentType("audio/mpeg");
            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSSClient ossclient = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), osstokencredentialprovider, clientconfiguration);
            // Turns on the OSS SDK's logging each time an upload is prepared.
            OSSLog.enableLog();
            // Milliseconds since the epoch. The value becomes the object key and is also passed to
            // UploadThread, so the completion callback can rebuild the same name. For example,
            // 12345 gives the key android_mp3/12345.mp3.
            long timestamp = System.currentTimeMillis();
            PutObjectRequest putobjectrequest = new PutObjectRequest("kaolafeixing-oss", (new StringBuilder()).append("android_mp3/").append(timestamp).append(".mp3").toString(), filePath);
            putobjectrequest.setMetadata(objectmetadata);
            (new UploadThread(this, putobjectrequest, ossclient, timestamp)).start();
        }
    }

    /**
     * Local path of the file uploaded on the first path. It is null when the v1 constructor is
     * used.
     */
    final String filePath;
    /**
     * Shared by both paths. On the first path, UploadCompletedCallback sets the audio URL on it
     * and sends it as the message object.
     */
    final TenceTestBean bean;

    /**
     * Used by IconLxP4DetailFragment. v1Fragment stays null, so onSuccess and onFail take the
     * first branch.
     */
    OssTokenCallback(IconLxP4DetailFragment detailFragment, String path, TenceTestBean testBean) {
        fragment = detailFragment;
        filePath = path;
        bean = testBean;
        v1Fragment = null;
        audioPath = null;
    }

    /**
     * Used by IconLxP4DetailV1Fragment. fragment and filePath stay null, so every callback is
     * forwarded to the V1 methods.
     */
    OssTokenCallback(IconLxP4DetailV1Fragment fragment, String audioPath, TenceTestBean bean) {
        this.v1Fragment = fragment;
        this.audioPath = audioPath;
        this.bean = bean;
        this.fragment = null;
        this.filePath = null;
    }

    /**
     * Mirrors onFail for v1Fragment. The toast shows the third argument, which is the same
     * argument onFail shows.
     */
    private void onFailV1(String code, String message, String msg) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(v1Fragment.getContext(), msg);
        }
        // These codes end the session: the saved user is cleared, a logout event is
        // posted, and the app goes back to login while v1Fragment is still attached.
        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            if (v1Fragment.getActivity() != null) {
                v1Fragment.getActivity().finish();
                v1Fragment.startActivity(new Intent(v1Fragment.getContext(), LoginActivity.class));
            }
        }
    }

    /**
     * Mirrors onSuccess, but uploads audioPath and starts an AudioUploadThread instead of an
     * UploadThread.
     */
    private void onSuccessV1(String code, String message, ResultModel model) {
        Tools.dismissWaitDialog();
        OSStoken osStoken = (OSStoken) model.getModel();
        if (osStoken != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(osStoken.getAccessKeyId(), osStoken.getAccessKeySecret(), osStoken.getSecurityToken());
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            clientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时
            clientConfiguration.setSocketTimeout(15 * 1000); // socket超时
            clientConfiguration.setMaxConcurrentRequest(5); // 最大并发请求数
            clientConfiguration.setMaxErrorRetry(2); // 失败后最大重试次数
            ObjectMetadata meta = new ObjectMetadata();
            meta.setContentType("audio/mpeg");

            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSSClient client = new OSSClient(v1Fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, clientConfiguration);
            OSSLog.enableLog();
            // Holds System.currentTimeMillis(), which is milliseconds, and it is used both in the
            // key and by the upload thread.
            long timeStampSec = System.currentTimeMillis();
            // The key is built by plain concatenation and has the same android_mp3/<timestamp>.mp3
            // form as in onSuccess.
            PutObjectRequest request = new PutObjectRequest("kaolafeixing-oss", "android_mp3" + "/" + timeStampSec + ".mp3", audioPath);
            request.setMetadata(meta);
            AudioUploadThread thread = new AudioUploadThread(this, request, client, timeStampSec);
            thread.start();
        }
    }
}
