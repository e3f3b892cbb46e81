/*
 * Receives the outcome of the asynchronous put started by UploadThread and reports it to the
 * fragment's handler. On success it builds the file's URL from the upload's timestamp, stores it
 * in the bean and sends what=1 with that bean. On failure it logs whichever exceptions are present
 * and sends what=2 with an error text.
 */
package com.lanravan.koalaflight.icon.collect.p5;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;
    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
        String type="android_mp3";
        // Uses the same folder and timestamp as the object key in TokenCallback, so 1234 gives
        // .../android_mp3/1234.mp3. Changing one without the other breaks the link.
        String url="http://media-bucket.example/"+type+"/"+uploadThread.timestamp+".mp3";

        Message message = new Message();
        // The bean is changed in place and sent as message.obj, so the handler receives the very
        // object TokenCallback was given.
        uploadThread.tokenCallback.bean.setAudioUrl(url);
        message.obj=uploadThread.tokenCallback.bean;
        message.what=1;
        uploadThread.tokenCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
        }
        // Either exception may be null, so each one is checked on its own.
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        // what=2 makes the fragment's handler close the wait dialog and show the text.
        Message message = new Message();
        message.obj = "文件上传异常！";
        message.what = 2;
        uploadThread.tokenCallback.fragment.handler.sendMessage(message);
    }

    UploadCompletedCallback(UploadThread uploadThread) {

        this.uploadThread=uploadThread;
    }
}
