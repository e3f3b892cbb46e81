/*
 * Shows a teacher test as a pager with one question per page. When launched, it reads the test id
 * and labels from the intent, requests the question list from the server and shows a loading or
 * empty-data panel until the list arrives. For each question it creates one
 * IconTeacherTestP3DetailFragment. The next button moves forward one page at a time and, on the
 * last page, packs every question's teacher answers and ratings into a HistoryBean. That bean is
 * stored on the application object before the summary activity starts. currentPosition is shared
 * by the page listener and the button handler.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP3Detailctivity extends BaseActivity {
  /**
   * Set only by a successful server response. It stays null until then, so each use checks for
   * null or runs only after a non-empty load.
   */
  public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;

  @BindView(R.id.backImg)
  ImageView backImg;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.next)
  public TextView next;
  @BindView(R.id.headView)
  RelativeLayout headView;
  @BindView(R.id.viewpager)
  NoScrollViewPager viewpager;
  @BindView(R.id.homeNoSuccessImage)
  ImageView homeNoSuccessImage;
  @BindView(R.id.homeTextRefresh)
  TextView homeTextRefresh;
  @BindView(R.id.homeButtonRefresh)
  RelativeLayout homeButtonRefresh;
  @BindView(R.id.located_re)
  LinearLayout locatedRe;
  @BindView(R.id.textReshre)
  TextView textReshre;
  @BindView(R.id.ll)
  LinearLayout ll;
  public LXinfoBean lXinfoBean;

  private MyFragmentAdapter fragmentPagerAdapter;
  /**
   * Index of the page being shown. The swipe listener and the next button both update it, and the
   * last-page check compares it with lists.size() - 1.
   */
  public int currentPosition=0;
  private String id;
  public String typeName;
  public String titleStr;
  private String videoUrl;
  private String FileName = null;

  private MediaPlayer mPlayer = null;
  private  MediaRecorder mRecorder=null;

  private static final int STORAGE_PERMISSION = 10001;
  /**
   * Passed unchanged as the type id of the HistoryBean built on the last page.
   */
  public String isValue;

  @Override
  public int getRootViewId() {
    return R.layout.activity_teacher_p2;
  }

  @Override
  public void initData() {
    // Builds a path for an audio.mp3 file at the root of external storage.
    FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
    FileName += "/audio.mp3";
    id=getIntent().getStringExtra("id");
    typeName=getIntent().getStringExtra("typeName");
    titleStr=getIntent().getStringExtra("title");
    isValue=getIntent().getStringExtra("isValue");
    //得到数据
    getP2TestLists();
  }

  @Override
  public void setViews() {
    // Registered here and unregistered in onDestroy, so this activity receives EventBus events
    // only while it exists.
    EventBus.getDefault().register(this);
    homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
    locatedRe.setVisibility(View.VISIBLE);
    homeTextRefresh.setText("数据加载中...");
    setViewPagerScrollSpeed();
    boolean dark = MyApplication.getInstance().isDarkTheme();
    initView(dark);
  }

  /**
   * 获取题目列表
   */
  private void getP2TestLists() {
    // Without a current project the request is not sent; the activity shows a toast and closes at
    // once.
    if (MyApplication.getInstance().getCurrentProject()==null){
      ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
      finish();
      return;
    }
    Tools.showDialog(this);
    // The request carries the test id and the current time. The wait dialog opened above is
    // dismissed in both callbacks.
    NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(), new NetCallBack() {
      @Override
      public void onFail(String code, String msg, String responseBody) {
        Tools.dismissWaitDialog();
        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("当前无数据");
        if (!TextUtils.isEmpty(responseBody)) {
          ToastUtil.showToast(getApplicationContext(), responseBody);
        }
        // Codes "2", "4" and "5" are handled as a lost session: the saved user is cleared, a
        // logout event is broadcast, and the login screen opens in place of this one.
        if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
          MyApplication.getInstance().saveUser(null);
          EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
          finish();
          startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }else if(TextUtils.equals("404",code)){

        }
      }

      @Override
      public void onSuccess(String code, String msg, ResultModel resultBody) {
        Tools.dismissWaitDialog();
        ArrayList<HistoryQuestionBean> historyQuestionBeans = (ArrayList<HistoryQuestionBean>) resultBody.getModelList();
        // Only the first returned item is used; an empty or missing model list leaves lists null.
        HistoryQuestionBean historyQuestionBean=historyQuestionBeans==null||historyQuestionBeans.isEmpty()?null:historyQuestionBeans.get(0);
        lists = historyQuestionBean==null?null:historyQuestionBean.getList();
        if (lists != null && lists.size() > 0) {
          locatedRe.setVisibility(View.GONE);
          // For example, typeName "A" with 5 questions gives the title "A、合计5题".
          title.setText(typeName+"、"+"合计"+lists.size()+"题");
          initLxFragment();
        }else{
          homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
          locatedRe.setVisibility(View.VISIBLE);
          homeTextRefresh.setText("当前无数据");
        }
      }
    }, HistoryQuestionBean.class);
  }
  /**
   * 初始化Fragment
   */
  private void initLxFragment() {
    ArrayList<Fragment> fragmentList=new ArrayList<>();
    // Each fragment gets its question and that question's index, so page i of the pager always
    // shows lists.get(i).
    for(int i=0;i<lists.size();i++){
      IconTeacherTestP3DetailFragment iconTeacherFragment=new IconTeacherTestP3DetailFragment();
      iconTeacherFragment.setCurrentProblem(lists.get(i),i);
      fragmentList.add(iconTeacherFragment);
    }
    FragmentManager childFragmentManager = getSupportFragmentManager();
    fragmentPagerAdapter = new MyFragmentAdapter(childFragmentManager, fragmentList,null);
    viewpager.setAdapter(fragmentPagerAdapter);
    viewpager.setNoScroll(false);
    viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        currentPosition = position;
        // With 3 questions, selecting page 2 gives 2 >= 2, so the button reads "整体点评". Pages 0 and
        // 1 read "保存并进入下一题".
        next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
      }
    });
    // Setting the offscreen limit to the question count keeps every page's fragment alive. Answers
    // entered on earlier pages therefore stay in their views while the user moves on.
    viewpager.setOffscreenPageLimit(lists.size());
    viewpager.setCurrentItem(currentPosition);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    Mp3PlayerUtils.stop();
  }

  /**
   * R.id.next either advances one question or, from the last question, opens the summary screen.
   */
  @OnClick({R.id.back_img, R.id.next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_img:
        finish();
        break;
      case R.id.next:
        Mp3PlayerUtils.stop();
        // The update event is posted before the page changes or the summary is built, so any
        // subscriber handles it while the current page is still selected.
        EventBuss eventBuss=new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
        EventBus.getDefault().post(eventBuss);
        if(lists==null){
          break;
        }
        // On the last page, each question's teacher answer, suggestion list, answer id, extra
        // option and its five fy, jg, ch, lcd and ljnl values are copied into one OptionBean. All
        // of them go into a single HistoryBean.
        if(currentPosition>=lists.size()-1){
          Log.e("点击","跳转");
          ArrayList<HistoryBean> historyBeans=new ArrayList<>();
          ArrayList<OptionBean> optionBeans=new ArrayList<>();
          for(int i=0;i<lists.size();i++){
            OptionBean optionBean=new OptionBean();
             optionBean.setTeacher_answer(lists.get(i).getTeacher_answer());
            optionBean.setTeacherSuggessList(lists.get(i).getTeacherSuggessList());
            optionBean.setAnswerId(lists.get(i).getAnswerId());
            optionBean.setExt_option(lists.get(i).getExt_option());
            optionBean.setFy(lists.get(i).getFy());
            optionBean.setJg(lists.get(i).getJg());
            optionBean.setCh(lists.get(i).getCh());
            optionBean.setLcd(lists.get(i).getLcd());
            optionBean.setLjnl(lists.get(i).getLjnl());
            optionBeans.add(optionBean);
          }
          HistoryBean historyBean=new HistoryBean();
          historyBean.setList(optionBeans);
          historyBean.setTypeId(isValue);
          historyBeans.add(historyBean);

          Intent intent=new Intent(getApplicationContext(),IconTeacherTestP3AllDetailctivity.class);
          intent.putExtra("id",id);
          intent.putExtra("titleStr",titleStr);
          // The list is handed over through the application object rather than the intent. Only
          // the id and title travel as extras.
          MyApplication.getInstance().setSingeTeacherTestHistoryBeanList(historyBeans);
          startActivity(intent);
          finish();
        }else {
          Log.e("点击","下一题");
          // With 3 questions, moving from position 1 to 2 reaches the last index, so the label
          // switches to "整体点评". setCurrentItem also fires onPageSelected, which sets the same
          // label.
          currentPosition ++;
          viewpager.setCurrentItem(currentPosition);
          if(currentPosition>=lists.size()-1) {
            next.setText("整体点评");
          }else{
            next.setText("保存并进入下一题");
          }


        }
        break;
    }
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
  }

  /**
   * 初始化页面
   *
   * @param dark 是否为夜间主题
   */
  private void initView(boolean dark) {
    if (dark) {
      headView.setBackgroundResource(R.color.text);
      title.setTextColor(getResources().getColor(R.color.white));
      backImg.setBackgroundResource(R.mipmap.tj_finish);
      locatedRe.setBackgroundResource(R.color.text_black);
      homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
      ll.setBackgroundResource(R.color.text_black);
      ImmersionBar.with(this)
        .statusBarColor(R.color.text)
        .navigationBarColor(R.color.text_black)
        .statusBarDarkFont(false, 0.2f).init();
    } else {
      headView.setBackgroundResource(R.color.white);
      title.setTextColor(getResources().getColor(R.color.dark));
      backImg.setBackgroundResource(R.mipmap.material_back);
      locatedRe.setBackgroundResource(R.color.white);
      homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
      ll.setBackgroundResource(R.color.line_color);
      ImmersionBar.with(this)
        .statusBarColor(R.color.white)
        .navigationBarColor(R.color.colorPrimary)
        .statusBarDarkFont(true, 0.2f).init();
    }
  }

  /**
   * viewpage滑动速度
   */
  private void setViewPagerScrollSpeed() {
    // Uses reflection to replace ViewPager's private mScroller field with a FixedSpeedScroller.
    // getDeclaredField is looked up on ViewPager itself because the field is declared there and
    // not on NoScrollViewPager.
    try {
      Field mScroller;
      mScroller = ViewPager.class.getDeclaredField("mScroller");
      mScroller.setAccessible(true);
      FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
      mScroller.set(viewpager, scroller);
    } catch (NoSuchFieldException e) {

    } catch (IllegalArgumentException e) {

    } catch (IllegalAccessException e) {

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
  public void onDataSynEvent(EventBuss eventBuss) {

  }

}
