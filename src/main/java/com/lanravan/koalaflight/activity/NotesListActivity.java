/*
 * Shows the user's notes for the selected project as a pull-to-refresh list, pulling pages from
 * the server and opening a detail screen or a delete dialog for each item. setViews reads the
 * current project, registers for EventBus events and builds the list, and initData then requests
 * the page held in the inherited pageNum through loadDatas. The load callback clears the adapter
 * on page 1 and appends on later pages. onRefresh and onLoadMore change pageNum before each
 * request, and a SELECT_PROJECT event swaps the project and refreshes. Server codes "2", "4" and
 * "5" clear the saved user, broadcast LOGIN_OUT and move to LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.NotesAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.NoteInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class NotesListActivity extends BaseActivity implements XRecyclerView.LoadingListener{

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
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created with a null list in initXRecyclerView and filled only by loadDatas, which clears it
     * on page 1 and appends to it on later pages.
     */
    public NotesAdapter notesAdapter;

    /**
     * May be null, and loadDatas then sends "" as the category id. It is replaced by
     * SELECT_PROJECT events and passed to ChangeProjectListActivity by the filter button.
     */
    private Project project;

    /**
     * Builds the list as a single column with pull-to-refresh on. Load-more starts off and is
     * switched on only after a page arrives holding at least 10 items.
     */
    private void initXRecyclerView() {
        notesAdapter = new NotesAdapter(this, null);
        mRecyclerview.setAdapter(notesAdapter);

        // A staggered grid with one span acts as a plain vertical list. Both VERTICAL constants
        // equal RecyclerView.VERTICAL, so the next line repeats the orientation already given
        // here.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView 布局

        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);

        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(layoutManager);

        // Pull-down calls onRefresh and reaching the end calls onLoadMore on this activity.
        mRecyclerview.setLoadingListener(this);
        // Stays off until loadDatas sees a full page, so an empty or short list never asks for a
        // second page.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        //点击事件监听
        notesAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int posion) {
                // Routes on type: "0" opens QuestionDetailActivity, "2" asks the server first, and
                // any other value, including null, opens QuestionZTDetailActivity.
                final NoteInfo info = (NoteInfo) list.get(posion);
                if (TextUtils.equals(info.getType(), "0")) {
                    Intent intent = new Intent(getApplicationContext(), QuestionDetailActivity.class);
                    intent.putExtra("AnswerId", info.getAnswerId());
                    startActivity(intent);
                } else if (TextUtils.equals(info.getType(), "2")) {
                    // 得到详情接口内容，通过 getPlevel 判断跳转那个页面
                    Log.e("|||||||||||||||||||||||||||||||||||| type = ", info.getType());

                    // For type "2" the target screen depends on the level in the detail response,
                    // so nothing opens until that request succeeds.
                    loadICAONoteDetailData(info);

                } else {
                    Intent intent = new Intent(getApplicationContext(), QuestionZTDetailActivity.class);
                    intent.putExtra("AnswerId", info.getAnswerId());
                    startActivity(intent);
                }
            }
        });
        //长按事件
        notesAdapter.setOnItemLongClickListener(new MyBaseAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemClick(View view, List list, int posion) {
                final NoteInfo info = (NoteInfo) list.get(posion);
                // A long press opens a confirm dialog. Only the confirm button deletes, while
                // cancel just dismisses it.
                View dialogview = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(NotesListActivity.this).setView(dialogview).create();
                TextView content = dialogview.findViewById(R.id.content);
                TextView cancel = dialogview.findViewById(R.id.cancle);
                TextView sure = dialogview.findViewById(R.id.sure);
                content.setText("确定删除笔记?");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        delectAddre(info);
                    }
                });
                dialog.show();
                // The window background and size are set after show(). The width is three quarters
                // of the screen, dividing first: a 1082 px screen gives 1082/4 = 270, times 3 =
                // 810.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner26);
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * 注释说明 根据是否为暗色主题切换界面配色
     */
    private void initView(boolean ischeck) {
        if (ischeck) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // statusBarDarkFont(false) keeps light status-bar icons over the dark header. The
            // light branch below asks for dark icons over white.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }

    }


    /**
     * 注释说明 请求网络数据
     */
    private void loadDatas() {
        // The wait dialog is dismissed in both callbacks. The request carries the project's
        // category id, or "" with no project, and the current pageNum.
        Tools.showDialog(this);
        NetUtils.getInstance().notesLists(project==null?"":project.getCatId(), pageNum, DateUtil.getCurrentTime(), new NetCallBack<NoteInfo>() {
            @Override
            public void onFail(String code, String msg, String appTime) {
                Tools.dismissWaitDialog();
                // Undoes the increment made by onLoadMore so the next scroll asks for the same
                // page again. For example, a failed page 3 sets pageNum back to 2, while page 1
                // stays 1.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                // The empty/error view is shown on any failure, even when earlier pages are still
                // listed.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                // Both completion calls are made because the request may have come from either a
                // refresh or a load-more.
                mRecyclerview.refreshComplete();
                // The third callback argument, appTime, holds the text shown in the toast.
                if (!TextUtils.isEmpty(appTime)) {
                    ToastUtil.showToast(getApplicationContext(), appTime);

                }
                // Codes "2", "4" and "5" end the session: the stored user is cleared, LOGIN_OUT is
                // broadcast, this screen closes and the login screen opens.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);

                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel<NoteInfo> model) {
                Tools.dismissWaitDialog();
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List<NoteInfo> infos = model.getModelList();
                // Page 1 replaces the list, and every later page is added after what is already
                // shown.
                if (pageNum == 1) {
                    notesAdapter.clear();
                }
                notesAdapter.append(infos);
                // A page of 10 or more is taken as possibly not the last. For example, 10 items
                // turns load-more on and 7 turns it off. A last page of exactly 10 needs one more
                // request to turn it off.
                if (infos != null && infos.size() >= 10) {
                    mRecyclerview.setLoadingMoreEnabled(true);
                } else {

                    // The empty view appears only when the first page is empty. An empty later
                    // page leaves the shown items in place.
                    if (pageNum == 1 && (infos == null || infos.size() == 0)) {
                        locatedRe.setVisibility(View.VISIBLE);
                    }
                    mRecyclerview.setLoadingMoreEnabled(false);
                }
            }
        }, NoteInfo.class);
    }


    //删除笔记
    private void delectAddre(NoteInfo info) {
        // Deletes by notesId. On success the whole list is reloaded from page 1 through onRefresh
        // rather than the item being removed locally.
        Tools.showDialog(this);
        NetUtils.getInstance().delectNotesLists(info.getNotesId(), DateUtil.getCurrentTime(), new NetCallBack<String>() {
            @Override
            public void onFail(String code, String msg, String appTime) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(appTime)) {
                    ToastUtil.showToast(getApplicationContext(), appTime);

                }
                // Same session-expired handling as loadDatas.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel<String> model) {
                Tools.dismissWaitDialog();
                onRefresh();
            }
        }, String.class);
    }


    @Override
    public void setViews() {
        // Hidden until a load fails or returns an empty first page.
        locatedRe.setVisibility(View.GONE);
        project = MyApplication.getInstance().getCurrentProject();
        // Registered here and unregistered in onDestroy, so SELECT_PROJECT events reach
        // onDataSynEvent only while this screen exists.
        EventBus.getDefault().register(this);
        setTitleTv("我的笔记");
        initXRecyclerView();
        setNextAndImage("筛选");
        // The filter button opens ChangeProjectListActivity with the current project, which may be
        // null, as the "project" extra.
        setNextAndImageOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChangeProjectListActivity.class);
                intent.putExtra("project", project);
                startActivity(intent);
            }
        });
        // Run after the list and title are set up, so the theme colours are applied on top of
        // them.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_myproject;
    }

    @Override
    public void initData() {
        loadDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(Activity) looks views up in the window's decor view, so it needs the
        // layout to be in place after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar with dark icons. initView then applies the bar colours for the chosen
        // theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request. loadDatas lowers it again if the request fails.
        pageNum = pageNum + 1;
        loadDatas();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Stores the class type for other screens before reloading page 1.
        setTempClassType();
        loadDatas();
    }

    /**
     * priority 100 lets this handler receive the event before lower-priority subscribers on the
     * same thread mode. Only SELECT_PROJECT is handled, and its message must be a Project.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.SELECT_PROJECT) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            project = (Project) event.getMessage();
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing "g_class_type" makes setTempClassType fall back to the application's current
        // project next time.
        SpUtil.delete(getApplicationContext(), "g_class_type");
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示提示弹窗
     */
    private void showTSPop(String rool) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView no = contentView.findViewById(R.id.clear);
        TextView title = contentView.findViewById(R.id.content);

        title.setText(rool);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 弹出消失时给屏幕赋值
                backgroundAlpha(1f);//设置屏幕透明度
                finish();

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }


    /**
     * 请求服务器查看当前题目限制
     **/
    public void loadICAONoteDetailData(final NoteInfo info) {
        String times = DateUtil.getCurrentTime();//请求当前时间戳
        Tools.showDialog(this);
        NetUtils.getInstance().getLXCurrentData(info.getAnswerId(), times, new NetCallBack<ProblemAndAnswerSheet>() {

            @Override
            public void onFail(String code, String msg, String appTime) {
                Tools.dismissWaitDialog();
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals(code, "404")) {
                    // 404 时只显示提示信息
                } else if (TextUtils.equals("200001", code)) {
                    // 200001 sets the global no_pop_buy flag and shows the purchase dialog. It
                    // returns early, so no toast is shown.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, NotesListActivity.this);
                    return;
                } else if (TextUtils.equals(code, "200002")) {
                    // 200002 shows the empty view and the start popup with the server text instead
                    // of a toast.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop_v1(appTime);
                    return;
                }
                if (!TextUtils.isEmpty(appTime)) {
                    ToastUtil.showToast(getApplicationContext(), appTime);

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel<ProblemAndAnswerSheet> model) {
                Tools.dismissWaitDialog();
                final ProblemAndAnswerSheet sheet = model.getModel();
                // With no sheet in the response, nothing opens and only the wait dialog closes.
                if (sheet != null) {
                    Log.e("||||||||||||||||||||||| getPlevel = ", sheet.getPlevel());

                    // plevel must be a decimal integer string. For example, "0" or "1" opens the
                    // P1 screen, and "2" or "5" opens the P2 screen.
                    if (Integer.valueOf(sheet.getPlevel()) < 2) {
                        Intent intent = new Intent(getApplicationContext(), IconP1NotesDetailActivity.class);
                        intent.putExtra("isValue", info.getAnswerId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), Iconp2NotesDetailActivity.class);
                        intent.putExtra("isValue", info.getAnswerId());
                        startActivity(intent);
                    }
                }
            }
        }, ProblemAndAnswerSheet.class);

    }


    /**
     * Copies the saved "g_class_type" project into "temp_class_type". If none is saved, the
     * application's current project is stored there instead.
     */
    private void setTempClassType() {
        Project p = (Project) SpUtil.getBean(MyApplication.getInstance().getApplicationContext(), "g_class_type");
        SpUtil.saveBean(getApplicationContext(), "temp_class_type", p == null ? MyApplication.getInstance().getCurrentProject() : p);

    }


    /**
     * Shows the server message in a popup centred over ll and dims the window to 0.25. Any
     * dismissal restores the alpha to 1 and closes this screen.
     */
    private void showStartPop_v1(String rool) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView no = contentView.findViewById(R.id.clear);
        TextView title = contentView.findViewById(R.id.content);

        title.setText(rool);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        // Outside touches dismiss the popup, and through the dismiss listener they also finish the
        // activity.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background drawable lets outside touches dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 弹出消失时给屏幕赋值
                backgroundAlpha(1f);//设置屏幕透明度
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm goes to ProjectListActivity. The other button goes to MainActivity with
                // "id" 2.
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), ProjectListActivity.class);
                startActivity(intent);
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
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

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    @OnClick({R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
