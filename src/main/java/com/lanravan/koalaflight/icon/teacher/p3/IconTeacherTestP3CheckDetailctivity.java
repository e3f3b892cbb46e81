/*
 * Shows a list of OptionBean questions, received through the launching intent, as the pages of a
 * ViewPager, with one IconTeacherTestP3CheckDetailFragment per item. onCreate binds the views, and
 * setViews registers with EventBus, shows a loading placeholder, replaces the pager's scroller and
 * applies the light or dark theme. initData reads the list and the title from the intent and then
 * either builds the pages or turns the placeholder into an empty-data message. onDestroy
 * unregisters from EventBus and stops any mp3 playback.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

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

public class IconTeacherTestP3CheckDetailctivity extends BaseActivity {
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
   * Index of the page shown first once the adapter is set; it stays 0 unless code elsewhere
   * changes it beforehand.
   */
  public int currentPosition = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in setViews; stopping the player keeps audio from continuing
    // after the screen closes.
    EventBus.getDefault().unregister(this);
    /**
     * 停止mp3播放
     */
    Mp3PlayerUtils.stop();
  }


  @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
  public void onDataSynEvent(EventBuss event) {
  }

  public String titleStr;
  public String isValue;

  @Override
  public void initData() {
    // Unchecked cast of the serialized extra; the result is null when the intent carries no list
    // under this key.
    lists = (ArrayList<OptionBean>) getIntent().getSerializableExtra("optionBeanList");
    titleStr = getIntent().getStringExtra("title");
    // Both a null and an empty list lead to the empty-data state instead of a pager with no pages.
    if (lists != null && lists.size() > 0) {
      locatedRe.setVisibility(View.GONE);
      // For example, a title of "Unit 1" and 5 items gives "Unit 1、合计5题"; a missing title is
      // printed as "null".
      title.setText(titleStr + "、合计" + lists.size() + "题");
      initLxFragment();
    } else {
      homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
      locatedRe.setVisibility(View.VISIBLE);
      homeTextRefresh.setText("当前无数据");
    }
  }

  public ArrayList<OptionBean> lists;

  private void initLxFragment() {
    ArrayList<Fragment> fragments = new ArrayList<>();
    // Each fragment receives its item and the item's index, and all pages are created up front.
    for (int i = 0; i < lists.size(); i++) {
      IconTeacherTestP3CheckDetailFragment lxExamFragment = new IconTeacherTestP3CheckDetailFragment();
      lxExamFragment.setCurrentProblem(lists.get(i), i);
      fragments.add(lxExamFragment);
    }

    fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
    viewpager.setAdapter(fragmentPagerAdapter);
    viewpager.setNoScroll(false);
    // Keeps one page on each side of the current one alive; pages farther away are released.
    viewpager.setOffscreenPageLimit(1);
    viewpager.setCurrentItem(currentPosition);
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this)
        .statusBarColor(R.color.white)
        .statusBarDarkFont(true, 0.2f)//使用该属性,必须指定状态栏颜色
        .fitsSystemWindows(false)
        .navigationBarColor(R.color.colorPrimary)

        .keyboardEnable(true)//解决状态栏和布局重叠问题
        .init();
  }

  @Override
  public void setViews() {
    // Registration here is undone in onDestroy.
    EventBus.getDefault().register(this);
    // Loading placeholder, which initData later hides or replaces with the empty-data message.
    homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
    locatedRe.setVisibility(View.VISIBLE);
    homeTextRefresh.setText("数据加载中...");
    setViewPagerScrollSpeed();
    initView(MyApplication.getInstance().isDarkTheme());
  }


  @Override
  public int getRootViewId() {
    return R.layout.activity_teacher_p2_check;
  }

  @OnClick(R.id.back_img)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_img:
        finish();
        break;

      default:
        break;
    }
  }

  /*
   * 根据是否夜间主题设置界面颜色
   **/
  private void initView(boolean isDarkTheme) {
    // The dark branch swaps the header, title, back icon, body colors and system bar colors; the
    // light branch restores the light set.
    if (isDarkTheme) {
      headView.setBackgroundResource(R.color.text);
      title.setTextColor(getResources().getColor(R.color.white));
      backImg.setBackgroundResource(R.mipmap.tj_finish);

      ll.setBackgroundResource(R.color.text_black);
      ImmersionBar.with(this)
          .statusBarColor(R.color.text)
          .navigationBarColor(R.color.text_black)
          .statusBarDarkFont(false, 0.2f)//使用该属性,必须指定状态栏颜色
          .init();
    } else {
      headView.setBackgroundResource(R.color.white);
      title.setTextColor(getResources().getColor(R.color.dark));
      backImg.setBackgroundResource(R.mipmap.material_back);

      ll.setBackgroundResource(R.color.line_color);
      ImmersionBar.with(this)
          .statusBarColor(R.color.white)
          .navigationBarColor(R.color.colorPrimary)
          .statusBarDarkFont(true, 0.2f)//使用该属性,必须指定状态栏颜色
          .init();
    }
  }

  /**
   * 设置viewPager的滚动速度
   */
  private void setViewPagerScrollSpeed() {
    try {
      Field mField;
      // Replaces ViewPager's private mScroller by reflection, so page changes animate with
      // FixedSpeedScroller's timing.
      mField = ViewPager.class.getDeclaredField("mScroller");
      mField.setAccessible(true);
      FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
      // If the field is not found or cannot be set, the exceptions are ignored and the default
      // scroller stays in place.
      mField.set(viewpager, mScroller);
    } catch (NoSuchFieldException e) {
    } catch (IllegalArgumentException e) {
    } catch (IllegalAccessException e) {
    }
  }
}
