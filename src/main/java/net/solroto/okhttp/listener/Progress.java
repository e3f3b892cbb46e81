/*
 * An immutable snapshot of one progress report; ResponseProgressBody creates a new one on every
 * read. Its values are exposed only through toString.
 */
package net.solroto.okhttp.listener;

/**
 * 已传输的字节数、总字节数（未知时为 -1 或 0）和是否完成。
 */
public class Progress {

    private final long currentBytes;
    private final long contentLength;
    /**
     * True only in the report made when the source hits end of stream.
     */
    private final boolean done;

    public Progress(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", contentLength=" + contentLength + ", done=" + done + "}";
    }
}
