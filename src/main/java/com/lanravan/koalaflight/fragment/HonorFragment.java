/*
 * Loads a signed web page into a WebView and lets that page call back into native screens through
 * a JavaScript bridge. setViews builds the page address from the current project, the time and the
 * user's token, signs it with RSAUtils, and registers HonorJsInterface under the name "android".
 * The page can open a goods popup and the order screen, goods details, the cart, the login screen,
 * app dialogs and a coin-task page, and it can switch pull-to-refresh on or off. After each
 * finished load, and whenever the fragment's visibility changes, callInitJS pushes screen metrics
 * and the theme into the page through themeChange. The file-chooser callbacks store a pending
 * ValueCallback; showOptions, onActivityResult, the permission flow and restoreUploadMsg then
 * deliver a value to it, or null when there is no file.
 */
package com.lanravan.koalaflight.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.CarListActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectDetailActiviity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.activity.SureOrderV1Activity;
import com.lanravan.koalaflight.adapter.TCAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.FullScreenCommonWebV1Activity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.base.MyWebChomeClient;
import com.lanravan.koalaflight.base.ObservableScrollWebView;
import com.lanravan.koalaflight.bean.CarInfo;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.ExamFirstInfo;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.TcBean;
import com.lanravan.koalaflight.bean.VideoProject;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.PermissionUtil;
import com.lanravan.koalaflight.utils.RSAUtils;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OpenFileChooserCallBack, so whoever receives a web file-input request can hand its
 * callback to this fragment. This fragment then owns the callback until it is answered.
 */
public class HonorFragment extends BaseFragment implements MyWebChomeClient.OpenFileChooserCallBack {

    //打开系统拍照, 并加载到WebView
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    //从系统相册中选取图片，并加载到WebView
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    //权限请求CODE, 用于6.0系统以上的权限动态申请
    private static final int P_CODE_PERMISSIONS = 101;

    /**
     * Pending callback from the single-Uri chooser path. It is answered with null by
     * restoreUploadMsg or by a non-OK result. A successful pick is delivered only through
     * mUploadMsgForAndroid5.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending callback from the array-form chooser path. onActivityResult delivers the picked file
     * here as a one-element array, or null, and then clears the field.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;


    /**
     * The WebView sits inside this layout. The refresh gesture reloads the page, onProgressChanged
     * drives the spinner, and setTopStatus from the page turns the gesture on or off.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.baseweb_webview)
    ObservableScrollWebView mWebView;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.head_view)
    LinearLayout headView;


    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    /**
     * Anchor view that every popup in this fragment passes to showAtLocation. Only its window
     * token matters, because the popups are positioned by gravity.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Set by initView, and overwritten from the static MyApplication.isDark on each callInitJS
     * call. The page therefore always receives the application-wide theme, not whatever value was
     * stored here earlier.
     */
    private boolean isDark;
    /**
     * Replaced in setViews with the signed honor-roll address. onHiddenChanged loads it again
     * after an offline page has been shown or a refresh flag has been set.
     */
    private String url = "https://www.baidu.com/";
    private String title = "";
    /**
     * Only when this equals "1" does setViews fetch the exam data. It starts as "0".
     */
    private String validate_order = "0";

    /**
     * Intent last used to start the gallery or camera. onActivityResult passes it to
     * ImageUtil.retrievePath together with the result intent to resolve the image path.
     */
    private Intent mSourceIntent;

    List<ExamBean> examBeanList = null;


    /**
     * Becomes true on the first onPageFinished. Until then onHiddenChanged does nothing, so it
     * cannot run script or reload before the first load has completed.
     */
    private boolean isLoadWeb;

    @Override
    public void initData() {

    }


    /**
     * Wires the WebView in this order: event bus, bridge, WebViewClient, settings, refresh and
     * progress handling, then the load itself, then the back-navigation handlers. The client and
     * the bridge are in place before loadUrl runs, so the first page's callbacks and its calls
     * into native code are already handled.
     */
    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so the check lets setViews run
        // again without crashing. onDestroy performs the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no logged-in user the token stays empty, but the request is still built and signed,
        // so the page loads without a user.
        String token = "";
        if (MyApplication.getInstance().user != null) {
            token = MyApplication.getInstance().user.getToken();
        }
        // The param value is the JSON built from the category id, the question type, an empty
        // field, the current time and the token. The sign value is the RSA signature of that same
        // string, so both values must come from the one temp instance.
        String temp = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
        url = NetUtils.getInstance().h5Url("api/honor_roll/m_honor_roll_index") + "?param=" + temp + "&sign=" + RSAUtils.sign(temp);
        // Only methods marked @JavascriptInterface are reachable from page script. The page calls
        // them as members of window.android.
        mWebView.addJavascriptInterface(new HonorJsInterface(getContext(), getActivity()), "android");
        mWebView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before callInitJS, and callInitJS runs on every finished load.
                // That includes reloads and the bundled offline page, so the theme and metrics are
                // pushed again after each of them.
                isLoadWeb = true;
                callInitJS();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("|||||||||||||||| onReceivedError", request.getUrl() + ":" + error.getDescription() + ":" + error.getErrorCode());
                // Only a main-frame failure of one of the listed network or file kinds replaces
                // the whole page with the bundled no_network.html and shows the offline toast.
                // Failed images or scripts leave the page in place.
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_TIMEOUT || error.getErrorCode() == ERROR_HOST_LOOKUP
                        || error.getErrorCode() == ERROR_CONNECT || error.getErrorCode() == ERROR_IO
                        || error.getErrorCode() == ERROR_FAILED_SSL_HANDSHAKE || error.getErrorCode() == ERROR_FILE_NOT_FOUND
                )) {
                    view.loadUrl("file:///android_asset/no_network.html");
                    Toast.makeText(getActivity(), "网络不可用，请检查网络连接", Toast.LENGTH_SHORT).show();
                }

                // A separate check that is not limited to the main frame. A DNS, connect or
                // timeout failure for any request whose URL contains "/shop_v1/" replaces the
                // content with Tools.errorHTML, even if the first branch has just run.
                int code = error.getErrorCode();
                if (code == ERROR_HOST_LOOKUP
                        || code == ERROR_CONNECT
                        || code == ERROR_TIMEOUT) {
                    String url = request.getUrl() != null ? request.getUrl().toString() : "";
                    if (url.contains("/shop_v1/")) {
                        view.loadData(Tools.errorHTML, "text/html", "UTF-8");
                    }
                }
            }

            // A URL with one of the listed external schemes is passed to the system as ACTION_VIEW
            // and the method returns true. If no app handles it, startActivity throws, and
            // returning false lets the WebView take over. Every other URL is loaded explicitly in
            // this same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());

                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                            || url.startsWith("tel:")//电话
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }
                // Returning true after this loadUrl cancels the original navigation, so only this
                // load runs. Links therefore never leave the app for the listed web schemes.
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, and the load never proceeds past it.
                // When this is a main-frame load, onReceivedError may then show the offline page.
                handler.cancel();
            }
        });


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setBuiltInZoomControls(false);  //不能缩放

        // Location permission data is stored in the app-private "database" directory, which this
        // call creates if it is missing.
        webSettings.setGeolocationDatabasePath(getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationEnabled(true);
        //允许使用js定位
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        // Lets page script open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //javascript window.open生效
        // Both spinner colors are the same app_color, so the refresh indicator shows a single
        // color.
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.app_color, null), getResources().getColor(R.color.app_color, null));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads whatever page is currently shown, which may be a page reached by
                // navigation rather than the original url.
                mWebView.reload();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // At 100 the spinner hides. Below 100 it is switched on unless it is already
                    // showing, so loads that the gesture did not start also show it. Any
                    // exception, for example after the view has been torn down, is logged through
                    // Tools.commonUploadlog instead of crashing.
                    if (newProgress == 100) {
                        // 网页加载完成
                        swipeLayout.setRefreshing(false);// 隐藏刷新进度
                    } else {
                        if (!swipeLayout.isRefreshing()) {// 如果在刷新就不做处理
                            swipeLayout.setRefreshing(true);// 显示进度条
                        }
                    }
                } catch (Exception e) {
                    Tools.commonUploadlog("光荣榜初始化异常：" + e.getMessage());
                }
            }
        });

        //webview加载 URL
        mWebView.clearCache(true);
        // DOM storage gives the page localStorage. Mixed-content mode lets an https page load http
        // subresources.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }

        // The key listener only sees events while the WebView has focus. The back key steps
        // through the WebView history. When there is no history it returns false, so the host
        // activity handles back as usual.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });

        // The header back button only steps through the WebView history and does nothing on the
        // first page.
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        });

        // Exam data is fetched only for the "1" mode. That request shows a wait dialog and may
        // open popups or the login screen; see getExamFirstData.
        if (validate_order.equals("1")) {
            getExamFirstData();
        }
    }

    /**
     * A TimerTask whose only job is to dismiss the shared wait dialog. If scheduled on a Timer,
     * run executes on that timer's thread.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {

            Tools.dismissWaitDialog();

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in setViews, so events are not delivered to a fragment that has
        // been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    class HonorJsInterface {

        /**
         * Context and activity as they were when setViews created the bridge. setTopStatus uses
         * activity, while other methods call getActivity() anew.
         */
        private Context context;
        private Activity activity;

        public HonorJsInterface(Context context, Activity cc) {
            this.context = context;
            this.activity = cc;
        }


        /**
         * Builds a one-item order list. The thumbnail, id and name come from the goods; the
         * category comes from the project; the date, key and both prices come from the chosen tc
         * entry. The list and the two pass/unpass descriptions from MyApplication are sent to
         * SureOrderV1Activity.
         */
        private void startOrder(VideoProject.ListsBean bean, TcBean tcBean, VideoProject project) {
            ArrayList<GoodsBean> mybeans = new ArrayList<>();

            GoodsBean mybean = new GoodsBean();
            mybean.setGoodsThumb(bean.getGoodsThumb());
            mybean.setCatName(project.getCatName());
            mybean.setGoodsDay(tcBean.getDate());
            mybean.setKey(tcBean.getKey());
            mybean.setGoodsId(bean.getGoodsId());
            mybean.setGoodsName(bean.getGoodsName());
            mybean.setMarkePrice(tcBean.getMarkePrice());
            mybean.setGoodsPrice(tcBean.getPrice());
            mybeans.add(mybean);

            Intent intent = new Intent(context, SureOrderV1Activity.class);
            intent.putExtra("Goods", mybeans);
            intent.putExtra("isPassDesc", MyApplication.getInstance().getIsPassDesc());
            intent.putExtra("unPassDesc", MyApplication.getInstance().getUnPassDesc());
            context.startActivity(intent);
        }

        /**
         * 商品弹窗
         *
         * @param bean
         */
        private void showGoodsPopup(VideoProject.ListsBean bean, VideoProject project) {
            // With no tc entries there is no price to show and nothing to select, so no popup is
            // built. Going on would fail at tc.get(0).
            if (bean.getTc().isEmpty()) {
                return;
            }
            View view = View.inflate(context, R.layout.video_gg, null);
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
            TextView text = (TextView) view.findViewById(R.id.text);
            RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
            ImageView close = (ImageView) view.findViewById(R.id.close);
            SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.image1);
            TextView pricettv = (TextView) view.findViewById(R.id.price);
            TextView content = (TextView) view.findViewById(R.id.content);
            TextView sure = (TextView) view.findViewById(R.id.sure);
            // Text colors and the background shape follow the application's dark-theme flag, not
            // the isDark field.
            if (MyApplication.getInstance().isDarkTheme()) {
                content.setTextColor(context.getResources().getColor(R.color.searchhead));
                text.setTextColor(context.getResources().getColor(R.color.searchhead));
                ll.setBackgroundResource(R.drawable.corner95);
            } else {
                content.setTextColor(context.getResources().getColor(R.color.dark));
                text.setTextColor(context.getResources().getColor(R.color.dark));
                ll.setBackgroundResource(R.drawable.corner8);
            }
            image.setImageURI(bean.getGoodsThumb());
            // The opening price is the first tc entry's price followed by "起". For entries priced
            // "99" and "199" this shows "￥99起". Tapping the second entry changes the text to
            // "￥199", without the suffix.
            pricettv.setText("￥" + bean.getTc().get(0).getPrice() + "起");
            content.setText(bean.getGoodsName());

            // Full width and content height. Outside-touchable and focusable, together with a
            // background drawable, let an outside tap or the back key dismiss the popup.
            PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.Animation_Bottom);// 动画样式
            popupWindow.setOutsideTouchable(true);// 设置外部可点击
            popupWindow.setFocusable(true);//设置焦点
            popupWindow.setBackgroundDrawable(new BitmapDrawable());// 去除XOff效果

            // Shown at the bottom of the screen through the fragment's ll. The window is dimmed to
            // 0.25 alpha, and the dismiss listener restores 1.0 however the popup closes.
            popupWindow.showAtLocation(HonorFragment.this.ll, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(.25f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });
            // The adapter starts empty and is filled by appendAll. The grid uses three vertical
            // columns, one cell per tc entry.
            TCAdapter adapter = new TCAdapter(getActivity(), null);
            recyclerview.setAdapter(adapter);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerview.setLayoutManager(staggeredGridLayoutManager);
            List<TcBean> tcBeans = bean.getTc();
            // Every flag is cleared and then the first entry is selected, so exactly one entry
            // starts selected and it matches the price shown at first.
            for (int i = 0; i < tcBeans.size(); i++) {
                tcBeans.get(i).setSelect(false);
            }
            tcBeans.get(0).setSelect(true);
            adapter.appendAll(tcBeans);
            adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, List list, int position) {
                    // Keeps a single selection: all flags are cleared, then the tapped entry is
                    // set and the price label updates. The sure handler reads these flags from
                    // bean.getTc(), so it depends on the adapter holding the same TcBean objects.
                    for (int i = 0; i < list.size(); i++) {
                        ((TcBean) list.get(i)).setSelect(false);
                    }
                    TcBean bean = (TcBean) list.get(position);
                    bean.setSelect(true);
                    pricettv.setText("￥" + bean.getPrice());
                    adapter.notifyDataSetChanged();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // Dismisses first, which restores the window alpha. It then starts an order for the
            // selected entry; the click handler keeps exactly one flag set, so normally exactly
            // one order screen opens.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();

                    for (int i = 0; i < bean.getTc().size(); i++) {
                        if (bean.getTc().get(i).isSelect()) {
                            startOrder(bean, bean.getTc().get(i), project);
                        }
                    }
                }
            });
        }

        /**
         * Called from the page with a goods JSON. goodsTypeName becomes the project category.
         * goodsId, goodsName and goodsThumb fill the goods, with the thumb defaulting to "". Each
         * element of the "tc" array becomes a TcBean, with key read through optInt, so a missing
         * key gives 0. For {"goodsId":"7","tc":[{"price":"99","key":1}]} one TcBean results with
         * price "99" and key 1. If "tc" is missing, optJSONArray returns null and the loop throws;
         * the exception lands in the catch below.
         */
        @JavascriptInterface
        public void doGoodsBuy(String json, String goodsName) {
            try {
                JSONObject object = new JSONObject(json);
                VideoProject.ListsBean bean = new VideoProject.ListsBean();
                VideoProject project = new VideoProject();
                Log.e("json -------------- ", json);
                project.setCatName(object.optString("goodsTypeName"));
                bean.setGoodsId(object.optString("goodsId"));
                bean.setGoodsName(object.optString("goodsName"));
                bean.setGoodsThumb(object.optString("goodsThumb", ""));
                Log.e("json -------------- ", object.optString("goodsThumb"));
                ArrayList<TcBean> tcs = new ArrayList<>();

                JSONArray array = object.optJSONArray("tc");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object1 = array.getJSONObject(i);
                    TcBean tcBean = new TcBean();
                    tcBean.setDate(object1.optString("date"));
                    tcBean.setKey(object1.optInt("key"));
                    tcBean.setMarkePrice(object1.optString("markePrice"));
                    tcBean.setPrice(object1.optString("price"));
                    tcBean.setIosPrice(object1.optString("iosPrice"));
                    tcBean.setIosMarkePrice(object1.optString("iosMarkePrice"));
                    tcs.add(tcBean);
                }
                bean.setTc(tcs);
                // Parsing runs on the bridge thread. Only building and showing the popup is posted
                // to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showGoodsPopup(bean, project);

                    }
                });

            } catch (Exception e) {
                // Any parse failure, including invalid JSON or a missing tc array, is reported
                // through showToast.
                e.printStackTrace();
                showToast("数据解析异常！");
            }
        }

        /**
         * Opens the goods detail screen with goodsId and with the category from goodsTypeName. An
         * optString of a missing key yields "", so an incomplete JSON still opens the screen with
         * empty extras.
         */
        @JavascriptInterface
        public void doGoodsInfo(String json) {
            try {
                JSONObject object = new JSONObject(json);
                Intent intent = new Intent(getContext(), ProjectDetailActiviity.class);
                intent.putExtra("goodsId", object.optString("goodsId"));
                intent.putExtra("catName", object.optString("goodsTypeName"));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据解析异常！");
            }


        }

        /**
         * Only pageType "gainCoin" is acted on; other types return without effect. The coin-task
         * page receives a freshly signed param built the same way as in setViews. It opens full
         * screen with themeChange as its initial script, and the script's arguments are catId,
         * questionType and '1' for dark or '' for light. For catId 12, question type 3 in dark
         * mode, the argument is '12','3','1'.
         */
        @JavascriptInterface
        public void jumpTo(String pageType, String param) {
            if (pageType.equals("gainCoin")) {
                String token = "";
                if (MyApplication.getInstance().user != null) {
                    token = MyApplication.getInstance().user.getToken();
                }
                String temp = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
                String sign = RSAUtils.sign(temp);
                Intent intent = new Intent(getActivity(), FullScreenCommonWebV1Activity.class);
                intent.putExtra("url", NetUtils.getInstance().h5Url("api/honor_roll/m_coin_task_index") + "?param=" + temp + "&sign=" + sign);
                intent.putExtra("title", "");
                intent.putExtra("validate_order", "0");
                intent.putExtra("iniScript_name", "themeChange");
                if (MyApplication.getInstance().isDarkTheme()) {
                    intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "','1'");
                } else {
                    intent.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "',''");
                }
                intent.putExtra("ini_bg", true);
                getActivity().startActivity(intent);
            }

        }

        /**
         * Called by the page when it reports that the login has expired. It shows the page's text,
         * clears the saved user, broadcasts LOGIN_OUT and opens the login screen. This is the same
         * sequence the exam request runs for codes 2, 4 and 5.
         */
        @JavascriptInterface
        public void loginInvalid(String text) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();

            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

        /**
         * Opens the cart list screen.
         */
        @JavascriptInterface
        public void doCartInfo(String json) {
            startActivity(new Intent(getActivity(), CarListActivity.class));
        }

        /**
         * The status string is parsed as a decimal. A value above 5 disables pull-to-refresh and
         * anything else enables it: "12.5" disables, while "5" enables because compareTo returns
         * 0. A non-numeric string throws NumberFormatException before any UI work is posted.
         */
        @JavascriptInterface
        public void setTopStatus(String status) {
            Log.e("aaaa ||||||||||||||| setTopStatus ", status);
            BigDecimal big = new BigDecimal(status);
            //如果返回的状态大于5 就代表不可下拉，否则可下拉
            if (big.compareTo(new BigDecimal("5")) > 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // setEnabled is called only when the state actually changes. The change
                        // runs on the UI thread because the bridge thread must not touch views.
                        if (swipeLayout.isEnabled()) {
                            swipeLayout.setEnabled(false);
                        }
                    }
                });
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!swipeLayout.isEnabled()) {
                            swipeLayout.setEnabled(true);
                        }
                    }
                });
            }
        }

        /**
         * Builds the common-dialog param from the category id, the question type, the page's
         * dialog_code, the time, the token and "0". It signs the param and shows the result
         * through Tools.showAppDialog on the UI thread, anchored to rootView.
         */
        @JavascriptInterface
        public void showAppDialog(String tpe, String dialog_code) {
            String token = "";
            if (MyApplication.getInstance().user != null) {
                token = MyApplication.getInstance().user.getToken();
            }
            String temp = NetUtils.getInstance().MapToJsonMixedCommonDialogH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(),
                    dialog_code, DateUtil.getCurrentTime(), token, "0");
            String url = NetUtils.getInstance().h5Url("api/common_dialog/dialog_view") + "?param=" + temp + "&sign=" + RSAUtils.sign(temp);
            Runnable uiThread = new Runnable() {
                @Override
                public void run() {
                    Tools.showAppDialog(rootView, getActivity(), url, "");

                }
            };
            getActivity().runOnUiThread(uiThread);

        }

        /**
         * Also used by the catch blocks of doGoodsBuy and doGoodsInfo to report parse errors.
         */
        @JavascriptInterface
        public void showToast(String text) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0.0 to 1.0. Popups pass 0.25 to dim
        // behind themselves and 1.0 on dismiss to restore.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The old-style callback is stored before the choice dialog appears, so that cancelling or
        // refusing a permission can answer it with null.
        mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that the app takes over the chooser and will call
        // filePathCallback later, either with a file or with null.
        mUploadMsgForAndroid5 = filePathCallback;
        showOptions();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow inflation, because @BindView looks the ids up in the returned
        // view. Until this runs, the bound fields are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any non-OK result, such as backing out of the gallery or camera, answers every pending
        // callback with null, so the page's file input is not left waiting. The fields themselves
        // are not cleared here.
        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
            }
            return;
        }
        // Both the gallery result and the camera result resolve a path through
        // ImageUtil.retrievePath, using the launch intent and the result intent. A Uri is built
        // only if the path is non-empty and the file exists; otherwise null is delivered.
        if (requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
            try {
                if (mUploadMsgForAndroid5 == null) {
                    return;
                }
                String imagePath = ImageUtil.retrievePath(getActivity(), mSourceIntent, intent);
                Uri uri = null;
                if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                    uri = android.net.Uri.fromFile(new File(imagePath));
                }
                mUploadMsgForAndroid5.onReceiveValue(uri == null ? null : new Uri[]{uri});
                // Cleared after delivery so that a later cancel or a failure does not answer the
                // same callback a second time.
                mUploadMsgForAndroid5 = null;

            } catch (Exception e) {
                e.printStackTrace();
                // If resolving the path fails, the pending callback is answered with null instead
                // of being left open.
                restoreUploadMsg();
            }
        }
    }

    /**
     * 取消选择时释放上传回调
     */
    private class UploadCancelListener implements DialogInterface.OnCancelListener {
        /**
         * Back or an outside tap cancels the dialog and releases the pending callback with null.
         * Choosing an item only dismisses the dialog, so it does not reach this listener.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    /**
     * 选择照片时先对是否允许对应权限进行判断，如果没有权限则引导用户去设置界面打开权限
     */
    public void showOptions() {
        // Index 0 is the gallery and index 1 the camera. Each path checks runtime permissions on
        // Marshmallow or later before launching. On refusal or failure it answers the callback
        // with null, so after granting the permission the user has to tap the file input again.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setOnCancelListener(new UploadCancelListener());
        builder.setTitle("请选择操作");
        String[] options = {"相册", "拍照"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // 相册
                    // 6.0以上的机器，先判断是否开启相册权限,没开启的引导用户去设置界面开启
                    if (PermissionUtil.isOverMarshmallow()) {
                        // Without read-storage permission the gallery is not opened: the user is
                        // told, the callback is released and all three permissions are requested.
                        if (!PermissionUtil.isPermissionValid(getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(getActivity(), "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }

                    try {
                        // 有权限的情况下直接跳转系统相册进行图片选择
                        mSourceIntent = ImageUtil.choosePicture();
                        // Started from the fragment, so the result comes back to this fragment's
                        // onActivityResult with REQUEST_CODE_PICK_IMAGE. The intent is kept in
                        // mSourceIntent for that step.
                        startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(),
                                "请去\"设置\"中开启本应用的" + "图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                } else {
                    // 拍照
                    if (PermissionUtil.isOverMarshmallow()) {
                        // The camera path needs write-storage permission and then camera
                        // permission, checked in that order. The first one missing stops the flow
                        // and triggers the same request for all three permissions.
                        if (!PermissionUtil.isPermissionValid(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(getActivity(), "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                        if (!PermissionUtil.isPermissionValid(getActivity(),
                                Manifest.permission.CAMERA)) {
                            Toast.makeText(getActivity(), "请去\"设置\"中开启本应用的相机权限", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }

                    try {
                        // The intent is kept in mSourceIntent because onActivityResult passes it
                        // to retrievePath to locate the captured image.
                        mSourceIntent = ImageUtil.takeBigPicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(),
                                "请去\"设置\"中开启本应用的" + "相机和图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * 调起系统权限对话框
     */
    private void requestPermissionsAndroidM() {
        // All three permissions are requested together, whichever check failed, under
        // P_CODE_PERMISSIONS.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        PermissionUtil.requestPermissions(getActivity(), P_CODE_PERMISSIONS, permissionList);
    }

    //防止ValueCallback引起内存泄漏
    private void restoreUploadMsg() {
        // Answers whichever callback is pending with null and clears it. Because of the else-if,
        // only mUploadMsg is released in a call where both are set.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For this fragment's request code, denied permissions are first summarised in a toast.
        // Then any pending callback is released, so the page is not left waiting while the user
        // decides. Other codes go to the superclass.
        switch (requestCode) {
            case P_CODE_PERMISSIONS:
                requestResult(permissions, grantResults);
                //申请权限的结果并不代表最终权限,在后面用到该权限的在做判断
                restoreUploadMsg();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    // 根据申请权限的结果而不同处理
    public void requestResult(String[] permissions, int[] grantResults) {
        //未授予的权限
        ArrayList<String> needPermissionList = new ArrayList<>();
        // Collects the permissions whose result is not PERMISSION_GRANTED, and only on Marshmallow
        // or later, where runtime grants apply.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//未授予
                if (PermissionUtil.isOverMarshmallow()) {
                    needPermissionList.add(permissions[i]);
                }
            }

        }
        if (needPermissionList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < needPermissionList.size(); j++) {
                String permission = needPermissionList.get(j);
                // Both storage permissions map to the same permission_storage string. If both are
                // denied, the label therefore appears twice. Each label is appended after a
                // leading comma.
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    sb.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    sb.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.CAMERA.equals(permission)) {
                    sb.append("," + getString(R.string.permission_camera));
                }
            }

            // substring(1) drops the comma in front of the first label. A storage label S and a
            // camera label C give ",S,C" in the builder and "S,C" in the message.
            String result = "请允许使用\"" + sb.substring(1).toString() + "\"权限, 以正常使用APP的所有功能.";
            Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies dark or light colors to the header, title and back icon, the refresh spinner
     * background, and the system bars through ImmersionBar. Dark mode asks for light status-bar
     * icons; light mode asks for dark ones. The flag is recorded in isDark.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            this.isDark = true;
            headView.setBackgroundResource(R.color.text);

            titleTv.setTextColor(getResources().getColor(R.color.white));

            backImg.setBackgroundResource(R.mipmap.tj_finish);

            swipeLayout.setProgressBackgroundColorSchemeResource(R.color.text);

            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)

                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            this.isDark = false;
            headView.setBackgroundResource(R.color.white);

            titleTv.setTextColor(getResources().getColor(R.color.dark));

            backImg.setBackgroundResource(R.mipmap.material_back);

            swipeLayout.setProgressBackgroundColorSchemeResource(R.color.white);

            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)

                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent's pause and resume calls are paired in onPause and onResume so that
        // analytics sessions follow the fragment's lifecycle.
        MobclickAgent.onPause(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());

    }

    /**
     * Builds a JSON object string with the screen width and height, the status-bar and
     * navigation-bar heights and "platform":"android". It then calls
     * themeChange('catId','questionType','1' or '0','json'). For catId 12, type 3, dark mode and a
     * 1080x2340 screen, the call starts
     * themeChange('12','3','1','{"screen_width":"1080","screen_height":"2340",... The JSON can sit
     * inside single quotes because it contains only double quotes.
     */
    private void callInitJS() {
        isDark = MyApplication.isDark;
        //返回的设备参数字符串，部分页面需要的参数，借助H5页面的初始化JS方法调用，赋值给该页面
        String initString = "{\"screen_width\":\"" + ScreenUtils.getAppScreenWidth() + "\",";
        initString = initString + "\"screen_height\":\"" + ScreenUtils.getAppScreenHeight() + "\",";
        initString = initString + "\"top_h\":\"" + ScreenUtils.getStatusBarHeight() + "\",";
        initString = initString + "\"tab_h\":\"" + ScreenUtils.getNavBarHeight() + "\",";
        initString = initString + "\"platform\":\"android\"";
        initString = initString + "}";
        String platForm = "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "',";
        platForm = platForm + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "',";
        if (isDark) {
            platForm = platForm + "'1',";
        } else {
            platForm = platForm + "'0',";
        }
        platForm = platForm + "'" + initString + "'";


        // The strings are built first, but the script runs only if the WebView is bound.
        if (mWebView == null) {
            return;
        }
        // Passes the function name and the already quoted argument list to
        // CommonJsInterface.executeScript, which runs the script in this WebView.
        CommonJsInterface.executeScript(mWebView, "themeChange", platForm);
    }

    /**
     * 创建图片目录（如不存在）
     */
    private void fixDirPath() {

        // Creates the image directory reported by ImageUtil, including missing parents, when it
        // does not exist yet.
        String dirPath = ImageUtil.getDirPath();
        File file = new File(dirPath);

        if (!file.exists()) {

            file.mkdirs();

        }

    }

    @Override
    public int getRootViewId() {
        // Layout that BaseFragment inflates for this fragment, and that ButterKnife binds in
        // onCreateView.
        return R.layout.shop_web_v1;
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment, but only after the first page
     * has finished. The hidden flag is not checked, so this runs for both transitions.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isLoadWeb) {
            String currentUrl = mWebView.getUrl();
            // A current URL without "http", such as the bundled offline page, is replaced by the
            // original url, but only when the device is connected again. A null URL is left alone.
            if (currentUrl != null && !currentUrl.contains("http") && getActivity() != null && Tools.isConnected(getActivity())) {
                mWebView.loadUrl(url);
            }
            callInitJS();
            // A stored "index_refresh_1" flag triggers a single delayed reload. The flag is
            // deleted first, so the next visibility change will not reload again unless the flag
            // is set once more.
            if (SpUtil.getBooleanSP(getActivity(), "index_refresh_1", false)) {
                Log.e("aaaaaa |||| ", "index_refresh_1");
                SpUtil.delete(getActivity(), "index_refresh_1");
                // The Handler binds to the calling thread's looper, which is the main thread here.
                // The loadUrl and reload run 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl(url);
                        mWebView.reload();
                    }
                }, 1000);
            }
        }
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {

    }

    /**
     * 弹窗
     *
     * @param giftDate giftDate
     */
    private void showPop(String giftDate) {
        // Centered popup from can_use_pop showing the given text, with the window dimmed until
        // dismissal. sure opens MainActivity with id 2, and clear only closes the popup.
        View view = View.inflate(getActivity(), R.layout.can_use_pop, null);
        final TextView sue = view.findViewById(R.id.sure);
        final TextView buy = view.findViewById(R.id.clear);
        final TextView content = view.findViewById(R.id.content);
        content.setText(giftDate);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 动画样式
        popupWindow.setOutsideTouchable(true);// 设置外部可点击
        popupWindow.setFocusable(true);//设置焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 去除XOff效果
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        sue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 弹窗
     *
     * @param giftDate giftDate
     */
    private void showPop(String code, String giftDate) {
        // Centered popup from finish_pop showing the given text, with a single button that only
        // closes it. The window alpha is restored on dismiss.
        View view = View.inflate(getActivity(), R.layout.finish_pop, null);
        final TextView sue = view.findViewById(R.id.sure);

        final TextView content = view.findViewById(R.id.content);
        content.setText(giftDate);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 动画样式
        popupWindow.setOutsideTouchable(true);// 设置外部可点击
        popupWindow.setFocusable(true);//设置焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 去除XOff效果
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        sue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();


            }
        });

    }

    /**
     * 弹窗
     *
     * @param giftDate giftDate
     */
    private void showStartPop(String giftDate) {
        // Centered popup from can_start_pop showing the given text. sure opens the project list,
        // and clear opens MainActivity with id 2. Both dismiss the popup first, which restores the
        // window alpha.
        View view = View.inflate(getActivity(), R.layout.can_start_pop, null);
        final TextView sue = view.findViewById(R.id.sure);
        final TextView buy = view.findViewById(R.id.clear);
        final TextView content = view.findViewById(R.id.content);
        content.setText(giftDate);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);// 动画样式
        popupWindow.setOutsideTouchable(true);// 设置外部可点击
        popupWindow.setFocusable(true);//设置焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 去除XOff效果
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        sue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                startActivity(new Intent(getActivity(), ProjectListActivity.class));

            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the wait dialog and requests the first exam data for the current category, parsed as
     * ExamFirstInfo. Both callbacks dismiss the dialog. Success does nothing else; the outcome is
     * carried entirely by the failure codes below.
     */
    private void getExamFirstData() {
        Tools.showDialog(getActivity());
        NetUtils.getInstance().examFirstData(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                // Failure codes map as follows. 2, 4 and 5 log the user out. 404 only shows the
                // message. 200001 shows the can_use popup. 0 shows the finish popup. 200002 shows
                // the start popup. Any other code only closes the dialog.
                Tools.dismissWaitDialog();
                //token失效或者强制登出
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {

                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getActivity(), msg);
                    }

                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getActivity(), msg);
                    }
                } else if (TextUtils.equals("200001", code)) {
                    showPop(msg);

                }else if (TextUtils.equals("0", code)) {
                    showPop(code,msg);

                } else if (TextUtils.equals("200002", code)) {
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel modelList) {
                Tools.dismissWaitDialog();
            }
        }, ExamFirstInfo.class);
    }

    private void getCarNum() {
        // Requests the cart list, parsed as CarInfo. On failure the message is shown first. Codes
        // 2, 4 and 5 also clear the "showPlayer" and "showHomePop" prefs and the user, broadcast
        // LOGIN_OUT, finish the host activity and open the login screen.
        NetUtils.getInstance().carList(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                //token失效或者强制登出
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {

                    SpUtil.delete(getContext(), "showPlayer");
                    SpUtil.delete(getContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel modelList) {
                // The page receives the item count as a string through loadCartData; three items
                // send "3". A null or empty list sends nothing, so the page keeps whatever count
                // it showed before.
                List list = modelList.getModelList();
                if (list != null && list.size() > 0) {

                    CommonJsInterface.executeScript(mWebView, "loadCartData", list.size() + "");
                }
            }
        }, CarInfo.class);
    }
}
