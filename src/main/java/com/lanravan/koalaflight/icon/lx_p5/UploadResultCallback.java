/*
 * Turns the end of an asynchronous put into a report for the caller that created the UploadThread.
 * When that caller was OssTokenCallback (the thread's callback field is set), results go to the
 * private onSuccessOss and onFailureOss. Otherwise they go through the UploadTokenCallback's
 * fragment handler. On success a URL built from the thread's timestamp is stored in the bean,
 * which is sent with what = 1, so the URL must match the object key the caller used.
 */
package com.lanravan.koalaflight.icon.lx_p5;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Handles the end of the asynchronous put started by UploadThread and reports the outcome back to
 * the fragment.
 */
class UploadResultCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * run creates this callback only when tokenCallback is null, so one of the thread's other two
     * caller fields is expected to be set.
     */
    final UploadThread uploadThread;

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        if (uploadThread.callback != null) {
            onFailureOss(request, clientExcepion, serviceException);
            return;
        }
        // Either exception may be null, depending on whether the failure was local or reported by
        // the service, so each one is checked separately.
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        // what = 2 makes the fragment's handler close the wait dialog and show the text.
        Message message = new Message();
        message.obj = "文件上传异常！";
        message.what = 2;
        uploadThread.uploadTokenCallback.fragment.handler.sendMessage(message);
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (uploadThread.callback != null) {
            onSuccessOss(request, result);
            return;
        }
        // The timestamp names the uploaded file, so on the UploadTokenCallback path this URL ends
        // with the same android_mp3/<timestamp>.mp3 key set in its PutObjectRequest.
        String url = "http://media-bucket.example/android_mp3/"+ this.uploadThread.timestamp + ".mp3";

        Message message = new Message();
        // The URL is written into the shared bean before sending, so the handler receives the bean
        // already carrying its audio URL.
        uploadThread.uploadTokenCallback.bean.setAudioUrl(url);
        message.obj = uploadThread.uploadTokenCallback.bean;
        message.what = 1;
        uploadThread.uploadTokenCallback.fragment.handler.sendMessage(message);

    }

    UploadResultCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    /**
     * Sends the same what = 1 report as onSuccess, but through the OssTokenCallback's bean and
     * fragment.
     */
    private void onSuccessOss(PutObjectRequest request, PutObjectResult result) {
        String url = "http://sample-bucket.example/android_mp3/" + uploadThread.timestamp+".mp3";
        Message msg=new Message();
        uploadThread.callback.bean.setAudioUrl(url);
        msg.obj=uploadThread.callback.bean;
        msg.what=1;
        uploadThread.callback.fragment.handler.sendMessage(msg);
    }

    /**
     * Sends no handler message. It joins whichever parts are non-null into one text, for example a
     * client message followed by code:requestId:hostId:rawMessage, logs it through
     * Tools.commonUploadlog and shows a toast.
     */
    private void onFailureOss(PutObjectRequest request, ClientException clientException,
                              ServiceException serviceException) {
        // 请求异常
        String error="";
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
            error=error+ clientException.getMessage();
        }
        if (serviceException != null) {
            // 服务异常
            error=error+  serviceException.getErrorCode()  + ":" + serviceException.getRequestId()+":" + serviceException.getHostId()
                    +":" + serviceException.getRawMessage();
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", String.valueOf(serviceException.getHostId()));
            Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
        }
        com.lanravan.koalaflight.utils.Tools.commonUploadlog("安卓icon p5 部分 录音文件上传异常："+error);
        com.lanravan.koalaflight.utils.ToastUtil.showToast(uploadThread.callback.fragment.getActivity(), "文件上传异常！");


    }
}
