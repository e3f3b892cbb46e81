/*
 * Runs a practice test session, taking the isValue and isType extras from the launching Intent. It
 * fetches the question sheet for the current project's category, builds one TestDetailFragment per
 * question inside a ViewPager, and opens on a resume point derived from which questions already
 * have an answer option. An LXinfoBean summary holds the totals and per-question answers and is
 * assigned only once a response with a model arrives; the back, submit and exit prompts read it.
 * Popups let the user jump to a question from a grid, change the text scale (broadcast as
 * NOTIFYSIZE over EventBus) and window brightness, submit to TJTestActivity, or leave with or
 * without clearing server-side answers. Failure codes 2, 4 and 5 clear the stored user and send
 * the user to LoginActivity.
 */
package com.lanravan.koalaflight.local_activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.lanravan.koalaflight.local_fragment.TestDetailFragment;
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

public class TestDetailActivity extends BaseActivity {

    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * Extra from the launching Intent; it is sent with both the fetch and the clear request and
     * forwarded to TJTestActivity on submit.
     */
    public String isValue;

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Wall-clock milliseconds recorded when a non-empty question list is loaded.
     */
    private long timeStamp;
    /**
     * Questions from the server, null until a load succeeds; index i is also ViewPager page i and
     * fragment i.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Zero-based index of the question on screen, kept in step by the page listener and grid taps;
     * at load time it is set to the resume point.
     */
    public int currentPosition = 0;
    public boolean fyStart;
    public MyFragmentAdapter fragmentPagerAdapter;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.index)
    TextView index;

    /**
     * Null until a response with a model arrives; back navigation uses its presence to choose
     * between the exit prompt and a plain finish.
     */
    public LXinfoBean lXinfoBean;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Selected text-size button: 0, 1 or 2 for the small, medium and large buttons; the default of
     * 1 matches dimension 1.
     */
    private int textSize = 1;
    /**
     * Scale factor last chosen in the settings popup: 0.5, 1 or 1.5.
     */
    public double dimension = 1;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    /**
     * Seek bar value on a 0 to 255 scale, restored each time the settings popup opens; it reaches
     * the window only through the seek bar listener.
     */
    public int screenBrightness = 125;
    /**
     * Toggled by the auto-next switch in the settings popup; the switch icon is picked from it.
     */
    public boolean selfNext;
    public String isType;

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_test_detail;
    }

    @Override
    public void initData() {
        // Either extra is null when the launcher did not supply it; both values are passed to the
        // request as they are.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // The fetch is asynchronous, so initView applies the theme colours at once and the
        // callback fills in the content later.
        getAllExercisesList();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    private void getAllExercisesList() {
        // The wait dialog is dismissed at the start of both callbacks.
        Tools.showDialog(TestDetailActivity.this);
        // The request carries the current project's category id, both extras and the current time;
        // the response is parsed into ProblemAndAnswerSheet, the class given as the last argument.
        NetUtils.getInstance().testAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                Tools.dismissWaitDialog();
                // On failure the loading placeholder switches to the no-data image and text.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                // Codes 2, 4 and 5 are handled as an invalid session: the stored user is cleared,
                // LOGIN_OUT is broadcast, and this screen closes before the login screen opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                Tools.dismissWaitDialog();
                // The cast relies on ProblemAndAnswerSheet.class having been passed as the parse
                // target.
                ProblemAndAnswerSheet model1 = (ProblemAndAnswerSheet) model.getModel();
                if (model1 != null) {
                    // The cast assumes the parsed list is an ArrayList.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model1.getLists();
                    // The summary is assigned before the list is checked, so it is non-null even
                    // when the list turns out empty; the totals stay strings and are parsed later
                    // with Integer.parseInt.
                    lXinfoBean = new LXinfoBean();

                    lXinfoBean.setTotal(model1.getTotal());
                    lXinfoBean.setTotalNo(model1.getTotalNo());
                    lXinfoBean.setTotalYes(model1.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // Copies each question's answer fields into the summary at the same index,
                        // so grid position i maps to page i.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setIsCollection(lists.get(i).getIsCollection());
                            listsBean.setIsFree(lists.get(i).getIsFree());
                            listsBeans.add(listsBean);

                            // Leaves currentPosition one past the last question with an answer
                            // option, not at the first gap; with options at indexes 0, 1 and 3 of
                            // 5, it ends at 4.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }

                        }
                        lXinfoBean.setLists(listsBeans);

                        // When the last question is answered, currentPosition equals the size;
                        // with 5 questions and answers at 0, 1, 2 and 4 it is 5, and the loop
                        // finds index 3. If every question is answered, it stays 5 and drops to 0.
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
                        // Runs after the resume point is fixed, so both the first page shown and
                        // the counter use an index inside the list.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // An empty list shows a toast and the no-data placeholder, but the summary
                        // is already set, so back and submit still open their prompts.
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // With no model the summary stays null, so back finishes directly without a
                    // prompt.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");

                }

            }
        }, ProblemAndAnswerSheet.class);
    }


    /**
     * Builds one fragment per question in list order, so the page index equals the question index.
     */
    private void initLxFragment() {
        ArrayList<Fragment> newfragmentlist = new ArrayList<Fragment>();
        // 批量加入fragment
        for (int i = 0; i < lists.size(); i++) {
            TestDetailFragment testDetailFragment = new TestDetailFragment();
            testDetailFragment.setCurrentProblem(lists.get(i));
            newfragmentlist.add(testDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), newfragmentlist, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // 预加载多少页
        viewpager.setOffscreenPageLimit(1);

        // 初始化选中哪一个
        viewpager.setCurrentItem(currentPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps currentPosition in step for the grid popup; with 20 questions, selecting
                // page 19 shows "20/20" and the last-question toast.
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + (lists.size()));
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initOtherView() {
        // After the resume logic, currentPosition is inside the list whenever the list is
        // non-empty, so this check only skips a null or empty list.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + (lists.size()));
        }
    }


    /**
     * Sets light defaults; initView applies bar colours for the chosen theme afterwards.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and @OnClick handler; those fields are null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in setViews, so the subscription ends with the activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super, so the default finish does not run; the exit prompt or
        // the explicit finish decides instead.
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


    @OnClick({R.id.back_img, R.id.updata, R.id.more_ll, R.id.index})
    public void onViewClicked(View view) {
        // The back arrow mirrors the back key, the counter opens the question grid, updata opens
        // the submit prompt and more_ll opens the settings popup.
        switch (view.getId()) {
            case R.id.back_img:
                if (lXinfoBean != null) {
                    showExitPop();
                } else {
                    finish();
                }
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.updata:
                showJJPop();
                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    /**
     * Rebuilds the settings popup on every open; selfNext, textSize and screenBrightness live in
     * fields so that choices carry across openings.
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
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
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

        //重置
        notifyTextSize(s, m, l);

        PopupWindow windows = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        windows.setAnimationStyle(R.style.Animation_Bottom);
        windows.setOutsideTouchable(true);
        windows.setFocusable(true);
        windows.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the activity's ll field; the local ll declared above shadows it, hence the
        // explicit this.
        windows.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole window to a quarter opacity while the popup is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);//添加透明度
        //添加pop窗口关闭事件
        windows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        nextImage.setOnClickListener(v -> {
            selfNext = !selfNext;
            nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        });
        // Progress is restored before the listener is attached, so reopening the popup does not
        // apply the brightness again.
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

        // The three buttons map to scale factors 0.5, 1 and 1.5, broadcast to subscribers through
        // changeTextSize.
        s.setOnClickListener(v -> {

            textSize = 0;
            notifyTextSize(s, m, l);
            changeTextSize(0.5);


        });
        m.setOnClickListener(v -> {

            textSize = 1;
            notifyTextSize(s, m, l);
            changeTextSize(1);


        });
        l.setOnClickListener(v -> {
            textSize = 2;
            notifyTextSize(s, m, l);
            changeTextSize(1.5);


        });
    }


    /**
     * 修改APP的屏幕亮度
     * 主要这里修改的应用的亮度,不同于系统
     *
     * @param progress
     */
    private void changeAppBrightness(int progress) {
        // Changes only this window's brightness; -1 hands control back to the system setting, and
        // 0 or less is raised to 1 so the screen is never fully dark. For example, 125 gives
        // 125/255, about 0.49.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (progress == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (progress <= 0 ? 1 : progress) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Submit confirmation; it returns early when nothing has loaded because the counts come from
     * the summary.
     */
    private void showJJPop() {
        if (lXinfoBean == null) {
            return;
        }
        View inflate = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView ok = inflate.findViewById(R.id.sure);
        TextView clear = inflate.findViewById(R.id.clear);
        TextView content = inflate.findViewById(R.id.content);
        // Totals arrive as strings, and a non-numeric value throws NumberFormatException here;
        // with total 50, 20 right and 10 wrong, answered is 30 and unanswered is 20.
        int answered = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int unanswered = Integer.parseInt(lXinfoBean.getTotal()) - answered;
        float v = Float.parseFloat(lXinfoBean.getTotalYes());
        float v1 = Float.parseFloat(lXinfoBean.getTotal());
        float v2 = v / v1;
        DecimalFormat format = new DecimalFormat("0%");
        format.format(v2);

        content.setText("本次测试已做" + answered + "题" + "  " + "未做" + unanswered + "题,现在交卷吗？");
        PopupWindow popupWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//添加透明度
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        clear.setOnClickListener(view -> {
            popupWindow.dismiss();

        });
        ok.setOnClickListener(view -> {
            popupWindow.dismiss();

            // The summary travels as an Intent extra, while the full question list is handed over
            // through the application singleton.
            Intent intent = new Intent(getApplicationContext(), TJTestActivity.class);
            intent.putExtra("LXinfoBean", lXinfoBean);
            MyApplication.getInstance().setLists(lists);
            intent.putExtra("isValue", isValue);
            startActivity(intent);
            // Finishes after starting the result screen, so back from it does not return to this
            // test.
            finish();
        });
    }


    /**
     * Question-grid popup showing answered and unanswered counts; tapping a cell jumps the
     * ViewPager to that question.
     */
    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView rl = inflate.findViewById(R.id.recyclerview);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        ImageView pop_updata = inflate.findViewById(R.id.pop_updata);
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

        PopupWindow windows = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        windows.setAnimationStyle(R.style.Animation_Bottom);
        windows.setOutsideTouchable(true);
        windows.setFocusable(true);
        windows.setBackgroundDrawable(new BitmapDrawable());
        windows.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//添加透明度
        //添加pop窗口关闭事件
        windows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });


        // Created with no data; cells are appended below only when the summary has a non-empty
        // list.
        TestNumAdapter adapter = new TestNumAdapter(TestDetailActivity.this, null);
        rl.setAdapter(adapter);
        // Five columns laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rl.setLayoutManager(layoutManager);

        if (lXinfoBean != null) {
            overNum.setText("已做题 " + (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo())));
            noNum.setText("未做题 " + (Integer.parseInt(lXinfoBean.getTotal()) - (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo()))));
            // Shows the one-based current position over the server's total.
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists1 = lXinfoBean.getLists();
            if (lists1 != null && lists1.size() > 0) {
                adapter.appendAll(lists1);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        // Closes the grid before opening the submit prompt, so only one popup is shown at a time.
        pop_updata.setOnClickListener(v -> {
            windows.dismiss();
            showJJPop();
        });

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // Jumps without animation (false); onPageSelected then updates currentPosition and
                // the main counter as well.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                windows.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }

    /**
     * Receives EventBuss posts on the main thread at priority 100, ahead of lower-priority
     * subscribers to the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFYFY:
                break;
        }
    }


    /**
     * Sets the alpha of the whole window; popups pass 0.25 when they open and 1 when they are
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Stores the factor and posts it in a NOTIFYSIZE event to every registered subscriber.
     */
    private void changeTextSize(double progress) {
        dimension = progress;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(progress);
        EventBus.getDefault().post(eventBuss);
    }


    @Override
    public void setViews() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Loading placeholder, replaced once the fetch callback runs.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
    }

    /**
     * 设置viewpager切换速度
     */
    private void setViewPagerScrollSpeed() {
        // Replaces ViewPager's private mScroller with a FixedSpeedScroller by reflection; if the
        // field name does not match, the exception is ignored and the default scroller stays.
        try {
            Field mField;
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {
        }
    }


    /**
     * Applies dark or light colours to the title bar, counter, bottom bar and placeholder, then
     * sets the status and navigation bar colours to match.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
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
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();

        }
    }


    /**
     * Exit prompt with three choices: continue just dismisses it, save finishes and leaves the
     * server progress in place, and no-save calls exit to clear the server answers first.
     */
    private void showExitPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.exit_test_pop, null);
        TextView ok = inflate.findViewById(R.id.continueText);
        TextView save = inflate.findViewById(R.id.save);
        TextView nosave = inflate.findViewById(R.id.noSave);
        TextView content = inflate.findViewById(R.id.content);
        // Requires a non-null summary; both callers check this before calling.
        int answered = Integer.parseInt(lXinfoBean.getTotalNo()) + Integer.parseInt(lXinfoBean.getTotalYes());
        int unanswered = Integer.parseInt(lXinfoBean.getTotal()) - answered;
        float v = Float.parseFloat(lXinfoBean.getTotalYes());
        float v1 = Float.parseFloat(lXinfoBean.getTotal());
        float v2 = v / v1;
        DecimalFormat format = new DecimalFormat("0%");
        format.format(v2);

        content.setText("本次测试" + Integer.parseInt(lXinfoBean.getTotal()) + "题，未做" + unanswered + "题,是否保存本次测试进度?");
        PopupWindow popupWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//添加透明度
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // The continueText view is the keep-going choice.
        ok.setOnClickListener(view -> {
            popupWindow.dismiss();

        });
        // Finishes without any request, so answers already stored on the server remain.
        save.setOnClickListener(view -> {
            popupWindow.dismiss();
            finish();
        });
        // The activity closes only from the clear request's callbacks, not here.
        nosave.setOnClickListener(view -> {
            popupWindow.dismiss();
            exit();
        });
        // Theme colours are applied after the popup is shown; they update the live views.
        TextView title = inflate.findViewById(R.id.title);
        LinearLayout linearLayout = inflate.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);

        }
    }


    /**
     * Resets all three buttons to the unselected style, then highlights one by textSize: 0 picks
     * the first argument, 1 the second and 2 the third. Callers pass (s, m, l), so 0 highlights s.
     */
    private void notifyTextSize(TextView l1, TextView m1, TextView s1) {


        l1.setBackgroundResource(R.drawable.corner21);
        l1.setTextColor(getResources().getColor(R.color.home_title));

        m1.setBackgroundResource(R.drawable.corner21);
        m1.setTextColor(getResources().getColor(R.color.home_title));

        s1.setBackgroundResource(R.drawable.corner21);
        s1.setTextColor(getResources().getColor(R.color.home_title));

        switch (textSize) {
            case 0:
                l1.setBackgroundResource(R.drawable.corner40);
                l1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                m1.setBackgroundResource(R.drawable.corner40);
                m1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                s1.setBackgroundResource(R.drawable.corner40);
                s1.setTextColor(getResources().getColor(R.color.white));
                break;
        }

    }

    /**
     * Asks the server to clear this test's answers for the current category and isValue.
     */
    private void exit() {
        NetUtils.getInstance().actCleanTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                // On failure the screen stays open unless the code is one of the session codes,
                // which log the user out.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }

                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }

            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                // The screen closes only after the server confirms the clear.
                finish();
            }
        }, String.class);
    }
}
