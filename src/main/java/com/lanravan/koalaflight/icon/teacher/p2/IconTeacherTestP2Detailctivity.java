/*
 * Shows a teacher test as a pager of question pages, one fragment per question, and after the last
 * page hands the teacher's marks to a summary screen. initData reads the test id, type name, title
 * and isValue from the launching Intent and requests the question list. On success, initLxFragment
 * builds one IconTeacherTestP2DetailFragment per question and attaches them to the pager. The next
 * button advances currentPosition one page at a time; on the last page it packs each question's
 * teacher answer and suggestions into a HistoryBean, stores that on MyApplication and opens
 * IconTeacherTestP2AllDetailctivity. Request failures show a no-data placeholder, and certain
 * result codes log the user out.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTeacherTestP2Detailctivity extends BaseActivity {

    /**
     * Questions of the test, taken from the first usable HistoryQuestionBean in the response; the
     * pager, the title count and the next-button bounds all depend on its size.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;//题目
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
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.headView)
    RelativeLayout headView;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Index of the page shown; the next handler and a swipe of the pager change it, and
     * initLxFragment opens the pager at it.
     */
    public int currentPosition = 0;
    private static final int STORAGE_PERMISSION = 0x2711;

    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;

    private String id;
    public String typeName;
    private String FileName = null;
    public String titleStr;
    private String videoUrl;
    public LXinfoBean lXinfoBean;
    /**
     * Passed through unchanged as the typeId of the HistoryBean built on the last page.
     */
    public String isValue;

    @Override
    public void initData() {
        // Path of an audio.mp3 file directly under the external storage root; it is only assigned
        // here.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        id = getIntent().getStringExtra("id");
        typeName = getIntent().getStringExtra("typeName");
        titleStr = getIntent().getStringExtra("title");
        isValue = getIntent().getStringExtra("isValue");
        // The request starts right after the Intent extras are read, so id is already set when
        // getP2TestLists sends it.
        getP2TestLists();
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);

        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        // The placeholder shows loading text until the request result either hides it or switches
        // it to the no-data state.
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2;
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
        // Stopping the shared player here keeps question audio from playing on after the screen is
        // gone.
        Mp3PlayerUtils.stop();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller field with a FixedSpeedScroller, so
     * page changes follow that scroller's timing. All reflection failures are swallowed, in which
     * case the pager keeps its default scroller.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller"); //mScroller为ViewPager中的属性
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }

    private void getP2TestLists() {
        // Without a current project the screen cannot load, so it closes with a toast instead of
        // sending the request.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog stays up until one of the two callbacks dismisses it.
        Tools.showDialog(this);
        NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String requestCode, String errorType, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // For result codes 2, 4 and 5, the saved user is cleared, a LOGIN_OUT event is
                // posted, this screen closes and the login screen opens.
                if (TextUtils.equals("2", requestCode) || TextUtils.equals("4", requestCode) || TextUtils.equals("5", requestCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {

                }
            }

            @Override
            public void onSuccess(String requestCode, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                ArrayList modeList = (ArrayList) model.getModelList();
                // When the first item has typeId "1" it is dropped and the questions come from the
                // item after it; otherwise the first item itself is used.
                if (modeList != null && !modeList.isEmpty() && TextUtils.equals(((HistoryQuestionBean) modeList.get(0)).getTypeId(), "1")) {
                    modeList.remove(0);
                }
                HistoryQuestionBean historyQuestionBean = modeList == null || modeList.isEmpty() ? null : (HistoryQuestionBean) modeList.get(0);
                lists = historyQuestionBean == null ? null : historyQuestionBean.getList();
                // A null or empty list leaves the no-data placeholder visible and builds no pages.
                if (lists != null && lists.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    title.setText(typeName + "、合计" + lists.size() + "题");
                    initLxFragment();
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }

            }
        }, HistoryQuestionBean.class);
    }

    private void initLxFragment() {
        ArrayList<Fragment> list = new ArrayList<Fragment>();
        // Each fragment receives its question and its index, so page i shows lists.get(i).
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP2DetailFragment quizImageAtericleFragment = new IconTeacherTestP2DetailFragment();
            quizImageAtericleFragment.setCurrentProblem(lists.get(i), i);
            list.add(quizImageAtericleFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
            }
        });
        // Setting the limit to the question count keeps every page's fragment alive, so pages left
        // earlier are not recreated and keep their state when revisited.
        viewpager.setOffscreenPageLimit(lists.size());
        viewpager.setCurrentItem(currentPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
    }

    @OnClick({R.id.next, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (lists == null) {
                    break;
                }
                Mp3PlayerUtils.stop();
                // The update event is posted on every press, including the last one, before the
                // page changes or the summary is built.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
                EventBus.getDefault().post(eventBuss);
                // Worked case with 3 questions: on page 0, a press moves to page 1 and keeps the
                // save-and-next label. On page 1, a press moves to page 2, the last index, and the
                // label switches to the overall-comment text. On page 2, a press fails this check
                // and goes to the summary branch.
                if (currentPosition < lists.size() - 1) {
                    Log.e("点击", "下一题");
                    ++currentPosition;
                    viewpager.setCurrentItem(currentPosition);
                    if (currentPosition < lists.size() - 1) {
                        next.setText("保存并进入下一题");
                    } else {
                        next.setText("整体点评");
                    }
                    return;
                } else {
                    ArrayList<HistoryBean> listsd = new ArrayList<>();
                    ArrayList<OptionBean> listsSend = new ArrayList<>();
                    // Only teacher_answer, teacherSuggessList, answerId and ext_option are carried
                    // over from each question, in question order.
                    for (int i = 0; i < lists.size(); i++) {
                        OptionBean questionBean = new OptionBean();
                        questionBean.setTeacher_answer(lists.get(i).getTeacher_answer());
                        questionBean.setTeacherSuggessList(lists.get(i).getTeacherSuggessList());
                        questionBean.setAnswerId(lists.get(i).getAnswerId());
                        questionBean.setExt_option(lists.get(i).getExt_option());
                        listsSend.add(questionBean);
                    }
                    HistoryBean historyBeanSend = new HistoryBean();
                    historyBeanSend.setList(listsSend);
                    historyBeanSend.setTypeId(isValue);
                    listsd.add(historyBeanSend);
                    Intent intent = new Intent(getApplicationContext(), IconTeacherTestP2AllDetailctivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("titleStr", titleStr);
                    // The summary list travels through the MyApplication singleton rather than the
                    // Intent; only id and titleStr go as extras.
                    MyApplication.getInstance().setSingeTeacherTestHistoryBeanList(listsd);
                    startActivity(intent);
                    // Finishing here means pressing back on the summary screen does not return to
                    // this pager.
                    IconTeacherTestP2Detailctivity.this.finish();
                }
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Sets the header, placeholder and background colours plus the bar styling for the dark or
     * light theme chosen in MyApplication.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(this.getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(this.getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(this.getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(this.getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

}
