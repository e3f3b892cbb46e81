/*
 * Shows the list of test chapters for the current project and lets the user open one in
 * TestDetailActivity. loadDatas asks NetUtils for the chapter list and fills practiseAdapter, or
 * shows the locatedRe panel when the list is empty or the request fails; certain failure codes
 * instead clear the user or open a modal popup. Tapping a row calls getDataToShowPop, which
 * fetches progress for that chapter and either opens the detail screen directly or asks whether to
 * continue or restart. isFirst and the inherited pageNum control the reloads: onRefresh, which
 * onResume also calls, does nothing until the first response has arrived.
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

import androidx.recyclerview.widget.OrientationHelper;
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
import com.lanravan.koalaflight.bean.ProgressInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Description:测试列表页面
 */
public class TestListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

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
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;

    /**
     * Stays true until the first loadDatas response, success or failure, so onRefresh (and
     * therefore onResume) cannot start a second request while the first one from initData is still
     * pending.
     */
    private boolean isFirst = true;

    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Used as the empty or error panel: hidden by setViews and onSuccess, shown on every failure
     * and when a load returns no items.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    /**
     * Root container used as the anchor for every popup and recoloured per theme.
     */
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Holds the rows; it is created with a null list, cleared when pageNum is 1 and appended to by
     * loadDatas.
     */
    public PractiseAdapter practiseAdapter;

    /**
     * Applies the dark palette when isNoght is true and the light palette otherwise, recolouring
     * header, title, back icon, panel and container, then runs a different ImmersionBar chain for
     * each case.
     */
    private void initView(boolean isNoght) {
        if (isNoght) {
            headViewRe.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f).init();
        } else {
            headViewRe.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test;
    }

    /**
     * Must run before any load, because loadDatas and the item click both depend on
     * practiseAdapter being set.
     */
    private void initXRecyclerView() {
        practiseAdapter = new PractiseAdapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // A span count of 1 in the vertical direction lays the items out as a plain single-column
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
//设置RecyclerView管理器
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Only pull-to-refresh is active, so new data normally arrives through onRefresh with
        // pageNum reset to 1.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        // The clicked entry is looked up in the adapter's list by position and cast to
        // ExercisesInfo, so every element must be that type.
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List list, int position) {
                ExercisesInfo info = (ExercisesInfo) list.get(position);
                getDataToShowPop(info);
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Starts the first load; the later onResume refresh is skipped because isFirst is still
        // true.
        loadDatas();
    }

    /**
     * Fetches the chapter list for the current project and routes the result through the two
     * callbacks below. Both callbacks dismiss the wait dialog, stop the refresh and load-more
     * indicators, and clear isFirst.
     */
    private void loadDatas() {
        // With no current project the request cannot be built, so the screen backs out before the
        // dialog is shown.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            onBackPressed();
            return;
        }
        Tools.showDialog(this);
        // The request carries the project's question type and category id plus
        // DateUtil.getCurrentTime(). Passing ExercisesInfo.class makes getModelList in onSuccess
        // hold ExercisesInfo items.
        NetUtils.getInstance().testChapterLists(MyApplication.getInstance().getCurrentProject().getQuestionType(), MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String owncode, String method, String msg) {
                isFirst = false;
                Tools.dismissWaitDialog();
                // Shown first so that every failure, including codes not listed below, leaves the
                // panel visible; those other codes get no toast.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // For codes 2, 4 and 5 the stored user is cleared, a LOGIN_OUT EventBuss is sent,
                // this screen closes and LoginActivity opens. The return keeps the code checks
                // below from running.
                if (TextUtils.equals("2", owncode) || TextUtils.equals("4", owncode) || TextUtils.equals("5", owncode)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                // A 404 only shows the server message, if one is present, and keeps the panel
                // visible.
                if(TextUtils.equals("404",owncode)){
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                    return;
                }
                // Codes 200001 and 200002 each open a popup showing msg. Both popups close this
                // activity when they are dismissed.
                if(TextUtils.equals("200001",owncode)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showTSPop(msg);
                    return;
                }
                if(TextUtils.equals("200002",owncode)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                    return;
                }

            }

            @Override
            public void onSuccess(String msg, String method, ResultModel result) {
                isFirst = false;
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Unchecked cast: the list type depends on the ExercisesInfo.class argument passed
                // with the request.
                List<ExercisesInfo> dataList = (List<ExercisesInfo>) result.getModelList();

                // On page 1 the adapter is cleared, so a refresh replaces the rows rather than
                // adding duplicates. On a later page the new items are appended.
                if (pageNum == 1) {
                    //清空当前列表数据集合
                    practiseAdapter.clear();
                }
                // A null or empty list shows the panel. Because the clear ran first, an empty page
                // 1 leaves the list empty.
                if (dataList != null && dataList.size() > 0) {
                    //数据加载成功
                    practiseAdapter.append(dataList);//添加数据
                } else {
                    //数据为空
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, ExercisesInfo.class);
    }

    /**
     * 注册EventBus
     */
    @Override
    public void setViews() {
        // Hidden until a load result decides whether it is needed.
        locatedRe.setVisibility(View.GONE);
        // Paired with the EventBus.getDefault().unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        setTitleTv("测试");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        // The palette follows MyApplication's dark-theme flag each time the views are set up.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the homeButtonRefresh click handler through
        // TestListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs a fixed white-bar ImmersionBar chain after the base setup. initView runs its own
        // chain, chosen by theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f).keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    //解注册EventBus
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread with priority 100 for every EventBuss delivered to this
     * subscriber.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss msg) {
        switch (msg.getState()) {
            //关闭跳转前一个页面
            case EventBuss.CLOSELASTACTIVITY:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so that onSuccess clears the old rows before adding the new ones.
        if (!isFirst) {
            pageNum = 1;
            loadDatas();
        }
    }

    @Override
    public void onLoadMore() {
        // Advances the shared page counter before reloading, so onSuccess appends instead of
        // clearing.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the foreground, once isFirst has been
        // cleared.
        onRefresh();
    }

    @OnClick(R.id.homeButtonRefresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Asks for the user's progress on the tapped chapter and, from the returned counts, opens the
     * detail screen directly or offers continue or restart through showLastPop.
     */
    private void getDataToShowPop(ExercisesInfo info) {
        // Sends the same project fields as loadDatas, plus the chapter's isValue and the current
        // time.
        NetUtils.getInstance().testAnswerCheckStep(MyApplication.getInstance().getCurrentProject().getQuestionType(), MyApplication.getInstance().getCurrentProject().getCatId(), info.getIsValue(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String owncode, String method, String msg) {
                Tools.dismissWaitDialog();
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Unlike loadDatas, this shows any non-empty message before checking the code,
                // including for codes 2, 4 and 5.
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
                if (TextUtils.equals("2", owncode) || TextUtils.equals("4", owncode) || TextUtils.equals("5", owncode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
            }

            @Override
            public void onSuccess(String msg, String method, ResultModel result) {
                ProgressInfo progressInfo = (ProgressInfo) result.getModel();
                if (progressInfo != null) {
                    // Both counts must be numeric strings, because Integer.parseInt throws on
                    // anything else. A fresh start is chosen when nothing exists, nothing is left,
                    // or nothing was done: total 0, or unDone 0 (for example 10/0), or total equal
                    // to unDone (10/10). A partial run such as total 10 with unDone 4 goes to
                    // showLastPop.
                    if (Integer.parseInt(progressInfo.getTotal()) == 0 || Integer.parseInt(progressInfo.getUnDone()) == 0 || Integer.parseInt(progressInfo.getTotal()) == Integer.parseInt(progressInfo.getUnDone())) {
                        Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                        intent.putExtra("isValue", info.getIsValue());
                        // isType "1" opens the detail screen from the start. showLastPop also uses
                        // "1" for restart and "0" for continue.
                        intent.putExtra("isType", "1");
                        startActivity(intent);
                    }else{
                        showLastPop(info,progressInfo);
                    }
                }
            }
        }, ProgressInfo.class);
    }

    /**
     * Modal popup for failure code 200002 that dims the window to 0.25 and closes this activity
     * whenever it is dismissed. The sure button opens ProjectListActivity and the clear button
     * opens MainActivity with id 2.
     */
    private void showStartPop(String mess) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView start = contentView.findViewById(R.id.sure);
        TextView look = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(mess);
        //2.contentView放进popupWindow里面
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //3.设置popupWindow背景色才能点击外部消失（可以设置null）;设置点击外部可消失
        popupWindow.setOutsideTouchable(true); //设置点击外部可消失 isViewOutsideTouchable
        popupWindow.setFocusable(true); //设置焦点 isFocus
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //4.显示在ll正中间位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //5.业务逻辑编写
        backgroundAlpha(0.25f);
        // Every way out of this popup ends this screen, because dismissing it always calls finish,
        // including a touch outside it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Started before finish so that the project list replaces this screen.
                startActivity(new Intent(getApplicationContext(),ProjectListActivity.class));
                finish();
            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                // MainActivity receives id 2 as an int extra.
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Popup for failure code 200001, built like showStartPop but from can_use_pop. Its sure button
     * opens MainActivity with id 2, and its clear button only dismisses it and closes this screen.
     */
    private void showTSPop(String mess) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView start = contentView.findViewById(R.id.sure);
        TextView look = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(mess);
        //2.contentView放进popupWindow里面
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //3.设置popupWindow背景色才能点击外部消失（可以设置null）;设置点击外部可消失
        popupWindow.setOutsideTouchable(true); //设置点击外部可消失 isViewOutsideTouchable
        popupWindow.setFocusable(true); //设置焦点 isFocus
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //4.显示在ll正中间位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //5.业务逻辑编写
        backgroundAlpha(0.25f);
        // As in showStartPop, any dismissal restores full opacity and finishes this activity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Dismissing already triggers finish through the listener above, so this button
                // simply leaves the screen.
                finish();
            }
        });
    }


    /**
     * Sets the whole window's alpha. The popups call it with 0.25 to dim the page behind them and
     * with 1 in onDismiss to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Offers to resume a partly finished test; unlike the other two popups, dismissing it keeps
     * this screen open.
     */
    private void showLastPop(ExercisesInfo info, ProgressInfo progressInfo) {
        View contentView = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView continueText = contentView.findViewById(R.id.continueText);
        TextView againText = contentView.findViewById(R.id.againText);
        TextView content = contentView.findViewById(R.id.content);
        // The done count is total minus unDone. With total 10 and unDone 4, the text reports 6
        // answered and 4 remaining.
        content.setText("上次测试已完成" + (Integer.parseInt(progressInfo.getTotal()) - Integer.parseInt(progressInfo.getUnDone())) + "题 还有" + progressInfo.getUnDone() + "题未完成是否继续上次学习？");
        //2.contentView放进popupWindow里面
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //3.设置popupWindow背景色才能点击外部消失（可以设置null）;设置点击外部可消失
        popupWindow.setOutsideTouchable(true); //设置点击外部可消失 isViewOutsideTouchable
        popupWindow.setFocusable(true); //设置焦点 isFocus
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //4.显示在ll正中间位置
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //5.业务逻辑编写
        backgroundAlpha(0.25f);
        // Only restores opacity. The user stays on the list after closing it or after either
        // button starts TestDetailActivity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue", info.getIsValue());
                // isType "0" asks TestDetailActivity to continue the previous run.
                intent.putExtra("isType", "0");
                startActivity(intent);
            }
        });
        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue", info.getIsValue());
                // isType "1" restarts the chapter, the same value getDataToShowPop sends for a
                // fresh start.
                intent.putExtra("isType", "1");
                startActivity(intent);
            }
        });
    }
}
