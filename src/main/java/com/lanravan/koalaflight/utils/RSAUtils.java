/*
 * Wraps private-key RSA operations on Base64 text: decrypt turns a Base64 ciphertext into a
 * string, and sign produces a Base64 SHA1withRSA signature. Both build the key from a Base64
 * PKCS#8 blob, using the default key factory on Android 9 and later and the BC provider below it.
 */
package com.lanravan.koalaflight.utils;

import android.os.Build;
import android.util.Log;

import net.solroto.okhttp.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    /**
     * RSA算法
     */
    private static final String ALGORITHM = "RSA";
    /**
     * UTF-8字符集
     */
    private static final String DEFAULT_CHARSET = "UTF-8";
    /**
     * RSA签名
     */
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    private static final String SIGN_SHA256RSA_ALGORITHMS = "SHA256WithRSA";

    public static String decrypt(String data, String privateKey) throws Exception {
        // Both the ciphertext and the key arrive Base64-encoded, and any decoding, key or padding
        // failure propagates to the caller as an exception.
        byte[] inputByte = Base64.decode(data);
        byte[] keyBytes=Base64.decode(privateKey);
        KeyFactory keyFactory;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            keyFactory = KeyFactory.getInstance(ALGORITHM);
        }else{
            keyFactory = KeyFactory.getInstance(ALGORITHM, "BC");
        }
        RSAPrivateKey key = (RSAPrivateKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        // The transformation names ECB mode with PKCS#1 v1.5 padding, which must match how
        // the data was encrypted.
        Cipher cipher = Cipher.getInstance(ALGORITHM + "/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[]data_result=cipher.doFinal(inputByte);
        return new String(data_result);
    }

    public static String sign(String params) {
        try {
            PrivateKey priKey = null;
            Signature sig = null;
            KeyFactory keyFac = null;

            byte[] keyByte = Base64.decode("YOUR_RSA_PRIVATE_KEY");

            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyByte);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                keyFac = KeyFactory.getInstance("RSA");
            }else{
                keyFac = KeyFactory.getInstance("RSA","BC");
            }
            priKey = keyFac.generatePrivate(keySpec);
            sig = Signature.getInstance(SIGN_ALGORITHMS);
            sig.initSign(priKey);
            sig.update(params.getBytes(DEFAULT_CHARSET));
            byte[] bytes = sig.sign();
            return Base64.encode(bytes);
        } catch (Exception e) {
            Log.e("xtong",e.toString());
            e.printStackTrace();
        }
        // Any failure is logged and turns into a null return, so callers must check for null
        // rather than catch.
        return null;
    }
}
