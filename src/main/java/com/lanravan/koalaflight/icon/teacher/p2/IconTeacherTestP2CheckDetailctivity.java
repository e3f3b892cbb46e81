/*
 * Shows a received list of OptionBean items as swipeable pages and reports how many there are.
 * setViews sets up the loading placeholder, the pager's scroller and the theme colors; initData
 * then reads the "optionBeanList" and "title" intent extras. A non-empty list hides the
 * placeholder, writes the count into the title and builds one IconTeacherTestP2CheckDetailFragment
 * per item in a NoScrollViewPager. An empty or missing list keeps the placeholder and shows the
 * no-data image instead. The activity stays registered with EventBus and keeps Mp3PlayerUtils
 * running from setViews until onDestroy, which unregisters it and stops playback.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTeacherTestP2CheckDetailctivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.headView)
    RelativeLayout headView;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Read from the "optionBeanList" intent extra. Its size is both the number of pages and the
     * total shown in the title, and item i becomes page i.
     */
    public ArrayList<OptionBean> lists;
    public String titleStr,isValue;
    /**
     * Index of the page the pager opens on. Nothing in this class changes it, so the first item is
     * shown.
     */
    public int currentPosition = 0;

    @Override
    public void setViews() {
        // This registration is paired with the unregister in onDestroy. Registering twice would
        // make EventBus throw, so setViews must run only once per instance.
        EventBus.getDefault().register(IconTeacherTestP2CheckDetailctivity.this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Replaces the pager's scroller before an adapter is set, so every later page change uses
        // FixedSpeedScroller.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2_check;
    }

    @Override
    public void initData() {
        // A null extra and an empty list both lead to the else branch. That branch swaps in the
        // nodata image and keeps locatedRe visible over the pager.
        lists = (ArrayList<OptionBean>) getIntent().getSerializableExtra("optionBeanList");
        titleStr = getIntent().getStringExtra("title");
        if (lists != null && lists.size()>0) {
            locatedRe.setVisibility(View.GONE);
            // The count is appended to the title extra. For example, a title of "Unit 3" with 12
            // items gives "Unit 3、合计12题".
            title.setText(titleStr + "、合计" + lists.size() +"题");
            initLxFragment();
        } else {
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
    }


    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each page receives its item together with its index i, so a page's index equals its
        // item's position in lists.
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP2CheckDetailFragment fragment = new IconTeacherTestP2CheckDetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            fragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // Keeps one page on each side of the current one alive; pages further away may be
        // destroyed and recreated.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_img:
                finish();
                break;
        }
    }

    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = null;
            // Reaches the pager's private scroller field by reflection. If the field is missing or
            // cannot be set, the exception is swallowed and the pager keeps its default scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops shared playback after unregistering, so audio started on a page does not go on
        // after the screen closes.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. setViews and initData dereference the bound fields,
        // so they rely on these views being bound when they run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this) .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor( R.color.colorPrimary)
                .keyboardEnable(true).init();
    }
    /**
     * The flag comes from isDarkTheme. true applies the first palette and also re-inits the status
     * and navigation bar colors, overriding initImmersionBar's colors whenever it runs after it.
     */
    private void initView(boolean flag) {
        if (flag) {
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this) .statusBarColor(R.color.text)
                    .navigationBarColor( R.color.text_black)
                    .statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor( R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f).init();
        }
    }
}
