/*
 * Shows one set of practice questions as swipeable pages and keeps an audio list, a collection
 * toggle, a number grid and a reading-settings panel in step with the question in focus. initData
 * reads four intent extras and requests the set; on success the response fills lists and a summary
 * copy in lXinfoBean, picks a starting page, then builds the pager and the audio list. The field
 * currentPosition is shared state: the pager listener, the audio list, the number grid and the
 * collection request all read or write it. Page changes and text-size changes go out to other
 * components through EventBus, and server failures with codes 2, 4 or 5 sign the user out.
 */
package com.lanravan.koalaflight.icon.jw_p6;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconSoundAdapter;
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.callback.OnItemClick2;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 练习题详情页面
 */
public class IconJWLXDetailActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.lastImage)
    ImageView lastImage;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.nextImage)
    ImageView nextImage;
    @BindView(R.id.nextRe)
    RelativeLayout nextRe;
    /**
     * Assigned by showDetailPop each time the detail popup opens; changeTextSize resizes them
     * later and uses ll_db being non-null as the sign that they exist.
     */
    private TextView content;
    private TextView fyText;
    private TextView jsdbText;
    /**
     * Built in initLxFragment, so it stays null until a non-empty question list has loaded.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Questions from the last successful load. Its order defines the pager page indices, the audio
     * list rows and the indices in lXinfoBean's list, so those three must stay aligned; each load
     * replaces the whole list.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Cleared by clear(); exit() opens the this-time answer screen only when this list is
     * non-empty, handing it over through MyApplication.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Zero-based index of the question in focus. Set by the load, the pager listener, the audio
     * list tap and the number grid tap; read by collection(), playback, the index label and the
     * popups.
     */
    public int currentPosition = 0;
    /**
     * Mirrors whether the focused question's isCollection equals "1"; it picks the icon for sc
     * and, while the number grid popup exists, for ss.
     */
    private boolean collected;
    @BindView(R.id.playImage)
    ImageView playImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.index)
    TextView index;
    /**
     * Which size button is highlighted: 0, 1 and 2 stand for the s, m and l buttons in showPop,
     * which map to scale factors 0.5, 1 and 1.5.
     */
    private int textSize = 1;
    public boolean ywStart;
    /**
     * When true, showPop hides the ll_next row and its divider; clear() sets it back to false.
     */
    public boolean jxStart;
    /**
     * Toggled by the ll_next switch in showPop; the icon shows off while this is true and on while
     * it is false.
     */
    public boolean selfNext;
    /**
     * Text scale factor last chosen; posted with NOTIFYSIZE and applied to the audio list and the
     * detail popup texts as 15 sp times this value.
     */
    public double dimension = 1;
    /**
     * Last seek bar progress, written back into the bar each time showPop opens so the slider
     * keeps its place; it starts at 125 until the user moves it.
     */
    public int screenBrightness = 125;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Summary built from the last successful load: totals plus one entry per question holding
     * answer, answerId and option. It stays null until then, which makes exit() and the clear
     * dialog skip their work.
     */
    public LXinfoBean lXinfoBean;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    /**
     * Four values read from the launching intent; requests send currentFirstIsVaule and isValue
     * joined as "currentFirstIsVaule-isValue", together with isType.
     */
    public String isValue;
    public String isType;
    public String currentFirstIsVaule;
    public String pValue;
    /**
     * Wall-clock milliseconds recorded when a non-empty question list arrives; exit() passes it as
     * the "time" extra.
     */
    private long timeStamp;
    public boolean fyStart;
    /**
     * Both are created in initSoundList, so they are null until questions load; changeTextSize
     * checks the adapter for that reason.
     */
    private IconSoundAdapter iconSoundAdapter;
    private CenterLayoutManager centerLayoutManager;
    @BindView(R.id.soundRecyclerView)
    RecyclerView soundRecyclerView;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.btll)
    LinearLayout btll;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires onViewClicked for its four ids; code that touches
        // those views must run after this call.
        ButterKnife.bind(this);
    }

    /**
     * Back is answered by the exit popup instead of leaving at once. Returning false without
     * calling super skips the default back handling, so the screen only closes through the popup's
     * confirm button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitPop();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        // Missing extras come back as null, and string concatenation then sends the text "null" in
        // the request key, for example "null-null" when both parts are absent.
        currentFirstIsVaule=getIntent().getStringExtra("currentFirstIsVaule");
        pValue=getIntent().getStringExtra("pValue");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // Starts the network load; everything that depends on the questions is built from its
        // success callback rather than here.
        getAllExercisesList();
    }

    /**
     * Sets up the placeholder shown while loading, then applies the scroller and the day or night
     * colours before any data has arrived.
     */
    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // setViews call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps the pager's scroller before an adapter is set, so every later page change,
        // including the number grid jump, goes through the replacement scroller.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * true applies the night colours, false the day colours; both branches also reset the system
     * bar colours through ImmersionBar, overriding what initImmersionBar set.
     */
    private void initView(boolean mode) {
        if (mode) { // 黑夜
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            nextRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else { // 日间模式
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            nextRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * 获取全部练习题列表
     */
    private void getAllExercisesList() {
        // The request needs the current project's catId, so without a project the screen shows a
        // toast and closes instead of loading.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // Both callbacks dismiss this wait dialog first, so it never outlives the request's
        // answer.
        Tools.showDialog(this);
        // The call passes the joined key, isType, the project's catId and the current time, and
        // asks for the response to be parsed as ProblemAndAnswerSheet.
        NetUtils.getInstance().getIconLXData(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errcode, String msg, String error) {
                Tools.dismissWaitDialog();
                // Any failure first switches the placeholder to the "no data" image and text; the
                // code checks below only add to that state.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(error)) {
                    // Code 200001 skips the toast because its message is shown inside showPop
                    // instead.
                    if (!TextUtils.equals("200001", errcode)) {
                        ToastUtil.showToast(getApplicationContext(), error);
                    }
                }
                // Codes 2, 4 and 5 clear the stored user, broadcast LOGIN_OUT, close this screen
                // and open the login screen; return stops the popups below from opening on a
                // finishing activity.
                if (TextUtils.equals("2", errcode) || TextUtils.equals("4", errcode) || TextUtils.equals("5", errcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                // 404 leaves only the "no data" placeholder; 200001 and 200002 open popups whose
                // every exit closes this screen.
                if (TextUtils.equals("404", errcode)) {

                } else if (TextUtils.equals("200001", errcode)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(error);
                } else if (TextUtils.equals("200002", errcode)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(error);
                }
            }

            @Override
            public void onSuccess(String errcode, String msg, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) resultModel.getModel();
                if (problemAndAnswerSheet != null) {
                    // The cast requires getLists to hand back an ArrayList instance; any other
                    // List type would throw ClassCastException here.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    //上次做的练习记录
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    // One summary entry is built per question in the same order, so index i in
                    // lXinfoBean's list and in lists always names the same question.
                    List<LXinfoBean.ListsBean> oldLists = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        // The timestamp is taken only when there is at least one question, so
                        // exit() always has a value when it can hand over this session.
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            oldLists.add(listsBean);
                            // After the loop currentPosition is one past the last question with a
                            // non-empty option. Example with five questions answered at indices 0,
                            // 1 and 3: it ends at 4, the page after the last answer.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                        }
                        lXinfoBean.setLists(oldLists);
                        // If the last answer is on the final question the index runs past the end,
                        // so it falls back to the first unanswered question. Example with five
                        // questions answered at 0, 1, 3 and 4: the index is 5, the search finds
                        // index 2.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            // When every question already has an option, no empty one is found and
                            // the index stays past the end, so the set restarts at the first
                            // question.
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        // currentPosition must be final before these two calls, since both read it
                        // to pick the first page, label and icon.
                        initLxFragment();
                        initOtherView();
                    } else {
                        // A successful answer with an empty list is shown like a failure: toast
                        // plus the "no data" placeholder, and no pager or audio list is built.
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A success with no parsed model leaves lists unchanged and shows the "no
                    // data" placeholder.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * 初始化列表
     */
    private void initLxFragment() {
        // One fragment per question, each told its question and its index as a string; the index
        // lets a fragment match NOTIFY_CHANGE_SELECT_TESTNUM messages to itself.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconJWLxDetailFragment iconJWLxDetailFragment = new IconJWLxDetailFragment();
            iconJWLxDetailFragment.setCurrentProblem(lists.get(i), i + "");
            fragmentList.add(iconJWLxDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // An offscreen limit equal to the question count keeps every page's fragment alive, so
        // answers kept inside fragments survive long swipes at the cost of holding all of them in
        // memory.
        viewpager.setOffscreenPageLimit(lists.size());
        // The listener is added after this call, so no onPageSelected arrives for the starting
        // page; the explicit post at the end of this method stands in for it.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The label is one-based: position 0 of a 12-question set reads "1/12".
                index.setText(currentPosition + 1 + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Only reaching the final page by a page change shows this toast; the starting
                // page does not.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Tells other subscribers which question is now in focus; the message carries the
                // zero-based index.
                EventBuss eventBuss1 = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss1.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Same broadcast as onPageSelected, sent once for the starting page because that listener
        // did not fire for it.
        EventBuss eventBuss1 = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss1.setMessage(currentPosition);
        Log.e("当前播放音频", currentPosition + "----currentPosition");
        EventBus.getDefault().post(eventBuss1);
    }

    /**
     * 初始化其他
     */
    private void initOtherView() {
        // The guard keeps an out-of-range index from throwing; the audio list is built either way.
        if (lists != null && lists.size() > currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
        initSoundList();
    }

    private void initSoundList() {
        // The adapter starts empty and receives the same ListsBean objects as lists, so selection
        // flags set through the adapter's items also change lists.
        iconSoundAdapter = new IconSoundAdapter(this, null);
        soundRecyclerView.setAdapter(iconSoundAdapter);
        // A vertical CenterLayoutManager is used so smoothScrollToPosition can bring a tapped row
        // into view.
        centerLayoutManager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        soundRecyclerView.setLayoutManager(centerLayoutManager);
        if (lists != null && lists.size() > 0) {
            iconSoundAdapter.appendAll(lists);
        }
        iconSoundAdapter.setOnItemClick2(new OnItemClick2() {
            @Override
            public void onItemClick(int id, Object position, Object data, Object extra) {
                // Id 0 from the two-argument-plus-extra click marks the tapped row as the only
                // selected one, moves currentPosition to it and plays its audio.
                if (id == 0) {
                    ArrayList<ProblemAndAnswerSheet.ListsBean> items = (ArrayList<ProblemAndAnswerSheet.ListsBean>) data;
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelect(false);
                    }
                    // position arrives as an Object, so the cast needs it to be an Integer; any
                    // other type throws ClassCastException.
                    int pp = (int) position;
                    items.get(pp).setSelect(true);
                    currentPosition = pp;
                    iconSoundAdapter.notifyDataSetChanged();
                    // A fresh RecyclerView.State is passed because the manager's smooth scroll
                    // only needs a state object, not the list's live one.
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    // The two drawables are what Mp3PlayerUtils sets on playImage as it plays and
                    // stops; the final true is passed through as the helper requires.
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, items.get(currentPosition).getMp3Url(), true);
                    // Half a second later the play icon is forced to sound_animal and its
                    // animation started; the cast needs that drawable to be an animation list or
                    // it throws ClassCastException.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();
                        }
                    }, 500);
                }
            }
        });
        iconSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int id, Object data) {
                // Id 0 drives playback of the focused question from Mp3PlayerUtils.state: 0 and 3
                // prepare and play its mp3, 1 calls pause, 2 calls play. Other values leave
                // playback alone, and the detail popup opens in every case.
                if (id == 0) {
                    switch (Mp3PlayerUtils.state) {
                        case 0:
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                            break;
                        case 1:
                            Mp3PlayerUtils.pause(R.drawable.sound_animal2, playImage);
                            break;
                        case 2:
                            Mp3PlayerUtils.play(R.drawable.sound_animal, playImage);
                            break;
                        case 3:
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                            break;
                    }
                    showDetailPop((ProblemAndAnswerSheet.ListsBean) data);
                }
            }

            @Override
            public void onItemClick(int id, Object data, Object extra) {

            }
        });
    }

    /**
     * 设置viewpager的滑动速度
     */
    private void setViewPagerScrollSpeed() {
        // Replaces ViewPager's private mScroller field by reflection with a FixedSpeedScroller; if
        // the field cannot be found, set or accessed, the exception is dropped and the pager keeps
        // its own scroller.
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 显示详细题目
     */
    private void showDetailPop(ProblemAndAnswerSheet.ListsBean listsBean) {
        // Builds a bottom popup with the question text, its translation, the answer content and an
        // optional answer image, and stores content, fyText, jsdbText and ll_db in fields so
        // changeTextSize can resize them while it is open.
        View contentView = View.inflate(getApplicationContext(), R.layout.show_detail, null);
        ImageView close = (ImageView) contentView.findViewById(R.id.close);
        ImageView dbText = (ImageView) contentView.findViewById(R.id.db_text);
        ll_db = (LinearLayout) contentView.findViewById(R.id.ll_db);
        content = (TextView) contentView.findViewById(R.id.content);
        fyText = (TextView) contentView.findViewById(R.id.fyText);
        jsdbText = (TextView) contentView.findViewById(R.id.jsdbText);
        fyText.setText(RSADataUtils.signData(listsBean.getTitleEn()));
        content.setText(RSADataUtils.signData(listsBean.getTitle()));
        jsdbText.setText(listsBean.getAnswerContent());
        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        TextView adText = (TextView) contentView.findViewById(R.id.text);
        TextView bdText = (TextView) contentView.findViewById(R.id.text1);
        TextView cdText = (TextView) contentView.findViewById(R.id.text2);
        TextView ddText = (TextView) contentView.findViewById(R.id.text3);
        TextView daEnText = (TextView) contentView.findViewById(R.id.daEnText);
        TextView daChText = (TextView) contentView.findViewById(R.id.daChText);
        // Colours are chosen each time the popup opens, so a theme change takes effect on the next
        // opening, not in a popup already showing.
        if (MyApplication.getInstance().isDarkTheme()) {
            adText.setTextColor(getResources().getColor(R.color.searchhead));
            bdText.setTextColor(getResources().getColor(R.color.searchhead));
            cdText.setTextColor(getResources().getColor(R.color.searchhead));
            ddText.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            daEnText.setTextColor(getResources().getColor(R.color.searchhead));
            daChText.setTextColor(getResources().getColor(R.color.searchhead));
            jsdbText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            adText.setTextColor(getResources().getColor(R.color.dark));
            bdText.setTextColor(getResources().getColor(R.color.dark));
            cdText.setTextColor(getResources().getColor(R.color.dark));
            ddText.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            daEnText.setTextColor(getResources().getColor(R.color.dark));
            daChText.setTextColor(getResources().getColor(R.color.dark));
            jsdbText.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The image view appears only with an answer image URL; its container also stays visible
        // when only a teacher image URL is present.
        dbText.setVisibility(!TextUtils.isEmpty(listsBean.getThumbAnswer()) ? View.VISIBLE : View.GONE);
        ll_db.setVisibility(!TextUtils.isEmpty(listsBean.getThumbAnswer()) || !TextUtils.isEmpty(listsBean.getThumbTeacher()) ? View.VISIBLE : View.GONE);
        // Glide shows logo_sim while loading and on error; the listener resizes the image view
        // once the real image is ready.
        Glide.with(this).load(listsBean.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (dbText == null) {
                    return false;
                } else {
                    ImageView.ScaleType scaleType = dbText.getScaleType();
                    // FIT_XY makes the image fill exactly the box computed below, so the aspect
                    // ratio comes from the view height, not from the scale type.
                    if (scaleType != ImageView.ScaleType.FIT_XY) {
                        dbText.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // Before the view has a width the ratio cannot be computed; when waitForWidth
                    // returns true the method returns early, having handed it a lambda that
                    // repeats this same call.
                    if (ImageUtil.waitForWidth(dbText, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                        return false;
                    }
                    ViewGroup.LayoutParams params = dbText.getLayoutParams();
                    // Height keeps the image's aspect ratio at the view's inner width. Example: a
                    // 300 px wide view with no padding and a 600 x 400 image gives a ratio of 0.5
                    // and a height of 200 px.
                    float width = dbText.getWidth() - dbText.getPaddingLeft() - dbText.getPaddingRight();
                    //按比例计算缩放后的高度
                    float ratio = width / resource.getIntrinsicWidth();
                    int height = Math.round(resource.getIntrinsicHeight() * ratio);
                    params.height = height + dbText.getPaddingTop()
                            + dbText.getPaddingBottom();
                    dbText.setLayoutParams(params);
                    // Returning false lets Glide go on and place the image in the view as usual.
                    return false;
                }
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide show the error drawable as usual.
                return false;
            }
        }).into(dbText);
        // The full-width popup grabs focus and closes on outside touch; a non-null background
        // drawable is what lets outside touches and the back key dismiss a PopupWindow on older
        // platform releases.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The local ll declared above shadows the field, so the qualified name is needed to anchor
        // the popup to the activity's root layout.
        popupWindow.showAtLocation(IconJWLXDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to a quarter opacity while the popup is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // On dismiss the window alpha goes back to 1 and the same state switch as the row tap runs
        // again, using the focused question's mp3 when it prepares and plays.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(IconJWLXDetailActivity.this.getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, playImage);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal, playImage);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(IconJWLXDetailActivity.this.getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                        break;
                }
            }
        });
    }

    /**
     * 退出的pop
     */
    private void showExitPop() {
        // Centre popup asking to leave: clear only closes it, sure closes it and then runs exit();
        // any dismissal restores the window alpha.
        View contentView = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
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
                exit();
            }
        });
        // Colours are set after the popup is already showing; the views still redraw with them
        // because they are changed in place.
        TextView title = (TextView) contentView.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * All four ids are bound by ButterKnife; back_img uses the same exit popup as the back key.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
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
     * Collection icon inside the number grid popup. It is kept in a field so collection() can
     * update it from its callback, and stays set after that popup closes.
     */
    private ImageView ss;
    /**
     * Set by showDetailPop; besides its visibility use there, changeTextSize treats a non-null
     * value as proof that the detail popup's text fields exist.
     */
    private LinearLayout ll_db;

    /**
     * 显示的pop
     */
    private void showPop1() {
        // Bottom popup with right and wrong counts, a five-column grid of question numbers, a
        // collection icon and a button to clear the record; all counts come from lXinfoBean, not
        // from lists.
        View contentView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        ss = (ImageView) contentView.findViewById(R.id.ss);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        // The icon starts from the cached collected flag rather than re-reading the focused
        // question.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        TextView rightNum = (TextView) contentView.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) contentView.findViewById(R.id.wrongNum);
        TextView checkAll = (TextView) contentView.findViewById(R.id.checkAll);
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
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(IconJWLXDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(lxNumAdapter);
        // Five columns, scrolling vertically; the orientation is also passed to the constructor,
        // so the setOrientation call repeats it.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Without a loaded summary the counts, label and grid stay empty.
        if (lXinfoBean != null) {
            // These totals are strings, as the parseInt calls below rely on, so setText shows them
            // as text and not as resource ids.
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // The denominator is the server's total, which may differ from lists.size() in the
            // pager label.
            checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeen = lXinfoBean.getLists();
            if (listsBeen != null && listsBeen.size() > 0) {
                lxNumAdapter.appendAll(listsBeen);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        // A grid tap jumps straight to that page without animation; onPageSelected then updates
        // the label, icon and broadcast. Tapping the page already shown triggers no
        // onPageSelected, since ViewPager does not report a page it is already on.
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                currentPosition = position;
                checkAll.setText(currentPosition + 1 + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        // The grid popup closes before the confirmation dialog opens; without a summary there is
        // nothing to report or clear, so the tap only closes the popup.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog alertDialog = new AlertDialog.Builder(IconJWLXDetailActivity.this).setView(view).create();
                TextView content = (TextView) view.findViewById(R.id.content);
                TextView cancle = (TextView) view.findViewById(R.id.cancle);
                TextView sure = (TextView) view.findViewById(R.id.sure);
                // Done counts add right and wrong; the rest of the total is shown as not done.
                // Example: totalYes "3", totalNo "2", total "10" gives 5 done and 5 not done. All
                // three must be decimal integer strings for parseInt.
                int t = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了" + t + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - t) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        clear();
                    }
                });
                alertDialog.show();
                // The window exists only after show(), so background and size are set after it.
                // Width is three quarters of the screen with integer steps: 1080 gives 1080 / 4 =
                // 270, times 3 = 810 px.
                Window window = alertDialog.getWindow();
                window.setBackgroundDrawableResource(R.drawable.corner8);
                window.setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * 清空学习记录
     */
    private void clear() {
        // Sends the same joined key, isType and catId as the load; local data is reset only in the
        // success callback.
        NetUtils.getInstance().iconExercisesClearLog(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errcode, String msg, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
                }
                // Same sign-out rule as the load: codes 2, 4 and 5 clear the user and open the
                // login screen.
                if (TextUtils.equals("2", errcode) || TextUtils.equals("4", errcode) || TextUtils.equals("5", errcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String errcode, String msg, ResultModel resultModel) {
                // On success every question's option is emptied in both lists and the summary,
                // totals are reset to the current count and zeros, and NOTIFYCLEAR is posted so
                // subscribers can reset their own views.
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    thisTimelists.clear();
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        // Index i is used in both lists because the summary was built one entry
                        // per question in the same order.
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        jxStart = false;
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 收藏
     */
    private void collection() {
        // Guards against a tap before questions load and against an index past the end.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        // The question is captured now so the callback flips the one that was sent, even if the
        // user has moved to another page by the time the answer arrives.
        final ProblemAndAnswerSheet.ListsBean item = lists.get(currentPosition);
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(lists.get(currentPosition).getAnswerId());
        // The request carries a one-element list holding this question's answerId, plus its
        // chapterId and the current time.
        NetUtils.getInstance().iconCollected(stringArrayList, lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errcode, String msg, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
                }
                // Same sign-out rule as the other requests; other failures only show their
                // message.
                if (TextUtils.equals("2", errcode) || TextUtils.equals("4", errcode) || TextUtils.equals("5", errcode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                if (TextUtils.equals("404", errcode)) {
                    return;
                }
            }

            @Override
            public void onSuccess(String errcode, String msg, ResultModel resultModel) {
                // Success always flips the sent question's flag; the server response body is not
                // read to confirm the new state. The icons follow it only while it is still shown.
                boolean itemCollected = !TextUtils.equals(item.getIsCollection(), "1");
                item.setIsCollection(itemCollected ? "1" : "0");
                if (item == lists.get(currentPosition)) {
                    collected = itemCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }
                if (itemCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Sets the whole activity window's alpha between 0.0 and 1.0; the popups pass 0.25 when shown
     * and 1 when dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 显示的pop
     */
    private void showPop() {
        // Bottom settings popup for the auto-next switch, screen brightness and text size; each
        // control applies its change at once.
        View contentView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        View view = contentView.findViewById(R.id.view);
        LinearLayout ll_next = (LinearLayout) contentView.findViewById(R.id.ll_next);
        if (jxStart) {
            view.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }
        ImageView nextImage = (ImageView) contentView.findViewById(R.id.nextImage);
        ImageView ldImage = (ImageView) contentView.findViewById(R.id.ld_image);
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
        TextView s = (TextView) contentView.findViewById(R.id.s);
        TextView m = (TextView) contentView.findViewById(R.id.m);
        TextView l = (TextView) contentView.findViewById(R.id.l);
        // The switch shows the off image when selfNext is true and the on image when it is false.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        // Highlights the button matching the current textSize before the popup shows.
        notifyTextSize(s, m, l);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        TextView adText = (TextView) contentView.findViewById(R.id.text);
        TextView bdText = (TextView) contentView.findViewById(R.id.text1);
        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            adText.setTextColor(getResources().getColor(R.color.searchhead));
            bdText.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            adText.setTextColor(getResources().getColor(R.color.dark));
            bdText.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(IconJWLXDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The stored brightness is put back before the listener is attached, so restoring the
        // slider does not call changeAppBrightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every slider move is stored and applied to the window at once, so closing the
                // popup keeps the chosen brightness.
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
        // Each size button stores its index, redraws the highlight and applies its factor: 0.5, 1
        // or 1.5.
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
     * Resets all three buttons to the plain style, then highlights the one named by textSize; a
     * value other than 0, 1 or 2 leaves none highlighted.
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
     * 改变字体大小
     */
    private void changeTextSize(double d) {
        // The new factor is broadcast for subscribers, applied to the audio list adapter when it
        // exists, and applied to the detail popup texts when that popup has been built.
        dimension = d;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(dimension);
            iconSoundAdapter.notifyDataSetChanged();
        }
        if (ll_db != null) {
            // Base size is 15 sp: factor 0.5 gives 7.5 sp, 1.5 gives 22.5 sp.
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        }
    }

    /**
     * Sets the window's brightness override, leaving the system setting unchanged; -1 hands
     * control back to the system.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Progress is divided by 255, so 125 gives about 0.49; 0 and below are raised to 1,
            // giving about 0.004.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * 提示可以使用的pop
     */
    private void showPop(String error) {
        // Centre popup showing the server message for code 200001. Every way out, including
        // outside touch and back, closes this screen through the dismiss listener.
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(error);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing already runs finish() through the listener; sure also opens
                // MainActivity with extra id 2 before finishing.
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * 显示不可以开始的pop
     */
    private void showStartPop(String error) {
        // Centre popup for code 200002 with the server message; as with showPop, any dismissal
        // closes this screen.
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(error);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // sure opens the project list; clear opens MainActivity with extra id 2; both also
                // close this screen.
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * With a loaded summary and at least one entry in thisTimelists, it stores lists and
     * thisTimelists in MyApplication and passes the four ids and the load time as extras to the
     * this-time answer screen; otherwise it just closes.
     */
    private void exit() {
        if (lXinfoBean != null) {
            if (thisTimelists.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), IconJWLXAnswerThisTimeActivity.class);
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue",isValue);
                intent.putExtra("isType",isType);
                intent.putExtra("time", timeStamp + "");
                intent.putExtra("currentFirstIsVaule",currentFirstIsVaule);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Applies day colours with no system-window fitting and keyboard handling on; initView
        // later sets the bar colours again for the current theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFYFY:
                break;
        }
    }

    /**
     * Saves nothing and skips the super call, so the framework records no fragment or view state
     * for recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and stops audio, so no events or playback reach this screen
        // after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_jw_lx_detail;
    }
}
