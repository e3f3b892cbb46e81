/*
 * Shows the user's courses in three sections that come from one request. Courses not yet activated
 * and courses in progress sit in two nested lists inside a header view, and ended courses fill the
 * main pull-to-refresh list below it. setViews registers with EventBus and builds the lists, and
 * initData starts the first loadDatas. A pull, a RED_DOT_PAY event, or a successful activation or
 * clear runs loadDatas again. Row clicks lead to activation (setPassOrderGoods), clearing records
 * (clear), opening MainActivity, or re-purchase (buyAgain), which reads descriptions from the last
 * loaded info. Each request shows a wait dialog and dismisses it in both callbacks.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.ProjectAdapter;
import com.lanravan.koalaflight.adapter.ProjectNoAdapter;
import com.lanravan.koalaflight.adapter.ProjectOverAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ClassifyArr;
import com.lanravan.koalaflight.bean.Goods;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.ProjectInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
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

public class ProjectListActivity extends BaseActivity implements XRecyclerView.LoadingListener{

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

    /**
     * Adapter for in-progress courses in the header. Its click handler switches on an action code,
     * not on a row position.
     */
    private ProjectAdapter projectAdapter;
    /**
     * Adapter of the outer XRecyclerView, holding the ended courses. Header rows from initHeadView
     * are shown above these.
     */
    public ProjectOverAdapter projectOverAdapter;
    private ProjectNoAdapter projectNoAdapter;
    /**
     * Response from the latest successful loadDatas. buyAgain forwards its two pass descriptions
     * to the order screen.
     */
    private ProjectInfo info;

    /**
     * Section containers inside the header. loadDatas shows or hides each one depending on whether
     * its category came back non-empty.
     */
    private LinearLayout noLL;
    private LinearLayout doingLL;
    private LinearLayout overLL;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons, and the app's primary colour for the navigation
        // bar.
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
        // Binding goes through the generated ProjectListActivity_ViewBinding, which searches the
        // window's decor view. The layout must therefore already be in the window when this runs.
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread at priority 100. Only RED_DOT_PAY is handled, with a full reload;
     * every other state is ignored.
     */
    @Subscribe(priority=100,threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event){
        switch (event.getState()){
            case EventBuss.RED_DOT_PAY:
                onRefresh();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // The empty-state panel stays hidden until a load decides whether anything is shown.
        locatedRe.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy. This order lets onDataSynEvent reach a
        // live activity only.
        EventBus.getDefault().register(this);
        setTitleTv("我的课程");
        setNextTv("购买记录");
        // The title-bar action opens the purchase history screen; it does not reload this list.
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),ProjectBuiedListActivity.class));
            }
        });
        // Builds the main list and its header before initData's load delivers rows into the
        // adapters.
        initXRecyclerView();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_myproject;
    }

    @Override
    public void initData() {
        loadDatas();
    }

    /**
     * Inflates the header holding the unactivated and in-progress lists, wires their clicks, and
     * attaches it to mRecyclerview. It is called at the end of initXRecyclerView, after the outer
     * adapter is set. Both adapters start with null data and get rows in loadDatas.
     */
    private void initHeadView(){
        // Inflated with no parent because XRecyclerView.addHeaderView attaches it. findViewById
        // below searches this header only, not the activity layout.
        View headView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.project_head,null);
        noLL = (LinearLayout)headView.findViewById(R.id.noLL);
        doingLL = (LinearLayout)headView.findViewById(R.id.doingLL);
        overLL = (LinearLayout)headView.findViewById(R.id.overLL);
        RecyclerView noRecyclerview = (RecyclerView)headView.findViewById(R.id.noRecyclerview);
        // One span in vertical orientation, so the grid acts as a plain vertical list.
        // setOrientation repeats the constructor's value.
        StaggeredGridLayoutManager staggered = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggered.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        projectNoAdapter = new ProjectNoAdapter(ProjectListActivity.this, null);
        noRecyclerview.setLayoutManager(staggered);
        noRecyclerview.setAdapter(projectNoAdapter);
        // A tap on an unactivated course asks for confirmation first. Only the confirm button
        // calls setPassOrderGoods.
        projectNoAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int ps, Object data) {
                // The adapter must pass an UnPassCourseBean as data, or this cast throws
                // ClassCastException.
                ProjectInfo.UnPassCourseBean unPassCourseBean  = (ProjectInfo.UnPassCourseBean) data;
                View groupLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(ProjectListActivity.this).setView(groupLayout).create();
                TextView content = (TextView) groupLayout.findViewById(R.id.content);
                TextView cancle  = (TextView) groupLayout.findViewById(R.id.cancle);
                TextView sure  = (TextView) groupLayout.findViewById(R.id.sure);
                content.setText("开通后课程将立即生效，是否确认开通？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        setPassOrderGoods(unPassCourseBean);
                    }
                });
                // The window is changed only after show(), once the dialog has a live window. The
                // width is three quarters of the screen, divided before multiplying: 1080 px gives
                // 270*3 = 810, and 1079 gives 269*3 = 807.
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext())/4*3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onItemClick(int ps, Object data, Object data2) {

            }
        });

        RecyclerView doingRecyclerview = (RecyclerView)headView.findViewById(R.id.doingRecyclerview);
        StaggeredGridLayoutManager staggered2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggered2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        projectAdapter = new ProjectAdapter(ProjectListActivity.this, null);
        doingRecyclerview.setLayoutManager(staggered2);
        doingRecyclerview.setAdapter(projectAdapter);
        mRecyclerview.addHeaderView(headView);
        // ps is switched on as an action selector. Case 0 opens the course, case 1 clears its
        // records after confirmation, and case 2 buys it again. Any other value does nothing.
        projectAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int ps, Object data) {
                final ProjectInfo.CourseBean bean = (ProjectInfo.CourseBean)data;
                switch (ps){
                    case 0:
                        // When the course has classifications, the first one is posted as
                        // SELECT_PROJECT_ONLY before MainActivity opens, so subscribers get the
                        // selection. Without classifications, only MainActivity opens. Both
                        // branches pass id 0 and finish this screen.
                        List<ClassifyArr> classifyArr = bean.getClassifyArr();
                        if(classifyArr!=null&&classifyArr.size()>0){
                            ClassifyArr arr = classifyArr.get(0);
                            Project project = new Project();
                            project.setCatName(arr.getClassifyTitle());
                            project.setCatId(arr.getClassifyId());
                            EventBuss busEvent = new EventBuss(EventBuss.SELECT_PROJECT_ONLY);
                            busEvent.setMessage(project);
                            EventBus.getDefault().post(busEvent);
                            Intent intent = new Intent(ProjectListActivity.this.getApplicationContext(), MainActivity.class);
                            intent.putExtra("id",0);
                            startActivity(intent);
                            finish();
                        }else{
                            Intent intent = new Intent(ProjectListActivity.this.getApplicationContext(),MainActivity.class);
                            intent.putExtra("id",0);
                            startActivity(intent);
                            finish();
                        }

                        break;
                    case 1:
                        // Uses the same confirmation dialog layout and three-quarter width as the
                        // activation prompt. Confirming calls clear with this course.
                        View groupLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                        final AlertDialog dialog = new AlertDialog.Builder(ProjectListActivity.this).setView(groupLayout).create();
                        TextView content = (TextView) groupLayout.findViewById(R.id.content);
                        TextView cancle  = (TextView) groupLayout.findViewById(R.id.cancle);
                        TextView sure  = (TextView) groupLayout.findViewById(R.id.sure);
                        content.setText("确认清空所有做题记录？");
                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                clear(bean);
                            }
                        });
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext())/4*3, ViewGroup.LayoutParams.WRAP_CONTENT);
                        break;
                    case 2:
                        // Re-purchase sends the course's record id. A confirmed order flow opens
                        // from buyAgain's success callback.
                        buyAgain(bean.getRecId());
                        break;
                }
            }

            @Override
            public void onItemClick(int ps, Object data, Object data2) {

            }
        });
    }

    /**
     * Sets up the outer list for ended courses, with pull-to-refresh on and load-more off. This
     * activity is the LoadingListener, so a pull calls onRefresh. The header is added last.
     */
    private void initXRecyclerView(){
        projectOverAdapter = new ProjectOverAdapter(ProjectListActivity.this, null);
        mRecyclerview.setAdapter(projectOverAdapter);
        StaggeredGridLayoutManager staggered = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggered.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        // The layout manager is the same single-column vertical layout as the two nested lists.
        mRecyclerview.setLayoutManager(staggered);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        projectOverAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int ps, Object data) {
                // Ended courses go straight to buyAgain with no confirmation, whatever ps is.
                ProjectInfo.EndCourseBean bean = (ProjectInfo.EndCourseBean)data;
                buyAgain(bean.getRecId());
            }

            @Override
            public void onItemClick(int ps, Object data, Object data2) {

            }
        });
        initHeadView();
    }

    /**
     * Fetches all three categories in one request with the current time, and parses the result as
     * ProjectInfo. A failure shows the empty panel. A success fills or hides each section and
     * stores the response in info.
     */
    private void loadDatas(){
        Tools.showDialog(this);
        NetUtils.getInstance().myProjectLists(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMsg, String message) {
                // Both callbacks dismiss the wait dialog and end the refresh and load-more
                // indicators, so a pull spinner stops either way.
                Tools.dismissWaitDialog();
                // Any failure shows the empty-state panel with the buyback image. The error-type
                // checks below only add sign-out or leave the panel as it is.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.buyback);
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                // codes 2, 4 and 5: the login is no longer valid, log out and go to login
                if (TextUtils.equals("2",errorType)||TextUtils.equals("4",errorType)||TextUtils.equals("5",errorType)){
                    // Stores a null user and broadcasts LOGIN_OUT before leaving, so other screens
                    // can react before LoginActivity opens.
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",errorType)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String errorType, String errorMsg, ResultModel model) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Kept for buyAgain, which reads the pass descriptions from the most recent
                // response.
                info = (ProjectInfo)model.getModel();
                List<ProjectInfo.EndCourseBean> endCourse = info.getEndCourse();
                List<ProjectInfo.UnPassCourseBean> unPassCourse = info.getUnPassCourse();
                List<ProjectInfo.CourseBean> course = info.getCourse();
                // appendAll replaces each adapter's rows with the server's. When a category comes back
                // empty, only its section is hidden and its old rows remain, except the ended list,
                // whose rows are cleared because it is the main list.
                if(unPassCourse!=null&&unPassCourse.size()>0){
                    // Each non-empty category makes its section visible again, because an earlier
                    // empty load may have hidden it.
                    noLL.setVisibility(View.VISIBLE);
                    projectNoAdapter.appendAll(unPassCourse);
                }
                else{
                    noLL.setVisibility(View.GONE);
                }
                if(course!=null&&course.size()>0){
                    doingLL.setVisibility(View.VISIBLE);
                    projectAdapter.appendAll(course);
                }else{
                    doingLL.setVisibility(View.GONE);
                }
                if(endCourse!=null&&endCourse.size()>0){
                    overLL.setVisibility(View.VISIBLE);
                    projectOverAdapter.appendAll(endCourse);
                }else{
                    overLL.setVisibility(View.GONE);
                    projectOverAdapter.clear();
                }
                // The empty panel appears only when all three categories are null or empty. For
                // example, no unactivated, two in progress and a null ended list means the panel
                // is hidden.
                if((endCourse==null||endCourse.size()==0)&&(unPassCourse==null||unPassCourse.size()==0)&&(course==null||course.size()==0)){
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.buyback);
                    locatedRe.setVisibility(View.VISIBLE);
                }else{
                    locatedRe.setVisibility(View.GONE);
                }
            }
        }, ProjectInfo.class);
    }

    @Override
    public void onLoadMore() {
        loadDatas();
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }


    /**
     * Asks the server to clear the practice records for one in-progress course, found by its
     * record id. Success reloads the whole list. Failure handles errors like loadDatas, but leaves
     * the list indicators alone.
     */
    private void clear(ProjectInfo.CourseBean bean){
        Tools.showDialog(this);
        NetUtils.getInstance().clearAllLog(bean.getRecId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMsg, String message) {
                Tools.dismissWaitDialog();
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                if (TextUtils.equals("2",errorType)||TextUtils.equals("4",errorType)||TextUtils.equals("5",errorType)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",errorType)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String errorType, String errorMsg, ResultModel model) {
                Tools.dismissWaitDialog();
                onRefresh();
            }
        }, ProjectInfo.class);
    }

    /**
     * Fetches the package for a record, wraps it as a one-item GoodsBean list, and opens
     * SureOrderV1Activity. The pass descriptions from info go along with it. The response is
     * parsed as Goods, not ProjectInfo.
     */
    private void buyAgain(String recId){
        Tools.showDialog(this);
        NetUtils.getInstance().getContinueBuy(recId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMsg, String message) {
                Tools.dismissWaitDialog();
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                if (TextUtils.equals("2",errorType)||TextUtils.equals("4",errorType)||TextUtils.equals("5",errorType)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",errorType)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String errorType, String errorMsg, ResultModel model) {
                Tools.dismissWaitDialog();
                Goods goods = (Goods)model.getModel();
                // A null model opens nothing; the wait dialog is already dismissed above.
                if(goods!=null){
                    ArrayList<GoodsBean> goodses= new ArrayList<>();
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setGoodsDay(goods.getTcDate());
                    // The package key must be a decimal integer string. Integer.parseInt throws
                    // NumberFormatException otherwise.
                    goodsBean.setKey(Integer.parseInt(goods.getTcKey()));
                    goodsBean.setGoodsId(goods.getGoodsId());
                    goodsBean.setGoodsName(goods.getGoodsName());
                    goodsBean.setMarkePrice(goods.getTcMarkePrice());
                    goodsBean.setGoodsPrice(goods.getTcPrice());
                    goodses.add(goodsBean);
                    Intent intent = new Intent(getApplicationContext(), SureOrderV1Activity.class);
                    // An ArrayList goes through Intent's Serializable overload, so each GoodsBean
                    // must serialize.
                    intent.putExtra("Goods",goodses);
                    intent.putExtra("isPassDesc",info.getIsPassDesc());
                    intent.putExtra("unPassDesc",info.getUnPassDesc());
                    startActivity(intent);
                }
            }
        }, Goods.class);
    }

    /**
     * Activates an unactivated course by its record id. Success reloads all sections so the list
     * shows the new state. Failure handling matches the other requests.
     */
    private void setPassOrderGoods(ProjectInfo.UnPassCourseBean bean){
        Tools.showDialog(this);
        NetUtils.getInstance().setPassOrderGoods(bean.getRecId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorType, String errorMsg, String message) {
                Tools.dismissWaitDialog();
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                if (TextUtils.equals("2",errorType)||TextUtils.equals("4",errorType)||TextUtils.equals("5",errorType)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",errorType)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String errorType, String errorMsg, ResultModel model) {
                Tools.dismissWaitDialog();
                onRefresh();

            }
        }, ProjectInfo.class);
    }

    /**
     * The generated binding wires this to homeButtonRefresh through a debouncing click listener.
     */
    @OnClick(R.id.homeButtonRefresh)
    public void onViewClicked(View view) {
        int id = view.getId();
    }
}
