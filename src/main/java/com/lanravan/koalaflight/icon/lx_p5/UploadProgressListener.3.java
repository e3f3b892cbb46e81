package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Progress callback attached to each upload request; it keeps the owning UploadThread but ignores
 * every progress update.
 */
class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;

    UploadProgressListener(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }
}
