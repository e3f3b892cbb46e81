/*
 * Shows ten sample entries in a horizontally scrolling RecyclerView through
 * HomeScrollViewItemAdapter, each entry a map holding a "text" label and the same "img" drawable
 * id. setViews builds the entries and wires the list, and initData passes the app's dark-theme
 * flag to initView.
 */
package com.lanravan.koalaflight.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.HomeScrollViewItemAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestActiviity extends BaseActivity {


    @BindView(R.id.test_scroll_recyclerView)
    RecyclerView scroll_recyclerView;

    private HomeScrollViewItemAdapter adapter;
    /**
     * Built in setViews; each map has a "text" string and an "img" drawable resource id.
     */
    private List<HashMap<String, Object>> items;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor( R.color.white).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {

        items = new ArrayList<>();
        // Example: with i at 3 the entry holds text "item:3" and the dt_sound2 drawable id.
        for (int i = 0; i < 10; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("text", "item:" + i);
            map.put("img", R.drawable.dt_sound2);
            items.add(map);
        }
        adapter = new HomeScrollViewItemAdapter(this, items);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        // Horizontal orientation makes the entries scroll left to right instead of stacking
        // vertically.
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        scroll_recyclerView.setLayoutManager(ms);
        scroll_recyclerView.setAdapter(adapter);
        // false tells RecyclerView that its own size may change as its content changes.
        scroll_recyclerView.setHasFixedSize(false);
    }

    private void initView(boolean isTheme) {


    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_v1;
    }

    @Override
    public void initData() {
        initView(MyApplication.getInstance().isDarkTheme());
    }


}
