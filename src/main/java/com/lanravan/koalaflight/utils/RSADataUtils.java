/*
 * Decrypts an RSA-encrypted string with a built-in private key, logging the error and returning
 * the input unchanged if decryption throws.
 */
package com.lanravan.koalaflight.utils;

import android.util.Log;

public class RSADataUtils {
    public static String signData(String data){
        try {
            data = NewRSAUtils.decrypt(data,NewRSAUtils.getPrivateKey("YOUR_RSA_PRIVATE_KEY"));
        } catch (Exception e) {
            Log.e("Exception----",e.getMessage());
        }
        return data;
    }
}
