/*
 * Shows a test-diagnosis screen: a pull-to-refresh list whose header holds a one-column list of
 * chapter results and whose body is a four-column grid of error items. setViews builds both lists
 * and registers with EventBus. initData reads the intent extras and sends the first request, and a
 * pull-to-refresh sends it again. loadDatas needs both: it uses the adapters made in setViews and
 * the isValue and isType read in initData, and passes the reply's two lists to the two adapters.
 * Tapping a grid item opens a bottom popup with that item's HTML while the rest of the window is
 * dimmed.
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
 * 视频测试诊断页面
 */
public class VideoKqccZDActivity extends BaseActivity implements  XRecyclerView.LoadingListener {
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;//试卷列表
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
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.title)
    TextView title;

    /**
     * Adapter for the error grid; the click handler casts each item to ChapterChildErroBean, so
     * only lists of that type may be added to it.
     */
    public TitleAdapter examAdapter;
    /**
     * Adapter for the nested header list of chapter results; it stays null until initXRecyclerView
     * runs, which is why onSuccess checks it before use.
     */
    private TextZDHeadAdapter textZDHeadAdapter;
    /**
     * Read from the "isValue" and "isType" extras in initData and sent unchanged with every
     * request; null when the extra is absent.
     */
    private String isValue;
    private String isType;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so the layout must already be set
        // when this runs, or the required-view lookups throw.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back_img, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.homeButtonRefresh:
                break;
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, and a colorPrimary navigation bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // Registration succeeds only because onDataSynEvent carries a @Subscribe annotation.
        EventBus.getDefault().register(this);
        initXRecyclerView();

    }

    private void initXRecyclerView() {

        examAdapter = new TitleAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        // Four equal columns filled top to bottom.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setLoadingListener(this);
        // Only pull-to-refresh is on, so each reload goes through onRefresh into loadDatas.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // The cast holds because onSuccess feeds examAdapter only ChapterChildErroBean
                // lists.
                TestRuseltInfo.ChapterChildErroBean model = (TestRuseltInfo.ChapterChildErroBean) list.get(position);
                showPop(model);
            }
        });
        // Inflated with no parent and attached as a header, so it scrolls with the grid above its
        // rows.
        View header = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_text_head, null);
        mRecyclerview.addHeaderView(header);
        RecyclerView recyclerView = header.findViewById(R.id.recyclerview);
        // One column, so chapter results stack as full-width rows inside the header.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager1);
        // Both adapters start with a null list and get rows only when a request succeeds.
        textZDHeadAdapter = new TextZDHeadAdapter(this, null);
        recyclerView.setAdapter(textZDHeadAdapter);

    }

    private void showPop(TestRuseltInfo.ChapterChildErroBean model) {
        View view = View.inflate(getApplicationContext(), R.layout.qx_pop, null);
        ImageView close = view.findViewById(R.id.close);
        TextView title = view.findViewById(R.id.title);
        WebView content = view.findViewById(R.id.content);
        // Code and title joined by a space; a null part shows as the text "null".
        title.setText(model.getCode() + " " + model.getTitle());
        // Adds an inline style to each "<img" tag so pictures shrink to the popup width and keep
        // their aspect ratio. With a null base URL, relative links in the HTML have nothing to
        // resolve against.
        content.loadDataWithBaseURL(null, model.getContent().replace("<img", "<img style='max-width:100%;height:auto;'"), "text/html", "UTF-8", null);
        PopupWindow window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Bottom);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A background drawable lets outside touches and the back key dismiss the popup on older
        // Android versions.
        window.setBackgroundDrawable(new BitmapDrawable());
        // ll serves only as the window-token anchor; the popup spans the full width at the bottom
        // of the screen.
        window.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity to 25% opacity. The dismiss listener restores 1 whichever way the
        // popup closes: the close icon, an outside touch or the back key.
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //关闭pop窗口
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }


    /**
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Values outside 0.0–1.0 are not clamped here.
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_testzd;
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBus) {

    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        String name = getIntent().getStringExtra("title");
        // If the "title" extra is missing, string concatenation shows "null-测试诊断".
        title.setText(name + "-测试诊断");
        loadDatas();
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
        // Sends the two extras, the current project's category id and the current time.
        // TestRuseltInfo.class tells the callback which type to parse the reply into.
        NetUtils.getInstance().kqccVideoAnswerChapterView(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detail, String message) {
                // Both indicators are stopped on every failure, as in onSuccess, so the refresh
                // spinner never stays stuck.
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this
                // screen and open LoginActivity. Any other code only shows the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    VideoKqccZDActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // A null model skips both adapters but still stops the indicators below.
                TestRuseltInfo userEntity = (TestRuseltInfo) resultModel.getModel();
                if (userEntity != null) {
                    List<TestRuseltInfo.ChapterChildBean> testSiftInfos = userEntity.getChapterChild();
                    List<TestRuseltInfo.ChapterChildErroBean> erroBeans = userEntity.getChapterChildErro();
                    // Each successful refresh replaces the rows with the server's. An empty or null list leaves
                    // the current rows as they are.
                    if (testSiftInfos != null && testSiftInfos.size() > 0) {
                        if (textZDHeadAdapter != null) {
                            // Only non-empty lists reach the adapters.
                            textZDHeadAdapter.appendAll(testSiftInfos);
                        }
                    }
                    if (erroBeans != null && erroBeans.size() > 0) {
                        examAdapter.appendAll(erroBeans);
                    }
                }
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
            }
        }, TestRuseltInfo.class);

    }
}
