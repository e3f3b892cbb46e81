/*
 * Shows a list of exams in a single column with pull-to-refresh, loading it from the server page
 * by page. Each onResume calls onRefresh, which resets pageNum to 1 and calls loadDatas.
 * onLoadMore advances pageNum and loads the next page, and loadDatas turns load-more on or off
 * depending on how many rows came back. Tapping a row opens ChangeExamActivity with that exam,
 * while a long press asks for confirmation and then deletes it through delect, which refreshes the
 * list on success. Certain server result codes on a failed load sign the user out and open
 * LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.lanravan.koalaflight.adapter.ExamAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamListInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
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
 * Implements XRecyclerView.LoadingListener so the list's pull-down gesture calls onRefresh and its
 * bottom-of-list trigger calls onLoadMore.
 */
public class ExamListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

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
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Created with null data in initXRecyclerView. loadDatas then fills it through clear, append
     * and appendAll.
     */
    public ExamAdapter examAdapter;
    private boolean firstFlag = true;
    private boolean formMin;

    @Override
    public void setViews() {
        // The error panel starts hidden. loadDatas shows it when a request fails and hides it
        // again on success.
        locatedRe.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        setTitleTv("考试信息");
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Sets header, title, panel and list background colors for either the dark or the light theme.
     * The ImmersionBar call in each branch sets the status and navigation bar colors to match.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();

        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    private void initXRecyclerView() {
        examAdapter = new ExamAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        // One span in vertical orientation gives a plain single-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Load-more starts off and is switched on only by loadDatas after a full page arrives.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        examAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int groupPosition, Object obj) {
                // The adapter passes the row's data object, which is cast here. Because it is sent
                // as the "ExamInfo" extra, ExamListInfo has to be Serializable or Parcelable.
                final ExamListInfo item = (ExamListInfo) obj;
                Intent intent = new Intent(getApplicationContext(), ChangeExamActivity.class);
                intent.putExtra("ExamInfo", item);
                startActivity(intent);
            }

            @Override
            public void onItemClick(int groupPosition, Object obj, Object extral) {
            }
        });
        examAdapter.setOnItemLongClickListener(new MyBaseAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // Captured as final so the confirm button's listener can pass this same exam to
                // delect after the dialog closes.
                final ExamListInfo item = (ExamListInfo) datas.get(position);
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(ExamListActivity.this).setView(inflate).create();
                TextView content = inflate.findViewById(R.id.content);
                TextView cancle = inflate.findViewById(R.id.cancle);
                TextView sure = inflate.findViewById(R.id.sure);
                content.setText("是否删除考试信息？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        delect(item);
                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Both settings are applied after show() so the dialog's own window setup does not
                // override them. The width is three quarters of the screen, with the division done
                // first: a 1080 px screen gives 1080/4 = 270, times 3 = 810 px.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Loads page pageNum and merges it into the adapter. The wait dialog shown here is dismissed
     * in both callbacks. Both callbacks also end the refresh and load-more spinners, so neither
     * one stays stuck.
     */
    private void loadDatas() {
        Tools.showDialog(ExamListActivity.this);
        NetUtils.getInstance().examInfoLists( pageNum+"", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List<ExamListInfo> modelList = result.getModelList();
                // Only a page-1 response clears the old rows. A pull-to-refresh therefore replaces
                // the list, while load-more adds to it.
                if (pageNum == 1) {
                    examAdapter.clear();
                }
                examAdapter.append(modelList);
                // Ten or more rows count as a full page and allow another load, and fewer means
                // the end was reached. For example, 10 rows enables load-more and 7 rows disables
                // it.
                if (modelList != null && modelList.size()>=10) {
                    Log.e("考试信息", "444444");
                    mRecyclerview.setLoadingMoreEnabled(true);
                } else {
                    Log.e("考试信息", "111111");
                    // When the first page is empty or null, a single ExamListInfo with an empty
                    // address is added to the list and handed to the adapter through appendAll.
                    if (pageNum==1&&(modelList==null||modelList.size()==0)){
                        Log.e("考试信息", "2222222");
                        if (modelList == null) {
                            modelList = new ArrayList<>();
                        }
                        ExamListInfo addressInfo = new ExamListInfo();
                        addressInfo.setAddress("");
                        modelList.add(addressInfo);
                        examAdapter.appendAll(modelList);
                    }
                    Log.e("考试信息", "333333");
                    mRecyclerview.setLoadingMoreEnabled(false);
                }
            }

            @Override
            public void onFail(String result, String msg, String localMsg) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. Page 1 is never lowered; for example, a failed request for page 3
                // leaves pageNum at 2.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                if (!TextUtils.isEmpty(localMsg)) {
                    ToastUtil.showToast(getApplicationContext(), localMsg);
                }
                // For result codes "2", "4" and "5" the session is dropped: two saved flags and
                // the stored user are cleared, and LOGIN_OUT is posted. This screen then closes
                // and LoginActivity opens.
                if (TextUtils.equals("2", result) || TextUtils.equals("4", result) || TextUtils.equals("5", result)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (TextUtils.equals("404", result)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }
        }, ExamListInfo.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {


    }

    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击刷新button界面
            case R.id.homeButtonRefresh:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the homeButtonRefresh click handler using the
        // window's view tree. The content view therefore has to be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in setViews so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Starting over at page 1 makes loadDatas clear the adapter before adding the response.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request is sent. If the request fails, loadDatas steps the value
        // back.
        pageNum = pageNum + 1;
        loadDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen returns to the front, so edits made in
        // ChangeExamActivity show up without a manual pull.
        onRefresh();
    }
    private void delect(final ExamListInfo item){
        // The delete callback refreshes only on success. A failure leaves the list as it is and
        // shows a message to the user.
        NetUtils.getInstance().delectExam(item.getExamId(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String result, String msg, ResultModel model) {
                // Reloading from page 1 drops the deleted exam from the list. No row is removed
                // locally.
                onRefresh();
            }

            @Override
            public void onFail(String msg, String result, String localMsg) {
                // Falls back to a fixed failure message when the callback gives no local text.
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(localMsg) ? "删除失败" : localMsg);
            }
        },String.class);
    }
}
