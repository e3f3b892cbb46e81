/*
 * Shows the user's collected questions one at a time for practice. The user can answer, move
 * between questions, open the analysis, write or like notes and take items out of the collection.
 * initData fetches the question list for the three intent extras and picks a start position, then
 * currentData fetches the detail at currentPostion and redraws every panel; swipes, the answer
 * card and auto-advance each change currentPostion and call currentData again. Picks are stored
 * through SpUtil in two lists: one kept across visits, and one for this visit only, deleted on
 * back, on destroy and after a clear. Collection toggles live only in sureList and go to the
 * server in one batch from onDestroy. Any network failure with code "2", "4" or "5" clears the
 * saved user, posts LOGIN_OUT, finishes and opens LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.lanravan.koalaflight.bean.LXQuestionInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MyCollectionDetailActivity extends BaseActivity {


    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.db_text)
    WebView dbText;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.jx_text)
    WebView jxText;
    @BindView(R.id.fyText)
    TextView fyText;

    /**
     * Index into info.getLists() of the question on screen, and into sureList at the same index.
     * The counter shows it plus one, so position 0 reads "1/total".
     */
    private int currentPostion = 0;

    /**
     * One collected flag per list item, in list order. initData adds true for each item because
     * every item here starts collected, and the two star buttons flip single entries. collection()
     * later sends the ids whose flag ended up false.
     */
    ArrayList<Boolean> sureList = new ArrayList<>();


    private GestureDetector mGestureDetector;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;


    /**
     * Option list adapter, created once in initList and reused for every question; currentData and
     * the option click handler both drive its answered and show-right state.
     */
    private LXQuesitonAdapter lxQuesitonAdapter;
    /**
     * Detail of the question on screen. It is replaced by each response in currentData, notifyBj
     * and notifyAnerState, and stays null until the first detail arrives.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * Translation mode. It is not reset when the question changes, so currentData reapplies it to
     * each new question that offers English.
     */
    private boolean fyStart;
    /**
     * Analysis mode. While true, option taps are refused, and currentData keeps the answer,
     * analysis, teacher and note panels open for each new question.
     */
    private boolean jxStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the fields
        // stay null until this runs.
        ButterKnife.bind(this);


    }


    /**
     * Runs on the main thread with priority 100, so among main-thread subscribers it gets the
     * event early. A CLOSELASTACTIVITY event closes this screen; other states are ignored here.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }


    /**
     * Layout resource for this screen, handed to the base class through this override.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_collect_detail;
    }

    @Override
    public void initData() {


        // The three extras are kept in fields because notifyBottom repeats the same list request,
        // and clear() and selectAnswerUp send isClass.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        isClass = getIntent().getStringExtra("isClass");


        NetUtils.getInstance().getCollectionLXData(isValue, isType, isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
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
            public void onSuccess(String code, String extra, ResultModel response) {
                // An empty or missing list skips everything below, so neither sureList nor the
                // first detail load happen.
                info = (LXinfoBean) response.getModel();
                if (info != null) {
                    if(info.getLists()!=null&&info.getLists().size()>0){

                        // Every item gets a true flag. Any item whose isStatus is "1" or "2" moves
                        // the start to the item after it, so the last such item wins. Example:
                        // five items with only index 2 marked give currentPostion 3, shown as
                        // "4/total".
                        for (int i =0;i<info.getLists().size();i++){
                            sureList.add(true);
                            if(TextUtils.equals(info.getLists().get(i).getIsStatus(),"1")||TextUtils.equals(info.getLists().get(i).getIsStatus(),"2")){
                                //定位
                                currentPostion=i+1;
                            }
                        }

                        // Wraps when the last marked item is the final one: five items with index
                        // 4 marked give 5, which resets to 0. With no marked item the start stays
                        // at 0.
                        if(currentPostion>=info.getLists().size()){
                            currentPostion=0;
                        }

                        // Shows the counter before the detail arrives; currentData's success
                        // handler sets the same text again.
                        index.setText((currentPostion+1)+"/"+info.getTotal());
                        currentData();
                    }
                }
            }
        },LXinfoBean.class);
    }


    private String isValue;
    private String isType;
    private String isClass;
    /**
     * List response from initData or notifyBottom. It is null until the first success, and every
     * method that needs the current answer id reads it at currentPostion.
     */
    private LXinfoBean info;

    /**
     * Fetches the detail of the question at currentPostion and redraws the whole question area
     * from it. Callers set currentPostion first, and it must lie within info.getLists(). A wait
     * dialog covers the request and is dismissed on both outcomes.
     */
    private void currentData() {
        if (info.getLists().size() > 0) {
            Tools.showDialog(MyCollectionDetailActivity.this);
            NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onFail(String code, String extra, String message) {
                    Tools.dismissWaitDialog();
                    // The locatedRe layer comes back on failure; success hides it again.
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
                public void onSuccess(String code, String extra, ResultModel response) {
                    // Scrolls back to the top so each new question starts at its title.
                    stretbackscrollview.scrollTo(0,0);
                    locatedRe.setVisibility(View.GONE);
                    Tools.dismissWaitDialog();
                    currentQuestioninfo = (LXAnswerInfo) response.getModel();
                    if (currentQuestioninfo != null) {

                        index.setText((currentPostion + 1) + "/" + info.getTotal());

                        // Clears the previous question's answered state and sets the new correct
                        // answer before the options arrive. The session-list loop further down
                        // marks the question answered again if it was picked earlier in this
                        // visit.
                        lxQuesitonAdapter.setAnswered(false, "");
                        lxQuesitonAdapter.setTrueAnsAnswer(currentQuestioninfo.getAnswer());

                        List<OptionsBean> options = currentQuestioninfo.getOptions();
                        lxQuesitonAdapter.appendAll(options);

                        //我的笔记
                        LXAnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                        // With note text, the edit icon shows along with the user's own note;
                        // without it, the write icon shows and the note block is hidden.
                        if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                            editBj.setBackgroundResource(R.mipmap.editbj);
                            myBjLl.setVisibility(View.VISIBLE);
                            myBjText.setText(myNotes.getContent());

                        } else {
                            editBj.setBackgroundResource(R.mipmap.write);
                            myBjLl.setVisibility(View.GONE);
                        }

                        // Other users' notes fill bjAdapter; with none, the whole block is hidden.
                        List<NotesBean> notes = currentQuestioninfo.getNotes();
                        if (notes != null && notes.size() > 0) {
                            allBjLl.setVisibility(View.VISIBLE);
                            bjAdapter.appendAll(notes);
                        } else {
                            allBjLl.setVisibility(View.GONE);
                        }


                        // Restores a pick made earlier in this visit: a session-list entry with
                        // the same answer id marks the adapter answered with the stored option.
                        List<LXQuestionInfo> currentList = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);
                        if (currentList != null && currentList.size() > 0) {

                            for (int i = 0; i < currentList.size(); i++) {
                                if (TextUtils.equals(currentList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                                    lxQuesitonAdapter.setAnswered(true, currentList.get(i).getMyAnswer());
                                    lxQuesitonAdapter.notifyDataSetChanged();
                                }
                            }
                        }





                        // The image block, including its view-large button, shows only when the
                        // question has a thumbnail URL; showBigImage loads the same URL.
                        if(!TextUtils.isEmpty(currentQuestioninfo.getThumb())){
                            imageRe.setVisibility(View.VISIBLE);
                            mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                        }else{
                            imageRe.setVisibility(View.GONE);
                        }


                        // Adds an inline style to every img tag so pictures shrink to the WebView
                        // width and keep their aspect ratio. Tags written as "<IMG" are left
                        // unchanged because replace is case-sensitive.
                        String qucstionhtml = currentQuestioninfo.getTitle().replace("<img",
                                "<img style='max-width:100%;height:auto;'");
                        webview.loadDataWithBaseURL(null,qucstionhtml, "text/html", "UTF-8", null);

                        String qucstionhtmlEn = currentQuestioninfo.getTitleEn().replace("<img",
                                "<img style='max-width:100%;height:auto;'");
                        // Transparent so the English title sits on the layout's own background.
                        webviewEn.setBackgroundColor(Color.TRANSPARENT);
                        webviewEn.loadDataWithBaseURL(null,qucstionhtmlEn, "text/html", "UTF-8", null);

                        rightText.setText(currentQuestioninfo.getAnswer());
                        wrongLv.setText(currentQuestioninfo.getErrorRate());


                        //收藏
                        Boolean aBoolean = sureList.get(currentPostion);
                        // The star reads this question's flag from sureList, so a toggle made
                        // earlier in the visit shows again when the user returns to the question.
                        sc.setBackgroundResource(aBoolean?R.mipmap.lx_collected:R.mipmap.sc);


                        if(TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                            fyRe.setVisibility(View.GONE);
                        }else{
                            fyRe.setVisibility(View.VISIBLE);
                        }


                        // isOnEn "1" offers translation: the toggle is shown, and fyStart decides
                        // whether the English title shows and what setFYButton passes to the
                        // adapter. Any other value hides the toggle and label and turns the
                        // adapter's mode off. Every branch sets fyRe, so its final visibility
                        // comes from this block.
                        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(),"1")){
                            fyText.setVisibility(View.VISIBLE);
                            fyButton.setVisibility(View.VISIBLE);
                            if (fyStart) {
                                lxQuesitonAdapter.setFYButton(true);
                                fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                                fyButton.setBackgroundResource(R.mipmap.fy_off);

                            } else {
                                lxQuesitonAdapter.setFYButton(false);
                                fyRe.setVisibility(View.GONE);
                                fyButton.setBackgroundResource(R.mipmap.fy_on);

                            }
                        }else{
                            fyRe.setVisibility(View.GONE);
                            fyText.setVisibility(View.GONE);
                            fyButton.setVisibility(View.GONE);
                            lxQuesitonAdapter.setFYButton(false);
                        }


                        //我考过
                        if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
                            // The text is the same in both branches. isPass "1" only changes the
                            // badge to the filled background with white text.
                            type.setText("我考过 " + currentQuestioninfo.getPassNums());
                            type.setBackgroundResource(R.drawable.corner40);
                            type.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            type.setText("我考过 " + currentQuestioninfo.getPassNums());
                            type.setBackgroundResource(R.drawable.corner44);
                            type.setTextColor(getResources().getColor(R.color.colorgrytext));
                        }

                        // Label for the question's type title.
                        addrPlace.setText(currentQuestioninfo.getTypeTitle());


                        // The analysis and teacher HTML get the same image style as the titles and
                        // are loaded even while their panels are hidden, so toggling analysis
                        // needs no new request.
                        String jxhtml = currentQuestioninfo.getAnswerContent().replace("<img",
                                "<img style='max-width:100%;height:auto;'");
                        jxText.loadDataWithBaseURL(null,jxhtml, "text/html", "UTF-8", null);


                        String dbhtml = currentQuestioninfo.getTeacherContent().replace("<img",
                                "<img style='max-width:100%;height:auto;'");
                        dbText.loadDataWithBaseURL(null,dbhtml, "text/html", "UTF-8", null);

                        // Same visibility rules as notifyJX. The analysis and teacher blocks hide
                        // when their content is empty, while the answer and note blocks depend
                        // only on jxStart.
                        if(jxStart){
                            jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
                            answerLl.setVisibility(View.VISIBLE);
                            dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
                            bjLl.setVisibility(View.VISIBLE);
                        }else{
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

    /**
     * Adapter for other users' notes; created in initList and refilled by currentData and
     * notifyBj.
     */
    private BJAdapter bjAdapter;

    /**
     * Builds both lists and their click handlers. The detail callbacks write into both adapters
     * and changeTextSize calls both, so this must have run before any of them.
     */
    private void initList() {
        bjAdapter = new BJAdapter(MyCollectionDetailActivity.this, null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column vertical staggered grid, which lays the notes out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);

        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // Tapping a note likes it; giveOtherZan then reloads the notes so the new count
                // shows.
                giveOtherZan((NotesBean) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {

            }
        });


        ((SimpleItemAnimator) (questionList.getItemAnimator())).setSupportsChangeAnimations(false);

        lxQuesitonAdapter = new LXQuesitonAdapter(MyCollectionDetailActivity.this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {

                // In analysis mode the answer is already visible, so picking is refused with a
                // toast.
                if (jxStart) {
                    ToastUtil.showToast(getApplication(), "解析状态、不能答题");
                    return;
                }
                // A question picked earlier in this visit stays locked, even after coming back to
                // it.
                List<LXQuestionInfo> currentList1 = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);
                if (currentList1 != null && currentList1.size() > 0) {
                    for (int i = 0; i < currentList1.size(); i++) {
                        if (TextUtils.equals(currentList1.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                            return;
                        }
                    }
                }

                List<OptionsBean> options = (List<OptionsBean>) data;
                //是否做过
                for (int j = 0; j < options.size(); j++) {
                    if (options.get(j).isSelect()) {
                        return;
                    }
                }


                // Marks the pick and switches the adapter to show right and wrong, then redraws
                // every option row.
                OptionsBean optionsBean = options.get(position);
                optionsBean.setSelect(true);

                lxQuesitonAdapter.showRight(true);

                lxQuesitonAdapter.notifyItemRangeChanged(0, options.size());


                // Compares the picked option with the correct answer. Flag "1" reports correct and
                // "2" wrong, and selectAnswerUp reveals the answer panels on success.
                if (TextUtils.equals(currentQuestioninfo.getAnswer(), optionsBean.getOption())) {
                    selectAnswerUp("1");
                } else {
                    selectAnswerUp("2");
                }

                // The persistent list keeps one entry per question: an existing entry gets the new
                // pick and is saved inside the loop, and a new question is appended below. The
                // session list gets an entry on each pick that passes the guards, which limits it
                // to one entry per question.
                List<LXQuestionInfo> currentList = SpUtil.getDataList(getApplicationContext(), "LXQestionListCollection", LXQuestionInfo.class);//做过的题
                List<LXQuestionInfo> currentList0 = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);//暂时答过
                if (currentList != null && currentList.size() > 0) {
                } else {
                    currentList = new ArrayList<>();
                }

                boolean answered = false;
                for (int i = 0; i < currentList.size(); i++) {
                    if (TextUtils.equals(currentList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                        answered = true;
                        currentList.get(i).setMyAnswer(optionsBean.getOption());
                        SpUtil.saveDataList(getApplicationContext(), "LXQestionListCollection", currentList);
                    }
                }

                LXQuestionInfo lxQuestionInfo = new LXQuestionInfo();
                lxQuestionInfo.setAnswer(currentQuestioninfo.getAnswer());
                lxQuestionInfo.setAnswerId(currentQuestioninfo.getAnswerId());
                lxQuestionInfo.setMyAnswer(optionsBean.getOption());
                if (!answered) {
                    currentList.add(lxQuestionInfo);
                }
                currentList0.add(lxQuestionInfo);
                // Both lists are written back after the new entry is added, so the persistent list
                // is saved again even when the loop above already saved it.
                SpUtil.saveDataList(getApplicationContext(), "LXQestionListCollection", currentList);//用户所有做过、收藏题
                SpUtil.saveDataList(getApplicationContext(), "currentLXQestionListCollection", currentList0);//暂时答过


                // Read back after saving, so the count below already includes this answer.
                List<LXQuestionInfo> data2 = SpUtil.getDataList(getApplicationContext(), "LXQestionListCollection", LXQuestionInfo.class);//做过的题

                // Auto-advance happens only on a correct pick with selfNext on. Example with 20
                // items: at position 18 it moves to 19 and warns that this is the last question.
                // At 19 it counts instead: 20 minus 17 stored answers gives a toast that 3 are
                // left, and 20 or more stored gives the all-done toast.
                if (TextUtils.equals(currentQuestioninfo.getAnswer(), optionsBean.getOption())) {
                    if (selfNext) {
                        if (currentPostion + 1 < info.getLists().size()) {
                            currentPostion++;
                            currentData();
                            if (currentPostion + 1 == info.getLists().size()) {
                                ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                            }
                        } else {
                            int nun = info.getLists().size() - data2.size();
                            if (nun > 0) {
                                ToastUtil.showToast(getApplicationContext(), "还有" + nun + "题未做，请检查答题卡");
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "已全部答完");
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object data, Object data1) {

            }
        });

    }







    /**
     * Auto-advance after a correct answer, toggled in the settings popup; false by default.
     */
    private boolean selfNext;

    /**
     * Settings popup with auto-advance, brightness and three text sizes. The settings are held
     * only in fields of this activity and are not saved.
     */
    private void showPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = inflate.findViewById(R.id.nextImage);
        ImageView ld = inflate.findViewById(R.id.ld_image);
        TextView s = inflate.findViewById(R.id.s);
        TextView m = inflate.findViewById(R.id.m);
        TextView l = inflate.findViewById(R.id.l);

        // selfNext true shows the off resource and false the on resource. The click handler below
        // uses the same mapping, so change both places together.
        if (selfNext) {
            nextImage.setBackgroundResource(R.mipmap.off);
        } else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }

        // ldSystem true means the window follows the system brightness, shown with the on
        // resource.
        if (ldSystem) {
            ld.setBackgroundResource(R.mipmap.on);
        } else {
            ld.setBackgroundResource(R.mipmap.off);
        }

        // Full width, content height, shown at the bottom of the screen; the anchor ll only
        // supplies the window token.
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);

        // 需要设置一下此参数，点击外边可消失
        pop.setOutsideTouchable(true);


        // Focusable plus a background drawable lets the back key and outside taps dismiss the
        // popup.
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());


        pop.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims this activity's window to a quarter while the popup is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);//0.0-1.0
        // 设置pop关闭监听，用于改变背景透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自动翻页
                selfNext = !selfNext;

                if (selfNext) {
                    nextImage.setBackgroundResource(R.mipmap.off);
                } else {
                    nextImage.setBackgroundResource(R.mipmap.on);
                }
            }
        });

        ld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ldSystem = !ldSystem;


                // Turning this on returns control to the system value, and turning it off sets
                // the minimum of 1.
                if (ldSystem) {
                    ld.setBackgroundResource(R.mipmap.on);
                    changeAppBrightness(-1);
                } else {
                    ld.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);

                }


            }
        });

        // Small, medium and large map to scale factors 0.5, 1.0 and 1.5 in changeTextSize.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1.0);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Sets each fixed label to its base sp size times v, so repeated taps never compound. Example:
     * v = 1.5 gives 16.5 sp for the 11 sp labels and 22.5 sp for the 15 sp ones; v = 0.5 gives 5.5
     * and 7.5. The WebView content is not resized here.
     */
    private void changeTextSize(double v) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * v));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * v));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * v));
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * v));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * v));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));


        // Both adapters take the factor for their own rows and then redraw every row.
        lxQuesitonAdapter.setTextSize(v);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(v);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Star inside the answer card. It stays null until showPop1 first runs, which is why the sc
     * handler checks it.
     */
    private ImageView ss;
    /**
     * Starts as an empty PopupWindow so notifyBottom can call isShowing before any card exists;
     * showPop1 replaces it each time.
     */
    private PopupWindow popWindow = new PopupWindow();

    /**
     * Answer card popup: right and wrong totals, the counter, a five-column grid of all items with
     * the current one marked, a collect star and a clear-record button. Called from notifyBottom
     * after the list has been refreshed.
     */
    private void showPop1() {
        View inflate = View.inflate(getApplicationContext(), R.layout.all_lx, null);

        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        ss = inflate.findViewById(R.id.ss);

        TextView rightNum = inflate.findViewById(R.id.rightNum);
        TextView wrongNum = inflate.findViewById(R.id.wrongNum);
        TextView checkAll = inflate.findViewById(R.id.checkAll);
        TextView clear = inflate.findViewById(R.id.clear);

        // The card reads the flag at currentPostion; with no flags it shows the plain star.
        Boolean aBoolean = currentPostion < sureList.size() && sureList.get(currentPostion);
        ss.setBackgroundResource(aBoolean?R.mipmap.lx_collected:R.mipmap.sc);


        popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);

        // 需要设置一下此参数，点击外边可消失
        popWindow.setOutsideTouchable(true);


        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());


        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//0.0-1.0
        // 设置pop关闭监听，用于改变背景透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        LXNumAdapter lxNumAdapter = new LXNumAdapter(MyCollectionDetailActivity.this, null);
        recyclerView.setAdapter(lxNumAdapter);
        // Five columns per row, so 23 items fill four full rows and three cells of a fifth.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager1);


        // Without a list the card opens with its layout's default texts and an empty grid.
        if (info != null) {

            // Totals and counter come straight from the server strings in info.
            rightNum.setText(info.getTotalYes());
            wrongNum.setText(info.getTotalNo());
            checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
            if(info.getLists()!=null&&info.getLists().size()>0){
            lxNumAdapter.appendAll(info.getLists());
                lxNumAdapter.setCurrentPosition(currentPostion);
            }
        }

        // Same toggle as sc in onViewClicked. It updates both stars so the page and the card
        // agree, and the size check skips the toggle before the list has loaded.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentPostion >= sureList.size()) {
                    return;
                }
                Boolean aBoolean = sureList.get(currentPostion);
                sureList.set(currentPostion,!aBoolean);


                sc.setBackgroundResource(!aBoolean?R.mipmap.lx_collected:R.mipmap.sc);
                ss.setBackgroundResource(aBoolean?R.mipmap.sc:R.mipmap.lx_collected);




                ToastUtil.showToast(getApplicationContext(), !aBoolean?"已收藏":"已取消收藏");


            }
        });

        // Jumping to an item sets currentPostion, closes the card and loads that question. The
        // counter text set here belongs to the card that is being closed.
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List list, int position) {
                currentPostion = position;
                checkAll.setText((currentPostion + 1) + "/" + info.getTotal());
                popWindow.dismiss();
                currentData();
            }
        });
        // Closes the card and asks for confirmation before the record is cleared.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog builder = new AlertDialog.Builder(MyCollectionDetailActivity.this).setView(inflate).create();

                TextView content = inflate.findViewById(R.id.content);

                TextView cancle = inflate.findViewById(R.id.cancle);
                TextView sure = inflate.findViewById(R.id.sure);

                // done = totalYes + totalNo and not done = total − done; for example total 30, yes
                // 12, no 5 give 17 and 13. All three strings must parse as whole numbers,
                // otherwise Integer.parseInt throws NumberFormatException.
                int test = Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo());
                int aLl = Integer.parseInt(info.getTotal()) - test;
                content.setText("您一共做了" + test + "道题,未做" + aLl + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();

                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm closes the dialog and runs clear(); cancel only closes it.
                        builder.dismiss();
                        clear();
                    }
                });
                // The rounded background and the width are applied after show. The width is three
                // quarters of the screen, computed with integer division: a 1080-pixel screen
                // gives 1080 / 4 * 3 = 810.
                builder.show();
                builder.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                builder.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }


    /**
     * Asks the server to clear the practice log for this class and category. On success it deletes
     * both local answer lists, so no question counts as answered, and reloads the current
     * question, whose redraw then finds no stored pick.
     */
    private void clear() {
        NetUtils.getInstance().usersCollectionClearLog(isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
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
            public void onSuccess(String code, String extra, ResultModel response) {


                SpUtil.delete(getApplicationContext(), "LXQestionListCollection");//用户所有做过、收藏题

                SpUtil.delete(getApplicationContext(), "currentLXQestionListCollection");//暂时答过

                currentData();
            }
        }, LXAnswerInfo.class);

    }

    /**
     * Applies jxStart after a toggle. It tells the adapter, shows or hides the answer, analysis,
     * teacher and note panels, and resyncs the answered state from the session list. Needs
     * currentQuestioninfo, which the jx case checks first.
     */
    private void notifyJX() {

        lxQuesitonAdapter.setJxButton(jxStart);

        if (jxStart) {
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

        // True here means no session entry matched. A match sets it false and restores the stored
        // pick; with no match the adapter is reset to unanswered.
        boolean answered = true;

        List<LXQuestionInfo> currentList = SpUtil.getDataList(getApplicationContext(), "currentLXQestionListCollection", LXQuestionInfo.class);
        if (currentList != null && currentList.size() > 0) {
            for (int i = 0; i < currentList.size(); i++) {
                if (TextUtils.equals(currentList.get(i).getAnswerId(), currentQuestioninfo.getAnswerId())) {
                    lxQuesitonAdapter.setAnswered(true, currentList.get(i).getMyAnswer());
                    lxQuesitonAdapter.notifyDataSetChanged();
                    answered = false;
                }
            }
        }


        if (answered) {
            lxQuesitonAdapter.setAnswered(false,"");
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects the answer ids of items whose flag in sureList is false and sends them in one call
     * with "0"; returns without a request when every flag is still true. Index i pairs sureList
     * with info.getLists(), so both must share length and order. Example: flags true, false, true
     * send only the second item's id.
     */
    private void collection() {

        ArrayList<String> strings = new ArrayList<>();
       for (int i=0;i<sureList.size();i++){
            if(!sureList.get(i)){
                strings.add(info.getLists().get(i).getAnswerId());
            }
        }
        if(strings.size()<=0){
            return;
        }

        NetUtils.getInstance().collected(strings, "0",
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String message) {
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
                    public void onSuccess(String code, String extra, ResultModel response) {




                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Likes the given note on the current question, then notifyBj reloads the notes from the
     * server.
     */
    private void giveOtherZan(NotesBean data) {
        NetUtils.getInstance().zan(info.getLists().get(currentPostion).getAnswerId(), data.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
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
            public void onSuccess(String code, String extra, ResultModel response) {
                notifyBj();
            }
        }, LXAnswerInfo.class);


    }

    /**
     * One-time screen setup: list tweaks, the loading layer, the EventBus registration, both
     * adapters and the fling detector.
     */
    @Override
    public void setViews() {


        // The note list sits inside the scroll view, so its own nested scrolling is off and the
        // outer view scrolls it.
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);

        // Stays visible until a detail load succeeds.
        locatedRe.setVisibility(View.VISIBLE);

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);


        initList();


        // Horizontal flings page between questions. The first checks below consume flings that
        // should not page, and returning true there stops the default handler.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that moves more than 100 px vertically counts as a scroll, not a page
                // turn.
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                // Horizontal speeds below 150 px/s, or no list yet, also change nothing.
                if (Math.abs(velocityX) < 150 || info == null || info.getLists() == null) {
                    return true;
                }
                // The finger moved left by more than 100 px, so the next question loads. Example:
                // a start x of 600 and an end x of 450 give 150, which advances. On the last item
                // the persistent list is counted instead, as in the option click handler.
                if ((e1.getRawX() - e2.getRawX()) > 100) {
                    //向左飞
                    if (currentPostion + 1 < info.getLists().size()) {
                        currentPostion++;
                        currentData();
                        if (currentPostion + 1 == info.getLists().size()) {
                            ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                        }
                    } else {


                        List<LXQuestionInfo> currentList = SpUtil.getDataList(getApplicationContext(), "LXQestionListCollection", LXQuestionInfo.class);//做过的题
                        // Stored answers are subtracted from the list size; a stored count equal
                        // to or above it reports all done.
                        int nun = info.getLists().size() - currentList.size();
                        if (nun > 0) {
                            ToastUtil.showToast(getApplicationContext(), "还有" + nun + "题未做，请检查答题卡");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "已全部答完");
                        }

                    }
                    return true;
                } else if ((e2.getRawX() - e1.getRawX()) > 100) {
                    //向右飞
                    if (currentPostion - 1 >= 0) {
                        currentPostion--;
                        currentData();
                        // The toast fires when backing onto the first item.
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


    /**
     * True: the window follows system brightness; false: changeAppBrightness forces the lowest
     * value.
     */
    private boolean ldSystem = true;

    /**
     * Single handler for the header and toolbar buttons bound by ButterKnife, dispatched on the
     * view id.
     */
    @OnClick({R.id.back_img, R.id.checkBig, R.id.editBj, R.id.fy_button, R.id.index, R.id.jx, R.id.more_ll, R.id.sc, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBig:

                //查看大图
                showBigImage();
                break;
            case R.id.editBj:

                showWrite();
                break;
            case R.id.fy_button:

                // Flips translation. The English title shows only when the mode is on and the
                // question has English text, and the adapter redraws the options with the new
                // mode.
                fyStart = !fyStart;

                if (fyStart && !TextUtils.isEmpty(currentQuestioninfo.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                } else {
                    fyRe.setVisibility(View.GONE);
                }

                fyButton.setBackgroundResource(fyStart ? R.mipmap.fy_off : R.mipmap.fy_on);

                lxQuesitonAdapter.setFYButton(fyStart);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.index:

                // Tapping the counter refreshes the list totals and then opens the answer card.
                notifyBottom();

                break;
            case R.id.jx:
                // Ignored until a detail has loaded, because notifyJX reads currentQuestioninfo.
                if (currentQuestioninfo == null) {
                    break;
                }
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);

                notifyJX();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:

                // Flips the collected flag only locally; the server hears about removals only when
                // onDestroy calls collection().
                if (currentPostion >= sureList.size()) {
                    break;
                }
                Boolean aBoolean = sureList.get(currentPostion);
                sureList.set(currentPostion,!aBoolean);

                sc.setBackgroundResource(!aBoolean?R.mipmap.lx_collected:R.mipmap.sc);
                if (ss != null) {
                    ss.setBackgroundResource(aBoolean?R.mipmap.sc:R.mipmap.lx_collected);
                }



                ToastUtil.showToast(getApplicationContext(), !aBoolean?"已收藏":"已取消收藏");



                break;
            case R.id.type:
                // Tapping the badge posts the pass mark, then reloads the badge state.
                setAnswerState();
                break;


            case R.id.back_img:
                // Back drops the session list before closing; onDestroy deletes it again.
                SpUtil.delete(getApplicationContext(), "currentLXQestionListCollection");//暂时答过
                finish();
                break;
        }
    }

    /**
     * Re-requests the list with the same extras to refresh the totals, replaces info, then opens
     * the answer card unless it is already showing. sureList and currentPostion keep their values.
     */
    private void notifyBottom() {
        NetUtils.getInstance().getCollectionLXData(isValue, isType, isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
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
            public void onSuccess(String code, String extra, ResultModel response) {
                info = (LXinfoBean) response.getModel();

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
     * Refetches the current question and redraws only the own-note and other-notes blocks; the
     * options and answered state stay as they are. Called after a like or a new note.
     */
    private void notifyBj() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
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
            public void onSuccess(String code, String extra, ResultModel response) {
                currentQuestioninfo = (LXAnswerInfo) response.getModel();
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
     * Refetches the current question and redraws only the pass badge, after setAnswerState has
     * posted a change.
     */
    private void notifyAnerState() {
        NetUtils.getInstance().getLXCurrentData(info.getLists().get(currentPostion).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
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
            public void onSuccess(String code, String extra, ResultModel response) {
                currentQuestioninfo = (LXAnswerInfo) response.getModel();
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
     * Saves the user's note text on the current question, then notifyBj reloads the notes so it
     * shows. Needs both info and currentQuestioninfo, since the answer id, note id and chapter id
     * come from them.
     */
    private void writeBj(String content) {
        // Passes the existing note id from myNotes, or an empty id when there is no note yet.
        NetUtils.getInstance().write("0", info.getLists().get(currentPostion).getAnswerId(), currentQuestioninfo.getMyNotes() != null ? currentQuestioninfo.getMyNotes().getNoteId() : "", currentQuestioninfo.getChapterId(), "", content,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String message) {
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
                    public void onSuccess(String code, String extra, ResultModel response) {

                        notifyBj();


                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Note editor popup with a character countdown. Blank input keeps it open with a toast;
     * otherwise it closes and writeBj sends the trimmed text.
     */
    private void showWrite() {
        View inflate = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText edit = inflate.findViewById(R.id.edit);
        TextView num = inflate.findViewById(R.id.num);
        TextView yes = inflate.findViewById(R.id.yes);
        TextView no = inflate.findViewById(R.id.no);
        // This local ll is the popup's root and shadows the field; the anchor below uses this.ll
        // for that reason.
        RelativeLayout ll = inflate.findViewById(R.id.ll);

        // The popup background follows the app's dark or light theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);

        // 需要设置一下此参数，点击外边可消失
        pop.setOutsideTouchable(true);


        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());


        // Anchored to the activity's own ll: the popup's root is not attached yet and has no
        // window token to show from.
        pop.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//0.0-1.0
        // 设置pop关闭监听，用于改变背景透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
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
                // Counts down from 200 as text changes; 35 characters show 165 remaining.
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leading and trailing spaces are dropped, so text that is only spaces counts as
                // empty.
                String trim = edit.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入您的笔记");
                } else {
                    pop.dismiss();
                    writeBj(edit.getText().toString().trim());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();

            }
        });

    }


    /**
     * Centred full-width popup that loads the question thumbnail with Glide and dims the screen to
     * 0.1; tapping the image closes it. Reads currentQuestioninfo, so it needs a loaded detail.
     */
    private void showBigImage() {
        View inflate = View.inflate(getApplicationContext(), R.layout.big_image, null);

        ImageView imageView = inflate.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(imageView);

        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);

        // 需要设置一下此参数，点击外边可消失
        pop.setOutsideTouchable(true);


        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());


        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);//0.0-1.0
        // 设置pop关闭监听，用于改变背景透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * Opens the answer and note panels, and the analysis and teacher blocks only when they have
     * content. Called after a pick has been reported.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        jxLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbLl.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
        bjLl.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the pass mark for the current question and, on success, refetches the detail so the
     * badge shows the server's new count and state.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePass(info.getLists().get(currentPostion).getAnswerId(),
                DateUtil.getCurrentTime(), new NetCallBack() {

                    @Override
                    public void onFail(String code, String extra, String message) {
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
                    public void onSuccess(String code, String extra, ResultModel response) {
                        notifyAnerState();


                    }
                }, LXinfoBean.class);
    }


    /**
     * Reports the pick for the current question with flag "1" for correct or "2" for wrong, along
     * with the class from the intent; on success the answer panels open.
     */
    private void selectAnswerUp(String flag) {
        NetUtils.getInstance().usersCollectionClickOption("", info.getLists().get(currentPostion).getAnswerId(), flag, isClass, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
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
            public void onSuccess(String code, String extra, ResultModel response) {

                showAnswerAndJX();
            }


        }, LXAnswerInfo.class);
    }


    /**
     * Sets the alpha of this activity's whole window, from 0 transparent to 1 opaque. Popups call
     * it with 0.25 or 0.1 on show and with 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Touches that reach the activity itself also go to the gesture detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Feeds every touch to the gesture detector before the views, so flings over the scroll view
     * and WebViews still turn pages. The views still get the event through super, whose result is
     * discarded.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons, not fitted to system windows, with the keyboard
        // adjusting the layout.
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }


    /**
     * Brightness for this window only. -1 releases the override; other values are scaled from
     * 0–255 to screenBrightness's 0–1 range, with zero and negatives raised to 1. Example: 1 gives
     * 1/255, about 0.004, and 255 gives 1.0.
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
     * Teardown: unregisters from EventBus, sends the batched collection removals, drops the
     * session list and posts REFRESH so other subscribers reload their data.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        collection();
        SpUtil.delete(getApplicationContext(), "currentLXQestionListCollection");//暂时答过
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }
}
