/*
 * Runs a timed listening test in which each question plays its audio, then gives a 20-second
 * countdown before the pager moves on by itself. initData reads the launch extras and any stored
 * question IDs, then getP1ExamLists loads the question sheet and works out where to resume.
 * initLxFragment builds one fragment per question in a pager that cannot be swiped, and starts
 * both the audio and the elapsed-time counter. The last question, by timeout or the next button,
 * opens IconZxTestP1ResultActivity with the answer summary. Leaving early offers to save the
 * elapsed seconds to the server or to clear the answers there, and a bottom popup adjusts screen
 * brightness and font size.
 */
package com.lanravan.koalaflight.icon.zxtest.p1;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconzxTestP1DetailActivity extends BaseActivity {


    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;

    /**
     * Index of the question page on screen; it is set to the resume point after loading and is
     * advanced by the next button and by countdown expiry.
     */
    public int currentPosition =0;//当前item位置标记
    private MyFragmentAdapter fragmentPagerAdapter;

    /**
     * Null until a question sheet has loaded, so the back handlers use it to decide between
     * showing the save-progress prompt and simply finishing.
     */
    public LXinfoBean lXinfoBean;//传给结果页的答题信息
    public String isValue;
    private String isType="0";
    /**
     * Set true once any question's countdown has run out, and never reset anywhere in this class.
     */
    public boolean isTimeOver;//倒计时是否结束
    public boolean state;
    /**
     * Font scale sent with NOTIFYSIZE events; the three size buttons map to 0.5, 1.0 and 1.5.
     */
    public double dimension=1.0d;//字体大小 默认正常 0.5d小 1.5d大
    /**
     * Last brightness seek bar value on the 0 to 255 scale; it seeds the bar each time the
     * settings popup opens.
     */
    public int screenBrightness = 125; // 屏幕亮度

    /**
     * Question IDs read from SpUtil in initData and sent with the question request; null is
     * replaced by an empty list before the request.
     */
    private List<String> selectQuestionIDs; // 已选中试题ID

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_zx_p1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is caught here without calling super, and the method returns false in both
        // branches.
        if(keyCode== KeyEvent.KEYCODE_BACK) {
            if(lXinfoBean!=null){
                showExitPop();
            }else {
                finish();
            }
            // Returns false even though the back press was handled here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stops audio, cancels the current countdown and removes the self-reposting counter runnable;
     * without the last step mCounter would keep rescheduling itself every second and writing to
     * the time view after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
        if(mTimer!=null){
            mTimer.cancel();
            mTimer= null;
        }
        if(mHander!=null){
            mHander.removeCallbacks(mCounter);
        }
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // Shows the loading placeholder until the question request returns, when it is either
        // hidden or switched to the no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        //设置viewpager 滑切速度
        setViewPagerScrollSpeed();
        //设置day / Night 主题
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * The isType extra replaces the "0" default, so a launch without that extra leaves isType
     * null.
     */
    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // The stored ID list is read and then deleted right away, so each saved selection feeds
        // only one question request.
        selectQuestionIDs = SpUtil.getDataList(getBaseContext(), "selectQuestionIDs");
        SpUtil.delete(getApplication(), "selectQuestionIDs");
        getP1ExamLists();
    }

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

    @OnClick({R.id.back_img, R.id.more_ll, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                if(lXinfoBean!=null){
                    showExitPop();
                }else {
                    finish();
                }
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.next:
                // Reaching or passing the last index opens the result screen; with an empty list
                // size()-1 is -1, so position 0 already satisfies this.
                if(currentPosition>=lists.size()-1){
                    Intent intent = new Intent(getApplicationContext(),IconZxTestP1ResultActivity.class);
                    MyApplication.getInstance().setLists(lists);
                    intent.putExtra("LXinfoBean",lXinfoBean);
                    intent.putExtra("isValue",isValue);
                    startActivity(intent);
                    finish();
                }else if(state){
                    viewpager.setCurrentItem(++currentPosition);
                }
                break;
        }
    }

    /**
     * 改变屏幕亮度
     * @param progress
     */
    private void changeAppBrightness(int progress) {
        // Maps a 0 to 255 progress onto the window's 0 to 1 brightness override; for example 125
        // gives about 0.49.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A value of -1 drops the override so the system brightness applies again.
        if (progress == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

        } else {
            // Zero or negative progress is raised to 1, about 0.004, so the screen never goes
            // fully dark; seek bar values start at 0.
            if (progress <= 0)
                progress = 1;
            float f = progress / 255.0f;
            lp.screenBrightness = f;
        }
        window.setAttributes(lp);
    }

    //显示pop
    private void showPop() {
        // The popup is rebuilt on every call, so its controls are recoloured for the current theme
        // and reset from textSize and screenBrightness each time.
        View view = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ldImage = view.findViewById(R.id.ld_image);//亮度
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView s = view.findViewById(R.id.s);//字体大小
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        LinearLayout llContent = view.findViewById(R.id.ll);

        //设置对应的day/night主题
        if(MyApplication.getInstance().isDarkTheme()){
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            llContent.setBackgroundResource(R.drawable.corner100);
        }else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            llContent.setBackgroundResource(R.drawable.corner20);
        }

        //字体默认状态
        notifyTextSize(s,m,l);

        // Full width at the bottom of ll; focusable and touchable outside with a background
        // drawable, so a tap outside or back dismisses it.
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);//显示位置

        // Dims the activity while the popup is open; the dismiss listener restores full opacity
        // however the popup closes.
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Starts the bar at the last chosen brightness, but the window override is only applied
        // again once the bar is moved.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each drag step is stored and applied at once, so the choice survives the popup
                // closing and is used the next time it opens.
                screenBrightness = i;
                IconzxTestP1DetailActivity.this.changeAppBrightness(screenBrightness);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each size button first stores its index for notifyTextSize, then redraws the highlight,
        // then sends the matching scale.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 0;
                notifyTextSize(s,m,l);
                changeTextSize(0.5d);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(s,m,l);
                changeTextSize(1.0d);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(s,m,l);
                changeTextSize(1.5d);
            }
        });
    }

    /**
     * Index of the highlighted font button: 0 small, 1 normal (the default), 2 large; it stays in
     * step with dimension through the click handlers.
     */
    private int textSize =1;
    /**
     * Resets all three buttons to the unselected look, then highlights only the one matching
     * textSize; any other value leaves none highlighted.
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

    //改变背景透明度
    public void backgroundAlpha(float i){
        // Sets the alpha of the whole activity window; popups use 0.25 while open and 1 to
        // restore.
        WindowManager.LayoutParams attributes=getWindow().getAttributes();
        attributes.alpha=i;
        getWindow().setAttributes(attributes);
    }

    /**
     * Records the scale in dimension so it can be read later, then wraps it in a NOTIFYSIZE
     * EventBuss.
     */
    private void changeTextSize(double i){
        dimension=i;
        EventBuss buss =new EventBuss(EventBuss.NOTIFYSIZE);
        buss.setMessage(dimension);
        EventBus.getDefault().post(buss);

    }

    /**
     * Swaps ViewPager's private mScroller for a FixedSpeedScroller by reflection so page changes
     * animate at that scroller's pace.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = null;
            // If the field is missing or cannot be set, the exception is swallowed and the pager
            // keeps its default scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    //退出测试 选择是否保存进度 提示
    private void showExitPop() {
        // Only called when lXinfoBean is non-null, since its totals are read right away.
        View view = View.inflate(getApplicationContext(), R.layout.exit_test_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView save = view.findViewById(R.id.save);
        TextView noSave = view.findViewById(R.id.noSave);
        TextView content = view.findViewById(R.id.content);
        // Answered count is wrong plus right; for example total 20, totalNo 3 and totalYes 5 give
        // nowIndex 8 and writeNo 12 unanswered.
        int nowIndex = Integer.parseInt(lXinfoBean.getTotalNo())+Integer.parseInt(lXinfoBean.getTotalYes());
        int zong = Integer.parseInt(lXinfoBean.getTotal());
        int writeNo =zong-nowIndex;
        DecimalFormat df =new DecimalFormat("0%");
        //美化数据
        String format = df.format((float) Integer.parseInt(lXinfoBean.getTotalYes()) / Integer.parseInt(lXinfoBean.getTotal()));
        // The prompt states the total and the unanswered count worked out above.
        content.setText("本次测试"+Integer.parseInt(lXinfoBean.getTotal())+"题，未做"+writeNo+"题,是否保存本次测试进度?");
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//显示位置
        //设置背景颜色透明效果
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Continue just closes the prompt; the counter and any running countdown keep going.
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Save posts the elapsed seconds through saveTime, which finishes the activity on success.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                saveTime();
            }
        });
        // Don't save asks the server to clear the answers through exit, which also finishes on
        // success.
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                exit();
            }
        });
        TextView title = view.findViewById(R.id.title);
        LinearLayout llContent  = view.findViewById(R.id.ll);
        if(MyApplication.getInstance().isDarkTheme()){
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            llContent.setBackgroundResource(R.drawable.corner100);
        }else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            llContent.setBackgroundResource(R.drawable.corner20);
        }

    }
    //不保存进度 清除答题记录网络请求
    private void exit() {
        // Sends the project catId, the isValue test key and the current time; the activity
        // finishes only on success, and a failure leaves the user in the test.
        NetUtils.getInstance().actCleanZxTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String taskId, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes 2, 4 and 5 clear the stored user, post LOGIN_OUT and send the user to
                // LoginActivity; 404 and any other code only show the toast.
                if (TextUtils.equals(errorCode, "2") || TextUtils.equals(errorCode, "4") || TextUtils.equals(errorCode, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals(errorCode, "404")) {

                }
            }

            @Override
            public void onSuccess(String successCode, String taskId, ResultModel result) {
                finish();
            }

        },String.class);
    }

    /**
     * Elapsed seconds for the test; it starts from the server's outtime when resuming and is the
     * value saveTime sends.
     */
    private int mCount = 0;
    /**
     * Handler created on the main thread, so mCounter runs there and may update the time view.
     */
    private Handler mHander = new Handler();
    /**
     * Ticks once a second by reposting itself, and formats mCount as zero-padded minutes and
     * seconds.
     */
    private Runnable mCounter = new Runnable()
    {
        public void run() {
            // Increments before formatting, so the first run, posted with no delay, already shows
            // outtime+1; for example a fresh test shows 00:01.
            mCount++;
            // For example 75 seconds gives ms 1 and mss 15, shown as 01:15; 605 gives 10:05;
            // minutes are never wrapped into hours.
            long ms = mCount/60;
            long mss = mCount%60;
            if(mss<10){
                if(ms<10){
                    time.setText("0"+ms+":0"+mss);
                }else {
                    time.setText(ms+":0"+mss);
                }
            }else {
                if(ms<10){
                    time.setText("0"+ms+":"+mss);
                }else {
                    time.setText(ms+":"+mss);
                }
            }
            // Reposting is what keeps the clock going; it stops only when onDestroy removes the
            // callback.
            mHander.postDelayed(mCounter, 1000);
        }
    };
    //保存测试进度
    private void saveTime() {
        // Sends mCount as a string so a later load can resume the clock from it through outtime.
        NetUtils.getInstance().actSaveZxTestTime(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, mCount+"", DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errorCode, String taskId, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals(errorCode, "2") || TextUtils.equals(errorCode, "4") || TextUtils.equals(errorCode, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals(errorCode, "404")) {

                }
            }

            @Override
            public void onSuccess(String successCode, String taskId, ResultModel result) {
                finish();
            }

        },String.class);
    }

    /**
     * The argument comes from isDarkTheme(), so true selects the text and text_black palette with
     * the tj_finish icon, and false the white and line_color palette with material_back.
     */
    private void initView(boolean isDay){
        if(isDay){
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();
        }else{
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
    }


    /**
     * Question rows from the last successful load; they are replaced wholesale on success and
     * handed to MyApplication before the result screen opens.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();

    //获取网络请求考试列表
    private void getP1ExamLists() {
        // Without a current project there is no catId to request with, so the activity shows a
        // toast and closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        if (selectQuestionIDs == null) {
            selectQuestionIDs = new ArrayList<>();
        }
        // The wait dialog shown here is dismissed first in both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().iconZxTestAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(),isValue,isType, (ArrayList<String>) selectQuestionIDs, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String taskId, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // For code 200001 the message goes into the popup instead of a toast.
                if (!TextUtils.isEmpty(message)&&!TextUtils.equals("200001",errorCode)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes 2, 4 and 5 log the user out as in exit; 200001 offers a return to
                // MainActivity, and 200002 offers the project list or MainActivity.
                if (TextUtils.equals(errorCode, "2") || TextUtils.equals(errorCode, "4") || TextUtils.equals(errorCode, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals(errorCode, "404")) {

                }else if(TextUtils.equals(errorCode, "200001")){
                    // The no-data placeholder stays visible behind the popup.
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(message);
                }else if(TextUtils.equals(errorCode, "200002")){
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(message);
                }
            }

            @Override
            public void onSuccess(String successCode, String taskId, ResultModel result) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) result.getModel();
                if (problemAndAnswerSheet != null) {
                    // A saved outtime resumes the elapsed clock from the server's value; a null or
                    // empty one leaves mCount at 0.
                    String outtime = problemAndAnswerSheet.getOuttime();
                    if(outtime!=null&& !TextUtils.isEmpty(outtime)){
                        mCount = Integer.parseInt(outtime);
                    }
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    // The summary is built even when lists is empty, which makes back show the
                    // save prompt afterwards.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());

                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    // Each row's answer, answerId and option are copied into the summary, and
                    // currentPosition follows the answered rows.
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                            //获取答题过的最后一条position
                            if(!TextUtils.isEmpty(lists.get(i).getOption())){
                                // Points just past the last answered row; for example, with rows 0
                                // and 3 of 5 answered this ends at 4, even though rows 1 and 2 are
                                // empty.
                                currentPosition= i+1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        //当选项下标超过最后一位
                        if(currentPosition>=lists.size()){
                            // When the last row was answered, the position moves back to the first
                            // unanswered row; with rows 0 to 3 of 5 answered and row 4 also
                            // answered but row 2 empty, this gives 2.
                            for (int i = 0; i <lists.size() ; i++) {
                                if(TextUtils.isEmpty(lists.get(i).getOption())){
                                    currentPosition=i;
                                    break;
                                }
                            }
                            // If every row is answered, the search finds nothing and the test
                            // restarts at question 0.
                            if(currentPosition>=lists.size()){
                                currentPosition=0;
                            }
                        }
                        // Runs only with a non-empty list and an in-range currentPosition, both of
                        // which initLxFragment relies on.
                        initLxFragment();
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
     * Length of each question's answer countdown in milliseconds, ticking every 1000 ms.
     */
    private long timeStamp = 20000;//定时器的总时间
    public CountDownTimer mTimer;

    private void initLxFragment() {
        // One fragment per row, each given its row and index; the countdown later reaches these
        // instances again through getItem.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconZXTestp1DetailFragment TestDetailFragment = new IconZXTestp1DetailFragment();
            TestDetailFragment.setCurrentProblem(lists.get(i),i);
            fragments.add(TestDetailFragment);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentAdapter(supportFragmentManager, fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Swiping is turned off, so pages change only through the next button and countdown
        // expiry, and both keep currentPosition in step.
        viewpager.setNoScroll(true);//禁止左右滑动
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        //移动到最后一次答题的位置
        viewpager.setCurrentItem(currentPosition);
        // Setting the start page before adding the listener keeps this first jump from triggering
        // onPageSelected, so the start page's audio is played explicitly below.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
                // Each new page plays its own audio and cancels the previous page's countdown, so
                // only the current question is timed.
                Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), lists.get(i).getMp3Url());
                if (mTimer != null) {
                    mTimer.cancel();
                }

            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Plays the resume page's audio; its completion starts that question's countdown.
        Mp3PlayerUtils.playOnlineMp3(getApplicationContext(),lists.get(currentPosition).getMp3Url());
        // A single completion hook serves every question: when any audio ends it posts
        // NOTIFY_SOUND_FINSH and starts a fresh countdown.
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
                startTimmer();
            }
        });
        // Starts the elapsed clock once, after the pages exist, and the clock does not pause
        // between questions.
        mHander.post(mCounter);
    }

    //开始倒计时
    private void startTimmer() {
        //倒计时开始
        mTimer = new CountDownTimer(timeStamp, 1000) {
            // The remaining seconds are truncated, so for example 12400 ms left shows 12, and they
            // are written into the current fragment's tsText.
            @Override
            public void onTick(long millisUntilFinished) {
                //动态显示剩余时间
                long countdownTime = millisUntilFinished / 1000;
                ((IconZXTestp1DetailFragment) fragmentPagerAdapter.getItem(currentPosition)).tsText.setText("please choose the best answer remain " + countdownTime + " seconds");
            }

            //一个题倒计时结束
            @Override
            public void onFinish() {
                // Expiry moves on even if no answer was chosen; on the last question it goes
                // straight to the result screen.
                isTimeOver = true;
                // Uses the same rule as the next button: the last index opens
                // IconZxTestP1ResultActivity, and any other index advances the page, which cancels
                // this timer through onPageSelected.
                if (currentPosition >= lists.size() - 1) {
                    Intent intent = new Intent(getApplicationContext(), IconZxTestP1ResultActivity.class);
                    MyApplication.getInstance().setLists(lists);
                    intent.putExtra("LXinfoBean", lXinfoBean);
                    intent.putExtra("isValue", isValue);
                    startActivity(intent);
                    finish();
                } else {
                    viewpager.setCurrentItem(++currentPosition);
                }
            }
        }.start();
    }
    //提示 确认后返回首页
    private void showPop(String msg) {
        // Shown for server code 200001 with the server's message as its text.
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//显示位置
        //设置背景颜色透明效果
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Confirm goes to MainActivity with id 2 and closes this activity.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        // Cancel only closes the prompt, leaving the no-data placeholder on screen.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }
    //提示 可前往项目列表或返回首页
    private void showStartPop(String msg) {
        // Shown for server code 200002; every way out of this popup ends the activity.
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//显示位置
        //设置背景颜色透明效果
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Finishing in the dismiss listener means a tap outside or back also closes the
                // activity, not just the two buttons.
                finish();
            }
        });
        // Confirm opens ProjectListActivity; the dismiss just before it has already called finish
        // through the listener.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        // Cancel goes to MainActivity with id 2 in the same way as the confirm button in showPop.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }
}
