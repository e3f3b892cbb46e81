/*
 * Shows a list of OptionBean items passed in through the launching Intent, one pager page per
 * item, and uses a loading or no-data panel when there is nothing to show. setViews shows the
 * loading panel, swaps in a custom pager scroller and applies the dark or light theme. initData
 * reads the list and title from the Intent and either builds one
 * IconTeacherTestP5DetailCheckFragment per item or switches the panel to its no-data state. The
 * activity registers with EventBus in setViews, then unregisters and stops Mp3PlayerUtils playback
 * in onDestroy.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTeacherTestP5CheckDetailctivity extends BaseActivity {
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
  /**
   * Page shown first when the pager is built; it stays 0 unless something sets it before
   * initLxFragment runs.
   */
  public int currentPosition = 0;
  private MyFragmentAdapter fragmentPagerAdapter;
  public ArrayList<OptionBean> lists;
  public String titleStr;
  public String isValue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Resolves the @BindView fields and the @OnClick handler through the generated _ViewBinding
    // class; any bound field read before this line is still null.
    ButterKnife.bind(this);
  }

  @Override
  public int getRootViewId() {
    return R.layout.activity_teacher_p2_check;
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this)
        .statusBarColor(R.color.white)
        .statusBarDarkFont(true, .2f)
        .fitsSystemWindows(false)
        .navigationBarColor(R.color.colorPrimary)
        .keyboardEnable(true)
        .init();
  }

  @Override
  public void setViews() {
    // Pairs with the unregister in onDestroy; EventBus throws if the same instance is registered
    // twice, so setViews must run only once per instance.
    EventBus.getDefault().register(this);
    homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
    locatedRe.setVisibility(View.VISIBLE);
    homeTextRefresh.setText("数据加载中...");
    // Reads viewpager's context, so it must run after the pager has been bound.
    setViewPagerScrollSpeed();
    initView(MyApplication.getInstance().isDarkTheme());
  }

  @Override
  public void initData() {
    // The extra must be an ArrayList of OptionBean: a missing extra gives null and falls into the
    // no-data branch, while a value of another type fails this cast.
    lists = (ArrayList<OptionBean>) getIntent().getSerializableExtra("optionBeanList");
    titleStr = getIntent().getStringExtra("title");
    if (lists != null && lists.size() > 0) {
      locatedRe.setVisibility(View.GONE);
      // For example, title "Unit 3" with 12 items shows "Unit 3、合计12题"; a missing title extra is
      // concatenated as "null".
      title.setText(titleStr + "、合计" + lists.size() + "题");
      initLxFragment();
    } else {
      homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
      locatedRe.setVisibility(View.VISIBLE);
      homeTextRefresh.setText("当前无数据");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
  public void onDataSynEvent(EventBuss messageEvent) {

  }

  private void initLxFragment() {
    List<Fragment> lxFragmentList = new ArrayList<>();
    // Each fragment gets its item and its zero-based index, so page i shows lists.get(i).
    for (int i = 0; i < lists.size(); i++) {
      IconTeacherTestP5DetailCheckFragment fragment = new IconTeacherTestP5DetailCheckFragment();
      fragment.setCurrentProblem(lists.get(i), i);
      lxFragmentList.add(fragment);
    }
    fragmentPagerAdapter =
        new MyFragmentAdapter(getSupportFragmentManager(), lxFragmentList, null);
    viewpager.setAdapter(fragmentPagerAdapter);
    viewpager.setNoScroll(false);
    viewpager.setOffscreenPageLimit(1);// 预加载多少界面
    viewpager.setCurrentItem(currentPosition);
  }

  private void setViewPagerScrollSpeed() {
    try {
      Field mScroller;
      // Replaces ViewPager's private mScroller with a FixedSpeedScroller through reflection; if
      // the field is missing or cannot be set, the exception is dropped and the default scroller
      // stays.
      mScroller = ViewPager.class.getDeclaredField("mScroller");
      mScroller.setAccessible(true);
      FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
      mScroller.set(viewpager, scroller);
    } catch (NoSuchFieldException e) {
    } catch (IllegalArgumentException e) {
    } catch (IllegalAccessException e) {
    }
  }

  private void initView(boolean isDark) {
    if (isDark) {
      headView.setBackgroundResource(R.color.text);
      title.setTextColor(getResources().getColor(R.color.white));
      backImg.setBackgroundResource(R.mipmap.tj_finish);
      ll.setBackgroundResource(R.color.text_black);
      // Re-initialising ImmersionBar here overrides the bar colours set in initImmersionBar with
      // colours that match the chosen theme.
      ImmersionBar.with(this)
          .statusBarColor(R.color.text)
          .navigationBarColor(R.color.text_black)
          .statusBarDarkFont(false, .2f)
          .init();
    } else {
      headView.setBackgroundResource(R.color.white);
      title.setTextColor(getResources().getColor(R.color.dark));
      backImg.setBackgroundResource(R.mipmap.material_back);
      ll.setBackgroundResource(R.color.line_color);
      ImmersionBar.with(this)
          .statusBarColor(R.color.white)
          .navigationBarColor(R.color.colorPrimary)
          .statusBarDarkFont(true, .2f)
          .init();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Stops audio that Mp3PlayerUtils may still be playing once this screen is gone.
    Mp3PlayerUtils.stop();
  }

  @OnClick({R.id.back_img})
  public void onViewClicked(View view) {
    // Only back_img is handled, and finish closes this screen.
    switch (view.getId()) {
      case R.id.back_img:
        finish();
        break;
    }
  }
}
