/*
 * Shows a training-class screen with two swipeable tabs, a live-lesson card and buttons for wrong
 * and favourite questions, all keyed by the classifyId and videoTypeId passed in the launching
 * Intent. initData reads the extras, decides whether the live card shows, builds the tab pager and
 * starts two requests whose list sizes are kept in wrongNum and collectenNum. Those counters are
 * the state shared with the click handler: a button opens its detail screen only when its count is
 * above zero. setViews applies the light or dark palette from MyApplication, and a request failure
 * with code 2, 4 or 5 logs the user out.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.FragmentPagerAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.fragment.VideoPXFragment;
import com.lanravan.koalaflight.fragment.VideoPXprojectFragment;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.LiveCheckCollectionDetailActivity;
import com.lanravan.koalaflight.local_activity.LiveCheckWrongDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

public class VideoPXExamActivity extends BaseActivity {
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

    @BindView(R.id.imageAndText)
    TextView imageAndText;

    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;

    @BindView(R.id.tabStrip)
    CornerPagerSlidingTabStrip storeIndicator;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.lcardview)
    LCardView lcardview;

    /**
     * Live-lesson address and label from the Intent; the card that opens them is hidden unless
     * both are non-empty.
     */
    private String liveUrl;
    private String liveName;

    private String title;

    /**
     * Tab titles in the same order as the fragments added in initview, since the adapter pairs
     * them by position.
     */
    String[] titles = {"录播视频", "备考密题"};
    private String classifyId;
    private String videoTypeId;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    /**
     * Set by getWrongNum from the size of the returned list; it stays 0 until that request
     * succeeds, so an early tap on wrongRe shows the empty toast.
     */
    private int wrongNum;
    /**
     * Same role for favourites, filled by getCollectionNum.
     */
    private int collectenNum=0;
    @BindView(R.id.collectRe)
    RelativeLayout collectRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;


    @Override
    public int getRootViewId() {
        return R.layout.activity_video_px;
    }

    @Override
    public void initData() {
        // Any extra may be absent, leaving its field null; classifyId and videoTypeId are passed
        // on unchanged to both fragments and both requests.
        liveUrl = getIntent().getStringExtra("liveUrl");
        liveName = getIntent().getStringExtra("liveName");
        classifyId = getIntent().getStringExtra("classifyId");
        videoTypeId = getIntent().getStringExtra("videoTypeId");
        title = getIntent().getStringExtra("title");

        // Both name and url must be non-empty, so a url with a null name still hides the card.
        if (!TextUtils.isEmpty(liveName) && !TextUtils.isEmpty(liveUrl)) {
            lcardview.setVisibility(View.VISIBLE);
        } else {
            lcardview.setVisibility(View.GONE);
        }
        setTitleTv(title);
        name.setText(liveName);
        initview();
        // The two requests are independent and may finish in either order; each writes only its
        // own counter.
        getWrongNum();
        getCollectionNum();
    }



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


    /**
     * Recolours the header, tab strip, bottom bar and the ll container for the chosen theme, and
     * passes matching colour resources to an ImmersionBar chain; isdark comes from setViews.
     */
    private void initView(boolean isdark) {

        if (isdark) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            bottomRe.setBackgroundResource(R.color.text);


            storeIndicator.setBackgroundColor(getResources().getColor(R.color.text));
            ll.setBackgroundResource(R.color.text);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();

        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            storeIndicator.setBackgroundColor(getResources().getColor(R.color.white));
            bottomRe.setBackgroundResource(R.color.searchhead);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();

        }

    }

    /**
     * Both fragments get the same classifyId and videoTypeId; index 0 is the VideoPXFragment and
     * index 1 the VideoPXprojectFragment, matching titles.
     */
    private void initview() {
        List<Fragment> list = new ArrayList<Fragment>();
        VideoPXFragment byReleaseFragment = new VideoPXFragment();
        byReleaseFragment.setClassId(classifyId);
        byReleaseFragment.setVideoTypeId(videoTypeId);
        VideoPXprojectFragment videoClassifyFragment = new VideoPXprojectFragment();
        videoClassifyFragment.setClassId(classifyId);
        videoClassifyFragment.setVideoTypeId(videoTypeId);
        list.add(byReleaseFragment);
        list.add(videoClassifyFragment);

        FragmentManager manager = getSupportFragmentManager();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(manager, list, titles);
        homeViewpager.setAdapter(adapter);
        // Links the tab strip to the pager so tabs and pages stay in step, then page 0 is selected
        // explicitly.
        storeIndicator.setViewPager(homeViewpager);
        homeViewpager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the fields
        // are null until this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // Both this fixed title and the Intent title in initData go through setTitleTv, so
        // whichever runs last is the one shown.
        setTitleTv("培训班");
        setBottomViewVisity(View.GONE);
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * One handler for the three clickable views, told apart by id.
     */
    @OnClick({R.id.lcardview, R.id.wrongRe,R.id.collectRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lcardview:
                // Opens BaseWebActivity with the live url and name under the keys "url" and
                // "title".
                Intent intent = new Intent(this, BaseWebActivity.class);
                intent.putExtra("url", liveUrl);
                intent.putExtra("title", liveName);
                startActivity(intent);
                break;
            case R.id.collectRe:
                // Gates on the count loaded by getCollectionNum; at 0 a toast is shown instead of
                // opening an empty list.
                if(collectenNum>0){
                    Intent intents = new Intent(getApplicationContext(), LiveCheckCollectionDetailActivity.class);
                    // The detail screen receives videoTypeId under the key "isType", and the
                    // Intent title gets a suffix appended.
                    intents.putExtra("isType", videoTypeId);
                    intents.putExtra("classifyId", classifyId);
                    intents.putExtra("title", title+"-查看收藏题");
                    startActivity(intents);
                }else{
                    ToastUtil.showToast(getApplicationContext(),"当前还没有收藏题哦，马上去做测试卷吧");
                }
                break;
            case R.id.wrongRe:
                // Same gate and extras as the favourites branch, using wrongNum and
                // LiveCheckWrongDetailActivity.
                if(wrongNum>0){
                    Intent intent1 = new Intent(getApplicationContext(), LiveCheckWrongDetailActivity.class);
                    intent1.putExtra("isType", videoTypeId);
                    intent1.putExtra("classifyId", classifyId);
                    intent1.putExtra("title", title+"-查看错题");
                    startActivity(intent1);
                }else{
                    ToastUtil.showToast(getApplicationContext(),"当前还没有错题哦，马上去做测试卷吧");
                }
                break;
        }
    }


    /**
     * 获取收藏题列表
     */

    private void getCollectionNum() {
        // Sends classifyId, videoTypeId and the current time from DateUtil; the response is parsed
        // as LXinfoBean and only its list size is kept.
        NetUtils.getInstance().liveCollectionLists(classifyId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String respMsg) {
                // Any failure resets the count, so the button falls back to the toast.
                collectenNum = 0;
                if (!TextUtils.isEmpty(respMsg) && !TextUtils.equals("404", code)) {
                    ToastUtil.showToast(getApplicationContext(), respMsg);
                }
                // Codes 2, 4 and 5 end the session: the saved user is cleared, a LOGIN_OUT
                // EventBuss is handed to EventBus, this screen finishes and LoginActivity opens.
                // Other codes only get the toast.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(respMsg)) {
                        ToastUtil.showToast(getApplicationContext(), respMsg);
                    }
                }

            }

            @Override
            public void onSuccess(String code, String extra, ResultModel respMsg) {
                LXinfoBean live = (LXinfoBean) respMsg.getModel();
                List<LXinfoBean.ListsBean> lists = live.getLists();
                // A null list counts as zero; a list of 3 items makes collectenNum 3 and lets the
                // favourites screen open.
                if (lists != null) {
                    collectenNum = lists.size();
                } else {
                    collectenNum = 0;
                }


            }
        }, LXinfoBean.class);
    }
    /**
     * 获取错题列表
     */

    private void getWrongNum() {
        // Same request shape as getCollectionNum but for the wrong-answer list, filling wrongNum.
        NetUtils.getInstance().liveCcWrongLists(classifyId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String extra, String respMsg) {
                wrongNum = 0;
                if (!TextUtils.isEmpty(respMsg) && !TextUtils.equals("404", code)) {
                    ToastUtil.showToast(getApplicationContext(), respMsg);
                }
                // Same session-ending codes and steps as in getCollectionNum.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(respMsg)) {
                        ToastUtil.showToast(getApplicationContext(), respMsg);
                    }
                }

            }

            @Override
            public void onSuccess(String code, String extra, ResultModel respMsg) {
                LXinfoBean model = (LXinfoBean) respMsg.getModel();
                // A null model leaves wrongNum at its previous value, while a null list sets it to
                // 0.
                if (model != null) {
                    List<LXinfoBean.ListsBean> lists = model.getLists();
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
