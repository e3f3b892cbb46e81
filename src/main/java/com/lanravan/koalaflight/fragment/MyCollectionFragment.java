/*
 * Shows the user's collected exercises for the current project and the class given through
 * setClass, in a single-column list with pull to refresh and load more. Every load, whether from
 * initData, a tab tap, a pull, a load-more, a REFRESH event or the fragment being shown again,
 * goes through loadDatas with the current type, which the text1 and text2 tabs set to "1" or "2".
 * A successful reply replaces the list while pageNum is 1 and shows the panel at located_re when
 * nothing comes back. Error types "2", "4" and "5" clear the saved user and send the user to
 * login. Tapping a row opens one of two detail screens depending on classId.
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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MyCollectionDetailActivity;
import com.lanravan.koalaflight.activity.NoSureDetailActivity;
import com.lanravan.koalaflight.adapter.PractiseAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionFragment extends BaseFragment implements XRecyclerView.LoadingListener {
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
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    /**
     * Starts with no data; each loadDatas reply fills it.
     */
    private PractiseAdapter mAdapter;
    /**
     * Defaults to "1" to match the text1 tab; sent as-is with each request.
     */
    private String type = "1";
    /**
     * Only read in onSuccess: while it is 1, each successful reply clears the adapter before
     * appending, so the list shows only the latest reply.
     */
    private int pageNum = 1;
    /**
     * Set by setClass and sent with every request; null until then. Exactly "0" selects the
     * MyCollectionDetailActivity branch on tap; any other value, null included, takes the
     * NoSureDetailActivity branch.
     */
    private String classId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick tabs on the view
        // returned by the base class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {

        // One span in vertical orientation makes the staggered grid act as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        // Pull and load-more both call back into this fragment, as onRefresh and onLoadMore.
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mAdapter = new PractiseAdapter(getActivity(), null);
        homeRecyclerviw.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener<ExercisesInfo>() {
            @Override
            public void onItemClick(View itemView, List<ExercisesInfo> datalist, int position) {
                ExercisesInfo info = datalist.get(position);
                Intent intent;
                if (TextUtils.equals(classId, "0")) {
                    intent = new Intent(getContext(), MyCollectionDetailActivity.class);
                    intent.putExtra("isClass", "0");
                } else {
                    intent = new Intent(getContext(), NoSureDetailActivity.class);
                    intent.putExtra("isClass", "1");
                }

                // The detail screen receives the tapped item's isValue and isType, and isClass
                // tells it which branch was taken, "0" or "1".
                intent.putExtra("isValue", info.getIsValue());
                intent.putExtra("isType", info.getIsType());
                startActivity(intent);
            }
        });

    }


    /**
     * Runs on the main thread; only REFRESH triggers a reload, so other states, such as the
     * LOGIN_OUT this fragment posts itself on failure, are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBus) {
        if (eventBus.getState() == EventBuss.REFRESH) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible again reloads the list; hiding only writes a log line.
        if (!hidden) {
            onRefresh();
        } else {
            Log.e("onHiddenChanged", hidden + "11111");
        }
    }

    @Override
    public void setViews() {
        // Registration comes before the list is built, so a REFRESH posted from here on reaches
        // onDataSynEvent.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    @OnClick({R.id.text1, R.id.text2})
    public void onViewClicked(View view) {
        // Each tab turns its own text white on its own background drawable, greys the other, and
        // sets type before calling loadDatas so the request uses the new tab.
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                type = "1";
                loadDatas();
                break;
            case R.id.text2:
                type = "2";
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                loadDatas();
                break;
        }
    }

    private void loadDatas() {
        // Sends the current project's catId, classId, type and the current time;
        // ExercisesInfo.class tells the client what type to build the reply list from.
        NetUtils.getInstance().usersCollectionLists(MyApplication.getInstance().getCurrentProject().getCatId(), classId, type,
                DateUtil.getCurrentTime(), new NetCallBack(){
                            @Override
                            public void onFail(String errorType, String errorCode, String message) {
                                // The null checks in both callbacks let a reply that arrives after
                                // unbind has nulled the bound fields finish without touching
                                // views.
                                Tools.dismissWaitDialog();
                                if (locatedRe != null) {
                                    locatedRe.setVisibility(View.VISIBLE);
                                }
                                if (homeRecyclerviw != null) {
                                    // Both spinners are stopped whichever action started the load.
                                    homeRecyclerviw.loadMoreComplete();
                                    homeRecyclerviw.refreshComplete();
                                }
                                // These three error types log the user out: the saved user is
                                // cleared and LOGIN_OUT is posted before the screen is closed.
                                if (TextUtils.equals("2", errorType) || TextUtils.equals("4", errorType) || TextUtils.equals("5", errorType)) {
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtil.showToast(getContext(), message);
                                    }
                                    MyApplication.getInstance().saveUser(null);
                                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                    // The host is only closed and login opened while the
                                    // fragment is still attached when the reply comes back.
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                        startActivity(new Intent(getContext(), LoginActivity.class));
                                    }
                                } else if (TextUtils.equals("404", errorType)) {
                                    locatedRe.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onSuccess(String s, String s1, ResultModel resultModel) {
                                if (locatedRe != null) {
                                    locatedRe.setVisibility(View.GONE);
                                }
                                if (homeRecyclerviw != null) {
                                    homeRecyclerviw.loadMoreComplete();
                                    homeRecyclerviw.refreshComplete();
                                }
                                // getModelList is assigned to List<ExercisesInfo>, relying on the
                                // class passed with the request.
                                List<ExercisesInfo> result = resultModel.getModelList();
                                if (pageNum == 1) {
                                    mAdapter.clear();
                                }
                                // A null or empty list leaves the adapter as it is, already
                                // cleared while pageNum is 1, and shows the panel instead.
                                if (result != null && result.size() > 0) {

                                    mAdapter.append(result);
                                } else {
                                    if (locatedRe != null) {
                                        locatedRe.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                , ExercisesInfo.class);

    }

    @Override
    public int getRootViewId() {
        // Layout id handed to the base class as this fragment's root.
        return R.layout.mycollection_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events reaching a fragment whose views are gone; the check
        // skips a fragment that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initData() {
        loadDatas();
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        loadDatas();
    }

    /**
     * classId is only read during loads and taps, so it must be set before them to take effect.
     */
    public void setClass(String classId) {
        this.classId = classId;
    }
}
