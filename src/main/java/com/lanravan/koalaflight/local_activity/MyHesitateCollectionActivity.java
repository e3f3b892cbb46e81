/*
 * Shows the user's saved questions of one category in a pull-to-refresh list, with two tabs that
 * switch the type parameter between "1" and "2". Each load sends the current project's category
 * id, classId, type and the current time, then shows the rows it gets back or a fallback panel.
 * Some failure codes log the user out and open the login screen. Others open pop-ups that end this
 * screen. A title-bar action asks for confirmation, clears the list on the server and reloads it.
 * Tapping a row opens a detail screen chosen by classId.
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

public class MyHesitateCollectionActivity extends BaseActivity implements XRecyclerView.LoadingListener{

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    private String isClassCollection = "0";
    /**
     * setViews assigns this value to classId, so requests send category "1" and row taps open
     * NoSureDetailActivity.
     */
    private String isClassNotSure = "1";
    /**
     * Sent as the category on every list request and read on row taps: "0" opens
     * MyCollectionDetailActivity, and any other value opens NoSureDetailActivity.
     */
    private String classId;
    /**
     * Holds "1" or "2", set by the text1 and text2 tabs; the default "1" matches the text1 tab.
     */
    private String type = "1";
    /**
     * While this is 1, each successful load clears the adapter first, so the response replaces the
     * list rather than extending it.
     */
    private int pageNum = 1;
    private PractiseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {
        // When the current project's classify type is "2", the ll container is hidden; for any
        // other value it is shown.
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
            ll.setVisibility(View.GONE);
        }else {
            ll.setVisibility(View.VISIBLE);
        }
        setTitleTv("我的不确定题");
        setBottomViewVisity(View.GONE);
        // classId must be set before any load, because loadDatas sends it and the row click
        // handler reads it.
        classId = isClassNotSure;
        setNextTv("移除不确定题");
        // The title-bar action only opens a confirmation pop-up; the server call to clear happens
        // in clearVagueAnswer after the user confirms.
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("是否清空所有不确定题？");
            }
        });
        // initview (lower case) sets up the list, and initView (capital V) picks status and
        // navigation bar colours for the dark or light theme.
        initview();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void initView(boolean isDarkTheme) {
        if (isDarkTheme){
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }

    }

    private void initview() {
        // A staggered grid with one span behaves as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        homeRecyclerviw.setPullRefreshEnabled(true);//下拉刷新
        homeRecyclerviw.setLoadingListener(this); //监听
        homeRecyclerviw.setLoadingMoreEnabled(true);//允许加载更多
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        // The pull-down header shows the time of the last refresh.
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The adapter starts with no data; loadDatas fills it.
        mAdapter = new PractiseAdapter(this,null);
        homeRecyclerviw.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                Intent intent = null;
                // The cast holds because loadDatas asks for the response rows to be parsed as
                // ExercisesInfo.
                ExercisesInfo info = (ExercisesInfo) list.get(position);
                // Example: setViews sets classId to "1", so this comparison fails,
                // NoSureDetailActivity opens and isClass is "1".
                if (TextUtils.equals(classId,"0")){
                    intent = new Intent(getApplicationContext(), MyCollectionDetailActivity.class);
                    intent.putExtra("isClass","0");
                }else {
                    intent = new Intent(getApplicationContext(), NoSureDetailActivity.class);
                    intent.putExtra("isClass","1");
                }

                // The item's isValue and isType are passed as extras to whichever screen was
                // chosen.
                intent.putExtra("isValue",info.getIsValue());
                intent.putExtra("isType",info.getIsType());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.text1, R.id.text2})
    public void onViewClicked(View view) {
        // The tapped tab gets white text on a filled background and the other tab gets grey text.
        // Then type is set and the list reloads. Example: tapping text2 sets type to "2", so the
        // next request asks for type "2".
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

    private void loadDatas() {
        // The arguments are the current project's category id, classId, type and the current time.
        // The last argument makes the response parse into ExercisesInfo rows.
        NetUtils.getInstance().usersCollectionLists(MyApplication.getInstance().getCurrentProject().getCatId(), classId, type,
                DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String requestUrl, String resultCode, ResultModel resultModel) {
                // Clears the global flag that a failure with code 200001 sets.
                MyApplication.no_pop_buy = false;
                if(locatedRe!=null)
                    locatedRe.setVisibility(View.GONE);
                // Both the load-more and refresh indicators are stopped, because either gesture
                // may have started this request.
                if(homeRecyclerviw!=null){
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }

                List datas = resultModel.getModelList();
                if(pageNum == 1){
                    mAdapter.clear();
                }
                // A null or empty result shows the locatedRe fallback panel instead of rows, and
                // the adapter stays cleared.
                if(datas!=null&&datas.size()>0){
                    mAdapter.append(datas);
                }else {
                    if(locatedRe!=null)
                        locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String errorCode, String requestUrl, String msg) {
                // Dismisses any wait dialog that may still be showing, since this callback can
                // follow clearVagueAnswer, which opens one.
                Tools.dismissWaitDialog();
                if (locatedRe != null) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
                if (homeRecyclerviw != null) {
                    homeRecyclerviw.loadMoreComplete();
                    homeRecyclerviw.refreshComplete();
                }
                // Codes "2", "4" and "5" show the server message only if it is non-empty. They
                // then clear the saved user, post LOGIN_OUT on the EventBus, close this screen and
                // open LoginActivity.
                if (TextUtils.equals("2", errorCode) ||
                        TextUtils.equals("4", errorCode) ||
                        TextUtils.equals("5", errorCode)) {
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", errorCode)) {
                    // Code "404" only shows the fallback panel.
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("200001", errorCode)) {
                    // Code "200001" sets the global flag and opens the Tools global dialog
                    // anchored on ll.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, MyHesitateCollectionActivity.this);
                }else if (TextUtils.equals("200002", errorCode)) {
                    // Code "200002" shows the fallback panel and then the start pop-up, whose
                    // dismissal ends this screen.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }
        },ExercisesInfo.class);
    }

    @Override
    public int getRootViewId() {
        // Layout inflated for this screen; it must hold every view id bound above.
        return R.layout.mycollection_single;
    }

    @Override
    public void initData() {
        // The first load uses whatever classId and type are set when this runs.
        loadDatas();
    }

    /**
     * Builds a confirmation pop-up from common_dialog and shows it centred over ll. Of its three
     * controls, only sure goes on to clear the list; no and close just dismiss it.
     */
    private void showConfirmDialog(String title){
        View contentView=getLayoutInflater().inflate(R.layout.common_dialog,null);
        ImageView close = (ImageView) contentView.findViewById(R.id.close);
        TextView titleTv = (TextView) contentView.findViewById(R.id.title);
        TextView no = (TextView) contentView.findViewById(R.id.no);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        titleTv.setText(title);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background drawable lets the pop-up respond to outside touches and close on
        // them, so tapping outside dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to 0.25 while the pop-up is shown. The dismiss listener restores
        // full opacity, so every way of closing it undoes the dim.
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
                // The pop-up is dismissed first, so the dim is removed before the clearing request
                // starts.
                clearVagueAnswer();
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
     * Shows a wait dialog and asks the server to clear the list. The request carries only the
     * current time, not classId or type. On success it reloads the list with the current tab and
     * shows a confirmation toast.
     */
    private void clearVagueAnswer() {
        Tools.showDialog(this);
        NetUtils.getInstance().clearVagueLists(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String requestUrl, String resultCode, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                loadDatas();
                ToastUtil.showToast(getApplicationContext(),"已清空");
            }

            @Override
            public void onFail(String errorCode, String requestUrl, String msg) {
                Tools.dismissWaitDialog();
                if (TextUtils.equals("2", errorCode) ||
                        TextUtils.equals("4", errorCode) ||
                        TextUtils.equals("5", errorCode)) {
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404", errorCode)) {
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                }else if (TextUtils.equals("200001", errorCode)) {
                    // Code "200001" opens showPop here, whereas loadDatas opens the Tools global
                    // dialog for the same code.
                    showPop(msg);
                }else if (TextUtils.equals("200002", errorCode)) {
                    showStartPop(msg);
                }
            }
        },WrongQuestionListInfo.class);
    }

    /**
     * Shows the can_use_pop message pop-up over a dimmed window. Unlike the confirmation pop-up,
     * any dismissal finishes this activity, including an outside tap.
     */
    private void showPop(String message) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(message);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Because of this, tapping outside the pop-up also ends the screen, not just
                // tapping a button.
                finish();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                // Opens MainActivity with the extra id set to 2.
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Shows the can_start_pop message pop-up. sure opens ProjectListActivity, clear opens
     * MainActivity with id 2, and any dismissal finishes this activity.
     */
    private void showStartPop(String message) {
        View contentView= View.inflate(getApplicationContext(),R.layout.can_start_pop,null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(message);

        final PopupWindow popupWindow=new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });


        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(),ProjectListActivity.class));
                finish();

            }
        });

        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Sets the whole window's alpha: 0 is fully transparent and 1 is opaque. The pop-ups pass 0.25
     * while shown and 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onLoadMore() {
        loadDatas();
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the bar library adjust the layout when the soft keyboard opens.
        // fitsSystemWindows(false) leaves the content free to draw under the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }
}
