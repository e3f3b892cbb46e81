/*
 * Shows a swipeable review of wrong practice questions, one fragment per question, with a position
 * counter, a collect toggle and two bottom popups. initData takes the question list from the
 * application singleton and clears it there, then either builds the pager or shows the no-data
 * overlay. currentPosition is shared by the page listener, the collect request and the number-grid
 * popup, and the collected flag mirrors the current question's isCollection value. The first popup
 * changes window brightness and posts text-size scales over EventBus; onDestroy posts the list,
 * with any collect changes, back as NOTIFYDATA.
 */
package com.lanravan.koalaflight.icon.lx_p1;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconLXCheckWrongDetailActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Holds one fragment per entry of wronglists, built once in initLxFragment.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    public String isType;
    /**
     * Handed over through MyApplication rather than the intent; null or empty switches the screen
     * to its no-data state, and the same reference is posted back in onDestroy.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> wronglists;
    public String isValue;
    /**
     * True when the current question's isCollection is "1"; recomputed on every page change and
     * flipped after a successful collect request.
     */
    private boolean collected;
    public boolean jxStart = true;
    public boolean ywStart;
    public boolean fyStart;
    /**
     * Index shared by wronglists and the pager; it starts at 0, so the first question opens first.
     */
    public int currentPosition = 0;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * 0, 1 or 2 selects which size button notifyTextSize highlights; the default 1 matches medium
     * and dimension 1.0.
     */
    private int textSize=1;
    /**
     * Last scale posted by changeTextSize: 0.5, 1 or 1.5.
     */
    public double dimension = 1.0;
    /**
     * Collect icon inside the number-grid popup, kept as a field so the collect callback can
     * repaint it; it stays assigned after that popup is dismissed.
     */
    private ImageView ss;
    private String currentFirstIsVaule;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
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
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    /**
     * Supplies the right/wrong counts, total and grid items for the number popup; it may be null
     * when the extra is absent.
     */
    public LXinfoBean wronglXinfoBean;

    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title"));
        isValue = getIntent().getStringExtra("isValue");
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isType = getIntent().getStringExtra("isType");
        // getSerializableExtra returns null when no LXinfoBean extra was passed, so the cast
        // yields null rather than failing.
        wronglXinfoBean = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");

        wronglists = MyApplication.getInstance().getWrongList();
        // Clearing the singleton right after reading means a second read gets null, leaving this
        // activity's field as the only holder of the list.
        MyApplication.getInstance().setWrongList(null);
        // Only a non-empty list builds pages; the counter and collect icon are synced after the
        // pager exists, otherwise the loading overlay is reused to show "no data".
        if (wronglists != null && wronglists.size() > 0) {
            locatedRe.setVisibility(View.GONE);
            initLxFragment();
            initOtherView();
        } else {
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }


    }

    @Override
    protected void initImmersionBar() {
        // Starts with a light status bar and dark icons; initView later reapplies bar colours for
        // the active theme.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f).fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();//初始化

    }

//收藏题目
    private void collection() {
        // Guards against a missing list or a position past its end, so get(currentPosition) below
        // cannot throw.
        if (wronglists == null || wronglists.size() <= currentPosition) {
            return;
        }
        ArrayList<String> list=new ArrayList<>();
        // The request carries a one-element list with the answer id, plus the question's chapter
        // id and the current time.
        list.add(wronglists.get(currentPosition).getAnswerId());
        // The item and the intended new state are captured at tap time so the response is applied
        // to the question that was tapped, even if the user swipes before it arrives.
        final ProblemAndAnswerSheet.ListsBean item = wronglists.get(currentPosition);
        final boolean newCollected = !collected;
        NetUtils.getInstance().iconCollected(list, wronglists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String errmsg) {
                if (!TextUtils.isEmpty(errmsg)) {
                    ToastUtil.showToast(getApplicationContext(), errmsg);
                }
                // Codes 2, 4 and 5 are treated as an ended session: the saved user is cleared,
                // LOGIN_OUT is broadcast, and this screen closes before the login screen opens.
                if (TextUtils.equals("2", code)
                        || TextUtils.equals("4", code)
                        || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                // The flag is flipped only if the tapped question is still current; e.g. tap
                // collect on question 3 whose isCollection is "0", swipe to 4, then the response
                // arrives: collected keeps question 4's state while question 3's isCollection
                // becomes "1".
                if (item == wronglists.get(currentPosition)) {
                    collected = !collected;
                }
                sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                // Flips the stored value: "1" becomes "0", and any other value, including null,
                // becomes "1".
                item.setIsCollection(TextUtils.equals("1",item.getIsCollection())?"0":"1");
                if (ss !=null){
                    ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                }
                // Uses the state computed at tap time, so the toast matches the request sent even
                // if collected was not flipped above.
                if (newCollected){
                    ToastUtil.showToast(getApplicationContext(),"已收藏");

                }else{
                    ToastUtil.showToast(getApplicationContext(),"取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window; both popups set 0.25 while open and 1 when
        // dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    private void initOtherView() {
        // Same bounds guard as collection, so this is a no-op on an empty list.
        if (wronglists==null||wronglists.size()<=currentPosition){
            return;
        }
        // The counter is 1-based: position 0 of a 12-question list shows "1/12".
        index.setText((currentPosition + 1) + "/" + wronglists.size());
        collected=TextUtils.equals("1",wronglists.get(currentPosition).getIsCollection());
        sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);

    }
    private void initLxFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Every fragment is created up front and given its question plus its index as a string.
        for (int i = 0; i < wronglists.size(); i++) {
            IconLxCheckWrongDetailFragment fragment = new IconLxCheckWrongDetailFragment();
            fragment.setCurrentProblem(wronglists.get(i), i + "");
            fragmentList.add(fragment);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(fragmentManager, fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // With the limit equal to the list size, every page is kept alive once created instead of
        // being destroyed when scrolled away.
        viewpager.setOffscreenPageLimit(wronglists.size());
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stops any audio from the page being left before the new page takes over.
                Mp3PlayerUtils.stop();
                currentPosition = i;
                index.setText((currentPosition + 1) + "/" + wronglists.size());
                // Recomputed from the new question so the title-bar icon never shows the previous
                // question's state.
                collected=TextUtils.equals("1",wronglists.get(currentPosition).getIsCollection());
                sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);

                // Only the last index triggers the toast, e.g. index 11 in a 12-item list.
                if ((currentPosition + 1) == wronglists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or below are clamped to 1, so the window never gets an explicit
            // brightness of 0.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Treats the value as a 0–255 scale: e.g. 125 becomes about 0.49 of full brightness.
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }
    private void changeTextSize(double currentSize) {
        // The scale is stored before posting so dimension already holds the new value when
        // subscribers react.
        this.dimension = currentSize;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(currentSize);
        EventBus.getDefault().post(eventBuss);
    }
    /**
     * Subscribes at priority 100 on the main thread; only NOTIFYFY is matched and it triggers no
     * action, so every other state passes through.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        int state = eventBuss.getState();
        switch (state) {
            case EventBuss.NOTIFYFY:
                break;

        }
    }

    /**
     * Back finishes the screen, the title-bar icon toggles collection, more_ll opens the
     * brightness and text-size popup, and the counter opens the number grid.
     */
    @OnClick({R.id.back_img, R.id.more_ll,R.id.sc,R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
        }
    }
    /**
     * Remembered between popups so the seek bar reopens at the last chosen level; the initial 125
     * only positions the bar and changes nothing until it is moved.
     */
    public int screenBrightness=125;

    private void showPop() {
        //自定义布局
        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        final TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView text = (TextView) view.findViewById(R.id.text);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        // Text and panel colours follow the app's dark-theme flag.
        if(MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the current size before the popup appears, so reopening shows the earlier
        // choice.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 添加popup动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);
        //背景透明处理
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the activity's layout field; the local ll from the popup view shadows it,
        // hence the explicit qualifier.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //弹窗显示时背景变暗
        backgroundAlpha(0.25f);
        //消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //数据填充
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change is applied immediately and remembered, whether or not it came from
                // the user.
                screenBrightness=progress;
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Small, medium and large map to textSize 0, 1, 2 and scales 0.5, 1, 1.5; each click
        // repaints the three buttons and then broadcasts.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);

            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });


    }

    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // All three buttons are reset first so exactly one is highlighted after the switch; a
        // textSize outside 0–2 leaves none highlighted.
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));


        switch (textSize) {
            case 0:
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(getResources().getColor(R.color.white));

                break;
            case 1:
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(getResources().getColor(R.color.white));

                break;
            case 2:
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(getResources().getColor(R.color.white));

                break;

        }
    }

    private void showPop1() {
        //自定义布局
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        final RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Reassigned each time this popup opens, so collection always repaints the newest popup's
        // icon.
        ss = (ImageView) view.findViewById(R.id.ss);
        final TextView rightNum = (TextView) view.findViewById(R.id.rightNum);
        final TextView wrongNum = (TextView) view.findViewById(R.id.wrongNum);
        final TextView a = (TextView) view.findViewById(R.id.checkAll);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        // The clear action is hidden in this screen.
        clear.setVisibility(View.GONE);
        ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        if(MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            a.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            a.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 添加popup动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);
        //背景透明处理
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //弹窗显示时背景变暗
        backgroundAlpha(0.25f);
        //消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }


        });

        // The adapter starts with no data and is filled below only when the summary bean has
        // items; the grid uses five vertical columns.
        LXNumAdapter lxNumAdapter = new LXNumAdapter(IconLXCheckWrongDetailActivity.this, null);
        recyclerview.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        //填充数据
        if (wronglXinfoBean!=null){
            rightNum.setText(wronglXinfoBean.getTotalYes());
            wrongNum.setText(wronglXinfoBean.getTotalNo());
            a.setText((currentPosition + 1) + "/" + wronglXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists=wronglXinfoBean.getLists();
            if (lists!=null&& lists.size()>0){
                lxNumAdapter.appendAll(lists);
                // Marks the question now shown in the pager as current in the grid.
                lxNumAdapter.setCurrentPosition(currentPosition);

            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              collection();
            }
        });

        // Grid items exist only when wronglXinfoBean is non-null, so the getTotal call in this
        // listener cannot run with a null bean.
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int currentPosition) {
                // The callback parameter shadows the field, hence the qualified name; the tapped
                // grid index is used directly as the pager index.
                IconLXCheckWrongDetailActivity.this.currentPosition = currentPosition;
                a.setText((IconLXCheckWrongDetailActivity.this.currentPosition + 1) + "/" + wronglXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumps without animation; when the page actually changes, onPageSelected then
                // updates the title-bar counter and collect icon.
                viewpager.setCurrentItem(IconLXCheckWrongDetailActivity.this.currentPosition,false);

            }
        });
    }

    @Override
    public void setViews() {
        // The check keeps a second call from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the loading overlay; initData later hides it or turns it into the no-data message.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        initView( MyApplication.getInstance().isDarkTheme());

    }
    /**
     * Applies theme colours to the title bar, counter, bottom bar and overlay, and resets the
     * system bars to match.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme){
            headTitle.setTextColor(getResources().getColor(R.color.searchhead));
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text).navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();//初始化

        }else {
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f)
                    .init();//初始化

        }

    }
    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_wrong_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base class has created the activity.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first so this screen receives nothing from the event it posts below.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
        // Sends the list, including any isCollection flips made here, to other subscribers; it may
        // be null when no list was handed over.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYDATA);
        eventBuss.setMessage(wronglists);
        EventBus.getDefault().post(eventBuss);
    }


}
