/*
 * Shows a practice screen with two tabs that share one state field, `type`. The chapter tab
 * (`type` "1") loads through `practiseLists` into `practiseAdapter3` on `mRecyclerview`. The
 * mock-test tab (`type` "3") loads through `testChapterLists` into `practiseAdapter1` on
 * `mRecyclerview2`. Both loaders put a synthetic header item, marked by chapter title "-1", at
 * index 0. Tapping it opens a dialog or a question-count picker instead of a detail screen.
 * `onResume` calls `onRefresh`, which reloads whichever tab `type` selects. `setNums` holds the
 * mock-test question count: `getUserTestCommonSet` fills it, and the picker changes it and saves
 * it through `actUserCommonSet`. Server failure codes "2", "4" and "5" clear the saved user, post
 * LOGIN_OUT and open the login screen.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.DelectTimesAdapter;
import com.lanravan.koalaflight.adapter.PractiseV1Adapter;
import com.lanravan.koalaflight.adapter.PractiseV2Adapter;
import com.lanravan.koalaflight.adapter.PractiseV3Adapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.BannerInfo;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.bean.ProgressInfo;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.WrongQuestionListInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Both XRecyclerViews register this activity as their loading listener, so a pull-to-refresh on
 * either list reaches `onRefresh`. `onRefresh` then picks the loader by the current `type`, not by
 * the list that was pulled.
 */
public class PractiseListActivityV2 extends BaseActivity implements XRecyclerView.LoadingListener {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.xrecyclerview2)
    XRecyclerView mRecyclerview2;
    @BindView(R.id.xrecyclerview_panel)
    LinearLayout xrecyclerview_panel;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;


    /**
     * Set by the `text1`/`text2` tab clicks. `onRefresh` and `onLoadMore` use it to choose between
     * `loadDatas` and `loadDatas2`. `loadDatas` also sends it to the server and uses it to pick
     * the detail screen title.
     */
    private String type = "1";//题目类型1是正常数据 3是模拟测试数据
    /**
     * While true, `onRefresh` does nothing. Each loader callback, success or failure, sets it
     * false, and `loadDatas` also clears it when there is no current project. A refresh from
     * `onResume` therefore cannot start a second request while the first load is still pending.
     */
    private boolean isFirst = true;
    public PractiseV1Adapter practiseAdapter;
    /**
     * Backs the mock-test tab (`mRecyclerview2`). `loadDatas2` fills it, and its row clicks lead
     * to the count picker or the progress check.
     */
    public PractiseV2Adapter practiseAdapter1;
    /**
     * Backs the chapter tab (`mRecyclerview`). `loadDatas` fills it, and its row clicks lead to a
     * common dialog or `LXDetail_V3Activity`.
     */
    public PractiseV3Adapter practiseAdapter3;
    /**
     * `lists` is the mock-test tab's item list, whose index 0 header the count picker edits in
     * place. `lists_tab1` is the same list object that `loadDatas` appended to the chapter
     * adapter, whose index 0 header `updateExercisesType` rewrites.
     */
    private List<ExercisesInfo> lists,lists_tab1;
    /**
     * Last model returned by `getUserTestCommonSet`; only its `users_cs_val` is read, into
     * `setNums`.
     */
    private BannerInfo info;
    /**
     * Mock-test question count as a string, such as "40". When null or empty, `loadDatas2` and
     * `showNextPop` fall back to "20".
     */
    private String setNums;

    /**
     * Saves the chosen mock-test question count on the server. On success it only closes the wait
     * dialog, because the header and `setNums` were already updated locally by the picker. On
     * failure it ends `mRecyclerview2`'s refresh and branches on the code like the loaders, except
     * that "200001" shows `showTSPop`.
     */
    private void actUserCommonSet(String set_cs_val) {
        Tools.showDialog(this);
        NetUtils.getInstance().actUserCommonSet(set_cs_val, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String detail, String msg) {
                Tools.dismissWaitDialog();
                // ButterKnife's unbind in `onDestroy` sets bound views to null. A null `locatedRe`
                // therefore means the screen is gone, and touching views would fail.
                if (locatedRe == null) {
                    return;
                }
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview2.loadMoreComplete();
                mRecyclerview2.refreshComplete();
                // Codes "2", "4" and "5" end the session: the message is toasted, the user is
                // cleared, LOGIN_OUT is broadcast, this screen finishes and `LoginActivity` opens.
                // Any code not listed in this chain only leaves the empty-state panel visible.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("200001", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showTSPop(msg);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel resultModel) {
                Tools.dismissWaitDialog();

            }
        }, ExercisesInfo.class);

    }

    /**
     * Applies the dark or light palette to the header, list background, back icon, empty-state
     * panel and system bars. In dark mode, the false `statusBarDarkFont` keeps status icons light
     * on the dark bar; light mode asks for dark icons.
     */
    private void initView(boolean isNight) {
        if (isNight) {
            headViewRe.setBackgroundResource(R.color.text);
            lin.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));

            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headViewRe.setBackgroundResource(R.color.white);
            lin.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));

            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * Sets up the chapter list. The adapter starts with no data and is filled later by `loadDatas`
     * through `append`. A one-span vertical staggered grid is a plain single-column list.
     * Load-more is disabled, so only pull-to-refresh reaches this activity's listener.
     */
    private void initXRecyclerView() {
        practiseAdapter3 = new PractiseV3Adapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter3);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);


        practiseAdapter3.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                ExercisesInfo info = (ExercisesInfo) list.get(position);
                // Chapter title "-1" marks the synthetic header added by `loadDatas`. Tapping it
                // opens a common dialog whose layout depends on whether the project's question
                // type is "1".
                if(info.getChapterTitle().equals("-1")){
                    if(MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1")){
                        Tools.showAppDialogOfCommon(ll, PractiseListActivityV2.this,"1","dialog_view14","1");
                    }else{
                        Tools.showAppDialogOfCommon(ll, PractiseListActivityV2.this,"1","dialog_view15","1");
                    }
                }else{
                    // A real chapter opens the detail screen with that item's `isValue` and
                    // `isType`. The title is "章节练习" on tab "1", otherwise "专项练习".
                    Intent intent = new Intent(getApplicationContext(), LXDetail_V3Activity.class);
                    intent.putExtra("isValue", info.getIsValue());
                    intent.putExtra("isType", info.getIsType());
                    intent.putExtra("title", TextUtils.equals(type, "1") ? "章节练习" : "专项练习");
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Sets up the mock-test list with the same single-column, refresh-only configuration as the
     * chapter list.
     */
    private void initXRecyclerView2() {
        practiseAdapter1 = new PractiseV2Adapter(this, null);
        mRecyclerview2.setAdapter(practiseAdapter1);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview2.setRefreshProgressStyle(22);
        mRecyclerview2.setLoadingMoreProgressStyle(7);
        mRecyclerview2.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview2.setHasFixedSize(true);
        mRecyclerview2.setLayoutManager(manager);
        mRecyclerview2.setLoadingListener(this);
        mRecyclerview2.setLoadingMoreEnabled(false);
        mRecyclerview2.setPullRefreshEnabled(true);

        practiseAdapter1.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                ExercisesInfo info = (ExercisesInfo) list.get(position);
                // The "-1" header opens the question-count picker; any real chapter first queries
                // its progress through `getDataToShowPop`.
                if(info.getChapterTitle().equals("-1")){
                    showNextPop();
                }else{
                    getDataToShowPop(info);
                }
            }
        });
    }


    /**
     * Fetches the chapter list for the current project's question type and category, plus `type`
     * and the current time. With no current project, no request is made and only `isFirst` is
     * cleared, so later refreshes are not blocked.
     */
    private void loadDatas() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            isFirst = false;
            return;
        }

        Tools.showDialog(this);
        NetUtils.getInstance().practiseLists(MyApplication.getInstance().getCurrentProject().getQuestionType(),MyApplication.getInstance().getCurrentProject().getCatId(), type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String msg) {
                isFirst = false;
                Tools.dismissWaitDialog();
                if (locatedRe == null) {
                    return;
                }
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("200001", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(msg);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel resultModel) {
                Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||| msg", detail);
                // A successful response whose `detail` is "200001" sets the app-wide `no_pop_buy`
                // flag; any other `detail`, including null, clears it.
                if (detail != null && detail.equals("200001")) {
                    MyApplication.no_pop_buy = true;
                } else {
                    MyApplication.no_pop_buy = false;
                }

                isFirst = false;
                Tools.dismissWaitDialog();
                // Views were unbound before the response arrived. The user is told to reopen the
                // screen, and nothing is drawn.
                if (locatedRe == null) {
                    ToastUtil.showToast(PractiseListActivityV2.this, "数据获取失败，请重新进入");
                    return;
                }
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List list = resultModel.getModelList();
                // On page 1 the old rows are dropped, so a refresh replaces the list instead of
                // appending to it.
                if(pageNum==1){
                    practiseAdapter3.clear();
                }

                if (list != null && list.size() > 0) {
                    Project currentProject = MyApplication.getInstance().getCurrentProject();
                    // A header is added only when the project has both free and bought content and
                    // its question type is not "3". An empty server list gets no header, because
                    // this whole block needs at least one item.
                    if(currentProject.isHasFree() && currentProject.isHasBought() && !currentProject.getQuestionType().equals("3")){
                        ExercisesInfo topic = new ExercisesInfo();
                        topic.setChapterTitle("-1");

                        // The header text follows `exercisesType` and question type. For example,
                        // `exercisesType` "2" with question type "1" gives "当前在做基础题" and "切换至全部题";
                        // `exercisesType` "1" with question type "2" gives "当前在做全部题" and "切换至冲刺题".
                        if(currentProject.getExercisesType().equals("1")){
                            topic.setChapterTitle2("当前在做全部题");
                            if(currentProject.getQuestionType().equals("1")){
                                topic.setTotal("切换至基础题");
                            }else{
                                topic.setTotal("切换至冲刺题");
                            }
                        }else{
                            if(currentProject.getQuestionType().equals("1")){
                                topic.setChapterTitle2("当前在做基础题");
                                topic.setTotal("切换至全部题");
                            }else{
                                topic.setChapterTitle2("当前在做冲刺题");
                                topic.setTotal("切换至全部题");
                            }
                        }
                        // Inserting at 0 changes the server's list before it is appended. The
                        // header therefore sits at adapter position 0, where the click handler and
                        // `updateExercisesType` expect it.
                        list.add(0, topic);
                    }

                    // Keeps the same list reference that goes to the adapter, so later edits
                    // through `lists_tab1` change what the adapter shows.
                    lists_tab1 = list;
                    practiseAdapter3.append(list);
                }else{
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }
        }, ExercisesInfo.class);
    }

    /**
     * Fetches mock-test chapters for the current project. Unlike `loadDatas`, a missing project
     * leaves the screen through `onBackPressed` and does not clear `isFirst`.
     */
    private void loadDatas2() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            onBackPressed();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().testChapterLists(MyApplication.getInstance().getCurrentProject().getQuestionType(),MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String msg) {
                isFirst = false;
                Tools.dismissWaitDialog();
                if (locatedRe == null) {
                    return;
                }
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview2.loadMoreComplete();
                mRecyclerview2.refreshComplete();

                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("200001", code)) {
                    MyApplication.no_pop_buy = true;
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel resultModel) {
                isFirst = false;
                Tools.dismissWaitDialog();
                if (locatedRe == null) {
                    return;
                }
                locatedRe.setVisibility(View.GONE);
                mRecyclerview2.loadMoreComplete();
                mRecyclerview2.refreshComplete();
                // A null model list becomes an empty list so that the header can still be
                // inserted.
                lists = resultModel.getModelList();
                if (lists == null) {
                    lists = new ArrayList<>();
                }

                // Header total comes from `setNums`: "40" gives "40题", and null or empty gives
                // "20题". If `getUserTestCommonSet` answers after this runs, the header keeps the
                // old count until the next reload.
                ExercisesInfo topic = new ExercisesInfo();
                topic.setChapterTitle("-1");
                if(setNums==null || setNums.equals("")){
                    topic.setTotal("20题");
                }else{
                    topic.setTotal(setNums+"题");
                }
                lists.add(0, topic);

                // Page 1 clears old rows so that a refresh replaces them.
                if(pageNum==1){
                    practiseAdapter1.clear();
                }
                if (lists != null && lists.size() > 0) {
                    practiseAdapter1.append(lists);
                }else{
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }
        }, ExercisesInfo.class);
    }

    private void loadDatas_old() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            isFirst = false;
            return;
        }

        Tools.showDialog(this);
        NetUtils.getInstance().practiseLists(MyApplication.getInstance().getCurrentProject().getQuestionType(),MyApplication.getInstance().getCurrentProject().getCatId(), type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String msg) {
                isFirst = false;
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("200001", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(msg);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel resultModel) {
                isFirst = false;
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List list = resultModel.getModelList();
                if(pageNum==1){
                    practiseAdapter.clear();
                }
                if (list != null && list.size() > 0) {
                    practiseAdapter.append(list);
                }else{
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }
        }, ExercisesInfo.class);
    }


    /**
     * Sets the alpha of the whole activity window. Each popup dims it to 0.25 when shown, and its
     * dismiss listener restores it to 1.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = f;
        getWindow().setAttributes(attributes);
    }

    /**
     * Bottom sheet for choosing the mock-test question count. The local `view`, `ll` and
     * `mRecyclerview` shadow the fields of the same names, so the popup is anchored through
     * `this.ll`.
     */
    private void showNextPop() {

        View view = getLayoutInflater().inflate(R.layout.ycct_pop_v2, null);
        RelativeLayout re_head = view.findViewById(R.id.re_head);
        LinearLayout ll = view.findViewById(R.id.ll);
        ImageView close = view.findViewById(R.id.close);
        TextView text = view.findViewById(R.id.text);
        RecyclerView mRecyclerview = view.findViewById(R.id.recyclerview);

        // The popup's container and header backgrounds and its title color follow the app's
        // dark-theme flag.
        if (MyApplication.getInstance().isDarkTheme()) {
            {
                ll.setBackgroundResource(R.drawable.corner100);
                re_head.setBackgroundResource(R.drawable.corner106);
                text.setTextColor(getResources().getColor(R.color.white));
            }

        } else {
            {
                ll.setBackgroundResource(R.drawable.corner20);
                re_head.setBackgroundResource(R.drawable.corner43);
                text.setTextColor(getResources().getColor(R.color.dark));
            }
        }

        final DelectTimesAdapter adapter = new DelectTimesAdapter(this, null);
        mRecyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);

        // The options are fixed at 20 to 80 in steps of 10. Each option has a display name and the
        // numeric string that is sent to the server.
        List<WrongQuestionListInfo.SetOptionBean> setOptionBean = new ArrayList<>();
        WrongQuestionListInfo.SetOptionBean bean0 = new WrongQuestionListInfo.SetOptionBean();
        bean0.setName("20题");
        bean0.setNums("20");
        setOptionBean.add(bean0);
        WrongQuestionListInfo.SetOptionBean bean1 = new WrongQuestionListInfo.SetOptionBean();
        bean1.setName("30题");
        bean1.setNums("30");
        setOptionBean.add(bean1);
        WrongQuestionListInfo.SetOptionBean bean2 = new WrongQuestionListInfo.SetOptionBean();
        bean2.setName("40题");
        bean2.setNums("40");
        setOptionBean.add(bean2);
        WrongQuestionListInfo.SetOptionBean bean3 = new WrongQuestionListInfo.SetOptionBean();
        bean3.setName("50题");
        bean3.setNums("50");
        setOptionBean.add(bean3);
        WrongQuestionListInfo.SetOptionBean bean4 = new WrongQuestionListInfo.SetOptionBean();
        bean4.setName("60题");
        bean4.setNums("60");
        setOptionBean.add(bean4);
        WrongQuestionListInfo.SetOptionBean bean5 = new WrongQuestionListInfo.SetOptionBean();
        bean5.setName("70题");
        bean5.setNums("70");
        setOptionBean.add(bean5);
        WrongQuestionListInfo.SetOptionBean bean6 = new WrongQuestionListInfo.SetOptionBean();
        bean6.setName("80题");
        bean6.setNums("80");
        setOptionBean.add(bean6);
        // Marks the current count as selected: the stored `setNums`, or "20" when none has been
        // loaded.
        if (setNums == null || setNums.equals("")) {
            adapter.setCurrentTimes("20");
        } else {
            adapter.setCurrentTimes(setNums);
        }
        adapter.appendAll(setOptionBean);

        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);// 设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable, so that a
        // touch outside or the back key can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Picking an option updates everything in one step. For example, picking "50" sets the
        // header total to "50题", refreshes the list, stores "50" in `setNums` and saves it through
        // `actUserCommonSet("50")`.
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                popupWindow.dismiss();
                WrongQuestionListInfo.SetOptionBean setOptionBean = (WrongQuestionListInfo.SetOptionBean) list.get(position);


                // `lists` index 0 is the header that `loadDatas2` inserted, so this needs a
                // completed mock-test load.
                lists.get(0).setTotal(setOptionBean.getNums()+"题");
                practiseAdapter1.notifyDataSetChanged();

                setNums = setOptionBean.getNums();
                Log.e("+++++++++++++++++++++++",setOptionBean.getNums());
                actUserCommonSet(setOptionBean.getNums());

            }
        });

    }
    /**
     * Checks test progress for the tapped chapter before opening it. On failure, any non-empty
     * message is toasted, and codes "2", "4" and "5" also log the user out.
     */
    private void getDataToShowPop(final ExercisesInfo item) {
        NetUtils.getInstance().testAnswerCheckStep(MyApplication.getInstance().getCurrentProject().getQuestionType(),MyApplication.getInstance().getCurrentProject().getCatId(),item.getIsValue(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String msg) {
                Tools.dismissWaitDialog();
                if (locatedRe == null) {
                    return;
                }
                mRecyclerview2.loadMoreComplete();
                mRecyclerview2.refreshComplete();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel resultModel) {
                ProgressInfo info = (ProgressInfo) resultModel.getModel();
                // `hasFree` "2" blocks entry with the common dialog "100". Any other value goes on
                // to the progress check.
                if(info.getHasFree().equals("2")){
                    Tools.showAppDialogOfCommon(ll, PractiseListActivityV2.this,"","100");
                }else{
                    // A fresh start (`isType` "1") is chosen when `total` is 0, when `unDone` is
                    // 0, or when `total` equals `unDone`. For example, `total` 30 with `unDone` 30
                    // starts anew, while `total` 30 with `unDone` 12 offers to resume. Both values
                    // must be numeric strings, because `parseInt` throws on anything else.
                    if (Integer.parseInt(info.getTotal())==0 || Integer.parseInt(info.getUnDone())==0 || Integer.parseInt(info.getTotal())==Integer.parseInt(info.getUnDone())) {
                        Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                        intent.putExtra("isValue", item.getIsValue());
                        intent.putExtra("isType", "1");
                        startActivity(intent);
                    }else{
                        showLastPop(item,info);
                    }
                }
            }
        },ProgressInfo.class);
    }


    /**
     * Centered prompt to resume or restart a partly done test. "Continue" opens
     * `TestDetailActivity` with `isType` "0", and "again" opens it with `isType` "1".
     */
    private void showLastPop(final ExercisesInfo item, ProgressInfo info) {

        View view = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView continueText = (TextView) view.findViewById(R.id.continueText);
        TextView againText = (TextView) view.findViewById(R.id.againText);
        TextView contentText = (TextView) view.findViewById(R.id.content);

        // The done count is `total` minus `unDone`: `total` 30 and `unDone` 12 give "已完成18题
        // 还有12题".
        contentText.setText("上次测试已完成" + (Integer.parseInt(info.getTotal()) - Integer.parseInt(info.getUnDone()))+ "题 还有" + info.getUnDone() + "题未完成是否继续上次学习？");
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//宽高
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);


            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue", item.getIsValue());
                intent.putExtra("isType", "0");
                startActivity(intent);
            }
        });
        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue", item.getIsValue());
                intent.putExtra("isType", "1");
                startActivity(intent);
            }
        });

    }

    /**
     * Shows the server's message in a centered popup. Its dismiss listener finishes the activity,
     * so every way of closing it, including an outside touch, leaves the screen.
     */
    private void showPop(String content) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView contentText = (TextView) view.findViewById(R.id.content);

        contentText.setText(content);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//宽高
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        // Confirm opens `MainActivity` with extra `id` 2 before finishing.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });

    }

    /**
     * Shown for code "200002". Confirm opens `ProjectListActivity`, cancel opens `MainActivity`
     * with `id` 2, and any dismissal finishes this screen.
     */
    private void showStartPop(String content) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView contentText = (TextView) view.findViewById(R.id.content);

        contentText.setText(content);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//宽高
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Same layout and actions as `showPop`; `actUserCommonSet` uses it for code "200001".
     */
    private void showTSPop(String content) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView contentText = (TextView) view.findViewById(R.id.content);

        contentText.setText(content);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//宽高
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 设置动画
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }


    /**
     * Starts the chapter list load and the question-count fetch together. Both are asynchronous,
     * and either may finish first.
     */
    @Override
    public void initData() {
        loadDatas();
        getUserTestCommonSet();
    }

    /**
     * Default bars: a white status bar with dark icons, `colorPrimary` navigation bar and keyboard
     * handling enabled. `initView` later sets its own bar colors from the theme.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds only when no binder exists yet, so the views are never bound twice.
        if (unbinder==null){
            unbinder = ButterKnife.bind(this);
        }
    }

    /**
     * Priority 100 delivers this before lower-priority main-thread subscribers. Only
     * CLOSELASTACTIVITY is handled; it closes this screen, and other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent( EventBuss event) {
        switch (event.getState()){
            case EventBuss.CLOSELASTACTIVITY://关闭上一个界面
                Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
                this.finish();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the `register` call in `setViews`.
        EventBus.getDefault().unregister(this);
        // Detaches the chapter list's listeners and child views and drops the reference once the
        // screen is destroyed.
        if (mRecyclerview!=null){
            mRecyclerview.clearOnChildAttachStateChangeListeners();
            mRecyclerview.clearOnScrollListeners();
            mRecyclerview.removeAllViews();
            mRecyclerview = null;
        }
        // Unbinding sets the bound views to null, which is what the `locatedRe == null` checks in
        // late callbacks detect.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadMore() {
        // A page above 1 makes the loaders append instead of clearing.
        pageNum++;
        if (type.equals("3")){
            this.loadDatas2();
        }else{
            this.loadDatas();
        }
    }

    /**
     * Resets to page 1 so the chosen loader clears its adapter first. While the first load is
     * pending, nothing happens.
     */
    @Override
    public void onRefresh() {
        if (isFirst) return;
        pageNum = 1;
        if (type.equals("3")){
            this.loadDatas2();
        }else{
            this.loadDatas();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the current tab, for example after returning from a
        // detail or test screen, so the progress shown is current.
        this.onRefresh();
    }

    /**
     * Tab clicks call the loaders directly, so `isFirst` does not block them. `pageNum` is left
     * unchanged, so the adapter is cleared only if it is already 1.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Chapter tab: shows `mRecyclerview`, hides the mock-test list and its panel,
            // highlights `text1` and loads with `type` "1".
            case R.id.text1:
                mRecyclerview.setVisibility(View.VISIBLE);
                mRecyclerview2.setVisibility(View.GONE);
                xrecyclerview_panel.setVisibility(View.GONE);
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                type = "1";
                loadDatas();
                break;
            // Mock-test tab: shows `mRecyclerview2` and its panel, highlights `text2`, sets `type`
            // "3" so that later refreshes use `loadDatas2`, then loads.
            case R.id.text2:
                mRecyclerview.setVisibility(View.GONE);
                mRecyclerview2.setVisibility(View.VISIBLE);
                xrecyclerview_panel.setVisibility(View.VISIBLE);
                type = "3";
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                loadDatas2();
                break;

            case R.id.ly_back:
                back(view);
        }
    }

    /**
     * Hides the empty panel, registers for events, sets the title "练习", hides the bottom view,
     * configures both lists and applies the theme. Both adapters exist once this has run, which
     * the loaders rely on.
     */
    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        setTitleTv("练习");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        initXRecyclerView2();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Switches the project between all-questions and basic/sprint mode. It acts only under the
     * same conditions under which `loadDatas` adds a header, and it needs `lists_tab1` to hold a
     * loaded list with that header at index 0.
     */
    public void updateExercisesType(String exercisesType) {
        Project currentProject = MyApplication.getInstance().getCurrentProject();
        if(currentProject.isHasFree() && currentProject.isHasBought() && !currentProject.getQuestionType().equals("3")){
            ExercisesInfo topic = lists_tab1.get(0);
            // The new type is stored on the current project before the header is rewritten, so the
            // `loadDatas` call below rebuilds the header from the same value.
            currentProject.setExercisesType(exercisesType);
            MyApplication.getInstance().setCurrentProject(currentProject);

            if(exercisesType.equals("1")){
                topic.setChapterTitle2("当前在做全部题");
                if(currentProject.getQuestionType().equals("1")){
                    topic.setTotal("切换至基础题");
                }else{
                    topic.setTotal("切换至冲刺题");
                }
            }else{
                if(currentProject.getQuestionType().equals("1")){
                    topic.setChapterTitle2("当前在做基础题");
                    topic.setTotal("切换至全部题");
                }else{
                    topic.setChapterTitle2("当前在做冲刺题");
                    topic.setTotal("切换至全部题");
                }
            }
            lists_tab1.set(0, topic);
            // The adapter must be notified on the UI thread. `runOnUiThread` posts when called
            // from another thread and runs at once on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    practiseAdapter3.notifyDataSetChanged();
                }
            });
            // Reloads the chapter list under the new exercises type.
            loadDatas();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_practise_v2;
    }

    /**
     * Loads the saved mock-test question count into setNums. As in the list loaders, nothing is
     * requested with no current project.
     */
    public void getUserTestCommonSet() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            return;
        }
        // On failure the bars are reset and any message is toasted. Codes "2", "4" and "5" also
        // delete the saved "showPlayer" and "showHomePop" keys before logging out; "404" shows the
        // empty panel.
        NetUtils.getInstance().getUserTestCommonSet(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String msg) {
                if (locatedRe == null) {
                    return;
                }

                ImmersionBar.with(PractiseListActivityV2.this).transparentStatusBar().keyboardEnable(true).navigationBarColor(R.color.colorPrimary).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).init();

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(PractiseListActivityV2.this, msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(PractiseListActivityV2.this, "showPlayer");
                    SpUtil.delete(PractiseListActivityV2.this, "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(PractiseListActivityV2.this, LoginActivity.class));
                    ImmersionBar.with(PractiseListActivityV2.this).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                    locatedRe.setVisibility(View.GONE);
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel resultModel) {
                if (locatedRe != null) {
                    locatedRe.setVisibility(View.GONE);
                }
                // The count is stored as a string and read later by `loadDatas2` and
                // `showNextPop`.
                info = (BannerInfo) resultModel.getModel();
                setNums = info.getUsers_cs_val();

            }
        }, BannerInfo.class);

    }

}
