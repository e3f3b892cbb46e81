/*
 * Shows a pager of wrong-answer questions, one LxWrongDetailFragment per entry of a list taken
 * from MyApplication, with a counter, a collect toggle and two bottom pop-ups. initData reads the
 * intent extras and the list, then builds the pager and the bottom bar. currentPosition is the
 * shared cursor that the page listener, the question-grid pop-up and collection() all read and
 * move. Collecting calls NetUtils and flips the question's isCollection flag in the list on
 * success, and onDestroy posts the edited list as a NOTIFYDATA event. Text-size choices go out as
 * NOTIFYSIZE events, while brightness and dimming are applied straight to this activity's window.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.lanravan.koalaflight.local_fragment.LxWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LXWrongDetailActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Question list handed over through MyApplication in initData. collection() edits its entries
     * in place and onDestroy posts the whole list back, so its indices must stay equal to the
     * pager's fragment indices.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> wronglists;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    public boolean jxStart = true;
    public boolean fyStart;

    /**
     * Zero-based index of the question on screen, starting at the first. The counter shows it plus
     * one, so index 2 of 10 questions reads 3/10.
     */
    public int currentPosition = 0;
    /**
     * Cached collect state of the question at currentPosition, refreshed on page change and after
     * a successful toggle. showPop1 uses it for its icon without rereading the list.
     */
    private boolean collected;

    public String isValue;

    public String isType;


    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Which of the three size buttons is highlighted: 0, 1 or 2, matching scale 0.5, 1.0 and 1.5.
     * It starts at 1 so it agrees with the initial dimension of 1.0.
     */
    private int textSize = 1;
    public double dimension = 1.0;
    /**
     * Collect icon inside the latest question-grid pop-up. It is kept as a field so a collect
     * reply arriving later can update it. It is null until showPop1 first runs.
     */
    private ImageView collectPopupIcon;
    /**
     * Summary passed as the LXinfoBean extra, which may be null. In showPop1 it supplies the right
     * and wrong totals and the grid items, separately from wronglists.
     */
    public LXinfoBean wronglXinfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Posted after unregistering so this activity does not receive its own NOTIFYDATA event.
        // Subscribers get the list with any collect flags changed while the screen was open, or
        // null if no list was handed over.
        EventBuss buss = new EventBuss(EventBuss.NOTIFYDATA);
        buss.setMessage(wronglists);
        EventBus.getDefault().post(buss);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Base bar styling. initView calls ImmersionBar again with colors for the current theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.20f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void setViews() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //订阅
        }
        // Shows the loading placeholder first. initData either hides it or switches it to the
        // no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_wrong_detail;
    }

    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title"));
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        wronglXinfoBean = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // Takes the list out of the application object and clears the slot there, so the shared
        // slot no longer holds it after this screen opens.
        wronglists = MyApplication.getInstance().getWrongList();
        MyApplication.getInstance().setWrongList(null);
        // With a null or empty list the pager and bottom bar are never set up, and the placeholder
        // stays visible with the no-data text.
        if (wronglists == null || wronglists.size() <= 0) {
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
            return;
        } else {
            locatedRe.setVisibility(View.GONE);
        }
        initLxFragment();
        initOtherView();


    }

    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Builds one fragment per question in list order, so pager position i shows
        // wronglists.get(i).
        for (int i = 0; i < wronglists.size(); i++) {
            LxWrongDetailFragment lxWrongDetailFragment = new LxWrongDetailFragment();
            lxWrongDetailFragment.setCurrentProblem(wronglists.get(i));
            fragments.add(lxWrongDetailFragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        // currentPosition starts at 0, so the pager opens on the first question unless the field
        // was changed before this runs.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared cursor in step with swipes and with jumps made from the
                // question grid, then redraws the counter and collect icon from the new entry.
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + wronglists.size());
                collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Fires on the last page. With a 10-item list, position 9 gives 9 + 1 == 10 and
                // shows the toast.
                if ((currentPosition + 1) == wronglists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initOtherView() {
        // Same counter and icon update as onPageSelected. It runs here once because the page
        // listener is added after the starting item is set, so it is not called for that page.
        if (wronglists != null && wronglists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + wronglists.size());
            collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }


    /**
     * Colors the title bar, counter, bottom bar and placeholder for the dark or light theme, and
     * reapplies the system bar colors to match.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(this.getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.20f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(this.getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.20f).init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFYFY:

                break;
        }
    }

    /**
     * The counter opens the question grid, the more button opens the text-size and brightness
     * sheet, and the collect icon toggles the current question.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.sc})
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
            case R.id.sc:
                collection();
                break;
        }
    }

    /**
     * Last brightness seek-bar progress. It lives on the activity so each new sheet opens with the
     * previous value. It starts at 125, about 0.49 once divided by 255.
     */
    public int screenBrightness=125;

    /**
     * Builds a bottom sheet with three size buttons and a brightness seek bar. Each call inflates
     * a fresh view and PopupWindow, so the state is kept in textSize and screenBrightness rather
     * than in the views.
     */
    private void showPop() {
        final View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the button for the current textSize before the sheet is shown.
        notifyTextSize(s, m, l);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // or Back dismiss the sheet.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to a quarter of full opacity while the sheet is open. The
        // dismiss listener sets it back to 1.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Set before the listener is attached, so restoring the saved value does not run
        // changeAppBrightness again.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move applies at once, and only to this activity's window.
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
                // The three buttons differ only in index and scale. notifyTextSize moves the
                // highlight and changeTextSize broadcasts the factor.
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
                changeTextSize(1.0d);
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
     * Divides the level by 255 to get the window's 0 to 1 brightness override: 125 gives about
     * 0.49 and 255 gives 1.0. A value of -1 hands control back to the system setting. Any other
     * value of 0 or less is raised to 1/255, so this call never sets the window fully dark.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            float tmpInt = brightness / 255.0F;
            if (tmpInt <= 0) {
                lp.screenBrightness = 1 / 255.0F;
            } else {
                lp.screenBrightness = tmpInt;
            }
        }
        // The attributes must be set back on the window for the new brightness to take effect.
        window.setAttributes(lp);
    }

    /**
     * Records the factor and posts it as a NOTIFYSIZE event. Resizing the question text is left to
     * whatever subscribes to that event.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss buss = new EventBuss(EventBuss.NOTIFYSIZE);
        buss.setMessage(dimension);
        EventBus.getDefault().post(buss);
    }

    /**
     * Resets all three buttons to the plain style, then highlights the one matching textSize. Any
     * other value leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(this.getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(this.getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(this.getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(this.getResources().getColor(R.color.white));
                break;
            case 1:
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(this.getResources().getColor(R.color.white));
                break;
            case 2:
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(this.getResources().getColor(R.color.white));
                break;
        }
    }


    /**
     * Bottom sheet with a five-column grid of question numbers, the totals and a collect icon. The
     * counts and grid items come from wronglXinfoBean, and picking an item moves the pager.
     */
    private void showPop1() {
        final View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        collectPopupIcon = view.findViewById(R.id.ss);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        if (MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // Uses the cached collected flag for the question now shown.
        collectPopupIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
        final LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);//设置垂直滚动方向
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Without the summary bean the grid stays empty and the totals are not set.
        if (wronglXinfoBean != null) {
            rightNum.setText(wronglXinfoBean.getTotalYes());
            wrongNum.setText(wronglXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + wronglXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> data = wronglXinfoBean.getLists();
            if (data != null && data.size() > 0) {
                lxNumAdapter.appendAll(data);
                // Lets the adapter mark the question currently shown.
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        collectPopupIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View viwe, List data, int postion) {
                // The grid position is used directly as a pager index, so grid items must line up
                // with wronglists. The jump has no animation, and the resulting page change runs
                // onPageSelected to refresh the counter and collect icon.
                currentPosition = postion;
                checkAll.setText((currentPosition + 1) + "/" + wronglXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);

            }
        });

    }

    /**
     * Sends the current question's answer id to the collect endpoint with "0" and the current
     * time. The request is the same for collecting and uncollecting; the success handler sets the
     * new state by flipping the local flag.
     */
    private void collection() {
        // Does nothing when the list is missing or the cursor is past its end.
        if (wronglists == null || wronglists.size() <= currentPosition) {
            return;
        }
        // Captured before the asynchronous call, so the reply updates the question that was sent
        // even if the user has swiped on.
        final int position = currentPosition;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(wronglists.get(position).getAnswerId());
        NetUtils.getInstance().collected(ids, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                // Codes 2, 4 and 5 drop the saved user, broadcast LOGIN_OUT and replace this
                // screen with the login screen. Any other failure only shows the message, if there
                // is one.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // Toggles the sent question's flag rather than a server value, and writes it back
                // into the list so onPageSelected and the NOTIFYDATA event in onDestroy see it.
                boolean nowCollected = !TextUtils.equals(wronglists.get(position).getIsCollection(), "1");
                wronglists.get(position).setIsCollection(nowCollected ? "1" : "0");
                // The bar and pop-up icons follow only the question on screen. If the user has
                // moved away, only the list entry changes, and onPageSelected reads it again on
                // return.
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (collectPopupIcon != null) {
                        collectPopupIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
     * Sets the alpha of the whole activity window, which dims it behind the pop-ups. A value of 1
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
