package com.lanravan.koalaflight.adapter;

import android.app.Activity;

import com.lanravan.koalaflight.bean.NotesBean;

import java.util.List;

/**
 * The notes list of the TestCommon question screens: BJAdapter's rows, plus updateItem, which redraws
 * the one row of a note changed in place (a like, a reply).
 */
public class BJ_V1Adapter extends BJAdapter {

    public BJ_V1Adapter(Activity context, List<NotesBean> data) {
        super(context, data);
    }

    public void updateItem(NotesBean item) {
        int position = data.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
