/*
 * Shows a ranking list with a one-image banner header, backed by the server's honour data. Rows
 * load a page at a time through getPHdata, and the page field holds which page to ask for. The
 * list goes back to page 1 on pull-down, on resume, when the fragment is shown again, and after a
 * like succeeds. A banner tap opens a screen chosen by the banner's isUrlType. Dark or light
 * colours are applied on setup and on every resume.
 */
package com.lanravan.koalaflight.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.NotesListActivity;
import com.lanravan.koalaflight.activity.ProjectToBuyListActivity;
import com.lanravan.koalaflight.activity.QuestionDetailActivity;
import com.lanravan.koalaflight.activity.QuestionZTDetailActivity;
import com.lanravan.koalaflight.activity.SJListActivity;
import com.lanravan.koalaflight.activity.TeamListActivity;
import com.lanravan.koalaflight.adapter.PhListItemAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.bean.PhBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.ph.ShowHonourActivity;
import com.lanravan.koalaflight.local_activity.KQCCTeamActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行
 */

public class PHFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.located_text)
    TextView locatedText;
    @BindView(R.id.located_re)
    RelativeLayout locatedRe;
    @BindView(R.id.home_recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.upImage)
    ImageView upImage;
    @BindView(R.id.title)
    TextView title;
    /**
     * Page of the ranking list to request: onRefresh resets it to 1, onLoadMore raises it, and a
     * failed load lowers it again if it is above 1.
     */
    private int page = 1;
    /**
     * Starts with no data; rows arrive only through clear and append in getPHdata.
     */
    private PhListItemAdapter mAdapter;
    /**
     * Found inside the header inflated by initHeadView, so it is set only once initRecyclerView
     * has run.
     */
    private XBanner xBanner;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_ph;
    }

    /**
     * The EventBus registration here is paired with the unregister in onDetach.
     */
    @Override
    public void setViews() {
        //注册eventBus
        EventBus.getDefault().register(this);
        //注册状态栏
        ImmersionBar.setTitleBar(getActivity(),headView);
        //初始化
        initRecyclerView();
        //设置黑夜模式
        initView(MyApplication.getInstance().isDarkTheme());
    }
    private void initRecyclerView() {
        // A staggered grid with one span lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setLayoutManager(layoutManager);
        //下拉刷新
        homeRecyclerviw.setPullRefreshEnabled(true);
        // Pull-down calls onRefresh on this fragment; loading more stays off until getPHdata
        // receives a full page.
        homeRecyclerviw.setLoadingListener(this);
        //关闭加载更多
        homeRecyclerviw.setLoadingMoreEnabled(false);
        //设置刷新样式
        homeRecyclerviw.setRefreshProgressStyle(22);
        //设置加载更多样式
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        //在refresh前，调用
        homeRecyclerviw.setArrowImageView(R.mipmap.iconfont_downgrey);
        //设置第一次刷新则显示刷新时间
        homeRecyclerviw.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        
        // The adapter starts empty.
        mAdapter = new PhListItemAdapter(getActivity(),null);
        homeRecyclerviw.setAdapter(mAdapter);
        //给出点击事件
        mAdapter.setOnItemClick(new OnItemClick() {

            @Override
            public void onItemClick(int position, Object data) {
                // The adapter hands the row's ListsBean as data; a null item sends nothing.
                PhBean.ListsBean listsBean = (PhBean.ListsBean) data;

                // A successful like makes zan reload the list from page 1.
                if (listsBean!=null) zan(listsBean);

            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });

        //添加头部
        initHeadView();

    }

    private void initHeadView() {

        // Inflated with no parent, so the header is added as a separate view by addHeaderView
        // below.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_ph,null);
        xBanner = headView.findViewById(R.id.mHomeBanner);
        // The header sits above the rows and holds the banner that loadBannerDatas fills.
        homeRecyclerviw.addHeaderView(headView);

    }
    /**
     * Changes the alpha of the whole host window, so the fragment must be attached for getActivity
     * to return a window.
     */
    public void backgroundAlpha(float bgAlpha) {

            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            getActivity().getWindow().setAttributes(lp);

    }
    /**
     * Sets the colours of the title bar, location strip, both texts and the ll background; it is
     * called from setViews and onResume, so a theme change made elsewhere shows on return.
     */
    private void initView(boolean isDrak) {

        if(isDrak){
            headView.setBackgroundResource(R.color.darkback);
            locatedRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            locatedText.setTextColor(getResources().getColor(R.color.white));
            ll.setBackgroundResource(R.color.darkback);

        }else {
            headView.setBackgroundResource(R.color.white);
            locatedRe.setBackgroundResource(R.color.back_color);
            title.setTextColor(getResources().getColor(R.color.dark));
            locatedText.setTextColor(getResources().getColor(R.color.dark));

            ll.setBackgroundResource(R.color.line_color);

        }

    }
    /**
     * Loads whatever page the page field holds; onRefresh and onLoadMore set it first.
     */
    @Override
    public void initData() {
        getPHdata();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,  savedInstanceState);
        // Fills the annotated view fields from the root view made by super; before this they are
        // null.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering at detach rather than at view destruction keeps the subscription for the
        // fragment's whole attachment.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Showing the fragment again reloads page 1; hiding it only logs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            Log.e("onHiddenChanged",hidden + "11111");

        }else {
            onRefresh();
        }
    }
    /**
     * Resets to page 1; getPHdata then clears the adapter before adding the new rows.
     */
    @Override
    public void onRefresh() {
        //刷新
        page =1;
        initData();

    }

    /**
     * Reachable only after getPHdata has enabled loading more, which needs a page of at least 10
     * rows.
     */
    @Override
    public void onLoadMore() {
        //加载
        page++;
        initData();

    }
    /**
     * Binds each banner model to an image_fresco view. Auto-play is on only with more than one
     * item: getPHdata passes a single banner, so 1 > 1 is false and the banner stays still.
     */
    private void loadBannerDatas(List<PhBean.BannerBean> bannerBeanList) {
        //绑定数据源
        xBanner.setData(R.layout.image_fresco,bannerBeanList,null);
        xBanner.setAutoPlayAble(bannerBeanList.size()>1);

        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                PhBean.BannerBean bannerBean = (PhBean.BannerBean) model;
                SimpleDraweeView imageView = (SimpleDraweeView)view;
                // The image comes from the banner's getSimg value.
                imageView.setImageURI(bannerBean.getSimg());
            }

        });
        //设置XBanner页面点击监听
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                PhBean.BannerBean bannerBean = (PhBean.BannerBean) model;
                // isUrlType picks the destination; a value other than "0" to "10" matches no case
                // and the tap does nothing.
                String isUrlType = bannerBean.getIsUrlType();
                switch (isUrlType){
                    case "0":
                        // Type 0 opens a web page only when the banner has a URL; an empty URL
                        // leaves the tap with no effect.
                        if (!TextUtils.isEmpty(bannerBean.getUrl())) {
                            Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                            intent.putExtra("url", bannerBean.getUrl());
                            intent.putExtra("title", bannerBean.getTitle());
                            startActivity(intent);
                        }
                        break;
                    case "1":
//                        问答详情
                        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                        // Types 1 and 2 both pass isValue as AnswerId but open different detail
                        // screens.
                        intent.putExtra("AnswerId",bannerBean.getIsValue());
                        startActivity(intent);
                        break;
                    case "2":
                        Intent intentZT = new Intent(getActivity(), QuestionZTDetailActivity.class);
                        intentZT.putExtra("AnswerId",bannerBean.getIsValue());
                        startActivity(intentZT);
                        break;
                    case "3":
                        startActivity(new Intent(getActivity(), ProjectToBuyListActivity.class));
                        break;
                    case "4":
//                        笔记
                        startActivity(new Intent(getActivity(), NotesListActivity.class));
                        break;
                    case "5":
//                        考点日历
                        Intent intent5 = new Intent(getActivity(), BaseWebActivity.class);
                        // The param and the sign are built from one shared timestamp.
                        String time5 = DateUtil.getCurrentTime();
                        // The page address is the h5 tool path with a param and a sign query
                        // value, both made by NetUtils from time5 and "5".
                        intent5.putExtra("url", NetUtils.getInstance().h5Url("api/tool/h5") + "?param="
                                + NetUtils.getInstance().MapToJsonH5(time5,"5") + "&sign="
                                + NetUtils.getInstance().MapToJsonSignH5(time5,"5"));
                        intent5.putExtra("title", "考点日历");
                        startActivity(intent5);

                        break;
                    case "6":
//                        团队
                        startActivity(new Intent(getActivity(), TeamListActivity.class));
                        break;
                    case "7":
                        startActivity(new Intent(getActivity(), SJListActivity.class));
                        break;
                    case "8":
//                        考前冲刺
                        Intent intent8 = new Intent(getActivity(), KQCCTeamActivity.class);
                        intent8.putExtra("isType","1");
                        intent8.putExtra("title","考前冲刺");
                        startActivity(intent8);
                        break;
                    case "9":
//                        培训班
                        Intent intent9 = new Intent(getActivity(), KQCCTeamActivity.class);
                        intent9.putExtra("isType","2");
                        intent9.putExtra("title","我的培训班");
                        startActivity(intent9);
                        break;
                    case "10":

//                        文章详情
                        Intent informationIntent = new Intent(getActivity(), BaseWebActivity.class);
                        String time10 = DateUtil.getCurrentTime();
                        // As in type 5, but param and sign also carry the banner's isValue and
                        // "1", both built from the same time10.
                        String url = NetUtils.getInstance().h5Url("api/tool/articleInfo") + "?param="
                                + NetUtils.getInstance().MapToJsonH5(time10, bannerBean.getIsValue(),"1") + "&sign="
                                + NetUtils.getInstance().MapToJsonSignH5(time10, bannerBean.getIsValue(),"1");
                        informationIntent.putExtra("url", url);

                        informationIntent.putExtra("title", bannerBean.getTitle());
                        Log.e("系统通知详情",url);

                        startActivity(informationIntent);

                        break;
                }

            }
        });
    }
    /**
     * 排行
     */
    private void getPHdata() {
        // Requests the current page; the list is updated only in the callback below.
        NetUtils.getInstance().getHonourData(page, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error, String method, String time) {
                // Undoes the page step of a failed load more: going from 1 to 2 and failing sets
                // page back to 1, so the next pull-up asks for page 2 again.
                if (page > 1) page--;
                // The view fields are nulled when the bindings are cleared, so a callback arriving
                // after that stops here.
                if (homeRecyclerviw == null) return;
                homeRecyclerviw.loadMoreComplete();
                homeRecyclerviw.refreshComplete();
            }

            @Override
            public void onSuccess(String times, String method, ResultModel result) {

                // PhBean.class is passed with the request, and the result model is read as that
                // type.
                PhBean phBean = (PhBean) result.getModel();
                if (phBean!=null){

                    // The response has one banner object, which is wrapped in a one-item list for
                    // XBanner.
                    PhBean.BannerBean banner = phBean.getBanner();
                    if (banner!=null){
                        List<PhBean.BannerBean> list = new ArrayList<>();
                        list.add(banner);
                        loadBannerDatas(list);
                    }

                    List<PhBean.ListsBean> businessAdListBeans = phBean.getLists();
                    if (homeRecyclerviw==null) return;
                    if (businessAdListBeans!=null&&businessAdListBeans.size()>0){
                        homeRecyclerviw.loadMoreComplete();
                        homeRecyclerviw.refreshComplete();

                        // Page 1 clears the old rows so that a refresh replaces the list instead
                        // of adding to it.
                        if (page ==1)  mAdapter.clear();
                        mAdapter.append(businessAdListBeans);

                        // Fewer than 10 rows is taken as the last page: 7 rows turn loading more
                        // off, while 10 rows turn it on so the next pull-up asks for page + 1.
                        if(businessAdListBeans.size()<10){
                            if (page ==1){
                                int size = businessAdListBeans.size();

                            }
                            homeRecyclerviw.setLoadingMoreEnabled(false);
                        }else{
                            homeRecyclerviw.setLoadingMoreEnabled(true);
                        }

                    }else{
                        // A null or empty list only stops the indicators; the adapter keeps its
                        // earlier rows.
                        homeRecyclerviw.loadMoreComplete();
                        homeRecyclerviw.refreshComplete();
                    }

                }

            }
        },PhBean.class);

    }
    /**
     * Sends a like for the row's id. On success it reloads page 1 so the list shows the new state;
     * on failure the list is left as it is.
     */
    private void zan(PhBean.ListsBean listsBean) {

        NetUtils.getInstance().actSaveZanHonour(listsBean.getId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error, String method, String time) {

            }

            @Override
            public void onSuccess(String times, String method, ResultModel result) {
                // Qualified with PHFragment.this because the call sits inside the anonymous
                // callback.
                PHFragment.this.onRefresh();
            }
        },PhBean.class);

    }

    /**
     * Reached through the click listener set in the view binding; only upImage acts, and it opens
     * ShowHonourActivity.
     */
    @OnClick(R.id.upImage)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upImage:

                startActivity(new Intent(getActivity(), ShowHonourActivity.class));

                break;
            default:
                break;
        }
    }
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {

    }
    /**
     * Each resume reloads page 1 and reapplies the current theme colours.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        initView(MyApplication.getInstance().isDarkTheme());
    }
}
