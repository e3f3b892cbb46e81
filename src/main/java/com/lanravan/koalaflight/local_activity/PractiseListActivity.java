/*
 * Shows the practice list for the application's current project. loadDatas requests the list
 * through NetUtils with the project's question type, category ID, the selected type and the
 * current time. It then fills the PractiseV1Adapter or shows the locatedRe layout. The type field,
 * switched by text1 and text2, chooses which list is requested and sets the title passed to
 * LXDetail_V1Activity when an item is tapped. Pull-to-refresh and onResume reload through
 * onRefresh, which isFirst blocks until the first load has ended, and certain server error codes
 * either log the user out or open a popup whose dismissal finishes the activity.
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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.PractiseV1Adapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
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
 * 练习
 */
public class PractiseListActivity extends BaseActivity implements XRecyclerView.LoadingListener {


    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created with null data in initXRecyclerView; onSuccess clears it when pageNum is 1 and
     * appends each non-empty result.
     */
    public PractiseV1Adapter practiseAdapter;
    /**
     * Sent as the list type in every request and read when an item is tapped: "1" titles the
     * detail screen 章节练习 and any other value titles it 专项练习. text1 sets "1" and text2 sets "2".
     */
    private String type = "1";
    /**
     * True until the first loadDatas call ends, either in one of its callbacks or because no
     * project is set; onRefresh does nothing while it is true.
     */
    private boolean isFirst = true;

    /**
     * Applies the dark palette when b is true and the light one otherwise to the header, back
     * image, locatedRe and ll. It then reinitialises ImmersionBar with matching status and
     * navigation bar colours; with dark colours, statusBarDarkFont(false) keeps the status bar
     * text light.
     */
    private void initView(boolean b) {
        if(b){
            headViewRe.setBackgroundResource(R.color.text);
            lin.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();
        }else{
            headViewRe.setBackgroundResource(R.color.white);
            lin.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_practise;
    }

    /**
     * Light-theme bar defaults; setViews later calls initView, whose own ImmersionBar init sets
     * the bar colours for the chosen theme.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Starts a list load directly, bypassing the isFirst check in onRefresh.
     */
    @Override
    public void initData() {
        loadDatas();
    }

    private void initXRecyclerView() {
        practiseAdapter = new PractiseV1Adapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // One span in vertical orientation makes the staggered grid behave as a single-column
        // list.
        StaggeredGridLayoutManager mgr2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mgr2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(mgr2);
        //设置上下拉刷新和到底是否自动加载的监听
        mRecyclerview.setLoadingListener(this);
        // Only pull-to-refresh is switched on; refreshes reach this activity through onRefresh,
        // since it is registered as the loading listener just above.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        // Opens LXDetail_V1Activity for the tapped ExercisesInfo, passing its isValue and isType
        // plus a title chosen from the current type.
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List mDatas, int position) {
                //刷题专用
                ExercisesInfo data = (ExercisesInfo) mDatas.get(position);
                Intent intent = new Intent(getApplicationContext(), LXDetail_V1Activity.class);
                intent.putExtra("isValue", data.getIsValue());
                intent.putExtra("isType", data.getIsType());
                intent.putExtra("title", TextUtils.equals(type,"1")?"章节练习":"专项练习");//标题

                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread with priority 100, so it is called before lower-priority subscribers
     * of the same thread mode. Only CLOSELASTACTIVITY is handled, by finishing this screen; other
     * states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.CLOSELASTACTIVITY:
                Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * With no current project nothing is requested, and isFirst is cleared so that later refreshes
     * are allowed; otherwise a wait dialog is shown and then dismissed in whichever callback runs.
     */
    private void loadDatas() {

        if (MyApplication.getInstance().getCurrentProject() == null) {
            isFirst = false;
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().practiseLists(MyApplication.getInstance().getCurrentProject().getQuestionType()
                , MyApplication.getInstance().getCurrentProject().getCatId(), type, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String errorCode, String errorDesc, String message) {
                        isFirst = false;
                        Tools.dismissWaitDialog();
                        // The recycler view is nulled in onDestroy, so a response arriving after
                        // the screen is destroyed stops here before touching any views.
                        if (mRecyclerview == null) {
                            return;
                        }
                        locatedRe.setVisibility(View.VISIBLE);
                        // Both completion calls end whichever refresh or load-more indicator was
                        // active.
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this
                        // screen and open LoginActivity. 404 only shows the message, while 200001
                        // and 200002 open the two popups. Any other code leaves just locatedRe
                        // visible.
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode)||TextUtils.equals("5", errorCode)) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            return;
                        }else if(TextUtils.equals("404", errorCode)) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showToast(getApplicationContext(), message);
                            }
                            locatedRe.setVisibility(View.VISIBLE);
                            return;
                        }else if(TextUtils.equals("200001", errorCode)){
                            locatedRe.setVisibility(View.VISIBLE);
                            showPop(message);
                            return;
                        }else if(TextUtils.equals("200002", errorCode)){
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(message);
                            return;
                        }
                    }
                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        isFirst = false;
                        Tools.dismissWaitDialog();
                        if (mRecyclerview == null) {
                            return;
                        }
                        locatedRe.setVisibility(View.GONE);

                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // Example: with pageNum 1 and a list of three items, the adapter is
                        // cleared and then holds those three. With pageNum 2, the three are added
                        // after the existing rows. An empty or null list adds nothing and shows
                        // locatedRe.
                        List<ExercisesInfo> lists = resultModel.getModelList();
                        if (pageNum == 1) {
                            practiseAdapter.clear();
                        }
                        if (lists != null && lists.size() > 0) {
                            practiseAdapter.append(lists);
                        } else {
                            locatedRe.setVisibility(View.VISIBLE);
                        }
                    }
                }, ExercisesInfo.class);
    }

    //选项弹出框
    private void showPop(final String popContent) {
        // Popup for code 200001 that shows the server message. sure opens MainActivity with id 2
        // and clear only closes it; both, like an outside touch, end this activity through the
        // dismiss listener.
        View mpopupWindowView = null;
        mpopupWindowView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure_btn = mpopupWindowView.findViewById(R.id.sure);
        TextView clear_btn = mpopupWindowView.findViewById(R.id.clear);
        TextView content = mpopupWindowView.findViewById(R.id.content);
        content.setText(popContent);
        final PopupWindow mpopupWindow = new PopupWindow(mpopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mpopupWindow.setAnimationStyle(R.style.Animation_Center);
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable so that a
        // touch outside the popup or the back key can dismiss it.
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mpopupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 设置背景半透明
        backgroundAlpha(0.25f);
        // Every dismissal restores full window opacity and finishes the activity, so the screen
        // never stays open behind a closed popup.
        mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                finish();
            }
        });

    }

    //选项弹出框
    private void showStartPop(final String popContent) {
        // Popup for code 200002. sure opens ProjectListActivity and clear opens MainActivity with
        // id 2; as in showPop, any dismissal restores opacity and finishes the activity.
        View mpopupWindowView = null;
        mpopupWindowView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView change_btn = mpopupWindowView.findViewById(R.id.sure);
        TextView continuedLearn_btn = mpopupWindowView.findViewById(R.id.clear);
        TextView content = mpopupWindowView.findViewById(R.id.content);
        content.setText(popContent);
        final PopupWindow mpopupWindow = new PopupWindow(mpopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mpopupWindow.setAnimationStyle(R.style.Animation_Center);
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mpopupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // 设置背景半透明
        backgroundAlpha(0.25f);
        mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        change_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                //项目列表
                Intent intent = new Intent(getApplicationContext(), ProjectListActivity.class);
                startActivity(intent);
                finish();

            }
        });
        continuedLearn_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首页
                mpopupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

    }

    //设置屏幕的背景透明度
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window: 0.25 dims it to a quarter opacity while
        // a popup is open, and 1 restores it. The attributes must be written back with
        // setAttributes for the change to apply.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        //alpha的值 0.0 - 1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public void setViews() {
        // locatedRe starts hidden and is shown only by a failed or empty load.
        locatedRe.setVisibility(View.GONE);
        // Paired with the unregister in onDestroy; onDataSynEvent receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
        setTitleTv("练习");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        // The theme is read only here, so a theme change takes effect only when the screen is
        // created again.
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        initView(darkTheme);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds only when unbinder is still null, so views bound before this point are not bound
        // twice; onDestroy releases the binding.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }


    @Override
    public void onRefresh() {
        // While isFirst is true, a refresh from onResume or a pull does nothing. Once the first
        // load has ended, it resets pageNum to 1 so that onSuccess replaces the list.
        if (isFirst) {
            return;
        }
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Advances pageNum before loading, so onSuccess appends the result rather than clearing
        // the list.
        pageNum++;
        loadDatas();
    }

    @OnClick({R.id.text1, R.id.text2,R.id.backImg})
    public void onViewClicked(View view) {
        // Each tab sets type, swaps the highlighted styling between text1 and text2, and reloads
        // at once with the current pageNum.
        switch (view.getId()) {
            case R.id.text1://章节

                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                type="1";
                loadDatas();
                break;
            case R.id.text2://专项

                type="2";
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                loadDatas();
                break;

        }
    }

    @Override
    public void onResume() {
        // Once isFirst is false, every return to the screen reloads page 1.
        super.onResume();
        onRefresh();

    }

    @Override
    protected void onDestroy() {
        // Clears the recycler view's listeners and child views and nulls the field, which also
        // makes any later network callback return early.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mRecyclerview != null) {
            mRecyclerview.clearOnChildAttachStateChangeListeners();
            mRecyclerview.clearOnScrollListeners();
            mRecyclerview.removeAllViews();
            mRecyclerview = null;
        }
        // Releases the binding held in unbinder after the recycler view has been cleared.
        if (unbinder != null)
            unbinder.unbind();

    }
}
