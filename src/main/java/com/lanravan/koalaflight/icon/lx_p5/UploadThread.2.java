package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Only registers the callbacks and queues the put; the transfer itself runs asynchronously inside
 * the client.
 */
class UploadThread extends Thread {

	TokenCallback tokenCallback;
	PutObjectRequest put;
	OSS oss;
	long xq;

	UploadThread(TokenCallback tokenCallback, PutObjectRequest put, OSS oss, long xq) {
		this.tokenCallback = tokenCallback;
		this.put = put;
		this.oss = oss;
		this.xq = xq;
	}

	@Override
	public void run() {
		// Callbacks are set before the put is queued so they take effect for this request.
		put.setProgressCallback(new UploadProgressListener(this));
		// 异步上传
		OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new UploadCompletedListener(this);
		// Returns at once; the result arrives later through UploadCompletedListener, on a thread
		// that is not the UI thread.
		oss.asyncPutObject(put, completedCallback);
	}
}
