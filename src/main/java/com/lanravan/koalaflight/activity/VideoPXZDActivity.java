/*
 * Shows a test-diagnosis screen. A header list shows chapter items and a four-column grid below it
 * shows chapter error items, both filled by one network request. setViews registers for EventBus
 * and builds the lists. initData reads the Intent extras and calls loadDatas, which
 * pull-to-refresh also calls through the XRecyclerView listener. Tapping a grid item opens a
 * bottom popup that renders the item's HTML content in a WebView while the window is dimmed. Error
 * codes "2", "4" or "5" from the request clear the stored user, post a logout event and send the
 * user to the login screen.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Receives XRecyclerView's refresh and load-more callbacks; both run the same request through
 * loadDatas.
 */
public class VideoPXZDActivity extends BaseActivity implements XRecyclerView.LoadingListener {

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
    @BindView(R.id.back_img)
    LinearLayout backImg;


    /**
     * Grid adapter created with null data in initXRecyclerView. The success callback in loadDatas
     * dereferences it without a null check, so the list must be built before a response arrives.
     */
    public TitleAdapter examAdapter;

    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getRootViewId() {
        return R.layout.activity_testzd;
    }

    /**
     * Both values come from the launching Intent in initData and are passed unchanged as the first
     * two request arguments; each is null if its extra is absent.
     */
    private String isType;
    private String isValue;


    /**
     * Builds the main grid, its pull-to-refresh setup, the item-click popup and a header view
     * holding a nested single-column list. Both adapters start empty and are filled only by
     * loadDatas.
     */
    private void initXRecyclerView() {
        examAdapter = new TitleAdapter(VideoPXZDActivity.this, null);

        mRecyclerview.setAdapter(examAdapter);

        // Four vertical columns; the orientation set on the next line repeats the constructor
        // argument.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);

        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);

        mRecyclerview.setHasFixedSize(true);

        mRecyclerview.setLayoutManager(gridLayoutManager);


        mRecyclerview.setLoadingListener(this);
        // With load-more off, only pull-to-refresh reaches loadDatas through this listener.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // The cast holds only while examAdapter is filled with ChapterChildErroBean items,
                // as loadDatas does.
                TestRuseltInfo.ChapterChildErroBean testResultBean = (TestRuseltInfo.ChapterChildErroBean) list.get(position);
                showPop(testResultBean);

            }
        });

        // The header scrolls with the grid as part of the XRecyclerView, and its nested list shows
        // the ChapterChildBean items.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_text_head, null);

        mRecyclerview.addHeaderView(view);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Stored in a field so that loadDatas can fill it later; the success path checks it for
        // null before use.
        textZDHeadAdapter = new TextZDHeadAdapter(VideoPXZDActivity.this, null);
        recyclerView.setAdapter(textZDHeadAdapter);
    }

    /**
     * Opens a full-width popup anchored to the bottom of ll, showing the item's code and title and
     * its HTML content. The window is dimmed while the popup is open.
     */
    private void showPop(TestRuseltInfo.ChapterChildErroBean testBean) {
        View askBoxHeader = View.inflate(getApplicationContext(), R.layout.qx_pop, null);
        ImageView imageView = askBoxHeader.findViewById(R.id.close);
        TextView title = askBoxHeader.findViewById(R.id.title);
        WebView webView = askBoxHeader.findViewById(R.id.content);
        title.setText(testBean.getCode() + " " + testBean.getTitle());
        // Makes embedded images shrink to the WebView width. For example, "<img src='a.png'>"
        // becomes "<img style='max-width:100%;height:auto;' src='a.png'>". A null content would
        // throw here.
        String data = testBean.getContent().replace("<img", "<img style='max-width:100%;height:auto;'");
        // A null base URL loads the HTML with no origin, so relative links or image paths in the
        // content do not resolve.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

        final PopupWindow popupWindow = new PopupWindow(askBoxHeader, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is needed for outside-touch and back-key dismissal to work on
        // platform versions where PopupWindow ignores them without one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 25% opacity; the dismiss listener below restores it to
        // 1, whether the popup closes by the close icon, an outside touch or the back key.
        backgroundAlpha((float) 0.25);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Changes the alpha of the whole activity window (1 is fully opaque), not only a single view.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void initData() {
        // Missing extras give null values; a missing title shows as "null" followed by the suffix.
        // The request is started here, once per creation.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        title.setText(getIntent().getStringExtra("title") + "-测试诊断");
        loadDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // status bar and navigation bar styling
        ImmersionBar.with(this)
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

        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registration in setViews; unregistering an object that was never registered
        // is reported by EventBus as an error.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back_img, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // Registration puts the activity in EventBus's subscriber list, and it stays there until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initXRecyclerView();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss messageEvent) {

    }

    @Override
    public void onLoadMore() {
        loadDatas();
    }

    @Override
    public void onRefresh() {

        loadDatas();
    }

    private TextZDHeadAdapter textZDHeadAdapter;

    /**
     * Requests the diagnosis data for isValue, isType, the current project's category id and the
     * current time. Results are parsed into TestRuseltInfo. The header list gets the chapter list
     * and the grid gets the error list.
     */
    private void loadDatas() {

        // getCurrentProject() is dereferenced directly, so a current project must be set in
        // MyApplication before this screen loads.
        NetUtils.getInstance().pxLiveAnswerChapterView(isValue, isType,MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorInfo, String message) {
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
                if (!TextUtils.isEmpty(message)) {

                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // These codes end the session: the saved user is cleared, other screens are told
                // through LOGIN_OUT, and this screen is replaced by LoginActivity so back does not
                // return here.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);

                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }

            }

            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                TestRuseltInfo proInfo = (TestRuseltInfo) model.getModel();
                if (proInfo != null) {
                    List<TestRuseltInfo.ChapterChildBean> chapterChildBeanList = proInfo.getChapterChild();
                    List<TestRuseltInfo.ChapterChildErroBean> chapterChildErroBeans = proInfo.getChapterChildErro();
                    // Empty or missing lists leave the adapters unchanged. Data from each response
                    // replaces what is shown.
                    if (chapterChildBeanList != null && chapterChildBeanList.size() > 0) {
                        if (textZDHeadAdapter != null)
                            textZDHeadAdapter.appendAll(chapterChildBeanList);
                    }
                    if (chapterChildErroBeans != null && chapterChildErroBeans.size() > 0) {
                        examAdapter.appendAll(chapterChildErroBeans);
                    }

                }
                // Both indicators are cleared on every outcome, including a null model, so the
                // refresh spinner never stays visible.
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
            }
        }, TestRuseltInfo.class);

    }

}
