/*
 * Reports the outcome of one audio upload to the fragment through its handler. It reaches the
 * bean, the fragment and the timestamp only through the UploadThread it was built with.
 */
package com.lanravan.koalaflight.icon.collect.p2;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Result listener for one put request; on success it hands the bean with its audio URL to the
 * fragment's handler, on failure it logs and sends the handler what 2 with the text to show.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result)
    {

        // Built from the same timestamp as the object key in TokenCallback, so with 12345 the path
        // ends in android_mp3/12345.mp3; the host prefix is fixed here, not read from the request
        // or result.
        String path = "http://audio-store.example/" + "android_mp3" + "/" + uploadThread.timestamp + ".mp3";


        Message message = new Message();

        // The bean is changed in place, so the handler receives the same object TokenCallback was
        // built with.
        uploadThread.tokenCallback.bean.setAudioUrl(path);
        message.obj = uploadThread.tokenCallback.bean;
        message.what = 1;
        uploadThread.tokenCallback.fragment.handler.sendMessage(message);
    }
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // Either exception may be null, so each is checked before logging; the handler is told of
        // the failure in every case.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        Message message = new Message();
        message.obj = "文件上传异常！";
        message.what = 2;
        uploadThread.tokenCallback.fragment.handler.sendMessage(message);
    }
    UploadCompletedCallback(UploadThread uploadThread) {
        this.uploadThread=uploadThread;
    }
}
