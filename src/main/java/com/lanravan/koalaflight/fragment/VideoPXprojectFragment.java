/*
 * Lists a user's video-training projects for the category and type ids the host sets, and lets the
 * user open a project or clear its record. The adapter reports an action code and a
 * PxMProjectBean. Code 1 opens a confirmation popup whose confirm button calls clear, and code 2
 * opens a detail screen chosen by the project's status. clear posts a clear request and on success
 * reloads through initData. Loading works as in the plain video list: initData, onRefresh,
 * onLoadMore, reappearing and a REFRESH event all call loadDatas. Its callback fills the adapter
 * or shows the empty panel (locatedRe), and session-ending codes log the user out.
 */
package com.lanravan.koalaflight.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.PxVideoProjectAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.CcQuestionListInfo;
import com.lanravan.koalaflight.bean.PxMProjectBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.VideoPxKQCCDetailActivity;
import com.lanravan.koalaflight.local_activity.VideoWrongPXhgActivity;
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
 * Registering itself as the XRecyclerView loading listener routes pull-to-refresh and load-more
 * gestures to onRefresh and onLoadMore.
 */
public class VideoPXprojectFragment extends BaseFragment implements XRecyclerView.LoadingListener {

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

    private PxVideoProjectAdapter mAdapter;
    private String classifyId;
    private String videoTypeId;
    /**
     * Nothing in this class assigns pageNum, so every successful load clears the adapter before
     * appending.
     */
    private int pageNum = 1;

    private void initRecyclerView() {
        StaggeredGridLayoutManager manage = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        manage.setOrientation(OrientationHelper.VERTICAL);
        homeRecyclerviw.setLayoutManager(manage);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mAdapter = new PxVideoProjectAdapter(getActivity(), null);
        homeRecyclerviw.setAdapter(mAdapter);
        // Here position is an action code from the adapter, not a row index: 1 asks to clear the
        // project and 2 opens it. Any other value does nothing.
        mAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                PxMProjectBean project = (PxMProjectBean) data;
                Intent intent;
                switch (position) {
                    case 1:
                        showClearPop(project);
                        break;
                    case 2:
                        // A null status becomes "", which matches no case, so tapping such a
                        // project opens nothing.
                        switch (project.getIsStatus() == null ? "" : project.getIsStatus()) {
                            // Statuses "0" and "1" build the same intent, opening
                            // VideoPxKQCCDetailActivity with the category id, the project's
                            // isValue and title, and the type id under "isType".
                            case "0":
                                intent = new Intent(getContext(), VideoPxKQCCDetailActivity.class);
                                intent.putExtra("classifyId", classifyId);
                                intent.putExtra("isValue", project.getIsValue());
                                intent.putExtra("title", project.getTitle());
                                intent.putExtra("isType", videoTypeId);
                                startActivity(intent);
                                break;
                            // Status "2" opens VideoWrongPXhgActivity with the same extras except
                            // classifyId. Any status other than "0", "1" or "2" falls through
                            // without starting anything.
                            case "2":
                                intent = new Intent(getContext(), VideoWrongPXhgActivity.class);
                                intent.putExtra("isValue", project.getIsValue());
                                intent.putExtra("title", project.getTitle());
                                intent.putExtra("isType", videoTypeId);
                                startActivity(intent);
                                break;
                            case "1":
                                intent = new Intent(getContext(), VideoPxKQCCDetailActivity.class);
                                intent.putExtra("classifyId", classifyId);
                                intent.putExtra("isValue", project.getIsValue());
                                intent.putExtra("title", project.getTitle());
                                intent.putExtra("isType", videoTypeId);
                                startActivity(intent);
                                break;
                        }
                        break;
                }
            }

            // The three-argument callback is part of OnItemClick and has no action here.
            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });
    }

    /**
     * The project is final so the confirm listener can pass the same bean to clear after the popup
     * closes.
     */
    private void showClearPop(final PxMProjectBean project) {
        final View popRootView = View.inflate(getContext(), R.layout.clear_pop, null);
        TextView text_close = (TextView) popRootView.findViewById(R.id.sure);
        TextView clear_timu = (TextView) popRootView.findViewById(R.id.clear);
        final PopupWindow mPop_window = new PopupWindow(popRootView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop_window.setAnimationStyle(R.style.Animation_Center);
        mPop_window.setOutsideTouchable(true);
        mPop_window.setFocusable(true);
        // A background drawable is set so that, with outside touches enabled, tapping outside the
        // popup dismisses it.
        mPop_window.setBackgroundDrawable(new BitmapDrawable());
        // The popup is centred over the window that holds the ll view.
        mPop_window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to 25 percent while the popup is up. The dismiss listener restores
        // full opacity on every path that closes the popup, including an outside tap.
        backgroundAlpha(0.25f);
        mPop_window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The view with id clear only closes the popup. The view with id sure closes it and sends
        // the clear request.
        clear_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop_window.dismiss();
            }
        });
        text_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop_window.dismiss();
                clear(project);
            }
        });
    }


    /**
     * Setting alpha on the activity window's attributes fades the whole screen behind the popup.
     * 0.25f dims it and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Main-thread delivery lets initData update views. Priority 100 orders this subscriber ahead
     * of lower-priority ones on the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
        int what = buss.getState();
        if (what == EventBuss.REFRESH) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment triggers a reload; hiding just logs.
        if (hidden) {
            Log.e("onHiddenChanged", hidden + "11111");
        } else {
            onRefresh();
        }
    }

    @Override
    public void setViews() {
        // Registered once per instance (the root view is kept when the view is recreated);
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    private void clear(PxMProjectBean project) {
        // The request names the project by its isValue and carries the host-set ids and the
        // current time.
        NetUtils.getInstance().liveClearLog(classifyId, videoTypeId, project.getIsValue(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                // Codes "2", "4" and "5" end the session as in loadDatas. The user is cleared,
                // LOGIN_OUT is posted, and if the fragment is attached, the host activity is
                // finished and login is opened.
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
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(getContext(), message);
                    }
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel resultModel) {
                // The response body is ignored. Success just reloads the list so the cleared
                // project's new state is shown.
                initData();
            }
        }, CcQuestionListInfo.class);
    }

    private void loadDatas() {
        // The request carries classifyId, videoTypeId and the current time. No page number is
        // sent.
        NetUtils.getInstance().getliveVideoStudyList(classifyId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                // The view fields may already be null when the response arrives, hence the checks
                // before touching them.
                Tools.dismissWaitDialog();
                if (locatedRe != null)
                    locatedRe.setVisibility(View.VISIBLE);
                if (homeRecyclerviw != null) {
                    // Both completion calls run, so whichever indicator a refresh or load-more
                    // started is stopped.
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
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
                List<PxMProjectBean> xbeans = resultModel.getModelList();
                // Since pageNum is always 1, each response replaces the list. For example, 3
                // projects shown and 5 returned leaves 5 rows.
                if (pageNum == 1) {
                    mAdapter.clear();
                }
                // An empty or null result leaves the just-cleared list empty and shows the empty
                // panel.
                if (xbeans != null && xbeans.size() > 0) {
                    mAdapter.append(xbeans);
                } else {
                    if (locatedRe != null) {
                        locatedRe.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, PxMProjectBean.class);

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
        // Pairs with the register in setViews. Unregistering here rather than in onDestroyView
        // keeps that single registration valid while the view is recreated.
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
     * Both ids are read when each request or intent is built, so they should be set before the
     * first load; later changes apply from the next request.
     */
    public void setClassId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setVideoTypeId(String videoTypeId) {
        this.videoTypeId = videoTypeId;
    }


}
