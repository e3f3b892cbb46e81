/*
 * Lists a ProjectInfo's finished courses in a one-column list, and a tap on a row starts a repeat
 * purchase. setData supplies the first rows plus the ProjectInfo used when ordering, and setViews
 * registers for events and builds the list. onDataSynEvent refills the list from the host
 * MyProjectNewActivity when REFRESHMYPROJECTFRAGMENT is posted. buyAgain fetches the course's
 * goods, wraps them in one GoodsBean and opens SureOrderV1Activity with it.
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
import com.lanravan.koalaflight.activity.MyProjectNewActivity;
import com.lanravan.koalaflight.activity.SureOrderV1Activity;
import com.lanravan.koalaflight.adapter.ProjectOverAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.Goods;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.ProjectInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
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

public class OverFragment extends BaseFragment implements XRecyclerView.LoadingListener{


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
    private ProjectOverAdapter mAdapter;
    /**
     * Set only by setData; supplies the two description texts passed to the order screen.
     */
    private ProjectInfo info;
    private List<ProjectInfo.EndCourseBean> data;

    private void buyAgain(String recId) {
        Tools.showDialog(getActivity());
        // Sends recId with the current time and expects a Goods model, shown by the wait dialog
        // until a callback dismisses it.
        NetUtils.getInstance().getContinueBuy(recId,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getContext(),msg);
                }
                // Codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT and, while
                // attached, swap the host for the login screen. "404" shows the placeholder.
                if (TextUtils.equals("2",s)||TextUtils.equals("4",s)||TextUtils.equals("5",s)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }else if (TextUtils.equals("404",s)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                Goods model = (Goods) resultModel.getModel();
                // A null model opens nothing; the wait dialog is already gone.
                if(model!=null){
                    ArrayList<GoodsBean> lists = new ArrayList<>();
                    GoodsBean bean = new GoodsBean();
                    bean.setGoodsDay(model.getTcDate());
                    // tcKey must be a decimal integer string, or parseInt throws
                    // NumberFormatException inside the callback.
                    bean.setKey(Integer.parseInt(model.getTcKey()));
                    bean.setGoodsId(model.getGoodsId());
                    bean.setGoodsName(model.getGoodsName());
                    bean.setMarkePrice(model.getTcMarkePrice());
                    bean.setGoodsPrice(model.getTcPrice());
                    bean.setCatName(model.getGoodsTypeName());
                    lists.add(bean);
                    Intent intent = new Intent(getContext(), SureOrderV1Activity.class);
                    intent.putExtra("Goods",lists);
                    // info must already have been given through setData, or these calls throw
                    // NullPointerException.
                    intent.putExtra("isPassDesc",info.getIsPassDesc());
                    intent.putExtra("unPassDesc",info.getUnPassDesc());
                    startActivity(intent);
                }


            }
        }, Goods.class);
    }

    /**
     * One-column vertical list with refresh and load-more reporting here. The adapter is filled
     * from data only when it has rows; null or empty shows the placeholder.
     */
    private void initRecyclerView() {
       StaggeredGridLayoutManager layoutManager= new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL );
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mAdapter = new ProjectOverAdapter(getActivity(),null);
        homeRecyclerviw.setAdapter(mAdapter);
        if(data!=null&&data.size()>0){
            locatedRe.setVisibility(View.GONE);
            mAdapter.appendAll(data);
        }else {
            locatedRe.setVisibility(View.VISIBLE);
        }

        mAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
                // t must be an EndCourseBean, or the cast throws ClassCastException.
                ProjectInfo.EndCourseBean bean = (ProjectInfo.EndCourseBean) t;
                //再次购买
                buyAgain(bean.getRecId());

            }

            @Override
            public void onItemClick(int position, Object t, Object extra) {

            }
        });

    }

    /**
     * Dark or light colors for the placeholder, its text and ll, applied once from setViews.
     */
    private void initView(boolean isDark) {
        if (isDark){
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
        }else {
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;

    }


    @Override
    public void setViews() {
        // setViews runs once per instance (the root view is kept when the view is recreated), and
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Reads data, so setData must run before this point for the rows to appear at once.
        initRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.video_px_fragment;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Loads nothing; only the indicators stop.
        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {

        // Returns early when no view is bound, for example after unbind has cleared the field.
        if (homeRecyclerviw == null) {
            return;
        }
        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Subscribe(priority=100,threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event){
        // Main thread, priority 100. Requires the host to be a MyProjectNewActivity with info set,
        // and ignores other states.
        if (event.getState() == EventBuss.REFRESHMYPROJECTFRAGMENT){
            if(((MyProjectNewActivity)getActivity()).info.getEndCourse()!=null&&((MyProjectNewActivity)getActivity()).info.getEndCourse().size()>0){
                // appendAll replaces the rows with the activity's list on each refresh event.
                mAdapter.appendAll(((MyProjectNewActivity)getActivity()).info.getEndCourse());
                locatedRe.setVisibility(View.GONE);
            }else {
                // Clearing drops rows left from an earlier event.
                mAdapter.clear();
                locatedRe.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.e("onHiddenChanged",hidden + "11111");
        } else {
            onRefresh();
        }
    }

    /**
     * data matters only before setViews; info is read later, when a purchase succeeds.
     */
    public void setData(List<ProjectInfo.EndCourseBean> endCourse, ProjectInfo info) {
            this.data = endCourse;
            this.info = info;
    }
}
