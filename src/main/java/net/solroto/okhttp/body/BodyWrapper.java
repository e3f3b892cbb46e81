/*
 * Attaches progress reporting to both directions of a call: a client is rebuilt with an extra interceptor
 * step that rewraps every response body in ResponseProgressBody, and a request body is wrapped in
 * RequestProgressBody.
 */
package net.solroto.okhttp.body;

import java.io.IOException;

import net.solroto.okhttp.listener.ProgressListener;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 统一管理 request and  response 的包装类
 */

public class BodyWrapper {
          /**
           * Callers must use the returned client for progress to be reported, and progressListener
           * is shared by every response that passes through it.
           */
          public static OkHttpClient addProgressResponseListener(OkHttpClient client,final ProgressListener progressListener){
                 return  client.newBuilder().addNetworkInterceptor(new Interceptor() {
                     public Response intercept(Chain chain) throws IOException{
                               Response response = chain.proceed(chain.request());
                                   return response.newBuilder()
                                         .body(new ResponseProgressBody(response.body(),progressListener))
                                         .build();
                     }
                 }).build();
          }
    public static RequestProgressBody addProgressRequestListener(RequestBody requestBody, ProgressListener listener){

                return  new RequestProgressBody(requestBody,listener);

    }
}
