/*
 * Shows the result screen for a test a teacher is reviewing, and submits the teacher's overall
 * grade and recorded suggestions. initData reads the submission id and title from the launching
 * intent and the per-part answer beans P1 to P5 held on the MyApplication singleton. It shows a
 * computed score for P1 and the stored grade for P2 to P5, and hides any row whose data is
 * missing. Suggestions arrive as EventBus events and pile up in suggessList, while the radio group
 * keeps pjNum in step with the chosen grade. Pressing next bundles the P2 to P5 beans, the grade
 * and the suggestions into one ExamHistoryBean and posts it; on success the shared P2 to P5 beans
 * are cleared.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lanravan.koalaflight.bean.ExamAllSuggessBean;
import com.lanravan.koalaflight.bean.ExamHistoryBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.teacher.RecordSuggestionActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTeacherTestOverDetailctivity extends BaseActivity {


    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.p1Num)
    TextView p1Num;
    @BindView(R.id.p1LL)
    LinearLayout p1LL;
    @BindView(R.id.p2Num)
    TextView p2Num;
    @BindView(R.id.p2LL)
    LinearLayout p2LL;
    @BindView(R.id.p3Num)
    TextView p3Num;
    @BindView(R.id.p3LL)
    LinearLayout p3LL;
    @BindView(R.id.p4Num)
    TextView p4Num;
    @BindView(R.id.p4LL)
    LinearLayout p4LL;
    @BindView(R.id.p5Num)
    TextView p5Num;
    @BindView(R.id.p5LL)
    LinearLayout p5LL;

    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Suggestions received through onDataSynEvent; this same list instance is sent to the server
     * on save and shrinks when the adapter reports a delete.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    private String titleStr;
    /**
     * Grade string sent on save; it stays "4级" unless the radio group reports a different checked
     * button.
     */
    private String pjNum = "4级";
    /**
     * Read from the "id" intent extra and passed as the first argument of actSaveTestResult.
     */
    private String id;

    private void initList() {
        // The adapter starts with no data; rows are supplied later by appendAll in onDataSynEvent.
        teacherSoundAdapter = new TeacherSoundAdapter(this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A single-span vertical staggered grid, so the suggestions lay out as a plain vertical
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj, Object type) {

            }

            // Removes the entry at position from suggessList and also from the list the adapter
            // passes as type, then redraws the rows.
            @Override
            public void onItemClick(int position, Object type) {
                suggessList.remove(position);
                ((List<TeacherSuggesstionBean>) type).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 提交老师点评试题
     */

    private void saveTeacherSuggesstion() {
        // Only parts P2 to P5 are read here; the P1 bean is shown on screen but is never part of
        // the payload.
        HistoryBean singeTeacherTestP2HistoryBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
        HistoryBean singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
        HistoryBean singeTeacherTestP4HistoryBean = MyApplication.getInstance().getSingeTeacherTestP4HistoryBean();
        HistoryBean singeTeacherTestP5HistoryBean = MyApplication.getInstance().getSingeTeacherTestP5HistoryBean();
        ExamHistoryBean examHistoryBean = new ExamHistoryBean();
        //p2 到 p5 的试题答案

        ArrayList<HistoryBean> historyBeans = new ArrayList<>();
        // Missing parts are skipped, so the list holds 0 to 4 beans in P2 to P5 order; with P3
        // absent it becomes [P2, P4, P5].
        if (singeTeacherTestP2HistoryBean != null) {
            historyBeans.add(singeTeacherTestP2HistoryBean);
        }
        if (singeTeacherTestP3HistoryBean != null) {
            historyBeans.add(singeTeacherTestP3HistoryBean);
        }
        if (singeTeacherTestP4HistoryBean != null) {
            historyBeans.add(singeTeacherTestP4HistoryBean);
        }
        if (singeTeacherTestP5HistoryBean != null) {
            historyBeans.add(singeTeacherTestP5HistoryBean);
        }

        // The overall grade and all suggestions travel together in one bean attached to the exam
        // history.
        ExamAllSuggessBean examAllSuggessBean = new ExamAllSuggessBean();
        examAllSuggessBean.setPj(pjNum);
        examAllSuggessBean.setAllSuggessList(suggessList);


        examHistoryBean.setHistoryBeanList(historyBeans);
        examHistoryBean.setExamAllSuggessBean(examAllSuggessBean);


        // The current time from DateUtil is sent with the result, and the response body is parsed
        // as a String.
        NetUtils.getInstance().actSaveTestResult(id, examHistoryBean, DateUtil.getCurrentTime(), new NetCallBack() {


            @Override
            public void onFail(String er_code, String e, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT, close this
                // screen and open the login screen. Any other code only shows the server message,
                // if there is one.
                if (TextUtils.equals("2", er_code) || TextUtils.equals("4", er_code) || TextUtils.equals("5", er_code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", er_code)) {
                    //404 不做处理
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                // After a successful save the screen closes and the shared P2 to P5 beans are
                // reset to null, so the next review does not reuse them; the P1 bean is left as it
                // is.
                finish();
                //清空申请的试题的单一试题答案
                MyApplication.getInstance().setSingeTeacherTestP2HistoryBean(null);
                MyApplication.getInstance().setSingeTeacherTestP3HistoryBean(null);
                MyApplication.getInstance().setSingeTeacherTestP4HistoryBean(null);
                MyApplication.getInstance().setSingeTeacherTestP5HistoryBean(null);

            }
        }, String.class);


    }


    /**
     * Sets the alpha of the whole window through its layout params: 1f is fully opaque and smaller
     * values make it more transparent.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }


    @Override
    public void setViews() {
        // Registers for EventBus so that onDataSynEvent can receive recorded suggestions.
        EventBus.getDefault().register(this);
        initList();
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Maps the checked button id to its grade text; any other id leaves pjNum
                // unchanged.
                switch (i) {
                    case R.id.pjTwo:
                        pjNum = "2级";
                        break;
                    case R.id.pjThree:
                        pjNum = "3级";
                        break;
                    case R.id.pjFour:
                        pjNum = "4级";
                        break;
                    case R.id.pjFive:
                        pjNum = "5级";
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        //老师提交试题时使用的id
        id = getIntent().getStringExtra("id");
        //申请试题信息
        titleStr = getIntent().getStringExtra("title");
        // The raw title extra is shown as is; it is null if the extra is absent.
        title.setText(titleStr);
        //申请试题的p1试题答案
        HistoryQuestionBean singeTeacherTestP1HistoryBean = MyApplication.getInstance().getSingeTeacherTestP1HistoryBean();
        //申请试题的p2试题答案
        HistoryBean singeTeacherTestP2HistoryBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
        //申请试题的p3试题答案
        HistoryBean singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
        //申请试题的p4试题答案
        HistoryBean singeTeacherTestP4HistoryBean = MyApplication.getInstance().getSingeTeacherTestP4HistoryBean();
        //申请试题的p5试题答案
        HistoryBean singeTeacherTestP5HistoryBean = MyApplication.getInstance().getSingeTeacherTestP5HistoryBean();


        // The P1 row is hidden when there is no bean or the bean has no question list.
        if (singeTeacherTestP1HistoryBean == null || singeTeacherTestP1HistoryBean.getList() == null) {
            Log.e("我执行了","2222222");
            p1LL.setVisibility(View.GONE);
        } else {
            Log.e("我执行了","111111111");
            List<ProblemAndAnswerSheet.ListsBean> lists = singeTeacherTestP1HistoryBean.getList();
            // Adds the score of every item whose answer equals its ext_option. For example, three
            // items scored "5", "5" and "10" with the first and third matching give 15, shown as
            // "15分". A score string that is not an integer makes parseInt throw.
            int score=0;
            for (int i = 0; i < lists.size(); i++) {
                ProblemAndAnswerSheet.ListsBean listsBean = lists.get(i);
                if (TextUtils.equals(listsBean.getAnswer(), listsBean.getExt_option())) {
                    score += Integer.parseInt(listsBean.getScore());
                }
            }
            p1LL.setVisibility(View.VISIBLE);
            p1Num.setText(score + "分");
        }


        //处理试题评价等级
        if (singeTeacherTestP2HistoryBean == null || singeTeacherTestP2HistoryBean.getAllSuggessBean() == null) {
            Log.e("我执行了","444444");
            p2LL.setVisibility(View.GONE);
        } else {
            Log.e("我执行了","33333");
            p2LL.setVisibility(View.VISIBLE);
            // P2 to P5 show the grade string stored with that part's suggestions, without
            // conversion.
            p2Num.setText(singeTeacherTestP2HistoryBean.getAllSuggessBean().getPj());
        }
        if (singeTeacherTestP3HistoryBean == null || singeTeacherTestP3HistoryBean.getAllSuggessBean() == null) {
            p3LL.setVisibility(View.GONE);
        } else {
            p3LL.setVisibility(View.VISIBLE);
            p3Num.setText(singeTeacherTestP3HistoryBean.getAllSuggessBean().getPj());
        }
        if (singeTeacherTestP4HistoryBean == null || singeTeacherTestP4HistoryBean.getAllSuggessBean() == null) {
            p4LL.setVisibility(View.GONE);
        } else {
            p4LL.setVisibility(View.VISIBLE);
            p4Num.setText(singeTeacherTestP4HistoryBean.getAllSuggessBean().getPj());
        }
        if (singeTeacherTestP5HistoryBean == null || singeTeacherTestP5HistoryBean.getAllSuggessBean() == null) {
            p5LL.setVisibility(View.GONE);
        } else {
            p5LL.setVisibility(View.VISIBLE);
            p5Num.setText(singeTeacherTestP5HistoryBean.getAllSuggessBean().getPj());
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_over;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets up the status bar for this screen through ImmersionBar's builder chain, after the
        // base class setup.
        ImmersionBar.with(this).
                statusBarColor(R.color.white).
                statusBarDarkFont(true, 0.2f).
                fitsSystemWindows(false).
                navigationBarColor(R.color.colorPrimary).
                keyboardEnable(true).
                init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers through the matching _ViewBinding class;
        // those fields are null until this runs.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back_img, R.id.next, R.id.addTalk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;

            case R.id.addTalk:
                // Opens the recording screen; new suggestions reach this list only through
                // onDataSynEvent.
                startActivity(new Intent(getApplicationContext(), RecordSuggestionActivity.class));
                break;
            case R.id.next:
                //保存老师点评内容
                saveTeacherSuggesstion();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any suggestion audio still playing so that it does not outlive the screen.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it touches the adapter; priority 100 puts it ahead of
     * lower-priority subscribers for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBus) {
        if (eventBus.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
            TeacherSuggesstionBean teacherSuggesstionBean = (TeacherSuggesstionBean) eventBus.getMessage();
            // The message is added even when it is null, but the adapter is given the list only
            // when the message is non-null.
            suggessList.add(teacherSuggesstionBean);
            if (teacherSuggesstionBean != null) {
                teacherSoundAdapter.appendAll(suggessList);
            }
        }
    }
}
