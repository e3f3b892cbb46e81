/*
 * Shows a server-fetched list of collected questions, one per ViewPager page, and lets the user
 * unmark questions as collected before leaving. initData loads the list, builds a parallel flag
 * list (sureList, all true) and an LXinfoBean summary, then builds the pager and the counter/star
 * header. The star button and the star in the answer-sheet popup flip the same flag for
 * currentPosition. When the activity is destroyed, collection() sends the answer ids whose flag is
 * false. The two bottom popups change text scale, explanation display and window brightness, and
 * broadcast those changes over EventBus.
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
import com.lanravan.koalaflight.local_fragment.LiveCheckCollectionDetailFragment;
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

public class LiveCheckCollectionDetailActivity extends BaseActivity {

    /**
     * Index of the page being shown, shared by the pager listener, both popups and the star
     * toggles; each reads sureList and lists at this index.
     */
    private int currentPosition = 0;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.sc)
    ImageView sc;

    /**
     * One flag per question, same order as lists; true means still collected. It starts all true
     * and only the star toggles set entries to false.
     */
    ArrayList<Boolean> sureList = new ArrayList<>();
    /**
     * Filled only in a successful initData response; stays null if the request fails or returns no
     * model.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Summary handed to the answer-sheet popup; its right and wrong totals are always "0" here.
     */
    public LXinfoBean lXinfoBean;
    public MyFragmentAdapter fragmentPagerAdapter;
    @BindView(R.id.jx)
    ImageView jx;
    /**
     * Explanation toggle state; flipped by the jx button, which then posts NOTIFYJX.
     */
    public boolean jxStart = true;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public boolean selfNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void setViews() {
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");

        // EventBus rejects a second register of the same subscriber, so the isRegistered check
        // makes repeated setViews calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Makes the jx icon match the initial jxStart value before any click.
        jx.setBackgroundResource(jxStart?R.mipmap.jx_on:R.mipmap.jx);
        headTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_check_local_collection;
    }

    @Override
    public void initData() {
        // isType and classifyId come from the launching Intent and are reused by collection() when
        // the activity is destroyed.
        isType = getIntent().getStringExtra("isType");
        classifyId = getIntent().getStringExtra("classifyId");
        Tools.showDialog(this);
        // The wait dialog opened above is dismissed in both callbacks, so every outcome closes it.
        NetUtils.getInstance().liveCollectionLists(classifyId, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) model.getModel();
                if (problemAndAnswerSheet != null) {
                    // The cast needs getLists to return an ArrayList; an empty or null list falls
                    // through to the "no data" branch.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    List<LXinfoBean.ListsBean> lists1 = new ArrayList<LXinfoBean.ListsBean>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Builds one sureList flag and one LXinfoBean.ListsBean per question, in
                        // order, so index i means the same question in lists, sureList and the
                        // answer sheet.
                        for (int i = 0; i < lists.size(); i++) {
                            sureList.add(true);
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            lists1.add(listsBean);
                            // Resumes just after the last question with a non-empty option. For
                            // five questions with options only at 0 and 2, currentPosition ends at
                            // 3, the fourth page.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(lists1);
                        // If the last question has an option, currentPosition equals lists.size(),
                        // which is not a valid page, so it wraps back to 0. For five questions
                        // answered up to index 4 it becomes 5, then 0.
                        if (currentPosition >= lists.size()) {
                            currentPosition = 0;
                        }
                        // The pager must exist before initOtherView, which reads sureList at
                        // currentPosition to draw the header.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // Empty list: the placeholder stays visible with the no-data image and no
                        // pager is built.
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

            @Override
            public void onFail(String code, String msg, String refreshToken) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // The refreshToken argument carries a text that is shown as a toast when
                // non-empty.
                if (!TextUtils.isEmpty(refreshToken)) {
                    ToastUtil.showToast(getApplicationContext(),refreshToken);
                }
                // These codes clear the stored user, post LOGIN_OUT, close this screen and open
                // LoginActivity.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    private String isType;
    private String classifyId;
    private String isValue;

    private void initOtherView() {
        // The guard keeps get(currentPosition) in range; header text is one-based, e.g. index 3 of
        // 5 shows "4/5".
        if (sureList != null && sureList.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            Boolean sureMap = sureList.get(currentPosition);
            sc.setBackgroundResource(sureMap ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    private void initLxFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            // One fragment per question, each given its own ListsBean before the adapter is built.
            LiveCheckCollectionDetailFragment lxFragment = new LiveCheckCollectionDetailFragment();
            lxFragment.setCurrentProblem(lists.get(i));
            fragmentList.add(lxFragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one neighbouring page on each side alive besides the visible one.
        viewpager.setOffscreenPageLimit(1);
        // Opens at the resume position chosen in initData rather than at page 0.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Called on swipes and on the answer sheet's setCurrentItem, so the counter and star
            // icon stay in step with the page shown.
            @Override
            public void onPageSelected(int index) {
                currentPosition = index;
                // The parameter named index hides the TextView field, so the field is reached
                // through the outer instance.
                LiveCheckCollectionDetailActivity.this.index.setText((currentPosition + 1) + "/" + lists.size());
                Boolean sureMap = sureList.get(currentPosition);
                sc.setBackgroundResource(sureMap ? R.mipmap.lx_collected : R.mipmap.sc);
                // Toast only on the final page, e.g. index 4 of 5.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
            }
        });

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pending unmarks are sent once, as the screen goes away; flags changed during the session
        // are never sent earlier.
        collection();
        // REFRESH is posted after the unmark request starts, not after it finishes.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    @OnClick({R.id.more_ll, R.id.sc, R.id.jx, R.id.back_img,R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
            // Same toggle as the popup star: flips the flag, then redraws both the header star and
            // the popup star if a popup has been opened.
            case R.id.sc:
                if (currentPosition >= sureList.size()) {
                    break;
                }
                //当前是否是收藏项
                Boolean isCollection = sureList.get(currentPosition);
                //改变当前的收藏图标
                sureList.set(currentPosition, !isCollection);
                sc.setBackgroundResource(!isCollection ? R.mipmap.lx_collected : R.mipmap.sc);
                // collectIcon is null until showPop1 has run once; after that it keeps the star of
                // the most recently opened answer sheet.
                if (collectIcon != null) {
                    collectIcon.setBackgroundResource(isCollection ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                ToastUtil.showToast(getApplicationContext(),!isCollection ? "已收藏" : "已取消收藏" );
                break;
            case R.id.jx:
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart?R.mipmap.jx_on:R.mipmap.jx);
                // Only the state change is posted; listeners read the new value of jxStart
                // themselves.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;

        }
    }
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.textReshre)
    TextView textReshre;

    public boolean fyStart;

    /**
     * Priority 100 makes this subscriber run before lower-priority ones for the same event; only
     * CLOSELASTACTIVITY is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {
        switch (eventBus.getState()) {
            case EventBuss.CLOSELASTACTIVITY:
                Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
                finish();
                break;
        }
    }

    public String isClass;

    /**
     * Resets all three size buttons to the unselected style, then highlights the one matching
     * textSize (0 small, 1 medium, 2 large); other values leave none highlighted.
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

    //展示设置字体Popwindow
    private void showPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = contentView.findViewById(R.id.s);
        TextView m = contentView.findViewById(R.id.m);
        TextView l = contentView.findViewById(R.id.l);
        SeekBar seekBar = contentView.findViewById(R.id.seekBar);
        notifyTextSize(s, m, l);
        // Focusable and outside-touchable let a tap outside or back close the popup; the
        // background drawable is set as well.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to ll at the bottom of the window.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置背景色
        backgroundAlpha(0.25f);
        // Restores full opacity whatever closed the popup, undoing the 0.25 dim set just before.
        popupWindow.setOnDismissListener(() -> {
            //设置颜色为不透明
            backgroundAlpha(1f);
        });

        // The seek bar starts from the last chosen brightness (125 by default), so reopening the
        // popup keeps the slider in place.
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
        // The size buttons map to scales: small 0.5, medium 1, large 1.5; textSize keeps the
        // choice for the next time the popup opens.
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
     * Star view of the answer-sheet popup, kept so the header star toggle can redraw it too.
     */
    private ImageView collectIcon;

    //展示做题情况Popwindow
    private void showPop1() {
        View contentView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        ImageView ss = contentView.findViewById(R.id.ss);
        this.collectIcon = ss;
        TextView rightNum = contentView.findViewById(R.id.rightNum);
        TextView wrongNum = contentView.findViewById(R.id.wrongNum);
        TextView checkAll = contentView.findViewById(R.id.checkAll);
        TextView clear = contentView.findViewById(R.id.clear);
        // The clear button in this layout is hidden here.
        clear.setVisibility(View.GONE);
        // The popup star starts from the flag of the page currently shown.
        if (currentPosition < sureList.size()) {
            Boolean collect = sureList.get(currentPosition);
            ss.setBackgroundResource(collect ? R.mipmap.lx_collected : R.mipmap.sc);
        }

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置背景色
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(() -> {
            //设置颜色为不透明
            backgroundAlpha(1f);
        });
        // Grid of question numbers with five columns, filled from lXinfoBean's per-question
        // entries and marked at currentPosition.
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this,null);
        recyclerView.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // If the load failed, lXinfoBean is null and the sheet opens empty with default texts.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists1 = lXinfoBean.getLists();
            if (lists1 != null && lists1.size() > 0) {
                lxNumAdapter.appendAll(lists1);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        // Same flip as the header star, so both icons and sureList stay in agreement whichever
        // button is used.
        ss.setOnClickListener(v -> {
            if (currentPosition >= sureList.size()) {
                return;
            }
            //当前是否是收藏项
            Boolean isCollection = sureList.get(currentPosition);
            //改变当前的收藏图标
            sureList.set(currentPosition, !isCollection);
            sc.setBackgroundResource(!isCollection ? R.mipmap.lx_collected : R.mipmap.sc);
            if (collectIcon != null) {
                collectIcon.setBackgroundResource(isCollection ? R.mipmap.sc : R.mipmap.lx_collected);
            }
            ToastUtil.showToast(getApplicationContext(),!isCollection ? "已收藏" : "已取消收藏");
        });
        // Tapping a number closes the sheet and jumps straight to that page without animation; the
        // pager's onPageSelected then redraws the header.
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }

    //改变字体
    public double dimension = 1;

    /**
     * Stores the scale in dimension and posts NOTIFYSIZE with the same value as its message.
     */
    private void changeTextSize(double size) {
        dimension = size;
        EventBuss eventBus = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBus.setMessage(size);
        EventBus.getDefault().post(eventBus);
    }

    /**
     * Seek bar progress, 0..255 if the bar uses that range; also read back when the settings popup
     * reopens.
     */
    public int screenBrightness = 125;

    //调节屏幕亮度
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 returns control to the system brightness setting instead of setting a level for this
        // window.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero is raised to 1 so the window never goes fully dark; progress 0 gives 1/255.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Maps progress to the window's 0..1 brightness; 125 gives about 0.49, 255 gives 1.0.
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Dims or restores the whole activity window; popups call it with 0.25 on show and 1 on
     * dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Selected size button: 0 small, 1 medium (default), 2 large.
     */
    private int textSize = 1;

    /**
     * Gathers the answerId of every question whose flag is false, in page order, and sends them in
     * one request.
     */
    private void collection() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < sureList.size(); i++) {
            boolean selected = sureList.get(i);
            if (!selected) {
                ids.add(lists.get(i).getAnswerId());
            }
        }
        // Nothing was unmarked, so no request is made.
        if (ids.size() <= 0) {
            return;
        }

        // The success result is not used; on failure the same login-expiry handling as initData
        // runs.
        NetUtils.getInstance().collectedPXVideo(ids, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
            }

            @Override
            public void onFail(String code, String msg, String refreshToken) {
                if(!TextUtils.isEmpty(refreshToken)){
                    ToastUtil.showToast(getApplicationContext(),refreshToken);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, LXAnswerInfo.class);
    }
}
