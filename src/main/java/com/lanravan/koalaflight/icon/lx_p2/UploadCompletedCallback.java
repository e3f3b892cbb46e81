package com.lanravan.koalaflight.icon.lx_p2;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Turns the outcome of one asynchronous put into a handler message for the fragment: what 1
 * carries the updated bean, what 2 carries an error string.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;

    UploadCompletedCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // The URL reuses the same timestamp that built the object key, so it names exactly the
        // file uploaded; changing either side alone breaks the link.
        String str = "http://audio-bucket.example/android_mp3/" + this.uploadThread.timestamp + ".mp3";
        Message message = new Message();
        // The bean is mutated before being posted, so the handler sees the URL already set on the
        // shared instance.
        this.uploadThread.audioUploadCallback.bean.setAudioUrl(str);
        message.obj = this.uploadThread.audioUploadCallback.bean;
        message.what = 1;
        this.uploadThread.audioUploadCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        // Stays empty when neither exception is present, giving a message with only the prefix.
        String str = "";
        if (clientException != null) {
            clientException.printStackTrace();
            str = clientException.getMessage();
        }
        // Checked second, so when both exceptions are present the service details replace the
        // client message.
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
            str = serviceException.getErrorCode() + ":" + serviceException.getMessage() + ":" + serviceException.getRawMessage();
        }
        Message message = new Message();
        message.obj = "评测异常：" + str;
        message.what = 2;
        this.uploadThread.audioUploadCallback.fragment.handler.sendMessage(message);
    }
}
