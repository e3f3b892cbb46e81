/*
 * Ends one asynchronous OSS put by picking a receiver in fixed order: the token callback given
 * directly, then the thread's token callback, then the thread's AudioUploadCallback. On success it
 * builds the object's public URL from the saved timestamp and stores it in that receiver's bean
 * before sending it. On failure it gathers client or service error text. Both outcomes go to the
 * chosen fragment's handler.
 */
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
 * carries the updated bean, what 2 carries an error string. The fragment is AudioUploadCallback's,
 * the V1 fragment's (made with the token callback and timestamp) or the V2 fragment's (through
 * the thread's token callback).
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * Exactly one of uploadThread and tokenCallback is set, depending on which constructor was
     * used.
     */
    final UploadThread uploadThread;
    private final UploadTokenCallback tokenCallback;
    private final long timestamp;

    UploadCompletedCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
        this.tokenCallback = null;
        // Copied so both constructors leave a timestamp; the thread paths below read the thread's
        // own copy, which holds the same value.
        this.timestamp = uploadThread.timestamp;
    }

    UploadCompletedCallback(UploadTokenCallback tokenCallback, long timestamp) {
        this.uploadThread = null;
        this.tokenCallback = tokenCallback;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        // The direct token callback is checked first and builds its URL with its own prefix.
        if (tokenCallback != null) {
            // 上传成功，把音频地址交给界面
            String url="http://demo-bucket.oss.example/android_mp3/" + timestamp + ".mp3";
            Message msg = new Message();
            tokenCallback.tenceTestBean.setAudioUrl(url);
            msg.obj = tokenCallback.tenceTestBean;
            msg.what = 1;
            tokenCallback.fragment.handler.sendMessage(msg);
            return;
        }
        if (uploadThread.tokenCallback != null) {
            String objectName = "http://audio-bucket.example/android_mp3/" + uploadThread.timestamp + ".mp3";
            Message message = new Message();
            uploadThread.tokenCallback.bean.setAudioUrl(objectName);
            message.obj = uploadThread.tokenCallback.bean;
            message.what = 1;
            uploadThread.tokenCallback.v2Fragment.handler.sendMessage(message);
            return;
        }
        // E.g. timestamp 1234 ends the URL in android_mp3/1234.mp3, the same key
        // AudioUploadCallback put the file under.
        String str = "http://audio-bucket.example/android_mp3/" + this.uploadThread.timestamp + ".mp3";
        Message message = new Message();
        this.uploadThread.audioUploadCallback.bean.setAudioUrl(str);
        message.obj = this.uploadThread.audioUploadCallback.bean;
        message.what = 1;
        this.uploadThread.audioUploadCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        // Stays empty when both exceptions are null, so the message is then only the prefix.
        String str = "";
        if (clientException != null) {
            clientException.printStackTrace();
            str = clientException.getMessage();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
            // Assigned after the client text, so when both are present the service error's
            // code:message:raw text wins.
            str = serviceException.getErrorCode() + ":" + serviceException.getMessage() + ":" + serviceException.getRawMessage();
        }
        Message message = new Message();
        message.obj = "评测异常：" + str;
        message.what = 2;
        // Receivers are tried in the same order as in onSuccess.
        if (tokenCallback != null) {
            tokenCallback.fragment.handler.sendMessage(message);
        } else if (uploadThread.tokenCallback != null) {
            uploadThread.tokenCallback.v2Fragment.handler.sendMessage(message);
        } else {
            this.uploadThread.audioUploadCallback.fragment.handler.sendMessage(message);
        }
    }
}
