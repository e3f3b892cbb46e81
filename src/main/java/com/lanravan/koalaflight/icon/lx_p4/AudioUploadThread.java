/*
 * Runs one audio upload: run attaches a progress callback and then hands the request to the OSS
 * client's asynchronous put, so the thread ends quickly while both callbacks, each holding this
 * thread, read its fields.
 */
package com.lanravan.koalaflight.icon.lx_p4;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class AudioUploadThread extends Thread {
        final OssTokenCallback ossTokenCallback;
        final PutObjectRequest request;
        final OSS oss;
        final long timeMillis;
        
        AudioUploadThread(OssTokenCallback ossTokenCallback, PutObjectRequest request, OSS oss, long timeMillis) {
                this.ossTokenCallback = ossTokenCallback;
                this.request = request;
                this.oss = oss;
                this.timeMillis = timeMillis;
                }
        
        @Override
        public void run() {
                // Set first so the request already carries it when the put begins.
                request.setProgressCallback(new UploadProgressCallback(this));
                oss.asyncPutObject(request, new UploadResultCallback(this));
                }
        }
