/*
 * Final step of the audio upload chain: it receives the storage service's result for one
 * PutObjectRequest and, on success, hands the recorded item back to the activity; on failure it
 * hands it back with what 2, so the activity counts the upload as over.
 */
package com.lanravan.koalaflight.icon.test.p2;

import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
   final PutObjectThread thread;

   @Override
   public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
       if(clientExcepion != null)
           clientExcepion.printStackTrace();

       if(serviceException != null) {
           Log.e("ErrorCode", serviceException.getErrorCode());
           Log.e("RequestId", serviceException.getRequestId());
           Log.e("HostId", String.valueOf(serviceException.getHostId()));
           Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
       }
       Message message = new Message();
       message.obj = this.thread.owner.bean;
       message.what = 2;
       this.thread.owner.activity.handler.sendMessage(message);
   }

   @Override
   public void onSuccess(PutObjectRequest request, PutObjectResult result) {
       // Built from the same timestamp PutObjectThread carries, so it names the key
       // UploadTokenCallback chose; for example, timestamp 123 points at android_mp3/123.mp3.
       String audioUrl = "http://sample-bucket.example/android_mp3/" + this.thread.timestamp + ".mp3";
       Message message = new Message();
       this.thread.owner.bean.setAudioUrl(audioUrl);
       message.obj = this.thread.owner.bean;
       // The updated bean travels as obj with what set to 1, and the handler runs its processing
       // on the handler's own thread instead of this callback's.
       message.what = 1;
       this.thread.owner.activity.handler.sendMessage(message);
   }

   UploadCompletedCallback(PutObjectThread thread) {
       this.thread = thread;
   }
}
