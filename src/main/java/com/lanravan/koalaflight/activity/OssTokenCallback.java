/*
 * Handles the reply to a request for temporary storage credentials and, once they arrive, starts
 * uploading a recorded audio file. On failure it closes the wait dialog and shows the server's
 * message. For fail codes 2, 4 or 5 it also clears the saved user, posts a logout event and opens
 * the login screen. On success it builds an OSS client from the token plus a put request for the
 * file, and hands both to an UploadThread. The fragment and the bean held here are later read by
 * UploadCompletedCallback to report the outcome.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.text.TextUtils;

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

class OssTokenCallback extends NetCallBack{
    /**
     * Package-visible so the upload callbacks can reach the fragment's handler through this
     * object.
     */
    final IconP2NotesDetailFragment fragment;
    private final String audioPath;
    /**
     * Receives the uploaded file's address on success and is sent to the fragment as the message
     * payload.
     */
    final TenceTestBean bean;

    @Override
    public void onFail(String failCode, String error, String showMsg) {
        Tools.dismissWaitDialog();
        if (!TextUtils.isEmpty(showMsg))
            ToastUtil.showToast(fragment.getContext(),showMsg);
        // Codes 2, 4 and 5 all take the same logout path. Any other code only gets the toast, and
        // only when showMsg is non-empty.
        if (TextUtils.equals("2", failCode) || TextUtils.equals("4", failCode) || TextUtils.equals("5", failCode)) {
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            // getActivity is null once the fragment is detached. In that case the user is still
            // logged out but no screen change happens.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
            }
        }
    }

    @Override
    public void onSuccess(String msg, String code, ResultModel resultModel) {
        Tools.dismissWaitDialog();
        // A null model ends here silently. The dialog is closed, but no upload starts and no
        // message reaches the fragment.
        OSStoken onstoken= (OSStoken) resultModel.getModel();
        if (onstoken!=null) {
            //创建STS凭证
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(onstoken.getAccessKeyId(), onstoken.getAccessKeySecret(), onstoken.getSecurityToken());
            //设置网络请求信息
            ClientConfiguration conf = new ClientConfiguration();
            // Both timeouts are in milliseconds, so 15000 is 15 seconds.
            conf.setConnectionTimeout(15000); // 连接超时
            conf.setSocketTimeout(15000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            ObjectMetadata metadata = new ObjectMetadata();   //上传文件的元数据
            metadata.setContentType("audio/mpeg");   //mp3类型
            OSSClient oss = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);

            OSSLog.enableLog(); //开启LOG,集成测试的时候可以查看日志
            // The same timestamp names the object key and is passed to the thread, so the
            // completion callback can rebuild the address. For example, t = 42 gives the key
            // android_mp3/42.mp3.
            long timestamp = System.currentTimeMillis();
            // 构造上传请求
            PutObjectRequest request = new PutObjectRequest("audio-bucket", "android_mp3/" + timestamp + ".mp3", audioPath);
            request.setMetadata(metadata);
            // The upload is started from a new thread, so onSuccess returns at once.
            new UploadThread(OssTokenCallback.this,request,oss,timestamp).start();
        }
    }

    OssTokenCallback(IconP2NotesDetailFragment fragment, String audioPath, TenceTestBean bean) {

        this.fragment = fragment;
        this.audioPath = audioPath;
        this.bean = bean;
    }
}
