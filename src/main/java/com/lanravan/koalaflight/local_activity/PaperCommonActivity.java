/*
 * Shows the list of test papers for the current project and the counts that gate the
 * wrong-question and collected-question screens. Every initData call (on resume, on a REFRESH
 * event, or after clearing a paper's record) derives isType from the current project and calls
 * loadDatas. loadDatas fetches the paper list and, only when the list is non-empty, starts two
 * further requests that fill wrongNum and collectenNum. Item clicks either ask to clear a paper's
 * record or open the detail or review screen, depending on the paper's status. Failure codes 2, 4
 * and 5 log the user out on every request; 200001 and 200002 open popups that end this screen.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.PxCommonAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class PaperCommonActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.headViewRe)
    RelativeLayout headViewRe;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    @BindView(R.id.collectRe)
    RelativeLayout collectRe;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.bottonRe)
    RelativeLayout bottonRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.tksmText)
    TextView tksmText;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Created in setViews with no data; loadDatas clears it on the first page and appends each
     * fetched paper list.
     */
    private PxCommonAdapter pxAdapter;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.backImage)
    ImageView backImage;


    /**
     * Size of the last collection list fetched; onViewClicked opens the collection screen only
     * when it is above zero, so it stays 0 until getCollectionNum succeeds.
     */
    private int collectenNum = 0;
    /**
     * Size of the last wrong-question list fetched; gates the wrong-question screen the same way
     * collectenNum gates the collection screen.
     */
    private int wrongNum = 0;
    /**
     * Question-type code sent with every request and passed to child screens; stays null if no
     * project was set when initData first ran.
     */
    private String isType;
    /**
     * Title from the launching intent, used as the prefix of the child screens' titles.
     */
    private String titleStr;
    /**
     * Set once a 200001 or 200002 popup has been shown and never reset here, so later reloads on
     * resume do not stack another popup.
     */
    private boolean isError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the layout returned by
        // getRootViewId.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_paper_common;
    }



    @Override
    public void initData() {
        // loadDatas handles a missing project itself
        if (MyApplication.getInstance().getCurrentProject() != null) {
            // Inverts the project's question type: "2" gives isType "1" and any other value gives
            // "2". When no project is set, the previous isType is kept.
            isType = MyApplication.getInstance().getCurrentProject().getQuestionType().equals("2") ? "1" : "2";
        }
        titleStr = getIntent().getStringExtra("title");
        // Also runs from onResume and from the REFRESH subscriber, so the list and the counts are
        // reloaded each time the user comes back to this screen.
        loadDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Built with the light colors; initView applies a similar chain again with the colors of
        // the current theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Runs on the main thread with priority 100 for EventBuss events; only the REFRESH state is
     * acted on, and every other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.REFRESH) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so status changes made in the detail or review screens show up
        // here.
        initData();
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // Starts empty; rows arrive only after loadDatas succeeds.
        pxAdapter = new PxCommonAdapter(this, null);
        mRecyclerview.setAdapter(pxAdapter);

        // One span laid out vertically makes this a plain single-column list; the setOrientation
        // call repeats what the constructor already set.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);

        pxAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int type, Object bean) {
                CcQuestionListInfo.ListsBean listsBean = (CcQuestionListInfo.ListsBean) bean;
                // Type 1 comes from the clear action of a row, and type 2 comes from opening the
                // row.
                if (type == 1) {
                    showClearPop(listsBean);
                } else if (type == 2) {
                    // Statuses "0" and "1" open the detail screen and "2" opens the review screen,
                    // each with the same three extras; any other status does nothing.
                    switch (listsBean.getIsStatus()) {
                        case "0":
                            Intent intent = new Intent(getApplicationContext(), PaperCommonDetailActivity.class);
                            intent.putExtra("isValue", listsBean.getIsValue());
                            intent.putExtra("title", listsBean.getTitle());
                            intent.putExtra("isType",isType);
                            startActivity(intent);
                            break;

                        case "1":
                            Intent intent1 = new Intent(getApplicationContext(), PaperCommonDetailActivity.class);
                            intent1.putExtra("isValue", listsBean.getIsValue());
                            intent1.putExtra("title", listsBean.getTitle());
                            intent1.putExtra("isType",isType);
                            startActivity(intent1);
                            break;

                        case "2":
                            Intent intent2 = new Intent(getApplicationContext(), PaperCommonReviewActivity.class);
                            intent2.putExtra("isValue", listsBean.getIsValue());
                            intent2.putExtra("title", listsBean.getTitle());
                            intent2.putExtra("isType",isType);
                            startActivity(intent2);
                            break;

                        default:
                            break;
                    }


                }
            }

            @Override
            public void onItemClick(int type, Object bean, Object data) {

            }
        });

        // Theme styling is applied once here and is not reapplied when the screen resumes.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    private void initView(boolean isDarkTheme) {
        // The bottom bar is always hidden here; the theme branches below only set its background.
        bottonRe.setVisibility(View.GONE);

        // The dark branch uses the text colors for surfaces, and the light branch uses white, with
        // matching status-bar colors.
        if (isDarkTheme) {
            headViewRe.setBackgroundResource(R.color.text);
            cardLL.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            bottonRe.setBackgroundResource(R.color.text);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            headViewRe.setBackgroundResource(R.color.white);
            cardLL.setBackgroundResource(R.color.white);
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            bottonRe.setBackgroundResource(R.color.searchhead);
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

    private void loadDatas() {
        // With no current project no request is sent; the user gets a toast and the screen closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // Every handled failure code and every success dismisses this dialog before anything else
        // runs.
        Tools.showDialog(this);
        // The request is keyed by the project's category id, isType and the current time.
        NetUtils.getInstance().ccListsV2(MyApplication.getInstance().getCurrentProject().getCatId(),isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String url, String message) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.VISIBLE);
                // Codes 2, 4 and 5 clear the saved user, post LOGIN_OUT, close this screen and
                // open the login screen.
                if (TextUtils.equals("2",code) || TextUtils.equals("4",code) || TextUtils.equals("5",code)){
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
                else if (TextUtils.equals("404",code)){
                    // A 404 shows the server message and leaves the empty view visible, with no
                    // navigation.
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("200001",code)){
                    locatedRe.setVisibility(View.VISIBLE);
                    // Guarded by isError, so the purchase popup appears at most once for the life
                    // of this activity.
                    if (!isError) {
                        isError = true;
                        showPop(message);
                    }
                } else if (TextUtils.equals("200002",code)){
                    locatedRe.setVisibility(View.VISIBLE);
                    // Same one-time guard as above, but showStartPop offers a way to the project
                    // list instead.
                    if (!isError) {
                        isError = true;
                        showStartPop(message);
                    }
                }
            }

            @Override
            public void onSuccess(String url, String msg, ResultModel model) {
                Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||| msg", msg);
                // The success message decides the app-wide no_pop_buy flag: "200001" sets it and
                // any other message, null included, clears it.
                if (msg != null && msg.equals("200001")){
                    MyApplication.no_pop_buy = true;
                }
                else{
                    MyApplication.no_pop_buy = false;
                }
                Tools.dismissWaitDialog();
                // The empty view is hidden before parsing and shown again below if no papers
                // arrive.
                locatedRe.setVisibility(View.GONE);
                CcQuestionListInfo ccQuestionListInfo = (CcQuestionListInfo)model.getModel();
                // A null model returns early, leaving the rows, the description and the counts
                // from the previous load.
                if (ccQuestionListInfo == null){
                    return;
                }
                tksmText.setText(ccQuestionListInfo.getDescs());
                List<CcQuestionListInfo.ListsBean> listsDatas = ccQuestionListInfo.getLists();
                // Only the first page clears the existing rows; appendAll replaces them in any case.
                if (pageNum == 1) {
                    pxAdapter.clear();
                }
                // The counts are refreshed only when the list is non-empty, so an empty result
                // keeps the earlier wrongNum and collectenNum.
                if (listsDatas!=null && listsDatas.size()>0){
                    pxAdapter.appendAll(listsDatas);
                    //联网请求
                    getCollectionNum();
                    getWrongNum();
                } else {
                    // No papers: the empty view is shown over the list.
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, CcQuestionListInfo.class);
    }

    /**
     * Asks for confirmation before the paper's record is cleared; the clear request is sent only
     * from the confirm button.
     */
    private void showClearPop(CcQuestionListInfo.ListsBean ccBean) {
        View popView = View.inflate(getApplicationContext(), R.layout.clear_pop, null);
        TextView okTv = popView.findViewById(R.id.sure);
        TextView cancleTv = popView.findViewById(R.id.clear);
        final PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//参数为1.弹出View 2.宽度 3.长度
        mPopWindow.setAnimationStyle(R.style.Animation_Center);//设置弹出动画
        mPopWindow.setOutsideTouchable(true);//设置是否允许在外点击使其消失，false则代表不允许
        mPopWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);// 设置popWindow的显示位置，此处是屏幕居中的位置
        // Dims the whole window to a quarter of its opacity while the popup is open; the dismiss
        // listener restores it on every kind of dismissal, outside taps included.
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                backgroundAlpha(1f);
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the window is back to full opacity before clear starts its
                // request.
                mPopWindow.dismiss();
                clear(ccBean);
            }
        });
    }

    /**
     * Popup for failure code 200001 that shows the server message; every way of closing it ends
     * this activity.
     */
    private void showPop(String msg) {
        View popView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView okTv = popView.findViewById(R.id.sure);
        TextView cancleTv = popView.findViewById(R.id.clear);
        TextView contentTv = popView.findViewById(R.id.content);
        contentTv.setText(msg);
        final PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//参数为1.弹出View 2.宽度 3.长度
        mPopWindow.setAnimationStyle(R.style.Animation_Center);//设置弹出动画
        mPopWindow.setOutsideTouchable(true);//设置是否允许在外点击使其消失，false则代表不允许
        mPopWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);// 设置popWindow的显示位置，此处是屏幕居中的位置
        backgroundAlpha(0.25f);
        // Because this listener calls finish, tapping outside also closes the screen, not just the
        // buttons.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                backgroundAlpha(1f);
                finish();
            }
        });
        // Confirm goes to MainActivity with id 2 and closes this screen.
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
        // Cancel only closes this screen.
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Popup for failure code 200002; its buttons lead to the project list (confirm) or to
     * MainActivity with id 2 (cancel), and any dismissal finishes this activity.
     */
    private void showStartPop(String msg) {
        View popView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView okTv = popView.findViewById(R.id.sure);
        TextView cancleTv = popView.findViewById(R.id.clear);
        TextView contentTv = popView.findViewById(R.id.content);
        contentTv.setText(msg);
        final PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//参数为1.弹出View 2.宽度 3.长度
        mPopWindow.setAnimationStyle(R.style.Animation_Center);//设置弹出动画
        mPopWindow.setOutsideTouchable(true);//设置是否允许在外点击使其消失，false则代表不允许
        mPopWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);// 设置popWindow的显示位置，此处是屏幕居中的位置
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                backgroundAlpha(1f);
                finish();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
    }

    //设置屏幕背景透明效果
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not of the popup: 0.25 dims it and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }



    /**
     * Sends a request to clear the stored record of one paper, identified by its isValue, within
     * the current category and isType.
     */
    private void clear(CcQuestionListInfo.ListsBean lists) {
        NetUtils.getInstance().clearLog_v2(MyApplication.getInstance().getCurrentProject().getCatId(),isType, lists.getIsValue(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String url, String message) {
                // Here 404 is checked before the logout codes; other codes are ignored silently
                // and no wait dialog is involved.
                if (TextUtils.equals("404",code)){
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                } else if (TextUtils.equals("2",code) || TextUtils.equals("4",code) || TextUtils.equals("5",code)){
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String url, String msg, ResultModel model) {
                // A successful clear reruns initData, which re-derives isType and reloads the list
                // and the counts.
                initData();
            }
        }, CcQuestionListInfo.class);
    }

    /**
     * The wrong-question and collection buttons use counts filled in the background, so a tap
     * before those requests finish sees 0 and gets the toast.
     */
    @OnClick({R.id.back_img, R.id.collectRe, R.id.wrongRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.wrongRe:
                if(wrongNum > 0) {
                    Intent intent = new Intent(getApplicationContext(), CheckWrongDetailActivity.class);
                    intent.putExtra("isType",isType);
                    // Child title example: with titleStr "A", the wrong-question screen opens
                    // titled "A-查看错题".
                    intent.putExtra("title", titleStr + "-查看错题");
                    startActivity(intent);
                }
                else {
                    ToastUtil.showToast(getApplicationContext(), "当前还没有错题哦，马上去做测试卷吧");
                }
                break;
            case R.id.collectRe:
                // Opens the collection screen only if the last collection fetch returned at least
                // one item.
                if (collectenNum > 0) {
                    Intent intent = new Intent(getApplicationContext(), CheckCollectionDetailActivity.class);
                    intent.putExtra("isType",isType);
                    intent.putExtra("title", titleStr + "-查看收藏题");
                    startActivity(intent);
                }
                else {
                    ToastUtil.showToast(getApplicationContext(), "当前还没有收藏题哦，马上去做测试卷吧");
                }

                break;

            // Back only finishes this activity; nothing is saved.
            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the collected items of the current category and isType only to count them for
     * collectenNum.
     */
    private void getCollectionNum() {
        NetUtils.getInstance().collectionLists(MyApplication.getInstance().getCurrentProject().getCatId(),isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String url, String message) {
                // Any failure zeroes the count, which disables the collection button, and shows
                // the message if there is one.
                collectenNum = 0;
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                // Logout codes 2, 4 and 5 follow the same path as in loadDatas.
                if (TextUtils.equals("2",code) || TextUtils.equals("4",code) || TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String url, String msg, ResultModel model) {
                // The count is just the size of the returned list; a null list counts as 0.
                LXinfoBean collectionInfo = (LXinfoBean) model.getModel();
                if (collectionInfo == null) {
                    return;
                }
                List<LXinfoBean.ListsBean> collectionList = collectionInfo.getLists();
                if (collectionList != null) {
                    collectenNum = collectionList.size();
                }
                else {
                    collectenNum = 0;
                }

            }
        }, LXinfoBean.class);
    }

    /**
     * Fetches the wrong questions of the current category and isType only to count them for
     * wrongNum.
     */
    private void getWrongNum() {
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(),isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String url, String message) {
                // Any failure zeroes the count, so the wrong-question button shows its toast until
                // a later fetch succeeds.
                wrongNum = 0;
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(),message);
                }
                if (TextUtils.equals("2",code) || TextUtils.equals("4",code) || TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String url, String msg, ResultModel model) {
                LXinfoBean wrongListInfo = (LXinfoBean)model.getModel();
                // A null model returns early and keeps the previous wrongNum, unlike a null list,
                // which sets it to 0.
                if (wrongListInfo==null){
                    return;
                }
                List<LXinfoBean.ListsBean> wrongLists = wrongListInfo.getLists();
                if (wrongLists != null) {
                    // Example: a response with 3 wrong questions sets wrongNum to 3, which enables
                    // the wrong-question button.
                    wrongNum = wrongLists.size();
                }
                else {
                    wrongNum = 0;
                }

            }
        }, LXinfoBean.class);

    }
}
