/*
 * Shows one OptionBean taken from a list held by the host IconTeacherTestP4CheckDetailctivity: its
 * index, its title, five values (fy, jg, ch, lcd, ljnl), two audio buttons and a list of teacher
 * suggestions. The caller must pass the item through setCurrentProblem before the view is created,
 * because onViewCreated fills the texts and the list from it and skips both when it is null.
 * onCreateView binds the annotated view fields through ButterKnife, and setViews registers with
 * EventBus and applies the light or dark colors. The click handler drives the static
 * Mp3PlayerUtils player, which both audio buttons share.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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
import androidx.recyclerview.widget.OrientationHelper;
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

public class IconTeacherTestP4CheckDetailFragment extends BaseFragment {
    /**
     * ButterKnife.bind in onCreateView injects these fields. They stay null until then, so every
     * method that touches them must run after onCreateView.
     */
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.fyNum)
    TextView fyNum;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.jgNum)
    TextView jgNum;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.chNum)
    TextView chNum;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.lcdNum)
    TextView lcdNum;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.ljnlNum)
    TextView ljnlNum;
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addressLLL)
    LinearLayout addressLLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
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
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Zero-based index of currentProblem within the host activity's lists; the screen shows it
     * one-based.
     */
    private int currentPosition;
    /**
     * Set only by setCurrentProblem. initList, initText and initData all read it, so it must be
     * set before the view is created.
     */
    private OptionBean currentProblem;
    /**
     * Starts empty and, in this class, is only ever shrunk by the item-click callback in initList.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    private TeacherSoundAdapter teacherSoundAdapter;


    private void initList() {
        // The adapter is created without data and receives the item's suggestions at the end of
        // initList, after the layout manager and click callback are in place.
        teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A span count of 1 with vertical orientation gives a single-column vertical list; the
        // setOrientation call below sets the same orientation again.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // 设置布局管理器
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);


        // The callback's item is cast to the suggestion list. The entry at position is removed
        // from it and from suggessList, then the whole adapter is refreshed rather than just one
        // row.
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                suggessList.remove(position);
                ((List<TeacherSuggesstionBean>) item).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemClick(int position, Object item, Object item2) {

            }
        });
        teacherSoundAdapter.appendAll(currentProblem.getTeacherSuggessList());
    }

    private void initText() {
        // This cast ties the fragment to IconTeacherTestP4CheckDetailctivity; under any other host
        // activity it throws ClassCastException. Example: with currentPosition 2 and ten entries
        // in lists, the label is titleStr followed by " 3/10".
        IconTeacherTestP4CheckDetailctivity teacherActivity = ((IconTeacherTestP4CheckDetailctivity) getActivity());
        position.setText(teacherActivity.titleStr + " " + (currentPosition + 1) + "/" + teacherActivity.lists.size());
        // The title is prefixed with the one-based number and "、". For currentPosition 2 it reads
        // "3、" followed by whatever RSADataUtils.signData returns for the raw title.
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
        fyNum.setText(currentProblem.getFy());
        jgNum.setText(currentProblem.getJg());
        chNum.setText(currentProblem.getCh());
        lcdNum.setText(currentProblem.getLcd());
        ljnlNum.setText(currentProblem.getLjnl());
    }

    private void initView(boolean isDarkTheme) {
        // The dark theme uses white text, corner99 backgrounds and a text_black root. The light
        // branch uses dark text, corner33 and line_color. Every view recolored in one branch is
        // recolored in the other, so switching themes leaves no stale color.
        if (isDarkTheme) {
            position.setTextColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.white));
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment supplies the root view. Binding happens right after, so the @BindView
        // fields are usable from here on.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Both audio buttons share this handler, which picks the behavior by view id.
     */
    @OnClick({R.id.questionPlay, R.id.resultPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.questionPlay:
                // The other button is first reset to the still icon and any other clip is stopped,
                // so only one button ever appears active. This reset happens even when the early
                // return below fires because the item has no audio URL.
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                // The state is read here. Values 0 and 3 start a fresh prepare-and-play, 1
                // pauses and 2 resumes. Any other value does nothing.
                int state = Mp3PlayerUtils.state;
                if (state == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
                    questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                    // Handler() binds to the calling thread's looper, here the main thread. The
                    // animation starts 200 ms later, and the cast assumes the background is still
                    // an AnimationDrawable at that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) questionPlay.getBackground()).start();
                        }
                    }, 200);
                } else if (state == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
                } else if (state == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                } else if (state == 3) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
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
                // This mirrors the questionPlay branch, except that the audio source is the item's
                // ext_option string and the roles of the two buttons are swapped.
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    return;
                }
                int state1 = Mp3PlayerUtils.state;
                if (state1 == 0) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
                    resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable) resultPlay.getBackground()).start();
                        }
                    }, 200);
                } else if (state1 == 1) {
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
                } else if (state1 == 2) {
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
                } else if (state1 == 3) {
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4, resultPlay, currentProblem.getExt_option(), false);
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
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Without an item, the texts and list are left at their layout defaults instead of
        // failing.
        if (currentProblem != null) {
            initText();
            initList();
        }
    }

    /**
     * Only stores the values and does not refresh an existing view, so it must be called before
     * the fragment's view is created.
     */
    public void setCurrentProblem(OptionBean optionBean, int currentPosition) {
        this.currentProblem = optionBean;
        this.currentPosition = currentPosition;
    }

    @Override
    public void setViews() {
        // The guard avoids registering twice, which EventBus rejects with an exception when
        // setViews runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册eventBus
            EventBus.getDefault().register(this);
        }
        // The theme is read once per setViews call, and initView applies the matching colors.
        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        initView(isDarkTheme);
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p4_fragment_check;
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)//在ui线程执行
    public void onDataSynEvent(EventBuss eventBuss) {
    }

    @Override
    public void initData() {
        // Sets the same title text as initText; without setCurrentProblem nothing is set.
        if (currentProblem == null) {
            return;
        }
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
