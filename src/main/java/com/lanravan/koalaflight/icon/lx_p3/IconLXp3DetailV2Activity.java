/*
 * Runs a listening-practice screen for one question set. initData reads the set keys from the
 * intent and getAllExercisesList fetches the questions, which fill lists, a summary in lXinfoBean
 * and a ViewPager of per-question fragments held in listFragment. The user can switch from paged
 * answering to a continuous listening mode that plays each item's audio in a RecyclerView and
 * starts AudioService. The screen and the service pass the playing position back and forth through
 * broadcasts sent in onStart and onStop and received by dataReceiver. currentPosition is the one
 * cursor that paging, the sound list, the popups, the receiver and the service all read and write.
 * Rate, sleep-timer and loop choices arrive as EventBus events and are mirrored into curRate,
 * curTimeDown and curPlayType.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconSoundV2Adapter;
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
import com.lanravan.koalaflight.service.AudioService;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.Mp3PlayerUtilsV2;
import com.lanravan.koalaflight.utils.Mp3PlayerUtilsV3;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconLXp3DetailV2Activity extends BaseActivity {

    /**
     * Request code for the runtime FOREGROUND_SERVICE request in requestPermissionsTo, matched
     * again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 100;
    /**
     * Request code that onActivityResult matches before checking overlay permission.
     */
    private static final int REQUEST_PERMISSION_CODE_1 = 101;

    @BindView(R.id.back_img)
    public LinearLayout backImg;
    @BindView(R.id.index)
    public TextView index;
    @BindView(R.id.more_ll)
    public LinearLayout moreLl;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.bottomRe)
    public RelativeLayout bottomRe;
    /**
     * One slot per question, at the same index as lists. Slots may hold null: initLxFragment fills
     * only up to currentPosition + 1, releaseView nulls slots far from the visible page, and
     * setCurrentPos refills the two slots on each side before a page is shown.
     */
    ArrayList<Fragment> listFragment = new ArrayList<>();
    /**
     * Full question list from the server, replaced wholesale on each successful fetch. Its items
     * also carry the select, play-rate and translate flags that the sound list renders, so this
     * list is the shared model for both modes.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Passed to the result screen by exit only when non-empty; clear() empties it after the server
     * record is reset.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Zero-based index of the current question, shared by the pager, the listening list, the index
     * popup and the service broadcasts.
     */
    public int currentPosition = 0;
    @BindView(R.id.lastImage)
    public ImageView lastImage;
    @BindView(R.id.playImage)
    public ImageView playImage;
    @BindView(R.id.nextImage)
    public ImageView nextImage;
    @BindView(R.id.located_re)
    public LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    public ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    public TextView homeTextRefresh;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.progress_text)
    public TextView progress_text;
    @BindView(R.id.nextRe)
    public RelativeLayout nextRe;
    @BindView(R.id.jx)
    public TextView jx;
    @BindView(R.id.nojx)
    public TextView nojx;
    @BindView(R.id.titleRe)
    public RelativeLayout titleRe;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.backImage)
    public ImageView backImage;
    /**
     * Index of the highlighted size chip in the settings popup: 0 small, 1 medium, 2 large, paired
     * with the multipliers 0.5, 1.0 and 1.5 passed to changeTextSize.
     */
    private int textSize = 1;
    /**
     * Text-size multiplier applied to a 15sp base; kept public so other code can read the last
     * choice.
     */
    public double dimension = 1;
    /**
     * Last brightness slider position, restored when the settings popup reopens.
     * changeAppBrightness divides it by 255, so the initial 125 gives about 0.49.
     */
    public int screenBrightness = 125;
    @BindView(R.id.textReshre)
    public TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    public RelativeLayout homeButtonRefresh;
    @BindView(R.id.sc)
    public ImageView sc;
    /**
     * Summary built from lists after a fetch: per-question answer, option and title plus answered
     * and unanswered counts. The index popup and the clear dialog read it, and exit goes to the
     * result screen only when it is non-null.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Favourite state of the current question. It is recomputed from the item's isCollection flag
     * on each page change and flipped only after a successful collection call.
     */
    private boolean collected;
    @BindView(R.id.btn_timer)
    public ImageView btn_timer;
    @BindView(R.id.btn_rate)
    public ImageView btn_rate;
    @BindView(R.id.btn_circle)
    public ImageView btn_circle;
    @BindView(R.id.btn_translate)
    public ImageView btn_translate;
    /**
     * Sleep timer created from the timer event; it is cancelled before being replaced and again in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.arrow_image_view)
    public ImageView arrowImageView;

    @BindView(R.id.btll)
    public LinearLayout btll;
    @BindView(R.id.soundRecyclerView)
    public RecyclerView soundRecyclerView;
    private IconSoundV2Adapter iconSoundAdapter;
    @BindView(R.id.op_panel)
    public LinearLayout op_panel;
    @BindView(R.id.btn_op)
    public ImageView btn_op;
    @BindView(R.id.viewpager_panel)
    public RelativeLayout viewpager_panel;
    /**
     * Whether translated text is shown; the same value is copied into every item when the
     * translate button toggles it.
     */
    private boolean isTranslate = false;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Views from the most recently opened detail popup. They stay set after the popup closes, and
     * changeTextSize resizes them only once ll_db is non-null, that is after at least one detail
     * popup has been shown.
     */
    private LinearLayout ll_db;
    private TextView fyText;
    private TextView jsdbText;

    /**
     * Favourite icon inside the question-index popup; collection() updates it only when that popup
     * has been created.
     */
    private ImageView ss;
    private TextView content;
    /**
     * jxStart is true while listening mode is on, and showPop hides the auto-next row when it is
     * set. clear() resets fyStart and ywStart.
     */
    public boolean fyStart, ywStart, jxStart;
    /**
     * Set keys from the launching intent. currentFirstIsVaule + "-" + isValue forms the set id
     * sent to the server by both the fetch and the clear calls.
     */
    public String isValue, isType, currentFirstIsVaule, pValue;
    /**
     * Playback rate kept as text and compared literally with "0.8", "1.0", "1.25" and "1.5" to
     * choose the rate icon; it is also copied into each item for display.
     */
    private String curRate = "1.0";
    /**
     * Sleep-timer length in minutes as text; "0" is the value reset by initPlayPara and by the
     * timer's onFinish.
     */
    private String curTimeDown = "0";
    /**
     * Loop mode. "1" shows the single-loop icon and "2" the list-loop icon, and only "2" makes the
     * completion callback advance to the next item or wrap to the first.
     */
    private String curPlayType = "2";
    /**
     * Intent of the running AudioService. It is non-null only after startService; the null checks
     * keep the service from being started twice and nojx nulls it after stopping the service.
     */
    private Intent serviceIntent = null;
    /**
     * True while listening mode is on. It gates dataReceiver and the position broadcasts sent from
     * onStart and onStop.
     */
    private boolean isRequireService = false;
    /**
     * Time when a non-empty list was loaded, passed to the result screen as the "time" extra.
     */
    public long timeStamp;
    /**
     * Auto-next preference toggled by the switch in the settings popup; the icon shows off while
     * this is true.
     */
    public boolean selfNext;
    /**
     * True between onStart and onStop, so the receiver restarts local playback only while the
     * screen is visible.
     */
    private boolean isShowing = true;
    /**
     * Receives the position broadcast for listening mode. A missing extra gives 0, and a negative
     * value is clamped to 0. When the screen is visible, the current clip is stopped and notifybt
     * restarts playback at that index. A position past the end of lists makes notifybt throw; the
     * catch logs and reports that instead of crashing the receiver.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("|||||||||||||||||||||||| aaa level3 ", "广播接收");
            String action = intent.getAction();
            if ("com.ntj.ACTION_DATA_AUDIO".equals(action)) {
                if (isRequireService) {
                    int position = intent.getIntExtra("data", 0);
                    currentPosition = position;
                    currentPosition = Math.max(currentPosition, 0);
                    if (isShowing) {
                        // The player is stopped first so that prepareAndplay in notifybt starts
                        // the new clip from a stopped state.
                        Mp3PlayerUtils.stop();
                        try {
                            notifybt();
                        } catch (Exception e) {
                            Log.e("icao level3 广播接收处理异常：", e.getMessage(), e);
                            Tools.commonUploadlog("icao level3 广播接收处理异常：" + e.getMessage());
                            CrashReport.postCatchedException(e);
                        }
                    }
                }
            }
        }
    };
    public MyFragmentAdapter fragmentPagerAdapter;


    /**
     * Applies brightness to this window only. -1 restores the system setting. Other values are
     * mapped from 0..255 to 0..1 with a floor of 1, so 0 becomes 1/255 (about 0.004) instead of a
     * black screen, and 255 becomes 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Posts NOTIFYSIZE with the multiplier so subscribers can rescale, rebinds the sound list at
     * the new size, and resizes the detail-popup texts from the 15sp base: 0.5 gives 7.5sp and 1.5
     * gives 22.5sp. iconSoundAdapter is created in initSoundList, so the sound list is rebound
     * only once a list has loaded.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(dimension);
            iconSoundAdapter.notifyDataSetChanged();
        }

        if (ll_db != null) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        }
    }


    /**
     * Toggles the favourite of the current question by sending its answer id and chapter id. The
     * response body is not read: success simply flips collected and writes the flag back into the
     * list item, so later page changes show the new state.
     */
    private void collection() {
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        ids.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(ids, lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 are treated as a lost login: the stored user is cleared, a
                // logout event is posted, and this screen closes before the login screen opens.
                // Code 404 is matched and ignored.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                collected = !collected;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Writing the flag into the item is what onPageSelected reads later; without it,
                // paging away and back would show the old icon.
                lists.get(currentPosition).setIsCollection(collected ? "1" : "0");

                // ss exists only after the index popup has been opened, which is why it is
                // null-checked.
                if (ss != null) {
                    ss.setBackgroundResource(!collected ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                if (collected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Closes the screen. It goes to the result screen only when a summary exists and thisTimelists
     * holds entries; otherwise it just finishes.
     */
    private void exit() {
        if (lXinfoBean != null) {
            if (thisTimelists.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), resultScreen());
                // Both lists are handed over through the application singleton, while the set keys
                // and time travel as intent extras.
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("time", timeStamp + "");
                intent.putExtra("title", resultTitle());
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

    /**
     * Without a current project there is no category id to send, so the screen shows a toast and
     * closes. Otherwise the wait dialog stays up until one of the two callbacks dismisses it.
     */
    private void getAllExercisesList() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        // The set id joins two intent extras, for example "3" and "2" give "3-2", and the request
        // also carries the project's category id.
        NetUtils.getInstance().getIconLXData(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // For 200001 the message toast is suppressed because a purchase dialog is shown
                // instead.
                if (!TextUtils.isEmpty(msg) && !TextUtils.equals("200001", code)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                } else if (TextUtils.equals("200001", code)) {
                    // Sets the application-wide no_pop_buy flag before showing the purchase dialog
                    // anchored on ll.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, IconLXp3DetailV2Activity.this);
                } else if (TextUtils.equals("200002", code)) {
                    // 200002 shows showStartPop, and any dismissal of that popup finishes this
                    // activity.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet answerSheet = (ProblemAndAnswerSheet) model.getModel();
                if (answerSheet != null) {
                    // The unchecked cast replaces the lists reference, so any older list object is
                    // no longer the shared model.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) answerSheet.getLists();

                    lXinfoBean = new LXinfoBean();
                    List<LXinfoBean.ListsBean> temps = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        int totalNo = 0, totalYes = 0;
                        // One pass copies each item into the summary, counts answered (non-empty
                        // option) and unanswered items, and leaves currentPosition one past the
                        // last answered item. With options [A, "", B, ""] the pass ends with
                        // currentPosition 3, two answered and two unanswered, so the user resumes
                        // at the last item.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean temp = new LXinfoBean.ListsBean();
                            temp.setAnswer(lists.get(i).getAnswer());
                            temp.setAnswerId(lists.get(i).getAnswerId());
                            temp.setOption(lists.get(i).getOption());
                            temp.setTitle(lists.get(i).getTitle());
                            temps.add(temp);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                                totalYes += 1;
                            } else {
                                totalNo += 1;
                            }
                        }
                        // The total comes from the server field, not from lists.size().
                        lXinfoBean.setTotal(answerSheet.getTotal());
                        lXinfoBean.setTotalNo(totalNo + "");
                        lXinfoBean.setTotalYes(totalYes + "");
                        counted(answerSheet);
                        lXinfoBean.setLists(temps);

                        Log.e("lXinfoBean", lXinfoBean.toString());
                        // When the last item is answered, the pass leaves currentPosition equal to
                        // the size. This scan then resumes at the first unanswered index, so [A,
                        // B, "", C] resumes at 2. If every item is answered, the index falls back
                        // to 0.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) // 表示做完了
                                currentPosition = 0;
                        }
                        // Fragments are built first because initLxFragment uses the resume index
                        // to decide which slots to fill; initOtherView then builds the sound list
                        // and sets the header.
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


    /**
     * Returns the fragment already in the slot, or builds a new one bound to that question, with
     * the index passed as a string label. The caller stores the result back into listFragment.
     */
    private Fragment getScrollItemView(int po314tion) {
        Fragment detailV1Fragment = listFragment.get(po314tion);
        if (detailV1Fragment == null) {
            detailV1Fragment = newPage(po314tion);
        }
        return detailV1Fragment;
    }

    /** The page of question i (the parts' screens that reuse this one show their own pages). */
    protected Fragment newPage(int i) {
        IconLxP3DetailV2Fragment detailV1Fragment = new IconLxP3DetailV2Fragment();
        detailV1Fragment.setCurrentProblem(lists.get(i), i + "");
        return detailV1Fragment;
    }

    /** The result screen and its title: the parts' screens that reuse this one name theirs. */
    protected Class<? extends Activity> resultScreen() {
        return IconLXp2ResultActivity.class;
    }

    protected String resultTitle() {
        return "陆空通话练习结果";
    }

    /** AudioService's part type ("3": 陆空通话). */
    protected String audioType() {
        return "3";
    }

    /** The summary's counts once the answers are loaded: here answered and not answered. */
    protected void counted(ProblemAndAnswerSheet answerSheet) {
    }

    /** The clear dialog's question. */
    protected String clearText() {
        return "您一共做了" + Integer.parseInt(lXinfoBean.getTotalYes()) + "道题,未做" + Integer.parseInt(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？";
    }

    /**
     * Fills slots 0 through currentPosition + 2 and leaves later slots null. With 10 questions and
     * a resume index of 3, slots 0 to 5 get fragments and 6 to 9 stay null until setCurrentPos
     * reaches them. Two ahead, as setCurrentPos keeps: the pager builds the page after the next
     * one while moving to it, before onPageSelected, and MyFragmentAdapter has no page for a null
     * slot.
     */
    private void initLxFragment() {
        for (int i = 0; i < lists.size(); i++) {
            Fragment detailV1Fragment = null;
            if (i <= currentPosition + 2) { //预加载两题
                detailV1Fragment = newPage(i);
            }
            listFragment.add(detailV1Fragment);
        }

        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side alive in the pager, while setCurrentPos keeps fragments
        // ready two slots out.
        viewpager.setOffscreenPageLimit(1);  //设置缓存数量
        // The current item is set before the listener is added, so onPageSelected does not fire
        // for the first page; the event posted at the end of this method covers that case.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int scroll) {
            }

            @Override
            public void onPageSelected(int position) {
                Mp3PlayerUtils.stop();
                Mp3PlayerUtilsV2.stop();
                Mp3PlayerUtilsV3.stop();
                releaseView(position);  //页面切换时释放资源
                setCurrentPos(position);
                currentPosition = position;

                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // Shows a toast when the new page is the last question.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }

                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Posted manually because setCurrentItem ran before the listener existed.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Resets loop, timer and rate to their defaults (list loop, timer "0", rate "1.0"), collapses
     * the options panel and resets the icons each time listening mode is entered.
     */
    private void initPlayPara() {
        curPlayType = "2";
        curTimeDown = "0";
        curRate = "1.0";
        op_panel.setVisibility(View.GONE);
        btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_open_btn);
        btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
        btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed10_btn);
        btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_list_btn);
    }

    /**
     * The size check keeps the header from indexing past the list. initSoundList and the
     * permission request still run.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
        initSoundList();
        requestPermissionsTo();
    }

    /**
     * Builds the listening list from the full question list. Its two callbacks both use action
     * code 0: OnItemClick2 selects a row and plays it, and OnItemClick opens the detail popup for
     * a row.
     */
    private void initSoundList() {
        iconSoundAdapter = new IconSoundV2Adapter(IconLXp3DetailV2Activity.this, null);
        soundRecyclerView.setAdapter(iconSoundAdapter);
        centerLayoutManager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        soundRecyclerView.setLayoutManager(centerLayoutManager);
        if (lists != null && lists.size() > 0) {
            iconSoundAdapter.appendAll(lists);
        }
        iconSoundAdapter.setOnItemClick2(new OnItemClick2() {
            @Override
            public void onItemClick(int i, Object object, Object object1, Object object2) {
                // object is the tapped row index and object1 is the adapter's list. Every row is
                // deselected and given the current rate before the tapped row is selected.
                if (i == 0) {
                    ArrayList<ProblemAndAnswerSheet.ListsBean> listsBeans = (ArrayList<ProblemAndAnswerSheet.ListsBean>) object1;
                    for (int k = 0; k < listsBeans.size(); k++) {
                        listsBeans.get(k).setSelect(false);
                        listsBeans.get(k).setPlayRate(curRate);
                    }
                    int m = (int) object;
                    listsBeans.get(m).setSelect(true);
                    currentPosition = m;
                    iconSoundAdapter.notifyDataSetChanged();
                    // Scrolls the tapped row toward the centre using the custom layout manager.
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, listsBeans.get(currentPosition).getMp3Url(), true);
                    // After 500 ms, the animated background is set again and started, which runs
                    // after prepareAndplay has set up playImage.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();
                        }
                    }, 500);

                    // Updates only the progress text, bar and arrow for the tapped index; it does
                    // not change the position.
                    playNext(currentPosition, listsBeans.size());
                }
            }
        });

        iconSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object data) {
                // Toggles playback by the player's state code: 0 and 3 load and play the current
                // item, 1 pauses and 2 resumes. It uses currentPosition, not the tapped row, and
                // then opens the detail popup for the tapped row.
                if (i == 0) {
                    if (Mp3PlayerUtils.state == 0) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                    } else if (Mp3PlayerUtils.state == 1) {
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                    } else if (Mp3PlayerUtils.state == 2) {
                        Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                    } else if (Mp3PlayerUtils.state == 3) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                    }

                    ProblemAndAnswerSheet.ListsBean listsBean = (ProblemAndAnswerSheet.ListsBean) data;
                    showDetailPop(listsBean);
                }
            }

            @Override
            public void onItemClick(int i, Object object1, Object object2) {

            }
        });
    }

    /**
     * Applies the dark or light colour set to the title bar, bottom bars, loading area, list and
     * system bars, chosen by the theme flag passed in by setViews.
     */
    private void initView(boolean isSelect) {
        if (isSelect) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            nextRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(IconLXp3DetailV2Activity.this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
            soundRecyclerView.setBackgroundResource(R.color.text);

        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            nextRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(IconLXp3DetailV2Activity.this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            soundRecyclerView.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Resets all three chips to the plain style, then highlights the one chosen by textSize. A
     * value outside 0 to 2 leaves none highlighted.
     */
    private void notifyTextSize(TextView sText, TextView mText, TextView lText) {
        sText.setBackgroundResource(R.drawable.corner21);
        sText.setTextColor(getResources().getColor(R.color.home_title));
        mText.setBackgroundResource(R.drawable.corner21);
        mText.setTextColor(getResources().getColor(R.color.home_title));
        lText.setBackgroundResource(R.drawable.corner21);
        lText.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                sText.setBackgroundResource(R.drawable.corner40);
                sText.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                mText.setBackgroundResource(R.drawable.corner40);
                mText.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                lText.setBackgroundResource(R.drawable.corner40);
                lText.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Starts listening playback at currentPosition. It marks the row selected, rebinds the list,
     * plays the clip, restarts the play animation after 500 ms, updates progress and installs the
     * completion callback. Calling it with an empty list does nothing.
     */
    private void notifybt() {
        if (lists != null && lists.size() > 0) {
            for (int k = 0; k < lists.size(); k++) {
                lists.get(k).setSelect(false);
                lists.get(k).setPlayRate(curRate);
            }
            lists.get(currentPosition).setSelect(true);
            iconSoundAdapter.appendAll(lists);
            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                    animationDrawable.start();
                }
            }, 500);

            playNext(currentPosition, lists.size());

            // On completion, a non-last item advances only in list mode "2", while mode "1" keeps
            // the same index. The callback itself only moves the selection, scroll and progress
            // and starts no clip. At the last of 5 items, mode "2" wraps to index 0; any other
            // mode pauses, stops and shows a toast that playback has ended.
            Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                @Override
                public void Mp3ComplectNotify() {
                    if (currentPosition + 1 < lists.size()) {
                        if (curPlayType.equals("2")) {
                            currentPosition += 1;
                        }
                        for (int k = 0; k < lists.size(); k++) {
                            lists.get(k).setSelect(false);
                            lists.get(k).setPlayRate(curRate);
                        }
                        lists.get(currentPosition).setSelect(true);
                        iconSoundAdapter.appendAll(lists);
                        centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                        playNext(currentPosition, lists.size());

                    } else {
                        if (curPlayType.equals("2")) {
                            currentPosition = 0;
                            for (int k = 0; k < lists.size(); k++) {
                                lists.get(k).setSelect(false);
                                lists.get(k).setPlayRate(curRate);
                            }
                            lists.get(currentPosition).setSelect(true);
                            iconSoundAdapter.appendAll(lists);
                            centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                            playNext(currentPosition, lists.size());
                        } else {
                            playNext(currentPosition, lists.size());
                            Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                            Mp3PlayerUtils.stop();
                            ToastUtil.showToast(getApplicationContext(), "已结束");
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows one-based progress. At index 2 of 8, k is 3 and the bar gets (int) 37.5 = 37. k at or
     * past the total is pinned to 100. The parameter shadows the field, and callers always pass
     * the list size of a non-empty list.
     */
    private void playNext(int currentPosition, int total) {
        int k = currentPosition + 1;
        int res = (int) ((double) k / total * 100);
        if (k >= total) {
            res = 100;
        }
        progress_text.setText("进度" + k + "/" + total);
        progressBar.setProgress(res);
        initProgress(res);
    }

    /**
     * Logs each slot as (index=fragment) so the loaded window can be checked.
     */
    private void printList() {
        String log = "";
        for (int i = 0; i < listFragment.size(); i++) {
            log = log + "(" + i + "=" + listFragment.get(i) + ")" + "\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "activity -- printList: " + log);
    }

    /**
     * Nulls every slot from position - 2 down to 0 and from position + 2 to the end, keeping
     * position - 1 through position + 1. For position 5 in 10 slots, slots 0 to 3 and 7 to 9
     * become null.
     */
    private void releaseView(int position) {
        int prefv = position - 2;
        if (prefv >= 0) {
            for (int b = prefv; b >= 0; b--) {
                if (listFragment.get(b) != null) {
                    Fragment currentFragment = listFragment.get(b);
                    listFragment.set(b, null);
                }
            }
        }
        int afer = position + 2;
        if (afer < listFragment.size()) {
            for (int b = afer; b < listFragment.size(); b++) {
                if (listFragment.get(b) != null) {
                    Fragment currentFragment = listFragment.get(b);
                    listFragment.set(b, null);
                }
            }
        }

        printList();
    }


    /**
     * From API 28 (P), asks at runtime for FOREGROUND_SERVICE when it is not granted; the answer
     * arrives in onRequestPermissionsResult.
     */
    private void requestPermissionsTo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.FOREGROUND_SERVICE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.FOREGROUND_SERVICE}, REQUEST_PERMISSION_CODE);
            }
        }
        Settings.canDrawOverlays(getApplicationContext());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If overlay permission is still missing when this result returns, a toast says playback
        // will stop in the background.
        if (requestCode == REQUEST_PERMISSION_CODE_1) {
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // An empty grant array, as when the request is cancelled, falls into the denial branch
            // and shows the same background-playback toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予了 FOREGROUND_SERVICE 权限
            } else {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }


    /**
     * Uses reflection to swap ViewPager's private mScroller field for a FixedSpeedScroller. If the
     * field is missing or cannot be set, the default scroller stays and nothing is reported.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Opens the bottom detail sheet for one question. Its text views are stored in fields so
     * changeTextSize can resize them later. All texts except the analysis pass through
     * RSADataUtils.signData before display. The image block shows when either thumbnail URL is
     * present, and the answer image itself only when the answer thumbnail is present.
     */
    private void showDetailPop(ProblemAndAnswerSheet.ListsBean listsBean) {
        View viewData = View.inflate(getApplicationContext(), R.layout.show_detail, null);
        ImageView closs = viewData.findViewById(R.id.close);
        ImageView db = viewData.findViewById(R.id.db_text);
        ll_db = viewData.findViewById(R.id.ll_db);
        TextView daEnText = viewData.findViewById(R.id.daEnText);
        TextView daChText = viewData.findViewById(R.id.daChText);
        viewData.findViewById(R.id.llda).setVisibility(View.VISIBLE);
        content = viewData.findViewById(R.id.content);
        fyText = viewData.findViewById(R.id.fyText);
        jsdbText = viewData.findViewById(R.id.jsdbText);
        daEnText.setText(RSADataUtils.signData(listsBean.getP3AnswerEn()));
        daChText.setText(RSADataUtils.signData(listsBean.getP3AnswerCn()));
        fyText.setText(RSADataUtils.signData(listsBean.getTitleEn()));
        content.setText(RSADataUtils.signData(listsBean.getTitle()));
        jsdbText.setText(listsBean.getAnswerContent());

        db.setVisibility(!TextUtils.isEmpty(listsBean.getThumbAnswer()) ? View.VISIBLE : View.GONE);
        ll_db.setVisibility(!TextUtils.isEmpty(listsBean.getThumbAnswer()) || !TextUtils.isEmpty(listsBean.getThumbTeacher()) ? View.VISIBLE : View.GONE);

        // This local ll shadows the activity's ll field, so the sheet is anchored later with
        // this.ll.
        LinearLayout ll = viewData.findViewById(R.id.ll);
        TextView text = viewData.findViewById(R.id.text);
        TextView text1 = viewData.findViewById(R.id.text1);
        TextView text2 = viewData.findViewById(R.id.text2);
        TextView text3 = viewData.findViewById(R.id.text3);

        if (MyApplication.getInstance().isDarkTheme()) {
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

        // After the image loads, the view's height is set to keep the image's aspect ratio at the
        // view's width. A view 1000 px wide with no padding and a 500x300 image gives a scale of
        // 2.0 and a height of 600. Returning false leaves Glide to set the image on the view.
        Glide.with(this)
                .load(listsBean.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean
                            isFirstResource, boolean isFromMemoryCache) {
                        if (db == null) {
                            return false;
                        }
                        ImageView.ScaleType currentScaleType = db.getScaleType();
                        if (currentScaleType != ImageView.ScaleType.FIT_XY) {
                            db.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(db, () -> onResourceReady(resource, model, target, isFirstResource, isFromMemoryCache))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = db.getLayoutParams();
                        float scale = (float) (db.getWidth() - db.getPaddingLeft() - db.getPaddingRight()) / (float) resource.getIntrinsicWidth();
                        int h = Math.round(resource.getIntrinsicHeight() * scale) + db.getPaddingTop() + db.getPaddingBottom();
                        params.height = h;
                        db.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(db);


        PopupWindow popupWindow = new PopupWindow(viewData, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 25% while the sheet is open; the dismiss listener restores
        // it.
        backgroundAlpha(0.25f);
        /**
         * 添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        closs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // This listener replaces the one set just above, so it must restore the alpha as well. It
        // then runs the same playback state switch used by the row tap, applying the state toggle
        // a second time when the sheet closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
            }
        });
    }

    /**
     * Handles ICAO_PLAY_DO events on the main thread at priority 100. The message is a map with
     * "type" and "data": "rate" and "time" are handled on their own and every other type sets the
     * loop mode. A missing key throws from requireNonNull.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        int state = event.getState();
        if (state == EventBuss.NOTIFYFY) {
        } else if (state == EventBuss.ICAO_PLAY_DO) {
            HashMap hashMap = (HashMap) event.getMessage();
            String type = Objects.requireNonNull(hashMap.get("type")).toString();
            String data = Objects.requireNonNull(hashMap.get("data")).toString();
            if (type.equals("rate")) {
                // The rate text is parsed as a float, so "1.25" becomes 1.25f and a non-numeric
                // value throws NumberFormatException.
                Mp3PlayerUtils.setPlayerRate(Float.parseFloat(data));
                curRate = data;
                if (curRate.equals("0.8")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed08_btn);
                } else if (curRate.equals("1.0")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed10_btn);
                } else if (curRate.equals("1.25")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed125_btn);
                } else if (curRate.equals("1.5")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed15_btn);
                }
            } else if (type.equals("time")) {
                curTimeDown = data;
                if (curTimeDown.equals("15")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_15min_btn);
                } else if (curTimeDown.equals("30")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_30min_btn);
                } else if (curTimeDown.equals("45")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_45min_btn);
                }
                // When StringUtils.isEmpty(curTimeDown) is false, any earlier timer is cancelled and, unless
                // the value is "0", a new one runs for curTimeDown minutes, ticking every second. "15" gives 15 * 60 * 1000 =
                // 900000 ms, and the long literals keep that multiplication in long.
                if (!StringUtils.isEmpty(curTimeDown)) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (curTimeDown.equals("0")) {
                        btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
                        return;
                    }
                    countDownTimer = new CountDownTimer(Integer.parseInt(curTimeDown) * 60L * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("||||||||||||||||||||||||||||||||||||||||||| aaa 倒计时", millisUntilFinished + "");
                        }
                        @Override
                        public void onFinish() {
                            Log.e("||||||||||||||||||||||||||||||||||||||||||| aaa 倒计时", "onFinish");
                            if (serviceIntent != null) {
                                stopService(serviceIntent);
                                serviceIntent = null;
                            }
                            stopPlay();
                            curTimeDown = "0";
                            btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
                        }
                    }.start();
                }
            } else { //更改播放类型
                curPlayType = data;
                if (curPlayType.equals("1")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_single_btn);
                } else if (curPlayType.equals("2")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_list_btn);
                }
            }
        }
    }

    /**
     * Binds the views and registers the receiver for the service's position broadcast; onDestroy
     * unregisters it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter("com.ntj.ACTION_DATA_AUDIO");
        // Not exported: only AudioService, in this app, sends the position broadcast. Android 14 requires the flag
        // (the platform's: the androidx.core built here predates ContextCompat's).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dataReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dataReceiver, filter);
        }
    }

    /**
     * Releases everything this screen started: the sleep timer, the receiver, the service, all
     * three players and the EventBus registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onDestroy");
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        unregisterReceiver(dataReceiver);
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        Mp3PlayerUtils.stop();
        Mp3PlayerUtilsV2.stop();
        Mp3PlayerUtilsV3.stop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because super is not called, nothing, fragment state included, is written into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Instance state is not saved.
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so back only opens the exit popup, and the screen
        // closes only through the popup's confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Centred confirm popup over the dimmed window: confirm dismisses and calls exit, and cancel
     * only dismisses.
     */
    private void showExitPop() {
        View viewData = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = viewData.findViewById(R.id.sure);
        TextView clear = viewData.findViewById(R.id.clear);
        PopupWindow popupWindow = new PopupWindow(viewData, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                exit();
            }
        });

        // This local ll is the popup's own container and shadows the activity's field.
        TextView dialogTitle = viewData.findViewById(R.id.title);
        LinearLayout ll = viewData.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            dialogTitle.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {

            dialogTitle.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Popup whose every dismissal, including an outside touch, finishes the activity. Confirm
     * first opens MainActivity with id 2, and cancel just closes the screen.
     */
    private void showPop(String msg) {
        View viewData = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = viewData.findViewById(R.id.sure);
        TextView clear = viewData.findViewById(R.id.clear);
        TextView content = viewData.findViewById(R.id.content);
        content.setText(msg);

        PopupWindow popupWindow = new PopupWindow(viewData, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

    /**
     * Bottom settings sheet with the auto-next switch, a brightness slider and three text-size
     * chips. The auto-next row and its divider are hidden while listening mode is on.
     */
    private void showPop() {
        View viewData = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View divider = viewData.findViewById(R.id.view);
        LinearLayout llNext = viewData.findViewById(R.id.ll_next);
        if (jxStart) {
            divider.setVisibility(View.GONE);
            llNext.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            llNext.setVisibility(View.VISIBLE);
        }
        ImageView nextSwitch = viewData.findViewById(R.id.nextImage);
        ImageView ldImage = viewData.findViewById(R.id.ld_image);
        SeekBar seekBar = viewData.findViewById(R.id.seekBar);
        TextView sText = viewData.findViewById(R.id.s);
        TextView mText = viewData.findViewById(R.id.m);
        TextView lText = viewData.findViewById(R.id.l);
        LinearLayout llBg = viewData.findViewById(R.id.ll);
        TextView title = viewData.findViewById(R.id.title);
        TextView text = viewData.findViewById(R.id.text);
        TextView text1 = viewData.findViewById(R.id.text1);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            sText.setTextColor(getResources().getColor(R.color.searchhead));
            mText.setTextColor(getResources().getColor(R.color.searchhead));
            lText.setTextColor(getResources().getColor(R.color.searchhead));
            llBg.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            sText.setTextColor(getResources().getColor(R.color.dark));
            mText.setTextColor(getResources().getColor(R.color.dark));
            lText.setTextColor(getResources().getColor(R.color.dark));
            llBg.setBackgroundResource(R.drawable.corner20);
        }
        // The icon is inverted relative to the flag: selfNext true shows the off image.
        nextSwitch.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(sText, mText, lText);

        PopupWindow popupWindow = new PopupWindow(viewData, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        nextSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext = !selfNext;
                nextSwitch.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The slider starts at the last chosen brightness. Every change, including the first
        // programmatic one, is applied at once through changeAppBrightness.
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
        // Each chip sets its index, redraws the highlight and applies its multiplier: small 0.5,
        // medium 1.0, large 1.5.
        sText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 0;
                notifyTextSize(sText, mText, lText);
                changeTextSize(0.5);
            }
        });
        mText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(sText, mText, lText);
                changeTextSize(1.0);
            }
        });
        lText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(sText, mText, lText);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Bottom question-index popup with three actions: toggle the current favourite, jump to a
     * tapped question, or clear the study record after a confirm dialog. Its counter reads
     * "current/total", using the server total stored in lXinfoBean.
     */
    private void showPop1() {
        View viewData = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerview = viewData.findViewById(R.id.recyclerview);
        ss = viewData.findViewById(R.id.ss);
        TextView checkAll = viewData.findViewById(R.id.checkAll);
        TextView clear = viewData.findViewById(R.id.clear);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        LinearLayout ll = viewData.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        PopupWindow popupWindow = new PopupWindow(viewData, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        LXNumTitleAdapter lxNumTitleAdapter = new LXNumTitleAdapter(IconLXp3DetailV2Activity.this, null);
        recyclerview.setAdapter(lxNumTitleAdapter);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        centerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(centerLayoutManager);
        if (lXinfoBean != null) {
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeans = lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                // The popup list is filled from the summary, and the adapter is told which row is
                // current.
                lxNumTitleAdapter.appendAll(listsBeans);
                lxNumTitleAdapter.setCurrentPosition(currentPosition);
                centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        lxNumTitleAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List appendlist, int position) {
                // setCurrentPos runs before setCurrentItem so the target slot and its neighbours
                // hold fragments when the pager asks for them. Any exception during the jump is
                // logged and reported instead of crashing.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                try {
                    setCurrentPos(currentPosition);
                    viewpager.setCurrentItem(currentPosition, false);
                } catch (Exception e) {
                    Log.e("IconLXp3DetailV2Activity 试题切换异常：", e.getMessage(), e);
                    Tools.commonUploadlog("试题切换异常：" + e.getMessage());
                    CrashReport.postCatchedException(e);
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                // The confirm dialog shows the answered and unanswered counts, parsed back from
                // the summary's strings.
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog alertDialog = new AlertDialog.Builder(IconLXp3DetailV2Activity.this).setView(inflate).create();
                TextView content = inflate.findViewById(R.id.content);
                TextView cancle = inflate.findViewById(R.id.cancle);
                TextView sure = inflate.findViewById(R.id.sure);
                content.setText(clearText());
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        clear();
                    }
                });

                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // The dialog is sized after show() to three quarters of the screen width, with
                // integer division first: 1080 / 4 * 3 = 810.
                alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Asks the server to clear this set's record, using the same set id and category as the fetch.
     * On success, every answer option and recorded audio URL is blanked in both lists, the counts
     * are reset and the screen returns to the first question.
     */
    private void clear() {
        NetUtils.getInstance().iconExercisesClearLog(currentFirstIsVaule + "-" + isValue, isType,
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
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
                    public void onSuccess(String code, String data, ResultModel model) {
                        if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                            thisTimelists.clear();
                            // Here the total is set from lists.size(), while a fresh load uses the
                            // server's total.
                            lXinfoBean.setTotal(lists.size() + "");
                            lXinfoBean.setTotalNo("0");
                            lXinfoBean.setTotalYes("0");
                            for (int i = 0; i < lists.size(); i++) {
                                lXinfoBean.getLists().get(i).setOption("");

                                lists.get(i).setOption("");
                                lists.get(i).setLogMp3Url("");
                                fyStart = false;
                                ywStart = false;
                                jx.setBackgroundResource(R.drawable.corner28);
                                jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                                nojx.setBackgroundResource(R.drawable.corner27);
                                nojx.setTextColor(getResources().getColor(R.color.white));
                                // NOTIFYCLEAR is posted inside the loop, once per question, and
                                // the jx and nojx buttons are restyled to the paged-mode look on
                                // each pass.
                                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                            }
                            currentPosition = 0;
                            // The slots around index 0 are filled before the pager moves there.
                            setCurrentPos(currentPosition);
                            viewpager.setCurrentItem(currentPosition);
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Dispatches all bound buttons. The back, index and more buttons open popups; last, play and
     * next drive listening playback; jx and nojx switch modes; and the remaining buttons open the
     * rate, timer and loop dialogs or toggle panels.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll, R.id.lastImage, R.id.playImage, R.id.nextImage, R.id.jx, R.id.nojx, R.id.sc, R.id.btn_circle, R.id.btn_translate, R.id.btn_rate, R.id.btn_timer, R.id.btn_op})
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
            case R.id.lastImage:
                // Steps back one item in listening mode with the same select, scroll, play and
                // animate sequence used by notifybt. At index 0 it only shows a toast that this is
                // the first question.
                if (currentPosition > 0) {
                    currentPosition -= 1;
                    for (int k = 0; k < lists.size(); k++) {
                        lists.get(k).setSelect(false);
                        lists.get(k).setPlayRate(curRate);
                    }
                    lists.get(currentPosition).setSelect(true);
                    iconSoundAdapter.appendAll(lists);
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();
                        }
                    }, 500);

                    playNext(currentPosition, lists.size());
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前第一题");
                }
                break;
            case R.id.playImage:
                if (lists == null || currentPosition >= lists.size()) {
                    break;
                }
                // Toggles playback by state code and, unlike the row tap, clears the row's select
                // flag on pause and sets it again on resume.
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                    lists.get(currentPosition).setSelect(false);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                    lists.get(currentPosition).setSelect(true);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
                break;
            case R.id.nextImage:
                // Steps forward one item; at the last item it shows a toast instead. Unlike the
                // completion callback, it never wraps to the first item.
                if (currentPosition + 1 < lists.size()) {
                    currentPosition += 1;
                    for (int k = 0; k < lists.size(); k++) {
                        lists.get(k).setSelect(false);
                        lists.get(k).setPlayRate(curRate);
                    }
                    lists.get(currentPosition).setSelect(true);
                    iconSoundAdapter.appendAll(lists);
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);

                    playNext(currentPosition, lists.size());

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();
                        }
                    }, 500);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前最后一题");
                }
                break;
            case R.id.jx:
                // Entering listening mode resets the playback settings, marks the service as
                // required, hides the pager and shows the list. Both players are stopped before
                // notifybt so it starts at currentPosition from a stopped state.
                initPlayPara();
                isRequireService = true;
                viewpager_panel.setVisibility(View.GONE);
                jxStart = true;
                jx.setBackgroundResource(R.drawable.corner78);
                jx.setTextColor(getResources().getColor(R.color.white));
                nojx.setBackgroundResource(R.drawable.corner79);
                nojx.setTextColor(getResources().getColor(R.color.colorgrytext));
                btll.setVisibility(View.VISIBLE);
                viewpager.setVisibility(View.GONE);
                bottomRe.setVisibility(View.GONE);
                Mp3PlayerUtilsV2.stop();
                Mp3PlayerUtils.stop();
                notifybt();
                // The service is started only once per listening session; nojx nulls serviceIntent
                // so the next entry starts it again.
                if (serviceIntent == null) {
                    startService();
                }
                progressBar.setProgress(0);
                // The arrow position depends on progressBar's width, which is not valid until the
                // bar has been laid out after this visibility change. The listener removes itself,
                // so initProgress(0) runs only once.
                progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        initProgress(0);
                    }
                });
                break;
            case R.id.nojx:
                // Leaving listening mode stops every player, clears the service flag and stops the
                // service. The pager comes back at currentPosition, which listening may have
                // moved, so setCurrentPos fills that slot first, and the selected index is posted
                // again.
                Mp3PlayerUtils.stop();
                Mp3PlayerUtilsV2.stop();
                Mp3PlayerUtilsV3.stop();
                isRequireService = false;
                viewpager_panel.setVisibility(View.VISIBLE);
                if (serviceIntent != null) {
                    stopService(serviceIntent);
                    serviceIntent = null;
                }
                jxStart = false;
                jx.setBackgroundResource(R.drawable.corner28);
                jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                nojx.setBackgroundResource(R.drawable.corner27);
                nojx.setTextColor(getResources().getColor(R.color.white));
                bottomRe.setVisibility(View.VISIBLE);
                btll.setVisibility(View.GONE);

                setCurrentPos(currentPosition);
                viewpager.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(currentPosition);
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.btn_circle:
                // Opens the shared options dialog with the current loop value and mode code "8";
                // the rate and timer buttons do the same with codes "6" and "7".
                Tools.showAppDialogOfCommon(ll, IconLXp3DetailV2Activity.this, curPlayType, "8");
                break;
            case R.id.btn_op:
                // The options panel toggles open or closed, and its button icon changes to match.
                if (op_panel.isShown()) {
                    op_panel.setVisibility(View.GONE);
                    btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_open_btn);
                } else {
                    op_panel.setVisibility(View.VISIBLE);
                    btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_close_btn);
                }
                break;
            case R.id.btn_rate:
                Tools.showAppDialogOfCommon(ll, IconLXp3DetailV2Activity.this, curRate, "6");
                break;
            case R.id.btn_timer:
                Tools.showAppDialogOfCommon(ll, IconLXp3DetailV2Activity.this, curTimeDown, "7");
                break;
            case R.id.btn_translate:
                // Flips translation on every item along with the current rate, but refreshes only
                // 15 rows starting five above the current one. Position 12 refreshes rows 7 to 21,
                // and position 2 refreshes rows 0 to 14; other rows pick up the flag when they are
                // rebound.
                if (isTranslate) {
                    isTranslate = false;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_translate_btn);
                } else {
                    isTranslate = true;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_english_btn);
                }
                for (int k = 0; k < lists.size(); k++) {
                    lists.get(k).setTranslate(isTranslate);
                    lists.get(k).setPlayRate(curRate);
                }
                int begin = Math.max(currentPosition - 5, 0);
                iconSoundAdapter.notifyItemRangeChanged(begin, 15);
                break;
        }
    }

    /**
     * Fills any null slot from position - 2 to position + 2 inside the list's bounds. For position
     * 0 in a list of 3, slots 0, 1 and 2 are filled. Each slot is filled only when empty, so
     * fragments that already exist are kept.
     */
    public void setCurrentPos(int currentPosition) {
        if (currentPosition < listFragment.size() && listFragment.get(currentPosition) == null) {
            listFragment.set(currentPosition, getScrollItemView(currentPosition));
        }
        if (currentPosition + 1 < listFragment.size() && listFragment.get(currentPosition + 1) == null) {
            listFragment.set(currentPosition + 1, getScrollItemView(currentPosition + 1));
        }
        if (currentPosition + 2 < listFragment.size() && listFragment.get(currentPosition + 2) == null) {
            listFragment.set(currentPosition + 2, getScrollItemView(currentPosition + 2));
        }
        if (currentPosition - 1 >= 0 && listFragment.get(currentPosition - 1) == null) {
            listFragment.set(currentPosition - 1, getScrollItemView(currentPosition - 1));
        }
        if (currentPosition - 2 >= 0 && listFragment.get(currentPosition - 2) == null) {
            listFragment.set(currentPosition - 2, getScrollItemView(currentPosition - 2));
        }
    }

    @Override
    public int getRootViewId() {
        // Layout shared with the local-practice detail screen, holding the pager, listening list
        // and progress views bound above.
        return R.layout.activity_icon_local_lx_detail_v1;
    }

    @Override
    public void setViews() {
        // The registration check keeps EventBus from registering this activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the loading placeholder until the fetch callback hides it or switches it to the
        // no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();

        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Marks the screen hidden so the receiver stops restarting local playback. In listening mode,
     * a screen that is not being destroyed pauses its own player and broadcasts the position,
     * timer, rate and loop mode so background playback can continue from there.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "stop");
        isShowing = false;
        if(!isDestroyed()){
            if (isRequireService) {
                stopPlay();
                Intent intent = new Intent("com.ntj.ACTION_DATA_AUDIO_BG");
                intent.putExtra("data", currentPosition);
                intent.putExtra("curTimeDown", curTimeDown);
                intent.putExtra("curRate", curRate);
                intent.putExtra("curPlayType", curPlayType);
                sendBroadcast(intent);
            }
        }
    }

    /**
     * Returns early on an empty list or an out-of-range index. Otherwise it pauses now and again
     * 500 ms later, and clears the current row's select flag.
     */
    private void stopPlay() {
        if (lists.isEmpty()) return;
        if (currentPosition >= lists.size()) return;
        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
        lists.get(currentPosition).setSelect(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
            }
        }, 500);

    }

    /**
     * Hands the list to the service through the static MyApplication.icao_audio_lists field, while
     * the position and playback settings travel as extras with type "3".
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundService() {
        serviceIntent = new Intent(this, AudioService.class);
        serviceIntent.putExtra("curTimeDown", curTimeDown);
        serviceIntent.putExtra("curPlayType", curPlayType);
        serviceIntent.putExtra("curRate", curRate);
        serviceIntent.putExtra("type", audioType());
        MyApplication.icao_audio_lists = lists;
        serviceIntent.putExtra("curPos", currentPosition);
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    /**
     * Uses a foreground start on API 26 and above and a plain start below. Any exception is only
     * printed, so the caller continues.
     */
    private void startService() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService();
            } else {
                serviceIntent = new Intent(this, AudioService.class);
                serviceIntent.putExtra("curTimeDown", curTimeDown);
                serviceIntent.putExtra("curPlayType", curPlayType);
                serviceIntent.putExtra("curRate", curRate);
                serviceIntent.putExtra("type", audioType());
                MyApplication.icao_audio_lists = lists;
                serviceIntent.putExtra("curPos", currentPosition);
                startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStart() {
        // Marks the screen visible again. In listening mode with a running service, it sends the
        // same state broadcast as onStop plus an int "type" of 1, which sets it apart from the
        // stop broadcast.
        super.onStart();
        isShowing = true;
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onStart");
        if (isRequireService) {
            if (serviceIntent != null) {
                Intent intent = new Intent("com.ntj.ACTION_DATA_AUDIO_BG");
                intent.putExtra("data", currentPosition);
                intent.putExtra("curTimeDown", curTimeDown);
                intent.putExtra("curRate", curRate);
                intent.putExtra("curPlayType", curPlayType);
                intent.putExtra("type", 1);
                sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onPause");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onNewIntent");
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
     * Records the arrow's current left margin, which is only logged, and moves the arrow to the
     * given progress.
     */
    public void initProgress(int progress) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams();
        arrowOriginalMarginLeft = layoutParams.leftMargin;
        updateArrowPosition(progress);
    }

    private int arrowOriginalMarginLeft;

    /**
     * Centres the arrow over the filled end of the bar. For a 600 px bar with max 100, progress 37
     * and a 40 px arrow, the margin is (int)(222.0 - 20) = 202. At progress 0 the margin is -20,
     * so the arrow's centre sits at the bar's start.
     */
    private void updateArrowPosition(int progress) {
        int progressBarWidth = progressBar.getWidth();
        int max = progressBar.getMax();
        // 计算箭头位置（考虑箭头宽度的一半）
        int arrowMarginLeft = (int) ((double) progressBarWidth * progress / max - arrowImageView.getWidth() / 2);

        // 更新箭头的位置
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams();
        layoutParams.leftMargin = arrowMarginLeft;
        Log.e("||||||||||||||||||||||||||||||| aaa", progressBarWidth + ":" + max + ":" + progress + ":" + arrowMarginLeft + ":" + arrowOriginalMarginLeft);
        arrowImageView.setLayoutParams(layoutParams);
    }

    /**
     * Shown for code 200002. Every dismissal finishes this activity; confirm opens the project
     * list, and the other button opens MainActivity with id 2.
     */
    private void showStartPop(String msg) {
        View viewData = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = viewData.findViewById(R.id.sure);
        TextView clear = viewData.findViewById(R.id.clear);
        TextView content = viewData.findViewById(R.id.content);
        content.setText(msg);

        PopupWindow popupWindow = new PopupWindow(viewData, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

    /**
     * Sets the whole window's alpha; popups pass 0.25 to dim the screen behind them and 1 on
     * dismiss to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Reads the set keys and pValue from the launching intent, then starts the fetch that builds
     * the rest of the screen.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        currentFirstIsVaule = intent.getStringExtra("currentFirstIsVaule");
        isValue = intent.getStringExtra("isValue");
        isType = intent.getStringExtra("isType");
        pValue = intent.getStringExtra("pValue");

        getAllExercisesList();
    }
}
