/*
 * Attaches progress reporting to both directions of a call: a client is rebuilt with an extra x_2
 * step that rewraps every response body in ResponseProgressBody, and a request body is wrapped in
 * RequestProgressBody.
 */
package net.solroto.okhttp.body;

import java.io.IOException;

import net.solroto.okhttp.listener.ProgressListener;

import okhttp3.a0_2;
import okhttp3.e0_2;
import okhttp3.f0_2;
import okhttp3.x_2;

/**
 * 统一管理 request and  response 的包装类
 */

public class BodyWrapper {
          /**
           * Callers must use the returned a0_2 for progress to be reported, and progressListener
           * is shared by every response that passes through it.
           */
          public static a0_2 addProgressResponseListener(a0_2 client,final ProgressListener progressListener){
                 return  client.a0().d(new x_2() {
                     public f0_2 intercept(a_2 chain) throws IOException{
                               f0_2 response = chain.proceed(chain.request());
                                   return response.j0()
                                         .b(new ResponseProgressBody(response.u(),progressListener))
                                         .c();
                     }
                 }).f();
          }
    public static RequestProgressBody addProgressRequestListener(e0_2 requestBody, ProgressListener listener){

                return  new RequestProgressBody(requestBody,listener);

    }
}
