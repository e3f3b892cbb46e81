/*
 * Lists the current project's exercises in a pull-to-refresh list and opens LXDetailActivity for a
 * tapped item. Each load calls NetUtils.practiseLists with the current project's question type and
 * category, the selected type and the current time. onSuccess fills PractiseAdapter, clearing it
 * first when pageNum is 1. onFail sorts error codes into a return to login, a toast, or one of two
 * popups that end this screen. The activity also finishes on an EventBus CLOSELASTACTIVITY event;
 * it registers in setViews and unregisters in onDestroy.
 */
package com.lanravan.koalaflight.activity;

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
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.LXDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PractiseListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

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
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created with no initial data in initXRecyclerView. Loads clear it on page 1 and append to it
     * otherwise.
     */
    public PractiseAdapter practiseAdapter;

    /**
     * Sent with every request. It is "1" by default and after a tap on text1, and "2" after a tap
     * on text2. It is never reset, so a refresh reloads whichever tab is selected.
     */
    private String type = "1";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is white, so dark status-bar icons are requested to keep them readable.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires @OnClick through PractiseListActivity_ViewBinding.
        // The binding searches the window's decor view and throws on any missing id, so the layout
        // must exist by this point.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread with priority 100, ahead of lower-priority subscribers of the
     * same event. Only CLOSELASTACTIVITY is acted on; any other state is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews. Without it, the bus would keep a reference to
        // the finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_practise;
    }

    @Override
    public void initData() {
        // Loads the currently selected type. onResume also calls onRefresh, so the list is
        // requested again each time the screen returns to the foreground.
        loadDatas();
    }

    @Override
    public void setViews() {
        // The empty/error panel stays hidden until a load result decides whether to show it.
        locatedRe.setVisibility(View.GONE);
        // This must run once per instance, because EventBus throws when the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        setTitleTv("练习");
        setBottomViewVisity(View.GONE);

        initXRecyclerView();
    }

    private void initXRecyclerView() {
        //瀑布流设计
        practiseAdapter = new PractiseAdapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // A staggered grid with a single span lays the items out as one vertical column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        // A tap passes the exercise's isValue and isType to LXDetailActivity and then finishes
        // this screen, so going back from the detail skips this list.
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List modelList, int pos) {
                ExercisesInfo model = (ExercisesInfo) modelList.get(pos);
                Intent intent = new Intent(getApplicationContext(), LXDetailActivity.class);
                intent.putExtra("isValue", model.getIsValue());
                intent.putExtra("isType", model.getIsType());
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // pageNum is raised before loading, so onSuccess appends the results instead of clearing
        // the adapter.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // Setting pageNum back to 1 makes onSuccess clear the adapter before adding results, so a
        // refresh replaces the list rather than extending it.
        pageNum = 1;
        loadDatas();
    }

    private void loadDatas() {
        // Both callbacks dismiss this wait dialog first, so it closes however the request ends.
        Tools.showDialog(PractiseListActivity.this);
        // Question type and category are read from the application's current project when the call
        // is made, so they must be available here. Changing the current project changes what the
        // next load fetches.
        NetUtils.getInstance().practiseLists(
                MyApplication.getInstance().getCurrentProject().getQuestionType(),
                MyApplication.getInstance().getCurrentProject().getCatId(),
                type,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errCode, String showCode, String errMsg) {
                        Tools.dismissWaitDialog();
                        // Every failure shows the empty/error panel and stops both the refresh and
                        // load-more indicators, so the list is not left spinning.
                        locatedRe.setVisibility(View.VISIBLE);
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // Codes 2, 4 and 5 are treated as a lost session: the stored user is
                        // cleared, LOGIN_OUT is posted, and LoginActivity replaces this screen.
                        // Codes not matched by any branch only leave the panel visible.
                        if (TextUtils.equals("2", errCode)||TextUtils.equals("4", errCode)||TextUtils.equals("5", errCode)) {
                            if (!TextUtils.isEmpty(errMsg)) ToastUtil.showToast(getApplicationContext(), errMsg);
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errCode)) {
                            if (!TextUtils.isEmpty(errMsg))
                                ToastUtil.showToast(getApplicationContext(), errMsg);
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("200001", errCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            // Code 200001 leads to the popup whose confirm button opens
                            // MainActivity with id 2.
                            showPop(errMsg);
                        } else if (TextUtils.equals("200002", errCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            // Code 200002 leads to the popup whose confirm button opens
                            // ProjectListActivity.
                            showStartPop(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String errCode, String showCode, ResultModel resultModel) {
                        Tools.dismissWaitDialog();
                        // Hidden first, then shown again below if the page comes back empty.
                        locatedRe.setVisibility(View.GONE);
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        List<ExercisesInfo> practiseListModels = resultModel.getModelList();
                        // Clearing happens before the empty check. With pageNum 1 and an empty or
                        // null list, the adapter ends up empty and the panel is shown, instead of
                        // the old items staying.
                        if (pageNum == 1) practiseAdapter.clear();
                        if (practiseListModels == null || practiseListModels.size() <= 0) {
                            locatedRe.setVisibility(View.VISIBLE);
                            return;
                        }
                        practiseAdapter.append(practiseListModels);
                    }
                }, ExercisesInfo.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen becomes visible, keeping the selected type.
        onRefresh();
    }

    /**
     * homeButtonRefresh reloads the list from page 1.
     */
    @OnClick({R.id.text1, R.id.text2,R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        // Each tab tap restyles both tabs so the chosen one shows white text on its highlighted
        // background, sets type, and reloads. loadDatas is called directly, so the list is cleared
        // only if pageNum is still 1.
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                // type must be set before loadDatas because the request reads it when it is built.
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
            case R.id.homeButtonRefresh:
                onRefresh();
                break;
        }
    }

    private void showPop(String content) {
        // The popup is inflated with the application context and shown at the centre of the
        // window, anchored on ll. The window is dimmed to 0.25 alpha while the popup is open.
        final View mPopupWindowView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView tvOk = mPopupWindowView.findViewById(R.id.sure);
        TextView tvCancel = mPopupWindowView.findViewById(R.id.clear);
        TextView contentDate = mPopupWindowView.findViewById(R.id.content);
        contentDate.setText(content);
        final PopupWindow popupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        // Being focusable and outside-touchable with a background drawable lets a tap outside the
        // popup or the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);  //设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.25f);
        // Every way of closing the popup ends here: the window alpha goes back to 1 and the
        // activity finishes. After a 200001 error the list is therefore never shown again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        // Confirm dismisses the popup, which already finishes the activity through onDismiss, and
        // opens MainActivity with extra id 2.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        // Cancel only dismisses; the onDismiss listener then finishes the activity.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });

    }

    /**
     * Works like showPop but uses the can_start_pop layout. Confirm opens ProjectListActivity and
     * cancel opens MainActivity with id 2; any dismissal still restores the alpha and finishes
     * this activity.
     */
    private void showStartPop(String content) {
        final View mPopupWindowView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView tvOk = mPopupWindowView.findViewById(R.id.sure);
        TextView tvCancel = mPopupWindowView.findViewById(R.id.clear);
        TextView contentDate = mPopupWindowView.findViewById(R.id.content);
        contentDate.setText(content);
        final PopupWindow popupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);  //设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), ProjectListActivity.class);
                startActivity(intent);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {

        // Changes the alpha of the whole activity window, not a separate overlay. The popups set
        // it to 0.25, and their dismiss listeners set it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
