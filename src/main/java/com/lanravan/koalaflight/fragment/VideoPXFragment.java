/*
 * Shows a single-column, pull-to-refresh list of videos fetched for the category and type ids the
 * host sets through setClassId and setVideoTypeId, and opens a detail activity when an item is
 * tapped. onCreateView binds the view fields, and setViews registers for EventBus events, builds
 * the list and applies day or night colours. initData, onRefresh, onLoadMore, becoming visible
 * again and a REFRESH event all lead to loadDatas. Its callback stops the list's progress
 * indicators, shows the empty panel (locatedRe) on failure or an empty result, and on
 * session-ending codes logs the user out.
 */
package com.lanravan.koalaflight.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.BasePXVideoDetialActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.PXvideoAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PXbean;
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
 * Implementing XRecyclerView.LoadingListener lets the list's pull-down and scroll-to-end gestures
 * call onRefresh and onLoadMore directly.
 */
public class VideoPXFragment extends BaseFragment implements XRecyclerView.LoadingListener {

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
    @BindView(R.id.recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.ll)
    LinearLayout ll;

    private PXvideoAdapter mAdapter;
    private String classifyId;
    private String videoTypeId;
    /**
     * No line in this class assigns pageNum, so it stays 1 and every successful response goes
     * through the clear-then-append path.
     */
    private int pageNum = 1;

    private void initRecyclerView() {
        // A staggered grid with one span is a plain vertical list.
        StaggeredGridLayoutManager manage = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        manage.setOrientation(OrientationHelper.VERTICAL);
        homeRecyclerviw.setLayoutManager(manage);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The adapter starts with no data; loadDatas later clears it and appends the PXbean list
        // from each response.
        mAdapter = new PXvideoAdapter(getActivity(), null);
        homeRecyclerviw.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // The cast holds because the only items appended are the PXbean list that
                // loadDatas asks NetUtils to parse.
                PXbean xbean = (PXbean) data.get(position);
                Intent intent = new Intent(getContext(), BasePXVideoDetialActivity.class);
                // The detail activity receives the item's title under "title" and its video URL
                // under "liveUrl".
                intent.putExtra("title", xbean.getTitle());
                intent.putExtra("liveUrl", xbean.getVideoUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * The dark or light colours are picked once, from setViews; nothing in this class reapplies
     * them if the theme changes later.
     */
    private void initView(boolean isNight) {
        if (isNight) {
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
        } else {
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the root view, and bind then fills the @BindView fields that
        // setViews and the network callbacks use.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Delivered on the main thread, so onRefresh may touch views. Priority 100 means this
     * subscriber gets the event before lower-priority subscribers on the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
        int what = buss.getState();
        if (what == EventBuss.REFRESH) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only logs. Showing the fragment again reloads the list, so its contents are fresh
        // each time it returns to view.
        if (hidden) {
            Log.e("onHiddenChanged", hidden + "11111");
        } else {
           onRefresh();
        }
    }

    /**
     * Registers with EventBus, once per instance (the root view is kept when the view is
     * recreated); onDestroy unregisters.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        initRecyclerView();
        boolean b = MyApplication.getInstance().isDarkTheme();
        initView(b);
    }

    private void loadDatas() {
        // The request sends the ids set by the host plus the current time from DateUtil. No page
        // number is passed.
        NetUtils.getInstance().getLiveVideoList(classifyId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                Tools.dismissWaitDialog();
                // The views are null-checked because the response can arrive after the bound
                // fields have been cleared.
                if (locatedRe != null)
                    locatedRe.setVisibility(View.VISIBLE);
                if (homeRecyclerviw != null) {
                    // Both completion calls run whatever started the load, so whichever indicator
                    // is spinning stops.
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
                // Codes "2", "4" and "5" end the session: the stored user is cleared, LOGIN_OUT is
                // broadcast, and if the fragment is still attached the host activity is finished
                // and login is opened.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(getContext(), message);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel resultModel) {
                if (locatedRe != null) {
                    locatedRe.setVisibility(View.GONE);
                }
                if (homeRecyclerviw != null) {
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
                List<PXbean> xbeans = resultModel.getModelList();
                // With pageNum fixed at 1, the old rows are always dropped first. For example, a
                // load-more that returns 10 items leaves exactly those 10 rows.
                if (pageNum == 1) {
                    mAdapter.clear();
                }
                // A null or empty list leaves the adapter empty (it was just cleared) and shows
                // the empty panel instead.
                if (xbeans != null && xbeans.size() > 0) {
                    mAdapter.append(xbeans);
                } else {
                    if (locatedRe != null) {
                        locatedRe.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, PXbean.class);

    }

    @Override
    public int getRootViewId() {
        return R.layout.video_px_fragment;
    }

    @Override
    public void initData() {
        loadDatas();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // This matches the single register call in setViews, so the subscription lasts as long as
        // the fragment instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {


        }
    }


    @Override
    public void onLoadMore() {
        loadDatas();
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }

    /**
     * Read when each request is built, so a change takes effect on the next refresh.
     */
    public void setClassId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setVideoTypeId(String videoTypeId) {
        this.videoTypeId = videoTypeId;
    }


}
