/*
 * Handles the reply to a request for temporary OSS credentials. On success it builds an OSS client
 * from the returned key id, secret and security token, and hands a put request for the recorded
 * MP3 to an UploadThread; UploadCompletedCallback later reports the outcome to the fragment. On
 * failure it shows the server text, and for some codes it ends the session and opens
 * LoginActivity. The fragment, the local audio path and the test bean travel with the callback, so
 * later stages can set the bean's audio URL and message the fragment's handler.
 */
package com.lanravan.koalaflight.icon.lx_p2;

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

class AudioUploadCallback extends NetCallBack {
    /**
     * Path of the recorded file on the device; it becomes the source file of the put request.
     */
    final String audioPath;
    final IconLxP2DetailFragment fragment;
    /**
     * The bean whose audio URL UploadCompletedCallback fills in after a successful upload.
     */
    final TenceTestBean bean;

    AudioUploadCallback(IconLxP2DetailFragment iconLxP2DetailFragment, String str, TenceTestBean tenceTestBean) {
        this.fragment = iconLxP2DetailFragment;
        this.audioPath = str;
        this.bean = tenceTestBean;
    }

    @Override
    public void onSuccess(String str, String str2, ResultModel resultModel) {
        // Dismissed first so the wait dialog closes on every success path, including a null model.
        Tools.dismissWaitDialog();
        // A null model skips the upload and falls through to the error toast at the end.
        OSStoken oSStoken = (OSStoken) resultModel.getModel();
        if (oSStoken != null) {
            OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(oSStoken.getAccessKeyId(), oSStoken.getAccessKeySecret(), oSStoken.getSecurityToken());
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // 20000 ms gives 20 s for connecting and for socket reads; the client also allows 10
            // parallel requests and 2 retries after a failure.
            clientConfiguration.setConnectionTimeout(20000);
            clientConfiguration.setSocketTimeout(20000);
            clientConfiguration.setMaxConcurrentRequest(10);
            clientConfiguration.setMaxErrorRetry(2);
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType("audio/mpeg");
            // The fragment can be detached while the token request is in flight; without a context
            // the client can't be built, so the application instance shows the toast instead.
            if (this.fragment.getContext() == null) {
                ToastUtil.showToast(MyApplication.getInstance(), "数据问题，请重新进入！");
                return;
            }
            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSSClient oSSClient = new OSSClient(this.fragment.getContext(), NetUtils.getInstance().h5Url(""), oSSStsTokenCredentialProvider, clientConfiguration);
            OSSLog.enableLog();
            // The same millisecond value names the object and is passed to the thread, so the URL
            // built after the upload matches the key; e.g. 1234 gives the key
            // android_mp3/1234.mp3.
            long currentTimeMillis = System.currentTimeMillis();
            PutObjectRequest putObjectRequest = new PutObjectRequest("audio-bucket", "android_mp3/" + currentTimeMillis + ".mp3", this.audioPath);
            putObjectRequest.setMetadata(objectMetadata);
            new UploadThread(this, putObjectRequest, oSSClient, currentTimeMillis).start();
            return;
        }
        ToastUtil.showToast(this.fragment.getContext(), "录音上传异常！");
    }

    @Override
    public void onFail(String str, String str2, String str3) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(str3)) {
            ToastUtil.showToast(this.fragment.getContext(), str3);
        }
        // Codes 2, 4 and 5 end the session: the stored user is cleared and a logout event is
        // posted even when the fragment no longer has an activity to finish.
        if (TextUtils.equals("2", str) || TextUtils.equals("4", str) || TextUtils.equals("5", str)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
                this.fragment.startActivity(new Intent(this.fragment.getContext(), LoginActivity.class));
            }
        }
    }
}
