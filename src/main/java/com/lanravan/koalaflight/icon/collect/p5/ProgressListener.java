package com.lanravan.koalaflight.icon.collect.p5;

import com.lanravan.koalaflight.oss_android_sdk.callback.OSSProgressCallback;
import com.lanravan.koalaflight.oss_android_sdk.model.PutObjectRequest;

/**
 * Progress callback for one upload. onProgress is empty, so progress is never reported to the UI.
 */
class ProgressListener implements OSSProgressCallback<PutObjectRequest> {
    final  UploadThread uploadThread;
    ProgressListener(UploadThread uploadThread) {
        this.uploadThread=uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
    }
}
