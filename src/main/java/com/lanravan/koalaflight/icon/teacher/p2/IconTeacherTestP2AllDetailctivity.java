/*
 * Provides a teacher's screen for grading a P2 test on six categories and attaching spoken
 * suggestions, then submitting the result. Each category's RadioGroup listener writes a level
 * string into its own field, and suggestion items arrive through onDataSynEvent into suggessList,
 * which the list adapter shows. Tapping "next" puts the six levels and suggessList into an
 * AllSuggessBean on the first entry of the application's shared history list and sends that list
 * to the server. suggessList is shared by the event handler, the delete callback and the save
 * step, and the screen closes on success.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP2AllDetailctivity extends BaseActivity {
    /**
     * Task id taken from the "id" intent extra in initData; it is passed unchanged, and may be
     * null if the extra is absent, as the first argument of actSaveTestResult.
     */
    private String id;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;

    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Accumulates the suggestions received by onDataSynEvent; the delete callback removes entries
     * by position, and saveTeacherSuggesstion sends the whole list as it stands at submit time.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread with priority 100, so it can touch the adapter directly; only
     * NOTIFY_UP_TEACHER_SUGGESS is handled and every other state is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss messageEvent) {
        switch (messageEvent.getState()) {
           case EventBuss.NOTIFY_UP_TEACHER_SUGGESS:
                // For this state the message is expected to be a TeacherSuggesstionBean; any other
                // type would throw ClassCastException here.
                TeacherSuggesstionBean teacherSuggesstionBean = (TeacherSuggesstionBean) messageEvent.getMessage();
                suggessList.add(teacherSuggesstionBean);
                if (teacherSuggesstionBean != null) {
                    teacherSoundAdapter.appendAll(suggessList);
                }
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary).keyboardEnable(true)
                .init();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews, and stops any MP3 playback so audio does not
        // outlive the screen.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_all_p2;
    }

    /**
     * Every grade starts at "4级", so a category the teacher never changes is submitted at that
     * level; the listeners in setViews overwrite these fields only when a selection changes.
     */
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";
    private String pjNum = "4级";

    @Override
    public void setViews() {
        // Registration happens here and is undone in onDestroy; suggestion events posted while the
        // activity is not registered are not seen by this screen.
        EventBus.getDefault().register(this);
        initList();
        // Each of the six listeners maps its Five, Four, Three and Two buttons to "5级", "4级", "3级"
        // and "2级"; for example, checking pjThree sets pjNum to "3级". A checkedId outside the four
        // cases, such as -1 when the group is cleared, leaves the previous value in place.
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.pjFive:
                        pjNum = "5级";
                        break;
                    case R.id.pjFour:
                        pjNum = "4级";
                        break;
                    case R.id.pjThree:
                        pjNum = "3级";
                        break;
                    case R.id.pjTwo:
                        pjNum = "2级";
                        break;
                }

            }
        });
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.fyFive:
                        fyNum = "5级";
                        break;
                    case R.id.fyFour:
                        fyNum = "4级";
                        break;
                    case R.id.fyThree:
                        fyNum = "3级";
                        break;
                    case R.id.fyTwo:
                        fyNum = "2级";
                        break;
                }

            }
        });
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.jgFive:
                        jgNum = "5级";
                        break;
                    case R.id.jgFour:
                        jgNum = "4级";
                        break;
                    case R.id.jgThree:
                        jgNum = "3级";
                        break;
                    case R.id.jgTwo:
                        jgNum = "2级";
                        break;
                }

            }
        });
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.chFive:
                        chNum = "5级";
                        break;
                    case R.id.chFour:
                        chNum = "4级";
                        break;
                    case R.id.chThree:
                        chNum = "3级";
                        break;
                    case R.id.chTwo:
                        chNum = "2级";
                        break;
                }

            }
        });
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.lcdFive:
                        lcdNum = "5级";
                        break;
                    case R.id.lcdFour:
                        lcdNum = "4级";
                        break;
                    case R.id.lcdThree:
                        lcdNum = "3级";
                        break;
                    case R.id.lcdTwo:
                        lcdNum = "2级";
                        break;
                }

            }
        });
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ljnlFive:
                        ljnlNum = "5级";
                        break;
                    case R.id.ljnlFour:
                        ljnlNum = "4级";
                        break;
                    case R.id.ljnlThree:
                        ljnlNum = "3级";
                        break;
                    case R.id.ljnlTwo:
                        ljnlNum = "2级";
                        break;
                }

            }
        });
    }

    @Override
    public void initData() {
        // Both extras come from the starting Intent; titleStr is shown as the page title and is
        // not used anywhere else.
        id = getIntent().getStringExtra("id");
        String titleStr = getIntent().getStringExtra("titleStr");
        title.setText(titleStr);
    }

    private void initList() {
        // The adapter starts with no data; rows are added only through appendAll in
        // onDataSynEvent.
        teacherSoundAdapter = new TeacherSoundAdapter(IconTeacherTestP2AllDetailctivity.this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A staggered grid with a span count of 1 in the vertical direction lays the suggestions
        // out as a single column.
        StaggeredGridLayoutManager mManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(mManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        // The two-argument callback removes the item at the given position both from suggessList
        // and from the list passed as obj, then redraws the whole list; the three-argument
        // overload is left empty, so that kind of click does nothing here.
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int postion, Object obj) {
                suggessList.remove(postion);
                ((List) obj).remove(postion);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int postion, Object obj, Object obj1) {

            }
        });
    }


    /**
     * Handles the back button, the add-suggestion button and the submit button from one method,
     * switching on the clicked view's id.
     */
    @OnClick({R.id.back_img,  R.id.addTalk, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.addTalk:
                // Opens the recording screen; suggestions reach this activity only through
                // onDataSynEvent, not through an activity result.
                startActivity(new Intent(getApplicationContext(), RecordSuggestionActivity.class));
                break;
            case R.id.next:
                saveTeacherSuggesstion();
                break;
        }
    }

    /**
     * Builds the upload payload from the current grade fields and suggessList, then sends it; the
     * screen stays open until the server replies.
     */
    private void saveTeacherSuggesstion() {
        ExamHistoryBean examHistoryBean = new ExamHistoryBean();
        // The list comes from the application singleton, so setting the AllSuggessBean on its
        // first element changes that shared object in place, not a copy made here.
        ArrayList<HistoryBean> historyBeanList =MyApplication.getInstance().getSingeTeacherTestHistoryBeanList();

        AllSuggessBean allSuggessBean = new AllSuggessBean();
        allSuggessBean.setFy(fyNum);
        allSuggessBean.setJg(jgNum);
        allSuggessBean.setCh(chNum);
        allSuggessBean.setLcd(lcdNum);
        allSuggessBean.setLjnl(ljnlNum);
        allSuggessBean.setPj(pjNum);
        // Ydnl is not graded on this screen and is always sent as an empty string.
        allSuggessBean.setYdnl("");
        allSuggessBean.setAllSuggessList(suggessList);
        // With a null or empty history list, the grades and suggestions are attached nowhere, yet
        // the request is still sent with that list and only the pj grade in ExamAllSuggessBean.
        if (historyBeanList != null && historyBeanList.size() > 0) {
            historyBeanList.get(0).setAllSuggessBean(allSuggessBean);
        }
        // The exam-level bean carries just the overall pj grade and a fresh empty suggestion list;
        // the recorded suggestions travel only inside the first HistoryBean.
        ExamAllSuggessBean examAllSuggessBean=new ExamAllSuggessBean();
        examAllSuggessBean.setPj(pjNum);
        examAllSuggessBean.setAllSuggessList(new ArrayList<>());
        examHistoryBean.setExamAllSuggessBean(examAllSuggessBean);
        examHistoryBean.setHistoryBeanList(historyBeanList);
        // Sends the task id, the assembled bean and the current time from DateUtil, and
        // HistoryQuestionBean.class tells the call what type to map the response to.
        NetUtils.getInstance().actSaveTestResult(id, examHistoryBean, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String e) {
                // Any non-empty error message is shown as a toast before the status code is
                // checked.
                if (!TextUtils.isEmpty(e)) {
                    ToastUtil.showToast(getApplicationContext(), e);
                }
                // Status codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close
                // this screen and open LoginActivity. "404" and every other code only show the
                // toast and keep the screen open, so the teacher can submit again.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {
                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                // A successful save just closes the screen; the returned ResultModel and message
                // strings are not read.
                finish();
            }
        }, HistoryQuestionBean.class);
    }
}
