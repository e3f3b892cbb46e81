/*
 * Shows one question from a ProblemAndAnswerSheet inside a VideoCheckWrongDetailActivity host: its
 * title, options, title images, answer texts and images, and a notes area filled from the network.
 * The host's jxStart, fyStart and dimension fields decide which sections show and how large the
 * text is. EventBuss messages re-apply that state: NOTIFYSIZE rescales text, NOTIFYFY redraws the
 * fy views, NOTIFYJX redraws the answer sections and NOTIFYCLEAR resets the options.
 * setCurrentProblem has to come before view creation, and setViews has to build the adapters
 * before onViewCreated fills them. getNoteList fetches the notes, and a successful note write or
 * giveOtherZan request fetches them again.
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
import com.lanravan.koalaflight.local_activity.VideoCheckWrongDetailActivity;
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

/**
 * Each getActivity() cast assumes the host is a VideoCheckWrongDetailActivity; another host would
 * fail with ClassCastException at the first event, click or view creation that reads jxStart,
 * fyStart or dimension.
 */
public class VideoCheckWrongDetailFragment extends BaseFragment {


    /**
     * Despite its name this is a TextView; initText puts the question title in it, and notifyFy
     * fills the English title into webviewEn.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;

    /**
     * Every text, visibility rule and request in this class reads this object, and
     * setAnswerState's success callback changes its isPass and passNums in place rather than on a
     * copy.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Built in initList, so it is null until setViews runs; it holds the option rows and the
     * adapter-wide flags (answer, answered state, jx and fy buttons, text size) the rows draw
     * from.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    /**
     * Shows the list from NotesInfo.getNotes; clicking an item sends giveOtherZan for that note.
     */
    private BJAdapter bjAdapter;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;


    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    /**
     * Latest NotesInfo from getNoteList, null before the first successful fetch; showWrite
     * pre-fills the user's own note from it and writeBj sends its note id, or "0" when there is
     * none.
     */
    private NotesInfo currentNoteInfo;

    @BindView(R.id.dbText)
    TextView dbText;

    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;

    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    /**
     * Shows the question's thumb URLs three per row; clicking one opens showAllImage at that
     * index.
     */
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.fyText)
    TextView fyText;

    @BindView(R.id.webviewEn)
    TextView webviewEn;

    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    /**
     * Lets the scroll listener fetch notes at most once per fragment instance; it only turns false
     * when a fetch actually starts, which needs both pull-up and jxStart.
     */
    private boolean isFirstGetNotes = true;

    /**
     * Must be called before the view is created. onViewCreated skips every init step when
     * currentProblem is null, the event handler then only applies the text size, and click
     * actions dereference it unguarded.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view the base class returns; they stay null until this
        // runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getRootViewId() {
        // ButterKnife throws for a required view that is missing, so this layout must contain
        // every id bound above.
        return R.layout.lx_fragment;
    }


    /**
     * Nothing is loaded here; content comes from setCurrentProblem and from the requests further
     * down.
     */
    @Override
    public void initData() {
    }


    /**
     * MAIN delivers on the UI thread, so the view calls below are allowed; priority 100 puts this
     * subscriber ahead of lower-priority subscribers of the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss messageEvent) {

        // Text size is handled before the null check, so a fragment without a problem still
        // follows size changes.
        if (messageEvent.getState() == EventBuss.NOTIFYSIZE) {
            //字体通知
            double rat = (double) messageEvent.getMessage();
            changeSize(rat);


        }
        // Every later branch reads currentProblem, so a fragment without a problem ignores them.
        if (currentProblem == null) {
            return;
        }

        // A click on fy_button in this class posts this event after flipping the host's fyStart;
        // notifyFy then reads the new flag.
        if (messageEvent.getState() == EventBuss.NOTIFYFY) {
            //翻译通知
           notifyFy();


        }

        // The event carries no state of its own; the host's jxStart decides which branch runs.
        if (messageEvent.getState() == EventBuss.NOTIFYJX) {
            //开始解析


            if (((VideoCheckWrongDetailActivity) getActivity()).jxStart) {
                // The answered state comes from the stored option string: empty means not answered
                // with an empty selection, otherwise the option string is passed as the chosen
                // answer.
                lxQuesitonAdapter.setJxButton(true);
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    //未答题情况下

                    lxQuesitonAdapter.setAnswered(false, "");
                    Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
                } else {
                    Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());

                }

                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);

                // jxLl hides only when both the answer image URL and the answer text are empty;
                // one of the two is enough to show it. dbLl follows the same rule with the teacher
                // fields.
                if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.GONE);
                } else {
                    jxLl.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                    dbLl.setVisibility(View.GONE);
                } else {
                    dbLl.setVisibility(View.VISIBLE);
                }


            } else {
                // With jxStart off the answered state is still restored, but all four sections
                // hide.
                lxQuesitonAdapter.setJxButton(false);
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    //未答题情况下
                    lxQuesitonAdapter.setAnswered(false, "");
                } else {
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());

                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                dbLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }
            // The flags above are set on the adapter as a whole, so every row is rebound rather
            // than a single one.
            lxQuesitonAdapter.notifyDataSetChanged();


        }

        // Resets the question: each option's select flag is cleared in place, the same list is
        // handed to the adapter again, and the answer sections and bjLl are hidden.
        if (messageEvent.getState() == EventBuss.NOTIFYCLEAR) {

            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();




        }






    }


    private void initOption() {
        // Called only from onViewCreated once a problem is set; the adapter gets the correct
        // answer, the options and showRight(true), while answered and jx state are added later by
        // the event handler.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());

        List<OptionsBean> optionsBeans = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(optionsBeans);
        lxQuesitonAdapter.showRight(true);


    }



    private void initText() {
        // The title is passed through RSADataUtils.signData and the result is shown as plain text.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        wrongLv.setText(currentProblem.getErrorRate());
        addrPlace.setText(currentProblem.getTypeTitle());


        // Only the exact string "1" counts as passed; null or any other value gets the grey
        // corner44 style. Both branches show the same count and differ only in colours, the same
        // two styles setAnswerState uses after a toggle.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }

        // A null list and an empty list both hide the image grid, so appendAll only runs with at
        // least one URL.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * With isOnEn equal to "1" the fy label and button show and the host's fyStart picks the
     * branch; any other value hides all fy views and turns the adapter's fy button off. Runs from
     * onViewCreated and on each NOTIFYFY event.
     */
    private void notifyFy(){

        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((VideoCheckWrongDetailActivity) getActivity()).fyStart) {
                //开启翻译

                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // Even with fyStart on, fyRe appears only when titleEn is non-empty; the button
                // shows fy_off while fy is on and fy_on while it is off.
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // setFYButton is an adapter-wide flag, so both branches rebind every row.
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
     * Scales each text view from a fixed base size in sp: with rat 1.2 the 15sp views become 18sp,
     * the 14sp ones 16.8sp, the 12sp ones 14.4sp and the 11sp ones 13.2sp. The bases are
     * constants, so repeated calls do not compound.
     */
    private void changeSize(double rat) {
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * rat));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * rat));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * rat));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * rat));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rat));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rat));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rat));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rat));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rat));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * rat));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * rat));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * rat));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rat));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * rat));

        // Both adapters get the same factor and are rebound so rows already on screen pick it up;
        // this needs initList to have created them.
        lxQuesitonAdapter.setTextSize(rat);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(rat);
        bjAdapter.notifyDataSetChanged();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops a destroyed view from receiving events, and onViewCreated registers
        // again when a new view is made.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    private void initList() {
        // Starts with no data; getNoteList fills it.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column StaggeredGridLayoutManager lays the rows out as a plain vertical list;
        // setOrientation repeats the constructor's orientation.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {

                // The item object is cast to NotesBean, so the adapter has to pass one.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);


            }

            @Override
            public void onItemClick(int position, Object object, Object state) {

            }
        });


        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three columns for the title images.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // Here the item object is the whole thumb list, not one URL, so the pager can open
                // at position within all images.
                List<String> thumb = (List<String>) object;
                showAllImage(position,thumb);

            }

            @Override
            public void onItemClick(int position, Object object, Object state) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations for questionList are turned off just before this, so item changes
        // rebind without the cross-fade.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager2);


        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {


                // Notes load lazily: the first scroll event at which the view reports it can be
                // pulled up while jxStart is on starts getNoteList. Scrolls with jxStart off leave
                // isFirstGetNotes true, so a later scroll can still load.
                if (scrollView.isCanPullUp()) {


                    if (isFirstGetNotes) {

                        if (((VideoCheckWrongDetailActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }




                    }

                }
            }
        });

    }


    /**
     * jx_text and db_text are the answer and teacher image views, bound as jxImage and dbImage, so
     * tapping either image opens it full size.
     */
    @OnClick({R.id.type, R.id.jx_text, R.id.db_text, R.id.editBj, R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:

                //设为考过
                setAnswerState();
                break;
            case R.id.jx_text:
                // initJx hides this image view when the URL is empty, so the tap normally comes
                // with a URL.
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.db_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((VideoCheckWrongDetailActivity) getActivity()).fyStart= !((VideoCheckWrongDetailActivity) getActivity()).fyStart;
                // The flag lives on the host, and the event reaches every registered subscriber,
                // this fragment included, which then calls notifyFy.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));



                break;


        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Without a problem the views keep their layout defaults; with one, options, text, fy
        // state and jx sections are filled and the host's dimension gives the starting text scale.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();

            changeSize(((VideoCheckWrongDetailActivity) getActivity()).dimension);

        }
    }




    @Override
    public void setViews() {
        // With nested scrolling off, the notes list scrolls together with the surrounding
        // StretBackScrollView; fixed size means adapter changes do not resize the RecyclerView.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // EventBus throws when register is called for a subscriber that is already registered, so
        // the check is needed because onViewCreated registers too.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Creates all three adapters; onViewCreated and the event handler dereference them, so
        // this has to run before either.
        initList();
    }


    private void setAnswerState() {
        // Sends the answer id and the current time; the response is parsed as LXinfoBean, but only
        // success or failure is used.
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.showToast(getContext(), errorMsg);
                // Error type "2", "4" or "5" clears the saved user, posts LOGIN_OUT and, if still
                // attached, finishes the host and opens LoginActivity; "404" does nothing more.
                // Every request below handles failures the same way.
                if (TextUtils.equals("2", errorType) || TextUtils.equals("4", errorType) || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    // The callback can arrive after the fragment has detached, when getActivity()
                    // returns null.
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorType)) {
                }
            }

            @Override
            public void onSuccess(String okMsg, String code, ResultModel model) {
                // A null type means the view fields are no longer bound, so the response is
                // dropped.
                if (type == null) return;
                // The toggle is applied locally instead of being read back from the server: "1"
                // becomes "0" and passNums drops by one, anything else becomes "1" and passNums
                // rises by one. For example, "0" with 4 becomes "1" with 5, shown as white text on
                // corner40.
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
     * Unlike the event path, this also shows or hides the parts inside each section one by one:
     * jxText only with answer text, jxImage only with a thumbAnswer URL, and the same for the two
     * db views.
     */
    private void initJx() {

        if (((VideoCheckWrongDetailActivity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(currentProblem.getThumbAnswer()) || !TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.VISIBLE);
            } else {
                jxLl.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(currentProblem.getThumbTeacher()) || !TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.VISIBLE);
            } else {
                dbLl.setVisibility(View.GONE);
            }

            answerLl.setVisibility(View.VISIBLE);
        } else {

            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }

        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());

        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent())?View.GONE:View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent())?View.GONE:View.VISIBLE);

        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer())?View.GONE:View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher())?View.GONE:View.VISIBLE);

        // The listener resizes jxImage to the image's aspect ratio; returning false from both
        // callbacks leaves Glide to set the loaded or error image on the view as usual.
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The load can finish after the view fields are no longer bound.
                if (jxImage == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the view bounds, so the height set below alone
                // decides the shown ratio.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // The deferred lambda calls this method again with the same arguments, so the
                // later run goes through the null and scale-type checks again.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                // Sets the height to keep the image's aspect ratio at the view's current width.
                // For example, a 1000px-wide view with no padding and a 500x300 image gives scale
                // 2 and a height of 600. A view that is not laid out yet is sized once the first
                // layout gives it a width.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(params);
                return false;
            }


        }).into(jxImage);


        // Same sizing as jxImage: a 1080px-wide view with 20px padding on each side and an 800x600
        // image gives vw 1040, scale 1.3 and an image height of 780, plus the top and bottom
        // padding.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (dbImage == null) {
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


        }).into(dbImage);


    }

    /**
     * Shows the answer sections with the same image-or-text rule as initJx, then requests notes;
     * it leaves bjLl alone, and getNoteList shows bjLl once a NotesInfo arrives.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(currentProblem.getThumbAnswer()) || !TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(currentProblem.getThumbTeacher()) || !TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.VISIBLE);
        } else {
            dbLl.setVisibility(View.GONE);
        }
        getNoteList();
    }

    /**
     * Hides bjLl as well as the three answer sections; NOTIFYCLEAR calls this too.
     */
    public void hideAnswerAndJX() {

        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    /**
     * Fetches the notes for the answer id; on success it stores the NotesInfo and redraws the
     * own-note row and the list.
     */
    private void getNoteList() {

        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.showToast(getContext(), errorMsg);
                if (TextUtils.equals("2", errorType) || TextUtils.equals("4", errorType) || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorType)) {
                }
            }

            @Override
            public void onSuccess(String okMsg, String code, ResultModel model) {
                // currentNoteInfo is replaced even when the model is null, so showWrite and
                // writeBj then behave as if there were no note, while the views keep their last
                // state.
                currentNoteInfo = (NotesInfo) model.getModel();

                if (currentNoteInfo != null) {
                    // bjLl shows as soon as a NotesInfo arrives, even when jxStart is off.
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    // An own note with empty content counts as none: the write icon shows and the
                    // own-note row hides. Otherwise the row shows the content and getZan value,
                    // and bjText gets the jiao drawable only when isStatus is "1".
                    if (myNotesBean == null || TextUtils.isEmpty(myNotesBean.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);

                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);

                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotesBean.getContent());
                        num.setText(myNotesBean.getZan());

                        if (TextUtils.equals(myNotesBean.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);

                        }
                    }

                    // A null or empty list hides the whole list block.
                    if (notes == null || notes.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notes);
                    }

                }

            }
        }, NotesInfo.class);


    }

    /**
     * Sends the answer id, the note's id and the current time; success only triggers getNoteList.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.showToast(getContext(), errorMsg);
                if (TextUtils.equals("2", errorType) || TextUtils.equals("4", errorType) || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorType)) {
                }
            }

            @Override
            public void onSuccess(String okMsg, String code, ResultModel model) {

                getNoteList();
            }
        }, LXAnswerInfo.class);
    }


    private void setDrawableLeft(TextView textView, int id, boolean bo) {
        Drawable drawable = getResources().getDrawable(id);
        // The left bound of -5 shifts the drawable 5px to the left and makes it 5px wider than its
        // minimum width; setCompoundDrawables uses these bounds as given.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(bo == true ? drawable : null, null, null, null);
    }

    /**
     * Shows url in a zoomable PhotoView popup centred on ll; the host window dims to 0.1 and
     * returns to 1 when the popup is dismissed by tapping the image, touching outside or pressing
     * back.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = view.findViewById(R.id.image);
        imageView.enable();
        // enable() turns on gestures, and zoom is allowed up to ten times.
        imageView.setMaxScale(10f);
        Glide.with(getContext()).load(url).error(R.mipmap.logo_sim).into(imageView);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // An empty background drawable lets outside touches and the back key dismiss the popup on
        // older platform versions.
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
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Pager popup over all title images, opened at position, with a counter of the 1-based page
     * and the total: position 0 of 3 images reads 1/3.
     */
    private void showAllImage(int position, List<String> thumb) {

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
        viewPager.setAdapter(new MyImageAdapter(thumb, getActivity(), popupWindow));
        // The listener is added only afterwards, so the first counter value is set by hand just
        // below.
        viewPager.setCurrentItem(position);
        TextView currentPosition = view.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + thumb.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                currentPosition.setText((position + 1) + "/" + thumb.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Bottom popup for writing the user's own note, pre-filled when currentNoteInfo has content;
     * the counter shows 200 minus the length, so a 35-character note shows 165.
     */
    private void showWrite() {
        View view = View.inflate(getContext(), R.layout.write_bj, null);

        EditText editText = view.findViewById(R.id.edit);

        TextView numText = view.findViewById(R.id.num);
        TextView yesText = view.findViewById(R.id.yes);
        TextView noText = view.findViewById(R.id.no);
        // This local ll is the popup's own layout and shadows the field; the popup is anchored on
        // this.ll below.
        RelativeLayout ll = view.findViewById(R.id.ll);


        // The dark theme uses corner100, otherwise corner20.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }

        if (currentNoteInfo != null) {
            NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
            if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                editText.setText(currentNoteInfo.getMyNotes().getContent());
                // The cursor goes after the existing text so that typing appends to it.
                editText.setSelection(editText.getText().toString().length());
                numText.setText("剩余" + (200 - editText.getText().toString().length()) + "字");

            }

        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);

        // Dims less than the image popups do: 0.25 instead of 0.1.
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

                // Recounted from the whole text after each change, so pasting and deleting are
                // covered.
                numText.setText("剩余" + (200 - s.length()) + "字");
            }
        });

        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Whitespace-only input gets a toast and the popup stays open; otherwise the popup
                // closes before the request and the trimmed text is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }

                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });


    }

    private void writeBj(String content) {

        // With no NotesInfo or no own note the note id sent is "0", and a null chapter id also
        // becomes "0"; the leading "1" and the empty string go as they are.
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", content, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.showToast(getContext(), errorMsg);
                if (TextUtils.equals("2", errorType) || TextUtils.equals("4", errorType) || TextUtils.equals("5", errorType)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorType)) {
                }
            }

            @Override
            public void onSuccess(String okMsg, String code, ResultModel model) {
                // Fetches the notes again so the saved note and the edit icon show.
                getNoteList();

            }
        }, LXAnswerInfo.class);
    }

    /**
     * Changes the alpha of the whole host window, not just this fragment; the popups pass 0.1 or
     * 0.25 when shown and 1 when dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
}
