/*
 * Loads a set of practice questions from the server and pages through them, one NewDetailFragment
 * per question in a ViewPager. The activity owns the question list, the answer-sheet summary and
 * the current page index, all filled by getAllExercisesList. The toolbar toggles the favourite
 * flag of the shown question and the analysis view, and opens two bottom popups: one for
 * auto-next, brightness and text size, and one answer sheet that jumps to a question or clears the
 * study record. Settings reach the fragments as EventBus broadcasts (NOTIFYSIZE, NOTIFYJX,
 * NOTIFYCLEAR), so the activity stays registered from setViews until onDestroy.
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
import com.lanravan.koalaflight.local_fragment.NewDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class NewDetailActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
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
    @BindView(R.id.index)
    TextView index;
    /**
     * Selected text-size button: 0, 1 or 2, matching scale factors 0.5, 1 and 1.5 in showPop.
     * notifyTextSize highlights the button for this value, and it starts at 1.
     */
    private int textSize = 1;//0小，1中，2大
    /**
     * Questions from the last successful fetch, in ViewPager page order; null until then.
     * currentPosition indexes into it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Answer-sheet summary built from the same response. Its inner list is filled in the same
     * order as lists, so index i means the same question in both, and clear() relies on that.
     */
    public LXinfoBean lXinfoBean;
    //当前显示到第几条数据了
    public int currentPosition = 0;
    //当前题目是否已收藏
    private boolean collected;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Kept as a field so the async collection() result can also update the favourite icon inside
     * the answer-sheet popup, not only the toolbar icon.
     */
    private ImageView collectIcon;
    private String title;
    public String isType;
    public String isValue;
    /**
     * Last text scale factor sent to the fragments (0.5, 1.0 or 1.5).
     */
    public double dimension = 1.0;
    /**
     * Brightness on a 0–255 scale, remembered so the settings seek bar reopens at the last value;
     * changeAppBrightness divides it by 255.
     */
    public int screenBrightness = 125;
    /**
     * jxStart is flipped by the analysis button and reset by clear(). selfNext is flipped by the
     * auto-next switch in the settings popup.
     */
    public boolean jxStart, selfNext, fyStart;

    /**
     * Applies brightness to this window only. -1 hands control back to the system; any other value
     * is turned into a 0–1 fraction. Values at or below 0 are raised to 1 so the window never
     * reaches zero: 0 → 1/255 ≈ 0.004, 125 → 0.49, 255 → 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;  //默认使用系统亮度
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Stores the factor, then broadcasts it as the NOTIFYSIZE message, so every subscribed
     * question page can rescale its text.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in setViews, so this check avoids unregistering a subscriber that
        // was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Priority 100 puts this subscriber ahead of lower-priority subscribers for the same event.
     * Only CLOSELASTACTIVITY closes the screen; every other state is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @OnClick({R.id.sc, R.id.jx, R.id.more_ll, R.id.back_img, R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sc://收藏
                collection();
                break;
            case R.id.jx://解析
                // The NOTIFYJX event has no payload; it only signals that jxStart changed. The
                // icon is switched first so it matches the new value.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
        }
    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // setViews calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        // The placeholder stays visible as a loading screen until the fetch succeeds with at least
        // one question.
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Swaps ViewPager's private mScroller field for a FixedSpeedScroller through reflection to
     * change page-change animation speed. If the field is missing or cannot be set, the exception
     * is swallowed and the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(
                    viewpager.getContext());

            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light-theme bar setup. initView, called from setViews, re-inits ImmersionBar with the
        // colours for the current theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Needs lists to be non-null and currentPosition already chosen, because the pager opens at
     * that index. Each fragment gets its own question object from lists.
     */
    private void initLxFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            NewDetailFragment lxFragment = new NewDetailFragment();
            lxFragment.setCurrentProblem(lists.get(i));
            list.add(lxFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one alive, so the next and previous questions
        // do not rebuild when the user swipes.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        // This listener is added after setCurrentItem, so it does not get the initial selection;
        // initOtherView sets the counter and favourite icon for that first page.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared index, the 1-based counter (page 0 of 20 shows "1/20") and the
                // favourite flag in step with the visible page. A question counts as collected
                // only when isCollection equals "1".
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Shows a toast when the last page is reached, e.g. page 19 of 20.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the answer-sheet popup: right and wrong counts, the current/total label, a
     * five-column grid of question numbers, a favourite toggle and a clear-record action. Each
     * call inflates a new view and popup.
     */
    private void showPop1() {
        View popView1 = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = (RecyclerView) popView1.findViewById(R.id.recyclerview);
        collectIcon = (ImageView) popView1.findViewById(R.id.ss);
        TextView rightNum = (TextView) popView1.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) popView1.findViewById(R.id.wrongNum);
        TextView checkAll = (TextView) popView1.findViewById(R.id.checkAll);
        TextView clear = (TextView) popView1.findViewById(R.id.clear);


        // Shows the favourite state as it is when the popup opens; collection() updates this icon
        // later through the collectIcon field.
        collectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        LinearLayout ll = (LinearLayout) popView1.findViewById(R.id.ll);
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

        // Full width and content height, anchored to the bottom of the root layout.
        final PopupWindow popUpWindow = new PopupWindow(
                popView1,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popUpWindow.setAnimationStyle(R.style.Animation_Bottom);
        popUpWindow.setOutsideTouchable(true);
        popUpWindow.setFocusable(true);
        // A non-null background drawable lets outside-touch and back-key dismissal work on a
        // PopupWindow.
        popUpWindow.setBackgroundDrawable(new BitmapDrawable());
        popUpWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //让背景暗一点
        backgroundAlpha(0.25f);
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        // Five columns of question numbers, filled from lXinfoBean and not from lists.
        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        if (lXinfoBean != null) {
            // The counts are the server's strings, shown as they are; checkAll pairs the 1-based
            // current index with the server total.
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeans = lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                adapter.appendAll(listsBeans);
                // Marks the cell for the question currently shown in the pager.
                adapter.setCurrentPosition(currentPosition);
            }
        }

        collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        //点击题号跳转到对应题目
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // A grid position is also a page index, because lXinfoBean's list was built in the
                // same order as lists. The popup closes before the jump.
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popUpWindow.dismiss();
                // false jumps straight to the page with no smooth scroll. onPageSelected still
                // runs when the page actually changes and refreshes the counter and favourite
                // icon.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

        //清空学习记录
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindow.dismiss();
                View dialogView = LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(NewDetailActivity.this).setView(dialogView).create();
                TextView content = (TextView) dialogView.findViewById(R.id.content);
                TextView cancle = (TextView) dialogView.findViewById(R.id.cancle);
                TextView sure = (TextView) dialogView.findViewById(R.id.sure);
                // Done equals right plus wrong, and not done equals total minus done, all parsed
                // from the summary strings. E.g. total "50", yes "12", no "3" gives 15 done and 35
                // not done.
                int doneCount = Integer.parseInt(lXinfoBean.getTotalYes())
                        + Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了" + doneCount + "道题,未做"
                        + (Integer.parseInt(lXinfoBean.getTotal()) - doneCount)
                        + "道题，确认要清空学习记录吗？");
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
                        // The server-side clear starts only after the user confirms; cancel just
                        // closes the dialog.
                        NewDetailActivity.this.clear();
                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The width is set after show() so it applies to the created window: three
                // quarters of the screen, e.g. 1080 / 4 * 3 = 810 px.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Builds the settings popup for auto-next, window brightness and text size. Choices are
     * written to the activity fields, so the next popup opens with the same state.
     */
    private void showPop() {

        View popView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = (ImageView) popView.findViewById(R.id.nextImage);
        ImageView ldImage = (ImageView) popView.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) popView.findViewById(R.id.seekBar);
        TextView s = (TextView) popView.findViewById(R.id.s);
        TextView m = (TextView) popView.findViewById(R.id.m);
        TextView l = (TextView) popView.findViewById(R.id.l);

        // The switch icon is drawn from the current selfNext before any click.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);

        // Highlights the button for the stored textSize before any click.
        notifyTextSize(s, m, l);

        LinearLayout ll = (LinearLayout) popView.findViewById(R.id.ll);
        TextView title = (TextView) popView.findViewById(R.id.title);
        TextView text = (TextView) popView.findViewById(R.id.text);
        TextView text1 = (TextView) popView.findViewById(R.id.text1);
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
        final PopupWindow popUpWindow = new PopupWindow(
                popView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        //设置popupWindow出现和消失的动画，需要样式文件配合
        popUpWindow.setAnimationStyle(R.style.Animation_Bottom);

        //点击空白处是否能够消失
        popUpWindow.setOutsideTouchable(true);
        //点击Back键是否能够消失
        popUpWindow.setFocusable(true);
        popUpWindow.setBackgroundDrawable(new BitmapDrawable());
        popUpWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //让背景暗一点
        backgroundAlpha(0.25f);
        //在popupWindow隐藏时
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

        // The progress is set before the listener is attached, so opening the popup does not call
        // changeAppBrightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Stored first so the next popup restores the same position, then applied to the
                // window at once while dragging.
                screenBrightness = progress;

                //根据滚动距离设置亮度
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //小，中，大
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The small, medium and large handlers keep textSize and the scale factor paired:
                // 0 → 0.5, 1 → 1.0, 2 → 1.5.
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
     * Toggles the favourite state of the question shown now. It returns early when the list is not
     * loaded or the index is outside it.
     */
    private void collection() {
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // The index is captured so the reply updates the question that was sent even if the user
        // has swiped on by then.
        final int position = currentPosition;
        ArrayList<String> list = new ArrayList<>();
        list.add(lists.get(position).getAnswerId());
        // Sends one answer id with the fixed argument "0" and a timestamp. On failure, codes "2",
        // "4" and "5" end the session: the stored user is cleared, LOGIN_OUT is broadcast, and the
        // login screen replaces this one. "404" does nothing, and other codes only show the server
        // message.
        NetUtils.getInstance().collected(list, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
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
                // Flips the sent question's flag from its value before the request instead of
                // reading a state from the response.
                boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
                lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                // The toolbar and popup icons change only if the user is still on the same
                // question; otherwise only the list entry changes, and onPageSelected reads it
                // when the page comes back.
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (collectIcon != null) {
                        collectIcon.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        // The three intent extras pick the question set and the header text; isValue and isType
        // are sent again by clear().
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        title = getIntent().getStringExtra("title");
        headTitle.setText(title);
        getAllExercisesList();
    }

    //获取所有练习题
    private void getAllExercisesList() {
        // The wait dialog is closed at the start of both callbacks.
        Tools.showDialog(this);
        // The set is also scoped by the category id of the project currently held by
        // MyApplication.
        NetUtils.getInstance().getNewLXData(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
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
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) resultModel.getModel();
                if (problemAndAnswerSheet != null) {
                    // The cast needs getLists() to return an ArrayList at runtime.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();

                    // Copies the totals and each question's answer, id and chosen option into the
                    // summary used by the answer sheet.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                            // Tracks the index just after the last question with a non-empty
                            // option, i.e. the question after the furthest one answered. E.g.
                            // options set at 0, 1 and 4 of 6 questions gives 5.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        // When that index runs past the end (the last question was answered), the
                        // start becomes the first unanswered question; if every question is
                        // answered it becomes 0. E.g. 6 questions with all but index 2 answered:
                        // first pass gives 6, this loop gives 2.
                        if (currentPosition >= lists.size()) {
                            for (int j = 0; j < lists.size(); j++) {
                                if (TextUtils.isEmpty(lists.get(j).getOption())) {
                                    currentPosition = j;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        // Both calls read the chosen currentPosition: the pager opens on it, and
                        // initOtherView sets the counter and favourite icon the page listener did
                        // not get.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // Covers a reply whose list is null or empty: the toast reports zero
                        // questions and the placeholder switches from loading to no data.
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A null model also leaves the no-data placeholder shown, with no toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Sets the counter and favourite icon for the starting page; it does nothing when the index is
     * outside the list.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * Paints the header, counter, bottom bar, placeholder and root layout for dark or light theme
     * and re-inits the system bars with matching colours.
     */
    private void initView(boolean isDark) {
        if (isDark) {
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
     * Asks the server to clear the study record for this question set, then resets local state on
     * success. Failure codes follow the same session-ending rule as collection().
     */
    private void clear() {
        NetUtils.getInstance().versionClearLog(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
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
                if (lists != null && lists.size() > 0) {
                    if (lXinfoBean != null) {
                        // The total becomes the number of loaded questions and both counts become
                        // "0", so the next answer sheet shows nothing done.
                        lXinfoBean.setTotal(lists.size() + "");
                        lXinfoBean.setTotalNo("0");
                        lXinfoBean.setTotalYes("0");
                        for (int i = 0; i < lists.size(); i++) {
                            // The option is blanked in both parallel lists, which needs the
                            // summary list to be at least as long as lists, as getAllExercisesList
                            // ensures.
                            lXinfoBean.getLists().get(i).setOption("");
                            lists.get(i).setOption("");
                            // Analysis is switched off and NOTIFYCLEAR is posted so the pages can
                            // drop their shown answers.
                            jxStart = false;
                            jx.setBackgroundResource(R.mipmap.jx);
                            EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                        }
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Resets all three buttons to the unselected look, then highlights the one for textSize. A
     * value outside 0–2 leaves none highlighted.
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

    @Override
    public int getRootViewId() {
        return R.layout.activity_new_detail;
    }

}
