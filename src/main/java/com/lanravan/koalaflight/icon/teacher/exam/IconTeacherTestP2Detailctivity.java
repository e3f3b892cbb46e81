/*
 * Shows the part 2 questions of a teacher test as pages in a view pager, with one fragment per
 * question, and then passes the teacher's answers to a summary screen. initData reads the test id,
 * title and isValue from the launching intent and asks the server for the test. On success, a
 * leading type "1" entry and the full list are stored in the application object, and the list of
 * the type "2" entry becomes the pages. The next button moves forward one page. On the last page
 * it packs every question's teacher data into a HistoryBean and opens the summary screen. EventBus
 * registration in setViews is paired with unregistration in onDestroy, and audio playback is
 * stopped both on advance and on destroy.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTeacherTestP2Detailctivity extends BaseActivity {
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
    private String videoUrl;
    /**
     * Holds one fragment per question and is created only after the question list arrives.
     */
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Index of the page on screen; the next button and a swipe of the pager move it, and it drives
     * the button label.
     */
    public int currentPosition = 0;
    /**
     * Test id from the intent; it is sent with the request and passed on to the summary screen.
     */
    private String id;
    public String titleStr;
    /**
     * Stays null until a part 2 group arrives from the server; the next button does nothing while
     * it is null.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private static final int STORAGE_PERMISSION = 10001;
    public LXinfoBean lXinfoBean;
    /**
     * Copied from the intent into the HistoryBean's typeId when the summary screen is opened.
     */
    public String isValue;

    /**
     * The request is sent only after all three intent extras are read, because its callbacks and
     * the next button use them.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        isValue = getIntent().getStringExtra("isValue");
        getP2TestLists();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // This sets a light status bar with dark icons, and initView may later replace it with the
        // theme's colours.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to next and back_img, and each view
        // field stays null until this call runs.
        ButterKnife.bind(this);
    }

    private void getP2TestLists() {
        // With no current project, the screen shows a message and closes before any request or
        // dialog.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is dismissed first in both callbacks, whatever the result.
        Tools.showDialog(this);
        // The test id and the current time are sent, and the reply is parsed into
        // HistoryQuestionBean items.
        NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String method, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ArrayList<HistoryQuestionBean> modelList = (ArrayList<HistoryQuestionBean>) resultModel.getModelList();
                // A type "1" entry is kept only when it comes first. For example, types [1, 2]
                // store the first entry as the part 1 bean and leave [2] as the shared list.
                if (!modelList.isEmpty() && TextUtils.equals(modelList.get(0).getTypeId(), "1")) {
                    MyApplication.getInstance().setSingeTeacherTestP1HistoryBean(modelList.get(0));
                    modelList.remove(0);
                }
                MyApplication.getInstance().setHistoryQuestionBeanList(modelList);
                // Every entry is scanned, so if more than one has type "2", the last one supplies
                // the pages.
                for (int i = 0; i < modelList.size(); i++) {
                    if (TextUtils.equals("2", modelList.get(i).getTypeId())) {
                        HistoryQuestionBean lXinfoBean = modelList.get(i);
                        lists = lXinfoBean.getList();
                    }
                }
                // A missing or empty part 2 list leaves the no-data view showing instead of the
                // pager.
                if (lists != null && lists.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    title.setText(titleStr);
                    initLxFragment();
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }

            @Override
            public void onFail(String tag, String method, String error) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
                }
                if (TextUtils.equals("2", tag) || TextUtils.equals("4", tag) || TextUtils.equals("5", tag)) {
                    // these codes log the user out
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", tag)) {

                }
            }
        }, HistoryQuestionBean.class);
    }

    /**
     * Each fragment gets its question and its index before it is added, so a page knows its place
     * in the list.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP2DetailFragment fragment = new IconTeacherTestP2DetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            fragmentList.add(fragment);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(fragmentManager, fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Swiping is allowed as well as the next button, and the listener below keeps
        // currentPosition in step with either one.
        viewpager.setNoScroll(false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The last index gets the summary label. With 3 questions, pages 0 and 1 show the
                // save-and-next label and page 2 shows the summary label.
                next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
            }
        });
        // A limit equal to the page count keeps every question's fragment alive while the user
        // moves between pages.
        viewpager.setOffscreenPageLimit(lists.size());
        // On first load currentPosition is 0, so the pager opens on the first question.
        viewpager.setCurrentItem(currentPosition);
    }

    @Override
    public void setViews() {
        // Registers for events here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The loading state shows until the request ends, and a successful load with questions
        // hides it.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The scroller is swapped here, before an adapter is set, so every page change uses the
        // fixed speed.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Applies the dark or light colours to the header, the loading view and the bottom bar, and
     * sets matching system bar colours.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f)
                    .init();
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

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2;
    }

    @OnClick({R.id.next, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.next:
                // Before the questions load, or when none were found, the next button does
                // nothing.
                if (lists == null) {
                    break;
                }
                // Playback is stopped so audio from the page being left does not continue.
                Mp3PlayerUtils.stop();
                // The event is posted while currentPosition still points at the page being left,
                // before the page changes or the screen closes.
                EventBuss eventBus = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
                EventBus.getDefault().post(eventBus);
                // On the last page the answers are collected. On any other page the pager moves
                // forward one page.
                if (currentPosition >= lists.size() - 1) {
                    ArrayList<OptionBean> optionList = new ArrayList<>();
                    // One OptionBean is built per question, in page order, copying the teacher
                    // answer, the suggestions, the answer id and the extra option.
                    for (int i = 0; i < lists.size(); i++) {
                        OptionBean optionBean = new OptionBean();
                        optionBean.setTeacher_answer(lists.get(i).getTeacher_answer());
                        optionBean.setTeacherSuggessList(lists.get(i).getTeacherSuggessList());
                        optionBean.setAnswerId(lists.get(i).getAnswerId());
                        optionBean.setExt_option(lists.get(i).getExt_option());
                        optionList.add(optionBean);
                    }
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setList(optionList);
                    historyBean.setTypeId(isValue);
                    Intent intent=new Intent(getApplicationContext(), IconTeacherTestP2AllDetailctivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("title",titleStr);
                    // The collected answers go through the application object, and only the id and
                    // title are put in the intent.
                    MyApplication.getInstance().setSingeTeacherTestP2HistoryBean(historyBean);
                    startActivity(intent);
                    // Closing this screen means going back from the summary does not return to the
                    // question pages.
                    finish();
                } else {
                    // currentPosition is incremented before the pager moves. For example, with 3
                    // questions, going from 1 to 2 reaches the last page and shows the summary
                    // label.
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
     * 更改滑动速度
     */
    private void setViewPagerScrollSpeed() {
        // Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller. If
        // the field is missing or cannot be set, the exception is swallowed and the default scroll
        // speed stays.
        try {
            Field mField;
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing and ends the EventBus registration made in setViews.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);

    }
}
