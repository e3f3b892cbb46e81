/*
 * Shows one checked test question inside a host IconTeacherTestP2CheckDetailctivity: its place in
 * the set, its title, a verdict on the teacher's answer, a list of teacher suggestions and two
 * audio buttons. The host must call setCurrentProblem before the view is created, because
 * onViewCreated fills the text and the list only when a problem is set. Both buttons drive the
 * shared static Mp3PlayerUtils player, and its state field decides what a tap does. setViews
 * registers with EventBus and applies light or dark colours; onDestroyView unregisters.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP2CheckDetailFragment extends BaseFragment {
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;

    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addressLLL)
    LinearLayout addressLLL;
    /**
     * Created with no data; initList then appends the current problem's suggestions to it.
     */
    private TeacherSoundAdapter teacherSoundAdapter;
    private OptionBean currentProblem;
    /**
     * Zero-based index of the question. The screen shows it one-based.
     */
    private int currentPosition;
    /**
     * A local list that the item click trims together with the adapter's own list.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    private int answerPosition = 0;


    /**
     * Builds a single-column vertical list of teacher suggestions. It must run after binding and
     * while currentProblem is set, because it reads currentProblem.getTeacherSuggessList.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(layoutManager);
        // Both edit flags are set false before any data is appended.
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(false);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // Removes index position from suggessList and from the list the adapter hands back
                // in object, then redraws the whole list. position must be valid in both lists, or
                // remove throws IndexOutOfBoundsException.
                suggessList.remove(position);
                List<TeacherSuggesstionBean> list = (List<TeacherSuggesstionBean>) object;
                list.remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object object, Object object2) {

            }
        });
        teacherSoundAdapter.appendAll(currentProblem.getTeacherSuggessList());
    }

    private void initText() {
        // The cast requires the host activity to be IconTeacherTestP2CheckDetailctivity, whose
        // titleStr and lists are read here. For example, currentPosition 2 with 5 entries in lists
        // shows titleStr followed by 3/5.
        IconTeacherTestP2CheckDetailctivity test = (IconTeacherTestP2CheckDetailctivity) getActivity();
        position.setText(test.titleStr + " " + (currentPosition + 1) + "/" + test.lists.size());
        // The title is the one-based number, the separator 、, then the title passed through
        // RSADataUtils.signData. initData writes the same text.
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
        // The answer code must not be null, since a switch on a null String throws
        // NullPointerException. "0" shows correct, "1" partly correct and "2" wrong; any other
        // code leaves right unchanged.
        switch (currentProblem.getTeacher_answer()) {
            case "0":
                right.setText("正确");
                break;
            case "1":
                right.setText("部分正确");
                break;
            case "2":
                right.setText("错误");
                break;
        }
    }

    /**
     * Changes only colours and backgrounds. Dark theme gives white text, corner99 panels and
     * text_black behind ll; otherwise the text is dark, the panels use corner33 and ll gets
     * line_color.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            position.setTextColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.white));
            right.setTextColor(getResources().getColor(R.color.white));
            addressLL.setBackgroundResource(R.drawable.corner99);
            addressLLL.setBackgroundResource(R.drawable.corner99);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            position.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            right.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            addressLLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout, and binding right after fills the @BindView fields.
        // Every method that touches those fields therefore has to run after this one.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p2_fragment_check;
    }

    /**
     * Like onViewCreated, sets nothing while currentProblem is null.
     */
    @Override
    public void initData() {
        if (currentProblem == null) {
            return;
        }
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    @Override
    public void setViews() {
        // The check stops a repeated setViews call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Each button first resets the other button's icon and stops any other clip, so only one clip
     * plays at a time.
     */
    @OnClick({R.id.questionPlay, R.id.resultPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.questionPlay:
                // Puts the other button's icon back to its idle frame.
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                // Stops the player if it holds a different URL. When the URLs match, the switch
                // below acts on the current state, so later taps can pause the same clip (state 1)
                // or resume it (state 2).
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                // An empty URL returns here, after any other clip has already been stopped.
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                // Reads the player state; 0 is the initial state, 1 playing, 2 paused and 3
                // finished.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        //初始状态，播放前设为播放状态动画
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,
                                R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        // The task runs 200 ms later and starts whatever background the button has
                        // then. That background must be an AnimationDrawable, or the cast throws
                        // ClassCastException.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) questionPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                    case 1:
                        //播放状态，暂停
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
                        break;
                    case 2:
                        //暂停状态
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                        break;
                    // States 0 and 3 take the same path: prepare the clip from its URL and start
                    // the icon animation.
                    case 3:
                        //播放完成返回初始状态，再次播放
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,
                                R.drawable.sound_animal4, questionPlay, currentProblem.getMp3Url(), false);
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
            // Mirrors the question button, but plays currentProblem.getExt_option() and updates
            // resultPlay instead of questionPlay.
            case R.id.resultPlay:
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    return;
                }
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        //初始状态，播放前设为播放状态动画
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4,
                                resultPlay, currentProblem.getExt_option(), false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) resultPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                    case 1:
                        //播放状态，暂停
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
                        break;
                    case 2:
                        //暂停状态
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
                        break;
                    case 3:
                        //播放完成返回初始状态
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4,
                                resultPlay, currentProblem.getExt_option(), false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) resultPlay.getBackground()).start();
                            }
                        }, 200);
                        break;
                }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the superclass tears the view down, balancing the register call in
        // setViews.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Only stores the values; onViewCreated reads them later. Calling this after the view exists
     * does not refresh the text or the list by itself.
     */
    public void setCurrentProblem(OptionBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a problem, the position, verdict and suggestion list stay unfilled.
        if (currentProblem != null) {
            initText();
            initList();
        }

    }
}
