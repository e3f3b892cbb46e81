/*
 * Receives the outcome of the OSS upload started through UploadThread, and reaches the fragment
 * and bean through uploadThread.tokenCallback. A failure is printed to the local log, sent to the
 * remote log with a detail string and shown as a toast. A success stores the object's URL on the
 * bean and hands the bean to the fragment's handler.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

class UploadCompletedListener implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

	UploadThread uploadThread;

	UploadCompletedListener(UploadThread uploadThread) {
		this.uploadThread = uploadThread;
	}

	@Override
	public void onFailure(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
		String info = "";
		// 请求异常
		if (clientExcepion != null) {
			// 本地异常如网络异常等
			clientExcepion.printStackTrace();
			info += clientExcepion.getMessage();
		}
		// Both exceptions may be present. Their details are appended with no separator, and the
		// service part reads code:requestId:hostId:rawMessage.
		if (serviceException != null) {
			// 服务异常
			info += serviceException.getErrorCode() + ":" + serviceException.getRequestId() + ":" + serviceException.getHostId() + ":" + serviceException.getRawMessage();
			Log.e("ErrorCode", serviceException.getErrorCode());
			Log.e("RequestId", serviceException.getRequestId());
			Log.e("HostId", String.valueOf(serviceException.getHostId()));
			Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
		}
		Tools.commonUploadlog("安卓icon p5 部分 录音文件上传异常：" + info);
		ToastUtil.showToast(this.uploadThread.tokenCallback.fragment.getActivity(), "文件上传异常！");
	}

	@Override
	public void onSuccess(PutObjectRequest request, PutObjectResult result) {
		// The URL repeats the key layout from TokenCallback, android_mp3/ plus the timestamp plus
		// .mp3, under a fixed host prefix. It only points at the uploaded object if
		// uploadThread.timestamp equals the value used for the key; for example, 1234 ends the URL
		// with android_mp3/1234.mp3.
		String key = "http://audio-bucket.example/" + "android_mp3" + "/" + this.uploadThread.timestamp + ".mp3";
		Message message = new Message();
		this.uploadThread.tokenCallback.bean.setAudioUrl(key);
		message.obj = this.uploadThread.tokenCallback.bean;
		message.what = 1;
		// The fragment's handler receives what 1 with the bean as obj, and it processes the rest
		// of the work on its own thread.
		this.uploadThread.tokenCallback.fragment.handler.sendMessage(message);
	}
}
