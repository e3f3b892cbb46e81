/*
 * A screen where a teacher finishes grading a test. Six radio groups each hold a grade string, and
 * a list of recorded suggestions grows as NOTIFY_UP_TEACHER_SUGGESS events arrive on the EventBus.
 * The addTalk button opens RecordSuggestionActivity. initData reads the target id and title from
 * the launching Intent, and setViews registers for events, builds the list and attaches the grade
 * listeners. Pressing next runs saveTeacherSuggesstion, which packs the grades and suggestions
 * into the first HistoryBean of the application's list, sends it through NetUtils and closes the
 * screen on success. onDestroy unregisters from the bus and stops audio.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP3AllDetailctivity extends BaseActivity {

    /**
     * Read from the "id" Intent extra in initData and passed unchanged to actSaveTestResult; it
     * stays null if the extra is absent.
     */
    private String id;

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    /**
     * Created in initList. onDataSynEvent and the delete callback both use it, so it must exist
     * before a suggestion event is handled.
     */
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Holds every suggestion in arrival order. It is shown by the adapter, trimmed by the delete
     * callback and sent as-is in saveTeacherSuggesstion.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    /**
     * The six grade strings start at "4级" and are sent with that value if the teacher never
     * changes the matching group. The listeners only ever set "5级", "4级", "3级" or "2级".
     */
    private String pjNum = "4级";
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread with priority 100, so it is called before lower-priority subscribers
     * to EventBuss. The cast throws ClassCastException if a NOTIFY_UP_TEACHER_SUGGESS message is
     * not a TeacherSuggesstionBean.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        switch (eventBuss.getState()) {
            case EventBuss.NOTIFY_UP_TEACHER_SUGGESS:
                TeacherSuggesstionBean teacherSuggesstionBean = (TeacherSuggesstionBean) eventBuss.getMessage();
                // The bean is added before the null check, so a null message still lands in
                // suggessList and in the saved payload. The adapter is not updated for it.
                suggessList.add(teacherSuggesstionBean);
                if (teacherSuggesstionBean != null) {
                    // Passes the whole accumulated list, not only the new bean. For example, after
                    // the third event the list holds three entries and all three are handed to
                    // appendAll.
                    teacherSoundAdapter.appendAll(suggessList);
                }
                break;

        }
    }

    @Override
    public void setViews() {
        // Registration happens here and is undone in onDestroy. Events posted before setViews runs
        // never reach this screen.
        EventBus.getDefault().register(this);
        initList();
        // Each listener maps a checked button id to its grade string. Any other id leaves the
        // previous value in place, including the -1 passed when a group's check is cleared. For
        // example, checking pjThree sets pjNum to "3级".
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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

        // Same mapping as above, writing fyNum.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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

        // Same mapping, writing jgNum.
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
        // Same mapping, writing chNum.
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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

        // Same mapping, writing lcdNum.
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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

        // Same mapping, writing ljnlNum. There is no group for ydnl, which is why
        // saveTeacherSuggesstion sends it as an empty string.
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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

    private void initList() {
        // The adapter starts with null data; its rows come only from appendAll calls in
        // onDataSynEvent.
        teacherSoundAdapter = new TeacherSoundAdapter(IconTeacherTestP3AllDetailctivity.this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A staggered grid with a span count of 1 lays the suggestions out as a single vertical
        // column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object tag) {
                suggessList.remove(position);
                ((List) tag).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            // The three-argument callback is not used by this screen.
            @Override
            public void onItemClick(int position, Object item1, Object item2) {

            }
        });

    }

    @OnClick({R.id.back_img, R.id.next, R.id.addTalk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.next:
                saveTeacherSuggesstion();
                break;
            case R.id.addTalk:
                // No result is awaited here. New suggestions come back only through the event
                // handled in onDataSynEvent.
                startActivity(new Intent(getApplicationContext(), RecordSuggestionActivity.class));
                break;
        }

    }

    private void saveTeacherSuggesstion() {
        ExamHistoryBean examHistoryBean = new ExamHistoryBean();
        // May be null or empty. In that case no HistoryBean gets the grades, but the request is
        // still sent with that list.
        ArrayList<HistoryBean> historyBeans = MyApplication.getInstance().getSingeTeacherTestHistoryBeanList();
        AllSuggessBean allSuggessBean = new AllSuggessBean();
        allSuggessBean.setFy(fyNum);
        allSuggessBean.setJg(jgNum);
        allSuggessBean.setCh(chNum);
        allSuggessBean.setLcd(lcdNum);
        allSuggessBean.setLjnl(ljnlNum);
        allSuggessBean.setPj(pjNum);
        // No radio group exists for ydnl, so it is always sent empty.
        allSuggessBean.setYdnl("");
        // The live suggessList is attached, not a snapshot. Later deletions before the request is
        // built would change what is sent.
        allSuggessBean.setAllSuggessList(suggessList);
        if (historyBeans != null && historyBeans.size() > 0) {
            // Only the first HistoryBean receives the grades; any other entries are sent
            // unchanged.
            historyBeans.get(0).setAllSuggessBean(allSuggessBean);
        }
        // The exam-level summary carries only the pj grade and an empty suggestion list. The full
        // detail travels inside the first HistoryBean.
        ExamAllSuggessBean examAllSuggessBean = new ExamAllSuggessBean();
        examAllSuggessBean.setPj(pjNum);
        examAllSuggessBean.setAllSuggessList(new ArrayList<>());
        examHistoryBean.setExamAllSuggessBean(examAllSuggessBean);

        examHistoryBean.setHistoryBeanList(historyBeans);

        // Sends the test id, the assembled bean and the current time. HistoryQuestionBean.class is
        // the type passed for the response, although onSuccess does not read the result.
        NetUtils.getInstance().actSaveTestResult(id, examHistoryBean, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String msgCode, String msg) {
                // Any non-empty server message is toasted first, before any flag-specific
                // handling.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(IconTeacherTestP3AllDetailctivity.this.getApplicationContext(), msg);
                }
                // flags 2, 4 and 5 log the user out and return to the login screen
                if (TextUtils.equals("2", flag))
                {
                    // Logout path: the stored user is cleared, LOGIN_OUT is broadcast to other
                    // subscribers, and this screen closes before the login screen is started.
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(IconTeacherTestP3AllDetailctivity.this.getApplicationContext(), LoginActivity.class));
                } else {
                    if (TextUtils.equals("4", flag)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(IconTeacherTestP3AllDetailctivity.this.getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("5", flag)) {
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(IconTeacherTestP3AllDetailctivity.this.getApplicationContext(), LoginActivity.class));
                    } else if (TextUtils.equals("404", flag)) {
                    }
                }
            }

            @Override
            public void onSuccess(String msg, String msgCode, ResultModel result) {
                // Success just closes the screen. Nothing is reset, because the activity is going
                // away.
                finish();
            }
        }, HistoryQuestionBean.class);
    }

    /**
     * Sets the whole window's alpha. 1.0 is fully opaque and 0.5 is half transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons. The 0.2F is the darkening ImmersionBar applies when a
        // device cannot show dark status icons. keyboardEnable makes the layout adjust when the
        // soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2F).fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();

    }


    @Override
    public int getRootViewId() {
        // Layout that holds every view bound by the BindView fields.
        return R.layout.activity_teacher_all_p3;
    }

    @Override
    public void initData() {

        // Both extras are optional. A missing titleStr makes setText show an empty title.
        id = getIntent().getStringExtra("id");
        String titleStr = getIntent().getStringExtra("titleStr");
        title.setText(titleStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when setViews never registered this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops any playback started through Mp3PlayerUtils so audio does not outlive the screen.
        Mp3PlayerUtils.stop();
    }
}
