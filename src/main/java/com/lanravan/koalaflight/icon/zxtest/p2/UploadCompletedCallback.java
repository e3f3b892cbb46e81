/*
 * Maps the OSS put result onto a Message for the activity's handler, reading the bean and the
 * activity through the UploadThread's TokenCallback.
 */
package com.lanravan.koalaflight.icon.zxtest.p2;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Reports the outcome of the asynchronous put started by UploadThread: it hands the bean to the
 * activity's handler, with what 1 on success and what 2 on failure.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * Its timestamp and tokenCallback are the only state this callback reads.
     */
    final com.lanravan.koalaflight.icon.zxtest.p2.UploadThread uploadThread;

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                          ServiceException serviceException) {
        // Either exception may be null: client errors such as network failures come in one,
        // server-side errors in the other.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        // On failure the bean goes back unchanged, with no audio URL set.
        Message message = new Message();
        message.obj = uploadThread.tokenCallback.bean;
        message.what = 2;
        uploadThread.tokenCallback.activity.handler.sendMessage(message);
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Rebuilds the URL from the same timestamp used for the object key; a timestamp of 1000
        // gives ".../android_mp3/1000.mp3".
        String s = "http://audio-bucket.example/android_mp3/" + uploadThread.timestamp + ".mp3";
        Message message = new Message();
        // The URL is set on the bean before the message is sent, so the handler always sees it
        // filled in for what 1.
        uploadThread.tokenCallback.bean.setAudioUrl(s);
        message.obj = uploadThread.tokenCallback.bean;
        message.what = 1;
        uploadThread.tokenCallback.activity.handler.sendMessage(message);
    }

    UploadCompletedCallback(com.lanravan.koalaflight.icon.zxtest.p2.UploadThread uploadthread) {
        this.uploadThread = uploadthread;
    }
}
