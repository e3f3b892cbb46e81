/*
 * Shows one product's detail screen and lets the user either buy it or add it to the cart. The
 * product is fetched by the "goodsId" intent extra each time the screen resumes. When that load
 * succeeds, the views are filled and the cart-count badge is refreshed. The loaded ProjectDetail
 * is kept in info, and the select flags on its TcBean list carry the user's choice from the bottom
 * popup into goSureOrder or add. Before the first successful load, the buy and add buttons do
 * nothing. Several failure codes from any request log the user out and open LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.ImageAdapter;
import com.lanravan.koalaflight.adapter.TCAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.CarInfo;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.ProjectDetail;
import com.lanravan.koalaflight.bean.TcBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

/**
 * Binds its views with ButterKnife, picks one of two color palettes from the application's
 * dark-theme flag, and drives all data from network callbacks.
 */
public class ProjectDetailActiviity extends BaseActivity {



    /**
     * Every annotated view below is injected by the ButterKnife.bind call in onCreate, so none of
     * them can be used before that call.
     */
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.car_image)
    ImageView carImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.shopDetailLL)
    LCardView shopDetailLL;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.buyNow)
    TextView buyNow;
    @BindView(R.id.addCar)
    TextView addCar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.message_re)
    RelativeLayout messageRe;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;



    /**
     * Stays null until a detail response arrives with a model. The popup rewrites the select flags
     * on its TcBean list, and the purchase and cart paths read them back.
     */
    private ProjectDetail info;
    /**
     * Created empty in setViews and filled with the product's image URLs after each successful
     * detail load.
     */
    private ImageAdapter imageAdapter;
    /**
     * Read from the intent on every initData call, then copied into the order's GoodsBean and the
     * add-to-cart request.
     */
    private String catName;



    /**
     * Applies one of two fixed palettes to the bound views, then re-initializes ImmersionBar with
     * matching bar colors. Whichever of this method and initImmersionBar runs last decides the
     * final status and navigation bar colors.
     */
    private void initView(boolean isDark) {
        if (isDark){
            re.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            name.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            oldPrice.setTextColor(getResources().getColor(R.color.searchhead));
            num.setTextColor(getResources().getColor(R.color.searchhead));
            people.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            carNum.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundResource(R.color.text);
            cardLL.setBackgroundResource(R.color.text);
            cardLLL.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);

            // A dark status bar uses light icons, hence statusBarDarkFont(false).
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else {
            // Light palette: white header and bottom bar, with dark names and grey secondary text.
            re.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            name.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            oldPrice.setTextColor(getResources().getColor(R.color.colorgrytext));
            num.setTextColor(getResources().getColor(R.color.colorgrytext));
            people.setTextColor(getResources().getColor(R.color.colorgrytext));
            text.setTextColor(getResources().getColor(R.color.colorgrytext));
            carNum.setTextColor(getResources().getColor(R.color.colorgrytext));
            bottomRe.setBackgroundResource(R.color.white);

            cardLL.setBackgroundResource(R.color.white);
            cardLLL.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .navigationBarColor(R.color.colorPrimary)
                    .init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the content view must already be set by then for
        // the view lookups to succeed.
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes both the detail and, through it, the cart badge
        // after returning from the cart or order screens.
        initData();
    }

    /**
     * Fetches the cart list and shows its entry count on the carNum badge. A null or empty list
     * hides the badge instead.
     */
    private void getCarNum(){
        NetUtils.getInstance().carList(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg))
                    ToastUtil.showToast(getApplicationContext(),msg);
                // Codes "2", "4" and "5" delete two stored preference keys, clear the saved user,
                // broadcast LOGIN_OUT, and replace this screen with the login screen. Any other
                // code only shows the message, when there is one.
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    SpUtil.delete(getApplicationContext(),"showPlayer");
                    SpUtil.delete(getApplicationContext(),"showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                // For example, a response with three CarInfo entries makes the badge visible with
                // the text "3".
                List modelList = model.getModelList();
                if (modelList!=null&&modelList.size()>0){
                    carNum.setVisibility(View.VISIBLE);
                    carNum.setText(modelList.size()+"");
                }else {
                    carNum.setVisibility(View.GONE);
                }
                // The event is posted after every successful response, including one that hid the
                // badge.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCARNUM));
            }
        },CarInfo.class);
    }
    @Override
    public void initData() {
        // If the extra is missing, goodsId is null and is passed to the request as it is.
        String goodsId = getIntent().getStringExtra("goodsId");
        catName = getIntent().getStringExtra("catName");
        NetUtils.getInstance().getVideoProjectDetail(goodsId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String msg) {
                if (!TextUtils.isEmpty(msg))
                    ToastUtil.showToast(getApplicationContext(),msg);
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }

            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                // The model is cast to ProjectDetail because that class was passed to the request.
                // A null model leaves every view unchanged and skips the cart refresh.
                info = (ProjectDetail) model.getModel();
                if (info != null){
                    image.setImageURI(info.getGoodsThumb());
                    title.setText(info.getGoodsName());
                    name.setText(info.getGoodsName());
                    content.setText(info.getAdsDesc());
                    // The headline and struck-through prices come from the first TcBean entry, the
                    // same entry the popup preselects.
                    price.setText("￥"+info.getTc().get(0).getPrice()+"起");
                    oldPrice.setText("原价"+info.getTc().get(0).getMarkePrice());

                    // Both lines are filled only when ext has at least two entries. With one entry
                    // or none, num and people keep their earlier text.
                    if (info.getExt().size()>1){
                        num.setText(info.getExt().get(0));
                        people.setText(info.getExt().get(1));
                    }
                    List<String> list = info.getImages();
                    if (list!=null&&list.size()>0){
                        shopDetailLL.setVisibility(View.VISIBLE);
                        // appendAll replaces the images on each successful load; initData runs on every
                        // onResume.
                        imageAdapter.appendAll(list);
                    }else {
                        shopDetailLL.setVisibility(View.GONE);
                    }

                    // The cart count is requested only once the detail has loaded, so a failed
                    // detail load never updates the badge.
                    getCarNum();
                }
            }
        },ProjectDetail.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_project_detail;
    }

    @Override
    public void setViews() {
        // The adapter starts with null data and receives the image list later, in initData's
        // success callback.
        imageAdapter = new ImageAdapter(this,null);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(imageAdapter);
        // setFlags replaces all paint flags with just strike-through and anti-aliasing, which
        // draws the old price crossed out.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling turned off, the image list does not take part in nested scroll
        // handling.
        recyclerView.setNestedScrollingEnabled(false);
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @OnClick({R.id.back_img, R.id.buyNow, R.id.addCar,R.id.message_re})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.buyNow:
                if (info != null)
                showPop(0);
                break;

            case R.id.addCar:
                if (info != null)
                showPop(1);
                break;
            case R.id.message_re:
                startActivity(new Intent(this,CarListActivity.class));
                break;

        }
    }

    /**
     * Builds a bottom popup where the user picks one TcBean option, then acts on type. Mode 0
     * opens the order screen for the selected option, and any other value adds it to the cart.
     */
    private void showPop(final int type) {
        View popView = View.inflate(getApplicationContext(), R.layout.video_gg
                , null);
        RecyclerView popRecyclerView = popView.findViewById(R.id.recyclerview);
        LinearLayout layout = popView.findViewById(R.id.ll);
        ImageView closeImage = popView.findViewById(R.id.close);
        SimpleDraweeView popImage = popView.findViewById(R.id.image1);
        TextView popPrice = popView.findViewById(R.id.price);
        TextView popContent = popView.findViewById(R.id.content);
        TextView popText = popView.findViewById(R.id.text);
        TextView sureButton = popView.findViewById(R.id.sure);

        // The popup header starts with the first entry's price, matching the option preselected
        // below.
        popImage.setImageURI(info.getGoodsThumb());
        popPrice.setText("￥"+info.getTc().get(0).getPrice()+"起");
        popContent.setText(info.getGoodsName());
        if (MyApplication.getInstance().isDarkTheme()){
            popContent.setTextColor(getResources().getColor(R.color.searchhead));
            popText.setTextColor(getResources().getColor(R.color.searchhead));
            layout.setBackgroundResource(R.drawable.corner95);
        }else {
            popContent.setTextColor(getResources().getColor(R.color.dark));
            popText.setTextColor(getResources().getColor(R.color.dark));
            layout.setBackgroundResource(R.drawable.corner8);
        }

        // The popup spans the full width and sits at the bottom. Focus, outside touch and a
        // background drawable together let a tap outside it, or the back key, dismiss it.
        final PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.25 alpha while the popup is showing. The dismiss listener
        // restores 1, and every exit path (close, confirm, outside tap) runs through it.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The options appear in a three-column grid.
        final TCAdapter tcAdapter = new TCAdapter(this, null);
        popRecyclerView.setAdapter(tcAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        popRecyclerView.setLayoutManager(manager);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The flags are reset on the shared list held by info, so each opening forgets the earlier
        // choice and marks only entry 0. For example, with three entries and entry 2 selected
        // before, after this loop only entry 0 is selected.
        final List<TcBean> tc = info.getTc();
        for (int i = 0; i < tc.size(); i++) {
            tc.get(i).setSelect(false);
        }
        tc.get(0).setSelect(true);
        tcAdapter.appendAll(tc);
        tcAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                for (int i = 0; i < list.size(); i++) {
                    TcBean tcBean = (TcBean) list.get(i);
                    tcBean.setSelect(false);
                }
                TcBean tcBean = (TcBean) list.get(position);
                tcBean.setSelect(true);
                info.setTc(list);
                popPrice.setText("￥"+tcBean.getPrice());
                tcAdapter.notifyDataSetChanged();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Closes the popup first, then acts on the mode chosen by the button that opened it.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (type == 0) {
//                直接购买
                    for (int i = 0; i < info.getTc().size(); i++) {
                        TcBean tcBean = info.getTc().get(i);
                        if (tcBean.isSelect()) {
                            goSureOrder(info, info.getTc().get(i));
                        }
                    }
                } else {
//                加入购物车
                    add();
                }
            }
        });
    }

    /**
     * Wraps the product and the chosen TcBean in a one-item GoodsBean list and opens
     * SureOrderV1Activity with it. The date, key and both prices come from the option, and the
     * name, id and thumbnail come from the product.
     */
    private void goSureOrder(ProjectDetail projectDetail, TcBean tcBean) {
        ArrayList<GoodsBean> beanArrayList = new ArrayList<>();
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setCatName(catName);
        goodsBean.setGoodsThumb(projectDetail.getGoodsThumb());
        goodsBean.setGoodsDay(tcBean.getDate());
        goodsBean.setKey(tcBean.getKey());
        goodsBean.setGoodsId(projectDetail.getGoodsId());
        goodsBean.setGoodsName(projectDetail.getGoodsName());
        goodsBean.setMarkePrice(tcBean.getMarkePrice());
        goodsBean.setGoodsPrice(tcBean.getPrice());
        beanArrayList.add(goodsBean);
        Intent intent = new Intent(getApplicationContext(), SureOrderV1Activity.class);
        // The ArrayList is sent as a Serializable extra, so GoodsBean must itself be serializable
        // for the intent to be delivered.
        intent.putExtra("Goods",beanArrayList);
        // Two description strings held by the application are passed along unchanged for the order
        // screen.
        intent.putExtra("isPassDesc", MyApplication.getInstance().getIsPassDesc());
        intent.putExtra("unPassDesc", MyApplication.getInstance().getUnPassDesc());
        startActivity(intent);
    }

    /**
     * Sets the alpha of the whole activity window: 0.25 while the popup is open and 1 to restore
     * it.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Posts the selected option and the product fields to the cart endpoint. On success it shows a
     * toast and refreshes the cart badge through getCarNum.
     */
    private void add() {
        List<TcBean> tcBeans = info.getTc();
        String key = "";
        for (int i = 0; i < tcBeans.size(); i++) {
            TcBean tcBean = tcBeans.get(i);
            // The key stays "" when no entry is selected. If several were selected, the last one
            // would win.
            if (tcBean.isSelect()) {
                // Concatenating with "" turns the key into a String, whatever type getKey returns.
                key = ""+tcBean.getKey();
            }
        }
        NetUtils.getInstance().addCart(key, info.getGoodsId(), info.getGoodsName(),
                info.getGoodsThumb(), info.getGoodsType(),
                catName, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String data, String msg) {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getApplicationContext(),msg);
                        // The same logout codes as in getCarNum apply, but this path leaves the
                        // two stored preference keys in place.
                        if (TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String data, ResultModel model) {
                        ToastUtil.showToast(getApplicationContext(),"成功加入购物车");
                        // Re-querying the cart makes the badge show the new count, and getCarNum
                        // posts NOTIFYCARNUM so other listeners can update too.
                        getCarNum();
                    }
                },String.class);
    }





}
