/*
 * Shows a user's collected practice questions one per ViewPager page and keeps a local "still
 * collected" flag for each. initData fetches the question list, fills lists, sureList and
 * lXinfoBean, and picks the starting page and the first paid index (feeIndex), then initLxFragment
 * builds one fragment per question. currentPosition, sureList, feeIndex and isHasBought are shared
 * by the page listener, the button handler and both popups, and every path that moves or acts on a
 * page checks the same paid gate for users who have not bought. On destroy, the questions the user
 * un-collected are sent to the server, and clear() resets every stored answer and then posts
 * NOTIFYCLEAR, which this activity also receives.
 */
package com.lanravan.koalaflight.local_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lanravan.koalaflight.local_fragment.CollectionDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionDetailActivity extends BaseActivity {
    /**
     * Summary behind the answer-sheet popup: totals copied from the server model plus one entry
     * per question, in the same order as lists. It stays null until initData succeeds with a
     * model, and clear() resets its totals.
     */
    public LXinfoBean lXinfoBean;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Index of the page being shown, kept in step with the ViewPager by onPageSelected and the
     * answer-sheet taps. initData sets it to the first unanswered question, and for users who have
     * not bought it is held at or below feeIndex.
     */
    public int currentPosition = 0;
    /**
     * Questions returned by the server. sureList, listFragment and lXinfoBean's list all use the
     * same index for the same question.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * One flag per question, true while it stays collected. Every entry starts true, the sc and ss
     * buttons flip the current one, and collection() sends the answer ids of the false entries
     * when the activity is destroyed. It is empty until data arrives, and the click handlers check
     * its size for that reason.
     */
    ArrayList<Boolean> sureList = new ArrayList<>();
    public String isValue;
    public String isType;
    public String isClass;
    private ImageView ss;
    /**
     * Index of the highlighted size button in the settings popup: 0 small, 1 medium, 2 large. It
     * starts at 1, so medium is highlighted the first time.
     */
    private int textSize = 1;
    /**
     * Text scale factor last sent by changeTextSize: 0.5, 1 or 1.5.
     */
    public double dimension = 1;
    /**
     * Last brightness value from the settings seek bar. It is reapplied to the seek bar when the
     * popup reopens and is turned into a window brightness by dividing by 255, so 125 gives about
     * 0.49.
     */
    public int screenBrightness = 125; //亮度，默认为  125
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Index of the first question whose isFree is "0", or -1 when there is none. Users who have
     * not bought cannot stay on a page past this index or use the page buttons at or past it.
     */
    public int feeIndex = -1;
    /**
     * Taken from the current project in setViews. When true, every paid-content check is skipped.
     */
    public boolean isHasBought = false;
    private int totalFeeNums = 0;


    /**
     * Toggled by the jx button, which swaps its icon and posts NOTIFYJX. clear() sets it back to
     * false.
     */
    public boolean jxStart;




    /**
     * One CollectionDetailFragment per question, in the order of lists. It is only ever appended
     * to, so initLxFragment must run once per load.
     */
    private ArrayList<Fragment> listFragment = new ArrayList<>();
    public boolean fyStart;
    /**
     * Toggled by the next-question switch in the settings popup, and its icon is redrawn from this
     * value.
     */
    public boolean selfNext;

    /**
     * Applies a brightness to this window only. -1 sets the window value to -1, which lets the
     * system brightness apply again. Any other value of zero or less is raised to 1, and the
     * result is scaled by 255: 0 becomes 1/255 and 255 becomes 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        if (brightness == -1) {
            lp.screenBrightness = -1f;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255.0f;
        }
        window.setAttributes(lp);
    }

    /**
     * Records the new scale factor and posts it in a NOTIFYSIZE event, so each subscriber can
     * resize its own text.
     */
    private void changeTextSize(double di) {
        dimension = di;
        EventBuss event = new EventBuss(EventBuss.NOTIFYSIZE);
        event.setMessage(di);
        EventBus.getDefault().post(event);
    }

    /**
     * Collects the answer ids of every question whose sureList flag is now false and sends them in
     * one request with "0" and the current time. For example, flags [true, false, false] send the
     * ids of questions 1 and 2. It is called from onDestroy, and a successful reply is ignored.
     */
    private void collection() {
        ArrayList<String> collectionList = new ArrayList<>();
        for (int i = 0; i < sureList.size(); i++) {
            if (!sureList.get(i)) {
                collectionList.add(lists.get(i).getAnswerId());
            }
        }
        // No request is made when the user un-collected nothing.
        if(collectionList.size()<=0){
            return;
        }
        NetUtils.getInstance().collected(collectionList, "0", DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String error_type, String error_descri, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(MyCollectionDetailActivity.this.getApplicationContext(), message);
                // Error types "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close
                // this screen and open the login screen. The same handling appears in initData and
                // clear.
                if ( TextUtils.equals("2",error_type) || TextUtils.equals("4",error_type) || TextUtils.equals("5",error_type)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
                else if(TextUtils.equals("404",error_type)){
                }
            }

            @Override
            public void onSuccess(String error_type, String error_descri, ResultModel<LXAnswerInfo> response) {

            }
        }, LXAnswerInfo.class);

    }

    /**
     * Paid-content gate for the page being shown. It acts only when the user has not bought and
     * op, the page's isFree value, is "0". The dialog appears when currentPosition is at or past
     * feeIndex. If the position is strictly past a set feeIndex, it is pulled back and the pager
     * scrolls there. For example, with feeIndex 3 and position 5, the dialog shows, the position
     * becomes 3 and the method returns false. Position 3 shows the dialog but returns true. The
     * shown callers ignore the result.
     */
    private boolean doFee(String op, int currentI) {
        if (!isHasBought) {
            if (op.equals("0")) {
                MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1");
                if (currentPosition >= feeIndex) {
                    Tools.showAppDialogOfCommon(ll, MyCollectionDetailActivity.this, "", "100");
                }
                if (currentPosition > feeIndex&&feeIndex!=-1) {
                    currentPosition = feeIndex;
                    viewpager.setCurrentItem(currentPosition, true);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout. Until this
        // runs, those view fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Reads whether the project is bought before any page can be gated, shows the loading
     * placeholder, and registers for EventBus only if not yet registered, because registering the
     * same subscriber twice throws. Then it applies the day or night colours.
     */
    @Override
    public void setViews() {
        isHasBought = MyApplication.getInstance().getCurrentProject().isHasBought();
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Builds one fragment per question, each given its own question object, and attaches them to
     * the pager at the start page chosen in initData. It needs lists to be non-empty and the views
     * to be bound.
     */
    private void initLxFragment() {
        for (int i = 0; i < lists.size(); i++) {
            CollectionDetailFragment detailFragment = new CollectionDetailFragment();
            detailFragment.setCurrentProblem(lists.get(i));
            listFragment.add(detailFragment);
        }
        FragmentManager fm = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(fm, listFragment, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Only one page on each side of the current page is kept alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        //页面变化时的监听器
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) { //页面变化时
                // Each newly selected page runs the paid gate, updates the counter ("4/10" for
                // index 3 of 10), shows the collect icon from sureList and warns on the last
                // question. doFee may move the pager back, which calls this method again with
                // feeIndex.
                currentPosition = i;
                doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                index.setText((currentPosition + 1) + "/" + lists.size());
                Boolean sure = sureList.get(currentPosition);
                sc.setBackgroundResource(sure ? R.mipmap.lx_collected : R.mipmap.sc); //监听是否收藏
                if(currentPosition + 1==lists.size()){
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Sets the counter and collect icon for the start page. The size check covers an empty
     * sureList and a position past its end.
     */
    private void initOtherView() {
        if (sureList != null && sureList.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            Boolean sure = sureList.get(currentPosition);
            sc.setBackgroundResource(sure ? R.mipmap.lx_collected : R.mipmap.sc); //监听是否收藏
        }
    }

    /**
     * Chooses one of two colour sets for the title bar, counter, bottom bar, placeholder and
     * status bar. Status-bar icons are dark only in the day theme, so they stay readable on the
     * white bar.
     */
    private void initView(boolean isNight) {
        if (isNight) {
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
     * Runs on the main thread with priority 100. CLOSELASTACTIVITY closes this screen.
     * NOTIFYCLEAR, which clear() posts after a reset, jumps to the first question without
     * animation.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }else if(eventBuss.getState() == EventBuss.NOTIFYCLEAR){
            viewpager.setCurrentItem(0, false);
        }
    }

    /**
     * Unregisters first so no more events reach this activity. It then sends the un-collected
     * questions and posts REFRESH so subscribers can reload.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        collection();
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }
    /**
     * Default bar style: white status bar with dark icons, the content not fitted under the system
     * bars, and the keyboard option turned on.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }



    @OnClick({R.id.index, R.id.sc, R.id.jx, R.id.more_ll, R.id.back_img})
    public void onViewClicked(View view) {
        // For users who have not bought, on a page at or past a set feeIndex, every button except
        // the counter and back shows the purchase dialog instead of acting. For example, with
        // feeIndex 2 and position 2, tapping sc shows the dialog, while tapping the counter still
        // opens the answer sheet.
        if (!isHasBought && currentPosition >= feeIndex && view.getId() != R.id.index && view.getId() != R.id.back_img && feeIndex >= 0) {
            Tools.showAppDialogOfCommon(ll, MyCollectionDetailActivity.this, "", "100");
        } else {
            switch (view.getId()) {
                case R.id.index:
                    // Before data has loaded, sureList is empty, so the answer sheet and the
                    // collect toggle do nothing.
                    if (sureList.size() <= currentPosition) {
                        break;
                    }
                    showPop1();
                    break;
                case R.id.back_img:
                    finish();
                    break;
                case R.id.sc:
                    if (sureList.size() <= currentPosition) {
                        break;
                    }
                    // sure holds the value before the flip, so both icons are drawn from the new
                    // state. A question that was collected now shows the uncollected icon and the
                    // "removed" toast. ss is updated too while an answer sheet has been opened.
                    Boolean sure = sureList.get(currentPosition);
                    sureList.set(currentPosition, !sure);
                    sc.setBackgroundResource(sure ? R.mipmap.sc : R.mipmap.lx_collected); //监听是否收藏
                    if (ss != null) {
                        ss.setBackgroundResource(sure ? R.mipmap.sc : R.mipmap.lx_collected);
                    }
                    ToastUtil.showToast(getApplicationContext(), sure ? "已取消收藏" : "已收藏");
                    break;
                case R.id.jx:
                    // Flips the analysis switch, redraws its icon and tells subscribers through
                    // NOTIFYJX.
                    jxStart = !jxStart;
                    jx.setBackgroundResource(jxStart?R.mipmap.jx_on:R.mipmap.jx);
                    EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                    break;
                case R.id.more_ll:
                    showPop();
                    break;
            }
        }
    }

    /**
     * Bottom settings sheet with the next-question switch, the brightness seek bar and the three
     * text-size buttons, coloured for the current theme. While it is open, the activity window is
     * dimmed to 0.25 alpha, and the dismiss listener restores it to 1.
     */
    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = inflate.findViewById(R.id.nextImage);
        ImageView ldImage = inflate.findViewById(R.id.ld_image);
        SeekBar seekBar = inflate.findViewById(R.id.seekBar);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        TextView text = inflate.findViewById(R.id.title);
        TextView text1 = inflate.findViewById(R.id.text);
        TextView text1z = inflate.findViewById(R.id.text1);
        TextView s = inflate.findViewById(R.id.s);
        TextView m = inflate.findViewById(R.id.m);
        TextView l = inflate.findViewById(R.id.l);
        if(MyApplication.getInstance().isDarkTheme()){
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text1z.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else{
            text1.setTextColor(getResources().getColor(R.color.dark));
            text1z.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        nextImage.setBackgroundResource(selfNext?R.mipmap.off:R.mipmap.on);

        // Highlights the size chosen last time before the sheet appears.
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom); // 设置动画
        popupWindow.setOutsideTouchable(true); // 设置点击非PopupWindow区域，PopupWindow会消失
        popupWindow.setFocusable(true);  //使PopupWindow获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);// 显示PopupWindow控件
        backgroundAlpha(0.25f);
        //监听当PopupWindow消失的时候，恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //添加控件的点击事件
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext?R.mipmap.off:R.mipmap.on);
            }
        });

        //设置初始亮度
        seekBar.setProgress(screenBrightness);
        //监听拖动事件
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each drag step stores the progress and applies it at once. Progress 0 is raised
                // to 1/255 inside changeAppBrightness.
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

        // Each size button sets the highlight index and the scale it sends: small gives 0 and 0.5,
        // medium 1 and 1.0, large 2 and 1.5.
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
     * Resets all three buttons to the unselected style and then highlights the one matching
     * textSize. A value outside 0 to 2 leaves none highlighted.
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
            default:
                break;
        }
    }

    /**
     * 设置背景透明度[0.0f-1.0f]
     *
     * @param bgAlpha 透明度值
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Answer-sheet popup. It shows right and wrong counts, the position out of the total, a grid
     * of question numbers from lXinfoBean, a collect toggle for the current question and a
     * clear-record button. ss is stored in the field so the main sc button can keep its icon in
     * step. The caller has already checked that sureList covers currentPosition.
     */
    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        ss = inflate.findViewById(R.id.ss);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        TextView rightNum = inflate.findViewById(R.id.rightNum);
        TextView wrongNum = inflate.findViewById(R.id.wrongNum);
        TextView checkAll = inflate.findViewById(R.id.checkAll);
        TextView clearView = inflate.findViewById(R.id.clear);
        Boolean sure = sureList.get(currentPosition);

        if(MyApplication.getInstance().isDarkTheme()){
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else{
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        ss.setBackgroundResource(sure ? R.mipmap.lx_collected : R.mipmap.sc);

        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom); // 设置动画
        popupWindow.setOutsideTouchable(true); // 设置点击非PopupWindow区域，PopupWindow会消失
        popupWindow.setFocusable(true);  //使PopupWindow获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);// 显示PopupWindow控件
        backgroundAlpha(0.25f);
        //监听当PopupWindow消失的时候，恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(lxNumAdapter);
        // Question numbers are laid out five per row and scroll vertically.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(5, GridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Without the summary, the counts, position and grid stay empty.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the main sc button, and it updates both icons.
                Boolean sure = sureList.get(currentPosition);
                sureList.set(currentPosition, !sure);
                sc.setBackgroundResource(sure ? R.mipmap.sc : R.mipmap.lx_collected); //监听是否收藏
                if (ss != null) {
                    ss.setBackgroundResource(sure ? R.mipmap.sc: R.mipmap.lx_collected);
                }
                ToastUtil.showToast(getApplicationContext(), sure ? "已取消收藏" : "已收藏");
            }
        });

        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int pstions) {
                // Jumps to the tapped number. For users who have not bought, a tap past a set
                // feeIndex lands on feeIndex and shows the purchase dialog. For example, with
                // feeIndex 4, tapping index 8 opens page 4. Switching pages also runs
                // onPageSelected, which applies doFee.
                currentPosition = pstions;

                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                if (!isHasBought && feeIndex >= 0 && currentPosition > feeIndex) {
                    currentPosition = feeIndex;
                    viewpager.setCurrentItem(currentPosition, false);
                    Tools.showAppDialogOfCommon(MyCollectionDetailActivity.this.ll, MyCollectionDetailActivity.this, "", "100");
                } else {
                    viewpager.setCurrentItem(currentPosition, false);
                }
            }
        });

        // Asks for confirmation before clearing the record. The counts are answered = right +
        // wrong and unanswered = total - answered, so total 20, right 5 and wrong 3 give 8
        // answered and 12 unanswered. Integer.parseInt throws if any of these strings is not a
        // number.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                View inflate = LayoutInflater.from(MyCollectionDetailActivity.this.getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(MyCollectionDetailActivity.this).setView(inflate).create();
                TextView content = inflate.findViewById(R.id.content);
                TextView cancle = inflate.findViewById(R.id.cancle);
                TextView sure = inflate.findViewById(R.id.sure);
                int doNum = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                int noNum = Integer.parseInt(lXinfoBean.getTotal()) - doNum;
                content.setText("您一共做了" + doNum + "道题,未做" + noNum + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        clear();
                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The dialog is sized after show(). Its width is a quarter of the screen times
                // three, using integer division, so a 1080-pixel screen gives 270 * 3 = 810.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Reads the three filters from the launching Intent, shows the wait dialog and requests the
     * collected questions for the current project's category. Each result path dismisses the wait
     * dialog.
     */
    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        isClass = getIntent().getStringExtra("isClass");
        Tools.showDialog(this);
        NetUtils.getInstance().getCollectionLXData(isValue, isType, isClass,MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(), new NetCallBack<ProblemAndAnswerSheet>() {
            @Override
            public void onFail(String error_type, String error_descri, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(MyCollectionDetailActivity.this.getApplicationContext(), message);
                if (TextUtils.equals("2", error_type) || TextUtils.equals("4", error_type) || TextUtils.equals("5", error_type)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_type)) {
                }
            }

            @Override
            public void onSuccess(String error_type, String error_descri, ResultModel<ProblemAndAnswerSheet> sheetResultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet model = sheetResultModel.getModel();
                if (model != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(model.getTotal());
                    lXinfoBean.setTotalNo(model.getTotalNo());
                    lXinfoBean.setTotalYes(model.getTotalYes());
                    List<LXinfoBean.ListsBean> newLists = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            // Every fetched question starts out collected.
                            sureList.add(true);
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setIsCollection(lists.get(i).getIsCollection());
                            listsBean.setIsFree(lists.get(i).getIsFree());
                            newLists.add(listsBean);
                            // currentPosition ends one past the last answered question. Options
                            // ["A", "", "B", ""] set it to 1 and then 3, so the page opens on the
                            // fourth question.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                            // Only the first non-free question is kept as feeIndex.
                            if(feeIndex == -1 && lists.get(i).getIsFree().equals("0")){
                                feeIndex = i;
                            }
                        }
                        if (!isHasBought) {
                            // A user who has not bought never starts past the first paid question.
                            if (feeIndex >= 0 && currentPosition > feeIndex) {
                                currentPosition = feeIndex;
                            }
                        }
                        // The position can equal lists.size() when the last question is answered,
                        // so the gate runs only for a real index.
                        if (currentPosition < lists.size()) {
                            doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                        }

                        lXinfoBean.setLists(newLists);

                        // When the last question was answered, the page falls back to the first
                        // unanswered one, or to 0 when all are answered. For example, 3 questions
                        // all answered give 3, then 0.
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
                        // The pager must be built before initOtherView reads the start page.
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

    @Override
    public int getRootViewId() {
        return R.layout.activity_collect_my_detail;
    }


    /**
     * Asks the server to clear the answer record for isClass and the current category. On success
     * it resets the local copies to match: the totals become all unanswered, each question's
     * option, option_temp and selected flags are emptied, and analysis is switched off.
     */
    private void clear() {
        NetUtils.getInstance().usersCollectionClearLogV1(isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String error_type, String error_descri, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(MyCollectionDetailActivity.this.getApplicationContext(), message);
                if (TextUtils.equals("2", error_type) || TextUtils.equals("4", error_type) || TextUtils.equals("5", error_type)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", error_type)) {
                }
            }

            @Override
            public void onSuccess(String error_type, String error_descri, ResultModel<LXAnswerInfo> response) {
                if (lists != null && lists.size() > 0) {
                    if (lXinfoBean != null) {
                        // The total becomes the question count, and the right and wrong counts
                        // become "0".
                        lXinfoBean.setTotal(lists.size() + "");
                        lXinfoBean.setTotalNo("0");
                        lXinfoBean.setTotalYes("0");
                        for (int i = 0; i < lists.size(); i++) {
                            // listFragment was built in the same order as lists with
                            // CollectionDetailFragment entries, so index i holds the fragment for
                            // question i.
                            CollectionDetailFragment detailFragment = (CollectionDetailFragment) listFragment.get(i);
                            if (detailFragment != null) {
                                ProblemAndAnswerSheet.ListsBean currentProblem = detailFragment.getCurrentProblem();
                                currentProblem.setOption_temp("");
                                currentProblem.setOption("");
                                // Each option's selected flag is cleared, so no choice stays
                                // marked when the page is redrawn.
                                for (int j = 0; j < currentProblem.getOptions().size(); j++) {
                                    currentProblem.getOptions().get(j).setSelect(false);
                                }
                                detailFragment.setCurrentProblem(currentProblem);
                            }
                        }
                        // The summary list and lists hold their own copies of the answer, so both
                        // are emptied.
                        for (int i = 0; i < lists.size(); i++) {
                            lXinfoBean.getLists().get(i).setOption("");
                            lists.get(i).setOption("");
                            lists.get(i).setOption_temp("");
                            jxStart =false;
                            jx.setBackgroundResource(R.mipmap.jx);
                        }

                        // This activity answers by returning to the first question, and other
                        // subscribers can refresh their pages.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class, isValue);
    }
}
