package com.lanravan.koalaflight.icon.lx_p3;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Handles the end of the upload. On success it hands the bean, now carrying the public audio URL,
 * to the fragment's handler.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final OssUploadThread uploadThread;
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

        // The URL is built from the same timestamp the thread used for the object key, so it
        // points at the uploaded file.
        String str = "http://sample-bucket.example/" + "android_mp3/" + uploadThread.timestamp + ".mp3";
        Message msg = new Message();
        uploadThread.tokenCallback.bean.setAudioUrl(str);
        msg.obj = uploadThread.tokenCallback.bean;
        // what = 1 tells the fragment's handler that the upload succeeded.
        msg.what = 1;
        uploadThread.tokenCallback.fragment.handler.sendMessage(msg);
    }

    /**
     * Failures are only logged. The fragment gets no message, so any waiting state stays
     * unchanged.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
        }

        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }

    }

    UploadCompletedCallback(OssUploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }
}
