/*
 * Shows one test result report: initData reads the "id" extra and loadDatas fetches the report
 * through NetUtils. On success it fills the level and score text views and the suggestion list; on
 * the failure codes "2", "4" and "5" it clears the saved user and returns to LoginActivity. The
 * fetched TestWorkerBean is kept in bean, which the playImage click handler later reads to play or
 * toggle the recording at its ext_option URL through the shared Mp3PlayerUtils state. setViews
 * registers with EventBus, builds the list and applies the light or dark theme, and onDestroy
 * unregisters and stops playback.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.bean.TestWorkerBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

public class TeacherWorkerResultActivity extends BaseActivity {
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
    @BindView(R.id.jbText)
    TextView jbText;
    @BindView(R.id.re_jb)
    RelativeLayout reJb;
    @BindView(R.id.jgNum)
    TextView jgNum;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chNum)
    TextView chNum;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.lcdNum)
    TextView lcdNum;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.ljnlNum)
    TextView ljnlNum;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.ydnlNum)
    TextView ydnlNum;
    @BindView(R.id.ydnlLL)
    LinearLayout ydnlLL;
    @BindView(R.id.type3)
    LCardView type3;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    /**
     * Adapter for teacherRecyclerView, created empty in initList and filled in onSuccess; it must
     * exist before a response arrives, or the appendAll call there would hit null.
     */
    private TeacherSoundAdapter teacherSoundAdapter;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.fyNum)
    TextView fyNum;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.playImage)
    ImageView playImage;
    @BindView(R.id.ypLL)
    RelativeLayout ypLL;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;
    @BindView(R.id.text8)
    TextView text8;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Report id from the launching Intent's "id" extra; it is null when the extra is absent and is
     * passed unchanged to the request.
     */
    private String id;

    /**
     * Last report received; it stays null until a successful response carries a body, and the play
     * button does nothing while it is null.
     */
    private TestWorkerBean bean;

    @Override
    public int getRootViewId() {
        // Layout inflated for this screen; every @BindView id in this class must exist in it, or
        // binding throws.
        return R.layout.activity_teacher_worker_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds all @BindView fields and the playImage click listener; every view access in the
        // other methods depends on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // The request starts as soon as the id is read, and its results arrive on the callbacks in
        // loadDatas.
        loadDatas();

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in setViews so the bus stops delivering to a
        // destroyed activity; stopping the player ends any recording still playing from this
        // screen.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        setTitleTv("测评报告");

        initList();
        // The theme is read once here, and initView is called only from this method.
        initView(MyApplication.getInstance().isDarkTheme());
    }
    private void initList(){
        teacherSoundAdapter = new TeacherSoundAdapter(this,null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // One span with vertical orientation, so this behaves as a single-column list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(RecyclerView.VERTICAL);
        teacherRecyclerView.setLayoutManager(manager);
        // Adapter edit mode is turned off for this report view.
        teacherSoundAdapter.setEdit(false);

    }

    /**
     * 选择主题
     *
     * @param night
     */
    private void initView(boolean night) {
        if (night) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            text3.setTextColor(getResources().getColor(R.color.searchhead));
            text4.setTextColor(getResources().getColor(R.color.searchhead));
            text5.setTextColor(getResources().getColor(R.color.searchhead));
            text6.setTextColor(getResources().getColor(R.color.searchhead));
            text7.setTextColor(getResources().getColor(R.color.searchhead));
            text8.setTextColor(getResources().getColor(R.color.searchhead));
            cardLL.setBackgroundResource(R.drawable.corner99);
            cardLLL.setBackgroundResource(R.drawable.corner99);

            ll.setBackgroundResource(R.color.text_black);
            // Status and navigation bar colours are set here as well as in initImmersionBar,
            // matched to the chosen theme.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            text3.setTextColor(getResources().getColor(R.color.searchhead));
            text4.setTextColor(getResources().getColor(R.color.searchhead));
            text5.setTextColor(getResources().getColor(R.color.searchhead));
            text6.setTextColor(getResources().getColor(R.color.searchhead));
            text7.setTextColor(getResources().getColor(R.color.searchhead));
            text8.setTextColor(getResources().getColor(R.color.searchhead));
            cardLL.setBackgroundResource(R.drawable.corner33);
            cardLLL.setBackgroundResource(R.drawable.corner33);

            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }

    }

    /**
     * 获取个人作业详情
     */

    private void loadDatas() {
        // A wait dialog opens before the request, and both callbacks dismiss it first, so it
        // closes whatever the outcome.
        Tools.showDialog(this);
        // Sends the id with the current time; TestWorkerBean.class tells the callback which type
        // model.getModel() holds in onSuccess.
        NetUtils.getInstance().startTestOpi(id, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorno, String message) {

                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, finish this
                // screen and open LoginActivity; any other code only shows the toast when a
                // message came.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String errorno, ResultModel model) {
                Tools.dismissWaitDialog();
                // The cast relies on the class passed with the request; a null model leaves every
                // view with its layout text.
                bean = (TestWorkerBean) model.getModel();
                if (bean != null) {
                    jbText.setText(bean.getPj());
                    // Shows the user name followed by the fixed suffix 的级别.
                    name.setText(bean.getUname() + "的级别");
                    jgNum.setText(bean.getJg());
                    fyNum.setText(bean.getFy());
                    chNum.setText(bean.getCh());
                    lcdNum.setText(bean.getLcd());
                    ljnlNum.setText(bean.getLjnl());
                    ydnlNum.setText(bean.getYdnl());
                    List<TeacherSuggesstionBean> list = bean.getSuggessList();
                    // Each successful load replaces the suggestions shown.
                    if(list!=null&&list.size()>0){
                        teacherSoundAdapter.appendAll(list);
                    }

                }


            }

        }, TestWorkerBean.class);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Baseline bar setup: white status bar with dark icons, content not padded for system
        // windows, and keyboardEnable so the layout adjusts when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }


    /**
     * Drives the recording at bean.getExt_option() from Mp3PlayerUtils.state: states 0 and 3 start
     * it afresh with prepareAndplay, 1 calls pause with sound_animal4, and 2 calls play with
     * sound_animal5, each updating playImage.
     */
    @OnClick(R.id.playImage)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.playImage:
                // Nothing happens until a report has loaded with a non-empty recording URL.
                if (bean != null && !TextUtils.isEmpty(bean.getExt_option())) {
                    // A comment's clip played last: it is stopped, so the recording starts rather
                    // than pausing or resuming that clip.
                    if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), bean.getExt_option())) {
                        Mp3PlayerUtils.stop();
                    }
                    if (Mp3PlayerUtils.state == 0) {
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, playImage, bean.getExt_option(), false);

                        // The background is set to the animated drawable so the delayed task can
                        // start it; the cast there requires getBackground() to still be an
                        // AnimationDrawable when it runs.
                        playImage.setBackgroundResource(R.drawable.sound_animal5);
                        // A Handler created on the main thread posts to the main looper, so the
                        // animation starts on the UI thread 200 ms after playback is requested.
                        Handler han = new Handler();
                        //设置延迟的时间
                        han.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                ((AnimationDrawable) playImage.getBackground()).start();
                            }

                        }, 200);
                    } else if (Mp3PlayerUtils.state == 1) {
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, playImage);
                    } else if (Mp3PlayerUtils.state == 2) {
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, playImage);

                    } else if (Mp3PlayerUtils.state == 3) {

                        // Same start sequence as state 0: prepare and play, set the animated
                        // background, and start it after 200 ms.
                        Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, playImage, bean.getExt_option(), false);

                        playImage.setBackgroundResource(R.drawable.sound_animal5);
                        Handler han = new Handler();
                        //设置延迟的时间
                        han.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                ((AnimationDrawable) playImage.getBackground()).start();
                            }

                        }, 200);

                    }
                }
                break;
        }
    }

}
