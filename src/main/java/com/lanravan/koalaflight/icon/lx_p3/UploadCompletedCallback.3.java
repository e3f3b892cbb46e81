package com.lanravan.koalaflight.icon.lx_p3;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final UploadThread uploadThread;

    UploadCompletedCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The audio URL is built from the same timestamp used for the object key, so it must stay
        // in step with the key format in OssTokenCallback.
        String audio = "http://media-bucket.storage.example/android_mp3/"+uploadThread.timestamp+".mp3";
        Message message = new Message();
        // The bean is updated before posting, so the handler receives it already carrying the new
        // audio URL.
        uploadThread.tokenCallback.bean.setAudioUrl(audio);
        message.obj = uploadThread.tokenCallback.bean;
        // The handler tells a finished upload apart by what == 1.
        message.what = 1;
        // This runs on the upload client's callback thread, so the result is passed to the
        // fragment through its handler rather than touching views here.
        uploadThread.tokenCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException,
                          ServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
        }
        // Failures are only logged; nothing is sent to the handler, so the fragment gets no
        // message when an upload fails.
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }
}
