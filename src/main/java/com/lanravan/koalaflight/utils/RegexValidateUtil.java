/*
 * Input checks for the phone forms.
 */
package com.lanravan.koalaflight.utils;

import java.util.regex.Pattern;

public class RegexValidateUtil {
    private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean checkCellphone(String cellphone) {
        return cellphone != null && CELLPHONE.matcher(cellphone).matches();
    }
}
