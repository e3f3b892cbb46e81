/*
 * Shows the chapter list of an icon test, taken from the launching intent, and routes a tapped
 * chapter to one of five detail screens. Chapters arrive as serialized extras and fill
 * IconTestListAdapter. A tap on a typeId "2" chapter opens a bottom sheet of p2GroupArr groups;
 * any other tap goes straight to a progress check with group "0". The progress check sends the
 * project's catId, the chapter's isValue, the group and the current time. A reply with no usable
 * progress starts fresh, otherwise a dialog offers to continue or restart, and failures can log
 * the user out or open other dialogs.
 */
package com.lanravan.koalaflight.icon.test;

import android.content.Intent;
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

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconTestListAdapter;
import com.lanravan.koalaflight.adapter.IconTestListTypeAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ProgressInfo;
import com.lanravan.koalaflight.bean.TestFirstInfoBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.test.p1.IconTestP1DetailActivity;
import com.lanravan.koalaflight.icon.test.p2.IconTestP2Detailctivity;
import com.lanravan.koalaflight.icon.test.p3.IconTestP3Detailctivity;
import com.lanravan.koalaflight.icon.test.p4.IconTestP4Detailctivity;
import com.lanravan.koalaflight.icon.test.p5.IconTestP5Detailctivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Loading comes only from intent extras, so pull-to-refresh just rebuilds the list from the same
 * extras. All popups anchor on the bound ll view and dim the window while open.
 */
public class TestPTListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.view)
    View view;
    /**
     * Hidden in setViews and made visible on any failed progress check.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;

    /**
     * Root container whose theme background is set in initView. It is also the anchor that every
     * popup and the purchase dialog are shown against.
     */
    @BindView(R.id.ll)
    LinearLayout ll;


    /**
     * Created in initXRecyclerView with no initial data and filled by loadDatas. Its item click
     * listener is attached only when chapter extras are present.
     */
    public IconTestListAdapter iconTestListAdapter;


    @Override
    public int getRootViewId() {
        return R.layout.activity_pt_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The light-theme builder chain, using the same white and colorPrimary resources that
        // initView's light branch applies.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires @OnClick. Anything that touches those views needs
        // this to have run first.
        ButterKnife.bind(this);

    }



    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // Paired with the EventBus call in onDestroy; both use the instance returned by f().
        EventBus.getDefault().register(this);
        setTitleTv("测试");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        // Applies theme colours after the list is built, reading the dark-theme flag once.
        // Changing the theme later does not restyle this screen.
        initView(MyApplication.getInstance().isDarkTheme());

    }

    private void initView(boolean isDarkTheme) {
        // Dark branch: dark header with a white title and the tj_finish back icon. It also re-runs
        // the status-bar builder with dark colours and false in place of true.
        if (isDarkTheme) {
            headViewRe.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);

            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headViewRe.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);

            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));

            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * One-column vertical staggered grid, which lays out as a plain list. Pull-to-refresh is on
     * and load-more is off, so only onRefresh is expected from the list widget.
     */
    private void initXRecyclerView() {
        iconTestListAdapter = new IconTestListAdapter(this, null);
        mRecyclerview.setAdapter(iconTestListAdapter);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(mStaggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
    }


    @Override
    public void initData() {
        loadDatas();
    }


    private void loadDatas() {
        // Both extras must have been put as ArrayLists of these bean types. Any other Serializable
        // type would fail this cast with a ClassCastException.
        ArrayList<TestFirstInfoBean.ChapterArrBean> chapterArr = (ArrayList<TestFirstInfoBean.ChapterArrBean>) getIntent().getSerializableExtra("chapterArr");
        ArrayList<TestFirstInfoBean.P2GroupArrBean> p2GroupArr = (ArrayList<TestFirstInfoBean.P2GroupArrBean>) getIntent().getSerializableExtra("p2GroupArr");

        // With no chapters, the adapter stays empty and no click listener is attached.
        if (chapterArr != null && chapterArr.size() > 0) {
            iconTestListAdapter.appendAll(chapterArr);
            // The listener captures p2GroupArr from this call. A later refresh installs a new
            // listener built from a fresh read of the extras.
            iconTestListAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, List data, int position) {
                    TestFirstInfoBean.ChapterArrBean itemData = (TestFirstInfoBean.ChapterArrBean) data.get(position);
                    // When p2GroupArr is null or empty, taps on typeId "2" chapters do nothing.
                    // typeId "2" chapters need a group picked first, so they go through the
                    // bottom sheet. All other types use group "0".
                    if (TextUtils.equals("2", itemData.getTypeId())) {
                        if (p2GroupArr != null && p2GroupArr.size() > 0) {
                            showPop(itemData, p2GroupArr);
                        }
                    } else {
                        android.util.Log.e("bbbbbbbbbbbbbbbbb 自选测试",itemData.getChapterTitle()+":"+itemData.getIsValue()+":"+itemData.getTypeId());
                        getDataToShowPop(itemData,"0");
                    }
                }
            });
        }


        // The data here is local and needs no network, so both list indicators are stopped right
        // after filling.
        mRecyclerview.refreshComplete();
        mRecyclerview.loadMoreComplete();
    }

    /**
     * 种类2
     * @param itemData
     */
    private void showPop(TestFirstInfoBean.ChapterArrBean itemData, ArrayList<TestFirstInfoBean.P2GroupArrBean> p2GroupArr) {
        // The sheet is inflated from the application context and populated from p2GroupArr.
        // Tapping a group starts the progress check for this chapter with that group's id and then
        // closes the sheet.
        View popViewWindow = View.inflate(getApplicationContext(), R.layout.test_list_bottom, null);
        RecyclerView recyclerview = (RecyclerView) popViewWindow.findViewById(R.id.recyclerview);
        TextView cancle = (TextView) popViewWindow.findViewById(R.id.cancle);
        final PopupWindow popupWindow = new PopupWindow(popViewWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // This `ll` is still the activity's bound field, because the local `ll` is declared a few
        // lines below. The sheet therefore anchors to the screen root.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 25% while the sheet is open. The dismiss listener
        // restores it on every close path: outside touch, cancel, or a group tap.
        backgroundAlpha(0.25f);//设置屏幕透明度

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Shadows the field of the same name for the rest of this method. It refers to the sheet's
        // own container, which gets the theme background.
        LinearLayout ll = popViewWindow.findViewById(R.id.ll);

        TextView text = popViewWindow.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        IconTestListTypeAdapter adapter = new IconTestListTypeAdapter(this, null);
        recyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mStaggeredGridLayoutManager);

        adapter.appendAll(p2GroupArr);

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                TestFirstInfoBean.P2GroupArrBean p2GroupArrBean = (TestFirstInfoBean.P2GroupArrBean) data.get(position);

                // The group id becomes the groupId of the progress request. It later becomes
                // isGroup for the detail screen, where it picks the typeId extra for P2.
                getDataToShowPop(itemData, p2GroupArrBean.getId());

                popupWindow.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 请求接口查看进度
     * @param itemData
     */
    private void getDataToShowPop(TestFirstInfoBean.ChapterArrBean itemData, String groupId) {

        // Asynchronous request. Nothing is shown while waiting, and results arrive through the
        // callback below, parsed as ProgressInfo.
        NetUtils.getInstance().iconTestAnswerCheckStep(MyApplication.getInstance().getCurrentProject().getCatId(),
                itemData.getIsValue(),
                groupId,
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String returnCode, String resultJson, String message) {
                        // Every failure first hides the wait dialog, shows locatedRe and stops the
                        // list indicators. The branches below only add behaviour on top of that.
                        Tools.dismissWaitDialog();
                        locatedRe.setVisibility(View.VISIBLE);
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // Code "200001" has its own dialog, so its message is not toasted. Other
                        // failures toast any non-empty message.
                        if (!TextUtils.isEmpty(message) && !TextUtils.equals("200001", returnCode))
                            ToastUtil.showToast(getApplicationContext(), message);
                        // Codes "2", "4" and "5" clear the saved user, post a LOGIN_OUT event,
                        // close this screen and open LoginActivity.
                        if (TextUtils.equals("2", returnCode) || TextUtils.equals("4", returnCode) || TextUtils.equals("5", returnCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBuss eventBuss = new EventBuss(EventBuss.LOGIN_OUT);
                            EventBus.getDefault().post(eventBuss);
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", returnCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("200001", returnCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            MyApplication.no_pop_buy = true;
                            Tools.showAppDialogOfGlobalBuy(ll, TestPTListActivity.this);
                        } else if (TextUtils.equals("200002", returnCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            // Shows a dialog with the server message. Closing it by any route ends
                            // this screen.
                            showStartPop(message);
                        }
                    }

                    @Override
                    public void onSuccess(String returnCode, String resultJson, ResultModel model) {
                        // A null model means nothing happens: no dialog and no navigation.
                        ProgressInfo info = (ProgressInfo) model.getModel();
                        if (info != null) {
                            // Counts arrive as strings and must be decimal integers, or parseInt
                            // throws NumberFormatException. A fresh start happens when total is 0,
                            // unDone is 0, or nothing is done yet: total=10, unDone=10 starts
                            // over; total=10, unDone=4 shows the resume dialog.
                            if (Integer.parseInt(info.getTotal()) == 0 ||
                                    Integer.parseInt(info.getUnDone()) == 0 ||
                                    Integer.parseInt(info.getTotal()) == Integer.parseInt(info.getUnDone())) {
                                //提示这是第一次进行该项目
                                startActivity(itemData,"1",groupId);
                            } else {
                                //提示这里有上次的进度
                                showLastPop(groupId, itemData, info);
                            }
                        }
                    }
                }, ProgressInfo.class);
    }

    /**
     * Resume dialog: continue opens the detail screen with isType "0" and restart with isType "1".
     * Both keep the same chapter and group.
     */
    private void showLastPop(String group, TestFirstInfoBean.ChapterArrBean itemData, ProgressInfo info) {
        View popViewWindow = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView continueText = popViewWindow.findViewById(R.id.continueText);
        TextView againText = popViewWindow.findViewById(R.id.againText);
        TextView contentTv = popViewWindow.findViewById(R.id.content);

        // Done count is total minus unDone. For example, total 10 and unDone 4 gives "completed 6
        // … 4 not finished". Both values must parse as integers, as checked in the caller.
        String content = "上次测试已完成" + (Integer.parseInt(info.getTotal()) - Integer.parseInt(info.getUnDone())) + "题 还有" + info.getUnDone() + "题未完成是否继续上次学习？";
        contentTv.setText(content);
        final PopupWindow popupWindow = new PopupWindow(popViewWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is built but only shown when Tools.isValidActivity accepts this activity. The
        // network reply that leads here can arrive after the screen is gone.
        if (!Tools.isValidActivity(this)) return;
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//设置屏幕透明度

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(itemData,"0",group);
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(itemData,"1",group);
            }
        });
    }


    /**
     * Shows the message with two buttons. Its dismiss listener calls finish, so even an outside
     * touch ends this screen. The sure button also opens MainActivity with id 2.
     */
    private void showPop(String msg) {
        View popViewWindow = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sureText = popViewWindow.findViewById(R.id.sure);
        TextView clearText = popViewWindow.findViewById(R.id.clear);
        TextView contentTv = (TextView) popViewWindow.findViewById(R.id.content);
        contentTv.setText(msg);
        final PopupWindow popupWindow = new PopupWindow(popViewWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//设置屏幕透明度

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });


        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                Intent subjectIntent = new Intent(getApplicationContext(), MainActivity.class);
                subjectIntent.putExtra("id", 2);

                startActivity(subjectIntent);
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
     * Start prompt for code "200002". Like the dialog above, any dismissal finishes this activity.
     * Sure opens ProjectListActivity, and clear opens MainActivity with id 2.
     */
    private void showStartPop(String msg) {
        View popViewWindow = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sureText = popViewWindow.findViewById(R.id.sure);
        TextView clearText = popViewWindow.findViewById(R.id.clear);
        TextView contentTv = (TextView) popViewWindow.findViewById(R.id.content);
        contentTv.setText(msg);
        final PopupWindow popupWindow = new PopupWindow(popViewWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);//设置屏幕透明度

        // Runs on every close route, so after this prompt appears the screen always ends,
        // whichever way it is closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });


        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                Intent subjectIntent = new Intent(getApplicationContext(), ProjectListActivity.class);
                startActivity(subjectIntent);

                finish();
            }
        });

        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent subjectIntent = new Intent(getApplicationContext(), MainActivity.class);
                subjectIntent.putExtra("id", 2);
                startActivity(subjectIntent);
                finish();
            }
        });
    }


    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, 0.25 to dim and 1 to restore. Popups are
        // separate windows, so they stay fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The counterpart of the f().t(this) call made in setViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // loadDatas does not read pageNum; each refresh re-reads the intent extras and hands them
        // to the adapter again.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        loadDatas();
    }

    @OnClick(R.id.imageAndText)
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.imageAndText:
                break;
        }
    }


    /**
     * An overload of Activity.startActivity chosen by its parameter types. isType "1" marks a
     * fresh start and "0" a continue, as passed by the callers. A null typeId throws
     * NullPointerException at the switch, and a typeId outside "1"–"5" opens nothing.
     */
    private void startActivity(TestFirstInfoBean.ChapterArrBean itemData,String isType,String isGroup) {
        switch (itemData.getTypeId()) {
            case "1":
                Intent testIntent1 = new Intent(getApplicationContext(), IconTestP1DetailActivity.class);
                testIntent1.putExtra("isValue", itemData.getIsValue());
                testIntent1.putExtra("isType", isType);
                testIntent1.putExtra("isGroup", isGroup);
                // Each chapter type maps to a fixed typeId extra for its detail screen: 1→12, 3→8,
                // 4→9, 5→10. Type 2 derives its typeId from the group instead.
                testIntent1.putExtra("typeId", "12");
                startActivity(testIntent1);
                break;
            case "2":
                Intent testIntent2 = new Intent(getApplicationContext(), IconTestP2Detailctivity.class);
                testIntent2.putExtra("isValue", itemData.getIsValue());
                testIntent2.putExtra("isType", isType);
                testIntent2.putExtra("isGroup", isGroup);
                // Group "1" gives typeId "5", and groups "2" and "3" both give "6". Any other
                // group, such as "0", starts the P2 screen with no typeId extra at all.
                switch (isGroup) {
                    case "1":
                        testIntent2.putExtra("typeId", "5");
                        break;
                    case "2":
                        testIntent2.putExtra("typeId", "6");
                        break;
                    case "3":
                        testIntent2.putExtra("typeId", "6");
                        break;

                }
                startActivity(testIntent2);
                break;
            case "3":
                Intent testIntent3 = new Intent(getApplicationContext(), IconTestP3Detailctivity.class);
                testIntent3.putExtra("isValue", itemData.getIsValue());
                testIntent3.putExtra("isType", isType);
                testIntent3.putExtra("isGroup", isGroup);
                testIntent3.putExtra("typeId", "8");
                startActivity(testIntent3);
                break;
            case "4":
                Intent testIntent4 = new Intent(getApplicationContext(), IconTestP4Detailctivity.class);
                testIntent4.putExtra("isValue", itemData.getIsValue());
                testIntent4.putExtra("isType", isType);
                testIntent4.putExtra("isGroup", isGroup);
                testIntent4.putExtra("typeId", "9");
                startActivity(testIntent4);
                break;
            case "5":
                Intent testIntent5 = new Intent(getApplicationContext(), IconTestP5Detailctivity.class);
                testIntent5.putExtra("isValue", itemData.getIsValue());
                testIntent5.putExtra("isType", isType);
                testIntent5.putExtra("isGroup", isGroup);
                testIntent5.putExtra("typeId", "10");
                startActivity(testIntent5);
                break;
        }
    }
}
