/*
 * Lets the user pick a course category. initData calls loadDatas, which fetches categories with
 * getCourseClassify. On success it fills projectChangeAdapter, a two-column grid inside the
 * XRecyclerView's header, and then getIconProject appends a second category list to that adapter.
 * The "project" intent extra is passed to the adapter as the current selection. Tapping a category
 * saves it under "g_class_type" through SpUtil, posts SELECT_PROJECT with the Project on EventBus,
 * and closes the screen. Colours follow MyApplication's dark-theme flag.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements XRecyclerView.LoadingListener so that pull-to-refresh calls onRefresh; loading more
 * is switched off in initXRecyclerView and again after each successful load.
 */
public class ChangeProjectListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * examAdapter is the XRecyclerView's own adapter, created with null data and not filled in
     * this class; the categories appear in the header grid instead.
     */
    public ExamAdapter examAdapter;

    private ProjectChangeAdapter projectChangeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override

    public void setViews() {

        locatedRe.setVisibility(View.GONE);

        // Registered here and unregistered in onDestroy; EventBus requires a registered class to
        // have a @Subscribe method, which onDataSynEvent supplies.
        EventBus.getDefault().register(this);

        setTitleTv("课程切换");

        initXRecyclerView();

        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();

        initView(isDarkTheme);

    }

    /**
     * Applies one of two fixed colour sets to the header, title, back icon, locatedRe, refresh
     * text and ll. The status and navigation bars are set to match, with dark status-bar icons
     * only on the light theme.
     */
    private void initView(boolean isDarkTheme) {

        if (isDarkTheme) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();

        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // A fixed light-theme bar setup that also turns on ImmersionBar's keyboard handling; the
        // theme-specific bar colours are set in initView.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    private void initXRecyclerView() {
        examAdapter = new ExamAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        // A one-span StaggeredGridLayoutManager acts as a plain vertical list; setOrientation
        // repeats the constructor's orientation.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        // The category grid lives in a header inflated from layout_head, so it scrolls with the
        // pull-to-refresh list. Its recyclerview and addressLL are looked up inside that header,
        // not in the activity layout.
        View head = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_head, null);
        mRecyclerview.addHeaderView(head);
        RecyclerView recyclerview = (RecyclerView) head.findViewById(R.id.recyclerview);
        LinearLayout addressLl = (LinearLayout) head.findViewById(R.id.addressLL);

        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        if (isDarkTheme) {
            addressLl.setBackgroundColor(getResources().getColor(R.color.dark));
        } else {

            addressLl.setBackgroundColor(getResources().getColor(R.color.white));
        }
        projectChangeAdapter = new ProjectChangeAdapter(this, null);

        recyclerview.setAdapter(projectChangeAdapter);
        // Two spans give a two-column grid of categories.
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        grid.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(grid);

        projectChangeAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {

                // The clicked item is cast to Project, so the adapter must hold only Project
                // objects, as both loads supply.
                Project project = (Project) data.get(position);

                // The choice is stored before the event is posted, so a subscriber that reads
                // "g_class_type" when SELECT_PROJECT arrives sees the new value.
                SpUtil.saveBean(getApplicationContext(), "g_class_type", project);
                EventBuss buss = new EventBuss(EventBuss.SELECT_PROJECT);
                buss.setMessage(project);
                EventBus.getDefault().post(buss);
                finish();

            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_address;
    }

    @Override
    public void initData() {

        loadDatas();

    }

    private void loadDatas() {

        // Read again on every load, including refreshes; if the caller gave no extra, null is
        // passed to currentProject.
        Project project = (Project) getIntent().getSerializableExtra("project");

        Tools.showDialog(ChangeProjectListActivity.this);
        // The request carries only the current time; pageNum affects only whether the adapter is
        // cleared below.
        NetUtils.getInstance().getCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String result, String resultObj, String errMsg) {
                Tools.dismissWaitDialog();
                // locatedRe is shown on every failure before the result code is checked.
                locatedRe.setVisibility(View.VISIBLE);
                // Ends both the load-more and the refresh indicators, so a pull-to-refresh stops
                // spinning after a failure.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (!TextUtils.isEmpty(errMsg))
                    ToastUtil.showToast(getApplicationContext(), errMsg);
                // Result "2", "4" or "5" signs the user out: the saved user is cleared, LOGIN_OUT
                // is posted, and this screen finishes before LoginActivity starts. Unlike
                // ChangePhoneActivity, the SpUtil flags are not deleted here.
                if (TextUtils.equals("2", result) || TextUtils.equals("4", result) || TextUtils.equals("5", result)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", result)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String result, String resultObj, ResultModel model) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List<Project> list = model.getModelList();
                // Page 1 clears the list; appendAll replaces the rows on later pages too.
                if (pageNum == 1) {
                    projectChangeAdapter.clear();
                }

                projectChangeAdapter.appendAll(list);
                // currentProject runs after the rows are appended, so the adapter already holds
                // the list it marks against.
                projectChangeAdapter.currentProject(project);
                if (list != null && list.size() >= 10) {
                    mRecyclerview.setLoadingMoreEnabled(false);
                } else {
                    if (pageNum == 1 && list != null) {
                        list.size();
                    }

                    mRecyclerview.setLoadingMoreEnabled(false);
                }

                // Called after every successful load, so a refresh gives the page-1 clear, then
                // the main list, then the icon list, in that order. The icon request shows no wait
                // dialog; the one from loadDatas was dismissed above.
                getIconProject();
            }
        }, Project.class);
    }

    @OnClick(R.id.homeButtonRefresh)
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void onLoadMore() {
        // Raising pageNum above 1 makes the next successful load skip the clear step before
        // appendAll.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // Setting pageNum to 1 makes the next successful load clear the grid before refilling it.
        pageNum = 1;
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread with priority 100 and receives every EventBuss posted, including
     * this screen's own SELECT_PROJECT, but does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
    }


    /**
     * Fetches a second category list and adds it after the main one with append; a null or empty
     * list leaves the grid unchanged.
     */
    private void getIconProject() {
        NetUtils.getInstance().getIConCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String result, String resultObj, String errMsg) {
                // Failure handling follows loadDatas, except that there is no wait dialog to close
                // here.
                if (!TextUtils.isEmpty(errMsg))
                    ToastUtil.showToast(getApplicationContext(), errMsg);
                if (TextUtils.equals("2", result) || TextUtils.equals("4", result) || TextUtils.equals("5", result)) {

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", result)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String result, String resultObj, ResultModel model) {

                List<Project> list = model.getModelList();
                if (list != null && list.size() > 0) {
                    projectChangeAdapter.append(list);
                }
            }
        }, Project.class);

    }

}
