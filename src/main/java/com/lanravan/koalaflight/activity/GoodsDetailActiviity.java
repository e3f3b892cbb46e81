/*
 * Shows a product detail page and lets the user buy it or add it to the cart. On every resume it
 * fetches the detail for the goodsId and gp_id intent extras, fills the header, prices, promotion
 * buttons and image list, and then loads the cart count. Buy now and add to cart open a bottom
 * popup that lists the tc packages. Its confirm button either builds a one-item GoodsBean list and
 * opens the order screen, or posts the selected package to the cart and refreshes the count. The
 * loaded ProjectDetail in info is shared state, and the select flags on its tc list carry the
 * popup's choice to add and goSureOrder.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Paint;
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
import com.lanravan.koalaflight.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

/**
 * The loaded detail and the category name from the intent are kept between callbacks. Both feed
 * the cart request and the order screen.
 */
public class GoodsDetailActiviity extends BaseActivity {

    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.shopDetailLL)
    LCardView shopDetailLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.car_image)
    ImageView carImage;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.message_re)
    RelativeLayout messageRe;
    @BindView(R.id.addCar)
    TextView addCar;
    @BindView(R.id.buyNow)
    TextView buyNow;

    @BindView(R.id.promotion_btn)
    TextView promotion_btn;

    @BindView(R.id.group_promotion_btn)
    TextView group_promotion_btn;
    /**
     * Created empty in setViews and filled with the detail images in the success callback of
     * initData.
     */
    private ImageAdapter imageAdapter;

    /**
     * Stays null until the first detail request succeeds, so the buy and add-to-cart clicks check
     * it before opening the popup.
     */
    private ProjectDetail info;
    /**
     * Read again from the intent on each initData, then passed to addCart and copied into the
     * GoodsBean sent to the order screen.
     */
    private String catName;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Starts with a white status bar and dark icons. initView later re-inits the bars to match
        // the current theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // initData runs on every resume, not once in onCreate, so the detail and the cart badge
        // refresh after returning from the cart or order screens.
        initData();
    }

    @Override
    public void initData() {
        String goodsId=getIntent().getStringExtra("goodsId");
        String gp_id=getIntent().getStringExtra("gp_id");

        catName=getIntent().getStringExtra("catName");
        // The current time goes with every request, and the response model is parsed as a
        // ProjectDetail.
        NetUtils.getInstance().getVideoProjectDetail(goodsId,gp_id, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String detail) {
                if (!TextUtils.isEmpty(detail)) {
                    ToastUtil.showToast(getApplicationContext(), detail);
                }
                // Codes 2, 4 or 5 end the session: the saved user is cleared, LOGIN_OUT is posted,
                // this screen finishes and the login screen opens. The add and getCarNum handlers
                // follow the same pattern.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                info = (ProjectDetail) resultModel.getModel();
                if (info != null) {
                    image.setImageURI(info.getGoodsThumb());
                    title.setText(info.getGoodsName());
                    name.setText(info.getGoodsName());
                    content.setText(info.getAdsDesc());
                    // All three visible prices come from the first tc package, which is shown as
                    // the starting price. For example, a first package priced 99 shows "￥99" with
                    // a suffix on the price label, and the same number on the buy-alone button.
                    price.setText("￥" + info.getTc().get(0).getPrice() + "起");
                    oldPrice.setText("原价" + info.getTc().get(0).getMarkePrice());
                    buyNow.setText("￥" + info.getTc().get(0).getPrice()+"\n单独购买");
                    // Both promotion buttons show the same promotion price. Only one is visible,
                    // chosen by an exact match on the promotion type string; any other type shows
                    // promotion_btn. INVISIBLE keeps the hidden button's space in the layout.
                    promotion_btn.setText("￥" + info.getPromotion_price() + "\n立即秒杀");
                    group_promotion_btn.setText("￥" + info.getPromotion_price() + "\n拼团购买");
                    if (info.getPromotion_type().equals("拼团")) {
                        promotion_btn.setVisibility(View.INVISIBLE);
                        group_promotion_btn.setVisibility(View.VISIBLE);
                    } else {
                        promotion_btn.setVisibility(View.VISIBLE);
                        group_promotion_btn.setVisibility(View.INVISIBLE);
                    }

                    // Needs at least two ext entries. With zero or one, both labels keep their
                    // previous text.
                    if (info.getExt().size() > 1) {
                        num.setText(info.getExt().get(0));
                        people.setText(info.getExt().get(1));
                    }
                    List<String> images = info.getImages();
                    // A null or empty image list hides the whole detail card instead of showing an
                    // empty list.
                    if (images != null && images.size() > 0) {
                        shopDetailLL.setVisibility(View.VISIBLE);
                        imageAdapter.appendAll(images);
                    } else {
                        shopDetailLL.setVisibility(View.GONE);
                    }
                    // The cart badge is refreshed only after a successful detail load.
                    getCarNum();
                }

            }
        }, ProjectDetail.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void setViews() {
        imageAdapter = new ImageAdapter(this, null);
        // A one-span vertical staggered grid, which lays the detail images out as a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(imageAdapter);
        // setFlags replaces all paint flags, so the old price is drawn anti-aliased with a
        // strike-through line.
        oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        initView(MyApplication.getInstance().isDarkTheme());
    }


    /**
     * Applies theme colours to the header, texts and bottom bar, then re-inits ImmersionBar so the
     * bar colours follow the theme instead of the defaults from initImmersionBar.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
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

            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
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
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * Buy now and add to cart do nothing until info has loaded. Both promotion buttons open the
     * same common dialog, anchored on ll.
     */
    @OnClick({R.id.back_img, R.id.buyNow, R.id.addCar, R.id.message_re, R.id.promotion_btn, R.id.group_promotion_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.buyNow:
                if (info!=null){
                    // Type 0 means buy and 1 means add to cart. The popup's confirm listener reads
                    // this value to pick its action.
                    showPop(0);
                }
                break;

            case R.id.addCar:
                if (info!=null){
                    showPop(1);
                }
                break;
            case R.id.message_re:
                Intent intent1 = new Intent(this, CarListActivity.class);
                startActivity(intent1);
                break;

            case R.id.promotion_btn:
                Tools.showAppDialogOfCommon(ll, this, "1", "dialog_view20", "1");
                break;
            case R.id.group_promotion_btn:
                Tools.showAppDialogOfCommon(ll, this, "1", "dialog_view20", "1");
                break;
        }
    }

    private void add(){
        // Takes the key of the selected package. If several were selected the last one wins, and
        // if none is selected tcId stays an empty string. showPop always leaves exactly one
        // selected.
        List<TcBean> tc=info.getTc();
        String tcId="";
        for (int i = 0; i < tc.size(); i++) {
            if (tc.get(i).isSelect()){
                tcId=""+tc.get(i).getKey();
            }
        }
        NetUtils.getInstance().addCart(tcId, info.getGoodsId(), info.getGoodsName(), info.getGoodsThumb(), info.getGoodsType(),
                catName, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String message, String detail) {
                        if (!TextUtils.isEmpty(detail)){
                            ToastUtil.showToast(getApplicationContext(),detail);
                        }
                        if (TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String message, ResultModel resultModel) {
                        // On success the badge is reloaded, so the count includes the newly added
                        // item.
                        ToastUtil.showToast(getApplicationContext(),"成功加入购物车");
                        getCarNum();
                    }
                },String.class);
    }

    private void getCarNum() {
        // The badge shows the number of CarInfo entries in the cart. For example, 3 entries shows
        // "3", while a null or empty list hides the badge.
        NetUtils.getInstance().carList(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String message, String detail) {
                if (!TextUtils.isEmpty(detail)) {
                    ToastUtil.showToast(getApplicationContext(), detail);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    // Unlike the other two failure handlers, this one also deletes the showPlayer
                    // and showHomePop preferences before logging out.
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                List<CarInfo> CarInfos = resultModel.getModelList();
                if (CarInfos != null && CarInfos.size() > 0) {
                    carNum.setVisibility(View.VISIBLE);
                    carNum.setText(CarInfos.size() + "");
                } else {
                    carNum.setVisibility(View.GONE);
                }
                // NOTIFYCARNUM is posted on every successful load, whether or not the count
                // changed, so other subscribers can refresh.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCARNUM));
            }
        }, CarInfo.class);
    }

    /**
     * Builds one GoodsBean from the detail and the chosen package. Price, market price, day and
     * key come from the package, while id, name and thumbnail come from the detail. The ArrayList
     * is cast to Serializable to pass it as an extra.
     */
    private void goSureOrder(ProjectDetail projectDetail,TcBean tcBean) {
        List<GoodsBean> goodsBeanList = new ArrayList<>();
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setCatName(catName);
        goodsBean.setGoodsThumb(projectDetail.getGoodsThumb());
        goodsBean.setGoodsDay(tcBean.getDate());
        goodsBean.setKey(tcBean.getKey());
        goodsBean.setGoodsId(projectDetail.getGoodsId());
        goodsBean.setGoodsName(projectDetail.getGoodsName());
        goodsBean.setMarkePrice(tcBean.getMarkePrice());
        goodsBean.setGoodsPrice(tcBean.getPrice());
        goodsBeanList.add(goodsBean);
        Intent intent = new Intent(getApplicationContext(), SureOrderV1Activity.class);
        intent.putExtra("Goods", (Serializable) goodsBeanList);
        // The pass and unpass description values held by the application are forwarded to the
        // order screen.
        intent.putExtra("isPassDesc",MyApplication.getInstance().getIsPassDesc());
        intent.putExtra("unPassDesc",MyApplication.getInstance().getUnPassDesc());
        startActivity(intent);
    }


    /**
     * Builds and shows the package chooser popup. type decides whether confirm opens the order
     * screen (0) or adds to the cart (any other value).
     */
    private void showPop(int type) {
        // The locals recyclerView, ll, image, price, content and text shadow the fields with the
        // same names. Every change in this method therefore targets the popup's views, not the
        // page.
        View pop_view = View.inflate(getApplicationContext(), R.layout.video_gg, null);

        RecyclerView recyclerView=pop_view.findViewById(R.id.recyclerview);

        LinearLayout ll=pop_view.findViewById(R.id.ll);
        final ImageView close=pop_view.findViewById(R.id.close);
        SimpleDraweeView image=pop_view.findViewById(R.id.image1);
        final TextView price=pop_view.findViewById(R.id.price);
        TextView content=pop_view.findViewById(R.id.content);
        TextView text=pop_view.findViewById(R.id.text);
        image.setImageURI(info.getGoodsThumb());
        // The popup starts with the first package's price plus the suffix. Clicking an item
        // replaces it with the plain price of that package.
        price.setText("￥"+info.getTc().get(0).getPrice()+"起");
        content.setText(info.getGoodsName());
        TextView sure=pop_view.findViewById(R.id.sure);
        if (MyApplication.getInstance().isDarkTheme()){
            content.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner95);
        }else {
            content.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner8);
        }
        // Focusable and outside-touchable, with a background drawable set, so a touch outside the
        // popup or the back key dismisses it.
        final PopupWindow popupWindow=new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is used because the local ll belongs to the popup. The popup is anchored to the
        // page's root area at the bottom.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM,0,0);
        // Dims the page to 25% opacity. The dismiss listener below restores it to 1.
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TCAdapter tcAdapter=new TCAdapter(this,null);
        recyclerView.setAdapter(tcAdapter);
        // Packages are laid out in a three-column vertical grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Every opening resets the selection to the first package, whatever was picked before.
        // These are info's own TcBean objects, so the flags are what add and goSureOrder later
        // read.
        List<TcBean> tcBeans=info.getTc();
        for (int i = 0; i < tcBeans.size(); i++) {
            tcBeans.get(i).setSelect(false);
        }
        tcBeans.get(0).setSelect(true);
        tcAdapter.appendAll(tcBeans);
        tcAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List modelList, int position) {
                // Clears every flag and then sets the clicked one, so exactly one package is
                // selected at a time.
                for (int i = 0; i < modelList.size(); i++) {
                    ((TcBean)modelList.get(i)).setSelect(false);
            }
                TcBean tcBean= (TcBean) modelList.get(position);
                tcBean.setSelect(true);
                // Writes the adapter's list back into info, so the confirm action sees the current
                // selection.
                info.setTc(modelList);
                price.setText("￥"+tcBean.getPrice());
                tcAdapter.notifyDataSetChanged();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Confirm dismisses the popup first, then acts on the selected package according to type.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (type==0){
                    // Exactly one package is selected here, so goSureOrder runs once.
                    for (int i = 0; i < info.getTc().size(); i++) {
                        if (info.getTc().get(i).isSelect()){
                            goSureOrder(info,info.getTc().get(i));
                        }
                    }
                }else {
                    add();
                }

            }
        });


    }

    // 设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window. 0.25 dims the page behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
