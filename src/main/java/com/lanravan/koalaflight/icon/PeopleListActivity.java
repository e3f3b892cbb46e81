/*
 * Shows an ICAO assessment task list split into three tabs and sends each tapped item to a grab
 * request, a test screen or a result screen. The header grid writes the shared type field.
 * onRefresh and onLoadMore set pageNum, and loadDatas then fetches the list for that type and
 * decides whether the empty placeholder is shown. In tab "0" an item is grabbed through getOrder.
 * In tab "1" getTeacherList asks the server which parts remain and opens the matching part screen,
 * or a continue-or-restart popup when progress was saved under the item id. Failure codes "2", "4"
 * and "5" log the user out and open the login screen.
 */
package com.lanravan.koalaflight.icon;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.adapter.IconPeopleListAdapter;
import com.lanravan.koalaflight.adapter.PeopleHeadAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.HistorySaveBean;
import com.lanravan.koalaflight.bean.PeopleHeadBean;
import com.lanravan.koalaflight.bean.PeopleListBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.teacher.IconTeacherTestWorksDetailctivity;
import com.lanravan.koalaflight.icon.teacher.TeacherResultActivity;
import com.lanravan.koalaflight.icon.teacher.TeacherWorkerResultActivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP2Detailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP3Detailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP4Detailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP5Detailctivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements XRecyclerView.LoadingListener so that pull-to-refresh calls onRefresh and scrolling
 * to the end calls onLoadMore. Both of these end in loadDatas.
 */
public class PeopleListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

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
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.headRecyclerView)
    RecyclerView headRecyclerView;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Placeholder container for errors and empty results. loadDatas shows or hides it after every
     * response, and the two action calls show it when they fail.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Main list. It holds PeopleListBean groups through iconPeopleListAdapter, and each group
     * carries a sublist of ListBean items.
     */
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    /**
     * Created once in initXRecyclerView. Page 1 clears it and later pages append to it.
     */
    private IconPeopleListAdapter iconPeopleListAdapter;
    /**
     * Selected tab: "0", "1" or "2". It starts at "0" to match the tab marked selected in
     * initHeadRecyclerView. It is sent as the list query and also picks the action in the item
     * click switch, so it must be updated before any reload.
     */
    private String type = "0";

    /**
     * Sets a white status bar with dark icons. initView runs later from setViews and calls
     * ImmersionBar again with theme-specific colours, so the final bar look comes from initView.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_people;
    }

    /**
     * Hides the placeholder, registers for EventBus events (matched by the unregister in
     * onDestroy), builds both lists and then applies the light or dark colours. initView must run
     * after the bindings exist because it touches many bound views.
     */
    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        // Screen title, passed as a literal string to the base class helper.
        setTitleTv("ICAO人工测评");
        setBottomViewVisity(View.GONE);
        initHeadRecyclerView();
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * First load for the initial type "0".
     */
    @Override
    public void initData() {
        loadDatas();
    }

    /**
     * Builds the tab header with three fixed entries whose type values "0", "1" and "2" are the
     * same strings the item click switch and loadDatas use. The first entry starts selected so the
     * highlight matches the type field's initial value.
     */
    private void initHeadRecyclerView() {
        final PeopleHeadAdapter adapter = new PeopleHeadAdapter(this, null);
        // Three spans with three entries put all tabs on one row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        headRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        headRecyclerView.setAdapter(adapter);
        List<PeopleHeadBean> list = new ArrayList<>();
        PeopleHeadBean peopleHeadBean = new PeopleHeadBean();
        peopleHeadBean.setTitle("工单池");
        peopleHeadBean.setType("0");
        peopleHeadBean.setSelect(true);
        list.add(peopleHeadBean);
        PeopleHeadBean peopleHeadBean2 = new PeopleHeadBean();
        peopleHeadBean2.setTitle("待评测");
        peopleHeadBean2.setType("1");
        list.add(peopleHeadBean2);
        PeopleHeadBean peopleHeadBean3 = new PeopleHeadBean();
        peopleHeadBean3.setTitle("已评测");
        peopleHeadBean3.setType("2");
        list.add(peopleHeadBean3);
        // The tab list is built locally and handed to the adapter. The click listener reads it
        // back through the lists argument rather than through this local.
        adapter.appendAll(list);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List lists, int position) {
                // Every tab is cleared before the tapped one is selected, so exactly one tab stays
                // selected. The list is then reloaded for the new type from page 1.
                for (int i = 0; i < lists.size(); i++) {
                    PeopleHeadBean PeopleHeadBean = (com.lanravan.koalaflight.bean.PeopleHeadBean) lists.get(i);
                    PeopleHeadBean.setSelect(false);
                }
                com.lanravan.koalaflight.bean.PeopleHeadBean PeopleHeadBean = (com.lanravan.koalaflight.bean.PeopleHeadBean) lists.get(position);
                PeopleHeadBean.setSelect(true);
                // The type must change before onRefresh, because loadDatas reads the field when it
                // builds the request.
                type = PeopleHeadBean.getType();
                // Redraws every tab so the old highlight clears and the new one shows.
                adapter.notifyDataSetChanged();
                onRefresh();
            }
        });
    }

    /**
     * isOpen is the app's dark-theme flag from MyApplication. True paints the header, placeholder
     * and root dark, with a white title and light status-bar icons. False uses the light scheme
     * with a dark title and dark status-bar icons. Both branches re-initialize ImmersionBar, which
     * replaces the colours set in initImmersionBar.
     */
    private void initView(boolean isOpen) {
        if (isOpen) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f).init();
        }
    }


    /**
     * Configures the main list as a single vertical column with pull-to-refresh enabled. The
     * adapter is attached before the layout manager is set.
     */
    private void initXRecyclerView() {
        iconPeopleListAdapter = new IconPeopleListAdapter(this, null);
        mRecyclerview.setAdapter(iconPeopleListAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);//设置加载更多图标
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);//设置下拉刷新箭头
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Routes refresh and load-more gestures to this activity's onRefresh and onLoadMore.
        mRecyclerview.setLoadingListener(this);
        // Load-more starts disabled. loadDatas turns it on only after a response with at least 10
        // groups, so a short first page never triggers onLoadMore.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        // The adapter reports taps through two overloads. The two-argument one hands an item to
        // deldtTeacherList. The three-argument one also passes the enclosing PeopleListBean as
        // titleObj, whose typeId and typeName steer the next step.
        iconPeopleListAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                PeopleListBean.ListBean listBean = (PeopleListBean.ListBean) object;
                deldtTeacherList(listBean);
            }

            @Override
            public void onItemClick(int position, Object object, Object titleObj) {
                PeopleListBean.ListBean listBean = (PeopleListBean.ListBean) object;
                PeopleListBean titleListBean = (PeopleListBean) titleObj;
                // A null item ends the tap with no action. titleListBean is dereferenced without a
                // check in tabs "1" and "2".
                if (listBean != null) {
                    // Tab "0" grabs the item. Tab "1" opens a test flow. Tab "2" opens a result
                    // screen. Any other value of type does nothing.
                    switch (type) {
                        case "0":
                            getOrder(listBean);
                            break;
                        case "1":
                            // A group typeId of 4 opens its own detail screen, which is given only
                            // the item id. Every other typeId goes through getTeacherList, which
                            // asks the server which parts to open.
                            if (titleListBean.getTypeId() == 4) {
                                Intent intent = new Intent(getApplicationContext(), IconTeacherTestWorksDetailctivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            } else {
                                getTeacherList(listBean, titleListBean);
                            }
                            break;
                        case "2":
                            // Results follow the same split: typeId 4 opens one result screen, and
                            // every other typeId opens the other. Both screens receive only the
                            // item id.
                            if (titleListBean.getTypeId() == 4) {
                                Intent intent = new Intent(getApplicationContext(), TeacherWorkerResultActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getApplicationContext(), TeacherResultActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reset to true at the start of every successful response and set to false when any returned
     * group has a non-empty sublist. It only describes the latest response, not the whole adapter
     * contents.
     */
    private boolean isEmpte = true;

    /**
     * Fetches groups for the current type, using the current time as the second argument. It shows
     * the wait dialog, and both callbacks dismiss it. pageNum decides whether the adapter is
     * cleared first (page 1) or appended to (later pages).
     */
    private void loadDatas() {
        Tools.showDialog(this);
        NetUtils.getInstance().iconGetIcaoTestLists(type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String token) {
                // Failure stops the wait dialog and both list indicators so the list does not stay
                // in a loading state, then shows the placeholder.
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // The third callback argument, not msg, is used as the toast text, and only when
                // it is non-empty.
                if (!TextUtils.isEmpty(token)) {
                    ToastUtil.showToast(getApplicationContext(), token);
                }
                // Codes "2", "4" and "5" are treated as a lost session. Two preference keys and
                // the stored user are cleared, LOGIN_OUT is broadcast, and the login screen
                // starts. finish() only schedules the close, so the startActivity call right after
                // it still launches.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                isEmpte = true;
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Parsed as a list of PeopleListBean because that class is passed as the last
                // argument of this call.
                List<PeopleListBean> list = model.getModelList();
                // A refresh replaces the list. Any later page is appended after the existing
                // groups.
                if (pageNum == 1) {
                    iconPeopleListAdapter.clear();
                }
                iconPeopleListAdapter.append(list);
                // Passes the current tab to the adapter after each load, so rows are drawn for the
                // tab that was queried.
                iconPeopleListAdapter.setType(type);
                // Ten or more groups count as a full page, so load-more is enabled. Fewer, or a
                // null list, disables it. For example, 10 groups enables it and 9 groups disables
                // it.
                if (null != list && list.size() >= 10) {
                    // The placeholder depends only on whether some group has items. If 10 groups
                    // arrive and every sublist is null or empty, the placeholder stays visible
                    // even though the groups were appended.
                    for (int i = 0; i < list.size(); i++) {
                        PeopleListBean peopleListBean = list.get(i);
                        List<PeopleListBean.ListBean> listBeans = peopleListBean.getLists();
                        if (listBeans != null && listBeans.size() > 0) {
                            isEmpte = false;
                            break;
                        }
                    }
                    if (isEmpte) {
                        locatedRe.setVisibility(View.VISIBLE);
                    } else {
                        locatedRe.setVisibility(View.GONE);
                    }
                    mRecyclerview.setLoadingMoreEnabled(true);
                } else {
                    // The null check sits in the loop condition because this branch is also
                    // reached when the response list is null.
                    for (int i = 0; list != null && i < list.size(); i++) {
                        PeopleListBean peopleListBean = list.get(i);
                        List<PeopleListBean.ListBean> listBeans = peopleListBean.getLists();
                        if (listBeans != null && listBeans.size() > 0) {
                            isEmpte = false;
                            break;
                        }
                    }
                    // On page 1, a null or empty response always shows the placeholder. On later
                    // pages, the result depends on isEmpte, which reflects only this response. For
                    // example, page 2 returning 3 groups with empty sublists shows the
                    // placeholder, and a null list on page 2 skips the loop, leaves isEmpte true
                    // and shows it as well.
                    if (pageNum == 1 && (list == null || list.size() == 0)) {
                        locatedRe.setVisibility(View.VISIBLE);
                    } else {
                        if (isEmpte) {
                            locatedRe.setVisibility(View.VISIBLE);
                        } else {
                            locatedRe.setVisibility(View.GONE);
                        }
                    }
                    mRecyclerview.setLoadingMoreEnabled(false);
                }

            }
        }, PeopleListBean.class);
    }

    /**
     * Sends a grab request for the tapped item's id and expects a plain String result. On success
     * it shows a toast and reloads page 1 of the current tab. On failure it clears the list
     * indicators and applies the same lost-session handling as loadDatas.
     */
    private void getOrder(final PeopleListBean.ListBean listBean) {
        Tools.showDialog(this);
        NetUtils.getInstance().iconActGrabOrders(listBean.getId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String token) {
                Tools.dismissWaitDialog();
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (!TextUtils.isEmpty(token)) {
                    ToastUtil.showToast(getApplicationContext(), token);
                }
                // The same lost-session codes as loadDatas, with the same ordering of clear,
                // broadcast, finish and login.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                ToastUtil.showToast(getApplicationContext(), "抢单成功过，请尽快完成测评");
                onRefresh();
            }

        }, String.class);
    }

    /**
     * Sends a drop request for the item id with the current time. Success only reloads page 1 of
     * the current tab. Failure shows the placeholder with the no-data image and text.
     */
    private void deldtTeacherList(PeopleListBean.ListBean listBean) {
        NetUtils.getInstance().actDropIcaotest(listBean.getId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String token) {
                Tools.dismissWaitDialog();
                // These calls replace the placeholder's image and text. Nothing else in this
                // activity sets them back, so later displays of locatedRe keep the no-data
                // content.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(token)) {
                    ToastUtil.showToast(getApplicationContext(), token);
                }
                // On this path the lost-session handling clears the stored user and broadcasts
                // LOGIN_OUT but leaves the two preference keys that loadDatas and getOrder delete.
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
                onRefresh();
            }

        }, String.class);
    }


    /**
     * Asks the server to start the test for the item and receives a list of HistoryQuestionBean
     * parts. Each part's typeId picks a screen. Every screen gets the item id, the part typeId as
     * isValue, the group's typeName and the item's title.
     */
    private void getTeacherList(final PeopleListBean.ListBean listBean, final PeopleListBean peopleListBean) {
        NetUtils.getInstance().startTeacherTest(listBean.getId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String token) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(token)) {
                    ToastUtil.showToast(getApplicationContext(), token);
                }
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
                Tools.dismissWaitDialog();
                // Cast to ArrayList because the list is later handed on as an ArrayList to
                // startTeacherByID and showLastPop.
                ArrayList<HistoryQuestionBean> list = (ArrayList<HistoryQuestionBean>) model.getModelList();
                if (null != list && list.size() > 0) {
                    // A leading part with typeId "1" is removed before choosing, so only parts "2"
                    // to "5" lead to a screen. For example, ["1","3"] becomes ["3"] and takes the
                    // single-part path to the p3 screen. ["1"] becomes empty and opens nothing.
                    if (TextUtils.equals(list.get(0).getTypeId(), "1")) {
                        list.remove(0);
                    }
                    // With exactly one part, the screens come from the teacher.p2 to p5 packages.
                    // With several parts, they come from the teacher.exam imports. A typeId
                    // outside "2" to "5" starts nothing.
                    if (list.size() == 1) {
                        switch (list.get(0).getTypeId()) {
                            case "2":
                                Intent intent2 = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.teacher.p2.IconTeacherTestP2Detailctivity.class);
                                intent2.putExtra("id", listBean.getId());
                                intent2.putExtra("isValue", list.get(0).getTypeId());
                                intent2.putExtra("typeName", peopleListBean.getTypeName());
                                intent2.putExtra("title", listBean.getTitle());
                                startActivity(intent2);
                                break;
                            case "3":
                                Intent intent3 = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.teacher.p3.IconTeacherTestP3Detailctivity.class);
                                intent3.putExtra("id", listBean.getId());
                                intent3.putExtra("isValue", list.get(0).getTypeId());
                                intent3.putExtra("typeName", peopleListBean.getTypeName());
                                intent3.putExtra("title", listBean.getTitle());
                                startActivity(intent3);
                                break;
                            case "4":
                                Intent intent4 = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.teacher.p4.IconTeacherTestP4Detailctivity.class);
                                intent4.putExtra("id", listBean.getId());
                                intent4.putExtra("isValue", list.get(0).getTypeId());
                                intent4.putExtra("typeName", peopleListBean.getTypeName());
                                intent4.putExtra("title", listBean.getTitle());
                                startActivity(intent4);
                                break;
                            case "5":
                                Intent intent5 = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.teacher.p5.IconTeacherTestP5Detailctivity.class);
                                intent5.putExtra("id", listBean.getId());
                                intent5.putExtra("isValue", list.get(0).getTypeId());
                                intent5.putExtra("typeName", peopleListBean.getTypeName());
                                intent5.putExtra("title", listBean.getTitle());
                                startActivity(intent5);
                                break;
                        }
                    } else if (list.size() > 1) {
                        // Saved progress is looked up by the item id. When it exists, the
                        // continue-or-restart popup is shown. Otherwise the flow starts at the
                        // first remaining part.
                        HistorySaveBean saveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), listBean.getId());
                        if (saveBean != null) {
                            startTeacherByID(saveBean, list, listBean, peopleListBean);
                        } else {
                            switch (list.get(0).getTypeId()) {
                                case "2":
                                    Intent intent2 = new Intent(getApplicationContext(), IconTeacherTestP2Detailctivity.class);
                                    intent2.putExtra("id", listBean.getId());
                                    intent2.putExtra("isValue", list.get(0).getTypeId());
                                    intent2.putExtra("typeName", peopleListBean.getTypeName());
                                    intent2.putExtra("title", listBean.getTitle());
                                    startActivity(intent2);
                                    break;
                                case "3":
                                    Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                                    intent3.putExtra("id", listBean.getId());
                                    intent3.putExtra("isValue", list.get(0).getTypeId());
                                    intent3.putExtra("typeName", peopleListBean.getTypeName());
                                    intent3.putExtra("title", listBean.getTitle());
                                    startActivity(intent3);
                                    break;
                                case "4":
                                    Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestP4Detailctivity.class);
                                    intent4.putExtra("id", listBean.getId());
                                    intent4.putExtra("isValue", list.get(0).getTypeId());
                                    intent4.putExtra("typeName", peopleListBean.getTypeName());
                                    intent4.putExtra("title", listBean.getTitle());
                                    startActivity(intent4);
                                    break;
                                case "5":
                                    Intent intent5 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                                    intent5.putExtra("id", listBean.getId());
                                    intent5.putExtra("isValue", list.get(0).getTypeId());
                                    intent5.putExtra("typeName", peopleListBean.getTypeName());
                                    intent5.putExtra("title", listBean.getTitle());
                                    startActivity(intent5);
                                    break;
                            }
                        }
                    }
                }
            }

        }, HistoryQuestionBean.class);

    }

    /**
     * Shows a centred popup offering to continue from saved progress or restart. It dims the
     * window to 25% while open and restores full opacity in the dismiss listener, so every way of
     * closing it, including outside taps, undoes the dimming.
     */
    private void showLastPop(final HistorySaveBean saveBean, final ArrayList<HistoryQuestionBean> list, final PeopleListBean.ListBean listBean, final PeopleListBean peopleListBean) {
        View view_pop = View.inflate(getApplicationContext(), R.layout.last_teacher_pop, null);
        TextView continueText = view_pop.findViewById(R.id.continueText);
        TextView againText = view_pop.findViewById(R.id.againText);
        final PopupWindow popupWindow = new PopupWindow(view_pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background together with outside-touchable and focusable lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Continue branches on the saved title and opens the first part, in the listed order,
        // whose saved HistoryBean is null. Each later condition requires the earlier parts to be
        // non-null, so at most one screen opens. When every part is saved, or the title matches no
        // case, nothing opens after the popup closes.
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                switch (saveBean.getTitle()) {
                    // Checks parts 3 then 5. For example, with part 3 saved and part 5 null, the
                    // P5 screen opens with isValue "5".
                    case "icao4复考":
                        HistoryBean singeTeacherTestP3HistoryBean = saveBean.getSingeTeacherTestP3HistoryBean();
                        HistoryBean singeTeacherTestP5HistoryBean = saveBean.getSingeTeacherTestP5HistoryBean();
                        if (singeTeacherTestP3HistoryBean == null) {
                            Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                            intent3.putExtra("id", listBean.getId());
                            intent3.putExtra("isValue", "3");
                            intent3.putExtra("typeName", peopleListBean.getTypeName());
                            intent3.putExtra("title", listBean.getTitle());
                            startActivity(intent3);
                        }
                        if (singeTeacherTestP3HistoryBean != null && singeTeacherTestP5HistoryBean == null) {
                            Intent intent5 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                            intent5.putExtra("id", listBean.getId());
                            intent5.putExtra("isValue", "5");
                            intent5.putExtra("typeName", peopleListBean.getTypeName());
                            intent5.putExtra("title", listBean.getTitle());
                            startActivity(intent5);
                        }
                        break;
                    // Checks parts 3, 4 and 5 in that order. For example, with parts 3 and 4 saved
                    // and part 5 null, P5 opens.
                    case "icao5复考":
                        HistoryBean singeTeacherTestP3HistoryBean1 = saveBean.getSingeTeacherTestP3HistoryBean();
                        HistoryBean singeTeacherTestP4HistoryBean1 = saveBean.getSingeTeacherTestP4HistoryBean();
                        HistoryBean singeTeacherTestP5HistoryBean1 = saveBean.getSingeTeacherTestP5HistoryBean();
                        if (singeTeacherTestP3HistoryBean1 == null) {
                            Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                            intent3.putExtra("id", listBean.getId());
                            intent3.putExtra("isValue", "3");
                            intent3.putExtra("typeName", peopleListBean.getTypeName());
                            intent3.putExtra("title", listBean.getTitle());
                            startActivity(intent3);
                        }
                        if (singeTeacherTestP3HistoryBean1 != null && singeTeacherTestP4HistoryBean1 == null) {
                            Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestP4Detailctivity.class);
                            intent4.putExtra("id", listBean.getId());
                            intent4.putExtra("isValue", "4");
                            intent4.putExtra("typeName", peopleListBean.getTypeName());
                            intent4.putExtra("title", listBean.getTitle());
                            startActivity(intent4);
                        }
                        if (singeTeacherTestP3HistoryBean1 != null && singeTeacherTestP4HistoryBean1 != null && singeTeacherTestP5HistoryBean1 == null) {
                            Intent intent5 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                            intent5.putExtra("id", listBean.getId());
                            intent5.putExtra("isValue", "5");
                            intent5.putExtra("typeName", peopleListBean.getTypeName());
                            intent5.putExtra("title", listBean.getTitle());
                            startActivity(intent5);
                        }
                        break;
                    // Checks parts 2, 3 and 5 in that order. Part 4 is not consulted for this
                    // title.
                    case "icao4考试":
                        HistoryBean singeTeacherTestP2HistoryBean2 = saveBean.getSingeTeacherTestP2HistoryBean();
                        HistoryBean singeTeacherTestP3HistoryBean2 = saveBean.getSingeTeacherTestP3HistoryBean();
                        HistoryBean singeTeacherTestP5HistoryBean2 = saveBean.getSingeTeacherTestP5HistoryBean();
                        if (singeTeacherTestP2HistoryBean2 == null) {
                            Intent intent2 = new Intent(getApplicationContext(), IconTeacherTestP2Detailctivity.class);
                            intent2.putExtra("id", listBean.getId());
                            intent2.putExtra("isValue", "2");
                            intent2.putExtra("typeName", peopleListBean.getTypeName());
                            intent2.putExtra("title", listBean.getTitle());
                            startActivity(intent2);
                        }
                        if (singeTeacherTestP2HistoryBean2 != null && singeTeacherTestP3HistoryBean2 == null) {
                            Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                            intent3.putExtra("id", listBean.getId());
                            intent3.putExtra("isValue", "3");
                            intent3.putExtra("typeName", peopleListBean.getTypeName());
                            intent3.putExtra("title", listBean.getTitle());
                            startActivity(intent3);
                        }
                        if (singeTeacherTestP2HistoryBean2 != null && singeTeacherTestP3HistoryBean2 != null && singeTeacherTestP5HistoryBean2 == null) {
                            Intent intent5 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                            intent5.putExtra("id", listBean.getId());
                            intent5.putExtra("isValue", "5");
                            intent5.putExtra("typeName", peopleListBean.getTypeName());
                            intent5.putExtra("title", listBean.getTitle());
                            startActivity(intent5);
                        }
                        break;
                    // Checks parts 2, 3, 4 and 5 in order. For example, with parts 2 and 3 saved
                    // and part 4 null, the P4 screen opens with isValue "4".
                    case "icao5考试":
                        HistoryBean singeTeacherTestP2HistoryBean3 = saveBean.getSingeTeacherTestP2HistoryBean();
                        HistoryBean singeTeacherTestP3HistoryBean3 = saveBean.getSingeTeacherTestP3HistoryBean();
                        HistoryBean singeTeacherTestP4HistoryBean3 = saveBean.getSingeTeacherTestP4HistoryBean();
                        HistoryBean singeTeacherTestP5HistoryBean3 = saveBean.getSingeTeacherTestP5HistoryBean();
                        if (singeTeacherTestP2HistoryBean3 == null) {
                            Intent intent2 = new Intent(getApplicationContext(), IconTeacherTestP2Detailctivity.class);
                            intent2.putExtra("id", listBean.getId());
                            intent2.putExtra("isValue", "2");
                            intent2.putExtra("typeName", peopleListBean.getTypeName());
                            intent2.putExtra("title", listBean.getTitle());
                            startActivity(intent2);
                        }
                        if (singeTeacherTestP2HistoryBean3 != null && singeTeacherTestP3HistoryBean3 == null) {
                            Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                            intent3.putExtra("id", listBean.getId());
                            intent3.putExtra("isValue", "3");
                            intent3.putExtra("typeName", peopleListBean.getTypeName());
                            intent3.putExtra("title", listBean.getTitle());
                            startActivity(intent3);
                        }
                        if (singeTeacherTestP2HistoryBean3 != null && singeTeacherTestP3HistoryBean3 != null && singeTeacherTestP4HistoryBean3 == null) {
                            Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestP4Detailctivity.class);
                            intent4.putExtra("id", listBean.getId());
                            intent4.putExtra("isValue", "4");
                            intent4.putExtra("typeName", peopleListBean.getTypeName());
                            intent4.putExtra("title", listBean.getTitle());
                            startActivity(intent4);
                        }
                        if (singeTeacherTestP2HistoryBean3 != null && singeTeacherTestP3HistoryBean3 != null && singeTeacherTestP4HistoryBean3 != null && singeTeacherTestP5HistoryBean3 == null) {
                            Intent intent5 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                            intent5.putExtra("id", listBean.getId());
                            intent5.putExtra("isValue", "5");
                            intent5.putExtra("typeName", peopleListBean.getTypeName());
                            intent5.putExtra("title", listBean.getTitle());
                            startActivity(intent5);
                        }
                        break;
                }
            }
        });
        // Restart ignores the saved progress and opens the screen for the first part in the
        // server's list, as the no-saved-progress path in getTeacherList does. A typeId outside
        // "2" to "5" opens nothing.
        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                switch (list.get(0).getTypeId()) {
                    case "2":
                        Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP2Detailctivity.class);
                        intent3.putExtra("id", listBean.getId());
                        intent3.putExtra("isValue", list.get(0).getTypeId());
                        intent3.putExtra("typeName", peopleListBean.getTypeName());
                        intent3.putExtra("title", listBean.getTitle());
                        startActivity(intent3);
                        break;
                    case "3":
                        Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                        intent4.putExtra("id", listBean.getId());
                        intent4.putExtra("isValue", list.get(0).getTypeId());
                        intent4.putExtra("typeName", peopleListBean.getTypeName());
                        intent4.putExtra("title", listBean.getTitle());
                        startActivity(intent4);
                        break;
                    case "4":
                        Intent intent5 = new Intent(getApplicationContext(), IconTeacherTestP4Detailctivity.class);
                        intent5.putExtra("id", listBean.getId());
                        intent5.putExtra("isValue", list.get(0).getTypeId());
                        intent5.putExtra("typeName", peopleListBean.getTypeName());
                        intent5.putExtra("title", listBean.getTitle());
                        startActivity(intent5);
                        break;
                    case "5":
                        Intent intent6 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                        intent6.putExtra("id", listBean.getId());
                        intent6.putExtra("isValue", list.get(0).getTypeId());
                        intent6.putExtra("typeName", peopleListBean.getTypeName());
                        intent6.putExtra("title", listBean.getTitle());
                        startActivity(intent6);
                        break;
                }
            }
        });
    }

    /**
     * Logs the saved record and opens the continue-or-restart popup. It is the only caller of
     * showLastPop.
     */
    private void startTeacherByID(HistorySaveBean saveBean, ArrayList<HistoryQuestionBean> list, PeopleListBean.ListBean listBean, PeopleListBean peopleListBean) {
        Log.e("记录", saveBean.toString());
        showLastPop(saveBean, list, listBean, peopleListBean);
    }

    /**
     * Receives EventBuss posts on the main thread at priority 100 and ignores every event. Because
     * it is declared, the register call in setViews finds a subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {
    }

    /**
     * Sets the whole window's alpha, where 0 is fully transparent and 1 is opaque. showLastPop
     * passes 0.25 while the popup is open and 1 on dismiss.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Matches the register in setViews. Without it, EventBus would keep a reference to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloads from page 1 so loadDatas clears the adapter first. It is called by pull-to-refresh,
     * tab changes, successful grab or drop requests, and onResume.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        loadDatas();
    }

    /**
     * Advances the page and appends the next batch. It runs only while loadDatas has load-more
     * enabled, which follows a response of 10 or more groups.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        loadDatas();
    }

    /**
     * Reloads page 1 every time the activity resumes, so the list is fetched again after returning
     * from any grab, test or result screen started here.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }
}
