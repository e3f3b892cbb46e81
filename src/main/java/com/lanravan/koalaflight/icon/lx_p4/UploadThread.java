/*
 * Thread that starts one OSS upload. run attaches a progress callback and passes the request to
 * client.asyncPutObject with an UploadCompletedCallback, which later reads callback and timestamp
 * from this thread to report the result.
 */
package com.lanravan.koalaflight.icon.lx_p4;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {

    final OssTokenCallback callback;
    final OSS client;
    final PutObjectRequest request;
    final long timestamp;

    @Override
    public void run() {
        request.setProgressCallback(new UploadProgressCallback(this));
        // asyncPutObject returns at once, so run ends before the upload completes, and the result
        // arrives only through the completion callback.
        client.asyncPutObject(request, new UploadCompletedCallback(this));
    }

    UploadThread(OssTokenCallback tokenCallback, PutObjectRequest putRequest, OSS oss, long uploadTime) {
        callback = tokenCallback;
        request = putRequest;
        client = oss;
        timestamp = uploadTime;
    }
}
