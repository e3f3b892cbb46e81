/*
 * Progress listener attached to each upload request. It keeps the thread that created it, either
 * an UploadThread or an AudioUploadThread with the other field null. Every progress report is
 * ignored because onProgress has an empty body.
 */
package com.lanravan.koalaflight.icon.lx_p4;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread thread;
    final AudioUploadThread audioUploadThread;

    UploadProgressCallback(UploadThread uploadThread) {
        thread = uploadThread;
        audioUploadThread = null;
    }

    UploadProgressCallback(AudioUploadThread audioUploadThread) {
        this.thread = null;
        this.audioUploadThread = audioUploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }
}
