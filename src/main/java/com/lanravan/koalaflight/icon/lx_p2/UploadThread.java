/*
 * run only passes the request and a completion callback to the client's asynchronous put, so it
 * returns once the put is issued. Which fragment hears back depends on which of the two callbacks
 * is set.
 */
package com.lanravan.koalaflight.icon.lx_p2;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Holds everything one upload needs; the timestamp must match the one in the request's object key.
 * Started by AudioUploadCallback, or by UploadTokenCallback for the V1 and V2 fragments.
 */
class UploadThread extends Thread {
    final AudioUploadCallback audioUploadCallback;
    final UploadTokenCallback tokenCallback;
    final PutObjectRequest request;
    final OSS oss;
    final long timestamp;

    UploadThread(AudioUploadCallback audioUploadCallback, PutObjectRequest putObjectRequest, OSS oss, long j) {
        this.audioUploadCallback = audioUploadCallback;
        this.tokenCallback = null;
        this.request = putObjectRequest;
        this.oss = oss;
        this.timestamp = j;
    }

    UploadThread(UploadTokenCallback tokenCallback, PutObjectRequest request, OSS ossClient, long timestamp) {
        this.audioUploadCallback = null;
        this.tokenCallback = tokenCallback;
        this.request = request;
        this.oss = ossClient;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Checked in order: a token callback with its fragment set gets a completion callback
        // bound straight to it, and one without a fragment goes through this thread.
        if (tokenCallback != null && tokenCallback.fragment != null) {
            request.setProgressCallback(new UploadProgressCallback());
            oss.asyncPutObject(request, new UploadCompletedCallback(tokenCallback, timestamp));
            return;
        }
        if (tokenCallback != null) {
            request.setProgressCallback(new UploadProgressCallback(this));
            oss.asyncPutObject(request, new UploadCompletedCallback(this));
            return;
        }
        // Reached when tokenCallback is null, as the AudioUploadCallback constructor leaves it;
        // here both progress and completion go through this thread.
        this.request.setProgressCallback(new UploadProgressListener(this));
        this.oss.asyncPutObject(this.request, new UploadCompletedCallback(this));
    }
}
