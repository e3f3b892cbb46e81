/*
 * Shows the user's saved questions as two tabs in a ViewPager. Both tabs use MyCollectionFragment,
 * set apart by the class value "0" or "1". The base activity gets the layout from getRootViewId;
 * setViews builds the pager and applies the day or night theme, and initData starts a collection
 * request for the current project. If that request fails, its result code decides the next step:
 * codes "2", "4" and "5" log the user out; codes "200001" and "200002" open a dimmed popup whose
 * buttons lead to MainActivity or ProjectListActivity; other codes do nothing. Every way of
 * leaving either popup finishes this activity.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.FragmentPagerAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.MyCollectionFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.store_indicator)
    CornerPagerSlidingTabStrip storeIndicator;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Tab titles, in the same order as the fragments list built in initview. Index 0 is the
     * collected-questions tab and index 1 is the not-sure tab.
     */
    String[] titles = new String[]{"我的收藏题", "我的不确定题"};
    /**
     * Class value for the collected tab. It is passed both to the first fragment and to the
     * request in loadDatas.
     */
    private String isClassCollection = "0";
    /**
     * Class value for the second tab. Only that fragment receives it.
     */
    private String isClassNotSure = "1";

    /**
     * Applies the theme to the header, title, back icon, page background and system bars. Both
     * branches call ImmersionBar init again, so this replaces the bar colours set in
     * initImmersionBar. In dark mode the status bar uses light icons (statusBarDarkFont false); in
     * day mode it uses dark icons on white.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            //夜间模式代码
            headViewRe.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);

            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            //日间模式代码
            headViewRe.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);

            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * Builds two instances of the same fragment, set apart only by their class value, and wraps
     * them with the titles in FragmentPagerAdapter. The fragments list and titles must keep the
     * same length and order, or a tab label will describe the wrong page.
     */
    private void initview() {
        List<Fragment> fragments = new ArrayList<Fragment>();

        MyCollectionFragment myCollectionFragment = new MyCollectionFragment();
        myCollectionFragment.setClass(isClassCollection);
        MyCollectionFragment myCollectionNotSureFragment = new MyCollectionFragment();
        myCollectionNotSureFragment.setClass(isClassNotSure);

        fragments.add(myCollectionFragment);
        fragments.add(myCollectionNotSureFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fragmentManager, fragments, titles);
        homeViewpager.setAdapter(pagerAdapter);
        // The tab strip is attached to the pager after the adapter has been set, and the pager
        // then opens on the first tab.
        storeIndicator.setViewPager(homeViewpager);
        homeViewpager.setCurrentItem(0);

    }

    /**
     * Shows the can_use_pop dialog centred over ll and dims the window to 25% while it is open.
     * Giving the popup a background drawable and making it focusable and outside-touchable lets a
     * tap outside close it. Every way of closing it runs the dismiss listener, which restores full
     * alpha and finishes the activity.
     */
    private void showPop(String message) {
        View inflate = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);

        TextView sure = (TextView) inflate.findViewById(R.id.sure);
        TextView clear = (TextView) inflate.findViewById(R.id.clear);
        TextView content = (TextView) inflate.findViewById(R.id.content);


        content.setText(message);

        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 设置动画
        //自定义view添加触摸事件
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.25f);//0.0-1.0
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                backgroundAlpha(1f);
                finish();
            }
        });
        // dismiss calls the dismiss listener, so finish is already requested before MainActivity
        // starts with extra id 2. The later finish call is repeated on the same activity.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        // Closing through the second button only dismisses the popup and ends this screen, without
        // opening anything new.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });

    }

    /**
     * Works like showPop but with the can_start_pop layout and different destinations. The first
     * button opens ProjectListActivity, and the second opens MainActivity with extra id 2. A tap
     * outside closes the popup and ends this activity without opening anything.
     */
    private void showStartPop(String message) {
        View inflate = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);

        TextView sure = (TextView) inflate.findViewById(R.id.sure);
        TextView clear = (TextView) inflate.findViewById(R.id.clear);
        TextView content = (TextView) inflate.findViewById(R.id.content);


        content.setText(message);

        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 设置动画
        //自定义view添加触摸事件
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.25f);//0.0-1.0
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), ProjectListActivity.class);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Sets the whole window's alpha. The popups pass 0.25 to dim the page behind them, and 1 on
     * dismiss to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Runs the base setup first and then sets day colours with a white status bar and dark icons.
     * If night mode is on, initView later overrides this.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * ButterKnife.bind looks views up in this window, so the layout must already be attached when
     * it runs. If any bound id is missing, it throws here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_collection;
    }

    /**
     * The pager is built before the theme is applied. Both steps use views bound in onCreate.
     */
    @Override
    public void setViews() {
        setTitleTv("我的收藏题");
        setBottomViewVisity(View.GONE);
        initview();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        loadDatas();
    }

    /**
     * Requests the collected-question list for the current project's category id, with class "0",
     * the argument "1" and the current time from DateUtil. If getCurrentProject returns null, this
     * call throws before any request is made.
     */
    private void loadDatas() {
        NetUtils.getInstance().usersCollectionLists(MyApplication.getInstance().getCurrentProject().getCatId(), isClassCollection, "1",
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String result, String flag, String msg) {
                        // Result codes "2", "4" and "5" clear the saved user, post LOGIN_OUT on
                        // EventBus, close this screen and open LoginActivity. Code "404" is
                        // ignored.
                        if (TextUtils.equals("2", result) || TextUtils.equals("4", result) || TextUtils.equals("5", result)) {

                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                        } else if (TextUtils.equals("404", result)) {

                        } else if (TextUtils.equals("200001", result)) {
                            showPop(msg);
                        } else if (TextUtils.equals("200002", result)) {
                            showStartPop(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String result, String flag, ResultModel resultModel) {

                    }
                }, ExercisesInfo.class);

    }
}
