/*
 * Shows the user's collected questions in a pull-to-refresh list with two tabs, and lets the user
 * clear the collection or open a question's detail. setViews sets up the title bar, the list and
 * the theme. After that, initData, onRefresh, onLoadMore and each tab click all call loadDatas,
 * which requests the list for the current project, classId and type and refills the adapter.
 * Failures are handled by code: some codes log the user out, and others open popups that close
 * this activity when dismissed. Clearing is reached only through the confirm dialog opened from
 * the title bar's next button.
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
import android.widget.PopupWindow.OnDismissListener;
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
import com.lanravan.koalaflight.adapter.PractiseAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.bean.WrongQuestionListInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 我的收藏题
 */
public class MySingleCollectionActivity extends BaseActivity
        implements XRecyclerView.LoadingListener {

    /**
     * Assigned by ButterKnife.bind in onCreate. Every method below that touches these views relies
     * on that call having run.
     */
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Acts as the empty or error view: it is shown on every failure and on an empty result, and
     * hidden when a load succeeds.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Sent with each list request and checked on item click. setViews sets it to "0".
     */
    private String classId;
    private String isClassCollection = "0"; // 收藏题
    private String isClassNotSure = "1";    //不确定题
    /**
     * The selected tab, "1" for text1 and "2" for text2, sent as the type of each list request.
     */
    private String type = "1";
    /**
     * Nothing in this class changes it from 1, so every successful load clears the adapter before
     * appending.
     */
    private int pageNum = 1;
    private PractiseAdapter mAdapter;

    /**
     * Shows the wait dialog, which both callbacks dismiss. The request carries only the current
     * time, not classId or type, so the clear is not limited to the selected tab.
     */
    private void clearCollectAnswer() {
        Tools.showDialog(this);
        NetUtils.getInstance().clearCollectLists(DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String info, String message) {
                        Tools.dismissWaitDialog();
                        // Codes "2", "4" and "5" end the session: toast the server message if
                        // there is one, drop the saved user, pass a LOGIN_OUT EventBuss to
                        // EventBus, close this screen and open LoginActivity.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils
                                .equals("5", code)) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(),
                                    LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                        } else if (TextUtils.equals("200001", code)) {
                            // Both popup codes lead to popups whose dismissal also finishes this
                            // activity.
                            showPop(message);
                        } else if (TextUtils.equals("200002", code)) {
                            showStartPop(message);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String info,
                                          ResultModel result) {
                        Tools.dismissWaitDialog();
                        // Reloading refills the list after the clear; an empty result shows the
                        // empty view.
                        loadDatas();
                        ToastUtil.showToast(getApplicationContext(), "已清空");
                    }
                }, WrongQuestionListInfo.class);
    }

    /**
     * Picks one of two status bar colour sets, with true selecting the text/text_black set. The
     * flag passed to w1 is true for the light set and false for the dark one.
     */
    private void initView(boolean isDark) {
        if (!isDark) {
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f).init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        }
    }

    private void initview() {
        // One span in vertical orientation gives a single column; the orientation is also set
        // explicitly on the next line.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);
        // Pulling down calls onRefresh and reaching the end calls onLoadMore; both reload through
        // loadDatas.
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The adapter starts with no data; loadDatas clears and appends to it.
        mAdapter = new PractiseAdapter(MySingleCollectionActivity.this, null);
        homeRecyclerviw.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(
                new MyBaseAdapter.OnRecyclerViewItemClickListener() {

                    @Override
                    public void onItemClick(View view, List mDatas, int position) {
                        // Items are cast to ExercisesInfo, the class loadDatas parses the response
                        // into.
                        ExercisesInfo info = (ExercisesInfo) mDatas.get(position);
                        Intent intent;
                        // setViews sets classId to "0", so once it has run, a click opens
                        // MyCollectionDetailActivity. Any other classId leads to
                        // NoSureDetailActivity. The isClass extra tells the detail screen which
                        // case applies.
                        if (TextUtils.equals(classId, "0")) {
                            intent = new Intent(getApplicationContext(), MyCollectionDetailActivity.class);
                            intent.putExtra("isClass", "0");
                        } else {
                            intent = new Intent(getApplicationContext(), NoSureDetailActivity.class);
                            intent.putExtra("isClass", "1");
                        }
                        intent.putExtra("isValue", info.getIsValue());
                        intent.putExtra("isType", info.getIsType());
                        startActivity(intent);
                    }
                });
    }

    /**
     * Requests the list for the current project's category, classId and the selected tab type,
     * parsing each item as ExercisesInfo. Both callbacks stop the pull-refresh and load-more
     * indicators.
     */
    private void loadDatas() {
        NetUtils.getInstance().usersCollectionLists(
                MyApplication.getInstance().getCurrentProject().getCatId(), classId, type,
                DateUtil.getCurrentTime(), new NetCallBack() {

                    @Override
                    public void onFail(String code, String info, String message) {
                        // Only clearCollectAnswer shows the wait dialog. Dismissing it here closes
                        // it when the reload after a clear fails.
                        Tools.dismissWaitDialog();
                        // Any failure first shows the empty view. The null checks cover a callback
                        // that arrives after unbind has cleared the bound fields.
                        if (locatedRe != null) {
                            locatedRe.setVisibility(View.VISIBLE);
                        }
                        if (homeRecyclerviw != null) {
                            homeRecyclerviw.loadMoreComplete();
                            homeRecyclerviw.refreshComplete();
                        }
                        // The same session-ending codes as in clearCollectAnswer, with the same
                        // handling.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils
                                .equals("5", code)) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(),
                                    LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("200001", code)) {
                            // Unlike clearCollectAnswer, code 200001 here sets
                            // MyApplication.no_pop_buy and shows the global buy dialog anchored on
                            // ll instead of showPop. The next successful load resets the flag to
                            // false.
                            MyApplication.no_pop_buy = true;
                            Tools.showAppDialogOfGlobalBuy(ll, MySingleCollectionActivity.this);
                        } else if (TextUtils.equals("200002", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(message);
                        }
                    }

                    @Override
                    public void onSuccess(String code, String info,
                                          ResultModel result) {
                        MyApplication.no_pop_buy = false;
                        if (locatedRe != null) {
                            locatedRe.setVisibility(View.GONE);
                        }
                        if (homeRecyclerviw != null) {
                            homeRecyclerviw.loadMoreComplete();
                            homeRecyclerviw.refreshComplete();
                        }
                        // The list is taken as ExercisesInfo because that class was passed as the
                        // parse type.
                        List<ExercisesInfo> modelList = result.getModelList();
                        if (pageNum == 1) {
                            mAdapter.clear();
                        }
                        // A null or empty page shows the empty view. On page 1 the adapter was
                        // just cleared, so the list ends up empty.
                        if (modelList != null && modelList.size() > 0) {
                            mAdapter.append(modelList);
                        } else {
                            if (locatedRe != null) {
                                locatedRe.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, ExercisesInfo.class);

    }

    /**
     * Asks before clearing. The sure button dismisses the popup and then calls clearCollectAnswer;
     * no and close only dismiss it.
     */
    private void showConfirmDialog(String content) {
        View contentView = getLayoutInflater().inflate(R.layout.common_dialog, null);
        ImageView close = (ImageView) contentView.findViewById(R.id.close);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        TextView no = (TextView) contentView.findViewById(R.id.no);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        title.setText(content);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Giving the popup a background drawable, together with the focusable and
        // outside-touchable flags, lets an outside touch or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to 0.25 while the popup is up. The dismiss listener restores full
        // opacity however the popup is closed.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clearCollectAnswer();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Popup for code 200001 from clearCollectAnswer, showing the server message. sure opens
     * MainActivity with id 2, and clear just leaves.
     */
    private void showPop(String msg) {
        View contentView = View.inflate(getApplicationContext(),
                R.layout.can_use_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.Animation_Center);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        // Every dismissal also finishes the activity, so an outside touch or the back key leaves
        // this screen too.
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Popup for code 200002, showing the server message. sure opens ProjectListActivity and clear
     * opens MainActivity with id 2. As in showPop, the dismiss listener finishes this activity.
     */
    private void showStartPop(String msg) {
        View contentView = View.inflate(getApplicationContext(),
                R.layout.can_start_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.Animation_Center);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Sets the alpha of the whole window: 0.25f dims it behind a popup and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the light colour set. initView, called from setViews, applies a set chosen by
        // the dark-theme flag.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f).keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must be in place when this runs
        // after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.text1, R.id.text2})
    public void onViewClicked(View view) {
        // Each tab makes itself white on its own corner drawable and turns the other grey: text1
        // uses corner27 and corner28, text2 uses corner29 and corner30. It then sets type and
        // reloads.
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                // type must be set before loadDatas, which reads it for the request.
                type = "1";
                loadDatas();
                break;
            case R.id.text2:
                type = "2";
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                loadDatas();
                break;
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        // ll is hidden when the current project's course classify type is "2". It is also the
        // anchor for every popup.
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }
        setTitleTv("我的收藏题");
        setBottomViewVisity(View.GONE);
        // Set to the collection value "0", so item clicks open MyCollectionDetailActivity.
        classId = isClassCollection;
        setNextTv("移除收藏题");
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("是否清空所有收藏题？");
            }
        });
        // initview installs the adapter that loadDatas clears and fills, so it must run before the
        // first load.
        initview();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.mycollection_single;
    }

    @Override
    public void initData() {
        // The first load uses the default tab, type "1".
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Load-more sends the same request as refresh, because pageNum is not part of the request.
        // With pageNum at 1, the result replaces the list rather than extending it.
        loadDatas();
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }
}
