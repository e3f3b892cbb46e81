package com.lanravan.koalaflight.icon.lx_p3;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Upload progress is received but ignored; onProgress has an empty body, so no progress is shown.
 */
class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {

    final UploadThread uploadThread;

    UploadProgressCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }
}
