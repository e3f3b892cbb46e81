/*
 * Shows a list of previously wrong-answered questions one at a time and lets the user review each
 * one. initData reads the question ids and filters from the intent and fetches the list into info.
 * currentData then fetches the full detail for the entry at currentPostion and fills the web
 * views, option list, notes, collection state and pass state. Horizontal flings and the numbered
 * grid popup move currentPostion and call currentData again. Writing notes, liking notes,
 * collecting and marking a question as passed each send a request, then refresh part of the screen
 * from a fresh detail fetch. Any request failing with error type "2", "4" or "5" clears the saved
 * user, posts LOGIN_OUT, finishes and opens LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.LXQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class WrongTestActivity extends BaseActivity {
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Option list adapter for the current question; it is told the correct answer, whether and how
     * the question was answered, the translation toggle and the text size factor.
     */
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Question list from initData; null until that request succeeds, and most actions index
     * info.getLists() with currentPostion.
     */
    private LXinfoBean info;
    /**
     * Zero-based index into info.getLists(); the fling handler keeps it within 0..size-1, and the
     * grid popup sets it from the tapped item.
     */
    private int currentPostion = 0;
    /**
     * Mirrors the current question's isCollection flag; reset by every currentData load and
     * flipped only by a successful collection request.
     */
    private boolean collected = false;
    /**
     * When false, currentData hides the explanation, answer, teacher and notes sections; starts
     * true.
     */
    private boolean showJX = true;

    private GestureDetector mGestureDetector;
    /**
     * Translation toggle; it outlives a single question because currentData reads it on every
     * load.
     */
    private boolean fyStart = false;
    /**
     * Collection icon inside the number popup, kept so a collection result can update it; only
     * showPop1 assigns it.
     */
    private ImageView ss;
    /**
     * Detail of the question on screen; replaced by currentData, notifyAnerState and notyfybj, and
     * null until the first detail load succeeds.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Filter value from the intent, passed unchanged to getWrongTestList.
     */
    private String isValue;
    private String isType;
    private BJAdapter bjAdapter;
    /**
     * True while the window follows the system brightness; toggled from the settings popup.
     */
    private boolean ldSystem = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_tj_wrong;
    }

    @Override
    public void initData() {
        // The caller must put the ids as a serializable ArrayList of strings under "wrongList".
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("wrongList");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        NetUtils.getInstance().getWrongTestList(list, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMessage, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Types "2", "4" and "5" end the session; every other type only shows the message.
                // The same handling repeats in each request callback below.
                if (TextUtils.equals("2", errorType)
                        || TextUtils.equals("4", errorType)
                        || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorType)) {

                }
            }

            @Override
            public void onSuccess(String successType, String successMessage, ResultModel models) {
                info = (LXinfoBean) models.getModel();
                if (info != null && info.getLists() != null && info.getLists().size() > 0) {
                    currentPostion = 0;
                    // The counter uses the server total, not the list size; position 0 with total
                    // 12 reads "1/12".
                    index.setText(currentPostion + 1 + "/" + info.getTotal());
                    currentData();

                }
            }
        }, LXinfoBean.class);
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.sc, R.id.index, R.id.checkBig, R.id.fy_button, R.id.editBj, R.id.type, R.id.jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                setAnswerState();
                break;
            case R.id.jx:
                // Reloads the whole question so currentData recomputes which explanation sections
                // are visible.
                showJX = !showJX;
                jx.setBackgroundResource(showJX ? R.mipmap.jx_on : R.mipmap.jx);
                currentData();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.checkBig:
                // The enlarged image comes from the loaded question's thumb, so nothing opens
                // before a detail load succeeds.
                if (currentQuestioninfo == null) {
                    break;
                }
                showBigImage();
                break;
            case R.id.fy_button:
                if (currentQuestioninfo == null) {
                    break;
                }
                fyStart = !fyStart;
                // The translation panel opens only when the toggle is on and the question has an
                // English title; otherwise it closes.
                if (fyStart && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }
                // The icon is fy_off while translation is on and fy_on while it is off, matching
                // what currentData sets.
                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.editBj:
                showWrite();
                break;

        }
    }

    /**
     * Opens a bottom popup for writing a note. The window dims to 0.25 while it is open and
     * returns to full opacity on any dismiss. Confirming with non-blank text closes the popup and
     * hands the trimmed text to writeBj.
     */
    private void showWrite() {
        View view = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText edit = view.findViewById(R.id.edit);
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout ll = view.findViewById(R.id.ll);
        // Dark theme picks corner100 for the popup background; light theme picks corner20.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 动画效果 从底部弹入
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 在底部显示
        popupWindow.showAtLocation(this.ll,
                Gravity.BOTTOM, 0, 0);

        //当弹出popupWindow时，背景变半透明
        backgroundAlpha(0.25f);
        //设置popupWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当关闭popupWindow时，背景变回不透明
                backgroundAlpha(1f);
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remaining count against 200; 35 typed characters shows 165.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(edit.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void writeBj(String toString) {
        // 还没有自己的笔记时没有笔记id
        String noteId = currentQuestioninfo.getMyNotes() != null ? currentQuestioninfo.getMyNotes().getNoteId() : "";
        // Sends type "0", the list entry's answer id, the note id, the chapter id, an empty field
        // and the text; success triggers notyfybj to reload the notes.
        NetUtils.getInstance().write("0", info.getLists().get(currentPostion).getAnswerId(), noteId, currentQuestioninfo.getChapterId(), "", toString, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMessage, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorType)
                        || TextUtils.equals("4", errorType)
                        || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorType)) {
                }
            }

            @Override
            public void onSuccess(String successType, String successMessage, ResultModel models) {
                notyfybj();
            }
        }, LXAnswerInfo.class);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the opacity of the whole activity window; each popup lowers it when shown and
        // its dismiss listener sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the question image in a centred popup, dimming the window to 0.1; tapping the image
     * closes it.
     */
    private void showBigImage() {
        View view = View.inflate(getApplicationContext(), R.layout.big_image, null);
        ImageView image = view.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(image);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 居中显示
        popupWindow.showAtLocation(this.ll,
                Gravity.CENTER, 0, 0);

        //当弹出popupWindow时，背景变半透明
        backgroundAlpha(0.1f);
        //设置popupWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当关闭popupWindow时，背景变回不透明
                backgroundAlpha(1f);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Opens the bottom grid of question numbers, five per row. The popup's collection icon follows
     * the collected field and calls collection when tapped. Picking a number sets currentPostion
     * to it and loads that question.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        ss = view.findViewById(R.id.ss);
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        // The right and wrong counts are still filled in below but stay invisible, and the clear
        // button is removed.
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 动画效果 从底部弹入
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 在底部显示
        popupWindow.showAtLocation(this.ll,
                Gravity.BOTTOM, 0, 0);
        //当弹出popupWindow时，背景变半透明
        backgroundAlpha(0.25f);
        //设置popupWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当关闭popupWindow时，背景变回不透明
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        //设置布局管理器
        StaggeredGridLayoutManager stagger1 = new StaggeredGridLayoutManager(5, RecyclerView.VERTICAL);
        //设置为竖向方向
        stagger1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(stagger1);
        // With no list loaded the grid stays empty and the counter keeps its layout text.
        if (info != null) {
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
            List<LXinfoBean.ListsBean> lists = info.getLists();
            if (lists != null && lists.size() > 0) {
                // The grid gets the same list that currentData indexes, so a tapped grid position
                // is a valid index into info.getLists().
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPostion);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        //点击事件
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List data, int position) {
                // Closing the popup before loading also restores window opacity through the
                // dismiss listener.
                currentPostion = position;
                checkAll.setText(currentPostion + 1 + "/" + info.getTotal());
                popupWindow.dismiss();
                currentData();
            }
        });
    }

    private void collection() {
        // Nothing to collect until a non-empty list has loaded.
        if (info == null || info.getLists() == null || info.getLists().isEmpty()) {
            return;
        }
        // Captures the position and target state before the request, because the user can swipe to
        // another question while it is in flight.
        final int position = currentPostion;
        final boolean newCollected = !collected;
        ArrayList<String> list = new ArrayList<>();
        // Sends a one-element id list with type "0"; the server decides add or remove.
        list.add(info.getLists().get(currentPostion).getAnswerId());
        NetUtils.getInstance().collected(list, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMessage, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorType)
                        || TextUtils.equals("4", errorType)
                        || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorType)) {
                }
            }

            @Override
            public void onSuccess(String successType, String successMessage, ResultModel models) {
                // Flips the flag only if the user is still on the same question; after a swipe,
                // currentData has already set collected from the new question, so flipping would
                // mark the wrong one.
                if (position == currentPostion) {
                    collected = !collected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (ss != null) {
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }
                // The toast uses the captured target state, so it matches the request even when
                // the icons were left alone.
                if (newCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);

    }

    /**
     * Opens the bottom settings popup with three text sizes and a brightness toggle, dimming the
     * window to 0.25 until it closes.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        ImageView ldImage = view.findViewById(R.id.ld_image);
        // ldSystem on means the screen follows the system brightness (-1); off drops it to the
        // minimum (1), as set in the toggle below.
        if (ldSystem) {
            ldImage.setBackgroundResource(R.mipmap.on);
        } else {
            ldImage.setBackgroundResource(R.mipmap.off);

        }
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 动画效果 从底部弹入
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 在底部显示
        popupWindow.showAtLocation(this.ll,
                Gravity.BOTTOM, 0, 0);
        //当弹出popupWindow时，背景变半透明
        backgroundAlpha(0.25f);
        //设置popupWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当关闭popupWindow时，背景变回不透明
                backgroundAlpha(1f);
            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Small, medium and large scale every sized text by 0.5, 1 and 1.5.
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1.5);
            }
        });
        ldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ldSystem = !ldSystem;
                // Turning the toggle off calls changeAppBrightness with 1, the dimmest value;
                // turning it on hands brightness back to the system.
                if (!ldSystem) {
                    ldImage.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                } else {
                    ldImage.setBackgroundResource(R.mipmap.on);
                    changeAppBrightness(-1);
                }
            }
        });
    }

    /**
     * Scales each text view from a fixed sp base, so repeated taps do not compound; at 1.5 the
     * 11sp labels become 16.5sp and the 15sp ones 22.5sp. The two adapters keep the factor and
     * redraw.
     */
    private void changeTextSize(double size) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * size));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Sets brightness for this window only. -1 gives control back to the system; other values are
     * divided by 255 with values at or below 0 raised to 1, so 1 gives about 0.0039.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Loads and displays the question at currentPostion. A wait dialog covers the request. On
     * failure the locatedRe layer is shown again. On success the scroll view returns to the top
     * before the content is replaced.
     */
    private void currentData() {
        if (info != null && info.getLists() != null && info.getLists().size() > 0) {
            Tools.showDialog(WrongTestActivity.this);
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String errorType, String errorMessage, String msg) {
                    Tools.dismissWaitDialog();
                    locatedRe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    if (TextUtils.equals("2", errorType)
                            || TextUtils.equals("4", errorType)
                            || TextUtils.equals("5", errorType)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", errorType)) {

                    }
                }

                @Override
                public void onSuccess(String successType, String successMessage, ResultModel models) {
                    stretbackscrollview.scrollTo(0, 0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = (LXAnswerInfo) models.getModel();
                    if (currentQuestioninfo != null) {
                        index.setText(currentPostion + 1 + "/" + info.getTotal());
                        // Clears the answered state before giving the adapter the correct answer
                        // and the options for this question.
                        lxQuesitonAdapter.setAnswered(false, "");
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());
                        List<OptionsBean> options = currentQuestioninfo.getOptions();
                        lxQuesitonAdapter.appendAll(options);
                        // Finds the list entry by answer id and marks the options as answered with
                        // that entry's chosen option.
                        for (int i = 0; i < info.getLists().size(); i++) {
                            LXinfoBean.ListsBean listsBean = info.getLists().get(i);
                            if (TextUtils.equals(listsBean.getAnswerId(), currentQuestioninfo.getAnswerId())) {
                                lxQuesitonAdapter.setAnswered(true, listsBean.getOption());
                                lxQuesitonAdapter.notifyDataSetChanged();
                            }
                        }
                        LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                        // Own note with content: edit icon and note text shown; no note or empty
                        // content: write icon and note area hidden.
                        if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotes.getContent());
                        } else {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }
                        List<NotesBean> notes = currentQuestioninfo.getNotes();
                        if (notes != null && notes.size() > 0) {
                            allBjLl.setVisibility(View.VISIBLE);
                            bjAdapter.appendAll(notes);
                        } else {
                            allBjLl.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(currentQuestioninfo.getThumb())) {
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        } else {
                            imageRe.setVisibility(View.GONE);

                        }
                        // Inlines a width limit on every image tag so images fit the web view;
                        // "<img src=a>" becomes "<img style='max-width:100%;height:auto;' src=a>".
                        String data = currentQuestioninfo.getTitle().replace("<img", "<img style='max-width:100%;height:auto;'");
                        webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                        String dataEn = currentQuestioninfo.getTitleEn().replace("<img", "<img style='max-width:100%;height:auto;'");
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        webviewEn.loadDataWithBaseURL(null, dataEn, "text/html", "UTF-8", null);
                        rightText.setText(currentQuestioninfo.getAnswer());
                        wrongLv.setText(currentQuestioninfo.getErrorRate());
                        if (TextUtils.equals(currentQuestioninfo.getIsCollection(), "1")) {
                            sc.setBackgroundResource(R.mipmap.lx_collected);
                            collected = true;
                        } else {
                            sc.setBackgroundResource(R.mipmap.sc);
                            collected = false;
                        }
                        // This first choice is overridden below: the panel ends up visible only
                        // when isOnEn is "1", the toggle is on and the English title is non-empty.
                        if (TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                            fyRe.setVisibility(View.GONE);
                        } else {
                            fyRe.setVisibility(View.VISIBLE);
                        }
                        // isOnEn "1" shows the translate controls and restores the panel from
                        // fyStart; any other value hides all translation views and turns the
                        // adapter's translation off.
                        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {//翻译可用
                            fyText.setVisibility(View.VISIBLE);
                            fyButton.setVisibility(View.VISIBLE);
                            if (fyStart) {//开
                                lxQuesitonAdapter.setFYButton(true);
                                fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                                fyButton.setBackgroundResource(R.mipmap.fy_off);
                            } else {//关
                                lxQuesitonAdapter.setFYButton(false);
                                fyRe.setVisibility(View.GONE);
                                fyButton.setBackgroundResource(R.mipmap.fy_on);
                            }
                        } else {//翻译不可用
                            fyRe.setVisibility(View.GONE);
                            fyText.setVisibility(View.GONE);
                            fyButton.setVisibility(View.GONE);
                            lxQuesitonAdapter.setFYButton(false);
                        }
                        // Both branches show the same count text; only the background and text
                        // colour tell passed from not passed.
                        if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
                            type.setText("我考过 " + currentQuestioninfo.getPassNums());
                            type.setBackgroundResource(R.drawable.corner40);
                            type.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            type.setText("我考过 " + currentQuestioninfo.getPassNums());
                            type.setBackgroundResource(R.drawable.corner44);
                            type.setTextColor(getResources().getColor(R.color.colorgrytext));
                        }
                        addrPlace.setText(currentQuestioninfo.getTypeTitle());
                        String jx = currentQuestioninfo.getAnswerContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                        jxText.loadDataWithBaseURL(null, jx, "text/html", "UTF-8", null);
                        String db = currentQuestioninfo.getTeacherContent().replace("<img", "<img style='max-width:100%;height:auto;'");
                        dbText.loadDataWithBaseURL(null, db, "text/html", "UTF-8", null);
                        // With explanations on, the explanation and teacher sections still hide
                        // when their content is empty; the answer and notes sections always show.
                        if (showJX) {
                            //解析和小编精选内容为空 ，隐藏
                            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
                            answerLl.setVisibility(View.VISIBLE);
                            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
                            bjLl.setVisibility(View.VISIBLE);
                        } else {
                            jxLl.setVisibility(View.GONE);
                            answerLl.setVisibility(View.GONE);
                            dbLl.setVisibility(View.GONE);
                            bjLl.setVisibility(View.GONE);
                        }
                    }
                }
            }, LXAnswerInfo.class);
        }
    }

    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        locatedRe.setVisibility(View.VISIBLE);
        titleTv.setText(getIntent().getStringExtra("title"));
        jx.setBackgroundResource(showJX ? R.mipmap.jx_on : R.mipmap.jx);
        initList();
        //实例化
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            /**
             * 滑动的时候回调 e1手指按下的时候监听，e2手指离开屏幕监听 velocityX水平方向速度 velocityY:垂直方向速度
             */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {
                //判断垂直滑动的距离是否大于100
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                //向左滑动
                if (e1.getRawX() - e2.getRawX() > 100) {
                    if (info != null && info.getLists() != null && currentPostion + 1 < info.getLists().size()) {
                        currentPostion++;
                        currentData();
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    }
                    return true;
                }
                //向右滑动
                if (e2.getRawX() - e1.getRawX() > 100) {
                    // A right fling moves back only above position 0 and shows the first-question
                    // toast on reaching 0; currentData does nothing if no list has loaded.
                    if (currentPostion - 1 >= 0) {
                        currentPostion--;
                        currentData();
                        if (currentPostion == 0) {
                            ToastUtil.showToast(getApplicationContext(), "当前是第一题");
                        }
                    }
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * 把触摸事件交给手势识别
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * 对手势进行识别，是否执行相应的onGesture 做出相应的操作
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    /**
     * Creates both one-column lists. Tapping a note item likes that note; the three-argument click
     * does nothing.
     */
    private void initList() {
        bjAdapter = new BJAdapter(WrongTestActivity.this, null);
        allRecyclerview.setAdapter(bjAdapter);
        //设置布局管理器
        StaggeredGridLayoutManager stagger1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        //设置为竖向方向
        stagger1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(stagger1);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data, Object type) {

            }

            @Override
            public void onItemClick(int position, Object data) {
                NotesBean notes = (NotesBean) data;
                giveOtherZan(notes);
            }
        });
        lxQuesitonAdapter = new LXQuesitonAdapter(WrongTestActivity.this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        //设置布局管理器
        StaggeredGridLayoutManager stagger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        //设置为竖向方向
        stagger.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(stagger);
    }

    /**
     * Likes another user's note on the current question, then reloads the notes through notyfybj.
     */
    private void giveOtherZan(NotesBean notes) {
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(), notes.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMessage, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorType)
                        || TextUtils.equals("4", errorType)
                        || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorType)) {
                }
            }

            @Override
            public void onSuccess(String successType, String successMessage, ResultModel models) {
                notyfybj();
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Re-fetches the current question but refreshes only the pass button; it still replaces
     * currentQuestioninfo with the fresh detail.
     */
    private void notifyAnerState() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMessage, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorType)
                        || TextUtils.equals("4", errorType)
                        || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorType)) {

                }
            }

            @Override
            public void onSuccess(String successType, String successMessage, ResultModel models) {
                currentQuestioninfo = (LXAnswerInfo) models.getModel();
                if (currentQuestioninfo != null) {
                    if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
                        type.setText("我考过 " + currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner40);
                        type.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        type.setText("我考过 " + currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner44);
                        type.setTextColor(getResources().getColor(R.color.colorgrytext));
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Re-fetches the current question and refreshes only the own-note area and the notes list,
     * leaving the web views and options as they are.
     */
    private void notyfybj() {

        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMessage, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorType)
                        || TextUtils.equals("4", errorType)
                        || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorType)) {

                }
            }

            @Override
            public void onSuccess(String successType, String successMessage, ResultModel models) {
                currentQuestioninfo = (LXAnswerInfo) models.getModel();
                if (currentQuestioninfo != null) {
                    LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    List<NotesBean> notes = currentQuestioninfo.getNotes();
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Sends the pass action for the current question, then reads the new state back through
     * notifyAnerState instead of changing the button locally.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMessage, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorType)
                        || TextUtils.equals("4", errorType)
                        || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorType)) {
                }
            }
            @Override
            public void onSuccess(String successType, String successMessage, ResultModel models) {
                notifyAnerState();
            }
        }, LXinfoBean.class);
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

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
