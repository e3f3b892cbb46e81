/*
 * Thread that starts one OSS upload. run attaches a progress callback to the request and hands it
 * to the client's asynchronous put with an UploadCompletedCallback. That callback reads timestamp
 * and whichever of callback or tokenCallback is set; exactly one of the two is non-null, depending
 * on the constructor used.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {
    final StsTokenCallback callback;
    /** The V2 fragment's token callback; null when started by StsTokenCallback. */
    final OssTokenCallback tokenCallback;
    final PutObjectRequest request;
    final OSS oss;
    final long timestamp;

    @Override
    public void run() {
        // 异步上传
        request.setProgressCallback(new UploadProgressCallback(this));

        // asyncPutObject returns without waiting, so run ends quickly; the completion callback
        // fires later, when the upload finishes.
        oss.asyncPutObject(request, new UploadCompletedCallback(this));
    }

    UploadThread(StsTokenCallback callback, PutObjectRequest request, OSS oss, long timestamp)
    {
        this.callback = callback;
        this.tokenCallback = null;
        this.request = request;
        this.oss = oss;
        this.timestamp = timestamp;
    }

    UploadThread(OssTokenCallback tokenCallback, PutObjectRequest request, OSS ossClient, long timestamp) {
        this.callback = null;
        this.tokenCallback = tokenCallback;
        this.request = request;
        this.oss = ossClient;
        this.timestamp = timestamp;
    }
}
