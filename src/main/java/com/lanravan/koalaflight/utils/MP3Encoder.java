/*
 * Declares native methods backed by the library loaded as "lame"; the static block loads it at
 * class initialization, so the library must be packaged before any method is called.
 */
package com.lanravan.koalaflight.utils;

public class MP3Encoder {
    static{
        System.loadLibrary("lame");
    }

    public native void init(int inChannels,int outChannels,int inSambleRate,int outBitrate
            ,int mode);

    public native int encode(byte[] buffer_l,byte[] mp3buf, int samples);

    public native int encodeStereo(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

    public native int flush(byte[] mp3buf);

    public native void destroy();
}
