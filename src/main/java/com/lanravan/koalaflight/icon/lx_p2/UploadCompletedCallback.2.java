package com.lanravan.koalaflight.icon.lx_p2;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

 class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        private final UploadTokenCallback tokenCallback;
        private final long timestamp;

        UploadCompletedCallback(UploadTokenCallback tokenCallback, long timestamp) {
            this.tokenCallback = tokenCallback;
            this.timestamp = timestamp;
        }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            // 上传成功，把音频地址交给界面
            String url="http://demo-bucket.oss.example/android_mp3/" + timestamp + ".mp3";
            // Runs on the OSS callback thread, so the result goes to the fragment through its
            // handler, not straight to views.
            Message msg = new Message();
            tokenCallback.tenceTestBean.setAudioUrl(url);
            msg.obj = tokenCallback.tenceTestBean;
            // what 1 carries the updated TenceTestBean; what 2 carries an error string.
            msg.what = 1;
            tokenCallback.fragment.handler.sendMessage(msg);
        }

        @Override
        public void onFailure(PutObjectRequest arg0, ClientException clientExcepion,
                              ServiceException serviceException) {
            // Stays empty when both exceptions are null, so the message is only the prefix.
            String msgStr="";
            // 请求异常
            if (clientExcepion != null) {
                // 本地异常如网络异常等
                clientExcepion.printStackTrace();
                msgStr=clientExcepion.getMessage();
            }

            // When both exceptions are present, the service error text replaces the client
            // message.
            if (serviceException != null) {
                // 服务异常
                Log.e("ErrorCode", serviceException.getErrorCode());
                Log.e("RequestId", serviceException.getRequestId());
                Log.e("HostId", serviceException.getHostId());
                Log.e("RawMessage", serviceException.getRawMessage());
                msgStr = serviceException.getErrorCode() +":"+serviceException.getMessage()+":"+serviceException.getRawMessage();
            }

            Message msg = new Message();
            msg.obj = "评测异常：" + msgStr;
            msg.what = 2;
            tokenCallback.fragment.handler.sendMessage(msg);
        }
    }
