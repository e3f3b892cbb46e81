/*
 * One question page of a practice pager: it shows the question's Chinese and English titles,
 * images, options, correct answer, analysis text and image, and notes. The host
 * IconJWLXDetailActivity holds the state shared by all pages: the jxStart, ywStart, fyStart and
 * selfNext flags, the text scale, the answer lists and the counters, and this page reads and
 * writes them directly. setCurrentProblem must run before the view exists, because onViewCreated
 * then fills every block from that problem. Tapping an option sends it with NetUtils; on success
 * the activity's lists and counters are updated, the answer blocks are shown and the notes are
 * loaded. EventBus events from other parts resize the text, refresh the options, reapply the
 * original and translation toggles, or reset the answer view.
 */
package com.lanravan.koalaflight.icon.jw_p6;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconJWLxDetailFragment extends BaseFragment {
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * The question this page shows. setCurrentProblem sets it, and a successful answer replaces it
     * with the activity's entry at this page's index. Every render method reads it without a null
     * check, so only onViewCreated's null guard keeps them from running without it.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * This page's index as a decimal string. initText adds one for the heading, so "0" shows
     * "Question 1". The event handler compares it as text with a posted number, and selectAnswerUp
     * parses it to index the activity's lists.
     */
    private String position;
    /**
     * Set while an answer of this page is being sent, so a second tap sends no second answer.
     */
    private boolean answering;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    /**
     * Adapter for other users' notes in a one-column list. A tap on a row sends a like for that
     * note through giveOtherZan.
     */
    private BJAdapter bjAdapter;
    /**
     * Last NotesInfo loaded by getNoteList, null until the first load succeeds. showWrite fills
     * its editor from the own note here, and writeBj sends that note's id, or "0" when there is no
     * info or no own note.
     */
    private NotesInfo currentNoteInfo;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.usBj)
    TextView usBj;

    /**
     * Layout id handed to the base class; onCreateView then binds the fields to the view it
     * returns.
     */
    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_jw_fragment;
    }

    /**
     * Builds the adapters and applies theme colors. The isRegistered check lets this method and
     * onViewCreated both try to register, because greenrobot EventBus throws if the same
     * subscriber is registered twice.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Runs on the main thread with priority 100. Every registered page gets each event. Only the
     * NOTIFY_CHANGE_SELECT_TESTNUM branch filters by page, and the other branches act on every
     * page whose view exists.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBus) {
        if (eventBus.getState() == EventBuss.NOTIFYSIZE) {
            // The message is unboxed as a double, so the sender must post a Double; any other
            // boxed type throws ClassCastException here.
            changeSize((double) eventBus.getMessage());
        }
        if (eventBus.getState() == EventBuss.NOTIFYJX) {
            //替换答案
            notifyOPtions();
        }
        if (eventBus.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            // The message must be an Integer. It is matched as text against position, so a posted
            // 3 redraws only the page whose position is "3".
            int state = (int) eventBus.getMessage();
            if (TextUtils.equals(position, "" + state)) {
                notifyYw();
                notifyFy();
            }
        }
        // Reset to the unanswered look: the adapter's analysis and answered marks are cleared,
        // every option of the problem is unselected and reloaded into the list, and the answer,
        // analysis and notes blocks are hidden.
        if (eventBus.getState() == EventBuss.NOTIFYCLEAR) {
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false,"");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }

    /**
     * size is a scale factor applied to fixed base sizes: 14 sp for the analysis and the own note,
     * 15 sp for the rest. For example, 1.2 gives 16.8 sp and 18 sp. Both adapters get the same
     * factor and are fully redrawn, so this must run after initList has created them.
     */
    private void changeSize(double size) {
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * size));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Creates three lists: notes in one column, title images in a three-column grid, and options
     * in one column. Each list gets its adapter with no data; the data is appended later from
     * currentProblem.
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // The notes adapter passes the tapped NotesBean as o. A like is sent for its note, and a
        // successful like reloads the whole notes list.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                NotesBean notesBean = (NotesBean) o;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object o, Object t) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager1);
        // The image adapter passes the full URL list as o and the tapped index as position, so the
        // gallery opens at the tapped image.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                showAllImage(position, (List<String>) o);
            }

            @Override
            public void onItemClick(int position, Object o, Object t) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off for this list, so selectAnswerUp's range refresh
        // redraws the options without a fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager2);
        // Notes load here only once per page, when the scroll view reports isCanPullUp while the
        // activity is in jxStart mode. isFirstGetNotes is only ever set to false, so later reloads
        // come only from answering, writing a note or liking one.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes&&((IconJWLXDetailActivity) getActivity()).jxStart) {
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
        // Answer tap. In jxStart mode a toast is shown and nothing is sent. Otherwise the
        // activity's entry at currentPosition must have no option yet and no answer may be in
        // flight; answering is then set before the request and cleared in both callbacks.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                //判断是否有答案
                if (((IconJWLXDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "背题模式、不能答题");
                    return;
                } else {
                    // The already-answered check reads the activity's list at the pager's current
                    // position, not this page's index.
                    LXinfoBean.ListsBean listsBean = ((IconJWLXDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconJWLXDetailActivity) getActivity()).currentPosition);
                    Log.e("答题前：",   ((IconJWLXDetailActivity) getActivity()).lXinfoBean.toString());
                    // A question that already holds an option cannot be answered again.
                    // A tap while this page's answer is still being sent is ignored too.
                    if (!TextUtils.isEmpty(listsBean.getOption()) || answering) {
                        return;
                    }
                    answering = true;
                    // o is the adapter's option list and position indexes into it; the tapped
                    // option object is passed on so it can be marked selected on success.
                    List<OptionsBean> temp = (List<OptionsBean>) o;
                    OptionsBean optionsBean = temp.get(position);
                   //答对答错
                    if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                        selectAnswerUp("1", optionsBean.getOption(), temp.get(position), o);
                    } else {
                        selectAnswerUp("2", optionsBean.getOption(), temp.get(position), o);
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object o, Object t) {

            }
        });
    }

    /**
     * The original and translation toggles live on the activity, so they are shared by every page.
     * Only this page is redrawn here; other pages pick up the flags when their view is created or
     * on a NOTIFY_CHANGE_SELECT_TESTNUM event for their position.
     */
    @OnClick({R.id.editBj, R.id.yw_button, R.id.fy_button, R.id.jx_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yw_button:
                //英文按钮
                ((IconJWLXDetailActivity) getActivity()).ywStart = !((IconJWLXDetailActivity) getActivity()).ywStart;
                notifyYw();
                break;
            case R.id.fy_button:
                //翻译按钮
                ((IconJWLXDetailActivity) getActivity()).fyStart = !((IconJWLXDetailActivity) getActivity()).fyStart;
                notifyFy();
                break;
            case R.id.editBj:
                //写笔记
                showWrite();
                break;
            case R.id.jx_text:
                //大图显示图片
                showBigImage(currentProblem.getThumbTeacher());
                break;
        }
    }

    /**
     * Applies one of two palettes: dark uses the searchhead text color with corner97 and corner95
     * backgrounds, and light uses the dark color with corner33 and corner13. It runs from
     * setViews, so a theme change shows only on views that are built again.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * The translation text and button appear only when isOnEn is "1". With fyStart on, the English
     * block fyRe also needs ywStart on and a non-empty English title. For example, fyStart and
     * ywStart on with an empty titleEn hide fyRe, and the adapter gets YW false and FY true. The
     * button image is fy_off while the toggle is on and fy_on while it is off.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconJWLXDetailActivity) getActivity()).fyStart) {
                if (((IconJWLXDetailActivity) getActivity()).ywStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                    lxQuesitonAdapter.setYWButton(true);
                } else {
                    fyRe.setVisibility(View.GONE);
                    lxQuesitonAdapter.setYWButton(false);
                }
                lxQuesitonAdapter.setFYButton(true);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Full-width centered popup with a pager over the image URLs, opened at the tapped index. The
     * counter is index plus one over the list size, so the third of five images shows "3/5". The
     * window is dimmed to alpha 0.1 while the popup is open, and the dismiss listener restores 1.
     */
    private void showAllImage(int position, List<String> images) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        MyImageAdapter adapter = new MyImageAdapter(images, getActivity(), popupWindow);
        viewPager.setAdapter(adapter);
        // setCurrentItem fires no onPageSelected for the initial page, so the counter is set by
        // hand just below.
        viewPager.setCurrentItem(position);
        TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows one URL in a zoomable PhotoView with a scale limit of 10. A failed load shows
     * logo_sim. Tapping the image dismisses the popup, and the dismiss listener undoes the
     * dimming.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView image = view.findViewById(R.id.image);
        image.enable();
        image.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(image);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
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

    /**
     * With ywStart on, the adapter shows the English options, and fyRe needs fyStart as well and a
     * non-empty English title. In the else branch ywStart is false, so the ternary there always
     * yields GONE. The button image is fy_off for on and fy_on for off, matching notifyFy.
     */
    private void notifyYw() {
        if (((IconJWLXDetailActivity) getActivity()).ywStart) {
            lxQuesitonAdapter.setYWButton(true);
            lxQuesitonAdapter.notifyDataSetChanged();
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (((IconJWLXDetailActivity) getActivity()).fyStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            lxQuesitonAdapter.setYWButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            fyRe.setVisibility(((IconJWLXDetailActivity) getActivity()).ywStart?View.VISIBLE:View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }

    /**
     * Bottom popup for writing the own note, with the window dimmed to 0.25. When a loaded own
     * note has content, the editor is filled with it and the cursor is put at its end. The counter
     * shows 200 minus the current length, so 150 characters leave 50; before the first edit it is
     * set only when existing text was loaded.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = view.findViewById(R.id.edit);
        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout llV = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            llV.setBackgroundResource(R.drawable.corner100);
        } else {
            llV.setBackgroundResource(R.drawable.corner20);
        }
        if (MyApplication.getInstance().isDarkTheme()) {
            llV.setBackgroundResource(R.drawable.corner100);
        } else {
            llV.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null) {
            if (currentNoteInfo.getMyNotes() != null) {
                if (!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                    edit.setText(currentNoteInfo.getMyNotes().getContent());
                    edit.setSelection(edit.getText().toString().length());
                    num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
                }
            }
        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setCursorVisible(true);
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input keeps the popup open with a toast. Otherwise the
                // popup closes before the trimmed text is sent.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    popupWindow.dismiss();
                    writeBj(edit.getText().toString().trim());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the note for this problem's answer id and chapter. The note id is the loaded own
     * note's id, or "0" when none is loaded. Success reloads the notes so the own-note block and
     * the edit icon follow. On failure any non-empty info is toasted; states "2", "4" and "5"
     * clear the saved user, post LOGIN_OUT, finish the activity and open LoginActivity, and "404"
     * does nothing.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String msg, String info) {
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getContext(), info);
                }
                if (TextUtils.equals("2", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("4", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {
                }
            }

            @Override
            public void onSuccess(String state, String msg, ResultModel o) {
                getNoteList();

            }
        }, LXAnswerInfo.class);
    }

    /**
     * Nothing is loaded here; the content comes from setCurrentProblem and is drawn in
     * onViewCreated.
     */
    @Override
    public void initData() {
    }


    /**
     * Sets the alpha of the whole activity window; the popups pass 0.1 or 0.25 when they open and
     * 1 when they close. It reads getActivity without a check, so it needs the page to be
     * attached.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity()
                .getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * position must parse as an int, or parseInt throws. Both titles pass through
     * RSADataUtils.signData before they are shown. The image grid is shown and filled only when
     * the thumb list is non-null and non-empty.
     */
    private void initText() {
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The analysis text is filled from getAnswerContent and shown whenever there is some.
     */
    private void initJx() {
        jxText.setText(currentProblem.getAnswerContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        // The teacher image view is hidden when its URL is empty, but Glide is still asked to load
        // that URL below.
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // After the image loads, the listener sets the view's height so that the image keeps its
        // aspect ratio at the view's width; FIT_XY then stretches it to exactly that box.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean b1) {
                // The callback can arrive after the view is gone; returning false then leaves the
                // result to Glide's own target.
                if (jxImage == null) {
                    return false;
                }
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When ImageUtil.waitForWidth returns true, this call returns at once; the lambda
                // given to it calls this method again with the same arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, b1))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // Height follows the inner width: with a view 1000 px wide, 20 px side padding and
                // a 480×300 image, the inner width is 960, the scale is 2, and the height is 600
                // plus the top and bottom padding.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                params.height = vh;
                jxImage.setLayoutParams(params);
                // Returning false lets Glide still put the drawable into the view after the
                // resize.
                return false;
            }
        }).into(jxImage);
    }

    /**
     * The answer must reach the adapter before the options and the answered state, so the list can
     * mark the correct and chosen options when notifyOPtions redraws it.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> temp = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(temp);
        notifyOPtions();
    }

    /**
     * With no problem set, the page stays empty. Otherwise the analysis, options and titles are
     * filled, the two toggles are applied, and the text is scaled by the activity's dimension.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (currentProblem != null) {
            initJx();
            initOption();
            initText();
            notifyFy();
            notifyYw();
            changeSize(((IconJWLXDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Only stores the problem and its index and redraws nothing, so it has to be called before the
     * view is created for the page to show it.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean problem, String pos) {
        currentProblem = problem;
        position = pos;
    }

    /**
     * The answered state comes from currentProblem's own option. Empty means the answer, analysis
     * and notes blocks are hidden. Otherwise the adapter marks that option and the answer and
     * notes blocks are shown. The adapter's analysis flag is cleared in both cases.
     */
    private void notifyOPtions() {
        lxQuesitonAdapter.setJxButton(false);
        if (TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(false, "");
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        } else {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            answerLl.setVisibility(View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
            // The analysis block shows when its text or its image exists, as in showAnswerAndJX.
            if (TextUtils.isEmpty(currentProblem.getAnswerContent())&&TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }


    /**
     * Starts true and is cleared by the first scroll-triggered load, so that path fetches notes at
     * most once per fragment instance.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Loads the notes for this problem's answer id. A failure is handled the same way as in
     * writeBj. On success the info is stored before the editBj check, so showWrite and writeBj
     * still see it when the views are gone. A null model changes nothing on screen.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String msg, String info) {
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getContext(), info);
                }
                if (TextUtils.equals("2", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("4", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {

                }
            }

            @Override
            public void onSuccess(String state, String msg, ResultModel o) {
                currentNoteInfo = (NotesInfo) o.getModel();
                if (editBj == null) {
                    return;
                }
                if (currentNoteInfo != null) {
                    if (bjLl != null)
                        bjLl.setVisibility(View.VISIBLE);
                    NotesInfo.MyNotesBean myNotesInfo = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();

                    // An own note with empty content counts as none: the write icon is shown and
                    // the own-note block is hidden. Otherwise the edit icon is shown and the note
                    // text is displayed.
                    if (myNotesInfo == null || TextUtils.isEmpty(myNotesInfo.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesInfo.getContent());
                    }
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Each reload replaces the rows shown.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }


    /**
     * Sends a like for another user's note under this problem's answer id. A failure is handled as
     * in writeBj, and success reloads the notes so the list shows the new state.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String msg, String info) {
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getContext(), info);
                }
                if (TextUtils.equals("2", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("4", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {

                }
            }

            @Override
            public void onSuccess(String state, String msg, ResultModel o) {
                getNoteList();

            }
        }, LXAnswerInfo.class);
    }


    /**
     * Sends the chosen option with the answer id, the "1" or "2" flag, the activity's pValue and
     * isType, the current project's category id, and currentFirstIsVaule and isValue joined by a
     * hyphen, so 3 and 7 give "3-7". A failure clears answering, so the option can be tapped
     * again, and is otherwise handled as in writeBj.
     */
    private void selectAnswerUp(String isTrue, String answerOPtion, OptionsBean optionsBean, Object o) {
        NetUtils.getInstance().iconExercisesClickOption("", ((IconJWLXDetailActivity) getActivity()).pValue, answerOPtion, currentProblem.getAnswerId(), isTrue, ((IconJWLXDetailActivity) getActivity()).currentFirstIsVaule+"-"+((IconJWLXDetailActivity) getActivity()).isValue, ((IconJWLXDetailActivity) getActivity()).isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String msg, String info) {
                answering = false;
                if (!TextUtils.isEmpty(info)) {
                    ToastUtil.showToast(getContext(), info);
                }
                if (TextUtils.equals("2", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("4", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("5", state)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", state)) {

                }
            }

            @Override
            public void onSuccess(String state, String msg,  ResultModel resultModel) {
                // answering is cleared before the early return, so a response that finds no
                // activity or answer data does not block later taps.
                answering = false;
                // The page may have left its activity, or the activity's answer data may have
                // been cleared, before the response arrives; nothing is updated then.
                if (getActivity() == null || ((IconJWLXDetailActivity) getActivity()).lXinfoBean==null){
                    return;
                }
                // The answer belongs to this page's question, even if another one is shown now.
                int index = Integer.parseInt(position);
                ((IconJWLXDetailActivity) getActivity()).lXinfoBean.getLists().get(index).setOption(answerOPtion);
                ((IconJWLXDetailActivity) getActivity()).lists.get(index).setOption(answerOPtion);
                // The page's problem becomes the activity's updated entry, so later renders and
                // the thisTimelists record carry the chosen option.
                currentProblem = ((IconJWLXDetailActivity) getActivity()).lists.get(index);
                // The counters are stored as decimal strings, parsed, increased by one and written
                // back, so "4" becomes "5". Text that does not parse throws NumberFormatException
                // here.
                if (TextUtils.equals(isTrue, "1")) {
                    ((IconJWLXDetailActivity) getActivity()).lXinfoBean.setTotalYes((Integer.parseInt(((IconJWLXDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1) + "");
                } else {
                    ((IconJWLXDetailActivity) getActivity()).lXinfoBean.setTotalNo((Integer.parseInt(((IconJWLXDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1) + "");
                }
                // The adapter's answered mark is taken from the option just written into
                // lXinfoBean, which equals answerOPtion.
                lxQuesitonAdapter.setAnswered(true, ((IconJWLXDetailActivity) getActivity()).lXinfoBean.getLists().get(index).getOption());
                optionsBean.setSelect(true);
                // The tapped option object from the adapter's list is marked selected, and the
                // full option range is redrawn.
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) o).size());
                showAnswerAndJX();
                ((IconJWLXDetailActivity) getActivity()).thisTimelists.add(currentProblem);
                // With selfNext on, only a correct answer moves the pager to currentPosition plus
                // one; a wrong answer stays on the page so the analysis can be read.
                if (((IconJWLXDetailActivity) getActivity()).selfNext) {
                    if (TextUtils.equals(isTrue, "1")) {
                        if (((IconJWLXDetailActivity) getActivity()).viewpager != null) {
                            ((IconJWLXDetailActivity) getActivity()).viewpager.setCurrentItem(((IconJWLXDetailActivity) getActivity()).currentPosition + 1);
                        }
                    }
                }
            }

        }, LXAnswerInfo.class);
    }


    /**
     * Shows the answer block, shows the analysis block when either its text or its image exists,
     * and fetches the notes on every call.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher())&&TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }


    /**
     * Returns early while bjLl is null, meaning the views are not bound. Otherwise it hides the
     * notes, answer and analysis blocks without changing any option or adapter state.
     */
    public void hideAnswerAndJX() {
        if (bjLl == null) return;
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("当前原文状态", "onActivityCreated");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("当前原文状态", "onAttach");
    }


    /**
     * Unregisters while the view still exists, so no event handler runs between here and
     * onViewCreated, which registers the page again.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("当前原文状态", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("当前原文状态", "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("当前原文状态", "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("当前原文状态", "onDetach");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

}
