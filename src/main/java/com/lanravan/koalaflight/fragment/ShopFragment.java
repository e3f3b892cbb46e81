/*
 * Hosts the shop as a web page inside a WebView and connects that page to native screens. setViews
 * builds a signed shop address from the current project and the user's token, installs a
 * WebViewClient that keeps https links on the shop host inside the view and sends other links to
 * the system, and loads the page. Each finished page load calls callInitJS, which pushes screen
 * metrics, the theme flag and then the cart count into the page. The page calls back through
 * ShopJsInterface, registered as "android", to open goods, cart, order and login screens or a
 * package picker popup. File uploads requested by the page arrive through MyWebChomeClient, go
 * through showOptions, and end in onActivityResult or restoreUploadMsg, which answer the stored
 * upload callback.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.CarListActivity;
import com.lanravan.koalaflight.activity.GoodsDetailActiviity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectDetailActiviity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.activity.SureOrderV1Activity;
import com.lanravan.koalaflight.adapter.TCAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.base.MyWebChomeClient;
import com.lanravan.koalaflight.base.ProgressCommonWebView;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商城
 */
public class ShopFragment extends BaseFragment implements MyWebChomeClient.OpenFileChooserCallBack{

    @BindView(R.id.baseweb_webview)
    ProgressCommonWebView mWebView;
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
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Set true on the first onPageFinished and not reset in this class; until then onHiddenChanged
     * neither reloads nor runs scripts, so nothing is pushed into a page that has not finished
     * loading once.
     */
    private boolean isLoadWeb;
    /**
     * Mirrors the theme passed to initView; callInitJS sends it to the page as '1' for dark and
     * '0' otherwise.
     */
    private boolean isDark;
    List<ExamBean> examBeanList =null;
    /**
     * The intent that started the album or camera pick, kept so onActivityResult can pass it with
     * the result intent to ImageUtil.retrievePath.
     */
    private Intent mSourceIntent;
    /**
     * Single-Uri upload callback stored by openFileChooserCallBack; restoreUploadMsg answers it
     * with null when no file comes back.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Array upload callback stored by openFileChooserCallBackAndroid5; onActivityResult delivers
     * the picked file here and then clears it.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Both request codes are accepted by onActivityResult and handled the same way; they only tell
     * which intent started the pick.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * This starting value only counts until setViews replaces it with the signed shop address;
     * isShopPage treats its host as the only host allowed to load inside the WebView, and
     * onHiddenChanged reloads it.
     */
    private String url ="https://www.baidu.com/";
    private String title="";
    /**
     * setViews calls getExamFirstData only when this equals "1".
     */
    private String validate_order="0";
    private Timer timer;
    /**
     * One-shot task run on the Timer thread 1000 ms after setViews schedules it: it hides the wait
     * dialog and then cancels the timer so its thread ends. A TimerTask instance can be scheduled
     * only once, so this field supports a single setViews run per fragment object.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // The task runs on the timer thread a second later, when the fragment may already be
            // detached, so the dialog is only touched while the fragment is still valid.
            if (Tools.isValidFragment(ShopFragment.this)){
                Tools.dismissWaitDialog();
            }
            timer.cancel();
        }
    };
    @Override
    public int getRootViewId() {
        // Layout that BaseFragment inflates as the root view.
        return R.layout.shop_web;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Every @BindView field stays null until this bind runs on the inflated root.
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Builds the argument list for the page's themeChange function. The four values are catId,
     * questionType, the theme flag and a JSON object of screen metrics, each single-quoted and
     * comma-separated; for example catId 5, questionType 2 in dark theme gives
     * '5','2','1','{"screen_width":"1080",...,"platform":"android"}'.
     */
    private void callInitJS() {
        StringBuilder args = new StringBuilder();
        args.append("{");
        // Metrics are sent as quoted strings, so the page receives "1080" rather than the number
        // 1080.
        args.append("\"screen_width\":\"" + ScreenUtils.getAppScreenWidth() + "\"").append(",");
        args.append("\"screen_height\":\"" + ScreenUtils.getAppScreenHeight() + "\"").append(",");
        args.append("\"top_h\":\"" + ScreenUtils.getStatusBarHeight() + "\"").append(",");
        args.append("\"tab_h\":\"" + ScreenUtils.getNavBarHeight() + "\"").append(",");
        args.append("\"platform\":\"android\"");
        args.append("}");
        StringBuilder sb = new StringBuilder();
        sb.append("'" + MyApplication.getInstance().getCurrentProject().getCatId() + "',");
        sb.append("'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "',");
        if (isDark) {
            sb.append("'1',");
        } else {
            sb.append("'0',");
        }
        sb.append("'" + args.toString() + "'");
        // The string is built first but dropped when the view is not bound, so neither the script
        // nor the cart request runs.
        if (mWebView == null) {
            return;
        }
        // 执行 js
        CommonJsInterface.executeScript(mWebView, "themeChange", sb.toString());
        // Refreshes the cart badge after the theme call, so every page finish and every show/hide
        // toggle also re-requests the cart list.
        getCarNum();
    }

    private boolean isShopPage(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            return false;
        }
        String shopHost = Uri.parse(url).getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost().equalsIgnoreCase(shopHost);
    }

    /**
     * Creates the image directory returned by ImageUtil.getDirPath, with any missing parents, when
     * it does not exist yet.
     */
    private void fixDirPath() {
        String dirPath = ImageUtil.getDirPath();
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    class ShopJsInterface {
        /**
         * The context passed in by setViews; it inflates the package popup and starts the order
         * screen.
         */
        private Context context;

        public ShopJsInterface(Context context) {
            this.context = context;
        }


        @JavascriptInterface
        public void showAppDialog(String type,String date) {

            // Left empty when no user is logged in, so the dialog request is still built and
            // signed without a token.
            String token="";
            if (MyApplication.getInstance().user != null){
                token = MyApplication.getInstance().user.getToken();
            }
            // The page-supplied date and the current time go into the request; the type argument
            // is not part of it.
            String param = NetUtils.getInstance().MapToJsonMixedCommonDialogH5(MyApplication.getInstance().getCurrentProject().getCatId(),
                    MyApplication.getInstance().getCurrentProject().getQuestionType(), date, DateUtil.getCurrentTime(), token,"0");

            // The signature is computed over the exact param string that is appended, giving
            // "...?param=P&sign=S" where S is RSAUtils.sign(P); changing param after signing would
            // break the pair.
            String dialogUrl = NetUtils.getInstance().h5Url("api/common_dialog/dialog_view") + "?param=" + param+"&sign="+RSAUtils.sign(param);

            // The dialog touches views, so it is posted to the UI thread from the JavaScript
            // bridge thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Tools.showAppDialog(rootView, getActivity(), dialogUrl, "");
                }
            });
        }

        @JavascriptInterface
        public void doCartInfo(String json) {
            // The JSON argument is ignored; the cart screen is opened without data.
            startActivity(new Intent(getActivity(), CarListActivity.class));
        }

        @JavascriptInterface
        public void showToast(String msg) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void doGoodsInfo(String json) {
            try {
                JSONObject obj = new JSONObject(json);
                // A missing gp_id defaults to "0". Any other value opens the goods detail screen,
                // while "0" opens the project detail screen; both get the same three extras.
                String gp_id = obj.optString("gp_id", "0");
                if (!gp_id.equals("0")) {
                    Intent intent = new Intent(getContext(), GoodsDetailActiviity.class);
                    intent.putExtra("gp_id", gp_id);
                    intent.putExtra("goodsId",obj.optString("goodsId"));
                    intent.putExtra("catName",obj.optString("goodsTypeName"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ProjectDetailActiviity.class);
                    intent.putExtra("gp_id", gp_id);
                    intent.putExtra("goodsId",obj.optString("goodsId"));
                    intent.putExtra("catName",obj.optString("goodsTypeName"));
                    startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any parse error is reported through this interface's own showToast.
                showToast("数据解析异常！");
            }
        }

        @JavascriptInterface
        public void doGoodsBuy(String json, String extra) {
            try {
                JSONObject obj = new JSONObject(json);
                VideoProject.ListsBean lsBean = new VideoProject.ListsBean();
                VideoProject videoProject = new VideoProject();
                Log.e("json -------------- ",json);
                videoProject.setCatName(obj.optString("goodsTypeName"));
                lsBean.setGoodsId(obj.optString("goodsId"));
                lsBean.setGoodsName(obj.optString("goodsName"));
                lsBean.setGoodsThumb(obj.optString("goodsThumb",""));
                Log.e("json -------------- ",obj.optString("goodsThumb"));
                ArrayList<TcBean> tcBeans = new ArrayList<>();
                // If "tc" is absent, optJSONArray returns null and the length call below throws,
                // which lands in the catch and shows the parse toast; an empty array passes here
                // and the popup then returns without showing.
                JSONArray tcArray = obj.optJSONArray("tc");
                for (int j = 0; j < tcArray.length(); j++) {
                    JSONObject jObject = tcArray.getJSONObject(j);
                    TcBean tcBean = new TcBean();
                    tcBean.setDate(jObject.optString("date"));
                    // optInt gives 0 when the key is missing or not numeric.
                    tcBean.setKey(jObject.optInt("key"));
                    tcBean.setMarkePrice(jObject.optString("markePrice"));
                    tcBean.setPrice(jObject.optString("price"));
                    tcBean.setIosPrice(jObject.optString("iosPrice"));
                    tcBean.setIosMarkePrice(jObject.optString("iosMarkePrice"));
                    tcBeans.add(tcBean);
                }
                lsBean.setTc(tcBeans);
                // The popup is built and shown on the UI thread, since this method runs on the
                // bridge thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showGoodsPopup(lsBean,videoProject);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据解析异常！");
            }
        }

        @JavascriptInterface
        public void loginInvalid(String msg) {
            // Order matters: show the message, clear the stored user, broadcast LOGIN_OUT so other
            // subscribers react, then open the login screen.
            Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
            MyApplication.getInstance().saveUser(null);
            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

        /**
         * Bottom popup listing the packages of one goods item in a three-column grid; the user
         * picks one and the confirm button opens the order screen for it.
         */
        private void showGoodsPopup(VideoProject.ListsBean chapter, final VideoProject videoProject) {
            // The price label and the default selection below both read entry 0, so an empty
            // package list shows nothing.
            if (chapter.getTc().isEmpty()) {
                return;
            }
            View mVideoPopView = View.inflate(context, R.layout.video_gg, null);
            LinearLayout lLayout = (LinearLayout) mVideoPopView.findViewById(R.id.ll);
            TextView text = mVideoPopView.findViewById(R.id.text);
            RecyclerView recyclerview = (RecyclerView) mVideoPopView.findViewById(R.id.recyclerview);
            ImageView close = mVideoPopView.findViewById(R.id.close);
            SimpleDraweeView image = mVideoPopView.findViewById(R.id.image1);
            final TextView price = mVideoPopView.findViewById(R.id.price);
            TextView content = mVideoPopView.findViewById(R.id.content);
            TextView sure = mVideoPopView.findViewById(R.id.sure);
            // Text colors and the panel background follow the app's current theme, not the isDark
            // field of this fragment.
            boolean b = MyApplication.getInstance().isDarkTheme();
            if (b) {
                content.setTextColor(context.getResources().getColor(R.color.searchhead));
                text.setTextColor(context.getResources().getColor(R.color.searchhead));
                lLayout.setBackgroundResource(R.drawable.corner95);
            } else {
                content.setTextColor(context.getResources().getColor(R.color.dark));
                text.setTextColor(context.getResources().getColor(R.color.dark));
                lLayout.setBackgroundResource(R.drawable.corner8);
            }
            image.setImageURI(chapter.getGoodsThumb());
            price.setText("\uffe5" + chapter.getTc().get(0).getPrice() + "起");
            content.setText(chapter.getGoodsName());
            // Focusable with outside touch and a background drawable, so a tap outside or the back
            // key dismisses the popup.
            final PopupWindow window = new PopupWindow(mVideoPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAnimationStyle(R.style.Animation_Bottom);
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.showAtLocation(ll, Gravity.BOTTOM,
                    0, 0);
            // Dims the whole activity window to 25% while the popup is shown; the dismiss listener
            // restores full opacity however the popup closes.
            backgroundAlpha(0.25f);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
            // The adapter starts empty and receives the package list through appendAll below.
            final TCAdapter adapter = new TCAdapter(getActivity(), null);
            recyclerview.setAdapter(adapter);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(layoutManager);
            List<TcBean> list = chapter.getTc();
            // Clears every selection flag and marks the first package, so the confirm button has a
            // selection even if the user taps nothing.
            for (int i = 0; i < list.size(); i++) {
                TcBean tcBean = list.get(i);
                tcBean.setSelect(false);
            }
            TcBean tcBean = list.get(0);
            tcBean.setSelect(true);
            adapter.appendAll(list);
            adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {

                @Override
                public void onItemClick(View view, List list, int position) {
                    // Keeps one package selected at a time: tapping position 2 clears entries 0
                    // and 1, marks entry 2, shows that package's price without the "from" suffix
                    // and redraws the grid.
                    for (int i = 0; i < list.size(); i++) {
                        TcBean tcBean = (TcBean) list.get(i);
                        tcBean.setSelect(false);
                    }
                    TcBean tcBean = (TcBean) list.get(position);
                    tcBean.setSelect(true);
                    price.setText("\uffe5" + tcBean.getPrice());
                    adapter.notifyDataSetChanged();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                }
            });

            // Dismisses first, then opens the order screen for the package whose selection flag is
            // set in the chapter's list.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                    for (int i = 0; i < chapter.getTc().size(); i++) {
                        TcBean tcBean = chapter.getTc().get(i);
                        if (tcBean.isSelect()) {
                            openSureOrder(chapter,chapter.getTc().get(i),videoProject);
                        }
                    }
                }
            });
        }

        /**
         * Packs the chosen goods and package into a one-item GoodsBean list; the price and market
         * price come from the package, not the goods. The list goes through the Serializable
         * putExtra overload, so its contents must be serializable, and the intent starts from the
         * context given at construction.
         */
        private void openSureOrder(VideoProject.ListsBean chapter, TcBean tcBean, VideoProject videoProject) {
            ArrayList<GoodsBean> goodsBean = new ArrayList<>();
            GoodsBean goods = new GoodsBean();
            goods.setGoodsThumb(chapter.getGoodsThumb());
            goods.setCatName(videoProject.getCatName());
            goods.setGoodsDay(tcBean.getDate());
            goods.setKey(tcBean.getKey());
            goods.setGoodsId(chapter.getGoodsId());
            goods.setGoodsName(chapter.getGoodsName());
            goods.setMarkePrice(tcBean.getMarkePrice());
            goods.setGoodsPrice(tcBean.getPrice());
            goodsBean.add(goods);
            Intent intent = new Intent(context,SureOrderV1Activity.class);
            intent.putExtra("Goods", goodsBean);
            intent.putExtra("isPassDesc", MyApplication.getInstance().getIsPassDesc());
            intent.putExtra("unPassDesc", MyApplication.getInstance().getUnPassDesc());
            context.startActivity(intent);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or failed pick answers whichever upload callback is set with null, so the
        // page's file input is not left waiting.
        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
            }
            return;
        }

        // Results for other request codes are not this fragment's picks and are ignored.
        if (requestCode != REQUEST_CODE_PICK_IMAGE && requestCode != REQUEST_CODE_IMAGE_CAPTURE) {
            return;
        }

        try {
            // Only the array callback receives a picked file; when it is null nothing is delivered
            // here.
            if (mUploadMsgForAndroid5 == null) {
                return;
            }
            String imagePath = null;
            Uri fileone = null;
            // The path is resolved from both the stored source intent and the result intent.
            imagePath = ImageUtil.retrievePath(getActivity(), mSourceIntent, intent);
            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                if (file.exists()) {
                    fileone = Uri.fromFile(file);
                }
            }
            // An existing file is delivered as a one-element array of its file Uri; an empty path
            // or a missing file delivers null. The callback is then cleared so a later cancel does
            // not answer it a second time.
            mUploadMsgForAndroid5.onReceiveValue(fileone == null ? null : new Uri[]{fileone});
            mUploadMsgForAndroid5 = null;

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the pending callback is answered with null and cleared.
            restoreUploadMsg();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Registers for events, builds the signed shop address, configures the WebView and its
     * clients, loads the page, wires back navigation, starts the wait-dialog timer and applies the
     * theme.
     */
    @Override
    public void setViews() {
        // Guarded so a repeated setViews does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        String token="";
        if (MyApplication.getInstance().user != null){
            token = MyApplication.getInstance().user.getToken();
        }
        // Same fields as the dialog request in showAppDialog but with an empty date; the signature
        // below covers this exact string.
        String param = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(),
                MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), token);
        url=NetUtils.getInstance().h5Url("shop_v2/m_index_v2") + "?param=" + param + "&sign="+RSAUtils.sign(param);
        // The page reaches the bridge as window.android; renaming this breaks every call the page
        // makes.
        mWebView.addJavascriptInterface(new ShopJsInterface(getContext()), "android");
        mWebView.setWebViewClient(new WebViewClient() {

            // Runs after every page load, including in-view navigation and going back, so
            // callInitJS and the cart request repeat each time.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoadWeb = true;
                callInitJS();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("|||||||||||||||| onReceivedError", request.getUrl() + ":" + error.getDescription() + ":" + error.getErrorCode());
                // Only main-frame network-type failures swap in the local no-network page and show
                // a toast; failures of images or scripts inside a page leave it as it is.
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_TIMEOUT ||
                        error.getErrorCode() == ERROR_CONNECT || error.getErrorCode() == ERROR_IO ||
                        error.getErrorCode() == ERROR_FAILED_SSL_HANDSHAKE || error.getErrorCode() == ERROR_FILE_NOT_FOUND)) {
                    view.loadUrl("file:///android_asset/no_network.html");
                    Toast.makeText(getActivity(), "网络不可用，请检查网络连接", Toast.LENGTH_SHORT).show();
                }
                int error_code = error.getErrorCode();
                // Independently of the branch above and without a main-frame check, a timeout,
                // connect or host-lookup failure on a URL containing "/shop_v1/" replaces the
                // content with Tools.errorHTML.
                if (error_code == ERROR_TIMEOUT || error_code == ERROR_CONNECT || error_code == ERROR_HOST_LOOKUP) {
                    String urlStr = "";
                    if (request.getUrl() != null) {
                        urlStr = request.getUrl().toString();
                    }
                    if (urlStr.contains("/shop_v1/")) {
                        view.loadData(Tools.errorHTML, "text/html", "UTF-8");
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());
                try {
                    // Links with these schemes are handed to whichever app handles them, and the
                    // WebView does not load them.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Links outside the shop host, or not https, go to the system viewer; a failure to
                // start one is logged and the link is still consumed.
                if (!isShopPage(request.getUrl())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Shop links are loaded into the same view and consumed, so the load goes through
                // loadUrl rather than the default handling.
                mWebView.loadUrl(url);

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error stops the load; the page does not proceed past it.
                handler.cancel();
            }

        });
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(false);
        // Geolocation data is kept in the app-private "database" directory.
        String fileDir = getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(fileDir);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);
        // No-cache mode together with clearCache below makes each load fetch the page from the
        // network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        MyWebChomeClient mMyWebChomeClient=new MyWebChomeClient(this);
        mWebView.setWebChromeClient(mMyWebChomeClient);
        mWebView.clearCache(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setDomStorageEnabled(true);
        // Lets http resources load inside the https shop page.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The url was assigned just above, so this load runs whenever the signed address is not
        // empty.
        if(!TextUtils.isEmpty(url)){
            mWebView.loadUrl(url);
        }
        // The back key first steps back through the page history; only when there is none does it
        // fall through to the activity.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();// 返回前一个页面
                        return true;
                    }
                }
                return false;
            }
        });
        // The header back button only steps back in page history; on the first page it does
        // nothing.
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        });

        timer = new Timer();
        // Fires the one-shot task once after 1000 ms to hide the wait dialog.
        timer.schedule(task, 1000);

        // setViews and onPageFinished both run on the UI thread, so isDark is set here before the
        // first callInitJS can read it.
        initView(MyApplication.getInstance().isDarkTheme());
        if (validate_order.equals("1")){
            getExamFirstData();
        }

    }

    /**
     * Asks whether to upload from the album or the camera. Every path that does not start a picker
     * answers the pending upload callback with null through restoreUploadMsg, so the page can open
     * a new chooser later.
     */
    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Dismissing the dialog without choosing also answers the pending callback with null.
        builder.setOnCancelListener(new UploadCancelListener());
        builder.setTitle("请选择操作");
        builder.setItems(new String[] { "相册", "拍照" },new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the album entry; any other index is the camera.
                if(which == 0){
                    if(PermissionUtil.isOverMarshmallow()){
                        if (!PermissionUtil.isPermissionValid(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE)){
                            Toast.makeText(getActivity(),"请去\"设置\"中开启本应用的图片媒体访问权限",Toast.LENGTH_SHORT).show();
                            // The callback is answered before requesting permissions, so after
                            // granting them the user has to start the upload from the page again.
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }
                    try {
                        mSourceIntent = ImageUtil.choosePicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(),"请去\"设置\"中开启本应用的图片媒体访问权限",Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                } else {
                    // The camera path needs write storage first and then the camera permission;
                    // the first one missing ends the attempt.
                    if(PermissionUtil.isOverMarshmallow()){
                        if (!PermissionUtil.isPermissionValid(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(getActivity(),"请去\"设置\"中开启本应用的图片媒体访问权限",Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }else if (!PermissionUtil.isPermissionValid(getActivity(),Manifest.permission.CAMERA)){
                            Toast.makeText(getActivity(),"请去\"设置\"中开启本应用的相机权限",Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }
                    try {
                        mSourceIntent = ImageUtil.takeBigPicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(),"请去\"设置\"中开启本应用的相机和图片媒体访问权限",Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                }

            }
        });
        builder.show();
    }

    /**
     * Answers the pending upload callback with null when the option dialog is cancelled.
     */
    private class UploadCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    /**
     * Request code that ties the permission result back to requestPermissionsAndroidM.
     */
    private static final int P_CODE_PERMISSIONS = 101;

    /**
     * Asks for all three permissions together, whichever one was found missing.
     */
    private void requestPermissionsAndroidM() {

        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        PermissionUtil.requestPermissions(getActivity(), P_CODE_PERMISSIONS, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case P_CODE_PERMISSIONS:
                requestResult(permissions, grantResults);
                // Once the result is handled, any upload callback still pending is answered with
                // null.
                restoreUploadMsg();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Collects the refused permissions, only on Marshmallow or newer, and shows one toast naming
     * them.
     */
    public void requestResult(String[] permissions, int[] grantResults) {
        // 获取请求权限为拒绝的列表
        ArrayList<String> deniedPers = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            // grantResults and permissions are parallel arrays, so index i of one matches index i
            // of the other.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && PermissionUtil.isOverMarshmallow()) {
                deniedPers.add(permissions[i]);
            }
        }

        if (deniedPers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < deniedPers.size(); i++) {
                String per = deniedPers.get(i);
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(per)) {
                    builder.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(per)) {
                    builder.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.CAMERA.equals(per)) {
                    builder.append("," + getString(R.string.permission_camera));
                }
            }

            // Each label is appended with a leading comma and substring(1) drops the first one, so
            // ",storage,camera" becomes "storage,camera"; a refused read and write both add the
            // storage label, so it can appear twice.
            String tip = "请允许使用\"" + builder.substring(1).toString() + "\"权限, 以正常使用APP的所有功能.";
            Toast.makeText(getActivity(), tip, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadMsgForAndroid5 = filePathCallback;
        showOptions();
        return true;
    }

    /**
     * Answers and clears at most one callback per call, the single-Uri one taking precedence; the
     * array callback is answered only when the single-Uri one is null.
     */
    private void restoreUploadMsg() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else {
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
                mUploadMsgForAndroid5 = null;
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking, paired with onPause below.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in setViews.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    /**
     * Fetches the cart list and, on success with at least one entry, passes the count to the
     * page's loadCartData; three entries send "3", and an empty or null list calls nothing.
     */
    private void getCarNum() {
        NetUtils.getInstance().carList(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String method, String resultDesc) {
                if (!TextUtils.isEmpty(resultDesc)) {
                    ToastUtil.showToast(getContext(), resultDesc);
                }

                // Result codes "2", "4" and "5" log the user out: two stored preference flags are
                // deleted, the user is cleared, LOGIN_OUT is broadcast, the host activity is
                // finished and the login screen is opened.
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    SpUtil.delete(getContext(), "showPlayer");
                    SpUtil.delete(getContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String resultCode, String resultDesc, ResultModel net) {
                List<CarInfo> modelList = net.getModelList();
                if (modelList != null && modelList.size() > 0) {
                    CommonJsInterface.executeScript(mWebView, "loadCartData", modelList.size() + "");

                }
            }
        }, CarInfo.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isLoadWeb) {
            // 如果当前页面是空的，则刷新下Url
            String currentUrl = mWebView.getUrl();
            // A current address without "http", such as the local no-network asset page, is
            // replaced by the shop address again when the device is connected; then theme and cart
            // data are pushed again.
            if (currentUrl != null && !currentUrl.contains("http") && getActivity() != null && Tools.isConnected(getActivity())) {
                mWebView.loadUrl(url);
            }
            callInitJS();
        }
    }
    /**
     * Sets isDark for callInitJS and styles the header: dark background with white title and one
     * back icon, or white background with dark title and the other.
     */
    private void initView(boolean theme) {
        if (theme) {
            isDark = true;
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
        } else {
            isDark = false;
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
        }
    }
    /**
     * Shows a wait dialog and asks the server for the first exam data; the outcome is shown
     * through the fail callback's result codes, and success only hides the dialog.
     */
    private void getExamFirstData() {
        Tools.showDialog(getActivity());
        NetUtils.getInstance().examFirstData(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String method, String resultDesc) {
                Tools.dismissWaitDialog();
                // "2", "4" and "5" log the user out and open login; "404" only toasts; "200001",
                // "0" and "200002" each open a different popup; other codes only hide the dialog.
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    if (!TextUtils.isEmpty(resultDesc)) {
                        ToastUtil.showToast(getActivity(), resultDesc);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {
                    if (!TextUtils.isEmpty(resultDesc)) {
                        ToastUtil.showToast(getActivity(), resultDesc);
                    }
                } else if (TextUtils.equals("200001", resultCode)) {
                    showPop(resultDesc);
                } else if (TextUtils.equals("0", resultCode)) {
                    showPop(resultCode,resultDesc);
                } else if (TextUtils.equals("200002", resultCode)) {
                    showStartPop(resultDesc);
                }
            }

            @Override
            public void onSuccess(String resultCode, String resultDesc, ResultModel net) {
                Tools.dismissWaitDialog();
            }
        }, ExamFirstInfo.class);
    }
    /**
     * Centered prompt showing the server message; confirm opens MainActivity with id 2, cancel
     * only closes it.
     */
    private void showPop(String resultDesc) {
        View view = View.inflate(getActivity(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(resultDesc);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,
                0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // MainActivity receives id 2 as an extra; both this popup and showStartPop use it.
                intent.putExtra("id", 2);
                startActivity(intent);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

    }

    /**
     * Centered prompt whose confirm opens the project list and whose cancel opens MainActivity
     * with id 2.
     */
    private void showStartPop(String resultDesc) {
        View view = View.inflate(getActivity(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(resultDesc);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,
                0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), ProjectListActivity.class));
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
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
     * Single-button prompt used for result code "0"; only resultDesc is shown and the button just
     * closes it.
     */
    private void showPop(String title,String resultDesc) {
        View view = View.inflate(getActivity(), R.layout.finish_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView content = view.findViewById(R.id.content);
        content.setText(resultDesc);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,
                0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Sets the activity window's alpha; popups pass 0.25 when shown and their dismiss listeners
     * pass 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

}
