package com.lanravan.koalaflight.icon.lx_p5;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

/**
 * Completion callback for one audio upload; success hands the updated bean to the fragment's
 * handler, failure logs and shows a toast.
 */
class UploadResultCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadThread uploadThread;

    UploadResultCallback(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL reuses the same timestamp as the object key built in OssTokenCallback, so both
        // must change together.
        String url = "http://sample-bucket.example/android_mp3/" + uploadThread.timestamp+".mp3";
        Message msg=new Message();
        // The bean is mutated before being sent, so the handler receives it with the audio URL
        // already set.
        uploadThread.callback.bean.setAudioUrl(url);
        msg.obj=uploadThread.callback.bean;
        // what=1 marks an upload success for the fragment's handler.
        msg.what=1;
        uploadThread.callback.fragment.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException,
                          ServiceException serviceException) {
        // 请求异常
        String error="";
        // Either exception may be null; the error text concatenates whichever ones are present.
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
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
        // Both the remote log and the toast run even when both exceptions are null and error stays
        // empty.
        Tools.commonUploadlog("安卓icon p5 部分 录音文件上传异常："+error);
        ToastUtil.showToast(uploadThread.callback.fragment.getActivity(), "文件上传异常！");


    }


}
