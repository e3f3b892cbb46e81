/*
 * Shows the unpassed courses of a ProjectInfo in a one-column list and lets the user open one
 * after a confirmation dialog. setData hands over the first rows, and setViews registers for
 * events and builds the list from them. After that, onDataSynEvent refills the list from the
 * hosting MyProjectNewActivity's info whenever a REFRESHMYPROJECTFRAGMENT event arrives. The
 * dialog's confirm button calls setPassOrderGoods, which posts REFRESHMYPROJECT on success.
 * locatedRe is the empty placeholder, shown when there are no rows or a request fails with code
 * 404.
 */
package com.lanravan.koalaflight.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.lanravan.koalaflight.adapter.ProjectNoAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ProjectInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class NoWorkFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerviw)
    XRecyclerView homeRecyclerviw;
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
    @BindView(R.id.ll)
    LinearLayout ll;
    private ProjectNoAdapter mAdapter;
    /**
     * Set by setData and read once, in initRecyclerView, so a list set after setViews shows only
     * through onDataSynEvent.
     */
    private List<ProjectInfo.UnPassCourseBean> unPassCourse;


    /**
     * A one-column vertical StaggeredGridLayoutManager lays the rows out as a plain vertical list.
     * Pull-to-refresh and load-more both report to this fragment. The adapter starts with null
     * data and is filled from unPassCourse only when that list has rows; a null or empty list
     * shows the placeholder instead.
     */
    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mAdapter = new ProjectNoAdapter(getActivity(),null);
        homeRecyclerviw.setAdapter(mAdapter);
        if(unPassCourse!=null&&unPassCourse.size()>0){
            locatedRe.setVisibility(View.GONE);
            mAdapter.appendAll(unPassCourse);
        }else {
            locatedRe.setVisibility(View.VISIBLE);
        }

        // Only the two-argument callback acts; the adapter hands the tapped row in as t, and
        // anything other than an UnPassCourseBean makes the cast throw ClassCastException.
        mAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
                ProjectInfo.UnPassCourseBean bean = (ProjectInfo.UnPassCourseBean) t;
                View v = LayoutInflater.from(getContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setView(v)
                        .create();
                // This local ll is the dialog's own container and shadows the field of the same
                // name.
                LinearLayout ll = v.findViewById(R.id.ll);
                TextView title = v.findViewById(R.id.title);
                TextView content = v.findViewById(R.id.content);
                TextView cancle = v.findViewById(R.id.cancle);
                TextView sure = v.findViewById(R.id.sure);
                content.setText("开通后课程将立即生效，是否确认开通？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
               // Confirm closes the dialog before starting the request, which then shows its own
               // wait dialog.
               sure.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       dialog.dismiss();
                       setPassOrderGoods(bean);

                   }
               });
                // The dialog follows the app-wide dark-theme flag as it is at the moment of the
                // tap.
                if (MyApplication.getInstance().isDarkTheme()){
                    title.setTextColor(getResources().getColor(R.color.searchhead));
                    content.setTextColor(getResources().getColor(R.color.searchhead));
                    ll.setBackgroundResource(R.drawable.corner95);

                }else {
                    title.setTextColor(getResources().getColor(R.color.dark));
                    content.setTextColor(getResources().getColor(R.color.dark));
                    ll.setBackgroundResource(R.drawable.corner8);

                }
                dialog.show();
                // Width is three quarters of the screen width, with the integer division done
                // first: 1080/4 = 270, times 3 = 810, and a 1081-pixel screen also gives 810.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getContext())/4*3, WindowManager.LayoutParams.WRAP_CONTENT);


            }

            @Override
            public void onItemClick(int position, Object t, Object extra) {

            }
        });

    }

    /**
     * Called once from setViews with the theme at that time, so a later theme change leaves these
     * colors as they were.
     */
    private void initView(boolean isDark) {
        if (isDark){
            locatedRe.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));

        }else {
            locatedRe.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));

        }
    }

    /**
     * 用户人工开通补考试课程
     */
    private void setPassOrderGoods(ProjectInfo.UnPassCourseBean bean) {
        Tools.showDialog(getActivity());
        // Sends the row's recId and the current time; the response is parsed as ProjectInfo, but
        // onSuccess never reads it.
        NetUtils.getInstance().setPassOrderGoods(bean.getRecId(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getContext(),msg);
                }
                // Codes "2", "4" and "5" clear the stored user and broadcast LOGIN_OUT. If the
                // fragment is still attached, its activity is also finished and the login screen
                // opened. "404" only shows the placeholder, and any other code leaves just the
                // toast.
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
                // The list here does not change on success; rows change only when a
                // REFRESHMYPROJECTFRAGMENT event reaches onDataSynEvent.
                EventBus.getDefault().post(new EventBuss(EventBuss.REFRESHMYPROJECT));

            }
        },ProjectInfo.class);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field from the root view that BaseFragment returns.
        ButterKnife.bind(this, v);
        return v;

    }


    @Override
    public int getRootViewId() {
        return R.layout.video_px_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // setViews runs once per instance (the root view is kept when the view is recreated), and
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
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
        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.REFRESHMYPROJECTFRAGMENT) {
            if(((MyProjectNewActivity)getActivity()).info.getUnPassCourse()!=null&&((MyProjectNewActivity)getActivity()).info.getUnPassCourse().size()>0){
                // appendAll replaces the rows with the activity's list on each refresh event.
                mAdapter.appendAll(((MyProjectNewActivity)getActivity()).info.getUnPassCourse());
                locatedRe.setVisibility(View.GONE);
            }else {
                // A null or empty list clears the adapter, so rows from an earlier event do not
                // linger.
                mAdapter.clear();
                locatedRe.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.e("onHiddenChanged", hidden + "11111");
        } else {
            // Showing the fragment again only stops the list indicators; hiding it just logs.
            onRefresh();
        }
    }

    public void setData(List<ProjectInfo.UnPassCourseBean> unPassCourse) {
        this.unPassCourse = unPassCourse;
    }
}
