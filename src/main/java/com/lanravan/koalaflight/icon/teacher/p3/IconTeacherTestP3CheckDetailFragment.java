/*
 * Shows one question read-only inside an IconTeacherTestP3CheckDetailctivity: a numbered title,
 * chapter text, five score values, a list of teacher suggestions and two audio buttons. The caller
 * must pass the question and its index to setCurrentProblem before the view is created.
 * onViewCreated fills the texts and the list from those fields, and skips both if no question was
 * set. Colours come from the application's dark-theme flag in setViews. Both buttons play through
 * the static Mp3PlayerUtils, whose shared state decides whether a tap starts, pauses or resumes
 * audio.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

import android.graphics.drawable.AnimationDrawable;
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
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * icon教师评判
 */

public class IconTeacherTestP3CheckDetailFragment extends BaseFragment {


    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desText)
    TextView desText;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.fyNum)
    TextView fyNum;
    @BindView(R.id.jgNum)
    TextView jgNum;
    @BindView(R.id.chNum)
    TextView chNum;
    @BindView(R.id.lcdNum)
    TextView lcdNum;
    @BindView(R.id.ljnlNum)
    TextView ljnlNum;
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.addressLLL)
    LinearLayout addressLLL;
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
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    /**
     * The question on screen. It must be set before a button click runs, which reads it directly;
     * without it initData sets no title.
     */
    private OptionBean currentProblem;
    /**
     * Zero-based index of the question in the activity's list. It is shown to the user as
     * currentPosition + 1.
     */
    private int currentPosition;
    private TeacherSoundAdapter teacherSoundAdapter;
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs after onCreateView has bound the fields. With no question set, the texts keep their
     * layout values and the RecyclerView gets no adapter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (currentProblem != null) {
            initText();
            initList();
        }

    }

    /**
     * Only stores the values and refreshes no view. For the values to appear, it must be called
     * before the fragment's view is created.
     */
    public void setCurrentProblem(OptionBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;

    }

    /**
     * Creates the adapter with no initial data, attaches it and a one-column layout, registers the
     * click handler, and only then appends the question's suggestions.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A StaggeredGridLayoutManager with one span lays items out as a plain vertical list.
        // setOrientation sets the same VERTICAL already passed to the constructor.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(RecyclerView.VERTICAL);
        teacherRecyclerView.setLayoutManager(manager);
        // 设置是否修改后的
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object allData) {
                suggessList.remove(position);
                ((List<TeacherSuggesstionBean>) allData).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object allData, Object anOther) {

            }
        });
        teacherSoundAdapter.appendAll(currentProblem.getTeacherSuggessList());
    }

    /**
     * The cast ties this fragment to IconTeacherTestP3CheckDetailctivity and reads its titleStr
     * and lists. For example, titleStr "Part", currentPosition 2 and a list of 10 items give the
     * label "Part 3/10".
     */
    private void initText() {
        IconTeacherTestP3CheckDetailctivity activity = (IconTeacherTestP3CheckDetailctivity) getActivity();
        position.setText(activity.titleStr + " " + (currentPosition + 1) + "/" + activity.lists.size());
        // The title passes through RSADataUtils.signData here, while initData sets the raw title.
        // Whichever of the two runs last decides the text shown.
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
        desText.setText(currentProblem.getChapterContent());
        // The five score values go into the *Num views in the same order as the fy, jg, ch, lcd
        // and ljnl rows.
        fyNum.setText(currentProblem.getFy());
        jgNum.setText(currentProblem.getJg());
        chNum.setText(currentProblem.getCh());
        lcdNum.setText(currentProblem.getLcd());
        ljnlNum.setText(currentProblem.getLjnl());
    }

    /**
     * Both branches set every text colour and all three backgrounds. Switching the theme either
     * way therefore never leaves a view with the other palette.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            position.setTextColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.white));
            desText.setTextColor(getResources().getColor(R.color.white));
            text1.setTextColor(getResources().getColor(R.color.white));
            text2.setTextColor(getResources().getColor(R.color.white));
            text3.setTextColor(getResources().getColor(R.color.white));
            text4.setTextColor(getResources().getColor(R.color.white));
            text5.setTextColor(getResources().getColor(R.color.white));
            fyNum.setTextColor(getResources().getColor(R.color.white));
            jgNum.setTextColor(getResources().getColor(R.color.white));
            chNum.setTextColor(getResources().getColor(R.color.white));
            lcdNum.setTextColor(getResources().getColor(R.color.white));
            ljnlNum.setTextColor(getResources().getColor(R.color.white));
            addressLL.setBackgroundResource(R.drawable.corner99);
            addressLLL.setBackgroundResource(R.drawable.corner99);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            position.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            desText.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            text3.setTextColor(getResources().getColor(R.color.dark));
            text4.setTextColor(getResources().getColor(R.color.dark));
            text5.setTextColor(getResources().getColor(R.color.dark));
            fyNum.setTextColor(getResources().getColor(R.color.dark));
            jgNum.setTextColor(getResources().getColor(R.color.dark));
            chNum.setTextColor(getResources().getColor(R.color.dark));
            lcdNum.setTextColor(getResources().getColor(R.color.dark));
            ljnlNum.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            addressLLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * Both buttons share one player. A tap first resets the other button's icon to sound_animal4
     * and stops playback, then acts on Mp3PlayerUtils.state.
     */
    @OnClick({R.id.questionPlay, R.id.resultPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.questionPlay:
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);

                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                // With an empty URL the handler returns here, after stopping any other audio.
                if (TextUtils.isEmpty(currentProblem.getMp3Url()))
                    return;
                // States 0 and 3 prepare the URL and start playback from the start. State 1 pauses
                // and shows sound_animal4; state 2 resumes and shows sound_animal5.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        // A new Handler posts to this thread's looper and starts the animation 200
                        // ms later. The cast needs the background just set from sound_animal5 to
                        // be an AnimationDrawable, or run throws ClassCastException.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) questionPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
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
            // Works like questionPlay, but plays the URL from getExt_option and resets and
            // animates the opposite buttons.
            case R.id.resultPlay:
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getExt_option()))
                    return;
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) resultPlay.getBackground()).start();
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
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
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

    /**
     * Registers only when not already registered, because EventBus throws on a second registration
     * of the same subscriber. It then colours the views from the application's theme flag.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        initView(darkTheme);
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p3_fragment_check;
    }

    /**
     * Sets the title from the raw getTitle text with the same "n、" prefix that initText uses. For
     * currentPosition 0 it starts with "1、".
     */
    @Override
    public void initData() {
        if (currentProblem == null) {
            return;
        }
        title.setText((currentPosition + 1) + "、" + currentProblem.getTitle());
    }

    /**
     * Subscribes at priority 100 on the main thread. EventBus delivers to it only after setViews
     * has registered this fragment.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
