package com.lanravan.koalaflight.icon.lx_p3;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Starts an asynchronous upload; the thread only submits the request, and completion arrives
 * through the callbacks.
 */
class UploadThread extends Thread {

    final OssTokenCallback tokenCallback;
    final PutObjectRequest request;
    final OSS ossClient;
    /**
     * Shared with the completion callback so that the uploaded object name and the audio URL
     * match.
     */
    final long timestamp;

    UploadThread(OssTokenCallback tokenCallback, PutObjectRequest request, OSS ossClient, long timestamp) {
        this.tokenCallback = tokenCallback;
        this.request = request;
        this.ossClient = ossClient;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        request.setProgressCallback(new UploadProgressCallback(this));
        ossClient.asyncPutObject(request, new UploadCompletedCallback(this));
    }
}
