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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class RequestProgressBody extends RequestBody {

               private final  RequestBody requestBody;
               private final ProgressListener progressListener;
        public RequestProgressBody(RequestBody requestBody,
                        ProgressListener progressListener) {

                     this.requestBody=requestBody;
                     this.progressListener=progressListener;
        }
        /**
         * Created afresh on each writeTo over the sink it is given, so a body written again (a
         * retry or redirect) goes to the new sink and its byte counters start from zero.
         */
        private BufferedSink bufferedSink;
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
                     bufferedSink= Okio.buffer(sink(sink));
                     requestBody.writeTo(bufferedSink);

                // Flushed so the written bytes reach sink before writeTo returns.
                bufferedSink.flush();
        }

        private Sink sink(Sink sink) {
                 return new ForwardingSink(sink) {
                           long bytesWritten = 0l;
                           long contentLength = 0l;
                         @Override
                         public void write(Buffer source, long byteCount) throws IOException {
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
        public MediaType contentType() {
               return  requestBody.contentType();
        }
}
