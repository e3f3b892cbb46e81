/*
 * Progress callback for the AudioUploadCallback upload path; onProgress ignores the byte counts,
 * so no progress reaches the fragment.
 */
package com.lanravan.koalaflight.icon.lx_p2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;

    UploadProgressListener(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
    }
}
