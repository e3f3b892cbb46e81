/*
 * Picks between normal and dark display. setViews reads the stored flag from MyApplication, and
 * each tap stores the new flag through setDarkTheme before initView repaints this page. initView
 * is the only place where either theme's colors are applied.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;

/**
 * 显示设置：普通模式 / 深色模式，选择后保存并立即应用到本页，其他页面在 onResume 或重新打开时应用。
 */
public class ShowSettingActiviity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.nolmalImage)
    ImageView nolmalImage;
    @BindView(R.id.darkImage)
    ImageView darkImage;
    @BindView(R.id.ptText)
    TextView ptText;
    @BindView(R.id.ssText)
    TextView ssText;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public int getRootViewId() {
        return R.layout.activity_show_setting;
    }

    @Override
    public void setViews() {
        title.setText("显示设置");
        // The stored flag is read so that the page opens with the current choice ticked.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.back_img, R.id.nomalRe, R.id.darkRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.nomalRe:
                // The choice is stored first so that other screens reading isDarkTheme see it.
                MyApplication.getInstance().setDarkTheme(false);
                initView(false);
                break;
            case R.id.darkRe:
                MyApplication.getInstance().setDarkTheme(true);
                initView(true);
                break;
        }
    }

    /**
     * Both branches set the same views (title bar, title, back icon, both labels, background and
     * system bars), so switching in either direction leaves no color from the other theme.
     */
    private void initView(boolean isDark) {
        // INVISIBLE rather than GONE keeps each tick's space, so the rows do not shift when the
        // choice changes.
        nolmalImage.setVisibility(isDark ? View.INVISIBLE : View.VISIBLE);
        darkImage.setVisibility(isDark ? View.VISIBLE : View.INVISIBLE);
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            ptText.setTextColor(getResources().getColor(R.color.searchhead));
            ssText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // Light status bar text on the dark bar; the light branch turns dark text back on.
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            ptText.setTextColor(getResources().getColor(R.color.dark));
            ssText.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }
}
