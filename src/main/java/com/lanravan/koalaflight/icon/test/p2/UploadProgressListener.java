/*
 * Progress receiver that PutObjectThread attaches to each upload request before submitting it. It
 * keeps the thread, so the upload's request, client and timestamp stay reachable.
 */
package com.lanravan.koalaflight.icon.test.p2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
   final PutObjectThread thread;

   UploadProgressListener(PutObjectThread thread) {
       this.thread = thread;
   }

   @Override
   public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
   }
}
