package com.lanravan.koalaflight.icon.lx_p4;

import android.content.Intent;
import android.text.TextUtils;

import com.lanravan.koalaflight.activity.LoginActivity;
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

/**
 * Handles the reply to the upload token request. On success it builds an OSS client from the
 * temporary credentials and starts the audio upload for audioPath, carrying bean through to the
 * result.
 */
class OssTokenCallback extends NetCallBack {
        final IconLxP4DetailV1Fragment fragment;
        final String audioPath;
        final TenceTestBean bean;
        
        OssTokenCallback(IconLxP4DetailV1Fragment fragment, String audioPath, TenceTestBean bean) {
                this.fragment = fragment;
                this.audioPath = audioPath;
                this.bean = bean;
                }
        
        /**
         * The wait dialog is dismissed on both paths, so a failed token request does not leave the
         * screen blocked.
         */
        @Override
        public void onFail(String code, String message, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(fragment.getContext(), msg + "11111");
                        }
                // These codes end the session: the saved user is cleared, a logout event is
                // posted, and the app goes back to login. This uses fragment.getActivity(), so the
                // fragment must still be attached.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        fragment.getActivity().finish();
                        fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                        }
                }
        
        @Override
        public void onSuccess(String code, String message, ResultModel model) {
                Tools.dismissWaitDialog();
                // A null model ends here quietly. The dialog is already gone and no upload starts.
                OSStoken osStoken = (OSStoken) model.getModel();
                if (osStoken != null) {
                        // The key id, secret and security token come from the server for this
                        // upload only and are not stored.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(osStoken.getAccessKeyId(), osStoken.getAccessKeySecret(), osStoken.getSecurityToken());
                        ClientConfiguration clientConfiguration = new ClientConfiguration();
                        // Both timeouts are in milliseconds: 15 * 1000 is 15 seconds.
                        clientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时
                        clientConfiguration.setSocketTimeout(15 * 1000); // socket超时
                        clientConfiguration.setMaxConcurrentRequest(5); // 最大并发请求数
                        // With 2 retries, a failing request is sent up to 3 times in all.
                        clientConfiguration.setMaxErrorRetry(2); // 失败后最大重试次数
                        ObjectMetadata meta = new ObjectMetadata();
                        meta.setContentType("audio/mpeg");
                        
                        OSSClient client = new OSSClient(fragment.getContext(), "https://" + "oss-cn-beijing" + ".aliyuncs.com", credentialProvider, clientConfiguration);
                        OSSLog.enableLog();
                        // The value is in milliseconds despite the name, and it becomes the file
                        // name. Two uploads in the same millisecond would get the same key.
                        long timeStampSec = System.currentTimeMillis();
                        // The key here must match the path that UploadResultCallback puts into the
                        // audio URL.
                        PutObjectRequest request = new PutObjectRequest("kaolafeixing-oss", "android_mp3" + "/" + timeStampSec + ".mp3", audioPath);
                        request.setMetadata(meta);
                        AudioUploadThread thread = new AudioUploadThread(this, request, client, timeStampSec);
                        thread.start();
                        }
                }
        }
