/*
 * Progress listener that UploadThread attaches to each put request; onProgress receives bytes sent
 * and total size and takes no action with them.
 */
package com.lanravan.koalaflight.icon.collect.p2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;
    UploadProgressCallback(UploadThread uploadThread) {
        this.uploadThread=uploadThread;
    }
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }
}
