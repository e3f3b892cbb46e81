/*
 * Thin wrappers over android.util.Base64 that always use the NO_WRAP flag, so encoded text comes
 * out as one line with no line breaks.
 */
package net.solroto.okhttp;

/**
 * Base64 编解码（不换行）。decode 遇到不是 Base64 的文本返回 null。
 */
public class Base64 {

    public static byte[] decode(String str) {
        // A null input returns null here instead of reaching the platform decoder.
        if (str == null) {
            return null;
        }
        try {
            return android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
