/*
 * Shows a test-diagnosis screen fed by one request, built from the launching intent's isValue and
 * isType extras, that returns a TestRuseltInfo. Its chapter entries fill a one-column list inside
 * the header, and its error entries fill a four-column grid below. Tapping a grid cell opens a
 * bottom popup that renders that entry's HTML while the window is dimmed. Pull-to-refresh repeats
 * the request, and auth failure codes log the user out. EventBus registration happens in setViews
 * and is undone in onDestroy.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TextZDHeadAdapter;
import com.lanravan.koalaflight.adapter.TitleAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TestRuseltInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperCommonDiagnosisActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.backImage)
    ImageView backImage;
    /**
     * Adapter for the list nested in the header; it is created in initXRecyclerView and receives
     * chapter entries on success.
     */
    private TextZDHeadAdapter textZDHeadAdapter;
    /**
     * Adapter for the four-column grid; onSuccess appends only ChapterChildErroBean items to it,
     * which the click handler relies on when it casts.
     */
    public TitleAdapter examAdapter;
    /**
     * isValue and isType are read from the intent in initData and sent unchanged with every
     * request in loadDatas.
     */
    private String isValue;
    private String isType;


    @Override
    public int getRootViewId() {
        return R.layout.activity_testzd;
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // This registration is paired with unregister in onDestroy. EventBus rejects a class with
        // no @Subscribe method, and onDataSynEvent supplies one.
        EventBus.getDefault().register(this);
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }



    private void initXRecyclerView() {
        examAdapter = new TitleAdapter(PaperCommonDiagnosisActivity.this, null);
        mRecyclerview.setAdapter(examAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);//设置瀑布流水平还是垂直滚动
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);

        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(PaperCommonDiagnosisActivity.this);
        // Only pull-to-refresh is active; with loading more disabled, the list should not call
        // onLoadMore.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // Converts the tapped row to a ChapterChildErroBean, which is safe only because
                // the grid holds nothing else.
                TestRuseltInfo.ChapterChildErroBean itemByPosition = (TestRuseltInfo.ChapterChildErroBean) datas.get(position);
                showPop(itemByPosition);
            }
        });
        // The header holds two heading texts and a nested one-column list. Their colors follow the
        // dark-theme flag as read at this moment.
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_text_head, null);
        TextView text1 = (TextView) headerView.findViewById(R.id.text1);
        TextView qxText = (TextView) headerView.findViewById(R.id.qxText);
        if(MyApplication.getInstance().isDarkTheme()){
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            qxText.setTextColor(getResources().getColor(R.color.searchhead));
        }else {
            text1.setTextColor(getResources().getColor(R.color.dark));
            qxText.setTextColor(getResources().getColor(R.color.dark));
        }
        // Because the header is added to the outer list, it scrolls together with the grid and
        // sits above it.
        mRecyclerview.addHeaderView(headerView);
        RecyclerView recyclerview = (RecyclerView) headerView.findViewById(R.id.recyclerview);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        textZDHeadAdapter = new TextZDHeadAdapter(this, null);
        recyclerview.setAdapter(textZDHeadAdapter);

    }

    private void initView(boolean flag) {
        // flag is true for the dark theme, which gives a dark title bar and background with light
        // status-bar text; otherwise the bars are white with dark text. setViews passes the
        // application's current setting.
        if (flag){
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(PaperCommonDiagnosisActivity.this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(PaperCommonDiagnosisActivity.this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }

    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra, and loadDatas then sends that null.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // For example, a title extra of "Chapter 3" shows "Chapter 3-测试诊断". A missing extra shows
        // "null-测试诊断", because string concatenation prints null.
        title.setText(getIntent().getStringExtra("title")+"-测试诊断");
        // The first load runs only after the parameters are read; onRefresh repeats the same
        // request.
        loadDatas();

    }

    private void showPop(TestRuseltInfo.ChapterChildErroBean info) {
        View view1 = View.inflate(getApplicationContext(), R.layout.qx_pop, null);
        ImageView close = (ImageView) view1.findViewById(R.id.close);
        TextView title = (TextView) view1.findViewById(R.id.title);
        WebView content = (WebView) view1.findViewById(R.id.content);
        title.setText(info.getCode() + " " + info.getTitle());
        String data = info.getContent();
        // Every "<img" gets an inline style that caps its width at the popup's width. For example,
        // "<img src=a.png>" becomes "<img style='max-width:100%;height:auto;' src=a.png>", so wide
        // images shrink and keep their aspect ratio. The null base URL leaves relative links with
        // nothing to resolve against.
        content.loadDataWithBaseURL(null, data.replace("<img","<img style='max-width:100%;height:auto;'"), "text/html","UTF-8", null);
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll only supplies the window to attach to; the bottom gravity and zero offsets decide
        // where the popup appears.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the window to 25% while the popup is open; the dismiss listener restores full
        // opacity however the popup closes.
        backgroundAlpha(0.25f);

        //窗口消失时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies a white status bar with dark icons as the base style; initView configures
        // ImmersionBar again for the current theme.
        ImmersionBar.with(PaperCommonDiagnosisActivity.this).statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Applies alpha f to the whole activity window: 0.25 while a popup shows, 1 to restore it.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_img, R.id.textReshre})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        loadDatas();
    }

    private void loadDatas() {
        // The request carries isValue, isType, the current project's category id and the current
        // time. The TestRuseltInfo class passed last matches the cast done in onSuccess.
        NetUtils.getInstance().paperCommonAnswerChapterView(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String fail) {
                // Both loading indicators stop first, so the list leaves its refresh state
                // whatever the error.
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
                if (!TextUtils.isEmpty(fail)) {
                    ToastUtil.showToast(getApplicationContext(), fail);
                }
                // Codes 2, 4 and 5 all log the user out: the saved user is cleared, LOGIN_OUT is
                // broadcast, this screen closes and the login screen opens. Other codes only show
                // the message, and only when it is non-empty.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                TestRuseltInfo testResult = (TestRuseltInfo) model.getModel();
                // A null model skips both lists but still reaches the indicator stops below.
                if (testResult != null) {
                    List<TestRuseltInfo.ChapterChildBean> list = testResult.getChapterChild();
                    List<TestRuseltInfo.ChapterChildErroBean> list1 = testResult.getChapterChildErro();
                    // Each list is appended only when it is non-empty, and the header adapter is
                    // null-checked before use.
                    if (list != null && list.size() > 0) {
                        if(textZDHeadAdapter != null){

                            textZDHeadAdapter.appendAll(list);
                        }
                    }
                    if (list1 != null && list1.size() > 0) {
                        examAdapter.appendAll(list1);
                    }

                }
                // Every success path reaches these calls, so the refresh spinner always stops.
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();

            }
        }, TestRuseltInfo.class);
    }

    /**
     * This is a main-thread subscriber with priority 100, and it takes no action on the events it
     * receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss buss) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setViews, so EventBus drops its reference to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
