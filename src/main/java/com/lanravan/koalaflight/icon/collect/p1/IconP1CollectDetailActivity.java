/*
 * Shows a list of question items for the current project one per ViewPager page, and lets the user
 * flip an item's collection flag on the server and clear the stored answer record. initData starts
 * the fetch. Its success callback fills lists and lXinfoBean, picks a starting page, and then
 * calls initLxFragment and initOtherView. From then on, currentPosition, lists, lXinfoBean and
 * collected are the shared state that every popup and network callback reads and updates. Page
 * changes, text scale and clearing are passed to subscribers as EventBus messages. Three popups
 * handle exit confirmation, an answer-sheet grid with a clear-record dialog, and display settings
 * for brightness, text size and an auto-next switch.
 */
package com.lanravan.koalaflight.icon.collect.p1;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import androidx.annotation.NonNull;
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
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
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
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconP1CollectDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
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
    @BindView(R.id.ll)
    LinearLayout ll;

    public boolean fyStart;
    public boolean ywStart;
    /**
     * When true, the auto-next row and its divider are hidden in the settings popup; clear() sets
     * it back to false.
     */
    public boolean jxStart;
    /**
     * Flipped by the settings popup's next switch; true shows the off icon and false shows the on
     * icon.
     */
    public boolean selfNext;
    public MyFragmentAdapter fragmentPagerAdapter;

    /**
     * Taken unchanged from the "isValue" intent extra and sent with both the fetch and the clear
     * requests; it is null if the extra is absent.
     */
    public String isValue;

    /**
     * Summary built from the fetched sheet: totals as strings plus one entry per item, in the same
     * order as lists, holding answer, answer id and option.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Replaced wholesale by the server's list on a successful fetch; index i here matches page i
     * of the ViewPager and entry i of lXinfoBean's list.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Index of the shown page. It is set by the fetch's resume logic, by page swipes and by taps
     * in the answer-sheet grid, and is read by every header and popup update.
     */
    public int currentPosition = 0;
    /**
     * Mirrors whether the current item's isCollection equals "1"; it is refreshed by initOtherView
     * and onPageSelected and decides which collection icon is drawn.
     */
    private boolean collected;
    /**
     * Collection icon inside the answer-sheet popup, reassigned each time that popup opens so the
     * collection callback can redraw it; it stays null until the popup is first shown.
     */
    private ImageView ss;
    /**
     * Selected text-size button: 0 small, 1 medium, 2 large. The default 1 matches the default
     * dimension of 1.
     */
    private int textSize = 1;
    public double dimension = 1;
    /**
     * Last seek bar value, used to restore the slider when settings reopen; the initial 125 only
     * seeds the slider and is not applied to the window until the user moves it.
     */
    public int screenBrightness = 125;
    private long timeStamp;

    /**
     * @describe 改变应用内亮度
     **/
    private void changeAppBrightness(int brightness) {
        // Applies brightness to this window only. -1 hands control back to the system, and any
        // other value is scaled from 0..255 to a 0..1 fraction.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero or negative input is raised to 1 so the window is never set to full darkness;
            // for example 0 becomes 1/255 ≈ 0.004, while 125 gives 125/255 ≈ 0.49.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_collect_p1_detail;
    }

    @Override
    public void setViews() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated setViews calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        // Shows the loading placeholder over the pager; the fetch callback hides it once items
        // arrive or swaps it for the no-data state.
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Replaces the pager's scroller before any adapter is set, so every later page change uses
        // FixedSpeedScroller.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        // The extra is read before the fetch, because getAllExercisesList sends isValue in its
        // request.
        isValue = getIntent().getStringExtra("isValue");
        getAllExercisesList();
    }

    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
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
     * Toggles the collection flag of the item on the current page. It sends that item's answer id
     * and chapter id, then updates the local flag only after the server reports success.
     */
    private void collection() {
        // Guards against a tap before the list is loaded, or while currentPosition is past the
        // end, which would make lists.get throw.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        final ProblemAndAnswerSheet.ListsBean item = lists.get(currentPosition);
        ArrayList<String> integers = new ArrayList<>();
        integers.add(item.getAnswerId());
        NetUtils.getInstance().iconCollected(integers, item.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String url, String multiId, ResultModel resultModel) {
                // The new state is derived from the old local value rather than from the response:
                // "1" becomes "0", and anything else, including null, becomes "1".
                boolean itemCollected = !TextUtils.equals(item.getIsCollection(), "1");
                item.setIsCollection(itemCollected ? "1" : "0");
                // initOtherView re-reads the flag just written into collected and the header icon,
                // so the popup icon below can reuse collected.
                initOtherView();
                if (ss != null) {
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (itemCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }

            @Override
            public void onFail(String s, String multiId, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" end the session: the saved user is cleared, a logout
                // event is broadcast, this screen closes and the login screen opens.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * @describe 获取全部数据
     **/
    private void getAllExercisesList() {

        // The request needs the current project's category id; without a project the screen cannot
        // load, so it informs the user and closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }

        // The wait dialog opened here is dismissed first thing in both callbacks.
        Tools.showDialog(this);

        NetUtils.getInstance().getIconCollectionData(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String url, String multiId, ResultModel object) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) object.getModel();
                if (problemAndAnswerSheet != null) {
                    // Replaces lists with the server's list; any items from an earlier load are
                    // dropped.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        // The placeholder is hidden only when at least one item came back.
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // Builds the summary entries in the same order as lists and, in the same
                        // pass, moves currentPosition to one past each item that has an option.
                        // For options "A", "", "B", "" it ends at 3, the page after the last
                        // answered one.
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

                        // If the last item is answered, the resume index equals the size, so the
                        // first unanswered index is used instead. For options "A", "", "C" the
                        // position 3 falls back to 1; with every item answered it falls back to 0.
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

                        // Fragments and the pager are built before the header is updated, since
                        // initOtherView reads the item at currentPosition.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A null sheet gets the same no-data placeholder as an empty list, but without
                    // the toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }

            }

            @Override
            public void onFail(String code, String multiId, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                } else if (TextUtils.equals("200001", code)) {
                    // Code "200001" sets the application-wide no_pop_buy flag and shows the
                    // purchase dialog anchored to the root layout.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, IconP1CollectDetailActivity.this);
                } else if (TextUtils.equals("200002", code)) {
                    // Code "200002" keeps the placeholder visible under a popup that closes this
                    // screen however it is dismissed.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                } else {
                    // Any other code shows the server message when there is one.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Creates one IconP1CollectDetailFragment per item, giving each its item and its index as a
     * string, and wires page changes to the header and to subscribers.
     */
    private void initLxFragment() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            Fragment fragment = new IconP1CollectDetailFragment();
            ((IconP1CollectDetailFragment) fragment).setCurrentProblem(lists.get(i), "" + i);
            fragments.add(fragment);

        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the page count, so every fragment stays attached while the
        // user swipes and none is rebuilt.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The initial jump is made before the listener is added, so onPageSelected does not run
        // for it; the explicit post at the end covers that first page.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection updates the shared index, the "n/total" header and the collection
                // icon from the newly shown item.
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // A toast marks the last page; for 10 items it fires when position 9 is shown.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Subscribers are sent the selected index so they can react to the page change.
                EventBuss msg = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                msg.setMessage(currentPosition);
                EventBus.getDefault().post(msg);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Announces the starting page, because the listener above missed the first setCurrentItem.
        EventBuss msg = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        msg.setMessage(currentPosition);
        Log.e("当前播放音频", currentPosition + "----currentPosition");
        EventBus.getDefault().post(msg);
    }

    private void initOtherView() {
        // Refreshes the "n/total" counter and the collection icon for currentPosition; it does
        // nothing while lists is null or too short. For position 0 of 12 it shows "1/12".
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
        } else {
            return;
        }
        collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
        sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
    }

    private void initView(boolean isDark) {
        // Dark and light themes set matching colors for the title bar, footer, placeholder and
        // root, and re-init the status and navigation bars to match.
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            title.setTextColor(getResources().getColor(R.color.dark));
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }
    }


    /**
     * @describe 退出提示
     **/
    private void showExitPop() {
        // Centered exit confirmation. Confirming closes the activity; cancelling or tapping
        // outside only closes the popup.
        View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The background drawable lets outside taps and the back key dismiss the popup, which the
        // outside-touchable and focusable settings rely on.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole window behind the popup; the dismiss listener restores full opacity
        // whichever way the popup closes.
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                finish();
            }
        });
        TextView title = view.findViewById(R.id.title);
        LinearLayout ll2 = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll2.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll2.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * @describe 全部练习提示
     **/
    private void showPop1() {
        // Bottom answer-sheet popup: right and wrong counts, the current position over the total,
        // a grid of every item, a collection toggle and a clear-record action.
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // Kept in a field so collection() can redraw this icon when the server call returns.
        ss = view.findViewById(R.id.ss);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        LinearLayout ll2 = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll2.setBackgroundResource(R.drawable.corner100);
        } else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll2.setBackgroundResource(R.drawable.corner20);
        }
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Bottom);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        // Five columns in a vertical staggered grid, so 12 items fill three rows of 5, 5 and 2.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Counts are shown as the server returned them; the total in "n/total" comes from the
        // sheet's total, not from lists.size().
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            // The adapter is filled only when there are entries; the highlight then marks the
            // shown item.
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Jumps to the tapped item without animation; the pager's onPageSelected then
                // refreshes the header and broadcasts the new index.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popup.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the confirmation opens, and nothing opens when no data
                // has been loaded.
                popup.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                View dialogView = LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog alertDialog = new AlertDialog.Builder(IconP1CollectDetailActivity.this)
                        .setView(dialogView)
                        .create();
                TextView content = dialogView.findViewById(R.id.content);
                TextView cancle = dialogView.findViewById(R.id.cancle);
                TextView sure = dialogView.findViewById(R.id.sure);
                // Done is right plus wrong, and not done is the total minus done. With total "20",
                // right "5" and wrong "3", the text reports 8 done and 12 not done.
                int aa = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了" + aa + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - aa) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        clear();
                    }
                });
                alertDialog.show();
                // Style and size are applied after show(), once the dialog window has been
                // created.
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Width is three quarters of the screen, computed by dividing first: 1080 px gives
                // 1080/4*3 = 810. The -2 height is WRAP_CONTENT.
                alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, -2);
            }
        });
    }

    /**
     * @describe 设置页面
     **/
    private void showPop() {
        // Bottom settings popup for the auto-next switch, the brightness slider and three text
        // sizes; each control changes activity state immediately rather than on close.
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        View view1 = view.findViewById(R.id.view);
        LinearLayout ll_next = view.findViewById(R.id.ll_next);
        if (jxStart) {
            view1.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }
        ImageView nextImage = view.findViewById(R.id.nextImage);
        ImageView ldImage = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        TextView text1 = view.findViewById(R.id.text1);
        LinearLayout ll2 = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll2.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll2.setBackgroundResource(R.drawable.corner20);
        }
        // Shows the current switch state before the popup opens, with the same mapping the click
        // handler uses.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Bottom);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);

            }
        });

        // Seeded from the last stored value, so reopening the popup shows the brightness the user
        // last chose.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change is both stored and applied, so the window follows the slider live.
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
        // Each button pairs an index with a scale: small is 0 and 0.5, medium is 1 and 1.0, large
        // is 2 and 1.5. The index drives the highlight and the scale is broadcast.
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
     * Resets all three buttons to the plain style, then highlights the one textSize selects; a
     * value outside 0..2 leaves all three plain.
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


    /**
     * Swaps ViewPager's private mScroller through reflection so page changes use
     * FixedSpeedScroller; if the field is missing or cannot be set, the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            field.set(viewpager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }


    /**
     * Sets the window's alpha; popups pass 0.25 to dim it and 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    private void showPop(String msg) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                finish();
            }
        });
    }


    /**
     * Shown for fetch code "200002". Every way of closing it also finishes this activity, because
     * the dismiss listener calls finish().
     */
    private void showStartPop(String msg) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                finish();
            }
        });
        // Confirm opens the project list; cancel opens MainActivity with an "id" extra of 2.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Asks the server to clear the record for the same isValue and project category as the fetch;
     * the local copies are reset only on success.
     */
    private void clear() {
        NetUtils.getInstance().iconUsersCollectionClearLog(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String url, String multiId, ResultModel resultModel) {
                // After a clear, totals are rebuilt locally: total is the item count and right and
                // wrong are "0". Twelve items give "12", "0" and "0".
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    thisTimelists.clear();
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");

                    for (int i = 0; i < lists.size(); i++) {
                        // Both copies of each option are blanked at the same index, which relies
                        // on lXinfoBean's list being built in the same order as lists.
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        // Clearing re-enables the auto-next row in settings, and subscribers are
                        // told through NOTIFYCLEAR.
                        jxStart = false;
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }

            @Override
            public void onFail(String s, String multiId, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }
        }, LXAnswerInfo.class);

    }


    /**
     * The override skips super, so nothing is written to the bundle for this activity.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss msg) {
        int id = msg.getState();
        if (id == EventBuss.NOTIFYFY) {
        }
    }

    /**
     * @describe 修改文字大小
     **/
    private void changeTextSize(double size) {
        // Stores the scale and broadcasts it in a NOTIFYSIZE message so subscribers can resize
        // their text.
        dimension = size;
        EventBuss msg = new EventBuss(EventBuss.NOTIFYSIZE);
        msg.setMessage(size);
        EventBus.getDefault().post(msg);
    }

    @Override
    protected void initImmersionBar() {
        // Sets light status and navigation bars and keyboard handling; initView applies its own
        // theme-specific bar colors separately.
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers; before this call every bound view field
        // is null.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit confirmation instead of going to super.onKeyDown, so leaving
        // the screen needs the popup's confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity and stops any audio playing through
        // Mp3PlayerUtils.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }
}
