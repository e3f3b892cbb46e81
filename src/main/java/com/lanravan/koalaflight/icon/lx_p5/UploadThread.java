package com.lanravan.koalaflight.icon.lx_p5;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Starts the asynchronous put; run only attaches the callbacks and returns, and the upload carries
 * on in the client. Started by UploadTokenCallback (IconLxP5DetailFragment), TokenCallback (the V1
 * fragment) or OssTokenCallback (the V2 fragment); exactly one of the three is set.
 */
class UploadThread extends Thread {
    final UploadTokenCallback uploadTokenCallback;
    /** The V1 fragment's token callback; its result goes through UploadCompletedListener. */
    final TokenCallback tokenCallback;
    /** The V2 fragment's token callback. */
    final OssTokenCallback callback;
    final PutObjectRequest request;
    final OSS client;
    /**
     * The same millisecond value used in the object key; the success callbacks rebuild the public
     * URL from it.
     */
    final long timestamp;

    @Override
    public void run() {
        // The progress callback is set on the request before the put begins, so no progress report
        // is missed.
        this.request.setProgressCallback(new UploadProgressListener(this));
        if (tokenCallback != null) {
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new UploadCompletedListener(this);
            client.asyncPutObject(request, completedCallback);
            return;
        }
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
        this.tokenCallback = tokenCallback;
        this.uploadTokenCallback = null;
        this.callback = null;
        this.request = put;
        this.client = oss;
        this.timestamp = xq;
    }

    UploadThread(OssTokenCallback callback, PutObjectRequest request, OSS client, long timestamp) {
        this.callback = callback;
        this.uploadTokenCallback = null;
        this.tokenCallback = null;
        this.request = request;
        this.client = client;
        this.timestamp = timestamp;
    }
}
