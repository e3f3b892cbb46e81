/*
 * Shows a list of OptionBean questions, passed in through the launching intent, as swipeable
 * pages, with one detail fragment per question. setViews registers the activity on the default
 * EventBus, shows a loading placeholder and applies the light or dark theme. initData reads the
 * "optionBeanList" and "title" extras. With data, it hides the placeholder, writes a count into
 * the header and builds the pager; with none, it shows the no-data image instead. onDestroy
 * unregisters from EventBus and stops Mp3PlayerUtils playback.
 */
package com.lanravan.koalaflight.icon.teacher.p1;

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
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP1CheckDetailActivity extends BaseActivity {


    /**
     * Created only in initLxFragment, so it stays null when the intent carried no questions.
     */
    public MyFragmentAdapter fragmentPagerAdapter;

    @BindView(R.id.head_title)
    TextView headTitle;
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
    ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;


    /**
     * Filled from the intent. Null or empty selects the no-data branch of initData.
     */
    public ArrayList<OptionBean> lists;
    public String isType;
    public String isValue;
    public boolean ywStart;
    public boolean fyStart;
    public boolean jxStart = true;

    /**
     * Page index passed to setCurrentItem after the adapter is attached. It starts at 0, the first
     * question.
     */
    public int currentPosition = 0;
    public LXinfoBean wronglXinfoBean;
    @BindView(R.id.backImg)
    ImageView backImg;

    @BindView(R.id.headView)
    RelativeLayout headView;
    public String titleStr;



    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons. initView calls ImmersionBar again afterwards,
        // and its theme colors replace these.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * 初始化fragment
     */
    private void initLxFragment() {
        ArrayList<Fragment> list = new ArrayList<>();

        // Builds one fragment per question and gives it both the bean and its index in lists. Page
        // i therefore shows lists.get(i).
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP1CheckDetailFragment jiexiSubjectFragment = new IconTeacherTestP1CheckDetailFragment();
            jiexiSubjectFragment.setCurrentProblem(lists.get(i), i);
            list.add(jiexiSubjectFragment);
        }


        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the visible one alive, so adjacent questions are ready
        // for a swipe.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
    }


    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it has not already been done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts in the loading state. initData later either hides this block or switches it to
        // the no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");


        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        initView(isDarkTheme);

    }

    @Override
    public void initData() {
        // The unchecked cast throws ClassCastException if the extra holds something other than an
        // ArrayList.
        lists = (ArrayList<OptionBean>) getIntent().getSerializableExtra("optionBeanList");
        titleStr = getIntent().getStringExtra("title");
        if (lists != null && lists.size() > 0) {
            locatedRe.setVisibility(View.GONE);
            // With a title of "Part A" and three questions, the header reads "Part A、合计3题".
            headTitle.setText(titleStr + "、合计" + lists.size() + "题");
            initLxFragment();
        } else {
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to a finished activity, and stopping the
        // player ends any audio still playing.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p1_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back_img click handler. Before this runs,
        // every view field is null.
        ButterKnife.bind(this);
    }

    /**
     * Switches the header, back icon, page background and system bar colors between the dark and
     * light resources. The ImmersionBar call here is the last one, so its colors are what stays.
     */
    private void initView(boolean isDarkTheme){
        if (isDarkTheme) {
            headView.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2F).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2F).init();
        }
    }


    //    *****************监听事件**************************************
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        int state = event.getState();
        switch (state) {
            case EventBuss.NOTIFYFY:

                break;
        }
    }

    public double dimension = 1.0;

    public int screenBrightness = 125;
    private ImageView ss;
    private boolean collected;
    private int textSize=1;

    /**
     * The back_img view is not the backImg field's view. Only this id has a click handler, and
     * tapping it closes the screen.
     */
    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {
            finish();
        }

    }


}
