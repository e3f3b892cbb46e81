/*
 * Handles the reply to a request for temporary object-storage credentials and, on success, starts
 * uploading one local audio file. The fragment, file path and bean are stored at construction, and
 * UploadThread and UploadCompletedCallback later read them through this object. The bean that
 * finally receives the audio URL is therefore the one passed in here. Both outcomes dismiss the
 * wait dialog first.
 */
package com.lanravan.koalaflight.icon.collect.p4;

import android.content.Intent;
import android.text.TextUtils;

import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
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

class OssTokenCallback extends NetCallBack<OSStoken> {
/**
 * Read by the upload callbacks to reach the fragment's context and its handler.
 */
final Iconp4CollectDetailFragment fragment;
final String filePath;
final TenceTestBean bean;
  OssTokenCallback(Iconp4CollectDetailFragment fragment,String filePath,TenceTestBean bean) {
    super();
    this.fragment = fragment;
    this.filePath = filePath;
    this.bean = bean;
  }

  @Override
  public void onFail(String s, String s1, String s2) {
    Tools.dismissWaitDialog();
    if (!TextUtils.isEmpty(s2)) {
      ToastUtil.showToast(fragment.getContext(), s2);
    }
    // For result codes "2", "4" or "5" the stored user is cleared and a logout event is posted.
    // Only while the fragment is still attached is its activity finished and the login screen
    // started. Other codes stop after the toast, which appears only when s2 is non-empty.
    if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
      // 清空缓存
      MyApplication.getInstance().saveUser(null);
      EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
      if (fragment.getActivity() != null) {
        fragment.getActivity().finish();
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivity(intent);
      }
    }
  }

  @Override
  public void onSuccess(String s, String s1, ResultModel<OSStoken> resultModel) {
    Tools.dismissWaitDialog();
    OSStoken tokenBean = resultModel.getModel();
    // A null model ends the flow with the dialog dismissed and nothing uploaded.
    if (tokenBean != null) {
      // The three STS values from the reply build the credential provider that signs the single
      // request below.
      OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(tokenBean.getAccessKeyId(), tokenBean.getAccessKeySecret(), tokenBean.getSecurityToken());
      ClientConfiguration conf = new ClientConfiguration();
      // Connection and socket timeouts are each 15 * 1000 = 15000 ms, with at most 5 concurrent
      // requests and 2 retries after an error.
      conf.setConnectionTimeout(15 * 1000);
      conf.setSocketTimeout(15 * 1000);
      conf.setMaxConcurrentRequest(5);
      conf.setMaxErrorRetry(2);
      ObjectMetadata metadata = new ObjectMetadata();
      String mime = "audio/mpeg";
      metadata.setContentType(mime);
      // The endpoint comes from NetUtils.h5Url called with an empty argument.
      OSS ossClient = new OSSClient(fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider,conf);
      OSSLog.enableLog();
      // The millisecond timestamp becomes the object name, so 42 gives android_mp3/42.mp3.
      // UploadCompletedCallback rebuilds the URL from the same value, so both sides must keep the
      // same pattern.
      long timestamp = System.currentTimeMillis();
      PutObjectRequest request = new PutObjectRequest("audio-bucket", "android_mp3/"+ timestamp + ".mp3", filePath);
      request.setMetadata(metadata);
      // The upload starts on a new thread, and its result reaches the fragment only through the
      // fragment's handler.
      UploadThread uploadThread =new UploadThread(OssTokenCallback.this,request,ossClient,timestamp);
      uploadThread.start();
    }
  }
}
