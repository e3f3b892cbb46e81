/*
 * Runs a practice session over one set of questions for the current project. It loads the
 * questions from the network once, from initData, and shows each one as an IconLxP5DetailFragment
 * page in a ViewPager. A second mode swaps the pager for a vertical sound list that plays each
 * question's MP3 and can step through the questions on its own. The field currentPosition is the
 * one index shared by the pager, the sound list, the previous and next buttons, the index popup
 * and the collect action, and every path writes it before it reads lists.get(currentPosition).
 * Leaving always goes through a confirm popup, which may open IconLXp2ResultActivity and pass it
 * the lists through MyApplication.
 */
package com.lanravan.koalaflight.icon.lx_p5;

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
import androidx.recyclerview.widget.RecyclerView;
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
import com.lanravan.koalaflight.adapter.LXNumTitleAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.callback.OnItemClick2;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2ResultActivity;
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
 * One layout holds both modes: btll on one side, viewpager with bottomRe on the other. The jx and
 * nojx clicks decide which side is visible.
 */
public class IconLXp5DetailActivity extends BaseActivity {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.lastImage)
    ImageView lastImage;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.nextImage)
    ImageView nextImage;
    @BindView(R.id.nextRe)
    RelativeLayout nextRe;
    @BindView(R.id.soundRecyclerView)
    RecyclerView soundRecyclerView;
    @BindView(R.id.jx)
    TextView jx;
    @BindView(R.id.nojx)
    TextView nojx;
    @BindView(R.id.btll)
    LinearLayout btll;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Built in initLxFragment, and only after a load that returned at least one question, so it
     * stays null after a failed or empty load.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Questions from the last successful load. Index i here matches pager page i, sound-list row i
     * and entry i of lXinfoBean.getLists(), because all three are built from this list in the same
     * order. An item's select flag marks the highlighted sound row, and isCollection "1" marks it
     * collected.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Handed to the result screen through MyApplication when the user leaves. exit() opens that
     * screen only while this list holds at least one entry, and clear() empties it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();

    private IconSoundAdapter iconSoundAdapter;
    /**
     * Kept so that the button, tap and completion paths can scroll the sound list to the current
     * row.
     */
    private CenterLayoutManager centerLayoutManager;

    /**
     * True after a jx click and false after a nojx click. While it is true, showPop hides the
     * auto-next row.
     */
    public boolean jxStart;
    public boolean fyStart;
    public boolean ywStart;
    /**
     * Flipped only by the switch in showPop. When true the switch shows the off image, and when
     * false the on image.
     */
    public boolean selfNext;
    /**
     * Wall-clock milliseconds taken when a non-empty list arrives. exit() sends it to the result
     * screen as the string extra "time".
     */
    public long timeStamp;
    /**
     * Summary built from lists on load. It holds the server total, the counts of questions with
     * and without a non-empty option, and a parallel list of answer, answerId, option and title
     * copies. It stays null when the request fails or returns no model, and both exit() and
     * showPop1 check for that.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Zero-based index of the current question. It must stay below lists.size() wherever
     * lists.get(currentPosition) is read; the button paths check their bounds before moving it.
     */
    public int currentPosition = 0;
    /**
     * 0, 1 or 2 for the s, m and l buttons in showPop, and notifyTextSize highlights the matching
     * button. It starts at 1, the middle size.
     */
    private int textSize = 1;
    /**
     * Multiplier last passed to changeTextSize: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1;
    /**
     * Last seek-bar value, put back into the bar each time showPop opens. changeAppBrightness
     * divides it by 255, so 125 gives a window brightness of about 0.49.
     */
    public int screenBrightness = 125;
    /**
     * Mirrors isCollection "1" of the current question. onPageSelected and initOtherView re-read
     * it, and a successful collect call flips it.
     */
    private boolean collected;

    /**
     * These four fields point at views inside the most recent detail popup and stay null until
     * showDetailPop first runs. changeTextSize resizes them only once ll_db has been set.
     */
    private TextView content;
    private TextView fyText;
    private TextView jsdbText;
    /**
     * Collect icon inside the index popup, assigned in showPop1. collection() updates it whenever
     * it is non-null, even after that popup has been closed.
     */
    private ImageView ss;
    /**
     * Intent extras read in initData. currentFirstIsVaule and isValue are joined with "-" as the
     * first argument of both the load and the clear requests, so "a" and "b" give "a-b".
     */
    public String currentFirstIsVaule;
    public String pValue;
    public String isValue;
    public String isType;
    @BindView(R.id.playImage)
    ImageView playImage;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    private LinearLayout ll_db;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Every
        // bound field is null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void initData() {
        // The extras are read before the request because getAllExercisesList builds its arguments
        // from them. A missing extra leaves its field null, and string concatenation then puts the
        // text "null" into the key.
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        pValue = getIntent().getStringExtra("pValue");
        getAllExercisesList();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_local_lx_detail;
    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the loading placeholder, detail_logo with 数据加载中..., in locatedRe. onSuccess hides
        // it only when questions exist; every other outcome swaps in the nodata image instead.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Done before any pages exist, so every later page change uses the swapped scroller when
        // the swap succeeds.
        setViewPagerScrollSpeed();
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        initView(darkTheme);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    private void initView(boolean darkTheme) {
        // The theme changes only the colours of the title bar, the bottom bars, the loading panel
        // and the root. Each popup checks isDarkTheme again when it is built.
        if (darkTheme) {
            //黑暗模式
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            nextRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            //状态栏
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            nextRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);

            //状态栏
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();

        }

    }

    private void getAllExercisesList() {
        // Without a current project there is no catId for the request, so the screen shows a toast
        // and closes before the wait dialog or the request starts.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog opened here is dismissed first thing in both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().getIconLXData(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                // Every failure first shows the nodata placeholder. The code then picks the extra
                // action: 2, 4 or 5 log out, 404 does nothing more, 200001 opens the buy dialog,
                // and 200002 opens showStartPop with the server message.
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // The server message is shown for every code except 200001, whose case opens a
                // dialog instead.
                if (!TextUtils.isEmpty(msg) && !TextUtils.equals("200001", code)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    // The saved user is cleared and a LOGIN_OUT EventBuss is built before this
                    // screen finishes and LoginActivity starts.
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("200001", code)) {
                    // The static no_pop_buy flag on MyApplication is set before the global buy
                    // dialog is anchored on ll.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, IconLXp5DetailActivity.this);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    // showStartPop finishes this activity whenever its popup is dismissed.
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // resultModel carries a ProblemAndAnswerSheet because that class is passed as the
                // last argument of the request.
                ProblemAndAnswerSheet questions = (ProblemAndAnswerSheet) resultModel.getModel();
                if (questions != null) {
                    // The earlier contents of lists are replaced wholesale. The cast throws if
                    // getLists() returns a List that is not an ArrayList.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) questions.getLists();
                    lXinfoBean = new LXinfoBean();
                    List<LXinfoBean.ListsBean> lxop2 = new ArrayList<>();
                    // A null or empty list takes the else branch, which shows the 练习题数量为0 toast
                    // and the nodata placeholder.
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // A non-empty option counts as answered, and currentPosition ends one past
                        // the last answered index. For example, options A, empty, B, empty give
                        // xzNum 2, noxzNum 2 and currentPosition 3.
                        int noxzNum = 0;
                        int xzNum = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setTitle(lists.get(i).getTitle());
                            lxop2.add(listsBean);
                            // Each copy in lxop2 keeps the same index as its source question,
                            // which clear() relies on later.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                xzNum++;
                                currentPosition = i + 1;
                            } else {
                                noxzNum++;
                            }
                        }
                        // Total comes from the server, but the yes and no counts come from this
                        // loop, stored as decimal strings that showPop1 later parses.
                        lXinfoBean.setTotal(questions.getTotal());
                        lXinfoBean.setTotalNo(noxzNum + "");
                        lXinfoBean.setTotalYes(xzNum + "");
                        lXinfoBean.setLists(lxop2);
                        Log.e("lXinfoBean", lXinfoBean.toString());
                        // When the last question is answered, currentPosition equals the size, so
                        // the code falls back to the first unanswered question, or to 0 when every
                        // question is answered. For example, options empty, A give 2, and the
                        // search then picks 0. Options A, B also give 2, the search finds nothing,
                        // and the result is 0.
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
                        // Both calls rely on currentPosition being settled above. The pager opens
                        // on that page, and the index text and collect icon read that question.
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

    private void initLxFragment() {
        // One fragment per question, given the question and its index as a string.
        ArrayList<Fragment> lxFragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconLxP5DetailFragment iconLxDetailFragment = new IconLxP5DetailFragment();
            iconLxDetailFragment.setCurrentProblem(lists.get(i), "" + i);
            lxFragments.add(iconLxDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), lxFragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The limit equals the question count, so every page's fragment stays alive at once
        // instead of being rebuilt when it scrolls away.
        viewpager.setOffscreenPageLimit(lists.size());
        // The listener is added after this jump, so onPageSelected does not fire for the opening
        // page. initOtherView sets the index text and collect icon for it instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any clip before the page state changes, so audio from the old question
                // does not carry over.
                Mp3PlayerUtils.stop();
                //当前页面选中事件
                currentPosition = position;
                // Shows a 1-based position, so index 2 of 10 reads "3/10".
                index.setText(currentPosition + 1 + "/" + lists.size());
                // The collect icon is refreshed from the newly selected question's own
                // isCollection value.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }

                // Builds an EventBuss tagged NOTIFY_CHANGE_SELECT_TESTNUM that carries the new
                // index.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The same event as in onPageSelected, built once here because the listener did not see
        // the opening page.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss);
    }

    private void initOtherView() {
        // Guards the get call, so a currentPosition past the end leaves the index text and collect
        // icon untouched.
        if (lists != null && lists.size() > currentPosition) {
            //当前位置
            index.setText(currentPosition + 1 + "/" + lists.size());
            //收藏状态
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
        initSoundList();
    }

    private void initSoundList() {
        iconSoundAdapter = new IconSoundAdapter(this, null);
        soundRecyclerView.setAdapter(iconSoundAdapter);
        // Vertical CenterLayoutManager, kept in a field so that later paths can scroll the current
        // row into view.
        centerLayoutManager = new CenterLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        soundRecyclerView.setLayoutManager(centerLayoutManager);
        if (lists != null && lists.size() > 0) {
            iconSoundAdapter.appendAll(lists);
        }
        // Flag 0 means a row tap. The tapped row becomes the only selected one and the current
        // question, the list scrolls to it, and its clip starts. The pager is not moved here.
        iconSoundAdapter.setOnItemClick2(new OnItemClick2() {
            @Override
            public void onItemClick(int flag, Object o, Object item, Object o2) {
                if (flag == 0) {
                    // item is cast to the list that the adapter passes. The local name shadows the
                    // field, so the select flags set below apply to that passed list.
                    ArrayList<ProblemAndAnswerSheet.ListsBean> lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) item;
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                    }
                    // o carries the tapped position, and the cast unboxes it. A value that is not
                    // an Integer throws.
                    int position = (int) o;
                    lists.get(position).setSelect(true);
                    //定位当前选中
                    currentPosition = position;
                    collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    iconSoundAdapter.notifyDataSetChanged();
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    // Plays the mp3Url of the row that was just made current.
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                    // After 500 ms, whatever prepareAndplay left on playImage is replaced with the
                    // sound_animal drawable and started. The cast below needs that drawable to be
                    // an AnimationDrawable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal);
                            AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                            background.start();
                        }
                    }, 500);
                }
            }


        });

        // Flag 0 toggles playback by Mp3PlayerUtils.state, then opens the detail popup for the
        // item. The clip used is the current question's, which can differ from the tapped item.
        iconSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int flag, Object item) {
                if (flag == 0) {
                    //播放
                    if (Mp3PlayerUtils.state == 0) {
                        // State 0 and state 3 both restart from the current mp3Url, state 1 leads
                        // to pause, and state 2 leads to play.
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                    } else if (Mp3PlayerUtils.state == 1) {
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, playImage);
                    } else if (Mp3PlayerUtils.state == 2) {
                        Mp3PlayerUtils.play(R.drawable.sound_animal, playImage);
                    } else if (Mp3PlayerUtils.state == 3) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                    }
                    ProblemAndAnswerSheet.ListsBean listsBean = (ProblemAndAnswerSheet.ListsBean) item;
                    showDetailPop(listsBean);
                }
            }

            // The three-argument overload does nothing on this screen.
            @Override
            public void onItemClick(int flag, Object a0, Object item) {

            }
        });
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        int state = eventBuss.getState();
        if (state == EventBuss.NOTIFYFY) {

        }
    }

    /**
     * One handler for every bound button, dispatched on the view id.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.lastImage, R.id.sc, R.id.nextImage, R.id.jx, R.id.nojx, R.id.more_ll, R.id.playImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                //确认退出页面
                showExitPop();
                break;
            case R.id.index:
                // Opens the popup that lists every question and also offers collect and clear.
                showPop1();
                break;
            case R.id.lastImage:
                //上一题
                if (currentPosition > 0) {
                    currentPosition--;
                    // Every flag is cleared before the new one is set, so exactly one row shows as
                    // selected.
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                    }
                    lists.get(currentPosition).setSelect(true);
                    // The whole list is handed to the adapter again so that the rows redraw with
                    // the new flags.
                    iconSoundAdapter.appendAll(lists);
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal);
                            AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                            background.start();
                        }
                    }, 500);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前第一题");
                }
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.nextImage:
                //下一题
                if (currentPosition + 1 < lists.size()) {
                    currentPosition++;
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                    }
                    lists.get(currentPosition).setSelect(true);
                    iconSoundAdapter.appendAll(lists);
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal);
                            AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                            background.start();
                        }
                    }, 500);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前最后一题");
                }
                break;
            case R.id.jx:
                // Enters list mode. The jx button takes the selected style, the pager and bottom
                // bar are hidden, btll is shown, and notifybt starts playing the current question.
                jxStart = true;
                jx.setBackgroundResource(R.drawable.corner78);
                jx.setTextColor(getResources().getColor(R.color.white));
                nojx.setBackgroundResource(R.drawable.corner79);
                nojx.setTextColor(getResources().getColor(R.color.colorgrytext));

                btll.setVisibility(View.VISIBLE);
                viewpager.setVisibility(View.GONE);
                bottomRe.setVisibility(View.GONE);
                notifybt();
                break;
            case R.id.nojx:
                // Returns to pager mode and restyles both buttons the other way round.
                jxStart = false;
                jx.setBackgroundResource(R.drawable.corner28);
                jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                nojx.setBackgroundResource(R.drawable.corner27);
                nojx.setTextColor(getResources().getColor(R.color.white));

                btll.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);
                bottomRe.setVisibility(View.VISIBLE);
                // Catches the pager up with any index changes made in list mode. onPageSelected
                // then refreshes the index text and collect icon, and stops audio if the page
                // changed.
                viewpager.setCurrentItem(currentPosition);
                // Stops playback so no clip keeps running behind the pager.
                Mp3PlayerUtils.stop();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.playImage:
                if (lists == null || currentPosition >= lists.size()) {
                    break;
                }
                // Same state table as in the sound-list tap: 0 and 3 restart from the current
                // question's mp3Url, 1 pauses, and 2 resumes.
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2, playImage);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal, playImage);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
                break;
        }
    }

    private void notifybt() {
        // With no questions loaded nothing happens, which also keeps lists.get(currentPosition)
        // from running on an empty list.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setSelect(false);
            }
            // Exactly one row, the current question, is left selected before playback starts.
            lists.get(currentPosition).setSelect(true);
            iconSoundAdapter.appendAll(lists);
            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playImage.setBackgroundResource(R.drawable.sound_animal);
                    AnimationDrawable background = (AnimationDrawable) playImage.getBackground();
                    background.start();
                }
            }, 500);
            // Each jx click registers a fresh completion callback through setMp3Complect, and that
            // callback reads currentPosition when the clip ends.
            Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                @Override
                public void Mp3ComplectNotify() {
                    //播放完成
                    if (!jxStart) {
                        return;
                    }
                    if (currentPosition + 1 < lists.size()) {
                        currentPosition++;
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setSelect(false);
                        }
                        lists.get(currentPosition).setSelect(true);
                        iconSoundAdapter.appendAll(lists);
                        centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                    } else {
                        Mp3PlayerUtils.stop();
                        ToastUtil.showToast(getApplicationContext(), "已结束");
                    }
                }
            });
        }
    }

    //反射修改viewpager滚动速度
    private void setViewPagerScrollSpeed() {
        try {
            // Looks up ViewPager's private mScroller field by name, makes it accessible, and sets
            // a FixedSpeedScroller built on the pager's context. If the field is missing or the
            // set fails, the exception is caught and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            field.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }

    private void showExitPop() {
        // Confirm popup for leaving the screen, anchored at the centre of ll. Because it is
        // focusable, has a background and allows outside touches, a tap outside or the back key
        // closes it without leaving.
        View pop = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = (TextView) pop.findViewById(R.id.sure);
        TextView clear = (TextView) pop.findViewById(R.id.clear);
        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //窗口背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //窗口显示位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //屏幕背景变暗
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.25 dimming that was applied when the popup opened.
                backgroundAlpha(1);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The popup is dismissed first, which restores the alpha, and then exit() decides
                // where to go.
                exit();
            }
        });

        TextView title = (TextView) pop.findViewById(R.id.title);
        LinearLayout linearLayout = (LinearLayout) pop.findViewById(R.id.ll);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        // The popup's own title and panel colours follow the theme, because the activity theme
        // does not reach this inflated view.
        if (darkTheme) {
            //黑暗模式
            title.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }

    }

    private void exit() {
        // The result screen opens only when questions were loaded and thisTimelists is non-empty.
        // Every other case just finishes.
        if (lXinfoBean != null) {
            if (thisTimelists.size() > 0) {
                //去结果页面
                Intent intent = new Intent(getApplicationContext(), IconLXp2ResultActivity.class);
                // Both lists go through the MyApplication singleton, not the intent. Only the
                // string extras ride in the intent.
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                // Millisecond timestamp from the load, sent as a string, for example
                // "1700000000000".
                intent.putExtra("time", timeStamp + "");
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only opens the confirm popup and returns false without calling super. That
        // leaves the popup's sure button as the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showPop() {
        // Settings popup at the bottom of the screen, with the auto-next switch, brightness bar
        // and three text sizes. Every control applies its change at once, with no separate save
        // step.
        View pop = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View lineView = pop.findViewById(R.id.view);
        LinearLayout ll_next = (LinearLayout) pop.findViewById(R.id.ll_next);
        // The auto-next row and its divider are hidden while list mode is on.
        if (jxStart) {
            lineView.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }
        ImageView iv_next = (ImageView) pop.findViewById(R.id.nextImage);
        ImageView iv_ld = (ImageView) pop.findViewById(R.id.ld_image);
        SeekBar ld_seek_bar = (SeekBar) pop.findViewById(R.id.seekBar);
        TextView s = (TextView) pop.findViewById(R.id.s);
        TextView m = (TextView) pop.findViewById(R.id.m);
        TextView l = (TextView) pop.findViewById(R.id.l);
        LinearLayout linearLayout = (LinearLayout) pop.findViewById(R.id.ll);
        TextView title = (TextView) pop.findViewById(R.id.title);
        TextView text = (TextView) pop.findViewById(R.id.text);
        TextView text1 = (TextView) pop.findViewById(R.id.text1);

        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            //黑暗模式
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);

        }

        // The switch image is set from selfNext before the popup shows, so reopening the popup
        // shows the last choice.
        if (selfNext) {
            iv_next.setBackgroundResource(R.mipmap.off);
        } else {
            iv_next.setBackgroundResource(R.mipmap.on);
        }
        // Highlights the stored size before the popup appears.
        notifyTextSize(s, m, l);
        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //窗口背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //窗口显示位置
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //屏幕背景变暗
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                if (selfNext) {
                    iv_next.setBackgroundResource(R.mipmap.off);
                } else {
                    iv_next.setBackgroundResource(R.mipmap.on);
                }
            }
        });
        // Puts back the last brightness value, so the bar keeps its place between openings.
        ld_seek_bar.setProgress(screenBrightness);
        ld_seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every move stores the value and applies it to this window at once. Nothing waits
                // for the finger to lift.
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
        // s, m and l map to textSize 0, 1 and 2 and to multipliers 0.5, 1.0 and 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1.0);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // All three buttons are first reset to the plain style, and then only the one matching
        // textSize is highlighted. A value outside 0 to 2 leaves none highlighted.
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

    private void collection() {
        // Sends the current question's answerId as a one-element list, together with its
        // chapterId.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> Answerlists = new ArrayList<>();
        Answerlists.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(Answerlists, lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Same logout handling as in the load: codes 2, 4 or 5 clear the saved user and
                // open LoginActivity.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel resultModel) {
                // The state is flipped locally and not read from the response, so each success
                // toggles between collected and not collected.
                collected = !collected;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                //当前位置记录
                lists.get(currentPosition).setIsCollection(collected ? "1" : "0");
                // ss may belong to an index popup that is already closed, and updating it then
                // changes nothing on screen.
                if (ss != null) {
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (collected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);

    }


    private void clear() {
        // Clears the record for the same key the load used. The current project is read here
        // without a null check.
        NetUtils.getInstance().iconExercisesClearLog(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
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
            public void onSuccess(String code, String data, ResultModel resultModel) {
                // Only touches local state when a load succeeded, so lXinfoBean and its list
                // exist.
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    // Resets the session: totals become the list size, the counts become "0", and
                    // every option is emptied.
                    thisTimelists.clear();
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        // Relies on lXinfoBean.getLists() holding one entry per question in the
                        // same order, as built in onSuccess.
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        //全部清空
                        fyStart = false;
                        ywStart = false;
                        jx.setBackgroundResource(R.drawable.corner28);
                        jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                        nojx.setBackgroundResource(R.drawable.corner27);
                        nojx.setTextColor(getResources().getColor(R.color.white));
                        // Builds an EventBuss tagged NOTIFYCLEAR.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                    if (jxStart) {
                        onViewClicked(nojx);
                    }

                }
            }
        }, LXAnswerInfo.class);
    }


    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window. The popups pass 0.25 when they open and 1 when they
        // close.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void showDetailPop(ProblemAndAnswerSheet.ListsBean listsBean) {
        // Bottom popup with one question's details: the English and Chinese answers, the title in
        // two forms, the answer content and an optional image.
        View pop = View.inflate(getApplicationContext(), R.layout.show_detail, null);
        ImageView close = (ImageView) pop.findViewById(R.id.close);
        ImageView dbText = (ImageView) pop.findViewById(R.id.db_text);
        TextView daEnText = (TextView) pop.findViewById(R.id.daEnText);
        TextView daChText = (TextView) pop.findViewById(R.id.daChText);
        LinearLayout linearLayout = (LinearLayout) pop.findViewById(R.id.llda);
        linearLayout.setVisibility(View.VISIBLE);
        // Each of these texts goes through RSADataUtils.signData before it is shown, while
        // jsdbText shows getAnswerContent as it is.
        daEnText.setText(RSADataUtils.signData(listsBean.getP3AnswerEn()));
        daChText.setText(RSADataUtils.signData(listsBean.getP3AnswerCn()));

        // These views are kept in fields so that changeTextSize can resize the texts of the latest
        // detail popup.
        ll_db = (LinearLayout) pop.findViewById(R.id.ll_db);
        content = (TextView) pop.findViewById(R.id.content);
        fyText = (TextView) pop.findViewById(R.id.fyText);
        jsdbText = (TextView) pop.findViewById(R.id.jsdbText);
        fyText.setText(RSADataUtils.signData(listsBean.getTitleEn()));
        content.setText(RSADataUtils.signData(listsBean.getTitle()));
        jsdbText.setText(listsBean.getAnswerContent());
        // The image view shows only when thumbAnswer is non-empty. The ll_db block hides only when
        // both thumbAnswer and thumbTeacher are empty.
        dbText.setVisibility(TextUtils.isEmpty(listsBean.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        ll_db.setVisibility(TextUtils.isEmpty(listsBean.getThumbAnswer()) && TextUtils.isEmpty(listsBean.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        LinearLayout ll = (LinearLayout) pop.findViewById(R.id.ll);
        TextView text = (TextView) pop.findViewById(R.id.text);
        TextView text1 = (TextView) pop.findViewById(R.id.text1);
        TextView text2 = (TextView) pop.findViewById(R.id.text2);
        TextView text3 = (TextView) pop.findViewById(R.id.text3);

        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            //黑暗模式
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            text3.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            daEnText.setTextColor(getResources().getColor(R.color.searchhead));
            daChText.setTextColor(getResources().getColor(R.color.searchhead));
            jsdbText.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            text3.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            daEnText.setTextColor(getResources().getColor(R.color.dark));
            daChText.setTextColor(getResources().getColor(R.color.dark));
            jsdbText.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);

        }
        String thumbAnswer = listsBean.getThumbAnswer();
        // logo_sim shows while loading and on error. Both listener methods return false, so Glide
        // still puts the result into dbText itself.
        Glide.with(this).load(thumbAnswer).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (dbText == null) {
                    return false;
                } else {
                    // FIT_XY makes the bitmap fill the box, so the height computed below decides
                    // the image's aspect ratio.
                    if (dbText.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        dbText.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    if (ImageUtil.waitForWidth(dbText, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                        return false;
                    }
                    ViewGroup.LayoutParams params = dbText.getLayoutParams();
                    // Fits the view height to the image at the view's inner width. A view 300 px
                    // wide with no padding and a 600 by 400 image gives scale 0.5 and a height of
                    // 200.
                    int vw = dbText.getWidth() - dbText.getPaddingLeft() - dbText.getPaddingRight();
                    float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                    int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale);
                    params.height = vh + dbText.getPaddingTop() + dbText.getPaddingBottom();
                    dbText.setLayoutParams(params);
                }
                return false;
            }
        }).into(dbText);

        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //窗口背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //窗口显示位置
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        //屏幕背景变暗
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // The close button dismisses the popup, and the dismiss listener below then runs.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // A PopupWindow keeps one dismiss listener, so this one replaces the listener set above.
        // On dismiss it restores the alpha and then applies the same playback state table as the
        // play button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2, playImage);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal, playImage);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal, R.drawable.sound_animal2, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
            }
        });
    }

    private void changeTextSize(double size) {
        // Stores the multiplier and builds an EventBuss tagged NOTIFYSIZE that carries it, then
        // redraws the sound list at the new size.
        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(size);
            iconSoundAdapter.notifyDataSetChanged();
        }
        if (ll_db != null) {
            // The base size is 15 sp, so 0.5 gives 7.5 sp and 1.5 gives 22.5 sp. This happens only
            // after a detail popup has been built.
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        }
    }

    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // A value of 0 or below becomes 1, so the smallest value set is 1/255, about 0.004,
            // and never zero.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Maps the bar value onto 0 to 1, so 255 gives 1.0 and 125 gives about 0.49.
            lp.screenBrightness = (brightness * 1.0f) / 255;
        }
        window.setAttributes(lp);
    }

    private void showStartPop(String content) {
        // Popup shown for code 200002 with the server message. Any dismissal finishes this
        // activity. sure opens ProjectListActivity, and clear opens MainActivity with the extra id
        // set to 2.
        View pop = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) pop.findViewById(R.id.sure);
        TextView clear = (TextView) pop.findViewById(R.id.clear);

        TextView contentT = (TextView) pop.findViewById(R.id.content);
        contentT.setText(content);

        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //窗口背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //窗口显示位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //屏幕背景变暗
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    private void showPop(String content) {
        // Popup on the can_use_pop layout that shows the given text. Any dismissal finishes this
        // activity. sure opens MainActivity with id 2, and clear only closes the popup.
        View pop = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) pop.findViewById(R.id.sure);
        TextView clear = (TextView) pop.findViewById(R.id.clear);

        TextView contentT = (TextView) pop.findViewById(R.id.content);
        contentT.setText(content);

        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //窗口背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //窗口显示位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //屏幕背景变暗
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    private void showPop1() {
        // Bottom popup listing every question from lXinfoBean, with a collect icon and a clear
        // button. ss is stored in a field so that collection() can update it.
        View pop = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerView = (RecyclerView) pop.findViewById(R.id.recyclerview);
         ss = (ImageView) pop.findViewById(R.id.ss);
        TextView check_all = (TextView) pop.findViewById(R.id.checkAll);
        TextView clear = (TextView) pop.findViewById(R.id.clear);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        LinearLayout linearLayout = (LinearLayout) pop.findViewById(R.id.ll);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            //黑暗模式
            check_all.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            check_all.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);

        }
        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //窗口背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //窗口显示位置
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //屏幕背景变暗
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        LXNumTitleAdapter adapter = new LXNumTitleAdapter(this, null);
        recyclerView.setAdapter(adapter);
        CenterLayoutManager layoutManager = new CenterLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The list and its counter fill in only after a successful load. Otherwise the popup shows
        // empty.
        if (lXinfoBean != null) {
            check_all.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> xttopicSelects = lXinfoBean.getLists();
            if (xttopicSelects != null && xttopicSelects.size() > 0) {
                adapter.appendAll(xttopicSelects);
                // Tells the adapter which row is current so it can mark it.
                adapter.setCurrentPosition(currentPosition);
                layoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        // A tap sets the index, closes the popup and jumps the pager without animation.
        // onPageSelected then refreshes the index, the collect icon and the audio. Tapping the
        // page already shown fires no page event.
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List listItems, int position) {
                currentPosition = position;
                check_all.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                // Asks for confirmation before clearing, in a dialog built from
                // high_opinion_dialog_layout.
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                //得到dialog
                final AlertDialog dialog = new AlertDialog.Builder(IconLXp5DetailActivity.this).setView(view).create();
                TextView content = (TextView) view.findViewById(R.id.content);
                TextView cancle = (TextView) view.findViewById(R.id.cancle);
                TextView sure = (TextView) view.findViewById(R.id.sure);
                // The counts are parsed from the strings stored on load, so "3" and "7" read as 3
                // done and 7 not done.
                content.setText("您一共做了" + Integer.parseInt(lXinfoBean.getTotalYes()) + "道题,未做" + Integer.parseInt(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？");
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
                        // The dialog closes first, then the clear request is sent. The local state
                        // is reset only when the request succeeds.
                        clear();
                    }
                });
                dialog.show();
                //设置圆角，注意dialog.show()要放在dialog.getWindow()前
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The width is three quarters of the screen with integer division done first, so
                // 1001 px gives 250 * 3 = 750.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }

}
