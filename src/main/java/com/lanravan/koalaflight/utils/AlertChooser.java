/*
 * A choice sheet at the bottom of the screen: an optional title, one row per item and a
 * separate negative row. Each row calls its listener with the chooser, which the listener
 * dismisses.
 */
package com.lanravan.koalaflight.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one Dialog built from a Builder. Rows are plain TextViews added top to bottom: title,
 * items in the order they were added, then the negative row.
 */
public class AlertChooser {
    private final Dialog dialog;

    /**
     * Called when a row is tapped. The chooser is passed in because a row that has a listener does
     * not dismiss the sheet by itself.
     */
    public interface OnItemClickListener {
        void OnItemClick(AlertChooser chooser);
    }

    private AlertChooser(Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title is built with row() rather than item(), so it has no click listener.
        if (builder.title != null) {
            TextView title = row(context, builder.title, Color.GRAY);
            root.addView(title);
        }
        // addItem fills items and listeners in pairs, so index i of each list belongs to the same
        // row; a null listener is allowed.
        for (int i = 0; i < builder.items.size(); i++) {
            root.addView(item(context, builder.items.get(i), builder.listeners.get(i), Color.BLACK));
        }
        if (builder.negativeItem != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 8 dp margin sets the negative row apart from the rest; at density 3 that is
            // 8*3+0.5, which gives 24 px.
            lp.topMargin = DpToPxUtils.dp2px(context, 8);
            root.addView(item(context, builder.negativeItem, builder.negativeListener, Color.RED), lp);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity, full width and wrap-content height make the dialog a sheet along the
        // bottom edge, and the transparent window background lets only the white root show.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView item(Context context, String text, OnItemClickListener listener, int color) {
        TextView view = row(context, text, color);
        // With a null listener the row just dismisses. With a listener, dismissing is left to it,
        // so a listener that never calls dismiss() leaves the sheet open.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnItemClick(this);
            } else {
                dismiss();
            }
        });
        return view;
    }

    private static TextView row(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // The same padding goes on all four sides; at density 2 the 14 dp give 28 px.
        int p = DpToPxUtils.dp2px(context, 14);
        view.setPadding(p, p, p, p);
        return view;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private final List<String> items = new ArrayList<>();
        private final List<OnItemClickListener> listeners = new ArrayList<>();
        private String negativeItem;
        private OnItemClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addItem(String item, OnItemClickListener listener) {
            items.add(item);
            listeners.add(listener);
            return this;
        }

        public Builder setNegativeItem(String item, OnItemClickListener listener) {
            negativeItem = item;
            negativeListener = listener;
            return this;
        }

        /**
         * Builds and shows in one step; the returned chooser lets the caller dismiss it later. The
         * builder's lists are read during construction, so changes to the builder afterwards have
         * no effect.
         */
        public AlertChooser show() {
            AlertChooser chooser = new AlertChooser(this);
            chooser.show();
            return chooser;
        }
    }
}
