package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Receives upload progress; currentSize and totalSize are currently ignored and no progress is
 * shown.
 */
class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {

	UploadThread uploadThread;

	UploadProgressListener(UploadThread uploadThread) {
		this.uploadThread = uploadThread;
	}

	@Override
	public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

	}

}
