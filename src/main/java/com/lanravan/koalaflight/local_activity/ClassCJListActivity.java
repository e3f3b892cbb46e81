/*
 * Shows a one-column list of rows fetched for the classifyId and videoTypeId passed in the
 * starting Intent, and opens a detail screen when a row is tapped. loadDatas drives the screen. On
 * success it fills the adapter and, if rows came back, starts two more requests whose list sizes
 * decide whether the favourites and wrong-answer buttons open their screens. On failure it shows
 * the placeholder panel and branches on the code: log out, or show one of two popups that both end
 * this screen. Pull-to-refresh resets the page to 1 and reloads, and the EventBus registration
 * made in setViews is undone in onDestroy.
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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.BaseCJVideoDetialActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.ClassCJAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.CjBean;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LoadingListener so the list's pull gestures call back into onRefresh and onLoadMore.
 */
public class ClassCJListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.collectRe)
    RelativeLayout collectRe;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Placeholder panel: visible at start, on an empty result and on any failure, and hidden only
     * once a load returns rows.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    /**
     * Both ids come from the Intent in initData, go with every request, and are forwarded to the
     * detail and check screens.
     */
    private String videoTypeId;
    private String classifyId;
    /**
     * Created with no data in initXRecyclerView and filled only by loadDatas.
     */
    public ClassCJAdapter examAdapter;
    /**
     * Each count stays at its last value, starting at 0, until its request answers after a
     * non-empty list load. A count of 0 makes the matching button show a toast instead of opening
     * a screen.
     */
    private int wrongNum;
    private int collectenNum=0;
    /**
     * Used as the prefix of the titles sent to the two check screens.
     */
    private String title;

    @Override
    public int getRootViewId() {
        return R.layout.activity_cj_video_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler from the inflated layout, so
        // view access must come after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons. initView calls ImmersionBar again with theme colours,
        // so the later call decides the final look.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2F).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void initData() {

        // A missing extra leaves the field null, and the null is passed to the requests as is.
        Intent intent = this.getIntent();
        classifyId = intent.getStringExtra("classifyId");
        videoTypeId = intent.getStringExtra("videoTypeId");
        title=intent.getStringExtra("title");
        // Replaces the fixed heading set in setViews whenever this runs after it.
        setTitleTv(title);
        loadDatas();
    }

    private void initXRecyclerView() {
        // Starts with a null list; loadDatas clears and appends rows into it.
        examAdapter = new ClassCJAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);
        // A staggered grid with one span lays rows out as a plain vertical list.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Load-more is turned off here and again after each successful load, so reloads normally
        // come from pull-to-refresh.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);

        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                // The tapped row supplies chapter id, title and next id. The ""+ concatenation
                // turns the chapter id and videoTypeId into strings, so a null becomes the text
                // "null".
                CjBean cjBean= (CjBean) data.get(position);
                Intent intent = new Intent(getApplicationContext(), BaseCJVideoDetialActivity.class);
                intent.putExtra("classifyId", classifyId);
                intent.putExtra("chapterId", ""+cjBean.getChapterId());//章节ID
                intent.putExtra("videoTypeId", ""+videoTypeId);
                intent.putExtra("title", cjBean.getChapterTitle());//章节标题
                intent.putExtra("nextId", cjBean.getNextId());
                startActivity(intent);
            }
        });
    }


    private void loadDatas() {
        // The wait dialog opened here is closed in both callbacks.
        Tools.showDialog(this);
        // Sends the two ids with the current time and asks for the response to be parsed as a list
        // of CjBean.
        NetUtils.getInstance().getvideoTypeSpurt(classifyId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String message, String stateMessage, ResultModel model) {
                Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||| msg", String.valueOf(stateMessage));
                // Only the state message 200001 sets the static no_pop_buy flag on MyApplication;
                // any other success, including a null message, clears it.
                if (stateMessage!=null&&stateMessage.equals("200001")){
                    MyApplication.no_pop_buy=true;
                }else{
                    MyApplication.no_pop_buy=false;
                }
                Tools.dismissWaitDialog();
                // Both completion calls run on every result, so whichever gesture started the load
                // stops its indicator.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Unchecked cast; the rows are taken to be CjBean because that class was passed to
                // the request.
                List<CjBean> list = (List<CjBean>) model.getModelList();
                // Page 1 clears the adapter before appending, so a pull-to-refresh replaces the
                // rows. A later page replaces them too (the request sends no page).
                if (pageNum == 1) {
                    examAdapter.clear();
                    examAdapter.appendAll(list);
                } else {
                    examAdapter.appendAll(list);
                }
                // Counts are fetched only when rows exist. With an empty or null list the
                // placeholder stays visible and both counts keep their previous values.
                if (list != null && list.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    //获取收藏题和错题数量
                    getCollectionNum();
                    getWrongNum();
                } else {
                    locatedRe.setVisibility(View.VISIBLE);
                }
                mRecyclerview.setLoadingMoreEnabled(false);
            }

            @Override
            public void onFail(String code, String message, String stateMessage) {
                Tools.dismissWaitDialog();
                // Shows the placeholder first, so every failure code below leaves it visible.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Toasts the server text unless it is empty or contains the not-purchased phrase.
                if (!TextUtils.isEmpty(stateMessage)&&!stateMessage.contains("当前课程未购买")) {
                    ToastUtil.showToast(getApplicationContext(), stateMessage);
                }
                // Codes 2, 4 and 5 log the user out: the saved user is cleared, LOGIN_OUT is
                // broadcast on EventBus, and the login screen replaces this one.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    // 清除用户并跳转登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                    locatedRe.setVisibility(View.VISIBLE);


                }else if (TextUtils.equals("200001", code)) {

                    // Code 200001 shows the popup whose confirm button goes to MainActivity with
                    // id 2.
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(stateMessage);

                }else if (TextUtils.equals("200002", code)) {

                    // Code 200002 shows the other popup, whose confirm button opens
                    // ProjectListActivity.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(stateMessage);

                }
            }
        }, CjBean.class);
    }

    /**
     * Shows a centred, full-width popup over ll with the given text and dims the window to 0.25
     * while it is open. Any way of closing it restores full alpha and finishes the activity
     * through the dismiss listener, so both buttons also end this screen.
     */
    private void showPop(String content) {
        View bottomView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) bottomView.findViewById(R.id.sure);
        TextView clear = bottomView.findViewById(R.id.clear);
        TextView tvContent = bottomView.findViewById(R.id.content);
        tvContent.setText(content);
        PopupWindow popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // With a background drawable set, the outside-touchable, focusable popup closes on outside
        // taps and the back key, which also runs the dismiss listener and finishes the screen.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景色为半透明
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                //设置背景色为不透明
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissing first restores the window alpha through the listener before
                // MainActivity is started with id 2.
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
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
     * Uses the same popup mechanics as showPop with the can_start_pop layout, but the buttons are
     * routed the other way. Confirm opens ProjectListActivity and cancel opens MainActivity with
     * id 2, and every close still finishes this activity.
     */
    private void showStartPop(String content) {

        View bottomView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) bottomView.findViewById(R.id.sure);
        TextView clear = bottomView.findViewById(R.id.clear);
        TextView tvContent = bottomView.findViewById(R.id.content);
        tvContent.setText(content);
        PopupWindow popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景色为半透明
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                //设置背景色为不透明
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(),ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();


            }
        });


    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Reads, edits and writes back the window attributes, since a changed alpha on the
        // returned params takes effect only through setAttributes. For example, 0.25 dims the
        // window behind a popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public void setViews() {
        // The bottom bar stays hidden on this screen; the placeholder stays up until a load
        // returns rows.
        locatedRe.setVisibility(View.VISIBLE);
        bottomRe.setVisibility(View.GONE);
        // Registration relies on the @Subscribe method below and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // 设置title
        setTitleTv("冲刺列表");
        initXRecyclerView();

        // The theme is read once here, so this screen does not restyle itself on a later theme
        // change.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 更新ui
     *
     * @param isNightMode：这里为true表示夜间模式或false表示日间模式
     */
    private void initView(boolean isNightMode) {
        // Night mode uses a dark header and placeholder, a white title and light status-bar icons.
        // The day branch uses a white header, a dark title and dark icons.
        if (isNightMode) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));

            ll.setBackgroundResource(R.color.text_black);
            bottomRe.setBackgroundResource(R.color.text_black);
            // 状态栏适配
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2F).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);

            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));

            ll.setBackgroundResource(R.color.line_color);
            bottomRe.setBackgroundResource(R.color.searchhead);
            // 状态栏适配
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2F).init();
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        // 已注册但不处理任何事件
    }

    @Override
    public void onLoadMore() {
        // Advances the page before reloading; only page 1 clears first.
        pageNum++;
        // A page above 1 makes loadDatas append the new rows to the current ones instead of
        // clearing them.
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes loadDatas clear the adapter before adding the fresh rows.
        pageNum = 1;
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.collectRe, R.id.wrongRe, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collectRe:
                // Sends videoTypeId under the key isType, classifyId, and the stored title with a
                // fixed suffix appended.
                if (collectenNum > 0) {
                    Intent intent = new Intent(getApplicationContext(), VideoCheckCollectionDetailActivity.class);
                    intent.putExtra("isType", videoTypeId);
                    intent.putExtra("classifyId", classifyId);
                    intent.putExtra("title", title+"-查看收藏题");
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前还没有收藏题哦，马上去做测试卷吧");
                }
                break;
            case R.id.wrongRe:
                // Same pattern as the favourites branch, with the wrong-answer screen and its own
                // title suffix.
                if (wrongNum > 0) {
                    Intent intent = new Intent(getApplicationContext(), VideoCheckWrongDetailActivity.class);
                    intent.putExtra("isType", videoTypeId);
                    intent.putExtra("classifyId", classifyId);
                    intent.putExtra("title", title+"-查看错题");
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前还没有错题哦，马上去做测试卷吧");
                }
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * 获取收藏 数量
     */
    private void getCollectionNum() {

        // Sends the same ids and current time as the list request; the response is parsed as one
        // LXinfoBean whose lists size becomes the count.
        NetUtils.getInstance().videoCollectionLists(classifyId, videoTypeId,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String message, String stateMessage, ResultModel model) {
                        // A null model, like a null lists, counts as 0 favourites.
                        LXinfoBean lXinfoBean = (LXinfoBean) model.getModel();
                        // A null model counts as zero because lists is set to null here and the
                        // branch below then sets the count to 0.
                        List<LXinfoBean.ListsBean> lists = lXinfoBean != null ? lXinfoBean.getLists() : null;
                        if (lists != null) {

                            collectenNum = lists.size();
                        } else {
                            collectenNum = 0;
                        }
                    }

                    @Override
                    public void onFail(String code, String message, String stateMessage) {
                        // A failure resets the count, so the favourites button falls back to its
                        // toast.
                        collectenNum = 0;
                        if (!TextUtils.isEmpty(stateMessage)) {
                            ToastUtil.showToast(getApplicationContext(), stateMessage);
                        }
                        // Uses the same logout handling as loadDatas; this request runs alongside
                        // getWrongNum, so either one can trigger it.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            // 清除用户并跳转登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            if (!TextUtils.isEmpty(stateMessage)) {
                                ToastUtil.showToast(getApplicationContext(), stateMessage);
                            }
                        }
                    }
                }, LXinfoBean.class);

    }

    private void getWrongNum() {
        // Mirrors getCollectionNum, sending the same ids and time to the wrong-answer endpoint.
        NetUtils.getInstance().videoCcWrongLists(classifyId, videoTypeId,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String message, String stateMessage, ResultModel model) {
                        LXinfoBean lXinfoBean = (LXinfoBean) model.getModel();
                        // Unlike getCollectionNum, a null model leaves wrongNum at its previous
                        // value instead of setting it to 0.
                        if (lXinfoBean != null) {
                            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
                            if (lists != null) {
                                wrongNum = lists.size();
                            } else {
                                wrongNum = 0;
                            }
                        }

                    }

                    @Override
                    public void onFail(String code, String message, String stateMessage) {
                        // A failure sets the count to 0, so the wrong-answer button shows its
                        // toast until a later successful count.
                        wrongNum = 0;
                        if (!TextUtils.isEmpty(stateMessage)) {
                            ToastUtil.showToast(getApplicationContext(), stateMessage);
                        }
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            // 清除用户并跳转登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            if (!TextUtils.isEmpty(stateMessage)) {
                                ToastUtil.showToast(getApplicationContext(), stateMessage);
                            }
                        }
                    }
                }, LXinfoBean.class);


    }

}
