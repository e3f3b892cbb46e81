/*
 * Handles the server's reply to the request for temporary storage credentials that comes before an
 * audio upload. A failure closes the wait dialog, shows the message and, for some result codes,
 * logs the user out. A success builds a storage client from the returned credentials and starts a
 * PutObjectThread that uploads the file at audioPath. The activity and bean are passed down the
 * chain so that UploadCompletedCallback can attach the audio URL and notify the activity.
 */
package com.lanravan.koalaflight.icon.test.p2;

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

class UploadTokenCallback extends NetCallBack {
   final IconTestP2Detailctivity activity;
   final String audioPath;
   final TenceTestBean bean;

   UploadTokenCallback(IconTestP2Detailctivity activity, String audioPath, TenceTestBean bean) {
       this.activity = activity;
       this.audioPath = audioPath;
       this.bean = bean;
   }

   @Override
   public void onFail(String resultCode, String resultTitle, String message) {
       Tools.dismissWaitDialog();
       if(!TextUtils.isEmpty(message))
           ToastUtil.showToast(this.activity.getApplicationContext(), message);

       // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT and replace this activity with
       // the login screen; any other code only shows the toast.
       if(TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
           MyApplication.getInstance().saveUser(null);
           EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
           this.activity.finish();
           this.activity.startActivity(new Intent(this.activity.getApplicationContext(), LoginActivity.class));
       }

   }

   @Override
   public void onSuccess(String resultCode, String resultTitle, ResultModel resultModel) {
       Tools.dismissWaitDialog();
       OSStoken token = (OSStoken) resultModel.getModel();
       // With a null token the flow ends silently once the dialog is closed, and no upload starts.
       if(token != null) {
           OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken());
           ClientConfiguration config = new ClientConfiguration();
           // Sets 15-second connect and socket timeouts, at most five concurrent requests and two
           // retries on error.
           config.setConnectionTimeout(15000);
           config.setSocketTimeout(15000);
           config.setMaxConcurrentRequest(5);
           config.setMaxErrorRetry(2);
           ObjectMetadata metadata_mp3 = new ObjectMetadata();
           metadata_mp3.setContentType("audio/mpeg");
           OSSClient client = new OSSClient(this.activity.getApplicationContext(), NetUtils.getInstance().h5Url(""), provider, config);
           OSSLog.enableLog();
           // The millisecond timestamp names the object, so 123 gives android_mp3/123.mp3. It is
           // also passed to the thread so the completion callback can rebuild the matching URL.
           long timestamp = System.currentTimeMillis();
           String mp3 = "android_mp3/" + timestamp + ".mp3";
           PutObjectRequest request = new PutObjectRequest("sample-bucket", mp3, this.audioPath);
           request.setMetadata(metadata_mp3);
           (new PutObjectThread(this, request, client, timestamp)).start();
       }

   }
}
