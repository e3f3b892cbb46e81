/*
 * Loads the mynative library and exposes its JNI entry points: integer addition, strings, a summed
 * square-root calculation, and AES encryption and decryption. It also holds a Java version of the
 * calculation and a round-trip test that logs its results.
 */
package com.lanravan.koalaflight.utils;

import android.util.Log;

public class MyNative {
    static {
        System.loadLibrary("mynative"); // 和生成的.so名匹配
    }

    // Native方法
    public native int addNum(int a, int b);
    public native String getHello();
    public native String getProcessMem();


    private static final int ARRAY_SIZE = 120000;
    /**
     * Adds sqrt(v*v + v/2) over every element: for v = 2 that is sqrt(5) ≈ 2.236, an empty array
     * yields 0.0, and any v between -0.5 and 0 makes the root NaN.
     */
    private double calcByJava(double[] arr){
        double res = 0.0;
        for (double v : arr) {
            res += Math.sqrt(v * v + v / 2.0);
        }
        return res;
    }
    public native double calcByCPlus(double[] arr);

    // ==========================
    // AES加密解密 native
    // ==========================
    // 字节加密
    public native byte[] nativeEncrypt(String plain, String key);
    // 字节解密
    public native String nativeDecrypt(byte[] cipherData, String key);

    public void test() {
        // 1. 测试加密
        String originText = "Android JNI 纯C手写AES128 测试文本 中文123";
        String key = "1234567890abcdef";

        byte[] enData = nativeEncrypt(originText, key);
        Log.d("AES", "密文Base64：" + new String(enData));

        // 2. 测试解密
        String decrypt = nativeDecrypt(enData, key);
        Log.d("AES", "解密结果：" + decrypt);

        // 验证结果
        Log.d("AES", "校验一致：" + originText.equals(decrypt));
    }
}
