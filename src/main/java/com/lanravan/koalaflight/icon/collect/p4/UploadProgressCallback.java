/*
 * Progress listener attached to the upload request, receiving currentSize out of totalSize bytes.
 * onProgress takes no action, so the fragment hears only of completion or failure.
 */
package com.lanravan.koalaflight.icon.collect.p4;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;
    UploadProgressCallback(UploadThread uploadThread) {
        super();
        this.uploadThread=uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }
}
