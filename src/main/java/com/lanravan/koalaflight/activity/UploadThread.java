/*
 * Attaches the progress listener and starts the asynchronous put, keeping the token callback and
 * timestamp where the completion callback can read them. run returns as soon as asyncPutObject has
 * queued the request, and the result arrives later through UploadCompletedCallback.
 */
package com.lanravan.koalaflight.activity;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {
    final OssTokenCallback ossTokenCallback;
    private final PutObjectRequest request;
    private final OSS oss;
    final long timestamp;

    @Override
    public void run() {
        request.setProgressCallback(new UploadProgressCallback(this));
        oss.asyncPutObject(request, new UploadCompletedCallback(this));
    }

    UploadThread(OssTokenCallback ossTokenCallback, PutObjectRequest request, OSS oss, long timestamp) {
        this.ossTokenCallback = ossTokenCallback;
        this.request = request;
        this.oss = oss;
        this.timestamp = timestamp;
    }
}
