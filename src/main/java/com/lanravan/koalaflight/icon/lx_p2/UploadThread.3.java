package com.lanravan.koalaflight.icon.lx_p2;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 上传线程
 */

class UploadThread extends Thread {
    /**
     * The thread only starts the async put; the SDK delivers the result later through
     * UploadCompletedCallback.
     */
    final PutObjectRequest request;
    final OSS ossClient;
    final long timestamp;
    final UploadTokenCallback tokenCallback;


    UploadThread(UploadTokenCallback tokenCallback, PutObjectRequest request, OSS ossClient, long timestamp) {
        this.tokenCallback = tokenCallback;
        this.request = request;
        this.ossClient = ossClient;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {

        request.setProgressCallback(new UploadProgressCallback(this));
        // The progress callback must be attached before the put is submitted, or it is never seen.
        ossClient.asyncPutObject(request, new UploadCompletedCallback(this));


    }
}
