/*
 * Shows the user's shopping cart. initData fetches the cart items and keeps each item's selection
 * when the list size is unchanged. It hands the items to the adapter, and caulatePrice totals the
 * selected ones and syncs the select-all checkbox. Item taps and the checkbox toggle selection;
 * the bottom buttons either build a checkout list of the selected items or, in edit mode, ask the
 * server to drop them. A successful drop posts a cart-changed event that this activity also
 * subscribes to, which reloads the cart through onRefresh.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.lanravan.koalaflight.adapter.CarCanUseAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.CarInfo;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class CarListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerview;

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
    @BindView(R.id.num)
    TextView numText;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.allNum)
    TextView allNum;
    @BindView(R.id.allPrice)
    TextView allPrice;

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.payRe)
    RelativeLayout payRe;

    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.nocontent_re)
    RelativeLayout nocontentRe;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.goShop)
    TextView goShop;
    /**
     * Adapter for the cart rows; created in initXRecyclerView and given modelList again after each
     * load or selection change.
     */
    private CarCanUseAdapter carCanUseAdapter;
    /**
     * True when every item in modelList is selected, as last computed by caulatePrice or flipped
     * by a tap on the checkbox.
     */
    private boolean allSelect;
    /**
     * Edit mode: while true, the clear button replaces the select-all row and total, and a reload
     * keeps the done caption on the next button.
     */
    private boolean editFlag = false;

    /**
     * Current cart items. Each entry's selected flag drives the total, the checkout list and the
     * clear request. Replaced wholesale by each successful load.
     */
    private List<CarInfo> modelList = new ArrayList<CarInfo>();
    /**
     * Sum of the selected item prices, rebuilt from zero on each caulatePrice call.
     */
    private Double price;

    @Override
    public void initData() {
        NetUtils.getInstance().carList(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // Both loading indicators are stopped first, so the pull-to-refresh header closes
                // whatever the response holds.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List<CarInfo> list = (List<CarInfo>) resultModel.getModelList();
                // Selection carries over only when the old list is non-empty and the new one has
                // exactly the same size; items are matched by goodsId and key joined with an
                // underscore. For example, old A_1 (selected) and B_2, new B_2 and A_1: A_1 stays
                // selected. If an item was added or removed, the sizes differ and every item keeps
                // the selection the server sent.
                if(modelList != null && list != null && modelList.size() > 0 && modelList.size() == list.size()){
                    if(list.size() > 0){
                      // keep the selection state of items that are still in the cart
                      for(int i = 0;i < list.size();i++){
                          CarInfo info = list.get(i);

                          // The inner loop may run to list.size() while indexing modelList because
                          // the guard above makes both sizes equal.
                          for(int j = 0;j < list.size();j++){


                              if(TextUtils.equals(info.getGoodsId()+"_"+info.getKey(), modelList.get(j).getGoodsId()+"_"+modelList.get(j).getKey())){
                                  list.get(i).setSelect(modelList.get(j).isSelect());

                              }
                          }

                      }


                    }


                }

                // The old list is dropped only here, after its selections were copied onto the new
                // items.
                modelList = list;
                if (modelList != null && modelList.size() > 0) {
                    // The caption follows editFlag so a reload during edit mode still shows the
                    // done label.
                    if(!editFlag){
                        setNextTvColor("编辑", getResources().getColor(R.color.chat_color));
                    }else {
                        setNextTvColor("完成", getResources().getColor(R.color.app_color));
                    }

                    caulatePrice();
                    carCanUseAdapter.appendAll(modelList);
                    // The whole cart comes in one response, so load-more stays off and only
                    // pull-to-refresh fetches again.
                    mRecyclerview.setLoadingMoreEnabled(false);
                    nocontentRe.setVisibility(View.GONE);
                    payRe.setVisibility(View.VISIBLE);


                } else {
                    // An empty or missing list shows the empty-cart panel, hides the pay bar and
                    // blanks the next button's caption.
                    nocontentRe.setVisibility(View.VISIBLE);
                    payRe.setVisibility(View.GONE);
                    setNextTvColor("", getResources().getColor(R.color.chat_color));
                }
            }

            @Override
            public void onFail(String code, String message, String detail) {
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // A toast is shown only when the server sent a non-empty detail text.
                if(!TextUtils.isEmpty(detail)){
                    ToastUtil.showToast(getApplicationContext(),detail);
                }
                // Codes 2, 4 and 5 delete two saved preference keys and the stored user, post a
                // logout event, and replace this screen with the login activity.
                if(TextUtils.equals("2",code) || TextUtils.equals("4",code)  || TextUtils.equals("5",code)){
                    SpUtil.delete(getApplicationContext(),"showPlayer");
                    SpUtil.delete(getApplicationContext(),"showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }
            }
        }, CarInfo.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.car_activity;
    }


    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy, so cart-changed events reach
        // onDataSynEvent for this screen's lifetime.
        EventBus.getDefault().register(this);
        setTitleTv("购物车");
        initXRecyclerView();
        // Toggles edit mode: entering shows the clear button and hides the select-all row and
        // checkout total, leaving restores them. Item selections are left untouched either way.
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!editFlag){
                    editFlag = true;
                    clear.setVisibility(View.VISIBLE);
                    llAll.setVisibility(View.INVISIBLE);
                    allNum.setVisibility(View.INVISIBLE);
                    setNextTvColor("完成", getResources().getColor(R.color.app_color));
                }else {
                    editFlag = false;
                    allNum.setVisibility(View.VISIBLE);
                    clear.setVisibility(View.INVISIBLE);
                    llAll.setVisibility(View.VISIBLE);
                    setNextTvColor("编辑", getResources().getColor(R.color.chat_color));
                }
            }
        });
        // Both branches of initView set the same views, so each theme overrides every colour the
        // other one sets.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    private void initView(boolean isDarkTheme) {
        if(isDarkTheme){
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            numText.setTextColor(getResources().getColor(R.color.searchhead));
            nextTv.setTextColor(getResources().getColor(R.color.searchhead));
            payRe.setBackgroundResource(R.color.text_black);
            ll.setBackgroundResource(R.color.text_black);
            // The dark theme passes false to statusBarDarkFont for light status-bar icons; the
            // light branch passes true.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        }else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            numText.setTextColor(getResources().getColor(R.color.dark));
            nextTv.setTextColor(getResources().getColor(R.color.dark));
            payRe.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }
    }

    private void initXRecyclerView() {

        // Starts with no data; rows arrive through appendAll once initData succeeds.
        carCanUseAdapter = new CarCanUseAdapter(this, null);
        mRecyclerview.setAdapter(carCanUseAdapter);
        // A single-column staggered grid lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // This activity is the loading listener, so a pull-down calls onRefresh and fetches the
        // cart again.
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        carCanUseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List list, int position) {
                // Flips the tapped item's flag, then copies it to every modelList entry with the
                // same goodsId and key. The state thus lands in modelList even if the adapter's
                // list holds other objects.
                CarInfo carInfo = (CarInfo) list.get(position);
                carInfo.setSelect(!carInfo.isSelect());
                if(modelList != null && modelList.size() > 0){
                    for(int i = 0;i < modelList.size();i++){
                        if(TextUtils.equals(carInfo.getGoodsId()+"_"+carInfo.getKey(), modelList.get(i).getGoodsId()+"_"+modelList.get(i).getKey())){
                            modelList.get(i).setSelect(carInfo.isSelect());
                        }
                    }
                }
                // Total and checkbox are refreshed before the rows are handed back to the adapter.
                caulatePrice();
                carCanUseAdapter.appendAll(modelList);

            }
        });
    }
    /**
     * Runs on the main thread. A cart-changed event, such as the one clearCar posts after a
     * successful drop, reloads the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if(event.getState() == EventBuss.NOTIFYCARNUM){
            onRefresh();
        }

    }

    /**
     * Counts the selected items and adds each one's price, parsed from its string, then shows the
     * sum with two decimals. For example, selected prices "12.5" and "30" give 42.5, shown as
     * ￥42.50 with a count of 2.
     */
    public void caulatePrice() {
        price = 0.0;
        int num = 0;
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).isSelect()) {
                num += 1;
                price = price + Double.parseDouble(modelList.get(i).getGoodsPrice());
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String strings = decimalFormat.format(price);
        allPrice.setText("￥" + strings);
        numText.setText("包含商品： " + num);
        // Checked only if no item is unselected; with an empty cart the checkbox and allSelect
        // keep their previous state.
        if(modelList.size() > 0){
            allSelect = true;
            for(int i = 0;i < modelList.size();i++){
                if(!modelList.get(i).isSelect()){
                    allSelect = false;
                }
            }
            checkbox.setChecked(allSelect);
        }

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets light bar colours with keyboard adjustment on; initView also sets bar colours for
        // the current theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true,0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.checkbox, R.id.allNum, R.id.clear,R.id.goShop})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.checkbox:
                // The new checked state comes from flipping allSelect, not from the checkbox's own
                // toggle, and every item is then set to match it.
                allSelect = !allSelect;
                checkbox.setChecked(allSelect);
                if(modelList.size() > 0){
                    for(int i = 0;i < modelList.size();i++){
                        modelList.get(i).setSelect(allSelect);
                    }
                }
                // Rows are redrawn from the changed items, then caulatePrice recomputes the total
                // and checkbox.
                carCanUseAdapter.notifyDataSetChanged();
                caulatePrice();

                break;
            case R.id.allNum:
                // Copies each selected cart item into a GoodsBean, turning the goods id into a
                // string. The list goes to the order confirmation screen with two texts from the
                // application; with nothing selected, a toast is shown instead.
                ArrayList<GoodsBean> list = new ArrayList<>();
                 for(int i = 0;i < modelList.size();i++){
                     CarInfo info = modelList.get(i);
                     if(info.isSelect()){
                         GoodsBean bean = new GoodsBean();
                         bean.setGoodsThumb(info.getGoodsThumb());
                         bean.setCatName(info.getGoodsTypeName());
                         bean.setGoodsDay(info.getGoodsDay());
                         bean.setKey(info.getKey());
                         bean.setGoodsId(info.getGoodsId()+"");
                         bean.setGoodsName(info.getGoodsName());
                         bean.setMarkePrice(info.getMarkePrice());
                         bean.setGoodsPrice(info.getGoodsPrice());

                         list.add(bean);
                     }
                 }
                if(list.size() > 0){
                    Intent intent = new Intent(getApplicationContext(), SureOrderNewV1Activity.class);
                    intent.putExtra("Goods",list);
                    intent.putExtra("isPassDesc",MyApplication.getInstance().getIsPassDesc());
                    intent.putExtra("unPassDesc",MyApplication.getInstance().getUnPassDesc());
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(getApplicationContext(),"请选择课程商品");
                }


                break;
            case R.id.clear:
                // Collects the goodsId_key identifiers of the selected items; clearCar sends them
                // as one JSON array.
                ArrayList<String> list1 = new ArrayList<>();
                for(int i = 0;i < modelList.size();i++){
                    CarInfo info = modelList.get(i);
                    if(info.isSelect()){
                        list1.add(info.getGoodsId()+"_"+info.getKey());
                    }
                }
                if(list1.size() > 0){
                    clearCar(list1);
                }else {
                    ToastUtil.showToast(getApplicationContext(),"请选择课程商品");
                }
                break;
            case R.id.goShop:
                // This button just closes the screen.
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Load-more is disabled, but if it fires anyway the indicators are stopped without fetching.
     */
    @Override
    public void onLoadMore() {
        mRecyclerview.loadMoreComplete();
        mRecyclerview.refreshComplete();
    }
    /**
     * Shows a wait dialog and sends the identifiers as a JSON array with the current time. Success
     * does not edit modelList; it posts a cart-changed event that onDataSynEvent turns into a full
     * reload.
     */
    private void clearCar(List<String> goodsIds) {
        Tools.showDialog(this);
        NetUtils.getInstance().dropCart(com.alibaba.fastjson.JSON.toJSON(goodsIds).toString(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                // The wait dialog is dismissed first in both callbacks, so it closes whether the
                // drop succeeds or fails.
                Tools.dismissWaitDialog();
                ToastUtil.showToast(getApplicationContext(), message);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCARNUM));
            }

            @Override
            public void onFail(String code, String message, String detail) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(detail)) {
                    ToastUtil.showToast(getApplicationContext(), detail);
                }
                // Same failure handling as initData: codes 2, 4 and 5 clear the saved user and
                // switch to the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }

            }
        }, CarInfo.class);
    }

}
