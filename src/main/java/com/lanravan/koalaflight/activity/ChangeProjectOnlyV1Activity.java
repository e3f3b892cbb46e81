/*
 * Shows a course-switch screen that fetches classification groups from the server, buckets them by
 * category and shows each category as a group in an ExpandableListView that is always expanded.
 * querydata drives the main path and calls groups() on success. A failed or empty response reveals
 * the locatedRe blank layer. The failure codes 2, 4 and 5 log the user out and open LoginActivity.
 * A second path, through initXRecyclerView, loadDatas and getIconProject, fills a two-column
 * project grid whose item click posts SELECT_PROJECT_ONLY and finishes. The activity registers
 * with EventBus in setViews, unregisters in onDestroy, and finishes itself whenever a
 * SELECT_PROJECT_ONLY event reaches it.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.ExamAdapter;
import com.lanravan.koalaflight.adapter.ProjectChangeAdapter;
import com.lanravan.koalaflight.adapter.ProjectChangeV1Adapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ClassificationGroup;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 切换课程
 */
public class ChangeProjectOnlyV1Activity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Single-column list adapter, attached by initXRecyclerView with null data.
     */
    public ExamAdapter examAdapter;

    /**
     * Grid of Project items inside the header of mRecyclerview; loadDatas clears it on page 1 and
     * fills it, and getIconProject appends to it.
     */
    private ProjectChangeAdapter projectChangeAdapter;
    /**
     * Created on the first groups() call that runs and reused by every later call.
     */
    private ProjectChangeV1Adapter expandableListAdapter;
    /**
     * Replaced by each successful querydata; that callback turns a null response list into an
     * empty one, so groups() never iterates null.
     */
    private List<ClassificationGroup> datalist=new ArrayList<>();
    /**
     * A LinkedHashMap keeps categories in first-seen order, so group order follows the server's
     * order. The map is cleared and refilled in place, so the instance given to the adapter stays
     * the same object across calls.
     */
    private HashMap<String , List<ClassificationGroup>> postMap=new LinkedHashMap<>();
    /**
     * Buckets datalist by getCategory(). For example, items with categories A, B, A give {A:
     * [first, third], B: [second]}, which makes two groups, both expanded. A null category is kept
     * as its own key, because LinkedHashMap allows null keys.
     */
    private void groups(){

        postMap.clear();
        for (ClassificationGroup list: datalist) {
            String Category =  list.getCategory();
            // computeIfAbsent needs API 24. Older devices take the containsKey branch, which
            // builds the same map.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                postMap.computeIfAbsent(Category, k -> new ArrayList<>()).add(list);
            }else {
                if (!postMap.containsKey(Category)){
                    List<ClassificationGroup > group=new ArrayList<>();
                    group.add(list);
                    postMap.put(Category,group);
                }else {
                    postMap.get(Category).add(list);
                }
            }
        }

        // Only the first call builds the adapter and passes it postMap; later calls leave the
        // existing adapter in place.
        if (expandableListAdapter==null){
            expandableListAdapter=new ProjectChangeV1Adapter(this,postMap);
            expandableListView.setAdapter(expandableListAdapter);
        }
        //点击不收起来、默认是展开的
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so ExpandableListView skips its default
                // collapse or expand toggle.
                return true;
            }
        });
        // Expands every group on each call, including groups that are new since the last call;
        // with zero groups the loop does nothing.
        for (int i=0;i<expandableListAdapter.getGroupCount();i++){
            expandableListView.expandGroup(i);
        }
    }

    /**
     * When isRead is true (the dark theme), this applies dark backgrounds, a white title and light
     * status-bar icons; when false, it applies the light palette with dark icons. Both branches
     * reinitialise ImmersionBar, so the bar colours follow the theme.
     */
    private void initView(boolean isRead){
        if (isRead){
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        }else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Default bar: a white status bar with dark icons and no fitsSystemWindows, with
        // keyboardEnable so ImmersionBar adjusts for the soft keyboard; initView overrides the
        // colours when it runs.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true,0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Builds a pull-to-refresh list with load-more turned off. Its header holds a two-column
     * project grid whose item click ends the screen.
     */
    private void initXRecyclerView() {
        //初始化试题列表
        examAdapter = new ExamAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        //添加头部
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // The header is inflated with no parent. Its addressLL background follows the current
        // theme.
        View mRecyclerviewHead = inflater.inflate(R.layout.layout_head, null);
        mRecyclerview.addHeaderView(mRecyclerviewHead);
        RecyclerView recyclerview = mRecyclerviewHead.findViewById(R.id.recyclerview);
        LinearLayout mAddressLL = mRecyclerviewHead.findViewById(R.id.addressLL);
        if (MyApplication.getInstance().isDarkTheme()){
            mAddressLL.setBackgroundColor(getResources().getColor(R.color.dark));
        }else {
            mAddressLL.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //初始化科目列表
        projectChangeAdapter=new ProjectChangeAdapter(this,null);
        recyclerview.setAdapter(projectChangeAdapter);
        StaggeredGridLayoutManager subjectManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        subjectManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(subjectManager);
        projectChangeAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener<Project>() {
            @Override
            public void onItemClick(View view, List<Project> dataList, int position) {
                // Sends the chosen Project as the message of a SELECT_PROJECT_ONLY event and then
                // closes the screen; this activity's own subscriber also receives that event type.
                Project project=dataList.get(position);
                EventBuss eventBuss= new EventBuss(EventBuss.SELECT_PROJECT_ONLY);
                eventBuss.setMessage(project);
                EventBus.getDefault().post(eventBuss);
                finish();
            }
        });
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires homeButtonRefresh to onViewClicked; any of those
        // fields read before this call is null.
        ButterKnife.bind(this);

    }


    @Override
    public void initData() {

        // The only load started here is querydata, the grouped-course path.
        querydata();
    }

    /**
     * MAIN mode delivers on the UI thread. A priority of 100 puts this subscriber ahead of
     * lower-priority subscribers of the same thread mode. Any SELECT_PROJECT_ONLY event, from
     * whatever sender, closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onDataSynEvent(EventBuss eventBuss){
      if (eventBuss.getState()==EventBuss.SELECT_PROJECT_ONLY){
          finish();
      }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded to match the guarded register in setViews.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setViews() {
        // The blank layer starts out visible; a successful querydata or loadDatas hides it.
        locatedRe.setVisibility(View.VISIBLE);
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setTitleTv("课程切换");
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /*
    获取快速切换
     **/
    private void getIconProject(){
        // Appends quick-switch projects to projectChangeAdapter without clearing it, so they
        // follow whatever loadDatas put there; a null or empty list changes nothing.
        NetUtils.getInstance().getIConCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorInfo, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(ChangeProjectOnlyV1Activity.this.getApplicationContext(), msg);
                }
                // Codes are compared as strings. 2, 4 and 5 end the session: the code clears the
                // saved user, broadcasts LOGIN_OUT, closes this screen and opens LoginActivity.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(ChangeProjectOnlyV1Activity.this.getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    // A 404 reveals the blank layer; no data is shown.
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {

                List<Project> modelList = resultModel.getModelList();
                if (modelList != null && modelList.size() > 0) {
                    projectChangeAdapter.append(modelList);
                }
            }
        },Project.class);
    }

    @Override
    public int getRootViewId() {
        // The layout inflated for this activity, which holds every view bound above.
        return R.layout.activity_address_v1;
    }


    @Override
    public void onLoadMore() {
        // Only advances the page counter; no request is made here.
        pageNum++;

    }

    @Override
    public void onRefresh() {
        // Resets to the first page; loadDatas clears the grid when pageNum is 1.
        pageNum = 1;

    }

    /**
     * Loads the project grid under a wait dialog. On success it ends both list indicators, hides
     * the blank layer, replaces the items when pageNum is 1 or appends otherwise, then chains
     * getIconProject so the quick-switch items land after them.
     */
    private void loadDatas() {
        Tools.showDialog(this);
        NetUtils.getInstance().getCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorInfo, String msg) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                // Both indicators are ended on failure as well, so the pull-to-refresh spinner
                // does not stay stuck.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(ChangeProjectOnlyV1Activity.this.getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(ChangeProjectOnlyV1Activity.this.getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();

                List<Project> modelList = resultModel.getModelList();
                if (pageNum == 1) {
                    projectChangeAdapter.clear();
                }
                projectChangeAdapter.appendAll(modelList);
                // Both branches turn load-more off, whatever the page size.
                if (modelList==null||modelList.size() < 10) {
                    mRecyclerview.setLoadingMoreEnabled(false);
                } else {
                    mRecyclerview.setLoadingMoreEnabled(false);
                }
                getIconProject();
            }
        },Project.class);
    }

    /**
     * Fetches the classification groups under a wait dialog, fills datalist and hands off to
     * groups().
     */
    private void querydata(){
        Tools.showDialog(this);
        NetUtils.getInstance().getCourseClassifyV2(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorInfo, String msg) {
                // The dialog is dismissed on both outcomes before any other UI change.
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(ChangeProjectOnlyV1Activity.this.getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(ChangeProjectOnlyV1Activity.this.getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);

                 datalist = resultModel.getModelList();
                if (datalist == null) {
                    datalist = new ArrayList<>();
                }
                // A missing model list is treated as empty, so it also reaches the blank page.
                if (datalist.size()<=0){//不存在课程显示空白页面
                    locatedRe.setVisibility(View.VISIBLE);
                }
                // Runs even for an empty list, so postMap is cleared of groups from any earlier
                // load.
                groups();
            }
        },ClassificationGroup.class);
    }


    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
