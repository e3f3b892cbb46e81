/*
 * Shows a chapter picker for practice questions: a horizontal strip of top-level chapters loaded
 * from the network, with a ViewPager under it holding one ZxTestListFragment per child chapter of
 * the selected chapter. setViews builds the strip and applies the theme, and initData reads the
 * isValue and typeId extras, clears the stored question selection and calls getData. getData's
 * success callback fills the strip and rebuilds the pager, and tapping a chapter stores its index
 * in headPosition and calls getData again. Chosen question IDs are kept in SpUtil under
 * selectQuestionIDs; onDataSynEvent shows how many there are, and the create button hands off to
 * one of five detail activities chosen by typeId.
 */
package com.lanravan.koalaflight.icon.zxtest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.FragmentPagerAdapter;
import com.lanravan.koalaflight.adapter.ZXTestHeadAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ZxTestHeadBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.zxtest.p1.IconzxTestP1DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p2.IconZxTestP2DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p3.IconZxTestP3DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p4.IconZxTestP4DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p5.IconZxTestP5DetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZXtestListActivity extends BaseActivity {
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.back_re)
    RelativeLayout backRe;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indicator)
    CornerPagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.pfText)
    TextView pfText;
    @BindView(R.id.creatRe)
    RelativeLayout creatRe;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    private ZXTestHeadAdapter zxTestHeadAdapter;
    /**
     * Intent extra passed unchanged to the chapter request, to every page fragment and to the
     * detail activity the create button opens.
     */
    private String isValue;
    /**
     * Intent extra that picks the detail activity in onViewClicked; only the values "1" to "5" are
     * handled there.
     */
    private String typeId;
    /**
     * Index of the chosen chapter in the strip; getData's success callback marks the chapter at
     * this index as selected and builds the pager from its children.
     */
    private int headPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Creates the strip adapter with no data (getData's callback appends to it later) and lays it
     * out as a single horizontal row. On a tap it selects only the tapped item and reloads with
     * true, so the pager returns to its first page.
     */
    private void initRecyclerView() {
        List<ZxTestHeadBean> list = null;
        zxTestHeadAdapter = new ZXTestHeadAdapter(ZXtestListActivity.this, list);
        recyclerView.setAdapter(zxTestHeadAdapter);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        zxTestHeadAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int postion) {
                // Every flag is cleared before the tapped one is set, so exactly one chapter shows
                // as selected.
                for (int i = 0; i < list.size(); i++) {
                    ((ZxTestHeadBean) list.get(i)).setSelect(false);
                }
                ((ZxTestHeadBean) list.get(postion)).setSelect(true);
                zxTestHeadAdapter.notifyDataSetChanged();
                headPosition = postion;
                getData(true);
            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.zxtest_list_activity;
    }


    @Override
    public void setViews() {
        // Paired with the EventBus call on this activity in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Switches the header, title colour, back icon, empty-state panel, refresh text, status bar
     * and the ll background between dark and light resources, using the theme flag held by
     * MyApplication.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
            ll.setBackgroundResource(R.color.text_black);

        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
            ll.setBackgroundResource(R.color.line_color);

        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    /**
     * The extras are read before getData because the request and the fragments it creates use
     * isValue, and a new screen starts with no questions chosen.
     */
    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        typeId=getIntent().getStringExtra("typeId");
        SpUtil.delete(getApplicationContext(), "selectQuestionIDs");//清空所选题目
        getData(false);
    }


    /**
     * Requests chapters for the current project's catId, isValue and the current time. s is passed
     * on as initview's state: false on the first load and true after a strip tap.
     */
    private void getData(boolean s) {
        NetUtils.getInstance().iconZxTestChapterChild(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {


            @Override
            public void onFail(String error_code, String message, String errorMsg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // Error codes "2", "4" and "5" sign the user out: the saved user is cleared, a
                // LOGIN_OUT EventBuss is handed to EventBus, this screen closes and LoginActivity
                // opens. Any other code only shows the toast.
                if (TextUtils.equals("2", error_code) || TextUtils.equals("4", error_code) || TextUtils.equals("5", error_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel resultModel) {
                final List<ZxTestHeadBean> list = resultModel.getModelList();
                // A null or empty list shows the locatedRe empty panel and leaves the pager as it
                // was. Otherwise the chapter at headPosition is marked before the adapter gets the
                // list, and its childs and chapterId build the pager.
                if (list != null && list.size() > 0) {
                    list.get(headPosition).setSelect(true);
                    locatedRe.setVisibility(View.GONE);
                    zxTestHeadAdapter.appendAll(list);
                    initview(list.get(headPosition).getChilds(), s, list.get(headPosition).getChapterId());
                } else {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, ZxTestHeadBean.class);
    }

    /**
     * Rebuilds the pager with one ZxTestListFragment per child chapter, each titled by the child's
     * chapterTitle and given isValue and a chapterId. For example, a chapter with children A and B
     * gets two tabs, while a chapter with no children gets a single page for the parent chapterId
     * and a hidden tab strip.
     */
    private void initview(List<ZxTestHeadBean.ChildsBean> childsBeans, boolean state, String chapterId) {
        if (null == childsBeans || childsBeans.size() <= 0) {
                // No child chapters: use a placeholder page that loads the parent chapter
                if (null == childsBeans) {
                    childsBeans = new ArrayList<ZxTestHeadBean.ChildsBean>();
                }
                // The "99999" id and title mark the placeholder; the loop below matches that id
                // and gives the fragment the parent chapterId instead.
                ZxTestHeadBean.ChildsBean s1 = new ZxTestHeadBean.ChildsBean();
                s1.setChapterId("99999");
                s1.setChapterTitle("99999");
                childsBeans.add(s1);
                indicator.setVisibility(View.GONE);
        }
        // The titles array is sized from the same list as the fragments, so title i always belongs
        // to fragment i.
        String[] stringsTitle = new String[childsBeans.size()];
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        for (int i = 0; i < childsBeans.size(); i++) {
            stringsTitle[i] = childsBeans.get(i).getChapterTitle();
            ZxTestListFragment zxtestListFragment = new ZxTestListFragment();
            zxtestListFragment.setIsValue(isValue);
            Log.e("getChapterId", childsBeans.get(i).getChapterId());
            if (TextUtils.equals("99999", childsBeans.get(i).getChapterId())) {
                zxtestListFragment.setChapterId(chapterId);
            } else {
                zxtestListFragment.setChapterId(childsBeans.get(i).getChapterId());
            }
            fragmentList.add(zxtestListFragment);
        }
        // Each reload gives the pager a new adapter, and the indicator is re-attached so its tabs
        // follow the new titles.
        FragmentManager fm = getSupportFragmentManager();
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fm, fragmentList, stringsTitle);
        viewpager.setAdapter(fragmentPagerAdapter);
        indicator.setViewPager(viewpager);
        fragmentPagerAdapter.notifyDataSetChanged();
        // After a chapter switch, the pager and the indicator's selectedPosition are both reset to
        // 0 so the highlighted tab matches the page shown. On the first load state is false and
        // this step is skipped.
        if (state) {
            viewpager.setCurrentItem(0);
            indicator.selectedPosition = 0;
            indicator.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread at priority 100. For NOTIFY_CHANGE_SELECT_TESTNUM it reads the
     * stored IDs and writes their count into the create button label; for example, three stored
     * IDs show 已选3题.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == (EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM)) {
            List<String> selectIds = SpUtil.getDataList(getBaseContext(), "selectQuestionIDs");
            Log.e("selectQuestionIDs", selectIds.toString());
            pfText.setText("生成测试卷(已选" + selectIds.size() + "题)");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the selection here as well as in initData keeps a selection from carrying over
        // to the next time this screen opens.
        SpUtil.delete(getApplicationContext(), "selectQuestionIDs");//清空所选题目
    }

    /**
     * Back only finishes. The create button needs at least one stored question ID and shows a
     * prompt toast otherwise; with a selection it opens the detail activity for typeId, passing
     * isValue and isType "1", then closes this screen.
     */
    @OnClick({R.id.back_re,R.id.creatRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_re:
                finish();
                break;
            case R.id.creatRe:
                List<String> selectIds = SpUtil.getDataList(getBaseContext(), "selectQuestionIDs");

                if (null != selectIds && selectIds.size() > 0) {

                    // Only case "1" adds its own typeId extra, fixed at "12". A typeId outside "1"
                    // to "5" matches no case, and the click does nothing.
                    switch (typeId) {
                        case "1":
                            Intent intent = new Intent(getApplicationContext(), IconzxTestP1DetailActivity.class);
                            intent.putExtra("isValue", isValue);
                            intent.putExtra("typeId", "12");
                            intent.putExtra("isType", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case "2":
                            Intent intent2 = new Intent(getApplicationContext(), IconZxTestP2DetailActivity.class);
                            intent2.putExtra("isValue", isValue);
                            intent2.putExtra("isType", "1");
                            startActivity(intent2);
                            finish();
                            break;
                        case "3":
                            Intent intent3 = new Intent(getApplicationContext(), IconZxTestP3DetailActivity.class);
                            intent3.putExtra("isValue", isValue);
                            intent3.putExtra("isType", "1");
                            startActivity(intent3);
                            finish();
                            break;
                        case "4":
                            Intent intent4 = new Intent(getApplicationContext(), IconZxTestP4DetailActivity.class);
                            intent4.putExtra("isValue", isValue);
                            intent4.putExtra("isType", "1");
                            startActivity(intent4);
                            finish();
                            break;
                        case "5":
                            Intent intent5 = new Intent(getApplicationContext(), IconZxTestP5DetailActivity.class);
                            intent5.putExtra("isValue", isValue);
                            intent5.putExtra("isType", "1");
                            startActivity(intent5);
                            finish();
                            break;

                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请选择试题");
                }
                break;
        }
    }
}
