/*
 * Collects a teacher's overall grading for the P2 part of an exam, then moves on to the next part
 * or the final screen. Six RadioGroups each write a level string such as "3级" into their own
 * field. Spoken or written suggestions arrive as EventBus events of state
 * NOTIFY_UP_TEACHER_SUGGESS_P2 and pile up in suggessList, which the adapter displays and lets the
 * user delete from. Pressing next packs the six levels and the list into an AllSuggessBean on the
 * application-wide HistoryBean. It then reads the shared question list to pick the activity for
 * the question after the last type "2" entry, and finishes this screen.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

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
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.AllSuggessBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are injected by ButterKnife in onCreate, so each method that touches a bound field relies
 * on that binding having run first.
 */
public class IconTeacherTestP2AllDetailctivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    /**
     * Owned by this activity and filled only by onDataSynEvent; the same list object is later
     * attached to the saved AllSuggessBean.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();//老师建议集合
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Each of the six level fields starts at "4级", so a group the teacher never touches is saved
     * as level 4; only its RadioGroup listener changes it.
     */
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";
    private String pjNum = "4级";
    /**
     * Read from the launching intent in initData and forwarded unchanged, with titleStr, to
     * whichever activity comes next.
     */
    private String id;
    private String titleStr;

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_all_p2;
    }

    @Override
    public void setViews() {
        // Registration happens before any suggestion event can arrive. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        initList();

        // Maps the checked button id to a level string; any other id, such as -1 when the group's
        // check is cleared, hits no case and leaves pjNum as it was.
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
        // Same mapping as pjGroup, written to fyNum; the four groups below repeat it for jgNum,
        // chNum, lcdNum and ljnlNum.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
    }

    /**
     * A missing "title" extra leaves titleStr null, which shows an empty title and is passed on as
     * null to the next screen.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        title.setText(titleStr);

    }

    /**
     * The adapter starts with no data; rows only appear once onDataSynEvent hands it suggessList.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A staggered grid with one span behaves as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(layoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object event) {
                // The row is removed both from suggessList and from the list the adapter passes as
                // event, so the saved list and the displayed list stay the same length; pos must
                // be valid in both or remove throws IndexOutOfBoundsException.
                suggessList.remove(pos);
                ((List) event).remove(pos);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int pos, Object event, Object envet) {
            }
        });
    }

    /**
     * Back leaves without saving anything, addTalk opens the suggestion recorder, and next saves
     * and navigates.
     */
    @OnClick({R.id.back_img, R.id.addTalk, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.addTalk:

                Intent intent = new Intent(getApplicationContext(), RecordSuggestionP2Activity.class);
                startActivity(intent);
                break;
            case R.id.next:
                saveTeacherSuggesstion();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and every view field is null until it does.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);

        // Stops any playback started through Mp3PlayerUtils so sound does not outlive the screen.
        Mp3PlayerUtils.stop();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives a white status bar with dark icons, draws content below it rather than behind it,
        // and lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 评语发布
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // Runs on the main thread, so the adapter can be updated directly; priority 100 places
        // this subscriber ahead of lower-priority MAIN subscribers to the same event, and any
        // state other than the one case below is ignored.
        switch (event.getState()) {
            case EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P2:
                TeacherSuggesstionBean suggesstionBean = (TeacherSuggesstionBean) event.getMessage();
                suggessList.add(suggesstionBean);
                if (suggesstionBean != null) {
                    // The whole list is passed on every event, not just the new item.
                    teacherSoundAdapter.appendAll(suggessList);
                }
                break;
        }
    }

    private void saveTeacherSuggesstion() {
        // Both this HistoryBean and the question list below come from the application singleton
        // and must already be set, or the calls on them throw NullPointerException.
        HistoryBean historyBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
        AllSuggessBean bean = new AllSuggessBean();
        bean.setFy(fyNum);
        bean.setJg(jgNum);
        bean.setCh(chNum);
        bean.setLcd(lcdNum);
        bean.setLjnl(ljnlNum);
        bean.setPj(pjNum);
        // Ydnl has no group on this screen, so it is stored as an empty string rather than a
        // level.
        bean.setYdnl("");
        bean.setAllSuggessList(suggessList);
        historyBean.setAllSuggessBean(bean);
        ArrayList<HistoryQuestionBean> myQuestionList = MyApplication.getInstance().getHistoryQuestionBeanList();
        //获取下一项题的type
        int questionPos = getNextActivityPosition(myQuestionList);
        // The next activity is chosen by the type of the question that follows the last type "2"
        // entry; for example, types ["1","2","4"] give position 2 and type "4", which opens the P4
        // screen.
        if (questionPos != -1) {
            String nextType = myQuestionList.get(questionPos).getTypeId();
            // A type other than "3", "4" or "5" matches no case, so nothing is started, yet finish
            // below still closes this screen.
            switch (nextType) {
                // Each branch sends isValue set to the type digit, together with the title and id
                // this screen received.
                case "3":
                    Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                    intent3.putExtra("isValue", "3");
                    intent3.putExtra("title", titleStr);
                    intent3.putExtra("id", id);
                    startActivity(intent3);
                    break;
                case "4":

                    Intent intent = new Intent(getApplicationContext(), IconTeacherTestP4Detailctivity.class);
                    intent.putExtra("isValue", "4");
                    intent.putExtra("title", titleStr);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    break;
                case "5":
                    Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                    intent4.putExtra("isValue", "5");
                    intent4.putExtra("title", titleStr);
                    intent4.putExtra("id", id);
                    startActivity(intent4);
                    break;
            }

        } else {
            // Reached when the last type "2" question is also the final entry in the list, so
            // there is no further part to grade.
            Intent intent = new Intent(getApplicationContext(), IconTeacherTestOverDetailctivity.class);
            intent.putExtra("title", titleStr);
            intent.putExtra("id", id);

            startActivity(intent);
        }
        // Finishing here means back from the next screen skips this one instead of returning to a
        // form that has already been saved.
        finish();
    }


    /**
     * Returns the index after the last entry whose type id is "2", or -1 if that entry is last;
     * with no "2" at all it returns 0. With types ["1","2"], i=1 gives position 2, which is not
     * below size 2, so it returns -1.
     */
    private int getNextActivityPosition(ArrayList<HistoryQuestionBean> qList) {

        int position = 0;
        for (int i = 0; i < qList.size(); i++) {
            String typeiId = qList.get(i).getTypeId();
            if (TextUtils.equals("2", typeiId)) {
                position = i + 1;
                // Since the loop runs forward, a "2" in the final slot is always the last one
                // seen, so returning -1 early gives the same answer as finishing the loop.
                if (position >= qList.size()) {
                    return -1;
                }
            }
        }
        return position;
    }
}
