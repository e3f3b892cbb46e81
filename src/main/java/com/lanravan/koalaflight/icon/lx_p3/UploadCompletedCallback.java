/*
 * Receives the outcome of an asynchronous OSS put and reports it to a fragment's handler. On
 * success it sets the object's URL on the bean and sends the bean with what 1. On failure it logs
 * the exceptions and sends an error text with what 2. The fragment, bean and URL prefix used
 * depend on which kind of thread created it and, for an UploadThread, on which of its two callback
 * fields is set.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Exactly one of uploadThread and ossUploadThread is non-null, fixed by the constructor used; both
 * methods test ossUploadThread first.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult>
{
    final UploadThread uploadThread;
    /** Set instead of uploadThread for the V1 fragment's uploads (OssTokenCallback). */
    final OssUploadThread ossUploadThread;
    /**
     * May run on an SDK worker thread. Failures are logged, and the handler gets what 2 with the
     * text to show.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException,
                          ServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            // String.valueOf lets a null host id or raw message still be logged, as "null".
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        // what 2 carries a plain string while what 1 carries the bean, so the handler must check
        // what before casting obj.
        Message message = new Message();
        message.obj = "文件上传异常！";
        message.what = 2;
        if (ossUploadThread != null) {
            ossUploadThread.tokenCallback.fragment.handler.sendMessage(message);
        } else if (uploadThread.tokenCallback != null) {
            uploadThread.tokenCallback.v2Fragment.handler.sendMessage(message);
        } else {
            uploadThread.callback.fragment.handler.sendMessage(message);
        }
    }

    /**
     * Each branch joins its own host prefix to android_mp3/<timestamp>.mp3, the key the request
     * was created with. For example, a timestamp of 12345 gives the path android_mp3/12345.mp3.
     */
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (ossUploadThread != null) {
            String str = "http://sample-bucket.example/" + "android_mp3/" + ossUploadThread.timestamp + ".mp3";
            Message msg = new Message();
            // The URL is set before sending, so the handler receives the bean already updated.
            ossUploadThread.tokenCallback.bean.setAudioUrl(str);
            msg.obj = ossUploadThread.tokenCallback.bean;
            msg.what = 1;
            ossUploadThread.tokenCallback.fragment.handler.sendMessage(msg);
            // Returns here because uploadThread is null in this case and the later branches would
            // dereference it.
            return;
        }
        if (uploadThread.tokenCallback != null) {
            String audio = "http://media-bucket.storage.example/android_mp3/"+uploadThread.timestamp+".mp3";
            Message message = new Message();
            uploadThread.tokenCallback.bean.setAudioUrl(audio);
            message.obj = uploadThread.tokenCallback.bean;
            message.what = 1;
            uploadThread.tokenCallback.v2Fragment.handler.sendMessage(message);
            return;
        }
        // The remaining case is an UploadThread built with a StsTokenCallback.
        String url = "http://sample-bucket.oss.example/android_mp3/" + uploadThread.timestamp + ".mp3";
        Message message = new Message();
        uploadThread.callback.bean.setAudioUrl(url);
        message.obj = uploadThread.callback.bean;
        message.what = 1;
        uploadThread.callback.fragment.handler.sendMessage(message);
    }

    UploadCompletedCallback(UploadThread uploadThread)
    {
        this.uploadThread = uploadThread;
        this.ossUploadThread = null;
    }

    UploadCompletedCallback(OssUploadThread uploadThread) {
        this.uploadThread = null;
        this.ossUploadThread = uploadThread;
    }
}
