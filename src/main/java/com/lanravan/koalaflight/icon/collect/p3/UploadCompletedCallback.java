/*
 * Receives the result of the audio put request, reaching the bean, fragment and timestamp through
 * the UploadThread it was built with. On failure it logs the client or service error details and
 * sends the fragment's handler message 2 with the text to show.
 * On success it stores the object's URL in the shared bean and sends that bean to the fragment's
 * handler as message 1.
 */
package com.lanravan.koalaflight.icon.collect.p3;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;

    @Override
    public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
        // Either exception may be null.
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        final Message message = new Message();
        message.obj = "文件上传异常！";
        message.what = 2;
        this.uploadThread.ossTokenCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
        // The path must match the key OssTokenCallback built: timestamp 12345 gives
        // android_mp3/12345.mp3 in both places.
        final String audioUrl = "http://sample-bucket.oss.example/android_mp3/" + this.uploadThread.timestamp + ".mp3";
        final Message message = new Message();
        this.uploadThread.ossTokenCallback.bean.setAudioUrl(audioUrl);
        message.obj = this.uploadThread.ossTokenCallback.bean;
        message.what = 1;
        // Sending through the handler queues the bean on the handler's looper instead of handling
        // it on this callback's thread.
        this.uploadThread.ossTokenCallback.fragment.handler.sendMessage(message);
    }

    UploadCompletedCallback(final UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }
}
