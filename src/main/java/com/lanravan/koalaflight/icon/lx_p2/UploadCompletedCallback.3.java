package com.lanravan.koalaflight.icon.lx_p2;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCompletedCallback
        implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL must mirror the object key built in UploadTokenCallback, "android_mp3/" +
        // timestamp + ".mp3", so both depend on the same timestamp.
        String objectName = "http://audio-bucket.example/android_mp3/" + uploadThread.timestamp + ".mp3";
        Message message = new Message();
        uploadThread.tokenCallback.bean.setAudioUrl(objectName);
        message.obj = uploadThread.tokenCallback.bean;
        message.what = 1;
        // what = 1 tells the fragment handler that obj is the bean carrying the uploaded audio
        // URL.
        uploadThread.tokenCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException
            clientExcepion, ServiceException serviceException) {
        // 请求异常
        String cause = "";
        // Either exception may be null; if both are set, the service cause below overwrites the
        // client cause.
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
            cause = clientExcepion.getMessage();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
            cause = serviceException.getErrorCode() + ":" + serviceException.getMessage() + ":" + serviceException.getRawMessage();

        }
        Message message = new Message();
        message.obj = "评测异常：" + cause;
        // what = 2 marks a failure, and obj is a display string rather than a bean; if both
        // exceptions are null the cause stays empty.
        message.what = 2;
        uploadThread.tokenCallback.fragment.handler.sendMessage(message);


    }

    UploadCompletedCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }
}
