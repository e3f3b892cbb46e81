/*
 * Shows a swipeable pager of wrong-answer questions, one fragment per question, with a position
 * counter, a collect toggle and two bottom popups: one for brightness and text size, one for a
 * question-number grid. initData takes the question list from the application object and clears
 * that slot, so from then on this screen holds the list. currentPosition is shared state: page
 * swipes and grid taps write it, and the counter and the collect toggle read it. Text-size choices
 * go out over EventBus as NOTIFYSIZE, and onDestroy posts the list back as NOTIFYDATA, including
 * any collection flags flipped here.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanravan.koalaflight.local_fragment.KQCCCheckWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KQCCWrongDetailActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Created only in initLxFragment, so it stays null when the list arrives null or empty.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Handed over from MyApplication in initData; successful collect calls flip each item's
     * isCollection flag in place, and the whole list is posted in onDestroy.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> wronglists;
    /**
     * Read from the "LXinfoBean" intent extra and used only by the grid popup for its counts and
     * items; when null, the popup shows no counts and an empty grid.
     */
    public LXinfoBean wronglXinfoBean;
    public boolean jxStart = true;
    public boolean fyStart;
    private ImageView collectImage;
    /**
     * Zero-based index into wronglists; the counter shows it plus one, so index 2 of 7 displays
     * "3/7".
     */
    public int currentPosition = 0;
    public String isValue;
    /**
     * Passed unchanged as the type argument of every collect request.
     */
    public String isType;
    /**
     * True when the current question's isCollection equals "1"; it picks the icon for sc and for
     * the grid popup's collect image.
     */
    private boolean collected;

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_wrong_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * The shared list is cleared right after it is read, so it is handed over only once and a
     * later screen cannot pick up the same instance from MyApplication.
     */
    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title"));
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
         wronglXinfoBean = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        wronglists = MyApplication.getInstance().getWrongList();
        MyApplication.getInstance().setWrongList(null);
        // A non-empty list hides the loading panel that setViews showed and builds the pages; null
        // or empty switches that panel to the no-data image and text instead.
        if (wronglists != null && wronglists.size() > 0) {
            locatedRe.setVisibility(View.GONE);
            initLxFragment();
            initOtherView();
        } else {
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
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

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber registers
     * twice.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Puts the shared status panel into its loading state; initData later hides it or turns it
        // into the no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * isE true selects the dark palette; the ImmersionBar calls here re-init the bars and override
     * the colors set in initImmersionBar.
     */
    private void initView(boolean isE) {
        if (isE) {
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
                    .statusBarDarkFont(false, 0.2f).init();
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
                    .statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * The size check guards against a currentPosition past the end of the list before reading the
     * item's collection flag.
     */
    private void initOtherView() {
        if (wronglists!=null&&wronglists.size()>currentPosition) {
            index.setText(currentPosition + 1 + "/" + wronglists.size());
            collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }


    /**
     * All pages are built up front, one per list item in list order, so pager index i always
     * matches wronglists index i.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < wronglists.size(); i++) {
            fragments.add(newPage(wronglists.get(i)));
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one alive; pages farther away are handled by
        // the adapter.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + wronglists.size());
                collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == wronglists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }


    /** The page of one wrong question, and the collect request: the video quiz's screen names its own. */
    protected Fragment newPage(ProblemAndAnswerSheet.ListsBean item) {
        // The list item is handed to the fragment by reference, so the page shows the same bean
        // whose collection flag collection() flips.
        KQCCCheckWrongDetailFragment bookingFragment = new KQCCCheckWrongDetailFragment();
        bookingFragment.setCurrentProblem(item);
        return bookingFragment;
    }

    /**
     * Protected so a subclass can send a different collect request while reusing the rest of the
     * screen.
     */
    protected void collect(List<String> answerIds, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        NetUtils.getInstance().collectedKQCC(answerIds, isType, time, callBack, clazz);
    }

    /**
     * Routes taps: back closes the screen, the counter opens the grid popup, more_ll opens the
     * settings popup, sc toggles collection.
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
     * Sends only the current question's answer id; the index is captured first because the
     * response can arrive after the user has swiped to another page.
     */
    private void collection() {
        if (wronglists == null || currentPosition >= wronglists.size()) {
            return;
        }
        ArrayList<String> strings = new ArrayList<>();
        strings.add(wronglists.get(currentPosition).getAnswerId());
        final int position = currentPosition;
        collect(strings, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String status_text, String error_message) {
                if (!TextUtils.isEmpty(error_message)) {
                    ToastUtil.showToast(getApplicationContext(), error_message);
                }
                // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this screen
                // and open the login screen; other codes only show the message, if there is one.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                // The new state is derived by flipping the local flag, not from the response: "1"
                // becomes "0", and anything else, including null, becomes "1".
                boolean nowCollected = !TextUtils.equals(wronglists.get(position).getIsCollection(), "1");
                wronglists.get(position).setIsCollection(nowCollected ? "1" : "0");
                // The icons are refreshed only if the user is still on the question that was
                // toggled; otherwise the next onPageSelected reads the updated flag.
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (collectImage != null) {
                        collectImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
     * Remembered across popups as the seek bar's starting progress; changeAppBrightness divides it
     * by 255.
     */
    public int screenBrightness = 125; // 屏幕亮度值

    /**
     * 字体大小
     */
    private int textSize = 1;


    /**
     * Delivered on the main thread with priority 100, so it runs before lower-priority subscribers
     * to the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        int state = eventBuss.getState();
        if (state == EventBuss.NOTIFYFY) {
        }
    }

    /**
     * Builds the settings popup each time it opens, themed to match dark or light mode, with the
     * current text-size button highlighted before it shows.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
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

        notifyTextSize(s, m, l);
        PopupWindow newWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newWindow.setAnimationStyle(R.style.Animation_Bottom);
        newWindow.setOutsideTouchable(true);
        newWindow.setFocusable(true);
        // A non-null background lets the outside-touch setting dismiss the popup on older platform
        // versions.
        newWindow.setBackgroundDrawable(new BitmapDrawable());
        // 将window视图显示在activity视图底部
        newWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置

        // Dims the activity window to a quarter opacity while the popup is open; the dismiss
        // listener restores full opacity.
        backgroundAlpha(0.25f);
        newWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The progress is set before the listener is attached, so opening the popup does not
        // reapply the brightness.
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
                // Size choices map index 0, 1, 2 to scale factors 0.5, 1.0 and 1.5.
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
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);

            }
        });

    }

    /**
     * Resets all three buttons to the plain style, then highlights the one matching textSize; a
     * value outside 0 to 2 leaves none highlighted.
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
     * Sets the alpha of the whole activity window, not of a single view.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * -1 returns brightness control to the system; any other value is clamped to at least 1 and
     * scaled to a fraction, so 125 gives about 0.49 and 0 gives 1/255, never exactly zero.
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
     * Last scale factor chosen in the settings popup; starts at the medium size, 1.0.
     */
    public double dimension = 1.0;

    /**
     * The factor travels as the message of a NOTIFYSIZE event, so any registered subscriber can
     * rescale its text.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss message = new EventBuss(EventBuss.NOTIFYSIZE);
        message.setMessage(dimension);
        EventBus.getDefault().post(message);
    }

    /**
     * Unregistering before posting keeps this activity from receiving its own NOTIFYDATA event;
     * the posted list carries any collection flags changed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYDATA);
        eventBuss.setMessage(wronglists);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Builds the question-number grid popup; counts and grid items come from wronglXinfoBean,
     * while the pager itself runs on wronglists.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // Stored in a field so a collect response can update this icon while the popup is open.
        collectImage = view.findViewById(R.id.ss);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        collectImage.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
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
        PopupWindow newWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newWindow.setAnimationStyle(R.style.Animation_Bottom);
        newWindow.setOutsideTouchable(true);
        newWindow.setFocusable(true);
        newWindow.setBackgroundDrawable(new BitmapDrawable());
        // 将window视图显示在activity视图底部
        newWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置

        backgroundAlpha(0.25f);
        newWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerview.setAdapter(lxNumAdapter);
        // Five columns laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        // When the bean is null, the count views keep their layout text and the grid stays empty.
        if (wronglXinfoBean != null) {
            rightNum.setText(wronglXinfoBean.getTotalYes());
            wrongNum.setText(wronglXinfoBean.getTotalNo());
            checkAll.setText(currentPosition + 1 + "/" + wronglXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = wronglXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List mDatas, int currentPosition) {
                // The callback parameter hides the field of the same name, so the field is written
                // through the qualified this.
                KQCCWrongDetailActivity.this.currentPosition = currentPosition;

                checkAll.setText(KQCCWrongDetailActivity.this.currentPosition + 1 + "/" + wronglXinfoBean.getTotal());
                newWindow.dismiss();
                // Jumps without animation; when the index changes, the pager's onPageSelected then
                // refreshes the counter and the collect icon.
                viewpager.setCurrentItem(KQCCWrongDetailActivity.this.currentPosition, false);
            }
        });
    }
}
