/*
 * Wraps a DateBeanPickerView in a bottom-aligned dialog. The constructor loads the beans; show
 * turns the wheel to the bean whose name matches and opens the dialog. Confirm reads the selected
 * bean back from the wheel before dismissing.
 */
package com.lanravan.koalaflight.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.ExtendBean;

import java.util.List;

/**
 * A bottom dialog with one wheel over the given beans; 确定 hands the bean in the middle to the handler.
 */
public class SingBeanPicker {
    private final Dialog dialog;
    private final DateBeanPickerView picker;

    public SingBeanPicker(Context context, final ResultHandler resultHandler, List<ExtendBean> list) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.singstring_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        picker = dialog.findViewById(R.id.year_pv);
        // A null list leaves an empty wheel.
        picker.setBeans(list);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no beans this is null: the handler is skipped, but the dialog still closes.
                ExtendBean bean = picker.getSelectedBean();
                if (bean != null) {
                    resultHandler.handle(bean);
                }
                dialog.dismiss();
            }
        });
    }

    public void show(ExtendBean selected) {
        // Matching is by name, so the first bean with that name is chosen. An unknown name leaves
        // the current selection.
        picker.setSelected(selected.getExtendName());
        dialog.show();
    }

    public void setIsLoop(boolean isLoop) {
        picker.setIsLoop(isLoop);
    }

    public interface ResultHandler {
        void handle(ExtendBean sort);
    }
}
