/*
 * Hosts the app's main screen: a bottom bar of four tabs that swaps fragments in one container, a
 * first-run privacy popup, double-back exit, keyboard dismissal on outside taps and theme-aware
 * system bar colours. setViews registers for EventBus and local broadcasts, builds the tab array
 * and adds the home fragment. Tab clicks, EventBuss events and new intents all go through the
 * shared position field into setTabSelect and setDefaultFragment. Fragments for the other tabs are
 * created on first visit and after that are only hidden or shown. onResume recreates the activity
 * when the dark-theme setting differs from the value captured in setViews, and onDestroy undoes
 * both registrations.
 */
package com.lanravan.koalaflight.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.fragment.HomeFragment;
import com.lanravan.koalaflight.fragment.HonorFragment;
import com.lanravan.koalaflight.fragment.MineFragment;
import com.lanravan.koalaflight.fragment.ShopFragment;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import org.daldalia.common.utils.Toaster;
import com.lanravan.koalaflight.utils.SpUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.framLayoutId)
    FrameLayout framLayoutId;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tab_home)
    LinearLayout tabHome;
    @BindView(R.id.tab_ph)
    LinearLayout tabPh;
    @BindView(R.id.tab_video)
    LinearLayout tabVideo;
    @BindView(R.id.tab_me)
    LinearLayout tabMe;
    @BindView(R.id.mainTab)
    RelativeLayout mainTab;
    @BindView(R.id.main_actuvuty)
    LinearLayout mainActuvuty;
    private ViewGroup[] tabGroups;
    /**
     * Unselected tab icons, indexed in the same order as tabGroups (home, ph, video, me); preId
     * holds the selected icons at the same indexes.
     */
    private int[] norId = {R.mipmap.home_noselect, R.mipmap.ph_noselect, R.mipmap.video_noselect, R.mipmap.mine_noselect};
    private int[] preId = {R.mipmap.home_select, R.mipmap.ph_select, R.mipmap.video_select, R.mipmap.mine_select};
    /**
     * Only the home fragment exists up front; slots 1 to 3 stay null until setDefaultFragment
     * first shows that tab, which is why every hide of them is null-checked.
     */
    private Fragment[] fragments = {new HomeFragment(), null, null, null};
    /**
     * Index of the visible tab, shared by tab clicks, events, new intents and the delayed coin
     * dialog, which reads it when its timer fires rather than when the event arrives.
     */
    private int position = 0;
    private FragmentTransaction fragmentTransaction;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the two-second window.
     */
    private long exitTime = 0;
    /**
     * Dark-theme flag as it was when setViews ran; onResume compares against it to detect a theme
     * change.
     */
    private boolean defaultTheme;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup so these settings apply over it: primary-coloured navigation
        // bar, dark status-bar icons and no system-window fitting.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 2 * 10 * 1000 evaluates to 20000; the interval is only changed when the application's
        // timer already exists.
        if (MyApplication.getInstance().globalTimer != null)
            MyApplication.getInstance().globalTimer.setInterval(2 * 10 * 1000);

        if (MyApplication.getInstance().user!=null) {

            String userData = "";
            if (MyApplication.getInstance().user != null) {
                userData = MyApplication.getInstance().user.getUserName() + ":" + MyApplication.getInstance().user.getMobile();
            }
            // Reports the user to the crash reporter; the scene tag needs the uuid to parse as a
            // decimal int, since Integer.valueOf throws NumberFormatException otherwise.
            CrashReport.setUserId(MyApplication.getInstance().user!=null?MyApplication.getInstance().user.getUuid():"0");
            CrashReport.setUserSceneTag(getApplicationContext(), Integer.valueOf(MyApplication.getInstance().user!=null?MyApplication.getInstance().user.getUuid():"0"));
            CrashReport.putUserData(getApplicationContext(), "userData", userData);
        }
    }

    private PopupWindow popWindow;

    /**
     * Turns the notice text into one clickable link for the service agreement and one for the
     * privacy policy. Both markers must be present in data, because indexOf returns -1 when one is
     * absent and setSpan then throws. Each span covers six characters from its marker, for example
     * the whole 《服务协议》 with both brackets.
     */
    private void callService(String data, TextView view) {
        SpannableStringBuilder spannab = new SpannableStringBuilder(data);
        int start = data.indexOf("《服");
        int end2 = data.indexOf("《隐");

        spannab.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View arg0) {

                Intent intent = new Intent(MainActivity.this, BaseWebActivity.class);
                // The param and the sign are built from one shared timestamp.
                String time = DateUtil.getCurrentTime();
                // Type "2" selects the service agreement page, and the privacy span below uses
                // "3". A new timestamp is taken on every tap, so each opened URL carries a fresh
                // param and sign.
                String url = NetUtils.getInstance().h5Url("api/tool/h5") + "?param=" + NetUtils.getInstance().MapToJsonH5(time, "2") + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time, "2");
                intent.putExtra("url", url);
                Log.e("服务协议", url);
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color));    // 设置文本颜色
                ds.setUnderlineText(true);      // 设置下划线
            }
        }, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannab.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(MainActivity.this, BaseWebActivity.class);
                String time = DateUtil.getCurrentTime();
                String url = NetUtils.getInstance().h5Url("api/tool/h5") + "?param=" + NetUtils.getInstance().MapToJsonH5(time, "3") + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time, "3");
                intent.putExtra("url", url);
                intent.putExtra("title", "隐私政策");
                Log.e("隐私政策", url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color));    // 设置文本颜色
                ds.setUnderlineText(true);      // 设置下划线
            }
        }, end2, end2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the tapped span from flashing, and LinkMovementMethod is
        // what lets the ClickableSpans receive clicks at all.
        view.setHighlightColor(0x00000000);
        view.setText(spannab);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the privacy notice centred over the activity and dims the activity window to 25% while
     * it is up. The popup is not focusable, so touches outside it reach this activity, where
     * dispatchTouchEvent drops them while the popup shows.
     */
    private void showPop() {
        MyApplication.getInstance().setShowPop(true);
        View pop_view = View.inflate(getApplicationContext(), R.layout.ys_pop, null);
        TextView sure = pop_view.findViewById(R.id.sure);
        TextView clear = pop_view.findViewById(R.id.clear);
        TextView content = pop_view.findViewById(R.id.content);
        String data = "请你务必审慎阅读，充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于：为了向你提供即时的内容更新，登录设备保护等服务，我们需收集你的设备信息、操作日志等信息，你可以在\"设置\"中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。";

        callService(data, content);

        popWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);
        popWindow.setOutsideTouchable(false);
        popWindow.setTouchable(true);
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(mainActuvuty, Gravity.CENTER, 0, 0);
        //设置Pop菜单弹出后背景呈半透明
        backgroundAlpha(0.25f);
        // Restores full opacity however the popup closes; both buttons close it through dismiss,
        // so this listener runs for each of them.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Dismisses the popup, then 10 ms later finishes the activity and ends the process; no
        // preference is saved on this path, so the popup returns on the next launch.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                final Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                };
                handler.postDelayed(runnable, 10);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing true here makes initData skip the popup on later launches.
                SpUtil.saveBooleanToSP(getApplicationContext(), "showHomePop", true);
                popWindow.dismiss();
            }
        });
    }

    // 弹性缩放动画
    private void springAnim(final View view) {
        // A new spring starts at 0, so setting the end value to 1.0 grows the view from nothing to
        // full size; tension 250 and friction 8 make it overshoot before it settles.
        SpringSystem.create().createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(250.0, 8.0))
                .addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float scale = (float) spring.getCurrentValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }).setEndValue(1.0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so every view in it dims together; the
        // popup lives in its own window and keeps its opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        Toaster.isNotificationEnabled(this);
        // The popup is shown only while the "showHomePop" preference is false, which is its
        // default. showAtLocation needs mainActuvuty attached to a window, and the 500 ms post
        // runs it after this call has returned.
        if (!SpUtil.getBooleanSP(getApplicationContext(), "showHomePop", false)) {
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    showPop();
                }
            };
            handler.postDelayed(runnable, 500);

        }
    }

    /**
     * 设置当前的点击事件
     *
     * @param view
     */
    public void onTabClicked(View view) {
        // Maps the clicked tab's id to position; an id not listed leaves position unchanged and
        // simply reshows the current tab. Home and ph set status-bar icon darkness by theme, while
        // the other two only make the status bar transparent and stop fitting system windows.
        switch (view.getId()) {
            case R.id.tab_home:
                position = 0;
                ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
                if (MyApplication.getInstance().isDarkTheme()) {
                    ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
                } else {
                    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
                }
                break;
            case R.id.tab_ph:
                position = 1;
                ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
                if (MyApplication.getInstance().isDarkTheme()) {
                    ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
                } else {
                    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
                }
                break;

            case R.id.tab_video:
                position = 2;
                ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                break;
            case R.id.tab_me:
                position = 3;
                ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                break;
        }
        setTabSelect(position);
        setDefaultFragment(false, position);
        // Runs after the per-tab setup so the theme's navigation-bar colour overrides the
        // colorPrimary applied in the cases above.
        if (MyApplication.getInstance().isDarkTheme()) {
            ImmersionBar.with(this).navigationBarColor(R.color.text_black).init();
        } else {
            ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
        }
    }

    private void setTabSelect(int selectedIndex) {
        // Each tab group must have an ImageView as child 0 and a TextView as child 1; the selected
        // one gets the preId icon and app colour, and the rest get the norId icon and the plain
        // tab colour.
        for (int i = 0; i < tabGroups.length; i++) {
            if (selectedIndex == i) {
                ((ImageView) tabGroups[i].getChildAt(0)).setImageResource(preId[i]);
                ((TextView) tabGroups[i].getChildAt(1)).setTextColor(getResources().getColor(R.color.app_color));
            } else {
                ((ImageView) tabGroups[i].getChildAt(0)).setImageResource(norId[i]);
                ((TextView) tabGroups[i].getChildAt(1)).setTextColor(getResources().getColor(R.color.tab_text_color));
            }

        }
    }

    /**
     * Runs on the main thread ahead of lower-priority subscribers. Logout finishes the activity
     * but does not return, so the state checks below still run for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == event.LOGIN_OUT) {
            Log.e("EventBuss", "首页关闭了---");
            finish();
        }

        if (event.getState() == event.SELECT_PROJECT_ONLY) {
            position = 0;
            setTabSelect(0);
            setDefaultFragment(false, position);
            ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        } else if (event.getState() == event.GLOBAL_COIN_DIALOG) {
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    BaseFragment f = (BaseFragment) fragments[position];
                    f.showCoinDialog();
                }
            };
            handler.postDelayed(runnable, 3000);
        }
    }


    /**
     * Builds one transaction per call: it creates and adds the target tab's fragment on its first
     * visit, adds the home fragment only when isFirst is true, hides every other existing fragment
     * and shows the target. Example: a first switch to position 2 adds a new ShopFragment, hides
     * fragments[0], skips the null slots 1 and 3, and shows fragments[2]. Only the isFirst call
     * adds the home fragment, so that call must run before any other. commit() applies the change
     * asynchronously.
     */
    private void setDefaultFragment(boolean isFirst, int position) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (position == 1) {
            if (fragments[1] == null) {
                fragments[1] = new HonorFragment();
                fragmentTransaction.add(R.id.framLayoutId, fragments[1]);
            }
        }
        if (position == 2) {  //视频
            if (fragments[2] == null) {
                fragments[2] = new ShopFragment();
                fragmentTransaction.add(R.id.framLayoutId, fragments[2]);
            }
        }

        if (position == 3) {  //我的
            if (fragments[3] == null) {
                fragments[3] = new MineFragment();
                fragmentTransaction.add(R.id.framLayoutId, fragments[3]);
            }
        }

        if (isFirst) {
            fragmentTransaction.add(R.id.framLayoutId, fragments[0]);
        }

        switch (position) {
            case 0:
                if (fragments[1] != null) fragmentTransaction.hide(fragments[1]);
                if (fragments[2] != null) fragmentTransaction.hide(fragments[2]);
                if (fragments[3] != null) fragmentTransaction.hide(fragments[3]);

                break;
            case 1:
                fragmentTransaction.hide(fragments[0]);
                if (fragments[2] != null) fragmentTransaction.hide(fragments[2]);
                if (fragments[3] != null) fragmentTransaction.hide(fragments[3]);
                break;
            case 2:
                fragmentTransaction.hide(fragments[0]);
                if (fragments[1] != null) fragmentTransaction.hide(fragments[1]);
                if (fragments[3] != null) fragmentTransaction.hide(fragments[3]);
                break;
            case 3:
                fragmentTransaction.hide(fragments[0]);
                if (fragments[1] != null) fragmentTransaction.hide(fragments[1]);
                if (fragments[2] != null) fragmentTransaction.hide(fragments[2]);
                break;
        }

        // position must be 0 to 3; fragments[position] is non-null here because slot 0 exists from
        // the start and slots 1 to 3 were filled above if empty.
        fragmentTransaction.show(fragments[position]);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to exit() instead of super.onKeyDown; every other key keeps its default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 两秒内连按两次返回键退出程序
    public void exit() {
        // Example: with exitTime 0, a press at 5000 ms is over 2000 ms later, so it shows the
        // toast and records 5000. A second press at 6500 ms is only 1500 ms later, so the app
        // closes. A press at 7500 ms would instead start a new window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
            toast = Toast.makeText(getBaseContext(), "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // Cancels the hint toast so it does not stay on screen once the app closes.
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.finish();
                    System.exit(0);
                }
            };
            // After 10 ms the activity finishes and System.exit ends the whole process, not just
            // this screen.
            handler.postDelayed(runnable, 10);

        }
    }

    // 双击退出应用提示
    private Toast toast;

    /**
     * Returns true only when v is an EditText and the touch falls outside its rectangle in window
     * coordinates; the strict comparisons count a touch on an edge as outside. Example: an
     * EditText at (40, 300) sized 600x100 gives false for a touch at (100, 350) and true for one
     * at (100, 500). A null or non-EditText view gives false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether the keyboard was actually hidden, and false when the input method service is
     * unavailable.
     */
    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the privacy popup shows, every touch on the activity window is dropped, so only
        // the popup's own buttons respond.
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                return false;
            }
        }

        // Only a down event can hide the keyboard; when it does, the event is consumed so the same
        // tap does not also reach a view underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                Boolean isSuccess = hideInputMethod(MainActivity.this, v);
                if (isSuccess) {
                    //隐藏键盘时，其他控件不响应点击事件
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus and local-broadcast registrations made in setViews, after cancelling
        // any exit toast and dismissing the popup if it is still showing.
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // Captured first so onResume can later tell whether the theme has changed since this
        // activity was built.
        defaultTheme = MyApplication.getInstance().isDarkTheme();
        EventBus.getDefault().register(this);
        tabGroups = new ViewGroup[]{tabHome, tabPh, tabVideo, tabMe};
        // Adds and shows the home fragment; tabGroups is filled just above, before any tab click
        // or event can reach setTabSelect.
        setDefaultFragment(true, 0);
        registerMessageReceiver();  // used for receive msg
        initView(MyApplication.getInstance().isDarkTheme());
    }


    /**
     * Records the theme in the static MyApplication.isDark and colours the tab bar and navigation
     * bar to match.
     */
    private void initView(boolean isDark) {

        if (isDark) {
            MyApplication.isDark = true;
            mainTab.setBackgroundResource(R.color.darkback);
            ImmersionBar.with(this).navigationBarColor(R.color.text_black).init();
        } else {
            MyApplication.isDark = false;
            mainTab.setBackgroundResource(R.color.white);
            ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
        }
    }

    /**
     * Intent extra names; MessageReceiver reads the message and extras keys.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * True between onResume and onPause, and readable from anywhere through the class.
     */
    public static boolean isForeground = false;

    private Intent launchIntent;

    @Override
    protected void onNewIntent(Intent intent) {
        homeIntent = intent;
        super.onNewIntent(intent);
        if (homeIntent != null) {
            // An "id" of 0, which is also the default when the extra is missing, switches to the
            // home tab; 2 posts SHOWPROJECT and switches to tab 2; any other value is ignored.
            int id = homeIntent.getIntExtra("id", 0);
            if (id == 0) {
                position = 0;
                ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
                setTabSelect(position);
                setDefaultFragment(false, position);
            } else if (id == 2) {
                EventBus.getDefault().post(new EventBuss(EventBuss.SHOWPROJECT));
                position = 2;
                ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
                setTabSelect(position);
                setDefaultFragment(false, position);
            }
        }
    }

    private MessageReceiver mMessageReceiver;

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
        Log.e("主题判断 ---------------- home", MyApplication.getInstance().isDarkTheme() + "====" + defaultTheme);
        // A changed theme triggers recreate() after 500 ms, which builds a new instance of this
        // activity; otherwise the current theme's bar colours are reapplied.
        if (MyApplication.getInstance().isDarkTheme() != defaultTheme) {
            Log.e("onResume - home", "主题改变！");
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.recreate();
                }
            };
            handler.postDelayed(runnable, 500);
        } else {

            initView(MyApplication.getInstance().isDarkTheme());
        }
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * Listens only for MESSAGE_RECEIVED_ACTION through LocalBroadcastManager, so only broadcasts
     * sent inside this app's process reach the receiver.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    private Intent homeIntent;

    /**
     * Parses the extras of a local message broadcast as JSON and logs its "key" value together
     * with the message and raw extras.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Any failure, such as null or malformed extras or a missing "key" field, is
                // caught and the broadcast is ignored.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    JSONObject jsonObject = new JSONObject(extras);
                    String data = jsonObject.getString("key");
                    Log.e("推送消息messge", messge);
                    Log.e("推送消息extras", extras);
                    Log.e("推送消息data", data);
                }
            } catch (Exception e) {

            }
        }


    }

    /**
     * Neither permission callback does anything in this activity.
     */
    @Override
    public void onPermissionsGranted(List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(List<String> perms) {

    }


}
