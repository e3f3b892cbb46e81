/*
 * Toast and clipboard helpers.
 */
package com.lanravan.koalaflight.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        // A null context or message is ignored instead of reaching Toast.makeText.
        if (context == null || msg == null) {
            return;
        }
        // Uses the application context so the toast does not keep a reference to the calling
        // activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 剪贴板里有文字
     */
    public static boolean hasClipboardText(Activity activity) {
        CharSequence text = clipboardText(activity);
        // An empty first clip item counts as no text.
        return text != null && text.length() > 0;
    }

    /**
     * 取剪贴板文字，没有时返回空串
     */
    public static String pasteTextFromClipboard(Activity activity) {
        CharSequence text = clipboardText(activity);
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard(Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Replaces the clip with empty plain text; hasPrimaryClip may still be true
            // afterwards, but hasClipboardText reports false because the text is empty.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    private static CharSequence clipboardText(Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item is read, and coerceToText also turns a URI or intent item into text.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        return cm.getPrimaryClip().getItemAt(0).coerceToText(activity);
    }
}
