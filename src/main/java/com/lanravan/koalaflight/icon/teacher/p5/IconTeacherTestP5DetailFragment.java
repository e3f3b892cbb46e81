/*
 * Shows one problem from the host detail activity's list and collects a teacher's review of it:
 * six four-step radio ratings, a list of recorded suggestions, and playback of two audio clips.
 * The host must call setCurrentProblem before the view is created, because onViewCreated and
 * initData do nothing while the problem is null. setViews registers the fragment on the EventBus
 * and wires each radio group to one grade string field. Incoming events add suggestions that match
 * this fragment's index and, on the save event, copy the suggestions and grades back into the
 * activity's list entry. Audio goes through the static Mp3PlayerUtils state, which every page
 * shares.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.icon.teacher.RecordSuggestionActivity;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves one problem; currentPosition links it to the activity's list entry and to
 * incoming suggestion events.
 */
public class IconTeacherTestP5DetailFragment extends BaseFragment {
    /**
     * Zero-based index into the host activity's lists, shown one-based: index 0 of 10 problems is
     * labelled "titleStr 1/10".
     */
    private int currentPosition;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;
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
    @BindView(R.id.ydnlGroup)
    RadioGroup ydnlGroup;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.ydnlFive)
    RadioButton ydnlFive;
    @BindView(R.id.ydnlFour)
    RadioButton ydnlFour;
    @BindView(R.id.ydnlThree)
    RadioButton ydnlThree;
    @BindView(R.id.ydnlTwo)
    RadioButton ydnlTwo;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.ydnlLL)
    LinearLayout ydnlLL;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.titleLL)
    LinearLayout titleLL;
    @BindView(R.id.questionPlay)
    ImageView questionPlay;
    @BindView(R.id.resultPlay)
    ImageView resultPlay;
    /**
     * Suggestions gathered for this problem. On the save event this list is handed to
     * setTeacherSuggessList, so adds and removals here change what gets saved.
     */
    private List<TeacherSuggesstionBean> suggessList=new ArrayList<>();
    private TeacherSoundAdapter teacherSoundAdapter;
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Each grade field stays at "4级" until its group's listener fires, so a group the user never
     * touches reports "4级" on save.
     */
    private String fyNum="4级";
    private String jgNum="4级";
    private String chNum="4级";
    private String lcdNum="4级";
    private String ljnlNum="4级";
    private String ydnlNum="4级";

    /**
     * The adapter starts with null data and receives rows only through appendAll in
     * onDataSynEvent. A one-column vertical staggered grid lays the rows out as a plain list.
     */
    private void initList() {
        teacherSoundAdapter=new TeacherSoundAdapter(getActivity(),null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setDelectEdit(true);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object o) {
                // Removing from suggessList as well as from the adapter's list o keeps the deleted
                // suggestion out of the list written back on save.
                suggessList.remove(position);
                ((List)o).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object o, Object j) {

            }
        });
    }

    /**
     * The cast requires the host to be IconTeacherTestP5Detailctivity. Its titleStr and
     * lists.size() build the "title n/total" label.
     */
    private void initText() {
        IconTeacherTestP5Detailctivity iconTeacherTestP5Detailctivity= (IconTeacherTestP5Detailctivity) getActivity();
        position.setText(iconTeacherTestP5Detailctivity.titleStr+" "+(currentPosition+1)+"/"+iconTeacherTestP5Detailctivity.lists.size());
        // The title is passed through RSADataUtils.signData before display and is prefixed with
        // the one-based index.
        title.setText((currentPosition+1)+"、"+ RSADataUtils.signData(currentProblem.getTitle()));
        // A problem without thumbOne hides the image, but the Glide request below still runs;
        // placeholder and error both fall back to the logo drawable.
        image.setVisibility(!TextUtils.isEmpty(currentProblem.getThumbOne())?View.VISIBLE:View.GONE);
        Glide.with(getActivity())
                .load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String,GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The callback can arrive when the bound view field is null; returning
                        // false then just lets Glide finish as usual.
                        if (image == null) return false;
                        // FIT_XY stretches the drawable to whatever height is computed below, so
                        // the aspect ratio comes from the layout height, not from the scale type.
                        if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // The lambda given to waitForWidth calls this same method again with the
                        // same arguments. When waitForWidth returns true, this pass stops before
                        // measuring a width that is not yet known.
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Height keeps the drawable's aspect ratio at the view's inner width. For
                        // example, inner width 1080 and a 540x300 image give scale 2.0 and height
                        // 600 plus vertical padding.
                        int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + image.getPaddingTop() + image.getPaddingBottom();
                        params.height = vh;
                        image.setLayoutParams(params);
                        // Returning false leaves Glide to put the drawable into the view itself;
                        // this listener only resizes it.
                        return false;
                    }
                })
                .into(image);

    }

    /**
     * Recolours the labels and backgrounds for the dark or light theme; the caller passes
     * MyApplication's current setting.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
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
     * Sets the alpha of the whole host window, from 0 (transparent) to 1 (opaque), not just this
     * fragment's views.
     */
    public void backgroundAlpha(float f){
        //更改界面透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }
    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p5_fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by getRootViewId. The @BindView fields stay
        // null until the bind call that follows.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null problem leaves every view at its layout defaults, so setCurrentProblem has to
        // come before the view is created.
        if (currentProblem != null) {
            initText();
            initList();
            initView(MyApplication.getInstance().isDarkTheme());
        }
    }

    @Override
    public void setViews() {
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // setViews call safe.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Each group maps its checked button id to a grade string. An id outside the switch, such
        // as -1 after a cleared check, leaves the previous grade in place.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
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
        // The same mapping as fyGroup, for jgNum.
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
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
        // The same mapping, for chNum.
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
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
        // The same mapping, for lcdNum.
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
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
        // The same mapping, for ljnlNum.
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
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
        // The same mapping, for ydnlNum.
        ydnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.ydnlFive:
                        ydnlNum="5级";
                        break;
                    case R.id.ydnlFour:
                        ydnlNum="4级";
                        break;
                    case R.id.ydnlThree:
                        ydnlNum="3级";
                        break;
                    case R.id.ydnlTwo:
                        ydnlNum="2级";
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        // Like onViewCreated, nothing is shown until setCurrentProblem has been called.
        if (currentProblem == null) return;
        // Sets the same title text as initText, so the title is filled even if initData runs
        // separately from onViewCreated.
        title.setText((currentPosition+1)+"、"+ RSADataUtils.signData(currentProblem.getTitle()));

    }


    // Player states: 0 and 3 start playback, 1 pauses, 2 resumes
    @OnClick({R.id.addTalk,R.id.questionPlay,R.id.resultPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTalk:
                // The index travels with the intent, and onDataSynEvent compares each returned
                // suggestion's getCurrentPosition against this same value.
                Intent intent = new Intent(getContext(), RecordSuggestionActivity.class);
                intent.putExtra("currentPosition",currentPosition);
                startActivity(intent);
                break;
            case R.id.questionPlay:
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                // Any other clip is stopped first, so a tap on the clip that plays pauses or resumes
                // it. The other button's icon is reset first because only one clip plays at a time.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                // The stop step above has already run, so tapping a problem with no clip still
                // silences any other clip that was playing.
                if(TextUtils.isEmpty(currentProblem.getMp3Url())) return;
                // Mp3PlayerUtils.state is static, so the branch depends on what any page last did
                // with the player, not only on this button.
                if(Mp3PlayerUtils.state== 1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, questionPlay);
                }else if(Mp3PlayerUtils.state== 2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                }else if(Mp3PlayerUtils.state== 0){
                    // prepareAndplay receives the animated drawable and the idle drawable for this
                    // button. The background is then set to the animated one and started 200 ms
                    // later on a Handler; the cast requires that drawable to be an
                    // AnimationDrawable.
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal4,questionPlay, currentProblem.getMp3Url(),false);
                    questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable)questionPlay.getBackground()).start();
                        }
                    },200);
                }else  if(Mp3PlayerUtils.state== 3){
                    // This branch is identical to state 0: a stopped or finished player prepares
                    // the question clip from scratch.
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal4,questionPlay, currentProblem.getMp3Url(),false);
                    questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable)questionPlay.getBackground()).start();
                        }
                    },200);
                }
                break;
            case R.id.resultPlay:
                // The question icon goes back to its idle drawable because the answer clip is
                // about to take over the single player.
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                // The answer button plays the URL in getExt_option, using the same stop, pause,
                // resume and start sequence as the question button.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                // As with the question clip, a missing answer clip returns only after any other
                // playing clip has been stopped.
                if(TextUtils.isEmpty(currentProblem.getExt_option())) return;
                if(Mp3PlayerUtils.state== 1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, resultPlay);
                }else if(Mp3PlayerUtils.state== 2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
                }else if(Mp3PlayerUtils.state== 0){
                    // Starts the answer clip and begins resultPlay's animation 200 ms later on a
                    // Handler, mirroring the question branch.
                    Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5,R.drawable.sound_animal4,resultPlay, currentProblem.getExt_option(),false);
                    resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable)resultPlay.getBackground()).start();
                        }
                    },200);
                }else  if(Mp3PlayerUtils.state== 3){
                    // A stopped or finished player restarts the answer clip the same way as state
                    // 0.
                    Mp3PlayerUtils.prepareAndplay(getContext(),  R.drawable.sound_animal5,R.drawable.sound_animal4,resultPlay, currentProblem.getExt_option(),false);
                    resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((AnimationDrawable)resultPlay.getBackground()).start();
                        }
                    },200);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in setViews, so a destroyed view no longer receives
        // suggestion or save events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only stores the values; views that already exist are not refreshed, so call this before the
     * fragment's view is created.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }
    /**
     * Runs on the main thread. Priority 100 makes EventBus deliver here before lower-priority
     * subscribers to the same event in the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if(event.getState()== EventBuss.NOTIFY_UP_TEACHER_SUGGESS){
            TeacherSuggesstionBean message = (TeacherSuggesstionBean) event.getMessage();
            if(message!=null){
                // Every page fragment is registered, so only the one whose index matches the
                // suggestion keeps it.
                if(currentPosition==message.getCurrentPosition()){
                    suggessList.add(message);
                    // The whole accumulated list, not just the new message, is passed to
                    // appendAll.
                    teacherSoundAdapter.appendAll(suggessList);
                }
            }
        }
        // On save, each registered fragment writes into its own entry of the activity's lists: an
        // empty teacher answer, its suggestion list, and the six grade strings.
        if(event.getState()== EventBuss.NOTIFY_UP_TEACHER_CURRENT){
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setTeacher_answer("");
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setTeacherSuggessList(suggessList);
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setFy(fyNum);
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setJg(jgNum);
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setCh(chNum);
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setLcd(lcdNum);
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setLjnl(ljnlNum);
            ((IconTeacherTestP5Detailctivity) getActivity()).lists.get(currentPosition).setYdnl(ydnlNum);
        }
    }
}
