/*
 * Shows one practice problem from CommonTestQuestionActivity and sends the user's answer to it.
 * setCurrentProblem hands the problem in, setViews builds the three lists and registers for
 * EventBus, and onViewCreated then fills the options, the texts, the fy row and the jx/db panels.
 * A tap on an option, or the 多选题 confirm button, goes through selectAnswerUp to the server. Only a
 * successful reply writes the pick into the activity's lXinfoBean and lists, updates the totals,
 * and shows the answer panels and notes. The fragment shares state with the activity through its
 * public fields (jxStart, fyStart, currentPosition, selfNext, viewpager, dimension), and EventBuss
 * messages switch size, fy, jx and clear modes in every registered instance.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.Button;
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
import com.lanravan.koalaflight.bean.WrongHistoryInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.CommonTestQuestionActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View fields are bound by ButterKnife in onCreateView, so they are null before that call. Methods
 * reached from network callbacks or events check key views such as bjLl, fyText, type or
 * mul_confirm_button1 for null before touching them.
 */
public class CommonTestQuestionFragment extends BaseFragment {


    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    /**
     * The problem this page shows, set through setCurrentProblem. After a successful answer it is
     * replaced by the entry at the same position in the activity's lists. Most methods dereference
     * it without a check, so it must be set before onViewCreated and before any option tap.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * The last notes response from getNoteList. showWrite reads it to prefill the editor, and
     * writeBj reads it to choose the noteId it sends, using "0" while it is null or has no
     * MyNotes.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Lets the scroll listener in initList fetch notes only once per fragment instance. The
     * listener is the only place that sets it to false, and nothing shown sets it back to true.
     */
    private boolean isFirstGetNotes = true;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;


    private boolean canQuestion = true;//设置是否能点击选项，防止连续点击
    /**
     * The option list and tapped index from the latest 多选题 tap. The confirm button passes them to
     * selectAnswerUp, so the confirm handler assumes at least one option has been tapped since the
     * page was built.
     */
    private Object curData = null;
    private int curPos = 0;


    /**
     * 修改字体大小
     */
    private void changeSize(double dimension) {
        // Scales every text size from a fixed base in sp (15 for titles and answers, 14 for the
        // jx/db and note texts, 12 for the wrong-rate row, 11 for the type label and fy text). For
        // example, dimension 1.2 turns 15sp into 18sp and 11sp into 13.2sp. Each call starts from
        // the base values, so repeated calls do not compound.
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11.0 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11.0 * dimension));

        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12.0 * dimension));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12.0 * dimension));

        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14.0 * dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15.0 * dimension));

        // Both adapters must already exist, because they are created in initList. NOTIFYSIZE
        // events arrive only after setViews has registered the fragment, and setViews calls
        // initList right after registering.
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();

        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }


    /**
     * 获取笔记列表
     */
    private void getNoteList() {
        // Fetches the notes for the current problem by its answerId. The result decides whether
        // the note section, the user's own note and the list of all notes are shown. The validity
        // check keeps a detached fragment from starting a request.
        if (currentProblem == null ||!Tools.isValidFragment(this)) {
            return;
        }
        NetUtils.getInstance().getNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // Session states "2", "4" and "5" log the user out: the stored user is cleared,
                // LOGIN_OUT is broadcast, the activity finishes and the login screen opens. State
                // "404" falls through with nothing done. The same handling is repeated in every
                // NetCallBack in this class.
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state)
                        || TextUtils.equals("5", state)) {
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
            public void onSuccess(String state, String code, ResultModel resultModel) {
                // The reply is kept even when the fragment is no longer valid, so showWrite and
                // writeBj see the latest notes. The views are only updated while the fragment is
                // still attached.
                currentNoteInfo = (NotesInfo)resultModel.getModel();
                if(currentNoteInfo!=null&&Tools.isValidFragment(CommonTestQuestionFragment.this)){
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }

                    /**
                     * 我的笔记
                     */
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    /**
                     * 笔记列表
                     */
                    List<NotesBean> notesBeanList = currentNoteInfo.getNotes();
                    // A non-empty note of the user's own switches the edit icon to editbj, shows
                    // the note text and its count, and sets the jiao drawable on bjText from
                    // IsStatus. Without such a note the icon is write, the panel is hidden, and
                    // the bjText drawable keeps whatever state it had before.
                    if (myNotesBean != null&&!TextUtils.isEmpty(myNotesBean.getContent())) {
                        if (editBj != null && myBjLl != null) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotesBean.getContent());
                            num.setText(myNotesBean.getZan());
                        }
                        if(TextUtils.equals(myNotesBean.getIsStatus(),"1")){
                            setDrawableLeft(bjText,R.mipmap.jiao,true);
                        }else{
                            setDrawableLeft(bjText,R.mipmap.jiao,false);
                        }
                    } else {
                        if (editBj != null && myBjLl != null) {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }
                    }
                    // An empty or null notes list only hides the section. The adapter keeps the
                    // rows it already holds from an earlier fetch.
                    if (notesBeanList != null&&notesBeanList.size()>0) {
                        if (allBjLl != null) {
                            allBjLl.setVisibility(View.VISIBLE);
                        }
                            // The notes are swapped in each time the list is fetched.
                            bjAdapter.appendAll(notesBeanList);
                    } else {
                        if (allBjLl != null) {
                            allBjLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        },NotesInfo.class);
    }


    /**
     * 解析题目的初始化
     */
    private void initJx() {
        /**
         * 解析状态
         */
        if (((CommonTestQuestionActivity) getActivity()).jxStart) {
            // In jx state each panel is shown only when it has something to show. For example, a
            // problem with an empty ThumbAnswer and an empty AnswerContent hides jxLl, while one
            // with only a ThumbAnswer image shows jxLl with the text hidden and the image visible.
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer())
                    && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher())
                    && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // The texts and image views are filled and toggled in both states. Outside jx state only
        // their parent panels are hidden, so switching to jx later needs only the parent
        // visibility to change.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // Loads the jx image with logo_sim as placeholder and error image. The listener resizes
        // the view to the image's aspect ratio once the view has a width. Returning false lets
        // Glide still set the drawable into the view itself.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (null == jxImage) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds. That is correct here
                        // only because the height is set right below to match the image's ratio.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // If ImageUtil.waitForWidth returns true, the sizing is skipped for now.
                        // The lambda it receives runs this same callback again with the same
                        // arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        // The height keeps the image's ratio within the padded width. For example,
                        // a 1000px-wide view with 20px left and right padding gives vw 960. A
                        // 480x300 image then gets scale 2.0 and vh 600, and with 10px top and
                        // bottom padding the height becomes 620.
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                })

                .into(jxImage);
        // Same loading and ratio sizing as the jx image above, applied to dbImage and
        // ThumbTeacher.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (null == dbImage) {
                            return false;
                        }
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                })
                .into(dbImage);

    }

    /**
     * Builds the adapters for the notes list, the title image grid and the options list, and
     * attaches their click handlers. It must run before any method that touches lxQuesitonAdapter,
     * bjAdapter or titleImageAdapter. The layout managers use a single column, except the title
     * images, which use three.
     */
    private void initList() {
        // The notes list has nested scrolling turned off, so it scrolls together with the outer
        // StretBackScrollView instead of on its own.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        // Tapping a note row sends a zan for that note. The row's data is cast to NotesBean.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean notesBean = (NotesBean)data;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object data, Object optional) {

            }
        });
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager1);
        // The title image adapter passes the whole thumb list as data, so the popup can page
        // through every image starting at the tapped one.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                List<String> thumbs = (List<String>)data;
                showAllImage(position,thumbs);
            }

            @Override
            public void onItemClick(int position, Object data, Object optional) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off above, so the frequent notifyDataSetChanged calls on
        // this list redraw in place without flashing.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager2);
        // Once the scroll view reports it can pull up while the activity is in jx state, the notes
        // are loaded. Because isFirstGetNotes is cleared first, later scrolls never fetch again.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp()&&isFirstGetNotes&&((CommonTestQuestionActivity) getActivity()).jxStart) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // In jx state option taps are refused with a toast, so an answer cannot be sent
                // while the solution is shown.
                if(((CommonTestQuestionActivity)getActivity()).jxStart){
                    ToastUtil.showToast(getContext(),"解析状态、不能答题");
                    return;
                }
                // 多选题 taps only edit a local comma-joined pick list in Option_temp. Nothing is
                // sent until the confirm button is pressed. Any other type title is answered on
                // the first tap.
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    List<OptionsBean> beans = (List<OptionsBean>) data;
                    OptionsBean bean = beans.get(position);

                    // The data and index of the latest tap are kept for the confirm button, which
                    // needs an OptionsBean and a list to pass to selectAnswerUp.
                    curData = data;
                    curPos = position;

                    String option = currentProblem.getOption_temp() == null ? "" : currentProblem.getOption_temp();
                    String[] ss;
                    String newOp = "";
                    // Adds or removes the tapped letter. For example, with Option_temp "A,C",
                    // tapping B gives "A,C,B" and marks B selected. Tapping C instead takes the
                    // else branch, which splits on commas and rebuilds "A" without C. The presence
                    // test is a substring match on the joined string.
                    if (option.equals("") || !option.contains(bean.getOption())) {
                        newOp = option + (option.equals("") ? bean.getOption() : "," + bean.getOption());
                       beans.get(position).setSelect(true);
                    } else {
                        ss = option.split(",");
                        for (int i = 0; i < ss.length; i++) {
                            if (!ss[i].equals(bean.getOption())) {
                                newOp += (newOp.equals("") ? ss[i] : "," + ss[i]);
                            }
                        }
                        beans.get(position).setSelect(false);
                    }
                    currentProblem.setOption_temp(newOp);
                    lxQuesitonAdapter.setSelectByMultiple(newOp, currentProblem.getTypeTitle());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    // Only two or more picks, meaning at least one comma, reveal the real submit
                    // button (mul_confirm_button2). With a single pick, button1 is shown, which
                    // only explains the two-pick rule.
                    if (newOp.contains(",")) {
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    } else {
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }
                }else{
                    //这里是一般的题---不是多选题
                    if(canQuestion){
                        Log.e("选项点击了---","1111111");
                        // Guards the activity's answer sheet index before using it. A position
                        // past the end of lXinfoBean's lists ends the tap silently.
                        if(((CommonTestQuestionActivity)getActivity()).currentPosition>=((CommonTestQuestionActivity)getActivity()).lXinfoBean.getLists().size()){
                            return;
                        }
                        LXinfoBean.ListsBean answerSheet = ((CommonTestQuestionActivity)getActivity()).lXinfoBean.getLists().get(((CommonTestQuestionActivity)getActivity()).currentPosition);
                        Log.e("答题前：",((CommonTestQuestionActivity)getActivity()).lXinfoBean.toString());
                        // A non-empty Option on the sheet entry means this problem was already
                        // answered, so the tap is ignored and canQuestion is left unchanged.
                        if(!TextUtils.isEmpty(answerSheet.getOption())){
                            return;
                        }
                        List<OptionsBean> beans = (List<OptionsBean>) data;
                        OptionsBean bean = beans.get(position);
                        // This flag is cleared before the request so that repeated taps cannot
                        // send a second answer. It is set back to true in selectAnswerUp on
                        // success or failure and at the end of saveAllQuestionHistory.
                        canQuestion = false;
                        // The result code is "1" when the tapped letter equals the stored answer
                        // and "2" otherwise. It is sent with the picked letter, and selectAnswerUp
                        // later uses it to pick the total to increment.
                        if(TextUtils.equals(currentProblem.getAnswer(),bean.getOption())){
                            Log.e("选项点击了---","33333");
                            //正确
                            selectAnswerUp("1",bean.getOption(), beans.get(position),data);
                        }else{
                            Log.e("选项点击了---","44444");
                            //错误
                            selectAnswerUp("2",bean.getOption(), beans.get(position),data);
                        }
                    }else{
                        ToastUtil.showToast(getContext(),"正在更新数据、请稍后重试");
                        return;
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object optional) {

            }
        });
    }

    /**
     * 答案初始化
     */
    private void initOption() {
        // Configures the options list for the current problem. For 多选题 it wires the two confirm
        // buttons and restores earlier picks. For other types it hides both buttons and just loads
        // the options. Both branches finish with notifyOPtions, which applies the jx and answered
        // state.
        if (currentProblem.getTypeTitle().equals("多选题")) {
            //多选的----做个判断
            mul_confirm_button1.setVisibility(View.VISIBLE);
            // An already answered 多选题 (non-empty Option) hides both confirm buttons, so the same
            // problem cannot be submitted twice from this page.
            if(!TextUtils.isEmpty(currentProblem.getOption())){
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // The listener is replaced on each call, so only the latest problem's handler is
            // active.
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submitting needs at least two picks. The pick is stored in Option only when
                    // the server accepts it, in selectAnswerUp.
                    if(currentProblem.getOption_temp().contains(",")){
                        //这样才能判断是不是多选题
                        canQuestion = false;
                        //然后调用接口
                        boolean haveAnswer = false;
                        // A pick counts as correct only when its joined string has the same length
                        // as the answer string and every answer letter is among the picks. For
                        // example, answer "A,C" with picks "C,A" (same length 3) is "1". Picks
                        // "A,B" pass the length test but miss C, giving "2". Picks "A,B,C" (length
                        // 5 against 3) skip the loop and give "2".
                        if(currentProblem.getAnswer().length()==currentProblem.getOption_temp().length()){
                            String[] rightAnswer = currentProblem.getAnswer().split(",");//[A,B]
                            String[] yourAnswer = currentProblem.getOption_temp().split(",");

                            haveAnswer = true;
                            for(int i=0;i<rightAnswer.length;i++){
                                boolean have = false;
                                for(int j=0;j<yourAnswer.length;j++){
                                    if(rightAnswer[i].equals(yourAnswer[j])){
                                        have = true;
                                        break;
                                    }
                                }
                                if(!have){
                                    //只要有一个没有-----那么你就错了。直接跳出
                                    haveAnswer = false;
                                    break;
                                }
                            }
                        }
                        // The comma-joined pick string goes to the server as the chosen option,
                        // together with the last tapped OptionsBean.
                        if(haveAnswer){
                            selectAnswerUp("1",currentProblem.getOption_temp(),((List<OptionsBean>)curData).get(curPos), curData);
                        }else{
                            selectAnswerUp("2",currentProblem.getOption_temp(),((List<OptionsBean>)curData).get(curPos), curData);
                        }
                        // The button is hidden as soon as the request starts. The onFail handler
                        // in selectAnswerUp shows it again for 多选题, so the user can retry.
                        mul_confirm_button2.setVisibility(View.GONE);
                    }else{
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });

            // This button never submits anything. It only shows the two-pick toast while fewer
            // than two options are picked.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")){
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });

            //在这里我们需要进行多选题的选项选择---和其它的不一样、
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            // The adapter is given the stored answer and the saved selection before the options
            // are appended, so the first bind already draws the right state.
            List<OptionsBean> optionsList = currentProblem.getOptions();

            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());

            // Copying the stored Option into Option_temp makes notifyOPtions, which reads
            // Option_temp, show the earlier picks of an answered 多选题.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            }

            lxQuesitonAdapter.appendAll(optionsList);
            notifyOPtions();
        } else {
            // Non-多选题 problems never show the confirm buttons, since a single tap submits.
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> optionsList = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(optionsList);
            notifyOPtions();
        }
    }

    /**
     * 初始化text
     */
    private void initText() {
        // Fills the static problem texts. A comma-separated answer is spread over up to four
        // answer views, and extra views are hidden. For example, "A,B,C" puts A, B and C in
        // rightText, rightText1 and rightText2 and hides rightText3. An answer with more than four
        // parts shows only the first four.
        String rightAnswer = currentProblem.getAnswer();
        if(rightAnswer.contains(",")){
            String[] answerS = rightAnswer.split(",");
            rightText.setText(answerS[0]);
            if(answerS.length>=2){
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(answerS[1]);
            }else{
                rightText1.setVisibility(View.GONE);
            }
            if(answerS.length>=3){
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(answerS[2]);
            }else{
                rightText2.setVisibility(View.GONE);
            }

            if(answerS.length>=4){
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(answerS[3]);
            }else{
                rightText3.setVisibility(View.GONE);
            }
        }else{
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        // The title is shown after passing through RSADataUtils.signData, the same way the TitleEn
        // text is shown in notifyFy.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());
        // IsPass "1" draws the "我考过" badge with the corner40 background and white text, and
        // anything else draws it with corner44 and grey text. setAnswerState flips between these
        // same two looks.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The title image grid is shown only when Thumb has at least one entry. A null or empty
        // list hides it.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件颜色
     */
    private void initView(boolean isDarkTheme) {
        // Sets text colors and panel backgrounds for the dark or light theme. It is called once
        // from setViews, so a theme change takes effect only when the view is built again.
        if (isDarkTheme) {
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
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            dbLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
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
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            dbLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * 通知翻译
     */
    private void notifyFy() {
        // A null fyText means the views are not bound, for example when a NOTIFYFY event reaches a
        // page without a view, so the update is skipped.
        if (fyText == null) {
            return;
        }
        // CourseClassifyType "2" hides the fy row and its button for every problem, whatever
        // IsOnEn or fyStart say.
        if(MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            return;
        }
        // With IsOnEn "1" the fy toggle is visible. Its icon shows fy_off while the activity's
        // fyStart is true and fy_on otherwise, and the TitleEn row appears only when fyStart is on
        // and TitleEn is not empty.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((CommonTestQuestionActivity) getActivity()).fyStart) {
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

    /**
     * 通知选项
     */
    private void notifyOPtions() {
        // bjLl serves as the signal that views are bound. An unbound page returns before any
        // adapter or view is touched.
        if (bjLl == null) {
            return;
        }
        // Selection is driven by Option_temp, the working pick, while setAnswered below is driven
        // by Option, the answer the server accepted. The two can differ while a 多选题 is being
        // edited.
        lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption_temp(),currentProblem.getTypeTitle());

        // In jx state the adapter shows the answer and marks the user's stored Option if there is
        // one. The jx/db panels follow the same emptiness rules as initJx and showAnswerAndJX.
        if (((CommonTestQuestionActivity) getActivity()).jxStart) {
            //更新解析状态
            lxQuesitonAdapter.setJxButton(true);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----","解析状态下未答过"+currentProblem.getOption());
            } else {
                //这个时候需要更新了。你已经答过了
                Log.e("-----","解析状态下已答过"+currentProblem+currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            bjLl.setVisibility(View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer())
                    && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher())
                    && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside jx state the answered look still comes from Option, so an answered problem
            // stays marked, but all solution panels are hidden.
            lxQuesitonAdapter.setJxButton(false);
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * 全部做题历史记录
     */
    private void saveAllQuestionHistory(String answerstate, String isNext) {
        Log.e("选项点击了---","888888");
        List<WrongHistoryInfo> dataList;
        // Keeps a per-problem history list in shared preferences under "WrongHistoryInfo". A
        // missing or empty list starts a fresh one.
        dataList = SpUtil.getDataList(getContext(), "WrongHistoryInfo", WrongHistoryInfo.class);
        if (dataList == null || dataList.size() <= 0) {
            //创建
            dataList = new ArrayList<>();
        }
        boolean flag = false;
        //已经存过
        for (int i = 0; i < dataList.size(); i++) {
            // For an existing entry with the same answerId, an answer equal to the stored answer
            // adds 1 to RightNum and anything else resets it to 0. For example, RightNum 2 with a
            // correct answer becomes 3. The list is saved each time a match is found.
            if (TextUtils.equals(dataList.get(i).getAnswerId(), currentProblem.getAnswerId())) {
                if(TextUtils.equals(currentProblem.getAnswer(),answerstate)){
                    dataList.get(i).setRightNum(1 + dataList.get(i).getRightNum());
                }else{
                    dataList.get(i).setRightNum(0);
                }
                dataList.get(i).setMyAnswer(answerstate);
                SpUtil.saveDataList(getContext(), "WrongHistoryInfo", dataList);
                flag = true;
            }
        }
        //没有存过---那么新生成一条。
        WrongHistoryInfo wrongHistoryInfo = new WrongHistoryInfo();
        // A new entry is always built, but it is added only when no existing entry matched (flag
        // false). Comma answers are judged with Tools.validExamCorrect and single answers with a
        // plain string compare.
        wrongHistoryInfo.setAnswer(currentProblem.getAnswer());
        wrongHistoryInfo.setAnswerId(currentProblem.getAnswerId());
        wrongHistoryInfo.setMyAnswer(answerstate);
        if(currentProblem.getAnswer().contains(",")){
            //多选题
            if(Tools.validExamCorrect(answerstate,currentProblem.getAnswer())){
                wrongHistoryInfo.setRightNum(1);
            }else{
                wrongHistoryInfo.setRightNum(0);
            }
        }else{
            if(TextUtils.equals(currentProblem.getAnswer(),answerstate)){
                wrongHistoryInfo.setRightNum(1);
            }else{
                wrongHistoryInfo.setRightNum(0);
            }
        }
        if(!flag){
            //没有找到！
            dataList.add(wrongHistoryInfo);
        }
        SpUtil.saveDataList(getContext(), "WrongHistoryInfo", dataList);

        Log.e("做题记录", SpUtil.getDataList(getContext(), "WrongHistoryInfo", WrongHistoryInfo.class).toString());
        //判断是否要删除题目？
        if (TextUtils.equals(isNext, "1")) {
            // The list is read back from preferences before the threshold check, so the RightNum
            // examined is the value just saved.
            dataList = SpUtil.getDataList(getContext(), "WrongHistoryInfo", WrongHistoryInfo.class);
            for (int i = 0; i < dataList.size(); i++) {
                if (TextUtils.equals(dataList.get(i).getAnswerId(), currentProblem.getAnswerId())) {
                    int rated = dataList.get(i).getRightNum();
                    // DelectTimes defaults to "0", and a threshold of 0 never triggers removal.
                    // For example, with DelectTimes "3", a RightNum of 3 posts NOTIFYDELECT
                    // carrying the answerId. With RightNum 2 the pager moves to the next item if
                    // selfNext is on. A stored value that is not a number makes parseInt throw.
                    int fixed = Integer.parseInt(SpUtil.getStringSP(getContext(), "DelectTimes", "0"));
                    if (rated >= fixed && fixed != 0) {
                        //如果当前题目做对的次数大于或等于删除的次数的时候
                        //删除当前的错题
                        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYDELECT);
                        eventBuss.setMessage(currentProblem.getAnswerId());
                        EventBus.getDefault().post(eventBuss);

                    } else {
                        if (((CommonTestQuestionActivity) getActivity()).selfNext) {
                            ((CommonTestQuestionActivity) getActivity()).viewpager.setCurrentItem(((CommonTestQuestionActivity) getActivity()).currentPosition + 1);
                        }
                    }
                }
            }
        }
        canQuestion = true;
    }

    /**
     * 设置图片
     * @param title
     * @param drawableId 图片id
     * @param isDisplay 是否显示
     */
    private void setDrawableLeft(TextView title, int drawableId, boolean isDisplay) {
        // Draws the drawable left of the text when isDisplay is true and clears the left drawable
        // otherwise. The bounds start at x = -5 and run to the drawable's minimum width and
        // height.
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(isDisplay ? drawable : null, null, null, null);
    }

    /**
     * Opens a centered popup with a pager over all thumb images, starting at the tapped position,
     * and dims the activity window to 0.1 until it is dismissed.
     */
    private void showAllImage(int position, List<String> thumbs) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable, so a tap
        // outside or the back key dismisses the popup, and the dismiss listener then restores full
        // window alpha.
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
        viewPager.setAdapter(new MyImageAdapter(thumbs,getActivity(),popupWindow));
        viewPager.setCurrentItem(position);
        TextView current = view.findViewById(R.id.currentPosition);
        // The counter is one-based. The int sum is computed before string concatenation, so
        // position 2 of 5 images shows "3/5". The page listener keeps it in step while swiping.
        current.setText(position+1+"/"+thumbs.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current.setText(position+1+"/"+thumbs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows one image in a zoomable PhotoView, enabled with a maximum scale of 10, inside a
     * centered popup. Tapping the image dismisses it and restores window alpha.
     */
    private void showBigImage(String image){
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10f);
        Glide.with(getContext()).load(image).error(R.mipmap.logo_sim).into(photoView);
        PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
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
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a bottom popup editor for the user's own note. It is prefilled from currentNoteInfo
     * when a non-empty note exists, and the remaining-character counter counts down from 200.
     */
    private void showWrite(){
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = view.findViewById(R.id.edit);
        final TextView number = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout ll = view.findViewById(R.id.ll);
        // The popup's background follows the app's dark-theme flag, read when the popup opens.
        if(MyApplication.getInstance().isDarkTheme()){
            ll.setBackgroundResource(R.drawable.corner100);
        }else{
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if(currentNoteInfo!=null){
            NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
            if(myNotesBean!=null&&!TextUtils.isEmpty(myNotesBean.getContent())){
                editText.setText(currentNoteInfo.getMyNotes().getContent());
                editText.setSelection(editText.getText().toString().length());
                // The counter is 200 minus the current length. For example, a 30-character saved
                // note shows 170 and the cursor is placed at its end. The TextWatcher below
                // recomputes it after each edit.
                number.setText("剩余"+(200-editText.getText().toString().length())+"字");
            }
        }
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
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setCursorVisible(true);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               number.setText("剩余"+(200-s.length())+"字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is refused with a toast. Otherwise the popup
                // closes and the trimmed text is sent.
                if(TextUtils.isEmpty(editText.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the note text for the current problem and chapter. A noteId of "0" is used when no
     * note of the user's own is known, otherwise the existing note's id. A successful reply
     * reloads the notes so the panel shows the saved text.
     */
    private void writeBj(String content){
        String noteId = currentNoteInfo==null||currentNoteInfo.getMyNotes()==null?"0":currentNoteInfo.getMyNotes().getNoteId();
        NetUtils.getInstance().write("0", currentProblem.getAnswerId(), noteId, currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state)
                        || TextUtils.equals("5", state)) {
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
            public void onSuccess(String state, String code, ResultModel resultModel) {
                getNoteList();
            }
        },LXAnswerInfo.class);
    }


    /**
     * Sets the activity window's alpha. Popups call it with 0.1 or 0.25 when shown and with 1 on
     * dismiss. It assumes the fragment is attached, since getActivity() is used directly.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Hides the note, answer, jx and db panels together. NOTIFYCLEAR uses it to return the page to
     * the unanswered look.
     */
    public void hideAnswerAndJX() {
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Receives app-wide EventBuss messages on the main thread with priority 100. Every registered
     * page reacts, not just the visible one.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        // NOTIFYSIZE is handled before the null check, so font size changes apply even to a page
        // without a problem.
        if (buss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) buss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if (buss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        /**
         * 解析
         */
        if (buss.getState() == EventBuss.NOTIFYJX) {

            // Switching to jx shows the solution and loads notes only for a problem already
            // answered. notifyOPtions then applies jx state to the options either way.
            if(!TextUtils.isEmpty(currentProblem.getOption())){
                showAnswerAndJX();
            }
            // CourseClassifyType "2" also hides the 多选题 confirm buttons in jx state. The null
            // check covers pages whose views are not bound.
            if(MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
                if(mul_confirm_button1!=null){
                    mul_confirm_button1.setVisibility(View.GONE);
                    mul_confirm_button2.setVisibility(View.GONE);
                }
            }
            notifyOPtions();
        }
        /**
         * 更新选项列表，因为要切换状态
         */
        if (buss.getState() == EventBuss.NOTIFYCLEAR) {
            // On clear, CourseClassifyType "2" brings back button1, the one that shows the
            // two-pick hint, for 多选题 and hides both buttons otherwise.
            if(MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
                if(mul_confirm_button1!=null){
                    if(currentProblem.getTypeTitle().equals("多选题")){
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }else{
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }
                }
            }

            // Clears the working pick and every option's select flag, then reloads the list, so
            // the page looks unanswered. The stored Option on the problem is left unchanged.
            currentProblem.setOption_temp("");
            lxQuesitonAdapter.setSelectByMultiple("", currentProblem.getTypeTitle());
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for(int i=0;i<currentProblem.getOptions().size();i++){
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // position is the string given to setCurrentProblem, and this log is its only use in the
        // class.
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", position + ":" + getClass().toString() + ":onDestroyView");
    }

    @Override
    public void onDetach() {
        // Drops the root view and the adapters of the notes and title image lists, and unregisters
        // from EventBus. After detach these two list fields are null.
        super.onDetach();
        if (rootView != null) {
            rootView = null;
        }
        if (bjAdapter != null && allRecyclerview != null) {
            allRecyclerview.setAdapter(null);
            allRecyclerview.clearOnChildAttachStateChangeListeners();
            allRecyclerview.clearOnScrollListeners();
            allRecyclerview = null;
        }
        if(titleRecyclerView!=null){
            titleRecyclerView.setAdapter(null);
            titleRecyclerView.clearOnScrollListeners();
            titleRecyclerView.clearOnChildAttachStateChangeListeners();
            titleRecyclerView = null;
        }
        // Pairs with the register call in setViews. Without it, a detached page would keep
        // receiving EventBuss messages.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The layout for this page, inflated by the base class.
     */
    @Override
    public int getRootViewId() {
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Fills the page only when a problem was set beforehand. It relies on setViews having already
     * created the adapters. Order matters: initOption loads the options, initText the texts,
     * notifyFy the fy row, and initJx the solution panels, and then the activity's current font
     * scale is applied.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((CommonTestQuestionActivity) getActivity()).dimension);
            //如果是解析状态
            if (!TextUtils.isEmpty(currentProblem.getOption())&&Tools.isValidFragment(this)) {
                // An answered problem shows its answer panels and loads notes straight away, even
                // outside jx state.
                showAnswerAndJX();
            }
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reads currentProblem to
     * build the page. Nothing here redraws a page that is already built.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean data,String position) {
        this.currentProblem = data;
        this.position = position;
    }

    private String position;

    @Override
    public void setViews() {
        // The isRegistered check keeps a repeated setViews call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Shows the answer row and the jx/db panels that have content, then fetches notes. It is
     * reached after a successful answer, from onViewCreated for answered problems, and from
     * NOTIFYJX.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer())
                && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher())
                && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }


    /**
     * Handles the fy toggle, full-screen jx/db images, the note editor and the "我考过" badge.
     */
    @OnClick({R.id.fy_button,R.id.db_text,R.id.jx_text,R.id.editBj,R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((CommonTestQuestionActivity) getActivity()).fyStart = !((CommonTestQuestionActivity) getActivity()).fyStart;
                // fyStart lives on the activity and is flipped here. The broadcast then makes
                // every page run notifyFy with the new value.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.type:
                setAnswerState();
                break;
        }
    }

    public ProblemAndAnswerSheet.ListsBean getCurrentProblem() {
        return currentProblem;
    }


    /**
     * 给别人笔记点赞
     * @param bean
     */
    private void giveOtherZan(NotesBean bean){
        // Sends a zan for another user's note on the current problem. On success the notes are
        // fetched again so the count refreshes.
        NetUtils.getInstance().zan(currentProblem.getAnswerId(), bean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String state, String code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state)
                        || TextUtils.equals("5", state)) {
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
            public void onSuccess(String state, String code, ResultModel resultModel) {
                getNoteList();
            }
        },LXAnswerInfo.class);
    }

    /**
     * 选择答案提交接口,以及修改本地数据
     * @param result
     * @param rightResult
     */
    private void selectAnswerUp(String result,String rightResult,OptionsBean bean,Object data) {
        // The position is read before the request. The reply then updates the sheet entry that was
        // current at tap time, even if the pager has moved since.
        final int answerPosition = ((CommonTestQuestionActivity) getActivity()).currentPosition;
        NetUtils.getInstance().newTestQuestionClickOption(((CommonTestQuestionActivity) getActivity()).isValue,
                ((CommonTestQuestionActivity) getActivity()).isType, rightResult,
                currentProblem.getAnswerId(), result,
                DateUtil.getCurrentTime(),new NetCallBack() {

            @Override
            public void onFail(String state, String code, String msg) {
                // A failure reopens taps right away and shows the 多选题 submit button again, because
                // the confirm handler hid it.
                canQuestion = true;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                if (mul_confirm_button2 != null && currentProblem.getTypeTitle().equals("多选题")) {
                    mul_confirm_button2.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("2", state) || TextUtils.equals("4", state)
                        || TextUtils.equals("5", state)) {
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
            public void onSuccess(String state, String code, ResultModel resultModel) {
                Log.e("选项点击了---","555555");
                // A reply arriving after the fragment left its activity is ignored, which leaves
                // canQuestion false on this instance.
                if(getActivity()==null){
                    return;
                }
                //调用成功修改本地数据
                ((CommonTestQuestionActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(rightResult);
                ((CommonTestQuestionActivity) getActivity()).lists.get(answerPosition).setOption(rightResult);
                // currentProblem becomes the activity's own list entry, now carrying the accepted
                // Option, so later reads on this page see the answered state.
                currentProblem = ((CommonTestQuestionActivity) getActivity()).lists.get(answerPosition);
                // Totals are stored as strings and incremented by parsing. For example, TotalYes
                // "7" becomes "8" for result "1", and result "2" raises TotalNo instead.
                if(TextUtils.equals(result,"1")){
                    ((CommonTestQuestionActivity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((CommonTestQuestionActivity) getActivity()).lXinfoBean.getTotalYes())+1+"");
                    Log.e("选项点击了---","66666");
                }else{
                    ((CommonTestQuestionActivity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((CommonTestQuestionActivity) getActivity()).lXinfoBean.getTotalNo())+1+"");
                    Log.e("选项点击了---","777777");
                }
                // The options are redrawn as answered with the accepted option, and the tapped
                // bean is marked selected before the range refresh.
                lxQuesitonAdapter.setAnswered(true, ((CommonTestQuestionActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).getOption());
                bean.setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) data).size());
                showAnswerAndJX();
                ((CommonTestQuestionActivity) getActivity()).thisTimelists.add(currentProblem);

                // Auto-advance happens only for a correct answer with selfNext on. It updates the
                // activity's position first and then moves its viewpager to the next item.
                if (((CommonTestQuestionActivity) getActivity()).selfNext&&TextUtils.equals(result,"1")&&((CommonTestQuestionActivity) getActivity()).viewpager!=null) {
                    ((CommonTestQuestionActivity) getActivity()).setCurrentPos(answerPosition+1);
                    ((CommonTestQuestionActivity) getActivity()).viewpager.setCurrentItem(answerPosition + 1);
                }
                canQuestion = true;
            }
        }, LXAnswerInfo.class);

    }

    /**
     * 切换我考过状态
     */
    private void setAnswerState(){

        // Flips the "我考过" state for the current problem on the server. The badge changes only
        // after success, and the type null check skips the update when the view is gone.
        NetUtils.getInstance().actSavePass(currentProblem.getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String state, String code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }
                        if (TextUtils.equals("2", state) || TextUtils.equals("4", state)
                                || TextUtils.equals("5", state)) {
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
                    public void onSuccess(String state, String code, ResultModel resultModel) {
                        //修改状态
                        if (type == null) return;
                        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                            currentProblem.setIsPass("0");
                            // The local count follows the flip. For example, IsPass "1" with
                            // PassNums 12 becomes "0" with 11 and the grey look, and the reverse
                            // adds one and uses the white look.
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
                },LXinfoBean.class);
    }
}
