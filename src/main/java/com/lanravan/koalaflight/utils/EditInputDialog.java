/*
 * Bottom-anchored dialog for writing a note. It inflates write_bj and prefills the text from the
 * given NotesInfo when that note has content. It shows a live remaining count against 200
 * characters and passes non-empty text to an OnConfirmListener. setOnConfirmListener must be
 * called before the user confirms; otherwise the text is dropped and the dialog just closes.
 * onStart then stretches the window to full width and pins it to the bottom.
 */
package com.lanravan.koalaflight.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.NotesInfo;

public class EditInputDialog extends DialogFragment {//笔记编辑弹窗
    private EditText etContent;
    private OnConfirmListener listener;
    private NotesInfo currentNoteInfo;

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    /**
     * The note may be null or have no content; the field is then left empty and the counter shows
     * its layout default.
     */
    public EditInputDialog(NotesInfo currentNoteInfo) {
        this.currentNoteInfo=currentNoteInfo;
    }

    public EditInputDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.write_bj, null);

        etContent=view.findViewById(R.id.edit);
        TextView no=view.findViewById(R.id.no);
        TextView yes=view.findViewById(R.id.yes);
        TextView num=view.findViewById(R.id.num);
        RelativeLayout ll=view.findViewById(R.id.ll);

        // The background drawable follows the app-wide dark theme flag and is chosen once, when
        // the dialog is built.
        if (MyApplication.getInstance().isDarkTheme()){
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            ll.setBackgroundResource(R.drawable.corner20);
        }

        if (currentNoteInfo!=null&&currentNoteInfo.getMyNotes()!=null&& !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())){
            etContent.setText(currentNoteInfo.getMyNotes().getContent());
            // Puts the cursor at the end of the prefilled text so typing continues the existing
            // note.
            etContent.setSelection(etContent.getText().toString().length());
            // For example, a stored note of 30 characters shows 剩余170字.
            num.setText("剩余"+(200-etContent.getText().toString().length())+"字");

        }

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit from the current length, so typing or deleting
                // updates the count at once.
                num.setText("剩余"+(200-s.length())+"字");
            }
        });
        // 创建Dialog
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.BottomDialogStyle)
                .setView(view)
                .create();

        // Cancel closes the dialog without calling the listener.
        no. setOnClickListener( v ->  dismiss());


        yes. setOnClickListener( v -> {
            String content = etContent.getText().toString();

            // isEmpty checks only for zero length, so text of spaces alone still counts as input.
            if (TextUtils.isEmpty(content)){//为空，提示需输入
                ToastUtil.showToast(getContext(),"请输入您的笔记");
                return;
            }
            if (listener!= null) {
                listener.onConfirm(content);
            }

            // The dialog closes only after the listener has run, and only when the text was not
            // empty.
            dismiss();
        });

        return dialog;

    }
    @Override
    public void onStart() {
        super.onStart();
        // 底部对齐，宽度铺满
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window attributes are changed here, after super.onStart, when the dialog's
                // window exists.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
    }


    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }


}
