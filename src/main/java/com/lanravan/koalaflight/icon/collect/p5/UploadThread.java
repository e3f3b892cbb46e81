/*
 * Runs one upload: run attaches a progress listener to the request and starts an asynchronous put
 * whose result goes to UploadCompletedCallback. Its fields let both callbacks reach the timestamp,
 * fragment and bean.
 */
package com.lanravan.koalaflight.icon.collect.p5;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {
    final long timestamp;
    final TokenCallback tokenCallback;
    final PutObjectRequest request;
    final OSS ossClient;


    UploadThread(TokenCallback tokenCallback, PutObjectRequest request, OSS ossClient, long timestamp) {
        this.tokenCallback=tokenCallback;
        this.request=request;
        this.ossClient=ossClient;
        this.timestamp=timestamp;
    }

    @Override
    public void run() {
        // 异步上传时可以设置进度回调
        request.setProgressCallback(new ProgressListener(this));

        ossClient.asyncPutObject(request, new UploadCompletedCallback(this));
    }
}
