/*
 * Wraps a request body so that writing it reports cumulative byte counts to a ProgressListener,
 * while length and content type are passed through unchanged from the wrapped body. writeTo routes
 * the wrapped body's output through a counting sink, and each write to that sink raises one
 * Progress event.
 */
package net.solroto.okhttp.body;

import java.io.IOException;

import net.solroto.okhttp.listener.Progress;
import net.solroto.okhttp.listener.ProgressListener;

import okhttp3.e0_2;
import okhttp3.y_2;

import okio.a0_2;
import okio.k0_2;
import okio.m_2;
import okio.n_2;
import okio.r_2;

public class RequestProgressBody extends e0_2 {

               private final  e0_2 requestBody;
               private final ProgressListener progressListener;
        public RequestProgressBody(e0_2 requestBody,
                        ProgressListener progressListener) {

                     this.requestBody=requestBody;
                     this.progressListener=progressListener;
        }
        /**
         * Created lazily on the first writeTo and reused afterwards, so its byte counters keep
         * running across later calls.
         */
        private n_2 bufferedSink;
        @Override
        public void writeTo(n_2 sink) throws IOException {
                     if(bufferedSink==null){
                                bufferedSink= a0_2.c(sink(sink));
                     }
                     requestBody.writeTo(bufferedSink);

                // Flushed so the written bytes reach sink before writeTo returns.
                bufferedSink.flush();
        }

        private k0_2 sink(k0_2 sink) {
                 return new r_2(sink) {
                           long bytesWritten = 0l;
                           long contentLength = 0l;
                         @Override
                         public void write(m_2 source, long byteCount) throws IOException {
                                   super.write(source, byteCount);
                                    // The length is read on the first write, and read again on any
                                    // later write while it is still zero. Example: a length of 300
                                    // written as 100 then 200 gives Progress(100,300,false), then
                                    // Progress(300,300,true).
                                    if(contentLength==0){
                                           contentLength= contentLength();
                                    }
                                   bytesWritten+=byteCount;
                                   if(progressListener!=null){
                                          progressListener.onProgress(new Progress(bytesWritten,contentLength,bytesWritten==contentLength));
                                   }

                         }
                 };

        }


        @Override
        public long contentLength() throws IOException {

               return  requestBody.contentLength();
        }

        @Override
        public y_2 contentType() {
               return  requestBody.contentType();
        }
}
