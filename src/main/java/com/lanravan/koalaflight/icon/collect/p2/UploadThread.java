/*
 * Submits one put request from its own thread after attaching a progress listener. The request
 * runs asynchronously, and UploadCompletedCallback later reads the callback and timestamp stored
 * here.
 */
package com.lanravan.koalaflight.icon.collect.p2;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {
    final TokenCallback tokenCallback;
    final PutObjectRequest request;
    final  OSS ossClient;
    final long timestamp;
    UploadThread(TokenCallback tokenCallback,PutObjectRequest request1,OSS ossClient,long timestamp) {
        this.tokenCallback = tokenCallback;
        this.request=request1;
        this.ossClient=ossClient;
        this.timestamp=timestamp;
    }
    @Override
    public void run() { 
        request.setProgressCallback(new UploadProgressCallback(this)); 
        // asyncPutObject returns without waiting, so run ends right after the request is
        // submitted.
        ossClient.asyncPutObject(request, new UploadCompletedCallback(this));
    }
}
