/*
 * Reports the end of an audio upload to the fragment through its handler, so the outcome is
 * processed on the handler's thread rather than on the SDK's callback thread. It reaches the
 * fragment, the bean and the timestamp through the UploadThread that started the put and the
 * OssTokenCallback behind it.
 */
package com.lanravan.koalaflight.activity;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Handles the result of the asynchronous put started by the upload thread; a success is passed
 * back to the fragment as what 1, a failure as what 2 with the text to show.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            // String.valueOf turns a null host id or raw message into the text "null" before
            // logging.
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        // Client-side and service-side failures both end in the same what 2 message, so the
        // fragment cannot tell them apart.
        Message message=new Message();
        message.obj="文件上传异常！";
        message.what=2;
        uploadThread.ossTokenCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Built from the same timestamp used in the object key, so it names the file just written.
        String address="http://audio-bucket.oss.example/android_mp3/" + uploadThread.timestamp + ".mp3";
        Message message=new Message();
        // The bean is changed in place on the SDK's callback thread before being sent.
        uploadThread.ossTokenCallback.bean.setAudioUrl(address);
        message.obj=uploadThread.ossTokenCallback.bean;
        message.what=1;
        uploadThread.ossTokenCallback.fragment.handler.sendMessage(message);
    }

    UploadCompletedCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }
}
