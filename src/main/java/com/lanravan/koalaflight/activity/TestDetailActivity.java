/*
 * Runs one test session as a paged question viewer. It fetches the session's answer sheet, jumps
 * to the question after the last one marked with status 1 or 2, and loads that question's text,
 * options, image and optional English version. Tapping an option posts the answer, marks it
 * locally and refetches the sheet. Horizontal flings, the answer-card grid and auto-advance all
 * move the shared index `currentPostion` and call `currentData`. Popups dimmed over the window
 * handle text size, brightness, submitting, viewing the full image and leaving with or without
 * saving progress.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TestNumAdapter;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.DecimalFormat;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class TestDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    /**
     * Option list for the current question; `currentData` refills it, and it also carries the
     * text-size factor and the translation flag.
     */
    private TestQuesitonAdapter lxQuesitonAdapter;
    /**
     * Zero-based index into `info.getLists()` of the question on screen. The header shows it plus
     * one, so index 0 reads "1/total".
     */
    private int currentPostion = 0;
    /**
     * Whether the English translation is shown. It is kept across questions, and `currentData`
     * reapplies it whenever the loaded question allows translation.
     */
    private boolean fyShow = false;
    /**
     * Auto-advance toggle from the settings popup; when true, a successfully posted answer moves
     * straight to the next question.
     */
    private boolean startNext = false;
    /**
     * The answer-card popup last built by `showPop1`. It starts as an empty, unshown PopupWindow
     * so that `notifyBottom` can call `isShowing` before any card exists.
     */
    private PopupWindow popWindow = new PopupWindow();

    /**
     * Built in `setViews`; every touch is fed to it from `dispatchTouchEvent`.
     */
    private GestureDetector mGestureDetector;
    /**
     * Both values come from the launching Intent. `isValue` is sent with every request for this
     * session; `isType` is only used in the first sheet fetch.
     */
    private String isValue;
    private String isType;

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Answer sheet with the question list and the total/yes/no counts as strings. It is null until
     * the first fetch succeeds and is replaced by every later sheet fetch.
     */
    private LXinfoBean info;
    /**
     * The question last loaded by `currentData`; null until then, which is why the translate and
     * enlarge clicks check for it.
     */
    private LXAnswerInfo currentQuestioninfo;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches go to the gesture detector before normal dispatch, so a swipe is seen even when
        // it starts over the scroll view or a WebView that would consume it. Returning false does
        // not stop child views from getting the event, because super has already dispatched it.
        mGestureDetector.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child consumed reach the detector here as well.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Turns horizontal flings into question navigation. A fling with more than 100 px of vertical
     * travel, or with horizontal speed under 150 px/s, is swallowed and changes nothing.
     */
    private class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {


            // 纵向移动超过100，忽略手势
            if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                return true;
            }

            // 横向滑动速度小于150，忽略手势
            if (Math.abs(velocityX) < 150) {
                return true;
            }

            // 向左滑动：下一题；向右滑动：上一题
            if (e1.getRawX() - e2.getRawX() > 100) {
                // Example: moving from x=500 to x=320 gives 180 > 100, which counts as a left
                // swipe. The bounds check stops at the last item; with 10 questions, index 9 goes
                // no further.
                if (info != null && info.getLists() != null && currentPostion + 1 < info.getLists().size()) {
                    currentPostion = currentPostion + 1;
                    currentData();
                    // Reaching index size-1 shows the "last question" toast right after that
                    // question starts loading.
                    if (currentPostion + 1 == info.getLists().size()) {
                        ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                    }
                }
                return true;
            } else if (e2.getRawX() - e1.getRawX() > 100) {
                // A right swipe only moves while the index stays at or above 0; landing on 0 shows
                // the "first question" toast.
                if (currentPostion - 1 >= 0) {
                    currentPostion = currentPostion - 1;
                    currentData();
                    if (currentPostion == 0) {
                        ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                    }
                }
                return true;
            }

            // Flings with 100 px or less of horizontal travel fall through to the default handler.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Receives events on the main thread at priority 100 between `register` in `setViews` and
     * `unregister` in `onDestroy`; the CLOSELASTACTIVITY case performs no action.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        switch (buss.getState()) {
            case EventBuss.CLOSELASTACTIVITY:
                break;
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_test_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; layouts are not padded for system windows, and the bar
        // helper adjusts when the keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so anything touching them must run after
        // it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the `register` in `setViews`, so the bus stops delivering to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key opens the same exit dialog as the back button; super is only reached
            // for other keys.
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        // Either extra is null if the launcher did not supply it, and null is then passed on to
        // every request.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");

        // The first sheet fetch uses the launcher's `isType`, while later refreshes pass "0".
        // `getCurrentProject()` must be non-null here and in every other request.
        NetUtils.getInstance().testAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT, close this
                // screen and open the login screen. Every request in this class handles failure
                // the same way; other codes only show the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel model) {

                // Replaces any earlier sheet. If the model is null or has an empty list, nothing
                // below runs and the screen keeps its loading view.
                info = (LXinfoBean) model.getModel();

                //最新做题  并跳到该页
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    // Statuses "1" and "2" are the same strings `selectAnswerUp` sends for right
                    // and wrong answers. The index lands just after the last such entry, not the
                    // first unanswered one. Example: statuses [1, 0, 2, 0] give i=2, so the index
                    // is 3 and the header reads "4/total".
                    for (int i = 0; i < info.getLists().size(); i++) {
                        if (TextUtils.equals(info.getLists().get(i).getIsStatus(), "1") || TextUtils.equals(info.getLists().get(i).getIsStatus(), "2")) {
                            currentPostion = i + 1;
                        }
                    }

                    // If the last question already has a status, i+1 equals the size, so the
                    // session restarts at question one instead of going out of range.
                    if (currentPostion >= info.getLists().size()) {
                        currentPostion = 0;
                    }
                    // The total comes from the sheet's `getTotal()`, not from the list size, so
                    // the two can differ if the server reports them differently.
                    index.setText((currentPostion + 1) + "/" + info.getTotal());

                    currentData();
                }
            }
        }, LXinfoBean.class);

    }

    @OnClick({R.id.back_img, R.id.index, R.id.checkBig, R.id.more_ll, R.id.updata, R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.fy_button:
                // Both this button and the enlarge button do nothing until a question has loaded.
                if (currentQuestioninfo == null) {
                    break;
                }
                // Turning translation on only shows the English block when the question has
                // English text. The icon shows fy_off while translation is on.
                fyShow = !fyShow;
                if (fyShow) {
                    if (!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                        fyRe.setVisibility(View.VISIBLE);
                    } else {
                        fyRe.setVisibility(View.GONE);
                    }

                } else {
                    fyRe.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(fyShow ? R.mipmap.fy_off : R.mipmap.fy_on);

                // The adapter redraws every option so the translation state applies to each one.
                lxQuesitonAdapter.setFYButton(fyShow);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.index:
                // Tapping the counter refetches the sheet and opens the answer card, so its counts
                // are current.
                notifyBottom();
                break;
            case R.id.checkBig:
                // `showBigImage` dereferences `currentQuestioninfo`, so it must not run before a
                // question has loaded.
                if (currentQuestioninfo == null) {
                    break;
                }
                showBigImage();
                break;
            case R.id.updata:
                showJJPop();
                break;
            case R.id.more_ll:
                showPop();
                break;

        }
    }

    @Override
    public void setViews() {
        // `locatedRe` stays visible until `currentData` succeeds, and it shows again when loading
        // a question fails.
        locatedRe.setVisibility(View.VISIBLE);
        // Registered here and not in `onCreate`; `onDestroy` unregisters it.
        EventBus.getDefault().register(this);
        initList();

        // `dispatchTouchEvent` uses this detector without a null check, so it must exist before
        // the first touch reaches the activity.
        mGestureDetector = new GestureDetector(this, new MyGestureDetector());
    }

    private void showBigImage() {
        // Shows the current question's thumbnail full width, loaded through Glide, over a window
        // dimmed to 10% opacity. Tapping the image closes it.
        View view = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画样式
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外取消
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside taps and the back key can dismiss the popup
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each popup in this class restores full window opacity on dismiss, however it was
                // closed.
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private void showExitPop() {
        // With no sheet loaded there are no counts to show, so back just closes the screen.
        if (info == null) {
            finish();
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.exit_test_pop, null);
        TextView continueText = (TextView) view.findViewById(R.id.continueText);
        TextView save = (TextView) view.findViewById(R.id.save);
        TextView noSave = (TextView) view.findViewById(R.id.noSave);
        TextView content = (TextView) view.findViewById(R.id.content);
        // The counts are decimal strings, and `parseInt` throws NumberFormatException on anything
        // else. Example: total 8, yes 3, no 2 gives 5 answered and 3 left.
        int answered = Integer.parseInt(info.getTotalNo()) + Integer.parseInt(info.getTotalYes());
        int noAnswered = Integer.parseInt(info.getTotal()) - answered;
        DecimalFormat decimalFormat = new DecimalFormat("0%");
        // The "0%" pattern multiplies by 100 and rounds half-even, so 3/8 = 0.375 prints "38%".
        // The rate is correct answers over all questions, not over answered ones.
        String rightRate = decimalFormat.format((float) Integer.parseInt(info.getTotalYes()) / (float) Integer.parseInt(info.getTotal()));
        content.setText("本次测试" + Integer.parseInt(info.getTotal()) + "题，未做" + (noAnswered) + "题，正确率" + rightRate + ",是否保存本次测试进度?");
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画样式
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外取消
        popupWindow.setOutsideTouchable(true);
        //获取焦点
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
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // "Save" only closes the screen; the progress stays as already posted per answer, and no
        // request is made.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                TestDetailActivity.this.finish();
            }
        });

        // "Don't save" sends the clear request in `exit`. The screen closes only when that request
        // succeeds, so a failure other than 2/4/5 leaves the user here.
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                exit();
            }
        });
        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
        // Dialog text colour and rounded background follow the app's dark-theme flag.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
    }


    private void showJJPop() {
        // Submitting needs the sheet, because it is passed on to the result screen.
        if (info == null) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView content = (TextView) view.findViewById(R.id.content);
        // Same count and rate arithmetic as the exit dialog, reworded as a "submit now?" prompt.
        int answered = Integer.parseInt(info.getTotalNo()) + Integer.parseInt(info.getTotalYes());
        int noAnswered = Integer.parseInt(info.getTotal()) - answered;
        DecimalFormat decimalFormat = new DecimalFormat("0%");
        String rightRate = decimalFormat.format((float) Integer.parseInt(info.getTotalYes()) / (float) Integer.parseInt(info.getTotal()));
        content.setText("本次测试已做" + answered + "题" + "  " + "未做" + noAnswered + "题，正确率" + rightRate + ",现在交卷吗？");
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画样式
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外取消
        popupWindow.setOutsideTouchable(true);
        //获取焦点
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

        // Confirming passes the current sheet and `isValue` to TJTestActivity and closes this
        // screen. `putExtra` with an object only compiles if LXinfoBean is Serializable or
        // Parcelable.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), TJTestActivity.class);
                intent.putExtra("LXinfoBean", info);
                intent.putExtra("isValue", isValue);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Sends the same clear request as `exit`, then opens the result screen with the sheet as it
     * was before the clear.
     */
    private void clearTofinsh() {
        NetUtils.getInstance().actCleanTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String message) {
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
            public void onSuccess(String code, String detail, ResultModel model) {
                Intent intent = new Intent(getApplicationContext(), TJTestActivity.class);
                intent.putExtra("LXinfoBean", info);
                intent.putExtra("isValue", isValue);
                startActivity(intent);
                finish();
            }
        }, String.class);
    }

    private void notifyBottom() {
        // Refetches the sheet with type "0", replaces `info`, and opens the answer card.
        NetUtils.getInstance().testAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String message) {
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
            public void onSuccess(String code, String detail, ResultModel model) {
                info = (LXinfoBean) model.getModel();
                // `popWindow` always holds a PopupWindow, either the initial empty one or the last
                // card. The `isShowing` check stops a second card from stacking over one that is
                // already open.
                if (popWindow != null) {
                    popWindow.setFocusable(true);
                }
                if (!popWindow.isShowing()) {
                    showPop1();
                }
            }
        }, LXinfoBean.class);
    }

    /**
     * Brightness toggle state; true follows the system brightness, false means the lowest
     * brightness.
     */
    private boolean ldSystem = true;

    /**
     * Bottom settings sheet with auto-next and brightness switches, each drawn from its flag when
     * the sheet opens, plus three text-size buttons.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = (ImageView) view.findViewById(R.id.nextImage);
        ImageView ldImage = (ImageView) view.findViewById(R.id.ld_image);
        TextView next = (TextView) view.findViewById(R.id.text);
        next.setText("自动下一题");
        TextView s = (TextView) view.findViewById(R.id.s);
        TextView m = (TextView) view.findViewById(R.id.m);
        TextView l = (TextView) view.findViewById(R.id.l);
        // The auto-next switch shows the "off" image while auto-next is active and the "on" image
        // while it is not; the click handler keeps the same mapping.
        if (startNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        } else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        if (ldSystem) {
            ldImage.setBackgroundResource(R.mipmap.on);
        } else {
            ldImage.setBackgroundResource(R.mipmap.off);
        }
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag and icon change here; `selectAnswerUp` reads the flag after the
                // next successful answer.
                startNext = !startNext;
                if (startNext) {
                    nextImage.setBackgroundResource(R.mipmap.off);
                } else {
                    nextImage.setBackgroundResource(R.mipmap.on);
                }


            }
        });
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ldSystem = !ldSystem;
                if (ldSystem) {
                    ldImage.setBackgroundResource(R.mipmap.on);
                    // -1 follows the system brightness and 1 is the dimmest non-zero value.
                    changeAppBrightness(-1);
                } else {
                    ldImage.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }

            }
        });
        // Text-size factors are 0.5, 1 and 1.5, giving 5.5 sp, 11 sp and 16.5 sp for the labels
        // below. The choice is not saved between sessions.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1.5);
            }
        });
    }

    private void changeTextSize(double i) {
        // Scales the location label and the translation label from an 11 sp base, and has the
        // adapter redraw its options at the same factor.
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * i));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * i));
        lxQuesitonAdapter.setTextSize(i);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 clears the override (BRIGHTNESS_OVERRIDE_NONE) so the system setting applies again.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Other values are treated as a 0–255 level and clamped to at least 1, because
            // `screenBrightness` 0 would turn the screen fully dark. Example: 1 becomes 1/255 ≈
            // 0.004.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    private void exit() {
        // Clears this session's answers on the server and closes the screen only if that succeeds.
        NetUtils.getInstance().actCleanTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String message) {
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
            public void onSuccess(String code, String detail, ResultModel model) {
                finish();
            }
        }, String.class);
    }

    private void showPop1() {
        // Answer-card popup: a five-column grid of every question with answered/unanswered counts
        // and the position. Tapping a cell jumps to that question, and the card's submit button
        // leads into the submit dialog.
        View view = View.inflate(getApplicationContext(), R.layout.all_test, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        ImageView updata = (ImageView) view.findViewById(R.id.pop_updata);
        TextView overNum = (TextView) view.findViewById(R.id.overNum);
        TextView noNum = (TextView) view.findViewById(R.id.noNum);
        TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        // Stored in the field rather than a local, so `notifyBottom` can tell whether a card is
        // already open.
        popWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The grid is only filled when `info` has a non-empty list; otherwise it stays empty but
        // the popup still shows.
        TestNumAdapter testNumAdapter = new TestNumAdapter(this, null);
        recyclerview.setAdapter(testNumAdapter);


        StaggeredGridLayoutManager mStaggerLayout = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        mStaggerLayout.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(mStaggerLayout);
        if (info != null) {
            // Same count arithmetic as the dialogs, with the same NumberFormatException if a count
            // is not numeric.
            overNum.setText("已做题 " + (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo())));
            noNum.setText("未做题 " + (Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo()))));
            checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> list = info.getLists();
            if (list != null && list.size() > 0) {
                testNumAdapter.appendAll(list);
                testNumAdapter.setCurrentPosition(currentPostion);
            }
        }
        updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                showJJPop();
            }
        });
        testNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List mList, int position) {
                // The grid position is used directly as the question index, so the grid must list
                // questions in the same order as `info.getLists()`.
                currentPostion = position;
                checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
                popWindow.dismiss();
                currentData();
            }
        });
    }

    private void currentData() {
        // Loads the question at `currentPostion`. `info` and its list must be non-null, and the
        // index must be in range. The wait dialog opens here and is dismissed in both callbacks.
        if (info.getLists().size() > 0) {
            Tools.showDialog(this);
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String code, String detail, String message) {
                    Tools.dismissWaitDialog();
                    locatedRe.setVisibility(View.VISIBLE);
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
                public void onSuccess(String code, String detail, ResultModel model) {
                    // Each new question starts scrolled to the top, with the loading view hidden.
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = (LXAnswerInfo) model.getModel();
                    if (currentQuestioninfo != null) {
                        index.setText((currentPostion + 1) + "/" + info.getTotal());
                        List<OptionsBean> list = currentQuestioninfo.getOptions();
                        // A question answered earlier gets its saved option marked as selected
                        // before the list is handed to the adapter, so returning to it shows the
                        // earlier choice.
                        if (isAnswered()) {
                            String currentMyAnswer = getCurrentMyAnswer();
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getOption(), currentMyAnswer)) {
                                    list.get(i).setSelect(true);
                                }
                            }
                        }
                        // The new option list replaces the old one in the adapter.
                        lxQuesitonAdapter.appendAll(list);
                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        } else {
                            imageRe.setVisibility(View.GONE);
                        }
                        // Every `<img` tag gets a max-width style so inline images fit the WebView
                        // width. `getTitle()` must be non-null or `replace` throws.
                        String html = currentQuestioninfo.getTitle().replace("<img", "<img style=\'max-width:100%;height:auto;\'");
                        webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                        // `getTitleEn()` is used here without a null check, unlike the emptiness
                        // checks below, so the server must send at least an empty string.
                        String en = currentQuestioninfo.getTitleEn().replace("<img", "<img style=\'max-width:100%;height:auto;\'");
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);

                        webviewEn.loadDataWithBaseURL(null, en, "text/html", "UTF-8", null);

                        // This first visibility choice is overridden just below by the
                        // per-question translation switch and `fyShow`.
                        if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                            fyRe.setVisibility(View.GONE);
                        } else {
                            fyRe.setVisibility(View.VISIBLE);
                        }

                        // Translation controls only appear when the question has `isOnEn` "1"; the
                        // English block then shows only while `fyShow` is on and English text
                        // exists.
                        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
                            fyText.setVisibility(View.VISIBLE);
                            fyButton.setVisibility(View.VISIBLE);
                            if (fyShow) {
                                lxQuesitonAdapter.setFYButton(true);
                                fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                                fyButton.setBackgroundResource(R.mipmap.fy_off);
                            } else {
                                lxQuesitonAdapter.setFYButton(false);
                                fyRe.setVisibility(View.GONE);
                                fyButton.setBackgroundResource(R.mipmap.fy_on);
                            }
                        } else {
                            fyRe.setVisibility(View.GONE);
                            fyText.setVisibility(View.GONE);
                            fyButton.setVisibility(View.GONE);
                            lxQuesitonAdapter.setFYButton(false);
                        }

                        // The question's type title goes into the label that `changeTextSize`
                        // rescales.
                        addrPlace.setText(currentQuestioninfo.getTypeTitle());
                    }
                }
            }, LXAnswerInfo.class);
        }
    }

    private String getCurrentMyAnswer() {
        // Scans the sheet for the entry whose answerId matches the loaded question and returns its
        // saved option. It returns "" when there is no match or no option; if several entries
        // match, the last non-empty one wins.
        String isMyAnswerid = "";
        if (info != null) {
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {

                    // Requires `currentQuestioninfo` to be set; only `currentData` calls this,
                    // after the question has arrived.
                    if (TextUtils.equals(lists.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                        if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                            isMyAnswerid = lists.get(i).getOption();
                        }
                    }
                }
            }
        }
        return isMyAnswerid;
    }


    private void initList() {
        // Change animations are turned off so that re-marking the selected option redraws in place
        // instead of cross-fading. The cast holds for RecyclerView's default animator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) questionList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new TestQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        // A one-column staggered grid lays the options out as a plain vertical list.
        StaggeredGridLayoutManager mStaggerLayout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mStaggerLayout.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(mStaggerLayout);

        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                List<OptionsBean> list = (List<OptionsBean>) object;
                OptionsBean optional = list.get(position);
                // The correctness flag is worked out on the device: "1" when the tapped option
                // equals the question's answer, "2" otherwise.
                if (TextUtils.equals(currentQuestioninfo.getAnswer(), optional.getOption())) {
                    selectAnswerUp("1", optional, list, position);
                } else {
                    selectAnswerUp("2", optional, list, position);
                }


            }

            @Override
            public void onItemClick(int position, Object object, Object object1) {

            }


        });
    }

    private void selectAnswerUp(String s, OptionsBean optional, List<OptionsBean> list, int position) {
        // Posts the chosen option for the question at `currentPostion`. The selection only changes
        // on screen after the server accepts it.
        NetUtils.getInstance().testAnswerClickOption(optional.getOption(), info.getLists().get(currentPostion).getAnswerId(), s, isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String message) {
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
            public void onSuccess(String code, String detail, ResultModel model) {
                // Exactly one option ends up selected: every flag is cleared, then the tapped one
                // is set, and all rows are redrawn.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, list.size());


                // Auto-advance loads the next question before the sheet refresh below returns, so
                // the next `currentData` still reads the old sheet's answerIds.
                if (startNext) {
                    if (currentPostion + 1 < info.getLists().size()) {
                        currentPostion = currentPostion + 1;
                        currentData();
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                }
                //刷新答题卡数据
                getAnswerCards();
            }
        }, LXAnswerInfo.class);
    }

    private void getAnswerCards() {
        // Refetches the sheet with type "0" so the counts in the answer card and the dialogs
        // include the answer just posted.
        NetUtils.getInstance().testAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String message) {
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
            public void onSuccess(String code, String detail, ResultModel model) {
                // Only `info` is replaced; the screen and `currentPostion` are left unchanged.
                info = (LXinfoBean) model.getModel();
            }
        }, LXinfoBean.class);
    }

    public void backgroundAlpha(float alpha) {
        // Dims the whole activity window behind a popup: 1f is opaque, and the popups here use
        // 0.25 or 0.1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private boolean isAnswered() {
        // Uses the same matching as `getCurrentMyAnswer`: true when any entry with this question's
        // answerId has a non-empty saved option.
        boolean isMyAnswer = false;
        if (info != null) {
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {

                    if (TextUtils.equals(lists.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                        if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                            isMyAnswer = true;
                        }
                    }
                }
            }
        }
        return isMyAnswer;
    }
}
