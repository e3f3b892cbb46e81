/*
 * Shows a test's chapter results. setViews registers with EventBus, builds a four-column
 * pull-to-refresh grid whose header holds a one-column nested list, and applies the dark or light
 * palette. initData reads the "isValue" extra and requests data for that value, the current
 * project's category id and the current time. A response fills the header list with chapter rows
 * and the grid with error rows, and shows or hides the header sections and the empty-state layout
 * locatedRe. Tapping a grid row opens a bottom popup with that row's HTML while the window is
 * dimmed. Failure codes 2, 4 and 5 log the user out and open the login screen.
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class TestZDActivity extends BaseActivity implements XRecyclerView.LoadingListener {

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
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    /**
     * Holds the "isValue" intent extra read in initData; it is sent as the first argument of every
     * chapter request, including refreshes.
     */
    private String isValue;

    /**
     * Backs the main four-column grid; its click listener casts each item to ChapterChildErroBean,
     * which holds because only chapterChildErro rows are appended to it.
     */
    public TitleAdapter  examAdapter;
    /**
     * Header section that wraps the nested chapter list; the success callback shows it only when
     * the response has at least one chapter row.
     */
    private LinearLayout fx_ll;
    private TextZDHeadAdapter textZDHeadAdapter;
    /**
     * Header label that the success callback shows only when there is at least one error row.
     */
    private TextView qxText;

    /**
     * Applies the dark palette when isMode is true and the light one otherwise, to the title bar,
     * the empty-state layout, the refresh text and the root layout. It then re-inits ImmersionBar
     * so the status and navigation bars match, with light status-bar icons in dark mode
     * (statusBarDarkFont false).
     */
    private void initView(boolean isMode){
        if (isMode){
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();
        }else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
    }

    /**
     * Creates both adapters with no data and wires the main list. It must run before loadDatas,
     * because the success callback writes to fx_ll, qxText and both adapters.
     */
    private void initXRecyclerView() {
        examAdapter = new TitleAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        // 设置布局管理器
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setLoadingListener(this);
        // Only pull-to-refresh is turned on; a pull calls onRefresh, which reloads the whole
        // screen.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int postion) {
                // postion indexes the list that the adapter passes in, so the bean is the row that
                // was tapped.
                TestRuseltInfo.ChapterChildErroBean   bean= (TestRuseltInfo.ChapterChildErroBean) list.get(postion);
                showPop(bean);
            }
        });

        // The header is inflated with no parent and handed to the list; the child views it
        // contains are kept in fields for the success callback to show or hide.
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_text_head,null);
        mRecyclerview.addHeaderView(inflate);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        fx_ll = inflate.findViewById(R.id.fx_ll);
        LinearLayout linearLayout = inflate.findViewById(R.id.ll);
        qxText = inflate.findViewById(R.id.qxText);
        TextView text1 = inflate.findViewById(R.id.text1);
        // The header texts are colored here rather than in initView, because they live in the
        // inflated header and not in the bound layout.
        if (MyApplication.getInstance().isDarkTheme()){
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            qxText.setTextColor(getResources().getColor(R.color.searchhead));
        }else {
            text1.setTextColor(getResources().getColor(R.color.dark));
            qxText.setTextColor(getResources().getColor(R.color.dark));
        }




        // A one-column grid makes the nested chapter list a plain vertical list.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        // 设置布局管理器
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager1);
        textZDHeadAdapter = new TextZDHeadAdapter(this,null);
        recyclerView.setAdapter(textZDHeadAdapter);

    }



    /**
     * Builds a bottom popup for one error row, with its code and title joined by a space as the
     * heading and its HTML content in a WebView.
     */
    private void showPop(TestRuseltInfo.ChapterChildErroBean bean) {
        final View view = View.inflate(getApplicationContext(), R.layout.qx_pop, null);
        ImageView close_img = (ImageView) view.findViewById(R.id.close);
        TextView title_text = (TextView) view.findViewById(R.id.title);
        WebView content = view.findViewById(R.id.content);
        title_text.setText(bean.getCode()+" "+bean.getTitle());
        // Adds an inline style to every "<img" tag so that images scale to the popup width; for
        // example, <img src=a> becomes <img style='max-width:100%;height:auto;' src=a>.
        content.loadDataWithBaseURL(null, bean.getContent().replace("<img", "<img style='max-width:100%;height:auto;'"), "text/html",
                "UTF-8", null);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Together with setOutsideTouchable and setFocusable, a background drawable lets an
        // outside tap or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the root layout ll; Gravity.BOTTOM with a zero offset places the popup at
        // the bottom edge of the window.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 0.25 opacity; the dismiss listener restores 1
        // whichever way the popup closes, whether by the close icon, an outside tap or the back
        // key.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    //设置弹出popwindow 蒙版消失透明度
    public void backgroundAlpha(float bgAlpha) {

        // Sets the activity window's alpha, from 0 (transparent) to 1 (opaque); the changed
        // attributes must be written back with setAttributes to take effect.
        WindowManager.LayoutParams Attributes = getWindow().getAttributes();
        Attributes.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(Attributes);
    }

    /**
     * Both the back view and the refresh view route here, but only a back_img click finishes the
     * activity.
     */
    @OnClick({R.id.back_img, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {
            finish();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_testzd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches the click listeners for onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.VISIBLE);
        // Paired with the unregister call in onDestroy; EventBus registration requires at least
        // one @Subscribe method, here onDataSynEvent.
        EventBus.getDefault().register(this);
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    protected void initImmersionBar() {
        // Sets the light bar colors with keyboard handling on; initView re-applies theme-specific
        // bar colors each time it runs.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initData() {
        // The value is null if the launching intent has no "isValue" extra; it is passed to the
        // request unchanged.
        isValue=getIntent().getStringExtra("isValue");
        loadDatas();
    }

    private void loadDatas() {
        // Shared by initData, onRefresh and onLoadMore. The response model is parsed as
        // TestRuseltInfo, the class passed as the last argument.
        NetUtils.getInstance().testAnswerChapterView(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String detail, String errorMsg) {
                // Shows the empty-state layout and stops both list indicators so that the pull
                // spinner does not stay on screen after an error.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Codes 2, 4 and 5 end the session: the stored user is cleared, subscribers
                // receive LOGIN_OUT, and this screen is replaced by LoginActivity.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode)
                        || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String code, String detail, ResultModel resultModel) {
                // A null model skips every visibility change and leaves the previous rows on
                // screen; the indicators are still stopped below.
                TestRuseltInfo testRuseltInfo= (TestRuseltInfo) resultModel.getModel();
                if (testRuseltInfo!=null){
                    List<TestRuseltInfo.ChapterChildBean> chapterChild = testRuseltInfo.getChapterChild();
                    List<TestRuseltInfo.ChapterChildErroBean> chapterChildErro = testRuseltInfo.getChapterChildErro();
                    // appendAll replaces the adapters' rows with the server lists on each refresh.
                    if (chapterChild!=null&&chapterChild.size()>0&&textZDHeadAdapter!=null){
                        textZDHeadAdapter.appendAll(chapterChild);
                        fx_ll.setVisibility(View.VISIBLE);
                    }else {
                        fx_ll.setVisibility(View.GONE);
                    }
                    if (chapterChildErro!=null&&chapterChildErro.size()>0){
                        qxText.setVisibility(View.VISIBLE);
                        examAdapter.appendAll(chapterChildErro);
                    }else {
                        qxText.setVisibility(View.GONE);
                    }
                    // locatedRe is shown only when both lists are null or empty. For example, 0
                    // chapter rows and 3 error rows hide it, leave fx_ll gone and show qxText.
                    if ((chapterChildErro==null||chapterChildErro.size()<=0)&&(chapterChild==null||chapterChild.size()<=0)){
                        locatedRe.setVisibility(View.VISIBLE);
                    }else {
                        locatedRe.setVisibility(View.GONE);
                    }
                }
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
            }
        }, TestRuseltInfo.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        loadDatas();
    }

    /**
     * Receives EventBuss posts on the main thread at priority 100; the empty body ignores them,
     * but its presence satisfies the registration in setViews.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {

    }
}
