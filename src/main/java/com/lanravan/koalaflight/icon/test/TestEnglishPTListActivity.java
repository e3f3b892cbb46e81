/*
 * Shows the current project's test chapters in a pull-to-refresh list. When a chapter is tapped,
 * it checks saved progress on the server before opening one of five detail screens. setViews
 * prepares the list and registers with EventBus. initData and onRefresh call getData, and a
 * successful fetch stores the chapter and group lists and hands the chapters to loadDatas, which
 * fills the adapter and wires taps to getDataToShowPop. That check either asks in a centred popup
 * whether to continue an unfinished run or starts directly, and both routes end in
 * startActivity(chapter, type, group), which picks the screen from the chapter's type id.
 */
package com.lanravan.koalaflight.icon.test;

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

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanravan.koalaflight.utils.SpUtil;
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
 * Implements the XRecyclerView loading listener, so pull-to-refresh on the list calls back into
 * onRefresh in this class.
 */
public class TestEnglishPTListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    /**
     * Error layout: hidden in setViews and made visible whenever the progress check fails.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Anchor view passed to showAtLocation by every popup in this class.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;

    /**
     * Created with no data in initXRecyclerView; loadDatas appends chapters to it and sets its
     * item click handler.
     */
    public IconTestListAdapter iconTestListAdapter;
    /**
     * Replaced on each successful getData response and read by loadDatas; it stays null until the
     * first response arrives.
     */
    private ArrayList<TestFirstInfoBean.ChapterArrBean> chapterArr;
    /**
     * Taken from the same response as chapterArr; it has the list type that showPop(chapter, list)
     * displays as group choices.
     */
    private ArrayList<TestFirstInfoBean.P2GroupArrBean> p2GroupArr;

    /**
     * loadDatas and the failure handlers use the adapter and list view set up here, so this must
     * run before fetched data is shown; setViews calls it.
     */
    private void initXRecyclerView() {
        iconTestListAdapter = new IconTestListAdapter(this,null);
        mRecyclerview.setAdapter(iconTestListAdapter);
        // A single span in vertical orientation makes the staggered grid behave as a plain
        // vertical list; the following setOrientation repeats the same vertical value.
        StaggeredGridLayoutManager stagger =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        stagger.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(stagger);
        // Pull-to-refresh reaches onRefresh through this listener; loading more is switched off,
        // so the list reloads only through refresh.
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

    }


    /**
     * Runs after each successful fetch and always finishes both the refresh and load-more
     * indicators, even when nothing is added.
     */
    private void loadDatas() {
        // An empty or null chapter list leaves the adapter unchanged and sets no item click
        // handler.
        if (chapterArr != null && chapterArr.size() > 0) {
            iconTestListAdapter.appendAll(chapterArr);
            iconTestListAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, List listData, int position) {
                    TestFirstInfoBean.ChapterArrBean o = (TestFirstInfoBean.ChapterArrBean) listData.get(position);
                    // Tapped chapters always go through the progress check with group id "0". That
                    // value becomes the isGroup extra, and for a type "2" chapter it matches none
                    // of the inner cases in startActivity, so no typeId extra is added.
                    getDataToShowPop(o, "0");
                }
            });

        }
        mRecyclerview.refreshComplete();
        mRecyclerview.loadMoreComplete();
    }

    /**
     * Asks whether to resume an unfinished run; type is the group id, passed on as isGroup.
     * Continue opens the detail screen with isType "0", and start again uses "1".
     */
    private void showLastPop(String type, TestFirstInfoBean.ChapterArrBean chapterArrBean, ProgressInfo progressInfo) {
        View popupView = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView do_it_continue = (TextView) popupView.findViewById(R.id.continueText);
        TextView do_it_again = (TextView) popupView.findViewById(R.id.againText);
        TextView content = (TextView) popupView.findViewById(R.id.content);
        // Done count is total minus undone: total "20" and unDone "5" read as 15 done and 5 left.
        // Both must be integer strings, because Integer.parseInt throws NumberFormatException
        // otherwise.
        content.setText("上次测试已完成" + (Integer.parseInt(progressInfo.getTotal()) - Integer.parseInt(progressInfo.getUnDone())) + "题 还有" + progressInfo.getUnDone() + "题未完成是否继续上次学习？");
        // 创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Outside touch and focus, together with a non-null background drawable, let a tap outside
        // or the back key dismiss the popup, which runs the dismiss listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
        // Dims the activity window to a quarter opacity behind the popup; the dismiss listener
        // sets it back to 1.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        do_it_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(chapterArrBean, "0", type);
            }
        });
        do_it_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(chapterArrBean, "1", type);
            }
        });
    }

    /**
     * Shown for status 200001 with the server message as its text. Confirming opens MainActivity
     * with an id extra of 2, and cancelling simply closes the screen.
     */
    private void showPop(String content) {
        View popupView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) popupView.findViewById(R.id.sure);
        TextView clear = (TextView) popupView.findViewById(R.id.clear);
        TextView contents = popupView.findViewById(R.id.content);
        contents.setText(content);

        // 创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Because finish also runs on every dismissal, a tap outside the popup or the back
                // key leaves this screen too, not just the two buttons.
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Shown for status 200002 with the server message. Confirming opens the project list, and
     * cancelling opens MainActivity with id 2. As in showPop, every dismissal also finishes this
     * screen.
     */
    private void showStartPop(String content) {
        View popupView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) popupView.findViewById(R.id.sure);
        TextView clear = (TextView) popupView.findViewById(R.id.clear);
        TextView contents = popupView.findViewById(R.id.content);
        contents.setText(content);
        // 创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.CENTER, 0, 0);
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
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Chooses the detail screen from the chapter's type id "1" to "5". Each intent carries the
     * chapter's isValue, type as isType ("0" continue, "1" restart) and typeQuan as isGroup, plus
     * a fixed typeId for that screen.
     */
    private void startActivity(TestFirstInfoBean.ChapterArrBean chapterArrBean, String type, String typeQuan) {

        // Any other type id falls to the default branch, so nothing opens. A null type id throws
        // NullPointerException, as Java string switches do.
        switch (chapterArrBean.getTypeId()) {
            default:
                break;
            case "1":
                Intent intent1 = new Intent(getApplicationContext(), IconTestP1DetailActivity.class);
                intent1.putExtra("isValue", chapterArrBean.getIsValue());
                intent1.putExtra("isType", type);
                intent1.putExtra("isGroup", typeQuan);
                intent1.putExtra("typeId", "12");
                startActivity(intent1);
                break;
            case "2":
                Intent intent2 = new Intent(getApplicationContext(), IconTestP2Detailctivity.class);
                intent2.putExtra("isValue", chapterArrBean.getIsValue());
                intent2.putExtra("isType", type);
                intent2.putExtra("isGroup", typeQuan);
                // Only the type "2" screen takes its typeId from the group: "1" gives "5", "2" and
                // "3" both give "6", and any other group adds no typeId extra.
                switch (typeQuan) {
                    case "1":
                        intent2.putExtra("typeId", "5");
                        break;
                    case "2":
                        intent2.putExtra("typeId", "6");
                        break;
                    case "3":
                        intent2.putExtra("typeId", "6");
                        break;
                }
                startActivity(intent2);
                break;
            case "3":
                Intent intent3 = new Intent(getApplicationContext(), IconTestP3Detailctivity.class);
                intent3.putExtra("isValue", chapterArrBean.getIsValue());
                intent3.putExtra("isType", type);
                intent3.putExtra("isGroup", typeQuan);
                intent3.putExtra("typeId", "8");
                startActivity(intent3);
                break;
            case "4":
                Intent intent4 = new Intent(getApplicationContext(), IconTestP4Detailctivity.class);
                intent4.putExtra("isValue", chapterArrBean.getIsValue());
                intent4.putExtra("isType", type);
                intent4.putExtra("isGroup", typeQuan);
                intent4.putExtra("typeId", "9");
                startActivity(intent4);
                break;
            case "5":
                Intent intent5 = new Intent(getApplicationContext(), IconTestP5Detailctivity.class);
                intent5.putExtra("isValue", chapterArrBean.getIsValue());
                intent5.putExtra("isType", type);
                intent5.putExtra("isGroup", typeQuan);
                intent5.putExtra("typeId", "10");
                startActivity(intent5);
                break;
        }
    }

    /**
     * 修改添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's own window, so 0.25 fades its content behind a
        // popup and 1 restores it to fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons and a primary-coloured navigation bar, and lets
        // the library adjust the layout for the soft keyboard.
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
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in setViews, so EventBus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBus) {

    }


    @Override
    public void onLoadMore() {
        // Load more is disabled in initXRecyclerView; if this runs, it advances pageNum and
        // repeats the same fetch as refresh.
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Resets pageNum to 1 and reloads the chapter list through getData.
        pageNum = 1;
        getData();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_pt_list;
    }

    @Override
    public void initData() {
        // Fetches the chapter list when the screen starts; later reloads come from
        // pull-to-refresh.
        getData();
    }

    @Override
    public void setViews() {
        // The error layout stays hidden until a progress check fails.
        locatedRe.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setTitleTv("测试");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
    }

    @OnClick({R.id.ly_back})
    public void onViewClicked(View view) {
        // ly_back is the only bound id, and the switch has only a default branch, so the tap takes
        // no action in this method.
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Bottom sheet listing group choices for one chapter. Picking a group runs the progress check
     * with that group's id and closes the sheet, and cancel only closes it. Unlike the centred
     * popups, dismissing it leaves this screen open.
     */
    private void showPop(TestFirstInfoBean.ChapterArrBean o, ArrayList<TestFirstInfoBean.P2GroupArrBean> list) {
        View popupView = View.inflate(getApplicationContext(), R.layout.test_list_bottom, null);
        RecyclerView recyclerview = (RecyclerView) popupView.findViewById(R.id.recyclerview);
        TextView cancle = (TextView) popupView.findViewById(R.id.cancle);
        // 创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll,
                Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        IconTestListTypeAdapter adapter = new IconTestListTypeAdapter(this, null);
        recyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager stagger =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        stagger.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(stagger);
        adapter.appendAll(list);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List listData, int position) {
                TestFirstInfoBean.P2GroupArrBean o1 = (TestFirstInfoBean.P2GroupArrBean) listData.get(position);
                // The group's id replaces the "0" used for direct chapter taps. It reaches
                // startActivity as isGroup and, for type "2", selects the typeId.
                getDataToShowPop(o, o1.getId());
                popupWindow.dismiss();

            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Asks the server for saved progress on one chapter of the current project, sending the
     * chapter's isValue, the group id and the current time. The reply decides between the resume
     * popup and a fresh start.
     */
    private void getDataToShowPop(TestFirstInfoBean.ChapterArrBean o, String typeId) {
        NetUtils.getInstance().
                iconTestAnswerCheckStep(MyApplication.getInstance().getCurrentProject().getCatId(), o.getIsValue(), typeId, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String statusCode, String requestCode, String errorMessage) {
                        // Failure clears the wait dialog and both list indicators, and shows the
                        // error layout before the status is checked.
                        Tools.dismissWaitDialog();
                        locatedRe.setVisibility(View.VISIBLE);
                        mRecyclerview.loadMoreComplete();
                        mRecyclerview.refreshComplete();
                        // The 200001 message is shown in the popup below instead of as a toast.
                        if (!TextUtils.isEmpty(errorMessage) && !TextUtils.equals("200001", statusCode)) {
                            ToastUtil.showToast(getApplicationContext(), errorMessage);
                        }
                        // Statuses 2, 4 and 5 log the user out: the stored user is cleared, a
                        // LOGIN_OUT event is posted, and the login screen replaces this one.
                        if (TextUtils.equals("2", statusCode) || TextUtils.equals("4", statusCode) || TextUtils.equals("5", statusCode)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", statusCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("200001", statusCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showPop(errorMessage);
                        } else if (TextUtils.equals("200002", statusCode)) {
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(errorMessage);
                        }

                    }

                    @Override
                    public void onSuccess(String msg, String code, ResultModel resultModel) {
                        ProgressInfo chapter = (ProgressInfo) resultModel.getModel();
                        if (chapter != null) {
                            // Resume is offered only for a run that is started but unfinished.
                            // Total "20" with unDone "5" shows the popup, while unDone "0", unDone
                            // equal to total, or a total of 0 starts over with isType "1". A null
                            // model does nothing.
                            if (Integer.parseInt(chapter.getTotal()) != 0 && Integer.parseInt(chapter.getUnDone()) != 0 && Integer.parseInt(chapter.getTotal()) != Integer.parseInt(chapter.getUnDone())) {
                                showLastPop(typeId, o, chapter);
                            } else {
                                startActivity(o, "1", typeId);
                            }
                        }

                    }
                }, ProgressInfo.class);
    }

    public void getData() {
        // Loads the current project's chapter and group lists, sending the category id and the
        // current time.
        NetUtils.getInstance().getTestChange(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String statusCode, String requestCode, String errorMessage) {
                        mRecyclerview.refreshComplete();
                        // Unlike the progress check, any non-empty error message is toasted here,
                        // and the error layout is not shown.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showToast(getApplicationContext(), errorMessage);
                        }
                        if (TextUtils.equals("2", statusCode) || TextUtils.equals("4", statusCode) || TextUtils.equals("5", statusCode)) {
                            // This logout path also deletes the showPlayer and showHomePop
                            // preferences before clearing the stored user.
                            SpUtil.delete(getApplicationContext(), "showPlayer");
                            SpUtil.delete(getApplicationContext(), "showHomePop");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", statusCode)) {
                        }
                    }

                    @Override
                    public void onSuccess(String msg, String code, ResultModel resultModel) {
                        TestFirstInfoBean model = (TestFirstInfoBean) resultModel.getModel();
                        if (model != null) {
                            chapterArr = (ArrayList<TestFirstInfoBean.ChapterArrBean>) model.getChapterArr();
                            // The new chapter list is passed to IconTestFirstActivity.keepTypes
                            // before loadDatas hands it to the adapter.
                            IconTestFirstActivity.keepTypes(chapterArr);
                            p2GroupArr = (ArrayList<TestFirstInfoBean.P2GroupArrBean>) model.getP2GroupArr();
                            loadDatas();
                        } else {
                            // A null model only stops the refresh indicator; the list keeps
                            // whatever it already shows.
                            mRecyclerview.refreshComplete();
                        }

                    }
                }
                , TestFirstInfoBean.class);
    }
}
