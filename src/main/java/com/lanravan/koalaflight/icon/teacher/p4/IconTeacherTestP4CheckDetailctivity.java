/*
 * Shows a list of OptionBean items passed in the intent as a paged detail screen, with one
 * IconTeacherTestP4CheckDetailFragment per item inside a ViewPager whose swiping is turned off.
 * setViews shows a loading placeholder, registers with EventBus, swaps the pager's scroller and
 * applies the light or dark theme. initData reads the intent extras and either builds the pages or
 * switches the placeholder to an empty-data state. The bound views are filled by ButterKnife.bind
 * in onCreate, and every method that touches them relies on that binding having happened.
 * onDestroy unregisters from EventBus and calls Mp3PlayerUtils.stop.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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

public class IconTeacherTestP4CheckDetailctivity extends BaseActivity {


    private MyFragmentAdapter fragmentPagerAdapter;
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
    public String isValue;
    /**
     * Title text from the "title" extra. It is null if the extra is absent, and string
     * concatenation would then print "null" in the header.
     */
    public String titleStr;

    //当前的position
    public int currentPosition = 0;

    @Override
    public void initData() {
        // The unchecked cast assumes the "optionBeanList" extra was stored as an ArrayList of
        // OptionBean. A missing extra gives null, which is handled below as the empty case.
        lists = (ArrayList<OptionBean>) getIntent().getSerializableExtra("optionBeanList");
        titleStr = getIntent().getStringExtra("title");
        if (lists != null && lists.size() > 0){
            locatedRe.setVisibility(View.GONE);
            // The header shows the title and the item count, so a title "A" with 3 items gives
            // "A、合计3题". The placeholder is hidden only on this path.
            title.setText(titleStr+"、合计"+ lists.size()+"题");
            initLxFragment();
        }else {
            // A null or empty list leaves the pager without an adapter and turns the loading
            // placeholder into a no-data message.
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
    }

    /**
     * Items shown, one page each; this stays null when the intent carries no list.
     */
    public ArrayList<OptionBean> lists;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // initView re-applies ImmersionBar with theme-specific colors, so whichever of the two
        // runs last decides the final bar colors.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    private void initLxFragment() {

        ArrayList<Fragment> fgLists = new ArrayList<Fragment>();

        // Each fragment receives its item and its zero-based index in lists; for example, the
        // third item gets index 2.
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP4CheckDetailFragment fragment = new IconTeacherTestP4CheckDetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            fgLists.add(fragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fgLists, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // With swiping disabled, pages change only through setCurrentItem calls in code.
        viewpager.setNoScroll(true);//设置成true表示禁止掉ViewPager的滑动特性
        // Keeps one page on each side of the current page attached.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(this.currentPosition);

    }


    private void setViewPagerScrollSpeed() {
        Field mScroller = null;
        try {
            // Reflection replaces ViewPager's private mScroller with a FixedSpeedScroller, so
            // programmatic page changes animate with that scroller. If the field is missing or
            // inaccessible, the exceptions are swallowed and the default scroller stays in place.
            // This needs viewpager to be bound already.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        // The binding wires only back_img to this method, and a click on it closes the screen.
        if (view.getId() == R.id.back_img) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills every @BindView field from the content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register made in setViews, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(final EventBuss bus) {

    }

    @Override
    public void setViews() {
        //将此类注册为观察者
        EventBus.getDefault().register(this);
        // Starts in a loading state; initData later either hides this placeholder or changes it to
        // the no-data message.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        // The screen reuses this layout, so it must contain every id the binding class looks up,
        // or binding throws.
        return R.layout.activity_teacher_p2_check;
    }


    private void initView(boolean isDarkTheme) {
        // The flag comes from the application-wide theme setting read in setViews. Each branch
        // sets the header, title, back icon and background colors, then re-initialises the system
        // bars to match.
        if (isDarkTheme){
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            ll.setBackgroundResource(R.color.text_black);
            // Status bar text is light on the dark header and dark on the white one.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();
        }else {
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
    }
}
