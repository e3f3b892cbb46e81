/*
 * Shows a diagnosis screen for one test. It reads isValue, isType and a title from the launching
 * Intent, asks NetUtils.kqccAnswerChapterView for a TestRuseltInfo, and fills two lists from the
 * answer. The chapterChild rows go to TextZDHeadAdapter inside a header view added to the
 * XRecyclerView, and the chapterChildErro rows go to the four-column TitleAdapter below it.
 * Tapping an error row opens a bottom PopupWindow that renders that row's HTML in a WebView and
 * dims the window until it is dismissed. Pull-to-refresh reruns the same request, and failure
 * codes 2, 4 or 5 log the user out and open LoginActivity.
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

/**
 * Implements XRecyclerView.LoadingListener so that the pull-to-refresh gesture on mRecyclerview
 * calls back into onRefresh here.
 */
public class KqccZDActivity extends BaseActivity implements XRecyclerView.LoadingListener{
    /**
     * The fields below are filled by KqccZDActivity_ViewBinding when ButterKnife.bind(this) runs
     * in onCreate. Each id must exist in the attached layout, or the binding throws.
     */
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
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;

    /**
     * Request parameters read from the Intent in initData. They are sent unchanged on every
     * loadDatas call, including refreshes.
     */
    private String isValue;
    private String isType;
    /**
     * Adapter for the nested list inside the header. It stays null until initXRecyclerView runs,
     * which is why onSuccess checks it before use.
     */
    private TextZDHeadAdapter textZDHeadAdapter;
    /**
     * Adapter for the main grid. Its items must be TestRuseltInfo.ChapterChildErroBean, because
     * the item click listener casts each item to that type.
     */
    public TitleAdapter examAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through KqccZDActivity_ViewBinding,
        // which searches the window's decor view. The layout must therefore already be attached at
        // this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews. Without it, the default EventBus instance
        // would keep a reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reached through the debounced listeners that the view binding puts on back_img and
     * homeButtonRefresh; the switch tells them apart by view id.
     */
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
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // greenrobot EventBus rejects registering a class that has no @Subscribe method, so the
        // onDataSynEvent method below is what lets this call succeed.
        EventBus.getDefault().register(this);
        initXRecyclerView();
        // Passes the application's isDarkTheme flag. In initView, true applies the text-coloured
        // bar with a white title, and false applies the white bar.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        // These extras are read before loadDatas runs, so the request uses them. A missing extra
        // reaches kqccAnswerChapterView as null.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        title.setText(getIntent().getStringExtra("title")+"-测试诊断");

        loadDatas();
    }

    private void initXRecyclerView() {
        // The adapter starts with null data. Rows arrive later through appendAll in loadDatas.
        examAdapter = new TitleAdapter(KqccZDActivity.this, null);
        mRecyclerview.setAdapter(examAdapter);
        // Lays out the error items as a vertical staggered grid with four columns.
        StaggeredGridLayoutManager layouts = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        layouts.setOrientation(RecyclerView.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(layouts);
        mRecyclerview.setLoadingListener(this);
        // Load-more is turned off, so the pull-down gesture, through onRefresh, is the path by
        // which loadDatas runs again after initData.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // The cast holds because loadDatas only ever appends chapterChildErro rows, which
                // are ChapterChildErroBean, to examAdapter.
                TestRuseltInfo.ChapterChildErroBean chapterChildErroBean= (TestRuseltInfo.ChapterChildErroBean)list.get(position);
                showPop(chapterChildErroBean);
            }
        });
        // Inflated with a null parent, so the root's layout params from layout_text_head are not
        // applied. XRecyclerView then places this view above the grid as a header.
        View headView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_text_head, null);
        TextView text1=headView.findViewById(R.id.text1);
        TextView tezText=headView.findViewById(R.id.qxText);
        // The header text colours are chosen once, from the theme flag read at setup time.
        if (MyApplication.getInstance().isDarkTheme()){
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            tezText.setTextColor(getResources().getColor(R.color.searchhead));
        }else {
            text1.setTextColor(getResources().getColor(R.color.dark));
            tezText.setTextColor(getResources().getColor(R.color.dark));
        }
            mRecyclerview.addHeaderView(headView);
        // The header holds its own single-column RecyclerView, which lists the chapterChild rows
        // through textZDHeadAdapter.
        RecyclerView recyclerView=headView.findViewById(R.id.recyclerview);
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        layout.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layout);
        textZDHeadAdapter = new TextZDHeadAdapter(KqccZDActivity.this, null);
        recyclerView.setAdapter(textZDHeadAdapter);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_testzd;
    }

    //Subscribe注解用来标记订阅方法。priority：优先级；threadMode：表示要订阅事件在哪个线程的回调（线程模式），MAIN表示在主线程中调用。
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
    }
    /**
     * Applies one of two fixed colour sets to the title bar, the backgrounds and the system bars.
     * With true, the status bar gets a light font (statusBarDarkFont false); with false, it gets a
     * white background and dark icons.
     */
    private void initView(boolean isDayStyle) {
        if (isDayStyle) {
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }




    /**
     * Requests the diagnosis for isValue and isType under the current project's catId, stamped
     * with DateUtil.getCurrentTime(), and parses the reply as TestRuseltInfo. The current project
     * must be non-null here. examAdapter is used without a check, so initXRecyclerView must have
     * run before any reply arrives.
     */
    private void loadDatas() {
        // Each call replaces the adapters' rows with the server's.
        NetUtils.getInstance().kqccAnswerChapterView(isValue,isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String code, String problem, final String msg) {
                // Stops the refresh and load-more indicators first, so they end on every failure,
                // before a toast, a logout or finishing the screen.
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
                // Codes 2, 4 and 5 share one path: the stored user is cleared, LOGIN_OUT is posted
                // to other subscribers, this screen closes and LoginActivity starts. Any other
                // code, 404 included, only shows the toast when msg is non-empty.
                if(TextUtils.equals("2", code)||TextUtils.equals("4", code)||TextUtils.equals("5", code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent loginIntent=new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(loginIntent);
                }else if(TextUtils.equals("404", code)){

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                // The cast matches TestRuseltInfo.class, which is passed as the parse type at the
                // end of the call. A null model skips straight to the stop calls.
                TestRuseltInfo testRuseltInfo = (TestRuseltInfo) result.getModel();
                if (testRuseltInfo != null) {
                    List<TestRuseltInfo.ChapterChildBean> chapterChild = testRuseltInfo.getChapterChild();
                    List<TestRuseltInfo.ChapterChildErroBean> chapterChildErro =testRuseltInfo.getChapterChildErro();

                    // A null or empty list leaves the existing rows untouched, so a refresh that
                    // returns nothing still shows the previous data.
                    if (chapterChild != null&& chapterChild.size()>0) {
                        if (textZDHeadAdapter != null) {
                            textZDHeadAdapter.appendAll(chapterChild);
                        }
                    }

                    if (chapterChildErro != null&& chapterChildErro.size()>0) {
                        examAdapter.appendAll(chapterChildErro);
                    }
                }
                // Runs whether or not a model arrived, which ends the refresh animation that
                // onRefresh started.
                mRecyclerview.refreshComplete();
                mRecyclerview.loadMoreComplete();
            }
        }, TestRuseltInfo.class);
    }

    @Override
    public void onRefresh() {
        // Reissues the same request with the stored isValue and isType. See loadDatas for how the
        // returned rows are applied.
        loadDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons. fitsSystemWindows(false) lets content draw
        // under the bars, and keyboardEnable keeps input above the soft keyboard.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void onLoadMore() {
        // Not triggered while initXRecyclerView disables load-more. If it were triggered, it would
        // rerun the full request rather than fetch a next page.
        loadDatas();
    }
    /**
     * Builds a new popup on each tap, titled with the row's code and title and showing its HTML
     * content. The activity window stays dimmed until MyPopupWindowOnDismissListener restores it.
     */
    private void showPop(TestRuseltInfo.ChapterChildErroBean chapterChildErroBean) {
        View viewpop = android.view.View.inflate(getApplicationContext(), R.layout.qx_pop, null);
        final ImageView close=viewpop.findViewById(R.id.close);
        final  TextView title=viewpop.findViewById(R.id.title);
        final  WebView content=viewpop.findViewById(R.id.content);
        title.setText(chapterChildErroBean.getCode()+" "+chapterChildErroBean.getTitle());
        // Adding a style to every <img tag scales images down to the WebView's width. With a null
        // base URL, relative links in the content have nothing to resolve against.
        content.loadDataWithBaseURL(null, chapterChildErroBean.getContent().replace("<img", "<img style='max-width:100%;height:auto;'"), "text/html", "UTF-8",null);
        final PopupWindow popupWindow = new PopupWindow(
                viewpop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        // Being outside-touchable and focusable, with a non-null background, lets a tap outside
        // the popup or the back key dismiss it. Every such dismissal fires onDismiss and so
        // restores the alpha.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(
                ll,
                Gravity.BOTTOM, 0, 0);
        // Lowers the activity window's opacity to 0.25 while the popup is showing.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new MyPopupWindowOnDismissListener());
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * 添加黑色半透明背景
     */
    public void backgroundAlpha(float alpha) {
        // Changes the attributes of this activity's own window. The popup has a separate window,
        // so it stays fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    /**
     * An inner, non-static class, so it can call backgroundAlpha on the enclosing activity.
     */
    class MyPopupWindowOnDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
