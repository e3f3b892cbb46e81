/*
 * Converts 16-bit PCM samples between byte arrays and short arrays, using little-endian order with
 * the low byte first, and the two methods are inverses for even-length data.
 */
package com.tencent.cloud.soe.audio.utils;

public class CharUtils {

    /**
     * 把byte数组 转成 short[]
     *
     * @param audioData 待转数组
     * @return 转换后的 short 数组
     */
    public static short[] byteArray2ShortArray(byte[] audioData, int readSize){
        // readSize must not exceed audioData.length, and an odd readSize drops the final byte, so
        // a readSize of 5 gives 2 samples.
        if (audioData == null || audioData.length < 2 || readSize < 2){
            return new short[0];
        }
        short[] tmpBuf = new short[readSize/2];
        int byteIndex = 0;
        for(int i = 0; i < tmpBuf.length; i++){
            // The masks undo sign extension, so bytes 0x34, 0x12 give 0x1234 and bytes 0xFF, 0xFF
            // give -1.
            tmpBuf[i] = (short) (((audioData[byteIndex] << 0) & 0x00ff) | (short)((audioData[byteIndex+1] << 8) & 0xff00));
            byteIndex += 2;
        }
        return tmpBuf;
    }

    public static byte[] shortArray2ByteArray(short s[]){
        if (s == null || s.length ==0){
            return new byte[0];
        }

        byte b[] = new byte[2*s.length];
        int byteIndex = 0;
        for (int i=0; i<s.length; i++){
            b[byteIndex] = (byte)(s[i] & 0xff);
            b[byteIndex+1] = (byte)((s[i] >> 8)&0xff);
            byteIndex += 2;
        }
        return b;
    }
}
