/*
 * Shows the exam-instructions screen and decides where tapping the start area sends the user,
 * based on the "typeId" string ("1" to "4") received in the launching intent. For each type, the
 * click handler first reads a saved record list, then a saved cache list, through SpUtil. A
 * non-empty record list opens a popup that continues from the step implied by the list size. A
 * non-empty cache list opens a popup that resumes with a "cache" flag. Otherwise a fresh exam
 * starts. Each popup's second choice deletes the saved keys and restarts, and every launch
 * finishes this screen.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.icon.exam.icon5again.ExamP4Activity;
import com.lanravan.koalaflight.utils.SpUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Activity for the pre-exam screen; layout, views, data and theme are supplied through the
 * BaseActivity hooks overridden below (getRootViewId, setViews, initData, initImmersionBar).
 */
public class IconSMExamActivity extends BaseActivity {

    /**
     * Exam type read from the launching intent in initData and forwarded unchanged to most exam
     * screens; the click switch only recognises "1", "2", "3" and "4".
     */
    private String typeId;


    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then; they
     * cannot be private because the generated binder assigns them directly.
     */
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    /**
     * Root container that is recoloured by theme and used as the anchor view for every popup shown
     * by this screen.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.examDes)
    TextView examDes;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.startRe)
    RelativeLayout startRe;

    /**
     * Applies either the dark or the light palette to the title, back icon, description text,
     * header, card and root, and sets matching status and navigation bar colours. Every branch
     * sets all six views, so switching theme leaves no colour from the other palette behind.
     */
    private void initView(boolean isDark){
        if (isDark){
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            examDes.setTextColor(getResources().getColor(R.color.searchhead));
            headViewRe.setBackgroundResource(R.color.text);
            cardLL.setBackgroundResource(R.drawable.corner99);
            ll.setBackgroundResource(R.color.text_black);
            // The dark theme uses light status bar icons (statusBarDarkFont false) on a dark bar;
            // the light branch below does the opposite so the icons stay readable.
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else {
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            examDes.setTextColor(getResources().getColor(R.color.dark));
            headViewRe.setBackgroundResource(R.color.white);
            cardLL.setBackgroundResource(R.drawable.corner70);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }


    /**
     * 显示本地ICAO考试缓存的弹窗
     */
    private void showHistoryICAOPop(int examType) {
        // The popup is built fresh on each call, and its two buttons are captured by the click
        // listeners below, so nothing is kept between calls.
        View popView = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = (TextView) popView.findViewById(R.id.continueText);
        TextView againText = (TextView) popView.findViewById(R.id.againText);
        // The popup is full width and only as tall as its content; showAtLocation with
        // Gravity.CENTER and zero offsets centres it over the window that holds ll.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外部位置消失
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        // 设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//后两个参数是相对于rootView偏移
        // Dims the whole activity window to 25% opacity while the popup is open. The dismiss
        // listener restores it to 1, so outside taps, the back key and both buttons all undo the
        // dimming, because each of them dismisses the popup.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the new screen starts, so the dismiss listener
                // restores the window alpha first.
                popupWindow.dismiss();

                // examType matches the typeId case that called this method. 1 and 3 resume the
                // first exam screen of each set, and 2 and 4 resume the ExamP3Activity of the
                // repeat sets. All of them pass cache=true so the target screen is told to resume.
                // An unqualified ExamP1Activity resolves to this package's class.
                if (examType == 1) {
                    Intent intent = new Intent(getApplicationContext(), ExamP1Activity.class);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("cache", true);
                    startActivity(intent);
                } else if (examType == 3) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP1Activity.class);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("cache", true);
                    startActivity(intent);
                } else if (examType == 2) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity.class);
                    // Here typeId is rebuilt from examType rather than read from the field.
                    // Because this popup is opened only from case "2", examType 2 gives "2", which
                    // is the same value the field holds.
                    intent.putExtra("typeId", examType + "");
                    intent.putExtra("cache", true);
                    startActivity(intent);
                } else if (examType == 4) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP3Activity.class);
                    intent.putExtra("typeId", examType + "");
                    intent.putExtra("cache", true);
                    startActivity(intent);
                }
                // Finishing after the launch removes this instructions screen from the back stack.
                // For an examType outside 1 to 4 it would still finish without launching anything.
                finish();
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting again first deletes all seven saved keys for the chosen set: the cache,
                // index cache, cache time, exam time, questions, the record, and the record with
                // "1" appended. Because they are removed before the exam screen is launched, that
                // launch no longer finds the earlier attempt's stored values under these keys.
                if (examType == 1) {
                    SpUtil.delete(getApplicationContext(), "icao4_first_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_first_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_first_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao4考试时间");
                    SpUtil.delete(getApplicationContext(), "icao4考试题");
                    SpUtil.delete(getApplicationContext(), "icao4考试记录");
                    SpUtil.delete(getApplicationContext(), "icao4考试记录"+"1");
                } else if (examType == 3) {
                    SpUtil.delete(getApplicationContext(), "icao5_first_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_first_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_first_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao5考试时间");
                    SpUtil.delete(getApplicationContext(), "icao5考试题");
                    SpUtil.delete(getApplicationContext(), "icao5考试记录");
                    SpUtil.delete(getApplicationContext(), "icao5考试记录"+"1");
                } else if (examType == 2) {
                    SpUtil.delete(getApplicationContext(), "icao4_second_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_second_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_second_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao4复考时间");
                    SpUtil.delete(getApplicationContext(), "icao4复考题");
                    SpUtil.delete(getApplicationContext(), "icao4复考记录");
                    SpUtil.delete(getApplicationContext(), "icao4复考记录"+"1");
                } else if (examType == 4) {
                    SpUtil.delete(getApplicationContext(), "icao5_second_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_second_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_second_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao5复考时间");
                    SpUtil.delete(getApplicationContext(), "icao5复考题");
                    SpUtil.delete(getApplicationContext(), "icao5复考记录");
                    SpUtil.delete(getApplicationContext(), "icao5复考记录"+"1");
                }
                // The restart launches carry no "cache" extra, unlike the continue branch above,
                // so the target screen gets a fresh start request.
                popupWindow.dismiss();
                // The launch order differs from the deletion order above (2 before 3), but each
                // examType still maps to the same screen as in the continue branch.
                if (examType == 1) {
                    Intent intent = new Intent(getApplicationContext(), ExamP1Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                } else if (examType == 2) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                } else if (examType == 3) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP1Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                } else if (examType == 4) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                }
                finish();
            }
        });
    }


    /**
     * Popup for repeat-exam type "2" when a saved record list exists. Its setup, dimming and
     * dismissal work the same as in showHistoryICAOPop.
     */
    private void showLasticao4AgainPop(List<HistoryBean> dataList) {
        View popView = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = (TextView) popView.findViewById(R.id.continueText);
        TextView againText = (TextView) popView.findViewById(R.id.againText);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外部位置消失
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        // 设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//后两个参数是相对于rootView偏移
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Continue always opens the repeat set's ExamP5Activity, whatever the list's size;
                // the list is used here only for the log line.
                Log.e("icao4复考记录", dataList.toString());
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4again.ExamP5Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();

            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting again here removes only the four time, question and record keys, not
                // the "_second_cache" keys, and then reopens the repeat set at ExamP3Activity.
                SpUtil.delete(getApplicationContext(), "icao4复考时间");
                SpUtil.delete(getApplicationContext(), "icao4复考题");
                SpUtil.delete(getApplicationContext(), "icao4复考记录");
                SpUtil.delete(getApplicationContext(), "icao4复考记录" +"1");
                popupWindow.dismiss();
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Popup for first-exam type "1" when its record list is non-empty. The list size chooses the
     * step to continue from. Unqualified ExamP2, P3 and P5 resolve to classes in this package.
     */
    private void showLasticao4Pop(List<HistoryBean> dataList) {
        View popView = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = (TextView) popView.findViewById(R.id.continueText);
        TextView againText = (TextView) popView.findViewById(R.id.againText);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外部位置消失
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        // 设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//后两个参数是相对于rootView偏移
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Log.e("icao4考试记录", dataList.toString());
                // The mapping is size 1 to ExamP2Activity, size 2 to ExamP3Activity and size 3 to
                // ExamP5Activity. For any other size, the tap only dismisses the popup and this
                // screen stays open with no launch. For example, a saved list of 2 entries
                // continues at ExamP3Activity.
                if (dataList.size() == 1) {
                    Intent intent = new Intent(getApplicationContext(), ExamP2Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else if (dataList.size() == 2) {
                    Intent intent = new Intent(getApplicationContext(), ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }  else if (dataList.size() == 3) {
                    Intent intent = new Intent(getApplicationContext(), ExamP5Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restart clears the same seven type-1 keys as showHistoryICAOPop(1), then
                // starts this package's ExamP1Activity.
                SpUtil.delete(getApplicationContext(), "icao4_first_cache");
                SpUtil.delete(getApplicationContext(), "icao4_first_index_cache");
                SpUtil.delete(getApplicationContext(), "icao4_first_cache_time");
                SpUtil.delete(getApplicationContext(), "icao4考试时间");
                SpUtil.delete(getApplicationContext(), "icao4考试题");
                SpUtil.delete(getApplicationContext(), "icao4考试记录");
                SpUtil.delete(getApplicationContext(), "icao4考试记录" + "1");
                popupWindow.dismiss();
                    Intent intent = new Intent(getApplicationContext(), ExamP1Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Popup for repeat-exam type "4" when its record list is non-empty.
     */
    private void showLasticao5AgainPop(List<HistoryBean> dataList) {
        View popView = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = (TextView) popView.findViewById(R.id.continueText);
        TextView againText = (TextView) popView.findViewById(R.id.againText);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外部位置消失
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        // 设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//后两个参数是相对于rootView偏移
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Log.e("icao5复考记录", dataList.toString());
                // A single saved entry continues at ExamP4Activity, which is the imported
                // icon5again class. Any other size, including larger ones, goes to the icon5again
                // ExamP5Activity, so this continue button always launches a screen.
                if (dataList.size() == 1) {
                    Intent intent = new Intent(getApplicationContext(), ExamP4Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP5Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the four type-4 time, question and record keys before reopening the
                // icon5again ExamP3Activity; the "_second_cache" keys are left in place.
                SpUtil.delete(getApplicationContext(), "icao5复考时间");
                SpUtil.delete(getApplicationContext(), "icao5复考题");
                SpUtil.delete(getApplicationContext(), "icao5复考记录");
                SpUtil.delete(getApplicationContext(), "icao5复考记录" +"1");
                popupWindow.dismiss();
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Popup for first-exam type "3" when its record list is non-empty; every target class is fully
     * qualified into the icon5 package.
     */
    private void showLasticao5Pop(List<HistoryBean> dataList) {
        View popView = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = (TextView) popView.findViewById(R.id.continueText);
        TextView againText = (TextView) popView.findViewById(R.id.againText);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //设置点击外部位置消失
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        // 设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);//后两个参数是相对于rootView偏移
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Log.e("icao5考试记录", dataList.toString());
                // Sizes 1 to 4 map to ExamP2 through ExamP5 (size n goes to ExamP(n+1)). For
                // example, 3 saved entries continue at ExamP4Activity. A size above 4 only closes
                // the popup and launches nothing.
                if (dataList.size() == 1) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP2Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else if (dataList.size() == 2) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }
                else if (dataList.size() == 3) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP4Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }  else if (dataList.size() == 4) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP5Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This restart deletes only the four time, question and record keys, while
                // showHistoryICAOPop(3) also clears the three "icao5_first" cache keys.
                SpUtil.delete(getApplicationContext(), "icao5考试时间");
                SpUtil.delete(getApplicationContext(), "icao5考试题");
                SpUtil.delete(getApplicationContext(), "icao5考试记录");
                SpUtil.delete(getApplicationContext(), "icao5考试记录" + "1");
                popupWindow.dismiss();
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP1Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                finish();
            }
        });

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity window's own layout attributes; the popup lives in a
        // separate window, so it stays fully opaque over the dimmed screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default light-theme bars with keyboard handling enabled. initView later sets the bar
        // colours again for the chosen theme, and those settings replace these when applied after
        // them.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up each @BindView id in the activity's current view tree, so it must run
        // after super.onCreate. The @OnClick handler for startRe is attached here too.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews, so the destroyed activity is no longer
        // referenced by the default EventBus.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.startRe)
    public void onViewClicked(View view) {
        // The parameter shadows the bound field named view; this check uses the clicked view
        // passed in by ButterKnife.
        if (view.getId() == R.id.startRe) {
            // Switching on a String throws NullPointerException if typeId is null, for example
            // when the launching intent had no "typeId" extra. Any value other than "1" to "4"
            // falls through without any action.
            switch (typeId) {
                case "1":
                    // The record list is checked before the cache list, so a non-empty record
                    // always wins. For example, with 1 record entry and a cache also stored, the
                    // user sees showLasticao4Pop and not the generic resume popup. A null or empty
                    // list counts as absent.
                    List<HistoryBean> dataList = SpUtil.getDataList(getApplicationContext(), "icao4考试记录");
                    if (dataList != null && dataList.size() > 0) {
                        showLasticao4Pop(dataList);
                    } else {
                        // With no record, a non-empty first-exam cache offers resume through the
                        // generic popup. With neither, the exam starts fresh below.
                        List<HistoryBean> cacheList = SpUtil.getDataList(getApplicationContext(), "icao4_first_cache");
                        if (cacheList != null && cacheList.size() > 0) {
                            showHistoryICAOPop(1);
                        } else {
                            // This fresh start carries no "cache" extra and closes the
                            // instructions screen.
                            Intent intent = new Intent(getApplicationContext(), ExamP1Activity.class);
                            intent.putExtra("typeId", typeId);
                            startActivity(intent);
                            finish();
                        }
                    }

                    break;
                case "2":
                    // Repeat exam "2" follows the same record-then-cache-then-fresh order, using
                    // the "复考" record key and the "_second_cache" key.
                    List<HistoryBean> againList = SpUtil.getDataList(getApplicationContext(), "icao4复考记录");
                    if (againList != null && againList.size() > 0) {
                        showLasticao4AgainPop(againList);
                    } else {
                        List<HistoryBean> againcacheList = SpUtil.getDataList(getApplicationContext(), "icao4_second_cache");
                        if (againcacheList != null && againcacheList.size() > 0) {
                            showHistoryICAOPop(2);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity.class);
                            intent.putExtra("typeId", typeId);
                            startActivity(intent);
                            finish();
                        }
                    }
                    break;
                case "3":
                    // Type "3" uses the icao5 first-exam keys; its fresh start goes to the icon5
                    // ExamP1Activity.
                    List<HistoryBean> dataListicao5 = SpUtil.getDataList(getApplicationContext(), "icao5考试记录");
                    if (dataListicao5 != null && dataListicao5.size() > 0) {
                        showLasticao5Pop(dataListicao5);
                    } else {
                        List<HistoryBean> cacheList = SpUtil.getDataList(getApplicationContext(), "icao5_first_cache");
                        if (cacheList != null && cacheList.size() > 0) {
                            showHistoryICAOPop(3);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP1Activity.class);
                            intent.putExtra("typeId", typeId);
                            startActivity(intent);
                            finish();
                        }
                    }
                    break;
                case "4":
                    // Type "4" uses the icao5 repeat keys; its fresh start goes to the icon5again
                    // ExamP3Activity.
                    List<HistoryBean> againListicao5 = SpUtil.getDataList(getApplicationContext(), "icao5复考记录");
                    if (againListicao5 != null && againListicao5.size() > 0) {
                        showLasticao5AgainPop(againListicao5);
                    } else {
                        List<HistoryBean> againcacheList = SpUtil.getDataList(getApplicationContext(), "icao5_second_cache");
                        if (againcacheList != null && againcacheList.size() > 0) {
                            showHistoryICAOPop(4);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP3Activity.class);
                            intent.putExtra("typeId", typeId);
                            startActivity(intent);
                            finish();
                        }
                    }

                    break;
            }
        }
    }


    @Override
    public void setViews() {
        // Registration here is undone in onDestroy; registering twice on the same instance would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        setTitleTv("考试说明");

        // When the application-level exam info is null, the description keeps whatever text the
        // layout supplies.
        if (MyApplication.getInstance().getExamFirstInfobean() != null)
            examDes.setText(MyApplication.getInstance().getExamFirstInfobean().getExamDescs());

        // The theme is read once here, so the screen keeps these colours until it is rebuilt.
        initView(MyApplication.getInstance().isDarkTheme());
    }


    @Override
    public int getRootViewId() {
        // Layout id whose views the @BindView and @OnClick annotations above refer to.
        return R.layout.activity_icon_sm_exam;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing, and that null reaches the switch
        // in onViewClicked.
        typeId = getIntent().getStringExtra("typeId");

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
    }
}
