/*
 * Shows a swipeable pager of wrong-answer problems, one fragment per problem, with a position
 * counter, a collect toggle and two bottom popups. initData reads intent extras and takes the list
 * from the MyApplication singleton, then either builds the pager or swaps the loading placeholder
 * shown by setViews for an empty-state message. The field currentPosition is shared by the page
 * listener, the collect toggle and the answer-sheet popup, so each of them acts on whichever page
 * is current. The settings popup changes window brightness and posts a text-size factor on
 * EventBus. onDestroy posts the list back as NOTIFYDATA, carrying any collection flags changed
 * here.
 */
package com.lanravan.koalaflight.icon.jw_p6;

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
import androidx.fragment.app.FragmentManager;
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
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconJWLXCheckWrongDetailActivity extends BaseActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.index)
    TextView index;
    public MyFragmentAdapter fragmentPagerAdapter;
    public boolean ywStart;
    public boolean fyStart;
    public boolean jxStart = true;
    public String isValue;
    public String isType;
    private String currentFirstIsVaule;
    /**
     * Zero-based index into wronglists and the pager; the counter label shows it plus one.
     */
    public int currentPosition = 0;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Which size button is highlighted: 0, 1 or 2, mapping to factors 0.5, 1.0 and 1.5. It starts
     * at 1 to match the initial dimension of 1.0.
     */
    private int textSize = 1;
    /**
     * Last text-size factor posted with NOTIFYSIZE; public so other code can read the current
     * value.
     */
    public double dimension = 1.0d;

    public LXinfoBean wronglXinfoBean;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    /**
     * Seek-bar progress on a 0–255 scale. The window brightness is not touched until the bar is
     * moved, so 125 only sets where the bar starts.
     */
    public int screenBrightness = 125;
    /**
     * Mirrors whether the current item's isCollection equals "1"; drives both star icons.
     */
    private boolean collected;
    /**
     * Star icon of the most recently opened answer-sheet popup. It keeps that reference after the
     * popup closes, and collection() updates it when it is non-null.
     */
    private ImageView collectView;

    /**
     * Problems shown by the pager, in page order; null or empty means the empty state is shown.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> wronglists;


    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title"));
        isValue = getIntent().getStringExtra("isValue");
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isType = getIntent().getStringExtra("isType");
        wronglXinfoBean = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // The list is taken from the singleton and then cleared there. A second read without a new
        // setWrongList therefore gets null and shows the empty state.
        wronglists = MyApplication.getInstance().getWrongList();
        MyApplication.getInstance().setWrongList(null);
        Log.e("wronglists", String.valueOf(wronglists));
        // A null or empty list keeps the placeholder visible but switches it to the no-data image
        // and text; no pager is built.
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


    private void initLxFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < wronglists.size(); i++) {
            // Each fragment receives its problem and its own index as a string, so index i matches
            // pager page i.
            IconJWLxCheckWrongDetailFragment iconJWLxProblemModelFragment = new IconJWLxCheckWrongDetailFragment();
            iconJWLxProblemModelFragment.setCurrentProblem(wronglists.get(i), "" + i);
            fragmentList.add(iconJWLxProblemModelFragment);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(supportFragmentManager, fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The limit equals the page count, so every fragment stays alive instead of being
        // recreated while swiping. Memory grows with the number of problems.
        viewpager.setOffscreenPageLimit(wronglists.size());
        // The listener is added only after this call, so the initial page does not fire
        // onPageSelected. initOtherView fills in the counter and star for it instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Calls Mp3PlayerUtils.stop() on every page change, so audio started on one page
                // does not continue on the next.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                // For example, position 2 in a list of 10 gives "3/10".
                index.setText(currentPosition + 1 + "/" + wronglists.size());
                collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Shows a toast each time the final page is selected, whether by swiping or by
                // jumping from the grid.
                if (currentPosition + 1 == wronglists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    private void initOtherView() {
        // The size check keeps get() in range if currentPosition ever exceeds the list.
        if (wronglists != null && wronglists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + wronglists.size());
            collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }


    }

    /**
     * Priority 100 delivers this before lower-priority subscribers of EventBuss on the main
     * thread. NOTIFYFY is matched but produces no action.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFYFY:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; until this runs they are all null.
        ButterKnife.bind(this);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar with dark icons. initView later re-initialises the bars with
        // theme-specific colors.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Loading placeholder; initData hides it or turns it into the no-data message.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        initView(isDarkTheme);
    }


    /**
     * Applies one of two fixed palettes to the title bar, counter, bottom bar and placeholder. It
     * also re-inits ImmersionBar, overriding the colors set in initImmersionBar.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headTitle.setTextColor(getResources().getColor(R.color.searchhead));
            titleRe.setBackgroundResource(R.color.text);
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
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            titleRe.setBackgroundResource(R.color.white);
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

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_wrong_detail;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before the post means this activity does not receive its own NOTIFYDATA
        // event.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYDATA);
        // The message is the same list object whose isCollection values collection() may have
        // flipped. It is null when initData found no data.
        eventBuss.setMessage(wronglists);
        EventBus.getDefault().post(eventBuss);
    }


    /**
     * Routes the four bound click targets: settings popup, close, answer-sheet popup and collect
     * toggle.
     */
    @OnClick({
            R.id.more_ll, R.id.back_img, R.id.index, R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_ll:
                showPop();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.sc:
                collection();
                break;

        }
    }

    /**
     * //收藏
     */
    private void collection() {
        // Does nothing when there is no list or the position is out of range.
        if (wronglists == null || wronglists.size() <= currentPosition) {
            return;
        }
        // Captured as final so the callback updates the item that was current at tap time, even if
        // the user has paged on before the response arrives.
        final ProblemAndAnswerSheet.ListsBean item = wronglists.get(currentPosition);
        ArrayList<String> answerIds = new ArrayList<>();
        answerIds.add(item.getAnswerId());
        // Sends a one-element list holding the item's answer id, plus its chapter id and the
        // current time; the response is parsed as LXAnswerInfo.
        NetUtils.getInstance().iconCollected(answerIds, item.getChapterId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String codeMes, String result) {
                        // Any non-empty error text from the server is shown as a toast.
                        if (!TextUtils.isEmpty(result)) {
                            ToastUtil.showToast(getApplicationContext(), result);
                        }
                        // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close
                        // this screen and open LoginActivity. "404" is matched and ignored.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String info, ResultModel result) {
                        // Toggles the local flag: "1" becomes "0", and anything else, including
                        // null or "0", becomes "1". The server result is not inspected.
                        boolean itemCollected = !TextUtils.equals(item.getIsCollection(), "1");
                        item.setIsCollection(itemCollected ? "1" : "0");
                        // Reference comparison: the icons are refreshed only when the item is
                        // still the one on screen. Otherwise only the stored flag changes, and
                        // onPageSelected shows it when that page is revisited.
                        if (item == wronglists.get(currentPosition)) {
                            collected = itemCollected;
                            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                            if (collectView != null) {
                                collectView.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                            }
                        }
                        // The toast reflects the new state: collected or uncollected.
                        if (itemCollected) {
                            ToastUtil.showToast(getApplicationContext(), "已收藏");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "取消收藏");
                        }

                    }
                }, LXAnswerInfo.class);
    }

    /**
     * 显示popup
     */
    private void showPop() {
        // Builds a fresh popup on each call; nothing from a previous popup is reused.
        View settingView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView textView3 = settingView.findViewById(R.id.s);
        TextView textView4 = settingView.findViewById(R.id.m);
        TextView textView5 = settingView.findViewById(R.id.l);
        SeekBar seekBar = settingView.findViewById(R.id.seekBar);
        TextView title = settingView.findViewById(R.id.title);
        TextView text = settingView.findViewById(R.id.text);
        LinearLayout llc1 = settingView.findViewById(R.id.ll);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            textView3.setTextColor(getResources().getColor(R.color.searchhead));
            textView4.setTextColor(getResources().getColor(R.color.searchhead));
            textView5.setTextColor(getResources().getColor(R.color.searchhead));
            llc1.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            textView3.setTextColor(getResources().getColor(R.color.dark));
            textView4.setTextColor(getResources().getColor(R.color.dark));
            textView5.setTextColor(getResources().getColor(R.color.dark));
            llc1.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the button for the stored textSize, so a reopened popup shows the last
        // choice.
        notifyTextSize(textView3, textView4, textView5);
        PopupWindow popupWindow = new PopupWindow(settingView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //设置外部点击消失
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 25% alpha while the popup is shown; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Set before the listener is attached, so restoring the stored value does not trigger a
        // brightness change.
        seekBar.setProgress(screenBrightness);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored so the next popup opens the bar at the same position.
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
        // Small, medium and large each update the highlight first and then post their factor (0.5,
        // 1.0 or 1.5).
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 0;
                notifyTextSize(textView3, textView4, textView5);
                changeTextSize(0.5d);
            }
        });
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(textView3, textView4, textView5);
                changeTextSize(1.0d);
            }
        });
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(textView3, textView4, textView5);
                changeTextSize(1.5d);
            }
        });

    }

    /**
     * 显示popup
     */
    private void showPop1() {
        View settingView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = settingView.findViewById(R.id.recyclerview);
        // Replaces any earlier popup's star, so collection() keeps only the newest one in sync.
        collectView = settingView.findViewById(R.id.ss);
        TextView rightNumText = settingView.findViewById(R.id.rightNum);
        TextView wrongNumText = settingView.findViewById(R.id.wrongNum);
        TextView checkAllText = settingView.findViewById(R.id.checkAll);
        LinearLayout llc = settingView.findViewById(R.id.ll);
        TextView clear = settingView.findViewById(R.id.clear);
        // The clear control is hidden in this wrong-answer review.
        clear.setVisibility(View.GONE);
        // The star starts from the cached flag for the current page.
        collectView.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            rightNumText.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNumText.setTextColor(getResources().getColor(R.color.searchhead));
            checkAllText.setTextColor(getResources().getColor(R.color.searchhead));
            llc.setBackgroundResource(R.drawable.corner100);
        } else {
            rightNumText.setTextColor(getResources().getColor(R.color.dark));
            wrongNumText.setTextColor(getResources().getColor(R.color.dark));
            checkAllText.setTextColor(getResources().getColor(R.color.dark));
            llc.setBackgroundResource(R.drawable.corner20);
        }
        PopupWindow popupWindow = new PopupWindow(settingView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //设置外部点击消失
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The adapter starts empty and is filled only when wronglXinfoBean carries a non-empty
        // list.
        LXNumAdapter zqAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(zqAdapter);
        //每行五个，纵向排列
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        //设置方向
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Without the bean, the right, wrong and total labels keep their layout text and the grid
        // stays empty.
        if (wronglXinfoBean != null) {
            rightNumText.setText(wronglXinfoBean.getTotalYes());
            wrongNumText.setText(wronglXinfoBean.getTotalNo());
            // The denominator comes from the bean's total, not from wronglists.size(), so it can
            // differ from the pager counter.
            checkAllText.setText(currentPosition + 1 + "/" + wronglXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = wronglXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                zqAdapter.appendAll(lists);
                zqAdapter.setCurrentPosition(currentPosition);
            }
        }
        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();

            }
        });
        zqAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List mData, int position) {
                // The grid position is used directly as the pager index. Clicks can only happen
                // when the adapter has items, which requires a non-null wronglXinfoBean, so the
                // next line cannot hit a null bean.
                currentPosition = position;
                checkAllText.setText(currentPosition + 1 + "/" + wronglXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumps without animation. If the page actually changes, onPageSelected refreshes
                // the counter and the star.
                viewpager.setCurrentItem(currentPosition, false);
            }
        });

    }

    /**
     * Stores the factor and posts NOTIFYSIZE carrying it as a Double, for subscribers that resize
     * their text.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Resets all three buttons to the unselected style, then highlights the one chosen by
     * textSize. A value outside 0–2 leaves all three unselected.
     */
    private void notifyTextSize(TextView textView3, TextView textView4, TextView textView5) {
        textView3.setBackgroundResource(R.drawable.corner21);
        textView3.setTextColor(getResources().getColor(R.color.home_title));
        textView4.setBackgroundResource(R.drawable.corner21);
        textView4.setTextColor(getResources().getColor(R.color.home_title));
        textView5.setBackgroundResource(R.drawable.corner21);
        textView5.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                textView3.setBackgroundResource(R.drawable.corner40);
                textView3.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                textView4.setBackgroundResource(R.drawable.corner40);
                textView4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                textView5.setBackgroundResource(R.drawable.corner40);
                textView5.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 1f is opaque, and 0.25f dims it behind
        // the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 调节 App 亮度
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 returns control of the window brightness to the system setting.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Maps progress to a 0–1 window fraction. For example, 125 gives 125/255 ≈ 0.49 and
            // 255 gives 1.0. Zero or negative values are raised to 1, giving about 0.004, so the
            // screen never reaches 0.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        // The new brightness takes effect only once the modified attributes are written back to
        // the window.
        window.setAttributes(lp);
    }


}
