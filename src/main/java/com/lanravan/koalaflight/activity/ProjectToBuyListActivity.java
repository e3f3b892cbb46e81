/*
 * Shows the list of course goods the user can buy, lets them toggle items, totals the price of the
 * chosen options, and hands those options to the order confirmation screen. setViews registers
 * this activity on EventBus, sets up the recycler view and applies the theme; initData and
 * pull-to-refresh both call loadDatas, which replaces the adapter contents from the server
 * response. Item clicks flip an item's selection, capture the adapter's item list into the list
 * field and recalculate; REFRESHPRICE events also recalculate. The fields list, price, num and
 * info are shared by these paths, and the sure button reads all of them.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lanravan.koalaflight.adapter.ProjectBuyAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.GoodsInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ProjectToBuyListActivity extends BaseActivity implements XRecyclerView.LoadingListener {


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
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.num)
    TextView numText;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.bottomLL)
    LinearLayout bottomLL;
    private boolean formMin;

    private boolean firstFlag=true;

    /**
     * Running total and option count from the last calculatePrice run; num also decides whether
     * the sure button proceeds.
     */
    private double price=0.0;
    private int num=0;

    /**
     * Last successful response; its pass and fail descriptions are forwarded with the order.
     */
    private GoodsInfo info;

    /**
     * The adapter's own item list, captured on the first item click, so selection flags read here
     * are the ones the adapter displays. It stays null until then.
     */
    private List<GoodsInfo.ListsBean> list;


    public ProjectBuyAdapter examAdapter;

    /**
     * Recomputes price and num from scratch. Only options whose parent item is also selected
     * count. Example: item A is selected, with options "30" selected and "20" not; item B is
     * unselected, with option "50" selected; the result is price 30.0 and num 1. A non-numeric
     * price makes Double.parseDouble throw. The method needs list to be non-null.
     */
    private void calculatePrice(){
        price=0.0;
        num=0;

        for (int z=0;z<list.size();z++){
            GoodsInfo.ListsBean rightBean=list.get(z);
            if (rightBean.isSelect()){
                List<GoodsInfo.ListsBean.TcBean> trList=rightBean.getTc();
                for (int x=0;x<trList.size();x++){
                    if (trList.get(x).isSelect()){
                        price+=Double.parseDouble(trList.get(x).getPrice());
                        ++num;
                    }

                }
            }

        }
        // String concatenation of a double, so 30 is shown as "30.0".
        priceText.setText(""+price);
        numText.setText("包含商品 "+num+"件");

    }

    @Override
    protected void    initImmersionBar() {
        super.initImmersionBar();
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
        // Fills the @BindView fields and hooks up the @OnClick handler; the view fields are null
        // until this runs.
        ButterKnife.bind(this);
    }


    /**
     * Switches the header, bottom bar, empty-state view and system bars between the dark and light
     * colour sets; both branches set the same views, so they can be toggled either way.
     */
    private void initView(boolean isNight){
        if (isNight){
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            numText.setTextColor(getResources().getColor(R.color.white));
            text.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            bottomLL.setBackgroundResource(R.color.text_black);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            numText.setTextColor(getResources().getColor(R.color.white));
            text.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            bottomLL.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }
    /**
     * Runs on the main thread because both branches touch the UI or start activities. The two
     * state checks are independent ifs, not an else chain.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.REFRESHPRICE) {
            // Reached when selections change outside onItemClick and the totals must follow.
            calculatePrice();
        }
        if(event.getState()==EventBuss.RED_DOT_PAY){
            startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in setViews; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initXRecyclerView(){
        // The adapter starts with no data; loadDatas fills it later.
        examAdapter=new ProjectBuyAdapter(this,null);
        mRecyclerview.setAdapter(examAdapter);
        // A one-column staggered grid, so the items lay out as a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setLoadingListener(this);
        // Load-more is off and pull-to-refresh is on, so from this view only onRefresh fires.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List itemList, int position) {
                // Keeps a reference to the adapter's list, not a copy, so later toggles and the
                // sure handler see the same objects.
                list=itemList;
                list.get(position).setSelect(!list.get(position).isSelect());
                examAdapter.notifyDataSetChanged();

              calculatePrice();

            }
        });

    }

    @OnClick({R.id.sure, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // num > 0 means the last recalculation found at least one selected option, which
                // also means list has been captured.
                if (num>0){
                    // Produces one GoodsBean per selected option, combining the parent item's
                    // name, id, type and thumbnail with the option's date, key and prices.
                    // Example: one item with two selected options yields two beans.
                    ArrayList<GoodsBean> goodsList=new ArrayList<>();
                    for (int i=0;i<list.size();i++){
                        GoodsInfo.ListsBean rightBean=list.get(i);
                        if (rightBean.isSelect()){
                            List<GoodsInfo.ListsBean.TcBean> trList=rightBean.getTc();
                            for (int x=0;x<trList.size();x++){
                                if (trList.get(x).isSelect()){
                                    GoodsBean goods=new GoodsBean();
                                    goods.setCatName(rightBean.getCatName());
                                    goods.setGoodsThumb(rightBean.getGoodsThumb());
                                    goods.setGoodsType(rightBean.getGoodsType());
                                    goods.setGoodsDay(trList.get(x).getDate());
                                    goods.setKey(trList.get(x).getKey());
                                    goods.setGoodsId(rightBean.getGoodsId());
                                    goods.setGoodsName(rightBean.getGoodsName());
                                    goods.setMarkePrice(trList.get(x).getMarkePrice());
                                    goods.setGoodsPrice(trList.get(x).getPrice());
                                    goodsList.add(goods);
                                }

                            }
                        }

                    }
                    Intent intent =new Intent(getApplicationContext(), SureOrderV1Activity.class);
                    // The receiving screen reads the goods under "Goods" and the pass and fail
                    // texts under their own keys.
                    intent.putExtra("Goods",goodsList);
                    intent.putExtra("isPassDesc",info.getIsPassDesc());
                    intent.putExtra("unPassDesc",info.getUnPassDesc());
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(getApplicationContext(),"请选择课程商品");
                }
                break;
            case R.id.homeButtonRefresh:
                break;
        }

    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // Registration happens here rather than in onCreate, and it is matched by unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitleTv("购买课程");
        initXRecyclerView();
        // The theme is read once when the activity is set up; a theme change while the screen is
        // open is not applied.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    private void loadDatas(){
        // Requests the current time-stamped list and asks the client to parse the response as
        // GoodsInfo.
        NetUtils.getInstance().myProjectList(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String model, String msg) {
                // Every failure shows the empty-state view and stops both refresh spinners so the
                // list does not stay in a loading state.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
                // Error codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT and send
                // the user to the login screen.
                if (TextUtils.equals("2",errCode) || TextUtils.equals("4",errCode) || TextUtils.equals("5",errCode)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",errCode)){
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(String msg, String code, ResultModel model) {
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // The cast relies on GoodsInfo.class being passed as the parse type below.
                info=(GoodsInfo)model.getModel();

                List<GoodsInfo.ListsBean> list=info.getLists();
                // An empty or missing list shows the empty-state view and leaves the adapter's
                // previous contents in place.
                if (list==null || list.size()<=0){
                    locatedRe.setVisibility(View.VISIBLE);
                    return;
                }else {
                    // Clears the adapter first so that a refresh replaces the items instead of
                    // appending duplicates.
                    examAdapter.clear();
                    examAdapter.appendAll(list);
                    if (list.size()<0){
                        locatedRe.setVisibility(View.VISIBLE);
                        mRecyclerview.setLoadingMoreEnabled(false);
                    }else {
                        locatedRe.setVisibility(View.GONE);
                        mRecyclerview.setLoadingMoreEnabled(false);
                    }
                    // The local list shadows the field, hence the qualified name. The totals are
                    // recomputed only once a click has captured the adapter list, because
                    // calculatePrice dereferences it.
                    if (ProjectToBuyListActivity.this.list!=null){
                        calculatePrice();
                    }

                }
            }
        },GoodsInfo.class);
    }



    @Override
    public int getRootViewId() {
        return R.layout.activity_tobuy_project;
    }

    @Override
    public void initData() {
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the whole list; selections held in the replaced item objects are not
        // carried over.
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        // Reloads the full list the same way a refresh does.
        loadDatas();
    }



}
