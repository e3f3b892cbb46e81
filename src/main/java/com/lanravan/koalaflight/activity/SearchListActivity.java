/*
 * Searches questions by keyword, optionally within a category, and shows the matches in a paged,
 * pull-to-refresh list. setViews reads the category id and the starting text from the intent and
 * hooks the keyboard's search action. loadDatas then sends the box's current text, the category
 * and pageNum. A page of fewer than 10 results ends paging; a failed load-more steps pageNum back.
 * Tapping a result stores it as a temporary category in shared preferences, sets a search flag,
 * and opens QuestionDetailActivity on that answer id.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.lanravan.koalaflight.adapter.SearchAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.SearchInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class SearchListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.clear)
    TextView clear;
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
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.search_re)
    RelativeLayout searchRe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    /**
     * Created in initXRecyclerView; loadDatas clears it on page 1 and appends each page's rows,
     * together with the keyword they were found with.
     */
    public SearchAdapter searchAdapter;

    /**
     * Category filter from the intent's "classifyId" extra, read in setViews and sent with every
     * search; it is null if the extra is absent.
     */
    private String classifyId;
    //状态栏的操作

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; initView's light branch sets the same colours, and its
        // dark branch replaces them.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    private void initXRecyclerView() {
        searchAdapter = new SearchAdapter(this, null);
        mRecyclerview.setAdapter(searchAdapter);
        // One vertical span, so the results form a single column.
        StaggeredGridLayoutManager sgLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        sgLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(sgLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Load-more starts off and is switched on only by a full page in onSuccess.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        searchAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {

                // Builds a Project from the result's classify title and id and saves it under
                // "temp_class_type". It also saves "1" under "is_search" before the detail screen
                // opens, so that screen can read both.
                SearchInfo search = (SearchInfo) list.get(position);
                Project project = new Project();
                project.setQuestionType("1");
                project.setCatName(search.getClassifyTitle());
                project.setCatId(search.getClassifyId());
                SpUtil.saveBean(getApplicationContext(), "temp_class_type", project);
                SpUtil.saveStringToSP(getApplicationContext(), "is_search", "1");
                Intent intent = new Intent(getApplicationContext(), QuestionDetailActivity.class);
                intent.putExtra("AnswerId", search.getAnswerId());
                startActivity(intent);
            }
        });

    }

    //加载网络请求
    private void loadDatas() {
        // The dialog is dismissed at the top of both callbacks.
        Tools.showDialog(SearchListActivity.this);
        // Uses the current text of the box, not the text the activity was opened with, so an
        // edited query is searched with the current pageNum, which a new search resets to 1.
        NetUtils.getInstance().search(search.getText().toString(),classifyId, pageNum + "", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String path, String msg) {
                Tools.dismissWaitDialog();
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page: a failure at page 3 leaves pageNum 2, and the next load-more requests 3
                // again. A failure on page 1 leaves it at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" are handled as a lost login: the saved user is cleared,
                // LOGIN_OUT is posted, and LoginActivity replaces this screen.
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
            public void onSuccess(String code, String data, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // Hidden first; the empty-result branch below may show it again.
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List modelList = resultModel.getModelList();
                // Page 1 replaces the list; later pages are added below the rows already shown.
                if (pageNum == 1) {
                    searchAdapter.clear();
                }
                searchAdapter.append(modelList);
                // Reads the box again, so the adapter gets the text as it is when the response
                // arrives, which can differ from the text that was sent.
                searchAdapter.setKey(search.getText().toString());
                // Fewer than 10 rows means no further pages. For example, 7 rows on page 2 are
                // shown and load-more is turned off; 10 or more turn it on.
                if (modelList == null || modelList.size() < 10) {
                    // Only an empty first page counts as "no results"; an empty later page keeps
                    // the rows already shown and hides the empty block.
                    if (pageNum == 1 && (modelList == null || modelList.size() == 0)) {
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.search_no);
                        homeTextRefresh.setText("当前无搜索结果");
                        locatedRe.setVisibility(View.VISIBLE);
                    } else {
                        locatedRe.setVisibility(View.GONE);
                    }
                    mRecyclerview.setLoadingMoreEnabled(false);
                } else {
                    mRecyclerview.setLoadingMoreEnabled(true);
                }
            }
        }, SearchInfo.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding searches the window's decor view, so the layout must already be set; all
        // @BindView fields are null before this.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in setViews so the bus drops this activity when it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventbus) {
    }

    //初始化颜色
    private void initView(boolean b) {
        // b is the dark-theme flag. True switches the header, empty block and background to dark
        // colours with light status-bar icons; false uses white and dark icons.
        if (b) {
            headView.setBackgroundResource(R.color.text);
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @OnClick({R.id.clear, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.clear:
                // The clear control closes the screen rather than emptying the box.
                finish();
                break;

        }
    }

    @Override
    public void setViews() {
        // The empty block stays hidden until a failure or an empty first page shows it.
        locatedRe.setVisibility(View.GONE);
        //EvenBus注解添加
        EventBus.getDefault().register(this);
        initXRecyclerView();
        // Read here so it is set before initData's first search uses it.
        classifyId = getIntent().getStringExtra("classifyId");
        search.setText(getIntent().getStringExtra("searchData"));
        // Puts the cursor after the prefilled text so typing continues the query.
        search.setSelection(search.getText().toString().length());
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed with true; other actions
                // return false and take the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    // An empty box gives a prompt instead of a request; a non-empty one starts
                    // again at page 1.
                    if (!TextUtils.isEmpty(search.getText().toString())) {
                        pageNum = 1;
                        loadDatas();

                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请输入关键字搜索");
                    }
                    return true;

                }
                return false;
            }
        });
        initView(MyApplication.getInstance().isDarkTheme());
    }

    protected void hideSoftKeyboard() {
        // Skipped when the window's soft-input mode is set to hidden. It needs a focused view
        // because hiding requires that view's window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_search;
    }


    @Override
    public void onLoadMore() {
        // Moves to the next page; onFail steps it back if this request fails.
        pageNum++;
        loadDatas();
    }


    @Override
    public void onRefresh() {
        // A new search does not go through here; it resets pageNum to 1 itself, as
        // pull-to-refresh does here.
        pageNum = 1;
        loadDatas();
    }


    @Override
    public void initData() {

        // The first search uses the prefilled text from the intent; unlike the search key, it runs
        // even when that text is empty.
        loadDatas();

    }


}
