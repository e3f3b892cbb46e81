/*
 * Shows the icon_see_cj_activity layout with dark status bar icons and closes on the back key or a
 * tap on ly_back. It is registered with the default EventBus in setViews and unregistered in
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

public class IconSeeCJActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the activity through IconSeeCJActivity_ViewBinding, which connects ly_back to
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
        // Finishing and returning false keeps the superclass from handling the back key too.
        if(keyCode ==KeyEvent.KEYCODE_BACK){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ly_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            // No other id is bound to this method, so this branch is reached only if a caller
            // passes some other view.
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // Passing true asks for dark status bar icons, which suit a light background;
        // fitsSystemWindows(false) lets the content draw under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_see_cj_activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {

    }
}
