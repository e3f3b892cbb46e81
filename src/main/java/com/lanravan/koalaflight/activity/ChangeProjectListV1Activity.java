/*
 * Shows a pull-to-refresh list of course categories and lets the user pick one; the choice is
 * saved, announced on the event bus, and the screen then closes. setViews hides the error panel,
 * registers for events, builds an outer XRecyclerView whose inflated header holds a two-column
 * grid fed by ProjectChangeAdapter, and applies the light or dark palette. initData starts
 * loadDatas, which fetches the categories, refills the grid and marks the intent's project as
 * current; on success it chains getIconProject, which appends a second list. Both requests share
 * one failure rule: certain codes log the user out and open the login screen.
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

import androidx.recyclerview.widget.OrientationHelper;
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
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ChangeProjectListV1Activity extends BaseActivity implements XRecyclerView.LoadingListener
{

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
     * Created with no data, and nothing in this class adds items to it.
     */
    public ExamAdapter examAdapter;
    /**
     * Backs the grid inside the list header; both loadDatas and getIconProject write to it.
     */
    private ProjectChangeAdapter projectChangeAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, the same values initView applies for the light theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the refresh button's click. Those fields stay null
        // until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // EventBus registration needs at least one @Subscribe method, which onDataSynEvent
        // provides; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        setTitleTv( "课程切换");
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * isDark picks one of two fixed palettes. Each branch sets the header, title colour, back
     * icon, error panel, refresh text and container background, then re-inits ImmersionBar with
     * matching bar colours. For example, dark mode passes statusBarDarkFont false, so the status
     * bar icons are light against the dark bar.
     */
    private void initView(boolean isDark) {
        if(isDark){
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(this.getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(this.getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();
        }else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(this.getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(this.getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
    }

    @Override
    public void initData() {
        loadDatas();
    }

    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.homeButtonRefresh:
                break;
        }
    }


    /**
     * 初始化列表
     */
    private void initXRecyclerView()
    {
        examAdapter=new ExamAdapter(this,null);
        mRecyclerview.setAdapter(examAdapter);
        mRecyclerview.setHasFixedSize(true);
        // One column, so the header and any rows of the outer list span its full width.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Only pull-down refresh is active. onLoadMore can fire only when loading more is enabled,
        // and loadDatas sets it to false on every success.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        // The category grid lives inside this header view rather than in rows of the outer list,
        // so it moves with the outer list's pull-down refresh.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_head, null);
        mRecyclerview.addHeaderView(view);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayout linearaddressLL= (LinearLayout) view.findViewById(R.id.addressLL);
        if(MyApplication.getInstance().isDarkTheme()){
            linearaddressLL.setBackgroundColor(this.getResources().getColor(R.color.dark));
        }else {
            linearaddressLL.setBackgroundColor(this.getResources().getColor(R.color.white));
        }
        projectChangeAdapter = new ProjectChangeAdapter(this, null);
        mRecyclerView.setAdapter(projectChangeAdapter);
        // Two columns; six categories, for example, fill three rows.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        projectChangeAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // The clicked Project is stored under g_class_type before SELECT_PROJECT is
                // posted, so subscribers that read the saved value see the new choice.
                Project project = (Project) datas.get(position);
                SpUtil.saveBean(getApplicationContext(),"g_class_type", project);
                EventBuss eventBuss = new EventBuss(EventBuss.SELECT_PROJECT);
                eventBuss.setMessage(project);
                EventBus.getDefault().post(eventBuss);
                ChangeProjectListV1Activity.this.finish();
            }
        });
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh()
    {
        // Restarting at page 1 makes loadDatas clear the grid before it appends.
        pageNum = 1;
        loadDatas();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore()
    {
        pageNum++;
        loadDatas();
    }

    private void loadDatas() {
        // Read again on every load. It is null when the starting intent carries no project, and it
        // is passed to currentProject unchanged.
        Project project = (Project) getIntent().getSerializableExtra("project");
        // Both callbacks dismiss this dialog.
        Tools.showDialog(this);
        NetUtils.getInstance().getCourseClassify(DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String code,String result,String errorMsg) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                // Both completion calls run on success and on failure, so the pull-down indicator
                // stops whatever the outcome.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Codes 2, 4 and 5 clear the stored user, broadcast LOGIN_OUT, close this screen
                // and open LoginActivity. Code 404 only shows the error panel, which was already
                // made visible above.
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    ChangeProjectListV1Activity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",code)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code,String result, ResultModel model) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List list =model.getModelList();
                // Page 1 replaces the grid contents; any later page appends, so page 2's items
                // would follow page 1's.
                if(pageNum == 1){
                    projectChangeAdapter.clear();
                }
                projectChangeAdapter.appendAll(list);
                projectChangeAdapter.currentProject(project);
                // A result of fewer than ten items, or a null list, would mean no further page,
                // but both branches disable loading more anyway.
                if(list==null || list.size()<10){
                    if(pageNum==1 && list!=null && list.size()>0){

                    }else if(pageNum==1){

                    }
                    mRecyclerview.setLoadingMoreEnabled(false);
                }else {
                    mRecyclerview.setLoadingMoreEnabled(false);
                }
                // The icon request starts only after the main list has succeeded, so its items
                // land after the freshly loaded categories.
                getIconProject();
            }
        },Project.class);
    }

    private void getIconProject() {
        NetUtils.getInstance().getIConCourseClassify(DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String code,String result,String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Same logout rule as loadDatas. This path does not touch the wait dialog or the
                // refresh state, because loadDatas' success handler has already reset both.
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    ChangeProjectListV1Activity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",code)){
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code,String result, ResultModel model) {
                List list = model.getModelList();
                // A null or empty result leaves the grid as it is.
                if(list!=null&&list.size()>0){
                    projectChangeAdapter.append(list);
                }
            }
        },Project.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread with priority 100 and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {

    }

}
