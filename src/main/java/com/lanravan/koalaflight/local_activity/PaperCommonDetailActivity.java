/*
 * Loads one paper's questions from the network, shows one page per question in a ViewPager and
 * offers popups for reading settings, a question grid, submitting and leaving. setViews registers
 * for EventBus and shows a loading placeholder. initData sends the request, and on success builds
 * the question list and an LXinfoBean summary of totals and options, picks a start page, then
 * builds the fragments and the counter. currentPosition is shared state: the start-page logic, the
 * page listener and grid taps all write it, and the counter and grid read it. Submitting hands the
 * summary to StatPaperCommonActivity in the intent and the full list through MyApplication.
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
import com.lanravan.koalaflight.local_fragment.PaperCommonDetailFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 试卷答题详情页
 */
public class PaperCommonDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    /**
     * Holds one page per question. setViewPagerScrollSpeed swaps its scroller before any adapter
     * is attached.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Placeholder panel shown while loading and on failure or empty results. It is hidden only
     * when a non-empty question list arrives.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * Created in initLxFragment, so it stays null until a non-empty list has loaded.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Questions in server order. The page index, the fragment index and the grid position all
     * refer to the same element of this list.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Set whenever the response body is non-null, even when its list is empty. A non-null value
     * makes back and the back arrow open the exit popup instead of finishing. Its totals are
     * strings that the popups parse with Integer.parseInt.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Zero-based index of the shown question. It is written by the start-page logic in onSuccess,
     * by onPageSelected and by grid taps.
     */
    public int currentPosition = 0;
    public boolean fyStart = false;
    /**
     * Text size choice: 0 is small, 1 medium and 2 large. It starts at 1, so the medium button is
     * highlighted the first time the settings popup opens.
     */
    private int textSize = 1;
    /**
     * Taken from the launching intent. It is sent with the request and passed on to the stats
     * screen when the paper is submitted.
     */
    public String isValue;
    /**
     * Dims the whole activity window. Every popup sets 0.25 when shown and restores 1 in its
     * dismiss listener, so any new popup must do the same or the screen stays dimmed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        // Title from the launching intent. It is shown in the header and forwarded on submit.
        titleStr = getIntent().getStringExtra("title");
        headTitle.setText(titleStr);
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // Without a current project there is no category id to request, so the screen shows a
        // toast and closes without calling the network.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
        } else {
            // The wait dialog opened here is dismissed at the start of both callbacks, so each
            // exit path of the request closes it.
            Tools.showDialog(this);
            // The request sends the project's category id, isValue, isType and the current time.
            // The last argument tells the callback to parse the result model as a
            // ProblemAndAnswerSheet.
            NetUtils.getInstance().paperCommonAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType, DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String code, String detail, String message) {
                    Tools.dismissWaitDialog();
                    // On any failure the placeholder switches from the loading text to the no-data
                    // image and text.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(getApplicationContext(), message);
                    }
                    // Codes 2, 4 and 5 are handled as an ended session. The saved user is cleared,
                    // LOGIN_OUT is broadcast, this screen closes and the login screen opens.
                    if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", code)) {
                    }

                }

                @Override
                public void onSuccess(String code, String message, ResultModel model) {
                    Tools.dismissWaitDialog();
                    // The cast matches the ProblemAndAnswerSheet class passed as the last request
                    // argument.
                    ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) model.getModel();
                    if (problemAndAnswerSheet != null) {
                        lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                        // Builds a lighter summary: the three totals plus each question's answer,
                        // answer id and chosen option. The grid popup and the stats screen use
                        // this summary.
                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                        lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                        lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                        List<LXinfoBean.ListsBean> list = new ArrayList<>();
                        if (lists != null && lists.size() > 0) {
                            locatedRe.setVisibility(View.GONE);
                            // One pass copies each question into the summary and remembers the
                            // index just after the last question that has an option.
                            for (int i = 0; i < lists.size(); i++) {
                                LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                listsBean.setAnswer(lists.get(i).getAnswer());
                                listsBean.setAnswerId(lists.get(i).getAnswerId());
                                listsBean.setOption(lists.get(i).getOption());
                                list.add(listsBean);
                                //定位到最后一道已答题的下一题
                                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                    // Example with 5 questions where indexes 0, 1 and 3 have
                                    // options: the last hit is 3, so currentPosition becomes 4.
                                    // That is the page after the last answered question, not the
                                    // first gap.
                                    currentPosition = i + 1;
                                }
                            }
                            lXinfoBean.setLists(list);
                            // If the last question is answered, currentPosition equals the size,
                            // which is past the end. The second scan then takes the first
                            // unanswered question instead. Example: 5 questions with 0, 1, 3 and 4
                            // answered gives 5, and the rescan yields 2. If every question is
                            // answered, the position resets to 0.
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
                            if (lXinfoBean != null) {
                                // Fragments are built and the pager is positioned first, then
                                // initOtherView writes the initial counter text.
                                initLxFragment();
                                initOtherView();
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
                                finish();
                            }
                        } else {
                            // An empty or missing list leaves the pager without an adapter and
                            // shows the no-data placeholder with a toast.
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler against this activity's
        // content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default light bars: white status bar with dark icons. initView reapplies the bar colours
        // for whichever theme is active.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard pairs with the conditional registration in setViews, so an unregistered
        // instance does not call unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // REFRESH is posted on every destroy, whether the user left, submitted or was logged out,
        // so that other subscribers can reload.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));

    }

    /**
     * A single handler serves the back arrow, the settings button, the counter (which opens the
     * question grid) and the submit icon.
     */
    @OnClick({R.id.back_img, R.id.more_ll, R.id.index, R.id.updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_ll:
                showPop();
                break;
            case R.id.updata:
                showJJPop();
                break;
            case R.id.index:
                showPop1();
                break;
            // Confirmation is only possible once the summary exists, because the exit popup reads
            // its totals. Before that, the screen closes directly.
            case R.id.back_img:
                if (lXinfoBean != null) {
                    showExitPop();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the back arrow. super is not called for this key,
        // so the default finish never runs, and leaving depends on the popup's button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lXinfoBean != null) {
                showExitPop();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setViews() {
        // The guard avoids a second registration if setViews runs again. onDataSynEvent needs this
        // registration to receive events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the loading state until the request callback replaces or hides it.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Installed before initLxFragment sets the adapter, so page changes use the replacement
        // scroller from the start.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Switches the colours of the title bar, counter, bottom bar, placeholder and status and
     * navigation bars between the dark and light palettes.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * 设置滑动切换卡的速度
     */
    private void setViewPagerScrollSpeed() {
        // Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller to
        // change the page-switch speed. If the field is absent or inaccessible, the exception is
        // swallowed and the default scroller stays.
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 初始化碎片数据
     */
    private void initLxFragment() {
        // Creates one fragment per question, in list order, so page i always shows lists.get(i).
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            PaperCommonDetailFragment paperCommonDetailFragment = new PaperCommonDetailFragment();
            paperCommonDetailFragment.setCurrentProblem(lists.get(i));
            fragments.add(paperCommonDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
        // The jump happens before the listener is added, so onPageSelected does not run for it.
        // initOtherView sets the counter for the first page instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based. Example: selecting position 4 of 5 shows "5/5" and
                // raises the last-question toast.
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + lists.size());
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置其他view数据
     */
    private void initOtherView() {
        // The bounds check keeps the counter from showing a position past the total.
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
        }
    }

    private String titleStr;

    /**
     * 提示弹框
     */
    private void showExitPop() {
        // Exit confirmation popup. Its text comes from the totals received at load time.
        View inflate = View.inflate(getApplicationContext(), R.layout.exit_kqcc_pop, null);
        TextView continueText = inflate.findViewById(R.id.continueText);

        TextView noSave = inflate.findViewById(R.id.noSave);
        TextView content = inflate.findViewById(R.id.content);
        //未做题目
        int alreadyAnswer = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int noAnswer = Integer.parseInt(lXinfoBean.getTotal()) - alreadyAnswer;
        DecimalFormat dfyf = new DecimalFormat("0%");
        String yield = dfyf.format((float) Integer.parseInt(lXinfoBean.getTotalYes()) / Integer.parseInt(lXinfoBean.getTotal()));
        content.setText("本次测试" + Integer.parseInt(lXinfoBean.getTotal()) + "题，未做" + noAnswer + "题,是否退出?");
        // Popup at full width and wrap-content height. Setting it focusable, outside-touchable and
        // giving it a background drawable lets an outside tap or the back key dismiss it.
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the activity's own ll field. The ll declared further down is a local for the
        // popup's root.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue only closes the popup. Its dismiss listener restores full window
                // brightness.
                popupWindow.dismiss();
            }
        });
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The leave button closes the popup and the activity without saving or submitting.
                popupWindow.dismiss();
                finish();
            }
        });
        TextView title = inflate.findViewById(R.id.title);
        // This local shadows the field. It refers to the popup layout's container, which is themed
        // here.
        LinearLayout ll = inflate.findViewById(R.id.ll);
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

    //交卷弹框
    private void showJJPop() {
        // Submitting needs the summary totals, so the popup is not shown before a response has
        // arrived.
        if (lXinfoBean == null) {
            return;
        }
        View inflate = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView sure = inflate.findViewById(R.id.sure);
        TextView clear = inflate.findViewById(R.id.clear);
        TextView content = inflate.findViewById(R.id.content);
        //未做题目
        int alreadyAnswer = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int noAnswer = Integer.parseInt(lXinfoBean.getTotal()) - alreadyAnswer;
        DecimalFormat dfyf = new DecimalFormat("0%");
        String yield = dfyf.format((float) Integer.parseInt(lXinfoBean.getTotalYes()) / Integer.parseInt(lXinfoBean.getTotal()));
        content.setText("本次测试已做" + alreadyAnswer + "题  未做" + noAnswer + "题,现在交卷吗？");
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit closes the popup, sends the summary as an intent extra and stores the
                // full question list in MyApplication rather than the intent. It forwards isValue,
                // title and isType, then finishes so back does not return to this paper.
                popupWindow.dismiss();
                //交卷逻辑
                Intent intent = new Intent(getApplicationContext(), StatPaperCommonActivity.class);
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
     * Toggled by the switch in the settings popup. It lives on the activity, so its state survives
     * between popup openings.
     */
    public boolean selfNext;
    /**
     * Starting seek bar position, updated on every change so that reopening the settings popup
     * restores it. changeAppBrightness divides it by 255.
     */
    public int screenBrightness = 125;
    /**
     * Last text scale chosen: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1.0;

    /**
     * Bottom settings popup with the auto-next switch, a brightness slider and three text size
     * buttons. Each setting takes effect as soon as it is touched.
     */
    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = inflate.findViewById(R.id.nextImage);
        ImageView ldImage = inflate.findViewById(R.id.ld_image);
        SeekBar seekBar = inflate.findViewById(R.id.seekBar);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        TextView title = inflate.findViewById(R.id.title);
        TextView text = inflate.findViewById(R.id.text);
        TextView text1 = inflate.findViewById(R.id.text1);
        text.setText("自动下一题");
        TextView s = inflate.findViewById(R.id.s);
        TextView m = inflate.findViewById(R.id.m);
        TextView l = inflate.findViewById(R.id.l);
        if (selfNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        } else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the button for the current textSize before the popup is shown.
        notifyTextSize(s, m, l);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is used because the local ll here is the popup's own container.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                if (selfNext) {
                    nextImage.setBackgroundResource(R.mipmap.off);
                } else {
                    nextImage.setBackgroundResource(R.mipmap.on);
                }
            }
        });
        //设置进度光度
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each slider move is stored and applied to the window at once.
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
        // The small, medium and large buttons set textSize to 0, 1 or 2, refresh the highlight,
        // and broadcast the scales 0.5, 1.0 or 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                changeTextSize(1.0);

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
     * Resets all three buttons to the plain style, then highlights only the one matching textSize.
     * A value outside 0 to 2 leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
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

    //全部题目弹框
    private void showPop1() {
        // Bottom popup showing the done and not-done counts, the current position and a grid of
        // every question.
        View inflate = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        ImageView updata = inflate.findViewById(R.id.pop_updata);
        TextView overNum = inflate.findViewById(R.id.overNum);
        TextView noNum = inflate.findViewById(R.id.noNum);
        TextView checkAll = inflate.findViewById(R.id.checkAll);
        if (MyApplication.getInstance().isDarkTheme()) {
            overNum.setTextColor(getResources().getColor(R.color.searchhead));
            noNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            overNum.setTextColor(getResources().getColor(R.color.dark));
            noNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The adapter starts empty and is filled from the summary list below.
        TestNumAdapter gridAdapter = new TestNumAdapter(this, null);
        recyclerview.setAdapter(gridAdapter);
        // Five columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager1);
        if (lXinfoBean != null) {
            // Not done is total minus (yes + no). Example: total 30, yes 10, no 4 shows 14 done
            // and 16 not done.
            overNum.setText("已做题 " + (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo())));
            noNum.setText("未做题 " + (Integer.parseInt(lXinfoBean.getTotal()) - (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo()))));
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                gridAdapter.appendAll(lists);
                // Passes the shown page index to the adapter so it can mark it in the grid.
                gridAdapter.setCurrentPosition(currentPosition);
            }
        }
        updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid's submit button closes this popup first, so only one popup dims the
                // window at a time, then opens the submit popup.
                popupWindow.dismiss();
                showJJPop();
            }
        });
        gridAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int pos) {
                // A grid tap jumps without animation. The pager's onPageSelected then updates
                // currentPosition and the main counter.
                currentPosition = pos;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }

    public String isType;


    /**
     * -1 returns control to the system brightness. Any other value maps onto 0 to 1 by dividing by
     * 255, with 0 and below raised to 1 so the window never goes fully black. Example: 125 gives
     * about 0.49.
     */
    private void changeAppBrightness(int brightness) {
        //修改当前Activity亮度
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;

        }
        window.setAttributes(lp);

    }

    /**
     * Stores the scale and broadcasts it as a NOTIFYSIZE event. Any subscriber for that state
     * receives the factor as the event message.
     */
    private void changeTextSize(double i) {
        dimension = i;
        //修改文字大小
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(i);
        EventBus.getDefault().post(eventBuss);
    }

    @Override
    public int getRootViewId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_kqcc__local_detail;
    }

    /**
     * Receives EventBuss posts on the main thread at priority 100. This works only after setViews
     * has registered the activity.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)

    public void onDataSynEvent(EventBuss msg) {
        int state = msg.getState();
        if (state == EventBuss.CLOSELASTACTIVITY) {

        }
    }

}
