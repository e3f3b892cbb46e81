/*
 * Runs a listening-practice screen for one set of items fetched from the network, and lets the
 * user move through them in two modes. In pager mode each item is its own fragment page. In list
 * mode the items sit in a vertical sound list and their audio plays one after another. initData
 * starts the load; a successful response fills lists, builds the lXinfoBean summary, picks a
 * starting currentPosition, then builds the pager and the sound list. Nearly every handler reads
 * and writes the shared lists and currentPosition, and changes are sent to other components as
 * EventBuss messages on the default EventBus. Bottom and centre popups handle display settings,
 * the item index, collecting, clearing records, item details and leaving.
 */
package com.lanravan.koalaflight.icon.lx_p3;

import android.app.Activity;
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

public class IconLXp3DetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these views and wires onViewClicked, so they are null
     * until onCreate has run past super.onCreate.
     */
    @BindView(R.id.backImage)
    public ImageView backImage;
    @BindView(R.id.back_img)
    public LinearLayout backImg;
    @BindView(R.id.btll)
    public LinearLayout btll;
    @BindView(R.id.sc)
    public ImageView sc;
    @BindView(R.id.lastImage)
    public ImageView lastImage;
    @BindView(R.id.playImage)
    public ImageView playImage;
    @BindView(R.id.nextImage)
    public ImageView nextImage;
    @BindView(R.id.index)
    public TextView index;
    @BindView(R.id.jx)
    public TextView jx;
    @BindView(R.id.nojx)
    public TextView nojx;
    @BindView(R.id.soundRecyclerView)
    public RecyclerView soundRecyclerView;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.homeNoSuccessImage)
    public ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    public TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    public TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    public RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    public LinearLayout locatedRe;
    @BindView(R.id.titleRe)
    public RelativeLayout titleRe;
    @BindView(R.id.bottomRe)
    public RelativeLayout bottomRe;
    @BindView(R.id.nextRe)
    public RelativeLayout nextRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Built in initLxFragment with one IconLxP3DetailFragment per entry of lists, in the same
     * order, so a page index equals an index into lists.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    private IconSoundAdapter iconSoundAdapter;
    /**
     * Replaced wholesale by the server list in onSuccess. Every handler indexes it with
     * currentPosition, and the select flag on each entry decides which row the sound list
     * highlights.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * In this file it is only cleared and read. exit opens the result screen only when it is
     * non-empty, and clear empties it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Shared cursor into lists. The page listener, the previous and next buttons, sound-list taps,
     * the audio completion callback and the index popup all move it. Each path updates only the
     * views it touches, so the pager catches up only when nojx re-selects this index.
     */
    public int currentPosition = 0;
    private CenterLayoutManager centerLayoutManager;
    /**
     * True while the list (jx) mode is shown. showPop reads it to hide the row holding the
     * selfNext toggle.
     */
    public boolean jxStart;
    public boolean fyStart, ywStart;
    /**
     * currentFirstIsVaule and isValue come from the launching intent and are joined with "-" to
     * form the request key for loading and clearing records. For example, "a" and "b" give "a-b".
     */
    public String currentFirstIsVaule;
    public String isValue;
    public String isType;
    public String pValue;
    /**
     * Set to the wall-clock time when a non-empty list arrives, and passed as the "time" extra to
     * the result screen.
     */
    public long timeStamp;
    /**
     * Per-item summary built from the loaded list: answer, id, option and title, plus answered and
     * unanswered counts. It stays null until a response with a model arrives, and exit and
     * showPop1 use that to tell whether data loaded.
     */
    public LXinfoBean lXinfoBean;
    public boolean selfNext;

    @BindView(R.id.more_ll)
    public LinearLayout moreLl;
    /**
     * Collect icon inside the latest index popup. collection() keeps it in step, and it still
     * refers to that popup's view after the popup closes.
     */
    private ImageView ss;
    private boolean collected;
    /**
     * ll_db, content, fyText and jsdbText belong to the most recent detail popup. changeTextSize
     * resizes them only once ll_db is non-null, that is, after a detail popup has been opened at
     * least once.
     */
    private LinearLayout ll_db;
    private TextView content;
    private TextView fyText;
    private TextView jsdbText;
    /**
     * Index of the chosen size button: 0, 1 or 2. The buttons map these to multipliers 0.5, 1 and
     * 1.5.
     */
    private int textSize = 1;
    /**
     * Current text-size multiplier. It is applied to a 15sp base, so 0.5 gives 7.5sp and 1.5 gives
     * 22.5sp.
     */
    public double dimension = 1;
    /**
     * Seek-bar value from 0 to 255, seeded into the settings popup. It reaches the window only
     * when the seek bar reports a change.
     */
    public int screenBrightness = 125;

    /**
     * Maps a 0–255 seek value to the window's 0–1 brightness. For example, 125 gives 125/255 ≈
     * 0.49.
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 gives control back to the system brightness setting instead of overriding it.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero or less is raised to 1, about 0.004. A value of 0 in screenBrightness would
            // otherwise be written as brightness 0.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness * 1f) / 255;
        }
        window.setAttributes(lp);
    }
    /**改变字体大小*/
    private void changeTextSize(double dimension) {
        // Stores the multiplier, posts it in a NOTIFYSIZE event for any subscriber, then redraws
        // the sound list. It requires iconSoundAdapter, which initSoundList creates only after a
        // successful load.
        this.dimension = dimension;
        EventBuss eventBuss1 = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss1.setMessage(dimension);
        EventBus.getDefault().post(eventBuss1);
        if (iconSoundAdapter!=null){
            iconSoundAdapter.setTextSize(dimension);
            iconSoundAdapter.notifyDataSetChanged();
        }
        // The detail popup's text views exist only after showDetailPop has run once. This also
        // updates an open popup while it is on screen.
        if (ll_db!=null){
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*dimension));
        }
    }

    //收藏
    private void collection() {
        // Sends a one-element list holding the current item's answerId, along with its chapterId.
        // The request carries no wanted state, so success is read as a toggle of the current
        // item's stored collect state.
        if (lists==null||currentPosition>=lists.size()){
            return;
        }
        ArrayList<String> collectList = new ArrayList<>();
        collectList.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(collectList,lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String subCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes "2", "4" and "5" clear the saved user, post LOGIN_OUT, close this screen
                // and open login. The same rule is repeated in the load and clear callbacks.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                }
            }
            @Override
            public void onSuccess(String code, String message, ResultModel obj) {
                // Flips the flag and writes "1" or "0" back into the item. onPageSelected reads
                // that value again when the user returns to this page.
                collected = !TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1");
                sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                lists.get(currentPosition).setIsCollection(collected?"1":"0");
                // ss is non-null only after the index popup has been opened. Its icon is updated
                // too, so an open popup shows the new state.
                if (ss!=null){
                    ss.setBackgroundResource(!collected?R.mipmap.sc:R.mipmap.lx_collected);
                }
                if (collected){
                    ToastUtil.showToast(getApplicationContext(),"已收藏");
                }else {
                    ToastUtil.showToast(getApplicationContext(),"取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }
    /**
     * Dims the whole window while a popup is shown. Every popup here sets 0.25 on show and 1 on
     * dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    @Override
    public void initData() {
        // Reads the request parameters from the launching intent before the load that uses them.
        currentFirstIsVaule=getIntent().getStringExtra("currentFirstIsVaule");
        isValue=getIntent().getStringExtra("isValue");
        isType=getIntent().getStringExtra("isType");
        pValue=getIntent().getStringExtra("pValue");
        getAllExercisesList();
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status and navigation bar colours. initView's light branch applies the same set,
        // and its dark branch overrides them.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler. It must come after super.onCreate
        // so that the layout's views can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Writes nothing to outState and does not call the superclass, so no view or fragment state
     * goes into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit confirmation instead of closing. Returning false without calling
        // super leaves closing to that popup's confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Subscribes with priority 100 on the main thread. The NOTIFYFY case does nothing, but the
     * method gives the class a subscriber, which EventBus requires for the register call in
     * setViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFYFY:
                break;
        }
    }
    @OnClick({R.id.back_img, R.id.index, R.id.jx, R.id.lastImage, R.id.playImage, R.id.more_ll,
            R.id.nextImage,R.id.nojx,R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.sc:
                collection();
                break;
            // Switches to pager mode: restyles both tabs, shows the pager and bottom bar, and
            // hides the list. It jumps the pager to currentPosition so that moves made in list
            // mode are carried over, and it stops audio.
            case R.id.nojx:
                jxStart=false;
                jx.setBackgroundResource(R.drawable.corner28);
                jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                nojx.setBackgroundResource(R.drawable.corner27);
                nojx.setTextColor(getResources().getColor(R.color.white));
                bottomRe.setVisibility(View.VISIBLE);
                btll.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(currentPosition);
                Mp3PlayerUtils.stop();
                break;
            case R.id.index:
                showPop1();
                break;
            // Switches to list mode: the list replaces the pager and bottom bar, and notifybt
            // starts sequential playback from the current item.
            case R.id.jx:
                jxStart=true;
                jx.setBackgroundResource(R.drawable.corner78);
                jx.setTextColor(getResources().getColor(R.color.white));
                nojx.setBackgroundResource(R.drawable.corner79);
                nojx.setTextColor(getResources().getColor(R.color.colorgrytext));
                btll.setVisibility(View.VISIBLE);
                viewpager.setVisibility(View.GONE);
                bottomRe.setVisibility(View.GONE);
                notifybt();
                break;
            case R.id.more_ll:
                showPop();
                break;
            // Steps back one item. Clearing every select flag before setting one keeps exactly one
            // row highlighted. appendAll hands the list to the adapter again, and the layout
            // manager scrolls that row to the centre before playback starts.
            case R.id.lastImage:
                if (currentPosition>0){
                    currentPosition--;
                    for (int i = 0; i <lists.size() ; i++) {
                        lists.get(i).setSelect(false);
                    }
                    lists.get(currentPosition).setSelect(true);
                    iconSoundAdapter.appendAll(lists);
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
                    // Half a second later the play icon's background is replaced by the
                    // sound_animal drawable and started. The cast assumes that drawable is an
                    // animation list, whatever icon prepareAndplay set in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();

                        }
                    },500);
                }else {
                    ToastUtil.showToast(getApplicationContext(),"当前第一题");
                }

                break;
            case R.id.playImage:
                if (lists==null||currentPosition>=lists.size()){
                    break;
                }
                // Dispatches on the player's state. States 0 and 3 prepare and play the current
                // item's file, 1 pauses, and 2 resumes; other values do nothing.
                if (Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
                }else if (Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2,playImage);
                }else if (Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal,playImage);
                }else if (Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
                }
                break;
            case R.id.nextImage:
                // Steps forward only while another item exists. For example, with 10 items at
                // index 9, 9+1 is not below 10, so only the last-item toast shows.
                if (currentPosition+1<lists.size()){
                    currentPosition++;
                    for (int i = 0; i <lists.size() ; i++) {
                        lists.get(i).setSelect(false);
                    }
                    lists.get(currentPosition).setSelect(true);
                    iconSoundAdapter.appendAll(lists);
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();

                        }
                    },500);

                }else {
                    ToastUtil.showToast(getApplicationContext(),"当前最后一题");
                }
                break;
        }
    }
    @Override
    public void setViews() {
        // The check avoids registering twice, which EventBus rejects, if setViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The loading placeholder stays visible until a non-empty list arrives and onSuccess hides
        // locatedRe.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Needs the bound viewpager, so it must run after ButterKnife.bind.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }
    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_local_lx_detail;
    }
    /**夜间模式*/
    private void initView(boolean isDark) {
        // Dark theme: swaps the bar, title, bottom and list backgrounds and the status bar
        // colours. Popups repeat the same check when they open.
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            nextRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f).init();
        }else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            nextRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f).init();

        }
    }
    /** The page of question i (the parts' screens that reuse this one show their own pages). */
    protected Fragment newPage(int i) {
        IconLxP3DetailFragment lxP2DetailFragment=new IconLxP3DetailFragment();
        lxP2DetailFragment.setCurrentProblem(lists.get(i),i+"");
        return lxP2DetailFragment;
    }

    /** The result screen and its title: the parts' screens that reuse this one name theirs. */
    protected Class<? extends Activity> resultScreen() {
        return IconLXp2ResultActivity.class;
    }

    protected String resultTitle() {
        return "陆空通话练习结果";
    }

    /** The summary's counts once the answers are loaded: here answered and not answered. */
    protected void counted(ProblemAndAnswerSheet info) {
    }

    /** The clear dialog's question. */
    protected String clearText() {
        return "您一共做了"+Integer.parseInt(lXinfoBean.getTotalYes())+"道题,未做"+Integer.parseInt(lXinfoBean.getTotalNo())+"道题，确认要清空学习记录吗？";
    }

    private void initLxFragment() {
        ArrayList<Fragment> fragments=new ArrayList<>();
        // Each fragment gets its item and its index as a string, for example the third item gets
        // "2".
        for (int i=0;i<lists.size();i++){
            fragments.add(newPage(i));
        }
        fragmentPagerAdapter=new MyFragmentAdapter(getSupportFragmentManager(),fragments,null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeping as many offscreen pages as there are items keeps every fragment alive, so with
        // 20 items none is rebuilt while paging.
        viewpager.setOffscreenPageLimit(lists.size());
        // The start page is set before the listener is added, so onPageSelected does not fire for
        // it. The event posted at the end and initOtherView cover the initial index instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int i) {
                // Updates the counter text, for example "3/10" for index 2 of 10, reloads the
                // collect state from the item, and tells subscribers the selected index through
                // NOTIFY_CHANGE_SELECT_TESTNUM.
                currentPosition =i;
                index.setText((currentPosition +1)+"/"+lists.size());
                collected= TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1");
                sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                if (currentPosition +1==lists.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
                EventBuss eventBuss=new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        EventBuss eventBuss=new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss);
    }
    //初始化试听
    private void initOtherView() {
        // The size check guards against a start index past the end, which the selection in
        // onSuccess already avoids for non-empty lists.
        if (lists!=null&&lists.size()>currentPosition ){
            index.setText((currentPosition +1)+"/"+lists.size());
            collected= TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1");
            sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        }
        initSoundList();
    }
    private void initSoundList() {
        // Creates the adapter that changeTextSize, notifybt and the navigation buttons depend on.
        // Until a successful load reaches this method, those paths have no adapter.
        iconSoundAdapter = new IconSoundAdapter(IconLXp3DetailActivity.this,null);
        soundRecyclerView.setAdapter(iconSoundAdapter);
        centerLayoutManager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        soundRecyclerView.setLayoutManager(centerLayoutManager);
        if (lists != null && lists.size() > 0) {
            iconSoundAdapter.appendAll(lists);
        }
        iconSoundAdapter.setOnItemClick2(new OnItemClick2() {
            @Override
            public void onItemClick(int i, Object o, Object lists, Object o3) {
                // Action 0 means a row was tapped: o carries the row index and lists carries the
                // adapter's list. The handler moves the single highlight there, makes that index
                // current, centres it and plays its audio.
                if (i==0){
                    ArrayList<ProblemAndAnswerSheet.ListsBean>  lists1= (ArrayList<ProblemAndAnswerSheet.ListsBean> )lists;
                    for (int j = 0; j <lists1.size() ; j++) {
                        lists1.get(j).setSelect(false);
                    }
                    Integer currentPosition= (Integer) o;
                    lists1.get(currentPosition).setSelect(true);
                    IconLXp3DetailActivity.this.currentPosition =currentPosition;
                    iconSoundAdapter.notifyDataSetChanged();
                    centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), IconLXp3DetailActivity.this.currentPosition);
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists1.get(IconLXp3DetailActivity.this.currentPosition).getMp3Url(),true);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            playImage.setBackgroundResource(R.drawable.sound_animal);
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                            animationDrawable.start();

                        }
                    },500);
                }
            }
        });
        iconSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {
                // Action 0 toggles playback of the item at currentPosition, which need not be the
                // tapped one, using the same state rules as the play button. It then opens the
                // detail popup for the tapped model o.
                if (i==0){
                    if (Mp3PlayerUtils.state==0){
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
                    }else if (Mp3PlayerUtils.state==1){
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2,playImage);
                    }else if (Mp3PlayerUtils.state==2){
                        Mp3PlayerUtils.play(R.drawable.sound_animal,playImage);
                    }else if (Mp3PlayerUtils.state==3){
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
                    }
                    ProblemAndAnswerSheet.ListsBean model= (ProblemAndAnswerSheet.ListsBean) o;
                    showDetailPop(model);
                }
            }

            @Override
            public void onItemClick(int i, Object lists, Object o2) {

            }
        });
    }
    /**
     * Highlights and plays the current item. It also installs a completion callback that, after
     * each file finishes, moves the highlight to the next item, centres it and plays it. Past the last item
     * the callback stops playback and shows a toast instead.
     */
    private void notifybt() {
        if (lists!=null&&lists.size()>0){
            for (int i = 0; i <lists.size() ; i++) {
                lists.get(i).setSelect(false);
            }
            lists.get(currentPosition).setSelect(true);
            iconSoundAdapter.appendAll(lists);
            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    playImage.setBackgroundResource(R.drawable.sound_animal);
                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                    animationDrawable.start();

                }
            },500);
            Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                @Override
                public void Mp3ComplectNotify() {
                    if (currentPosition+1<lists.size()){
                        currentPosition++;
                        for (int i = 0; i <lists.size() ; i++) {
                            lists.get(i).setSelect(false);
                        }
                        lists.get(currentPosition).setSelect(true);
                        iconSoundAdapter.appendAll(lists);
                        centerLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,lists.get(currentPosition).getMp3Url(),true);
                    }else {
                        Mp3PlayerUtils.stop();
                        ToastUtil.showToast(getApplicationContext(),"已结束");
                    }

                }
            });
        }
    }
    /**
     * Swaps ViewPager's private mScroller for a FixedSpeedScroller through reflection, to change
     * how fast pages scroll. If the field is missing or cannot be set, the error is ignored and
     * the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller mFixedSpeedScroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, mFixedSpeedScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {
        }
    }
    private void showDetailPop(ProblemAndAnswerSheet.ListsBean lists) {
        // Inflates a fresh detail sheet for one item each time. The four text fields kept in
        // members let changeTextSize reach the sheet that is open.
        View view = View.inflate(getApplicationContext(), R.layout.show_detail, null);
        ImageView close = view.findViewById(R.id.close);
        ImageView dbText=view.findViewById(R.id.db_text);
        ll_db=view.findViewById(R.id.ll_db);
        TextView daEnText=view.findViewById(R.id.daEnText);
        TextView daChText=view.findViewById(R.id.daChText);
        LinearLayout ll_da=view.findViewById(R.id.llda);
        ll_da.setVisibility(View.VISIBLE);
        content=view.findViewById(R.id.content);
        fyText=view.findViewById(R.id.fyText);
        jsdbText=view.findViewById(R.id.jsdbText);
        // Both answers, the English title and the title are passed through RSADataUtils.signData
        // before display. The answer content is shown as stored.
        daEnText.setText(RSADataUtils.signData(lists.getP3AnswerEn()));
        daChText.setText(RSADataUtils.signData(lists.getP3AnswerCn()));
        fyText.setText(RSADataUtils.signData(lists.getTitleEn()));
        content.setText(RSADataUtils.signData(lists.getTitle()));
        jsdbText.setText(lists.getAnswerContent());
        // The picture view is shown only when the item has an answer image. The surrounding block
        // is shown when either the answer image or the teacher image is set.
        dbText.setVisibility(!TextUtils.isEmpty(lists.getThumbAnswer())?View.VISIBLE:View.GONE);
        ll_db.setVisibility(!TextUtils.isEmpty(lists.getThumbAnswer())||!TextUtils.isEmpty(lists.getThumbTeacher())?View.VISIBLE:View.GONE);
        LinearLayout ll=view.findViewById(R.id.ll);
        TextView text=view.findViewById(R.id.text);
        TextView text1=view.findViewById(R.id.text1);
        TextView text2=view.findViewById(R.id.text2);
        TextView text3=view.findViewById(R.id.text3);
        if (MyApplication.getInstance().isDarkTheme()){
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
        }else {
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
        // Loads the answer image with the logo as placeholder and error image. The listener only
        // adjusts the view's height and returns false, so Glide still sets the image itself.
        Glide.with(this).load(lists.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)//图片加载出来前，显示的图片
                .error(R.mipmap.logo_sim)//图片加载失败后，显示的图片
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (dbText == null) {
                            return false;
                        }
                        if (dbText.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbText.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dbText, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dbText.getLayoutParams();
                        // Scales the height to the view's inner width. For example, a 1000px-wide
                        // view with 20px side padding has vw 960; a 480×300 image gives scale 2.0
                        // and vh 600, plus top and bottom padding.
                        int vw = dbText.getWidth() - dbText.getPaddingLeft() - dbText.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + dbText.getPaddingTop() + dbText.getPaddingBottom();
                        dbText.setLayoutParams(params);
                        return false;
                    }
                })
                .into(dbText);
        // A focusable, outside-touchable popup with a background drawable closes when the user
        // taps outside it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // PopupWindow keeps a single dismiss listener, so this one takes effect. On close it
        // restores full alpha and toggles playback of the current item with the same state rules
        // as the play button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,IconLXp3DetailActivity.this.lists.get(currentPosition).getMp3Url(),true);
                }else if (Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal2,playImage);
                }else if (Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal,playImage);
                }else if (Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal,R.drawable.sound_animal2,playImage,IconLXp3DetailActivity.this.lists.get(currentPosition).getMp3Url(),true);
                }

            }
        });
    }

    private void getAllExercisesList() {
        // Without a current project there is no category id to request with, so the screen shows a
        // toast and closes.
        if (MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is dismissed at the start of both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().getIconLXData(currentFirstIsVaule+"-"+isValue, isType
                , MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String subCode, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // Code "200001" gets no toast of its own, because it opens the purchase dialog
                // instead.
                if (!TextUtils.isEmpty(message)&&!TextUtils.equals("200001",code)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if ((TextUtils.equals("2", code) || TextUtils.equals("4", code)|| TextUtils.equals("5", code))) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if ((TextUtils.equals("404", code))) {
                }else if(TextUtils.equals("200001",code)){
                    // Sets the application-wide no_pop_buy flag before showing the purchase dialog
                    // over this screen.
                    MyApplication.no_pop_buy=true;
                    Tools.showAppDialogOfGlobalBuy(ll,IconLXp3DetailActivity.this);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    // Shows the start popup with the server's message. Any way of dismissing that
                    // popup closes this screen.
                    showStartPop(message);
                }
            }
            @Override
            public void onSuccess(String code, String message, ResultModel obj) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet info = (ProblemAndAnswerSheet) obj.getModel();
                if (info != null) {
                    // Replaces the shared list with the server's list, so earlier references to
                    // the old list no longer see updates.
                    lists= (ArrayList<ProblemAndAnswerSheet.ListsBean>) info.getLists();
                    lXinfoBean=new LXinfoBean();
                    List<LXinfoBean.ListsBean> beanList=new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp=System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        int noDo=0;
                        int doSuccess=0;
                        for (int i = 0; i <lists.size() ; i++) {
                            LXinfoBean.ListsBean listsBean=new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setTitle(lists.get(i).getTitle());
                            beanList.add(listsBean);
                            // An item with a non-empty option counts as answered, and
                            // currentPosition becomes the index after the last answered item. For
                            // example, with 5 items answered at 0, 1 and 3, it ends at 4.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())){
                                doSuccess++;
                                currentPosition=i+1;
                            }else {
                                noDo++;
                            }
                        }
                        lXinfoBean.setTotal(info.getTotal());
                        lXinfoBean.setTotalNo(noDo+"");
                        lXinfoBean.setTotalYes(doSuccess+"");
                        counted(info);
                        lXinfoBean.setLists(beanList);
                        Log.e("lXinfoBean", lXinfoBean.toString());
                        // If that index passed the end, the first unanswered item is chosen
                        // instead, or 0 if every item is answered. With 5 items and only item 4
                        // answered, the value 5 becomes 0. With all 5 answered, 5 stays 5 through
                        // the search and is then reset to 0.
                        if (currentPosition>=lists.size()){
                            for (int i = 0; i <lists.size() ; i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())){
                                    currentPosition=i;
                                    break;
                                }
                            }
                            if (currentPosition>=lists.size()){
                                currentPosition=0;
                            }
                        }
                        // The pager is built before initOtherView. initOtherView creates the
                        // sound-list adapter that the list mode and size changes need.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    // A response with no model gets the same no-data placeholder as an empty list,
                    // but without the toast.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, ProblemAndAnswerSheet.class);
    }
    /**
     * Settings sheet for the selfNext toggle, brightness and text size, styled for the current
     * theme.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View view1=view.findViewById(R.id.view);
        LinearLayout ll_next=view.findViewById(R.id.ll_next);
        // In list mode the selfNext row and its divider are hidden.
        if (jxStart){
            view1.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        }else {
            view1.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }

        ImageView nextImage=view.findViewById(R.id.nextImage);
        ImageView ldImage=view.findViewById(R.id.ld_image);
        SeekBar seekBar=view.findViewById(R.id.seekBar);
        TextView s=view.findViewById(R.id.s);
        TextView m=view.findViewById(R.id.m);
        TextView l=view.findViewById(R.id.l);
        LinearLayout ll=view.findViewById(R.id.ll);
        TextView title=view.findViewById(R.id.title);
        TextView text1=view.findViewById(R.id.text);
        TextView text2=view.findViewById(R.id.text1);
        if (MyApplication.getInstance().isDarkTheme()){
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The icon shows "off" when selfNext is true and "on" when it is false; the tap handler
        // keeps the same mapping.
        nextImage.setBackgroundResource(selfNext?R.mipmap.off:R.mipmap.on);
        notifyTextSize(s,m,l);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfNext=!selfNext;
                nextImage.setBackgroundResource(selfNext?R.mipmap.off:R.mipmap.on);
            }
        });
        // Restores the last chosen brightness on the seek bar. Each change then applies it to the
        // window at once.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                screenBrightness=progress;
                changeAppBrightness(screenBrightness);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each size button records its index, re-highlights the three buttons, then applies its
        // multiplier: small 0.5, medium 1, large 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize=0;
                notifyTextSize(s,m,l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize=1;
                notifyTextSize(s,m,l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize=2;
                notifyTextSize(s,m,l);
                changeTextSize(1.5);
            }
        });
    }
    /**
     * Resets all three buttons to the unselected style, then highlights only the one matching
     * textSize. Any value other than 0, 1 or 2 leaves none highlighted.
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
     * Centre confirmation shown by the back key and the back button. Cancel only closes it, and
     * confirm closes it and calls exit.
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure=view.findViewById(R.id.sure);
        TextView timeCo=view.findViewById(R.id.clear);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        timeCo.setOnClickListener(new View.OnClickListener() {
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
        TextView title=view.findViewById(R.id.title);
        LinearLayout ll=view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()){
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }
    private void exit() {
        // Without a loaded summary, or with nothing in thisTimelists, it just closes. Otherwise it
        // hands both lists to the application object and opens the result screen with the request
        // parameters and start time.
        if (lXinfoBean!=null){
            if (thisTimelists.size()>0){
                Intent intent=new Intent(getApplicationContext(), resultScreen());
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue",isValue);
                intent.putExtra("isType",isType);
                intent.putExtra("time",timeStamp+"");
                intent.putExtra("title",resultTitle());
                intent.putExtra("currentFirstIsVaule",currentFirstIsVaule);
                startActivity(intent);
                finish();
            }else {
                finish();
            }

        }else {
            finish();
        }
    }
    /**
     * Shown for code "200002" with the server's text. Because the dismiss listener calls finish,
     * every way out closes this screen. Confirm opens the project list, and the other button opens
     * MainActivity with "id" set to 2.
     */
    private void showStartPop(String message) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure=view.findViewById(R.id.sure);
        TextView timeCo=view.findViewById(R.id.clear);
        TextView content=view.findViewById(R.id.content);
        content.setText(message);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        timeCo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Same pattern as showStartPop on a different layout. Confirm opens MainActivity with "id" 2,
     * the other button closes this screen, and any dismissal finishes.
     */
    private void showPop(String message) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure=view.findViewById(R.id.sure);
        TextView timeCo=view.findViewById(R.id.clear);
        TextView content=view.findViewById(R.id.content);
        content.setText(message);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();

            }
        });
        timeCo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });
    }
    private void clear() {
        // Asks the server to clear this set's records using the same key, type and category id as
        // the load. It requires a current project.
        NetUtils.getInstance().iconExercisesClearLog(
                currentFirstIsVaule+"-"+isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String subCode, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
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
                    public void onSuccess(String code, String message, ResultModel obj) {
                        // On success, resets the local copy to match the server: the total becomes
                        // lists.size(), both counts become 0, and every item's option and recorded
                        // audio URL are blanked. The tabs are restyled to the pager state, list
                        // mode is left if shown, and NOTIFYCLEAR is posted for subscribers.
                        if (lists!=null&&lists.size()>0&&lXinfoBean!=null){
                            thisTimelists.clear();
                            lXinfoBean.setTotal(lists.size()+"");
                            lXinfoBean.setTotalNo(0+"");
                            lXinfoBean.setTotalYes(0+"");
                            for (int j = 0; j < lists.size(); j++) {
                                lXinfoBean.getLists().get(j).setOption("");
                                lists.get(j).setOption("");
                                lists.get(j).setLogMp3Url("");

                                fyStart=false;
                                ywStart=false;
                                jx.setBackgroundResource(R.drawable.corner28);
                                jx.setTextColor(getResources().getColor(R.color.colorgrytext));
                                nojx.setBackgroundResource(R.drawable.corner27);
                                nojx.setTextColor(getResources().getColor(R.color.white));
                                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                            }
                            if (jxStart){
                                onViewClicked(nojx);
                            }
                        }
                    }
                }, LXAnswerInfo.class);
    }
    /**
     * Index sheet listing every item from lXinfoBean, with a collect icon and a clear button. ss
     * is stored so that collection() can refresh it.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        ss = view.findViewById(R.id.ss);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        LinearLayout ll=view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()){
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        LXNumTitleAdapter numTitleAdapter=new LXNumTitleAdapter(IconLXp3DetailActivity.this,null);
        recyclerview.setAdapter(numTitleAdapter);
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        if (lXinfoBean!=null){
            // The header counts against the server's total string, not lists.size(), so the two
            // can differ.
            checkAll.setText((currentPosition +1)+"/"+lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listsBeans=lXinfoBean.getLists();
            if (listsBeans != null && listsBeans.size() > 0) {
                numTitleAdapter.appendAll(listsBeans);
                numTitleAdapter.setCurrentPosition(currentPosition);
                linearLayoutManager.smoothScrollToPosition(soundRecyclerView, new RecyclerView.State(), currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        numTitleAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // Jumps the pager straight to the chosen item without animation. onPageSelected
                // then updates the counter, collect icon and event, as long as the page actually
                // changes.
                currentPosition =position;
                checkAll.setText((currentPosition +1)+"/"+lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition,false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (lXinfoBean==null){
                    return;
                }
                // Asks for confirmation before clearing. The counts come from the strings written
                // in onSuccess or clear, so they parse as integers.
                View customView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(IconLXp3DetailActivity.this).setView(customView).create();
                TextView content = customView.findViewById(R.id.content);
                TextView cancle = customView.findViewById(R.id.cancle);
                TextView sure = customView.findViewById(R.id.sure);
                content.setText(clearText());

                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        clear();
                    }
                });
                // The dialog is shown before its window is styled, so the window exists. Its width
                // is three quarters of the screen using integer steps: for example, 1080/4*3 =
                // 810.
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
}
