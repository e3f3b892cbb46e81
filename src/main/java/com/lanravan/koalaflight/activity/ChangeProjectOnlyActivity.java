/*
 * Shows a two-column grid of course projects above an otherwise empty list, and lets the user pick
 * one to hand back through EventBus. loadDatas fetches the course list into projectChangeAdapter,
 * showing a wait dialog and the error view around the request. On success it chains
 * getIconProject, which adds a second request's projects after the first ones. Tapping a cell
 * posts SELECT_PROJECT_ONLY carrying that Project and closes the screen. Both requests treat error
 * codes 2, 4 and 5 as a lost login: they clear the saved user, broadcast LOGIN_OUT and open
 * LoginActivity. setViews must run before initData, because the callbacks write into the adapter
 * that initXRecyclerView creates.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lanravan.koalaflight.adapter.ExamAdapter;
import com.lanravan.koalaflight.adapter.ProjectChangeAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.Project;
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

public class ChangeProjectOnlyActivity extends BaseActivity implements XRecyclerView.LoadingListener {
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
     * Picks one of two fixed colour sets for the header, back icon, error view and background.
     * ImmersionBar.init is called again here, so whichever of this and initImmersionBar runs last
     * decides the system bar colours.
     */
    private void initView(boolean isNight){
        if(isNight) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else{
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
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

    /**
     * Adapter of the outer list; it starts with a null data list, and nothing in this class adds
     * rows to it, so only the header shows content.
     */
    public ExamAdapter examAdapter;
    /**
     * Holds the project cells of the header grid; loadDatas clears and fills it, and
     * getIconProject appends to it.
     */
    private ProjectChangeAdapter projectChangeAdapter;
    /**
     * 初始化XRecyclerview
     */
    private void initXRecyclerView() {
        examAdapter = new ExamAdapter(this,null);
        mRecyclerview.setAdapter(examAdapter);
        // One span in a vertical staggered grid lays the outer list out as a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // With load-more off and pull-to-refresh on, pulling down calls onRefresh, which reloads
        // from page 1.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        // The header carries the project grid and the address row, so the projects scroll together
        // with the outer list.
        View view= LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_head,null);
        mRecyclerview.addHeaderView(view);
        RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        LinearLayout linearLayout=view.findViewById(R.id.addressLL);
        // Only the address row's background follows the theme flag; the grid keeps its layout
        // colours.
        if(MyApplication.getInstance().isDarkTheme()){
            linearLayout.setBackgroundColor(getResources().getColor(R.color.dark));
        }else{
            linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        projectChangeAdapter=new ProjectChangeAdapter(this,null);
        recyclerView.setAdapter(projectChangeAdapter);
        // Two spans give the project grid two columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager1);
        projectChangeAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List o, int position) {
                // The cast relies on every list item being a Project, which both requests ask for
                // by passing Project.class.
                Project item = (Project) o.get(position);
                EventBuss eventBuss = new EventBuss(EventBuss.SELECT_PROJECT_ONLY);
                eventBuss.setMessage(item);
                EventBus.getDefault().post(eventBuss);
                // The screen closes right after posting, so the subscriber that handles
                // SELECT_PROJECT_ONLY receives the choice.
                finish();
            }
        });
    }
    /*****
     * 获取数据
     *****/
    private void loadDatas() {
        // The dialog is dismissed at the start of both callbacks, so it stays up for the whole
        // request.
        Tools.showDialog(this);
        NetUtils.getInstance().getCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String tag, String msg) {
                Tools.dismissWaitDialog();
                // The error view is shown for every failure, before the error code is checked.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // The codes are compared as strings. A match ends the session: the stored user is
                // cleared, listeners get LOGIN_OUT, and this screen is replaced by the login
                // screen.
                if (TextUtils.equals("2", errorCode)
                        || TextUtils.equals("4", errorCode)
                        || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",errorCode)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                Tools.dismissWaitDialog();
                // Success hides the error view that setViews showed at start and stops both list
                // spinners.
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List dataList = result.getModelList();
                // Page 1 replaces the grid contents instead of adding to them. For example, a
                // pull-down sets pageNum to 1, so old cells are cleared before the new list is
                // appended; any other page number only appends.
                if (pageNum == 1) {//第一页，清空之前的数据
                    projectChangeAdapter.clear();//清空数据
                }
                projectChangeAdapter.appendAll(dataList);
                // Load-more ends up disabled whatever the size of the returned list.
                if (dataList != null && dataList.size() >= 10) {
                    mRecyclerview.setLoadingMoreEnabled(false);
                } else {
                    if (pageNum == 1 && dataList != null) {/*第一页有数据*/
                        dataList.size();
                    }
                    mRecyclerview.setLoadingMoreEnabled(false);
                }
                // Runs only after the course list succeeded, so its projects always land after
                // that list in the grid.
                getIconProject();
            }
        }, Project.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding reads views from the window's decor view, so the content view must be set
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_address;
    }

    @Override
    public void setViews() {
        // The error view starts visible and is hidden only by a successful load.
        locatedRe.setVisibility(View.VISIBLE);
        // The guard is needed because EventBus throws when the same object registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setTitleTv("课程切换");
        initXRecyclerView();
        // Runs after initXRecyclerView, because headView, locatedRe and the other views it colours
        // must already be bound.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success callback clear the grid before refilling it.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Each call moves one page further; loadDatas passes only the current time, not the page.
        pageNum = pageNum + 1;
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this finished activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {
    }

    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homeButtonRefresh:
                break;
        }
    }
    //加载课程本专切换
    private void getIconProject(){
        // Fires with no wait dialog and no spinner handling, since loadDatas already finished both
        // before calling it.
        NetUtils.getInstance().getIConCourseClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String tag, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errorCode)
                        || TextUtils.equals("4", errorCode)
                        || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",errorCode)){
                    // Only a 404 shows the error view here; other failures leave the already
                    // loaded grid visible.
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                List dataList = result.getModelList();
                // A null or empty list leaves the grid unchanged.
                if (dataList != null && dataList.size() > 0) {
                    projectChangeAdapter.append(dataList);
                }
            }
        }, Project.class);
    }
}
