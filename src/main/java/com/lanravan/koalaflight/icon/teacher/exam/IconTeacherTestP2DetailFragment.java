/*
 * Shows one question of the grading flow inside IconTeacherTestP2Detailctivity and collects the
 * teacher's grade and recorded suggestions for it. The host calls setCurrentProblem before the
 * view is created; onViewCreated then fills the position and title text, builds the suggestion
 * list and applies day or night colours. Clicks set a grade of 0, 1 or 2, play the question or
 * result audio through the shared Mp3PlayerUtils player, or open RecordSuggestionActivity.
 * Recorded suggestions come back as EventBus events, filtered by position and fragment name. A
 * second event writes the grade and suggestions into the activity's lists entry at this position.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The layout comes from getRootViewId. ButterKnife fills the fields below in onCreateView.
 */
public class IconTeacherTestP2DetailFragment extends BaseFragment {

    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.partRright)
    TextView partRright;
    @BindView(R.id.wrong)
    TextView wrong;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
    /**
     * Question being shown. It stays null until setCurrentProblem is called, and while it is null
     * onViewCreated leaves the views unfilled.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Zero-based index into the activity's lists. It is also the key matched against incoming
     * suggestions.
     */
    private int currentPosition;
    /**
     * Grade chosen by the three labels: 0 for right, 1 for partRright, 2 for wrong. It defaults to
     * 0, so a page saved without any click is stored as "0".
     */
    private int answerPosition = 0;
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Suggestions received for this question, in arrival order. They are written to the activity
     * on NOTIFY_UP_TEACHER_CURRENT.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();

    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p2_fragment;
    }

    @Override
    public void setViews() {
        // EventBus throws if an already registered subscriber registers again, hence this check.
        // The matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {

    }

    private void initList() {
        // The adapter starts with no data; items arrive through appendAll in onDataSynEvent.
        teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A single vertical span, so the items lay out as a one-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        // On the two-argument callback, index i is removed from suggessList and from the list
        // passed as o, and then the adapter redraws. The three-argument form does nothing.
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int i, Object o) {
                suggessList.remove(i);
                List<TeacherSuggesstionBean> list = (List<TeacherSuggesstionBean>) o;
                list.remove(i);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int i, Object message, Object integerState) {

            }
        });
    }

    /**
     * Both numbers are shown one-based. With currentPosition 0 and 5 entries in lists, position
     * reads the prefix plus "1/5". In the title, 0 + 1 is added before concatenation, so it starts
     * with "1、".
     */
    private void initText() {
        IconTeacherTestP2Detailctivity activity = (IconTeacherTestP2Detailctivity) getActivity();
        position.setText("\u8bed\u53e5\u590d\u8bf5" + (currentPosition + 1) + "/" + activity.lists.size());
        title.setText(currentPosition + 1 + "、" + RSADataUtils.signData(currentProblem.getTitle()));
    }

    /**
     * With night set, the texts turn white or searchhead, the cards use corner99 and the
     * background is text_black. Otherwise the texts are dark, the cards use corner33 and the
     * background is line_color.
     */
    private void initView(boolean night) {
        if (night) {
            position.setTextColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.white));
            addressLL.setBackgroundResource(R.drawable.corner99);
            cardLL.setBackgroundResource(R.drawable.corner99);
            right.setTextColor(getResources().getColor(R.color.searchhead));
            partRright.setTextColor(getResources().getColor(R.color.searchhead));
            wrong.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
        } else {
            position.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            cardLL.setBackgroundResource(R.drawable.corner33);
            right.setTextColor(getResources().getColor(R.color.dark));
            partRright.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            wrong.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view from the base class.
        // onViewCreated relies on these fields already being set.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs on the main thread, so the adapter can be touched directly. Priority 100 delivers it
     * ahead of lower-priority subscribers to the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
            TeacherSuggesstionBean suggestion = (TeacherSuggesstionBean) event.getMessage();
            // A suggestion is kept only if its position and fragment name equal the values this
            // fragment sent to RecordSuggestionActivity in the addTalk case. Other fragments'
            // suggestions are ignored.
            if (suggestion != null && currentPosition == suggestion.getCurrentPosition() && TextUtils.equals("IconTeacherTestP2DetailFragment", suggestion.getFragment())) {
                suggessList.add((TeacherSuggesstionBean) event.getMessage());
                // The whole accumulated list is handed to the adapter, not just the new item.
                teacherSoundAdapter.appendAll(suggessList);
            }
        }

        // Saves this page into the activity's entry: answerPosition as a string (1 becomes "1")
        // and the suggessList object itself.
        if (event.getState() == EventBuss.NOTIFY_UP_TEACHER_CURRENT) {
            ((IconTeacherTestP2Detailctivity) getActivity()).lists.get(currentPosition).setTeacher_answer(answerPosition + "");
            ((IconTeacherTestP2Detailctivity) getActivity()).lists.get(currentPosition).setTeacherSuggessList(suggessList);
        }
    }

    /**
     * One handler serves six views and is dispatched by view id.
     */
    @OnClick({R.id.right, R.id.partRright, R.id.wrong, R.id.addTalk, R.id.resultPlay, R.id.questionPlay})
    public void onViewClicked(View view) {
        // Both icons are loaded on every click, including the audio and addTalk cases that don't
        // use them.
        Drawable select = getResources().getDrawable(R.mipmap.teacher_select);
        Drawable unselect = getResources().getDrawable(R.mipmap.teacher_noselect);
        switch (view.getId()) {
            // Each grade case sets answerPosition and gives the select icon to the clicked label
            // and the unselect icon to the other two, so exactly one label looks chosen.
            case R.id.right:
                answerPosition = 0;
                right.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
                partRright.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                wrong.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                break;
            case R.id.partRright:
                answerPosition = 1;
                right.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                partRright.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
                wrong.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                break;
            case R.id.wrong:
                answerPosition = 2;
                right.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                partRright.setCompoundDrawablesWithIntrinsicBounds(unselect, null, null, null);
                wrong.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
                break;
            case R.id.resultPlay:
                // Before playing, the other audio button's icon is reset and playback is stopped
                // when another clip played last. Only one clip then plays and only one icon
                // animates.
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                // If there is no clip URL, the method returns here.
                if (TextUtils.isEmpty(currentProblem.getExt_option()))
                    return;
                // The shared player's state picks the action. State 0 or 3 prepares and plays this
                // URL on resultPlay, 1 pauses, and 2 resumes with play. Any other value does
                // nothing.
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
                    resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                    // The frame animation starts 200 ms later through a Handler, after
                    // sound_animal5 has been set as the background. The cast expects that
                    // background to be an AnimationDrawable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable animationDrawable = (AnimationDrawable) resultPlay.getBackground();
                            animationDrawable.start();
                        }
                    }, 200);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
                    resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable animationDrawable = (AnimationDrawable) resultPlay.getBackground();
                            animationDrawable.start();
                        }
                    }, 200);
                }
                break;
            // Mirrors the resultPlay case, but uses getMp3Url and questionPlay and resets
            // resultPlay's icon first.
            case R.id.questionPlay:
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getMp3Url()))
                    return;
                if (Mp3PlayerUtils.state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
                    questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable animationDrawable = (AnimationDrawable) questionPlay.getBackground();
                            animationDrawable.start();
                        }
                    }, 200);
                } else if (Mp3PlayerUtils.state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
                } else if (Mp3PlayerUtils.state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                } else if (Mp3PlayerUtils.state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
                    questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnimationDrawable animationDrawable = (AnimationDrawable) questionPlay.getBackground();
                            animationDrawable.start();
                        }
                    }, 200);
                }
                break;
            case R.id.addTalk:
                // Passes currentPosition and this class's name, so the suggestion that comes back
                // passes the filter in onDataSynEvent.
                Intent intent = new Intent(getContext(), RecordSuggestionActivity.class);
                intent.putExtra("currentPosition", currentPosition);
                intent.putExtra("fragment", "IconTeacherTestP2DetailFragment");
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only if setCurrentProblem was called before the view was created. Night mode
        // comes from the application-wide theme flag.
        if (currentProblem != null) {
            initText();
            initList();
            boolean night = MyApplication.getInstance().isDarkTheme();
            initView(night);
        }
    }

    /**
     * Stores the question and its zero-based position without refreshing any view, so it must be
     * called before onViewCreated to have an effect.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;

    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so events are no longer delivered to this
        // fragment once its views are gone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
