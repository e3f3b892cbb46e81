/*
 * Handles the reply to a request for temporary OSS credentials and, on success, uploads a recorded
 * audio file with them. One class serves two screens: `v2Fragment` being non-null sends both
 * callbacks to the V2 methods; otherwise the V1 path uses `fragment` and `filePath`. Both paths
 * dismiss the wait dialog first. On success they build an `OSSClient` and start an `UploadThread`
 * given this callback, the put request, the client and the timestamp used in the object key. On
 * failure they show the error text and, for codes 2, 4 or 5, clear the saved user and switch to
 * login.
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

 /**
  * Handles the response for the upload credentials, then uploads the recording at filePath with
  * those credentials. Made by IconLxP2Detail_V1Fragment (filePath, tenceTestBean) or by
  * IconLxP2Detail_V2Fragment (audioFile, bean: the ...V2 members).
  */
 class UploadTokenCallback  extends NetCallBack{
        /**
         * Set only by the V1 constructor; null when the V2 constructor made this instance.
         */
        private final String filePath;
        final TenceTestBean tenceTestBean;

        @Override
        public void onFail(String errorCode, String tag, String errorMsg) {
            // Dispatch on the V2 fragment comes first, since `fragment` is null in that case.
            if (v2Fragment != null) {
                onFailV2(errorCode, tag, errorMsg);
                return;
            }
            Tools.dismissWaitDialog();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showToast(fragment.getContext(), errorMsg);
            }

            // For these three codes: clear the stored user, broadcast `LOGIN_OUT`, then finish the
            // host activity and open `LoginActivity`. The last two steps run only while the
            // fragment is attached.
            if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                MyApplication.getInstance().saveUser(null);
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                    fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                }

            }
        }

        @Override
        public void onSuccess(String errorCode, String tag, ResultModel resultModel) {
            if (v2Fragment != null) {
                onSuccessV2(errorCode, tag, resultModel);
                return;
            }
            Tools.dismissWaitDialog();
            // The model is cast to `OSStoken`; a null model skips the upload and shows the
            // upload-error toast.
            OSStoken stSuper = (OSStoken) resultModel.getModel();
            if(stSuper!=null){
                // The credential provider takes the key id, key secret and security token from the
                // server's reply.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stSuper.getAccessKeyId(),
                        stSuper.getAccessKeySecret(), stSuper.getSecurityToken());
                ClientConfiguration conf = new ClientConfiguration();
                // Timeouts are in milliseconds, so 20000 is 20 seconds each. Up to 10 requests may
                // run at once, with 2 retries after a failure.
                conf.setConnectionTimeout(20000); // 连接超时
                conf.setSocketTimeout(20000); // socket超时
                conf.setMaxConcurrentRequest(10); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                // 设置content-type为audio/mpeg
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType("audio/mpeg");
                // A detached fragment has no context, so the method returns without uploading; the
                // wait dialog is already dismissed.
                if (fragment.getContext() == null){
                    return ;
                }
                // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
                final OSSClient ossClient = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);

                OSSLog.enableLog();

                // The object key is built from the current milliseconds: for example, 123456 gives
                // `android_mp3/123456.mp3` in `demo-bucket`.
                long timestamp = System.currentTimeMillis();
                PutObjectRequest request = new PutObjectRequest("demo-bucket", "android_mp3/" + timestamp + ".mp3", filePath);
                request.setMetadata(metadata);
                // The same timestamp that named the key is handed to the thread along with the
                // request and client.
                Thread uploadThread = new UploadThread(this, request, ossClient, timestamp);
                uploadThread.start();
            }else{
                ToastUtil.showToast(fragment.getContext(), "录音上传异常！");
            }
        }


        /**
         * V1 constructor: fills the V1 fields and nulls every V2 field, which is what makes the
         * dispatch checks choose the V1 path.
         */
        UploadTokenCallback(IconLxP2Detail_V1Fragment fragment, String filePath, TenceTestBean tenceTestBean) {
            this.filePath = filePath;
            this.tenceTestBean = tenceTestBean;
            this.fragment = fragment;
            this.v2Fragment = null;
            this.audioFile = null;
            this.bean = null;
        }

        final IconLxP2Detail_V1Fragment fragment;

    /**
     * Non-null only when built by the V2 constructor; the dispatch checks in both callbacks rely
     * on it.
     */
    final IconLxP2Detail_V2Fragment v2Fragment;
    final String audioFile;
    final TenceTestBean bean;

    /**
     * V2 constructor: the mirror of the V1 one, leaving `fragment`, `filePath` and `tenceTestBean`
     * null.
     */
    UploadTokenCallback(IconLxP2Detail_V2Fragment fragment, String audioFile, TenceTestBean bean) {
        this.v2Fragment = fragment;
        this.audioFile = audioFile;
        this.bean = bean;
        this.fragment = null;
        this.filePath = null;
        this.tenceTestBean = null;
    }

    /**
     * Same logout rule as the V1 path, but it uses `v2Fragment` for the toast, the activity and
     * the login screen.
     */
    private void onFailV2(String code, String message, String error) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(error))
            ToastUtil.showToast(v2Fragment.getContext(), error);
        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            if (v2Fragment.getActivity() != null) {
                v2Fragment.getActivity().finish();
                v2Fragment.startActivity(new Intent(v2Fragment.getContext(), LoginActivity.class));
            }
        }
    }

    /**
     * Same steps as the V1 success path, except that it uploads `audioFile` and writes to
     * `audio-bucket`.
     */
    private void onSuccessV2(String code, String message, ResultModel result) {
        Tools.dismissWaitDialog();
        OSStoken tokenBean = (OSStoken) result.getModel();
        if (tokenBean != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(tokenBean.getAccessKeyId(), tokenBean.getAccessKeySecret(), tokenBean.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(20 * 1000); // 连接超时
            conf.setSocketTimeout(20 * 1000); // socket超时
            conf.setMaxConcurrentRequest(10); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mpeg");
            if(v2Fragment.getContext() == null) return;
            // The OSS endpoint is the server setting, where the server stand-in takes the uploads.
            OSSClient oss = new OSSClient(v2Fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
            OSSLog.enableLog();
            long timestamp = System.currentTimeMillis();
            // The key uses the same `android_mp3/<millis>.mp3` pattern as V1 but a different
            // bucket.
            PutObjectRequest put = new PutObjectRequest("audio-bucket", "android_mp3/" + timestamp + ".mp3", audioFile);
            put.setMetadata(metadata);
            UploadThread uploadThread = new UploadThread(this, put, oss, timestamp);
            uploadThread.start();
        } else {
            ToastUtil.showToast(v2Fragment.getContext(), "录音上传异常！");
        }
    }

    }
