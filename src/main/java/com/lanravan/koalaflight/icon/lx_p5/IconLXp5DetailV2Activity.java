/*
 * Runs a practice screen for one exercise set. It loads the items from the server, then shows them
 * either page by page in a ViewPager or as a sound list whose clips advance on completion. The
 * loaded lists, the parallel listFragment slots and the single index currentPosition are shared by
 * both modes, the popups, the EventBus handlers and the position broadcasts, so each path that
 * moves the index also refreshes the counter, selection flags or progress it owns. Data flows from
 * initData to getAllExercisesList to onSuccess, which picks the start index before any page or
 * list row is built. In list mode an AudioService is started and kept in step through broadcasts
 * sent from onStart and onStop and received by dataReceiver.
 */
package com.lanravan.koalaflight.icon.lx_p5;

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
import androidx.recyclerview.widget.GridLayoutManager;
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

/**
 * Most state lives in fields because the network callbacks, popups, EventBus handler, receiver and
 * lifecycle methods all read and write the same index and lists; any new path that changes
 * currentPosition must keep it inside 0..lists.size()-1 before a lists.get call.
 */
public class IconLXp5DetailV2Activity extends BaseActivity {
    /**
     * Sent with the FOREGROUND_SERVICE request in requestPermissionsTo; onRequestPermissionsResult
     * matches it and shows a toast when the grant is missing.
     */
    private static final int REQUEST_PERMISSION_CODE = 100;
    /**
     * Compared in onActivityResult, which shows the same toast when Settings.canDrawOverlays still
     * reports false.
     */
    private static final int REQUEST_PERMISSION_CODE_1 = 101; // 外部浮窗权限

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.jx)
    TextView jx;
    @BindView(R.id.nojx)
    TextView nojx;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    /**
     * The paging view for the page-by-page mode; it is hidden while list mode is on and shown
     * again by the nojx click.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.viewpager_panel)
    RelativeLayout viewpager_panel;
    @BindView(R.id.nextRe)
    RelativeLayout nextRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.btn_op)
    ImageView btn_op;
    @BindView(R.id.btn_translate)
    ImageView btn_translate;
    @BindView(R.id.btn_rate)
    ImageView btn_rate;
    @BindView(R.id.btn_timer)
    ImageView btn_timer;
    @BindView(R.id.btn_circle)
    ImageView btn_circle;
    @BindView(R.id.progress_text)
    TextView progress_text;

    @BindView(R.id.lastImage)
    ImageView lastImage;

    @BindView(R.id.op_panel)
    LinearLayout op_panel;

    @BindView(R.id.playImage)
    ImageView playImage;

    /**
     * Drives the list-mode progress; playNext sets it to a 0..100 value computed from the item
     * index.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Moved horizontally by updateArrowPosition so it points at the progressBar's current value.
     */
    @BindView(R.id.arrow_image_view)
    ImageView arrowImageView;

    @BindView(R.id.nextImage)
    ImageView nextImage;

    /**
     * Container shown only in list mode; the jx click makes it visible and the nojx click hides
     * it.
     */
    @BindView(R.id.btll)
    LinearLayout btll;
    /**
     * Vertical list of sound rows in list mode, scrolled with centerLayoutManager so the current
     * row is brought into view.
     */
    @BindView(R.id.soundRecyclerView)
    RecyclerView soundRecyclerView;


    /**
     * Holds one slot per entry of lists, same index for the same item; a slot is null until
     * setCurrentPos or initLxFragment builds it, and releaseView puts nulls back far from the
     * current page.
     */
    ArrayList<Fragment> listFragment = new ArrayList<>();
    /**
     * Per-item summary built in onSuccess, with totals and one entry per loaded item; it stays
     * null until a load succeeds, and exit, showPop1 and clear check it before use.
     */
    public LXinfoBean lXinfoBean;

    /**
     * Set true by the jx click and false by the nojx click; showPop hides its next-item row while
     * it is true.
     */
    public boolean jxStart;
    public boolean fyStart;
    public boolean ywStart;
    /**
     * Toggled only from the switch in showPop, where it picks the switch icon.
     */
    public boolean selfNext;
    /**
     * Joined with isValue as "first-second" to form the first argument of both the load and the
     * clear requests; a missing extra joins as the text null.
     */
    public String currentFirstIsVaule;
    public String isValue;
    public String isType;
    public String pValue;
    /**
     * Wall-clock time taken when a non-empty list arrives; exit sends it to the result screen as
     * the "time" extra.
     */
    public long timeStamp;

    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Replaced by the server list in onSuccess; all index reads in this class go through
     * currentPosition, so the two must be kept in step.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Cleared by a successful clear; exit opens the result screen only when it holds at least one
     * item.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * The one index shared by the pager, the sound list, the popups, the audio callbacks and the
     * service broadcasts.
     */
    public int currentPosition = 0;
    private TextView fyText, jsdbText;
    private TextView content;
    private LinearLayout ll_db;
    /**
     * Which of the three size buttons is highlighted: 0, 1 and 2 go with scales 0.5, 1 and 1.5 in
     * showPop.
     */
    private int textSize = 1;
    /**
     * Last scale passed to changeTextSize, where 1.0 means the base 15sp.
     */
    public double dimension = 1.0;
    /**
     * Current seek bar value, kept so reopening showPop starts the bar where it was left;
     * changeAppBrightness divides it by 255.
     */
    public int screenBrightness = 125;
    private ImageView ss;
    /**
     * Whether the current item is in the collection; read from the item's isCollection field ("1")
     * on page change and flipped locally after a successful collection request.
     */
    private boolean collected;


    private boolean isTranslate = false;
    /**
     * Play speed as text, copied into every item through setPlayRate and parsed as a float when
     * changed in onDataSynEvent.
     */
    private String curRate = "1.0";
    /**
     * Timer length in minutes as text; "0" means no countdown is running.
     */
    private String curTimeDown = "0";
    /**
     * Loop mode as text: with "2" the completion callback advances and wraps to the first item,
     * with any other value it keeps the same index and stops at the end.
     */
    private String curPlayType = "2";
    private CountDownTimer countDownTimer;

    private int arrowOriginalMarginLeft;
    private IconSoundV2Adapter iconSoundAdapter;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Non-null from startService until nojx, the timer's end or onDestroy stops the service;
     * onStart only broadcasts while it is set.
     */
    private Intent serviceIntent = null;
    /**
     * True only in list mode; dataReceiver ignores position broadcasts and onStop sends none while
     * it is false.
     */
    private boolean isRequireService = false;
    /**
     * True between onStart and onStop; while false, dataReceiver only records the position and
     * does not restart local playback.
     */
    private boolean isShowing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 在Activity的onCreate()或onResume()中注册
        IntentFilter filter = new IntentFilter("com.ntj.ACTION_DATA_AUDIO");
        // Not exported: only AudioService, in this app, sends the position broadcast. Android 14 requires the flag
        // (the platform's: the androidx.core built here predates ContextCompat's).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The receiver is registered here and unregistered in onDestroy, so it lives for the
            // whole activity, not only while it is visible.
            registerReceiver(dataReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dataReceiver, filter);
        }
    }

    /**
     * Receives the position sent with the com.ntj.ACTION_DATA_AUDIO action and moves
     * currentPosition to it.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("|||||||||||||||||||||||| aaa level2 ", "广播接收");
            if ("com.ntj.ACTION_DATA_AUDIO".equals(intent.getAction()) && isRequireService) {
                // A broadcast without the "data" extra moves the index to 0.
                int intExtra = intent.getIntExtra("data", 0);
                currentPosition = intExtra;
                // When the screen is visible, the local player is stopped and notifybt restarts it
                // at the received index; when hidden, only the index is stored so onStart can send
                // it back.
                if (isShowing) {
                    Mp3PlayerUtils.stop();
                    notifybt();
                }
            }
        }
    };

    /**
     * Sets the brightness of this window only: -1 hands control back to the system, any other
     * value is scaled by 255, and values at or below 0 become 1 so the screen never goes fully
     * black, e.g. 125 gives about 0.49.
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
     * Fills empty slots from two pages before to two pages after the given position, skipping
     * indexes outside the list, e.g. position 5 of 10 builds 3 to 7 where missing; existing
     * fragments are kept as they are.
     */
    public void setCurrentPos(int position) {
        if (position < listFragment.size()) {
            if (listFragment.get(position) == null) {  //初始化当前页面
                listFragment.set(position, getScrollItemView(position));
            }
        }
        if (position + 1 < listFragment.size()) {
            if (listFragment.get(position + 1) == null) {
                listFragment.set(position + 1, getScrollItemView(position + 1));
            }
        }
        if (position + 2 < listFragment.size()) {
            if (listFragment.get(position + 2) == null) { //预加载
                listFragment.set(position + 2, getScrollItemView(position + 2));
            }
        }
        if (position - 1 >= 0) {
            if (listFragment.get(position - 1) == null) {   //预加载
                listFragment.set(position - 1, getScrollItemView(position - 1));
            }
        }
        if (position - 2 >= 0) {
            if (listFragment.get(position - 2) == null) {
                listFragment.set(position - 2, getScrollItemView(position - 2));
            }
        }
    }

    /**
     * Clears every slot at or below position-2 and at or above position+2, keeping only
     * position-1, position and position+1, e.g. position 5 of 10 empties 0..3 and 7..9. Because
     * the ±2 slots are also cleared, the setCurrentPos call that follows it in onPageSelected
     * builds fresh fragments there.
     */
    private void releaseView(int position) {
        if (position - 2 >= 0) {
            for (int i = position - 2; i >= 0; i--) {
                if (listFragment.get(i) != null) {
                    IconLxP5DetailV2Fragment iconLxPDetailFragment = (IconLxP5DetailV2Fragment) listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }

        if (position + 2 < listFragment.size()) {
            for (int i = position + 2; i < listFragment.size(); i++) {
                if (listFragment.get(i) != null) {
                    IconLxP5DetailV2Fragment iconLxPDetailFragment1 = (IconLxP5DetailV2Fragment) listFragment.get(i);
                    listFragment.set(i, null);
                }

            }
        }
        printList();
    }

    /**
     * Writes each slot index with its fragment or null to the log in one line, to show which pages
     * are built.
     */
    private void printList() {
        String str = "";
        for (int k = 0; k < listFragment.size(); k++) {
            str += "(" + k + "=" + listFragment.get(k) + ")\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "activity -- printList: " + str);
    }

    /**
     * Returns the fragment already in the slot, or a new one bound to lists.get(position) with its
     * index as text; it does not store it, so callers put the result into the slot.
     */
    private IconLxP5DetailV2Fragment getScrollItemView(int position) {
        IconLxP5DetailV2Fragment detailFragment = (IconLxP5DetailV2Fragment) listFragment.get(position);
        if (detailFragment == null) {
            detailFragment = new IconLxP5DetailV2Fragment();
            detailFragment.setCurrentProblem(lists.get(position), position + "");
        }
        return detailFragment;
    }

    /**
     * Resets all three buttons to the plain style, then highlights one by textSize; a value other
     * than 0, 1 or 2 leaves none highlighted.
     */
    private void notifyTextSize(TextView sText, TextView tText, TextView lText) {
        sText.setBackgroundResource(R.drawable.corner21);
        sText.setTextColor(getResources().getColor(R.color.home_title));
        tText.setBackgroundResource(R.drawable.corner21);
        tText.setTextColor(getResources().getColor(R.color.home_title));
        lText.setBackgroundResource(R.drawable.corner21);
        lText.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
            case 0:
                sText.setBackgroundResource(R.drawable.corner40);
                sText.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tText.setBackgroundResource(R.drawable.corner40);
                tText.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                lText.setBackgroundResource(R.drawable.corner40);
                lText.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Posts NOTIFYSIZE with the scale for subscribers, refreshes the sound rows, and resizes the
     * detail popup texts when showDetailPop has run at least once, at size times 15sp, e.g. 0.5
     * gives 7.5sp and 1.5 gives 22.5sp.
     */
    private void changeTextSize(double size) {
        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);

        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(size);
            iconSoundAdapter.notifyDataSetChanged();
        }

        if (ll_db != null) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 15));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 15));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 15));
        }

    }

    private void requestPermissionsTo() {
        // The FOREGROUND_SERVICE request is made only on API 28 and above and only while it is not
        // granted; the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE")
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.FOREGROUND_SERVICE"},
                        REQUEST_PERMISSION_CODE);
            }
        }

        // 悬浮窗权限只做查询，结果不使用
        Settings.canDrawOverlays(getApplicationContext());
    }

    /**
     * Puts a FixedSpeedScroller into the ViewPager's private mScroller field through reflection so
     * page changes run at its speed; when the field is missing or not accessible, the exception is
     * swallowed and the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole activity window; each popup here sets 0.25 when it opens and restores 1
        // in its dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Returns speed, timer and loop settings to the same defaults as the field initializers and
     * shows the matching icons, so every entry into list mode starts from list loop, speed 1.0 and
     * no timer.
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
     * Takes the progress value in the same 0..100 scale playNext sets, records the arrow's current
     * left margin, then moves the arrow.
     */
    public void initProgress(int current) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams();
        arrowOriginalMarginLeft = params.leftMargin;
        updateArrowPosition(current);
    }

    /**
     * Builds the sound list adapter from lists and wires its two callbacks: one plays the tapped
     * row, the other toggles playback and opens the detail popup.
     */
    private void initSoundList() {
        iconSoundAdapter = new IconSoundV2Adapter(this, null);
        soundRecyclerView.setAdapter(iconSoundAdapter);

        centerLayoutManager = new CenterLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        soundRecyclerView.setLayoutManager(centerLayoutManager);

        if (lists != null && lists.size() > 0) {
            iconSoundAdapter.appendAll(lists);
        }

        iconSoundAdapter.setOnItemClick2(new OnItemClick2() {

            @Override
            public void onItemClick(int i, Object o, Object o2, Object o3) {
                // Only event code 0 is handled: o carries the tapped position and o2 the adapter's
                // list.
                if (i == 0) {
                    ArrayList<ProblemAndAnswerSheet.ListsBean> theList = (ArrayList<ProblemAndAnswerSheet.ListsBean>) o2;
                    // Every row is unselected and given the current speed before the tapped one is
                    // selected, so exactly one row shows as selected.
                    for (int j = 0; j < theList.size(); j++) {
                        theList.get(j).setSelect(false);
                        theList.get(j).setPlayRate(curRate);
                    }
                    Integer itemPosition = (Integer) o;
                    theList.get(itemPosition).setSelect(true);
                    currentPosition = itemPosition;
                    iconSoundAdapter.notifyDataSetChanged();

                    // A new RecyclerView.State is passed because smoothScrollToPosition needs one
                    // and no layout state is held here.
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, theList.get(currentPosition).getMp3Url(), true);
                    // After 500 ms the play animation is put back on playImage's background and
                    // started, whatever the player set at the start.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();
                        }
                    }, 500);
                    // Progress is computed from the tapped index against the adapter's list size.
                    playNext(currentPosition, theList.size());
                }
            }
        });
        iconSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {
                if (i == 0) {
                    // The player state maps the same way in each toggle of this class: 0 and 3
                    // start the current item's clip, 1 pauses, 2 resumes.
                    if (Mp3PlayerUtils.state == 0) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                    } else if (Mp3PlayerUtils.state == 1) {
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                    } else if (Mp3PlayerUtils.state == 2) {
                        Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                    } else if (Mp3PlayerUtils.state == 3) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                    }
                    // After the toggle the tapped row's bean is shown in the detail popup; its
                    // dismiss listener applies the same state mapping again.
                    ProblemAndAnswerSheet.ListsBean itemBean = (ProblemAndAnswerSheet.ListsBean) o;
                    showDetailPop(itemBean);
                }
            }

            @Override
            public void onItemClick(int i, Object o, Object o2) {

            }

        });
    }

    /**
     * Applies the dark or light colors to the title, bottom bars, placeholder, list background and
     * system bars; it is called from setViews with the app's theme flag.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            nextRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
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
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            soundRecyclerView.setBackgroundResource(R.color.white);
        }

    }

    /**
     * Turns an index into a 0..100 value, e.g. index 2 of 8 gives 3/8 = 37.5 which the int cast
     * makes 37; any index at or past the last gives 100, which also covers size 0. The text shows
     * the one-based index over the size.
     */
    private void playNext(int playPosition, int size) {
        int progress = (int) (((double) (playPosition + 1) / size) * 100);
        if (playPosition + 1 >= size) {
            progress = 100;
        }
        progress_text.setText("进度" + (playPosition + 1) + "/" + size);
        progressBar.setProgress(progress);
        initProgress(progress);
    }

    /**
     * Layout inflated for this activity through the base class.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_local_lx_detail_v1;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets white status bar with dark icons and keyboard adjustment; initView later replaces
        // the colors for the chosen theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Registers for EventBus only when not yet registered, since a second register call would
     * throw; shows the loading placeholder until getAllExercisesList replaces it.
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
     * Reads the four extras the load request needs, then starts the load; nothing else on screen
     * is built until it answers.
     */
    @Override
    public void initData() {
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        pValue = getIntent().getStringExtra("pValue");
        getAllExercisesList();
    }

    /**
     * Overridden without calling super, so the activity writes no saved state, including the
     * fragment manager's, into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Stops at once with a toast and finish when no current project is set, because its category
     * id is part of the request; otherwise shows the wait dialog, which both callbacks dismiss
     * first.
     */
    private void getAllExercisesList() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().getIconLXData(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String msg, String data) {
                        Tools.dismissWaitDialog();
                        {
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                            // The server's text is toasted for any failure with text except code
                            // 200001, which shows its own dialog instead.
                            if (!TextUtils.isEmpty(data) && !TextUtils.equals("200001", code)) {
                                ToastUtil.showToast(getApplicationContext(), data);
                            }
                            // Codes 2, 4 and 5 clear the saved user, post LOGIN_OUT, close this
                            // screen and open the login screen; the same rule is used by
                            // collection and clear.
                            if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                finish();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (TextUtils.equals("404", code)) {

                            } else if (TextUtils.equals("200001", code)) {
                                // Sets the application-wide no_pop_buy flag and opens the dialog
                                // from showAppDialogOfGlobalBuy anchored on ll.
                                MyApplication.no_pop_buy = true;
                                Tools.showAppDialogOfGlobalBuy(ll, IconLXp5DetailV2Activity.this);
                            } else if (TextUtils.equals("200002", code)) {
                                // Opens showStartPop with the server text; that popup finishes
                                // this activity on any dismissal.
                                locatedRe.setVisibility(View.VISIBLE);
                                showStartPop(data);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel model) {
                        Tools.dismissWaitDialog();
                        // A null model leaves the "no data" placeholder on screen and builds
                        // nothing.
                        ProblemAndAnswerSheet sheet = (ProblemAndAnswerSheet) model.getModel();
                        if (sheet != null) {
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) sheet.getLists();
                            lXinfoBean = new LXinfoBean();
                            List<LXinfoBean.ListsBean> theListLocal = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {
                                // From here on the lists are non-empty, so the placeholder is
                                // hidden.
                                timeStamp = System.currentTimeMillis();
                                locatedRe.setVisibility(View.GONE);
                                // An item counts as done when its option is non-empty;
                                // currentPosition ends one past the last done item, e.g. options
                                // [a, "", b, ""] give done 2, notDone 2 and index 3.
                                int done = 0;
                                int notDone = 0;
                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean listsBeanLocal = new LXinfoBean.ListsBean();
                                    listsBeanLocal.setAnswer(lists.get(i).getAnswer());
                                    listsBeanLocal.setAnswerId(lists.get(i).getAnswerId());
                                    listsBeanLocal.setOption(lists.get(i).getOption());
                                    listsBeanLocal.setTitle(lists.get(i).getTitle());
                                    theListLocal.add(listsBeanLocal);
                                    if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                        done++;
                                        currentPosition = i + 1;
                                    } else {
                                        notDone++;
                                    }
                                }
                                lXinfoBean.setTotal(sheet.getTotal());
                                lXinfoBean.setTotalNo(notDone + "");
                                lXinfoBean.setTotalYes(done + "");
                                lXinfoBean.setLists(theListLocal);

                                Log.e("lXinfoBean", lXinfoBean.toString());
                                // When the last item is done the index equals the size, so it
                                // falls back to the first item with no option, or to 0 when all
                                // are done, e.g. [a, "", b] gives 1.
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
                                // Pages are built after the index is final, since initLxFragment
                                // only prebuilds up to currentPosition+2; initOtherView then uses
                                // the same index for the counter and collection icon.
                                initLxFragment();
                                initOtherView();
                            } else {
                                // A sheet with an empty or null list shows a toast and the "no
                                // data" placeholder.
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

    private void initOtherView() {

        // The counter and collection icon are set only when the index is inside the list.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

        initSoundList();
        // The permission check runs after a successful load, not at creation.
        requestPermissionsTo();
    }

    private void initLxFragment() {
        // Only pages up to currentPosition+2 are built up front (two ahead, as setCurrentPos keeps:
        // the pager builds the page after the next one while moving to it, before onPageSelected,
        // and MyFragmentAdapter has no page for a null slot). Every later slot gets a null
        // placeholder so that the adapter list length always equals lists.size(). Index i in
        // listFragment must keep matching index i in lists.
        for (int i = 0; i < lists.size(); i++) {
            IconLxP5DetailV2Fragment detailFragment = null;
            if (i <= currentPosition + 2) {
                detailFragment = new IconLxP5DetailV2Fragment();
                detailFragment.setCurrentProblem(lists.get(i), i + "");
            }
            listFragment.add(detailFragment);
        }
        // The adapter is given the listFragment list itself, so later set calls on the list change
        // what it holds.
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Only one page on each side is kept by the pager, while setCurrentPos keeps fragment
        // objects two pages away.
        viewpager.setOffscreenPageLimit(1);
        // The initial page is set before the listener is added, so this first selection does not
        // run onPageSelected; the event posted at the end of this method stands in for it.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three player helpers are stopped so no clip from the previous page keeps
                // playing.
                Mp3PlayerUtils.stop();
                Mp3PlayerUtilsV2.stop();
                Mp3PlayerUtilsV3.stop();
                // Release runs before creation so the ±2 slots it clears are rebuilt at once;
                // currentPosition is only updated after both.
                releaseView(position);  //随时调用销毁
                setCurrentPos(position);    //动态创建
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                // The collection flag is read from the new item each time the page changes.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Subscribers receive the new index through NOTIFY_CHANGE_SELECT_TESTNUM after
                // each page change.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss);
    }

    @OnClick({R.id.jx, R.id.back_img, R.id.more_ll,
            R.id.nextImage, R.id.lastImage, R.id.sc, R.id.index,
            R.id.nojx, R.id.playImage, R.id.btn_translate, R.id.btn_rate, R.id.btn_timer, R.id.btn_circle, R.id.btn_op})
    public void onViewClicked(View view) {
        int currentPlay;
        switch (view.getId()) {
            case R.id.btn_translate:
                // Flips the translation flag and writes it with the current speed into every item
                // so rows rebound later show the same mode.
                if (isTranslate) {
                    isTranslate = false;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_translate_btn);
                } else {
                    isTranslate = true;
                    btn_translate.setImageResource(R.mipmap.koalafly_icao_practice_listen_translate_english_btn);
                }
                for (int j = 0; j < lists.size(); j++) {
                    lists.get(j).setTranslate(isTranslate);
                    lists.get(j).setPlayRate(curRate);
                }
                // Only 15 rows are refreshed, starting five before the current one, e.g. index 12
                // refreshes 7 to 21 and index 2 refreshes 0 to 14.
                int fisrtPos = Math.max(currentPosition - 5, 0);
                iconSoundAdapter.notifyItemRangeChanged(fisrtPos, 15);
                break;
            case R.id.btn_rate:
                // The speed, timer and loop buttons each open the common dialog with the current
                // value and a type key "6", "7" or "8"; the rate, time and loop values are applied
                // to this screen in onDataSynEvent.
                Tools.showAppDialogOfCommon(ll, this, curRate, "6");
                break;
            case R.id.btn_timer:
                Tools.showAppDialogOfCommon(ll, this, curTimeDown, "7");
                break;
            case R.id.btn_circle:
                Tools.showAppDialogOfCommon(ll, this, curPlayType, "8");
                break;
            case R.id.btn_op:
                // isShown is false also when an ancestor is hidden, in which case this click shows
                // the panel.
                if (op_panel.isShown()) {
                    op_panel.setVisibility(View.GONE);
                    btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_open_btn);
                } else {
                    op_panel.setVisibility(View.VISIBLE);
                    btn_op.setImageResource(R.mipmap.koalafly_icao_practice_listen_more_close_btn);
                }
                break;
            case R.id.back_img:
                // The back button and the back key both go through showExitPop.
                showExitPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.playImage:
                // Does nothing before a list is loaded or when the index is out of range.
                if (lists == null || currentPosition >= lists.size()) {
                    break;
                }
                if (Mp3PlayerUtils.state == 0) {
                    // 启动
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (Mp3PlayerUtils.state == 1) {
                    // 暂停
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                    // The row's selected flag follows the toggle only for pause and resume;
                    // starting from state 0 or 3 leaves it as it is.
                    lists.get(currentPosition).setSelect(false);
                } else if (Mp3PlayerUtils.state == 2) {
                    // 播放
                    Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                    lists.get(currentPosition).setSelect(true);
                } else if (Mp3PlayerUtils.state == 3) {
                    // 启动
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
                break;
            case R.id.lastImage:
                currentPlay = currentPosition;
                // On the first item only a toast is shown; otherwise the index moves back one.
                if (currentPlay > 0) {
                    currentPosition = currentPosition - 1;
                    if (currentPosition <= 0) {
                        currentPosition = 0;
                    }
                    // Clears selection on every item, selects the new one, reloads the adapter,
                    // scrolls to it, starts its clip, restarts the animation after 500 ms and
                    // updates progress, in the same order as nextImage and notifybt.
                    for (int j = 0; j < lists.size(); j++) {
                        lists.get(j).setSelect(false);
                        lists.get(j).setPlayRate(curRate);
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
            case R.id.nextImage:
                currentPlay = currentPosition + 1;
                // Moves forward only while a next item exists, e.g. index 6 of 8 goes to 7, and
                // index 7 of 8 only shows a toast.
                if (currentPlay < lists.size()) {
                    currentPosition = currentPosition + 1;
                    for (int j = 0; j < lists.size(); j++) {
                        lists.get(j).setSelect(false);
                        lists.get(j).setPlayRate(curRate);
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
                    ToastUtil.showToast(getApplicationContext(), "当前最后一题");
                }
                break;
            case R.id.sc:
                // Toggles the current item's collection state on the server.
                collection();
                break;
            case R.id.nojx:
                Mp3PlayerUtils.stop();
                Mp3PlayerUtilsV2.stop();
                Mp3PlayerUtilsV3.stop();
                // The flag is cleared before the service is stopped, so a position broadcast still
                // arriving is ignored by dataReceiver.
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
                // The slots around the index are filled before the pager is shown and moved,
                // because the adapter has no page for a null slot.
                setCurrentPos(currentPosition);
                viewpager.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(currentPosition);
                // Subscribers are told the index, since pager changes made while hidden did not
                // post it.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
                break;
            case R.id.jx:
                // Play settings are reset before the service starts, so the service receives the
                // defaults through startService's extras.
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
                Mp3PlayerUtils.stop();
                Mp3PlayerUtilsV2.stop();
                Mp3PlayerUtilsV3.stop();
                // Local playback starts at the current index before the service is started.
                notifybt();
                // A service already started keeps running; a new one is started only when none is
                // held.
                if (serviceIntent == null) {
                    startService();
                }

                progressBar.setProgress(0);
                // 确保在布局完成后再更新指示器位置
                progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so the arrow is placed
                        // once after layout and not on every later layout pass; before layout the
                        // bar's width is 0.
                        progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        initProgress(0);
                    }
                });
                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    /**
     * Clamps the index to 0..size-1, e.g. 9 with 8 items becomes 7 and -1 becomes 0, then selects,
     * reloads, plays that item and sets the completion callback; with an empty or null list only
     * the lower clamp runs.
     */
    private void notifybt() {

        if (currentPosition <= 0) {
            currentPosition = 0;
        }

        if (lists != null && lists.size() > 0) {
            if (currentPosition >= lists.size() - 1) {
                currentPosition = lists.size() - 1;
            }

            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setSelect(false);
                lists.get(i).setPlayRate(curRate);
            }
            lists.get(currentPosition).setSelect(true);

            iconSoundAdapter.appendAll(lists);

            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
            // 手动更新ui
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playImage.setBackgroundResource(R.drawable.sound_animal_v1);
                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                    animationDrawable.start();
                }
            }, 500);
            playNext(currentPosition, lists.size());
            // The completion callback only moves the index and refreshes selection, scroll and
            // progress; it makes no player call except at the end of the list in single mode.
            Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                @Override
                public void Mp3ComplectNotify() {
                    // 播放下一个音频
                    if (currentPosition + 1 < lists.size()) {
                        if (curPlayType.equals("2")) {  // 列表循环
                            currentPosition = currentPosition + 1;
                        }

                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setSelect(false);
                            lists.get(i).setPlayRate(curRate);
                        }
                        lists.get(currentPosition).setSelect(true);

                        iconSoundAdapter.appendAll(lists);

                        centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);

                        playNext(currentPosition, lists.size());
                    } else {
                        // At the last item, mode "2" wraps to index 0, e.g. index 4 of 5 becomes
                        // 0; other modes stay on the last item, pause, stop and show a toast.
                        if (curPlayType.equals("2")) {  // 列表循环
                            currentPosition = 0;

                            for (int i = 0; i < lists.size(); i++) {
                                lists.get(i).setSelect(false);
                                lists.get(i).setPlayRate(curRate);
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
     * Sends the current item's answer id and chapter id; on success it flips the local flag
     * instead of reading the server's answer, then updates the item, the title icon and the list
     * popup's icon.
     */
    private void collection() {
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        ids.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(ids, lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String data) {
                if (!TextUtils.isEmpty(data)) {
                    ToastUtil.showToast(getApplicationContext(), data);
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
            public void onSuccess(String code, String msg, ResultModel model) {
                collected = !collected;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                lists.get(currentPosition).setIsCollection(collected ? "1" : "0");
                // Only set once showPop1 has run; it keeps the last popup's view.
                if (ss != null)
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (collected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Asks the server to clear the records for the same set key used by the load, then resets
     * local answers.
     */
    private void clear() {
        NetUtils.getInstance().iconExercisesClearLog(currentFirstIsVaule + "-" + isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String msg, String data) {
                        if (!TextUtils.isEmpty(data)) {
                            ToastUtil.showToast(getApplicationContext(), data);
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
                    public void onSuccess(String code, String msg, ResultModel model) {
                        // Runs only when lists and lXinfoBean exist; lXinfoBean.getLists() has one
                        // entry per item from onSuccess, so the same index is valid in both.
                        if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                            thisTimelists.clear();
                            // The total becomes the item count and both done and not-done counts
                            // are set to "0".
                            lXinfoBean.setTotal(lists.size() + "");
                            lXinfoBean.setTotalNo("0");
                            lXinfoBean.setTotalYes("0");
                            for (int i = 0; i < lists.size(); i++) {
                                lXinfoBean.getLists().get(i).setOption("");
                                lists.get(i).setOption("");
                                // The flags, the two mode button styles and the NOTIFYCLEAR post
                                // are inside the loop, so NOTIFYCLEAR is posted once per item.
                                fyStart = false;
                                ywStart = false;
                                jx.setBackgroundResource(R.drawable.corner28);
                                jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                                nojx.setBackgroundResource(R.drawable.corner27);
                                nojx.setTextColor(getResources().getColor(R.color.white));
                                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                            }
                            // Returns to the first item, building its nearby slots before the
                            // pager moves there.
                            currentPosition = 0;
                            setCurrentPos(0);
                            viewpager.setCurrentItem(currentPosition);
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Runs on the main thread at priority 100, ahead of lower-priority subscribers of the same
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {

        } else if (eventBuss.getState() == EventBuss.ICAO_PLAY_DO) {
            // ICAO_PLAY_DO carries a map with "type" and "data"; a missing entry makes
            // requireNonNull throw.
            HashMap<String, Object> theMsg = (HashMap<String, Object>) eventBuss.getMessage();
            String theType = Objects.requireNonNull(theMsg.get("type")).toString();
            String theData = Objects.requireNonNull(theMsg.get("data")).toString();
            if (theType.equals("rate")) {
                // The speed goes to the player at once and is stored as text; only 0.8, 1.0, 1.25
                // and 1.5 have icons, any other value leaves the icon unchanged.
                Mp3PlayerUtils.setPlayerRate(Float.parseFloat(theData));
                curRate = theData;
                if (theData.equals("0.8")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed08_btn);
                } else if (theData.equals("1.0")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed10_btn);
                } else if (theData.equals("1.25")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed125_btn);
                } else if (theData.equals("1.5")) {
                    btn_rate.setImageResource(R.mipmap.koalafly_icao_practice_listen_playspeed15_btn);
                }
            } else if (theType.equals("time")) {
                curTimeDown = theData;
                if (theData.equals("15")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_15min_btn);
                } else if (theData.equals("30")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_30min_btn);
                } else if (theData.equals("45")) {
                    btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_45min_btn);
                }

                // Any running countdown is cancelled first, so only one timer exists; "0" shows
                // the off icon and returns.
                if (!StringUtils.isEmpty(curTimeDown)) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (curTimeDown.equals("0")) {
                        btn_timer.setImageResource(R.mipmap.koalafly_icao_practice_listen_timing_close_btn);
                        return;
                    }

                    // Minutes become milliseconds, e.g. "15" gives 1000 × 15 × 60 = 900000 ms with
                    // one tick each second; a non-numeric value makes parseInt throw.
                    countDownTimer = new CountDownTimer((1000L * (Integer.parseInt(curTimeDown) * 60L)), 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("||||||||||||||||||||||||||||||||||||||||||| aaa 倒计时", millisUntilFinished + "");
                        }

                        // When time runs out the service is stopped, local playback paused and the
                        // timer setting returned to off.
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
            } else {
                // Any type other than rate or time is taken as the loop mode; only "1" and "2"
                // have icons.
                curPlayType = theData;
                if (theData.equals("1")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_single_btn);
                } else if (theData.equals("2")) {
                    btn_circle.setImageResource(R.mipmap.koalafly_icao_practice_listen_loop_list_btn);
                }
            }
        }
    }

    /**
     * Pauses at once and again after 500 ms, and unselects the current item; it needs
     * currentPosition inside the list.
     */
    private void stopPlay() {
        if (lists != null && !lists.isEmpty()) {
            Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
            lists.get(currentPosition).setSelect(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                }
            }, 500);
        }
    }

    /**
     * Opens the bottom settings popup with brightness, text size and the next-item switch, themed
     * like the screen; its row for the switch is hidden in list mode.
     */
    private void showPop() {
        PopupWindow popupWindow;
        View view = View.inflate(this.getApplicationContext(), R.layout.set_lx_p2_size, null);
        View view1 = view.findViewById(R.id.view);
        LinearLayout llLayout = view.findViewById(R.id.ll_next);
        if (jxStart) {
            view1.setVisibility(View.GONE);
            llLayout.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.VISIBLE);
        }
        ImageView listenLink = view.findViewById(R.id.nextImage);
        ImageView iv_ld = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        LinearLayout llLinear = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView textA = view.findViewById(R.id.text);
        TextView textB = view.findViewById(R.id.text1);
        if (MyApplication.getInstance().isDarkTheme()) {
            textA.setTextColor(getResources().getColor(R.color.searchhead));
            textB.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            llLinear.setBackgroundResource(R.drawable.corner100);
        } else {
            textA.setTextColor(getResources().getColor(R.color.dark));
            textB.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            llLinear.setBackgroundResource(R.drawable.corner20);
        }
        // The switch shows the off icon when selfNext is true and the on icon when it is false.
        listenLink.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //设置pop关闭监听，用于改变背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        listenLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                listenLink.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });

        // The bar is set before its listener is attached, so restoring the old value does not call
        // changeAppBrightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move stores the value and applies it to the window right away.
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

        // Each size button sets its index, redraws the highlight, then applies its scale: 0.5, 1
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
     * Opens the centered exit confirmation; its confirm button dismisses and calls exit, its other
     * button only dismisses.
     */
    private void showExitPop() {
        PopupWindow popupWindow;
        View view = View.inflate(this.getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //设置pop关闭监听，用于改变背景透明度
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
        TextView title = view.findViewById(R.id.title);
        LinearLayout llLinear = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            llLinear.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            llLinear.setBackgroundResource(R.drawable.corner20);
        }
    }

    private void showPop(String message) {
        PopupWindow popupWindow;
        View view = View.inflate(this.getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView tvContent = view.findViewById(R.id.content);
        tvContent.setText(message);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //设置pop关闭监听，用于改变背景透明度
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
     * Opens the result screen only when a load has succeeded and thisTimelists is not empty,
     * passing both lists through MyApplication and the keys and start time as extras; in every
     * other case it just finishes.
     */
    private void exit() {
        if (lXinfoBean != null) {
            if (thisTimelists.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), IconLXp2ResultActivity.class);
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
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


    /**
     * Opens the bottom index popup: a list of all items with the current one marked, the
     * collection toggle and the clear-records button.
     */
    private void showPop1() {
        PopupWindow popupWindow1;
        View view = View.inflate(this.getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // The icon is stored in a field so collection can refresh it after its request succeeds.
        ss = view.findViewById(R.id.ss);
        TextView ckAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        LinearLayout llLinear = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ckAll.setTextColor(getResources().getColor(R.color.searchhead));
            llLinear.setBackgroundResource(R.drawable.corner100);
        } else {
            ckAll.setTextColor(getResources().getColor(R.color.dark));
            llLinear.setBackgroundResource(R.drawable.corner20);
        }
        popupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //设置pop关闭监听，用于改变背景透明度
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumTitleAdapter numTitleAdapter = new LXNumTitleAdapter(this, null);
        recyclerView.setAdapter(numTitleAdapter);

        CenterLayoutManager manager = new CenterLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if (lXinfoBean != null) {
            // The header shows the one-based index over the total from lXinfoBean.
            ckAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> theList = lXinfoBean.getLists();
            if (theList != null && theList.size() > 0) {
                numTitleAdapter.appendAll(theList);
                numTitleAdapter.setCurrentPosition(currentPosition);
                manager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
            }
        }

        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        numTitleAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List alldata, int position) {
                // The slots around the chosen item are built before the pager jumps there without
                // animation; any exception during the jump is logged, uploaded through
                // Tools.commonUploadlog and reported to Bugly instead of crashing.
                currentPosition = position;
                ckAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow1.dismiss();
                try {
                    setCurrentPos(currentPosition);
                    viewpager.setCurrentItem(currentPosition, false);
                } catch (Exception e) {
                    Log.e(IconLXp5DetailV2Activity.class.getSimpleName() + " 试题切换异常：", e.getMessage(), e);
                    Tools.commonUploadlog("试题切换异常：" + e.getMessage());
                    CrashReport.postCatchedException(e);// bugly会将这个throwable上报
                }
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
                // Without a loaded summary there is nothing to clear, so only the popup closes.
                if (lXinfoBean == null) {
                    return;
                }
                View view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog alertDialog = new AlertDialog.Builder(IconLXp5DetailV2Activity.this).setView(view1).create();
                TextView content = (TextView) view1.findViewById(R.id.content);
                TextView cancle = (TextView) view1.findViewById(R.id.cancle);
                TextView sure = (TextView) view1.findViewById(R.id.sure);
                // The done and not-done counts are parsed from the summary's text fields for the
                // confirmation text.
                content.setText("您一共做了" + Integer.parseInt(lXinfoBean.getTotalYes()) + "道题,未做" + Integer.parseInt(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？");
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
                // Background and size are set after show because the dialog window takes its
                // layout then; the width is three quarters of the screen, e.g. 1080 px gives
                // 1080/4×3 = 810 px.
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Fills the detail popup for one item, keeping its text views in fields so changeTextSize can
     * resize them while it is open.
     */
    private void showDetailPop(ProblemAndAnswerSheet.ListsBean iconDatabase) {
        PopupWindow popupWindow;
        View view = View.inflate(this.getApplicationContext(), R.layout.show_detail, null);
        ImageView close = view.findViewById(R.id.close);
        ImageView db_text = view.findViewById(R.id.db_text);
        TextView daEnText = view.findViewById(R.id.daEnText);
        TextView daChText = view.findViewById(R.id.daChText);

        LinearLayout llda = view.findViewById(R.id.llda);
        llda.setVisibility(View.VISIBLE);
        daEnText.setText(RSADataUtils.signData(iconDatabase.getP3AnswerEn()));
        daChText.setText(RSADataUtils.signData(iconDatabase.getP3AnswerCn()));

        ll_db = view.findViewById(R.id.ll_db);
        content = view.findViewById(R.id.content);
        fyText = view.findViewById(R.id.fyText);
        jsdbText = view.findViewById(R.id.jsdbText);
        fyText.setText(RSADataUtils.signData(iconDatabase.getTitleEn()));
        content.setText(RSADataUtils.signData(iconDatabase.getTitle()));
        jsdbText.setText(iconDatabase.getAnswerContent());
        // The image row shows only with a thumbAnswer URL; the whole block shows when either
        // thumbAnswer or thumbTeacher is set.
        db_text.setVisibility(!TextUtils.isEmpty(iconDatabase.getThumbAnswer()) ? View.VISIBLE : View.GONE);
        ll_db.setVisibility((!TextUtils.isEmpty(iconDatabase.getThumbAnswer()) || !TextUtils.isEmpty(iconDatabase.getThumbTeacher())) ? View.VISIBLE : View.GONE);

        LinearLayout llLinear = view.findViewById(R.id.ll);

        TextView textA = view.findViewById(R.id.text);
        TextView textB = view.findViewById(R.id.text1);
        TextView textC = view.findViewById(R.id.text2);
        TextView textD = view.findViewById(R.id.text3);
        if (MyApplication.getInstance().isDarkTheme()) {
            textA.setTextColor(getResources().getColor(R.color.searchhead));
            textB.setTextColor(getResources().getColor(R.color.searchhead));
            textC.setTextColor(getResources().getColor(R.color.searchhead));
            textD.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            daEnText.setTextColor(getResources().getColor(R.color.searchhead));
            daChText.setTextColor(getResources().getColor(R.color.searchhead));
            jsdbText.setTextColor(getResources().getColor(R.color.searchhead));
            llLinear.setBackgroundResource(R.drawable.corner100);
        } else {
            textA.setTextColor(getResources().getColor(R.color.dark));
            textB.setTextColor(getResources().getColor(R.color.dark));
            textC.setTextColor(getResources().getColor(R.color.dark));
            textD.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            daEnText.setTextColor(getResources().getColor(R.color.dark));
            daChText.setTextColor(getResources().getColor(R.color.dark));
            jsdbText.setTextColor(getResources().getColor(R.color.dark));
            llLinear.setBackgroundResource(R.drawable.corner20);
        }

        ImageView finalDb_text = db_text;
        Glide.with(this).load(iconDatabase.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (finalDb_text == null) return false;
                        ImageView imageView = finalDb_text;
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, this method is run again through the
                        // given callback and this call stops.
                        if (ImageUtil.waitForWidth(imageView, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        return false;
                    }
                }).into(db_text);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //设置pop关闭监听，用于改变背景透明度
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
        // 弹窗关闭时恢复背景并按播放状态处理音频
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Closing the popup applies the same player state mapping as the row tap, so the tap
            // and the close together act on the clip twice.
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (Mp3PlayerUtils.state == 0) {
                    // 启动
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                } else if (Mp3PlayerUtils.state == 1) {
                    // 暂停
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2_v1, playImage);
                } else if (Mp3PlayerUtils.state == 2) {
                    // 播放
                    Mp3PlayerUtils.play(R.drawable.sound_animal_v1, playImage);
                } else if (Mp3PlayerUtils.state == 3) {
                    // 启动
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal_v1, R.drawable.sound_animal2_v1, playImage, lists.get(currentPosition).getMp3Url(), true);
                }
            }
        });
    }

    /**
     * The back key opens the exit popup and returns false without calling super for it.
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

    /**
     * Opens a centered popup that finishes this activity on any dismissal; its confirm button
     * opens the project list and its other button opens MainActivity with id 2.
     */
    private void showStartPop(String message) {
        PopupWindow popupWindow;
        View view = View.inflate(this.getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView tvContent = view.findViewById(R.id.content);
        tvContent.setText(message);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //设置pop关闭监听，用于改变背景透明度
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
     * Releases everything this screen started: the countdown, the receiver registered in onCreate,
     * the service if held, the three players and the EventBus registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onDestroy");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 在Activity的onDestroy()中取消注册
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

    @Override
    public void onPause() {
        super.onPause();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onPause");
    }

    /**
     * Back on screen in list mode with a service held, sends the current index and settings with
     * type 1 on the com.ntj.ACTION_DATA_AUDIO_BG action.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isShowing = true;
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onStart");
        if (isRequireService && serviceIntent != null) {
            Intent intent = new Intent("com.ntj.ACTION_DATA_AUDIO_BG");
            intent.putExtra("data", currentPosition);
            intent.putExtra("curTimeDown", curTimeDown);
            intent.putExtra("curRate", curRate);
            intent.putExtra("curPlayType", curPlayType);
            intent.putExtra("type", 1);
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "stop");
        // Cleared first, so a position broadcast arriving from now on only updates the index.
        isShowing = false;
        if (!isDestroyed()) {
            // In list mode local playback is paused and the index and settings are sent on the
            // same action without a type extra.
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
     * Passes the settings, the start index and type "5" as extras and hands the whole list to
     * AudioService through the static MyApplication.icao_audio_lists; ContextCompat picks the
     * right start call for the API level.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundService() {
        serviceIntent = new Intent(this, AudioService.class);
        serviceIntent.putExtra("curTimeDown", curTimeDown);
        serviceIntent.putExtra("curPlayType", curPlayType);
        serviceIntent.putExtra("curRate", curRate);
        serviceIntent.putExtra("type", "5");
        MyApplication.icao_audio_lists = lists;

        serviceIntent.putExtra("curPos", currentPosition);
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    /**
     * API 26 and above go through the foreground start; older ones start a plain service with the
     * same extras; any exception is only printed.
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
                serviceIntent.putExtra("type", "5");
                MyApplication.icao_audio_lists = lists;
                serviceIntent.putExtra("curPos", currentPosition);
                startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // An empty result array also counts as denied.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_CODE_1) {
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(this, "未授权后台播放，当应用切换到后台后将不会继续播放。");
            }
        }
    }

    /**
     * Only logs; the new intent's extras are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("|||||||||||||||||||||||||||||||||||||||| aaa", "onNewIntent");
    }

    /**
     * Maps a 0..max value to a left margin so the arrow's center sits on it, e.g. width 800, max
     * 100, value 25 and arrow width 40 give 800×25/100 − 20 = 180 px; before layout both widths
     * are 0, so the margin is 0.
     */
    private void updateArrowPosition(int currentPosition) {
        int progressBarWidth = progressBar.getWidth();
        int maxProgress = progressBar.getMax();
        int newPosition = (int) ((double) progressBarWidth * currentPosition / maxProgress - arrowImageView.getWidth() / 2);

        Log.e("||||||||||||||||||||||||||||||| aaa", progressBarWidth + ":" + maxProgress + ":" + currentPosition + ":" + newPosition + ":" + arrowOriginalMarginLeft);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) arrowImageView.getLayoutParams();
        params.leftMargin = newPosition;
        arrowImageView.setLayoutParams(params);
    }

}
