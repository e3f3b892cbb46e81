/*
 * Shows the practice papers of the current project, fetched by the ccLists request with the
 * project's category id and the isType extra, and lets the user open a paper, clear its record, or
 * view collected and wrong questions. Every onResume and every EventBuss REFRESH event runs
 * initData, which rereads the extras and calls loadDatas. A successful load fills the PxAdapter
 * and then fires two more requests that set collectenNum and wrongNum, which gate the two header
 * buttons. Failures with codes 2, 4 or 5 clear the saved user and move to LoginActivity, while
 * codes 200001 and 200002 open popups whose dismissal finishes the activity.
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * The list is reloaded often, on each resume, on refresh events and after a clear, so every
 * callback here must tolerate running more than once for the same screen.
 */
public class KQCCTeamActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.bottonRe)
    RelativeLayout bottonRe;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.collectRe)
    RelativeLayout collectRe;
    @BindView(R.id.headViewRe)
    RelativeLayout headViewRe;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tksmText)
    TextView tksmText;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;

    /**
     * Read from the intent extra of the same name, sent unchanged in every request and forwarded
     * to each child activity this screen opens.
     */
    private String isType;
    private PxAdapter pxAdapter;
    /**
     * Raw title extra, possibly null; child paper screens receive this value, not the default text
     * shown in the header.
     */
    private String titleStr;
    /**
     * Number of wrong questions from the last getWrongNum success; only a value above zero lets
     * the wrongRe button open CheckWrongDetailActivity.
     */
    private int wrongNum;
    /**
     * Number of collected questions from the last getCollectionNum success; both counts are
     * refreshed only after a non-empty list load, so an empty load keeps the earlier values.
     */
    private int collectenNum = 0;

    /**
     * Set once either blocking popup has been shown, so a repeated load failure with the same code
     * does not stack a second popup over the first.
     */
    private boolean isError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews so the destroyed activity stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default bar styling; initView later reapplies ImmersionBar with colours for the current
        // theme, so the last call wins.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void initData() {
        isType = getIntent().getStringExtra("isType");
        titleStr = getIntent().getStringExtra("title");
        // Falls back to the fixed heading only when no title extra was passed; an empty string is
        // still shown as is.
        title.setText(titleStr == null ? "考前冲刺" : titleStr);
        loadDatas();
    }

    /**
     * Chooses the dark or light colour set for the header, card, empty view and root layout;
     * bottonRe is hidden in both cases, its background colour only matters if something shows it
     * again.
     */
    private void initView(boolean isDark) {
        bottonRe.setVisibility(View.GONE);
        if (isDark) {
            headViewRe.setBackgroundResource(R.color.text);
            cardLL.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));

            bottonRe.setBackgroundResource(R.color.text);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);

            // Reapplies the bars for the dark palette, overriding the white status bar set in
            // initImmersionBar.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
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
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * Runs on the main thread because it touches views through initData; priority 100 means
     * EventBus delivers it before lower-priority subscribers of the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.REFRESH) {
            // Only REFRESH triggers a reload; other states such as LOGIN_OUT are ignored here.
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records changed on the paper screens; this also means
        // the first load can run twice if BaseActivity already calls initData at creation.
        initData();
    }

    @OnClick({R.id.back_img, R.id.collectRe, R.id.wrongRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.collectRe:
                // The count is only known after the follow-up request of a successful load
                // finishes, so before then the button shows the empty-state toast.
                if (collectenNum > 0) {
                    Intent intent = new Intent(getApplicationContext(), CheckCollectionDetailActivity.class);
                    intent.putExtra("isType", isType);
                    // The suffix is appended to the title shown, which is the default title when
                    // no title extra was passed.
                    intent.putExtra("title", title.getText() + "-查看收藏题");
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前还没有收藏题哦，马上去做测试卷吧");
                }
                break;
            case R.id.wrongRe:
                // Same gating as the collection button, driven by wrongNum from getWrongNum.
                if (wrongNum > 0) {
                    Intent intent = new Intent(getApplicationContext(), CheckWrongDetailActivity.class);
                    intent.putExtra("isType", isType);
                    intent.putExtra("title", title.getText() + "-查看错题");
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前还没有错题哦，马上去做测试卷吧");
                }
                break;
        }
    }

    @Override
    public void setViews() {
        // Registration happens here, not in onCreate, so onDataSynEvent only starts firing once
        // the views are set up.
        EventBus.getDefault().register(this);
        // Starts with no data; loadDatas clears and appends into this adapter, so it must exist
        // before any load completes.
        pxAdapter = new PxAdapter(this, null);
        mRecyclerview.setAdapter(pxAdapter);
        // A single-span staggered grid lays the papers out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        pxAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||| buy ", MyApplication.no_pop_buy + "");
                // While the static flag is set, any item tap shows the global buy dialog instead
                // of acting on the paper; loadDatas sets the flag from errDesc on every successful
                // load.
                if (MyApplication.no_pop_buy) {
                    Tools.showAppDialogOfGlobalBuy(ll, KQCCTeamActivity.this);
                } else {
                    CcQuestionListInfo.ListsBean bean = (CcQuestionListInfo.ListsBean) obj;
                    // The adapter reports an action code in position rather than a list index: 1
                    // asks to clear the paper's record, 2 opens it; other codes do nothing.
                    switch (position) {
                        case 1://清除记录
                            showClearPop(bean);
                            break;
                        case 2://根据是否做过题进行判断显示哪个页面
                            String status = bean.getIsStatus();
                            // The paper's status picks the next screen: "1" and "0" both open
                            // KQCCDetailActivity, "2" opens WrongKQCChgActivity, and any other
                            // value opens nothing.
                            switch (status) {
                                case "1":
                                    Intent intent = new Intent(getApplicationContext(), KQCCDetailActivity.class);
                                    intent.putExtra("isValue", bean.getIsValue());
                                    intent.putExtra("title", titleStr);
                                    intent.putExtra("isType", isType);
                                    startActivity(intent);
                                    break;
                                case "2":
                                    Intent wrongIntent = new Intent(getApplicationContext(), WrongKQCChgActivity.class);
                                    wrongIntent.putExtra("isValue", bean.getIsValue());
                                    wrongIntent.putExtra("title", titleStr);
                                    wrongIntent.putExtra("isType", isType);
                                    startActivity(wrongIntent);
                                    break;
                                case "0":
                                    Intent startIntent = new Intent(getApplicationContext(), KQCCDetailActivity.class);
                                    startIntent.putExtra("isValue", bean.getIsValue());
                                    startIntent.putExtra("title", titleStr);
                                    startIntent.putExtra("isType", isType);
                                    startActivity(startIntent);
                                    break;
                            }
                            break;
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object obj, Object value) {

            }
        });
        // Theme colours are applied last so they override any defaults set earlier in creation.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 清除数据
     */
    private void clear(CcQuestionListInfo.ListsBean bean) {
        // Sends the clear request for one paper, identified by its isValue, under the current
        // project's category and isType; a null current project would throw here, as in the other
        // requests.
        NetUtils.getInstance().clearLog(MyApplication.getInstance().getCurrentProject().getCatId(),
                isType,
                bean.getIsValue(),
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errCode, String errDesc, String msg) {
                        // Codes 2, 4 and 5 are handled as a lost login: the message is shown, the
                        // stored user is dropped, LOGIN_OUT is broadcast and the login screen
                        // replaces this one.
                        if (TextUtils.equals("2", errCode) ||
                                TextUtils.equals("4", errCode) ||
                                TextUtils.equals("5", errCode)) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errCode)) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String errCode, String errDesc, ResultModel resultModel) {
                        // The response body is not read; success simply reloads the list so the
                        // cleared paper shows its new status.
                        initData();
                    }
                }, CcQuestionListInfo.class);
    }

    /**
     * 加载数据
     */
    private void loadDatas() {
        // Without a current project there is nothing to request, so the screen tells the user to
        // go back and closes itself before any network call.
        if (MyApplication.getInstance().getCurrentProject() != null) {
            Tools.showDialog(this);
        } else {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        NetUtils.getInstance().ccLists(MyApplication.getInstance().getCurrentProject().getCatId(),
                isType,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errCode, String errDesc, String msg) {
                        // Every failure dismisses the wait dialog and shows the located view
                        // first, whatever the code.
                        Tools.dismissWaitDialog();
                        locatedRe.setVisibility(View.VISIBLE);
                        if (TextUtils.equals("2", errCode) ||
                                TextUtils.equals("4", errCode) ||
                                TextUtils.equals("5", errCode)) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", errCode)) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("200001", errCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            // For 200001 the popup content is the server message; leaving it by
                            // any path finishes this screen, or the Main button opens MainActivity
                            // with id 2.
                            if (!isError) {
                                isError = true;
                                showPop(msg);
                            }
                        } else if (TextUtils.equals("200002", errCode)) {
                            // 200002 offers ProjectListActivity, or MainActivity with id 2, in the
                            // same one-time manner.
                            locatedRe.setVisibility(View.VISIBLE);
                            if (!isError) {
                                isError = true;
                                showStartPop(msg);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String errCode, String errDesc, ResultModel resultModel) {
                        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||| msg", errDesc + "");
                        // The success path also reads errDesc: exactly "200001" turns the buy
                        // dialog on for item taps, anything else including null turns it off.
                        if (errDesc != null && errDesc.equals("200001")) {
                            MyApplication.no_pop_buy = true;
                        } else {
                            MyApplication.no_pop_buy = false;
                        }
                        Tools.dismissWaitDialog();
                        locatedRe.setVisibility(View.GONE);
                        CcQuestionListInfo bean = (CcQuestionListInfo) resultModel.getModel();
                        // A null model leaves the previous list and counts in place, with the
                        // located view already hidden.
                        if (bean == null) return;
                        tksmText.setText(bean.getDescs());
                        List<CcQuestionListInfo.ListsBean> lists = bean.getLists();
                        // pageNum is inherited state; when it is 1 the adapter is emptied so a
                        // reload replaces the list instead of appending duplicates.
                        if (pageNum == 1) {
                            pxAdapter.clear();
                        }
                        // An empty or missing list shows the located view and skips the count
                        // requests, so collectenNum and wrongNum keep their earlier values.
                        if (lists == null || lists.size() <= 0) {
                            locatedRe.setVisibility(View.VISIBLE);
                        } else {
                            // Counts are fetched only after items exist; both requests run in
                            // parallel and update their fields whenever each returns.
                            pxAdapter.appendAll(lists);
                            //获取收藏题和错题数量
                            getCollectionNum();
                            getWrongNum();
                        }
                    }
                }, CcQuestionListInfo.class);
    }

    /**
     * Asks the user to confirm clearing one paper's record; only the sure button calls clear, the
     * other button and outside taps just close it.
     */
    private void showClearPop(CcQuestionListInfo.ListsBean bean) {
        View inflate = View.inflate(getApplicationContext(), R.layout.clear_pop, null);
        TextView sure = inflate.findViewById(R.id.sure);
        TextView clear = inflate.findViewById(R.id.clear);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background drawable is what lets outside taps and the back key dismiss the
        // popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole window while the popup is up; every dismiss path restores full opacity
        // through the listener below.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Dismiss runs first so the window is restored before the clear request starts.
                clear(bean);
            }
        });
    }

    /**
     * Blocking popup for code 200001: because the dismiss listener calls finish, the screen closes
     * whichever way the popup goes away.
     */
    private void showPop(String msg) {
        View inflate = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = inflate.findViewById(R.id.sure);
        TextView clear = inflate.findViewById(R.id.clear);
        TextView content = inflate.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Outside taps and the back key also end up here, so the user cannot stay on this
                // screen after this popup appears.
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // MainActivity receives id 2 as an extra; the value is passed on without further
                // use in this class.
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // finish is also called by the dismiss listener; calling it twice on the same
                // activity has no further effect.
                finish();
            }
        });
    }

    /**
     * Sets the window's alpha attribute, so 0.25f makes the whole activity window mostly
     * transparent and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Blocking popup for code 200002, laid out like showPop but with its own layout; both buttons
     * leave for another screen and any dismissal finishes this one.
     */
    private void showStartPop(String msg) {
        View inflate = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = inflate.findViewById(R.id.sure);
        TextView clear = inflate.findViewById(R.id.clear);
        TextView content = inflate.findViewById(R.id.content);
        content.setText(msg);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The sure button leads to the project list, the other button to MainActivity with
                // id 2.
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public int getRootViewId() {
        // Layout that BaseActivity inflates for this screen; all the @BindView ids above must
        // exist in it.
        return R.layout.activity_kqcc;
    }


    /**
     * 获取收藏信息
     */
    private void getCollectionNum() {
        // Counts collected questions for the same category and isType; the list items themselves
        // are not kept, only their number.
        NetUtils.getInstance().collectionLists(MyApplication.getInstance().getCurrentProject().getCatId(),
                isType,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errCode, String errDesc, String msg) {
                        // Any failure resets the count so the collection button falls back to the
                        // empty-state toast.
                        collectenNum = 0;
                        // Unlike the list load, every failure message is shown here, not just
                        // those for certain codes.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", errCode) ||
                                TextUtils.equals("4", errCode) ||
                                TextUtils.equals("5", errCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String errCode, String errDesc, ResultModel resultModel) {
                        LXinfoBean collectionInfo = (LXinfoBean) resultModel.getModel();
                        // A null model returns early and keeps the previous count rather than
                        // resetting it to zero.
                        if (collectionInfo == null) return;
                        List<LXinfoBean.ListsBean> lists = collectionInfo.getLists();
                        if (lists != null) {
                            collectenNum = lists.size();
                        } else {
                            collectenNum = 0;
                        }
                    }
                }, LXinfoBean.class);
    }

    /**
     * 获取错题信息
     */
    private void getWrongNum() {
        // Same pattern as getCollectionNum but for wrong questions, parsed with the same
        // LXinfoBean type.
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(),
                isType,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String errCode, String errDesc, String msg) {
                        // Any failure resets wrongNum so the wrong-question button shows its
                        // empty-state toast.
                        wrongNum = 0;
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        if (TextUtils.equals("2", errCode) ||
                                TextUtils.equals("4", errCode) ||
                                TextUtils.equals("5", errCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String errCode, String errDesc, ResultModel resultModel) {
                        LXinfoBean collectionInfo = (LXinfoBean) resultModel.getModel();
                        // As with collections, a null model leaves wrongNum at its previous value;
                        // only a missing list inside a model sets it to zero.
                        if (collectionInfo != null) {
                            List<LXinfoBean.ListsBean> lists = collectionInfo.getLists();
                            if (lists != null) {
                                wrongNum = lists.size();
                            } else {
                                wrongNum = 0;
                            }
                        }
                    }
                }, LXinfoBean.class);
    }
}
