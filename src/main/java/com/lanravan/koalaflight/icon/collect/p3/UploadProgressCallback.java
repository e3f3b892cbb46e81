/*
 * Progress listener that UploadThread attaches to the put request before submitting it; onProgress
 * receives the byte counts but changes no state and sends nothing to the fragment.
 */
package com.lanravan.koalaflight.icon.collect.p3;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;

    UploadProgressCallback(final UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
    }
}
