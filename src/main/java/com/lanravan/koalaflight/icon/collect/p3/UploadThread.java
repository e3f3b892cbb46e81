/*
 * Thread that attaches the progress and completion callbacks to a prepared put request and submits
 * it through the client. Both callbacks read this thread's fields, so timestamp must be the same
 * value used in the request's key.
 */
package com.lanravan.koalaflight.icon.collect.p3;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {
    final OssTokenCallback ossTokenCallback;
    final OSS client;
    final PutObjectRequest request;
    final long timestamp;

    UploadThread(final OssTokenCallback ossTokenCallback, final PutObjectRequest request, final OSS client, final long timestamp) {
        this.ossTokenCallback = ossTokenCallback;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        this.request.setProgressCallback(new UploadProgressCallback(this));
        this.client.asyncPutObject(this.request, new UploadCompletedCallback(this));
    }
}
