/*
 * Shows a review of one finished test: it loads the question list and answer sheet from
 * liveAnswerGlobal, using the isType and isValue intent extras, and shows each question in a
 * ViewPager page. The same results are copied into an LXinfoBean that feeds the answer-sheet
 * popup. currentPosition is shared by the pager listener, the answer-sheet popup and the collect
 * toggle. lists stays null until the request succeeds, so the click paths check for that. The
 * explanation toggle and the text-size choice reach the pages only as EventBus posts, while screen
 * brightness is applied directly to this activity's window.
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
import com.lanravan.koalaflight.local_fragment.VideoCheckPXhgDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields are bound by ButterKnife in onCreate, so they are null until the layout from
 * getRootViewId is inflated and bound.
 */
public class VideoWrongPXhgActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    /**
     * Collect icon inside the answer-sheet popup; it is kept as a field so collection() can
     * refresh it when the server replies while the popup is open.
     */
    private ImageView ss;


    /**
     * Mirrors the isCollection flag of the item at currentPosition and picks the icon for both sc
     * and ss.
     */
    private boolean collected = false;

    private String isType, isValue;
    /**
     * Toggled by the jx button; only its icon changes here, and the pages learn of the change
     * through the NOTIFYJX event.
     */
    public boolean jxStart = true;
    public boolean fyStart = false;

    /**
     * Built from the answer-sheet response; it stays null until the first successful load, and
     * showPop1 then skips the totals and the grid.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Zero-based index of the page on screen; the pager, the answer-sheet grid and collection()
     * all read and write it.
     */
    public int currentPosition = 0;

    /**
     * Server items in page order; index i here is page i in the ViewPager and cell i in the
     * answer-sheet grid.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    public MyFragmentAdapter fragmentPagerAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is white with dark icons so they stay readable; keyboardEnable lets the
        // window adjust when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        // The title extra is appended as given; if it is missing, the literal "null" appears in
        // front of the suffix.
        headTitle.setText(getIntent().getStringExtra("title") + "-回顾本套测试");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");

        // The wait dialog is dismissed in both callbacks, so a finished request never leaves it
        // showing.
        Tools.showDialog(this);
        NetUtils.getInstance().liveAnswerGlobal(isType, isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String msg) {
                // On failure the placeholder switches from the loading image set in setViews to
                // the no-data image.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // For codes 2, 4 and 5 the saved user is cleared, LOGIN_OUT is broadcast, and this
                // screen is replaced by the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", code)) {
                }


            }

            @Override
            public void onSuccess(String code, String status, ResultModel response) {
                Tools.dismissWaitDialog();
                // The cast depends on ProblemAndAnswerSheet.class being passed as the model type
                // at the end of this call.
                ProblemAndAnswerSheet resultObj = (ProblemAndAnswerSheet) response.getModel();
                if (null != resultObj) {
                    // The cast to ArrayList relies on getLists returning that concrete type; if it
                    // returned another List, this line would throw.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) resultObj.getLists();
                    if (null != lists && lists.size() > 0) {
                        Log.e("kqccAnswerGlobal", lists.get(lists.size() - 1).toString());
                    }
                    // The totals are copied as returned and later set straight onto TextViews in
                    // showPop1.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(resultObj.getTotal());
                    lXinfoBean.setTotalNo(resultObj.getTotalNo());
                    lXinfoBean.setTotalYes(resultObj.getTotalYes());
                    // lists2 holds only answer, answerId and option for each item, which is what
                    // the grid adapter needs.
                    List<LXinfoBean.ListsBean> lists2 = new ArrayList<>();
                    if (null != lists && lists.size() > 0) {
                        // The placeholder is hidden only when there is at least one item; every
                        // other path keeps it visible with the no-data text.
                        locatedRe.setVisibility(View.GONE);

                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean islistBean = new LXinfoBean.ListsBean();
                            islistBean.setAnswer(lists.get(i).getAnswer());
                            islistBean.setAnswerId(lists.get(i).getAnswerId());
                            islistBean.setOption(lists.get(i).getOption());
                            lists2.add(islistBean);
                            //筛选已作答的位置
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                // Items with a non-empty option set currentPosition to 0, and it
                                // starts at 0, so the review opens on the first question.
                                currentPosition = 0;
                            }
                        }
                        lXinfoBean.setLists(lists2);
                        // This guard keeps setCurrentItem and initOtherView inside the list, for
                        // example if currentPosition were 5 with only 3 items.
                        if (currentPosition >= lists.size()) {
                            currentPosition = 0;
                        }
                        // The fragments must exist before initOtherView, which reads the item at
                        // currentPosition for the counter and collect icon.
                        initLxFragment();//加载Fragment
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

    @Override
    public void setViews() {
        // Shows the loading state until initData's callback replaces it with the pages or the
        // no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The same ternary appears in the jx click case so the icon always matches jxStart.
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc_hg_wrong_local;
    }

    @OnClick({R.id.back_img, R.id.index, R.id.sc, R.id.jx, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                // Each tap flips the flag and redraws the icon. Two taps bring it back to the
                // start, and each tap posts one NOTIFYJX event.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                //广播通知解析效果
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));

                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    /**
     * Sends the current item's answerId to collectedPXVideo. On success it flips that item's
     * isCollection locally, without reading the response.
     */
    private void collection() {
        // The collect button can be pressed before the request returns, when lists is still null.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> moduleIds = new ArrayList<>();
        moduleIds.add(lists.get(currentPosition).getAnswerId());
        // The position is captured so a reply arriving after the user pages away still updates the
        // item that was sent, not the page now shown.
        final int position = currentPosition;
        NetUtils.getInstance().collectedPXVideo(moduleIds, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Uses the same session-ending codes and steps as the load failure in initData.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String status, ResultModel response) {
                // The new state is the inverse of the stored flag: "1" becomes "0", and anything
                // else, including null, becomes "1", which shows "已收藏".
                boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
                lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                // Icons are redrawn only if the user is still on the same page; otherwise
                // onPageSelected reads the updated flag when that page comes back.
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    //更新收藏
                    if (null != ss) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }

                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Sets the counter and collect icon for the opening page. For example, currentPosition 0 with
     * 12 items gives "1/12".
     */
    private void initOtherView() {
        //刷新UI
        if (null != lists && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * Creates one fragment per item up front and hands each its ListsBean before the adapter is
     * attached.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            VideoCheckPXhgDetailFragment kqccHgDetailFragment = new VideoCheckPXhgDetailFragment();
            kqccHgDetailFragment.setCurrentProblem(lists.get(i));
            fragmentArrayList.add(kqccHgDetailFragment);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(supportFragmentManager, fragmentArrayList, null);

        viewpager.setAdapter(fragmentPagerAdapter);
        // One page is kept alive on each side of the current page; farther fragments may have
        // their views destroyed.
        viewpager.setOffscreenPageLimit(1);
        // Jumps to the starting page before the listener is added, so that jump does not run
        // onPageSelected.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, whether swiped or set from the answer-sheet grid, updates
                // currentPosition, the counter and the collect icon here.
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // The toast fires when the last page is selected. For example, position 11 of 12
                // gives 11 + 1 == 12.
                if ((currentPosition + 1) == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Opens the answer-sheet popup with totals, a 5-column grid of items and a collect icon.
     * Tapping a cell jumps the pager to that item.
     */
    private void showPop1() {
        final View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        final RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // Stored in the field, replacing any earlier popup's icon, so collection() updates the
        // icon of the newest popup.
        ss = view.findViewById(R.id.ss);
        final TextView rightNum = view.findViewById(R.id.rightNum);
        final TextView wrongNum = view.findViewById(R.id.wrongNum);
        final TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        // The clear action is hidden; this screen only reviews answers.
        clear.setVisibility(View.GONE);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        //获取popupwindow焦点
        popupWindow.setFocusable(true);
        //设置popupwindow背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow显示的位置
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置背景色
        backgroundAlpha(0.25f);

        //设置popwindow的消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popwindow消失时设置界面背景色恢复原样
                backgroundAlpha(1.0f);
            }
        });
        final LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(adapter);
        // Five cells per row, so for example 12 items fill two full rows and a third row of 2.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        if (null != lXinfoBean) {
            // Works only if getTotalYes and getTotalNo return text; an int would be taken as a
            // string resource id.
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The counter uses the server total, not lists.size(), so the two can differ if the
            // server's numbers disagree.
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists3 = lXinfoBean.getLists();
            if (null != lists3 && lists3.size() > 0) {
                adapter.appendAll(lists3);
                // Passes the current page to the grid adapter so the cell for the question on
                // screen can be told apart.
                adapter.setCurrentPosition(currentPosition);
            }
        }


        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collecting from the popup goes through the same request and icon refresh as the
                // sc button.
                collection();
            }
        });

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int pos) {
                // pos is the adapter position. It matches the pager page because lists2 was built
                // in the same order as lists.
                currentPosition = pos;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // The jump happens without animation and triggers onPageSelected, which refreshes
                // the counter and collect icon.
                viewpager.setCurrentItem(currentPosition, false);

            }
        });


    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha is 1.0 for fully opaque; the popups use 0.25 for the dimmed look.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Text-size choice: 0, 1 and 2 mark small, medium and large in notifyTextSize.
     */
    private int textSize = 1;
    /**
     * Text scale factor last posted with NOTIFYSIZE: 0.5, 1 or 1.5.
     */
    public double dimension = 1;
    /**
     * Last seek-bar value; it is reapplied as the bar's start value each time the settings popup
     * opens.
     */
    public int screenBrightness = 125;

    /**
     * Opens the reading-settings popup, with a seek bar for window brightness and three text-size
     * buttons.
     */
    private void showPop() {
        final View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        final TextView smallText = view.findViewById(R.id.s);
        final TextView mediumText = view.findViewById(R.id.m);
        final TextView largeText = view.findViewById(R.id.l);
        final SeekBar seekBar = view.findViewById(R.id.seekBar);
        // Highlights the saved size before the popup shows, so it reopens with the last choice
        // selected.
        notifyTextSize(smallText, mediumText, largeText);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        //获取popupwindow焦点
        popupWindow.setFocusable(true);
        //设置popupwindow背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow显示的位置
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置背景色
        backgroundAlpha(0.25f);

        //设置popwindow的消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popwindow消失时设置界面背景色恢复原样
                backgroundAlpha(1.0f);
            }
        });
        // Setting the progress can fire onProgressChanged, which sets the window brightness to the
        // stored value.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each change is applied right away through changeAppBrightness and kept for the
                // next time the popup opens.
                screenBrightness = i;
                changeAppBrightness(screenBrightness);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        smallText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each size button sets the index, redraws the highlight, then posts the scale
                // factor to the pages.
                textSize = 0;
                notifyTextSize(smallText, mediumText, largeText);
                changeTextSize(0.5);
            }
        });
        mediumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(smallText, mediumText, largeText);
                changeTextSize(1);
            }
        });
        largeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(smallText, mediumText, largeText);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Stores the factor, then posts it in a NOTIFYSIZE event; resizing is left to the event's
     * receivers.
     */
    private void changeTextSize(double i) {
        dimension = i;
        //通知
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Sets brightness for this window only. -1 hands control back to the system; any other value
     * is divided by 255.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                // Values at or below zero become 1, so the window keeps a small nonzero brightness
                // (1 / 255) instead of reaching zero.
                brightness = 1;
            }
            // For example, the default 125 gives about 0.49, and 255 gives 1.0.
            lp.screenBrightness = brightness / 255.0f;
        }
        window.setAttributes(lp);
    }

    /**
     * All three buttons are reset to the plain style first, so only the one matching textSize ends
     * up highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));

        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));

        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        // A textSize outside 0 to 2 leaves all three buttons plain.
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




}
