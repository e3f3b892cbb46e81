/*
 * Shows a pull-to-refresh list holding three placeholder rows, each of which opens
 * PXDetailActivity. setViews hides the location area, registers this screen with EventBus, sets
 * the title and builds the list, and onDestroy unregisters it. Pull-to-refresh resets pageNum to 1
 * and load-more advances it, and both then call loadDatas.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanravan.koalaflight.adapter.PractiseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CSListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    public PractiseAdapter practiseAdapter;

    /**
     * The adapter starts empty here and receives its rows further down in this method.
     */
    private void initXRecyclerView() {
        practiseAdapter = new PractiseAdapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        //初始化刷新样式
        mRecyclerview.setRefreshProgressStyle(22);
        //初始化上拉样式
        mRecyclerview.setLoadingMoreProgressStyle(7);
        //箭头图标
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        //是否固定高度
        mRecyclerview.setHasFixedSize(true);
        //布局管理器
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        //数据加载监听
        mRecyclerview.setLoadingListener(this);
        //是否开启上拉加载功能
        mRecyclerview.setLoadingMoreEnabled(false);
        //是否开启下拉刷新功能
        mRecyclerview.setPullRefreshEnabled(true);

        // Three empty entries (the adapter binds ExercisesInfo) make three rows; each row opens the same detail screen whatever the
        // position.
        List list = new ArrayList<>();
        list.add(new ExercisesInfo());
        list.add(new ExercisesInfo());
        list.add(new ExercisesInfo());
        practiseAdapter.appendAll(list);

        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // The tapped position and its data are not passed to the detail screen.
                startActivity(new Intent(getApplicationContext(), PXDetailActivity.class));
            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_cs;
    }


    @Override
    public void initData() {
        // initData and both loading callbacks all go through loadDatas.
        loadDatas();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white).fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in setViews, so the bus keeps no reference to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    private void loadDatas() {

    }

    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
    }


    @Override
    public void onLoadMore() {
        // Advances to the next page before loading.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // Registering here requires the unregister call in onDestroy to run.
        EventBus.getDefault().register(this);
        setTitleTv("测试");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
    }


    @OnClick({R.id.searh_next_img})
    public void onViewClicked(View v) {
        switch (v.getId()) {
        }
    }
}
