/*
 * Shows one exam question for a teacher to grade. The screen has the question's position and
 * title, play buttons for a question clip and an answer clip, a list of recorded suggestions, and
 * five radio groups that each pick a level from 2 to 5. The host activity hands over the question
 * with setCurrentProblem; onViewCreated then fills the text, the list and the theme colours, and
 * setViews registers with EventBus and wires the radio groups. Suggestion events tagged with this
 * fragment's position are added to the list, and a second event type writes the suggestions and
 * the five levels back into the activity's lists entry. Both play buttons share the static
 * Mp3PlayerUtils, whose state and playing URL decide whether a tap starts, pauses, resumes or
 * restarts a clip.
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
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP4DetailFragment extends BaseFragment {
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ll)
    LinearLayout ll;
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
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
    /**
     * Suggestions collected for this question. It grows on each matching upload event and shrinks
     * when the adapter reports a delete. It is handed to the activity's list entry when a
     * NOTIFY_UP_TEACHER_CURRENT event arrives.
     */
    private List<TeacherSuggesstionBean> suggessList=new ArrayList<>();
    /**
     * Question being graded. It stays null until setCurrentProblem runs, and onViewCreated skips
     * all setup while it is null.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Zero-based index into the activity's lists. It is shown one-based, it must match the index
     * in incoming suggestion events, and it selects the entry that gets written back.
     */
    private int currentPosition;

    /**
     * Each of the five level labels starts at the level 4 value, so a group the teacher never
     * touches is saved as level 4. The listeners in setViews overwrite these with the 5, 4, 3 or 2
     * label.
     */
    private String fyNum="4级";
    private String jgNum="4级";
    private String chNum="4级";
    private String lcdNum="4级";
    private String ljnlNum="4级";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind has to run on the returned root before any @BindView field is read,
        // which happens in onViewCreated and setViews.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);

        return view;
    }

    /**
     * The adapter starts with no data and has edit mode off and delete-edit on. Its delete
     * callback removes the same index from suggessList and from the list object the adapter passes
     * back. This keeps the two lists in the same order, so later appends and deletes still line
     * up.
     */
    private void initList() {
        teacherSoundAdapter= new TeacherSoundAdapter(getActivity(),null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A single-column vertical staggered grid lays the suggestions out as a plain vertical
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // Example: with three suggestions, deleting the item at 1 drops the second entry
                // from both lists and leaves two in matching order.
                suggessList.remove(position);
                ((List)object).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            // Left empty; this screen responds only to the two-argument click.
            @Override
            public void onItemClick(int position, Object object, Object object2) {

            }
        });
    }

    private void initText() {
        // The cast means this fragment only works inside IconTeacherTestP4Detailctivity. The
        // counter divides by that activity's lists size: index 2 of 10 questions shows 3/10.
        IconTeacherTestP4Detailctivity activity = (IconTeacherTestP4Detailctivity) getActivity();
        position.setText("短句复诵"+(currentPosition+1)+"/"+activity.lists.size());
        // The title is passed through RSADataUtils.signData before display and is prefixed with
        // the one-based question number.
        title.setText((currentPosition+1)+"、"+RSADataUtils.signData(currentProblem.getTitle()));
    }

    /**
     * When the dark-theme flag is true, the text is white on corner99 cards over a text_black
     * background. Otherwise it is dark text on corner33 cards over line_color.
     */
    private void initView(boolean show) {
        if (show) {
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

    /**
     * Runs on the main thread at priority 100. Only one of the two branches can match, because
     * both compare the same state value.
     */
    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
          if (eventBuss.getState()==EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
              TeacherSuggesstionBean teacherSuggesstionBean= (TeacherSuggesstionBean) eventBuss.getMessage();
              // A suggestion is accepted only when it is non-null, carries this fragment's index
              // and carries the same tag string that addTalk sends. Other question pages with a
              // different index, and other fragment types, therefore ignore it.
              if (teacherSuggesstionBean!=null&&currentPosition==teacherSuggesstionBean.getCurrentPosition()&& TextUtils.equals("IconTeacherTestP4DetailFragment",teacherSuggesstionBean.getFragment())) {
                  suggessList.add(teacherSuggesstionBean);
                  teacherSoundAdapter.appendAll(suggessList);
              }
          }
          // Writes the current grading into the activity's list entry for this index. The teacher
          // answer is cleared to an empty string, and the suggestion list and all five level
          // labels are stored. Each registered instance writes only to its own currentPosition
          // entry.
          if (eventBuss.getState()==EventBuss.NOTIFY_UP_TEACHER_CURRENT) {
               ((IconTeacherTestP4Detailctivity)(getActivity())).lists.get(currentPosition).setTeacher_answer("");
               ((IconTeacherTestP4Detailctivity)(getActivity())).lists.get(currentPosition).setTeacherSuggessList(suggessList);
               ((IconTeacherTestP4Detailctivity)(getActivity())).lists.get(currentPosition).setFy(fyNum);
               ((IconTeacherTestP4Detailctivity)(getActivity())).lists.get(currentPosition).setJg(jgNum);
               ((IconTeacherTestP4Detailctivity)(getActivity())).lists.get(currentPosition).setCh(chNum);
               ((IconTeacherTestP4Detailctivity)(getActivity())).lists.get(currentPosition).setLcd(lcdNum);
               ((IconTeacherTestP4Detailctivity)(getActivity())).lists.get(currentPosition).setLjnl(ljnlNum);
          }

    }

    @OnClick({R.id.questionPlay, R.id.resultPlay, R.id.addTalk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTalk:
                // The position and the tag passed here are the two values the upload-event check
                // in onDataSynEvent compares against.
                Intent intent = new Intent(getContext(), RecordSuggestionActivity.class);
                intent.putExtra("currentPosition",currentPosition);
                intent.putExtra("fragment","IconTeacherTestP4DetailFragment");
                startActivity(intent);
                break;
            case R.id.questionPlay:
                // The answer button's icon is set back to the idle drawable first, so at most one
                // button looks active after this tap.
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                // The player is stopped only when another clip played last, so a second tap
                // here pauses or resumes. A missing question audio URL ends the click here, after
                // the other button's icon has been reset.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) return;
                // player state: 0 idle, 1 playing, 2 paused, 3 completed
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        // States 0 and 3 start the clip from scratch. prepareAndplay receives the
                        // active and idle drawables and the target view. The active drawable is
                        // set as the background and started 200 ms later on a Handler, which
                        // relies on sound_animal5 being an AnimationDrawable; otherwise the cast
                        // throws.
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay,currentProblem.getMp3Url(), false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable animationDrawable = (AnimationDrawable) questionPlay.getBackground();
                                animationDrawable.start();
                            }
                        }, 200);
                        break;
                    case 1:
                        // While playing, a tap pauses the clip and shows the idle icon. In the
                        // paused state the next tap resumes it with the active icon.
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4,questionPlay);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay,currentProblem.getMp3Url(), false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable animationDrawable = (AnimationDrawable) questionPlay.getBackground();
                                animationDrawable.start();
                            }
                        }, 200);
                        break;
                }
                break;
            // Works the same as the question branch, but the answer clip URL comes from
            // getExt_option and the animated view is resultPlay. The question button's icon is
            // reset first.
            case R.id.resultPlay:
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                // Tapping here while the question clip is playing stops it, because its URL
                // differs from getExt_option.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                // The answer audio URL comes from getExt_option; when it is empty the click does
                // nothing more.
                if (TextUtils.isEmpty(currentProblem.getExt_option())) return;
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        // Same fresh-start path as the question branch: the animation is started
                        // 200 ms after the background is swapped.
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay,currentProblem.getExt_option(), false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable animationDrawable = (AnimationDrawable) resultPlay.getBackground();
                                animationDrawable.start();
                            }
                        }, 200);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay,currentProblem.getExt_option(), false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable animationDrawable = (AnimationDrawable) resultPlay.getBackground();
                                animationDrawable.start();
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
        // Without a question, neither the text nor the list nor the colours are set up.
        // setCurrentProblem therefore has to be called before the view is created.
        if (currentProblem!=null) {
            initText();
            initList();
            initView(MyApplication.getInstance().isDarkTheme());
        }
    }

    /**
     * Keeps the given objects as they are. Both values should be set before onViewCreated, and
     * currentPosition must stay a valid index into the activity's lists.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem,int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }


    @Override
    public void initData() {

    }

    @Override
    public void setViews() {
        // The isRegistered check keeps repeated setViews calls from registering twice, since
        // EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        // Each listener maps the checked button id to its label. An id outside the four cases,
        // such as -1 after a cleared check, leaves the previous label in place. Example: checking
        // fyTwo sets fyNum to the level 2 label, which is saved on the next
        // NOTIFY_UP_TEACHER_CURRENT event.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.fyFive:
                        fyNum="5级";
                        break;
                    case R.id.fyFour:
                        fyNum="4级";
                        break;
                    case R.id.fyThree:
                        fyNum="3级";
                        break;
                    case R.id.fyTwo:
                        fyNum="2级";
                        break;
                }
            }
        });

        // Same mapping for the jg group into jgNum.
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.jgFive:
                        jgNum="5级";
                        break;
                    case R.id.jgFour:
                        jgNum="4级";
                        break;
                    case R.id.jgThree:
                        jgNum="3级";
                        break;
                    case R.id.jgTwo:
                        jgNum="2级";
                        break;
                }
            }
        });

        // Same mapping for the ch group into chNum.
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.chFive:
                        chNum="5级";
                        break;
                    case R.id.chFour:
                        chNum="4级";
                        break;
                    case R.id.chThree:
                        chNum="3级";
                        break;
                    case R.id.chTwo:
                        chNum="2级";
                        break;
                }
            }
        });

        // Same mapping for the lcd group into lcdNum.
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.lcdFive:
                        lcdNum="5级";
                        break;
                    case R.id.lcdFour:
                        lcdNum="4级";
                        break;
                    case R.id.lcdThree:
                        lcdNum="3级";
                        break;
                    case R.id.lcdTwo:
                        lcdNum="2级";
                        break;
                }
            }
        });

        // Same mapping for the ljnl group into ljnlNum. All five labels are read only in the
        // NOTIFY_UP_TEACHER_CURRENT branch.
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ljnlFive:
                        ljnlNum="5级";
                        break;
                    case R.id.ljnlFour:
                        ljnlNum="4级";
                        break;
                    case R.id.ljnlThree:
                        ljnlNum="3级";
                        break;
                    case R.id.ljnlTwo:
                        ljnlNum="2级";
                        break;
                }
            }
        });
    }

    @Override
    public int getRootViewId() {
        // The base class inflates this layout, and the @BindView ids must exist in it.
        return R.layout.test_teacher_p4_fragment;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops events from reaching this fragment while its bound
        // views are torn down. Registration happens again only when setViews runs.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
