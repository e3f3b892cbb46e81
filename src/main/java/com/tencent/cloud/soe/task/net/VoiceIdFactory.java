/*
 * Produces a 16-character lowercase hex voice id. It hashes a process-wide random device id, two
 * readings of the clock and a random 8-character salt with MD5, then keeps the middle of the
 * digest.
 */
package com.tencent.cloud.soe.task.net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public class VoiceIdFactory {
    /**
     * Hash code of a random UUID, fixed once when the class loads, so every id made in this
     * process shares it.
     */
    private static String deviceId = String.valueOf(UUID.randomUUID().hashCode());

    /**
     * With flag true this returns the full 32-digit hex digest; otherwise it returns digits 8 to
     * 23, which is 16 characters.
     */
    private static String Md(String init, boolean flag) {
        StringBuffer sb = new StringBuffer("");
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(init.getBytes());
            byte[] b2 = md.digest();
            for (int offset = 0; offset < b2.length; offset++) {
                int i_scale = b2[offset];
                // Bytes are signed, so negatives are shifted into 0..255. With the zero pad each
                // byte yields two digits: -1 becomes 255 and "ff", and 10 becomes "0a".
                if (i_scale < 0) {
                    i_scale += 256;
                }
                if (i_scale < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i_scale));
            }
        } catch (NoSuchAlgorithmException e_scale) {
            e_scale.printStackTrace();
        }
        if (flag) {
            return sb.toString();
        }
        return sb.toString().substring(8, 24);
    }

    private static String getRandomString(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int index = 0; index < length; index++) {
            // The alphabet has exactly 62 characters, so nextInt(62) can pick any of them.
            buffer.append("zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890".charAt(random.nextInt(62)));
        }
        return buffer.toString();
    }

    public static String voiceId() {
        long timestampUs = System.currentTimeMillis() * 1000 * 1000;
        long nonce = System.currentTimeMillis();
        String salt = getRandomString(8);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // The parts are joined as text with no separator before hashing.
        sb.append(deviceId);
        sb.append(timestampUs);
        sb.append(salt);
        sb.append(nonce);
        return Md(sb.toString(), false);
    }
}
