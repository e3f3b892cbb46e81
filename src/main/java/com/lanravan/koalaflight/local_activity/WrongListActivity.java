/*
 * Shows the signed-in user's wrong-answer list for the current project and lets the user review,
 * clear or re-time the removal of those questions. loadDatas asks NetUtils.wrongLists for the
 * active tab (type "1" or "2") and stores the parsed WrongQuestionListInfo in info, setOption and
 * lists. The rows go to PractiseAdapter, and the totals go to the header counters. The header
 * "next" action, showNextPop, showConfirmDialog, selectTime and clearErrorAnswer each change
 * server state and then call loadDatas again. Every network failure callback handles status codes
 * "2", "4" and "5" the same way: it logs the user out and opens LoginActivity.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.DelectTimesAdapter;
import com.lanravan.koalaflight.adapter.PractiseAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.WrongQuestionListInfo;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements XRecyclerView.LoadingListener so the list's pull-to-refresh gesture calls back into
 * onRefresh, which resets paging and reloads from the server.
 */
public class WrongListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.wrongAddTv)
    TextView wrongAddTv;
    @BindView(R.id.wrongAddNext)
    TextView wrongAddNext;
    @BindView(R.id.lin)
    RelativeLayout lin;
    @BindView(R.id.wrongTv)
    TextView wrongTv;
    @BindView(R.id.wrongNext)
    TextView wrongNext;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.headll)
    LinearLayout headll;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.margin_panel)
    LinearLayout margin_panel;



    /**
     * Active tab. text1 sets "1" and text2 sets "2". It is sent to wrongLists as the query type
     * and also picks the "isClass" extra ("2" or "3") passed when a row is opened.
     */
    private String type = "1";
    /**
     * Stays true until the first wrongLists callback returns, whether it succeeds or fails.
     * onResume checks it so the first resume does not start a second load while initData's request
     * is still pending.
     */
    private boolean isFirst = true;
    /**
     * Removal options from the last successful response. It is null before then, and the header
     * "next" button ignores taps while it is null or empty.
     */
    private List<WrongQuestionListInfo.SetOptionBean> setOption;
    private List<ExercisesInfo> lists;
    /**
     * Last parsed response. onSuccess assigns it before its null check, so a response without a
     * model sets it back to null, and the review buttons then show the failure toast.
     */
    private WrongQuestionListInfo info;
    /**
     * Starts with no data. loadDatas fills it, clearing it first when pageNum is 1.
     */
    public PractiseAdapter practiseAdapter;

    @Override
    public int getRootViewId() {
        return R.layout.activity_wrong;
    }

    @Override
    public void initData() {
        // Every reload path goes through here: onResume after the first load, and selectTime on
        // success.
        loadDatas();

    }

    @Override
    public void setViews() {
        // Course classify type "2" hides the headll tab row and shows margin_panel instead. Any
        // other value shows the tabs.
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
            headll.setVisibility(View.GONE);
            margin_panel.setVisibility(View.VISIBLE);
        }else {
            headll.setVisibility(View.VISIBLE);
            margin_panel.setVisibility(View.GONE);
        }
        // Loading placeholder. It stays visible until a loadDatas callback hides it or swaps in
        // the no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Registers for EventBus events. It is paired with unregister in onDestroy, and EventBus
        // throws if the same instance is registered twice, so this must run only once per
        // activity.
        EventBus.getDefault().register(this);
        setTitleTv("我的错题");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        setNextTv("移除错题");
        // Opens the removal popup only when options exist and info is non-null, because
        // showNextPop reads info.getUserSet() and appends setOption without further checks.
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != setOption && setOption.size() > 0) {
                    if (null == info) return;
                    showNextPop();
                }

            }
        });
        // Runs after the views are bound and configured; it also re-initialises ImmersionBar and
        // overrides the status bar colours set in initImmersionBar.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default light-theme bar settings. initView sets them again, and in dark theme it
        // replaces them with dark colours.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2F).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's inflated layout.
        ButterKnife.bind(this);

    }

    /**
     * Both branches style exactly the same set of views, so whichever theme is applied fully
     * replaces the other's colours.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headViewRe.setBackgroundResource(R.color.text);
            lin.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            headll.setBackgroundResource(R.color.text);
            lin1.setBackgroundResource(R.drawable.corner105);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);

            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headViewRe.setBackgroundResource(R.color.white);
            lin.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            headll.setBackgroundResource(R.color.white);
            lin1.setBackgroundResource(R.drawable.corner31);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }

    }

    /**
     * Sets up the main list as a one-column vertical staggered grid, which behaves like a plain
     * vertical list. Only pull-to-refresh is turned on; load-more is disabled.
     */
    private void initXRecyclerView() {
        practiseAdapter = new PractiseAdapter(WrongListActivity.this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List lists, int postion) {
                // The row's ExercisesInfo supplies isValue and isType. isClass depends on the tab:
                // type "1" sends "2" and any other tab sends "3", so a row opened from the second
                // tab passes "3".
                ExercisesInfo exercisesInfo = (ExercisesInfo) lists.get(postion);
                Intent intent = new Intent(getApplicationContext(), FXWrongDetailActivity.class);
                intent.putExtra("isValue", exercisesInfo.getIsValue());
                intent.putExtra("isType", exercisesInfo.getIsType());
                if (TextUtils.equals("1",type)){
                    intent.putExtra("isClass", "2");
                }else {
                    intent.putExtra("isClass", "3");
                }

                intent.putExtra("title", "复习错题");

                startActivity(intent);
            }
        });
    }

    /**
     * R.id.lin is bound to this handler but has no case, so taps on it fall through the switch and
     * do nothing.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.wrongNext, R.id.wrongAddNext, R.id.lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                // Restyles both tabs so only the selected one is highlighted, then reloads with
                // the new type. pageNum is left as it is.
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                type = "1";
                loadDatas();
                break;
            case R.id.text2:
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                type = "2";
                loadDatas();
                break;
            case R.id.wrongNext:
                // The counters come from info, so without a successful load there is nothing to
                // review.
                if (null == info) {
                    ToastUtil.showToast(WrongListActivity.this, "数据获取失败，请重新进入！");
                    return;
                }
                // getAllTotal must be a numeric string, since Integer.parseInt throws otherwise. A
                // total of "0" makes the tap do nothing.
                if (Integer.parseInt(info.getAllTotal()) > 0) {
                    Intent intent = new Intent(getApplicationContext(), FXWrongDetailActivity.class);
                    intent.putExtra("title", "复习错题");
                    intent.putExtra("isValue", "0");
                    intent.putExtra("isType", "0");
                    // isClass "0" opens review of all wrong questions and "1" (below) opens only
                    // today's additions. Row taps send "2" or "3" instead.
                    intent.putExtra("isClass", "0");
                    startActivity(intent);
                }

                break;
            case R.id.wrongAddNext:
                if (null == info) {
                    ToastUtil.showToast(WrongListActivity.this, "数据获取失败，请重新进入！");
                    return;
                }
                if (Integer.parseInt(info.getTodayTotal()) > 0) {
                    Intent intent1 = new Intent(getApplicationContext(), FXWrongDetailActivity.class);
                    intent1.putExtra("title", "复习错题");
                    intent1.putExtra("isValue", "0");
                    intent1.putExtra("isType", "0");
                    intent1.putExtra("isClass", "1");
                    startActivity(intent1);
                }

                break;

        }
    }

    /**
     * Shows the wait dialog and requests the list for the project's catId, the current tab type
     * and the current time. The callback parses the body as WrongQuestionListInfo and updates the
     * counters, the stored removal setting and the adapter.
     */
    private void loadDatas() {
        Tools.showDialog(this);
        NetUtils.getInstance().wrongLists(MyApplication.getInstance().getCurrentProject().getCatId(),type, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onSuccess(String stateCode, String msg, ResultModel model) {
                // A successful load clears the global no_pop_buy flag. The "200001" failure branch
                // sets it back to true.
                MyApplication.no_pop_buy = false;
                isFirst = false;
                Tools.dismissWaitDialog();
                // Hides the placeholder and stops both list indicators before the null check, so
                // the spinner always stops even when the model is missing.
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                info = (WrongQuestionListInfo) model.getModel();
                // Returns early with a null model and leaves the current rows and counters on
                // screen.
                if (null == info) return;
                wrongTv.setText("全部错题 "+info.getAllTotal()+"道");
                wrongAddTv.setText("今日新增 "+info.getTodayTotal()+"道");

                setOption = info.getSetOption();
                lists = info.getLists();
                // Compares the stored "DelectTimes" value (default "0") with the server's user
                // setting. For example, stored "0" and server "3" deletes "WrongHistoryInfo" and
                // then saves "3"; the next load that also returns "3" keeps the history.
                if (!TextUtils.equals(SpUtil.getStringSP(getApplicationContext(), "DelectTimes", "0"),
                        info.getUserSet())) {
                    SpUtil.delete(getApplicationContext(), "WrongHistoryInfo");
                }
                SpUtil.saveStringToSP(getApplicationContext(), "DelectTimes", info.getUserSet());

                // Page 1 replaces the rows, and any higher page appends to them. onRefresh sets
                // page 1.
                if (pageNum == 1) {
                    practiseAdapter.clear();
                }
                // An empty or missing list shows the no-data placeholder. On page 1 the adapter
                // has already been cleared, so the list ends up empty.
                if (null != lists && lists.size() > 0) {
                    practiseAdapter.append(lists);
                } else {

                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }

            @Override
            public void onFail(String stateCode, String header, String msg) {
                isFirst = false;
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();

                // Codes "2", "4" and "5" end the session: the optional message is toasted, the
                // saved user is cleared, LOGIN_OUT is posted, this screen finishes and
                // LoginActivity opens.
                if (TextUtils.equals(stateCode, "2") || TextUtils.equals(stateCode, "4") || TextUtils.equals(stateCode, "5")) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals(stateCode, "404")) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(stateCode, "200001")) {
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, WrongListActivity.this);
                } else if (TextUtils.equals(stateCode, "200002")) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }
        }, WrongQuestionListInfo.class);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success handler clear the adapter before appending, so a
        // refresh replaces the rows instead of duplicating them.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Advances the page so the next response is appended rather than replacing the rows.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first callback, every return to this screen reloads the list and counters, for
        // example after coming back from the review screen. This also happens after a failed first
        // load, because onFail clears isFirst too.
        if (!isFirst) {
            initData();
        }


    }

    /**
     * Centered yes/no popup that dims the window. Confirming dismisses it and clears all wrong
     * questions through clearErrorAnswer; the "no" and close buttons only dismiss it.
     */
    private void showConfirmDialog(String text) {
        View contentView = getLayoutInflater().inflate(R.layout.common_dialog, null);
        ImageView close = contentView.findViewById(R.id.close);
        TextView title = contentView.findViewById(R.id.title);
        TextView no = contentView.findViewById(R.id.no);
        TextView sure = contentView.findViewById(R.id.sure);
        title.setText(text);
        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Setting a background drawable, even an empty one, is what lets an outside touch dismiss
        // a PopupWindow on older platform versions.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole window while the popup shows. The dismiss listener restores alpha 1, so
        // every way of closing the popup also removes the dimming.
        backgroundAlpha(0.25f);//0.0-1.0
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pop.dismiss();
                clearErrorAnswer();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
    }

    /**
     * Asks the server to clear the wrong-question list. On success it reloads through loadDatas
     * and confirms with a toast.
     */
    private void clearErrorAnswer() {
        Tools.showDialog(this);
        NetUtils.getInstance().clearWrongLists(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String stateCode, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                loadDatas();
                ToastUtil.showToast(getApplicationContext(), "已清空");

            }

            @Override
            public void onFail(String stateCode, String header, String msg) {
                Tools.dismissWaitDialog();
                // Session-ending codes redirect to login and return early. Unlike loadDatas,
                // "200001" here shows showPop with the server message instead of the global buy
                // dialog.
                if (TextUtils.equals(stateCode, "2") ||
                        TextUtils.equals(stateCode, "4") ||
                        TextUtils.equals(stateCode, "5")) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                } else if (TextUtils.equals(stateCode, "404")) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                } else if (TextUtils.equals(stateCode, "200001")) {
                    showPop(msg);
                } else if (TextUtils.equals(stateCode, "200002")) {
                    showStartPop(msg);
                }
            }
        }, WrongQuestionListInfo.class);
    }

    /**
     * Bottom popup listing the removal options from setOption, with the current option passed in
     * from info.getUserSet(). The caller must make sure both are non-null. The local ll shadows
     * the field, so the anchor below uses this.ll.
     */
    private void showNextPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.ycct_pop_v1, null);
        RelativeLayout re_head = contentView.findViewById(R.id.re_head);
        LinearLayout ll = contentView.findViewById(R.id.ll);
        ImageView close = contentView.findViewById(R.id.close);
        TextView text = contentView.findViewById(R.id.text);
        RecyclerView recyclerview = contentView.findViewById(R.id.recyclerview);

        // Styles the popup for the current theme, because its layout is inflated fresh each time
        // it opens.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
            re_head.setBackgroundResource(R.drawable.corner106);
            text.setTextColor(getResources().getColor(R.color.white));
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
            re_head.setBackgroundResource(R.drawable.corner43);
            text.setTextColor(getResources().getColor(R.color.dark));
        }

        DelectTimesAdapter delectTimesAdapter = new DelectTimesAdapter(WrongListActivity.this, null);
        recyclerview.setAdapter(delectTimesAdapter);
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The current setting is given to the adapter before the options are appended, so it is
        // already known when the rows bind.
        delectTimesAdapter.setCurrentTimes(info.getUserSet());
        delectTimesAdapter.appendAll(setOption);
        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//0.0-1.0
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Dismissing first lets onDismiss restore alpha 1 before showConfirmDialog dims the window
        // again. Because PopupWindow.dismiss calls its listener synchronously, reversing the order
        // would undo the new dialog's dimming.
        re_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                showConfirmDialog("是否清空所有错题？");
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        delectTimesAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List lists, int postion) {
                pop.dismiss();
                // The chosen option's nums value becomes the new removal setting sent to
                // selectTime.
                WrongQuestionListInfo.SetOptionBean setOptionBean = (WrongQuestionListInfo.SetOptionBean) lists.get(postion);
                selectTime(setOptionBean.getNums());
            }
        });

    }

    /**
     * Sends the chosen removal setting with the current time and parses the reply as LXAnswerInfo,
     * whose model is not read. Success reloads through initData, which then stores the new
     * "DelectTimes" value and may delete "WrongHistoryInfo".
     */
    private void selectTime(String nums) {
        NetUtils.getInstance().setDelectTimes(nums, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String stateCode, String msg, ResultModel model) {
                initData();
            }

            @Override
            public void onFail(String stateCode, String header, String msg) {
                // On failure any message is toasted first. Only codes "2", "4" and "5" also log
                // out and open LoginActivity.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals(stateCode, "2") || TextUtils.equals(stateCode, "4") || TextUtils.equals(stateCode, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Sets the activity window's alpha. The popups pass 0.25 while they are showing and 1 on
     * dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Popup shown when clearing fails with "200001". Its dismiss listener finishes the activity,
     * so every way out closes this screen; "sure" first opens MainActivity with id 2.
     */
    private void showPop(String msg) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//0.0-1.0
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Outside taps and back presses also reach here, so even they close the activity
                // after restoring the window alpha.
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pop.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pop.dismiss();
                finish();
            }
        });

    }

    /**
     * Popup shown for "200002" from either load or clear. "sure" opens ProjectListActivity and
     * "clear" opens MainActivity with id 2, and any dismissal also finishes this screen.
     */
    private void showStartPop(String msg) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//0.0-1.0
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pop.dismiss();
                // Dismissing first runs the listener, which already calls finish(). Starting the
                // next activity after that is still allowed, and the second finish() call has no
                // further effect.
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pop.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

    }
}
