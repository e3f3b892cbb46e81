/*
 * Lists course purchase records fetched from the server in a pull-to-refresh XRecyclerView, with a
 * themed header and an empty/error panel (locatedRe). setViews builds the list and applies the
 * light or dark theme, initData sends the first request, and pull-to-refresh sends it again
 * through onRefresh. Every request goes through loadDatas, whose callbacks stop the wait dialog
 * and the list spinners, fill the ProjectBuiedAdapter, and choose between showing the list and
 * showing the panel. The pageNum counter is shared by onRefresh, onLoadMore and the success
 * callback, where page 1 means the adapter is emptied before the rows are put in. Certain failure
 * codes clear the stored user and send the screen to LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.ProjectBuiedAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ProjectBuiedInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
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
 * @Description: 课程购买记录
 */


public class ProjectBuiedListActivity extends BaseActivity implements
        XRecyclerView.LoadingListener {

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
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;



    /**
     * Created once in initXRecyclerView with no initial list; loadDatas fills it by clearing and
     * appending, so the adapter holds the rows that are on screen.
     */
    public ProjectBuiedAdapter examAdapter;


    /**
     * Applies the light-theme status bar setup (white, colorPrimary, true with 0.2F); initView
     * runs the same kind of chain again with values that depend on the theme.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2F)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //初始化头部布局
    private void initView(boolean isDarkTheme) {
        // The dark theme swaps the header, panel and background colours and the back icon, and
        // reruns the ImmersionBar chain with dark colours and false in place of true. The else
        // branch restores the same views to their light values, so a view added to one branch
        // needs a matching line in the other.
        if (isDarkTheme){
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));

            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2F)
                    .init();
        }else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));

            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2F)
                    .init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }



    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homeButtonRefresh:
                break;
        }
    }

    @Override
    public void setViews() {
        // The panel starts hidden and reappears only from loadDatas, on failure or on an empty
        // first page.
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        //初始化标题栏
        setTitleTv("课程购买记录");
        initXRecyclerView();
        // initView is called only here, so the theme is read once, when the views are set up.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_buy_project;
    }

    @Override
    public void initData() {
        loadDatas();
    }
    //初始化列表
    private void initXRecyclerView() {
        // Starts with a null list; rows arrive only through appendAll in loadDatas.
        examAdapter = new ProjectBuiedAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        // A one-span vertical staggered grid lays its rows out as a plain vertical list.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager =
                new StaggeredGridLayoutManager(1,
                        StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(mStaggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Only pull-to-refresh is enabled, and loadDatas keeps load-more disabled on every
        // successful response.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List list, int position) {

            }
        });
        // A tap on any row opens AddExamActivity; neither the position nor the row object is used.
        examAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                startActivity(new Intent(getApplicationContext(), AddExamActivity.class));
            }

            @Override
            public void onItemClick(int position, Object o, Object o2) {

            }
        });


        examAdapter.setOnItemLongClickListener(new MyBaseAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemClick(View v, List list, int position) {

            }
        });
    }

    private void loadDatas() {
        // The wait dialog opened here is dismissed at the start of both onFail and onSuccess.
        Tools.showDialog(this);
        // Sends the current time from DateUtil with the request and asks NetUtils to parse the
        // reply into ProjectBuiedInfo models, which onSuccess reads back through
        // result.getModelList().
        NetUtils.getInstance().goodsBuyLog(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String tag, String msg) {
               Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                // Both completion calls are made so that the header or footer spinner stops,
                // whichever gesture started the request.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
                // Codes "2", "4" and "5" clear the saved user with saveUser(null), post a
                // LOGIN_OUT EventBuss, close this screen and open LoginActivity. Any other code,
                // including "404", leaves the user on this screen with the panel visible.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List<ProjectBuiedInfo> modelList = result.getModelList();

                // On page 1 the old rows are cleared, so a refresh replaces the list rather than
                // extending it; appendAll replaces the rows on a later page too.
                if (pageNum == 1) {
                    examAdapter.clear();
                }
                examAdapter.appendAll(modelList);
                // There are three outcomes. With 10 or more rows the list stays as it is. An empty
                // or null first page turns the panel into the no-purchases message. Anything else,
                // such as 3 rows on page 1 or 0 rows on page 2, hides the panel and leaves the
                // rows on screen.
                if (modelList != null && modelList.size() >= 10) {
                    mRecyclerview.setLoadingMoreEnabled(false);
                } else if (pageNum == 1 && (modelList == null || modelList.size() == 0)) {
                    /**
                     * 无数据显示暂无购买记录
                     */
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.buyback);
                    homeTextRefresh.setText("您没有购买记录");
                    locatedRe.setVisibility(View.VISIBLE);
                    mRecyclerview.setLoadingMoreEnabled(false);

                } else {
                    locatedRe.setVisibility(View.GONE);
                    mRecyclerview.setLoadingMoreEnabled(false);
                }
            }

        },ProjectBuiedInfo.class);

    }




    @Override
    public void onRefresh() {
        // Resetting pageNum to 1 makes onSuccess clear the adapter before it appends the fresh
        // rows.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Advancing pageNum only skips the clear in onSuccess; the request sends no page.
        pageNum++;
        loadDatas();
    }



}
