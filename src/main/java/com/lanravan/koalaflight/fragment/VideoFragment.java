/*
 * Shows a header with two tabs: text1 opens a ViewPager with one VideoProjectFragment page per
 * category, and text2 opens a pull-to-refresh list. The header also has a count badge, and views
 * are recolored for the current theme. initData starts two independent requests: getProject stores
 * categories in lists and builds the pages through initview, and getCarNum sets the badge.
 * setViews uses the bound views and registers with EventBus, and onDetach unregisters. A
 * SHOWPROJECT event moves the pager to a stored or current category and sets isShowSelectProject,
 * which steers later network results.
 */
package com.lanravan.koalaflight.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.CarListActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.VideoFragmentPagerAdapter;
import com.lanravan.koalaflight.adapter.VideoProjectAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.CarInfo;
import com.lanravan.koalaflight.bean.LineProject;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class VideoFragment extends BaseFragment implements XRecyclerView.LoadingListener{
    /**
     * Stays null until the first successful category load; after that, initview clears and refills
     * this same list in place instead of replacing it.
     */
    private List<Fragment> listFragment=null;
    /**
     * Created once, on the first initview call; later calls only notify it of changes.
     */
    private VideoFragmentPagerAdapter storeFragmentPagerAdapter = null;
    private VideoProjectAdapter videoAdapter;
    /**
     * Result of the line-video request; showLine checks whether it is empty to choose between the
     * list and the placeholder.
     */
    private List<LineProject> modelList;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.changeProject)
    LinearLayout changeProject;
    @BindView(R.id.car_image)
    ImageView carImage;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.message_re)
    RelativeLayout messageRe;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.located_text)
    TextView locatedText;
    @BindView(R.id.located_re)
    RelativeLayout locatedRe;
    @BindView(R.id.home_recyclerviw)
    XRecyclerView homeRecyclerviw;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.psts_indicator)
    CornerPagerSlidingTabStrip pstsIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.XRecyclerViewLL)
    LinearLayout XRecyclerViewLL;
    /**
     * Categories from the last successful getProject; index i is treated as pager page i when a
     * category is matched by name or id.
     */
    private List<Project> lists;
    /**
     * Set by a SHOWPROJECT event and cleared when the fragment is hidden; while set, getProject
     * jumps to the current project's page and getLineProject stays on the category view.
     */
    private boolean isShowSelectProject;
    @Override
    public int getRootViewId() {
        return R.layout.video_my;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super returns the inflated view, and it fills every @BindView field,
        // so code that touches those fields needs this step first.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void initData() {
        // The two requests finish in either order, and each callback touches only its own views.
        getProject();
        getCarNum();

    }
    @Override
    public void setViews() {

        // Registering the same subscriber twice makes EventBus throw, so the check lets setViews
        // run again without failing.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // ImmersionBar offsets the header so it sits clear of the status bar.
        ImmersionBar.setTitleBar(getActivity(), headView);
        // The adapter must exist before a line-video result calls appendAll on it.
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }
    
    private void initView(boolean isDarkTheme){
        // The light branch never sets text1 or text2 colors, so they keep whatever initView1 or
        // initView2 set last; the dark branch overwrites both with searchhead.
        if (isDarkTheme){

            headView.setBackgroundResource(R.color.darkback);
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            XRecyclerViewLL.setBackgroundResource(R.color.dark);
            llContent.setBackgroundResource(R.color.dark);

            locatedRe.setBackgroundResource(R.color.text);
            locatedText.setTextColor(getResources().getColor(R.color.searchhead));
            homeRecyclerviw.setBackgroundColor(getResources().getColor(R.color.dark));

        }else {
            headView.setBackgroundResource(R.color.white);
            XRecyclerViewLL.setBackgroundResource(R.color.white);
            llContent.setBackgroundResource(R.color.white);
            locatedRe.setBackgroundResource(R.color.white);
            locatedText.setTextColor(getResources().getColor(R.color.dark));
            homeRecyclerviw.setBackgroundColor(getResources().getColor(R.color.searchhead));
        }

    }

    private void initXRecyclerView(){

        // Starts with no rows; getLineProject appends them later.
        videoAdapter = new VideoProjectAdapter(getActivity(), null);
        homeRecyclerviw.setAdapter(videoAdapter);
        // A staggered grid with one span is a single vertical column; setOrientation repeats the
        // value given to the constructor.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        homeRecyclerviw.setRefreshProgressStyle(22);
        homeRecyclerviw.setLoadingMoreProgressStyle(7);
        homeRecyclerviw.setArrowImageView(R.mipmap.iconfont_downgrey);
        homeRecyclerviw.setHasFixedSize(true);
        homeRecyclerviw.setLayoutManager(layoutManager1);
        // With both gestures enabled below, pulling the list calls this fragment's onRefresh and
        // onLoadMore.
        homeRecyclerviw.setLoadingListener(this);
        homeRecyclerviw.setLoadingMoreEnabled(true);
        homeRecyclerviw.setPullRefreshEnabled(true);
    }

    @OnClick({R.id.text1, R.id.text2, R.id.message_re})
    public void onViewClicked(View view) {
        // These three ids are the views the binding class wires to this method; message_re opens
        // CarListActivity with no extras.
        switch (view.getId()) {
            case R.id.text1:
                showPorject();
                break;
            case R.id.text2:
                showLine();
                break;
            case R.id.message_re:
                Intent intent = new Intent(getActivity(), CarListActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Keeps the current pages when each incoming category has a page with the same title and type;
     * otherwise it rebuilds one page per category in list order. Example: pages A(1), B(2) with
     * incoming [A(1), C(3)]: C has no match, so flag is set and the pages become A, C.
     */
    private void initview(final List<Project>  list){

        // One tab label per category, but the labels reach the adapter only when the adapter is
        // first created.
        String[] titles= new String[list.size()];
        boolean flag = false;
        if(listFragment!=null){
            for (int i = 0; i <list.size(); i++) {
                titles[i] = list.get(i).getCatName();
                boolean isHave = false;
                for (int j = 0; j < listFragment.size(); j++) {
                    VideoProjectFragment storeProductFragment = (VideoProjectFragment) listFragment.get(j);
                    // A page counts as a match only when both its title equals the category name
                    // and its type equals the category id.
                    if (storeProductFragment.title.equals(list.get(i).getCatName())&&storeProductFragment.type.equals(list.get(i).getCatId())) {
                        isHave = true;
                        break;
                    }
                }

                // The first unmatched category ends the scan, so titles past it stay unset until
                // the rebuild loop refills every entry.
                if (!isHave) {
                    flag = true;
                    break;
                }
            }
            if(flag){
                for (int k = 0; k < listFragment.size(); k++) {
                    VideoProjectFragment fragment = (VideoProjectFragment) listFragment.get(k);
                }
                // Emptied and refilled in place, so the list held by listFragment keeps the same
                // identity across reloads.
                listFragment.clear();
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = list.get(i).getCatName();
                    VideoProjectFragment fragment =  new VideoProjectFragment();
                    fragment.setTitle(list.get(i).getCatName());
                    fragment.setType(list.get(i).getCatId());
                    listFragment.add(fragment);
                }
            }
        }else{
            // First load: nothing to compare against, so every category gets a new page.
            listFragment=new ArrayList<Fragment>();
            for (int i = 0; i < titles.length; i++) {
                titles[i] = list.get(i).getCatName();
                VideoProjectFragment fragment =  new VideoProjectFragment();
                fragment.setTitle(list.get(i).getCatName());
                fragment.setType(list.get(i).getCatId());
                listFragment.add(fragment);
            }
        }

        // Pages are managed by the host activity's support fragment manager.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if(storeFragmentPagerAdapter==null){
            storeFragmentPagerAdapter=new VideoFragmentPagerAdapter(fm,listFragment,titles);

            viewpager.setAdapter(storeFragmentPagerAdapter);
            pstsIndicator.setViewPager(viewpager);
        }else{
            storeFragmentPagerAdapter.notifyDataSetChanged();
        }

        // Each reload resets to the first tab; getProject may then move the pager when
        // isShowSelectProject is set.
        viewpager.setCurrentItem(0);
        pstsIndicator.selectedPosition = 0;
        // Example: 6 categories pass false to setShouldExpand, while 1 to 5 pass true.
        if (list.size()>5){
            pstsIndicator.setShouldExpand(false);
        }else {
            pstsIndicator.setShouldExpand(true);
        }
        pstsIndicator.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recolors on every resume so the current theme setting is applied when the fragment comes
        // back.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The pager is detached and set to null here; the delayed task in onDataSynEvent
            // checks viewpager for null because of this.
            if (viewpager != null) {
                viewpager.setAdapter(null);
                viewpager.removeAllViews();
                viewpager.clearOnPageChangeListeners();
                viewpager = null;
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||| ", this.getClass().toString() + " --> onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||| ", this.getClass().toString() + " --> onDetach");
        if (rootView != null) {
            rootView = null;
        }
        // Pairs with the registration in setViews, so no events arrive after detach.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(priority=100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Each state is tested separately; NOTIFYCARNUM reloads the badge and BACK_STORE calls
        // onRefresh.
        if (event.getState() == event.NOTIFYCARNUM){
            getCarNum();
        }
        if (event.getState() == event.BACK_STORE){
            onRefresh();
        }
        if(event.getState()==EventBuss.SHOWPROJECT){
            isShowSelectProject=true;
            // A category saved under "temp_class_type" takes priority over the app's current
            // project and is deleted once read, so it applies to one event only.
            Project temp_class_type = (Project) SpUtil.getBean(getContext(), "temp_class_type");
            if (temp_class_type==null){
                temp_class_type = MyApplication.getInstance().getCurrentProject();
            }else {
                SpUtil.delete(getContext(),"temp_class_type");
            }
            final Project selected=temp_class_type;
            Log.e("课程:",MyApplication.getInstance().getCurrentProject().getCatName()+":"+lists);

            // This immediate switch works only if categories are already loaded; the loop does not
            // break, so with duplicate names the last match wins.
            if(lists!=null&&lists.size()>0){
                for (int i = 0; i < lists.size(); i++) {
                    if(TextUtils.equals(lists.get(i).getCatName(),temp_class_type.getCatName())){
                        viewpager.setCurrentItem(i);
                    }
                }
            }
            // Repeats the match 2000 ms later, so categories that arrive within that time still
            // get their page selected; Handler() uses the main looper because this subscriber runs
            // on the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The null checks sit inside the loop condition because lists may still be
                    // null, or the pager already released, when this delayed task runs.
                    for (int i = 0; lists != null && viewpager != null && i < lists.size(); i++) {
                        if(TextUtils.equals(lists.get(i).getCatName(),selected.getCatName())){
                            Log.e("课程:","执行延迟切换");
                            viewpager.setCurrentItem(i);
                        }
                    }
                }
            }, 2000);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding clears the flag, so loads that finish later won't jump to the selected category.
        if (hidden){
            Log.e("onHiddenChanged", hidden+"");
            isShowSelectProject=false;
        }else {
            Log.e("VideoFragment", "onHiddenChanged ----VideoFragment--视频课 : hidden = " + hidden);
            // If the pages were never built, everything is reloaded and recolored; otherwise only
            // the badge is refreshed.
            if(listFragment==null){
                initData();
                initView(MyApplication.getInstance().isDarkTheme());
            }else{
                getCarNum();
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * The badge shows how many items the car list request returns and is hidden when there are
     * none; for example, 3 items show "3".
     */
    private void getCarNum() {

        NetUtils.getInstance().carList(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String result) {
                // The server's result text is shown as a toast when it is non-empty.
                if (!TextUtils.isEmpty(result)) {
                    ToastUtil.showToast(getContext(), result);
                }

                //这些返回码需要重新登录
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    // On these codes, two stored flags are removed before the user is cleared;
                    // navigation is skipped when the fragment has no activity.
                    SpUtil.delete(getContext(), "showPlayer");
                    SpUtil.delete(getContext(), "showHomePop");
                    //清除用户信息
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                List<CarInfo> modelList = resultModel.getModelList();
                // Both a null list and an empty list hide the badge.
                if (modelList != null && modelList.size() > 0) {
                  carNum.setVisibility(View.VISIBLE);
                    carNum.setText(modelList.size()+"");
                }else {
                   carNum.setVisibility(View.GONE);
                }
            }
        },CarInfo.class);

    }
    /**
     * Highlights text1 with size 18, bold, and an underline drawable, and dims text2 to size 15
     * and grey; initView2 is its mirror.
     */
    private void initView1() {

        Drawable drawable = getResources().getDrawable(R.mipmap.video_bottom);
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        text1.setCompoundDrawables(null, null, null, drawable);
        text2.setCompoundDrawables(null, null, null, null);

        text1.setTextSize(18);
        text2.setTextSize(15);
        text1.setTextColor(getResources().getColor(R.color.chat_color));
        text2.setTextColor(getResources().getColor(R.color.colorgrytext));
        text1.setTypeface(text1.getTypeface(), Typeface.BOLD);
        // text2 takes text1's typeface family at normal weight.
        text2.setTypeface(Typeface.create(text1.getTypeface(), Typeface.NORMAL));

    }
    private void initView2() {

        Drawable drawable = getResources().getDrawable(R.mipmap.video_bottom);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        text1.setCompoundDrawables(null, null, null, null);
        text2.setCompoundDrawables(null, null, null, drawable);

        text1.setTextSize(15);
        text2.setTextSize(18);
        text1.setTextColor(getResources().getColor(R.color.colorgrytext));
        text2.setTextColor(getResources().getColor(R.color.chat_color));
        text1.setTypeface(Typeface.create(text1.getTypeface(), Typeface.NORMAL));
        // Runs after text1 is reset to normal, so text2 gets that family with BOLD applied.
        text2.setTypeface(text1.getTypeface(), Typeface.BOLD);
    }
    /**
     * Hides the category pager and shows the list when line data exists, or the placeholder when
     * it does not. In the empty case, the list's visibility is left unchanged. The initView call
     * comes last so that in dark mode it overrides the tab colors.
     */
    private void showLine(){
        initView2();
        llContent.setVisibility(View.GONE);
        if (modelList!=null&&modelList.size()>0){
            locatedRe.setVisibility(View.GONE);
            homeRecyclerviw.setVisibility(View.VISIBLE);
        }else {
            locatedRe.setVisibility(View.VISIBLE);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }
    /**
     * Shows the category pager and hides both the list and the placeholder, then reapplies theme
     * colors.
     */
    private void showPorject(){
        initView1();
        llContent.setVisibility(View.VISIBLE);
        locatedRe.setVisibility(View.GONE);
        homeRecyclerviw.setVisibility(View.GONE);
        initView(MyApplication.getInstance().isDarkTheme());
    }

/**
 * Both callbacks dismiss the wait dialog and end the refresh and load-more spinners before
 * anything else.
 */
private void getLineProject() {
    NetUtils.getInstance().getLineVideoProject(DateUtil.getCurrentTime(), new NetCallBack() {
        @Override
        public void onFail(String code, String msg, String result) {
            Tools.dismissWaitDialog();
            // The placeholder is shown on any failure, not only on code 404.
            locatedRe.setVisibility(View.VISIBLE);
            homeRecyclerviw.loadMoreComplete();
            homeRecyclerviw.refreshComplete();
            if (!TextUtils.isEmpty(result)) {
                ToastUtil.showToast(getContext(), result);
            }

            //这些返回码需要重新登录
            if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                //清除用户信息
                MyApplication.getInstance().saveUser(null);
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                getActivity().finish();
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            }
            if (TextUtils.equals("404", code)){
                locatedRe.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onSuccess(String code, String msg, ResultModel resultModel) {
            Tools.dismissWaitDialog();
            homeRecyclerviw.loadMoreComplete();
            homeRecyclerviw.refreshComplete();
            modelList = resultModel.getModelList();
            if (modelList!=null&&modelList.size()>0){
                // New rows are appended to the existing rows, not substituted for them.
                videoAdapter.appendAll(modelList);
                // With data, the selection flag keeps the user on the category view; without data,
                // the category view is shown regardless.
                if (isShowSelectProject){
                    showPorject();
                }else {

                    showLine();
                }
            }else {
                showPorject();
            }


            // Load-more is turned off after any success, so further pulls at the bottom don't
            // trigger onLoadMore.
            homeRecyclerviw.setLoadingMoreEnabled(false);
        }
    },LineProject.class);
  }

    private void getProject() {

        NetUtils.getInstance().getCourseAllClassify(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String result) {

                if (!TextUtils.isEmpty(result)) {
                    ToastUtil.showToast(getContext(), result);
                }

                //这些返回码需要重新登录
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    //清除用户信息
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
                if (TextUtils.equals("404", code)){
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                // lists is replaced on every success, even by an empty or null result; pages are
                // built only when it has items.
                lists = resultModel.getModelList();
                if(lists!=null&&lists.size()>0){
                    initview(lists);
                    if(isShowSelectProject){
                        // Position defaults to the first page; matching here is by category id,
                        // and the last match wins.
                        int position=0;
                        for (int i = 0; i < lists.size(); i++) {
                            if(TextUtils.equals(lists.get(i).getCatId(),MyApplication.getInstance().getCurrentProject().getCatId())){
                                position=i;
                            }

                        }
                        viewpager.setCurrentItem(position);
                    }

                }
            }
        },Project.class);
     }

}
