/*
 * Turns the outcome of the asynchronous audio upload into a Message for the fragment's handler. On
 * success it sets the audio URL on the shared bean and sends what = 1 with that bean. It reads the
 * fragment, bean and timestamp through the UploadThread that created it.
 */
package com.lanravan.koalaflight.icon.collect.p4;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest,
        PutObjectResult> {
    final UploadThread uploadThread;
    UploadCompletedCallback(UploadThread uploadThread) {
        super();
        this.uploadThread=uploadThread;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL repeats the object key format used in OssTokenCallback, so a timestamp of 42
        // yields .../android_mp3/42.mp3; changing either side alone breaks the link.
        String uploadUrl ="http://audio-bucket.oss.example/android_mp3/"+uploadThread.timestamp+".mp3";
        Message msg = new Message();
        // The bean is updated on the callback thread before the message is sent, so the handler
        // receives it with the URL already set.
        uploadThread.ossTokenCallback.bean.setAudioUrl(uploadUrl);
        msg.obj = uploadThread.ossTokenCallback.bean;
        msg.what = 1;
        uploadThread.ossTokenCallback.fragment.handler.sendMessage(msg);
    }

    /**
     * Failure is logged, and what = 2 with the text to show is sent to the fragment's handler.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
        }
        // Either exception may be present or absent, so each is checked before logging, and the
        // message below is sent in every case.
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        Message msg = new Message();
        msg.obj = "文件上传异常！";
        msg.what = 2;
        uploadThread.ossTokenCallback.fragment.handler.sendMessage(msg);
    }
}
