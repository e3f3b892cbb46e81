/*
 * Progress listener attached to the put request. It receives byte counts but does nothing with
 * them, so no upload progress reaches the screen.
 */
package com.lanravan.koalaflight.activity;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;

    UploadProgressCallback(UploadThread tread) {
        this.uploadThread = tread;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // 不显示上传进度
    }
}
