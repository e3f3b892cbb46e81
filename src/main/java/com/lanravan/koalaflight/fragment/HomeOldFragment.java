/*
 * Runs a home screen built as a pull-to-refresh list whose content is one inflated header. The
 * header holds a banner, shortcut tiles and two tile groups: one is shown for the project named
 * "icao英语" and the other for every other project. initData fetches the project list and picks the
 * current project from the saved "CurrentProject" bean or the first entry. That choice is stored
 * in MyApplication and feeds getBanner, whose reply drives the promo strip, the trainee tile, the
 * news dot and the banner pages. getProject's reply toggles views created by initHeadView, so
 * setViews must have built the header first. EventBus events switch the project or recount
 * messages, and every network reply first checks a bound view for null so that late replies are
 * dropped.
 */
package com.lanravan.koalaflight.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.ChangeProjectOnlyActivity;
import com.lanravan.koalaflight.activity.ExamListActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MessageListActivity;
import com.lanravan.koalaflight.activity.NotesListActivity;
import com.lanravan.koalaflight.activity.ProjectToBuyListActivity;
import com.lanravan.koalaflight.activity.QuestionDetailActivity;
import com.lanravan.koalaflight.activity.QuestionZTDetailActivity;
import com.lanravan.koalaflight.activity.SJListActivity;
import com.lanravan.koalaflight.activity.SearchListActivity;
import com.lanravan.koalaflight.activity.TeacherAnswerActivity;
import com.lanravan.koalaflight.activity.TeamListActivity;
import com.lanravan.koalaflight.adapter.HomeAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.bean.BannerInfo;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.IconFirstActivity;
import com.lanravan.koalaflight.icon.collect.IconCoolectAndWrongFirstActivity;
import com.lanravan.koalaflight.icon.exam.IconMNExamActivity;
import com.lanravan.koalaflight.icon.teacher.IconTeacherFirstActivity;
import com.lanravan.koalaflight.icon.test.IconTestFirstActivity;
import com.lanravan.koalaflight.local_activity.ExamFirstActivity;
import com.lanravan.koalaflight.local_activity.FreeDetailActivity;
import com.lanravan.koalaflight.local_activity.KQCCTeamActivity;
import com.lanravan.koalaflight.local_activity.MyCollectionActivity;
import com.lanravan.koalaflight.local_activity.NewListActivity;
import com.lanravan.koalaflight.local_activity.PractiseListActivity;
import com.lanravan.koalaflight.local_activity.TestListActivity;
import com.lanravan.koalaflight.local_activity.WrongListActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.RoundProgressBar;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LoadingListener so that a pull-down on the XRecyclerView calls onRefresh. Load-more
 * is turned off in initRecyclerView, so onLoadMore only resets the indicators.
 */
public class HomeOldFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    /**
     * ButterKnife injects these from the root layout. The network callbacks test some of them for
     * null before touching any view.
     */
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.search_re)
    RelativeLayout searchRe;
    @BindView(R.id.home_recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.located_text)
    TextView locatedText;
    @BindView(R.id.located_re)
    RelativeLayout locatedRe;
    @BindView(R.id.message_re)
    RelativeLayout messageRe;
    @BindView(R.id.messageNum)
    TextView messageNum;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.changeProject)
    LinearLayout changeProject;
    @BindView(R.id.share_image)
    ImageView shareImage;
    /**
     * These come from the inflated header and not from ButterKnife, so they stay null until
     * initHeadView runs. Each project switch makes one of them VISIBLE and the other GONE.
     */
    private LinearLayout icon_ll;
    private LinearLayout other_ll;
    /**
     * Holds the last successful banner reply and stays null until one arrives. The titleRe, kqccRe
     * and xxxtRe click handlers read it and skip their server-driven branches while it is null.
     */
    private BannerInfo info;
    private XBanner xBanner;
    private RelativeLayout titleRe;
    private TextView tsText;
    private RelativeLayout reBack;
    private ImageView newImage;
    private LinearLayout px_ll;
    /**
     * True until the first project-list reply with at least one entry chooses a current project.
     * Later replies leave the chosen project alone.
     */
    private boolean isFirst = true;
    private User user;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fetches only the project list. The banner request follows from that reply, so one call here
     * reloads both.
     */
    @Override
    public void initData() {
        getProject();
    }

    /**
     * Every resume refetches the unread count and the banner. getBanner returns at once while no
     * project is chosen, for example when the first resume comes before the project-list reply.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
        getBanner();
    }

    /**
     * Only the hidden-to-shown change does real work: it runs onRefresh, which refetches the
     * project list. Hiding only writes a log line.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.e("onHiddenChanged", hidden + "11111");
        } else {
            onRefresh();
        }
    }

    /**
     * Does nothing when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or when nothing
     * has focus. HIDE_NOT_ALWAYS leaves the keyboard open if it was forced open.
     */
    protected void hideSoftKeyboard() {
        Window localWindow = getActivity().getWindow();
        WindowManager.LayoutParams params = localWindow.getAttributes();
        int softInputMode = params.softInputMode;
        if (softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            View focusView = getActivity().getCurrentFocus();
            if (focusView != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Writes the host activity's window attributes, so it fades the whole window and not just this
     * fragment. For example, 0.5f makes everything half transparent and 1.0f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Registers this fragment with EventBus here, and onDetach unregisters it. setTitleBar offsets
     * headView below the status bar. initRecyclerView also builds the header that the project and
     * banner replies later change.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.setTitleBar(getActivity(), headView);
        initRecyclerView();

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed by returning
                // true. Any other action returns false so the editor's default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    // Empty text shows a toast asking for a keyword. With text but no current
                    // project, a toast asks the user to choose a subject. Otherwise
                    // SearchListActivity opens with the text and the project's catId.
                    if (!TextUtils.isEmpty(search.getText().toString())) {
                        if (MyApplication.getInstance().getCurrentProject() == null) {
                            ToastUtil.showToast(getContext(), "请选择科目");
                        } else {
                            Intent intent = new Intent(getActivity(), SearchListActivity.class);
                            intent.putExtra("searchData", search.getText().toString());
                            intent.putExtra("classifyId", MyApplication.getInstance().getCurrentProject().getCatId());
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(getContext(), "请输入关键字搜索");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs on the main thread. Priority 100 puts it ahead of lower-priority subscribers to the
     * same event in the same thread mode. The two state checks are separate ifs, so each event is
     * tested against both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.SELECT_PROJECT_ONLY) {
            // The message is cast to Project for this state. The label, the app-wide current
            // project and the tile groups are updated here. The banner for the new project is
            // loaded on the next resume or refresh, because this handler does not call getBanner.
            Project project = (Project) eventBuss.getMessage();
            location.setText(project.getCatName());
            MyApplication.getInstance().setCurrentProject(project);
            if (TextUtils.equals(project.getCatName(), "icao英语")) {
                icon_ll.setVisibility(View.VISIBLE);
                other_ll.setVisibility(View.GONE);
            } else {
                icon_ll.setVisibility(View.GONE);
                other_ll.setVisibility(View.VISIBLE);
            }
        }
        if (eventBuss.getState() == EventBuss.NOTIFYMESSAGENUM) {
            getData();
        }
    }

    /**
     * Pairs with the register call in setViews.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the current time with the request. On failure, or on a reply with a null or empty
     * list, nothing changes: the label, the current project and the banner stay as they were.
     */
    private void getProject() {

        NetUtils.getInstance().getCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // A reply after the view is gone is dropped: the bound views are null then.
                if (location == null) {
                    return;
                }
                List<Project> projectList = resultModel.getModelList();
                if (projectList != null && projectList.size() > 0) {
                    // For example, on the first reply with the list [A, B] and no saved bean, A
                    // becomes current and the label shows A's name. If a later refresh returns [B,
                    // A], A stays current because isFirst is already false.
                    if (isFirst) {
                        isFirst = !isFirst;
                        Project project = (Project) SpUtil.getBean(getContext(), "CurrentProject");
                        if (project != null) {
                            MyApplication.getInstance().setCurrentProject(project);
                            location.setText(project.getCatName());
                        } else {
                            Project project1 = projectList.get(0);
                            location.setText(project1.getCatName());
                            MyApplication.getInstance().setCurrentProject(project1);
                        }
                    }

                    // By this point a current project is set, either by the first pass above or by
                    // an earlier selection event. The group switch therefore follows whatever
                    // project is current, not the list order.
                    if (TextUtils.equals(MyApplication.getInstance().getCurrentProject().getCatName(), "icao英语")) {
                        icon_ll.setVisibility(View.VISIBLE);
                        other_ll.setVisibility(View.GONE);
                    } else {
                        icon_ll.setVisibility(View.GONE);
                        other_ll.setVisibility(View.VISIBLE);
                    }

                    // Called only after a current project exists, because getBanner needs its
                    // catId.
                    getBanner();
                }
            }

            @Override
            public void onFail(String code, String extra, String message) {

            }
        }, Project.class);
    }

    /**
     * Refreshes the unread-message badge. Failures use the same code handling as the banner
     * request.
     */
    public void getData() {
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                if (locatedRe == null) {
                    return;
                }
                // The status bar styling is reapplied on every failure before any message is
                // shown.
                ImmersionBar.with(getActivity()).transparentStatusBar()
                        .keyboardEnable(true)
                        .navigationBarColor(R.color.colorPrimary)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(false)
                        .init();
                // A non-empty server message is shown as a toast whatever the code is.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // Codes "2", "4" and "5" log the user out. Two preference keys are deleted, the
                // saved user is cleared, LOGIN_OUT is posted, the host activity is finished and
                // LoginActivity is started. Code "404" shows locatedRe. Any other code only shows
                // the toast.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getContext(), "showPlayer");
                    SpUtil.delete(getContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    ImmersionBar.with(getActivity()).transparentStatusBar()
                            .keyboardEnable(false)
                            .navigationBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(false)
                            .init();
                    locatedRe.setVisibility(View.GONE);
                } else if (TextUtils.equals("404", code)) {
                    // locatedRe stays visible until a successful banner reply hides it again.
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // A reply after the view is gone is dropped: the bound views are null then.
                if (messageNum == null) {
                    return;
                }
                // readInfoCount is a string. "0" hides the badge with INVISIBLE, so its layout
                // space is kept. Any other value, such as "3", is shown as it is.
                User user = (User) resultModel.getModel();
                messageNum.setText(user.getReadInfoCount());
                if (TextUtils.equals(user.getReadInfoCount(), "0")) {
                    messageNum.setVisibility(View.INVISIBLE);
                } else {
                    messageNum.setVisibility(View.VISIBLE);
                }
            }
        }, User.class);
    }

    /**
     * Both ids are ButterKnife-bound views. changeProject opens the picker whose choice comes back
     * through the SELECT_PROJECT_ONLY event.
     */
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

    /**
     * Returns without a request while no project is chosen. Otherwise it sends the current
     * project's catId and the current time.
     */
    private void getBanner() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            return;
        }
        NetUtils.getInstance().getBannerData(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // A reply after the view is gone is dropped: the bound views are null then.
                if (locatedRe == null) {
                    return;
                }
                // A successful reply clears the error view that a "404" failure may have shown.
                locatedRe.setVisibility(View.GONE);
                info = (BannerInfo) resultModel.getModel();
                tsText.setText(info.getCheckRolePassText());
                // A checkRolePass of 2 hides the promo strip and shrinks reBack to 160dp. Any
                // other value shows the strip at 215dp. applyDimension converts dp to pixels: at a
                // density of 3.0 that is 480px or 645px.
                if (info.getCheckRolePass() == 2) {
                    titleRe.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = reBack.getLayoutParams();
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getResources().getDisplayMetrics());
                    reBack.setLayoutParams(params);
                } else {
                    titleRe.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = reBack.getLayoutParams();
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 215, getResources().getDisplayMetrics());
                    reBack.setLayoutParams(params);
                }
                // 判断是否是陪训学员  0否 1是
                if (TextUtils.equals(info.getIsRole(), "0")) {
                    px_ll.setVisibility(View.GONE);
                } else {
                    px_ll.setVisibility(View.VISIBLE);
                }
                //版本号与本地记录不同时显示小红点
                String num = SpUtil.getStringSP(getContext(), "newNum", "0");
                if (!TextUtils.equals(info.getVersionNums(), num)) {
                    newImage.setVisibility(View.VISIBLE);
                } else {
                    newImage.setVisibility(View.INVISIBLE);
                }
                List<BannerInfo.BannerBean> banner = info.getBanner();
                // A null or empty page list leaves the banner showing whatever pages it had
                // before.
                if (banner != null && banner.size() > 0) {
                    loadBannerDatas(banner);
                }
            }

            // Same failure handling as in getData: reapply the status bar styling, show the toast,
            // log out on "2", "4" or "5", and show locatedRe on "404".
            @Override
            public void onFail(String code, String extra, String message) {
                if (locatedRe == null) {
                    return;
                }
                ImmersionBar.with(getActivity()).transparentStatusBar()
                        .keyboardEnable(true)
                        .navigationBarColor(R.color.colorPrimary)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(false)
                        .init();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getContext(), "showPlayer");
                    SpUtil.delete(getContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    ImmersionBar.with(getActivity()).transparentStatusBar()
                            .keyboardEnable(false)
                            .navigationBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(false)
                            .init();
                    locatedRe.setVisibility(View.GONE);
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, BannerInfo.class);
    }

    /**
     * Ends both indicators right after starting the requests. The data arrives later through the
     * callbacks.
     */
    @Override
    public void onRefresh() {
        initData();

        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }

    /**
     * Load-more is disabled in initRecyclerView, so this only resets the indicators.
     */
    @Override
    public void onLoadMore() {
        homeRecyclerviw.refreshComplete();
        homeRecyclerviw.loadMoreComplete();
    }

    /**
     * A staggered grid with a span count of 1 lays the items out as a plain vertical list.
     */
    private void initRecyclerView() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(gridLayoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(false);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.setArrowImageView(R.mipmap.iconfont_downgrey);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        // The adapter is given null as its second argument. What the user sees is the header added
        // in initHeadView.
        HomeAdapter adapter = new HomeAdapter(getActivity(), null);
        homeRecyclerviw.setAdapter(adapter);

        initHeadView();
    }

    /**
     * Views that the network callbacks or later clicks change are kept in fields. The rest are
     * local and only get click listeners.
     */
    private void initHeadView() {
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_home, null);
        icon_ll = head.findViewById(R.id.icon_ll);
        other_ll = head.findViewById(R.id.other_ll);

        ImageView wrongAndCollect = head.findViewById(R.id.wrongAndCollect);
        ImageView teacher = head.findViewById(R.id.teacher);
        wrongAndCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IconCoolectAndWrongFirstActivity.class));
            }
        });
        teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IconTeacherFirstActivity.class));
            }
        });
        RelativeLayout iconLx = head.findViewById(R.id.icon_lx);
        iconLx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IconFirstActivity.class));
            }
        });
        RelativeLayout iconCs = head.findViewById(R.id.zxRe);
        iconCs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IconTestFirstActivity.class));
            }
        });
        RelativeLayout iconMnKs = head.findViewById(R.id.mnExamRe);
        iconMnKs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IconMNExamActivity.class));
            }
        });
        RoundProgressBar view = head.findViewById(R.id.tasks_view1);
        view.setProgress(50);

        xBanner = head.findViewById(R.id.mHomeBanner);
        titleRe = head.findViewById(R.id.titleRe);
        TextView freeText = head.findViewById(R.id.freeText);
        reBack = head.findViewById(R.id.reBack);
        tsText = head.findViewById(R.id.tsText);
        ImageView closeTitle = head.findViewById(R.id.closeTitle);
        newImage = head.findViewById(R.id.newImage);

        RelativeLayout team = head.findViewById(R.id.team);
        RelativeLayout rili = head.findViewById(R.id.rili);
        RelativeLayout koujue = head.findViewById(R.id.koujue);
        LinearLayout yhLl = head.findViewById(R.id.yh_ll);

        px_ll = head.findViewById(R.id.px_ll);
        RelativeLayout lxRe = head.findViewById(R.id.lxRe);
        RelativeLayout csRe = head.findViewById(R.id.csRe);
        RelativeLayout ksRe = head.findViewById(R.id.ksRe);
        RelativeLayout fxctRe = head.findViewById(R.id.fxctRe);
        RelativeLayout sctRe = head.findViewById(R.id.sctRe);
        RelativeLayout kqccRe = head.findViewById(R.id.kqccRe);
        RelativeLayout xxxtRe = head.findViewById(R.id.xxxtRe);

        homeRecyclerviw.addHeaderView(head);

        freeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FreeDetailActivity.class);
                startActivity(intent);
            }
        });

        // Does nothing while info is null. A checkRolePass of 0 opens the purchase list and 1
        // opens the exam list. Any other value, such as 2, does nothing, and at 2 the strip is
        // hidden anyway.
        titleRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    if (info.getCheckRolePass() == 0) {
                        startActivity(new Intent(getActivity(), ProjectToBuyListActivity.class));
                    } else if (info.getCheckRolePass() == 1) {
                        startActivity(new Intent(getActivity(), ExamListActivity.class));
                    }
                }
            }
        });

        // Collapses the strip the same way a checkRolePass of 2 does. The next banner reply shows
        // it again unless the value is 2.
        closeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleRe.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = reBack.getLayoutParams();
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getResources().getDisplayMetrics());
                reBack.setLayoutParams(params);
            }
        });

        team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TeamListActivity.class));
            }
        });

        rili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same calendar link as banner type "5" and logs the URL before opening
                // it.
                Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                // The parameter and the signature share one current-time call, rebuilt on every tap.
                String time = DateUtil.getCurrentTime();
                String urlStr = NetUtils.getInstance().h5Url("api/tool/h5") + "?param=" + NetUtils.getInstance().MapToJsonH5(time, "5")
                        + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time, "5");
                intent.putExtra("url", urlStr);
                intent.putExtra("title", "考点日历");
                Log.e("考点日历", urlStr);
                startActivity(intent);
            }
        });

        koujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SJListActivity.class));
            }
        });

        yhLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TeacherAnswerActivity.class));
            }
        });

        // The trainee tile and banner type "9" open KQCCTeamActivity with isType "2". The sprint
        // tile and banner type "8" pass "1".
        px_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KQCCTeamActivity.class);
                intent.putExtra("isType", "2");
                intent.putExtra("title", "我的培训班");
                startActivity(intent);
            }
        });

        lxRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PractiseListActivity.class));
            }
        });

        csRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TestListActivity.class));
            }
        });

        ksRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ExamFirstActivity.class));
            }
        });

        fxctRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WrongListActivity.class));
            }
        });

        sctRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
            }
        });

        // Does nothing while info is null. An isExamSprint of "0" shows the server's description
        // as a toast. Any other value opens the sprint list.
        kqccRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    if (TextUtils.equals(info.getIsExamSprint(), "0")) {
                        ToastUtil.showToast(getContext(), info.getIsExamSprintDesc());
                    } else {
                        Intent intent = new Intent(getActivity(), KQCCTeamActivity.class);
                        intent.putExtra("isType", "1");
                        intent.putExtra("title", "考前冲刺");
                        startActivity(intent);
                    }
                }
            }
        });

        // Hides the dot and records versionNums, so a later reply with the same value keeps it
        // hidden. While info is null, nothing is saved, so the next reply whose value differs from
        // the stored one shows the dot again.
        xxxtRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newImage.setVisibility(View.INVISIBLE);
                if (info != null) {
                    SpUtil.saveStringToSP(getContext(), "newNum", info.getVersionNums());
                }
                startActivity(new Intent(getActivity(), NewListActivity.class));
            }
        });
    }

    /**
     * Each call replaces the banner data, adapter and click listener. Autoplay runs only with more
     * than one page, so a single page, for example, stays still.
     */
    private void loadBannerDatas(final List<BannerInfo.BannerBean> result) {
        xBanner.setData(R.layout.image_fresco, result, null);
        xBanner.setAutoPlayAble(result.size() > 1);
        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast relies on the root of the image_fresco item layout being a
                // SimpleDraweeView. The page image is loaded from the item's simg.
                SimpleDraweeView draweeView = (SimpleDraweeView) view;
                draweeView.setImageURI(((BannerInfo.BannerBean) model).getSimg());
            }
        });

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                final BannerInfo.BannerBean item = (BannerInfo.BannerBean) model;
                Intent intent;
                // isUrlType is matched as a string from "0" to "10". Any other value matches no
                // case, and the tap does nothing.
                switch (item.getIsUrlType()) {
                    case "0":
                        //0是外链
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            intent = new Intent(getActivity(), BaseWebActivity.class);
                            intent.putExtra("url", item.getUrl());
                            intent.putExtra("title", item.getTitle());
                            startActivity(intent);
                        }
                        break;
                    case "1":
                        //1是练习题
                        intent = new Intent(getActivity(), QuestionDetailActivity.class);
                        // The item's isValue is passed as the question id under the AnswerId key.
                        // Type "2" does the same for the topic-practice screen.
                        intent.putExtra("AnswerId", item.getIsValue());
                        startActivity(intent);
                        break;
                    case "2":
                        //2是知识体练习
                        intent = new Intent(getActivity(), QuestionZTDetailActivity.class);
                        intent.putExtra("AnswerId", item.getIsValue());
                        startActivity(intent);
                        break;
                    case "3":
                        //3是购买列表
                        startActivity(new Intent(getActivity(), ProjectToBuyListActivity.class));
                        break;
                    case "4":
                        //4是笔记
                        startActivity(new Intent(getActivity(), NotesListActivity.class));
                        break;
                    case "5":
                        //5是考点日历
                        intent = new Intent(getActivity(), BaseWebActivity.class);
                        // The param and the sign are built from one shared timestamp.
                        String time5 = DateUtil.getCurrentTime();
                        String urlStr = NetUtils.getInstance().h5Url("api/tool/h5") + "?param=" + NetUtils.getInstance().MapToJsonH5(time5, "5")
                                + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time5, "5");
                        intent.putExtra("url", urlStr);
                        intent.putExtra("title", "考点日历");
                        startActivity(intent);
                        break;
                    case "6":
                        //6是热门社区
                        startActivity(new Intent(getActivity(), TeamListActivity.class));
                        break;
                    case "7":
                        //7是口诀速记
                        startActivity(new Intent(getActivity(), SJListActivity.class));
                        break;
                    case "8":
                        //8是考前冲刺
                        intent = new Intent(getActivity(), KQCCTeamActivity.class);
                        intent.putExtra("isType", "1");
                        intent.putExtra("title", "考前冲刺");
                        startActivity(intent);
                        break;
                    case "9":
                        //9是我的陪训班
                        intent = new Intent(getActivity(), KQCCTeamActivity.class);
                        intent.putExtra("isType", "2");
                        intent.putExtra("title", "我的培训班");
                        startActivity(intent);
                        break;
                    case "10":
                        //10是系统通知
                        intent = new Intent(getActivity(), BaseWebActivity.class);
                        // A system notice adds the item's isValue and "1" to both the parameter
                        // and the signature, which share one timestamp like the calendar link.
                        String time10 = DateUtil.getCurrentTime();
                        String url = NetUtils.getInstance().h5Url("api/tool/articleInfo") + "?param=" + NetUtils.getInstance().MapToJsonH5(time10, item.getIsValue(), "1")
                                + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time10, item.getIsValue(), "1");
                        intent.putExtra("url", url);
                        intent.putExtra("title", item.getTitle());
                        Log.e("系统通知详情", url);
                        startActivity(intent);
                        break;

                }
            }
        });
    }
}
