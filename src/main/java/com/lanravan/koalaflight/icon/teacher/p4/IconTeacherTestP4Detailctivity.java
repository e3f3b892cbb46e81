/*
 * Shows one teacher test as a series of question pages and walks the user through them in order.
 * initData reads the intent extras and requests the questions from NetUtils. On success, each
 * ProblemAndAnswerSheet.ListsBean becomes an IconTeacherTestP4DetailFragment page in the
 * ViewPager. The next button moves currentPosition forward one page at a time; from the last page
 * it collects every question's teacher answer and rating fields into a HistoryBean, stores it in
 * MyApplication and opens IconTeacherTestP4AllDetailctivity.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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

/**
 * 答题详情
 */
public class IconTeacherTestP4Detailctivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Public, and relabelled as the user advances; its clicks are handled by onViewClicked.
     */
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.headView)
    RelativeLayout headView;
    private MyFragmentAdapter fragmentPagerAdapter;
    private String id;
    public String typeName, titleStr, isValue;
    /**
     * Index of the page shown. It starts at 0, follows the pager when it is swiped, and never goes
     * past the last question, because the increment happens only while it is below lists.size() - 1.
     */
    public int currentPosition = 0;

    private static final int STORAGE_PERMISSION = 10001;

    private String FileName = null;

    private MediaPlayer mPlayer = null;

    private MediaRecorder mRecorder = null;

    private String videoUrl;

    public LXinfoBean lXinfoBean;
    /**
     * Questions of the test, set by the network success callback. The pager, the title count and
     * the final summary all read from it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;


    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2;
    }


    @Override
    public void initData() {
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";

        // The id is sent with the request and later passed to the summary screen. isValue becomes
        // the HistoryBean's type id.
        id = getIntent().getStringExtra("id");
        typeName = getIntent().getStringExtra("typeName");
        titleStr = getIntent().getStringExtra("title");
        isValue = getIntent().getStringExtra("isValue");
        //网络获取题库
        getP2TestLists();
    }

    private void getP2TestLists() {
        // Without a current project, no request is made: the user is told to go back, the activity
        // closes, and the return stops anything below from running.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog shown here is dismissed first in both onFail and onSuccess, so it does
        // not outlive the request.
        Tools.showDialog(this);
        NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String message) {
                Tools.dismissWaitDialog();
                // On failure, the loading placeholder from setViews is switched to a no-data image
                // and message.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // For codes 2, 4 and 5, the saved user is cleared, a LOGIN_OUT event is sent, and
                // this screen is replaced by LoginActivity.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                ArrayList<HistoryQuestionBean> historyQuestionBeans = (ArrayList<HistoryQuestionBean>) model.getModelList();
                // Only the first HistoryQuestionBean of the result is used; its list supplies
                // every page.
                HistoryQuestionBean bean = (historyQuestionBeans == null || historyQuestionBeans.isEmpty()) ? null : historyQuestionBeans.get(0);
                lists = bean == null ? null : bean.getList();
                // A null or empty list leaves the no-data placeholder visible and builds no pages.
                if (lists != null && lists.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    // For example, typeName "P4" with 5 questions gives the title "P4、合计5题".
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
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Each fragment receives its question and zero-based index before it is added to the
        // adapter, so page i shows lists.get(i).
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP4DetailFragment fragment = new IconTeacherTestP4DetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            fragmentList.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
            }
        });
        // An off-screen limit equal to the question count means no page is destroyed and recreated
        // while the user moves between them.
        viewpager.setOffscreenPageLimit(lists.size());
        // currentPosition is still 0 on first load, so the pager opens on the first question.
        viewpager.setCurrentItem(currentPosition);
    }






    /**
     * Chooses between the dark and light palettes for the header, placeholder and background, and
     * sets the matching ImmersionBar colours. setViews calls it with the application's theme flag.
     */
    private void initView(boolean isNight) {
        if (isNight) {
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }


    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller, so page
     * changes animate at that scroller's pace. If the field cannot be found or set, the exception
     * is ignored and the default scroller stays in place.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            field.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Puts up the loading placeholder, which the request callbacks later hide or turn into a
     * no-data message, then adjusts the scroller and applies the theme.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        //修改viewpager滚动速度
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Subscribed at priority 100 on the main thread, but the body is empty, so received events
     * have no effect here.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_img, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.next:
                if (lists == null) {
                    break;
                }
                // Any playing audio is stopped before the page changes. The
                // NOTIFY_UP_TEACHER_CURRENT event is sent while currentPosition still refers to
                // the question being left.
                Mp3PlayerUtils.stop();
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
                EventBus.getDefault().post(eventBuss);
                // With 3 questions: the first click moves 0 to 1 and keeps the save-and-next
                // label, the second moves 1 to 2 and switches to the overall-review label, and the
                // third finds 2 >= 2 and opens the summary.
                if (currentPosition >= lists.size() - 1) {
                    Log.e("点击", "跳转");
                    ArrayList<HistoryBean> historyBeans = new ArrayList<>();
                    ArrayList<OptionBean> optionBeans = new ArrayList<>();
                    // One OptionBean per question, in question order, copies the teacher answer,
                    // suggestion list, answer id, extra option and the five values fy, jg, ch, lcd
                    // and ljnl.
                    for (int i = 0; i < lists.size(); i++) {
                        OptionBean bean = new OptionBean();
                        bean.setTeacher_answer(lists.get(i).getTeacher_answer());
                        bean.setTeacherSuggessList(lists.get(i).getTeacherSuggessList());
                        bean.setAnswerId(lists.get(i).getAnswerId());
                        bean.setExt_option(lists.get(i).getExt_option());
                        bean.setFy(lists.get(i).getFy());
                        bean.setJg(lists.get(i).getJg());
                        bean.setCh(lists.get(i).getCh());
                        bean.setLcd(lists.get(i).getLcd());
                        bean.setLjnl(lists.get(i).getLjnl());
                        optionBeans.add(bean);
                    }
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setList(optionBeans);
                    historyBean.setTypeId(isValue);
                    historyBeans.add(historyBean);
                    Intent intent1 = new Intent(getApplicationContext(), IconTeacherTestP4AllDetailctivity.class);
                    intent1.putExtra("id", id);
                    intent1.putExtra("titleStr", titleStr);
                    // The collected answers travel through MyApplication rather than the intent,
                    // which carries only id and titleStr. finish then removes this screen, so Back
                    // does not return to it.
                    MyApplication.getInstance().setSingeTeacherTestHistoryBeanList(historyBeans);
                    startActivity(intent1);
                    finish();
                } else {
                    // The pre-increment advances the index before the pager moves, so the shown
                    // page and currentPosition stay equal.
                    viewpager.setCurrentItem(++currentPosition);
                    if (currentPosition >= lists.size() - 1) {
                        next.setText("整体点评");
                    } else {
                        next.setText("保存并进入下一题");
                    }
                }
                break;
        }
    }


    /**
     * Stops Mp3PlayerUtils playback as the screen is destroyed, matching the stop done before each
     * page change.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

}
