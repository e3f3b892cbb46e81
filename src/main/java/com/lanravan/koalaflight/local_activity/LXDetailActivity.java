/*
 * Runs one practice session: it loads the question set picked by the "isValue" and "isType" intent
 * extras and the current project's category, shows one LxDetailFragment page per question in a
 * ViewPager, and opens at the question after the last one already answered. The server questions
 * in lists are the shared source of truth: the pages, the answer card, the collect button and the
 * result and review screens all read them, and the review screens get them through MyApplication
 * rather than the Intent. lXinfoBean holds the running totals as strings plus a trimmed copy of
 * each question for the answer card. The toolbar opens an exit prompt, an answer card popup (jump,
 * collect, clear record), an analysis toggle and a settings popup (auto-next switch, brightness,
 * font size). Any network failure with error code 2, 4 or 5 wipes the saved user and sends the
 * user to LoginActivity.
 */
package com.lanravan.koalaflight.local_activity;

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
import com.lanravan.koalaflight.adapter.LXNumV1Adapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.LxDetailFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Covers the casts of sheet.getLists() to ArrayList and the raw List in the answer card click
 * callback.
 */
@SuppressWarnings("unchecked")
public class LXDetailActivity extends BaseActivity {

    /**
     * Whether the question at currentPosition is in the user's collection, read from its
     * isCollection field ("1" means collected) on every page change and in initOtherView, and
     * flipped only after a collect request succeeds.
     */
    private boolean collected;

    /**
     * Both values come from the starting Intent and go out unchanged in the list and clear
     * requests and to LXAnswerOverActivity or LXAnswerThisTimeActivity, so those screens work on
     * the same question set.
     */
    public String isValue;
    public String isType;

    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.jx)
    ImageView analysisImage;
    @BindView(R.id.sc)
    ImageView collectImage;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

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
    @BindView(R.id.ll)
    LinearLayout rootLayout;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    /**
     * Stays null until a load succeeds, which is why showPop1 and exit check it first; its totals
     * are strings that are run through Integer.parseInt wherever a count is needed.
     */
    public LXinfoBean lXinfoBean;//统计数量使用
    /**
     * Kept so a collect success can also update the icon in the answer card; it still points at
     * the last card opened after that card is dismissed, and is null until the first card is
     * shown.
     */
    private ImageView collectPopImage;

    /**
     * Replaced whole by a successful load; index i here is page i of the ViewPager and the (i + 1)
     * question number, so currentPosition indexes both.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();//最终传给答题卡界面的对象

    /**
     * Decides the exit route: if the session is unfinished and this list is empty, exit() just
     * finishes with no review screen; clear() empties it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();//传给本次答题回顾

    public MyFragmentAdapter fragmentPagerAdapter;


    /**
     * Zero-based index of the shown question, set by the resume logic on load, by page swipes and
     * by answer card taps.
     */
    public int currentPosition = 0;

    /**
     * Each index maps to a scale sent by changeTextSize: 0 gives 0.5, 1 gives 1.0, 2 gives 1.5,
     * and notifyTextSize highlights the matching button.
     */
    private int textSize = 1;//标签的正文大小设置,0小号，1中号，2大号

    /**
     * Holds the last scale passed to changeTextSize; it starts at 1.0, matching textSize 1.
     */
    public double dimension = 1.0;

    /**
     * Seek bar position on the 0 to 255 scale used by changeAppBrightness; the window keeps its
     * own brightness until the slider is first moved.
     */
    public int screenBrightness = 125;
    public boolean fyStart;
    /**
     * Toggled from the settings popup, where true shows the "off" icon and false the "on" icon.
     */
    public boolean selfNext;
    /**
     * Analysis toggle shared with the pages; flipped by the analysis button and reset to false by
     * a successful clear.
     */
    public boolean jxStart;
    /**
     * Set when a non-empty question list is loaded and passed to the review screen as the "time"
     * extra string.
     */
    private long timeStamp;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_detail;
    }

    /**
     * Shows the loading placeholder, which stays visible until a load with questions hides it, and
     * swaps the pager's scroller before any adapter is attached.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Reads the set selectors before the request so getAllExercisesList can send them.
     */
    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        String getTitle = getIntent().getStringExtra("title");//获取标题
        headTitle.setText(getTitle);
        getAllExercisesList();
    }

    /**
     * ButterKnife routes taps on the five bound toolbar views here.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.jx, R.id.sc, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                //退出界面
                showExitPop();
                break;
            case R.id.index:
                //答题卡
                showPop1();
                break;
            case R.id.jx:
                //解析
                jxStart = !jxStart;
                analysisImage.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                if (fragmentPagerAdapter != null) {
                    fragmentPagerAdapter.notifyDataSetChanged();
                }
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.sc:
                //收藏
                collection();
                break;
            case R.id.more_ll:
                //更多设置
                showPop();
                break;
        }
    }

    /**
     * 设置viewpager滑动速度
     */
    private void setViewPagerScrollSpeed() {
        // ViewPager keeps its scroller in the private mScroller field, so reflection puts a
        // FixedSpeedScroller there; any of the caught exceptions leaves the default scroller in
        // place and the pager still works.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            field.set(viewpager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

    }

    /**
     * 返回前的提示
     */
    private void showExitPop() {
        // Builds a centred confirm popup on every call; confirming dismisses it and calls exit(),
        // cancelling only dismisses it.
        View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        //显示在屏幕中间,系统蒙层
        final PopupWindow exitPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitPop.setAnimationStyle(R.style.Animation_Center);
        exitPop.setOutsideTouchable(true);
        exitPop.setFocusable(true);
        // An empty BitmapDrawable background together with setOutsideTouchable(true) lets a tap
        // outside the popup dismiss it.
        exitPop.setBackgroundDrawable(new BitmapDrawable());

        exitPop.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        // Dims the whole activity window to 25 percent opacity behind the popup; the dismiss
        // listener restores 1f on every way of closing it.
        backgroundAlpha(0.25f);

        exitPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPop.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, so the window alpha is back to 1f
                // before exit() starts another screen.
                exitPop.dismiss();
                exit();
            }
        });

        //夜间主题切换部分
        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }


    /**
     * 更多设置
     */
    private void showPop() {
        // Settings popup shown from the bottom; its views are themed first, then each control
        // writes straight to the activity fields, so the next popup opens with the same state.
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView next = (ImageView) view.findViewById(R.id.nextImage);
        ImageView ld = (ImageView) view.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView light = (TextView) view.findViewById(R.id.text);
        TextView text = (TextView) view.findViewById(R.id.text1);
        TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);
        if (MyApplication.getInstance().isDarkTheme()) {
            light.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            light.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The icon reflects the current selfNext value at open time and is swapped again on every
        // tap.
        next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        //显示在底部,系统蒙层
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                next.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });

        // The progress is set before the listener is attached, so opening the popup does not call
        // changeAppBrightness; only later moves do.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value is stored so the next popup opens at the same position, then applied
                // to this window only.
                screenBrightness = progress;
                changeAppBrightness(screenBrightness);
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
                // Field first, then highlight, then scale: notifyTextSize reads textSize, so the
                // order of the first two calls matters.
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
                changeTextSize(1.0);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize=2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * 更新正文
     */

    private void notifyTextSize(TextView s, TextView m, TextView l) {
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
     * 答题卡
     */
    private void showPop1() {
        // Answer card popup built from lXinfoBean: right and wrong counts, a "position/total"
        // label and a five-column grid of questions whose taps jump the pager.
        View view = View.inflate(getApplicationContext(), R.layout.all_lx_v1, null);
        RecyclerView recyclerView1 = (RecyclerView) view.findViewById(R.id.recyclerview);
        collectPopImage = (ImageView) view.findViewById(R.id.ss);
        TextView rightNum = (TextView) view.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) view.findViewById(R.id.wrongNum);
        TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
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
        // The card's collect icon starts from the same collected flag as the toolbar icon, and
        // collection() keeps both in step.
        collectPopImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        //显示在底部,系统蒙层
        final PopupWindow cardPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardPop.setAnimationStyle(R.style.Animation_Bottom);
        cardPop.setOutsideTouchable(true);
        cardPop.setFocusable(true);
        cardPop.setBackgroundDrawable(new BitmapDrawable());

        cardPop.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);

        cardPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The adapter starts empty and is filled by appendAll below only when there are rows.
        LXNumV1Adapter lxNumV1Adapter = new LXNumV1Adapter(this, null);
        recyclerView1.setAdapter(lxNumV1Adapter);
        // Five items per row, so 23 questions take five rows with three in the last.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(layoutManager);

        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // Shows a one-based position against the server total, e.g. currentPosition 4 and
            // total 20 give "5/20".
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumV1Adapter.appendAll(lists);
                lxNumV1Adapter.setCurrentPosition(currentPosition);
            }
        }
        collectPopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        lxNumV1Adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // Jumping without animation still fires the pager's onPageSelected, which redraws
                // the toolbar index and collect icon for the new question.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                cardPop.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card closes before the confirm dialog opens, so the two never show at once.
                cardPop.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                //创建对话框创建器
                View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout,null,false);
                AlertDialog.Builder builder = new AlertDialog.Builder(LXDetailActivity.this)
                        .setView(contentView);
                final AlertDialog dialog = builder.create();
                TextView content = (TextView) contentView.findViewById(R.id.content);
                TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
                TextView ok = (TextView) contentView.findViewById(R.id.sure);
                // Answered is right plus wrong, unanswered is total minus that: total 20, right
                // 12, wrong 5 gives 17 answered and 3 unanswered in the message.
                int answer = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                int noAnswer = Integer.parseInt(lXinfoBean.getTotal()) - answer;
                content.setText("您一共做了"+answer+"道题,未做"+noAnswer+"道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        clear();
                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The dialog is three quarters of the screen width, with the integer division done
                // first: 1080 / 4 * 3 = 810 pixels.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext())/4*3, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

    }

    /**
     * 收藏
     */
    private void collection() {
        // Sends the answerId of the current question as a one-item list; the local state changes
        // only in onSuccess, so a failed request leaves the icons as they were.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        final int position = currentPosition;
        ArrayList<String> strings = new ArrayList<>();
        strings.add(lists.get(position).getAnswerId());
        NetUtils.getInstance().collected(strings, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String showMsg) {
                if (!TextUtils.isEmpty(showMsg)) {
                    ToastUtil.showToast(getApplicationContext(), showMsg);
                }
                // On these codes the saved user is cleared and this screen finished before the
                // login screen starts; other codes only show the server message if it has one.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {//账号异常

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String msg, String showMsg, ResultModel model) {
                // The question's isCollection is updated too, so coming back to this page later
                // restores the right icon through onPageSelected.
                boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
                lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                if (position == currentPosition) {
                    collected = nowCollected;
                    collectImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (collectPopImage != null) {
                        collectPopImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
     * Alpha applies to the whole activity window, so 0.25f dims everything behind a popup and 1f
     * undoes it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * 退出练习，根据作答情况跳转结果页或本次答题回顾
     */
    private void exit() {
        // With no loaded data there is nothing to report, so the screen just finishes.
        if (lXinfoBean != null) {
            // Every question answered, e.g. right 15 plus wrong 5 against total 20, goes to the
            // result page; 19 of 20 falls through to the review check.
            if (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo()) >= Integer.parseInt(lXinfoBean.getTotal())) {
                Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("LXinfoBean", lXinfoBean);
                // The full question list travels through MyApplication, while the counts go in the
                // Intent as the LXinfoBean extra.
                MyApplication.getInstance().setLists(lists);
                startActivity(intent);
                finish();
            } else {
                if (thisTimelists.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), LXAnswerThisTimeActivity.class);
                    MyApplication.getInstance().setLists(lists);
                    MyApplication.getInstance().setThisTimelists(thisTimelists);
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isType", isType);
                    intent.putExtra("time", "" + timeStamp);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after showing the prompt keeps the default Back from closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * With priority 100 this handler gets EventBuss events on the main thread: NOTIFYFY redraws
     * the pages and NOTIFYCLEAR returns to the first question.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {
        if (eventBus.getState() == EventBuss.NOTIFYFY) {
            fragmentPagerAdapter.notifyDataSetChanged();
        } else if (eventBus.getState() == EventBuss.NOTIFYCLEAR) {
            // viewpager is set to null in onDestroy, so an event arriving after teardown is
            // ignored here.
            if (viewpager != null) {
                viewpager.setCurrentItem(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // After teardown the pager has no adapter or listeners left, which stops the page listener
        // from touching lists or lXinfoBean.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (viewpager != null) {
            viewpager.setAdapter(null);
            viewpager.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            viewpager = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 分页加载的页码
     */
    private int pageNum = 1;

    private void getSomeExercisesList() {
        Log.e("时间", System.currentTimeMillis() + "");
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String showMsg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(showMsg)) {
                    ToastUtil.showToast(getApplicationContext(), showMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {//账号异常

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String msg, String showMsg, ResultModel model) {
                Log.e("时间", System.currentTimeMillis() + "");
                ProblemAndAnswerSheet sheet = (ProblemAndAnswerSheet) model.getModel();
                if (sheet != null && sheet.getLists() != null && sheet.getLists().size() > 0) {
                    pageNum++;
                    list.add(sheet);
                    getSomeExercisesList();
                } else {
                    Tools.dismissWaitDialog();
                    //数据处理
                    if (list != null && list.size() > 0) {
                        ProblemAndAnswerSheet objectSheet = new ProblemAndAnswerSheet();
                        int total = 0;
                        int totalYes = 0;
                        int totalNo = 0;
                        for (int i = 0; i < list.size(); i++) {
                            ArrayList<ProblemAndAnswerSheet.ListsBean> listsBeans = (ArrayList<ProblemAndAnswerSheet.ListsBean>) list.get(i).getLists();
                            lists.addAll(listsBeans);
                            total += Integer.parseInt(list.get(i).getTotal());
                            totalNo += Integer.parseInt(list.get(i).getTotalNo());
                            totalYes += Integer.parseInt(list.get(i).getTotalYes());
                        }
                        objectSheet.setTotal(total + "");
                        objectSheet.setTotalYes(totalYes + "");
                        objectSheet.setTotalNo(totalNo + "");
                        objectSheet.setLists(lists);
                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(objectSheet.getTotal());
                        lXinfoBean.setTotalNo(objectSheet.getTotalNo());
                        lXinfoBean.setTotalYes(objectSheet.getTotalYes());
                        List<LXinfoBean.ListsBean> list = new ArrayList<>();
                        if (lists != null && lists.size() > 0) {
                            timeStamp = System.currentTimeMillis();
                            locatedRe.setVisibility(View.GONE);
                            for (int i = 0; i < lists.size(); i++) {
                                LXinfoBean.ListsBean bean = new LXinfoBean.ListsBean();
                                bean.setAnswer(lists.get(i).getAnswer());
                                bean.setAnswerId(lists.get(i).getAnswerId());
                                bean.setOption(lists.get(i).getOption());
                                list.add(bean);
                                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                    //有做过的题目，就获取最后一道题目做到哪里
                                    currentPosition = i + 1;
                                }
                            }
                            lXinfoBean.setLists(list);
                            if (currentPosition >= lists.size()) {
                                //已全部作答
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
                            initLxFragment();
                            initOtherView();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    private List<ProblemAndAnswerSheet> list = new ArrayList<>();

    /**
     * getAllData
     */
    private void getAllExercisesList() {
        // Without a current project there is no category id to send, so the screen closes with a
        // "weak network, go back home and reload" message.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String showMsg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(showMsg)) {
                    ToastUtil.showToast(getApplicationContext(), showMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {//账号异常

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String msg, String showMsg, ResultModel model) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet sheet = (ProblemAndAnswerSheet) model.getModel();
                if (sheet != null) {
                    // Replaces lists with the server list, so every later index into lists refers
                    // to this set.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) sheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(sheet.getTotal());
                    lXinfoBean.setTotalNo(sheet.getTotalNo());
                    lXinfoBean.setTotalYes(sheet.getTotalYes());
                    List<LXinfoBean.ListsBean> list = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean bean = new LXinfoBean.ListsBean();
                            bean.setAnswer(lists.get(i).getAnswer());
                            bean.setAnswerId(lists.get(i).getAnswerId());
                            bean.setOption(lists.get(i).getOption());
                            // The answer card copy also keeps isNew, along with answer, id and
                            // chosen option.
                            bean.setIsNew(lists.get(i).getIsNew());
                            list.add(bean);
                            // A non-empty option marks an answered question, so after the loop
                            // currentPosition is one past the last answered index; with none
                            // answered it stays 0. E.g. answers at 0, 1 and 3 of 5 give 4.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                //有做过的题目，就获取最后一道题目做到哪里
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(list);
                        // If the last question was answered the position is past the end, so it
                        // moves to the first gap: answers at 0, 1, 3 and 4 of 5 give 2, and a
                        // fully answered set falls back to 0.
                        if (currentPosition >= lists.size()) {
                            //已全部作答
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
                        // Pages must exist before initOtherView reads lists at currentPosition;
                        // both run only when at least one question came back.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A null model shows the "no data" placeholder without a toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * One fragment per question, each given its ListsBean and its one-based number as a string, so
     * page i shows question i + 1.
     */
    private void initLxFragment() {
        if (viewpager == null) {
            return;
        }
        ArrayList<Fragment> objects = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            LxDetailFragment familyFragment = new LxDetailFragment();
            familyFragment.setCurrentProblem(lists.get(i), (i + 1) + "");
            objects.add(familyFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), objects, null);
        // 为viewpager设置适配器
        viewpager.setAdapter(fragmentPagerAdapter);
        //设置缓存的页面数量
        viewpager.setOffscreenPageLimit(1);
        // The start page is set before the listener is added, so this first selection does not run
        // onPageSelected; initOtherView sets the index and collect icon for it.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The label counts against lists.size(), while the finish check below compares
                // with the server total.
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                collectImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // When scrolling settles (idle) on the last page, a fully answered set
                // opens the result page; otherwise a toast shows the count left, e.g. total 20
                // with 17 answered says 3 remain.
                int answered = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //最后一题
                    if (currentPosition + 1 == Integer.parseInt(lXinfoBean.getTotal())) {
                        if (answered >= Integer.parseInt(lXinfoBean.getTotal())) {
                            Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
                            intent.putExtra("isValue", isValue);
                            intent.putExtra("isType", isType);
                            intent.putExtra("LXinfoBean", lXinfoBean);
                            MyApplication.getInstance().setLists(lists);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "还有" + (Integer.parseInt(lXinfoBean.getTotal()) - answered) + "题未做，请检查答题卡");
                        }
                    }
                }

            }
        });
    }

    /**
     * 初始化界面其他控件(答题卡，收藏，当前题目位置等)
     */
    private void initOtherView() {
        // The size check keeps the get below inside the list, since currentPosition can only be 0
        // or inside the list after the resume logic.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            collectImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        }
    }


    /**
     * 更改app亮度
     *
     * @param brightness 0~255，-1为跟随系统
     */
    private void changeAppBrightness(int brightness) {
        // Maps 0 to 255 onto the 0 to 1 window brightness: 125 gives about 0.49 and 0 is raised to
        // 1, giving 1/255 so the screen never goes fully dark; -1 hands control back to the system
        // setting.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Nothing is written to outState, not even the fragment manager's state, so no page state is
     * carried into a recreated activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不保存界面状态
    }



    /**
     * 变换字体
     * @param dimension 0.5为小字体，1.0为中号字体，1.5位大号字体
     */
    private void changeTextSize(double dimension) {
        // The new scale is stored first, then sent in an EventBuss with state NOTIFYSIZE.
        this.dimension=dimension;
        EventBuss buss = new EventBuss(EventBuss.NOTIFYSIZE);
        buss.setMessage(dimension);
        EventBus.getDefault().post(buss);
    }

    /**
     * Themes only the fixed toolbar, bottom bar, placeholder and root; popups check the theme
     * themselves each time they open.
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

            rootLayout.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this).statusBarColor(R.color.text)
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

            rootLayout.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * 清空做题记录
     */
    private void clear() {
        // Asks the server to wipe the record for this set and category; local answers are reset
        // only on success.
        NetUtils.getInstance().exercisesClearLog(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String showMsg) {
                if (!TextUtils.isEmpty(showMsg)) {
                    ToastUtil.showToast(getApplicationContext(), showMsg);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {//账号异常

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {
                }
            }

            @Override
            public void onSuccess(String msg, String showMsg, ResultModel model) {
                // Nothing happens locally without loaded questions and counts, though the server
                // side is already wiped.
                if (lists != null && lists.size() > 0) {
                    if (lXinfoBean != null) {
                        thisTimelists.clear();
                        // The total becomes the local question count and both right and wrong
                        // become "0", so the next card and exit() treat every question as
                        // unanswered.
                        lXinfoBean.setTotal("" + lists.size());
                        lXinfoBean.setTotalNo("0");
                        lXinfoBean.setTotalYes("0");
                        for (int i = 0; i < lists.size(); i++) {
                            // Both the card copy and the page data lose their chosen option, which
                            // matches the empty-option test the resume logic uses for unanswered
                            // questions.
                            lXinfoBean.getLists().get(i).setOption("");
                            lists.get(i).setOption("");
                            jxStart = false;
                            analysisImage.setBackgroundResource(R.mipmap.jx);
                            lists.get(i).setOption("");
                            lists.get(i).setLogMp3Url("");
                            EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                        }
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

}
