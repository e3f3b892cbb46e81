/*
 * Shows the user's messages as a pull-to-refresh, paged list and opens each message's detail
 * screen. setViews prepares the list and theme, and every onResume reloads page one.
 * Pull-to-refresh and load-more set the shared pageNum and call loadDatas, whose callback clears
 * the adapter on page one, appends the page, and enables load-more only after a full page. Tapping
 * a row opens a question screen or a web page, depending on the message type, and then reports the
 * message as read. Failed loads show the error panel, and flags 2, 4 or 5 send the user back to
 * login.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.adapter.MessageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.MessageInfo;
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

public class MessageListActivity extends BaseActivity implements XRecyclerView.LoadingListener {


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
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Created in initXRecyclerView; it holds every page loaded since the last page-one reply.
     */
    public MessageAdapter examAdapter;


    /**
     * Receives EventBuss events on the main thread at priority 100; the body takes no action on
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss busEvent) {
    }

    /**
     * Applies the dark or light palette to the header, title, back icon, error panel, refresh text
     * and root layout, and passes the matching colour resources to an ImmersionBar chain; setViews
     * calls it with the application's isDarkTheme flag.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources()
                    .getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources()
                    .getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar
                    .with(MessageListActivity.this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources()
                    .getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources()
                    .getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar
                    .with(MessageListActivity.this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * Runs the base setup first, then its own ImmersionBar chain with the white and colorPrimary
     * resources, the same pair that the light branch of initView uses.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar
                .with(MessageListActivity.this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because ButterKnife.bind searches the window's decor
        // view, so the layout must already be in place; until then every @BindView field is null.
        ButterKnife.bind(MessageListActivity.this);
    }

    private void initXRecyclerView() {
        // Starts with no items; loadDatas fills it page by page.
        examAdapter = new MessageAdapter(MessageListActivity.this, null);
        mRecyclerview.setAdapter(examAdapter);
        // One span in vertical orientation makes this a plain single-column list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(layoutManager);
        // Routes pull-to-refresh to onRefresh and scroll-to-end to onLoadMore.
        mRecyclerview.setLoadingListener(this);
        // Load-more stays off until loadDatas receives a page of at least 10 items, so an empty or
        // short first page never triggers a second request.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                MessageInfo info = (MessageInfo) list.get(position);
                // Type "1" marks a question message: isClass "1" opens QuestionDetailActivity and
                // any other value opens QuestionZTDetailActivity, both passing courseId under
                // "AnswerId". Every other type opens BaseWebActivity with the message title.
                if (TextUtils.equals("1", info.getType())) {
                    if (TextUtils.equals(info.getIsClass(), "1")) {
                        Intent intent5 = new Intent(getApplicationContext(), QuestionDetailActivity.class);
                        intent5.putExtra("AnswerId", info.getCourseId());
                        startActivity(intent5);
                    } else {
                        Intent intent5 = new Intent(getApplicationContext(), QuestionZTDetailActivity.class);
                        intent5.putExtra("AnswerId", info.getCourseId());
                        startActivity(intent5);
                    }

                } else {
                    Intent intent = new Intent(getApplicationContext(), BaseWebActivity.class);
                    // The query carries a param value and a sign value, both built by NetUtils
                    // from the current time, sysId and type.
                    String time = DateUtil.getCurrentTime();
                    String url = NetUtils.getInstance().h5Url("api/tool/articleInfo") + "?param=" + NetUtils.getInstance().MapToJsonH5(time, info.getSysId(), info.getType()) + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time, info.getSysId(), info.getType());
                    intent.putExtra("url", url);
                    intent.putExtra("title", info.getTitle());
                    Log.e("系统通知详情", url);
                    startActivity(intent);
                }
                // Runs after every branch has started its screen, so each tapped message is
                // reported as read whatever its type.
                readMessage(info);
            }
        });
    }


    private void loadDatas() {

        // Shown before each request; both onSuccess and onFail dismiss it.
        Tools.showDialog(MessageListActivity.this);
        // pageNum is sent as a string and kept in requestPage, so the reply is handled for the
        // page it was requested for even if onRefresh or onLoadMore changes pageNum meanwhile.
        final int requestPage = pageNum;
        NetUtils.getInstance().myInfos(requestPage + "", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String flag, String msg, ResultModel data) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                // Both spinners are stopped, whichever gesture started the request.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List list = data.getModelList();
                // Page one replaces the list and later pages append to it; for example, a refresh
                // over 10 shown rows that returns 3 rows leaves 3.
                if (requestPage == 1) {
                    examAdapter.clear();
                }
                examAdapter.append(list);
                // Ten or more rows count as a full page and allow another load. For example, page
                // 1 with 10 rows enables load-more, and page 2 with 4 rows turns it off again; a
                // null list also turns it off.
                if (list != null && list.size() >= 10) {
                    mRecyclerview.setLoadingMoreEnabled(true);
                } else {
                    if (pageNum == 1) {
                        if (list != null) {
                            list.size();
                        }
                    }
                    mRecyclerview.setLoadingMoreEnabled(false);
                }

            }

            @Override
            public void onFail(String flag, String msg, String error) {
                Tools.dismissWaitDialog();
                // Any failure shows the error panel, and the next successful load hides it again.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
                }
                // Flags 2, 4 and 5 are handled as a lost login: the saved user is cleared, a
                // LOGIN_OUT EventBuss is passed to EventBus.getDefault().post, this screen closes and
                // LoginActivity opens. Flag 404 only keeps the error panel visible.
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag) || TextUtils.equals("5", flag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault()
                            .post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", flag)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }
        }, MessageInfo.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus.getDefault().register call made in setViews.
        EventBus.getDefault().unregister(MessageListActivity.this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        // This layout must contain every id bound by the @BindView fields; a missing id fails
        // inside the binding class.
        return R.layout.activity_address;
    }

    @Override
    public void setViews() {
        // The error panel starts hidden, and only a failed load shows it.
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(MessageListActivity.this);
        setTitleTv("消息");
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * The binding class forwards homeButtonRefresh clicks here through a debouncing listener.
     */
    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onRefresh() {
        // Back to the first page, so the reply clears the adapter before appending.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so that the reply is appended after the rows already shown.
        pageNum++;
        loadDatas();
    }

    private void delectMessage(MessageInfo info) {
        // Sends sysId with the fixed value "2"; on success the list reloads from page one.
        NetUtils.getInstance().delectMessage(info.getSysId(), "2", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String flag, String msg, ResultModel data) {
                onRefresh();
            }

            @Override
            public void onFail(String flag, String msg, String error) {
            }
        }, String.class);
    }

    private void readMessage(MessageInfo info) {
        // On success a REFRESHNUM EventBuss is passed to EventBus.getDefault().post; failures are ignored.
        NetUtils.getInstance().readMessage(info.getSysId(), info.getType(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String flag, String msg, ResultModel data) {
                EventBus.getDefault()
                        .post(new EventBuss(EventBuss.REFRESHNUM));
            }

            @Override
            public void onFail(String flag, String msg, String error) {
            }
        }, String.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen, including the first, reloads page one and replaces the
        // list.
        pageNum = 1;
        loadDatas();
    }

}
