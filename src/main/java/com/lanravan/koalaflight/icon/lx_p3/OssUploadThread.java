/*
 * Starts an asynchronous OSS put from a separate thread. It attaches progress and completion
 * callbacks that receive this thread, so they can reach tokenCallback and timestamp.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class OssUploadThread extends Thread {
    final OssTokenCallback tokenCallback;
    final PutObjectRequest request;
    final OSS client;
    final long timestamp;

    @Override
    public void run() {
        // The progress callback is set before the put starts, so it is already in place when the
        // first bytes go out.
        request.setProgressCallback(new UploadProgressCallback(this));
        client.asyncPutObject(request, new UploadCompletedCallback(this));
    }

    OssUploadThread(OssTokenCallback tokenCallback, PutObjectRequest request, OSS client, long timestamp) {
        this.tokenCallback = tokenCallback;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }
}
