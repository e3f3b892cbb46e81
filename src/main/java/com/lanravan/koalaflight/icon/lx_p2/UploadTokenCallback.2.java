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

class UploadTokenCallback extends NetCallBack {
    final IconLxP2Detail_V2Fragment fragment;
    final String audioFile;
    final TenceTestBean bean;

    UploadTokenCallback(IconLxP2Detail_V2Fragment fragment, String audioFile, TenceTestBean bean) {
        this.fragment = fragment;
        this.audioFile = audioFile;
        this.bean = bean;
    }

    @Override
    public void onFail(String code, String message, String error) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(error))
            ToastUtil.showToast(fragment.getContext(), error + "11111");
        // Codes "2", "4" and "5" are treated as session loss: the saved user is cleared, logout is
        // broadcast and the login screen opens.
        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            fragment.getActivity().finish();
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onSuccess(String code, String message, ResultModel result) {
        Tools.dismissWaitDialog();
        // A null model counts as an upload failure and only shows a toast, without any retry.
        OSStoken tokenBean = (OSStoken) result.getModel();
        if (tokenBean != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(tokenBean.getAccessKeyId(), tokenBean.getAccessKeySecret(), tokenBean.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // Timeouts are in milliseconds, so 20 * 1000 gives twenty seconds.
            conf.setConnectionTimeout(20 * 1000); // 连接超时
            conf.setSocketTimeout(20 * 1000); // socket超时
            conf.setMaxConcurrentRequest(10); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mpeg");
            // Return before building the client, because OSSClient needs a live context; a
            // detached fragment gets no upload and no message.
            if(fragment.getContext() == null) return;
            OSSClient oss = new OSSClient(fragment.getContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
            OSSLog.enableLog();
            // The same timestamp is both the object key and, through UploadThread, the public URL;
            // two uploads in the same millisecond would share a key.
            long timestamp = System.currentTimeMillis();
            PutObjectRequest put = new PutObjectRequest("audio-bucket", "android_mp3/" + timestamp + ".mp3", audioFile);
            put.setMetadata(metadata);
            UploadThread uploadThread = new UploadThread(this, put, oss, timestamp);
            uploadThread.start();

        } else {
            ToastUtil.showToast(fragment.getContext(), "录音上传异常！");
        }
    }


}
