/*
 * Carries the upload request, client and timestamp into a separate thread, attaches the progress
 * callback, then hands the request to the client's asynchronous put. Completion arrives later
 * through UploadCompletedCallback, which reads this thread's fields.
 */
package com.lanravan.koalaflight.icon.collect.p4;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadThread extends Thread {
 final OssTokenCallback ossTokenCallback;
 final PutObjectRequest request;
 final OSS ossClient;
 final long timestamp;
  UploadThread(OssTokenCallback ossTokenCallback,PutObjectRequest request,OSS ossClient,long timestamp) {
    super();
    this.ossTokenCallback=ossTokenCallback;
    this.request=request;
    this.ossClient=ossClient;
    this.timestamp=timestamp;
  }

  @Override public void run() {
    request.setProgressCallback(new UploadProgressCallback(this));
    ossClient.asyncPutObject(request,new UploadCompletedCallback(this));
  }
}
