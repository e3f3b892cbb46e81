/*
 * Receives upload progress for a put request started by UploadThread; onProgress leaves
 * currentSize and totalSize unused, so no progress reaches the fragment.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;

    UploadProgressListener(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }
}
