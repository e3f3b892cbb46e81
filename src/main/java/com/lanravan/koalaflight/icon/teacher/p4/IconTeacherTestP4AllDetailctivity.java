/*
 * Final page of a teacher test: it collects one level string per rating group from six radio
 * groups, and gathers comments arriving through EventBus into a list shown by a
 * TeacherSoundAdapter. setViews registers for events, builds that list and installs the radio
 * listeners. initData reads the test id and title from the Intent, and onDestroy unregisters and
 * stops playback. Pressing next writes the ratings and comments into the first entry of the
 * history list held by MyApplication, then sends everything to the server. A successful save
 * closes the page, and failure codes 2, 4 and 5 log the user out.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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

/**
 * Abschlussseite, auf der der Lehrer die Bewertungsstufen und Sprachkommentare erfasst und das Testergebnis speichert
 */
public class IconTeacherTestP4AllDetailctivity extends BaseActivity {

    /*
     * Views
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.addTalk)
    TextView addTalk;

    /**
     * Single store for the comments: events append to it, item clicks remove from it, and saving
     * attaches it to the result.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>(); // Liste der Lehrerkommentare
    // Gewählte Stufe je Bewertungsgruppe, Vorgabe ist Stufe 4
    private String pjNum = "4级";
    /**
     * Each level is overwritten only by its radio listener in setViews, so a group the teacher
     * never changes is saved with its initial value.
     */
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";
    @BindView(R.id.next)
    TextView next;

    // Gruppe pj
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    /**
     * Each RadioGroup gets a check-change listener in setViews that maps its four buttons to the
     * strings "5级" to "2级".
     */
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;
    // Gruppe fy
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    // Gruppe jg
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    // Gruppe ch
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    // Gruppe lcd
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    // Gruppe ljnl
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    // Adapter für die Sprachkommentare des Lehrers
    private TeacherSoundAdapter teacherSoundAdapter;

    @Override
    protected void initImmersionBar() {
        // Sets a white status bar with dark icons, and keyboardEnable(true) lets the layout adjust
        // when the soft keyboard opens.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2F)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getRootViewId() {
        // Every id bound with @BindView must exist in this layout, or ButterKnife.bind throws.
        return R.layout.activity_teacher_all_p4;
    }

    @Override
    public void initData() {
        // The id is passed unchanged as the first argument of actSaveTestResult; it is null if the
        // Intent lacks the extra.
        id = getIntent().getStringExtra("id");
        String title1 = getIntent().getStringExtra("titleStr");
        title.setText(title1);

    }

    /**
     * Test id read in initData and used only when saving.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires @OnClick; until this runs those fields are null.
        ButterKnife.bind(this);
    }

    /**
     * priority 100 delivers these events here before lower-priority subscribers of the same thread
     * mode. MAIN delivery lets the adapter be changed directly, and any state other than
     * NOTIFY_UP_TEACHER_SUGGESS is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        switch (eventBuss.getState()) {
            case EventBuss.NOTIFY_UP_TEACHER_SUGGESS: // neuer Lehrerkommentar: Liste ergänzen und anzeigen
                TeacherSuggesstionBean suggesstionBean = (TeacherSuggesstionBean) eventBuss.getMessage();
                // The bean is added before the null check. For example, after two recordings the
                // list holds two beans, and the adapter receives the whole list rather than only
                // the new entry.
                suggessList.add(suggesstionBean);
                if (suggesstionBean != null) {
                    teacherSoundAdapter.appendAll(suggessList);
                }
                break;
        }
    }

    // Initialisierung der Liste für Lehrerfeedback
    private void initList() {
        // The adapter starts with no data; entries reach it only through appendAll in
        // onDataSynEvent.
        teacherSoundAdapter = new TeacherSoundAdapter(this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A staggered grid with one vertical span behaves as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        // On an item click, the entry at position is removed from suggessList and from the list
        // passed as obj, then every row is redrawn.
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj) {
                // Entfernt den Kommentar an dieser Position aus beiden Listen
                suggessList.remove(position);
                ((List<TeacherSuggesstionBean>) obj).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object oldObj, Object obj) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in setViews, so no event reaches this page after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Laufende Wiedergabe stoppen
        Mp3PlayerUtils.stop();
    }

    @Override
    public void setViews() {
        // setViews must run only once per instance, because EventBus rejects a second registration
        // of the same subscriber.
        EventBus.getDefault().register(this);
        initList();
        // The six listeners follow one pattern: the checked id picks the level for that group. An
        // id outside the switch, such as -1 after the group is cleared, leaves the field as it
        // was.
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

    /**
     * ButterKnife routes clicks on these three ids to this method.
     */
    @OnClick({R.id.back_img, R.id.next, R.id.addTalk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.next: // Ergebnis speichern
                saveTeacherSuggesstion();
                break;
            case R.id.addTalk:
                // Öffnet die Aufnahme eines Sprachkommentars
                startActivity(new Intent(getApplicationContext(), RecordSuggestionActivity.class));
                break;
        }
    }

    /**
     * Legt die Bewertungsstufen und Kommentare im ersten Verlaufseintrag ab und sendet das Testergebnis an den Server
     */
    private void saveTeacherSuggesstion() {
        // Request body: the history list plus a summary bean.
        ExamHistoryBean historyBean = new ExamHistoryBean();
        // Shared list held by MyApplication; it is changed in place here, so the ratings stay on
        // its first entry after this page closes.
        ArrayList<HistoryBean> singeTeacherTestHistoryBeanList = MyApplication.getInstance().getSingeTeacherTestHistoryBeanList();
        AllSuggessBean allSuggessBean = new AllSuggessBean();
        allSuggessBean.setFy(fyNum);
        allSuggessBean.setJg(jgNum);
        allSuggessBean.setCh(chNum);
        allSuggessBean.setLcd(lcdNum);
        allSuggessBean.setLjnl(ljnlNum);
        allSuggessBean.setPj(pjNum);
        // The ydnl level is always sent as an empty string.
        allSuggessBean.setYdnl("");
        allSuggessBean.setAllSuggessList(suggessList);

        // Only the first history entry receives the full ratings and comments. If the list is null
        // or empty, they are attached nowhere, but the pj level is still sent through the summary
        // bean below.
        if (singeTeacherTestHistoryBeanList != null && singeTeacherTestHistoryBeanList.size() > 0)
            singeTeacherTestHistoryBeanList.get(0).setAllSuggessBean(allSuggessBean);

        // The summary carries only the pj level and an empty comment list; the comments travel
        // inside the history entry.
        ExamAllSuggessBean historyQuestionBean = new ExamAllSuggessBean();
        historyQuestionBean.setPj(pjNum);
        historyQuestionBean.setAllSuggessList(new ArrayList<>());
        historyBean.setExamAllSuggessBean(historyQuestionBean);
        historyBean.setHistoryBeanList(singeTeacherTestHistoryBeanList);
        // Sends the test id, the request body and the current time; HistoryQuestionBean.class is
        // passed as the type for the response.
        NetUtils.getInstance().actSaveTestResult(id, historyBean, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String st) {
                // Any non-empty message text from the server is shown as a toast, whatever the
                // code.
                if (!TextUtils.isEmpty(st))
                    ToastUtil.showToast(getApplicationContext(), st);
                // Codes "2", "4" and "5" clear the stored user, broadcast LOGIN_OUT, close this
                // page and open LoginActivity. For example, code "4" leads to the login screen,
                // while "404" or any other code only shows the toast.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel data) {
                // On success the page just closes; the result data is not read.
                finish();
            }
        }, HistoryQuestionBean.class);

    }

    /**
     * Sets the window's alpha: 1.0 is fully opaque and smaller values such as 0.5 make the whole
     * window translucent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
