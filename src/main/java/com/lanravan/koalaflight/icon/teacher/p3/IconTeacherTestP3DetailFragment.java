/*
 * Shows one question of a teacher's P3 test paper and collects the teacher's grading for it. The
 * host activity must be an IconTeacherTestP3Detailctivity, and setCurrentProblem must supply the
 * question and its index before the view is created. The screen shows the position, title and
 * description, and plays two audio clips through the shared Mp3PlayerUtils player. The teacher
 * picks a level from "2级" to "5级" in each of five radio groups. Recorded suggestions arrive as
 * EventBus events. On a NOTIFY_UP_TEACHER_CURRENT event the levels and suggestions are written
 * into the activity's list entry at currentPosition.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.icon.teacher.RecordSuggestionActivity;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教员试卷P3详情
 */
public class IconTeacherTestP3DetailFragment extends BaseFragment {
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.desText)
    TextView desText;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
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
    /**
     * Zero-based index of this question in the host activity's lists; it is used for the "n/total"
     * label, for matching incoming suggestions and as the index written back on
     * NOTIFY_UP_TEACHER_CURRENT.
     */
    private int currentPosition;
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Suggestions gathered for this question only; the same list object is stored into the
     * activity's entry when NOTIFY_UP_TEACHER_CURRENT arrives.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    /**
     * Each of these holds the level chosen in its radio group, stored as the display string. It
     * starts at level 4, so a group the teacher never touches is written back as "4级".
     */
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";
    private String pjNum = "4级";

    /**
     * Builds the suggestion list with no data at first; entries are added later by onDataSynEvent
     * through appendAll.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A staggered grid with a span count of 1 lays out as a single vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        // The two-argument callback deletes a suggestion: the same index is removed from
        // suggessList and from the list the adapter passes as o, so both lists must hold that
        // entry at the same index.
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int item, Object o) {
                suggessList.remove(item);
                List<TeacherSuggesstionBean> teacherSuggesstionBeans = (List<TeacherSuggesstionBean>) o;
                teacherSuggesstionBeans.remove(item);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int item, Object o, Object o1) {

            }


        });
    }

    /**
     * Fills the header from the host activity; for example, titleStr "P3", currentPosition 0 and
     * 10 list entries give "P3 1/10".
     */
    private void initText() {
        IconTeacherTestP3Detailctivity iconTeacherTestP3Detailctivity = (IconTeacherTestP3Detailctivity) getActivity();
        position.setText(iconTeacherTestP3Detailctivity.titleStr + " " + (currentPosition + 1) + "/" + iconTeacherTestP3Detailctivity.lists.size());
        // The title is shown with a one-based number, for example "1、" followed by the title after
        // it passes through RSADataUtils.signData.
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
        desText.setText(currentProblem.getChapterContent());

    }

    /**
     * Switches text colours and card backgrounds between the dark and light theme resources; the
     * caller passes the app-wide theme flag.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            position.setTextColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.white));
            addressLL.setBackgroundResource(R.drawable.corner99);
            cardLL.setBackgroundResource(R.drawable.corner99);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
        } else {
            position.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            cardLL.setBackgroundResource(R.drawable.corner33);
            text.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p3_fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from the inflated view, so none of them may be
        // used before this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 背景变暗
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole host window, for example 0.5 for half transparent; it
        // needs an attached activity because getActivity() is dereferenced.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    // 接收建议录音与当前题目评分的事件
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        // Every fragment registered on the default EventBus gets these events at priority 100 on
        // the main thread, so each case filters or targets by currentPosition.
        switch (eventBuss.getState()) {
            case EventBuss.NOTIFY_UP_TEACHER_SUGGESS:
                //事件id等于刷新页面
                TeacherSuggesstionBean teacherSuggesstionBean = (TeacherSuggesstionBean) eventBuss.getMessage();
                // A suggestion is kept only by the fragment whose index matches the bean's
                // position. For example, with fragments 0, 1 and 2 registered, a bean for position
                // 1 is added only by fragment 1.
                if (teacherSuggesstionBean != null && currentPosition == teacherSuggesstionBean.getCurrentPosition()) {
                    suggessList.add(teacherSuggesstionBean);
                    // The whole accumulated list is handed to the adapter each time, not only the
                    // new bean.
                    teacherSoundAdapter.appendAll(suggessList);
                }
                break;
            // There is no position check here, so each registered fragment writes its own
            // suggestions and five level strings into its own entry of the activity's lists. The
            // teacher answer is cleared to an empty string.
            case EventBuss.NOTIFY_UP_TEACHER_CURRENT:
                //当前页面返回，传过去的数据
                ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setTeacher_answer("");
                ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setTeacherSuggessList(suggessList);

                ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setFy(fyNum);
                ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setJg(jgNum);
                ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setCh(chNum);
                ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setLcd(lcdNum);
                ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setLjnl(ljnlNum);
                break;
        }
    }

    @Override
    public void initData() {
        // Nothing is set up when setCurrentProblem was never called; otherwise the title is set
        // again in the same format initText uses.
        if (currentProblem == null) {
            return;
        }
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
    }

    @OnClick({R.id.addTalk, R.id.questionPlay, R.id.resultPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the suggestion recorder with this question's index as the "currentPosition"
            // extra. onDataSynEvent accepts only suggestions whose position equals that index.
            case R.id.addTalk:
                //添加建议
                Intent intent = new Intent(getContext(), RecordSuggestionActivity.class);
                intent.putExtra("currentPosition", currentPosition);
                startActivity(intent);
                break;
            case R.id.questionPlay:
                //题目播放
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                //停止其他在播放的音乐
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                // The branch taken depends on the shared player's state: 0 or 3 (finished, per the
                // comment) prepares and plays from the start, 1 pauses and 2 resumes.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(
                                getContext(),
                                R.drawable.sound_animal5,
                                R.drawable.sound_animal4,
                                questionPlay,
                                currentProblem.getMp3Url(),
                                false);
                        // The icon is switched to the animated drawable and its animation is
                        // started 200 ms later on the main thread. The cast requires sound_animal5
                        // to inflate as an AnimationDrawable, otherwise run throws
                        // ClassCastException.
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) questionPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                    case 1:
                        //播放状态点击则暂停
                        Mp3PlayerUtils.pause(
                                R.drawable.sound_animal4,
                                questionPlay);
                        break;
                    case 2:
                        //暂停状态点击则播放
                        Mp3PlayerUtils.play(
                                R.drawable.sound_animal5,
                                questionPlay);
                        break;
                    case 3:
                        //播放完成状态，点击重新播放
                        Mp3PlayerUtils.prepareAndplay(
                                getContext(),
                                R.drawable.sound_animal5,
                                R.drawable.sound_animal4,
                                questionPlay,
                                currentProblem.getMp3Url(),
                                false);
                        // Same restart sequence as state 0, so replaying a finished clip prepares
                        // it again from its URL.
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) questionPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                }
                break;
            case R.id.resultPlay:
                // Mirror of the question branch for the answer clip, whose URL comes from
                // getExt_option(); the question icon is reset instead.
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                //停止其他在播放的音乐
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    return;
                }
                // Same state handling as the question clip: 0 and 3 prepare and play, 1 pauses, 2
                // resumes, each animating resultPlay.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(
                                getContext(),
                                R.drawable.sound_animal5,
                                R.drawable.sound_animal4,
                                resultPlay,
                                currentProblem.getExt_option(), false);
                        // The animated background is set before the delayed start so the 200 ms
                        // callback finds an AnimationDrawable on resultPlay.
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) resultPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                    case 1:
                        //播放状态点击则暂停
                        Mp3PlayerUtils.pause(
                                R.drawable.sound_animal4,
                                resultPlay);
                        break;
                    case 2:
                        //暂停状态点击则播放
                        Mp3PlayerUtils.play(
                                R.drawable.sound_animal5,
                                resultPlay);
                        break;
                    case 3:
                        //播放完成状态，点击重新播放
                        Mp3PlayerUtils.prepareAndplay(
                                getContext(),
                                R.drawable.sound_animal5,
                                R.drawable.sound_animal4,
                                resultPlay,
                                currentProblem.getExt_option(),
                                false);
                        // Replay after completion prepares the answer URL again and restarts the
                        // icon animation after 200 ms.
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) resultPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                }

                break;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header, list and theme are set up only when a problem was supplied. Without one the
        // views keep their layout defaults and teacherSoundAdapter stays null.
        if (currentProblem != null) {
            initText();
            initList();
            MyApplication myApplication = MyApplication.getInstance();
            initView(myApplication.isDarkTheme());
        }
    }

    /**
     * Only stores the values and updates no views. It must run before onViewCreated for the screen
     * to be filled.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    @Override
    public void setViews() {
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice, so setViews can run more than once.
        if (!EventBus.getDefault().isRegistered(IconTeacherTestP3DetailFragment.this)) {
            EventBus.getDefault().register(IconTeacherTestP3DetailFragment.this);
        }
        // Each group listener maps the checked button id to a level string. An id outside the four
        // cases, such as -1 after the check is cleared, leaves the previous value unchanged.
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
        // Same mapping for the jg group: the Five, Four, Three and Two buttons give "5级", "4级",
        // "3级" and "2级".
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
        // Same mapping for the ch group; the value is written to the entry's setCh on
        // NOTIFY_UP_TEACHER_CURRENT.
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
        // Same mapping for the lcd group; the value is written to the entry's setLcd.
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
        // Same mapping for the ljnl group; the value is written to the entry's setLjnl.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops suggestion and write-back events from reaching this fragment
        // once its view is gone. The next setViews registers it again.
        EventBus.getDefault().unregister(this);
    }
}
