/*
 * Shows a list of pre-exam sprint papers for the current project and lets the user open, retake or
 * clear each one. initData reads the "isType" and "title" extras and then starts three independent
 * requests: the paper list (loadDatas), the saved-question count (getCollectionNum) and the
 * wrong-question count (getWrongNum). Paper rows go into a PxAdapter. Its item callback passes an
 * action code as the position: 1 asks whether to clear the paper's record, and 2 opens a detail
 * screen chosen by the paper's status. The two counts decide whether the collect and wrong buttons
 * open their screens or only show a toast. An EventBus REFRESH event, or a successful clear, runs
 * initData again.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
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

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.PxAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.CcQuestionListInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Server failure codes "2", "4" and "5" are handled the same way in every request here: the stored
 * user is cleared, LOGIN_OUT is posted, this screen finishes and LoginActivity starts.
 */
public class KQCCTeamActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.collectRe)
    RelativeLayout collectRe;

    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    @BindView(R.id.tksmText)
    TextView tksmText;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Empty/error placeholder. It is shown when the list request fails or returns no rows, and
     * hidden at the start of every successful response.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    /**
     * Root layout. All three popups use it as their anchor, centred on it.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Set asynchronously by getWrongNum. It stays 0 until a response arrives, so a tap on wrongRe
     * before then shows the "no wrong questions" toast.
     */
    private int wrongNum;
    /**
     * Set asynchronously by getCollectionNum. It is read only by toCollectionActivity to decide
     * between opening the saved-question screen and showing a toast.
     */
    private int collectenNum=0;
    @Override
    public void initData() {
        // Both extras may be absent. isType is then sent as null in every request, and titleStr
        // stays null, which only the title line below replaces with a default.
        isType=getIntent().getStringExtra("isType");
        titleStr=getIntent().getStringExtra("title");
        title.setText(titleStr==null?"考前冲刺":titleStr);
        // The three calls do not wait for one another, so their callbacks can arrive in any order.
        // Each one updates only its own views or counter.
        loadDatas();
        getCollectionNum();
        getWrongNum();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches the @OnClick handler. Code that touches those
        // fields needs this binding to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews. Without it the bus would keep delivering
        // REFRESH to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Priority 100 lets this subscriber receive an event before lower-priority subscribers on the
     * same thread mode. A REFRESH event re-runs all three requests through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if(event.getState()==EventBuss.REFRESH){
            initData();
        }
    }

    @OnClick({R.id.back_img, R.id.collectRe, R.id.wrongRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.collectRe:
                toCollectionActivity();
                break;
            case R.id.wrongRe:
                towrongActivity();
                break;
        }
    }
    /**
     * Type key sent with every request and passed on to every screen opened from here.
     */
    private String isType;
    private String titleStr;
    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy. If setViews ran twice without an
        // onDestroy in between, EventBus would reject the second registration.
        EventBus.getDefault().register(this);
        // The adapter starts with no data. Rows are appended only by loadDatas' success callback.
        pxAdapter=new PxAdapter(this, null);
        mRecyclerview.setAdapter(pxAdapter);
        // A staggered grid with one span behaves like a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        pxAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
                CcQuestionListInfo.ListsBean listsBean= (CcQuestionListInfo.ListsBean) t;

                // Position is an action code from the adapter, not a row index. Any value other
                // than 1 or 2 is ignored.
                switch (position){
                    case 1:
                        showClearPop(listsBean);
                        break;
                    case 2:
                        // Status "0" and "1" both open KQCCDetailActivity, "2" opens
                        // WrongKQCChgActivity, and any other status string opens nothing. All
                        // three screens receive the paper's isValue, the title and isType.
                        switch (listsBean.getIsStatus()){
                            case "0":
                                Intent intent=new Intent(getApplicationContext(),KQCCDetailActivity.class);
                                intent.putExtra("isValue",listsBean.getIsValue());
                                intent.putExtra("title",titleStr);
                                intent.putExtra("isType",isType);
                                startActivity(intent);
                                break;
                            case "1":
                                Intent intent2=new Intent(getApplicationContext(),KQCCDetailActivity.class);
                                intent2.putExtra("isValue",listsBean.getIsValue());
                                intent2.putExtra("title",titleStr);
                                intent2.putExtra("isType",isType);
                                startActivity(intent2);
                                break;
                            case "2":
                                Intent intent1=new Intent(getApplicationContext(), WrongKQCChgActivity.class);
                                intent1.putExtra("isValue",listsBean.getIsValue());
                                intent1.putExtra("title",titleStr);
                                intent1.putExtra("isType",isType);
                                startActivity(intent1);
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onItemClick(int position, Object t, Object f) {

            }
        });
    }

    private void loadDatas() {
        // The wait dialog opened here is dismissed at the top of both callbacks, so every
        // response, success or failure, closes it.
        Tools.showDialog(this);
        // The paper list is requested for the current project's catId and isType, plus the current
        // time from DateUtil.
        NetUtils.getInstance().ccLists(MyApplication.getInstance().getCurrentProject().getCatId(),isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                Tools.dismissWaitDialog();
                // The placeholder is shown for every failure code, including codes not matched
                // below, which get no other feedback.
                locatedRe.setVisibility(View.VISIBLE);
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    if(!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){
                    if(!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                }else if(TextUtils.equals("200001",code)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(message);
                }else if(TextUtils.equals("200002",code)){
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(message);
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                CcQuestionListInfo ccQuestionListInfo= (CcQuestionListInfo) resultModel.getModel();
                // With a null model the dialog is already closed and the placeholder hidden, and
                // the existing rows and description stay as they were.
                if(ccQuestionListInfo==null){
                    return;
                }
                tksmText.setText(ccQuestionListInfo.getDescs());
                List<CcQuestionListInfo.ListsBean> lists = ccQuestionListInfo.getLists();
                // When pageNum is 1 the old rows are cleared before appending, so a reload
                // replaces the list instead of repeating it.
                if(pageNum==1){
                    pxAdapter.clear();
                }
                if(lists!=null&&lists.size()>0){
                    pxAdapter.appendAll(lists);
                }else {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        },CcQuestionListInfo.class);
    }
    private PxAdapter pxAdapter;

    /**
     * Asks whether to clear one paper's record. Only the confirm button sends the clear request.
     * Cancel, an outside touch or Back just close the popup.
     */
    private void showClearPop(CcQuestionListInfo.ListsBean listsBean) {
        final View checkView = View.inflate(getApplicationContext(), R.layout.clear_pop, null);
        final TextView sureText = (TextView) checkView.findViewById(R.id.sure);
        final TextView clearText = (TextView) checkView.findViewById(R.id.clear);
        final PopupWindow popupWindow = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //加了这几个属性，就能点击外部或者返回键，关闭选项卡了。
        popupWindow.setOutsideTouchable(true);
        // Outside touches and Back close a PopupWindow only if it is focusable and has a
        // background drawable, which is why the empty BitmapDrawable is set.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole window to 25% while the popup is open. The dismiss listener restores full
        // opacity on every way the popup can close.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is dismissed before the request starts. On success, clear re-runs initData to
        // refresh the list and both counts.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clear(listsBean);

            }
        });
    }
    /**
     * Shown for failure code "200001". Because the dismiss listener calls finish, any close,
     * including an outside touch or Back, also closes this screen.
     */
    private void showPop(String message) {
        final View checkView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        final TextView sureText = (TextView) checkView.findViewById(R.id.sure);
        final TextView clearText = (TextView) checkView.findViewById(R.id.clear);
        TextView content= (TextView) checkView.findViewById(R.id.content);
        content.setText(message);
        final PopupWindow popupWindow = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //加了这几个属性，就能点击外部或者返回键，关闭选项卡了。
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        // Confirm opens MainActivity with extra "id" 2. dismiss triggers the listener, so finish
        // runs there as well as here.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }
    /**
     * Shown for failure code "200002". As with showPop, every way of closing it finishes this
     * screen.
     */
    private void showStartPop(String message) {
        final View checkView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        final TextView sureText = (TextView) checkView.findViewById(R.id.sure);
        final TextView clearText = (TextView) checkView.findViewById(R.id.clear);
        TextView content= (TextView) checkView.findViewById(R.id.content);
        content.setText(message);
        final PopupWindow popupWindow = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //加了这几个属性，就能点击外部或者返回键，关闭选项卡了。
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        // Confirm goes to the project list. Cancel (below) goes to MainActivity with "id" 2
        // instead.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Alpha runs from 0 (transparent) to 1 (opaque). Changing the window attributes fades the
     * whole screen behind the popup.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Opens the saved-question screen only if the last count response reported at least one item.
     * The title passed on is titleStr followed by a fixed suffix.
     */
    private void toCollectionActivity() {
       if(collectenNum>0){
           Intent intent=new Intent(getApplicationContext(),CheckCollectionDetailActivity.class);
           intent.putExtra("isType",isType);
           intent.putExtra("title",titleStr+"-查看收藏题");
           startActivity(intent);
       }else {
           ToastUtil.showToast(getApplicationContext(),"当前还没有收藏题哦，马上去做测试卷吧");
       }
    }

    /**
     * Same gate as toCollectionActivity, but it uses wrongNum and opens CheckWrongDetailActivity.
     */
    private void towrongActivity() {
      if(wrongNum>0){
          Intent intent=new Intent(getApplicationContext(),CheckWrongDetailActivity.class);
          intent.putExtra("isType",isType);
          intent.putExtra("title",titleStr+"-查看错题");
          startActivity(intent);
      }else {
          ToastUtil.showToast(getApplicationContext(),"当前还没有错题哦，马上去做测试卷吧");
      }
    }

    /**
     * 清除该项的记录，成功后重新加载
     */
    private void clear(CcQuestionListInfo.ListsBean listsBean) {
        // The record to clear is identified by catId, isType and the paper's isValue. The response
        // model is not read.
        NetUtils.getInstance().clearLog(MyApplication.getInstance().getCurrentProject().getCatId(),isType, listsBean.getIsValue(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                // Besides the logout codes, only "404" gives feedback, as a toast. Any other
                // failure is silent and the list stays unchanged.
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    if(!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){
                    if(!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }

                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel resultModel) {
                // Re-runs all three requests. The list is replaced only if pageNum is 1 at that
                // point.
                initData();
            }
        },CcQuestionListInfo.class);
    }
    private void getCollectionNum(){
        NetUtils.getInstance().collectionLists(MyApplication.getInstance().getCurrentProject().getCatId(),isType,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                // Any failure resets the count to 0, so the collect button shows its toast until a
                // later success. The server message is shown for every code that has one.
                collectenNum=0;
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel resultModel) {
                // A null model, like a null lists, counts as no saved questions.
                LXinfoBean lXinfoBean= (LXinfoBean) resultModel.getModel();
                List<LXinfoBean.ListsBean> lists = lXinfoBean!=null?lXinfoBean.getLists():null;
                if(lists!=null){
                    collectenNum=lists.size();
                }else {
                    collectenNum=0;
                }
            }
        },LXinfoBean.class);
    }
    /**
     * 错题列表
     */
    private void getWrongNum() {
        // Works like getCollectionNum but uses the ccWrongLists request and stores its result in
        // wrongNum.
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(),isType,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String message) {
                wrongNum=0;
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel resultModel) {
                LXinfoBean lXinfoBean= (LXinfoBean) resultModel.getModel();
                // Example: a list of 3 items sets wrongNum to 3, and a model whose list is null
                // sets it to 0. A null model leaves wrongNum at its previous value, unlike
                // getCollectionNum, which resets its count to 0.
                if(lXinfoBean!=null){
                    List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
                    if(lists!=null){
                        wrongNum=lists.size();
                    }else {
                        wrongNum=0;
                    }
                }

            }
        },LXinfoBean.class);
    }
}
