package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Holds everything one upload needs; the timestamp ties the object key to the URL reported on
 * success.
 */
class UploadThread extends Thread {
    final OssTokenCallback callback;
    final PutObjectRequest request;
    final OSS client;
    final long timestamp;

    UploadThread(OssTokenCallback callback, PutObjectRequest request, OSS client, long timestamp) {
        this.callback = callback;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // The progress callback must be set before the put is started, or it is not attached to
        // this request.
        request.setProgressCallback(new UploadProgressListener(this));
        // The put is asynchronous, so run() returns at once and the result arrives through
        // UploadResultCallback.
        client.asyncPutObject(request, new UploadResultCallback(this));
    }
}
