/*
 * Only getRootViewId is overridden, so setViews, the bridge and the order check run as in
 * CommonWebActivity, but on the full-screen layout.
 */
package com.lanravan.koalaflight.base;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanravan.koalaflight.R;

/**
 * 全屏通用网页（考拉币任务等），没有标题栏；extras 与 CommonWebActivity 相同。
 */
public class FullScreenCommonWebActivity extends CommonWebActivity {

    @BindView(R.id.full_screen_rootView)
    LinearLayout rootView;

    @Override
    public int getRootViewId() {
        return R.layout.activity_full_screen_common_web;
    }
}
