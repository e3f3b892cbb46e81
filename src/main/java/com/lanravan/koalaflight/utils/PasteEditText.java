/*
 * Blocks pasting into a text field by wrapping the keyboard's input connection. Every commit or
 * composing update from the input method is compared with the first item on the system clipboard,
 * and an exact match longer than two characters is swallowed. The wrapper reaches the clipboard
 * through the application instance, and the context-menu and shortcut overrides simply delegate
 * to the superclass.
 */
package com.lanravan.koalaflight.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanravan.koalaflight.application.MyApplication;

public class PasteEditText extends AppCompatEditText {

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);

        // Every connection the keyboard opens is wrapped, so the clipboard check applies to all
        // input-method text for this field.
        return new PasteGuardInputConnection(connection, true);
    }

    // 拦截与剪贴板内容相同的输入（禁止粘贴）
    private static class PasteGuardInputConnection extends InputConnectionWrapper {

        public PasteGuardInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        private boolean isLongerThanTwo(CharSequence text) {
            if (text == null) return false;
            return text.length() > 2;
        }

        /**
         * Compares the whole incoming text with item 0 of the primary clip. An empty clipboard, a
         * clip item without text, or any exception (including one from a null text) yields false,
         * so the input is let through.
         */
        private boolean matchesClipboardText(CharSequence text) {
            try {
                ClipboardManager clipboard = (ClipboardManager)
                        MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);

                if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                    CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
                    return clipText != null && text.toString().equals(clipText.toString());
                }
            } catch (Exception ignored) {
            }
            return false;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            if (isLongerThanTwo(text) && matchesClipboardText(text)) {
                // Returning true tells the input method the commit succeeded while the text is
                // dropped. Text of two characters or fewer is always let through.
                return true; // 忽略剪贴板文本
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            if (isLongerThanTwo(text) && matchesClipboardText(text)) {
                return true; // 忽略剪贴板文本
            }
            return super.setComposingText(text, newCursorPosition);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return super.onKeyShortcut(keyCode, event);
    }
}
