package com.lanravan.koalaflight.icon.lx_p2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

 /**
  * Ignores upload progress; only the completion callback tells the fragment anything.
  */
 class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
        /**
         * Kept only to match the constructor shape of the other upload callbacks; null for the V1
         * fragment's uploads.
         */
        final UploadThread uploadThread;

        UploadProgressCallback() {
            this.uploadThread = null;
        }

        UploadProgressCallback(UploadThread uploadThread) {
            this.uploadThread = uploadThread;
        }

        @Override
        public void onProgress(PutObjectRequest request, long currentSize,
                               long totalSize) {
            // 上传进度不做处理
        }

    }
