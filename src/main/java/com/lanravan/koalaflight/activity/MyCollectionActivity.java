/*
 * Shows the user's saved questions in two swipeable tabs and sends one collection-list request for
 * the current project. setViews builds two MyCollectionFragment pages, one per category code,
 * hands them to a pager adapter and links the ViewPager to the tab strip. initData sends the
 * request, and its failure codes decide what happens next. A session error logs the user out and
 * opens the login screen. Two other codes open a centred popup whose buttons, or any dismissal,
 * close this screen and may open another.
 */
package com.lanravan.koalaflight.activity;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.FragmentPagerAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.fragment.MyCollectionFragment;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionActivity extends BaseActivity
{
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
    @BindView(R.id.store_indicator)
    CornerPagerSlidingTabStrip storeIndicator;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Tab labels are read by position: index 0 labels the collected-questions page and index 1 the
     * unsure page. This order must match the fragment list built in initview.
     */
    String[] titles = {"我的收藏题", "我的不确定题"};

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves every @BindView field here from the window's decor view, so the
        // layout must already be in place, and any field read before this line is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String isClassCollection = "0";//0代表收藏题
    private String isClassNotSure = "1";//1代表不确定题

    @Override
    public void setViews() {
        setTitleTv("我的收藏题");
        setBottomViewVisity(View.GONE);
        initview();
    }

    /**
     * Both fragments are configured with setClass before they go to the adapter. Position 0 gets
     * category "0" and position 1 gets category "1", which matches the order of titles.
     */
    private void initview() {
        List<Fragment> list = new ArrayList<>();
        MyCollectionFragment collection = new MyCollectionFragment();
        collection.setClass(isClassCollection);
        MyCollectionFragment notSure = new MyCollectionFragment();
        notSure.setClass(isClassNotSure);
        list.add(collection);
        list.add(notSure);
        FragmentManager manager = getSupportFragmentManager();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(manager, list, titles);
        homeViewpager.setAdapter(adapter);
        storeIndicator.setViewPager(homeViewpager);
        // Page 0, the collected questions, is shown first, which agrees with the title set in
        // setViews.
        homeViewpager.setCurrentItem(0);
    }

    /**
     * Shows the popup for failure code 200001, with the server's text as its message. Every way
     * out ends this activity, because the dismiss listener always calls finish: tapping outside or
     * pressing back also closes the screen. The sure button additionally opens MainActivity with
     * the extra id set to 2.
     */
    private void showPop(String message) {
        View popview = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = popview.findViewById(R.id.sure);
        TextView clear = popview.findViewById(R.id.clear);
        TextView content = popview.findViewById(R.id.content);
        content.setText(message);
        // The popup spans the full width and is only as tall as its content.
        final PopupWindow popupWindow = new PopupWindow(popview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup; with setFocusable(true) the popup also receives key input before the activity.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);// 需要指定Gravity
        // Dims the activity's window to 0.25 alpha while the popup is up; onDismiss restores it to
        // 1.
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
            public void onClick(View v) {
                // dismiss fires onDismiss, which already restores alpha and calls finish;
                // MainActivity is then started and finish is called again.
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Uses the same popup mechanics as showPop for code 200002, but with a different layout and
     * other button targets. Sure opens ProjectListActivity, and clear opens MainActivity with id 2
     * instead of only closing. Any dismissal still finishes this activity.
     */
    private void showStartPop(String message) {
        View popview = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = popview.findViewById(R.id.sure);
        TextView clear = popview.findViewById(R.id.clear);
        TextView content = popview.findViewById(R.id.content);
        content.setText(message);
        final PopupWindow popupWindow = new PopupWindow(popview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);// 需要指定Gravity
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
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Changes the alpha of this activity's window, not the popup's. Because the popup sits in its
     * own window, it stays fully opaque while the screen behind it fades.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;// 0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        loadDatas();
    }

    /**
     * Sends the current project's category id, category "0", the literal "1" and the current time,
     * and the reply is parsed as ExercisesInfo. MyApplication must hold a current project here, or
     * getCatId is called on null and throws.
     */
    private void loadDatas() {
        NetUtils.getInstance().usersCollectionLists(MyApplication.getInstance().getCurrentProject().getCatId(),isClassCollection,"1", DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String code, String message, String data) {
                // Codes 2, 4 and 5 are handled as a lost session: the saved user is cleared, a
                // LOGIN_OUT event is posted, this screen closes and LoginActivity opens.
                if (TextUtils.equals("2", code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){

                }else if (TextUtils.equals("200001",code)){
                    // The server's data string, not its message, becomes the popup text. Code
                    // 200002 below does the same.
                    showPop(data);
                }else if (TextUtils.equals("200002",code)){
                    showStartPop(data);
                }
            }

            // A successful reply changes nothing on this screen.
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {

            }
        },ExercisesInfo.class);
    }
}
