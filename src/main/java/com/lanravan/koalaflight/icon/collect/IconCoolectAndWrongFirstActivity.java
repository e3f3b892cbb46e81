/*
 * Shows a practice screen with two tabs, favourites and wrong answers, each filled from a server
 * list for the current project's category. On the favourites tab a horizontal row of chapters
 * drives a vertical list of that chapter's sections. The chosen chapter's index, tab id and
 * isValue are kept in fields, so a reload selects the same chapter again and a section tap knows
 * which detail screen to open. The wrong-answers tab fills a second vertical list, and a tap there
 * opens one detail screen. Section taps first require the microphone and both storage permissions,
 * and server error codes 2, 4 and 5 log the user out.
 */
package com.lanravan.koalaflight.icon.collect;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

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
import com.lanravan.koalaflight.icon.collect.p1.IconP1CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p2.Iconp2CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p3.Iconp3CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p4.Iconp4CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p5.Iconp5CollectDetailActivity;
import com.lanravan.koalaflight.icon.wrong.IconP1WrongDetailActivity;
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

public class IconCoolectAndWrongFirstActivity extends BaseActivity implements XRecyclerView.LoadingListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request code handed to showTipDialog whenever a section tap finds any of the three
     * permissions missing.
     */
    private static final int STORAGE_PERMISSION = 10001;

    /**
     * Vertical list of the chosen chapter's sections on the favourites tab, driven by
     * practiseAdapter.
     */
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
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
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    /**
     * Retry button on the error panel; it reloads whichever tab is currently showing.
     */
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Error or empty panel: shown on a 404 failure or when the favourites list comes back empty,
     * and hidden again when data arrives.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    /**
     * Horizontal chapter row at the top of the favourites tab, driven by iconFirstHeadAdapter.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Container of the favourites tab. Its visibility is the only record of which tab is active,
     * and the retry button reads it.
     */
    @BindView(R.id.scLL)
    LinearLayout scLL;
    /**
     * List for the wrong-answers tab, driven by practiseAdapter1. It is shown instead of scLL when
     * text2 is tapped.
     */
    @BindView(R.id.wrongXrecyclerview)
    XRecyclerView wrongXrecyclerview;
    /**
     * Adapter for the chapter row. Its items are IconLXHomeBean objects, and their select flag
     * marks the highlighted chapter.
     */
    private IconFirstHeadAdapter iconFirstHeadAdapter;
    /**
     * Adapter for the favourites section list. Its items are the ChildsBean children of the chosen
     * chapter, and setType gives it that chapter's tab id.
     */
    private IconPractiseListAdapter practiseAdapter;
    /**
     * Index of the chosen chapter in the last list the server returned. It starts at 0, so the
     * first chapter is chosen until the user taps another.
     */
    private int selectPosition = 0;
    /**
     * isValue of the chosen chapter. It is passed to the nested-item detail screens as
     * currentFirstIsVaule.
     */
    private String currentFirstIsVaule;
    /**
     * Tab id of the chosen chapter. Section taps compare it with "1" to "5" to choose between
     * opening a detail screen and expanding the section.
     */
    private String currentFirstTabId;
    /**
     * Adapter for the wrong-answers list. Its items are ChildsBean objects parsed straight from
     * the wrong-answer response.
     */
    private IconPractiseListAdapter practiseAdapter1;

    @Override
    protected void initImmersionBar() {
        // The base setup runs first, then a white status bar with dark icons is applied over it;
        // initView may override this again for the dark theme.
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
        // Binds every @BindView field and the @OnClick handler; the views are null until this has
        // run.
        ButterKnife.bind(this);
    } 
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setViews so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // Moves pageNum forward one page and reloads; the reload is the same favourites request
        // that a refresh makes.
        pageNum++;
        loadDatas();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and reloads.
        pageNum = 1;
        loadDatas();
    }

    @Override
    public void onResume() {
        super.onResume();  
        // Runs on every return to the screen, so the favourites data is fetched again after a
        // detail screen closes.
        loadDatas();
    }


    @OnClick({R.id.text1, R.id.text2, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Favourites tab: highlights text1, dims text2, shows scLL and hides the wrong list,
            // then fetches favourites.
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                scLL.setVisibility(View.VISIBLE);
                wrongXrecyclerview.setVisibility(View.GONE);
                getCollectData();
                break;
            // Wrong-answers tab: the same swap in reverse. Different corner drawables are used
            // than in the favourites case, then the wrong answers are fetched.
            case R.id.text2:
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);

                scLL.setVisibility(View.GONE);
                wrongXrecyclerview.setVisibility(View.VISIBLE);
                getWrongData();

                break;
            case R.id.homeButtonRefresh:
                // The retry target follows the visible tab: if scLL is showing, the favourites
                // list is fetched again, and otherwise the wrong-answer list is.
                if (scLL.getVisibility() == View.VISIBLE) {
                    getCollectData();
                } else {
                    getWrongData();
                }
                break;
        }
    }

    @Override
    public void setViews() {
        // The error panel starts hidden and is shown only by a failed or empty load.
        locatedRe.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy. The empty @Subscribe method below gives
        // the bus a subscriber method, which it needs to accept the registration.
        EventBus.getDefault().register(this);
        // Title text means "wrong questions · favourites practice".
        setTitleTv("错题.收藏练习");
        setBottomViewVisity(View.GONE);
        // All three adapters are created here, and both load callbacks and the click handlers
        // depend on them existing.
        initXRecyclerView();
        initRecyclerView();
        initWrongXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void loadDatas() {
        // Only the favourites tab is loaded here, so onResume and the paging callbacks never fetch
        // the wrong-answer list; that list loads only from its tab button or the retry button.
        getCollectData();
    }

    private void initView(boolean isDarkTheme) {
        // The dark theme swaps the header, panel and background colours and the back icon, then
        // re-applies the status bar with light icons. The light branch restores the white scheme
        // with dark icons.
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

    private void initRecyclerView() {

        iconFirstHeadAdapter = new IconFirstHeadAdapter(this, null);
        recyclerview.setAdapter(iconFirstHeadAdapter);
        // One span with horizontal orientation gives a single row of chapters that scrolls
        // sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);

        iconFirstHeadAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Clearing every chapter's flag before setting the tapped one leaves exactly one
                // chapter highlighted after notifyDataSetChanged.
                for (int i = 0; i < list.size(); i++) {
                    ((IconLXHomeBean) list.get(i)).setSelect(false);

                }
                List<IconLXHomeBean.ChildsBean> childs = ((IconLXHomeBean) list.get(position)).getChilds();
                // A chapter with no sections empties the list below and shows a toast. The
                // chapter is still marked selected and its ids are still stored.
                if (childs != null && childs.size() > 0) {
                    practiseAdapter.appendAll(childs);
                    practiseAdapter.setType(((IconLXHomeBean) list.get(position)).getTabId());
                } else {
                    practiseAdapter.clear();
                    practiseAdapter.setType(((IconLXHomeBean) list.get(position)).getTabId());
                    ToastUtil.showToast(getApplicationContext(), "当前章节下暂无内容");
                }
                // The tapped chapter's values replace the stored ones, so later section taps route
                // by this chapter's tab id.
                currentFirstIsVaule = ((IconLXHomeBean) list.get(position)).getIsValue();
                currentFirstTabId = ((IconLXHomeBean) list.get(position)).getTabId();
                ((IconLXHomeBean) list.get(position)).setSelect(true);
                iconFirstHeadAdapter.notifyDataSetChanged();
                // Saved so that the next favourites load, for example on onResume, highlights this
                // chapter again rather than the first one.
                selectPosition = position;
            }
        });

    }

    private void initWrongXRecyclerView() {
        practiseAdapter1 = new IconPractiseListAdapter(this, null);
        wrongXrecyclerview.setAdapter(practiseAdapter1);
        // Same single-column vertical setup as the favourites list. Loading more and pull refresh
        // are switched off below.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        wrongXrecyclerview.setRefreshProgressStyle(22);
        wrongXrecyclerview.setLoadingMoreProgressStyle(7);
        wrongXrecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        wrongXrecyclerview.setHasFixedSize(true);
        wrongXrecyclerview.setLayoutManager(staggeredGridLayoutManager);
        wrongXrecyclerview.setLoadingListener(this);
        wrongXrecyclerview.setLoadingMoreEnabled(false);
        wrongXrecyclerview.setPullRefreshEnabled(false);

        practiseAdapter1.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Each wrong-answer row opens the same detail screen, keyed only by the row's
                // isValue. This happens only if all three permissions are already held.
                IconLXHomeBean.ChildsBean bean = (IconLXHomeBean.ChildsBean) list.get(position);

                if (EasyPermissions.hasPermissions(getApplicationContext(),
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    Intent intent = new Intent(getApplicationContext(), IconP1WrongDetailActivity.class);
                    intent.putExtra("isValue", bean.getIsValue());
                    startActivity(intent);
                } else {
                    // The prompt means "to answer questions, please allow storage and microphone
                    // permissions". The permission callbacks below do nothing, so after granting
                    // the user must tap the row again.
                    showTipDialog(IconCoolectAndWrongFirstActivity.this, "为了答题，请同意存储、麦克风权限", STORAGE_PERMISSION, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }

            }
        });
    }

    private void initXRecyclerView() {
        practiseAdapter = new IconPractiseListAdapter(this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // One vertical column; this list lives inside scLL and shows the chosen chapter's
        // sections.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(false);

        // Callback for taps on nested Child2Bean rows inside an expanded section: o is the
        // section, o2 the nested row. Only 3 and 5 in the first argument open a screen; any other
        // value does nothing.
        practiseAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {

            }

            @Override
            public void onItemClick(int position, Object o, Object o2) {
                IconLXHomeBean.ChildsBean bean = (IconLXHomeBean.ChildsBean) o;
                IconLXHomeBean.Child2Bean bean1 = (IconLXHomeBean.Child2Bean) o2;

                switch (position) {

                    case 5:

                        // Opens the p5 detail screen with only the nested row's isValue.
                        Intent intents = new Intent(getApplicationContext(), Iconp5CollectDetailActivity.class);
                        intents.putExtra("isValue", bean1.getIsValue());
                        startActivity(intents);
                        break;

                    case 3:
                        Intent intent3 = new Intent(getApplicationContext(), Iconp3CollectDetailActivity.class);
                        intent3.putExtra("isValue", bean1.getIsValue());
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
            }
        });

        // A second nested-row callback with the same routing. It also passes the chapter's tab id
        // as pValue, the chapter's isValue and the nested row's isType.
        practiseAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {

            }

            @Override
            public void onItemClick(int position, Object o, Object o2) {
                IconLXHomeBean.ChildsBean bean = (IconLXHomeBean.ChildsBean) o;
                IconLXHomeBean.Child2Bean bean1 = (IconLXHomeBean.Child2Bean) o2;

                switch (position) {

                    case 5:

                        // pValue and currentFirstIsVaule come from the stored chapter fields, so
                        // they reflect the chapter chosen at the time of the tap.
                        Intent intents = new Intent(getApplicationContext(), Iconp5CollectDetailActivity.class);
                        intents.putExtra("pValue", currentFirstTabId);
                        intents.putExtra("isValue", bean1.getIsValue());
                        intents.putExtra("currentFirstIsVaule", currentFirstIsVaule);
                        intents.putExtra("isType", bean1.getIsType());
                        startActivity(intents);
                        break;

                    case 3:
                        Intent intent3 = new Intent(getApplicationContext(), Iconp3CollectDetailActivity.class);
                        intent3.putExtra("pValue", currentFirstTabId);
                        intent3.putExtra("isValue", bean1.getIsValue());
                        intent3.putExtra("currentFirstIsVaule", currentFirstIsVaule);
                        intent3.putExtra("isType", bean1.getIsType());
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
            }
        });

        // Section taps route by the chosen chapter's tab id. For example, a section under tab "2"
        // opens the p2 screen with its isValue, while tab "3" flips its isShow flag and redraws
        // the list. An id outside "1" to "5" does nothing.
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                IconLXHomeBean.ChildsBean bean = (IconLXHomeBean.ChildsBean) list.get(position);

                if (EasyPermissions.hasPermissions(getApplicationContext(),
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    // TextUtils.equals accepts null, so before any chapter is known
                    // (currentFirstTabId null) none of the branches matches.
                    if (TextUtils.equals("1", currentFirstTabId)) {
                        Intent intent = new Intent(getApplicationContext(), IconP1CollectDetailActivity.class);
                        intent.putExtra("isValue", bean.getIsValue());
                        startActivity(intent);
                    } else if (TextUtils.equals("2", currentFirstTabId)) {
                        Intent intent = new Intent(getApplicationContext(), Iconp2CollectDetailActivity.class);
                        intent.putExtra("isValue", bean.getIsValue());
                        startActivity(intent);

                    } else if (TextUtils.equals("3", currentFirstTabId)) {
                        ((IconLXHomeBean.ChildsBean) list.get(position)).setShow(!((IconLXHomeBean.ChildsBean) list.get(position)).isShow());
                        // Toggling isShow expands or collapses the section in place. Its nested
                        // rows then report taps through the OnItemClick callbacks above.
                        practiseAdapter.notifyDataSetChanged();

                    } else if (TextUtils.equals("4", currentFirstTabId)) {
                        Intent intent = new Intent(getApplicationContext(), Iconp4CollectDetailActivity.class);
                        intent.putExtra("isValue", bean.getIsValue());
                        startActivity(intent);

                    } else if (TextUtils.equals("5", currentFirstTabId)) {
                        ((IconLXHomeBean.ChildsBean) list.get(position)).setShow(!((IconLXHomeBean.ChildsBean) list.get(position)).isShow());
                        practiseAdapter.notifyDataSetChanged();

                    }

                } else {
                    // Same permission prompt as the wrong-answers list, with the same request
                    // code.
                    showTipDialog(IconCoolectAndWrongFirstActivity.this, "为了答题，请同意存储、麦克风权限", STORAGE_PERMISSION, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        });

    }


    @Override
    public void initData() {

    }

    /**
     * Left empty. It runs on the main thread with priority 100, and it gives the class the
     * subscriber method that EventBus registration requires.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }

    public void getCollectData() {
        // Requests the favourites chapters for the current project's category, with the current
        // time as an argument. Results are parsed into IconLXHomeBean objects.
        NetUtils.getInstance().getIcaousersCollectionLists(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMessage, String message) {
                // If the bound view is already null, the callback returns before touching the
                // status bar or any view.
                if (locatedRe == null) return;
                // Every failure resets the status bar to the primary colour before the message
                // toast is shown.
                ImmersionBar.with(IconCoolectAndWrongFirstActivity.this)
                        .transparentStatusBar()  
                        .keyboardEnable(true)
                        .navigationBarColor(R.color.colorPrimary)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(false)
                        .init();
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);
                // Codes 2, 4 and 5 end the session: two stored flags are removed, the saved user
                // is cleared, LOGIN_OUT is posted, and this screen is closed in favour of the
                // login screen.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop"); 
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    IconCoolectAndWrongFirstActivity.this.finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    ImmersionBar.with(IconCoolectAndWrongFirstActivity.this)
                            .transparentStatusBar()
                            .keyboardEnable(false)
                            .navigationBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(false)
                            .init();
                    locatedRe.setVisibility(View.GONE);

                } else if (TextUtils.equals("404", errorCode)) {
                    locatedRe.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onSuccess(String success, String message, ResultModel result) {
                List modelList = result.getModelList();
                if (modelList != null && modelList.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    // Clamps a stale index when the server returns fewer chapters. For example,
                    // selectPosition 4 with 3 chapters becomes 2, so the get calls below stay in
                    // range.
                    if (selectPosition >= modelList.size()) selectPosition = modelList.size() - 1;
                    ((IconLXHomeBean) modelList.get(selectPosition)).setSelect(true);
                    currentFirstIsVaule = ((IconLXHomeBean) modelList.get(selectPosition)).getIsValue();
                    currentFirstTabId = ((IconLXHomeBean) modelList.get(selectPosition)).getTabId();
                    // The chapter row and the section list are filled from the same chosen chapter
                    // as the stored tab id and isValue, so routing and display agree.
                    iconFirstHeadAdapter.appendAll(modelList);
                    practiseAdapter.appendAll(((IconLXHomeBean) modelList.get(selectPosition)).getChilds());
                    practiseAdapter.setType(((IconLXHomeBean) modelList.get(selectPosition)).getTabId());
                } else {
                    // An empty or null list shows the error panel and leaves both adapters as they
                    // were.
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, IconLXHomeBean.class);

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_collect_wrong_first;
    }


    /**
     * Granting or denying permissions triggers nothing here; a row opens only when it is tapped
     * again with all three permissions held.
     */
    @Override
    public void onPermissionsGranted(List<String> list) {

    }

    @Override
    public void onPermissionsDenied(List<String> list) {

    }

    public void getWrongData() {
        // Requests the wrong-answer rows for the same category and time argument. Each item is
        // parsed directly as a ChildsBean, with no chapter level.
        NetUtils.getInstance().getIcaousersErrorAnswerLists(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMessage, String message) {
                if (locatedRe == null) return;
                ImmersionBar.with(IconCoolectAndWrongFirstActivity.this)
                        .transparentStatusBar()  
                        .keyboardEnable(true)
                        .navigationBarColor(R.color.colorPrimary)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(false)
                        .init();
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);
                // Same logout handling as the favourites load for codes 2, 4 and 5.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    IconCoolectAndWrongFirstActivity.this.finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    ImmersionBar.with(IconCoolectAndWrongFirstActivity.this)
                            .transparentStatusBar()
                            .keyboardEnable(false)
                            .navigationBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(false)
                            .init();
                    locatedRe.setVisibility(View.GONE);

                } else if (TextUtils.equals("404", errorCode)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    // On 404 the panel is shown and the wrong list is also cleared, unlike the
                    // favourites failure path, which leaves its lists alone.
                    practiseAdapter1.clear();
                }

            }

            @Override
            public void onSuccess(String success, String message, ResultModel result) {
                List modelList = result.getModelList();
                // An empty result neither shows the panel nor clears the list, so rows from the
                // earlier load stay on screen.
                if (modelList != null && modelList.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    practiseAdapter1.appendAll(modelList);
                } 
            }
        }, IconLXHomeBean.ChildsBean.class);

    }
 
}
