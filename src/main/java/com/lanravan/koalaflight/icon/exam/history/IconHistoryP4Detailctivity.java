/*
 * Shows a reviewed exam history as a swipeable set of question pages. It loads the groups with
 * type id "4" from the server for the current project and builds one IconHistoryP4DetailFragment
 * per question. currentPosition is the shared cursor: the pager listener, the question-list popup
 * and the favourite toggle all read or set it, and the counter text and favourite icon are redrawn
 * from lists at that index. Two bottom popups dim the window while open: one jumps to a question,
 * the other sets window brightness and a text scale that is broadcast over EventBus. Pages,
 * counter and favourite actions only work after the request succeeds, and failures with certain
 * codes clear the saved user and open the login screen.
 */
package com.lanravan.koalaflight.icon.exam.history;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.LXNumP2Adapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconHistoryP4Detailctivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Single click entry for the bar: back closes the screen, the counter opens the question list
     * popup, the more button opens the brightness and text size popup, and the star toggles the
     * favourite of the current question.
     */
    @OnClick({R.id.back_img, R.id.index,R.id.more_ll,R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
        }
    }

    /**
     * Registers for EventBus here and unregisters in onDestroy, so the two must stay paired. It
     * then puts up the loading placeholder, which getP2TestLists later hides or turns into the
     * empty state, and applies the dark or light colours.
     */
    @Override
    public void setViews() {
        //注册EventBus
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Must run after the viewpager field is bound, because it calls into that instance and
        // reaches its scroller by reflection.
        setViewPagerScrollSpeed();
        title.setText("故事复诵");
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p2;
    }

    /**
     * Light status bar with dark icons; initView applies its own colours per theme on top of this.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
        // isValue comes from the launching Intent and is passed straight into the history request;
        // it is null if the extra is absent.
        isValue = getIntent().getStringExtra("isValue");
        // Builds into FileName the path of audio.mp3 at the root of external storage.
        FileName =Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName +="/audio.mp3";
        // Everything else waits on this request: the pager, counter and list summary are built
        // only in its success callback.
        getP2TestLists();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * Swaps ViewPager's private mScroller for a FixedSpeedScroller through reflection so page
     * changes use that scroller. Any reflection failure is swallowed, and the pager then keeps its
     * default scroller.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = null;//在Viewpager类中查找名称为mScroller的属性
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
//将创建的FixedSpeedScroller实例通过set方法设置给ViewPager
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 添加，显示,第一个fragment
     */
    private void initLxFragment() {

        // Builds one fragment per question, each given its question and its index, so the page
        // index and the index into lists stay equal; this is what lets currentPosition address
        // both.
        ArrayList<Fragment> arrayList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconHistoryP4DetailFragment ProblemSheetFragment = new IconHistoryP4DetailFragment();
            ProblemSheetFragment.setCurrentProblem(lists.get(i), i);
            arrayList.add(ProblemSheetFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), arrayList,null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        //设置缓存的view个数
        viewpager.setOffscreenPageLimit(1);
        // Restores the cursor, which is 0 on the first load. The listener is attached after this
        // call, so this initial selection never reaches onPageSelected; initOtherView fills the
        // counter instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each page change stops any audio playing through Mp3PlayerUtils, moves the cursor
            // and redraws the counter and favourite icon from the new question. For example,
            // position 2 of 10 shows "3/10", because currentPosition+1 is added as an int before
            // the string joins. The last page also raises a toast, and NOTIFY_CHANGE_ITEM is
            // posted for any subscriber.
            @Override
            public void onPageSelected(int position) {
                Mp3PlayerUtils.stop();
                currentPosition = position;
                index.setText(currentPosition+1+"/"+ lists.size());
                collected=TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition+1==lists.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    private long timeStamp = 15000;

    private String isValue;

    /**
     * Loads the history lists for the current project's category, filtered by isValue and stamped
     * with the current time. Without a current project it toasts and closes at once. The wait
     * dialog shown here is dismissed first in both callbacks.
     */
    private void getP2TestLists() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().iconGetExamHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onSuccess(String requestCode, String result, ResultModel model) {
                Tools.dismissWaitDialog();
                ArrayList<HistoryQuestionBean> modelList = (ArrayList<HistoryQuestionBean>) model.getModelList();
                if (modelList != null && modelList.size() > 0) {
                    for (int i = 0; i < modelList.size(); i++) {
                        HistoryQuestionBean historyQuestionBean = modelList.get(i);
                        // Only groups whose type id is "4" are kept. If several match, the last
                        // one wins, because both lists and lXinfoBean are overwritten for each
                        // match.
                        switch (historyQuestionBean.getTypeId()) {
                            case "4":
                                lists = historyQuestionBean.getList();
                                cauleRightAndWrongList(lists);
                                break;
                        }
                    }
                    // If no group matched, lists keeps its earlier value, initially an empty list,
                    // and the no-data state with a zero-count toast is shown; a null list from
                    // getList lands here too.
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Pages must exist before initOtherView runs, because it reads lists at
                        // currentPosition to fill the counter.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }else{
                    // Covers a null or empty response: the same no-data placeholder as above, but
                    // without the toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }



            }

            @Override
            public void onFail(String requestCode, String result, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Request codes "2", "4" and "5" are handled as a login failure: the saved user is
                // cleared, LOGIN_OUT is posted, this screen closes and the login screen opens. Any
                // other code just leaves the no-data state.
                if (TextUtils.equals("2", requestCode) || TextUtils.equals("4", requestCode) || TextUtils.equals("5", requestCode)) {
                    //登录异常
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {
                    //请求失败
                }
            }
        }, HistoryQuestionBean.class);
    }

    /**
     * Redraws the counter and favourite icon and recomputes collected from the question at
     * currentPosition. The size check makes it a no-op before data arrives or when the cursor is
     * past the end.
     */
    private void initOtherView() {

        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition+1+"/"+ lists.size());
            collected=TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
    }

    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Recolours the title bar, bottom bar, loading placeholder and outer layout for the chosen
     * theme, and reapplies the status and navigation bar colours to match.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * Stops audio so it does not outlive the screen, and drops the EventBus registration made in
     * setViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back key closes the screen directly through finish() instead of passing to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Questions backing the pages, indexed by currentPosition. getP2TestLists replaces the whole
     * list, so it can become null if the response group carries none.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();

    private MyFragmentAdapter fragmentPagerAdapter;
    public boolean fyStart = true;
    public boolean ywStart = true;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * 录音 和播放的mp3
     */
    private static final int STORAGE_PERMISSION = 10001;
    private String FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;
    /**
     * Last text scale picked in the size popup: 0.5, 1.0 or 1.5, starting at 1.0.
     */
    public double dimension = 1.0;

    /**
     * Which size button is highlighted: 0 small, 1 medium, 2 large. The click handlers keep it in
     * step with dimension.
     */
    private int textSize = 1;

    /**
     * Builds the bottom popup for brightness and text size. It opens over ll, dims the window to
     * 0.25 and restores full opacity on dismiss. The seek bar starts at screenBrightness and
     * writes every move back there, so the next popup reopens at the last value.
     */
    private void showPop() {
        //获得设置新,字体字号的view
        View view = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ldImage = (ImageView) view.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);
        // Highlights the button matching textSize before the popup is shown, so it reflects the
        // last choice.
        notifyTextSize(s, m, l);
        PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

//设置弹窗动画
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom);
//设置窗口以外可以点击
        mPopupWindow.setOutsideTouchable(true);
//        设置可以获得焦点，内部可点击事件
        mPopupWindow.setFocusable(true);
//        设置背景色
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
// 显示弹窗
        mPopupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
//设置窗口消失时，恢复背景色
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        //调节屏幕亮度
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                screenBrightness = i;
                changeAppBrightness(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each size button sets textSize, rehighlights, then broadcasts its scale; small, medium
        // and large map to 0.5, 1.0 and 1.5.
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
                changeTextSize(1.0);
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

    /**
     * 更改设置字号显示
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // Resets all three buttons to the unselected style first, then restyles only the one
        // matching textSize; any other value leaves none selected.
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

    /**
     * 设置应用窗口亮度，
     *
     * @param paramInt
     */
    private void changeAppBrightness(int paramInt) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 hands brightness back to the system setting. Other values are raised to at least 1
        // and divided by 255: 0 becomes 1/255 ≈ 0.004, 125 gives ≈ 0.49 and 255 gives 1.0, so a
        // zero on the bar never writes 0 as the window brightness.
        if (paramInt == -1)
            layoutParams.screenBrightness = -1.0F;
        else {
            if (paramInt <= 0)
                paramInt = 1;
            layoutParams.screenBrightness = (paramInt / 255.0F);
        }
        window.setAttributes(layoutParams);
    }

    /**
     * 更改效果
     *
     * @param size
     */
    private void changeTextSize(double size) {
        // Stores the scale, then posts it as the message of a NOTIFYSIZE event for any subscriber.
        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Shared cursor into lists and the pager. The page listener and the list popup set it, and the
     * counter and the favourite toggle read it.
     */
    public int currentPosition = 0;
    /**
     * Seek bar position kept between popups. It starts at 125 but reaches the window only once the
     * bar is moved.
     */
    public int screenBrightness = 125;
    public boolean state;

    /**
     * Sets the whole window's alpha; the popups call it with 0.25 when shown and 1.0 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the bottom popup that lists every question with its recorded option and answer from
     * lXinfoBean. The star inside mirrors collected and is kept in collectImage, so a later
     * favourite reply can redraw it even while the popup stays open.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        collectImage= (ImageView) view.findViewById(R.id.ss);
        TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        collectImage.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
//设置弹窗动画
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom);
//设置窗口以外可以点击
        mPopupWindow.setOutsideTouchable(true);
//        设置可以获得焦点，内部可点击事件
        mPopupWindow.setFocusable(true);
//        设置背景色
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
// 显示弹窗
        mPopupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
//设置窗口消失时，恢复背景色
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        LXNumP2Adapter lxNumAdapter = new LXNumP2Adapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        // CenterLayoutManager is already created vertical; the setOrientation call repeats that.
        LinearLayoutManager layoutmanager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanager);
        // Without lXinfoBean the list stays empty and checkAll keeps its layout text. The local
        // lists here is the summary list and shadows the field.
        if (lXinfoBean != null) {
            checkAll.setText(currentPosition+1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        // A picked row moves the cursor and jumps the pager without animation. That selection runs
        // onPageSelected, which redraws the counter and icon.
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List data, int position) {
                currentPosition = position;
                checkAll.setText(currentPosition +1 + "/" + lXinfoBean.getTotal());
                mPopupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition,false);
            }
        });
    }
    /**
     * Summary of the loaded questions for the list popup, rebuilt by cauleRightAndWrongList; null
     * until the first matching group arrives.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Counts all questions, the unanswered ones and those whose option equals the answer, and
     * copies answer, answer id, option and title into summary rows. Example: options "", "A" with
     * answer "A", and "B" with answer "C" give total 3, totalNo 1 and totalYes 1, with counts
     * stored as strings. For a null or empty input, lXinfoBean is still replaced, but with no
     * totals or rows set.
     */
    private void cauleRightAndWrongList(ArrayList<ProblemAndAnswerSheet.ListsBean> lists) {
        lXinfoBean = new LXinfoBean();
        List<LXinfoBean.ListsBean> lists1 = new ArrayList<>();
        int total = 0;
        int totalNo = 0;
        int totalYes = 0;
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                total = total + 1;
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                if (TextUtils.isEmpty(listsBean.getExt_option())) {
                    totalNo = totalNo + 1;

                } else {
                    //判断是否选择的正确的答案
                    if (TextUtils.equals(listsBean.getExt_option(), listsBean.getAnswer())) {
                        totalYes = totalYes + 1;
                    }
                }
                LXinfoBean.ListsBean listsBean1 = new LXinfoBean.ListsBean();
                listsBean1.setAnswer(listsBean.getAnswer());
                listsBean1.setAnswerId(listsBean.getAnswerId());
                listsBean1.setOption(listsBean.getExt_option());
                listsBean1.setTitle(listsBean.getTitle());
                lists1.add(listsBean1);
            }
            lXinfoBean.setTotal(total + "");
            lXinfoBean.setTotalNo(totalNo + "");
            lXinfoBean.setTotalYes(totalYes + "");
            lXinfoBean.setLists(lists1);
        }
    }

    /**
     * Toggles the favourite of the current question. The local flag is flipped only after the
     * server replies, so a failed request leaves icon and list unchanged. Does nothing until lists
     * holds currentPosition, which is true only once the pager has been built.
     */
    private void collection() {
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        ProblemAndAnswerSheet.ListsBean listsBean = lists.get(currentPosition);
        ArrayList<String> answerIds = new ArrayList<>();
            // Sends a one-element list holding only this question's answer id, together with its
            // chapter id.
            answerIds.add(listsBean.getAnswerId());

        NetUtils.getInstance().iconCollected(answerIds,lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String requestCode, String result, ResultModel model) {
                // listsBean is the question captured when the request went out, and its new state
                // is computed at reply time. The flip therefore applies to that question even if
                // the user has paged away meanwhile.
                boolean nowCollected = !TextUtils.equals(listsBean.getIsCollection(), "1");
                listsBean.setIsCollection(nowCollected?"1":"0");
                // Must run before the icon below, because it recomputes collected from lists and
                // the popup icon then reads it. If the user has moved to another page, it redraws
                // for that page instead.
                initOtherView();
                if (collectImage!=null){
                    //展示是否收藏了 改变是否收藏的状态
                    collectImage.setBackgroundResource(collected?R.mipmap.lx_collected: R.mipmap.sc);
                }
                if (nowCollected){
                    ToastUtil.showToast(getApplicationContext(),"已收藏");
                }else {
                    ToastUtil.showToast(getApplicationContext(),"取消收藏");
                }
            }

            @Override
            public void onFail(String requestCode, String result, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", requestCode) || TextUtils.equals("4", requestCode) || TextUtils.equals("5", requestCode)) {
                    //登录异常
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", requestCode)) {
                    //请求失败
                }
            }
        },LXAnswerInfo.class);
    }
    /**
     * Favourite state of the question at currentPosition, recomputed from lists wherever the
     * counter is redrawn.
     */
    private boolean collected;
    /**
     * Star icon of the most recent list popup. It stays set after that popup closes, so later
     * replies still repaint that detached view.
     */
    private ImageView collectImage;
}
