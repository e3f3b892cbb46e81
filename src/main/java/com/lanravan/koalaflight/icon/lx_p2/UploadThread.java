package com.lanravan.koalaflight.icon.lx_p2;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Holds everything one upload needs; the timestamp must match the one in the request's object key.
 */
class UploadThread extends Thread {
    final AudioUploadCallback audioUploadCallback;
    final PutObjectRequest request;
    final OSS oss;
    final long timestamp;

    UploadThread(AudioUploadCallback audioUploadCallback, PutObjectRequest putObjectRequest, OSS oss, long j) {
        this.audioUploadCallback = audioUploadCallback;
        this.request = putObjectRequest;
        this.oss = oss;
        this.timestamp = j;
    }

    @Override
    public void run() {
        this.request.setProgressCallback(new UploadProgressListener(this));
        this.oss.asyncPutObject(this.request, new UploadCompletedCallback(this));
    }
}
