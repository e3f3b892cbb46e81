/*
 * Reading through source() counts bytes. The first call builds one buffered source over a counting
 * wrapper of the delegate's source. Each read then reports the running total, the delegate's
 * declared length and whether the stream has ended. Type and length come straight from the wrapped
 * body.
 */
package net.solroto.okhttp.body;

import java.io.IOException;

import net.solroto.okhttp.listener.Progress;
import net.solroto.okhttp.listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 包装响应体，读取时把累计读到的字节数报给 ProgressListener。
 */
public class ResponseProgressBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ResponseProgressBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so that repeated source() calls share one stream and one counter; a second
        // wrapper would start the count again from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream returns -1, which is not added; for example, reads of 8192, 4000
                // and then -1 give totals of 8192, 12192 and 12192.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null) {
                    // Called on every read, including the last one, where done is true;
                    // contentLength() is -1 when the length is unknown.
                    progressListener.onProgress(new Progress(totalBytesRead, contentLength(), bytesRead == -1));
                }
                return bytesRead;
            }
        };
    }
}
