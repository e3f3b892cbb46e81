package com.lanravan.koalaflight.icon.lx_p4;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Receives upload progress for an audio PutObjectRequest. It is attached before the upload starts,
 * and any progress UI has to go here.
 */
class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
        final AudioUploadThread audioUploadThread;
        
        UploadProgressCallback(AudioUploadThread audioUploadThread) {
                this.audioUploadThread = audioUploadThread;
                }
        
        @Override
        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
        }
