/*
 * Shows the practice home for the current project: a horizontal strip of chapters above a vertical
 * list of practice items, both filled from one network request, getData, which sends the project's
 * category id and the mode held in type. The chapter picked by a tap or restored through
 * selectPosition decides which children feed the practice list, and it sets currentFirstTabId and
 * currentFirstIsVaule, which every detail screen receives as extras. A practice tap first checks
 * four runtime permissions, then routes by currentFirstTabId to a detail activity; for tabs 3 and
 * 5 it may instead expand a nested list whose rows route through a second click handler. The first
 * load runs from initData, and isFirst keeps onResume and onRefresh from loading until a response
 * has come back, after which each resume reloads. Failures with codes 2, 4 or 5 log the user out
 * and open the login screen.
 */
package com.lanravan.koalaflight.icon;

import android.Manifest;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.IconFirstHeadAdapter;
import com.lanravan.koalaflight.adapter.IconPractiseListAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.IconLXHomeBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.jw_p6.IconJWLXDetailActivity;
import com.lanravan.koalaflight.icon.lx_p1.IconLXDetail_V1Activity;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2Detail_V1Activity;
import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailActivity;
import com.lanravan.koalaflight.icon.lx_p4.IconLXp4DetailActivity;
import com.lanravan.koalaflight.icon.lx_p5.IconLXp5DetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

/**
 * Implements the list's loading listener and the permission callbacks; both permission callbacks
 * are empty, so granting permissions only takes effect on the next tap.
 */
public class IconFirstActivity extends BaseActivity implements XRecyclerView.LoadingListener, EasyPermissions.PermissionCallbacks {


    /**
     * Horizontal chapter strip driven by iconFirstHeadAdapter.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Vertical practice list driven by practiseAdapter; its pull-refresh and load-more are
     * switched off in initXRecyclerView.
     */
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.view)
    View view;
    /**
     * Root container; it takes the dark or light background and is the anchor both popups centre
     * on.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    /**
     * text1 and text2 act as a two-way switch that sets type to 1 or 2 and reloads.
     */
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.lin)
    LinearLayout lin;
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
     * Panel shown when a load returns no chapters or code 404, and hidden on success or logout.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;

    private IconFirstHeadAdapter iconFirstHeadAdapter;//头部适配器
    private IconPractiseListAdapter practiseAdapter;
    /**
     * Mode sent to the server with each request, either 1 or 2; mode 2 also makes tabs 3 and 5
     * open their detail screen instead of expanding.
     */
    private String type = "1";
    /**
     * True until the first response arrives; while set, onResume and onRefresh start no load, so
     * only initData fetches at start.
     */
    private boolean isFirst = true;
    /**
     * Kept across reloads so the same chapter is reselected; getData resets it to 0 when it falls
     * outside the new list.
     */
    private int selectPosition = 0;//默认进入第一个列表选中状态
    /**
     * Ids of the selected chapter, set on load and on a tap on a chapter with children; they go as
     * extras to every detail screen, and currentFirstTabId chooses which screen opens.
     */
    private String currentFirstIsVaule;
    private String currentFirstTabId;

    /**
     * Hides the empty panel and registers for EventBus, which onDestroy undoes. It then builds
     * both lists before initView applies the theme colours to the bound views.
     */
    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        setTitleTv("练习");
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        initRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Request code passed with the permission request in the practice click handler.
     */
    private static final int STORAGE_PERMISSION = 10001;

    /**
     * Builds the chapter strip as a one-row staggered grid laid out horizontally; it starts empty
     * until getData supplies chapters.
     */
    private void initRecyclerView() {
        iconFirstHeadAdapter = new IconFirstHeadAdapter(this, null);
        recyclerview.setAdapter(iconFirstHeadAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        iconFirstHeadAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Clears every chapter's flag first so only the tapped one ends up selected.
                for (int i = 0; i < list.size(); i++) {
                    ((IconLXHomeBean) list.get(i)).setSelect(false);
                }

                // Chapters with no children keep showing the previous chapter's practice list, and
                // the chapter ids stay with that list so taps open the matching screen.
                List<IconLXHomeBean.ChildsBean> childs = ((IconLXHomeBean) list.get(position)).getChilds();
                if (childs != null && childs.size() > 0) {
                    practiseAdapter.appendAll(childs);
                    // The adapter type is set to the chapter's tab id so the practice list lays
                    // its items out for that kind of chapter.
                    practiseAdapter.setType(((IconLXHomeBean) list.get(position)).getTabId());
                    //章节—数据 ，练习—数据 公共数据
                    currentFirstIsVaule = ((IconLXHomeBean) list.get(position)).getIsValue();
                    currentFirstTabId = ((IconLXHomeBean) list.get(position)).getTabId();
                } else {
                    ToastUtil.showToast(getApplicationContext(), "当前章节下暂无内容");
                }

                ((IconLXHomeBean) list.get(position)).setSelect(true);
                // selectPosition moves even when the chapter had no children, so the next reload
                // in getData selects this chapter and feeds its children to the practice list.
                selectPosition = position;
                // The whole strip is redrawn because the previously selected chapter changed too.
                iconFirstHeadAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies dark or light colours to the header, body, back icon and empty panel, and sets
     * matching status and navigation bar colours; dark mode uses light status-bar text.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headViewRe.setBackgroundResource(R.color.text);
            lin.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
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
            lin.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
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


    /**
     * Builds the vertical practice list with pull-refresh and load-more both disabled. It installs
     * two click handlers, one for nested second-level rows and one for the practice items
     * themselves.
     */
    private void initXRecyclerView() {
        practiseAdapter = new IconPractiseListAdapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(false);
        //折叠内部recycler
        practiseAdapter.setOnItemClick(new OnItemClick() {

            @Override
            public void onItemClick(int position, Object obj) {
            }

            // Called for a row inside an expanded practice item: outObject is its parent item and
            // object is the nested row, whose isValue and isType are sent instead of the parent's.
            @Override
            public void onItemClick(int page, Object outObject, Object object) {
                IconLXHomeBean.ChildsBean childsBean = (IconLXHomeBean.ChildsBean) outObject;
                IconLXHomeBean.Child2Bean child2Bean = (IconLXHomeBean.Child2Bean) object;

                // page selects the detail screen; only 3 and 5 are handled and any other value
                // does nothing. Unlike the practice-item click, this path checks no permissions.
                switch (page) {
                    case 3:
                        Intent intent3OBC = new Intent(getApplicationContext(), IconLXp3DetailActivity.class);
                        intent3OBC.putExtra("pValue", currentFirstTabId);  //父级id
                        intent3OBC.putExtra("isValue", child2Bean.getIsValue());  //子级id
                        intent3OBC.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                        intent3OBC.putExtra("isType", child2Bean.getIsType());
                        startActivity(intent3OBC);
                        break;
                    case 5:
                        Intent intent5OBC = new Intent(getApplicationContext(), IconLXp5DetailActivity.class);
                        intent5OBC.putExtra("pValue", currentFirstTabId);  //父级id
                        intent5OBC.putExtra("isValue", child2Bean.getIsValue());   //子级id
                        intent5OBC.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                        intent5OBC.putExtra("isType", child2Bean.getIsType());
                        startActivity(intent5OBC);
                        break;
                }
            }

        });
        //练习
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                IconLXHomeBean.ChildsBean childsBean = (IconLXHomeBean.ChildsBean) list.get(position);

                // All four permissions must already be granted; otherwise the request below is
                // shown and the tap is dropped, since onPermissionsGranted does nothing.
                if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) { //判断权限
                    // currentFirstTabId decides the screen. Every branch sends the chapter ids
                    // plus the item's own isValue and isType, and an id not listed here does
                    // nothing.
                    switch (currentFirstTabId) {
                        case "1":
                            Intent intentV1 = new Intent(getApplicationContext(), IconLXDetail_V1Activity.class);
                            intentV1.putExtra("pValue", currentFirstTabId);  //父级id
                            intentV1.putExtra("isValue", childsBean.getIsValue());  //子级id
                            intentV1.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                            intentV1.putExtra("isType", childsBean.getIsType());
                            startActivity(intentV1);
                            break;
                        case "6":
                            Intent intent6 = new Intent(getApplicationContext(), IconJWLXDetailActivity.class);
                            intent6.putExtra("pValue", currentFirstTabId);  //父级id
                            intent6.putExtra("isValue", childsBean.getIsValue());  //子级id
                            intent6.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                            intent6.putExtra("isType", childsBean.getIsType());
                            startActivity(intent6);
                            break;
                        case "2":
                            //计算点击的前面list长度
                            int currentPosition = 0;
                            // Sums totalNum over every item before the tapped one, giving the
                            // tapped item's offset within the chapter; with totals 10, 5 and 8 and
                            // position 2 the offset is 15. Integer.parseInt throws
                            // NumberFormatException if a total is not a whole number.
                            for (int i = 0; i < list.size(); i++) {
                                if (position > i) {
                                    currentPosition += Integer.parseInt(((IconLXHomeBean.ChildsBean) list.get(i)).getTotalNum());
                                }
                            }
                            Intent intentP2 = new Intent(getApplicationContext(), IconLXp2Detail_V1Activity.class);
                            intentP2.putExtra("pValue", currentFirstTabId);  //父级id
                            // The offset is sent as a string extra, not an int.
                            intentP2.putExtra("firstCurrentPosition", "" + currentPosition);
                            Log.e("firstCurrentPosition", currentPosition + "----");
                            intentP2.putExtra("isValue", childsBean.getIsValue());  //子级id
                            intentP2.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                            intentP2.putExtra("isType", childsBean.getIsType());
                            startActivity(intentP2);
                            break;
                        case "3":
                            // Mode 2, or a project whose category name equals this string, opens
                            // the detail screen directly. Otherwise the tap toggles the item's
                            // nested list, whose rows then route through the three-argument
                            // handler above.
                            if (TextUtils.equals(type, "2") || TextUtils.equals(MyApplication.getInstance().getCurrentProject().getCatName(), "机务英语")) {
                                Intent intent3OBC = new Intent(getApplicationContext(), IconLXp3DetailActivity.class);
                                intent3OBC.putExtra("pValue", currentFirstTabId);  //父级id
                                intent3OBC.putExtra("isValue", childsBean.getIsValue());  //子级id
                                intent3OBC.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                                intent3OBC.putExtra("isType", childsBean.getIsType());
                                startActivity(intent3OBC);
                            } else {
                                //切换二级列表的显示状态
                                ((IconLXHomeBean.ChildsBean) list.get(position)).setShow(!((IconLXHomeBean.ChildsBean) list.get(position)).isShow());
                                // Redraws the list so the nested rows appear or disappear.
                                practiseAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "4":
                            Intent intentP4 = new Intent(getApplicationContext(), IconLXp4DetailActivity.class);
                            intentP4.putExtra("pValue", currentFirstTabId);  //父级id
                            intentP4.putExtra("isValue", childsBean.getIsValue());  //子级id
                            intentP4.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                            intentP4.putExtra("isType", childsBean.getIsType());
                            startActivity(intentP4);
                            break;
                        case "5":
                            // Same rule as tab 3, opening the tab-5 detail screen instead.
                            if (TextUtils.equals(type, "2") || TextUtils.equals(MyApplication.getInstance().getCurrentProject().getCatName(), "机务英语")) {
                                Intent intent5 = new Intent(getApplicationContext(), IconLXp5DetailActivity.class);
                                intent5.putExtra("pValue", currentFirstTabId);  //父级id
                                intent5.putExtra("isValue", childsBean.getIsValue());  //子级id
                                intent5.putExtra("currentFirstIsVaule", currentFirstIsVaule);//章节（父级)
                                intent5.putExtra("isType", childsBean.getIsType());
                                startActivity(intent5);
                            } else {
                                //切换二级列表的显示状态
                                ((IconLXHomeBean.ChildsBean) list.get(position)).setShow(!((IconLXHomeBean.ChildsBean) list.get(position)).isShow());
                                practiseAdapter.notifyDataSetChanged();
                            }
                            break;

                    }


                } else {
                    // Asks for the same four permissions under STORAGE_PERMISSION; the result goes
                    // to the empty permission callbacks.
                    EasyPermissions.requestPermissions(IconFirstActivity.this, "是否开启权限", STORAGE_PERMISSION, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }


            }


        });
    }

    /**
     * Shows a full-width popup centred on ll with the given message and dims the window to 0.25.
     * Any way of closing it restores full opacity and finishes this activity through the dismiss
     * listener, so both buttons end the screen.
     */
    private void showPop(String content) {
        View has_done = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = has_done.findViewById(R.id.sure);
        TextView clear = has_done.findViewById(R.id.clear);
        TextView contentText = has_done.findViewById(R.id.content);
        contentText.setText(content);

        final PopupWindow pop = new PopupWindow(has_done, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // A background drawable lets the PopupWindow close on outside touches and on the back key.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                finish();
            }
        });


    }

    /**
     * Shows the same kind of dimmed popup from another layout. No button listeners are set, so it
     * closes by an outside touch or the back key, and closing it also finishes the activity.
     */
    private void showStartPop(String content) {
        View has_done = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = has_done.findViewById(R.id.sure);
        TextView clear = has_done.findViewById(R.id.clear);
        TextView contentText = has_done.findViewById(R.id.content);
        contentText.setText(content);

        PopupWindow pop = new PopupWindow(has_done, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });


    }

    /**
     * Layout id supplied to BaseActivity for this screen.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_first;
    }

    /**
     * Starts the first load; the isFirst guards keep onResume from issuing another until this one
     * answers.
     */
    @Override
    public void initData() {
        loadDatas();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Setting alpha on the window attributes fades the whole activity; 0.25 dims it behind a
        // popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Default bar setup: white status bar with dark text, keyboard handling on and a
     * primary-colour navigation bar. initView and the failure path call ImmersionBar again with
     * their own colours.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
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
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in setViews so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onLoadMore() {
        // Advances the inherited page counter, then reloads.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // Ignored until the first response, so a refresh cannot overlap the initial load;
        // otherwise the page counter restarts at 1.
        if (isFirst) {
            return;
        }
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first response, so the first resume does not repeat initData's load.
        // Later resumes, such as returning from a detail screen, refetch the chapters.
        if (isFirst) {
            return;
        }
        loadDatas();
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(List<String> perms) {

    }

    /**
     * 加载数据
     */
    private void loadDatas() {
        // Single entry point for reloading; every trigger in this class goes through here.
        getData();
    }


    /**
     * 获取练习章节数据
     */
    public void getData() {
        // Requests the chapters for the current project's category in the current mode, stamped
        // with the current time; the response is parsed into IconLXHomeBean items.
        NetUtils.getInstance().getIcaoLxFirst(MyApplication.getInstance().getCurrentProject().getCatId(), type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String flag, String e) {
                // Cleared on failure as well, so later resumes retry the load.
                isFirst = false;
                // A null bound view means the views are no longer available, so nothing below
                // runs.
                if (locatedRe == null) {
                    return;
                }
                ImmersionBar.with(IconFirstActivity.this)

                        .transparentStatusBar()
                        .keyboardEnable(true)
                        .navigationBarColor(R.color.colorPrimary)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(false)
                        .init();


                // The server's message, when present, is shown whatever the code.
                if (!TextUtils.isEmpty(e)) {
                    ToastUtil.showToast(getApplicationContext(), e);
                }
                //退出登录，去登录界面
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                    // For codes 2, 4 and 5 the user is logged out: two saved flags are deleted,
                    // the stored user is cleared, LOGIN_OUT is broadcast and the login screen
                    // replaces this one.
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    IconFirstActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    ImmersionBar.with(IconFirstActivity.this)


                            .transparentStatusBar()
                            .keyboardEnable(false)
                            .navigationBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(false)
                            .init();
                    locatedRe.setVisibility(View.GONE);
                } else if (TextUtils.equals("404", resultCode)) {
                    // Code 404 shows the empty panel; any other code leaves only the toast.
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(String resultCode, String flag, ResultModel resultModel) {
                // Cleared before the list is checked, so even an empty result lets later resumes
                // reload.
                isFirst = false;
                List<IconLXHomeBean> list = resultModel.getModelList();
                if (list != null && list.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    // Clamps a stale selection: if chapter 4 was selected and the reload returns
                    // three chapters, chapter 0 is used.
                    if (selectPosition >= list.size()) {
                        selectPosition = 0;
                    }

                    //章节头部
                    list.get(selectPosition).setSelect(true);
                    // The selected chapter's ids and children are restored, so detail screens
                    // opened after a reload receive matching values.
                    currentFirstIsVaule = list.get(selectPosition).getIsValue();
                    currentFirstTabId = list.get(selectPosition).getTabId();
                    iconFirstHeadAdapter.appendAll(list);
                    //练习
                    practiseAdapter.appendAll(list.get(selectPosition).getChilds());
                    practiseAdapter.setType(list.get(selectPosition).getTabId()); //关键key，用来区分一级不同格式UI
                } else {
                    // No chapters: the empty panel is shown and neither adapter is touched.
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }
        }, IconLXHomeBean.class);
    }


    @OnClick({R.id.text1, R.id.text2, R.id.ly_back})
    public void onViewClicked(View view) {
        // text1 and text2 restyle both buttons and switch type before reloading. selectPosition is
        // kept, so the same index is reselected in the new mode if it exists, else chapter 0.
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                type = "1";
                loadDatas();
                break;
            case R.id.text2:
                type = "2";
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                loadDatas();
                break;
            // The back row is bound here but this handler does nothing for it.
            case R.id.ly_back:
                break;
        }
    }


}
