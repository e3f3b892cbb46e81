/*
 * Shows a server-loaded list of wrong-answer video-check questions, selected by the classifyId and
 * isType intent extras, as one VideoCheckWrongDetailFragment page per question in a ViewPager.
 * initData fetches the list, builds an LXinfoBean summary for the answer-sheet popup, picks a
 * starting page, then builds the pages and syncs the counter and collect icon. currentPosition,
 * lists and collected are shared state, kept in step by page selection, answer-sheet taps, the
 * collect request and question removal. Removal calls a server endpoint, drops the current page
 * and refetches through notifyAllData. Text size, explanation toggle and screen brightness
 * settings are posted through EventBus or applied to the window.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanravan.koalaflight.local_fragment.VideoCheckWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class VideoCheckWrongDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Zero-based index of the question being shown. It is set by initData, by page selection and
     * by answer-sheet taps, and it indexes lists.
     */
    public int currentPosition = 0;
    /**
     * Mirrors whether the isCollection flag of the question at currentPosition is "1". It decides
     * the icon on both sc and the popup's ss.
     */
    private boolean collected = false;
    public boolean fyStart = false;
    /**
     * Starts true and is flipped by each jx tap. When true the icon is sq_wrong, when false it is
     * jx_wrong, and NOTIFYJX is posted on each flip.
     */
    public boolean jxStart = true;
    /**
     * Summary that feeds the answer-sheet popup. It stays null until the first successful load, so
     * showPop1 then skips the counts and grid.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Raw questions from the server. It is null until a load succeeds and is replaced on every
     * reload.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private MyFragmentAdapter fragmentPagerAdapter;

    /**
     * Holds one fragment per question, in the order of lists when initLxFragment ran. This same
     * list is handed to MyFragmentAdapter.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Collect icon of the most recently opened answer-sheet popup. It stays null until showPop1
     * runs and is kept so that collection() can update it after the response.
     */
    private ImageView ss;//ss弹窗图标
    private String classifyId;
    private String isType;
    private String isValue;
    /**
     * Selects which of the s, m and l buttons is highlighted: 0, 1 or 2. It starts at 1, the
     * middle size.
     */
    private int textSize = 1;
    /**
     * Last scale factor passed to changeTextSize: 0.5, 1 or 1.5.
     */
    public double dimension = 1;
    /**
     * Last seek bar progress. It is restored when the settings popup reopens and applied to the
     * window as progress/255.
     */
    public int screenBrightness = 125;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView field stays null until this bind runs, so view access has to come after
        // it.
        ButterKnife.bind(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss bussMessage) {

    }

    @Override
    public void initData() {

        // Both extras are kept in fields because notifyAllData and the collect and remove requests
        // send them again.
        isType = getIntent().getStringExtra("isType");
        classifyId = getIntent().getStringExtra("classifyId");
        Tools.showDialog(this);
        NetUtils.getInstance().videoCcWrongLists(classifyId, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String failMsg) {
                // The wait dialog is dismissed first on every path, so the no-data placeholder
                // below is not left behind it.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(failMsg)) {
                    ToastUtil.showToast(getApplicationContext(), failMsg);
                }
                // Codes "2", "4" and "5" end the session: the stored user is cleared, LOGIN_OUT is
                // broadcast, this screen finishes and the login screen opens. Every request
                // callback here repeats this handling.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }

            }

            @Override
            public void onSuccess(String errorCode, String msg, ResultModel data) {
                Tools.dismissWaitDialog();
                // The cast holds because ProblemAndAnswerSheet.class is passed as the response
                // type at the end of this call.
                ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) data.getModel();
                if (model != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(model.getTotal());
                    // On this first load the sheet counts every question as wrong: TotalNo takes
                    // the total and TotalYes is "0".
                    lXinfoBean.setTotalNo(model.getTotal());
                    lXinfoBean.setTotalYes("0");

                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Copies answer, answerId and option into the summary entries. The loop
                        // also leaves currentPosition one past the last question whose option is
                        // non-empty, for example with options on indices 0 and 2 of 5 it ends at
                        // 3.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean lxInfo = new LXinfoBean.ListsBean();
                            lxInfo.setAnswer(lists.get(i).getAnswer());
                            lxInfo.setAnswerId(lists.get(i).getAnswerId());
                            lxInfo.setOption(lists.get(i).getOption());
                            listsBeans.add(lxInfo);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        // If the last question already has an option, the position runs past the
                        // end, for example 5 of 5, and is wrapped back to the first question.
                        if (currentPosition >= lists.size()) {
                            currentPosition = 0;
                        }
                        // The pages are built before initOtherView runs, and both read the final
                        // currentPosition.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // With an empty list no pager is built, and the placeholder stays visible
                        // with a toast.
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, content not fitted under the system bars, a
        // colorPrimary navigation bar, and keyboardEnable so the layout adjusts for the soft
        // keyboard.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because registration only happens in setViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // REFRESH is posted after unregistering, so this activity does not receive its own event
        // and only other subscribers see it.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    @OnClick({R.id.index, R.id.more_ll, R.id.yc, R.id.sc, R.id.back_img, R.id.jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.yc:
                delectCurrentQuestion();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.jx:
                // The flip comes before the icon and the event, so subscribers reading jxStart get
                // the new value.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.sq_wrong : R.mipmap.jx_wrong);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        // Shows a loading placeholder that initData's callbacks later hide or replace with the
        // no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The icon is set to match jxStart's initial true before any tap.
        jx.setBackgroundResource(jxStart ? R.mipmap.sq_wrong : R.mipmap.jx_wrong);
        headTitle.setText(getIntent().getStringExtra("title"));
    }

    private void delectCurrentQuestion() {

        // Removes the question at currentPosition; a tap before initData succeeds does nothing.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        // The request identifies the question by the answerId at currentPosition, captured when
        // the tap happens.
        NetUtils.getInstance().actVideoCancelLog(lists.get(currentPosition).getAnswerId(), isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String failMsg) {
                if (!TextUtils.isEmpty(failMsg)) {
                    ToastUtil.showToast(getApplicationContext(), failMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String errorCode, String msg, ResultModel data) {

                ToastUtil.showToast(getApplicationContext(), "题目已移除");
                // The page removed is the pager's current item, not currentPosition. The adapter
                // is created here only if initLxFragment never built one, and notifyDataSetChanged
                // then tells the pager that the list shrank.
                fragmentList.remove(viewpager.getCurrentItem());
                if (fragmentPagerAdapter == null) {
                    fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
                }
                fragmentPagerAdapter.notifyDataSetChanged();
                Log.e("删除后", "" + fragmentList.size());
                // A refetch then brings lists, the counts and the counter back in line with the
                // server after the removal.
                notifyAllData();
            }
        }, LXAnswerInfo.class);
    }

    private void notifyAllData() {

        // Sends the same list request as initData, but it neither rebuilds the pages nor moves the
        // pager. It only refreshes lists, lXinfoBean, the counter and the collect icon.
        NetUtils.getInstance().videoCcWrongLists(classifyId, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String failMsg) {
                if (!TextUtils.isEmpty(failMsg)) {
                    ToastUtil.showToast(getApplicationContext(), failMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String errorCode, String msg, ResultModel data) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) data.getModel();
                if (model != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(model.getTotal());
                    // Unlike the first load, the right and wrong counts here come from the server.
                    lXinfoBean.setTotalNo(model.getTotalNo());
                    lXinfoBean.setTotalYes(model.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        // initOtherView reads the new lists with the old currentPosition. When
                        // that position is no longer below the new size, for example 3 after the
                        // list shrinks from 4 to 3, its guard leaves the counter unchanged.
                        initOtherView();
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean lxInfo = new LXinfoBean.ListsBean();
                            lxInfo.setAnswer(lists.get(i).getAnswer());
                            lxInfo.setAnswerId(lists.get(i).getAnswerId());
                            lxInfo.setOption(lists.get(i).getOption());
                            listsBeans.add(lxInfo);
                        }
                        lXinfoBean.setLists(listsBeans);
                    } else {
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        // When the last question has been removed the screen closes, and onDestroy
                        // then posts REFRESH.
                        finish();
                    }

                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    finish();
                }

            }
        }, ProblemAndAnswerSheet.class);
    }

    private void initOtherView() {
        // The counter is one-based, for example position 2 of 7 questions shows "3/7".
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            // Only an exact "1" counts as collected; null or any other value gives false.
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1") ? true : false;
            sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
        }

    }

    private void initLxFragment() {
        // The list is cleared so a rebuild does not stack new pages after the old ones.
        fragmentList.clear();
        for (int i = 0; i < lists.size(); i++) {
            VideoCheckWrongDetailFragment fragment = new VideoCheckWrongDetailFragment();
            fragment.setCurrentProblem(lists.get(i));
            fragmentList.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
        // The page is set before the listener is added, so this jump fires no onPageSelected. That
        // is why initData calls initOtherView separately.
        viewpager.setCurrentItem(currentPosition);
        //自己滑动注册此事件
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each selected page syncs the shared index, the counter and the collect state
                // from lists.
                currentPosition = i;
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1") ? true : false;
                sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                // Shows a toast when the reader reaches the final index, for example page 7 of 7.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * 收藏
     */
    private void collection() {
        // The guard ignores taps made before a successful load or while the position is out of
        // range.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        // The position and the intended state are captured at tap time, since the user may page
        // away before the response arrives. The callback then writes to the entry that was tapped.
        final int position = currentPosition;
        final boolean newCollected = !collected;
        ids.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().collectedKQCCVideo(ids, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String failMsg) {
                if (!TextUtils.isEmpty(failMsg)) {
                    ToastUtil.showToast(getApplicationContext(), failMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }

            }

            @Override
            public void onSuccess(String errorCode, String msg, ResultModel data) {
                // The state is flipped locally rather than read from the response. It assumes each
                // request toggles the server state. The question's entry in lists is flipped too,
                // so paging back to it shows the new state.
                boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
                lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                    }
                }
                // The toast uses the state captured at tap time, not the flag flipped in the
                // callback above.
                if (newCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);

    }

    @Override
    public int getRootViewId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_check_local_wrong;
    }



    private void showPop() {

        // Builds the settings popup, with a brightness seek bar and the three text-size buttons s,
        // m and l.
        View contentView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        final TextView s = contentView.findViewById(R.id.s);
        final TextView m = contentView.findViewById(R.id.m);
        final TextView l = contentView.findViewById(R.id.l);
        SeekBar seekBar = contentView.findViewById(R.id.seekBar);

        // Highlights the button for the current textSize before the popup appears.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);

        //设置背景
        popupWindow.setOutsideTouchable(true);
        // Focusable, together with a background drawable and outside touch, lets a tap outside the
        // popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());


        // The popup is anchored to the bottom of the window through ll, and the window is dimmed
        // to 0.25 until the dismiss listener restores it to 1.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置屏幕背景透明度
        backgroundAlpha(0.25f);
        //添加弹出及消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            //在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The progress is restored before the listener is attached, so this call does not reapply
        // brightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value is stored so the next popup opens at the same position.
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
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button sets its index, refreshes the highlight and posts a scale: s gives
                // 0.5, m gives 1 and l gives 1.5.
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

    /**
     * All three buttons are first reset to corner21 with the home_title color, then only the
     * selected one gets corner40 with white text. A textSize outside 0 to 2 leaves none
     * highlighted.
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

    private void changeTextSize(double size) {
        // The scale is stored in dimension and posted as the message of a NOTIFYSIZE event.
        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 设置屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.25 dims the content behind a popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting. Any other value is an override, clamped
        // to at least 1 so it never reaches 0, and divided by 255. For example progress 125 gives
        // about 0.49 and progress 0 gives about 0.004.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }


    private void showPop1() {

        // Builds the answer-sheet popup: right and wrong counts, a position label, the collect
        // icon and a grid of questions.
        View contentView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        // The icon is stored in the field so that a collect response can also update this popup.
        ss = contentView.findViewById(R.id.ss);
        TextView rightNum = contentView.findViewById(R.id.rightNum);
        TextView wrongNum = contentView.findViewById(R.id.wrongNum);
        TextView checkAll = contentView.findViewById(R.id.checkAll);
        TextView clear = contentView.findViewById(R.id.clear);
        // The clear control is hidden on this screen.
        clear.setVisibility(View.GONE);
        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);

        //设置背景
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置屏幕背景透明度
        backgroundAlpha(0.25f);
        //添加弹出及消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            //在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(lxNumAdapter);
        // The grid has five columns and scrolls vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The counts and the grid are filled only after a successful load has built the summary.
        if (lXinfoBean != null) {

            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The addition runs left to right as integers before the concatenation, so position 0
            // with a total of "12" shows "1/12".
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            // This local list shadows the lists field and holds the summary entries, not the raw
            // questions.
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }

        // The icon calls collection(), which repaints ss when the request succeeds.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // A tap closes the sheet and jumps without animation. If the page actually
                // changes, onPageSelected syncs the counter and the collect icon.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

    }


}
