/*
 * Shows a server-fetched set of free practice questions, one question per page of a ViewPager,
 * with a position counter, a collection icon and a bottom bar. setViews registers for EventBus,
 * shows a loading placeholder, swaps the pager's scroller and applies the theme, while initData
 * starts the request. On success the callback picks a starting page, builds one FreeDetailFragment
 * per question and fills the counter and collection icon. A settings popup changes window
 * brightness, an auto-next flag and a text scale, and the scale and the explanation toggle are
 * broadcast as EventBus events. Both the back button and the back key ask for confirmation before
 * the activity finishes.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.FreeDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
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

public class FreeDetailActivity extends BaseActivity {


    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * State kept in public fields (selfNext, jxStart, lists, dimension and the rest) is exposed to
     * other classes, and the flags carry no value on their own events.
     */
    public boolean fyStart;
    public boolean selfNext;
    /**
     * Mirrors whether the question on the current page has isCollection equal to "1", and chooses
     * between the collected and plain icons.
     */
    private boolean collected;
    private ImageView ss;
    public boolean jxStart;
    /**
     * Set to the wall-clock time when a non-empty question list arrives.
     */
    private long timeStamp;
    /**
     * The question list exactly as the server returned it; page i of the pager shows element i.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    public LXinfoBean lXinfoBean;
    /**
     * Page to show. The fetch callback sets it to a resume point, and the page listener keeps it
     * in step with the pager.
     */
    public int currentPosition = 0;
    public MyFragmentAdapter fragmentPagerAdapter;
    public String isValue, isType;
    /**
     * Index of the selected size button: 0, 1 or 2 for s, m or l, which map to scales 0.5, 1 and
     * 1.5.
     */
    private int textSize = 1;
    public double dimension = 1;
    /**
     * Last brightness chosen on the seek bar, used to restore the bar's position each time the
     * settings popup opens.
     */
    public int screenBrightness = 125;

    /**
     * Overrides brightness for this window only. -1 restores the system setting; any other value
     * is divided by 255, so 125 gives about 0.49, and 0 or a negative value is raised to 1 so the
     * window never goes fully dark.
     */
    private void changeAppBrightness(int brightness) {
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
     * Sets a white status bar with dark icons; initView later reapplies the bar colours to match
     * the current theme.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();
    }

    /**
     * Receives events on the main thread with priority 100, but every state, NOTIFYFY included,
     * currently ends without action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        int state = event.getState();
        switch (state) {
            case EventBuss.NOTIFYFY:
                break;
            default:
                break;
        }
    }

    /**
     * Stores the new scale and posts it as a NOTIFYSIZE event, with the scale as the message, for
     * subscribers to apply.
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
        // Binds the @BindView fields and the @OnClick handler to the layout views, so those fields
        // stay null until this call runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered pairs with the guarded registration in setViews, so
        // destroying the activity never fails if registration did not happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Fetches the question list for the current time with a wait dialog shown. On success it
     * either builds the pages or shows the no-data placeholder; on failure it shows the
     * placeholder and may send the user to login.
     */
    private void getAllFreeList() {
        Tools.showDialog(this);
        NetUtils.getInstance().getFreeData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String action, ResultModel model) {
                Tools.dismissWaitDialog();
                // The model is cast to ProblemAndAnswerSheet because that class is the last
                // argument of the request.
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) model.getModel();
                List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                if (problemAndAnswerSheet != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    // Builds a summary with the totals and, per question, the answer, answer id
                    // and chosen option taken from the server rows.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // After this loop currentPosition is one past the last question with a
                        // non-empty option. With five questions answered at 0, 1 and 3 it becomes
                        // 4; if none is answered it keeps its previous value.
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
                        //这里是存后台数据的
                        lXinfoBean.setLists(listsBeans);

                        // If the last answered question is the final one, the first unanswered
                        // question is used instead. With five questions and only index 2 empty,
                        // currentPosition becomes 2; if every one is answered it stays at 5 and is
                        // reset to 0 below.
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
                        // The pager must be built before initOtherView, which reads lists at
                        // currentPosition to fill the counter and icon.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // An empty list shows a toast and the no-data placeholder, and no pages
                        // are built.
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
            public void onFail(String code, String tag, String message) {
                // Every failure first hides the dialog and shows the no-data placeholder; a
                // non-empty server message is also shown as a toast.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // For codes 2, 4 and 5 the saved user is cleared, LOGIN_OUT is posted, this screen
                // closes and LoginActivity opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBuss eventBus = new EventBuss(EventBuss.LOGIN_OUT);
                    EventBus.getDefault().post(eventBus);
                    finish();
                    Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(loginIntent);
                } else if (TextUtils.equals("404", code)) {
                }
            }

        }, ProblemAndAnswerSheet.class);
    }


    /**
     * Only back_img, more_ll and jx have cases below; clicks on ss and sc reach the switch and do
     * nothing.
     */
    @OnClick({R.id.back_img, R.id.more_ll, R.id.jx, R.id.ss, R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.jx:
                // Toggles jxStart and its icon, then posts NOTIFYJX. The event carries no value,
                // so the new state can only be read from the public jxStart field.
                if (jxStart) {
                    jx.setBackgroundResource(R.mipmap.jx);
                    jxStart = false;
                } else {
                    jx.setBackgroundResource(R.mipmap.jx_on);
                    jxStart = true;
                }
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYJX);
                EventBus.getDefault().post(eventBuss);
                break;
        }
    }

    @Override
    public void setViews() {
        // The isRegistered check stops EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Until the fetch finishes, the placeholder covers the pager with a logo and a loading
        // message.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_free;
    }

    @Override
    public void initData() {
        getAllFreeList();
    }


    /**
     * Replaces the pager's private mScroller field by reflection with a FixedSpeedScroller, so
     * page changes use that scroller's timing. If the field cannot be found or set, the exception
     * is ignored and the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {

        try {
            Field mField;
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * Creates one fragment per question, giving each its row and a 1-based number as a string (the
     * first question is "1"), then opens the pager on currentPosition.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            FreeDetailFragment freeDetailFragment = new FreeDetailFragment();
            ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
            int j = i + 1;
            freeDetailFragment.setCurrentProblem(listsBean, j + "");
            fragments.add(freeDetailFragment);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(fragmentManager, fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the visible page alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int Position) {
                currentPosition = Position;
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initOtherView() {
        // The size check keeps lists.get from going out of range; currentPosition + 1 is shown so
        // the first page reads "1/total".
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

    }

    /**
     * Applies dark or light colours to the title bar, counter, bottom bar, placeholder and
     * divider, and re-inits the system bars with matching colours and icon shade.
     */
    private void initView(boolean nightMode) {
        if (nightMode) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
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
                    .statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }


    /**
     * Builds the reading-settings popup: auto-next switch, brightness seek bar and three text-size
     * buttons. Its colours follow the theme, and each open restores the last switch, brightness
     * and size state.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView ivNext = view.findViewById(R.id.nextImage);
        ImageView ldImage = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        // This local ll is the popup's container, which is why showAtLocation below uses this.ll
        // to anchor on the activity's view.
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        TextView text1 = view.findViewById(R.id.text1);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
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
        // The off icon is shown when selfNext is true and on when it is false, and the click
        // handler below follows the same mapping.
        ivNext.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background drawable, together with focus and outside touch, lets a tap
        // outside or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 25% alpha while the popup is open, and the dismiss listener
        // restores full alpha.
        backgroundAlpha(0.25f);

        /**
         * 添加pop窗口关闭事件
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                ivNext.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // Restoring the progress can call onProgressChanged, which reapplies the stored brightness
        // to the window.
        seekBar.setProgress(screenBrightness);//设置上次记录的亮度大小
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                /**
                设置当前窗口的screenBrightness，然后setAttributes，重新显示window即可改变APP亮度，其中-1为跟随系统亮度，0-1为实际亮度值，1为最亮。
                 */
                screenBrightness = progress;
                // The seek bar value goes straight to changeAppBrightness, so it is read on a
                // 0–255 scale, and 0 counts as 1.
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Each size button records its index, re-highlights the three buttons and broadcasts its
        // scale: s gives 0.5, m gives 1 and l gives 1.5.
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
     * Resets all three buttons to the unselected style, then highlights the one that matches
     * textSize; any value outside 0–2 leaves none highlighted.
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
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitPop();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks before leaving: clear only dismisses the popup, sure dismisses it and finishes.
     * Background dimming works as in showPop.
     */
    private void showExitPop() {
        final View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // At this point ll still means the activity's field, because the local ll that shadows it
        // is declared further down.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        /**
         * 设置屏幕透明度为0.25f
         */
        backgroundAlpha(0.25f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        // The theme colours are applied after the popup is shown; they change the views in place,
        // so the open popup picks them up.
        TextView title = view.findViewById(R.id.title);
        LinearLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

    }


}
