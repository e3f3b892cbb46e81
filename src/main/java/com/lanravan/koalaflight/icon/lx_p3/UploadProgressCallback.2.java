package com.lanravan.koalaflight.icon.lx_p3;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Progress callback for the audio upload. It is empty, so no progress is shown, but it keeps a
 * reference to the thread that started the upload.
 */
class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final OssUploadThread uploadThread;

    UploadProgressCallback(OssUploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }
}
