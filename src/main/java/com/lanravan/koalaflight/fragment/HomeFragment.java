/*
 * Home tab that shows the current course name, a search box, an unread-message badge and a
 * pull-to-refresh list whose visible content is a header holding two web panels, one shown at a
 * time. setViews registers for EventBus, builds the JS bridge and then the panels, and initData
 * picks a course. showProject sets panel visibility before loadPanel opens a signed URL in the
 * visible panel. When a page finishes, themeChange runs in it and the page reports its height back
 * through updateHeightByWebViewV2. The current course lives in MyApplication and is shared with
 * other screens; onResume and the SELECT_PROJECT_ONLY event pick up changes made there.
 */
package com.lanravan.koalaflight.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.ChangeProjectOnlyActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MessageListActivity;
import com.lanravan.koalaflight.activity.SearchListActivity;
import com.lanravan.koalaflight.adapter.HomeAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSAUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：顶部是课程切换、搜索和消息，下面的网页面板（答题面板，ICAO 课程为 ICAO 面板）里的按钮
 * 通过 CommonJsInterfaceV2 打开练习、考试、错题、收藏、新题速递等原生界面。
 * 面板高度由页面告诉原生（setWebViewHeight 或 themeChange 的返回值），见 updateHeightByWebViewV2。
 */
public class HomeFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    /**
     * Views bound from fragment_home. The network callbacks below test one of them for null before
     * touching views, since a reply can come back when the fragment no longer has them.
     */
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.search_re)
    RelativeLayout searchRe;
    @BindView(R.id.share_image)
    ImageView shareImage;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.located_text)
    TextView locatedText;
    @BindView(R.id.located_re)
    RelativeLayout locatedRe;
    @BindView(R.id.home_recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.changeProject)
    LinearLayout changeProject;
    @BindView(R.id.message_re)
    RelativeLayout messageRe;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.messageNum)
    TextView messageNum;

    /**
     * Each panel WebView sits inside its own layout. showProject toggles the layouts, and
     * loadPanel decides which WebView to load by reading the ICAO layout's visibility.
     */
    private LinearLayout answerPanelLayout;
    private WebView answerPanel;
    private LinearLayout icaoAnswerPanelLayout;
    private WebView icaoAnswerPanel;
    /**
     * One bridge shared by both panels. It must exist before initRecyclerView runs, because
     * initPanel registers it on each WebView.
     */
    private CommonJsInterfaceV2 commonJsInterfaceV2;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so this check makes repeated
        // setViews calls harmless; onDetach undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.setTitleBar(getActivity(), headView);
        commonJsInterfaceV2 = new CommonJsInterfaceV2(getActivity(), this, rootView);
        initRecyclerView();

        // Only the keyboard's search action is consumed; other actions return false, so the
        // EditText keeps its default handling. The keyboard is hidden before validation, so it
        // closes even when a toast follows.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    if (TextUtils.isEmpty(search.getText().toString())) {
                        ToastUtil.showToast(getContext(), "请输入关键字搜索");
                    } else if (MyApplication.getInstance().getCurrentProject() == null) {
                        ToastUtil.showToast(getContext(), "请选择科目");
                    } else {
                        // The search is tied to the current course: its catId goes as classifyId
                        // next to the typed text, which is passed untrimmed.
                        Intent intent = new Intent(getActivity(), SearchListActivity.class);
                        intent.putExtra("searchData", search.getText().toString());
                        intent.putExtra("classifyId", MyApplication.getInstance().getCurrentProject().getCatId());
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // 已选课程（启动时从本地恢复）直接显示，否则取课程列表的第一个
        if (MyApplication.getInstance().getCurrentProject() != null) {
            showProject();
        } else {
            getProject();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
        // 其他界面（如练习列表）换过课程时，回到首页按新课程显示
        Project project = MyApplication.getInstance().getCurrentProject();
        // TextUtils.equals compares contents, so the TextView's CharSequence matches an equal
        // String, and an unchanged course skips the panel reload.
        if (project != null && !TextUtils.equals(location.getText(), project.getCatName())) {
            showProject();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread delivery lets the handler touch views directly. Priority 100 puts this
     * subscriber ahead of lower-priority subscribers of the same event on the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.SELECT_PROJECT_ONLY) {
            // The event's message is cast to Project, so a SELECT_PROJECT_ONLY event must carry
            // one. It is stored globally before showProject reads it back.
            MyApplication.getInstance().setCurrentProject((Project) eventBuss.getMessage());
            showProject();
        }
        // 消息列表里读过一条消息后刷新未读角标
        if (eventBuss.getState() == EventBuss.REFRESHNUM) {
            getData();
        }
    }

    @OnClick({R.id.message_re, R.id.changeProject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changeProject:
                startActivity(new Intent(getActivity(), ChangeProjectOnlyActivity.class));
                break;
            case R.id.message_re:
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads only the badge and, when a course is chosen, the panel; the course list itself
        // is not fetched again.
        getData();
        if (MyApplication.getInstance().getCurrentProject() != null) {
            loadPanel();
        }
        // Ends the pull animation right away; the requests started above finish on their own
        // afterwards.
        homeRecyclerviw.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        homeRecyclerviw.loadMoreComplete();
    }

    /**
     * CommonJsInterface.setWebViewHeight：高度只给答题面板。
     */
    public void updateHeightByWebView(String height) {
        // Always sizes the answer panel, even while the ICAO panel is the visible one.
        setPanelHeight(answerPanel, height);
    }

    /**
     * CommonJsInterfaceV2：页面告诉的高度（CSS 像素）给加载该 url 的面板。
     */
    public void updateHeightByWebViewV2(String height, String url) {
        // The reported URL must equal the ICAO panel's current URL exactly, query string included.
        // Any other URL, null included, resizes the answer panel.
        if (icaoAnswerPanel != null && TextUtils.equals(url, icaoAnswerPanel.getUrl())) {
            setPanelHeight(icaoAnswerPanel, height);
        } else {
            setPanelHeight(answerPanel, height);
        }
    }

    private void setPanelHeight(WebView webView, String height) {
        // A missing panel or a height that Tools.isNumeric rejects leaves the current height
        // unchanged, so no parse error reaches the page callback.
        if (webView == null || !Tools.isNumeric(height)) {
            return;
        }
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // The value is taken as dp: "320" becomes Tools.dp2px(context, 320f) pixels, and
        // setLayoutParams applies it with a relayout.
        params.height = Tools.dp2px(getContext(), Float.parseFloat(height));
        webView.setLayoutParams(params);
    }

    private void initRecyclerView() {
        // A one-column vertical staggered grid lays items out like a plain list. The adapter is
        // given null as its data argument, and the panels are shown through the header added
        // below.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingMoreEnabled(false);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setArrowImageView(R.mipmap.iconfont_downgrey);
        homeRecyclerviw.setAdapter(new HomeAdapter(getActivity(), null));

        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_home_web, null);
        answerPanelLayout = head.findViewById(R.id.answer_panel_layout);
        answerPanel = head.findViewById(R.id.answer_panel);
        icaoAnswerPanelLayout = head.findViewById(R.id.icao_answer_panel_layout);
        icaoAnswerPanel = head.findViewById(R.id.icao_answer_panel);
        initPanel(answerPanel);
        initPanel(icaoAnswerPanel);
        homeRecyclerviw.addHeaderView(head);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initPanel(final WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript is needed for the bridge and the themeChange call, and DOM storage is enabled
        // as well. LOAD_NO_CACHE makes every load fetch the page again instead of reusing a cached
        // copy.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("UTF-8");
        // Exposed to page script as window.android; both panels share the same bridge instance.
        webView.addJavascriptInterface(commonJsInterfaceV2, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // themeChange 换主题色，返回值为页面高度
                commonJsInterfaceV2.executeScriptBySelf(webView, "themeChange", themePara());
            }
        });
    }

    /**
     * Builds four single-quoted JavaScript arguments for themeChange. With dark theme, catId 12
     * and questionType 3 it yields '#39393B','12','3','1'; in light theme it yields
     * '#F7F8FA','12','3',''. It reads the current course, so a page must only finish loading while
     * one is set.
     */
    private String themePara() {
        Project project = MyApplication.getInstance().getCurrentProject();
        boolean dark = MyApplication.getInstance().isDarkTheme();
        return "'" + (dark ? "#39393B" : "#F7F8FA") + "','" + project.getCatId() + "','"
                + project.getQuestionType() + "','" + (dark ? "1" : "") + "'";
    }

    /**
     * ICAO 课程（名称含 icao 或“机务英语”）显示 ICAO 面板，其他课程显示答题面板。
     */
    private void showProject() {
        Project project = MyApplication.getInstance().getCurrentProject();
        location.setText(project.getCatName());
        // Only the Latin name is lowercased, so 'ICAO' and 'Icao' both match; the Chinese name is
        // matched as is.
        boolean icao = project.getCatName().toLowerCase().contains("icao") || project.getCatName().contains("机务英语");
        // Visibility is set before loadPanel because loadPanel picks the WebView to load by
        // reading it.
        answerPanelLayout.setVisibility(icao ? View.GONE : View.VISIBLE);
        icaoAnswerPanelLayout.setVisibility(icao ? View.VISIBLE : View.GONE);
        loadPanel();
    }

    private void loadPanel() {
        Project project = MyApplication.getInstance().getCurrentProject();
        String token = "";
        if (MyApplication.getInstance().user != null) {
            token = MyApplication.getInstance().user.getToken();
        }
        // param is URL-encoded JSON of catId, questionType, an empty param, time and the token,
        // which is empty without a logged-in user. It is signed in that encoded form with
        // RSAUtils, and both values go in the query.
        String param = NetUtils.getInstance().MapToJsonMixedH5(project.getCatId(), project.getQuestionType(), "", DateUtil.getCurrentTime(), token);
        String query = "?param=" + param + "&sign=" + RSAUtils.sign(param);
        if (icaoAnswerPanelLayout.getVisibility() == View.VISIBLE) {
            icaoAnswerPanel.loadUrl(NetUtils.getInstance().h5Url("icao/icao_web/answer_panel") + query);
        } else {
            answerPanel.loadUrl(NetUtils.getInstance().h5Url("api/home/answer_panel") + query);
        }
    }

    private void getProject() {
        NetUtils.getInstance().getCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                List<Project> projectList = resultModel.getModelList();
                // An empty or missing list leaves the screen unchanged, and location doubles as
                // the check that views still exist. A successful load also hides the not-found
                // layout that a 404 reveals.
                if (projectList != null && projectList.size() > 0 && location != null) {
                    locatedRe.setVisibility(View.GONE);
                    MyApplication.getInstance().setCurrentProject(projectList.get(0));
                    showProject();
                }
            }

            @Override
            public void onFail(String code, String extra, String message) {
                onRequestFail(code, message);
            }
        }, Project.class);
    }

    /**
     * 未读消息数（“0” 时隐藏角标）。
     */
    public void getData() {
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // The reply can arrive after the views are gone; returning early avoids touching a
                // null TextView.
                if (messageNum == null) {
                    return;
                }
                User user = (User) resultModel.getModel();
                messageNum.setText(user.getReadInfoCount());
                // INVISIBLE rather than GONE keeps the badge's space in the layout. Both an empty
                // count and "0" hide it; any other text, such as "12", shows it.
                if (TextUtils.isEmpty(user.getReadInfoCount()) || TextUtils.equals(user.getReadInfoCount(), "0")) {
                    messageNum.setVisibility(View.INVISIBLE);
                } else {
                    messageNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String extra, String message) {
                onRequestFail(code, message);
            }
        }, User.class);
    }

    private void onRequestFail(String code, String message) {
        if (locatedRe == null) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(getContext(), message);
        }
        //token失效或者强制登出
        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
            // Codes 2, 4 and 5 remove the showPlayer and showHomePop entries and save a null user,
            // then post LOGIN_OUT, close this screen and open login. The user is cleared before
            // the event is posted, so subscribers already see no user.
            SpUtil.delete(getContext(), "showPlayer");
            SpUtil.delete(getContext(), "showHomePop");
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            getActivity().finish();
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (TextUtils.equals("404", code)) {
            // Code 404, which NetUtils also produces for an HTTP 404 status, reveals the not-found
            // layout. Any other code, such as -1 for a network failure, ends after the toast.
            locatedRe.setVisibility(View.VISIBLE);
        }
    }

    private void hideSoftKeyboard() {
        View focusView = getActivity().getCurrentFocus();
        if (focusView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
