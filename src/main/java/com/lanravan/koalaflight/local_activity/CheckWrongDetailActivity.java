/*
 * Shows the current project's wrong-answer questions one per page in a ViewPager. The user can
 * step through them, jump to one from a numbered grid popup, collect or remove a question, and set
 * text size and window brightness. initData fetches the list using the isType extra. On success it
 * fills lists and a matching LXinfoBean summary, picks the start page, builds one fragment per
 * question, then syncs the header. Every action works on the shared currentPosition, which the
 * pager listener keeps in step with the visible page. Text size and jx changes reach the fragments
 * only as EventBus posts. A removal triggers a full reload through notifyAllData.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.CheckWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看错题详情
 */

public class CheckWrongDetailActivity extends BaseActivity {


    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    /**
     * Questions as returned by the server. Index i here matches fragment i in fragmentList and
     * entry i in lXinfoBean's lists. The whole list is replaced on each load, so code holding an
     * index into it must check that index against the new size.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Zero-based index of the shown question. It is set by the first load, the pager listener and
     * the grid popup, and read by collect, remove and the header counter.
     */
    public int currentPosition = 0;
    /**
     * Collected state of the question at currentPosition. It is recomputed from that question's
     * isCollection being "1" whenever the page changes, and is flipped locally after each
     * successful collect call rather than reread from the server.
     */
    private boolean collected = false;
    public boolean fyStart = false;
    /**
     * Starts true, so the jx icon first shows sq_wrong. Each press flips it before NOTIFYJX is
     * posted.
     */
    public boolean jxStart = true;

    /**
     * Data for the grid popup: the totals plus one entry per question holding answer, answer id
     * and option, built in the same order as lists.
     */
    public LXinfoBean lXinfoBean;
    /**
     * One CheckWrongDetailFragment per question, in the order of lists; this list backs the pager
     * adapter.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Selected size option for the popup highlight: 0 small, 1 medium, 2 large. These match the
     * scale factors 0.5, 1 and 1.5 posted by changeTextSize.
     */
    private int textSize = 1;
    /**
     * Last scale factor posted with NOTIFYSIZE; it starts at 1.0 to match the default medium
     * option.
     */
    public double dimension = 1.0;
    /**
     * Last seek bar value, put back into the seek bar each time the more popup opens. On the 0 to
     * 255 scale, 125 gives a window brightness of about 0.49.
     */
    public int screenBrightness = 125;
    /**
     * Collect icon inside the grid popup, kept so a successful collect can repaint it too. It
     * stays set after the popup closes.
     */
    private ImageView ss;
    private String isValue;
    private String isType;

    @Override
    public int getRootViewId() {
        return R.layout.activity_check_local_wrong;
    }

    @Override
    public void initData() {
        // isType is passed with every server call made here, so the list, removal and collect
        // requests all work on the same kind of wrong list.
        isType = getIntent().getStringExtra("isType");
        // The wait dialog opened here is closed in both callbacks below.
        Tools.showDialog(this);
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(),isType,DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMeg, String errorType) {
                Tools.dismissWaitDialog();
                // A failed load swaps the loading text that setViews showed for the no-data
                // picture and text, and leaves the panel visible.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(errorType)){
                    ToastUtil.showToast(getApplicationContext(),errorType);
                }
                // For these three codes the saved user is cleared and LOGIN_OUT is broadcast. Then
                // the screen closes and the login screen opens; both steps run even though finish
                // comes first.
                if ( TextUtils.equals("2",errorCode) || TextUtils.equals("4",errorCode) || TextUtils.equals("5",errorCode)){//token失效
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }
                if ( TextUtils.equals("404",errorCode)){

                }
            }

            @Override
            public void onSuccess(String method, String model, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = ( ProblemAndAnswerSheet)resultModel.getModel();
                // A null model is treated like an empty list: the no-data panel stays up and no
                // pager is built.
                if (problemAndAnswerSheet!=null){
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    // On this first load every question counts as not yet right. Total and the
                    // not-right count both take the server total, and the right count starts at
                    // "0". notifyAllData copies the server's own counts instead.
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalYes("0");
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    // Only a non-empty list hides the status panel and builds the pager.
                    if (lists!=null&&lists.size()>0){
                        locatedRe.setVisibility(View.GONE);
                        for (int i=0;i<lists.size();i++){
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                            // Leaves currentPosition one past the last question with a non-empty
                            // option, so the pager opens just after the last answered one. For
                            // example, with five questions where only indexes 0 to 2 have an
                            // option, it ends at 3.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())){
                                currentPosition = i+1;
                            }
                        }
                        lXinfoBean.setLists(listsBeans);
                        // If the last question has an option, the value equals the size (5 for
                        // five questions). It wraps back to the first page so setCurrentItem and
                        // initOtherView get a valid index.
                        if (currentPosition>=lists.size())currentPosition =0;
                        // The pager is built first. initOtherView then fills the counter and
                        // collect icon for the start page, because the page listener is added only
                        // after the start item is set and so never fires for it.
                        initLxFragment();
                        initOtherView();
                    }else {
                        // An empty list shows a toast as well as the no-data panel.
                        ToastUtil.showToast(getApplicationContext(),"练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        },ProblemAndAnswerSheet.class);
    }



    /**
     * 初始化相关配置
     */
    private void initLxFragment() {

        // Cleared first so a second call does not append a second set of fragments after the
        // first.
        fragmentList.clear();
        for (int i=0;i<lists.size();i++){
            CheckWrongDetailFragment lxFragment = new CheckWrongDetailFragment();
            lxFragment.setCurrentProblem(lists.get(i));
            fragmentList.add(lxFragment);
        }

        // The adapter reads fragmentList directly, so later removals from that list show up after
        // notifyDataSetChanged.
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the visible one alive, so neighbouring questions are
        // ready when swiped to.
        viewpager.setOffscreenPageLimit(1);
        // Set before the listener is added, so choosing the start page does not run
        // onPageSelected.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentPosition following swipes and jumps made in code, so collect,
                // remove and the popup act on the visible question.
                currentPosition = i;
                index.setText(currentPosition+1+"/"+lists.size());
                // The collect icon is rebuilt from the server flag of the newly shown question,
                // not carried over from the previous page.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1")?true:false;
                sc.setBackgroundResource(collected?R.mipmap.collected_wrong:R.mipmap.collect_wrong);
               // Shown each time the final page is selected, for example on reaching 12/12.
               if (currentPosition+1==lists.size())ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void initOtherView() {
        // Skips the update when currentPosition is past the end, for example when lists is
        // replaced by a shorter one.
        if (lists!=null&&lists.size()>currentPosition){

            index.setText(currentPosition+1+"/"+lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1")?true:false;
            sc.setBackgroundResource(collected?R.mipmap.collected_wrong:R.mipmap.collect_wrong);
        }
    }


    /**
     * 更改主题的方法
     */
    private void initView(boolean b) {
        // True selects the dark colours; false restores the light ones. The status and navigation
        // bars are recoloured to match either way.
        if (b){
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // Light status-bar text on the dark bar, with 0.2 as the library's fallback alpha
            // where dark text is not supported.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        }else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Starts with the light look; setViews then calls initView, which switches to dark if the
        // app theme is dark.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity; views are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Posted on every exit, including the one after the last question is removed, so screens
        // subscribed to REFRESH can reload.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }

    @OnClick({R.id.back_img, R.id.index, R.id.jx, R.id.sc,R.id.more_ll,R.id.yc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.jx:
                // The flag flips before the post, and the icon swaps between sq_wrong and jx_wrong
                // to show the new state.
                jxStart=!jxStart;
                jx.setBackgroundResource(jxStart?R.mipmap.sq_wrong:R.mipmap.jx_wrong);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                showPop();
                    break;
            case R.id.yc:
                delectCurrentQuestion();
                break;
        }
    }

    private void delectCurrentQuestion() {
        // Asks the server to drop the visible question from the wrong list, identified by its
        // answer id and isType. No wait dialog is shown during this call.
        if (lists==null||currentPosition>=lists.size())return;
        NetUtils.getInstance().actCancelErrorAnswerKQCC(lists.get(currentPosition).getAnswerId(),isType,DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMeg, String errorType) {
                if (!TextUtils.isEmpty(errorType)){
                    ToastUtil.showToast(getApplicationContext(),errorType);
                }
                if ( TextUtils.equals("2",errorCode) || TextUtils.equals("4",errorCode) || TextUtils.equals("5",errorCode)){//token失效
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }
                if ( TextUtils.equals("404",errorCode)){

                }
            }

            @Override
            public void onSuccess(String method, String model, ResultModel resultModel) {
                ToastUtil.showToast(getApplicationContext(),"题目已移除");
                // Removes the fragment at the pager's current item. lists and lXinfoBean keep the
                // old entry until notifyAllData replaces them.
                fragmentList.remove(viewpager.getCurrentItem());
                // Covers the case where no adapter was made yet, so notifyDataSetChanged always
                // has an adapter to call.
                if (fragmentPagerAdapter==null){
                    fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
                }
                fragmentPagerAdapter.notifyDataSetChanged();
                Log.e("删除后",fragmentList.size()+"");
                // Refetches the list so the counter, totals and grid match the server after the
                // removal.
                notifyAllData();
            }
        },LXAnswerInfo.class);

    }

    /**
     * 收藏
     */
    private void collection() {
        // The server call takes a list of answer ids; here it always holds exactly the visible
        // question's id. The same call both collects and un-collects; the result is toggled
        // locally on success.
        if (lists==null||currentPosition>=lists.size())return;
        final int position = currentPosition;
        final boolean newCollected = !collected;
        ArrayList<String> list = new ArrayList<>();
        list.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().collectedKQCC(list,isType,DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMeg, String errorType) {
                if (!TextUtils.isEmpty(errorType)){
                    ToastUtil.showToast(getApplicationContext(),errorType);
                }
                if ( TextUtils.equals("2",errorCode) || TextUtils.equals("4",errorCode) || TextUtils.equals("5",errorCode)){//token失效
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }
                if ( TextUtils.equals("404",errorCode)){

                }
            }

            @Override
            public void onSuccess(String method, String model, ResultModel resultModel) {
                // Flipped rather than read back, so it relies on the request changing the state
                // each time. The question's entry in lists is flipped too, so paging back to it
                // shows the new state. Both icons are repainted so the popup matches the bottom bar.
                boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(),"1");
                lists.get(position).setIsCollection(nowCollected?"1":"0");
                if (position==currentPosition){
                    collected = nowCollected;
                    sc.setBackgroundResource(collected?R.mipmap.collected_wrong:R.mipmap.collect_wrong);
                    if (ss!=null){
                        ss.setBackgroundResource(collected?R.mipmap.collected_wrong:R.mipmap.collect_wrong);
                    }
                }
                if (newCollected){
                    ToastUtil.showToast(getApplicationContext(),"已收藏");
                }else {
                    ToastUtil.showToast(getApplicationContext(),"取消收藏");
                }
            }
        },LXAnswerInfo.class);
    }


    /**
     * 展示题目列表的弹窗
     */
    private void showPop1() {
        // Grid popup listing every question by number, with the summary counts and a collect
        // button.
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        ss = (ImageView) view.findViewById(R.id.ss);
        TextView rightNum = (TextView) view.findViewById(R.id.rightNum);
        TextView wrongNum = (TextView) view.findViewById(R.id.wrongNum);
        TextView checkAll = (TextView) view.findViewById(R.id.checkAll);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        // The clear button in this shared layout is hidden on this screen.
        clear.setVisibility(View.GONE);
        ss.setBackgroundResource(collected?R.mipmap.collected_wrong:R.mipmap.collect_wrong);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
       // Theme colours for the popup follow the app setting at the moment it opens.
       if (MyApplication.getInstance().isDarkTheme()){
           rightNum.setTextColor(getResources().getColor(R.color.searchhead));
           wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
           checkAll.setTextColor(getResources().getColor(R.color.searchhead));
           ll.setBackgroundResource(R.drawable.corner100);
       }else {
           rightNum.setTextColor(getResources().getColor(R.color.dark));
           wrongNum.setTextColor(getResources().getColor(R.color.dark));
           checkAll.setTextColor(getResources().getColor(R.color.dark));
           ll.setBackgroundResource(R.drawable.corner20);
       }

        // The popup is full width and content high. A background drawable plus the
        // outside-touchable and focusable settings let a tap outside, or Back, close it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the window to a quarter opacity while the popup shows; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        final LXNumAdapter adapter = new LXNumAdapter(this,null);
        recyclerview.setAdapter(adapter);
        // Five numbered cells per row, laid out top to bottom.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        if (lXinfoBean!=null) {
            //设置头部相关内容
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // For example, "4/12" when the fourth of twelve questions is shown.
            checkAll.setText(currentPosition + 1 + "/" + (lXinfoBean.getTotal()));
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                //添加内容
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same collect path as the bottom bar, which also repaints ss on success.
                collection();

            }
        });

        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {

                // The grid position is used as the question index, which works because both lists
                // share the same order.
                currentPosition = position;
                checkAll.setText(currentPosition + 1+"/"+lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumps without animation. When the page actually changes, this runs
                // onPageSelected, which refreshes the header and the collect icon.
                viewpager.setCurrentItem(currentPosition,false);
            }
        });

    }


    /**
     * 展示更多弹框的方法
     */
    private void showPop() {
        // Settings popup for text size and window brightness.
        View contentView = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = (TextView) contentView.findViewById(R.id.s);
        TextView m = (TextView) contentView.findViewById(R.id.m);
        TextView l = (TextView) contentView.findViewById(R.id.l);
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        TextView text = (TextView) contentView.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()){
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Marks the current textSize choice before the popup opens.
        notifyTextSize(s,m,l);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Puts the seek bar back at the last chosen brightness, not the system level.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored so reopening the popup shows the same value, then applied to this window
                // only.
                screenBrightness = progress;
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Small: option 0 with scale 0.5.
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);

            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Medium: option 1 with scale 1.
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Large: option 2 with scale 1.5.
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });




    }

    /**
     * 更新字体大小选项的选中状态
     */
    private void notifyTextSize(TextView s,TextView m,TextView l){
        // Resets all three buttons to unselected, then highlights the one for textSize. Any value
        // other than 0 to 2 leaves none highlighted.
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize){
            case 0:
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }


    /**
     * 根据i进行文字大小的传送
     */
    private void changeTextSize(double i) {
        // Stores the scale and posts it with NOTIFYSIZE.
        dimension = i;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(i);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 改变当前窗口的亮度
     *
     * @param brightness 亮度0-255，-1表示跟随系统
     */
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values at or below zero are raised to 1, so a seek value of 0 gives 1/255 (about
            // 0.004) rather than 0, and 255 gives 1.0.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }


    /**
     * Gives the class a subscriber method, so the register call in setViews has one to register.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {

    }


    @Override
    public void setViews() {
        // Loading state shown until initData's callbacks replace it.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Registers only once, since EventBus throws if the same object is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        jx.setBackgroundResource(jxStart?R.mipmap.sq_wrong:R.mipmap.jx_wrong);
        // The title comes from the intent extra "title".
        headTitle.setText(getIntent().getStringExtra("title"));
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 给屏幕增加透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // 1 is fully opaque and 0.25 is the dimmed level used behind both popups.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }


    /**
     * Reloads lists and the summary after a removal, keeping currentPosition unless it is now past
     * the end. Fragments are not rebuilt here, since the matching fragment was already removed
     * before this call.
     */
    private void notifyAllData() {
        NetUtils.getInstance().ccWrongLists(MyApplication.getInstance().getCurrentProject().getCatId(),isType,DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorMeg, String errorType) {
                if (!TextUtils.isEmpty(errorType)){
                    ToastUtil.showToast(getApplicationContext(),errorType);
                }
                if ( TextUtils.equals("2",errorCode) || TextUtils.equals("4",errorCode) || TextUtils.equals("5",errorCode)){//token失效
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }
                if ( TextUtils.equals("404",errorCode)){

                }

            }

            @Override
            public void onSuccess(String method, String model, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = ( ProblemAndAnswerSheet)resultModel.getModel();
                if (problemAndAnswerSheet!=null){
                    // lists is replaced before initOtherView runs, so the counter uses the new
                    // size, for example "3/4" after one of five is removed.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    // Unlike the first load, the right and not-right counts come from the server.
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists!=null&&lists.size()>0){
                        // Runs before the summary loop, using the new lists; currentPosition is
                        // first moved onto the last question if it is now past the end.
                        if (currentPosition>=lists.size())currentPosition = lists.size()-1;
                        initOtherView();
                        for (int i=0;i<lists.size();i++){
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBeans.add(listsBean);
                        }
                        lXinfoBean.setLists(listsBeans);
                    }else {
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        // Nothing is left to review, so the screen closes, which also posts
                        // REFRESH from onDestroy.
                        finish();
                    }
                }else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    // A null model also closes the screen.
                    finish();
                }
            }
        },ProblemAndAnswerSheet.class);
    }
}
