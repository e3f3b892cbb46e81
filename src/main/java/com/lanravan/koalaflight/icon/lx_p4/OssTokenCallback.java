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
 * Handles the reply for temporary storage credentials, then uploads the recorded file at filePath
 * for bean. Each instance starts at most one upload.
 */
class OssTokenCallback extends NetCallBack {

    final IconLxP4DetailFragment fragment;


    @Override
    public void onFail(String code, String result, String message) {
        // The wait dialog is closed on both paths before anything else, so it never stays open
        // after a reply.
        Tools.dismissWaitDialog();
        if(!TextUtils.isEmpty(message))
            ToastUtil.showToast(fragment.getContext(),message+"11111");
        // Codes "2", "4" and "5" end the session: the saved user is cleared, a logout event is
        // posted, and the login screen replaces this activity. Other codes only show the toast.
        if(TextUtils.equals("2",code) || TextUtils.equals("4",code) || TextUtils.equals("5",code)){
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            // getActivity() is null if the fragment is already detached, which would throw here.
            fragment.getActivity().finish();
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onSuccess(String code, String result, ResultModel resultmodel) {
        Tools.dismissWaitDialog();
        // A null model means no upload and no message; the caller gets no further signal.
        OSStoken osstoken = (OSStoken)resultmodel.getModel();
        if(osstoken != null) {
            OSSStsTokenCredentialProvider osstokencredentialprovider = new OSSStsTokenCredentialProvider(osstoken.getAccessKeyId(), osstoken.getAccessKeySecret(), osstoken.getSecurityToken());
            ClientConfiguration clientconfiguration = new ClientConfiguration();
            // Timeouts are in milliseconds: 15 s to connect and 15 s per socket read, at most 5
            // requests at once, and up to 2 retries after the first attempt.
            clientconfiguration.setConnectionTimeout(15000);
            clientconfiguration.setSocketTimeout(15000);
            clientconfiguration.setMaxConcurrentRequest(5);
            clientconfiguration.setMaxErrorRetry(2);
            ObjectMetadata objectmetadata = new ObjectMetadata();
            // The content type is fixed as audio/mpeg, so the file at filePath is stored as MP3
            // whatever it holds.
            objectmetadata.setContentType("audio/mpeg");
            OSSClient ossclient = new OSSClient(fragment.getContext(), "https://oss-cn-beijing.aliyuncs.com", osstokencredentialprovider, clientconfiguration);
            OSSLog.enableLog();
            // The millisecond timestamp is the only unique part of the key, so two uploads in the
            // same millisecond write to the same object.
            long timestamp = System.currentTimeMillis();
            // The key android_mp3/<timestamp>.mp3 must stay in step with the URL built in
            // UploadCompletedCallback.
            PutObjectRequest putobjectrequest = new PutObjectRequest("kaolafeixing-oss", (new StringBuilder()).append("android_mp3/").append(timestamp).append(".mp3").toString(), filePath);
            putobjectrequest.setMetadata(objectmetadata);
            (new UploadThread(this, putobjectrequest, ossclient, timestamp)).start();
        }
    }

    final String filePath;
    final TenceTestBean bean;

    OssTokenCallback(IconLxP4DetailFragment detailFragment, String path, TenceTestBean testBean) {
        fragment = detailFragment;
        filePath = path;
        bean = testBean;
    }
}
