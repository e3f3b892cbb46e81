/*
 * Shows a pull-to-refresh list of practice questions for the current project, filtered by a type
 * value of "1" or "2" that the text1 and text2 tabs choose. setViews registers for bus events and
 * builds the list, and initData runs the first loadDatas; a pull-to-refresh, load-more or tab tap
 * calls loadDatas again. loadDatas sends the project's category id, the type and the current time
 * to newPractiseLists. On success it fills the description, count and adapter, and shows the empty
 * panel when no items come back. On failure it either logs the user out, opens one of two popups
 * that end this screen, or only shows the empty panel.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.lanravan.koalaflight.adapter.NewPractiseAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.bean.NewExercisesInfo;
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
 * Implements LoadingListener so the list view calls onRefresh and onLoadMore here.
 */
public class NewListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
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
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created with no data in initXRecyclerView; loadDatas clears it when pageNum is 1 and appends
     * each response's items.
     */
    public NewPractiseAdapter practiseAdapter;
    /**
     * Second argument to newPractiseLists; starts as "1" to match the text1 tab, and tapping text2
     * switches it to "2".
     */
    private String type = "1";


    /**
     * Uses mRecyclerview, so it only works after the views are bound; load-more is turned off and
     * pull-to-refresh is on, so pulling the list is what calls onRefresh.
     */
    private void initXRecyclerView() {
        practiseAdapter = new NewPractiseAdapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // One column in a vertical staggered grid lays the items out as a single plain list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL); //设置为垂直布局

        mRecyclerview.setRefreshProgressStyle(22);

        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        // Opens the detail screen for the tapped item, passing its isValue and isType and a fixed
        // title.
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener<ExercisesInfo>() {
            @Override
            public void onItemClick(View view, List<ExercisesInfo> data, int position) {
                ExercisesInfo exercisesInfo = data.get(position);
                Intent intent = new Intent(getApplicationContext(), NewDetailActivity.class);
                intent.putExtra("isValue", exercisesInfo.getIsValue());
                intent.putExtra("isType", exercisesInfo.getIsType());
                intent.putExtra("title", "学习新题");
                startActivity(intent);
            }
        });
    }


    /**
     * Shows a wait dialog, requests one page and updates the list from the callback; every path
     * through the callback dismisses the dialog and stops both list spinners.
     */
    private void loadDatas() {
        Tools.showDialog(this);
        // The category id is read from the application's current project, so a current project
        // must be set before this call.
        NetUtils.getInstance().newPractiseLists(MyApplication.getInstance().getCurrentProject().getCatId(), type, DateUtil.getCurrentTime(), new NetCallBack<NewExercisesInfo>() {
            @Override
            public void onSuccess(String code, String error, ResultModel<NewExercisesInfo> resultModel) {
                Tools.dismissWaitDialog();
                // Hide the empty panel first; it is shown again below only when the returned list
                // is null or empty.
                locatedRe.setVisibility(View.GONE);
                // Both completion calls run so that the spinner stops whichever of refresh or
                // load-more started this request.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                NewExercisesInfo temp = resultModel.getModel();
                // A null model leaves the existing list, description and count unchanged.
                if (temp != null) {
                    content.setText(temp.getDescs());
                    // The description line is hidden when the text is null or empty, so no blank
                    // row is left.
                    content.setVisibility(TextUtils.isEmpty(temp.getDescs())?View.GONE:View.VISIBLE);
                    num.setText("本次更新信息"+temp.getNums()+"道");
                    List<ExercisesInfo> list = temp.getLists();
                    // On page 1 the old items are dropped before appending, so a refresh replaces
                    // the list; for any later page the new items are added after the old ones.
                    if (pageNum == 1) {
                        practiseAdapter.clear();
                    }
                    // A null or empty list shows the empty panel; on page 1 the adapter has just
                    // been cleared, so only the panel remains.
                    if (list != null && list.size() > 0) {
                        practiseAdapter.append(list);
                    } else {
                        locatedRe.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(String code, String json, String message) {
                Tools.dismissWaitDialog();
                // Any failure shows the empty panel and stops the spinners before the code is
                // looked at.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Codes "2", "4" and "5" take the else branch, which ends the session; the other
                // codes are matched below, and a code matching none of them only leaves the empty
                // panel showing.
                if (!TextUtils.equals("2", code) && !TextUtils.equals("4", code)
                        && !TextUtils.equals("5", code)) {
                    if (TextUtils.equals("404", code)) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                        locatedRe.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("200001", code)) {
                        locatedRe.setVisibility(View.VISIBLE);
                        showPop(message);
                    } else if (TextUtils.equals("200002", code)) {
                        locatedRe.setVisibility(View.VISIBLE);
                        showStartPop(message);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(getApplicationContext(), message);
                    }
                    // Clears the saved user and broadcasts LOGIN_OUT before this screen finishes
                    // and the login screen opens.
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

        }, NewExercisesInfo.class);
    }


    /**
     * Shows the message in a centred popup over ll and dims the window behind it to 0.25 alpha.
     * Confirm opens MainActivity with id 2, and cancel only closes. Any dismissal restores the
     * alpha to 1 and finishes this activity.
     */
    private void showPop(String message) {
        View view = View.inflate(getApplicationContext(),
                R.layout.can_use_pop, null);
        TextView xuanfei = view.findViewById(R.id.sure);
        TextView quxiao = view.findViewById(R.id.clear);
        TextView title = view.findViewById(R.id.content);
        title.setText(message);
        final PopupWindow popupWindow = new PopupWindow(
                view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        // Outside touch, focus and a background drawable together let a tap outside the popup
        // dismiss it, which then runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,
                0, 0);
        backgroundAlpha(0.25f);
        // The dismiss listener runs whichever way the popup closes, so the window brightness is
        // always put back before the activity finishes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                NewListActivity.this.finish();

            }
        });
        xuanfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                NewListActivity.this.finish();

            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                NewListActivity.this.finish();


            }
        });
    }

    /**
     * Uses the same popup setup as showPop, but with the can_start_pop layout; here confirm opens
     * ProjectListActivity and cancel opens MainActivity with id 2.
     */
    private void showStartPop(String message) {
        View view = View.inflate(getApplicationContext(),
                R.layout.can_start_pop, null);
        TextView xuanfei = view.findViewById(R.id.sure);
        TextView quxiao = view.findViewById(R.id.clear);
        TextView title = view.findViewById(R.id.content);
        title.setText(message);
        final PopupWindow popupWindow = new PopupWindow(
                view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,
                0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                NewListActivity.this.finish();

            }
        });
        xuanfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                NewListActivity.this.finish();

            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                NewListActivity.this.finish();

            }
        });
    }

    /**
     * Sets the alpha of this whole window; the popups pass 0.25 to dim it and 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, keyboard-aware layout and the primary colour on the
        // navigation bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Binds the annotated fields and click handlers to this activity's views; every view field
     * above is null until this runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread; only the CLOSELASTACTIVITY state closes this screen, and every
     * other state is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }


    /**
     * Unregisters what setViews registered, so the bus stops delivering events to this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Moves to the next page and reloads; that page's items are appended after the current ones.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        loadDatas();
    }

    /**
     * Resets to page 1 so that loadDatas clears the adapter before it appends the new items.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        loadDatas();
    }

    /**
     * Hides the empty panel, registers this activity for onDataSynEvent, sets the title, hides the
     * bottom view and builds the list.
     */
    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        setTitleTv("新题介绍");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_new;
    }

    @Override
    public void initData() {
        loadDatas();
    }


    /**
     * Each tab turns its own text white on its selected background and turns the other text grey
     * on its plain background, then sets type and reloads.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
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
        }
    }
}
