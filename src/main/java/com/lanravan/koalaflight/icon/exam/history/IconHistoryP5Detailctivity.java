/*
 * Shows a server-loaded list of past exam questions of type "5" as a swipeable pager, one fragment
 * per question. initData reads the "isValue" extra and calls getP2TestLists, which fetches the
 * history, keeps the type-"5" list in lists and builds lXinfoBean from it. After a successful load
 * it builds the pager and the title-bar state. The fields lists, currentPosition and collected are
 * shared by the pager listener, the two bottom popups and collection(), so they must stay in step:
 * currentPosition always indexes lists, and collected mirrors the current item's isCollection
 * flag. Display settings (brightness, text scale) are applied to the window directly or broadcast
 * over EventBus.
 */
package com.lanravan.koalaflight.icon.exam.history;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.LXNumP2Adapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconHistoryP5Detailctivity extends BaseActivity{
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;

    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.sc)
    ImageView sc;

    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    /**
     * Index into lists of the page being shown; written by the pager listener and by the
     * question-grid popup, and read when toggling the collected state.
     */
    public int currentPosition = 0;

    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Text scale last chosen in the settings popup: 0.5, 1 or 1.5, set only through
     * changeTextSize.
     */
    public double dimension = 1.0;//字体放大比例

    /**
     * Seek bar value for window brightness; changeAppBrightness divides it by 255, so the default
     * 125 gives about 0.49.
     */
    public int screenBrightness=125;//1-255
    private ImageView ss;
    /**
     * Cached copy of whether lists.get(currentPosition) has isCollection equal to "1"; recomputed
     * on every page change and after each collection toggle, and used to pick the star icon.
     */
    private boolean collected;
    private final static int STORAGE_PERMISSION = 10001;

    private long timeStamp =15000;
    private String  FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;


    /**
     * Extra passed in the starting Intent and sent unchanged as a query argument of the history
     * request.
     */
    private String  isValue;
    /**
     * Loads the question history for the current project and fills the pager. Without a current
     * project it cannot build the request, so it shows a toast and closes the screen. The wait
     * dialog opened here is closed in both callbacks. Any failure or empty result leaves locatedRe
     * visible with the "no data" image, so the overlay doubles as loading, empty and error state.
     */
    private void getP2TestLists(){
        if (MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        // Arguments are the project's catId, the isValue extra and the current time; the response
        // list is parsed as HistoryQuestionBean.
        NetUtils.getInstance().iconGetExamHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(),isValue,
                DateUtil.getCurrentTime(), new NetCallBack(){
                    @Override
                    public void onFail(
                            String resultCode, String
                            errorCode, String errorMsg) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showToast(getApplicationContext(), errorMsg);
                        }
                        // Result codes "2", "4" and "5" are treated as a lost session: the saved
                        // user is cleared, LOGIN_OUT is broadcast, this screen finishes and the
                        // login screen opens. Any other code only shows the error text.
                        if (TextUtils.equals("2",resultCode)||TextUtils.equals("4",resultCode)||TextUtils.equals("5",resultCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }

                    }

                    @Override
                    public void onSuccess(
                            String method, String
                            msg, ResultModel model) {
                        Tools.dismissWaitDialog();
                        // The model list is cast to an ArrayList, so the callback relies on
                        // NetUtils returning that concrete type for HistoryQuestionBean.
                        ArrayList<HistoryQuestionBean> netRegister = (ArrayList<HistoryQuestionBean>) model.getModelList();
                        if (netRegister!=null&&netRegister.size()>0){
                            for (int i = 0; i < netRegister.size(); i++) {
                                HistoryQuestionBean historyQuestionBean = netRegister.get(i);
                                String typeId = historyQuestionBean.getTypeId();
                                // Only typeId "5" groups are used. If several groups have that id,
                                // each one replaces lists and lXinfoBean, so the last group wins;
                                // with none, lists keeps its previous (initially empty) value and
                                // the "count is 0" branch runs.
                                switch (typeId){
                                    case "5":
                                        lists = historyQuestionBean.getList();
                                        cauleRightAndWrongList(lists);
                                        break;
                                }
                            }
                            // The pager and title bar are built only when at least one question
                            // came back; the overlay is hidden first so the pager is visible.
                            if (lists!=null&&lists.size()>0){
                                locatedRe.setVisibility(View.GONE);
                                initLxFragment();
                                initOtherView();
                            }else {
                                ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                                locatedRe.setVisibility(View.VISIBLE);
                                homeTextRefresh.setText("当前无数据");
                            }
                        }else {
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    }
                }, HistoryQuestionBean.class);
    }
    /**
     * Questions of the type-"5" group, in page order. Page i of the pager shows lists.get(i), so
     * the list must not be reordered or resized after initLxFragment has run.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();

    /**
     * Creates one IconHistoryP5DetailFragment per question, passing the question and its index,
     * and attaches them to the pager.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconHistoryP5DetailFragment testP2DetailFragment = new IconHistoryP5DetailFragment();
            testP2DetailFragment.setCurrentProblem(lists.get(i),i);
            fragments.add(testP2DetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(),fragments,null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // Keeps one page on each side of the current one alive; pages further away may be
        // destroyed and rebuilt from their fragment.
        viewpager.setOffscreenPageLimit(1);
        // The current item is set before the listener is added, so this first selection does not
        // reach onPageSelected; initOtherView sets the title-bar state for it instead.
        viewpager.setCurrentItem(currentPosition);
        // Listener added once per successful load. It keeps currentPosition, the "n/total" label
        // and the star icon in step with the visible page.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stops any audio started on the page being left, so two questions never play at
                // once.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                index.setText((currentPosition+1)+"/"+lists.size());
                // Reads the flag from the bean rather than keeping a per-page cache, because
                // collection() writes the new state back into the bean.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    // Example: with 10 questions, selecting position 9 shows "10/10" and the
                    // last-question toast.
                    if (currentPosition+1==lists.size()){
                        ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                    }
                    // Tells subscribers that the selected page changed; this activity's own
                    // handler ignores the event.
                    EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Refreshes the "n/total" label and the star icon for currentPosition, e.g. position 2 of 8
     * gives "3/8". The size check skips the update when the list is shorter than the position.
     */
    private void initOtherView() {
        if (lists!=null&&lists.size()>currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }


    /**
     * Colours the title bar, bottom bar, overlay and status/navigation bars for the dark or light
     * theme; it only sets values and can be called again to switch themes.
     */
    private void initView(boolean isDarkTheme){
        if (isDarkTheme){
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f).init();
        }else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f).init();
        }

    }


    @Override
    public void initData() {

        // Each intent extra is read before getP2TestLists, because the request needs isValue.
        isValue = getIntent().getStringExtra("isValue");
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        getP2TestLists();
    }

    @Override
    public void setViews() {
        // Registers for events here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Shows the overlay in its loading state until getP2TestLists replaces it with the pager
        // or the empty state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps the pager's scroller before any page change happens, so every later page switch
        // uses the fixed-speed scroller.
        setViewPagerScrollSpeed();
        title.setText("OPI口语");
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Applies light-style status and navigation bar settings with keyboard handling enabled;
     * initView applies the theme colours through the same ImmersionBar call.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
            ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary)
                    .keyboardEnable(true).init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p2;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio that a fragment may still be playing after the screen closes.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds lXinfoBean, the summary the question-grid popup reads. Each item with an empty chosen
     * option counts as unanswered (no), each whose option equals the answer counts as correct
     * (yes), and any other item counts in neither. Example: three items with options "", "A"
     * (answer "A") and "B" (answer "C") give total 3, no 1, yes 1. An empty or null list leaves a
     * new bean with no totals and no list.
     */
    private void cauleRightAndWrongList(ArrayList<ProblemAndAnswerSheet.ListsBean> lists) {
        lXinfoBean = new LXinfoBean();
        List<LXinfoBean.ListsBean> all = new ArrayList<>();
        if (lists != null&&lists.size()>0) {
            int yes = 0, no = 0, total=0;
            for (int i = 0; i < lists.size(); i++) {
                total++;
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                if (TextUtils.isEmpty(listsBean.getExt_option())) {
                    no++;
                } else if (TextUtils.equals(listsBean.getExt_option(), listsBean.getAnswer())) {
                    yes++;
                }
                // Each question gets a grid entry in the same order as lists, so entry i in the
                // popup matches pager page i.
                LXinfoBean.ListsBean listsBean1 = new LXinfoBean.ListsBean();
                listsBean1.setAnswer(listsBean.getAnswer());
                listsBean1.setAnswerId(listsBean.getAnswerId());
                listsBean1.setOption(listsBean.getExt_option());
                listsBean1.setTitle(listsBean.getTitle());
                all.add(listsBean1);
            }
            // The counts are stored as strings, e.g. "3"; showPop1 shows getTotal() directly as
            // the denominator.
            lXinfoBean.setTotal(total+"");
            lXinfoBean.setTotalNo(no+"");
            lXinfoBean.setTotalYes(yes+"");

            lXinfoBean.setLists(all);
        }

    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and reports the key as not consumed; other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean state;
    /**
     * Opens the bottom settings popup with a brightness seek bar and three text-size buttons
     * (small, medium, large). It is styled for the current theme and starts from screenBrightness
     * and textSize, so it reopens with the last choices.
     */
    private void showPop() {
        View remind = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ld_image = remind.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) remind.findViewById(R.id.seekBar);
        TextView s = (TextView) remind.findViewById(R.id.s);
        TextView m = (TextView) remind.findViewById(R.id.m);
        TextView l = remind.findViewById(R.id.l);
        LinearLayout ll = remind.findViewById(R.id.ll);
        TextView titleText = remind.findViewById(R.id.title);
        TextView text = remind.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            titleText.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            text.setTextColor(getResources().getColor(R.color.dark));
            titleText.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the button matching the stored textSize before the popup is shown.
        notifyTextSize(s,m,l);
        PopupWindow popupWindow = new PopupWindow(remind, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Gives the popup a background, which PopupWindow uses on older Android versions to
        // dismiss on an outside touch or the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims this window to 25% while the popup is open; the dismiss listener sets it back to
        // full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Brightness is applied live on each change, not on release, and remembered for
                // the next time the popup opens.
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
                // The three buttons map textSize 0, 1 and 2 to scale factors 0.5, 1 and 1.5.
                // textSize is set first so notifyTextSize highlights the right button.
                textSize= 0;
                notifyTextSize(s,m,l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize=1;
                notifyTextSize(s,m,l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize=2;
                notifyTextSize(s,m,l);
                changeTextSize(1.5);

            }
        });
    }
    /**
     * Index of the selected text-size button (0 small, 1 medium, 2 large); it starts at 1,
     * matching the default dimension of 1.0.
     */
    private int textSize = 1;

    /**
     * Resets all three buttons to the unselected look, then highlights the one for textSize; a
     * value outside 0–2 leaves none highlighted.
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
     * Sets the window's alpha, from 0 (transparent) to 1 (opaque), to dim the screen behind the
     * popups.
     */
    public void backgroundAlpha(float v){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }

    /**
     * Overrides the brightness of this window only, scaled from 0–255 to 0–1.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Passing -1 removes the override and returns to the system brightness.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // 0 or less is raised to 1 so the screen is never set fully dark; e.g. 0 gives 1/255 ≈
            // 0.004 and 255 gives 1.0.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }
    /**
     * Stores the scale and broadcasts it as a NOTIFYSIZE event with the factor as its message, so
     * any subscriber can resize its text.
     */
    private void changeTextSize(double size){
        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }




    public boolean fyStart = true;
    public boolean ywStart = true;
    /**
     * Summary of the loaded questions built by cauleRightAndWrongList; null until a load has
     * succeeded.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Opens the bottom question-grid popup listing every question from lXinfoBean, with the
     * current one marked and a star that toggles the collected state. Tapping an entry jumps the
     * pager to that question.
     */
    private void showPop1() {
        View remind = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        RecyclerView recyclerView = remind.findViewById(R.id.recyclerview);
        // Kept in a field so that a later collection() success can update this star even though
        // the callback runs after this method has returned.
        ss = remind.findViewById(R.id.ss);
        final TextView checkAllText = remind.findViewById(R.id.checkAll);
        ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        final PopupWindow popupWindow = new PopupWindow(remind, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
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
        // The adapter starts empty and is filled from lXinfoBean below; without a successful load
        // the popup opens with an empty list.
        LXNumP2Adapter lxNumP2Adapter = new LXNumP2Adapter(this,null);
        recyclerView.setAdapter(lxNumP2Adapter);
        LinearLayoutManager layoutManager = new CenterLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (lXinfoBean!=null) {
            // Shows the 1-based current position over the total, e.g. "4/12".
            checkAllText.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists1 = lXinfoBean.getLists();
            if (lists1 != null && lists1.size() > 0) {
                lxNumP2Adapter.appendAll(lists1);
                lxNumP2Adapter.setCurrentPosition(currentPosition);
            }
        }

        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        lxNumP2Adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List data, int position) {
                // Grid entries follow the same order as lists, so the tapped position is a valid
                // pager index.
                currentPosition = position;
                checkAllText.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumps without animation; if the page changes, onPageSelected updates the label
                // and star and stops the audio.
                viewpager.setCurrentItem(currentPosition,false);
            }
        });
    }



    /**
     * Routes taps on the title bar: back closes the screen, the index label opens the question
     * grid, the more button opens display settings, and the star toggles the collected state.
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
     * Toggles the collected state of the current question by its answerId and chapterId. The local
     * state is flipped only after the server reports success, and the new state is written back to
     * the bean so it survives page changes. It does nothing until lists holds currentPosition.
     */
    private void collection() {
        if (lists == null || lists.size() <= currentPosition)
            return;
        ArrayList<String> list = new ArrayList<>();
        final ProblemAndAnswerSheet.ListsBean item = lists.get(currentPosition);
        list.add(item.getAnswerId());
        // The request carries a one-element list with the current item's answerId, its chapterId
        // and the current time; the item is captured here so a page change during the request
        // still updates the right bean.
        NetUtils.getInstance().iconCollected(list, item.getChapterId(),DateUtil.getCurrentTime(), new NetCallBack(){
            @Override
            public void onFail(String resultCode, String errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                // Same lost-session handling as the list request: result codes "2", "4" and "5"
                // clear the user and send the screen to login.
                if (TextUtils.equals("2",resultCode)||TextUtils.equals("4",resultCode)||TextUtils.equals("5",resultCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
            @Override
            public void onSuccess(String method, String msg, ResultModel model) {
                // The new state is the opposite of the flag held before the request, e.g. "1"
                // becomes "0" and anything else becomes "1".
                boolean nowCollected = !TextUtils.equals(item.getIsCollection(), "1");
                item.setIsCollection(nowCollected?"1":"0");
                // Recomputes collected from the bean and refreshes the title-bar star, so the
                // popup star below reads the updated value.
                initOtherView();
                if (ss !=null)
                    ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                }
                else
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");

            }
        }, LXAnswerInfo.class);
    }

    /**
     * Replaces ViewPager's private mScroller field by reflection with a FixedSpeedScroller, which
     * controls how long a page change animates. Each reflection exception is caught and ignored,
     * so if the field cannot be found or set the pager keeps its default scroller.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {} catch (IllegalArgumentException e) {} catch (IllegalAccessException e) {}};




}
