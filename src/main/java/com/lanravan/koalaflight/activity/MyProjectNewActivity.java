/*
 * Shows the user's courses in three swipeable tabs: setViews registers for EventBus events, sets
 * the header and applies the theme, and initData calls loadDatas to request the course lists. On
 * success, initview builds one fragment per list and installs them in the pager and tab strip,
 * replacing the previous set. A REFRESHMYPROJECT or RED_DOT_PAY event reruns initData, which
 * rebuilds every tab from a new response. currentPosition carries the last scrolled page across
 * rebuilds so the same tab reopens, and the register call in setViews is paired with unregister in
 * onDestroy.
 */
package com.lanravan.koalaflight.activity;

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
import com.lanravan.koalaflight.adapter.FragmentPagerAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ProjectInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.fragment.NoWorkFragment;
import com.lanravan.koalaflight.fragment.OverFragment;
import com.lanravan.koalaflight.fragment.WorkingFragment;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProjectNewActivity extends BaseActivity {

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
    @BindView(R.id.tabStrip)
    CornerPagerSlidingTabStrip storeIndicator;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Tab reopened each time initview rebuilds the pager; it starts at 0, the first tab, and is
     * overwritten from onPageScrolled, so after settling on tab 2 a refresh event reopens tab 2.
     */
    private int currentPosition =0;

    /**
     * Latest parsed response from the course-list request; WorkingFragment and OverFragment
     * receive it alongside their own lists, and a successful call with a null model sets it to
     * null without rebuilding the tabs.
     */
    public ProjectInfo info;
    /**
     * Tab labels in pager order (courses awaiting activation, currently studying, expired
     * courses); index i labels fragment i in initview, so both orders must change together.
     */
    String[] titles = {"待激活课程","正在学习","过期课程"};
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread because it rebuilds views, and priority 100 delivers it ahead of
     * lower-priority subscribers of the same event; both states trigger the same full reload and
     * every other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
        if (buss.getState()==EventBuss.REFRESHMYPROJECT){
            initData();
        }
        if (buss.getState() == EventBuss.RED_DOT_PAY) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering refresh events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // Registering here means refreshes posted after setup reach onDataSynEvent; EventBus
        // throws if the same object registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        setTitleTv("我的课程");
        setBottomViewVisity(View.GONE);
        setNextTv("课程购买记录");
        // The header's right-hand text opens the purchase history screen.
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ProjectBuiedListActivity.class));
            }
        });
        // Chooses day or night colours from the app-wide theme flag held by MyApplication.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_project;
    }


    @Override
    public void initData() {
        loadDatas();
    }

    /**
     * 页面换肤
     *
     * @param isDarkTheme
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            //夜间
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            storeIndicator.setBackgroundColor(getResources().getColor(R.color.text));
            ll.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this).
                    statusBarColor(R.color.text).
                    navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).
                    init();
        } else {
            //日间
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            storeIndicator.setBackgroundColor(getResources().getColor(R.color.white));
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).
                    statusBarColor(R.color.white).
                    navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).
                    init();
        }
    }

    /**
     * Builds three new fragments from one response and sets a new adapter on the pager, replacing
     * any earlier one; the add order gives tab 0 the unactivated list, tab 1 the current list and
     * tab 2 the expired list, matching titles.
     */
    private void initview(List<ProjectInfo.EndCourseBean> endCourse, List<ProjectInfo.UnPassCourseBean> unPassCourse, List<ProjectInfo.CourseBean> course) {
        List<Fragment> fragments = new ArrayList<>();
        NoWorkFragment noWorkFragment = new NoWorkFragment();
        noWorkFragment.setData(unPassCourse);
        WorkingFragment workingFragment = new WorkingFragment();
        workingFragment.setData(course,info);
        OverFragment overFragment = new OverFragment();
        overFragment.setData(endCourse,info);
        fragments.add(noWorkFragment);
        fragments.add(workingFragment);
        fragments.add(overFragment);
        FragmentManager fm = getSupportFragmentManager();
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fm, fragments,titles);
        homeViewpager.setAdapter(fragmentPagerAdapter);
        // Clears earlier listeners first so repeated refreshes do not stack one extra
        // position-tracking listener per rebuild.
        homeViewpager.clearOnPageChangeListeners();
        storeIndicator.setViewPager(homeViewpager);
        // First load shows tab 0; later rebuilds restore the tab last reported by onPageScrolled.
        homeViewpager.setCurrentItem(currentPosition);
        // Posted after the new fragments are attached, so REFRESHMYPROJECTFRAGMENT subscribers act
        // on the fresh set.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESHMYPROJECTFRAGMENT));
        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Stores the position reported while scrolling, the value the next rebuild passes
                // to setCurrentItem.
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void loadDatas() {
        // Opens a wait dialog that both callbacks dismiss before doing anything else.
        Tools.showDialog(this);
        // Sends the current time with the request and names ProjectInfo as the type the result
        // model is parsed into.
        NetUtils.getInstance().myProjectLists(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String num, String error, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Result codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this
                // screen and open login; any other code only shows its message, if one came back.
                if (TextUtils.equals("2", num) || TextUtils.equals("4", num) || TextUtils.equals("5", num)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", num)) {

                }
            }

            @Override
            public void onSuccess(String num, String error, ResultModel model) {
                Tools.dismissWaitDialog();
                // A null model skips initview, so the tabs already on screen stay unchanged.
                info = (ProjectInfo) model.getModel();
                if (info!=null){
                    List<ProjectInfo.EndCourseBean> endCourse = info.getEndCourse();
                    List<ProjectInfo.UnPassCourseBean> unPassCourse = info.getUnPassCourse();
                    List<ProjectInfo.CourseBean> course = info.getCourse();
                    initview(endCourse,unPassCourse,course);
                }


            }
        }, ProjectInfo.class);
    }
}
