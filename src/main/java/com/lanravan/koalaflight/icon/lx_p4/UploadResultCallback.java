/*
 * Reports the put result to the fragment's handler: success writes a URL built from timeMillis
 * into the shared bean and sends it as message 1, while failure logs any client or service error
 * and sends message 2 with an error text, so view work happens on the handler's thread.
 */
package com.lanravan.koalaflight.icon.lx_p4;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Handles the end of an audio upload started by AudioUploadThread and passes the outcome back to the
 * fragment through its handler.
 */
class UploadResultCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        final AudioUploadThread audioUploadThread;
        
        UploadResultCallback(AudioUploadThread audioUploadThread) {
                this.audioUploadThread = audioUploadThread;
                }
        
        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is assembled, not read from result, so it only points at the upload if
                // the request's object key used the same folder and timeMillis; e.g. timeMillis
                // 12345 yields a URL ending in android_mp3/12345.mp3.
                String url = "http://" + "audio-bucket.example" + "/" + "android_mp3" + "/" + audioUploadThread.timeMillis + ".mp3";
                Message message = new Message();
                // The bean is updated in place before being sent, so the handler receives the same
                // instance with its audio URL already set.
                audioUploadThread.ossTokenCallback.bean.setAudioUrl(url);
                message.obj = audioUploadThread.ossTokenCallback.bean;
                message.what = 1;
                audioUploadThread.ossTokenCallback.v1Fragment.handler.sendMessage(message);
                }
        
        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                        }
                if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        // String.valueOf turns a null host id or raw message into the text null
                        // for the log.
                        Log.e("HostId", String.valueOf(serviceException.getHostId()));
                        Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                        }
                // what = 2 makes the fragment's handler close the wait dialog and show the text.
                Message message = new Message();
                message.obj = "文件上传异常！";
                message.what = 2;
                audioUploadThread.ossTokenCallback.v1Fragment.handler.sendMessage(message);
                }
        }
