/*
 * Shows a list of TeamInfo rows for the app's current project in a pull-to-refresh XRecyclerView,
 * and keeps a placeholder layout (locatedRe) visible whenever no rows have loaded. setViews themes
 * the screen and sets up the list, and initData starts the first load. onRefresh resets pageNum to
 * 1 and reloads. loadDatas sends the current project's catId and the current time. Its callback
 * either replaces the adapter's rows (page 1) or appends to them, and on failure codes "2", "4" or
 * "5" it logs the user out and opens LoginActivity. The activity registers with EventBus in
 * setViews and unregisters in onDestroy.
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
import com.lanravan.koalaflight.adapter.TeamAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.TeamInfo;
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
 * Hosts the list screen; BaseActivity drives it through getRootViewId, setViews and initData, and
 * XRecyclerView calls back into onRefresh and onLoadMore.
 */
public class TeamListActivity extends BaseActivity implements XRecyclerView.LoadingListener{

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
     * Created with no rows in initXRecyclerView; only the onSuccess callback changes its contents,
     * clearing it on page 1 and appending otherwise.
     */
    public TeamAdapter examAdapter;




    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // These bar settings hold only until initView runs, because initView applies ImmersionBar
        // again with theme-specific status and navigation colors.
        ImmersionBar.with(this).statusBarColor( R.color.white).fitsSystemWindows(false).statusBarDarkFont(true,0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches the homeButtonRefresh click to onViewClicked,
        // so the views can be used only after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {
        // The placeholder starts visible and is hidden only when a load returns at least one row.
        locatedRe.setVisibility(View.VISIBLE);
        // EventBus refuses to register a class without an @Subscribe method, which onDataSynEvent
        // supplies; onDestroy does the matching unregister.
        EventBus.getDefault().register(this);
        setTitleTv("考试大纲");
        initXRecyclerView();
       // The app-wide dark-theme flag picks one of the two color sets in initView.
       initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * true selects the dark colors and false the light ones, covering the header, title, back
     * icon, placeholder and root background, and it re-inits ImmersionBar so the system bars
     * match.
     */
    private void initView(boolean isTheme) {
        if (isTheme) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor( R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor( R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }


    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_team;
    }

    @Override
    public void initData() {
        loadDatas();
    }



    private void initXRecyclerView() {
        // Starts with a null row list; rows arrive only through appendAll in loadDatas.
        examAdapter = new TeamAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        // A staggered grid with a single span lays the rows out as one vertical column.
        StaggeredGridLayoutManager mLayoutManger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManger.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLayoutManger);
        mRecyclerview.setLoadingListener(this);
        // Load-more stays off here and again after every success, so pull-to-refresh and the first
        // load are the ways new data arrives.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
    }

    @Override
    public void onRefresh() {
        // With pageNum at 1, onSuccess clears the adapter before appending, so a refresh replaces
        // the rows instead of duplicating them.
        pageNum = 1;
        loadDatas();
    }


    @Override
    public void onLoadMore() {
        // pageNum is not sent with the request, so a further page would get the same rows.
        pageNum++;
        loadDatas();
    }

    @OnClick(R.id.homeButtonRefresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 加载数据
     */
    private void loadDatas() {
        // With no current project nothing is requested and the list shows nothing.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            mRecyclerview.refreshComplete();
            return;
        }
        // The wait dialog shown here is dismissed in both onFail and onSuccess.
        Tools.showDialog(this);
        // TeamInfo.class, the last argument, is the type NetUtils is given for the rows later read
        // from returnParams.getModelList().
        NetUtils.getInstance().getExamNews(MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(),new NetCallBack() {
                    @Override
                    public void onFail(String code, String count, String error) {
                        Tools.dismissWaitDialog();
                        locatedRe.setVisibility(View.VISIBLE);
                        // Both indicators are stopped because this load can come from a refresh, a
                        // load-more or the first load.
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        if (!TextUtils.isEmpty(error))
                            ToastUtil.showToast(getApplicationContext(), error);
                        // For codes "2", "4" and "5" the saved user is cleared, LOGIN_OUT is
                        // posted to subscribers, this screen finishes and LoginActivity starts;
                        // any other code just leaves the placeholder showing.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code)||TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            return;
                        } else if (TextUtils.equals("404", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String count, ResultModel returnParams) {
                        Tools.dismissWaitDialog();
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // Unchecked cast of the parsed rows; the list may be null or empty.
                        List<TeamInfo> list = (List<TeamInfo>) returnParams.getModelList();
                        // Example: after a refresh pageNum is 1, so a reply of 5 rows leaves the
                        // adapter with exactly 5; with pageNum 2 those 5 would be added after the
                        // rows already shown.
                        if (pageNum == 1) {
                            examAdapter.clear();
                        }
                        examAdapter.appendAll(list);
                        // A null or empty reply keeps the placeholder visible; one or more rows
                        // hide it.
                        if (list != null && list.size() > 0) {
                            locatedRe.setVisibility(View.GONE);
                        } else {
                            locatedRe.setVisibility(View.VISIBLE);

                        }
                        mRecyclerview.setLoadingMoreEnabled(false);
                    }
                },TeamInfo.class);
    }


    /**
     * Runs on the main thread for each posted EventBuss, ahead of lower-priority subscribers; its
     * presence is what lets register(this) in setViews succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)

    public void onDataSynEvent(EventBuss event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister the default bus would keep delivering to, and holding on to, the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
