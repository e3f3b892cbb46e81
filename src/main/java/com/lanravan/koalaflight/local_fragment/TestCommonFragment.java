/*
 * Shows one practice question inside a TestCommonActivity page: the stem, options, answer,
 * explanation and teacher panels, an optional English translation, images and a paged list of user
 * notes. An option tap goes through the option adapter's listener to selectAnswerUp. That method
 * records the choice in the activity's shared lists and then calls showAnswerAndJX, which reveals
 * the panels and reloads the notes. Answer, analysis, translation and paywall state are read by
 * casting getActivity(), so the host must be a TestCommonActivity. setCurrentProblem and setViews
 * must both run before onViewCreated, which reads currentProblem and the adapters that initList
 * builds.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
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
import com.lanravan.koalaflight.adapter.BJ_V1Adapter;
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
import com.lanravan.koalaflight.local_activity.ImageDraftDataActivity;
import com.lanravan.koalaflight.local_activity.TestCommonActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.utils.EditInputDialog;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.RvScrollHeightUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.utils.WatermarkUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Besides the first render, onDataSynEvent reacts to font-size, translation, analysis, clear,
 * note-update and theme events. Every network callback handles failure codes "2", "4" and "5" the
 * same way: it passes null to saveUser, finishes the activity and opens LoginActivity. Any
 * non-empty failure message is shown as a toast first.
 */
public class TestCommonFragment extends BaseFragment {
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.sort_hottest)
    TextView sort_hottest;
    @BindView(R.id.sort_newest)
    TextView sort_newest;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.pv_img)
    PhotoView photoView;
    @BindView(R.id.single_img_panel)
    LinearLayout single_img_panel;
    @BindView(R.id.restore_img_btn)
    Button restore_img_btn;
    @BindView(R.id.note_load_tips)
    TextView note_load_tips;
    @BindView(R.id.draft_img_btn)
    Button draft_img_btn;

    /**
     * Holds other users' notes for allRecyclerview. Each non-empty page is appended here, and
     * single rows are refreshed with updateItem after a like or a reply. onDetach sets it to null.
     */
    private BJ_V1Adapter bjAdapter;
    /**
     * Holds the option rows of the current question. It also carries the answered, analysis
     * (JxButton) and translation (FYButton) flags that the rows read, so the adapter must be
     * refreshed after those flags change.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Holds the stem's thumbnail URLs. Its click callback receives the whole URL list plus the
     * tapped index, and that entry is opened inline by showBigImg.
     */
    private TitleImageAdapter titleImageAdapter;
    /**
     * Holds the last NotesInfo returned by getMyNote or getNoteList. writeBj reads the id of the
     * user's own note from it and sends "0" while it is still null.
     */
    private NotesInfo currentNoteInfo;
    /**
     * The sort value is sent as a string to getNotesListWithSort. The sort buttons change it, and
     * each change resets the list before the first page is fetched.
     */
    private int notesSortFlag = 1;//1:按热度 2:按时间
    /**
     * Set to false after any notes response whose model is non-null.
     */
    private boolean isFirstGetNotes = true;
    /**
     * The question shown by this page. selectAnswerUp replaces it with the activity's entry at
     * currentPosition, so after an answer both refer to the same object.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private String position;
    /**
     * When the logged-in user's mobile equals this value, the notes block bjLl is hidden and
     * getMyNote and getNoteList return before any request is made.
     */
    private String hidePhone = "151224153521";
    /**
     * Zero-based page index sent with each notes request. It grows only when a page returns notes
     * and goes back to 0 in initNoteList and initPageData.
     */
    private int page=0;
    /**
     * True while the notes-list guide is on screen. During that time showInitNoteGuide only
     * scrolls back to py instead of measuring again.
     */
    private boolean isGuide=false;
    /**
     * py is the scroll offset and mt_f the notes block's top in dp. Both are captured only the
     * first time the guide is shown (while py is 0), and mt_f is passed on to the guide dialog.
     */
    private int py=0,mt_f=0;
    /**
     * Every note loaded across pages for the current sort. It drives the list-height estimate and
     * the lookup by note id in GLOBAL_NOTE_UPDATE. Only initNoteList clears it.
     */
    private List<NotesBean> all_notes=new ArrayList<>();
    /**
     * Blocks overlapping notes requests and sort changes. It is set in getNoteList and cleared
     * either by onFail or by the 5-second timer, never by onSuccess.
     */
    private boolean isLoad=false;
    /**
     * Once a resize pass has run, this stays true. Every later load then resizes the list
     * unconditionally, and initNoteList may shrink it.
     */
    private boolean requireCacl=false;
    /**
     * Note count recorded at the last resize pass.
     */
    private int oldCount=0;
    private boolean isDo=false;
    // Set while an answer of this page is being sent, so a second tap sends no second answer.
    private boolean answering;
    /**
     * Set when a page comes back empty. It stops the 5-second timer from restoring the "pull up to
     * load more" tip over the end-of-list tip.
     */
    private boolean isFinishLoadData=false;
    /**
     * URL of the last thumbnail tapped in the title grid. draft_img_btn sends it to
     * ImageDraftDataActivity, and it stays "" until a thumbnail has been tapped.
     */
    private String g_url="";

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment_v3;
    }

    /**
     * 改变字体大小
     */
    private void changeSize(double dimension) {

        // Each view keeps its own base size in sp, multiplied by the factor. With dimension 1.2,
        // the 14sp texts become 16.8sp, the 15sp texts 18sp, and the 11sp and 12sp labels 13.2sp
        // and 14.4sp. The factor is also handed to both adapters, which are redrawn fully so that
        // existing rows pick it up.
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * dimension));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * 点赞别人的
     *
     * @param item
     */
    private void giveOtherZan(final NotesBean item) {

        // Likes another user's note, identified by the current question's answerId and the note's
        // id. No check for an earlier like is made here, so each tap sends a new request.
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), item.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // 跳转到登录页
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {
                    // 404
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {

                // The count is bumped locally instead of reloading the page. A null or empty zan
                // is treated as 0, so it becomes "1", and "12" becomes "13". isZan is set to "1"
                // and only that row is refreshed.
                int numReal = 0;
                String old_n = item.getZan();
                if (old_n != null && !old_n.equals("")) {
                    numReal = Integer.valueOf(old_n);
                }
                numReal = numReal + 1;
                item.setZan("" + numReal);
                item.setIsZan("1");
                bjAdapter.updateItem(item);
            }
        }, LXAnswerInfo.class);

    }

    /**
     * 修改我的笔记
     *
     * @param content
     */
    private void writeBj(String content) {

        // Saves the user's own note for this question. The first argument is always "0". The note
        // id comes from currentNoteInfo's my-note, or "0" when no notes response or no my-note has
        // arrived yet. On success only the my-note section is reloaded, through getMyNote, and the
        // shared list is left alone.
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // 跳转到登录页
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {
                    // 404
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {

                getMyNote();
            }
        }, LXAnswerInfo.class);

    }

    /**
     * 获取我的笔记
     */
    private void getMyNote() {

        // Fetches page "0" with the current sort, but uses only the user's own note from the
        // result. Other users' notes in the response are ignored, so the paged list and all_notes
        // are not disturbed.
        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
            return;
        }
        if (currentProblem == null) {
            return;
        }
        NetUtils.getInstance().getNotesListWithSort("0", "" + notesSortFlag, currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // 跳转到登录页
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {
                    // 404
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {

                // currentNoteInfo is stored before the view checks, so writeBj still gets the
                // latest note id even if the views are null when the response arrives.
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (editBj == null) {
                    return;
                }
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    if (myBjText == null) {
                        return;
                    }

                    NotesInfo.MyNotesBean myb = currentNoteInfo.getMyNotes();
                    List<NotesBean> l = currentNoteInfo.getNotes();
                    // The my-note row shows only when the note has non-empty content. The editBj
                    // button switches between the editbj and write images to match.
                    if (myb != null && !TextUtils.isEmpty(myb.getContent())) {
                        Log.e("||||||||||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "比较");
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myb.getContent());
                        myBjText.setText(myb.getContent());

                        num.setText(myb.getZan());
                        // An isStatus of exactly "1" puts the jiao drawable to the left of bjText.
                        // Any other value, including null, removes it.
                        if (TextUtils.equals(myb.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);

    }

    /**
     * setCompoundDrawables needs explicit bounds. The left bound of -5 shifts the icon 5px left of
     * its natural start, and canUse false clears the left drawable.
     */
    private void setDrawableLeft(TextView item, int resID, boolean canUse) {

        Drawable drawable;
        drawable = getResources().getDrawable(resID);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        item.setCompoundDrawables((!canUse) ? null : drawable, null, null, null);
    }


    /**
     * 获取笔记列表
     */
    private void getNoteList() {

        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
            return;
        }

        // Pull-up scroll events fire many times in a row, so this flag lets only one notes request
        // run at a time.
        if (isLoad) {
            Log.e("ccccccccccccccccc load  ------- ", "load ");
            return;
        }

        isLoad = true;

        note_load_tips.setText("数据加载中...");
        // The timer is posted on every call that gets past the guard and clears isLoad after
        // 5000ms whatever the response. After a successful page, the next page can therefore be
        // requested no sooner than about 5 seconds later. It also restores the load-more tip
        // unless the end was reached, and moves the scroll view 200px back up from where it
        // stands.
        allBjLl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (stretbackscrollview != null) {
                    if(!isFinishLoadData) {
                        note_load_tips.setText("上拉继续加载...");
                    }
                    stretbackscrollview.scrollTo(stretbackscrollview.getScrollX(), stretbackscrollview.getScrollY() - 200);
                }
                isLoad = false;

            }
        }, 5000);

        // This check comes after the timer is posted, so a missing question still has isLoad
        // cleared 5 seconds later.
        if (currentProblem == null) {
            return;
        }
        // The page index goes out as a string. After two pages that returned notes, the third
        // request sends "2".
        NetUtils.getInstance().getNotesListWithSort("" + page, "" + notesSortFlag, currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String message) {

                // Failure clears the guard at once, so the next pull-up can retry without waiting
                // for the timer.
                isLoad = false;

                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // 跳转到登录页
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {
                    // 404
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (editBj == null) {
                    return;
                }
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    if (myBjText == null) {
                        return;
                    }

                    NotesInfo.MyNotesBean myb = currentNoteInfo.getMyNotes();
                    List<NotesBean> l = currentNoteInfo.getNotes();

                    if (myb != null && !TextUtils.isEmpty(myb.getContent())) {
                        Log.e("||||||||||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "比较");
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myb.getContent());
                        myBjText.setText(myb.getContent());

                        num.setText(myb.getZan());
                        if (TextUtils.equals(myb.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    // A page with notes advances page, appends to both the adapter and all_notes,
                    // and shows the list block. An empty page marks the end and shows the bottom
                    // tip, and it hides the block only when even the first page (page 0) came back
                    // empty.
                    if (l != null && l.size() > 0) {
                        page++;
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.append(l);
                        all_notes.addAll(l);

                    } else {
                        isFinishLoadData=true;
                        note_load_tips.setText("~~~我是有底线的~~~");
                        if (page == 0) {
                            allBjLl.setVisibility(View.GONE);
                        }
                    }

                    if (allBjLl == null) {
                        return;
                    }
                    // 等列表渲染后按笔记条数重新计算列表高度
                    allBjLl.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            // A resize runs when more than one note is loaded and the list is
                            // shorter than 200px per note, or whenever an earlier pass already set
                            // requireCacl. For example, 3 notes with a current height of 400px
                            // qualify because 400 is less than 600.
                            if (allRecyclerview != null && ((all_notes.size() > 1 && allRecyclerview.getHeight() < all_notes.size() * 200) || requireCacl)) {
                                int new_c=0,old_c=all_notes.size()-l.size();
                                if (oldCount == all_notes.size()) {
                                    new_c=l.size();
                                }
                                oldCount = all_notes.size();
                                // From here on every load resizes, and initNoteList may shrink the
                                // list back to 300px.
                                requireCacl = true;

                                Log.e("cccccccccccccccccccccccccccccccccccc   c--ccc 222222222", allRecyclerview.getHeight() + ":" + allRecyclerview.getMeasuredHeight() + ":" + oldCount + "=============" + allRecyclerview.getHeight() + "<---->" + all_notes.size() * 200);
                                ViewGroup.LayoutParams layoutParams = allRecyclerview.getLayoutParams();
                                // The height is 500px per loaded note, with at least one note
                                // counted. Three notes give 1500px and 4 give 2000px.
                                layoutParams.height = (all_notes.size()>0?all_notes.size():1) * 500;

                                allRecyclerview.setLayoutParams(layoutParams);
                                allRecyclerview.requestLayout();
                                if (all_notes.size() > 0) {
                                    RvScrollHeightUtil.updateScrollContentHeight(allRecyclerview, allRecyclerview);
                                }
                            } else if (allRecyclerview != null && l.size() <= 0 && all_notes.size() > 1 && allRecyclerview.getHeight() < all_notes.size() * 200) {
                                ViewGroup.LayoutParams layoutParams = allRecyclerview.getLayoutParams();
                                layoutParams.height =(all_notes.size()>0?all_notes.size():1) * 500;
                                allRecyclerview.setLayoutParams(layoutParams);
                                allRecyclerview.requestLayout();
                                Log.e("cccccccccccccccccccccccccccccccccccccccccccccc cacla", "cacl h ==" + all_notes.size() + " ("+all_notes.size() * 200+")");
                                if (all_notes.size() > 0) {
                                    RvScrollHeightUtil.updateScrollContentHeight(allRecyclerview, allRecyclerview);
                                }
                            }
                        }
                    }, 1300);


                    isFirstGetNotes = false;
                }
            }
        }, NotesInfo.class);

    }

    /**
     * 提交答案
     *
     * @param selectState    选择状态 1：正确 2：错误
     * @param item           选中的选项
     * @param item1          选中的选项对象
     * @param originDataList 原数据
     */
    private void selectAnswerUp(final String selectState, String item, final OptionsBean item1, final Object originDataList) {

        // A null activity means the fragment is no longer attached, so nothing is recorded.
        final TestCommonActivity activity = ((TestCommonActivity) getActivity());
        if (activity == null) {
            return;
        }
        // For test_type "2", the answer is recorded only in the activity's in-memory lists and no
        // server call is made. The branch ends with its own return, so the request below is
        // skipped.
        if (activity.test_type!=null && activity.test_type.equals("2")){
            Log.e("----------------------------------------------- 1111", "错题重做");
            // The chosen option is written into both lXinfoBean's list and activity.lists at
            // currentPosition. currentProblem is then re-read from activity.lists, so later reads
            // here see the activity's object.
            activity.lXinfoBean.getLists().get(activity.currentPosition).setOption(item);
            activity.lists.get(activity.currentPosition).setOption(item);
            currentProblem = activity.lists.get(activity.currentPosition);

            if (TextUtils.equals(selectState, "1")) {
                // The totals are kept as strings. A correct answer turns a totalYes of "7" into
                // "8", and a wrong one bumps totalNo the same way.
                activity.lXinfoBean.setTotalYes("" + (Integer.parseInt(activity.lXinfoBean.getTotalYes()) + 1));
            } else {
                activity.lXinfoBean.setTotalNo("" + (Integer.parseInt(activity.lXinfoBean.getTotalNo()) + 1));
            }

            if(getActivity()==null){
                return;
            }
            if(activity.lXinfoBean==null){
                return;
            }
            // The adapter is told the recorded option and the tapped option is marked selected.
            // Then every option row from 0 to the list's size minus one is rebound so the right
            // and wrong colours apply.
            lxQuesitonAdapter.setAnswered(true,activity.lXinfoBean.getLists().get(activity.currentPosition).getOption());
            item1.setSelect(true);
            lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) originDataList).size());
            // Reveals the answer, explanation and teacher panels and restarts the notes list from
            // page 0. The question is then added to the activity's thisTimelists.
            showAnswerAndJX();
            ((TestCommonActivity) getActivity()).thisTimelists.add(currentProblem);

            if(getActivity()==null){
                return;
            }
            if(activity.lXinfoBean==null){
                return;
            }
            // Moves to the next page automatically only when selfNext is on and the answer was
            // correct. Wrong answers stay on screen.
            if(activity.selfNext&&TextUtils.equals(selectState, "1")&&activity.viewpager!=null){
                activity.setCurrentPos(activity.currentPosition+1);
                activity.viewpager.setCurrentItem(activity.currentPosition+1);
            }
            return;
        }
        // In this path every state change waits for onSuccess. A failed request leaves the
        // question unanswered, so its options can be tapped again.
        final int answerPosition = activity.currentPosition;
        answering = true;
        NetUtils.getInstance().commonClickOption(item, currentProblem.getAnswerId(),selectState,
                ((TestCommonActivity) getActivity()).isValue,
                ((TestCommonActivity) getActivity()).isType,
                MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(), new NetCallBack() {

                    @Override
                    public void onFail(String code, String msg, String message) {
                        answering = false;
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getContext(), message);
                        }
                        // 跳转到登录页
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {
                            // 404
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        answering = false;

                        // getActivity() returns null once the fragment is detached, which can
                        // happen before the response arrives. Each later stage checks again before
                        // touching the activity or the views.
                        if(getActivity()==null){
                            return;
                        }
                        if(activity.lXinfoBean==null){
                            return;
                        }
                        activity.lXinfoBean.getLists().get(answerPosition).setOption(item);
                        activity.lists.get(answerPosition).setOption(item);
                        currentProblem = activity.lists.get(answerPosition);

                        if (TextUtils.equals(selectState, "1")) {
                            activity.lXinfoBean.setTotalYes("" + (Integer.parseInt(activity.lXinfoBean.getTotalYes()) + 1));
                        } else {
                            activity.lXinfoBean.setTotalNo("" + (Integer.parseInt(activity.lXinfoBean.getTotalNo()) + 1));
                        }

                        if(getActivity()==null){
                            return;
                        }
                        if(activity.lXinfoBean==null){
                            return;
                        }
                        lxQuesitonAdapter.setAnswered(true,activity.lXinfoBean.getLists().get(answerPosition).getOption());
                        item1.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) originDataList).size());
                        showAnswerAndJX();
                        activity.thisTimelists.add(currentProblem);

                        if(getActivity()==null){
                            return;
                        }
                        if(activity.lXinfoBean==null){
                            return;
                        }
                        if(activity.selfNext&&TextUtils.equals(selectState, "1")&&activity.viewpager!=null){
                            activity.setCurrentPos(answerPosition+1);
                            activity.viewpager.setCurrentItem(answerPosition+1);
                        }
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * 切换“我考过”状态
     */
    private void setAnswerState() {

        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // 跳转到登录页
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {
                    // 404
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {

                // A null label means the views are unbound, so the toggle is not applied locally
                // at all.
                if (type == null) {
                    return;
                }

                // Flips the local state to match the server. An isPass of "1" with 8 passes
                // becomes "0" with 7, and the label reads "我考过 7" on the grey corner44 style. The
                // reverse case adds one and uses white text on corner40.
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums() - 1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums() + 1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }

            }
        }, LXinfoBean.class);
    }

    /**
     * Resets the notes list for a fresh load: it clears the adapter and all_notes, returns page to
     * 0 and clears the end flag. Callers follow it with getNoteList.
     */
    private void initNoteList() {

        allBjLl.setVisibility(View.GONE);
        isFinishLoadData=false;

        // The list shrinks to 300px only when a resize pass has grown it before and it still holds
        // notes. The next 1300ms pass after loading then regrows it from the new count.
        if (allRecyclerview.getHeight() > 0 && all_notes.size() > 0 && requireCacl) {
            Log.e("ccccccccccccc 222222222", "initNoteList ===== " + allRecyclerview.getHeight());
            ViewGroup.LayoutParams layoutParams1 = allRecyclerview.getLayoutParams();
            layoutParams1.height = 300;
            allRecyclerview.setLayoutParams(layoutParams1);
            allRecyclerview.requestLayout();
        }
        bjAdapter.clear();

        all_notes.clear();
        page = 0;

        allBjLl.setVisibility(View.VISIBLE);

    }

    /**
     * Unlike initNoteList, this keeps all_notes, the end flag and the list height, and resets only
     * the page and the adapter rows.
     */
    private void initPageData() {
        page = 0;
        bjAdapter.clear();
    }

    private void initList() {

        // Nested scrolling is turned off so the outer StretBackScrollView handles all scrolling,
        // and the item animator is removed.
        allRecyclerview.setHasFixedSize(false);
        allRecyclerview.setNestedScrollingEnabled(false);
        allRecyclerview.setFocusable(false);
        allRecyclerview.setFocusableInTouchMode(false);
        allRecyclerview.setItemAnimator(null);
        bjAdapter = new BJ_V1Adapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager fm1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        fm1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(fm1);

        // The single-argument callback is a like on the tapped note. The three-argument variant
        // only casts the item.
        bjAdapter.setOnItemClick(new OnItemClick() {

            @Override
            public void onItemClick(int position, Object item) {
                NotesBean n = (NotesBean) item;

                giveOtherZan(n);
            }

            @Override
            public void onItemClick(int position, Object item, Object item2) {
                NotesBean n = (NotesBean) item;
            }
        });

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three-column grid for the stem's thumbnails.
        StaggeredGridLayoutManager fm2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        fm2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(fm2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object a) {
                // The adapter passes its URL list as the item. A tap remembers the URL for the
                // draft button and opens it inline in place of the grid.
                if (a != null && a instanceof List) {
                    List<String> l = (List<String>) a;
                    String url=l.get(position);
                    g_url=url;
                    showBigImg(url);
                }
            }

            @Override
            public void onItemClick(int position, Object a, Object b) {

            }
        });

        SimpleItemAnimator itemAnimator2 = (SimpleItemAnimator) questionList.getItemAnimator();
        itemAnimator2.setSupportsChangeAnimations(false);

        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager fm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        fm.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(fm);


        // Every scroll change first tries to load the next notes page, then gives the guide a
        // chance. Repeated calls are absorbed by isLoad and by the guide's own checks.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {

                // The next page loads only when the scroll view reports it can pull up and the
                // notes are relevant: the question has an option recorded, or the activity is in
                // analysis mode (jxStart).
                if (scrollView.isCanPullUp() && ((currentProblem.getOption()!=null && !currentProblem.getOption().equals(""))||
                        ((TestCommonActivity) getActivity()).jxStart)) {
                    getNoteList();

                }

                showInitNoteGuide();
            }
        });


        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {

            @Override
            public void onItemClick(int position, Object item) {

                // Paywall: when nothing is bought and feeIndex is 0 or more, pages at or after
                // feeIndex show dialog "100" instead of answering. With feeIndex 20, page 20 is
                // blocked and page 19 is not. A feeIndex of -1 blocks nothing.
                if(Tools.isValidActivity(getActivity())){
                    TestCommonActivity activity = ((TestCommonActivity) getActivity());
                    if(!activity.isHasBought && activity.currentPosition>=activity.feeIndex && activity.feeIndex>=0){
                        Tools.showAppDialogOfCommon(ll, activity,"", "100");
                        return;
                    }

                }
                // In analysis mode options are read-only.
                if (((TestCommonActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "解析状态、不能答题");
                    return;
                }
                // Whether the question was answered is read from the activity's lXinfoBean entry
                // for currentPosition, not from currentProblem. Once an option is stored there,
                // later taps are ignored, so each question takes one answer. A tap while this
                // page's answer is still being sent is ignored too.
                LXinfoBean.ListsBean chosenBean=((TestCommonActivity) getActivity()).lXinfoBean.getLists().get(((TestCommonActivity) getActivity()).currentPosition);
                Log.e("答题前：",((TestCommonActivity) getActivity()).lXinfoBean.toString());
                if(!TextUtils.isEmpty(chosenBean.getOption()) || answering){
                    return;
                }
                List<OptionsBean> l = (List<OptionsBean>) item;
                OptionsBean o = l.get(position);
                // The tapped option's letter is compared with currentProblem's answer string. "1"
                // marks a match and "2" a miss. The whole option list is passed on so
                // selectAnswerUp can rebind it.
                if (TextUtils.equals(currentProblem.getAnswer(), o.getOption())) {
                    selectAnswerUp("1", o.getOption(), l.get(position), item);
                }
                else {
                    selectAnswerUp("2", o.getOption(), l.get(position), item);
                }
            }

            @Override
            public void onItemClick(int position, Object item, Object item2) {

            }
        });

    }


    @Override
    public void setViews() {

        allRecyclerview.setHasFixedSize(false);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initList creates the three adapters. changeSize, initOption and the event handler all
        // use them, so it must run before onViewCreated's setup.
        initList();
        initView(MyApplication.getInstance().isDarkTheme());


    }

    @Override
    public void initData() {

    }

    /**
     * 暗黑模式和亮色模式的切换
     */
    private void initView(boolean b) {

        // true applies the dark palette (searchhead text, corner97 panels) and false the light one
        // (dark text, corner33 panels). The GLOBAL_THEME_UPDATE event calls this again with the
        // app's current theme.
        if (b) {
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            wrongText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            dbText.setTextColor(getResources().getColor(R.color.searchhead));
            bjText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            restore_img_btn.setTextColor(getResources().getColor(R.color.aaa));
            draft_img_btn.setTextColor(getResources().getColor(R.color.aaa));
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            dbLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
            restore_img_btn.setBackgroundResource(R.drawable.corner103_v1);
            draft_img_btn.setBackgroundResource(R.drawable.corner103_v1);


        } else {
            fyText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            wrongText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            dbText.setTextColor(getResources().getColor(R.color.dark));
            bjText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            restore_img_btn.setTextColor(getResources().getColor(R.color.efefef));
            draft_img_btn.setTextColor(getResources().getColor(R.color.efefef));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            dbLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
            restore_img_btn.setBackgroundResource(R.drawable.corner105_v1);
            draft_img_btn.setBackgroundResource(R.drawable.corner105_v1);


        }
        // When watermarks are enabled, the current project's single watermark string is passed to
        // addRandomWatermark for the address block with 16 as the count argument.
        if (MyApplication.isShowWaterMark()) {
            String[] arr_W=new String[1];
            arr_W[0]=MyApplication.getInstance().getCurrentProject().getWaterMark();
            WatermarkUtils.addRandomWatermark(addressLL, arr_W, 16);
        }


    }

    /**
     * One handler serves several event kinds, told apart by getState(), and runs on the main
     * thread because every branch touches views.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

        // The message is cast to double, so a NOTIFYSIZE event must carry a Double. Any other
        // boxed type fails the cast.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYFY && currentProblem != null) {
            notifyFy();
        }
        // Only the page whose answerId equals the event's tag toggles its own translation. Other
        // pages receive the same event and return, as do fragments without a problem or not in a
        // valid state.
        if (event.getState() == EventBuss.NOTIFYFY_SINGLE) {
            Object tag = event.getMessage();
            if(tag==null||currentProblem==null){
                return;
            }
            if (!Tools.isValidFragment(TestCommonFragment.this)) {
                return;
            }

            Log.e("cccccccccccccccccccccccccccccccccccccc ", "noti = " + tag + ":" + currentProblem.getAnswerId());
            if (tag.equals(currentProblem.getAnswerId())) {
                Log.e("cccccccccccccccccccccccccccccccccccccc 222222", "noti = " + tag + ":" + currentProblem.getAnswerId());
                notifySingleFy();
            }
        }
        // Analysis-mode changes re-render only questions that have not been answered yet. Answered
        // ones keep their coloured options and panels.
        if (event.getState() == EventBuss.NOTIFYJX) {
            if(currentProblem==null){
                return;
            }
            else{
                if((currentProblem.getOption()!=null && !currentProblem.getOption().equals(""))){
                    return;
                }
            }
            // 解析
            notifyOPtions();
        }

        // Clearing deselects every option, resets the adapter's analysis and answered flags,
        // reloads the options and hides all answer panels. The recorded option on currentProblem
        // itself is left unchanged.
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            if(currentProblem==null){
                return;
            }
            else{
                lxQuesitonAdapter.setJxButton(false);
                lxQuesitonAdapter.setAnswered(false, "");
                for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                    currentProblem.getOptions().get(i).setSelect(false);
                }
                lxQuesitonAdapter.appendAll(currentProblem.getOptions());

                hideAnswerAndJX();
            }
        }

        // A note update matters only when notes are visible (analysis mode or an answered
        // question) and when the event's message equals this question's answerId.
        if (event.getState() == EventBuss.GLOBAL_NOTE_UPDATE) {
            if (getActivity() == null) {
                return;
            }
            if (((TestCommonActivity) getActivity()).jxStart
                    ||
                    !TextUtils.isEmpty(currentProblem.getOption())) {

                if (event.getMessage() == null) {
                    return;
                }
                if (!event.getMessage().toString().equals(currentProblem.getAnswerId())) {
                    return;
                }

                // The updated note is stored as JSON under "note_id_data_" plus the answerId. If
                // nothing is stored there, the whole list is reloaded, but only while isLoad lets
                // getNoteList load; else the list would stay empty.
                String result_data = SpUtil.getStringSP(MyApplication.getInstance(), "note_id_data_" + event.getMessage(), "");
                if ((result_data == null || result_data.equals(""))) {
                    if (!isLoad) {
                        initNoteList();
                        getNoteList();
                    }
                    return;
                }
                else {
                    try {
                        JSONObject jsonObj = new JSONObject(result_data);
                        String u_id = jsonObj.optString("id", "");
                        NotesBean n=null;
                        // Looks for the note whose id matches the JSON "id" among the notes loaded
                        // so far. A missing note is raised as an exception so that the catch block
                        // below reloads the list.
                        for (int i=0;i<all_notes.size();i++){
                            if(u_id.equals(all_notes.get(i).getNoteId())){
                                n=all_notes.get(i);
                                break;
                            }
                        }
                        if(n==null){
                            throw new Exception("数据为空！");
                        }
                        // The first reply becomes the preview reply: the JSON content plus the
                        // current user's name. Later replies only raise the count, so a note with
                        // 2 replies shows 3 after this and keeps its earlier preview.
                        if(n.getResNoteCount()<=0){
                            NotesBean remote = new NotesBean();
                            remote.setContent(jsonObj.optString("content"));
                            String u_name=MyApplication.getInstance().user.getUserName();
                            remote.setUserName(u_name);
                            n.setRes_note(remote);
                        }
                        n.setResNoteCount(n.getResNoteCount()+1);
                        bjAdapter.updateItem(n);

                    } catch (Exception e) {
                        // 本地找不到对应笔记时重新拉取列表
                        if (!isLoad) {
                            initNoteList();
                            getNoteList();
                        }

                    }
                }
            }
        }

        if (event.getState() == EventBuss.GLOBAL_THEME_UPDATE) {
            initView(MyApplication.getInstance().isDarkTheme());
            if (lxQuesitonAdapter != null) {
                lxQuesitonAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Applies the activity-wide translation flag. Translation controls appear only when isOnEn is
     * exactly "1". The English panel opens only when titleEn is non-empty, and the button shows
     * fy_off while translation is on and fy_on while it is off.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((TestCommonActivity) getActivity()).fyStart) {
                // 翻译状态
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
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
            lxQuesitonAdapter.setFYButton(false);

            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    private void notifyOPtions() {
        // In analysis mode the options show the answer. An already chosen option is still marked,
        // and the explanation and teacher panels show only when they have an image or text.
        if (((TestCommonActivity) getActivity()).jxStart) {
            lxQuesitonAdapter.setJxButton(true);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----", "解析状态下未答过"+ currentProblem.getOption());
            } else {
                Log.e("-----", "解析状态下已答过" + currentProblem+ currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            bjLl.setVisibility(View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            // 解析
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            // 老师
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }

        } else {
            // In normal mode an unanswered question has every option deselected and reloaded. An
            // answered one keeps its recorded choice, and all answer panels are hidden either way.
            lxQuesitonAdapter.setJxButton(false);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", currentProblem.getOption() + ":" + ((TestCommonActivity) getActivity()).jxStart);
                for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                    currentProblem.getOptions().get(i).setSelect(false);
                }
                lxQuesitonAdapter.appendAll(currentProblem.getOptions());
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }

            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // The hidePhone rule is applied last, so it overrides the visibility set in both branches
        // above.
        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles translation for this page only, based on the adapter's own FYButton flag rather than
     * the activity's fyStart. Other pages keep their state.
     */
    private void notifySingleFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {

            if (!lxQuesitonAdapter.getFYButton()) {
                // 翻译状态
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
            }

            lxQuesitonAdapter.notifyDataSetChanged();

        } else {
            fyRe.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击显示笔记弹窗
     */
    private void showWrite() {
        // Opens a bottom popup for writing the user's own note. isCopyNote is reset on every open
        // and set only when text is pasted with the paste button.
        MyApplication.isCopyNote = false;
        View viewC = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = viewC.findViewById(R.id.edit);
        Button paste_btn=viewC.findViewById(R.id.paste_btn);
        LinearLayout paste_btn_panel=viewC.findViewById(R.id.paste_btn_panel);

        paste_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaa copy", "copy");
                // Clipboard text replaces the field's content. The clipboard is then emptied and
                // the paste panel hidden, so the same text cannot be pasted twice.
                String pastedText = ToastUtil.pasteTextFromClipboard(getActivity());
                if (!pastedText.equals("")){
                    edit.setText(pastedText);
                    MyApplication.isCopyNote=true;
                    ToastUtil.clearClipboard(getActivity());
                    paste_btn_panel.setVisibility(View.GONE);
                }
            }
        });


        TextView num = viewC.findViewById(R.id.num);
        TextView yes = viewC.findViewById(R.id.yes);
        TextView no = viewC.findViewById(R.id.no);
        RelativeLayout writeLl = viewC.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            writeLl.setBackgroundResource(R.drawable.corner100);
        } else {
            writeLl.setBackgroundResource(R.drawable.corner20);
        }
        // An existing note is pre-filled with the cursor at its end, and the counter shows 200
        // minus its length. A 35-character note shows "剩余165字".
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes()!=null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            edit.setText(currentNoteInfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
        }
        PopupWindow popupWindowB = new PopupWindow(viewC, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowB.setAnimationStyle(R.style.Animation_Bottom);
        popupWindowB.setOutsideTouchable(true);
        popupWindowB.setFocusable(true);
        popupWindowB.setBackgroundDrawable(new BitmapDrawable());
        popupWindowB.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 25% while the popup is open. The dismiss listener restores
        // full opacity however the popup closes.
        backgroundAlpha(0.25f);
        popupWindowB.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the field shows the paste panel only if the field is focusable and
                // the clipboard holds text.
                if (edit.isFocusable()){
                    boolean r = ToastUtil.hasClipboardText(getActivity());
                    if (r){
                        paste_btn_panel.setVisibility(View.VISIBLE);
                    } else {
                        paste_btn_panel.setVisibility(View.GONE);
                    }
                    
                } else {
                    paste_btn_panel.setVisibility(View.GONE);
                }

                edit.setCursorVisible(true);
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
                // The counter follows every edit.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notes that are empty after trimming are rejected with a toast. Otherwise the
                // popup closes before writeBj starts, so it closes even if the save later fails.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindowB.dismiss();
                writeBj(edit.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowB.dismiss();
            }
        });
    }

    private void showWrite_old() {
        // Older dialog-based editor that receives currentNoteInfo and sends the confirmed text to
        // writeBj.
        EditInputDialog dialog = new EditInputDialog(currentNoteInfo);
        dialog.setOnConfirmListener(this::writeBj);
        dialog.show(getChildFragmentManager(), "EditInputDialog");
    }


    @OnClick({R.id.fy_button, R.id.type, R.id.editBj, R.id.jx_text, R.id.db_text, R.id.sort_hottest, R.id.sort_newest,
            R.id.restore_img_btn, R.id.draft_img_btn})
    public void onViewClicked(View v) {
        // The same paywall check as option taps runs before every button here, including the image
        // and sort buttons.
        if(Tools.isValidActivity(getActivity())){
            TestCommonActivity activity = ((TestCommonActivity) getActivity());
            if(!activity.isHasBought && activity.currentPosition>=activity.feeIndex && activity.feeIndex>=0){
                Tools.showAppDialogOfCommon(ll, activity,"", "100");
                return;
            }

        }
        switch (v.getId()) {
            case R.id.fy_button:

                // 翻译
                ((TestCommonActivity) getActivity()).fyStart = !((TestCommonActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.type:
                // 设置答案状态
                setAnswerState();
                break;
            case R.id.editBj:
                // 笔记
                showWrite();
                break;
            // The jx_text and db_text views are the explanation and teacher images (jxImage,
            // dbImage). Tapping one opens its URL in the zoomable popup.
            case R.id.jx_text:
                // 查看解析大图
                showBigImage(currentProblem.getThumbAnswer());

                break;
            case R.id.db_text:
                // 查看老师大图
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.draft_img_btn:
                // Sends the last tapped title thumbnail URL. It is "" if no thumbnail has been
                // tapped yet.
                Intent intent = new Intent(getActivity(), ImageDraftDataActivity.class);
                intent.putExtra("url", g_url);
                startActivity(intent);
                break;
            case R.id.restore_img_btn:
                // Undoes showBigImg by hiding the inline image panel and showing the thumbnail
                // grid again.
                single_img_panel.setVisibility(View.GONE);
                titleRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.sort_hottest:
                // Sort changes are refused while a page is loading, since the list reset would
                // race with the pending append.
                if(isLoad){
                    ToastUtil.showToast(getActivity(), "数据处理中，请稍后...");
                    return;
                }

                // 热门
                notesSortFlag = 1;
                // Hottest sort (1): highlights this button, resets the list and loads page 0 in
                // the new order.
                sort_hottest.setBackgroundResource(R.drawable.corner32);
                sort_hottest.setTextColor(getResources().getColor(R.color.white, null));
                sort_newest.setBackgroundResource(R.drawable.corner32_reverse);
                sort_newest.setTextColor(getResources().getColor(R.color.searchhead, null));

                initNoteList();
                getNoteList();

                break;
            case R.id.sort_newest:
                if(isLoad){
                    ToastUtil.showToast(getActivity(), "数据处理中，请稍后...");
                    return;
                }

                // 最新
                sort_newest.setBackgroundResource(R.drawable.corner32);
                sort_newest.setTextColor(getResources().getColor(R.color.white, null));
                sort_hottest.setBackgroundResource(R.drawable.corner32_reverse);
                sort_hottest.setTextColor(getResources().getColor(R.color.searchhead, null));

                // Newest sort (2): the styles are swapped first, then the same reset and reload as
                // above.
                notesSortFlag = 2;
                initNoteList();
                getNoteList();
                break;
        }
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        // Must be set before onViewCreated. Otherwise the view renders empty and only logs.
        this.currentProblem = currentProblem;
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    // 设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window through its alpha. The popups use 0.25f or
        // 0.1f and restore 1f on dismiss.
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * 弹窗显示大图，点击图片关闭
     *
     * @param img
     */
    private void showBigImage(String img) {

        // Shows one image in a centred popup that zooms up to 10 times. A tap on the image closes
        // it, and a failed load shows logo_sim.
        final View inflate = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = inflate.findViewById(R.id.image);

        photoView.enable();
        photoView.setMaxScale(10.0f);//设置最大缩放倍数
        Glide.with(getContext()).load(img).error(R.mipmap.logo_sim).into(photoView);//为imageView设置图片

        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 在页面内显示单张大图，宽度按屏幕宽度适配
     *
     * @param img
     */
    private void showBigImg(String img) {
        // Shows the image inline in place of the thumbnail grid, zooming up to 5 times.
        // restore_img_btn brings the grid back.
        single_img_panel.setVisibility(View.VISIBLE);
        titleRecyclerView.setVisibility(View.GONE);
        photoView.enable();
        photoView.setMaxScale(5.0f);//设置最大缩放倍数

        Glide.with(getActivity()).load(img).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {

                Log.e("------------------------------------------- onResourceReady ", model);
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();

                // Width is the screen width minus 67dp, and height keeps the aspect ratio. On a
                // 1080px screen at density 3, 1080 minus 201 gives 879px. An image of 1000 by 500
                // then gets a rate of 0.879 and a height of about 439px.
                float screenWidth = (float) (ScreenUtils.getScreenWidth() - DpToPxUtils.dp2px(getActivity(), 67));
                float rate = screenWidth * 1.0f / intrinsicWidth;
                float finalHeight = rate * intrinsicHeight;

                ViewGroup.LayoutParams params = photoView.getLayoutParams();
                params.width = (int) (screenWidth);
                params.height = (int) (finalHeight);
                photoView.setLayoutParams(params);

                // The drawable is set in a posted runnable so it is applied after the new layout
                // size has been requested.
                photoView.post(new Runnable() {
                    @Override
                    public void run() {
                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        photoView.setImageDrawable(resource);

                    }
                });


                // Returning true tells Glide the listener handled the resource, so Glide does not
                // set it on photoView itself and the posted runnable does.
                return true;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                Log.e("------------------------------------------- onException ", model, e);
                // Returning false lets Glide fall back to its error drawable, logo_sim.
                return false;
            }
        }).fitCenter().error(R.mipmap.logo_sim).into(photoView);
    }

    private void showBigImg_old(String img) {
        // Same inline display and size computation as showBigImg.
        single_img_panel.setVisibility(View.VISIBLE);
        titleRecyclerView.setVisibility(View.GONE);
        photoView.enable();
        photoView.setMaxScale(5.0f);//设置最大缩放倍数

        Glide.with(getActivity()).load(img).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {

                Log.e("------------------------------------------- onResourceReady ", model);
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();

                float screenWidth = (float) (ScreenUtils.getScreenWidth() - DpToPxUtils.dp2px(getActivity(), 67));
                float rate = screenWidth * 1.0f / intrinsicWidth;
                float finalHeight = rate * intrinsicHeight;



                ViewGroup.LayoutParams params = photoView.getLayoutParams();
                params.width = (int) (screenWidth);
                params.height = (int) (finalHeight);
                photoView.setLayoutParams(params);

                photoView.post(new Runnable() {
                    @Override
                    public void run() {
                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        photoView.setImageDrawable(resource);

                    }
                });


                return true;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                Log.e("------------------------------------------- onException ", model, e);
                return false;
            }
        }).fitCenter().error(R.mipmap.logo_sim).into(photoView);
    }


    /**
     * 弹窗翻页显示全部图片
     *
     * @param index
     * @param l
     */
    private void showAllImage(int index, final List<String> l) {

        // Shows the given URLs in a swipeable pager popup starting at index, with a position
        // counter. The window dims to 10% until dismissed.
        final View inflate = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        ViewPager viewpager = (ViewPager) inflate.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(l, getActivity(), popupWindow);
        viewpager.setAdapter(myImageAdapter);
        viewpager.setCurrentItem(index);
        TextView currentPosition = (TextView) inflate.findViewById(R.id.currentPosition);
        // The counter is one-based. Index 0 of a 4-image list shows "1/4", and each page change
        // rewrites it from the new position.
        currentPosition.setText((index + 1) + "/" + l.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + l.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {


            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 草稿模式下弹窗翻页显示图片
     *
     * @param index
     * @param l
     */
    private void showDraftMode(int index, final List<String> l) {

        // Same pager popup and counter as showAllImage.
        final View inflate = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        ViewPager viewpager = (ViewPager) inflate.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(l, getActivity(), popupWindow);
        viewpager.setAdapter(myImageAdapter);
        viewpager.setCurrentItem(index);
        TextView currentPosition = (TextView) inflate.findViewById(R.id.currentPosition);
        currentPosition.setText((index + 1) + "/" + l.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + l.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    public void showAnswerAndJX() {
        // Called after an answer and on first render of an answered question. The explanation and
        // teacher panels show only when they have an image or text. The notes list is rebuilt from
        // page 0 unless the user matches hidePhone.
        answerLl.setVisibility(View.VISIBLE);
        // 解析
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        // 老师
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }

        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        } else {
            initNoteList();
            getNoteList();
        }
    }

    public void hideAnswerAndJX(){
        // bjLl being null means the views are unbound, so nothing is hidden.
        if(bjLl!=null) {

            bjLl.setVisibility(View.GONE);

            answerLl.setVisibility(View.GONE);
            // 解析

            jxLl.setVisibility(View.GONE);
            // 老师
            dbLl.setVisibility(View.GONE);
            allBjLl.setVisibility(View.GONE);
        }
    }

    /**
     * 滚动到笔记列表位置并显示笔记列表引导
     */
    public void showInitNoteGuide() {
        // Runs only while the app-wide isNoteListGuide flag is set. While the guide is already
        // showing, it only keeps the scroll view pinned at py.
        if (!MyApplication.isNoteListGuide) {
            return;
        }
        if (isGuide) {
            stretbackscrollview.post(() -> {
                stretbackscrollview.stopNestedScroll();
                stretbackscrollview.smoothScrollTo(0, py);
            });


            return;
        }




        // The loop body always ends in a break or a return, so it runs at most once.
        while (true) {
            if (all_notes != null && all_notes.size() > 0) {
                String n_id = all_notes.get(0).getNoteId();
                FragmentActivity c = getActivity();
                if (getActivity() == null) {
                    return;
                }
                // The guide shows once per install. A non-empty "note_list_guide" preference stops
                // it, and it is written as "1" below.
                String isGuide_note = SpUtil.getStringSP(c, "note_list_guide", "");
                if (isGuide_note == null || isGuide_note.equals("")) {
                } else {
                    return;
                }
                // The guide is skipped when the app's current version parses to 100 or more.
                double current_v = Double.valueOf(Tools.getCurrentVersion(getActivity()));
                if (current_v >= 100) {
                    return;
                } else if (isGuide_note == null || isGuide_note.equals("")) {
                } else {
                    return;
                }

                // The guide shows only when the notes block's top is within the upper two thirds
                // of the screen. On a 2400px screen the limit is 1600px, so a top at 1800px skips
                // it and a top at 1200px shows it.
                int h = ScreenUtils.getScreenHeight();
                int y = Tools.getDistanceToWindowTop(allBjLl);//获取控件距离窗口顶部的高度
                int y_dp = DpToPxUtils.px2dp(getActivity(), y);
                int real_t = h - h / 3;
                if (y > real_t) {
                    //找不到
                    isGuide=false;
                    enableScrollView(stretbackscrollview);
                } else {
                    isGuide=true;
                    // The scroll position and the block's top in dp are captured only once.
                    // Repeated scroll events return here and reuse the same anchor.
                    if(py==0){
                        py=stretbackscrollview.getScrollY();
                        mt_f=y_dp;
                    }

                    SpUtil.saveStringToSP(getActivity(), "note_list_guide", "1");
                    int h_dp = DpToPxUtils.px2dp(getActivity(), h);
                    int height = h_dp;
                    int real_d = height / 2;

                    stretbackscrollview.post(() -> {
                        stretbackscrollview.stopNestedScroll();
                        stretbackscrollview.smoothScrollTo(0, py);
                    });
                        // The guide dialog receives the first note's id and mt_f joined with that
                        // id by a colon.
                        Tools.showAppDialogOfCommon(ll, getActivity(), n_id, "710",mt_f+":"+n_id);


                    // Clearing the app flag stops later scroll events from showing the guide
                    // again. isGuide drops after 3500ms, and until then scrolls only re-pin the
                    // view.
                    MyApplication.isNoteListGuide = false;
                    enableScrollView(stretbackscrollview);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isGuide=false;
                            if (stretbackscrollview != null) {
                                enableScrollView(stretbackscrollview);
                            }
                        }
                    }, 3500);
                }
            } else {
                Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa showInitNoteGuide ", "数据为空");
                break;
            }
            break;
        }


    }

    /**
     * 禁止ScrollView滚动
     *
     * @param scrollView
     */
    private void disableScrollView(ScrollView scrollView) {
        // A touch listener that returns true consumes every touch, so the scroll view cannot be
        // dragged.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * 允许ScrollView滚动
     *
     * @param scrollView
     */
    private void enableScrollView(ScrollView scrollView) {
        // Removing the listener restores normal touch scrolling. The guide calls this on every
        // path it takes.
        scrollView.setOnTouchListener(null);
    }

    /**
     * Releases the recycler views and the notes adapter. With allRecyclerview null, the delayed
     * resize in getNoteList skips its work.
     */
    @Override
    public void onDetach() {
        super.onDetach();



        if (rootView != null) {
            rootView = null;
        }

        if (bjAdapter != null && allRecyclerview != null) {
            bjAdapter.clear();
            bjAdapter = null;
            allRecyclerview.setAdapter(null);
            allRecyclerview.clearOnChildAttachStateChangeListeners();
            allRecyclerview.clearOnScrollListeners();
            allRecyclerview = null;
        }

        if (titleRecyclerView != null) {
            titleRecyclerView.setAdapter(null);
            titleRecyclerView.clearOnScrollListeners();
            titleRecyclerView.clearOnChildAttachStateChangeListeners();
            titleRecyclerView = null;
        }
        if (lxQuesitonAdapter != null && questionList != null) {
            questionList.setAdapter(null);
            questionList.clearOnChildAttachStateChangeListeners();
            questionList.clearOnScrollListeners();
            questionList = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * No super call, so this fragment writes nothing into the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view that BaseFragment inflates from
        // getRootViewId.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The my-note row starts hidden until getMyNote or getNoteList finds a non-empty note.
        myBjLl.setVisibility(View.GONE);

        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        }

        // Order matters. Options are set before translation and analysis state are applied to
        // them, and the text size comes from the activity's current dimension.
        if (currentProblem != null) {

            initOption();
            initText();
            // 翻译
            notifyFy();
            // 显示解析
            initJx();

            changeSize(((TestCommonActivity) getActivity()).dimension);

            // An already answered question is shown in its answered state, which also starts the
            // notes load.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "已答题："+currentProblem.getOption());
                showAnswerAndJX();
            }
        } else {
            Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "数据为空");
        }
    }


    /**
     * 初始化选项
     */
    private void initOption() {
        // The adapter needs the correct answer before the options are loaded, so it can colour the
        // rows. notifyOPtions then applies analysis or answered state.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());

        List<OptionsBean> item = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(item);

        notifyOPtions();
    }

    /**
     * 初始文本
     */
    private void initText() {
        // Fills the stem, the answer, the error rate and the type label. The pass label uses the
        // same two styles as setAnswerState. The thumbnail grid appears only when the question has
        // images.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        if (currentProblem.getThumb()!=null&& currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始图片
     */
    private void initJx() {
        // 解析状态下
        if (((TestCommonActivity) getActivity()).jxStart) {
            // 显示笔记栏
            bjLl.setVisibility(View.VISIBLE);

            // 显示解析栏
            // 解析
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                // The explanation panel shows if either its image or its text is present. The
                // teacher panel below follows the same rule.
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            // 老师
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
            // In analysis mode the answer row is shown at once. Outside it, every answer panel
            // stays hidden until the question is answered.
            answerLl.setVisibility(View.VISIBLE);
        } else {
            // 隐藏答案栏
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);

            bjLl.setVisibility(View.GONE);
        }
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());

        // Within a panel, the text and the image views are each hidden when their own field is
        // empty.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);

        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);


        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        }

        // The placeholder and error images are both logo_sim. After loading, the view's height is
        // set so the image keeps its aspect ratio at the view's current width.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                if (jxImage == null) {
                    return false;
                }

                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFirstResource, isFromMemoryCache))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // The height is computed from the width inside the padding. A view 900px wide with
                // no padding and an image of 600 by 400 gives a scale of 1.5 and a height of
                // 600px.
                int vw =
                        jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                params.height = vh;
                jxImage.setLayoutParams(params);

                // Returning false lets Glide still put the image into jxImage.
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                return false;
            }
        }).into(jxImage);
        // The teacher image uses the same placeholder and the same height computation, applied to
        // dbImage.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                if (dbImage == null) {
                    return false;
                }
                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFirstResource, isFromMemoryCache))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();

                int vh = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                params.height = vh;
                dbImage.setLayoutParams(params);

                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                return false;
            }
        }).into(dbImage);
    }

}
