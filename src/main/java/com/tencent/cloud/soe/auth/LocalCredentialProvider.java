/*
 * Signs a URL string with HMAC-SHA1, keyed by the secret key given at construction, and returns
 * the digest as Base64 text. If signing fails for any reason it returns an empty string instead.
 */
package com.tencent.cloud.soe.auth;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class LocalCredentialProvider implements AbsCredentialProvider {

    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }

    private String getSign(String url, String secreteKey) {
        byte[] byteKey = hmacSha1(url, secreteKey);
        if (byteKey == null) {
            return "";
        }
        // Base64.DEFAULT ends its output with a line break, so removing every newline leaves just
        // the 28 characters that encode the 20-byte digest.
        String base64Str = Base64.encodeToString(byteKey, Base64.DEFAULT);
        return base64Str.replaceAll("\n", "");
    }

    private byte[] hmacSha1(String url, String secreteKey) {
        try {
            byte[] byteKey;
            byteKey = secreteKey.getBytes("utf-8");
            SecretKeySpec signKey = new SecretKeySpec(byteKey, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signKey);
            return mac.doFinal(url.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getOralEvaluationSign(String url) {
        return getSign(url, secretKey);
    }
}
