package com.lanravan.koalaflight.icon.lx_p2;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

 /**
  * Starts the upload off the caller's thread; asyncPutObject returns at once and the result comes
  * back through UploadCompletedCallback.
  */
 class UploadThread extends Thread {
        private final UploadTokenCallback tokenCallback;
        private final PutObjectRequest request;
        private final OSS ossClient;
        private final long timestamp;

        @Override
        public void run() {
            // Set before the put call so the request carries the callback when the upload begins.
            request.setProgressCallback(new UploadProgressCallback());
            ossClient.asyncPutObject(request, new UploadCompletedCallback(tokenCallback, timestamp));
        }

        UploadThread(UploadTokenCallback tokenCallback, PutObjectRequest request, OSS ossClient, long timestamp) {
            this.tokenCallback = tokenCallback;
            this.request = request;
            this.ossClient = ossClient;
            this.timestamp = timestamp;
        }
    }
