/*
 * Shows the newly added exercises for the current project in a pull-to-refresh list. setViews
 * registers for EventBus, sets up the recycler and applies the theme, and initData starts the
 * first loadDatas call. loadDatas sends the project's category id, the current type ("1" or "2",
 * switched by text1/text2) and the current time. On success it fills the description, the count
 * and the adapter; on failure the error code decides between logout, a toast or one of two popups.
 * pageNum decides whether a response replaces the rows or is added after them, and tapping a row
 * opens NewDetailActivity.
 */
package com.lanravan.koalaflight.local_activity;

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
 * As the recycler's LoadingListener, this activity gets onRefresh from pull-to-refresh.
 */
public class NewListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    /**
     * Made with no data in initXRecyclerView; loadDatas clears it or appends to it.
     */
    public NewPractiseAdapter practiseAdapter;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.view)
    View view;
    /**
     * Starts as "1"; text1 sets it back to "1", text2 sets "2", and each change triggers a reload
     * with the new value.
     */
    private String type="1";
    @Override
    protected void initImmersionBar() {
        // The base setup runs first and this bar config replaces it; initView later sets up the
        // bar again to match the theme.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();

    }

    /**
     * b comes from isDarkTheme in setViews. It recolours the header, the list container and the
     * texts, then sets up ImmersionBar again so the status bar font contrasts with the bar: dark
     * font on white, light font on the dark colour.
     */
    private void initView(boolean b) {
        if (b) {
            headViewRe.setBackgroundResource(R.color.text);
            lin.setBackgroundResource(R.color.text);
            lin1.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            num.setTextColor(getResources().getColor(R.color.white));

            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();

        } else {
            headViewRe.setBackgroundResource(R.color.white);
            lin.setBackgroundResource(R.color.white);
            lin1.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            num.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    private void initXRecyclerView() {
        // The list starts as null; rows only arrive through append in loadDatas.
        practiseAdapter = new NewPractiseAdapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // With a single span, the staggered grid works as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // With load-more turned off here, pull-to-refresh is the recycler's only trigger for a
        // reload.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View itemView, List list, int position) {
                // The cast relies on the adapter holding ExercisesInfo items, the type loadDatas
                // appends.
                ExercisesInfo info = (ExercisesInfo) list.get(position);
                Intent intent = new Intent(getApplicationContext(), NewDetailActivity.class);
                // NewDetailActivity gets the row's isValue and isType along with a fixed title.
                intent.putExtra("isValue",info.getIsValue());
                intent.putExtra("isType",info.getIsType());
                intent.putExtra("title","学习新题");
                startActivity(intent);
            }
        });
    }

    /**
     * Delivered on the main thread; priority 100 puts it ahead of lower-priority main-thread
     * subscribers to the same event. Any state other than CLOSELASTACTIVITY is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBusCar) {
        if (eventBusCar.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so every @BindView id must be in the layout by then
        // or bind throws.
        ButterKnife.bind(this);
    }
    private void loadDatas() {
        // Both callbacks dismiss this dialog first, so it closes whatever the outcome.
        Tools.showDialog(this);
        NetUtils.getInstance().newPractiseLists(MyApplication.getInstance().getCurrentProject().getCatId(),
                type,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String message, ResultModel model) {
                        Tools.dismissWaitDialog();
                        // The empty-state view is hidden first and shown again below if the list
                        // comes back empty.
                        locatedRe.setVisibility(View.GONE);
                        // Both indicators are completed because either gesture may have started
                        // this request.
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        NewExercisesInfo exercises = (NewExercisesInfo) model.getModel();
                        // A null model resets only the dialog and the indicators; the description
                        // and the rows stay as they were.
                        if (exercises != null) {
                            content.setText(exercises.getDescs());
                            content.setVisibility(!TextUtils.isEmpty(exercises.getDescs())?View.VISIBLE:View.GONE);
                            // For example, getNums 12 gives "本次更新信息12道".
                            num.setText("本次更新信息"+exercises.getNums()+"道");
                            List<ExercisesInfo> lists = exercises.getLists();
                            // pageNum 1 replaces the rows; any other value adds the response after
                            // the existing ones.
                            if(pageNum==1){
                                practiseAdapter.clear();
                            }
                            // An empty page-1 response leaves the list cleared and shows the empty
                            // state.
                            if (lists != null && lists.size() > 0) {
                                practiseAdapter.append(lists);
                            }else {
                                locatedRe.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String erroBody, String error) {
                        Tools.dismissWaitDialog();
                        // The empty state is shown before the code check, so a code matching no
                        // branch just leaves that view visible.
                        locatedRe.setVisibility(View.VISIBLE);
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // For codes "2", "4" and "5": show any message, clear the saved user,
                        // broadcast LOGIN_OUT, then close this screen and open LoginActivity.
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            if (!TextUtils.isEmpty(error))
                                ToastUtil.showToast(getApplicationContext(), error);
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errorCode)) {
                            if (!TextUtils.isEmpty(error))
                                ToastUtil.showToast(getApplicationContext(), error);
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if(TextUtils.equals("200001", errorCode)){
                            locatedRe.setVisibility(View.VISIBLE);
                            showPop(error);
                        }else if(TextUtils.equals("200002", errorCode)){
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(error);
                        }

                    }
                }, NewExercisesInfo.class);

    }
    private void showPop(String content) {
        // Inflates can_use_pop and fills its content text; sure and clear are its two buttons.
        View view1 = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView   tv_sur = (TextView) view1.findViewById(R.id.sure);
        TextView   tv_ce = (TextView) view1.findViewById(R.id.clear);
        TextView   tv_conten= (TextView) view1.findViewById(R.id.content);
        tv_conten.setText(content);
        // Full width, wrapped height. Being focusable, with a background drawable and
        // outside-touchable, lets a touch outside the popup dismiss it.
        PopupWindow data_popwindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        data_popwindow.setAnimationStyle(R.style.Animation_Center);
        data_popwindow.setOutsideTouchable(true);
        data_popwindow.setFocusable(true);
        data_popwindow.setBackgroundDrawable(new BitmapDrawable());
        // Centred in the window, anchored on ll.
        data_popwindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Fades the activity window to 25% opacity until the dismiss listener sets it back to 1.
        lp.alpha = 0.25f;
        getWindow().setAttributes(lp);
        data_popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                // Every dismissal, including an outside touch, therefore ends the activity.
                finish();
            }
        });
        tv_sur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs the dismiss listener (restoring opacity and finishing) before
                // MainActivity is started with the extra id 2.
                data_popwindow.dismiss();
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
        tv_ce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup and the activity.
                data_popwindow.dismiss();
                finish();
            }
        });

    }
    private void showStartPop(String content) {
        // Same popup mechanics as showPop but with the can_start_pop layout. Here sure opens
        // ProjectListActivity and clear opens MainActivity with id 2.
        View view1 = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView   tv_sur = (TextView) view1.findViewById(R.id.sure);
        TextView   tv_ce = (TextView) view1.findViewById(R.id.clear);
        TextView   tv_conten= (TextView) view1.findViewById(R.id.content);
        tv_conten.setText(content);
        PopupWindow data_popwindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        data_popwindow.setAnimationStyle(R.style.Animation_Center);
        data_popwindow.setOutsideTouchable(true);
        data_popwindow.setFocusable(true);
        data_popwindow.setBackgroundDrawable(new BitmapDrawable());
        data_popwindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.25f;
        getWindow().setAttributes(lp);
        data_popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                finish();
            }
        });
        tv_sur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data_popwindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        tv_ce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data_popwindow.dismiss();
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });

    }
    /**
     * 1f makes the window fully opaque and lower values fade it, as the popups do with 0.25f.
     */
    public void backgroundAlpha(float alpha) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setViews so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // loadDatas uses pageNum only to choose between clearing and appending.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // Going back to 1 makes the next successful response replace the rows.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_new;
    }

    @Override
    public void setViews() {
        // The empty state stays hidden until a response says otherwise.
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        setTitleTv("新题介绍");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        // The theme is applied after the recycler is set up.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        // First load, using the default type "1".
        loadDatas();
    }

    /**
     * A text1 or text2 tap swaps which pill drawable and text colour look selected, then reloads
     * with the new type.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                type="1";
                loadDatas();
                break;
            case R.id.text2:
                type="2";
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                loadDatas();
                break;
        }
    }
}
