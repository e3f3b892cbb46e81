package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Starts the asynchronous put; run only attaches the callbacks and returns, and the upload carries
 * on in the client.
 */
class UploadThread extends Thread {
    final UploadTokenCallback uploadTokenCallback;
    final PutObjectRequest request;
    final OSS client;
    final long timestamp;

    @Override
    public void run() {
        // The progress callback is set on the request before the put begins, so no progress report
        // is missed.
        this.request.setProgressCallback(new UploadProgressListener(this));
        this.client.asyncPutObject(this.request, new UploadResultCallback(this));
    }

    UploadThread(UploadTokenCallback uploadTokenCallback, PutObjectRequest request, OSS client, long timestamp) {
        this.uploadTokenCallback = uploadTokenCallback;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }
}
