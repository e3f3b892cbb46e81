package com.lanravan.koalaflight.icon.lx_p3;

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
 * Handles the token request: on success, creates an upload client from temporary credentials and
 * uploads the recording at filePath.
 */
class OssTokenCallback extends NetCallBack<OSStoken> {

    final IconLxP3DetailV2Fragment fragment;
    final String filePath;
    final TenceTestBean bean;


    OssTokenCallback(IconLxP3DetailV2Fragment fragment, String filePath, TenceTestBean bean) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String info, String infoID, ResultModel<OSStoken> resultModel) {
        // The wait dialog is dismissed before anything else, so early returns below do not leave
        // it showing.
        Tools.dismissWaitDialog();
        // A null model ends the flow without a message or an upload.
        if (resultModel.getModel() != null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(resultModel.getModel().getAccessKeyId(), resultModel.getModel().getAccessKeySecret(), resultModel.getModel().getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // Connection and socket timeouts are 15 * 1000 = 15000 ms.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);

            final ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType("audio/mpeg");
            // A fragment detached from its context cannot build the client, so the user is asked
            // to go back and retry.
            if (fragment.getContext()==null){
                ToastUtil.showToast(fragment.getActivity(),"数据问题，请返回重新操作！");
                return;
            }

            OSSClient oss = new OSSClient(fragment.getContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
            OSSLog.enableLog();

            // The millisecond timestamp makes the object name; two uploads in the same millisecond
            // would use the same key.
            final long timestamp = System.currentTimeMillis();
            final PutObjectRequest request = new PutObjectRequest("media-bucket", "android_mp3/" + timestamp + ".mp3", filePath);
            request.setMetadata(objectMetadata);
            new UploadThread(this, request, oss, timestamp).start();
        }

    }


    @Override
    public void onFail(String errorCode, String errorStr, String msg) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(fragment.getContext(), msg+"11111");
        }
        // Error codes 2, 4 and 5 end the session: the stored user is cleared, a logout event is
        // posted and the login screen is opened.
        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
            MyApplication.getInstance().saveUser(null);
            EventBuss uploadBuss = new EventBuss(EventBuss.LOGIN_OUT);
            EventBus.getDefault().post(uploadBuss);
            // getActivity() must still be non-null here, since finish is called on it without a
            // check.
            fragment.getActivity().finish();
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        }
    }
}
