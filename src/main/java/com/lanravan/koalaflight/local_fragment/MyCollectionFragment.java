/*
 * Shows a single-column, pull-to-refresh list of ExercisesInfo items fetched by
 * usersCollectionLists, with two tabs that switch the request's type between "1" and "2". Every
 * reload path goes through loadDatas: initData, pull-to-refresh, load-more, a tab click, a REFRESH
 * event and the fragment being shown again. The callback of loadDatas either fills the adapter or
 * shows the locatedRe placeholder. classId, supplied by setClass, is sent with each request and
 * also decides which detail screen an item click opens. Views are bound in onCreateView, and
 * EventBus registration follows the view's lifecycle.
 */
package com.lanravan.koalaflight.local_fragment;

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
import com.lanravan.koalaflight.adapter.PractiseAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.MyCollectionDetailActivity;
import com.lanravan.koalaflight.local_activity.NoSureDetailActivity;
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

/**
 * Acts as its own XRecyclerView loading listener, so pulling down calls onRefresh and reaching the
 * end calls onLoadMore; both just call loadDatas.
 */
public class MyCollectionFragment extends BaseFragment implements XRecyclerView.LoadingListener{
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Placeholder that is shown when a request fails or returns no items and hidden on success;
     * most callback branches check it for null before use, since responses arrive asynchronously.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ll)
    LinearLayout ll;


    private PractiseAdapter mAdapter;
    /**
     * Request filter set by the tabs: "1" for text1, which is the starting value, and "2" for
     * text2.
     */
    private String type = "1";
    /**
     * Set only through setClass. It is sent with every request, and "0" routes item clicks to
     * MyCollectionDetailActivity.
     */
    private String classId;
    /**
     * Read only in onSuccess, where the value 1 makes the adapter clear before new items are
     * appended, so a response replaces the list.
     */
    private int pageNum = 1;
    @Override
    public int getRootViewId() {
        return R.layout.mycollection_fragment;
    }

    @Override
    public void setViews() {
        // Registers for EventBus here, so onDataSynEvent can fire while this fragment's view
        // exists; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        initRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initRecyclerView() {
        // One span with vertical orientation lays the items out as a plain single-column list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // Starts with no data; loadDatas later fills it through clear and append.
        mAdapter = new PractiseAdapter(getActivity(), null);
        homeRecyclerviw.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // The clicked element is cast to ExercisesInfo, the class the request parses into,
                // so the adapter's list must hold only those items.
                ExercisesInfo exercisesInfo = (ExercisesInfo) datas.get(position);
                Intent intent = null;
                // Example: after setClass("0") a click opens MyCollectionDetailActivity with
                // isClass "0"; any other classId, including null (TextUtils.equals(null, "0") is
                // false), opens NoSureDetailActivity with isClass "1". Both screens get the item's
                // isValue and isType.
                if (TextUtils.equals(classId,"0")){
                    intent = new Intent(getContext(), MyCollectionDetailActivity.class);
                    intent.putExtra("isClass","0");
                }else {
                    intent= new Intent(getContext(), NoSureDetailActivity.class);
                    intent.putExtra("isClass","1");
                }
                intent.putExtra("isValue",exercisesInfo.getIsValue());
                intent.putExtra("isType",exercisesInfo.getIsType());
                startActivity(intent);
            }
        });
    }


    /**
     * Requests the list for the current project's catId, classId and type, stamped with the
     * current time, and parses the items as ExercisesInfo. Both callbacks stop the refresh and
     * load-more spinners, so the list leaves its loading state in either outcome.
     */
    private void loadDatas() {
        NetUtils.getInstance().usersCollectionLists(MyApplication.getInstance().getCurrentProject().getCatId(),classId,type,
                DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                Tools.dismissWaitDialog();
                if(locatedRe!=null){
                    locatedRe.setVisibility(View.VISIBLE);
                }
                if (homeRecyclerviw != null) {
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
                // Codes "2", "4" and "5" are treated as a lost session: the stored user is
                // cleared, LOGIN_OUT is posted, and while the fragment is still attached the host
                // activity finishes and the login screen opens. A toast is shown only when a
                // message came back.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    if (!TextUtils.isEmpty(s2)) {
                        ToastUtil.showToast(getContext(), s2);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else {
                    // For any other failure code there is no toast and no logout; the placeholder
                    // stays visible as set above.
                    if (TextUtils.equals("404",s)){
                        locatedRe.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                if(locatedRe!=null){
                    locatedRe.setVisibility(View.GONE);
                }
                if (homeRecyclerviw != null) {
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
                List modelList = resultModel.getModelList();
                // Clearing before appending also drops items left from the other tab, because the
                // tabs share one adapter.
                if (pageNum == 1){
                    mAdapter.clear();
                }
                // A null or empty list leaves the adapter empty after the clear above and shows
                // the placeholder instead.
                if (modelList != null && modelList.size()>0){
                    mAdapter.append(modelList);
                }else {
                    if(locatedRe!=null) {
                        locatedRe.setVisibility(View.VISIBLE);
                    }
                }
            }
        },ExercisesInfo.class);
    }

    /**
     * Picks background and text colours for the current theme; it runs only from setViews, so a
     * theme change shows up only when the views are set up again.
     */
    private void initView(boolean isDarkTheme){
        if (isDarkTheme){
            ll.setBackgroundResource(R.color.text_black);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
        }else {
            ll.setBackgroundResource(R.color.line_color);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
        }
    }

    @Override
    public void initData() {
        loadDatas();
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Runs on the main thread, and priority 100 puts it ahead of lower-priority subscribers on the
     * same thread mode. Only REFRESH is handled; any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState() ){
            case EventBuss.REFRESH:
                onRefresh();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.e("onHiddenChanged", hidden + "11111");
        } else {
            onRefresh();
        }
    }



    @OnClick({R.id.text1, R.id.text2})
    public void onViewClicked(View view) {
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

    @Override
    public void onLoadMore() {
        loadDatas();
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }

    /**
     * Set this before initData runs; otherwise the first request sends a null classId and clicks
     * go to NoSureDetailActivity.
     */
    public void setClass(String classId) {
        this.classId = classId;
    }
}
