/*
 * Loads one practice test's questions and answer summary from the server, shows each question as a
 * page in a ViewPager, and offers bottom and centre pop-ups for jumping to a question, changing
 * brightness and text scale, handing in, or leaving. The network callback in initData fills the
 * shared state `lists`, `lXinfoBean` and `currentPosition`, then builds the pages; the pager
 * listener, the answer-sheet grid and the hand-in and exit pop-ups all read or move that same
 * state. Every pop-up dims the window through backgroundAlpha and restores it when dismissed.
 * setViews registers with EventBus and onDestroy posts a refresh event and unregisters.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.adapter.TestNumAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.VideoPxDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen for working through a test: one page per question, a "current/total" counter in `index`,
 * and pop-ups that depend on the data loaded in initData.
 */
public class VideoPxKQCCDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.updata)
    ImageView updata;
    /**
     * Questions in server order. Page i, grid cell i and list entry i always refer to the same
     * question. On hand-in the list is passed through MyApplication, not through the Intent.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Zero-based index of the shown question. It is set by initData's resume logic, by page swipes
     * and by taps in the answer-sheet grid.
     */
    public int currentPosition = 0;
    public String classifyId;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    public boolean fyStart = false;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    private String titleStr;
    /**
     * Selected text-size button: 0 small, 1 medium, 2 large. The default 1 matches the default
     * `dimension` of 1.
     */
    private int textSize = 1;
    /**
     * Last scale posted with NOTIFYSIZE: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1;
    /**
     * Last brightness seek-bar progress. It starts the seek bar when the settings pop-up reopens,
     * and changeAppBrightness divides it by 255, so 125 gives about 0.49.
     */
    public int screenBrightness = 125;
    /**
     * Score totals plus a per-question copy of answer, answerId and option. It stays null until a
     * successful response arrives, and the back handlers use that null to decide between finishing
     * at once and showing the exit pop-up.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Toggled only by the "自动下一题" switch in the settings pop-up, where it picks the switch icon.
     */
    public boolean selfNext;
    public String isValue;
    public String isType;

    @Override
    public void initData() {

        // Extras from the launching Intent. isType and isValue go into the request and are passed
        // on to the result screen on hand-in.
        classifyId = getIntent().getStringExtra("classifyId");
        String title = getIntent().getStringExtra("title");
        titleStr = title;
        headTitle.setText(title);
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");


        // The wait dialog is dismissed at the start of both onFail and onSuccess, so it closes
        // whichever way the request ends.
        Tools.showDialog(VideoPxKQCCDetailActivity.this);
        // Requests the answer sheet for this type and value, stamped with the current time. The
        // response model is parsed as ProblemAndAnswerSheet.
        NetUtils.getInstance().liveAnswerGlobal(isType, isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String methods, String errorMsg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Error codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT, close
                // this screen and open LoginActivity. Other codes only show the no-data
                // placeholder and the message.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String methods, String url, ResultModel jsonObject) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet bean = (ProblemAndAnswerSheet) jsonObject.getModel();
                if (bean != null) {
                    // The cast needs the model to hold an ArrayList; any other List type throws
                    // ClassCastException here.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) bean.getLists();

                    // The summary is built even when the list is empty, so a later back press
                    // still opens the exit pop-up.
                    lXinfoBean = new LXinfoBean();

                    lXinfoBean.setTotal(bean.getTotal());
                    lXinfoBean.setTotalNo(bean.getTotalNo());
                    lXinfoBean.setTotalYes(bean.getTotalYes());

                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Copies each question into the summary. currentPosition ends one past the
                        // last question with a non-empty option. Example: options "A", "", "B", ""
                        // give currentPosition 3. With no options at all it keeps its starting 0.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        // Runs when the last question is answered, which puts currentPosition past
                        // the end. It then resumes at the first unanswered question. Example: "A",
                        // "", "B" gives 3, and the scan picks 1. If every question is answered, it
                        // falls back to 0.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        // Both calls need `lists` and the final currentPosition, so they must run
                        // after the resume logic above.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, ProblemAndAnswerSheet.class);


    }

    /**
     * White status bar with dark icons, the colorPrimary navigation bar, and keyboard-aware
     * resizing.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler. Any method that touches those views
        // needs this to have run.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // REFRESH is posted before unregistering, so other subscribers can reload after this
        // screen closes.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit confirmation once data is loaded, otherwise it just finishes. super
        // is not called, so the default back action is skipped either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (lXinfoBean != null) {
                showExitPop();
            } else finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * `index` opens the answer-sheet grid, `more_ll` opens settings and `updata` opens the hand-in
     * confirmation. The back arrow behaves like the back key.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                if (lXinfoBean != null) {
                    showExitPop();
                } else finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.updata:
                showJJPop();
                break;
        }
    }

    @Override
    public void setViews() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the "loading" placeholder. initData's callbacks hide it or switch it to the
        // no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Replaces the pager's scroller before any pages exist, so every later page change uses
        // it.
        setViewPagerScrollSpeed();
    }

    /**
     * Receives EventBuss posts on the main thread at priority 100. This is the class's subscriber
     * method, which EventBus requires for register to succeed.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        int state = event.getState();
        switch (state) {
            case EventBuss.CLOSELASTACTIVITY:

                break;
        }
    }

    /**
     * Creates one VideoPxDetailFragment per question, in list order, so the pager position equals
     * the list index.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            VideoPxDetailFragment fragment = new VideoPxDetailFragment();
            fragment.setCurrentProblem(lists.get(i));
            fragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side alive next to the visible one.
        viewpager.setOffscreenPageLimit(1);
        // The jump to the resume page happens before the listener is attached, so onPageSelected
        // does not fire for it. initOtherView sets the counter for that first page instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition and the "n/total" counter in step with swipes and with
                // grid jumps. A toast appears on reaching the last question.
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc__local_detail;
    }

    private void initOtherView() {
        // The bounds check keeps the counter from showing a position past the list. Example:
        // currentPosition 2 of 10 shows "3/10".
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
        }
    }

    //更改屏幕亮度
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness * 1f) / 255;
        }
        window.setAttributes(lp);
    }

    /**
     * Stores the scale and broadcasts it with NOTIFYSIZE, so any subscriber can apply the new text
     * size.
     */
    private void changeTextSize(double size) {

        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Resets all three buttons to the unselected style, then highlights the one matching textSize,
     * so exactly one looks selected for values 0 to 2.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0://小
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1://中
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2://大
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Bottom settings sheet with the auto-next switch, a brightness seek bar and three text-size
     * buttons. Each control writes straight to this activity's fields.
     */
    private void showPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = (ImageView) contentView.findViewById(R.id.nextImage);
        ImageView ldImage = (ImageView) contentView.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
        TextView tv = (TextView) contentView.findViewById(R.id.text);
        tv.setText("自动下一题");
        TextView s = (TextView) contentView.findViewById(R.id.s);
        TextView m = (TextView) contentView.findViewById(R.id.m);
        TextView l = (TextView) contentView.findViewById(R.id.l);

        // The icon is chosen from selfNext with the same mapping the click handler below uses.
        if (selfNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        } else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        notifyTextSize(s, m, l);

        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable so that taps
        // outside and the back key dismiss the pop-up.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件
        backgroundAlpha(0.25f);
        // Each pop-up dims the window to 0.25 alpha when it opens. This listener puts alpha back
        // to 1 however the pop-up closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                if (selfNext) {
                    nextImage.setBackgroundResource(R.mipmap.off);
                } else {
                    nextImage.setBackgroundResource(R.mipmap.on);
                }
            }
        });
        // Starting from the stored value keeps the seek bar at the level last chosen. Each change
        // both stores the value and applies it immediately.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                screenBrightness = progress;
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Small, medium and large map to scales 0.5, 1.0 and 1.5. Each updates textSize first so
        // notifyTextSize highlights the new choice.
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

    private void showJJPop() {
        // Nothing can be handed in before the summary has loaded.
        if (lXinfoBean == null) {
            return;
        }

        View contentView = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);

        // The totals arrive as strings and must parse as integers, or NumberFormatException is
        // thrown. Done = wrong + right, undone = total − done. Example: total 20, right 8, wrong 4
        // gives 12 done and 8 undone.
        int overNum = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int noNum = Integer.parseInt(lXinfoBean.getTotal()) - overNum;
        double accuracy = (float) Integer.parseInt(lXinfoBean.getTotalYes()) / Integer.parseInt(lXinfoBean.getTotal());
        DecimalFormat df = new DecimalFormat("0%");
        String substring = df.format(accuracy);
        content.setText("本次测试已做" + overNum + "题  未做" + noNum + "题,现在交卷吗？");


        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
        //添加pop窗口关闭事件
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the result screen with the summary as an Intent extra. The full question
                // list goes through MyApplication, and this screen then finishes.
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), VideoPXTJKqccActivity.class);
                intent.putExtra("LXinfoBean", lXinfoBean);
                MyApplication.getInstance().setLists(lists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("title", titleStr);
                intent.putExtra("isType", isType);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Centre exit pop-up showing the total and the undone count. It reads lXinfoBean without a
     * null check, so its callers check for null first.
     */
    private void showExitPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.exit_kqcc_pop, null);
        TextView continueText = (TextView) contentView.findViewById(R.id.continueText);
        TextView noSave = (TextView) contentView.findViewById(R.id.noSave);
        TextView content = (TextView) contentView.findViewById(R.id.content);

        int overNum = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int noNum = Integer.parseInt(lXinfoBean.getTotal()) - overNum;
        double accuracy = (float) Integer.parseInt(lXinfoBean.getTotalYes()) / Integer.parseInt(lXinfoBean.getTotal());
        DecimalFormat df = new DecimalFormat("0%");
        String substring = df.format(accuracy);
        content.setText("本次测试" + Integer.parseInt(lXinfoBean.getTotal()) + "题，未做" + noNum + "题,是否退出?");
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
        //添加pop窗口关闭事件
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without handing in. Because the dismiss runs first, the dim is cleared
                // before the activity closes.
                popupWindow.dismiss();
                finish();
            }
        });

        TextView title = (TextView) contentView.findViewById(R.id.title);
        // This local `ll` is the pop-up's own container. It hides the activity's `ll` field only
        // inside this method.
        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        // Colours and background follow the app-wide dark-theme flag.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }


    }

    /**
     * Bottom answer sheet: a 5-column grid with one cell per question, done and undone counts, and
     * a shortcut to hand in.
     */
    private void showPop1() {
        View contentView = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        ImageView updata = (ImageView) contentView.findViewById(R.id.pop_updata);
        TextView overNum = (TextView) contentView.findViewById(R.id.overNum);
        TextView noNum = (TextView) contentView.findViewById(R.id.noNum);
        TextView checkAll = (TextView) contentView.findViewById(R.id.checkAll);


        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TestNumAdapter adapter = new TestNumAdapter(this, null);
        rv.setAdapter(adapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // Counts and cells appear only after data has loaded; otherwise the grid stays empty. The
        // adapter is told the current index, so that cell can be marked.
        if (lXinfoBean != null) {
            overNum.setText("已做题 " + (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo())));
            noNum.setText("未做题 " + (Integer.parseInt(lXinfoBean.getTotal()) - (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo()))));
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());

            List<LXinfoBean.ListsBean> models = lXinfoBean.getLists();
            if (models != null && models.size() > 0) {
                adapter.appendAll(models);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores the window alpha, and showJJPop then dims it again for
                // its own pop-up.
                popupWindow.dismiss();
                showJJPop();
            }
        });

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List models, int position) {
                // The grid index equals the pager index. The pager jumps without animation, and
                // onPageSelected then updates the main counter. lXinfoBean is non-null here
                // because cells exist only after it has loaded.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }

    //设置屏幕背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets alpha on the whole activity window, which lies under the pop-up. 0.25 dims it and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 设置ViewPager的滑动速度
     */
    private void setViewPagerScrollSpeed() {
        try {
            // Uses reflection to swap ViewPager's private mScroller for a FixedSpeedScroller. If
            // the field is missing or inaccessible, the exception is swallowed and the default
            // scroller stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            field.set(viewpager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }
}
