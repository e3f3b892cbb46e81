/*
 * Shows one question from the list held by the host IconTeacherTestP1CheckDetailActivity. It
 * renders the title text, a position label such as "1/10", a play button for the question's audio,
 * and the options in a one-column RecyclerView. The host passes the question and its index through
 * setCurrentProblem before the view is created. setViews builds the list and applies day or night
 * colours. onViewCreated then fills in the options and text, but only if a question was set.
 * initOption uses the adapter that initList creates, so setViews must have run before
 * onViewCreated.
 */
package com.lanravan.koalaflight.icon.teacher.p1;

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
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP1CheckDetailFragment extends BaseFragment {

    @BindView(R.id.positionText)
    TextView positionText;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Created in initList and null until then; every option, answer and right-answer flag goes
     * through it.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private OptionBean currentProblem;
    /**
     * Zero-based index into the host activity's lists; it is shown as currentPosition + 1.
     */
    private int currentPosition;
    /**
     * Turning off change animations on the item animator means items updated in place do not
     * cross-fade. The cast assumes the RecyclerView still has its default SimpleItemAnimator.
     */
    private void initList(){
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with no data; initOption appends the options later.
        lxQuesitonAdapter=new LXFragmentQuesitonAdapter(getActivity(),null);

        questionList.setAdapter(lxQuesitonAdapter);

        // A staggered grid with a span count of 1 lays the options out as a plain vertical list.
        // The next line sets the same orientation again.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        questionList.setLayoutManager(layoutManager);
    }

    /**
     * Must be called before onViewCreated; otherwise the guard there skips filling the view and it
     * stays empty.
     */
    public void setCurrentProblem(OptionBean currentProblem,int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition=currentPosition;
    }

    //填充选项
    private void initOption(){

        // The correct answer goes to the adapter first, then the options. If ext_option is
        // non-empty, it is passed with answered set to true; otherwise showRight(true) is used.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> list=currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(list);
        if (!TextUtils.isEmpty(currentProblem.getExt_option())){
            lxQuesitonAdapter.setAnswered(true,currentProblem.getExt_option());
        }else {
            lxQuesitonAdapter.showRight(true);
        }


    }

    private void initText(){
        // The title goes through RSADataUtils.signData before it is displayed.
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        // The label is titleStr + (currentPosition + 1) + "/" + list size, so index 0 of 10 shows
        // titleStr followed by "1/10". The cast means this fragment only works inside
        // IconTeacherTestP1CheckDetailActivity; any other host throws ClassCastException here.
        positionText.setText(((IconTeacherTestP1CheckDetailActivity)getActivity()).titleStr+(currentPosition+1)+"/"+((IconTeacherTestP1CheckDetailActivity)getActivity()).lists.size());
    }

    /**
     * Night mode uses white text, the corner99 background and the text_black page colour. Day mode
     * uses dark text, corner33 and line_color.
     */
    private void initView(boolean isNight){
        if (isNight){
            positionText.setTextColor(getResources().getColor(R.color.white));
            webview.setTextColor(getResources().getColor(R.color.white));
            addressLL.setBackgroundResource(R.drawable.corner99);
            addressLL.setBackgroundResource(R.drawable.corner99);
            ll.setBackgroundResource(R.color.text_black);
        }else {
            positionText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills every @BindView field and wires the play click to onViewClicked. Nothing
        // may touch those views before this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Branches on the shared Mp3PlayerUtils.state. States 0 and 3 start the question's mp3 from
     * scratch, 1 pauses, and 2 resumes; any other value does nothing.
     */
    @OnClick(R.id.play)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play:
                // player states: 0 initial, 1 playing, 2 paused, 3 stopped
                switch (Mp3PlayerUtils.state){
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        // The background is set to sound_animal first, so the delayed task finds
                        // an AnimationDrawable to start. The 500 ms delay runs on the main looper,
                        // and the cast fails if the background was replaced by then.
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable animationDrawable= (AnimationDrawable) play.getBackground();
                                animationDrawable.start();
                            }
                        },500);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2,play);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal,play);
                        break;
                    case 3:
                        // Identical to the initial-state branch: a stopped player is prepared
                        // again from the same URL.
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable animationDrawable= (AnimationDrawable) play.getBackground();
                                animationDrawable.start();
                            }
                        },500);
                        break;
                }
                break;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Skips filling the view when setCurrentProblem was never called.
        if (currentProblem!=null){
            initOption();
            initText();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
    }

    @Override
    public void setViews() {
        // The check keeps a second call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        // The theme is read once here, so a later theme change does not recolour this view until
        // setViews runs again.
        boolean isNight= MyApplication.getInstance().isDarkTheme();
        initView(isNight);
    }

    @Override
    public int getRootViewId() {
        // Layout that the fields above are bound from.
        return R.layout.icon_teacher_checkwrong_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
