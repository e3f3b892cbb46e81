/*
 * Inflates a full-width popup, wires each of its five item views to report an index, and shows it
 * at the bottom of the activity's window. The number handed to the listener is the item's position
 * in ITEM_IDS, so reordering that array changes what each number means. The click handlers read
 * the listener field at tap time, so it can be set or replaced after construction.
 */
package com.lanravan.koalaflight.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanravan.koalaflight.R;

/**
 * The share sheet at the bottom of the screen: WeChat (0), WeChat Moments (1), QQ (2), Weibo (3) and
 * cancel (4). A tap hands the option's number to the listener.
 */
public class BottomPopupOption {
    private static final int[] ITEM_IDS = {R.id.vx_item, R.id.vxq_item, R.id.qq_item, R.id.xl_item, R.id.cancel};
    private final Activity activity;
    private final PopupWindow popupWindow;
    private onPopupWindowItemClickListener itemClickListener;

    public BottomPopupOption(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.basetools_popup_bottom, null);
        // The final true makes the popup focusable. Together with the transparent background and
        // outside touchability, this lets touches outside the popup close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            // The anonymous listener needs an effectively final copy of the loop index.
            final int option = i;
            view.findViewById(ITEM_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any listener is set does nothing. No handler here dismisses the
                    // popup, so the listener has to call dismiss itself.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(option);
                    }
                }
            });
        }
    }

    public void setItemClickListener(onPopupWindowItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void showPopupWindow() {
        // The popup is anchored to the decor view with bottom gravity and no offset.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface onPopupWindowItemClickListener {
        void onItemClick(int option);
    }
}
