/*
 * Shows a paged list of wrong-answer questions, fetched for a category and type taken from the
 * launching intent, with one fragment per question in a ViewPager. initData loads the list, builds
 * a summary bean for the answer-sheet popup, picks the starting page and builds the pages;
 * initOtherView then fills the page counter and collect icon, and each page change refreshes them.
 * The fields currentPosition, lists and lXinfoBean are shared by the pager listener, both popups
 * and the collect and remove requests, which act on the question at currentPosition. Removing a
 * question drops its page and reloads the list, and the screen closes when none remain. A settings
 * popup changes window brightness and posts a text-scale event, and the explanation toggle posts
 * an event too.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.local_fragment.LiveCheckWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCheckWrongDetailActivity extends BaseActivity {


    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.ll)
    LinearLayout ll;



    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;

    /**
     * Collect icon inside the answer-sheet popup, kept so a collect reply can update it; null
     * until showPop1 first runs.
     */
    private ImageView ss;
    /**
     * Summary read by the answer-sheet popup: totals plus one entry per question with its answer,
     * answer id and chosen option. It is rebuilt on every load.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Index of the shown question, used for both lists and the pager; set by the initial load,
     * page changes and picks in the answer-sheet grid.
     */
    public int currentPosition = 0;
    /**
     * Questions from the last successful load. It is null until then, which the collect and remove
     * guards check.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Whether the shown question is collected, taken from its isCollection flag being "1".
     */
    private boolean collected = false;
    public boolean fyStart = false;
    /**
     * Explanation toggle: true shows the sq_wrong icon and false shows jx_wrong, and each change
     * posts NOTIFYJX.
     */
    public boolean jxStart = true;
    private String isType,isValue,classifyId;


    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Pages handed to the pager adapter, in the same order as lists; initLxFragment refills it and
     * a removal drops one entry.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();


    @Override
    public int getRootViewId() {
        return R.layout.activity_check_local_wrong;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields and wires the onViewClicked
        // handler for its listed ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before posting keeps this finishing screen from receiving the REFRESH
        // event, while other subscribers still get it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    @Override
    public void initData() {
        // Both extras are kept in fields because the collect, remove and reload requests send them
        // again.
        isType = getIntent().getStringExtra("isType");
        classifyId = getIntent().getStringExtra("classifyId");

        // The wait dialog shown here is dismissed in both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance()
                .liveCcWrongLists(classifyId,isType, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String loginState, String code, String message) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        // Login states 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT and
                        // replace this screen with the login screen. Other states, including 404,
                        // leave the no-data placeholder and the toast.
                        if (TextUtils.equals("2", loginState) || TextUtils.equals("4", loginState) || TextUtils.equals("5", loginState)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", loginState)) {

                        }
                    }

                    @Override
                    public void onSuccess(String loginState, String msg, ResultModel model) {
                        Tools.dismissWaitDialog();
                        ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) model.getModel();

                        if (problemAndAnswerSheet != null) {
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();

                            // These totals feed the right and wrong counters in the answer-sheet
                            // popup.
                            lXinfoBean = new LXinfoBean();
                          lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                          lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotal());//这里是错题本
                          lXinfoBean.setTotalYes("0");//这里是错题本所以为0

                            List<LXinfoBean.ListsBean> list = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {
                                locatedRe.setVisibility(View.GONE);
                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                    listsBean.setAnswer(lists.get(i).getAnswer());
                                    listsBean.setAnswerId(lists.get(i).getAnswerId());
                                    listsBean.setOption(lists.get(i).getOption());
                                    list.add(listsBean);
                                    // Leaves currentPosition just after the last question that has
                                    // a chosen option. Example: five questions with options at
                                    // indexes 0 and 2 give currentPosition 3.
                                    if (!TextUtils.isEmpty(lists.get(i).getOption())) {//如果当前item已经做过
                                        currentPosition = i + 1;
                                    }
                                }

                                lXinfoBean.setLists(list);
                                // When the last question has an option, currentPosition equals the
                                // size and is out of range, so the screen starts at the first
                                // question; e.g. five questions with index 4 answered give 5,
                                // which is reset to 0.
                                if (currentPosition >= lists.size()) {
                                    currentPosition = 0;
                                }
                                // The pages must exist before initOtherView runs. initLxFragment
                                // sets the pager item before adding its page listener, so the
                                // first page's counter and collect icon come only from
                                // initOtherView.
                                initLxFragment();//初始化碎片

                                initOtherView();//初始化其他view
                            } else {
                                // An empty list keeps the placeholder with a no-data image; the
                                // reload path instead closes the screen in this case.
                                ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                                locatedRe.setVisibility(View.VISIBLE);
                                homeTextRefresh.setText("当前无数据");
                            }

                        } else {//数据为空
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    }
                }, ProblemAndAnswerSheet.class);



    }







    @Override
    public void setViews() {
        // Loading placeholder, hidden only when a load returns at least one question.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Registering requires at least one @Subscribe method, which onDataSynEvent supplies. The
        // check avoids EventBus's error when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        jx.setBackgroundResource(jxStart ?R.mipmap.sq_wrong :R.mipmap.jx_wrong);
        headTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();

    }

    /**
     * Receives EventBuss posts on the main thread at priority 100 but does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {


    }


    @OnClick({R.id.back_img, R.id.jx, R.id.more_ll, R.id.sc, R.id.yc, R.id.index})
    public void onViewClicked(View view) {
        // Each case acts on the question at currentPosition or on the window; index opens the
        // answer sheet and more_ll opens the settings popup.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.jx:

                // The icon follows the new flag, and NOTIFYJX is posted so subscribers can react
                // to the new jxStart value.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ?R.mipmap.sq_wrong :R.mipmap.jx_wrong);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));

                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.yc:
                delectCurrentQuestion();
                break;
            case R.id.index:
                showPop1();
                break;

        }
    }



    /**
     * Opens the answer sheet at the bottom of the screen: a grid with one cell per question, the
     * right and wrong totals, a position counter and a collect icon. Picking a cell jumps the
     * pager to that question.
     */
    private void showPop1() {

        View lx_header = View.inflate(getApplicationContext(), R.layout.all_lx, null);

        RecyclerView recyclerView = lx_header.findViewById(R.id.recyclerview);
        ss = lx_header.findViewById(R.id.ss);
        TextView rightNum = lx_header.findViewById(R.id.rightNum);
        TextView wrongNum = lx_header.findViewById(R.id.wrongNum);
        TextView checkAll = lx_header.findViewById(R.id.checkAll);
        TextView clear = lx_header.findViewById(R.id.clear);
        // The clear control is hidden on this screen.
        clear.setVisibility(View.GONE);
        // The popup's collect icon mirrors collected for the shown question.
        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
        PopupWindow popupWindow = new PopupWindow(lx_header, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable lets outside touches dismiss the popup on platform versions that
        // require one for setOutsideTouchable to take effect.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to a quarter of its opacity while the popup is open, and the
        // dismiss listener restores it.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        // The adapter starts empty. Cells are appended below only when lXinfoBean holds questions,
        // so before a load the grid stays empty.
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(lxNumAdapter);

        // Five columns laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // Int addition happens before string concatenation, so currentPosition 2 with total
            // "10" shows "3/10".
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }

        }



        // Tapping the popup's icon sends the same collect request as the toolbar icon.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });


        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List mDatas, int position) {
                // The counter is updated before the jump. When the page actually changes,
                // onPageSelected then refreshes index and the toolbar collect icon.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Passing false jumps straight to the page without scrolling through the pages in
                // between.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

    }

    private void collection() {
        ArrayList<String> list = new ArrayList<>();
        // currentPosition must index lists. Until a successful load fills lists, nothing is sent.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        // The index and bean are captured so a late reply updates the question that was sent, even
        // if the user has paged on.
        final int position = currentPosition;
        final ProblemAndAnswerSheet.ListsBean bean = lists.get(position);
        list.add(bean.getAnswerId());

        NetUtils.getInstance().collectedPXVideo(list,isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String loginState, String code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // As in the other requests, login states 2, 4 and 5 end the session and open the
                // login screen.
                if (TextUtils.equals("2", loginState) || TextUtils.equals("4", loginState) || TextUtils.equals("5", loginState)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", loginState)) {


                }
            }

            @Override
            public void onSuccess(String loginState, String msg, ResultModel model) {
                // The sent question's flag is flipped on success without reading the reply. The UI
                // therefore assumes the server toggled collection; the icons change only while
                // that question is still shown.
                boolean nowCollected = !TextUtils.equals(bean.getIsCollection(), "1");
                // Example: a bean with isCollection "1" becomes "0" and shows the removal toast;
                // any other value becomes "1".
                bean.setIsCollection(nowCollected ? "1" : "0");
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                    // ss stays null until the answer sheet has been opened once.
                    if (ss != null)
                        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                }

                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                }
                else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);

    }

    /**
     * 删除当前题目
     */
    private void delectCurrentQuestion() {
        // Same guard as collection: nothing is sent before a successful load, or when
        // currentPosition is past the end.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }

            // Asks the server to remove the shown question from this list, identified by its
            // answer id and isType.
            NetUtils.getInstance()
                    .liveCancelLog(lists.get(currentPosition).getAnswerId(),isType,DateUtil.getCurrentTime(), new NetCallBack() {

                        @Override
                        public void onFail(String loginState, String code, String message) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                            if (TextUtils.equals("2", loginState) || TextUtils.equals("4", loginState) || TextUtils.equals("5", loginState)) {
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (TextUtils.equals("404", loginState)) {
                            }
                        }

                        @Override
                        public void onSuccess(String loginState, String msg, ResultModel model) {
                          ToastUtil.showToast(getApplicationContext(),"题目已移除");
                            // The removed page is the pager's current item, which normally equals
                            // currentPosition. lists is left unchanged here; notifyAllData
                            // replaces it and the totals with the server's new copy.
                            fragmentList.remove(viewpager.getCurrentItem());
                            if (fragmentPagerAdapter == null)
                                fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
                            // The adapter is told that the page set changed, so the pager drops
                            // the removed page.
                            fragmentPagerAdapter.notifyDataSetChanged();
                            Log.e("删除后", fragmentList.size() + "");
                            notifyAllData();
                        }
                    }, LXAnswerInfo.class);


    }


    /**
     * Sets the alpha of the whole window: 0.25 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Stores the scale in dimension and posts NOTIFYSIZE carrying it, e.g. 1.5 for the large
     * option.
     */
    private void changeTextSize(double s) {
        dimension=s;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(s);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Selected text-size button: 0 small, 1 medium, 2 large; medium by default.
     */
    private int textSize = 1;
    /**
     * Last chosen text scale: 0.5, 1 or 1.5.
     */
    public double dimension = 1d;
    /**
     * Last brightness slider position, restored when the settings popup reopens.
     */
    public int screenBrightness = 125;

    /**
     * Settings popup with three text-size buttons and a brightness slider. It reads and writes
     * textSize, dimension and screenBrightness, so a reopened popup shows the last choices.
     */
    private void showPop() {
        View settings_header = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = settings_header.findViewById(R.id.s);
        TextView m = settings_header.findViewById(R.id.m);
        TextView l = settings_header.findViewById(R.id.l);
        SeekBar seekBar = settings_header.findViewById(R.id.seekBar);
        // Highlights the button for the current textSize before the popup appears.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(settings_header, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The progress is set before the listener is attached, so opening the popup does not
        // reapply brightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                screenBrightness = progress;
                // Each slider move applies at once; e.g. progress 125 sets the window brightness
                // to 125/255, about 0.49.
                changeAppBrightness(progress);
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
                // Each size button updates textSize for the highlight and posts its scale: small
                // 0.5, medium 1, large 1.5.
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5d);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1d);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5d);
            }
        });
    }

    /**
     * Resets all three buttons to the unselected style, then highlights the one matching textSize.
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

    //改变亮度
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting. Any other value is divided by 255 to get
        // the window's brightness fraction.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.
                    BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values at or below 0 are raised to 1, so the window is never set to zero brightness;
            // 1 gives about 0.004.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness)
                    / 255f;
        }
        window.setAttributes(lp);
    }


    /**
     * 通知界面显示
     */
    private void notifyAllData() {
        // Reloads the list after a removal, using the same category and type as initData. Unlike
        // initData, it takes the right and wrong totals from the reply and keeps the existing
        // pages instead of rebuilding them.
        NetUtils.getInstance()
                .liveCcWrongLists(classifyId,isType, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String loginState, String code, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        if (TextUtils.equals("2", loginState) || TextUtils.equals("4", loginState) || TextUtils.equals("5", loginState)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", loginState)) {
                        }
                    }

                    @Override
                    public void onSuccess(String loginState, String msg, ResultModel model) {
                        Tools.dismissWaitDialog();
                        ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) model.getModel();

                        if (problemAndAnswerSheet != null) {
                            // The new list replaces lists, so its order has to match fragmentList
                            // after the removal for page indexes to stay aligned.
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();

                            lXinfoBean = new LXinfoBean();
                            lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                            lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                            lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());

                            List<LXinfoBean.ListsBean> list = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {


                                // currentPosition keeps its old value, and initOtherView skips the
                                // update when it now lies past the end. Example: after removing
                                // the last of four questions, it is 3 while the list has three.
                                initOtherView();//初始化其他view

                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                    listsBean.setAnswer(lists.get(i).getAnswer());
                                    listsBean.setAnswerId(lists.get(i).getAnswerId());
                                    listsBean.setOption(lists.get(i).getOption());
                                    list.add(listsBean);
                                }

                                lXinfoBean.setLists(list);

                            } else {
                                // With no questions left, the screen closes after showing the
                                // placeholder.
                                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                                locatedRe.setVisibility(View.VISIBLE);
                                homeTextRefresh.setText("当前无数据");
                                finish();
                            }

                        } else {//数据为空
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");

                            finish();
                        }
                    }
                }, ProblemAndAnswerSheet.class);


    }

    /**
     * 初始化题目碎片
     */
    private void initLxFragment() {
        // Cleared first so the pages match lists one to one.
        fragmentList.clear();
        for (int i = 0; i < lists.size(); i++) {
            LiveCheckWrongDetailFragment liveCheckWrongDetailFragment = new LiveCheckWrongDetailFragment();
            liveCheckWrongDetailFragment.setCurrentProblem(lists.get(i));
            fragmentList.add(liveCheckWrongDetailFragment);
        }

        // A new adapter is built here, and delectCurrentQuestion reuses it to drop pages.
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page alive on each side of the shown page.
        viewpager.setOffscreenPageLimit(1);
        // This is set before the page listener is added, so the initial jump does not reach
        // onPageSelected.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int currentPosition) {
                LiveCheckWrongDetailActivity.this.currentPosition = currentPosition;
                index.setText(LiveCheckWrongDetailActivity.this.currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(LiveCheckWrongDetailActivity.this.currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);

                // A toast marks reaching the last question.
                if (LiveCheckWrongDetailActivity.this.currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 初始化view
     */
    private void initOtherView() {
        // Guards against a currentPosition past the end, which can happen after a removal reload;
        // the counter and collect icon are then left as they were.
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);

        }

    }
}
