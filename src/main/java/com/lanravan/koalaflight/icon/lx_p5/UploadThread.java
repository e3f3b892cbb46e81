/*
 * Holds one prepared put request together with the client that will send it and the caller that
 * asked for it, and on start hands the request to that client. The timestamp is the value the
 * caller used in the object key, so the completion callbacks can rebuild the file's URL from it.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Starts the asynchronous put; run only attaches the callbacks and returns, and the upload carries
 * on in the client. Started by UploadTokenCallback, by OssTokenCallback (both report through
 * UploadResultCallback) or by TokenCallback (reported through UploadCompletedListener).
 */
class UploadThread extends Thread {
    /**
     * Each constructor sets one of these three caller fields from its argument and leaves the
     * other two null; run chooses the completion callback from them.
     */
    final UploadTokenCallback uploadTokenCallback;
    final TokenCallback tokenCallback;
    final OssTokenCallback callback;
    final PutObjectRequest request;
    final OSS client;
    final long timestamp;

    @Override
    public void run() {
        // tokenCallback is checked first; any other thread reports through UploadResultCallback,
        // which then tells the remaining two callers apart.
        if (tokenCallback != null) {
            request.setProgressCallback(new UploadProgressListener(this));
            client.asyncPutObject(request, new UploadCompletedListener(this));
            return;
        }
        this.request.setProgressCallback(new UploadProgressListener(this));
        this.client.asyncPutObject(this.request, new UploadResultCallback(this));
    }

    UploadThread(UploadTokenCallback uploadTokenCallback, PutObjectRequest request, OSS client, long timestamp) {
        this.uploadTokenCallback = uploadTokenCallback;
        this.tokenCallback = null;
        this.callback = null;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }

    UploadThread(TokenCallback tokenCallback, PutObjectRequest put, OSS oss, long xq) {
        this.uploadTokenCallback = null;
        this.tokenCallback = tokenCallback;
        this.callback = null;
        this.request = put;
        this.client = oss;
        this.timestamp = xq;
    }

    UploadThread(OssTokenCallback callback, PutObjectRequest request, OSS client, long timestamp) {
        this.uploadTokenCallback = null;
        this.tokenCallback = null;
        this.callback = callback;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }
}
