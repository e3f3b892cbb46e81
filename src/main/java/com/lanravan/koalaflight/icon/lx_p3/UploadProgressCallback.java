/*
 * Progress listener attached to each upload request. Its two constructors record which kind of
 * thread attached it and leave the other field null, and onProgress takes no action on the
 * reported sizes.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadThread uploadThread;
    final OssUploadThread ossUploadThread;

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    UploadProgressCallback(UploadThread uploadThread)
    {
        this.uploadThread = uploadThread;
        this.ossUploadThread = null;
    }

    UploadProgressCallback(OssUploadThread uploadThread) {
        this.uploadThread = null;
        this.ossUploadThread = uploadThread;
    }
}
