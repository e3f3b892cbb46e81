/*
 * Shows the icon_result_tl_activity layout with light status bar icons and closes on the back key
 * or a tap on ly_back. It is registered with the default EventBus in setViews and unregistered in
 * onDestroy.
 */
package com.lanravan.koalaflight.icon;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.event.EventBuss;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTLResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the activity through IconTLResultActivity_ViewBinding, which connects ly_back to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after finish stops further handling of the back key.
        if(keyCode ==KeyEvent.KEYCODE_BACK){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ly_back)
    public void onViewClicked(View view) {
        // Only ly_back is bound here, so any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // Passing false asks for light status bar icons, and the transparent navigation bar colour
        // lets the content show behind it.
        ImmersionBar.with(this).statusBarDarkFont(false,0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();

    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_result_tl_activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {

    }
}
