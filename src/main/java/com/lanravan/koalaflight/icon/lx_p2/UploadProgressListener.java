package com.lanravan.koalaflight.icon.lx_p2;

import com.lanravan.koalaflight.oss_android_sdk.callback.OSSProgressCallback;
import com.lanravan.koalaflight.oss_android_sdk.model.PutObjectRequest;

/**
 * Progress listener attached to each upload request; it receives byte counts but ignores them, so
 * no progress reaches the fragment.
 */
class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;

    UploadProgressListener(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
    }
}
