/*
 * Shows a one-column pull-to-refresh list of test answers for one chapter, and lets the user
 * toggle items while keeping the chosen answer IDs in SpUtil under the key selectQuestionIDs.
 * Callers set isValue and chapterId. setViews then builds the list and registers for EventBus
 * events. initData, pull-to-refresh, load-more, re-showing the fragment and a REFRESH event all
 * call loadDatas, which fetches the chapter's answers for the current project, marks
 * already-stored IDs as selected and appends them. Each tap rewrites the stored ID list and posts
 * NOTIFY_CHANGE_SELECT_TESTNUM.
 */
package com.lanravan.koalaflight.icon.zxtest;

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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.IconZxTestListAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TestInfoBean;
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
 * Acts as its own XRecyclerView loading listener, so pull-down and pull-up both land in this
 * class.
 */
public class ZxTestListFragment extends BaseFragment implements XRecyclerView.LoadingListener {


    /**
     * The ZxTestListFragment_ViewBinding class fills this field and the other bound views, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.recyclerviw)
    XRecyclerView homeRecyclerviw;

    private IconZxTestListAdapter mAdapter;
    /**
     * Sent unchanged as a request parameter, so setIsValue must be called before the first load.
     */
    private String  isValue;
    private String chapterId;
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

    /**
     * Called once from setViews; the adapter starts with no data, and loadDatas fills it.
     */
    private void initRecyclerView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(staggeredGridLayoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示下拉刷新时间
        mAdapter = new IconZxTestListAdapter(getActivity(), null);
        homeRecyclerviw.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List modelList, int position) {
                ((TestInfoBean) modelList.get(position)).setSelect(!((TestInfoBean) modelList.get(position)).isSelect());
                // The loop below reconciles every item in the current list, not only the tapped
                // one, and leaves IDs of items outside this list untouched, so selections from
                // other chapters survive.
                List<String> selectedQuestionIDs = SpUtil.getDataList(getContext(), "selectQuestionIDs");
                Log.e("selectQuestionIDs",selectedQuestionIDs.toString()+"-----1111111");
                // An empty stored result is swapped for a fresh list before items are added to it.
                if (selectedQuestionIDs.size()<=0){
                    selectedQuestionIDs = new ArrayList<>();
                }
                // Example: stored [a], and the user taps b to select it, giving [a, b]; tapping a
                // again clears its flag, and the else branch removes it, leaving [b].
                for (int i=0;i<modelList.size();i++){
                    if (((TestInfoBean) modelList.get(i)).isSelect()){
                        if (!selectedQuestionIDs.contains(((TestInfoBean) modelList.get(i)).getAnswerId())){
                            selectedQuestionIDs.add(((TestInfoBean) modelList.get(i)).getAnswerId());
                            Log.e("selectQuestionIDs",selectedQuestionIDs.toString()+"-----22222");
                        }
                    }else {
                        if (selectedQuestionIDs.contains(((TestInfoBean) modelList.get(i)).getAnswerId())){
                            selectedQuestionIDs.remove(((TestInfoBean) modelList.get(i)).getAnswerId());
                            Log.e("selectQuestionIDs",selectedQuestionIDs.toString()+"-----33333");
                        }
                    }
                }
                Log.e("selectQuestionIDs",selectedQuestionIDs.toString()+"-----44444");
                // Persist first, then redraw and notify, so listeners of the event read the
                // updated list.
                SpUtil.saveDataList(getContext(),"selectQuestionIDs",selectedQuestionIDs);
                mAdapter.notifyDataSetChanged();
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                EventBus.getDefault().post(eventBuss);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the root view, which getRootViewId names; binding must follow so
        // the fields exist before setViews uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    //处理EventBus消息
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        // Only REFRESH triggers a reload; every other state is ignored here.
        if (eventBuss.getState() == EventBuss.REFRESH) {
            onRefresh();
        }
    }

    //上拉加载
    @Override
    public void onLoadMore() {
        // Load-more sends the same request as refresh.
        loadDatas();
    }
    //下拉刷新
    @Override
    public void onRefresh() {
        loadDatas();
    }

    //重新显示时刷新
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only logs; becoming visible again reloads, which reapplies the stored selections.
        if (hidden) {
            Log.e("onHiddenChanged", hidden+"11111");
        } else {
            onRefresh();
        }
    }
    @Override
    public void setViews() {
        // Registration happens here and the matching unregister is in onDestroy.
        locatedRe.setBackgroundColor(getResources().getColor(R.color.back_color));
        // Registered here; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }


    /**
     * Checked in onSuccess: at 1, a successful load clears the adapter before appending, so the
     * list is replaced rather than extended.
     */
    private int pageNum = 1;

    //加载数据
    private void loadDatas() {
        // The request carries the current project's catId, isValue, chapterId and the current
        // time, and the result is parsed into TestInfoBean items.
        NetUtils.getInstance().iconZxTestChapterAnswer(MyApplication.getInstance().getCurrentProject().getCatId(), isValue,
                chapterId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errMsg, String tag) {
                // The null checks cover a reply that arrives after unbind has cleared the views.
                Tools.dismissWaitDialog();
                if (locatedRe!=null){
                    locatedRe.setVisibility(View.VISIBLE);
                }
                if (homeRecyclerviw!=null){
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
                // Codes 2, 4 and 5 end the session: an optional toast with the tag, clearing the
                // saved user, a LOGIN_OUT event, and a switch to LoginActivity.
                if (TextUtils.equals("2", errorCode)
                        ||TextUtils.equals("4", errorCode)
                        ||TextUtils.equals("5", errorCode)) {
                    if (!TextUtils.isEmpty(tag)) {
                        ToastUtil.showToast(getContext(), tag);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    // getActivity is null once the fragment is detached, so the activity is
                    // neither finished nor replaced then.
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }else if (TextUtils.equals("404", errorCode)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String tag, String message, ResultModel resultModel) {
                if (locatedRe!=null){
                    locatedRe.setVisibility(View.GONE);
                }
                if (homeRecyclerviw!=null) {
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
                // Stored selections are merged into the fresh items before they reach the adapter.
                List<TestInfoBean> modelList = resultModel.getModelList();
                if (pageNum == 1) {
                    mAdapter.clear();
                }
                if (modelList != null && modelList.size() > 0) {
                    List<String> selectedQuestionIDs = SpUtil.getDataList(getContext(), "selectQuestionIDs");
                    //获取列表选中状态
                    if (modelList.size() > 0) {
                        for (int j = 0; j < modelList.size(); j++) {
                            // With no stored list the marking is skipped, but the items are still
                            // appended.
                            if (selectedQuestionIDs == null){
                                break;
                            }
                            for (int i = 0; i < selectedQuestionIDs.size(); i++) {
                                // Only sets the flag to true; an item whose ID is not stored keeps
                                // whatever flag it arrived with.
                                if (TextUtils.equals(selectedQuestionIDs.get(i),modelList.get(j).getAnswerId())){
                                    modelList.get(j).setSelect(true);
                                }
                            }
                        }
                    }
                    mAdapter.append(modelList);
                } else {
                    // An empty or null result shows the empty-state layout; at page 1 the adapter
                    // has already been cleared.
                    if (locatedRe!=null){
                        locatedRe.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, TestInfoBean.class);
    }

    @Override
    public int getRootViewId() {
        // The base class inflates this layout in onCreateView.
        return R.layout.zxtest_list_fragment;
    }

    @Override
    public void initData() {
        // First load for the fragment.
        loadDatas();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    /**
     * Read at request time, so it must be set before initData or any refresh.
     */
    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }
}
