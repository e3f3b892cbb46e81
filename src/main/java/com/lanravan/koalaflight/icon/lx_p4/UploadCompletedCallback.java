/*
 * Receives the OSS SDK's result for an upload started by UploadThread and passes it to the first
 * fragment's handler as a Message. A success sends what = 1 carrying the bean with its audio URL
 * set; a failure sends what = 2 carrying an error text. It reaches the fragment through
 * thread.callback, the OssTokenCallback that started the upload.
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
 * Ends one upload and reports the outcome to the fragment through its handler.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread thread;

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if(clientException != null) {
            clientException.printStackTrace();
        }
        if(serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        // what = 2 makes the fragment's handler close the wait dialog and show the text.
        Message msg = new Message();
        msg.obj = "文件上传异常！";
        msg.what = 2;
        thread.callback.fragment.handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
        // The URL is rebuilt from thread.timestamp, the same value used in the object key. A
        // timestamp of 12345 therefore gives a URL ending in android_mp3/12345.mp3.
        String s = (new StringBuilder()).append("http://audio-bucket.example/android_mp3/").append(thread.timestamp).append(".mp3").toString();
        Message msg = new Message();
        thread.callback.bean.setAudioUrl(s);
        msg.obj= thread.callback.bean;
        msg.what = 1;
        // Sending through the handler moves the result onto the handler's thread instead of the
        // thread the SDK calls back on.
        thread.callback.fragment.handler.sendMessage(msg);
    }

    UploadCompletedCallback(UploadThread uploadThread) {
        thread = uploadThread;
    }
}
