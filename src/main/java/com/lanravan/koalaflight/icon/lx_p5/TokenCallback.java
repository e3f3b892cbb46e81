/*
 * Handles the reply to a request for temporary storage credentials. On success it builds an OSS
 * client from the returned token and starts an UploadThread that puts the audio file at filePath
 * into the audio bucket. On failure it reports the error and, for some codes, logs the user out.
 * The fragment and bean are carried through to UploadThread and its completion listener, which
 * read them back once the upload finishes.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import android.content.Intent;
import android.text.TextUtils;

import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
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

class TokenCallback extends NetCallBack {

	IconLxP5DetailV1Fragment fragment;
	String filePath;
	TenceTestBean bean;

	TokenCallback(IconLxP5DetailV1Fragment fragment, String filePath, TenceTestBean bean) {
		this.fragment = fragment;
		this.filePath = filePath;
		this.bean = bean;
	}

	@Override
	public void onFail(String code, String msg, String errorMsg) {
		// The wait dialog is closed first on both paths, so it never stays up after the token
		// request ends.
		Tools.dismissWaitDialog();
		if (!TextUtils.isEmpty(errorMsg)) {
			ToastUtil.showToast(this.fragment.getContext(), errorMsg);
		}
		// Codes 2, 4 and 5 end the session: the stored user is cleared and a LOGIN_OUT event is
		// posted. Only while the fragment is still attached to an activity is that activity
		// finished and the login screen opened. Any other code stops after the optional toast
		// above.
		if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
			MyApplication.getInstance().saveUser(null);
			EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
			if (fragment.getActivity() != null) {
				fragment.getActivity().finish();
				fragment.startActivity(new Intent(this.fragment.getContext(), LoginActivity.class));
			}
		}
	}

	@Override
	public void onSuccess(String code, String msg, ResultModel data) {
		Tools.dismissWaitDialog();
		// The model must be an OSStoken, or the cast throws. A null model skips the upload without
		// any message to the user.
		final OSStoken ossToken = (OSStoken) data.getModel();
		if (ossToken != null) {
			// The provider takes the token's key id, secret and security token in that order.
			OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossToken.getAccessKeyId(), ossToken.getAccessKeySecret(), ossToken.getSecurityToken());
			ClientConfiguration conf = new ClientConfiguration();
			conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
			conf.setSocketTimeout(15 * 1000); // socket超时15秒
			conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
			conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

			ObjectMetadata metadata = new ObjectMetadata();
			metadata.setContentType("audio/mpeg"); // 设置内容类型
			// The OSS endpoint is the server setting, where the server stand-in takes the uploads.
			OSS oss = new OSSClient(this.fragment.getContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
			OSSLog.enableLog();
			// This millisecond timestamp names the object; for example, 1234 gives the key
			// android_mp3/1234.mp3. It is handed to UploadThread so that the completion listener
			// can rebuild the same name.
			final long xq = System.currentTimeMillis();
			// 构造上传请求
			PutObjectRequest put = new PutObjectRequest("audio-bucket", "android_mp3/" + xq + ".mp3", filePath);
			put.setMetadata(metadata);
			// 异步上传时可以设置进度回调
			UploadThread thread = new UploadThread(this, put, oss, xq);
			// start returns at once, so this method ends before the upload has run.
			thread.start();
		}
	}
}
