package com.lanravan.koalaflight.utils;

import android.os.Build;

import net.solroto.okhttp.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class NewRSAUtils {
    /**
     * RSA最大解密密钥长度
     */
    private static final int MAX_DECRYPT_BLOCK = 128;
    /**
     * 编码
     */
    private static final String DEFAULT_CHARSET = "UTF-8";
    private final static String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String SIGN_SHA256RSA_ALGORITHMS = "SHA256WithRSA";
    private static final String ALGORITHM = "RSA";


    /**
     * Decodes the Base64 input, runs one doFinal per 128-byte block and joins the plaintext
     * pieces; e.g. 256 bytes are decrypted as two blocks at offsets 0 and 128.
     */
    public static String decrypt(String content, PrivateKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] content_bytes = Base64.decode(content);
        // If Base64 decoding yields null, the input is returned unchanged.
        if (content_bytes == null) {
            return content;
        }
        int contentlen = content_bytes.length;
        int i = 0;
        int offSet = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();


        while (contentlen - offSet > 0) {

            byte[] buf;
            if (contentlen - offSet > MAX_DECRYPT_BLOCK) {
                buf = cipher.doFinal(content_bytes, offSet, MAX_DECRYPT_BLOCK);
            } else {
                buf = cipher.doFinal(content_bytes, offSet, contentlen - offSet);
            }

            byteArrayOutputStream.write(buf, 0, buf.length);
            i++;
            // The offset is recomputed from the block count, giving 0, 128, 256 and so on.
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] result = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();

        String value = new String(result, DEFAULT_CHARSET);

        // Escapes still in the decrypted text are expanded last.
        return unicodeToString(value);
    }

    public static PrivateKey getPrivateKey(String alr) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode("YOUR_RSA_PRIVATE_KEY"));
        KeyFactory keyFactory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyFactory = KeyFactory.getInstance(ALGORITHM);
        } else {
            keyFactory = KeyFactory.getInstance(ALGORITHM, "BC");
        }
        return keyFactory.generatePrivate(keySpec);
    }

    public static String unicodeToString(String str) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            str = str.replace(matcher.group(1), "" + ch);
        }
        return str;
    }

    public static String sign(String content) {
        try {
            String privateKey = "YOUR_RSA_PRIVATE_KEY";
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
            KeyFactory keyf;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                keyf = KeyFactory.getInstance(ALGORITHM);

            } else {
                keyf = KeyFactory.getInstance(ALGORITHM, "BC");
            }

            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGN_ALGORITHMS);

            signature.initSign(priKey);
            // Content is signed as UTF-8 bytes; any failure, including key parsing, is printed and
            // null is returned.
            signature.update(content.getBytes(DEFAULT_CHARSET));

            byte[] signed = signature.sign();

            return Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
