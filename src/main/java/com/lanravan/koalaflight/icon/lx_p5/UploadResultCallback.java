package com.lanravan.koalaflight.icon.lx_p5;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Handles the end of the asynchronous put started by UploadThread; only success sends anything
 * back to the fragment.
 */
class UploadResultCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // A request can fail on the client side, the service side or both, so each exception is
        // checked for null on its own.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }

    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL is rebuilt from the same timestamp that named the object key, so it points at
        // the file just uploaded; timestamp 1700000000000 gives
        // ".../android_mp3/1700000000000.mp3".
        String url = "http://media-bucket.example/android_mp3/"+ this.uploadThread.timestamp + ".mp3";

        Message message = new Message();
        // The URL is written into the shared bean before the message is posted, so the handler
        // reads it from message.obj.
        uploadThread.uploadTokenCallback.bean.setAudioUrl(url);
        message.obj = uploadThread.uploadTokenCallback.bean;
        message.what = 1;
        // This callback may run off the main thread; going through the fragment's handler moves
        // the work there, and what = 1 is the code that handler must match.
        uploadThread.uploadTokenCallback.fragment.handler.sendMessage(message);

    }

    UploadResultCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }
}
