/*
 * Receives upload progress for a put request and ignores it. It keeps the UploadThread that
 * creates it in run.
 */
package com.lanravan.koalaflight.icon.collect.p5;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class ProgressListener implements OSSProgressCallback<PutObjectRequest> {
    final  UploadThread uploadThread;
    ProgressListener(UploadThread uploadThread) {
        this.uploadThread=uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
    }
}
