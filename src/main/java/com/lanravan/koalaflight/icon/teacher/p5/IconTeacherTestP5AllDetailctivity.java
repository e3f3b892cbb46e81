/*
 * Lets a teacher grade a test on seven criteria, attach recorded suggestions and submit the
 * result. Each RadioGroup listener keeps one grade string field current. Suggestions arrive as
 * events, are collected in suggessList and are shown by a TeacherSoundAdapter. Tapping next packs
 * the grades and suggestions into beans attached to the app-wide teacher test history and sends
 * them with the id taken from the intent. initList must create the adapter before any suggestion
 * event is handled, because onDataSynEvent uses it directly.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanravan.koalaflight.bean.AllSuggessBean;
import com.lanravan.koalaflight.bean.ExamAllSuggessBean;
import com.lanravan.koalaflight.bean.ExamHistoryBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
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

public class IconTeacherTestP5AllDetailctivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ydnlLL)
    LinearLayout ydnlLL;
    @BindView(R.id.ydnlGroup)
    RadioGroup ydnlGroup;
    @BindView(R.id.ydnlTwo)
    RadioButton ydnlTwo;
    @BindView(R.id.ydnlThree)
    RadioButton ydnlThree;
    @BindView(R.id.ydnlFour)
    RadioButton ydnlFour;
    @BindView(R.id.ydnlFive)
    RadioButton ydnlFive;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    /**
     * Record id read from the launching intent in initData and sent as the first argument of
     * actSaveTestResult.
     */
    private String id;
    /**
     * Suggestions collected from NOTIFY_UP_TEACHER_SUGGESS events; the same list is displayed,
     * trimmed on delete and submitted inside AllSuggessBean.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    private TeacherSoundAdapter teacherSoundAdapter;

    /**
     * Grade strings for the seven criteria, each one of "2级" to "5级" and set by its RadioGroup
     * listener; all start at "4级", so a group the user never touches is submitted as "4级".
     */
    private String pjNum = "4级";
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";
    private String ydnlNum = "4级";

    /**
     * Sets up the suggestion list as one vertical column, a StaggeredGridLayoutManager with a span
     * count of 1. The adapter starts with null data and gets rows only through onDataSynEvent.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(manager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                // A delete removes the row at position from suggessList and from the list the
                // adapter passes as o, so the submitted list and the displayed one drop the same
                // entry; deleting position 1 of three suggestions leaves two in each.
                suggessList.remove(position);
                List<TeacherSuggesstionBean> dataList = (List<TeacherSuggesstionBean>) o;
                dataList.remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object o, Object extra) {

            }
        });
    }


    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        initList();

        // Each group listener maps its four button ids to "2级" through "5级"; any other id, such as
        // -1 when a group's check is cleared, leaves the previous grade in place.
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.fyTwo:
                        fyNum = "2级";
                        break;
                    case R.id.fyThree:
                        fyNum = "3级";
                        break;
                    case R.id.fyFour:
                        fyNum = "4级";
                        break;
                    case R.id.fyFive:
                        fyNum = "5级";
                        break;
                }
            }
        });
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.jgTwo:
                        jgNum = "2级";
                        break;
                    case R.id.jgThree:
                        jgNum = "3级";
                        break;
                    case R.id.jgFour:
                        jgNum = "4级";
                        break;
                    case R.id.jgFive:
                        jgNum = "5级";
                        break;
                }
            }
        });
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.chTwo:
                        chNum = "2级";
                        break;
                    case R.id.chThree:
                        chNum = "3级";
                        break;
                    case R.id.chFour:
                        chNum = "4级";
                        break;
                    case R.id.chFive:
                        chNum = "5级";
                        break;
                }
            }
        });
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.lcdTwo:
                        lcdNum = "2级";
                        break;
                    case R.id.lcdThree:
                        lcdNum = "3级";
                        break;
                    case R.id.lcdFour:
                        lcdNum = "4级";
                        break;
                    case R.id.lcdFive:
                        lcdNum = "5级";
                        break;
                }
            }
        });
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ljnlTwo:
                        ljnlNum = "2级";
                        break;
                    case R.id.ljnlThree:
                        ljnlNum = "3级";
                        break;
                    case R.id.ljnlFour:
                        ljnlNum = "4级";
                        break;
                    case R.id.ljnlFive:
                        ljnlNum = "5级";
                        break;
                }
            }
        });
        ydnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ydnlTwo:
                        ydnlNum = "2级";
                        break;
                    case R.id.ydnlThree:
                        ydnlNum = "3级";
                        break;
                    case R.id.ydnlFour:
                        ydnlNum = "4级";
                        break;
                    case R.id.ydnlFive:
                        ydnlNum = "5级";
                        break;
                }
            }
        });
    }

    @Override
    public int getRootViewId() {
        // The layout returned here must contain every id bound above, or binding fails on the
        // first missing required view.
        return R.layout.activity_teacher_all_p5;
    }

    @Override
    public void initData() {
        // The id and title come from intent extras; a missing "id" extra leaves id null, and that
        // null is what the save request receives.
        id = getIntent().getStringExtra("id");
        String titleStr = getIntent().getStringExtra("titleStr");
        title.setText(titleStr);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // 设置状态栏和导航栏样式
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against this activity's content; the
        // views stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Handles only NOTIFY_UP_TEACHER_SUGGESS events, on the main thread so the adapter can be
     * touched directly; priority 100 puts this subscriber ahead of lower-priority ones. The
     * message is cast to TeacherSuggesstionBean and added to suggessList, and when it is non-null
     * the whole list is handed to appendAll.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(com.lanravan.koalaflight.event.EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
            TeacherSuggesstionBean data = (TeacherSuggesstionBean) eventBuss.getMessage();
            suggessList.add(data);
            if (data != null) {
                teacherSoundAdapter.appendAll(suggessList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any suggestion audio still playing through Mp3PlayerUtils when the screen goes
        // away.
        Mp3PlayerUtils.stop();
    }

    @OnClick({R.id.next, R.id.back_img, R.id.addTalk})
    public void onViewClicked(View view) {
        // next submits, back_img closes the screen without saving, and addTalk opens
        // RecordSuggestionActivity; new suggestions reach this screen only through onDataSynEvent.
        switch (view.getId()) {
            case R.id.next:
                saveTeacherSuggesstion();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.addTalk:
                startActivity(new Intent(getApplicationContext(), RecordSuggestionActivity.class));
                break;
        }
    }

    /**
     * Submits the grading. The seven grades and suggessList go into an AllSuggessBean attached to
     * the first HistoryBean of the app-wide teacher test history. The top-level ExamAllSuggessBean
     * carries only the pj grade and an empty suggestion list. The history list, the record id and
     * the current time are then sent through actSaveTestResult.
     */
    private void saveTeacherSuggesstion() {
        ExamHistoryBean examHistoryBean = new ExamHistoryBean();
        ArrayList<HistoryBean> singeHistoryBeanList = MyApplication.getInstance().getSingeTeacherTestHistoryBeanList();

        AllSuggessBean allSuggessBean = new AllSuggessBean();
        allSuggessBean.setFy(fyNum);
        allSuggessBean.setJg(jgNum);
        allSuggessBean.setCh(chNum);
        allSuggessBean.setLcd(lcdNum);
        allSuggessBean.setLjnl(ljnlNum);
        allSuggessBean.setPj(pjNum);
        allSuggessBean.setYdnl(ydnlNum);
        allSuggessBean.setAllSuggessList(suggessList);

        // With a null or empty history list the AllSuggessBean is built but attached nowhere, so
        // the seven grades and suggestions are not part of the request; only index 0 ever receives
        // it.
        if (singeHistoryBeanList != null && singeHistoryBeanList.size() > 0) {
            HistoryBean historyBean = singeHistoryBeanList.get(0);
            historyBean.setAllSuggessBean(allSuggessBean);
        }

        ExamAllSuggessBean examAllSuggessBean = new ExamAllSuggessBean();
        examAllSuggessBean.setPj(pjNum);
        examAllSuggessBean.setAllSuggessList(new ArrayList<>());

        examHistoryBean.setExamAllSuggessBean(examAllSuggessBean);
        examHistoryBean.setHistoryBeanList(singeHistoryBeanList);

        // The screen closes only on success; on failure it stays open, so tapping next again
        // rebuilds the beans from the current fields and resends.
        NetUtils.getInstance().actSaveTestResult(id, examHistoryBean, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String toastMsg) {
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showToast(getApplicationContext(), toastMsg);
                }
                // Codes "2", "4" and "5" end the session. The stored user is cleared, an EventBuss
                // carrying LOGIN_OUT is passed to EventBus.getDefault().post, this screen finishes and
                // LoginActivity starts.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new com.lanravan.koalaflight.event.EventBuss(com.lanravan.koalaflight.event.EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else {
                    TextUtils.equals("404", code);
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                finish();
            }
        }, HistoryQuestionBean.class);
    }


    /**
     * Sets the window's alpha to bgAlpha by editing its attributes and writing them back, which is
     * needed for the change to take effect; 1 is fully opaque and 0 fully transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

}
