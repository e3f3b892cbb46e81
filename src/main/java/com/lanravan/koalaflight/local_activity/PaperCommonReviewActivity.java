/*
 * Shows a review of one finished test paper as a swipeable run of question pages. initData reads
 * the title, isValue and isType extras and requests the answer sheet from the server. On success
 * it builds one PaperCommonReviewDetailFragment per returned item, plus an LXinfoBean summary that
 * feeds the question-picker popup. The ViewPager listener, the picker popup and the collect
 * request all read and write currentPosition, lists and collected, so they agree on the current
 * page. The jx toggle and text size are posted on the default EventBus, while brightness is
 * applied straight to this window.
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
import com.lanravan.koalaflight.local_fragment.PaperCommonReviewDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class PaperCommonReviewActivity extends BaseActivity {
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.jx)
    ImageView jx;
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
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Mirrors the isCollection flag of the item at currentPosition. It drives the sc icon, and
     * also the ss icon while the picker is open.
     */
    private boolean collected=false;
    /**
     * Starts true, so the jx icon first shows its "on" image; each tap on jx flips it and posts
     * NOTIFYJX.
     */
    public boolean jxStart = true;
    public boolean fyStart = false;

    /**
     * Index of the page on screen, shared by the pager listener, the picker popup and
     * collection(). It must stay below lists.size() before lists is indexed.
     */
    public int currentPosition=0;
    /**
     * Index of the selected text-size button: 0, 1 or 2. The default of 1 highlights the middle
     * button the first time the settings popup opens.
     */
    private int textSize=1;

    /**
     * Scale factor last posted by changeTextSize(): 0.5, 1 or 1.5. It is public so other code can
     * read the current size.
     */
    public double dimension=1;
    /**
     * Brightness last chosen on the seek bar. It seeds the bar's progress each time the settings
     * popup opens, so the position is remembered between openings.
     */
    public int screenBrightness=125;

    /**
     * isValue and isType come from the launching intent and are sent with the answer-sheet
     * request; isValue is also sent with each collect request.
     */
    private String isValue;
    private String isType;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Collect icon inside the picker popup, kept as a field so the collect callback can update it.
     * It is null until the picker is first opened.
     */
    private ImageView ss;
    /**
     * Items of the answer sheet, filled only by a successful load and indexed in the same order as
     * the pager's fragments.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Totals and per-item answer data copied from the answer sheet for the picker popup; null
     * until a load succeeds.
     */
    public LXinfoBean lXinfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the layout returned
        // by getRootViewId().
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc_hg_wrong_local;
    }

    @Override
    public void initData() {
        // The header shows the title extra followed by a fixed review suffix.
        headTitle.setText(getIntent().getStringExtra("title")+"-回顾本套测试");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // The wait dialog is dismissed at the start of both onSuccess and onFail, so it closes
        // whatever the outcome.
        Tools.showDialog(this);
        // Requests the answer sheet for the current project's category id, with the two intent
        // extras and the current time. The response model is parsed as ProblemAndAnswerSheet, the
        // class passed as the last argument.
        NetUtils.getInstance().paperCommonAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(),isValue,isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String netMsg, String returnMsg, ResultModel model) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet listsBean = (ProblemAndAnswerSheet) model.getModel();
                if (listsBean != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) listsBean.getLists();
                    if (lists != null && !lists.isEmpty()) {
                        // Logs only the last item, and only when the list is non-empty, so
                        // lists.get(size - 1) cannot go out of range.
                        Log.e("kqccAnswerGlobal",lists.get(lists.size()-1).toString());
                    }
                    // Copies the totals into a separate LXinfoBean, because the picker adapter
                    // works on LXinfoBean.ListsBean rather than the answer-sheet items.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(listsBean.getTotal());
                    lXinfoBean.setTotalNo(listsBean.getTotalNo());
                    lXinfoBean.setTotalYes(listsBean.getTotalYes());
                    List<LXinfoBean.ListsBean> lxLists = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        // Data is present, so the loading or no-data overlay is hidden.
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            // Copies answer, answerId and option for each item, keeping the same
                            // order as lists so that a picker position equals a pager position.
                            LXinfoBean.ListsBean lists1 = new LXinfoBean.ListsBean();
                            lists1.setAnswer(lists.get(i).getAnswer());
                            lists1.setAnswerId(lists.get(i).getAnswerId());
                            lists1.setOption(lists.get(i).getOption());
                            lxLists.add(lists1);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())){
                                // Any item with a non-empty option resets the start page to 0. As
                                // it stands, the first page is therefore always shown first.
                                currentPosition=0;
                            }
                        }
                        lXinfoBean.setLists(lxLists);
                        // Keeps the start page inside the list before it is handed to the pager;
                        // for example, 7 with 5 items becomes 0.
                        if (currentPosition >= lists.size()) {
                            currentPosition = 0;
                        }
                        // The fragments and pager must exist before initOtherView() writes the
                        // header, and that header must be written directly. The page listener is
                        // only attached after setCurrentItem, so it never reports the starting
                        // page.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // An empty list shows a toast and then the no-data overlay; a null model
                        // shows the overlay without the toast.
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
            public void onFail(String netMsg, String returnCode, String returnMsg) {
                // Any failure replaces the loading overlay with the no-data state, and shows the
                // server message when one is given.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(returnMsg)) {
                    ToastUtil.showToast(getApplicationContext(), returnMsg);
                }

                // For net codes "2", "4" or "5", the saved user is cleared, LOGIN_OUT is posted,
                // this screen closes and the login screen opens.
                if (TextUtils.equals("2", netMsg) || TextUtils.equals("4", netMsg) || TextUtils.equals("5", netMsg)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", netMsg)) {
                }
            }
        },ProblemAndAnswerSheet.class);

    }

    /**
     * Sets the alpha of the whole activity window. The popups pass 0.25 to dim the screen behind
     * them, and their dismiss listeners pass 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void setViews() {
        // Shows the loading overlay until initData's callback replaces it with the pager or the
        // no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Picks the jx icon from jxStart; because the field starts true, the "on" image appears
        // first.
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        // Colours the title bar, bottom bar, overlay and system bars to match the app's current
        // dark or light theme.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.jx, R.id.sc, R.id.index})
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
            case R.id.jx:
                // Flips the flag, redraws the icon and posts NOTIFYJX, so any subscriber to the
                // default EventBus can react to the new state.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYJX);
                EventBus.getDefault().post(eventBuss);
                break;
            case R.id.sc:
                collection();
                break;
        }
    }

    /**
     * Sends a collect request for the item on screen and toggles its local collection flag when
     * the request succeeds.
     */
    private void collection() {
        // Nothing is sent before lists has loaded with at least one item.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        // The request takes a list of answer ids, but only one is sent here: the id of the current
        // item.
        ArrayList<String> answerIds = new ArrayList<>();
        answerIds.add(lists.get(currentPosition).getAnswerId());
        // The page is captured now, because the user may swipe before the reply arrives; the
        // callback must update the item that was actually sent.
        final int position = currentPosition;
        NetUtils.getInstance().collectedByPaperCommon(answerIds, isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String netMsg, String returnMsg, ResultModel model) {
                // The new state is the inverse of the local flag, not a value read from the reply.
                // For example, an item flagged "1" becomes "0", and the un-collect toast is shown.
                boolean nowCollected=!TextUtils.equals(lists.get(position).getIsCollection(), "1");
                lists.get(position).setIsCollection(nowCollected?"1":"0");
                // Icons are redrawn only if the captured page is still on screen; otherwise only
                // the stored flag changes, and onPageSelected shows it later.
                if (position==currentPosition){
                    collected=nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    // ss is null until the picker has been opened once, hence the check.
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }
                if (nowCollected){
                    ToastUtil.showToast(getApplicationContext(),"已收藏");
                }else {
                    ToastUtil.showToast(getApplicationContext(),"取消收藏");
                }
            }

            @Override
            public void onFail(String netMsg, String returnCode, String returnMsg) {
                if (!TextUtils.isEmpty(returnMsg)) {
                    ToastUtil.showToast(getApplicationContext(), returnMsg);
                }
                // Uses the same net codes as the load failure in initData: "2", "4" or "5" clear
                // the user and send the screen to login.
                if (TextUtils.equals("2", netMsg) || TextUtils.equals("4", netMsg) || TextUtils.equals("5", netMsg)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", netMsg)) {
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 初始化Fragment
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Builds one fragment per item in list order, so pager index i shows lists.get(i).
        for (int i = 0; i < lists.size(); i++) {
            PaperCommonReviewDetailFragment lxDetailLocalFragment = new PaperCommonReviewDetailFragment();
            lxDetailLocalFragment.setCurrentProblem(lists.get(i));
            fragments.add(lxDetailLocalFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current page alive in the pager.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page change syncs the shared index, the counter text and the collect icon
                // with the new page. For example, i = 4 with 10 items shows "5/10".
                currentPosition=i;
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // A toast appears when the last page is reached, whether by swiping or by a jump
                // from the picker.
                if (currentPosition+1==lists.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initOtherView() {
        // Fills the counter and collect icon for the starting page; the size check keeps get() in
        // range.
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * Applies the dark palette when theme is true and the light one otherwise, including the
     * status and navigation bar colours.
     */
    private void initView(boolean theme) {
        if (theme) {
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
     * 功能：刷新字体大小按钮的选中状态
     */
    private void notifyTextSize(final TextView s, final TextView m, final TextView l) {

        // Resets all three buttons to the unselected look first, so only the one matching textSize
        // stays highlighted. A value outside 0 to 2 leaves none highlighted.
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));

        switch (textSize){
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
     * 修改屏幕亮度
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands control back to the system brightness setting.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or below are raised to 1, so the window is never set to zero brightness.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Divides by 255 to get the 0 to 1 fraction the window expects. For example, the
            // default 125 gives about 0.49.
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons and the primary colour for the navigation bar.
        // initView later applies its own bar colours for the theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * 底部弹框
     */
    private void showPop(){
        // Builds the settings popup, which holds the three text-size buttons and the brightness
        // seek bar.
        final View popView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        final TextView s = (TextView) popView.findViewById(R.id.s);
        final TextView m = (TextView) popView.findViewById(R.id.m);
        final TextView l = (TextView) popView.findViewById(R.id.l);
        SeekBar seekBar = (SeekBar) popView.findViewById(R.id.seekBar);
        final LinearLayout LL = (LinearLayout) popView.findViewById(R.id.ll);
        final TextView te0 = (TextView) popView.findViewById(R.id.title);
        final TextView te = (TextView) popView.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()) {
            te.setTextColor(getResources().getColor(R.color.searchhead));
            te0.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            LL.setBackgroundResource(R.drawable.corner100);
        } else {
            te.setTextColor(getResources().getColor(R.color.dark));
            te0.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            LL.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the stored size, so reopening the popup shows the last choice.
        notifyTextSize(s,m,l);
        // 创建PopupWindow对象，其中：
        // 第一个参数指定了PopupWindow的contentView，
        // 第二个参数指定了PopupWindow的宽度，
        // 第三个参数指定了PopupWindow的高度。
        final PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow是否能获取焦点
        popupWindow.setFocusable(true);
        // A background drawable is set on the popup together with the outside-touch and focus
        // flags above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示PopupWindow，其中：
        // 第一个参数是父视图，第二个参数是对齐方式，第三和第四个参数分别是x、y偏移
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Starts the bar at the remembered value, before the listener is attached, so this call
        // does not re-apply the brightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change is stored for the next opening and applied to the window at once,
                // while the user drags.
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
            public void onClick(View v) {
                // Each button stores its index, refreshes the highlight and posts its factor: 0.5,
                // 1 or 1.5 for index 0, 1 or 2.
                textSize = 0;
                notifyTextSize(s,m,l);
                changeTextSize(0.5);

            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s,m,l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s,m,l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Stores the factor in dimension and posts NOTIFYSIZE with the factor as its message on the
     * default EventBus.
     */
    private void changeTextSize(double text) {
        dimension = text;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(text);
        EventBus.getDefault().post(eventBuss);
    }
    /**
     * 底部弹框，选题
     */
    private void showPop1(){

            // Builds the question-picker popup: a grid of every item, the totals, the current
            // position and a collect button.
            final View popView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
            final LinearLayout LL = (LinearLayout) popView.findViewById(R.id.ll);
            RecyclerView r = (RecyclerView) popView.findViewById(R.id.recyclerview);
            // Stored in the field rather than a local, so collection()'s callback can redraw this
            // icon while the popup is open.
            ss = (ImageView) popView.findViewById(R.id.ss);
            final TextView rightNum = (TextView) popView.findViewById(R.id.rightNum);
            final TextView wrongNum = (TextView) popView.findViewById(R.id.wrongNum);
            final TextView checkAll = (TextView) popView.findViewById(R.id.checkAll);
            TextView clear = (TextView) popView.findViewById(R.id.clear);
            // The clear action is hidden in this review popup.
            clear.setVisibility(View.GONE);
            // Starts with the current page's collection state, taken from the shared collected
            // flag.
            ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
            if (MyApplication.getInstance().isDarkTheme()) {
                rightNum.setTextColor(getResources().getColor(R.color.searchhead));
                wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
                checkAll.setTextColor(getResources().getColor(R.color.searchhead));
                LL.setBackgroundResource(R.drawable.corner100);
            } else {
                rightNum.setTextColor(getResources().getColor(R.color.dark));
                wrongNum.setTextColor(getResources().getColor(R.color.dark));
                checkAll.setTextColor(getResources().getColor(R.color.dark));
                LL.setBackgroundResource(R.drawable.corner20);
            }

            // 创建PopupWindow对象，其中：
            // 第一个参数指定了PopupWindow的contentView，
            // 第二个参数指定了PopupWindow的宽度，
            // 第三个参数指定了PopupWindow的高度。
        final PopupWindow popupWindow = new PopupWindow(popView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PopupWindow的动画效果
            popupWindow.setAnimationStyle(R.style.Animation_Bottom);
            // 设置PopupWindow是否能响应外部点击事件
            popupWindow.setOutsideTouchable(true);
            // 设置PopupWindow是否能获取焦点
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 显示PopupWindow，其中：
            // 第一个参数是父视图，第二个参数是对齐方式，第三和第四个参数分别是x、y偏移
            popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(0.25f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        // The adapter starts empty and is filled below only when LXinfoBean holds items.
        final LXNumAdapter lxNumAdapter = new LXNumAdapter(this,null);
        r.setAdapter(lxNumAdapter);
        // Lays the question numbers out in five vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        r.setLayoutManager(staggeredGridLayoutManager);

        // Before a successful load, lXinfoBean is null and the popup shows an empty grid with the
        // layout's default texts.
        if (lXinfoBean != null) {
                rightNum.setText(lXinfoBean.getTotalYes());
                wrongNum.setText(lXinfoBean.getTotalNo());
                // Shows the 1-based current page over the total reported by the server, for
                // example "3/20" when currentPosition is 2.
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeanList = lXinfoBean.getLists();
            if (listsBeanList != null && listsBeanList.size() > 0) {
                lxNumAdapter.appendAll(listsBeanList);
                // Passes the current page to the adapter, which can then mark it in the grid.
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        // Tapping ss sends the same collect request as the sc button, for the page on screen.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // A grid position maps directly to a pager page, because both lists were built in
                // the same order.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumps without animation after the popup closes. The pager listener then updates
                // the counter and the collect icon for the new page.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

    }
}
