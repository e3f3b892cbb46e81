/*
 * Receives upload progress for the put started by UploadThread, but takes no action on it.
 */
package com.lanravan.koalaflight.icon.zxtest.p2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final com.lanravan.koalaflight.icon.zxtest.p2.UploadThread uploadThread;

    UploadProgressCallback(com.lanravan.koalaflight.icon.zxtest.p2.UploadThread uploadthread) {
        this.uploadThread = uploadthread;
    }

    /**
     * Intentionally empty, so progress updates have no effect.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }
}
