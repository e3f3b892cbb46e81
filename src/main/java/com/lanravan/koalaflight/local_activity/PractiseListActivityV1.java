/*
 * Shows a practice screen with three tabs. Tabs 1 and 2 load the current project's exercise lists
 * into mRecyclerview through loadDatas, and tab 3 loads test chapters into mRecyclerview2 through
 * loadDatas2. The selected tab is kept in type, and onRefresh, onLoadMore and the item clicks all
 * read it to pick the request or screen. Each list can start with a synthetic row whose chapter
 * title is "-1": in tabs 1 and 2 it shows and switches the exercise scope, and in tab 3 it shows
 * and changes the per-test question count kept in setNums. Network failures share one pattern:
 * codes "2", "4" and "5" clear the saved user and open login, and other codes reveal the locatedRe
 * panel or open a popup that dims the window through backgroundAlpha.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements XRecyclerView.LoadingListener so that both lists share one onRefresh and one
 * onLoadMore, and these dispatch on type to loadDatas2 for tab "3" or to loadDatas for any other
 * value.
 */
public class PractiseListActivityV1 extends BaseActivity implements XRecyclerView.LoadingListener{

    /**
     * Backs the tab-3 list mRecyclerview2. Index 0 of its rows is the question-count header, which
     * showNextPop edits in place before calling notifyDataSetChanged on this adapter.
     */
    public PractiseV2Adapter practiseAdapter1;
    public PractiseV1Adapter practiseAdapter;

    /**
     * Backs mRecyclerview, which tabs 1 and 2 share. loadDatas clears it on page 1 and appends the
     * fetched rows.
     */
    public PractiseV3Adapter practiseAdapter3;

    @BindView(R.id.back_tv)
    TextView backTv;
    /**
     * Anchor view for every popup and common dialog on this screen, each shown centered or at the
     * bottom relative to it.
     */
    @BindView(R.id.ll) LinearLayout ll;
    /**
     * Error or empty-state panel: made visible when a request fails or returns no rows, and hidden
     * on success. Callbacks test it for null first because ButterKnife's unbind in onDestroy nulls
     * the bound views, so a late response must not touch them.
     */
    @BindView(R.id.located_re)LinearLayout locatedRe;
    @BindView(R.id.ly_back)LinearLayout lyBack;
    @BindView(R.id.title_tv)TextView titleTv;
    @BindView(R.id.imageAndText)TextView imageAndText;
    @BindView(R.id.next_tv)TextView nextTv;
    @BindView(R.id.next_img)ImageView nextImg;
    @BindView(R.id.homeNoSuccessImage) ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)TextView homeTextRefresh;

    @BindView(R.id.homeButtonRefresh) RelativeLayout homeButtonRefresh;
    /**
     * Tab-3 list. It is visible only while type is "3".
     */
    @BindView(R.id.xrecyclerview2) XRecyclerView mRecyclerview2;
    /**
     * List shared by tabs 1 and 2. onDestroy detaches its listeners and sets it to null.
     */
    @BindView(R.id.xrecyclerview) XRecyclerView mRecyclerview;

    /**
     * Extra panel shown only together with the tab-3 list.
     */
    @BindView(R.id.xrecyclerview_panel)LinearLayout xrecyclerview_panel;

    /**
     * text1 to text3 are the tab buttons handled in onViewClicked. The selected one gets white
     * text and the rec_middle background, and the others get rec_middle_default.
     */
    @BindView(R.id.text1)TextView text1;
    @BindView(R.id.text2)TextView text2;
    @BindView(R.id.text3)TextView text3;
    @BindView(R.id.back_img)ImageView backImg;

    @BindView(R.id.head_view)LinearLayout headView;
    @BindView(R.id.head_view_re)RelativeLayout headViewRe;
    @BindView(R.id.textReshre)TextView textReshre;

    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.view) View view;

    /**
     * Also sent as the list request parameter in loadDatas. onRefresh and onLoadMore call
     * loadDatas2 only when it equals "3".
     */
    private String type = "1";//1、章节练习 2、专项练习 3、测试

    /**
     * Last settings model returned by getUserTestCommonSet. Only its question count is read, and
     * that is copied into setNums.
     */
    private BannerInfo info;
    /**
     * Tab-3 rows from the last loadDatas2 result, with the count header at index 0. showNextPop
     * writes to lists.get(0), so this must already be loaded before the header can be tapped.
     */
    private List<ExercisesInfo> lists;

    /**
     * Question count per test, as a numeric string such as "30". It is filled by
     * getUserTestCommonSet or by the picker in showNextPop. Null or empty is treated as "20" both
     * in the header and in the picker's preselection.
     */
    private String setNums;

    /**
     * Last non-empty list loaded by loadDatas. When the header row was inserted it sits at index
     * 0, where updateExercisesType rewrites it.
     */
    private List<ExercisesInfo> lists_tab1;

    /**
     * Starts two independent async requests: the tab list and the saved question count. Their
     * callbacks can arrive in either order, so a tab-3 header built before the count arrives falls
     * back to "20".
     */
    @Override
    public void initData() {
        loadDatas();
        getUserTestCommonSet();
    }



    /**
     * Applies the dark palette when theme is true and the light one otherwise, covering header,
     * list container, title, back icon and error text colours, plus status and navigation bars
     * through ImmersionBar. Called at the end of setViews, so it replaces the light bars set by
     * initImmersionBar.
     */
    private void initView(boolean theme){
        if (theme){
            headViewRe.setBackgroundResource(R.color.text);
            lin.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        }else {
            headViewRe.setBackgroundResource(R.color.white);
            lin.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views only while unbinder is still null, so a binding that already exists is not
        // made a second time. onDestroy releases it.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default light status bar with dark icons. initView repaints the bars once the theme is
        // known.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false)
                .statusBarDarkFont(true,0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Configures the tab 1/2 list as a single-column vertical staggered grid with this activity as
     * its loading listener. Pull-to-refresh is on and load-more is off, so user gestures reach
     * onRefresh, and page growth comes only from explicit onLoadMore calls.
     */
    private void initXRecyclerView() {
        // Starts with no data. Rows arrive later through append in loadDatas.
        practiseAdapter3 =new PractiseV3Adapter(this,null);
        mRecyclerview.setAdapter(practiseAdapter3);
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(manager2);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        // A header row (chapter title "-1") opens a common dialog instead of a detail screen, and
        // its layout name depends on whether the project's question type is "1". Any other row
        // opens LXDetail_V2Activity with that row's isValue and isType.
        practiseAdapter3.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List data, int pos) {
                ExercisesInfo info = (ExercisesInfo)data.get(pos);
                if (info.getChapterTitle().equals("-1")){
                    if (MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1")){
                        Tools.showAppDialogOfCommon(PractiseListActivityV1.this.ll,PractiseListActivityV1.this,"1","dialog_view14",
                                "1");
                    }else {
                        Tools.showAppDialogOfCommon(PractiseListActivityV1.this.ll,PractiseListActivityV1.this,"1","dialog_view15",
                                "1");
                    }
                }else {
                    Intent intent = new Intent(getApplicationContext(), LXDetail_V2Activity.class);
                    intent.putExtra("isValue",info.getIsValue());
                    intent.putExtra("isType",info.getIsType());
                    // Tab "1" gets the chapter-practice title and every other value gets the
                    // special-practice title. This list is only visible in tabs 1 and 2.
                    intent.putExtra("title",TextUtils.equals(type,"1")?"章节练习":"专项练习");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Same list setup as initXRecyclerView, applied to the tab-3 list and its adapter.
     */
    private void initXRecyclerView2() {
        practiseAdapter1=new PractiseV2Adapter(this,null);
        mRecyclerview2.setAdapter(practiseAdapter1);
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview2.setRefreshProgressStyle(22);
        mRecyclerview2.setLoadingMoreProgressStyle(7);
        mRecyclerview2.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview2.setHasFixedSize(true);
        mRecyclerview2.setLayoutManager(manager2);
        mRecyclerview2.setLoadingListener(this);
        mRecyclerview2.setLoadingMoreEnabled(false);
        mRecyclerview2.setPullRefreshEnabled(true);

        // The header row opens the question-count picker. A chapter row first checks saved
        // progress through getDataToShowPop, which decides whether to start fresh or offer to
        // resume.
        practiseAdapter1.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List data, int pos) {
                ExercisesInfo info = (ExercisesInfo) data.get(pos);
                if (info.getChapterTitle().equals("-1")){
                    showNextPop();
                }else {
                    getDataToShowPop(info);
                }
            }
        });
    }

    /**
     * Stays true until the first list response arrives, or until loadDatas finds no project. While
     * it is true onRefresh returns at once, so the onResume refresh that follows creation does not
     * send a second request alongside the one from initData.
     */
    private boolean isFirst = true;

    /**
     * Without a current project it only clears isFirst and sends nothing. Otherwise it shows the
     * wait dialog and requests rows for the project's question type, category id and the current
     * tab type, stamped with the current time. Both callbacks dismiss the dialog.
     */
    private void loadDatas() {
        if (MyApplication.getInstance().getCurrentProject()==null){
            isFirst = false;
            return;
        }
        Tools.showDialog(this);

        NetUtils.getInstance().practiseLists(MyApplication.getInstance()
                .getCurrentProject().getQuestionType(), MyApplication.getInstance().getCurrentProject().getCatId(),type,
                DateUtil.getCurrentTime(),new NetCallBack<ExercisesInfo>(){
            @Override
            public void onFail(String type, String errorCode, String msg) {
                isFirst = false;
                Tools.dismissWaitDialog();
                // Views are already unbound, so the callback stops before touching any of them.
                if (locatedRe==null){
                    return;
                }
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Codes "2", "4" and "5" log the user out: the saved user is cleared, LOGIN_OUT is
                // posted, this screen finishes and LoginActivity opens. "404" only toasts the
                // message. "200001" and "200002" open popups that finish this screen when
                // dismissed. Any other code just leaves the panel visible.
                if (TextUtils.equals("2",type)||TextUtils.equals("4",type)||TextUtils.equals("5",type)){
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",type)){
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                }else if(TextUtils.equals("200001",type)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(msg);
                } else if (TextUtils.equals("200002",type)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {

                Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||| msg",msg);

                // Sets the static no_pop_buy flag on MyApplication only when the success message
                // equals "200001", and clears it on every other success, including a null message.
                if (msg!=null&&msg.equals("200001")){
                    MyApplication.no_pop_buy = true;
                }else {
                    MyApplication.no_pop_buy = false;
                }
                isFirst = false;
                Tools.dismissWaitDialog();
                if (locatedRe==null){
                    ToastUtil.showToast(PractiseListActivityV1.this,"数据获取失败，请重新进入");
                    return;
                }
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List<ExercisesInfo> list=result.getModelList();

                // On page 1 the old rows are cleared, so a refresh or tab switch replaces the list
                // instead of appending to it.
                if (pageNum==1) {
                    practiseAdapter3.clear();
                }
                // A header row is prepended only when the project is both free and bought and its
                // question type is not "3". Example: exercises type "2" with question type "1"
                // gives "currently doing basic questions" with the action "switch to all
                // questions". Exercises type "1" with question type "2" gives "currently doing all
                // questions" with "switch to sprint questions".
                if (list!=null&&list.size()>0){
                    Project project = MyApplication.getInstance().getCurrentProject();
                    if(project.isHasFree()&&project.isHasBought()){
                        if (!project.getQuestionType().equals("3")){
                            ExercisesInfo info = new ExercisesInfo();
                            info.setChapterTitle("-1");
                            if (project.getExercisesType().equals("1")){
                                info.setChapterTitle2("当前在做全部题");
                                if (project.getQuestionType().equals("1")){
                                    info.setTotal("切换至基础题");
                                }else {
                                    info.setTotal("切换至冲刺题");
                                }
                            }else {
                                if (project.getQuestionType().equals("1")){
                                    info.setChapterTitle2("当前在做基础题");
                                    info.setTotal("切换至全部题");
                                }else {
                                    info.setTotal("切换至全部题");
                                    info.setChapterTitle2("当前在做冲刺题");
                                }
                            }
                            // Must stay at index 0: updateExercisesType reads and replaces
                            // lists_tab1.get(0) on the assumption that it is this header.
                            list.add(0,info);
                        }
                    }
                    // Only a non-empty response replaces lists_tab1, so after an empty result
                    // updateExercisesType still edits the previous list.
                    lists_tab1 = list;
                    practiseAdapter3.append(list);
                }else {
                    // A null or empty list shows the panel. On page 1 the adapter has already been
                    // cleared, so the list is left empty.
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, ExercisesInfo.class);
    }

    /**
     * Loads tab-3 test chapters for the project's question type and category id. Unlike loadDatas,
     * having no current project leaves the screen through onBackPressed.
     */
    private void loadDatas2() {

        if (MyApplication.getInstance().getCurrentProject()==null){
            onBackPressed();
            return;
        }

        Tools.showDialog(this);

        NetUtils.getInstance().testChapterLists(MyApplication.getInstance().getCurrentProject().getQuestionType(),
                MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack<ExercisesInfo>(){
                    @Override
                    public void onFail(String type, String errorCode, String msg) {
                        isFirst = false;
                        Tools.dismissWaitDialog();
                        if (locatedRe==null){
                            return;
                        }
                        locatedRe.setVisibility(View.VISIBLE);
                        mRecyclerview2.loadMoreComplete();
                        mRecyclerview2.refreshComplete();
                        if (TextUtils.equals("2",type)||TextUtils.equals("4",type)||TextUtils.equals("5",type)){
                            if (!TextUtils.isEmpty(msg)){
                                ToastUtil.showToast(getApplicationContext(),msg);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }else if (TextUtils.equals("404",type)){
                            if (!TextUtils.isEmpty(msg)){
                                ToastUtil.showToast(getApplicationContext(),msg);
                            }
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("200001",type)){
                            MyApplication.no_pop_buy = true;
                        } else if (TextUtils.equals("200002",type)){
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel result) {
                        isFirst = false;
                        Tools.dismissWaitDialog();
                        if (locatedRe==null){
                            return;
                        }
                        locatedRe.setVisibility(View.GONE);
                        mRecyclerview2.loadMoreComplete();
                        mRecyclerview2.refreshComplete();

                        lists = (List<ExercisesInfo>)result.getModelList();

                        // Builds the count header. With setNums "30" its total reads "30题". With
                        // null or empty setNums it reads "20题".
                        ExercisesInfo info = new ExercisesInfo();
                        info.setChapterTitle("-1");
                        if (setNums!=null&&!setNums.equals("")){
                            info.setTotal(setNums+"题");
                        }else {
                            info.setTotal("20题");
                        }

                        // The header is added to any non-null result. An empty list therefore
                        // becomes one row, passes the size check below and keeps the panel hidden.
                        // Only a null result shows the panel.
                        if (lists!=null){
                            lists.add(0,info);
                        }

                        if (pageNum==1) {
                            practiseAdapter1.clear();
                        }

                        if (lists!=null&&lists.size()>0){

                            practiseAdapter1.append(lists);

                        }else {
                            locatedRe.setVisibility(View.VISIBLE);
                        }

                    }
                }, ExercisesInfo.class);

    }

    /**
     * Advances pageNum and reloads the active tab. Both lists have load-more turned off in their
     * setup.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        if (type.equals("3")){
            loadDatas2();
        }else {
            loadDatas();
        }
    }

    /**
     * Returns page 1 of whichever tab type selects, except while the first load is still pending.
     */
    @Override
    public void onRefresh() {
        if (isFirst){
            return;
        }
        pageNum = 1;
        if (type.equals("3")){
            loadDatas2();
        }else {
            loadDatas();
        }
    }

    /**
     * Runs on the main thread with priority 100. Only CLOSELASTACTIVITY finishes the screen, and
     * every other state is ignored. Registration happens in setViews and removal in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
        if (buss.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    /**
     * Refreshes the active tab whenever the screen comes back to the front, for example after a
     * detail or test screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Stores a new exercises type on the current project and rewrites the header at lists_tab1
     * index 0 using the same text rules as loadDatas, then redraws and reloads. It does nothing
     * unless the project is free, bought and not question type "3", which is the same condition
     * under which loadDatas inserts that header.
     */
    public void updateExercisesType(String exercisesType){
        Project project = MyApplication.getInstance().getCurrentProject();
        if(project.isHasFree()&&project.isHasBought()){
            if (!project.getQuestionType().equals("3")){
                ExercisesInfo info = lists_tab1.get(0);
                project.setExercisesType(exercisesType);
                MyApplication.getInstance().setCurrentProject(project);
                if (exercisesType.equals("1")){
                    info.setChapterTitle2("当前在做全部题");
                    if (project.getQuestionType().equals("1")){
                        info.setTotal("切换至基础题");
                    }else {
                        info.setTotal("切换至冲刺题");
                    }
                }else {
                    if (project.getQuestionType().equals("1")){
                        info.setChapterTitle2("当前在做基础题");
                        info.setTotal("切换至全部题");
                    }else {
                        info.setChapterTitle2("当前在做冲刺题");
                        info.setTotal("切换至全部题");
                    }
                }
                lists_tab1.set(0,info);
                // The redraw is posted with runOnUiThread, so this method also works when called
                // off the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        practiseAdapter3.notifyDataSetChanged();
                    }
                });
                // pageNum is not reset here, so the adapter is cleared before appending only when
                // pageNum is already 1.
                loadDatas();
            }
        }
    }

    /**
     * Saves the chosen question count on the server. Success only dismisses the wait dialog,
     * because showNextPop has already updated setNums and the header locally. A "200001" failure
     * opens showTSPop, which finishes the screen on dismiss.
     */
    private void actUserCommonSet(String nums){
        Tools.showDialog(this);
        NetUtils.getInstance().actUserCommonSet(nums, DateUtil.getCurrentTime(), new NetCallBack<ExercisesInfo>() {
            @Override
            public void onFail(String type, String errorCode, String msg) {
                Tools.dismissWaitDialog();
                if (PractiseListActivityV1.this.locatedRe==null){
                    return;
                }
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview2.loadMoreComplete();
                mRecyclerview2.refreshComplete();
                if (TextUtils.equals("2",type)||TextUtils.equals("4",type)||TextUtils.equals("5",type)){
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",type)){
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                }else if(TextUtils.equals("200001",type)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showTSPop(msg);
                } else if (TextUtils.equals("200002",type)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }
            @Override
            public void onSuccess(String code, String msg, ResultModel<ExercisesInfo> result) {
                Tools.dismissWaitDialog();
            }
        }, ExercisesInfo.class);
    }

    /**
     * Unregisters from EventBus, then detaches listeners and child views from the tab 1/2 list and
     * drops it. The tab-3 list is released only through unbind, which also nulls the bound fields
     * that the callbacks test.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mRecyclerview!=null){
            mRecyclerview.clearOnChildAttachStateChangeListeners();
            mRecyclerview.clearOnScrollListeners();
            mRecyclerview.removeAllViews();
            mRecyclerview=null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Each tab shows its own list (tabs 1 and 2 share mRecyclerview), sets type, restyles the
     * three buttons, and loads through loadDatas or loadDatas2. The new request uses whatever
     * pageNum currently holds.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.text3,R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                mRecyclerview.setVisibility(View.VISIBLE);
                mRecyclerview2.setVisibility(View.GONE);
                xrecyclerview_panel.setVisibility(View.GONE);
                type = "1";
                text3.setTextColor(R.attr.commonTextLightDarkColor);
                text3.setBackgroundResource(R.drawable.rec_middle_default);
                text2.setTextColor(R.attr.commonTextLightDarkColor);
                text2.setBackgroundResource(R.drawable.rec_middle_default);
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.rec_middle);
                loadDatas();
                break;
            case R.id.text2:
                mRecyclerview.setVisibility(View.VISIBLE);
                mRecyclerview2.setVisibility(View.GONE);
                xrecyclerview_panel.setVisibility(View.GONE);
                type = "2";
                text3.setTextColor(R.attr.commonTextLightDarkColor);
                text3.setBackgroundResource(R.drawable.rec_middle_default);
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.rec_middle);
                text1.setTextColor(R.attr.commonTextLightDarkColor);
                text1.setBackgroundResource(R.drawable.rec_middle_default);
                loadDatas();
                break;
            case R.id.text3:
                mRecyclerview.setVisibility(View.GONE);
                mRecyclerview2.setVisibility(View.VISIBLE);
                xrecyclerview_panel.setVisibility(View.VISIBLE);
                type = "3";
                text3.setTextColor(getResources().getColor(R.color.white));
                text3.setBackgroundResource(R.drawable.rec_middle);
                text2.setTextColor(R.attr.commonTextLightDarkColor);
                text2.setBackgroundResource(R.drawable.rec_middle_default);
                text1.setTextColor(R.attr.commonTextLightDarkColor);
                text1.setBackgroundResource(R.drawable.rec_middle_default);
                loadDatas2();
                break;
            // Calls back(view), then falls through into default, which only breaks.
            case R.id.back_img:
                back(view);
            default:
                break;
        }
    }

    /**
     * Hides the panel, registers for events, sets the title, hides the bottom view, builds both
     * lists and applies the theme. The lists must exist before any load callback appends to their
     * adapters.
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

    @Override
    public int getRootViewId() {
        return R.layout.activity_practise_v1;
    }

    /**
     * Centered popup showing msg. Every dismissal (outside touch, back, or either button) runs the
     * dismiss listener, which restores the window alpha and finishes this activity. The sure
     * button first opens MainActivity with id extra 2.
     */
    private void showPop(String msg){
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sureT = view.findViewById(R.id.sure);
        TextView clearT = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                PractiseListActivityV1.this.finish();
            }
        });
        sureT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                PractiseListActivityV1.this.finish();
            }
        });
        clearT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                PractiseListActivityV1.this.finish();
            }
        });
    }

    /**
     * Same layout and behaviour as showPop. It is shown when saving the question count fails with
     * "200001".
     */
    private void showTSPop(String msg){
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sureT = view.findViewById(R.id.sure);
        TextView clearT = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(.25f);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                PractiseListActivityV1.this.finish();
            }
        });

        sureT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                PractiseListActivityV1.this.finish();
            }
        });
        clearT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                PractiseListActivityV1.this.finish();
            }
        });
    }

    /**
     * Uses the can_start_pop layout. Sure opens ProjectListActivity, and clear opens MainActivity
     * with id extra 2. As in showPop, every dismissal finishes this screen.
     */
    private void showStartPop(String msg){
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sureT = view.findViewById(R.id.sure);
        TextView clearT = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                PractiseListActivityV1.this.finish();
            }
        });

        sureT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                PractiseListActivityV1.this.finish();
            }
        });
        clearT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                PractiseListActivityV1.this.finish();
            }
        });
    }

    /**
     * Dims the whole activity window by setting its alpha. Popups pass .25f when shown and 1f from
     * their dismiss listeners.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Fetches the user's saved test settings and keeps the question count in setNums. The count is
     * read by loadDatas2 and showNextPop. As in loadDatas, nothing is requested with no current
     * project.
     */
    public void getUserTestCommonSet(){
        if (MyApplication.getInstance().getCurrentProject()==null){
            return;
        }
        NetUtils.getInstance().getUserTestCommonSet(MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(), new NetCallBack<BannerInfo>() {
            @Override
            public void onFail(String type, String errorCode, String msg) {
                if (PractiseListActivityV1.this.locatedRe==null){
                    return;
                }
                // On any failure the system bars are reset to the primary colour with a
                // transparent status bar, and a non-empty message is toasted.
                ImmersionBar.with(PractiseListActivityV1.this).transparentStatusBar().keyboardEnable(true).navigationBarColor(R.color.colorPrimary).
                        statusBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).init();
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(PractiseListActivityV1.this,msg);
                }
                // The logout path also deletes the showPlayer and showHomePop preferences before
                // clearing the user and opening login.
                if (TextUtils.equals("2",type)||TextUtils.equals("4",type)||TextUtils.equals("5",type)){
                    SpUtil.delete(PractiseListActivityV1.this,"showPlayer");
                    SpUtil.delete(PractiseListActivityV1.this,"showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(PractiseListActivityV1.this, LoginActivity.class));
                    ImmersionBar.with(PractiseListActivityV1.this)
                            .transparentStatusBar()
                            .keyboardEnable(false)
                            .navigationBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(false)
                            .init();
                    locatedRe.setVisibility(View.GONE);
                }else if (TextUtils.equals("404",type)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                if (locatedRe!=null){
                    locatedRe.setVisibility(View.GONE);
                }
                // Keeps the settings model and copies its question count into setNums. Rows
                // already on screen are not redrawn.
                info = (BannerInfo) result.getModel();
                setNums = info.getUsers_cs_val();
            }
        }, BannerInfo.class);
    }

    /**
     * Bottom popup that picks the question count for tab-3 tests. It shows the options, preselects
     * setNums or "20", and on a pick updates the header, setNums and the server. The body and
     * header backgrounds and the text colour follow the dark theme flag.
     */
    private void showNextPop(){
        View nextView = getLayoutInflater().inflate(R.layout.ycct_pop_v2,null);
        RelativeLayout rlHead = nextView.findViewById(R.id.re_head);
        LinearLayout llBody = nextView.findViewById(R.id.ll);
        ImageView closeImg = nextView.findViewById(R.id.close);
        TextView text = nextView.findViewById(R.id.text);
        RecyclerView mRecyclerView = nextView.findViewById(R.id.recyclerview);
        if (MyApplication.getInstance().isDarkTheme()){
            llBody.setBackgroundResource(R.drawable.corner100);
            rlHead.setBackgroundResource(R.drawable.corner106);
            text.setTextColor(getResources().getColor(R.color.white));
        }else {
            llBody.setBackgroundResource(R.drawable.corner20);
            rlHead.setBackgroundResource(R.drawable.corner43);
            text.setTextColor(getResources().getColor(R.color.dark));
        }
        DelectTimesAdapter adapter = new DelectTimesAdapter(this,null);
        mRecyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager2);
        // Fixed options: seven counts from 20 to 80 in steps of 10, each named with the count and
        // the 题 suffix.
        List<WrongQuestionListInfo.SetOptionBean> setOptionBeans = new ArrayList<>();
        WrongQuestionListInfo.SetOptionBean bean = new WrongQuestionListInfo.SetOptionBean();
        bean.setName("20题");
        bean.setNums("20");
        setOptionBeans.add(bean);

        WrongQuestionListInfo.SetOptionBean bean2 = new WrongQuestionListInfo.SetOptionBean();
        bean2.setName("30题");
        bean2.setNums("30");
        setOptionBeans.add(bean2);

        WrongQuestionListInfo.SetOptionBean bean3 = new WrongQuestionListInfo.SetOptionBean();
        bean3.setName("40题");
        bean3.setNums("40");
        setOptionBeans.add(bean3);

        WrongQuestionListInfo.SetOptionBean bean4 = new WrongQuestionListInfo.SetOptionBean();
        bean4.setName("50题");
        bean4.setNums("50");
        setOptionBeans.add(bean4);

        WrongQuestionListInfo.SetOptionBean bean5 = new WrongQuestionListInfo.SetOptionBean();
        bean5.setName("60题");
        bean5.setNums("60");
        setOptionBeans.add(bean5);

        WrongQuestionListInfo.SetOptionBean bean6 = new WrongQuestionListInfo.SetOptionBean();
        bean6.setName("70题");
        bean6.setNums("70");
        setOptionBeans.add(bean6);

        WrongQuestionListInfo.SetOptionBean bean7 = new WrongQuestionListInfo.SetOptionBean();
        bean7.setName("80题");
        bean7.setNums("80");
        setOptionBeans.add(bean7);

        if (setNums!=null&&!setNums.equals("")){
            adapter.setCurrentTimes(setNums);
        }else {
            adapter.setCurrentTimes("20");
        }
        // The current count is given to the adapter before the options are appended.
        adapter.appendAll(setOptionBeans);
        PopupWindow windows = new PopupWindow(nextView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        windows.setAnimationStyle(R.style.Animation_Bottom);
        windows.setOutsideTouchable(true);
        windows.setFocusable(true);
        windows.setBackgroundDrawable(new BitmapDrawable());
        // 在底部显示
        windows.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(.25f);
        windows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windows.dismiss();
            }
        });

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List data, int pos) {
                // Example: picking 50 sets the header total to "50题" and setNums to "50", then
                // posts "50". The next loadDatas2 rebuilds the header with the same value.
                windows.dismiss();

                WrongQuestionListInfo.SetOptionBean bean7 = (WrongQuestionListInfo.SetOptionBean)data.get(pos);
                lists.get(0).setTotal(bean7.getNums()+"题");
                practiseAdapter1.notifyDataSetChanged();
                setNums = bean7.getNums();
                Log.e("+++++++++++++++++++++++",bean7.getNums());
                actUserCommonSet(setNums);
            }
        });

    }

    /**
     * Asks the server for saved progress on this chapter before starting a test. Unlike the list
     * loaders it shows no wait dialog.
     */
    private void getDataToShowPop(ExercisesInfo exercises){
        NetUtils.getInstance().testAnswerCheckStep(MyApplication.getInstance().getCurrentProject().getQuestionType(),
                MyApplication.getInstance().getCurrentProject().getCatId(),exercises.getIsValue(),
                DateUtil.getCurrentTime(), new NetCallBack<ProgressInfo>() {
                    @Override
                    public void onFail(String type, String errorCode, String msg) {
                        Tools.dismissWaitDialog();
                        if (locatedRe==null){
                            return;
                        }
                        mRecyclerview2.loadMoreComplete();
                        mRecyclerview2.refreshComplete();
                        // Any non-empty error message is toasted. Codes "2", "4" and "5" then take
                        // the same logout path as the list loaders.
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(getApplicationContext(),msg);
                        }
                        if (TextUtils.equals("2",type)||TextUtils.equals("4",type)||TextUtils.equals("5",type)){

                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel result) {
                        ProgressInfo info = (ProgressInfo)result.getModel();
                        // hasFree "2" opens common dialog "100". Otherwise a fresh test (isType
                        // "1") starts when total is 0, nothing is undone, or nothing was answered.
                        // Examples: total 20 with undone 20 starts fresh, total 20 with undone 0
                        // starts fresh, and total 20 with undone 8 offers to resume. The counts
                        // are parsed with Integer.parseInt, which throws on non-numeric strings.
                        if (info.getHasFree().equals("2")){
                            Tools.showAppDialogOfCommon(PractiseListActivityV1.this.ll,
                                    PractiseListActivityV1.this,"","100");
                        }else if (Integer.parseInt(info.getTotal())==0||Integer.parseInt(info.getUnDone())==0||
                                Integer.parseInt(info.getTotal())==Integer.parseInt(info.getUnDone())){
                            Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                            intent.putExtra("isValue",exercises.getIsValue());
                            intent.putExtra("isType","1");
                            startActivity(intent);
                        }else {
                            showLastPop(exercises,info);
                        }
                    }
                }, ProgressInfo.class);
    }

    /**
     * Resume prompt for a partly done test. The text subtracts undone from total: total 20 and
     * undone 8 reads as 12 done and 8 remaining. Continue opens TestDetailActivity with isType
     * "0", and again uses "1"; both pass the chapter's isValue. Dismissing only restores the
     * window alpha, and the screen stays open.
     */
    private void showLastPop(final ExercisesInfo exercises,final ProgressInfo info){
        View viee = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView continueText = viee.findViewById(R.id.continueText);
        TextView againText = viee.findViewById(R.id.againText);
        TextView content = viee.findViewById(R.id.content);
        content.setText("上次测试已完成"+(Integer.parseInt(info.getTotal())-Integer.parseInt(info.getUnDone()))+"题"+" "+"还有"+info.getUnDone()+"题未完成是否继续上次学习？");
        PopupWindow popup = new PopupWindow(viee, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popup.setAnimationStyle(R.style.Animation_Center);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(.25f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue",exercises.getIsValue());
                intent.putExtra("isType","0");
                startActivity(intent);
            }
        });
        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue",exercises.getIsValue());
                intent.putExtra("isType","1");
                startActivity(intent);
            }
        });
    }



}
