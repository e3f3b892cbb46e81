/*
 * Lists the test chapters of the current project from the server and, when one is tapped, asks the
 * server how far that chapter's test has got before opening TestDetailActivity. The "isType" extra
 * is "0" to continue or "1" to start over. setViews sets up the list and registers with EventBus,
 * and both initData and every onResume reload it. Setting pageNum to 1 makes each reload replace
 * the adapter's rows instead of adding to them. Failed requests lead, by server code, to a
 * re-login, a toast or one of two dialogs that close the activity when dismissed. Every popup dims
 * the window to 0.25 alpha, and its dismiss listener restores 1.0 through backgroundAlpha.
 */
package com.lanravan.koalaflight.activity;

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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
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
 * 测试页面
 */
public class TestListActivity extends BaseActivity implements XRecyclerView.LoadingListener {


    /**
     * These fields are filled from the activity_test layout by ButterKnife.bind; of them, the code
     * here uses only locatedRe, mRecyclerview and ll.
     */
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

    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Panel shown when a list request fails or returns no rows, and hidden on every successful
     * response before the rows are checked.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    /**
     * Anchor view for all three popups, each centred on it with zero offset.
     */
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created with null data in initXRecyclerView; loadDatas clears it on a fresh load and appends
     * each returned page.
     */
    public PractiseAdapter practiseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding sets the @BindView fields and routes homeButtonRefresh clicks to onViewClicked
        // through TestListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_test;
    }

    @Override
    public void setViews() {
        // Hidden at start so the empty/error panel only appears once loadDatas decides to show it.
        locatedRe.setVisibility(View.GONE);
        // EventBus rejects registration of an object with no @Subscribe method, so this depends on
        // onDataSynEvent existing; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setTitleTv("测试");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
    }

    private void initXRecyclerView() {
        practiseAdapter = new PractiseAdapter(TestListActivity.this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // One column makes the staggered grid behave as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);//第一个参数是列数，第二个是方向
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // 刷新和加载更多的进度动画样式编号
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // With load-more off, only pull-to-refresh reaches the listener, so onRefresh is the usual
        // path and onLoadMore runs only if this is switched on.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int postion) {
                // The cast holds because loadDatas only ever appends ExercisesInfo rows to this
                // adapter.
                ExercisesInfo exercisesInfo = (ExercisesInfo) datas.get(postion);
                getDataToShowPop(exercisesInfo);
            }
        });
    }

    @Override
    public void initData() {
        loadDatas();
    }

    /**
     * Sends the current project's question type and category id plus the current time, and asks
     * the callback to parse the reply as a list of ExercisesInfo. The wait dialog opened here is
     * closed in both callbacks.
     */
    private void loadDatas() {
        Tools.showDialog(TestListActivity.this);
        NetUtils.getInstance().testChapterLists(MyApplication.getInstance().getCurrentProject().getQuestionType(),
                MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String subCode, ResultModel resultModel) {
                        Tools.dismissWaitDialog();
                        locatedRe.setVisibility(View.GONE);
                        // Both indicators are ended because the callback does not know whether a
                        // pull-to-refresh or a load-more started the request.
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        List<ExercisesInfo> mList = resultModel.getModelList();
                        // pageNum 1 marks a fresh load from onRefresh, so the old rows are dropped
                        // first. Without this, each return to the activity (onResume → onRefresh)
                        // would append the same chapters again.
                        if (pageNum == 1) {
                            practiseAdapter.clear();
                        }
                        // A null or empty list shows the panel; on a fresh load the adapter was
                        // already cleared, so the screen shows only the panel.
                        if (mList != null && mList.size() > 0) {
                            practiseAdapter.append(mList);
                        } else {
                            locatedRe.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String subCode, String msg) {
                        Tools.dismissWaitDialog();
                        // The panel is shown for every failure code, and in the branches below
                        // only the toast or popup differs.
                        locatedRe.setVisibility(View.VISIBLE);
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // These three codes clear the saved user, broadcast LOGIN_OUT, close this
                        // screen and open LoginActivity.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            if (!TextUtils.isEmpty(msg))
                                ToastUtil.showToast(getApplicationContext(), msg);
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            if (!TextUtils.isEmpty(msg))
                                ToastUtil.showToast(getApplicationContext(), msg);
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("200001", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showTSPop(msg);
                        } else if (TextUtils.equals("200002", code)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(msg);
                        }
                    }
                }, ExercisesInfo.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the activity returns to the foreground, so
        // progress changed in TestDetailActivity is reflected.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // pageNum is not sent with the request; it only decides whether onSuccess clears the
        // adapter.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Asks whether to resume a partly done test. Both buttons open TestDetailActivity for the same
     * chapter (isValue) and close this screen; only the isType extra differs.
     */
    private void showLastPop(ExercisesInfo exercisesInfo, ProgressInfo progressBean) {
        // 用于PopupWindow的View
        View contentView = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView continueText = contentView.findViewById(R.id.continueText);
        TextView againText = contentView.findViewById(R.id.againText);
        TextView content = contentView.findViewById(R.id.content);
        // Done count is total minus unDone, so total "10" and unDone "4" reads as 6 done and 4
        // left. Both strings must be numeric or parseInt throws NumberFormatException.
        content.setText("上次测试已完成" + (Integer.parseInt(progressBean.getTotal()) - Integer.parseInt(progressBean.getUnDone())) + "题 还有" + progressBean.getUnDone() + "题未完成是否继续上次学习？");
        // 创建PopupWindow对象
        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示动画效果
        pop.setAnimationStyle(R.style.Animation_Center);
        //设置外面是否可以点击
        pop.setOutsideTouchable(true);
        //设置popwindow外面的按钮是否可以被点击
        pop.setFocusable(true);
        // PopupWindow needs a non-null background for outside touches and the back key to dismiss
        // it on older Android versions.
        pop.setBackgroundDrawable(new BitmapDrawable());
        //显示的位置
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed here, and the dismiss listener below restores it, so every way of
        // closing the popup undims the screen.
        WindowManager.LayoutParams params1 = TestListActivity.this.getWindow()
                .getAttributes();
        params1.alpha = 0.25f;
        TestListActivity.this.getWindow().setAttributes(params1);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs onDismiss, which restores the alpha before the next
                // activity starts.
                pop.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue", exercisesInfo.getIsValue());
                // Continue sends "0", while againText sends "1" for the same chapter.
                intent.putExtra("isType", "0");
                startActivity(intent);
                finish();
            }
        });
        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                intent.putExtra("isValue", exercisesInfo.getIsValue());
                intent.putExtra("isType", "1");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Fetches the saved progress for the tapped chapter (isValue) as a ProgressInfo. A null model
     * does nothing, and the list's wait dialog is not involved on success.
     */
    private void getDataToShowPop(ExercisesInfo exercisesInfo) {
        NetUtils.getInstance().testAnswerCheckStep(MyApplication.getInstance().getCurrentProject().getQuestionType(),
                MyApplication.getInstance().getCurrentProject().getCatId(),
                exercisesInfo.getIsValue(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String subCode, ResultModel resultModel) {
                        ProgressInfo progressInfo = (ProgressInfo) resultModel.getModel();
                        if (progressInfo != null) {
                            // The prompt appears only for a partly finished test. With total 10:
                            // unDone 4 prompts; unDone 10 (untouched) or 0 (all done) goes
                            // straight to a fresh start with isType "1", and so does total 0.
                            if (Integer.parseInt(progressInfo.getTotal()) != 0 && Integer.parseInt(progressInfo.getUnDone()) != 0 && Integer.parseInt(progressInfo.getTotal()) != Integer.parseInt(progressInfo.getUnDone())) {
                                showLastPop(exercisesInfo, progressInfo);
                            } else {
                                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                                intent.putExtra("isValue", exercisesInfo.getIsValue());
                                intent.putExtra("isType", "1");
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String subCode, String msg) {
                        // Any server message is shown first. Only codes 2, 4 and 5 then log the
                        // user out, as in loadDatas.
                        Tools.dismissWaitDialog();
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getApplicationContext(), msg);
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }
                }, ProgressInfo.class);
    }

    /**
     * 开启和关闭背起透明度
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 1.0 is fully opaque. The popups set 0.25 directly and call this with 1.0 when
        // dismissed.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Dialog for failure code 200002. Its dismiss listener calls finish, so closing it any way
     * (button, outside touch, back) closes this screen. "sure" opens ProjectListActivity and
     * "clear" opens MainActivity with id 2.
     */
    private void showStartPop(String text) {
        // 用于PopupWindow的View
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(text);
        // 创建PopupWindow对象
        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示动画效果
        pop.setAnimationStyle(R.style.Animation_Center);
        //设置外面是否可以点击
        pop.setOutsideTouchable(true);
        //设置popwindow外面的按钮是否可以被点击
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        //显示的位置
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        params.alpha = 0.25f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                // Because of this finish, the button handlers below call finish a second time
                // after pop.dismiss has already run it.
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Intent intent =new Intent(getApplicationContext(),MainActivity.class);
                // Integer extra "id" = 2 is read by MainActivity. showTSPop passes the same value.
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Dialog for failure code 200001, built like showStartPop from the can_use_pop layout. "sure"
     * opens MainActivity with id 2, while "clear" and any other dismissal only close this screen
     * through onDismiss.
     */
    private void showTSPop(String text) {
        // 用于PopupWindow的View
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(text);
        // 创建PopupWindow对象
        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示动画效果
        pop.setAnimationStyle(R.style.Animation_Center);
        //设置外面是否可以点击
        pop.setOutsideTouchable(true);
        //设置popwindow外面的按钮是否可以被点击
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        //显示的位置
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        params.alpha = 0.25f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Intent intent =new Intent(getApplicationContext(),MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        event.getState();
    }
}
