/*
 * Shows one graded question as a pager page. setCurrentProblem must give it a problem and index
 * before its view is created; without a problem, onViewCreated and initData skip all setup. Two
 * buttons play the question's getMp3Url and its getExt_option audio through the static
 * Mp3PlayerUtils, which every page shares. The three choice buttons set answerPosition, and the
 * suggestion list is filled from EventBus messages tagged with this page's index. On a
 * NOTIFY_UP_TEACHER_CURRENT event, the grade and suggestions are written back into the host
 * activity's lists. The host must be an IconTeacherTestP2Detailctivity, since several methods cast
 * getActivity() to it.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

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

public class IconTeacherTestP2DetailFragment extends BaseFragment {
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.partRright)
    TextView partRright;
    @BindView(R.id.wrong)
    TextView wrong;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    /**
     * Set only through setCurrentProblem. When it is null, the view is never filled and no adapter
     * is created.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private int currentPosition;
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Suggestions accepted for this page, in arrival order. They are copied by reference into the
     * host's list entry on a NOTIFY_UP_TEACHER_CURRENT event.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    /**
     * Grade code: 0 for right, 1 for partRright, 2 for wrong. It starts at 0 until a choice is
     * tapped.
     */
    private int answerPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view returned by the base class, so the fields are set before onViewCreated
        // uses them.
        ButterKnife.bind(this, view);
        return view;

    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS) {
            // 收到了消息
            TeacherSuggesstionBean teacherSuggesstionBean = (TeacherSuggesstionBean) eventBuss.getMessage();
            // Every registered page receives the event, so the index check keeps the suggestion
            // only on the page it belongs to. addTalk sends that same index as the
            // "currentPosition" extra. For example, only the page with currentPosition 1 keeps a
            // bean whose getCurrentPosition() is 1.
            if (teacherSuggesstionBean!=null && currentPosition == teacherSuggesstionBean.getCurrentPosition() ){
                suggessList.add(teacherSuggesstionBean);
                // The full accumulated list is passed each time, not only the new item.
                teacherSoundAdapter.appendAll(suggessList);
            }
        }
        // Saves the grade as a string, for example "2" after tapping wrong. It then stores this
        // page's suggestion list into the host's entry at currentPosition.
        if (eventBuss.getState() == EventBuss.NOTIFY_UP_TEACHER_CURRENT) {
            // 收到了消息
            ((IconTeacherTestP2Detailctivity)getActivity()).lists.get(currentPosition).setTeacher_answer(""+answerPosition);
            ((IconTeacherTestP2Detailctivity)getActivity()).lists.get(currentPosition).setTeacherSuggessList(suggessList);
        }
    }

    @OnClick({R.id.partRright, R.id.questionPlay, R.id.resultPlay, R.id.right, R.id.wrong,R.id.addTalk})
    public void onViewClicked(View view) {
        // Both icons are loaded on every click, including addTalk and the play buttons, which do
        // not use them.
        Drawable selectDraw = getResources().getDrawable(R.mipmap.teacher_select);
        Drawable noSelectDraw = getResources().getDrawable(R.mipmap.teacher_noselect);
        switch (view.getId()) {
            case R.id.partRright:
                // Each choice shows the selected icon on its own button and the unselected icon on
                // the other two, so exactly one of the three looks selected.
                answerPosition = 1;
                right.setCompoundDrawablesWithIntrinsicBounds(noSelectDraw, null, null, null);
                partRright.setCompoundDrawablesWithIntrinsicBounds(selectDraw, null, null, null);
                wrong.setCompoundDrawablesWithIntrinsicBounds(noSelectDraw, null, null, null);
                break;
            case R.id.right:
                answerPosition = 0;
                right.setCompoundDrawablesWithIntrinsicBounds(selectDraw, null, null, null);
                partRright.setCompoundDrawablesWithIntrinsicBounds(noSelectDraw, null, null, null);
                wrong.setCompoundDrawablesWithIntrinsicBounds(noSelectDraw, null, null, null);
                break;
            case R.id.wrong:
                answerPosition = 2;
                right.setCompoundDrawablesWithIntrinsicBounds(noSelectDraw, null, null, null);
                partRright.setCompoundDrawablesWithIntrinsicBounds(noSelectDraw, null, null, null);
                wrong.setCompoundDrawablesWithIntrinsicBounds(selectDraw, null, null, null);
                break;
            case R.id.addTalk:
                Intent intent = new Intent(getContext(), RecordSuggestionActivity.class);
                intent.putExtra("currentPosition",currentPosition);
                startActivity(intent);
                break;
            case R.id.questionPlay:
                // Resets the other button's icon and stops any other audio before acting on this
                // one.
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                // If some other URL is playing, it is stopped first, so the state switch below
                // applies to this button's audio.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                // With an empty URL, the tap still resets the other icon and stops other audio,
                // but plays nothing.
                if (TextUtils.isEmpty(currentProblem.getMp3Url())){
                    return;
                }
                // States 0 and 3 start this URL from the beginning, 1 pauses it and 2 resumes it.
                // Any other value does nothing.
                switch (Mp3PlayerUtils.state) {
                    case 0:

                        Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal5,R.drawable.sound_animal4,questionPlay,currentProblem.getMp3Url(),false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        // The frame animation starts 200 ms later, after the background has been
                        // swapped to sound_animal5. The cast needs that drawable to be an
                        // AnimationDrawable.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable anim = (AnimationDrawable) questionPlay.getBackground();
                                anim.start();
                            }
                        }, 200);
                        break;
                    case 1:
                        //暂停
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
                        break;
                    case 2:
                        //继续
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal5,R.drawable.sound_animal4,questionPlay,currentProblem.getMp3Url(),false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable anim = (AnimationDrawable) questionPlay.getBackground();
                                anim.start();
                            }
                        }, 200);
                        break;
                }
                break;
            case R.id.resultPlay:
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                // This branch mirrors questionPlay with the roles swapped: it resets
                // questionPlay's icon and treats getExt_option as the audio URL.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getExt_option())){
                    return;
                }
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        // Starting resultPlay works the same way as starting questionPlay, with
                        // its own 200 ms delayed animation on resultPlay's background.
                        Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal5,R.drawable.sound_animal4,resultPlay,currentProblem.getExt_option(),false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable anim = (AnimationDrawable) resultPlay.getBackground();
                                anim.start();
                            }
                        }, 200);
                        break;
                    case 1:
                        //暂停
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
                        break;
                    case 2:
                        //继续
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal5,R.drawable.sound_animal4,resultPlay,currentProblem.getExt_option(),false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable anim = (AnimationDrawable) resultPlay.getBackground();
                                anim.start();
                            }
                        }, 200);
                        break;
                }
                break;
        }
    }

    private void initText() {
        IconTeacherTestP2Detailctivity activity = (IconTeacherTestP2Detailctivity) getActivity();
        // Shows the host's title with a 1-based page number and the page count. For example, index
        // 2 of 10 items shows "<titleStr> 3/10".
        position.setText(activity.titleStr + " " + (currentPosition + 1) + "/" + activity.lists.size());
        // The same title text is set again in initData.
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
    }

    private void initList() {
                teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
                teacherRecyclerView.setAdapter(teacherSoundAdapter);
                // A single-span vertical staggered grid, which lays the suggestions out as a plain
                // vertical list.
                final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager( 1,
                        StaggeredGridLayoutManager.VERTICAL);
                manager.setOrientation(RecyclerView.VERTICAL);
                teacherRecyclerView.setLayoutManager(manager);
                teacherSoundAdapter.setEdit(false);
                teacherSoundAdapter.setDelectEdit(true);
                teacherSoundAdapter.setOnItemClick(new OnItemClick() {
                    @Override
                    public void onItemClick(int position, Object data) {
                        // Removes the same index from this page's list and from the adapter's data
                        // list, so the two stay aligned before the refresh.
                        suggessList.remove(position);
                        ((List) data).remove(position);
                        teacherSoundAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemClick(int position, Object data, Object extra) {

                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips all view setup when setCurrentProblem was not called before the view was created.
        if (currentProblem != null) {
            initText();
            initList();
            initView(MyApplication.getInstance().isDarkTheme());
        }
    }

    private void initView(boolean flag) {
        // true, which comes from isDarkTheme, selects the first set of colors and backgrounds for
        // the text and cards.
        if (flag) {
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

    /**
     * Must be called before the fragment's view is created, since onViewCreated and initData read
     * these two values.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean optionBean, int position) {
        currentProblem = optionBean;
        currentPosition = position;
    }


    @Override
    public void setViews() {
        // The check avoids EventBus's exception for a double register when setViews runs again for
        // a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this   );
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p2_fragment;
    }

    @Override
    public void initData() {
        // Uses the same null check as onViewCreated.
        if (currentProblem == null) {
            return;
        }
        // The question number is 1-based, so index 0 shows as "1、".
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
    }

    @Override
    public void onDestroyView() {
        // The fragment unregisters as soon as its view is destroyed, so an offscreen page whose
        // view is gone no longer receives suggestions or save events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
