/*
 * Shows a pull-to-refresh list of chapter rows for the classify and video type given in the
 * launching intent, and opens a video detail screen when a row is tapped. setViews prepares the
 * list and theme, initData reads the extras and starts the first request, and onRefresh resets
 * pageNum to 1 before requesting again. Each response either refills the adapter or, on a session
 * error code, logs the user out and switches to the login screen. The activity listens on the
 * default EventBus from setViews until onDestroy and closes itself on a BACK_STORE event.
 */
package com.lanravan.koalaflight.local_activity;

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
import com.lanravan.koalaflight.activity.BaseVideoDetialActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.ZJitemAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ZJbean;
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

public class ClassListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    /**
     * videoTypeId and classifyId are read from the intent in initData; both go into every list
     * request, and videoTypeId is also forwarded to the detail screen.
     */
    private String videoTypeId;
    private String classifyId;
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
     * Taken from the intent in initData and passed unchanged to the detail screen for each tapped
     * row.
     */
    private String nextId;
    /**
     * Created with no rows in initXRecyclerView; each successful response clears and fills it.
     */
    public ZJitemAdapter examAdapter;

    @Override
    public int getRootViewId() {
        return R.layout.activity_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Code that touches the annotated fields, such as setViews and initView, needs this
        // binding to have run first.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homeButtonRefresh:
                break;
        }
    }


    @Override
    public void setViews() {
        locatedRe.setVisibility(View.VISIBLE);
        // Registering the same object twice makes EventBus throw, so setViews must run only once
        // per instance; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     *  初始化需要刷新的listview
     */
    private void initXRecyclerView() {

        examAdapter = new ZJitemAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);

        // One span in vertical orientation makes the staggered grid behave as a plain vertical
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);//设置列表方向
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Load-more is off and pull-to-refresh is on, so a user's pull is what reaches onRefresh.
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                ZJbean zJbean = (ZJbean) list.get(position);

                Intent intent = new Intent(getApplicationContext(), BaseVideoDetialActivity.class);
                // Concatenating with an empty string turns the values into text; if videoTypeId
                // was missing from the launching intent, the detail screen receives the text null.
                intent.putExtra("chapterId", zJbean.getChapterId() + "");
                intent.putExtra("videoTypeId", videoTypeId + "");//视频id
                intent.putExtra("title", zJbean.getChapterTitle());//标识
                intent.putExtra("nextId", nextId);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        // The extras must be read before loadDatas, since the request uses classifyId and
        // videoTypeId.
        classifyId = getIntent().getStringExtra("classifyId");
        videoTypeId = getIntent().getStringExtra("videoTypeId");
        String title = getIntent().getStringExtra("title");
        nextId = getIntent().getStringExtra("nextId");

        setTitleTv(title);
        loadDatas();


    }

    private void loadDatas() {
        // Both callbacks dismiss the wait dialog first, so it closes whether the request succeeds
        // or fails.
        Tools.showDialog(this);

        // ZJbean.class gives the item type for the returned rows, which the item click handler
        // later casts to.
        NetUtils.getInstance().getVideoTypeBase(classifyId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                Tools.dismissWaitDialog();

                // On any failure the empty-state layout is shown and both refresh indicators are
                // stopped, so the list is not left spinning.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();

                // s2 carries the user-facing message; a null or empty one shows no toast.
                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                // 这些状态码需要清除用户并重新登录
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    // Clearing the stored user and posting LOGIN_OUT tells other subscribers about
                    // the logout; this screen then closes and the login screen opens.
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                    locatedRe.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                Tools.dismissWaitDialog();
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();

                List modelList = model.getModelList();
                // Only the first page clears old rows here; appendAll replaces the rows on any page.
                if (pageNum == 1) {
                    examAdapter.clear();
                }
                examAdapter.appendAll(modelList);
                // A null or empty list leaves the empty-state layout visible; a response with,
                // say, 3 rows hides it and shows those rows.
                if (modelList != null && modelList.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                } else {
                    locatedRe.setVisibility(View.VISIBLE);

                }

                // Keeps the footer loader off after each response, matching the setting made in
                // initXRecyclerView.
                mRecyclerview.setLoadingMoreEnabled(false);


            }
        }, ZJbean.class);

    }

    /**
     * Priority 100 places this subscriber ahead of lower-priority ones for the same event; only
     * BACK_STORE closes the screen, and other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.BACK_STORE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in setViews, so the bus stops holding this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next success clear the list before it is filled.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        loadDatas();
    }


    /**
     * 根据夜间模式的改变而改变颜色
     *
     * @param isDark 是否为夜间模式
     */

    private void initView(boolean isDark) {

        // Dark mode paints the header, empty-state area and container dark, with a white title and
        // light status-bar icons; light mode uses a white header, dark text and dark status-bar
        // icons.
        if (isDark) {//若想判断是否切换到了夜间模式
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // Whichever ImmersionBar init runs last on this activity decides the bar colors, so
            // these settings and those in initImmersionBar override each other by call order.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();


        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();

        }


    }

    @Override
    protected void initImmersionBar() {
        // Applies light-theme bars, with keyboardEnable so the layout adjusts when the soft
        // keyboard opens; initView may replace these colors for dark mode.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();

    }
}
