/*
 * Shows one exam question for a teacher to grade and collects the grades and recorded suggestions
 * for it. The host activity calls setCurrentProblem before the view is created, and onViewCreated
 * then fills the header, the suggestion list and the theme colours. Two buttons play the question
 * audio and a second clip from getExt_option through the static Mp3PlayerUtils player, which both
 * buttons share. Five radio groups each keep a level string. Suggestions come back over EventBus
 * from RecordSuggestionActivity, and a NOTIFY_UP_TEACHER_CURRENT event copies the levels and
 * suggestions into the activity's list entry at currentPosition.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.lanravan.koalaflight.utils.Mp3PlayerUtils.getPlayingUrl;
import static com.lanravan.koalaflight.utils.Mp3PlayerUtils.pause;
import static com.lanravan.koalaflight.utils.Mp3PlayerUtils.play;
import static com.lanravan.koalaflight.utils.Mp3PlayerUtils.prepareAndplay;
import static com.lanravan.koalaflight.utils.Mp3PlayerUtils.state;
import static com.lanravan.koalaflight.utils.Mp3PlayerUtils.stop;
import static com.lanravan.koalaflight.utils.RSADataUtils.signData;

public class IconTeacherTestP3DetailFragment extends BaseFragment {

    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desText)
    TextView desText;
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
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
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

    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    //录音list
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    /**
     * Created only in initList, which onViewCreated runs only when a problem was set. The event
     * handler's appendAll call relies on initList having run first.
     */
    private TeacherSoundAdapter teacherSoundAdapter;

    /**
     * Suggestions received for this question. Adding happens in onDataSynEvent and removing
     * happens in the adapter's click callback. NOTIFY_UP_TEACHER_CURRENT stores this list in the
     * activity's entry.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();

    private ProblemAndAnswerSheet.ListsBean currentProblem;

    /**
     * Zero-based index into the host activity's lists. It is shown as index + 1 and compared with
     * each incoming suggestion's getCurrentPosition().
     */
    private int currentPosition;

    //结果播放语音
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.ll)
    LinearLayout ll;


    /**
     * Level chosen in each radio group, one field per group. Each starts at "4级", so a group the
     * user never touches still stores "4级" when NOTIFY_UP_TEACHER_CURRENT arrives.
     */
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";

    /**
     * A one-column vertical StaggeredGridLayoutManager lays the recordings out as a plain list.
     * The adapter starts with null data and gets its items only through appendAll in
     * onDataSynEvent.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(layoutManager1);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object items) {
                // The entry is dropped from the fragment's own list, so a later
                // NOTIFY_UP_TEACHER_CURRENT does not store it. It is also removed from the list
                // the adapter passes in as items, and then the adapter redraws.
                suggessList.remove(position);
                ((List<TeacherSuggesstionBean>) items).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object items, Object tag) {

            }
        });
    }




    /**
     * Requires the host to be IconTeacherTestP3Detailctivity, since the cast throws otherwise. For
     * example, with currentPosition 0 and 10 entries in lists, the header reads "陆空通话1/10" and the
     * title starts with "1、", followed by the problem title passed through signData.
     */
    private void initText() {
        IconTeacherTestP3Detailctivity activity = (IconTeacherTestP3Detailctivity) getActivity();
        position.setText("陆空通话" + (currentPosition + 1) + "/" + activity.lists.size());
        title.setText(currentPosition + 1 + "、" + signData(currentProblem.getTitle()));
        desText.setText(currentProblem.getChapterContent());
    }

    //isDark false 白天
    private void initView(boolean isDark) {
        // The dark branch uses white text with corner99 and text_black backgrounds. The light
        // branch uses dark text with corner33 and line_color backgrounds. Only position, title,
        // text and the three containers change; the rest keep their layout colours.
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
    public void setViews() {
        // setViews may run more than once, so the check avoids registering twice, which EventBus
        // would reject with an exception. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Maps the checked button id to a level string from "5级" down to "2级". Any other id
        // matches no case and leaves the previous value. For example, clearCheck() reports -1, so
        // fyNum keeps its last value rather than being reset.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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
        // Same id-to-level mapping as fyGroup, writing jgNum.
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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
        // Same mapping, writing ljnlNum.
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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

    }

    /**
     * Binds the ButterKnife fields to the view returned by BaseFragment. Binding here means the
     * fields are set by the time onViewCreated, initText and initView use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Pairs with the registration in setViews. The isRegistered check keeps a fragment that never
     * registered from calling unregister.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * One handler serves three buttons. The two play buttons follow the same steps, differing only
     * in the URL and the icon they drive.
     */
    @OnClick({R.id.addTalk,R.id.questionPlay,R.id.resultPlay})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.addTalk:
                // The position and fragment name sent here are the values onDataSynEvent later
                // matches on the returned TeacherSuggesstionBean. Suggestions recorded for another
                // question or fragment are therefore ignored.
                Intent intent = new Intent(getContext(), RecordSuggestionActivity.class);
                intent.putExtra("currentPosition", currentPosition);
                intent.putExtra("fragment", "IconTeacherTestP3DetailFragment");
                startActivity(intent);
                break;
            case R.id.questionPlay:
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                // Both players share one static player, so the other button's icon is reset and
                // playback is stopped before the state is read when another clip played last.
                if (!TextUtils.equals(getPlayingUrl(), currentProblem.getMp3Url())) {
                    stop();
                }
                // This return comes after the stop() above, so tapping with no audio URL still
                // stops whatever clip was playing.
                if (TextUtils.isEmpty(currentProblem.getMp3Url())){
                    return;
                }
                // The branch depends on the shared player's state value: 0 or 3 prepares and plays
                // the URL from scratch, 1 pauses, and 2 resumes. The play, pause and
                // prepareAndplay calls receive the icon to show next and the view to change.
                if (state == 0) {
                    prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
                    // sound_animal5 is set as the background, then cast to AnimationDrawable 200
                    // ms later and started. That cast holds only if sound_animal5 is an animation
                    // drawable. The Handler posts to the looper of the thread running this click
                    // handler.
                    questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) questionPlay.getBackground()).start();
                        }
                    }, 200);
                } else if (state == 1) {
                    pause(R.drawable.sound_animal4, questionPlay);
                } else if (state == 2) {
                    play(R.drawable.sound_animal5, questionPlay);
                } else if (state == 3) {
                    prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
                    questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) questionPlay.getBackground()).start();
                        }
                    }, 200);
                }
                break;
            case R.id.resultPlay:
                // Mirrors the questionPlay case but uses getExt_option() as the audio URL. It
                // resets questionPlay's icon instead of resultPlay's.
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                if (!TextUtils.equals(getPlayingUrl(), currentProblem.getExt_option())) {
                    stop();
                }
                if (TextUtils.isEmpty(currentProblem.getExt_option())){
                    return;
                }
                if (state == 0) {
                    prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
                    resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) resultPlay.getBackground()).start();
                        }
                    }, 200);
                } else if (state == 1) {
                    pause(R.drawable.sound_animal4, resultPlay);
                } else if (state == 2) {
                    play(R.drawable.sound_animal5, resultPlay);
                } else if (state == 3) {
                    prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
                    resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) resultPlay.getBackground()).start();
                        }
                    }, 200);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If setCurrentProblem was not called before the view was created, nothing is filled in
        // and teacherSoundAdapter stays null.
        if (currentProblem != null){
            initText();
            initList();
            initView(MyApplication.getInstance().isDarkTheme());
        }

    }

    /**
     * Only stores the values and does not refresh any view. To take effect, it must be called
     * before onViewCreated runs.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    //-------------------------------------EventBus------------------------------------------------


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Suggestions are handled on the main thread, since the subscriber uses ThreadMode.MAIN.
        // Priority 100 makes this subscriber run ahead of lower-priority subscribers for the same
        // event.
        if (event.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
            TeacherSuggesstionBean object = (TeacherSuggesstionBean) event.getMessage();
            if (object != null) {
                // Both the position and the fragment name must match the values sent when
                // RecordSuggestionActivity was started. A null message or a mismatch adds nothing.
                if (currentPosition == object.getCurrentPosition() && TextUtils.equals("IconTeacherTestP3DetailFragment",object.getFragment())){
                    suggessList.add(object);
                    // The whole of suggessList is passed on every add.
                    teacherSoundAdapter.appendAll(suggessList);
                }
            }
        }

        // Writes this fragment's grading into the host activity's entry at currentPosition. It
        // sets teacher_answer to "", stores the suggestion list and stores all five level strings.
        // The host must be IconTeacherTestP3Detailctivity, and currentPosition must be within its
        // lists.
        if (event.getState() == EventBuss.NOTIFY_UP_TEACHER_CURRENT) {
            ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setTeacher_answer("");
            ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setTeacherSuggessList(suggessList);
            ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setFy(fyNum);
            ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setJg(jgNum);
            ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setCh(chNum);
            ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setLcd(lcdNum);
            ((IconTeacherTestP3Detailctivity) getActivity()).lists.get(currentPosition).setLjnl(ljnlNum);
        }
    }
}
