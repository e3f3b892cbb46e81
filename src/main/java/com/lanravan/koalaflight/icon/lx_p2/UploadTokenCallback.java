package com.lanravan.koalaflight.icon.lx_p2;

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
  * Handles the response for the upload credentials, then uploads the recording at filePath with
  * those credentials.
  */
 class UploadTokenCallback  extends NetCallBack{
        private final String filePath;
        final TenceTestBean tenceTestBean;

        @Override
        public void onFail(String errorCode, String tag, String errorMsg) {
            Tools.dismissWaitDialog();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showToast(fragment.getContext(), errorMsg + "11111");
            }

            // Codes 2, 4 and 5 clear the saved user, post a logout event and send the user back to
            // login.
            if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                MyApplication.getInstance().saveUser(null);
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                fragment.getActivity().finish();
                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));

            }
        }

        @Override
        public void onSuccess(String errorCode, String tag, ResultModel resultModel) {
            Tools.dismissWaitDialog();
            OSStoken stSuper = (OSStoken) resultModel.getModel();
            if(stSuper!=null){
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stSuper.getAccessKeyId(),
                        stSuper.getAccessKeySecret(), stSuper.getSecurityToken());
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(20000); // 连接超时
                conf.setSocketTimeout(20000); // socket超时
                conf.setMaxConcurrentRequest(10); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                // 设置content-type为audio/mpeg
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType("audio/mpeg");
                // Stops if the fragment is detached, because the client needs a Context; the wait
                // dialog is already dismissed.
                if (fragment.getContext() == null){
                    return ;
                }
                final OSSClient ossClient = new OSSClient(fragment.getContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);

                OSSLog.enableLog();

                // The same millis value is used for the object key and, through UploadThread, for
                // the URL built on success.
                long timestamp = System.currentTimeMillis();
                // Bucket and key must match the URL prefix in UploadCompletedCallback; e.g.
                // 1700000000000 gives android_mp3/1700000000000.mp3.
                PutObjectRequest request = new PutObjectRequest("demo-bucket", "android_mp3/" + timestamp + ".mp3", filePath);
                request.setMetadata(metadata);
                Thread uploadThread = new UploadThread(this, request, ossClient, timestamp);
                uploadThread.start();
            }else{
                ToastUtil.showToast(fragment.getContext(), "录音上传异常！");
            }
        }


        UploadTokenCallback(IconLxP2Detail_V1Fragment fragment, String filePath, TenceTestBean tenceTestBean) {
            this.filePath = filePath;
            this.tenceTestBean = tenceTestBean;
            this.fragment = fragment;
        }

        final IconLxP2Detail_V1Fragment fragment;

    }
