/*
 * Starts the asynchronous OSS put on its own thread and holds the shared data (callback, request,
 * client, timestamp) that its progress and completion callbacks read.
 */
package com.lanravan.koalaflight.icon.zxtest.p2;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {
    final com.lanravan.koalaflight.icon.zxtest.p2.TokenCallback tokenCallback;
    final PutObjectRequest request;
    final OSS client;
    /**
     * Must be the same value used in the request's object key, because UploadCompletedCallback
     * builds the public URL from it.
     */
    final long timestamp;

    @Override
    public void run() {
        request.setProgressCallback(new com.lanravan.koalaflight.icon.zxtest.p2.UploadProgressCallback(this));
        // asyncPutObject returns at once, so this thread ends right away; the result arrives later
        // through UploadCompletedCallback.
        client.asyncPutObject(request, new com.lanravan.koalaflight.icon.zxtest.p2.UploadCompletedCallback(this));
    }

    UploadThread(com.lanravan.koalaflight.icon.zxtest.p2.TokenCallback callback, PutObjectRequest request, OSS client, long timestamp) {
        this.tokenCallback = callback;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }
}
