/*
 * Shows a pager of collected questions fetched from the server, with one fragment per question. It
 * also offers a counter, a toggle that adds or removes the current question from the collection, a
 * question-list sheet, a display-settings sheet and an exit confirmation. initData reads the
 * intent extras and starts getAllExercisesList, whose success fills lists and lXinfoBean, chooses
 * the starting page and then calls initLxFragment and initOtherView; until then the located_re
 * panel shows its loading state. The pager listener, the popups and the network callbacks all
 * share currentPosition, lists, lXinfoBean and collected. Page changes and display settings are
 * sent out as EventBus events, and the activity registers in setViews and unregisters in
 * onDestroy.
 */
package com.lanravan.koalaflight.icon.collect.p5;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconSoundAdapter;
import com.lanravan.koalaflight.adapter.LXNumTitleAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2ResultActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class Iconp5CollectDetailActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields when onCreate calls bind, so they are null before that
     * call.
     */
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    /**
     * Questions returned by the load request, replaced as a whole on each success. Their index
     * order is the pager's page order, and the entries of lXinfoBean's list line up with them
     * index for index.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * exit() opens the result screen only when this list is non-empty, and a successful clear()
     * empties it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Zero-based index of the page shown. The load callback, page changes and the question-list
     * sheet set it, and collection() reads it to pick the question to toggle.
     */
    public int currentPosition = 0;

    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * True when the current question's isCollection equals "1". It drives the sc icon and the
     * toggle icon in the question-list sheet, and initOtherView and onPageSelected recompute it.
     */
    private boolean collected;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.textReshre)
    TextView textReshre;

    private LinearLayout ll_db;
    /**
     * Toggle inside the question-list sheet, kept as a field so a later collection success can
     * redraw it. It stays null until showPop1 has run once.
     */
    private ImageView collectToggle;
    private TextView content;
    private TextView fyText;
    private TextView jsdbText;

    /**
     * Time of the last successful non-empty load in milliseconds, passed to the result screen as
     * text by exit().
     */
    public long timeStamp;

    /**
     * Summary built from lists after a successful load: totals stored as decimal strings plus one
     * entry per question. It is null until the first success, and exit() and the clear action
     * check for that.
     */
    public LXinfoBean lXinfoBean;
    public String isType;
    public String isValue;
    public String pValue;
    public String currentFirstIsVaule;
    public boolean selfNext;
    public boolean fyStart;
    public boolean ywStart;
    public boolean jxStart;
    /**
     * Index of the selected text size button: 0, 1 or 2, mapped to the scales 0.5, 1 and 1.5 in
     * showPop.
     */
    private int textSize = 1;
    public double dimension = 1;
    /**
     * Seek bar value restored each time the settings sheet opens; changeAppBrightness divides it
     * by 255, so the initial 125 gives about 0.49.
     */
    public int screenBrightness = 125;
    private int currentSoundPosition;
    private IconSoundAdapter iconSoundAdapter;

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_collect_p5_detail;
    }

    @Override
    public void initData() {
        // A missing extra comes back as null. isValue is sent with both the load and the clear
        // requests, while exit() forwards isValue, isType and currentFirstIsVaule to the result
        // screen.
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        pValue = getIntent().getStringExtra("pValue");
        // The request is asynchronous, so lists stay empty and the loading panel stays visible
        // until a callback runs.
        getAllExercisesList();
    }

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
        // Binding after super.onCreate fills the @BindView fields and hooks onViewClicked to its
        // four ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            // super is not called for Back, so the default handling that would close the screen
            // never runs; leaving goes through the popup's confirm button and exit().
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_img, R.id.sc, R.id.more_ll, R.id.index})
    public void onViewClicked(View view) {
        // The index counter opens the question list, the back view asks for exit confirmation like
        // the Back key, more_ll opens the settings sheet and sc toggles collection of the current
        // question.
        switch (view.getId()) {
            case R.id.index:
                showPop1();
                break;
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
        }
    }

    @Override
    public void setViews() {
        // EventBus throws if the same object registers twice, so the isRegistered check keeps a
        // repeated call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The panel starts in its loading state and is hidden only when the load returns at least
        // one question.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Must run once viewpager is bound, because it reads the pager's context to build the
        // replacement scroller.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Builds one fragment per question, handing each its question and its index as text, so page i
     * shows lists.get(i).
     */
    private void initLxFragment() {
        ArrayList<Fragment> lxFragmentList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            Iconp5CollectDetailFragment fragment = new Iconp5CollectDetailFragment();
            fragment.setCurrentProblem(lists.get(i), "" + i);
            lxFragmentList.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), lxFragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the question count, so every fragment stays created while
        // paging; with 30 questions all 30 are kept.
        viewpager.setOffscreenPageLimit(lists.size());
        // The listener is attached after this call, so the starting page gets no onPageSelected.
        // The post at the end of this method sends the starting index instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any audio started on the page being left.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                // The counter is one-based: index 4 of 10 questions shows 5/10.
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // The last page is reached when position + 1 equals the count, which triggers a
                // toast.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Tells subscribers which question index is now shown.
                EventBuss buss1 = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                buss1.setMessage(currentPosition);
                EventBus.getDefault().post(buss1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        EventBuss buss1 = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        buss1.setMessage(currentPosition);
        EventBus.getDefault().post(buss1);
    }

    private void initOtherView() {
        // Refreshes the counter and the sc icon. The size check skips the work when
        // currentPosition is past the end, for example index 0 on an empty list. It runs after
        // loading and after each collection success.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    private void initView(boolean dark) {
        // Dark mode uses dark backgrounds with light text and light status bar icons; light mode
        // uses white backgrounds with dark icons. The system bar colors are re-initialized each
        // time to match.
        if (dark) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            title.setTextColor(getResources().getColor(R.color.searchhead));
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
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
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

    private void exit() {
        // Leaves the screen. When a load has succeeded and thisTimelists holds entries, both lists
        // are stored in MyApplication and the result activity is started with the intent extras
        // and load time; in every other case the activity just finishes.
        if (lXinfoBean != null) {
            if (thisTimelists.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), IconLXp2ResultActivity.class);
                // The question lists reach the result screen through the application object, not
                // through the intent.
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("time", "" + timeStamp);
                intent.putExtra("title", "OPI口语练习结果");
                intent.putExtra("currentFirstIsVaule", currentFirstIsVaule);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void showExitPop() {
        // Confirmation shown for the back view and the Back key. Only its sure button calls
        // exit(); clear, an outside touch or Back just dismiss it.
        View contentView = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        final PopupWindow window = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        //设置弹出窗体的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the activity window to 25 percent while the popup is shown; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                exit();
            }
        });
        TextView title = contentView.findViewById(R.id.title);
        LinearLayout llCl = contentView.findViewById(R.id.ll);
        // The popup follows the app's dark or light theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            llCl.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            llCl.setBackgroundResource(R.drawable.corner20);
        }
    }

    private void showPop(String msg) {
        // Message popup whose dismiss listener finishes the activity, so any way of closing it
        // ends this screen. Its sure button first opens MainActivity with id 2.
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView clear = contentView.findViewById(R.id.clear);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow window = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        //设置弹出窗体的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                finish();
            }
        });
    }

    private void showStartPop(String msg) {
        // Shown with the server message for load failure code 200002. As with showPop(String),
        // every dismissal finishes the activity; the sure view opens ProjectListActivity and the
        // clear view opens MainActivity with id 2.
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView again = contentView.findViewById(R.id.sure);
        TextView synchro = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow window = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        //设置弹出窗体的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        synchro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    private void collection() {
        // Toggles the collection state of the question at currentPosition by sending its answer id
        // and chapter id with the current time. Nothing is sent when the index is outside lists.
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        final ProblemAndAnswerSheet.ListsBean bean = lists.get(currentPosition);
        // The request takes a list of answer ids; here it always holds one.
        ArrayList<String> listsCol = new ArrayList<>();
        listsCol.add(bean.getAnswerId());
        NetUtils.getInstance().iconCollected(listsCol, bean.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String method, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
                }
                // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, finish and open the
                // login screen. The same branch appears in clear() and in the load failure
                // handler.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String method, ResultModel resultModel) {
                // Any success is read as a flip of the local flag without reading the response:
                // "1" becomes "0", and anything else, including null, becomes "1".
                boolean nowCollected = !TextUtils.equals(bean.getIsCollection(), "1");
                bean.setIsCollection(nowCollected ? "1" : "0");
                // initOtherView must run before the toggle redraw below, because it recomputes
                // collected, which that redraw reads.
                initOtherView();
                if (collectToggle != null) {
                    collectToggle.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }

            }
        }, LXAnswerInfo.class);
    }

    private void showPop() {
        // Bottom settings sheet with a next toggle, a brightness seek bar and three text size
        // buttons, colored for the current theme. The ll_next row and its divider view are hidden
        // while jxStart is true.
        View contentView = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View view = contentView.findViewById(R.id.view);
        LinearLayout jx = contentView.findViewById(R.id.ll_next);
        if (jxStart) {
            view.setVisibility(View.GONE);
            jx.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            jx.setVisibility(View.VISIBLE);
        }
        ImageView nextImage = contentView.findViewById(R.id.nextImage);
        ImageView ldImage = contentView.findViewById(R.id.ld_image);
        SeekBar seekBar = contentView.findViewById(R.id.seekBar);
        TextView s = contentView.findViewById(R.id.s);
        TextView m = contentView.findViewById(R.id.m);
        TextView l = contentView.findViewById(R.id.l);
        LinearLayout llCl = contentView.findViewById(R.id.ll);

        TextView text2 = contentView.findViewById(R.id.title);
        TextView text = contentView.findViewById(R.id.text);
        TextView text1 = contentView.findViewById(R.id.text1);

        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            llCl.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            llCl.setBackgroundResource(R.drawable.corner20);
        }
        // The icon is the reverse of the flag: selfNext true shows the off image.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        final PopupWindow window = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Bottom);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        //设置弹出窗体的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the field and redraws the icon. Because selfNext is a field, its
                // value carries over between openings of the sheet.
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The progress is set before the listener is attached, so opening the sheet does not
        // reapply the brightness. Each later change is stored and applied at once.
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
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each size button stores its index, redraws the three buttons and applies its
                // scale: 0 gives 0.5, 1 gives 1 and 2 gives 1.5.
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

    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // Resets all three buttons to the unselected style, then highlights the one matching
        // textSize. Any value other than 0, 1 or 2 leaves none highlighted.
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

    private void showPop1() {
        // Bottom sheet that lists every question from lXinfoBean with the current one marked and
        // scrolled into view. It also holds the collection toggle and a clear-records action.
        View rootView = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
        // Stored in a field so a collection success can redraw this icon while the sheet is open.
        collectToggle = rootView.findViewById(R.id.ss);
        TextView checkAll = rootView.findViewById(R.id.checkAll);
        TextView clear = rootView.findViewById(R.id.clear);
        LinearLayout llCl = rootView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            llCl.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            llCl.setBackgroundResource(R.drawable.corner20);
        }
        // Starts from the cached flag of the current page.
        collectToggle.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        final PopupWindow window = new PopupWindow(rootView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Bottom);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        //设置弹出窗体的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumTitleAdapter lxNumTitleAdapter = new LXNumTitleAdapter(this, null);
        recyclerView.setAdapter(lxNumTitleAdapter);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        centerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(centerLayoutManager);
        if (lXinfoBean != null) {
            // The counter here uses lXinfoBean.getTotal(), the total reported by the load
            // response, not lists.size().
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists2 = lXinfoBean.getLists();
            // With no loaded data the list stays empty and no scroll is requested.
            if (lists2 != null && lists2.size() > 0) {
                lxNumTitleAdapter.appendAll(lists2);
                lxNumTitleAdapter.setCurrentPosition(currentPosition);
                centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), currentPosition);
            }
        }
        collectToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        lxNumTitleAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener<LXinfoBean.ListsBean>() {
            @Override
            public void onItemClick(View view, List<LXinfoBean.ListsBean> dataResult, int position) {
                // Sheet positions equal page indices because the entries were built from lists in
                // the same order. setCurrentItem without animation then fires onPageSelected,
                // which refreshes the counter and icon, unless that page is already shown.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                window.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the confirmation dialog opens; with no loaded data
                // nothing more happens.
                window.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                LayoutInflater inflate = LayoutInflater.from(getApplicationContext());
                View view = inflate.inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog builder = new AlertDialog
                        .Builder(Iconp5CollectDetailActivity.this)
                        .setView(view)
                        .create();

                TextView content = view.findViewById(R.id.content);
                TextView cancle = view.findViewById(R.id.cancle);
                TextView sure = view.findViewById(R.id.sure);
                // Both counts come from lXinfoBean, and this class only ever stores them as
                // decimal strings, so parseInt succeeds for them; a non-numeric value would throw
                // NumberFormatException.
                content.setText("您一共做了"+Integer.parseInt(lXinfoBean.getTotalYes())+"道题,未做"+Integer.parseInt(lXinfoBean.getTotalNo())+"道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                        clear();
                    }
                });
                builder.show();
                // Background and width are set after show(), once the dialog window exists. The
                // width divides first, then multiplies: a 1080-pixel screen gives 1080/4*3 = 810,
                // and 1082 also gives 810.
                builder.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                builder.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    private void clear() {
        // Asks the server to clear the study records for isValue and the current project's
        // category. Local state changes only on success.
        NetUtils.getInstance().iconUsersCollectionClearLog(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String method, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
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
            public void onSuccess(String code, String method, ResultModel resultModel) {
                // Resets the summary to all unanswered: total and totalNo become lists.size() and
                // totalYes becomes 0, so 12 questions give 12, 12 and 0.
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    thisTimelists.clear();
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo(lists.size() + "");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        // Relies on lXinfoBean's list lining up index for index with lists, as
                        // built in the load callback. A shorter list would throw
                        // IndexOutOfBoundsException.
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        fyStart = false;
                        ywStart = false;
                        // This post sits inside the loop, so subscribers receive one NOTIFYCLEAR
                        // event per question.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 设置添加屏幕的透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. Popups pass 0.25 while shown and 1 on
        // dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void changeTextSize(double size) {
        // Stores the scale and broadcasts it as NOTIFYSIZE for subscribers. The adapter and text
        // views below are updated only when they have been set.
        dimension = size;
        EventBuss buss = new EventBuss(EventBuss.NOTIFYSIZE);
        buss.setMessage(size);
        EventBus.getDefault().post(buss);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(size);
            iconSoundAdapter.notifyDataSetChanged();
        }
        if (ll_db != null) {
            // The base size is 15sp times the scale: 0.5 gives 7.5sp and 1.5 gives 22.5sp.
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        }
    }

    private void changeAppBrightness(int brightness) {
        Window window = Iconp5CollectDetailActivity.this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting. Other values become a fraction of 255,
        // and 0 or less is raised to 1 so the value is never 0: 0 gives about 0.004, 125 about
        // 0.49 and 255 gives 1.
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

    /**
     * 加载收藏的题目数据
     */
    private void getAllExercisesList() {
        // Without a current project there is no category id to send, so the screen closes with a
        // toast.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is closed at the start of both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().getIconCollectionData(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String method, String error) {
                Tools.dismissWaitDialog();
                // Every failure first switches the panel to its no-data state. The code then
                // chooses the follow-up: 2, 4 or 5 log out, 404 does nothing more, 200001 sets
                // MyApplication.no_pop_buy and shows the purchase dialog, 200002 opens
                // showStartPop with the server message, and other codes toast a non-empty error.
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
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, Iconp5CollectDetailActivity.this);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(error);
                } else {
                    if (!TextUtils.isEmpty(error)) {
                        ToastUtil.showToast(getApplicationContext(), error);
                    }
                }
            }

            @Override
            public void onSuccess(String code, String method, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) resultModel.getModel();
                if (model != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) model.getLists();
                    // A fresh summary is created even when the list turns out empty, so lXinfoBean
                    // is non-null after any success with a model.
                    lXinfoBean = new LXinfoBean();
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        int totalYes = 0;
                        int totalNo = 0;
                        // One pass copies each question into the summary and counts answered
                        // questions (non-empty option) against unanswered ones. currentPosition
                        // ends one past the last answered question.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setTitle(lists.get(i).getTitle());
                            listsBeans.add(listsBean);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                totalYes++;
                                currentPosition = i + 1;
                            } else {
                                totalNo++;
                            }
                        }
                        // The total is taken from the response model, while the yes and no counts
                        // are computed here.
                        lXinfoBean.setTotal(model.getTotal());
                        lXinfoBean.setTotalNo(totalNo + "");
                        lXinfoBean.setTotalYes(totalYes + "");
                        lXinfoBean.setLists(listsBeans);
                        Log.e("lXinfoBean", lXinfoBean.toString());
                        // When that index is past the end, the first unanswered question is used,
                        // and if every question is answered the pager starts at 0. Options [a,
                        // empty, b, empty] resume at 3; [empty, a] give 2, which is past the end,
                        // so the scan picks 0; [a, b] fall back to 0.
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
                        // Builds the pager first, then sets the counter and icon for the chosen
                        // start page.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // An empty list shows a toast and leaves the panel in its no-data state.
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
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * 监听Eventbus事件
     *
     * @param dataSynEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss dataSynEvent) {
        // Only NOTIFYFY is matched, and its case does nothing. Priority 100 delivers events here
        // before lower-priority main-thread subscribers. EventBus refuses to register an object
        // without a @Subscribe method, so this method is also what lets setViews register the
        // activity.
        switch (dataSynEvent.getState()) {
            case EventBuss.NOTIFYFY:

                break;
        }
    }

    private void setViewPagerScrollSpeed() {
        // Replaces ViewPager's private mScroller field with a FixedSpeedScroller through
        // reflection, so page changes use that scroller's timing. If the field is missing or
        // cannot be set, the exception is swallowed and the default scroller stays.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }
}
