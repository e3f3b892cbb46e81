/*
 * Shows a single-column, pull-to-refresh list of PDF entries for the current project's category,
 * fetched from the network. It uses a tapped entry's file URL and title to open PDFViewActivity,
 * or shows a toast when the entry has no file. setViews registers with EventBus, builds the list
 * and applies the theme colours; initData and onRefresh then call loadDatas, and onDestroy
 * unregisters. The inherited pageNum is never sent with the request. It only decides whether a
 * successful response replaces the list (page 1) or is appended to it.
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
import com.lanravan.koalaflight.adapter.SjAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PDFinfo;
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

public class SJListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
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
     * Created in initXRecyclerView with no data; each successful response clears or appends to it,
     * so it is null until setViews has run.
     */
    public SjAdapter examAdapter;


    //状态栏的操作
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light-theme bar settings: a white status bar with dark icons. initView applies its own
        // bar colours for the theme, and in its light branch it repeats these colours.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();

    }

    private void initXRecyclerView() {
        // The adapter starts with a null list; rows arrive only through onSuccess.
        examAdapter = new SjAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        // A staggered grid with one span, laid out vertically, behaves as a plain single-column
        // list.
        StaggeredGridLayoutManager sgLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sgLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(sgLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Load-more stays off, so only pull-to-refresh (onRefresh) reloads the list; onSuccess
        // switches it off again after every response.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // The cast holds because every row comes from a response parsed as PDFinfo, the
                // class passed to the request.
                PDFinfo pdFinfo = (PDFinfo) list.get(position);
                // The viewer is opened only when the entry carries a file URL; an empty or null
                // URL gives the "no data" toast instead.
                if (!TextUtils.isEmpty(pdFinfo.getFiles())) {
                    Intent intent = new Intent(getApplicationContext(), PDFViewActivity.class);
                    intent.putExtra("url", pdFinfo.getFiles());
                    intent.putExtra("title", pdFinfo.getTitle());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "暂无数据");
                }
            }
        });
    }

    //加载网络请求
    private void loadDatas() {
        // The wait dialog shown here is dismissed in both callbacks, so every request path closes
        // it.
        Tools.showDialog(SJListActivity.this);
        // The request carries only the current project's category id and the current time. The
        // same call is made for a refresh and for a load-more.
        NetUtils.getInstance().getExamFormulaPDF(MyApplication.getInstance().getCurrentProject().getCatId()
                , DateUtil.getCurrentTime(), new NetCallBack()
                {
                    @Override
                    public void onFail(String code, String path, String msg) {
                        Tools.dismissWaitDialog();
                        // Any failure shows the empty-state block, whatever the code is.
                        locatedRe.setVisibility(View.VISIBLE);
                        // Both spinners are stopped so a failed pull or load does not leave the
                        // list stuck in its loading state.
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        // Codes "2", "4" and "5" are treated as a lost login. The code clears the
                        // saved user, broadcasts LOGIN_OUT, closes this screen and opens
                        // LoginActivity.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(String JsonHead, String Data, ResultModel resultModel) {
                        /** 在这里返回数据。数据的相关操作写这里面 */
                        Tools.dismissWaitDialog();
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        List modelList = resultModel.getModelList();
                        // pageNum is 1 after onRefresh (and before any load-more), so the old rows
                        // are cleared and replaced; for any other value the rows are added to the
                        // end.
                        if (pageNum == 1) {
                            examAdapter.clear();
                        }
                        examAdapter.appendAll(modelList);
                        // A null or empty result leaves the empty-state block showing; one or more
                        // rows hide it.
                        if (modelList != null && modelList.size() > 0) {
                            locatedRe.setVisibility(View.GONE);
                        } else {
                            locatedRe.setVisibility(View.VISIBLE);
                        }
                        mRecyclerview.setLoadingMoreEnabled(false);
                    }
                }, PDFinfo.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view (see the single-argument binding
        // constructor), so the layout must already be set. Every @BindView field stays null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews; without it the bus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventbus) {
    }

    //初始化颜色
    private void initView(boolean b) {
        // b is the app's dark-theme flag. True gives the dark header, background and light
        // status-bar icons; false gives white and line colours with dark icons.
        if (b) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @OnClick(R.id.homeButtonRefresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void setViews() {
        // The empty-state block shows until the first successful response with rows hides it.
        locatedRe.setVisibility(View.VISIBLE);
        //EvenBus注解添加
        EventBus.getDefault().register(this);
        setTitleTv("速记口诀");
        initXRecyclerView();
        // Runs after the list is built and overrides the bar colours set in initImmersionBar when
        // the dark theme is on.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_team;
    }


    @Override
    public void onLoadMore() {
        // Only counts pages up; loadDatas does not send pageNum, so for any value above 1 the
        // response is appended to the list.
        pageNum++;
        loadDatas();
    }


    @Override
    public void onRefresh() {
        // Resets to page 1 so the response replaces the current rows.
        pageNum = 1;
        loadDatas();
    }


    @Override
    public void initData() {
        // First load when the screen opens, before any pull-to-refresh.
        loadDatas();
    }


}
