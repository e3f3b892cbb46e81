/*
 * Shows the user's courses as a single-column list and lets each row open its questions, wipe its
 * answer records, or buy again. Course data arrives in two ways. setData stores a list before the
 * views exist, and initRecyclerView shows it. Later, REFRESHMYPROJECTFRAGMENT events read the list
 * from the MyProjectNewActivity host. The two network actions show a wait dialog; on success they
 * either post REFRESHMYPROJECT or open the order screen, and certain error codes log the user out.
 * setViews must run before any event arrives, because it registers with EventBus and creates the
 * adapter.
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
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.MyProjectNewActivity;
import com.lanravan.koalaflight.activity.SureOrderV1Activity;
import com.lanravan.koalaflight.adapter.ProjectAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ClassifyArr;
import com.lanravan.koalaflight.bean.Goods;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.ProjectInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implementing LoadingListener makes the list's pull-to-refresh and load-more gestures call
 * onRefresh and onLoadMore here.
 */
public class WorkingFragment extends BaseFragment implements  XRecyclerView.LoadingListener {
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

    /**
     * Courses handed over by setData. They are read only once, when initRecyclerView fills the
     * adapter, so setting them later does not change the list.
     */
    private List<ProjectInfo.CourseBean> data;
    private ProjectAdapter mAdapter;
    /**
     * Also comes from setData. buyAgain needs it for the order screen's pass and unpass
     * descriptions, and returns without doing anything when it is null.
     */
    private ProjectInfo info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by getRootViewId, and the annotated fields are
        // bound to that view here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Priority 100 places this subscriber ahead of lower-priority subscribers of the same event.
     * MAIN mode runs it on the UI thread, so it can touch the adapter and the panel.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        // Other states are ignored. The host activity must be a MyProjectNewActivity or the cast
        // throws, and the course list is read from the host's info field rather than from this
        // fragment's info.
        if (buss.getState() == EventBuss.REFRESHMYPROJECTFRAGMENT ) {
            // An empty or null course list shows the empty-state panel.
            if(((MyProjectNewActivity)getActivity()).info.getCourse()!=null&&((MyProjectNewActivity)getActivity()).info.getCourse().size()>0){
                mAdapter.appendAll(((MyProjectNewActivity)getActivity()).info.getCourse());
                locatedRe.setVisibility(View.GONE);
            }else {
                mAdapter.clear();
                locatedRe.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void setViews() {
        // setViews runs once per instance (the root view is kept when the view is recreated), and
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initRecyclerView();
        // The colours follow the app-wide dark-theme flag as it reads at this moment.
        initView(MyApplication.getInstance().isDarkTheme());
    }


    @Override
    public int getRootViewId() {
        return R.layout.video_px_fragment;
    }

    @Override
    public void onRefresh() {
        // Nothing is fetched. Both indicators are stopped at once, so a pull gesture simply ends;
        // onHiddenChanged reuses this method.
        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }



    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // A span count of 1 with vertical orientation turns the staggered grid into a plain
        // single-column list.
        StaggeredGridLayoutManager mGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(mGridLayoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        //设置上拉下拉的样式
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The adapter starts with a null list; rows come from data below or from later refresh
        // events.
        mAdapter = new ProjectAdapter(getActivity(), null);

        homeRecyclerviw.setAdapter(mAdapter);

        // A null or empty list from setData leaves the adapter empty and shows the empty-state
        // panel instead.
        if (data != null && data.size() > 0){

            locatedRe.setVisibility(View.GONE);
            mAdapter.appendAll(data);
        }  else {
            locatedRe.setVisibility(View.VISIBLE);
        }

        //点击事件
        mAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int postion, Object o) {
                ProjectInfo.CourseBean courseBeanTemp = (ProjectInfo.CourseBean) o;
                switch (postion) {
                    case 0://查看题目
                        List<ClassifyArr> classifyArries = courseBeanTemp.getClassifyArr();
                        // Only the first classification is used to preselect a project. With none,
                        // MainActivity opens with id 0 and no selection event is posted.
                        if (classifyArries!=null&&classifyArries.size()>0) {
                            ClassifyArr classifyArrTemp = classifyArries.get(0);
                            Project project = new Project();
                            // An id that contains "icao" has its first four characters dropped, so
                            // "icao12" becomes cat id "12". Other ids are used unchanged.
                            if(classifyArrTemp.getClassifyId().contains("icao")){
                                project.setCatId(classifyArrTemp.getClassifyId().substring(4));
                            }else {
                                project.setCatId(classifyArrTemp.getClassifyId());
                            }
                            project.setCatName(classifyArrTemp.getClassifyTitle());
                            EventBuss eventBuss = new EventBuss(EventBuss.SELECT_PROJECT_ONLY);
                            eventBuss.setMessage(project);
                            // The selection is posted before MainActivity starts, so it reaches
                            // only the subscribers registered at this moment.
                            EventBus.getDefault().post(eventBuss);
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("id",0);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("id",0);
                            startActivity(intent);
                            getActivity().finish();
                        }
                        break;
                    case 1:
                        final View viewDialogConfig = LayoutInflater.from(getContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(viewDialogConfig).create();
                        TextView content = viewDialogConfig.findViewById(R.id.content);
                        TextView cancleTV = viewDialogConfig.findViewById(R.id.cancle);
                        TextView sureTV = viewDialogConfig.findViewById(R.id.sure);
                        content.setText("确认清空所有做题记录？");
                        cancleTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        sureTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The wipe request runs only after the confirm button is pressed;
                                // cancel just dismisses the dialog.
                                clear(courseBeanTemp);
                            }
                        });
                        // The background and size are set after show(), once the dialog's window
                        // has been created.
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                        int width = ScreenUtils.getScreenWidth(getContext());
                        // Integer arithmetic: on a 1080-pixel-wide screen, 1080 / 4 * 3 = 270 * 3
                        // = 810 pixels wide. The height wraps the content.
                        dialog.getWindow().setLayout(width / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                        //清空
                        break;
                    case 2:
                        buyAgain(courseBeanTemp.getRecId());
                        //继续购买
                        break;

                }
            }

            @Override
            public void onItemClick(int postion, Object o, Object o2) {

            }
        });
    }

    /**
     * 清空数据
     */
    private void clear(ProjectInfo.CourseBean courseBeanTemp) {
        // A blocking wait dialog stays up until one of the callbacks dismisses it.
        Tools.showDialog(getActivity());
        // Sends the course's record id with the current time. On success the adapter is not
        // touched here; the REFRESHMYPROJECT event is left to whichever subscriber reloads the
        // data.
        NetUtils.getInstance().clearAllLog(courseBeanTemp.getRecId(),DateUtil.getCurrentTime(), new NetCallBack<ProjectInfo>() {
            @Override
            public void onFail(String errorCode, String errorMsg, String errorId) {
                Tools.dismissWaitDialog();
                // A non-empty errorId is shown to the user as the toast text.
                if (!TextUtils.isEmpty(errorId)) {
                    ToastUtil.showToast(getContext(), errorId);
                }
                // Codes "2", "4" and "5" clear the stored user and broadcast LOGIN_OUT. If the
                // fragment is still attached, they also finish the host and start LoginActivity.
                // "404" only reveals the empty-state panel, and any other code leaves just the
                // toast.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorCode)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(String successCode, String message, ResultModel<ProjectInfo> data) {
                Tools.dismissWaitDialog();
                EventBus.getDefault().post(new EventBuss(EventBuss.REFRESHMYPROJECT));
            }
        }, ProjectInfo.class);
    }

    /**
     * 再次购买
     */
    private void buyAgain(String recId) {
        Tools.showDialog(getActivity());
        // Failures are handled the same way as in clear. On success the returned package is turned
        // into a one-item order and SureOrderV1Activity is opened.
        NetUtils.getInstance().getContinueBuy(recId, DateUtil.getCurrentTime(), new NetCallBack<Goods>() {
            @Override
            public void onFail(String errorCode, String errorMsg, String errorId) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(errorId)) {
                    ToastUtil.showToast(getContext(), errorId);
                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errorCode)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(String successCode, String message, ResultModel<Goods> data) {
                Tools.dismissWaitDialog();
                // A null model ends the flow, with nothing shown beyond dismissing the wait
                // dialog.
                Goods goods = data.getModel();
                if (goods != null) {
                    if (info == null) {
                        return;
                    }
                    List<GoodsBean> list = new ArrayList<>();
                    GoodsBean good = new GoodsBean();
                    good.setGoodsDay(goods.getTcDate());
                    // tcKey must be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException otherwise, including on null.
                    good.setKey(Integer.parseInt(goods.getTcKey()));
                    good.setGoodsId(goods.getGoodsId());
                    good.setGoodsName(goods.getGoodsName());
                    good.setMarkePrice(goods.getTcMarkePrice());
                    good.setGoodsPrice(goods.getTcPrice());
                    good.setCatName(goods.getGoodsTypeName());
                    list.add(good);
                    Intent intent = new Intent(getContext(), SureOrderV1Activity.class);
                    // The one-element ArrayList is passed under "Goods" as a Serializable extra,
                    // together with the two description strings from info.
                    intent.putExtra("Goods", (Serializable) list);
                    intent.putExtra("isPassDesc", info.getIsPassDesc());
                    intent.putExtra("unPassDesc", info.getUnPassDesc());
                    startActivity(intent);
                }
            }
        }, Goods.class);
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


    /**
     * Must be called before setViews for the courses to appear in the list. Both references are
     * stored as given.
     */
    public void setData(List<ProjectInfo.CourseBean> course, ProjectInfo info) {
        this.data = course;
        this.info = info;
    }



    /**
     * Dark and light themes swap the backgrounds of the empty-state panel and the root layout, and
     * the colour of the prompt text.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            locatedRe.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
        } else {
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in setViews, so events stop being delivered once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
