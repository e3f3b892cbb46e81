/*
 * Web screen that runs all of CommonWebActivity's view setup, then may change only the web view's
 * background colour.
 */
package com.lanravan.koalaflight.base;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;

/**
 * 新版通用网页（新题速递、ICAO 分项列表、考拉币明细、晒成绩等），界面与 CommonWebActivity 相同；
 * extra ini_bg 为 true 时网页底色跟随夜间主题。
 */
public class NewCommonWebActivity extends CommonWebActivity {

    @Override
    public void setViews() {
        // The parent's setup runs first, so the colour set below is applied last and is not undone
        // by it.
        super.setViews();
        if (getIntent().getBooleanExtra("ini_bg", false) && MyApplication.getInstance().isDarkTheme()) {
            basewebWebview.setBackgroundColor(getResources().getColor(R.color.darkback));
        }
    }
}
