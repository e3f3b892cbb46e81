/*
 * Runs one upload off the caller's thread. run attaches a progress listener and a completion
 * callback to the request, then passes the request to the client's asynchronous put, so the thread
 * ends once the request is handed over.
 */
package com.lanravan.koalaflight.icon.test.p2;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class PutObjectThread extends Thread {
   final UploadTokenCallback owner;
   final PutObjectRequest request;
   final OSS client;
   final long timestamp;

   PutObjectThread(UploadTokenCallback owner, PutObjectRequest request, OSS client, long timestamp) {
     this.owner = owner;
     this.request = request;
     this.client = client;
     this.timestamp = timestamp;
   }

   @Override
   public void run() {
       this.request.setProgressCallback(new UploadProgressListener(this));
       this.client.asyncPutObject(this.request, new UploadCompletedCallback(this));
   }
}
