/*
 * Shows one question in review mode: its text, options, images, explanation, teacher answer, an
 * optional translation, the user's own note and a paged list of other users' notes. The host
 * TestCommonViewActivity hands in the question with setCurrentProblem before the view exists.
 * setViews then builds the three adapters and onViewCreated fills them from that question. Several
 * methods read shared flags on the host activity (jxStart, fyStart, dimension, currentPosition,
 * isHasBought, feeIndex), and EventBus events change text size, translation, explanation,
 * clearing, note replies and theme. Notes come from NetUtils one page at a time, guarded by
 * isLoad, a 5-second release timer and a delayed height recalculation of the note list.
 */
package com.lanravan.koalaflight.local_fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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
import com.lanravan.koalaflight.local_activity.TestCommonViewActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Most methods read currentProblem without a null check, so the host must set it before any click,
 * scroll or event handler here can run; only onViewCreated, getMyNote, getNoteList and a few event
 * branches tolerate null.
 */
public class TestCommonViewFragment extends BaseFragment {
    /**
     * Adapter for other users' notes; filled a page at a time by getNoteList, emptied by
     * initNoteList, and cleared and set to null in onDetach.
     */
    private BJ_V1Adapter bjAdapter;
    /**
     * Adapter for the answer options; this class drives it through setAnswer, setAnswered,
     * setJxButton, setFYButton and setTextSize, and always rebinds it afterwards.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Adapter for the question's thumbnail grid; a tap on a thumbnail opens that image in the
     * in-place viewer rather than in a popup.
     */
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    /**
     * The id db_text is bound to an ImageView; tapping it opens the teacher image in a popup
     * through showBigImage.
     */
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fyText)
    TextView fyText;
    /**
     * The id jx_text is bound to an ImageView; tapping it opens the answer image in a popup
     * through showBigImage.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    /**
     * Status line under the note list; getNoteList switches it between the loading tip, the
     * pull-up tip and the end-of-list tip.
     */
    @BindView(R.id.note_load_tips)
    TextView note_load_tips;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.sort_hottest)
    TextView sort_hottest;
    @BindView(R.id.sort_newest)
    TextView sort_newest;
    /**
     * Outer scroller for the whole page; its scroll listener, set in initList, fetches the next
     * note page and runs the note guide.
     */
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.usBj)
    TextView usBj;
    /**
     * Despite its name this is a TextView; initText puts the question title in it and notifyFy
     * puts the English title in webviewEn.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.wrongText)
    TextView wrongText;



    /**
     * In-place image viewer that showBigImg sizes and fills; it lives inside single_img_panel,
     * which replaces the thumbnail grid while shown.
     */
    @BindView(R.id.pv_img)
    PhotoView photoView;

    @BindView(R.id.single_img_panel)
    LinearLayout single_img_panel;

    /**
     * Closes the in-place viewer and brings the thumbnail grid back.
     */
    @BindView(R.id.restore_img_btn)
    Button restore_img_btn;


    /**
     * Opens ImageDraftDataActivity with the URL of the last thumbnail tapped (g_url).
     */
    @BindView(R.id.draft_img_btn)
    Button draft_img_btn;



    /**
     * Last NotesInfo received from either getMyNote or getNoteList; showWrite uses it to prefill
     * the editor and writeBj takes the existing note id from it.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Sent to the server as the sort parameter; the sort_hottest button sets 1 and the sort_newest
     * button sets 2.
     */
    private int notesSortFlag = 1; //1 是top

    /**
     * Cleared after the first note page that arrives successfully.
     */
    private boolean isFirstGetNotes = true;

    /**
     * When the logged-in user's mobile equals this value, the whole note block is hidden and no
     * note requests are sent; getMobile is called on the user object unchecked, so a logged-in
     * user must exist.
     */
    private String hidePhone = "100000000000";

    /**
     * The body is empty, so nothing from this fragment is written into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    /**
     * Scales each text view from a fixed base size in sp by the given factor; for example a factor
     * of 1.2 gives the explanation 14 × 1.2 = 16.8 sp, the address 11 × 1.2 = 13.2 sp and the
     * title 15 × 1.2 = 18 sp.
     */
    private void changeSize(double dimension) {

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

        // Both adapters get the same factor and are fully rebound so the option and note rows
        // follow it; initList must already have created them.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();

        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();

    }

    /**
     * Fetches page "0" only to refresh the user's own note (content, like count and icon); it
     * never touches the note list, so writeBj calls it after a save.
     */
    private void getMyNote() {
        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
            return;
        }

        // The bound views may be shown before a question is set; without one there is no answer id
        // to ask for.
        if (currentProblem == null) return;

        // Arguments are the page as a string, the sort flag as a string, the question's answer id
        // and the current time.
        NetUtils.getInstance().getNotesListWithSort("0", notesSortFlag + "", currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // Codes 2, 4 and 5 log the user out: the saved user is cleared, LOGIN_OUT is
                // broadcast, the host finishes and the login screen opens; any other code only
                // shows the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                // The note info is stored before the view check, so showWrite and writeBj see the
                // newest data even when the screen is gone.
                currentNoteInfo = (NotesInfo) model.getModel();
                // A response can arrive after onDetach has dropped the view; these null checks
                // stop it from touching views that are gone.
                if (editBj == null) return;
                if (currentNoteInfo != null) {
                    if (bjLl != null)
                        bjLl.setVisibility(VISIBLE);
                    if (myBjText == null) return;
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    currentNoteInfo.getNotes();

                    // A non-empty own note switches the pencil to the edit icon, shows the note
                    // and its like count, and puts the icon left of bjText only when isStatus is
                    // "1".
                    if (myNotesBean != null && (!TextUtils.isEmpty(myNotesBean.getContent()))) {
                        Log.e("||||||||||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "比较");
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }

                    } else {
                        // With no own note the pencil shows the write icon and the own-note row is
                        // hidden.
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(GONE);
                    }

                }
            }
        }, NotesInfo.class);
    }

    /**
     * Next note page to request; it grows by one only when a page comes back with notes and
     * initNoteList resets it to 0.
     */
    private int page = 0;

    /**
     * True while the note guide is pinning the scroll position; every scroll then jumps back to py
     * until the 3.5-second timer in showInitNoteGuide clears it.
     */
    private boolean isGuide = false;

    /**
     * Scroll offset taken the first time the guide is allowed to show; later scrolls during the
     * guide return to this offset.
     */
    private int py = 0;

    /**
     * Distance of the note block from the window top in dp, stored with py and sent to the guide
     * dialog.
     */
    private int guideDistanceDp = 0;

    /**
     * Mirror of every note appended to bjAdapter; the height recalculation, the reply update for
     * GLOBAL_NOTE_UPDATE and the guide all read it instead of the adapter.
     */
    private List<NotesBean> all_notes = new ArrayList<>();

    /**
     * Set while a page request is pending; sort buttons refuse to act and further getNoteList
     * calls return at once while it is true.
     */
    private boolean isLoad = false;

    /**
     * Loads the next page of other users' notes, appends it to the adapter and to all_notes,
     * refreshes the own-note row from the same response, and later resizes the list to fit its
     * content.
     */
    private void getNoteList() {
        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
            return;
        }
        // The scroll listener can fire many times per pull, so overlapping requests are dropped
        // here instead of being queued.
        if (isLoad) {
            Log.e("ccccccccccccccccc load  ------- ", "load ");
            return;
        }
        // The flag is released by onFail or by this 5-second timer, never by onSuccess; after a
        // successful page another pull is therefore accepted only once the timer has fired, e.g. a
        // pull at 0 s starts a request, a pull at 2 s is ignored and a pull at 6 s goes through.
        isLoad = true;
        note_load_tips.setText("数据加载中...");
        allBjLl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (stretbackscrollview != null) {
                    if (!isFinishLoadData) {
                        note_load_tips.setText("上拉继续加载...");
                    }
                    // Scrolling back up by 200 px moves the view off the pull-up edge, so the next
                    // pull by the user is a fresh trigger rather than a repeat.
                    stretbackscrollview.scrollTo(stretbackscrollview.getScrollX(), stretbackscrollview.getScrollY() - 200);
                }
                isLoad = false;
            }
        }, 5000);
        // The flag and the timer are set before this check, so without a question the guard still
        // stays closed until the timer releases it.
        if (currentProblem == null) return;
        NetUtils.getInstance().getNotesListWithSort(page + "", notesSortFlag + "", currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                isLoad = false;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                // The own-note part of the response is handled the same way as in getMyNote, so
                // one list request refreshes both rows.
                currentNoteInfo = (NotesInfo) model.getModel();
                if (editBj == null) return;
                if (currentNoteInfo != null) {
                    if (bjLl != null)
                        bjLl.setVisibility(VISIBLE);
                    if (myBjText == null) return;
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> usersNotesBean = currentNoteInfo.getNotes();

                    if (myNotesBean != null && (!TextUtils.isEmpty(myNotesBean.getContent()))) {
                        Log.e("||||||||||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "比较");
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());
                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }

                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(GONE);
                    }

                    // A non-empty page moves the page index on and makes the block visible; the
                    // same notes go into the adapter and into all_notes so the two stay in step.
                    if (usersNotesBean != null && usersNotesBean.size() > 0) {
                        page++;
                        allBjLl.setVisibility(VISIBLE);
                        bjAdapter.append(usersNotesBean);
                        all_notes.addAll(usersNotesBean);
                    } else {
                        isFinishLoadData = true;
                        note_load_tips.setText("~~~我是有底线的~~~");
                        if (page == 0) {
                            allBjLl.setVisibility(GONE);
                        }
                    }

                    if (allBjLl == null) return;
                    // Waits 1300 ms so the new rows have been laid out before the list height is
                    // compared and replaced.
                    allBjLl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            /*根据内容重新计算list的高度*/
                            if (allRecyclerview != null && ((all_notes.size() > 1 && allRecyclerview.getHeight() < all_notes.size() * 200) || requireCacl)) {
                                if (oldCount == all_notes.size()) {
                                    usersNotesBean.size();
                                }
                                // Remembers how many notes the last resize was based on.
                                oldCount = all_notes.size();

                                // Once set, every later page is resized without the height test,
                                // and initNoteList knows it must shrink the list before a reload.
                                requireCacl = true;
                                Log.e("cccccccccccccccccccccccccccccccccccc   c--ccc 222222222",
                                        allRecyclerview.getHeight() + ":" + allRecyclerview.getMeasuredHeight() + ":" + oldCount + "=============" + allRecyclerview.getHeight()
                                                + "<---->" + all_notes.size() * 200);
                                ViewGroup.LayoutParams layoutParams = allRecyclerview.getLayoutParams();
                                // The list sits inside the outer scroller with nested scrolling
                                // off, so it is given an explicit height rather than scrolling by
                                // itself.
                                layoutParams.height = (all_notes.size() > 0 ? all_notes.size() : 1) * 500;
                                allRecyclerview.setLayoutParams(layoutParams);
                                allRecyclerview.requestLayout();

                                if (all_notes.size() > 0) {
                                    // With rows present, RvScrollHeightUtil gets the list so it
                                    // can update the scroll content height from it.
                                    RvScrollHeightUtil.updateScrollContentHeight(allRecyclerview, allRecyclerview);
                                }

                            } else if (allRecyclerview != null && usersNotesBean.size() <= 0 && all_notes.size() > 1 && allRecyclerview.getHeight() < all_notes.size() * 200) {
                                ViewGroup.LayoutParams layoutParams = allRecyclerview.getLayoutParams();
                                layoutParams.height = (all_notes.size() > 0 ? all_notes.size() : 1) * 500;
                                allRecyclerview.setLayoutParams(layoutParams);
                                allRecyclerview.requestLayout();
                                Log.e("cccccccccccccccccccccccccccccccccccccccccccccc cacla", "cacl h ==" + all_notes.size() + " (" + all_notes.size() * 200 + ")");

                                if (all_notes.size() > 0) {
                                    RvScrollHeightUtil.updateScrollContentHeight(allRecyclerview, allRecyclerview);
                                }

                            }
                        }
                    }, 1300);
                    // Set only after a page came back with note info.
                    isFirstGetNotes = false;
                }
            }
        }, NotesInfo.class);
    }

    /**
     * Becomes true after the first resize in getNoteList and stays true in the shown code.
     */
    private boolean requireCacl = false;
    private int oldCount = 0;
    private boolean isDo = false;

    /**
     * Set when an empty page arrives and cleared by initNoteList; while true, the 5-second timer
     * keeps the end tip instead of restoring the pull-up tip.
     */
    private boolean isFinishLoadData = false;

    /**
     * Resets the note list before a fresh load from page 0; callers always follow it with
     * getNoteList.
     */
    private void initNoteList() {
        allBjLl.setVisibility(GONE);
        isFinishLoadData = false;
        // After an earlier resize the list may be thousands of pixels tall; shrinking it to 300 px
        // first lets the height test start over when the new pages arrive.
        if (allRecyclerview.getHeight() > 0 && all_notes.size() > 0 && requireCacl) {
            Log.e("ccccccccccccc 222222222", "initNoteList ===== " + allRecyclerview.getHeight());

            ViewGroup.LayoutParams layoutParams = allRecyclerview.getLayoutParams();
            layoutParams.height = 300;
            allRecyclerview.setLayoutParams(layoutParams);
            allRecyclerview.requestLayout();
        }

        bjAdapter.clear();
        all_notes.clear();
        page = 0;
        // The block is shown again right away; getNoteList hides it if the first page turns out
        // empty.
        allBjLl.setVisibility(VISIBLE);

    }


    /**
     * Fills the page once the view and adapters exist, but only when a question has been set;
     * otherwise nothing is filled.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        myBjLl.setVisibility(GONE);

        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        }
        if (currentProblem != null) {
            // Options, text, translation and explanation are set up before the size change because
            // changeSize rebinds the adapters these steps fill.
            initOption();
            initText();
            notifyFy();
            initJx();
            // The host must be TestCommonViewActivity; its dimension field gives the current
            // text-size factor.
            changeSize(((TestCommonViewActivity) getActivity()).dimension);
            // A stored option means the question was already answered, so the answer panel is
            // shown and the first note page is requested at once.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "已答题：" + currentProblem.getOption());
                showAnswerAndJX();
            }
        } else {
            Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", "数据为空");

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Registers for EventBus only once, because the fragment may be set up again while still
     * registered, then builds the lists and applies the current theme.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(false);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initList();
        initView(MyApplication.getInstance().isDarkTheme());

    }



    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment_v3;
    }

    /**
     * The host's question object, not a copy; this class changes it in place (pass state, pass
     * count, chosen option, option selection), so the host sees those changes.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Kept by the two-argument setter.
     */
    private String position;


    /**
     * Applies dark or light colours and backgrounds to the texts, panels and image buttons; it
     * runs at setup and again on GLOBAL_THEME_UPDATE.
     */
    private void initView(boolean isNight) {
        if (isNight) {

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
        // When watermarks are turned on, the current project's watermark text goes in a
        // one-element array to WatermarkUtils over the address panel with the value 16.
        if (MyApplication.isShowWaterMark()) {
            String waterMark = MyApplication.getInstance().getCurrentProject().getWaterMark();
            String[] waterMarks = {waterMark};
            WatermarkUtils.addRandomWatermark(addressLL, waterMarks, 16);
        }

    }

    /**
     * URL of the last thumbnail tapped; it stays empty until a thumbnail is tapped, so the draft
     * button then sends an empty URL.
     */
    private String g_url = "";

    @OnClick({R.id.editBj, R.id.jx_text, R.id.db_text, R.id.type, R.id.fy_button, R.id.restore_img_btn,

            R.id.sort_hottest, R.id.sort_newest,
            R.id.draft_img_btn
    })
    public void onViewClicked(View view) {
        // If the host is no longer a valid activity the paywall check is skipped and the click is
        // handled normally.
        if (Tools.isValidActivity(getActivity())) {
            TestCommonViewActivity activity = (TestCommonViewActivity) getActivity();
            if (activity.isHasBought) {
                //不处理
            } else {
                if (activity.currentPosition >= activity.feeIndex && activity.feeIndex >= 0) {
                    Tools.showAppDialogOfCommon(ll, activity, "", "100");
                    return;
                }
            }
        }
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            // Leaves the in-place image viewer and shows the thumbnail grid again.
            case R.id.restore_img_btn:
                single_img_panel.setVisibility(GONE);
                titleRecyclerView.setVisibility(VISIBLE);

                break;

            case R.id.draft_img_btn:
                Intent intent = new Intent(getActivity(), ImageDraftDataActivity.class);
                intent.putExtra("url",g_url);
                startActivity(intent);
                break;

            // Toggles the user's passed mark for this question on the server.
            case R.id.type:
                setAnswerState();
                break;
            // The translation switch is a host-wide flag; NOTIFYFY reaches every registered
            // question fragment, this one too, and each one calls notifyFy with the new value.
            case R.id.fy_button:
                ((TestCommonViewActivity) getActivity()).fyStart = !((TestCommonViewActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;

            case R.id.sort_hottest:
                // Changing the sort while a page is pending would mix two orders in one list, so
                // the tap is refused until isLoad clears.
                if (isLoad) {
                    ToastUtil.showToast(getActivity(), "数据处理中，请稍后...");
                    return;
                }
                notesSortFlag = 1;
                sort_hottest.setBackgroundResource(R.drawable.corner32);
                sort_hottest.setTextColor(getResources().getColor(R.color.white, null));
                sort_newest.setBackgroundResource(R.drawable.corner32_reverse);
                sort_newest.setTextColor(getResources().getColor(R.color.searchhead, null));
                // The sort flag must be set before the reset and reload so the new page 0 uses it.
                initNoteList();
                getNoteList();
                break;
            case R.id.sort_newest:
                if (isLoad) {
                    ToastUtil.showToast(getActivity(), "数据处理中，请稍后...");
                    return;
                }
                sort_newest.setBackgroundResource(R.drawable.corner32);
                sort_newest.setTextColor(getResources().getColor(R.color.white, null));
                sort_hottest.setBackgroundResource(R.drawable.corner32_reverse);
                sort_hottest.setTextColor(getResources().getColor(R.color.searchhead, null));
                notesSortFlag = 2;
                initNoteList();
                getNoteList();
                break;
            default:
                break;
        }
    }


    /**
     * Drops the root view, the adapters and the list listeners so the detached fragment holds no
     * views, then unregisters from EventBus; pending callbacks then meet null views, which is why
     * they check fields such as editBj and allBjLl.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (rootView != null) {

            rootView = null;
        }


        // The note list is only released when its adapter still exists, so an already-nulled
        // adapter leaves allRecyclerview as it was.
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
     * A touch listener that returns true consumes every touch, so the scroller can no longer be
     * dragged.
     */
    private void disableScrollView(ScrollView scrollView) {
        scrollView.setOnTouchListener((v, event) -> true); // Disable touch
    }

    /**
     * Removing the listener gives touches back to the scroller.
     */
    private void enableScrollView(ScrollView scrollView) {
        scrollView.setOnTouchListener(null); // Enable touch
    }

    /**
     * Sends the pass toggle for this question and, on success, flips the state locally instead of
     * reloading; e.g. isPass "1" with 5 passes becomes "0" with 4 and a grey button, and "0" with
     * 4 becomes "1" with 5 and a white-on-colour button.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                if (type == null) return;
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums((currentProblem.getPassNums() - 1));
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums((currentProblem.getPassNums() + 1));
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }, LXinfoBean.class);
    }


    /**
     * Likes another user's note and, on success, updates that row locally rather than reloading
     * the list.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                // The count is stored as a string: null or empty counts as 0, so "" becomes "1"
                // and "7" becomes "8"; a non-numeric string makes Integer.valueOf throw
                // NumberFormatException.
                int zan = 0;
                String zanStr = notesBean.getZan();
                if (zanStr != null && !zanStr.equals("")) {
                    zan = Integer.valueOf(zanStr);
                }
                zan++;
                notesBean.setZan(zan + "");
                // The row is marked as liked and only that item is refreshed in the adapter.
                notesBean.setIsZan("1");
                bjAdapter.updateItem(notesBean);
            }
        }, LXAnswerInfo.class);
    }


    /**
     * Reveals the answer area, shows the explanation and teacher panels only when they have text
     * or an image, and starts a fresh note load from page 0.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer())
                && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher())
                && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        // For the hidden user the note block stays hidden and no note request is sent.
        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        } else {

            initNoteList();
            getNoteList();

        }

    }


    /**
     * The correct answer goes to the adapter before the options are added, then notifyOPtions
     * decides whether the answered state and explanation markers show.
     */
    private void initOption() {
        //初始化  数据
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> list = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(list);
        notifyOPtions();
    }

    private void initText() {
        // The title is passed through RSADataUtils.signData before display; the English title in
        // notifyFy is handled the same way.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // Both branches show the same pass count; only the button style tells whether this user
        // has marked the question passed.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // The thumbnail grid shows only when the question has at least one image.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(GONE);
        }

    }

    /**
     * Sets up the explanation and teacher panels from the host's jxStart flag and loads both
     * images; text and image visibility are set separately, so a panel can show text only, image
     * only or both.
     */
    private void initJx() {
        //初始化解析
        if (((TestCommonViewActivity) getActivity()).jxStart) {
            bjLl.setVisibility(VISIBLE);

            if (TextUtils.isEmpty(currentProblem.getThumbAnswer())
                    && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(currentProblem.getThumbTeacher())
                    && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(GONE);
            } else {
                //显示老师答疑
                dbLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(GONE);
            answerLl.setVisibility(GONE);
            dbLl.setVisibility(GONE);
            bjLl.setVisibility(GONE);
        }

        // 解析
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(!TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.VISIBLE : GONE);
        dbText.setVisibility(!TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.VISIBLE : GONE);
        jxImage.setVisibility(!TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.VISIBLE : GONE);
        dbImage.setVisibility(!TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.VISIBLE : GONE);
        // This check comes after the jxStart branch so the hidden user never sees the note block,
        // even in explanation mode.
        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        }
        // Glide loads the answer image with the placeholder shown while loading and on error; the
        // listener returns false, so Glide still puts the image into the view itself.
        Glide.with(getActivity())
                .load(currentProblem.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (jxImage == null) return false;
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams linearParams = jxImage.getLayoutParams(); //取控件当前的布局参数
                        // The height is scaled to the inner width so the image keeps its aspect
                        // ratio under FIT_XY; a view 600 px wide with no padding and a 300 × 200
                        // image gives scale 2 and a height of 400 px.
                        float scale = ((float) (jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight())) / resource.getIntrinsicWidth(); // 获取缩放比例
                        linearParams.height = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(linearParams);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(jxImage);

        // Same loading and resizing as the answer image, applied to the teacher image.
        Glide.with(getActivity())
                .load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (dbImage == null) return false;
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams linearParams = dbImage.getLayoutParams(); //取控件当前的布局参数
                        float scale = ((float) (dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight())) / resource.getIntrinsicWidth(); // 获取缩放比例
                        linearParams.height = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(linearParams);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(dbImage);


    }

    /**
     * Applies the host-wide translation flag: for a question with an English version ("1") the
     * switch is shown, and when the flag is on the English title is shown (only if it is
     * non-empty) and the adapter shows translated options; other questions hide everything about
     * translation.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((TestCommonViewActivity) getActivity()).fyStart) {
                //开启翻译
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : VISIBLE);
                // The switch shows the off icon while translation is on, so the icon shows what
                // the next tap will do.
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                //关闭
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(GONE);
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

    /**
     * Flips translation for this question only, from the adapter's own flag rather than the host
     * flag, so other pages keep their state; NOTIFYFY_SINGLE runs it only when the event's id
     * matches this question.
     */
    private void notifySingleFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            if (!lxQuesitonAdapter.getFYButton()) {
                //开启翻译
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : VISIBLE);
            } else {
                //关闭
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(GONE);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {
            fyRe.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Syncs the option list and the answer panels with the host's jxStart flag; in explanation
     * mode the panels show and the chosen option, if any, is marked, otherwise the panels hide and
     * an unanswered question has all its option selections cleared.
     */
    private void notifyOPtions() {
        //选项
        if (((TestCommonViewActivity) getActivity()).jxStart) {
            //已解析
            lxQuesitonAdapter.setJxButton(true);

            if (TextUtils.isEmpty(currentProblem.getOption())) {
                //尚未答过
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
            } else {
                Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            bjLl.setVisibility(VISIBLE);
            answerLl.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer())
                    && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(currentProblem.getThumbTeacher())
                    && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(GONE);
            } else {
                //显示老师答疑
                dbLl.setVisibility(View.VISIBLE);
            }
        } else {

            //未解析
            lxQuesitonAdapter.setJxButton(false);

            if (TextUtils.isEmpty(currentProblem.getOption())) {
                //尚未答过
                Log.e("||||||||||||||||||||||||||||||||||| LxDetail_V1Fragment", currentProblem.getOption() + ":" + ((TestCommonViewActivity) getActivity()).jxStart);
                // Clearing every option's select flag on the shared question object before
                // re-adding makes an unanswered question show no selection.
                int size = currentProblem.getOptions().size();
                for (int i = 0; i < size; i++) {
                    OptionsBean optionsBean = currentProblem.getOptions().get(i);
                    optionsBean.setSelect(false);
                }
                lxQuesitonAdapter.appendAll(currentProblem.getOptions());
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            jxLl.setVisibility(GONE);
            answerLl.setVisibility(GONE);
            dbLl.setVisibility(GONE);
            bjLl.setVisibility(GONE);
        }

        // Applied last so that neither branch above can show the note block to the hidden user.
        if (MyApplication.getInstance().user.getMobile().equals(hidePhone)) {
            bjLl.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    private void initList() {
        // The note list sits inside the outer scroller, so it does not take focus or scroll by
        // itself, and with no item animator appended rows appear without animation.
        allRecyclerview.setHasFixedSize(false);
        allRecyclerview.setNestedScrollingEnabled(false);
        allRecyclerview.setFocusable(false);
        allRecyclerview.setFocusableInTouchMode(false);
        allRecyclerview.setItemAnimator(null);

        bjAdapter = new BJ_V1Adapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager gridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(gridLayoutManager1);
        // Tapping a note sends a like for it; the adapter hands over the NotesBean as the item.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                NotesBean notesBean = (NotesBean) item;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object item, Object type) {
                NotesBean notesBean = (NotesBean) item;
            }

        });


        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Thumbnails are laid out in three vertical columns.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(gridLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                // The adapter passes the whole URL list and the tapped index; the chosen URL is
                // kept in g_url for the draft button and shown in place.
                if (item != null && item instanceof List) {
                    List<String> list = (List<String>) item;
                    String url = list.get(position);
                    g_url = url;

                    showBigImg(url);

                }
            }

            @Override
            public void onItemClick(int position, Object item, Object type) {

            }
        });


        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The option list runs with change animations off, so notifyItemRangeChanged after an
        // answer redraws rows without a fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager gridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(gridLayoutManager2);


        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // A pull at the bottom loads the next note page only when the question is answered
                // or the host is in explanation mode; isLoad is the only throttle here, and
                // reaching the end does not stop these calls.
                if (scrollView.isCanPullUp() && (currentProblem.getOption() != null && !currentProblem.getOption().equals("") || ((TestCommonViewActivity) getActivity()).jxStart)) {
                    getNoteList();

                }


                // Runs on every scroll change; showInitNoteGuide returns early unless the guide is
                // still due or currently pinning the scroll.
                showInitNoteGuide();
            }
        });


        // This screen only reviews questions, so a tap on an option shows a message and changes
        // nothing.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                //不能答题
                ToastUtil.showToast(getContext(), "回顾状态、不能答题！");
            }

            @Override
            public void onItemClick(int position, Object item, Object type) {

            }
        });

    }


    /**
     * Opens a bottom popup to write or edit the user's own note, with a paste button, a
     * remaining-character counter and confirm and cancel buttons; a confirmed non-empty text is
     * sent through writeBj.
     */
    private void showWrite() {
        // Reset on every open; it becomes true only when the note text is filled from the
        // clipboard.
        MyApplication.isCopyNote = false;
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText edit = view.findViewById(R.id.edit);
        // 粘贴板
        Button paste_btn = view.findViewById(R.id.paste_btn);
        LinearLayout paste_btn_panel = view.findViewById(R.id.paste_btn_panel);

        paste_btn.setOnClickListener(v -> {

            Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaa copy", "copy");
            // The pasted text is compared with equals, so the helper must return a non-null
            // string; on a non-empty paste the clipboard is cleared and the paste panel hidden.
            String text = ToastUtil.pasteTextFromClipboard(getActivity());
            if (!text.equals("")) {
                edit.setText(text);
                MyApplication.isCopyNote = true;
                ToastUtil.clearClipboard(getActivity());
                paste_btn_panel.setVisibility(View.GONE);
            }
        });

        TextView num = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // An existing note is prefilled with the cursor at its end and the counter set to 200
        // minus its length, e.g. a 35-character note shows 165.
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null) {
            if (!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                edit.setText(currentNoteInfo.getMyNotes().getContent());
                edit.setSelection(edit.getText().toString().length());
                num.setText("剩余" + (200 - edit.getText().toString().length()) + "字");
            }
        }

        PopupWindow popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setFocusable(true);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        // Anchored on this.ll, the fragment's bound layout, because the local ll above refers to
        // the popup's own layout.
        popupWindow2.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 25% while the popup is open and restored by the dismiss
        // listener.
        backgroundAlpha(0.25f);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        edit.setOnClickListener(view1 -> {
            // The paste panel shows only when the field is focusable and the clipboard has text.
            if (!edit.isFocusable()) {
                paste_btn_panel.setVisibility(View.GONE);
            } else {
                boolean flag = ToastUtil.hasClipboardText(getActivity());
                if (flag) {
                    // 此时剪贴板有数据
                    paste_btn_panel.setVisibility(View.VISIBLE);
                } else {
                    // 此时剪贴板无数据
                    paste_btn_panel.setVisibility(View.GONE);
                }

            }


            edit.setCursorVisible(true);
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
                // The counter is display only; it goes negative past 200 characters unless the
                // layout limits the field.
                num.setText("剩余" + (200 - editable.length()) + "字");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input, or only spaces, is refused with a prompt and the popup stays open.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow2.dismiss();
                // The trimmed text is sent after the popup closes.
                writeBj(edit.getText().toString().trim());
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
    }


    /**
     * Dialog-based editor for the same note, seeded with currentNoteInfo; its confirmed text goes
     * to writeBj just as with showWrite.
     */
    private void showWrite_old() {
        EditInputDialog editInputDialog = new EditInputDialog(currentNoteInfo);
        editInputDialog.setOnConfirmListener(s -> {
            writeBj(s);

        });
        editInputDialog.show(getChildFragmentManager(), "EditInputDialog");


    }


    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }

    /**
     * Must run before the view is created so onViewCreated can fill the page; the position string
     * is only stored.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * Handles events on the main thread with priority 100; each state is checked in turn, so one
     * event runs at most the branch matching its state.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss mEvents) {
        if (mEvents.getState() == EventBuss.NOTIFYSIZE) {
            // NOTIFYSIZE must carry a Double; the cast unboxes it, and any other message type
            // throws ClassCastException.
            changeSize((double) mEvents.getMessage());
        }
        if (mEvents.getState() == EventBuss.NOTIFYFY && currentProblem != null) {
            notifyFy();
        }
        // NOTIFYFY_SINGLE
        if (mEvents.getState() == EventBuss.NOTIFYFY_SINGLE) {
            //处理广播指定的情况
            Object message = mEvents.getMessage();
            // NOTIFYFY_SINGLE is meant for one question only: its message must equal this
            // question's answer id, and a detached fragment ignores it.
            if (message != null && currentProblem != null && Tools.isValidFragment(this)) {
                Log.e("cccccccccccccccccccccccccccccccccccccc ", "noti = " + message + ":" + currentProblem.getAnswerId());
                if (message.equals(currentProblem.getAnswerId())) {
                    Log.e("cccccccccccccccccccccccccccccccccccccc 222222", "noti = " + message + ":" + currentProblem.getAnswerId());
                    notifySingleFy();
                }

            }

        }

        if (mEvents.getState() == EventBuss.NOTIFYJX) {
            if (currentProblem == null) return;
            // Answered questions are left as they are, because their answer and explanation state
            // is already on screen.
            if (currentProblem.getOption() != null && !currentProblem.getOption().equals("")) {
                return;
            }
            notifyOPtions();

        }
        // NOTIFYCLEAR turns off explanation and answered markers, clears every option selection,
        // re-adds the options and hides the answer panels.
        if (mEvents.getState() == EventBuss.NOTIFYCLEAR) {
            if (currentProblem == null) return;
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            int size = currentProblem.getOptions().size();
            for (int i = 0; i < size; i++) {
                OptionsBean optionsBean = currentProblem.getOptions().get(i);
                optionsBean.setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
        // GLOBAL_NOTE_UPDATE
        if (mEvents.getState() == EventBuss.GLOBAL_NOTE_UPDATE) {
            if (getActivity() == null) return;
            // A reply update counts only when notes are visible (explanation mode or answered) and
            // the event's id equals this question's answer id; currentProblem is read here without
            // a null check.
            if (((TestCommonViewActivity) getActivity()).jxStart
                    || !TextUtils.isEmpty(currentProblem.getOption())) {
                if (mEvents.getMessage() != null &&
                        mEvents.getMessage().toString().equals(currentProblem.getAnswerId())) {
                    //处理界面 评论
                    String note = SpUtil.getStringSP(MyApplication.getInstance(), "note_id_data_" + mEvents.getMessage(), "");
                    if (note != null && !note.equals("")) {
                        try {

                            JSONObject jsonObject = new JSONObject(note);
                            String id = jsonObject.optString("id", "");
                            NotesBean targetBean = null;
                            int all_notesSize = all_notes.size();
                            for (int i = 0; i < all_notesSize; i++) {
                                NotesBean notesBean = all_notes.get(i);
                                if (id.equals(notesBean.getNoteId())) {
                                    targetBean = notesBean;
                                    break;
                                }
                            }

                            // When the note is in the loaded list, its first reply is created
                            // locally from the stored content and the current user's name (only if
                            // it had none), its reply count goes up by one and only that row is
                            // refreshed.
                            if (targetBean != null) {
                                if (targetBean.getResNoteCount() <= 0) {
                                    NotesBean temp_NotesBean = new NotesBean();
                                    temp_NotesBean.setContent(jsonObject.optString("content"));
                                    temp_NotesBean.setUserName(MyApplication.getInstance().user.getUserName());
                                    targetBean.setRes_note(temp_NotesBean);
                                }

                                targetBean.setResNoteCount(targetBean.getResNoteCount() + 1);

                                bjAdapter.updateItem(targetBean);
                            } else {
                                // Thrown on purpose so that a missing note and a JSON error both
                                // end in the same full reload.
                                throw new Exception("数据为空！");
                            }

                        } catch (Exception e) {
                            // Any failure falls back to reloading the note list from page 0, but only
                            // while isLoad lets getNoteList load; else the list would stay empty.
                            if (!isLoad) {
                                initNoteList();
                                getNoteList();
                            }
                        }

                    } else if (!isLoad) {
                        initNoteList();
                        getNoteList();
                    }

                }
            }
        }

        // GLOBAL_THEME_UPDATE
        if (mEvents.getState() == EventBuss.GLOBAL_THEME_UPDATE) {
            initView(MyApplication.getInstance().isDarkTheme());
            if (lxQuesitonAdapter != null) {
                lxQuesitonAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Saves the user's own note for this question; the note id is "0" when no own note is known
     * and the existing id otherwise.
     */
    private void writeBj(String content) {
        NotesInfo.MyNotesBean myNotesBean = null;
        if (currentNoteInfo != null) {
            myNotesBean = currentNoteInfo.getMyNotes();
        }
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(),
                myNotesBean == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", content,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String extra, ResultModel model) {

                        // After a save only the own-note row is refreshed; the other users' list
                        // is not reloaded.
                        getMyNote();
                    }
                }, LXAnswerInfo.class);
    }


    /**
     * Hides every answer-related panel, including the note list; the null check on bjLl skips it
     * after the view is gone.
     */
    public void hideAnswerAndJX() {

        if (bjLl != null) {
            bjLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            allBjLl.setVisibility(View.GONE);
        }
    }


    /**
     * Records an answer for the host's current question and reveals the answer; for test_type "2"
     * it counts locally without a request, otherwise only after commonClickOption succeeds.
     */
    private void selectAnswerUp(String isYes, String option, OptionsBean optionsBean, Object obj) {

        TestCommonViewActivity mBag_activity = (TestCommonViewActivity) getActivity();
        if (mBag_activity == null) return;
        String test_type = mBag_activity.test_type;
        if (test_type != null && test_type.equals("2")) {

            // 错题重做：不走接口，直接计分，并显示答案解析
            Log.e("----------------------------------------------- 1111", "错题重做");
            // The option is written into both host lists at currentPosition, and currentProblem is
            // then pointed at the lists entry so later code sees the answer.
            mBag_activity.lXinfoBean.getLists().get(mBag_activity.currentPosition).setOption(option);
            mBag_activity.lists.get(mBag_activity.currentPosition).setOption(option);
            //处理已做题数据
            currentProblem = mBag_activity.lists.get(mBag_activity.currentPosition);
            if (TextUtils.equals(isYes, "1")) {
                // Totals are kept as strings; "12" becomes "13", and a non-numeric total makes
                // parseInt throw NumberFormatException.
                mBag_activity.lXinfoBean.setTotalYes(Integer.parseInt(mBag_activity.lXinfoBean.getTotalYes()) + 1 + "");
            } else {
                mBag_activity.lXinfoBean.setTotalNo(Integer.parseInt(mBag_activity.lXinfoBean.getTotalNo()) + 1 + "");
            }

            if (getActivity() == null) return;
            if (mBag_activity.lXinfoBean == null) return;
            lxQuesitonAdapter.setAnswered(true, mBag_activity.lXinfoBean.getLists().get(mBag_activity.currentPosition).getOption());
            optionsBean.setSelect(true);
            // obj must be the option list; all of its rows are rebound so the selected and correct
            // markers update together.
            lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) obj).size());
            showAnswerAndJX();
            // The answered question is also added to the host's thisTimelists.
            mBag_activity.thisTimelists.add(currentProblem);


            //自动跳页
            if (getActivity() == null) return;
            if (mBag_activity.lXinfoBean == null) return;
            // With selfNext on, only a correct answer (isYes "1") moves the host to the next page;
            // a wrong one stays so the explanation can be read.
            if (mBag_activity.selfNext) {
                if (TextUtils.equals(isYes, "1")) {
                    if (mBag_activity.viewpager == null) return;
                    mBag_activity.setCurrentPos(mBag_activity.currentPosition + 1);
                    mBag_activity.viewpager.setCurrentItem(mBag_activity.currentPosition + 1);
                }
            }
        } else {
            // Sends the option, answer id, correctness, the host's isValue and isType, the
            // project's cat id and the time.
            final int answerPosition = mBag_activity.currentPosition;
            NetUtils.getInstance().commonClickOption(option, currentProblem.getAnswerId(), isYes,
                    ((TestCommonViewActivity) getActivity()).isValue,
                    ((TestCommonViewActivity) getActivity()).isType,
                    MyApplication.getInstance().getCurrentProject().getCatId(),
                    DateUtil.getCurrentTime()
                    , new NetCallBack() {
                        @Override
                        public void onFail(String code, String extra, String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getContext(), msg);
                            }
                            if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                                MyApplication.getInstance().saveUser(null);
                                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                if (getActivity() != null) {
                                    getActivity().finish();
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            } else if (TextUtils.equals("404", code)) {

                            }
                        }

                        @Override
                        public void onSuccess(String code, String extra, ResultModel model) {
                            // The host may have gone while the request ran, so the success path
                            // checks it again before touching its lists.
                            if (getActivity() == null) return;
                            if (mBag_activity.lXinfoBean == null) return;

                            mBag_activity.lXinfoBean.getLists().get(answerPosition).setOption(option);
                            mBag_activity.lists.get(answerPosition).setOption(option);
                            //处理已做题数据
                            currentProblem = mBag_activity.lists.get(answerPosition);
                            if (TextUtils.equals(isYes, "1")) {
                                mBag_activity.lXinfoBean.setTotalYes(Integer.parseInt(mBag_activity.lXinfoBean.getTotalYes()) + 1 + "");
                            } else {
                                mBag_activity.lXinfoBean.setTotalNo(Integer.parseInt(mBag_activity.lXinfoBean.getTotalNo()) + 1 + "");
                            }

                            if (getActivity() == null) return;
                            if (mBag_activity.lXinfoBean == null) return;
                            lxQuesitonAdapter.setAnswered(true, mBag_activity.lXinfoBean.getLists().get(answerPosition).getOption());
                            optionsBean.setSelect(true);
                            lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) obj).size());
                            showAnswerAndJX();

                            mBag_activity.thisTimelists.add(currentProblem);


                            //自动跳页
                            if (getActivity() == null) return;
                            if (mBag_activity.lXinfoBean == null) return;
                            if (mBag_activity.selfNext) {
                                if (TextUtils.equals(isYes, "1")) {
                                    if (mBag_activity.viewpager == null) return;
                                    mBag_activity.setCurrentPos(answerPosition + 1);
                                    mBag_activity.viewpager.setCurrentItem(answerPosition + 1);
                                }
                            }
                        }
                    }, LXAnswerInfo.class);
        }
    }


    // 设置或移除左侧图标
    private void setDrawableLeft(TextView textView, int resourceId, boolean isShowDrawable) {
        Drawable drawable = getResources().getDrawable(resourceId);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isShowDrawable ? drawable : null, null, null, null);
    }


    /**
     * Dims or restores the whole activity window; 1 is fully opaque and the popups here use 0.25
     * or 0.1 while open.
     */
    public void backgroundAlpha(float bgAlpha) {
        if (getActivity() == null) return;
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Shows the images in a centred swipeable popup starting at index i, with a counter such as
     * "1/3" for i = 0 of three images that follows each page change.
     */
    private void showAllImage(int i, List<String> list) {

        View view = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        MyImageAdapter adapter = new MyImageAdapter(list, getActivity(), popupWindow);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(i);
        TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText((i + 1) + "/" + list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows one image in a centred zoomable popup (max scale 10) over a window dimmed to 10%; a
     * tap on the image closes it.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.image);



        imageView.enable();
        imageView.setMaxScale(10);
        Glide.with(getContext())
                .load(url)
                .error(R.mipmap.logo_sim)
                .into(imageView);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Builds the same swipeable image popup as showAllImage, starting at index i with the same
     * counter.
     */
    private void showDraftMode(int i, List<String> list) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        MyImageAdapter adapter = new MyImageAdapter(list, getActivity(), popupWindow);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(i);
        TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText((i + 1) + "/" + list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Shows one image inside the page in place of the thumbnail grid, sized to the screen width
     * minus 67 dp with its aspect ratio kept; zoom is limited to 5.
     */
    private void showBigImg(String imgPath) {

        single_img_panel.setVisibility(VISIBLE);
        titleRecyclerView.setVisibility(GONE);
        photoView.enable();
        photoView.setMaxScale(5);

        Glide.with(getActivity())
                .load(imgPath)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        Log.e("------------------------------------------- onResourceReady ", model);

                        final int width, height;
                        width = resource.getIntrinsicWidth();
                        height = resource.getIntrinsicHeight();

                        int screenWidth = ScreenUtils.getScreenWidth();
                        int maxWidth = screenWidth - DpToPxUtils.dp2px(getActivity(), 67.0f);
                        // On a 1080 px screen at density 3, 67 dp is 201 px, so the width is 879
                        // px; a 293 × 200 image scales by 3 to 879 × 600.
                        int maxSetWidth = (int) (maxWidth * 1.0f);

                        float scaling = maxSetWidth * 1.0f / width;
                        //按照图片的宽高比例来计算缩放后的高度
                        int maxSetHeight = (int) (height * scaling);

                        //设置imageview固定尺寸
                        ViewGroup.LayoutParams p = photoView.getLayoutParams();
                        p.width = maxSetWidth;
                        p.height = maxSetHeight;
                        photoView.setLayoutParams(p);



                        // The listener returns true, so Glide does not set the image itself; the
                        // drawable is set in a post so the new size is applied first.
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
                })
                .fitCenter()
                .error(R.mipmap.logo_sim)
                .into(photoView);

    }


    /**
     * Same in-place sizing and loading as showBigImg.
     */
    private void showBigImg_old(String imgPath) {

        single_img_panel.setVisibility(VISIBLE);
        titleRecyclerView.setVisibility(GONE);
        photoView.enable();
        photoView.setMaxScale(5);

        Glide.with(getActivity())
                .load(imgPath)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        Log.e("------------------------------------------- onResourceReady ", model);

                        final int width, height;
                        width = resource.getIntrinsicWidth();
                        height = resource.getIntrinsicHeight();

                        int screenWidth = ScreenUtils.getScreenWidth();
                        int maxWidth = screenWidth - DpToPxUtils.dp2px(getActivity(), 67.0f);
                        int maxSetWidth = (int) (maxWidth * 1.0f);

                        float scaling = maxSetWidth * 1.0f / width;
                        //按照图片的宽高比例来计算缩放后的高度
                        int maxSetHeight = (int) (height * scaling);

                        //设置imageview固定尺寸
                        ViewGroup.LayoutParams p = photoView.getLayoutParams();
                        p.width = maxSetWidth;
                        p.height = maxSetHeight;
                        photoView.setLayoutParams(p);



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
                })
                .fitCenter()
                .error(R.mipmap.logo_sim)
                .into(photoView);

    }

    /**
     * Shows the note-list guide at most once: it needs the app-wide flag, loaded notes, no saved
     * "note_list_guide" marker and a version value below 100.0, and the note block must have
     * scrolled into the top two thirds of the screen.
     */
    public void showInitNoteGuide() {
        if (!MyApplication.isNoteListGuide) {

            return;
        }

        // While the guide is active every scroll is undone by scrolling back to py, so the user
        // stays at the spot the dialog points to.
        if (isGuide) {
            stretbackscrollview.post(() -> {

                stretbackscrollview.stopNestedScroll();
                stretbackscrollview.smoothScrollTo(0, py);

            });
            return;
        }

        if (all_notes == null || all_notes.size() <= 0) {
            Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa showInitNoteGuide ", "数据为空");
            return;
        }
        String s1 = all_notes.get(0).getNoteId();

        if (getActivity() == null) {
            return;
        }
        String note_list_guide = SpUtil.getStringSP(getActivity(), "note_list_guide", "");
        if (note_list_guide != null && !note_list_guide.equals("")) {
            return;

        }

        // The version value is parsed with Double.valueOf, so a non-numeric value throws
        // NumberFormatException.
        if (Double.valueOf(Tools.getCurrentVersion(getActivity())) >= 100.0) {
            return;
        }

        if (note_list_guide != null && !note_list_guide.equals("")) {
            return;
        }


        int screenHeight = ScreenUtils.getScreenHeight();
        int h = Tools.getDistanceToWindowTop(allBjLl);
        /*转化为 dp*/
        int h1 = DpToPxUtils.px2dp(getActivity(), h);

        // Integer arithmetic gives the limit; with a 2400 px screen it is 2400 − 800 = 1600, so a
        // block 1700 px down waits and one 1200 px down shows the guide.
        if (h > (screenHeight - (screenHeight / 3))) {
            isGuide = false;
            enableScrollView(stretbackscrollview);
            return;
        }
        isGuide = true;

        // Only the first call that qualifies records the scroll offset and the dp distance; later
        // calls reuse them.
        if (py == 0) {
            py = stretbackscrollview.getScrollY();
            guideDistanceDp = h1;
        }


        // The marker is saved before the dialog so the guide does not repeat after the app
        // restarts, and the app-wide flag below stops it for the rest of this run.
        SpUtil.saveStringToSP(getActivity(), "note_list_guide", "1");
        int jx_text_top = 0;
        jx_text_top = DpToPxUtils.px2dp(getActivity(), screenHeight);
        jx_text_top = jx_text_top / 2;

        stretbackscrollview.post(() -> {

            stretbackscrollview.stopNestedScroll();
            stretbackscrollview.smoothScrollTo(0, py);

        });
        // The dialog gets the first note's id and a string made of the guide distance in dp and
        // that id, e.g. "320:" followed by the id.
        Tools.showAppDialogOfCommon(ll, getActivity(), s1, "710", guideDistanceDp + ":" + s1);
        MyApplication.isNoteListGuide = false;
        enableScrollView(stretbackscrollview);

        // After 3.5 seconds the scroll pinning ends and touches on the scroller are enabled again
        // if the view still exists.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                isGuide = false;
                if (stretbackscrollview != null) {
                    enableScrollView(stretbackscrollview);
                }

            }
        }, 3500);
    }

}
