/*
 * Loads the current project's exam history from the server, keeps the question list of the group
 * whose type id is "2", and shows each question as one page of a ViewPager. The fetched list, the
 * current page index and the collected flag are shared by the page listener, the bottom review
 * popup and the collect action, so each of these refreshes the index label and collect icon after
 * it changes them. A second popup sets window brightness and broadcasts a text-scale choice over
 * EventBus, and each page change stops audio playback and posts a change-item event. A failed or
 * empty load leaves a no-data placeholder, and error codes "2", "4" and "5" log the user out.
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconHistoryP2Detailctivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Zero-based index into lists of the page on screen; the pager listener, the review popup and
     * collection() all read or write it, and the labels show it plus one.
     */
    public int currentPosition = 0;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    public double dimension = 1.0; // 默认的字体大小为标准字体，1.0
    public int screenBrightness = 125; // 当前屏幕亮度数值（0~255）
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Whether the current page's question is collected, taken from its isCollection flag equal to
     * "1"; initOtherView and onPageSelected refresh it.
     */
    private boolean collected;
    public boolean state;


    private static final int STORAGE_PERMISSION = 10001;
    private long timeStamp = 15 * 1000;

    private String FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;
    /**
     * Intent extra passed unchanged as the second argument of the history request.
     */
    private String isValue;
    /**
     * Summary built by cauleRightAndWrongList from the question list; it feeds the review popup
     * and stays null until a type "2" group arrives.
     */
    private LXinfoBean lXinfoBean;
    /**
     * Collect icon of the most recently opened review popup, kept so a collect success can repaint
     * it; null until showPop1 first runs.
     */
    private ImageView ss;
    /**
     * Questions of the type "2" group, one pager page each; it starts empty so the size checks
     * work before any data arrives.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists=new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default bar setup is a white status bar with dark icons; initView later applies the bar
        // again with colours for the active theme.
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
        isValue = getIntent().getStringExtra("isValue");
        // Builds a path to audio.mp3 at the root of external storage.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        // Starts the network load; pages, labels and the review summary all stay empty until its
        // callback fills lists.
        getP2TestLists();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; those
        // fields are null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.sc,R.id.index})
    public void onViewClicked(View view) {
        // Back closes the screen, more_ll opens the brightness and text-size popup, sc toggles the
        // collected state, and the index label opens the review list.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.index:
                showPop1();
                break;
        }
    }

    /**
     * 高亮当前选中的字体大小选项
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // Resets all three options to the unselected look, so only the one chosen below stays
        // highlighted.
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));

        // Values 0, 1 and 2 select the small, medium and large option; any other value leaves none
        // highlighted.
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

    public boolean fyStart = true;
    public boolean ywStart = true;

    /**
     * Index of the chosen text-size option, 0 to 2, matching scales 0.5, 1 and 1.5; it starts at 1
     * so the medium option is highlighted first.
     */
    private int textSize = 1;

    @Override
    public void setViews() {
        // Registers for EventBus here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Shows the loading placeholder, which stays visible until the request succeeds with a
        // non-empty question list.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps in the custom scroller before any adapter is set, so every later page change uses
        // it.
        setViewPagerScrollSpeed();
        title.setText("语句复读");
        // Colours follow the application's dark-theme setting as read at this moment; a later
        // theme change is not picked up here.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 根据夜间模式或日常模式设置界面颜色
     */
    private void initView(boolean isDark) {
        if (isDark) {
            //夜间模式
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            title.setTextColor(getResources().getColor(R.color.searchhead));
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // Dark theme uses light status bar icons (statusBarDarkFont false); the day branch
            // below switches them back to dark.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            //日常模式
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * 修改字体大小
     *
     * @param size 字体缩放比例
     */
    private void changeTextSize(double size) {
        // Stores the scale in the public field, then posts it as a NOTIFYSIZE event so any
        // registered subscriber can resize its text.
        this.dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 修改屏幕亮度
     *
     * @param brightness 亮度数值（0~255），-1 表示跟随系统
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 writes -1.0F into the window's screenBrightness, which tells the window to follow the
        // system brightness.
        if (brightness == -1) {
            layoutParams.screenBrightness = -1.0F;
        } else {
            // Values of 0 or below are raised to 1 so the screen never goes fully dark; for
            // example, 0 becomes 1/255, about 0.004.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Maps the 0 to 255 range onto the 0.0 to 1.0 window scale, e.g. the default 125 gives
            // about 0.49.
            layoutParams.screenBrightness = (brightness / 255.0f);
        }
        window.setAttributes(layoutParams);
    }

    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ldImage = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        final TextView s = view.findViewById(R.id.s);
        final TextView m = view.findViewById(R.id.m);
        final TextView l = view.findViewById(R.id.l);
        LinearLayout llroot = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()) {
            //夜间模式
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));

            llroot.setBackgroundResource(R.drawable.corner100);
        } else {
            //日常模式
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));

            llroot.setBackgroundResource(R.drawable.corner20);
        }
        // Runs after the theme colours are set, so the three size options end with
        // notifyTextSize's colours.
        notifyTextSize(s, m, l);

        // Full-width popup sized to its content and shown at the bottom of the root layout;
        // focusable and outside-touchable let a tap outside close it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom); // 设置动画
        popupWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 要为popupwindow设置一个背景才有效
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        // 设置popupwindow显示的时候，外部背景色的透明度
        backgroundAlpha(0.25f);
        // 设置popupwindow消失的监听，当popupwindow消失的时候，把背景色还原
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // Starts the slider at the last brightness chosen, so reopening the popup shows the
        // current setting.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every slider move stores the value and applies it at once; the two tracking
                // callbacks below do nothing.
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

        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets its index, repaints the highlight and posts the matching scale:
                // small 0.5, medium 1, large 1.5.
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * 回顾列表
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // Stored in the field instead of a local so collection() can repaint this icon when a
        // collect request succeeds.
        ss = view.findViewById(R.id.ss);
        TextView checkAll = view.findViewById(R.id.checkAll);
        // Initial icon mirrors the collected flag of the page on screen.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        LinearLayout llroot = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            //夜间模式
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            llroot.setBackgroundResource(R.drawable.corner100);
        } else {
            //日常模式
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            llroot.setBackgroundResource(R.drawable.corner20);
        }
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom); // 设置动画
        popupWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 要为popupwindow设置一个背景才有效
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        // 设置popupwindow显示的时候，外部背景色的透明度
        backgroundAlpha(0.25f);
        // 设置popupwindow消失的监听，当popupwindow消失的时候，把背景色还原
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        // Adapter starts empty and is filled below only when the review summary has items.
        LXNumP2Adapter lXNumP2Adapter = new LXNumP2Adapter(this, null);
        recyclerview.setAdapter(lXNumP2Adapter);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        centerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(centerLayoutManager);
        // Without a summary the label keeps its layout text and the list stays empty.
        if (lXinfoBean != null) {
            // Label reads current page plus one over the total, e.g. "1/12" for the first of 12
            // questions.
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeans = lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                lXNumP2Adapter.appendAll(listsBeans);
                lXNumP2Adapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lXNumP2Adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Picking an entry updates the index and label, closes the popup, then jumps the
                // pager straight to that page without animation.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumping to a different page fires onPageSelected, which refreshes the index
                // label and collect icon.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p2;
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window; the popups pass 0.25 to dim it while open
        // and restore 1 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    private void getP2TestLists() {
        // Without a current project there is no category id to query, so the screen shows a toast
        // and closes at once.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // A wait dialog shows while the request runs; both callbacks dismiss it first.
        Tools.showDialog(this);
        // Requests the history for the project's category id, the isValue extra and the current
        // time, with HistoryQuestionBean as the model type.
        NetUtils.getInstance().iconGetExamHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String extraData, String extraMsg) {
                Tools.dismissWaitDialog();
                // Swaps the loading placeholder for the no-data image and text.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(extraMsg)) {
                    ToastUtil.showToast(getApplicationContext(), extraMsg);
                }

                // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this
                // screen and open the login page.
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    //登录信息过期，跳转登录页面
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {

                }

            }

            @Override
            public void onSuccess(String msg, String code, ResultModel resultModel) {
                Tools.dismissWaitDialog();


                // The result list is cast to HistoryQuestionBean groups, each tagged with a type
                // id.
                ArrayList<HistoryQuestionBean> datas = (ArrayList<HistoryQuestionBean>) resultModel.getModelList();
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        HistoryQuestionBean historyQuestionBean = datas.get(i);
                        String typeId = historyQuestionBean.getTypeId();
                        // Only groups with type id "2" are used; if several arrive, each replaces
                        // lists, so the last one wins.
                        switch (typeId) {
                            case "2":
                                //拿到列表
                                lists = historyQuestionBean.getList();
                                cauleRightAndWrongList(lists);
                                break;

                        }
                    }
                    // Pages are built only when the kept list has at least one question; otherwise
                    // the no-data placeholder shows.
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        initLxFragment();
                        // Needed because setCurrentItem in initLxFragment runs before the page
                        // listener is added, so the first page's labels are not set by it.
                        initOtherView();
                    } else {
                        // Reached when groups arrived but none had type "2" or its list was empty.
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A null or empty response also shows the no-data placeholder, with no toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }

        }, HistoryQuestionBean.class);
    }

    private void initLxFragment() {

        ArrayList<Fragment> fragments = new ArrayList<>();
        // One fragment per question, given the question and its index in lists.
        for (int i = 0; i < lists.size(); i++) {
            IconHistoryP2DetailFragment testLXFragment = new IconHistoryP2DetailFragment();
            testLXFragment.setCurrentProblem(lists.get(i), i);
            fragments.add(testLXFragment);
        }
        // MyFragmentAdapter receives the fragments with a null third argument.
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        // Called before the listener below is added, so this first selection does not run
        // onPageSelected.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any audio from the previous page before the new one shows.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                // Recomputes collected from the new page's isCollection flag, where only "1"
                // counts as collected.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1") ? true : false;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // On the last page, e.g. index 9 of 10 questions, a toast says it is the last
                // question.
                if ((currentPosition + 1) == lists.size())
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                // Posts a change-item event so EventBus subscribers can react to the new page.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initOtherView() {
        // Bounds check keeps it a no-op when the list is empty or the index is past its end.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1") ? true : false;
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    //收藏
    private void collection() {
        // Nothing is sent when no question is at the current index.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        final ProblemAndAnswerSheet.ListsBean item = lists.get(currentPosition);
        ArrayList<String> answers = new ArrayList<>();
        // Sends a one-element list holding the current question's answer id, plus its chapter id
        // and the current time.
        answers.add(item.getAnswerId());
        // Collecting and uncollecting use this same call; the outcome is decided by the local flag
        // in onSuccess.
        NetUtils.getInstance().iconCollected(answers,item.getChapterId(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String extraData, String extraMsg) {
                if (!TextUtils.isEmpty(extraMsg)) {
                    ToastUtil.showToast(getApplicationContext(), extraMsg);
                }

                // Same logout handling as the list request: codes "2", "4" and "5" clear the user
                // and open the login page.
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    //登录信息过期，跳转登录页面
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                }

            }

            @Override
            public void onSuccess(String msg, String code, ResultModel resultModel) {

                // The new state is derived by inverting the item's stored flag rather than read from
                // the response, so it relies on that flag matching the server's state before the call.
                boolean nowCollected = !TextUtils.equals(item.getIsCollection(), "1");
                item.setIsCollection(nowCollected ? "1" : "0");
                // Refreshes collected and the top icon from the updated item; the popup icon below
                // then reads that refreshed flag. For example, a flag of "0" becomes "1", both
                // icons show collected and the toast says 已收藏.
                initOtherView();
                if (ss != null) {
                    // Repaints the most recent review popup's icon; a reference to an already
                    // dismissed popup is harmless to draw on.
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (nowCollected)
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                else
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
            }
        }, LXAnswerInfo.class);
    }

    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = null;
            // Uses reflection to replace ViewPager's private mScroller field with a
            // FixedSpeedScroller built on the pager's context.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            // If the field is missing or cannot be set, each exception is caught and the pager
            // keeps its own scroller.
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops playback so audio started from a page does not outlive the screen.
        Mp3PlayerUtils.stop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen and returns false, so the key is not reported as handled;
            // other keys go to the default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            default:
                break;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 计算得出正确率的Bean。
     */
    private void cauleRightAndWrongList(ArrayList<ProblemAndAnswerSheet.ListsBean> lists) {
        // Always replaces the summary, so an empty or null list leaves a fresh bean with no totals
        // or entries.
        lXinfoBean = new LXinfoBean();
        List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
        if (lists != null && lists.size() > 0) {
            // total counts every question, noCount the unanswered ones and yesCount the ones whose
            // chosen option equals the answer; wrong ones are the rest and are not stored.
            int noCount = 0, total = 0, yesCount = 0;
            for (int i = 0; i < lists.size(); i++) {
                total++;
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                // An empty chosen option counts as unanswered and is not compared with the answer.
                if (TextUtils.isEmpty(listsBean.getExt_option())) {
                    noCount++;
                } else {
                    // For example, options "", "A" with answer "A", and "B" with answer "C" give
                    // total 3, noCount 1 and yesCount 1.
                    if (TextUtils.equals(listsBean.getExt_option(), listsBean.getAnswer()))
                        yesCount++;
                }
                LXinfoBean.ListsBean listsBean1 = new LXinfoBean.ListsBean();
                listsBean1.setAnswer(listsBean.getAnswer());
                listsBean1.setAnswerId(listsBean.getAnswerId());
                listsBean1.setOption(listsBean.getExt_option());
                listsBean1.setTitle(listsBean.getTitle());
                listsBeans.add(listsBean1);

            }
            // Totals are stored as strings; showPop1 shows the total in its "current/total" label.
            lXinfoBean.setTotal("" + total);
            lXinfoBean.setTotalNo("" + noCount);
            lXinfoBean.setTotalYes("" + yesCount);
            lXinfoBean.setLists(listsBeans);


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {

    }

}
