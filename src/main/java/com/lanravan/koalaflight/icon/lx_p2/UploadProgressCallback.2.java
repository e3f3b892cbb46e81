package com.lanravan.koalaflight.icon.lx_p2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 上传进度回调
 */

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    /**
     * Kept only to match the constructor shape of the other upload callbacks; progress is not
     * reported anywhere.
     */
    final UploadThread uploadThread;

    UploadProgressCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    /**
     * Empty on purpose: upload progress is ignored and nothing is sent to the fragment handler.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }
}
