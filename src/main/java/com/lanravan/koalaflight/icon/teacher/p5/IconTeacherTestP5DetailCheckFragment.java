/*
 * Shows one question of a checked test: its numbered title, a position counter against the host
 * activity's list, six score values, an optional image sized to the view's width, and a list of
 * teacher suggestions. The host calls setCurrentProblem before the view exists. onViewCreated then
 * fills the text and the list from that OptionBean, and initData sets the title again. Both play
 * buttons drive the static Mp3PlayerUtils player, so each click first resets the other button and
 * stops audio that comes from another URL. The fragment registers with EventBus in setViews and
 * unregisters in onDestroyView.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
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
 * 试题设置,部分试题还有播放器的配置
 */
public class IconTeacherTestP5DetailCheckFragment extends BaseFragment {

    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.image)
    ImageView image;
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
    @BindView(R.id.fyNum)
    TextView fyNum;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.jgNum)
    TextView jgNum;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chNum)
    TextView chNum;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.lcdNum)
    TextView lcdNum;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.ljnlNum)
    TextView ljnlNum;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ydnlNum)
    TextView ydnlNum;
    @BindView(R.id.ydnlLL)
    LinearLayout ydnlLL;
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
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.addressLLL)
    LinearLayout addressLLL;

    /**
     * Zero-based index of this question; every displayed number adds one, so index 0 is shown as
     * 1.
     */
    private int currentPosition;
    /**
     * Question shown by this fragment, set only through setCurrentProblem; while it is null,
     * initData and onViewCreated leave the views unfilled.
     */
    private OptionBean currentProblem;
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Kept next to the adapter's own list; the item click callback removes the same index from
     * both.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();

    /**
     * Must be called before the fragment's view is created; onViewCreated skips text and list
     * setup while currentProblem is null, and initData sets no title.
     */
    public void setCurrentProblem(OptionBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition = currentPosition;
    }

    public IconTeacherTestP5DetailCheckFragment() {

    }


    /**
     * Registers only when not already registered, because EventBus throws if the same subscriber
     * registers twice. onDestroyView unregisters, so a recreated view registers again here. Then
     * applies theme colours from the application-wide dark flag.
     */
    @SuppressLint("JFResourceCannotBeNull")
    @Override
    public void setViews() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * Switches all fourteen text views between white and dark text, and the two address boxes and
     * the ll container between their dark-theme and light-theme backgrounds; no other container is
     * touched.
     */
    private void initView(boolean isDarkTheme) {

        if (isDarkTheme) {
            position.setTextColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.white));
            text1.setTextColor(getResources().getColor(R.color.white));
            text2.setTextColor(getResources().getColor(R.color.white));
            text3.setTextColor(getResources().getColor(R.color.white));
            text4.setTextColor(getResources().getColor(R.color.white));
            text5.setTextColor(getResources().getColor(R.color.white));
            text6.setTextColor(getResources().getColor(R.color.white));
            fyNum.setTextColor(getResources().getColor(R.color.white));
            jgNum.setTextColor(getResources().getColor(R.color.white));
            chNum.setTextColor(getResources().getColor(R.color.white));
            lcdNum.setTextColor(getResources().getColor(R.color.white));
            ljnlNum.setTextColor(getResources().getColor(R.color.white));
            ydnlNum.setTextColor(getResources().getColor(R.color.white));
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
            text6.setTextColor(getResources().getColor(R.color.dark));
            fyNum.setTextColor(getResources().getColor(R.color.dark));
            jgNum.setTextColor(getResources().getColor(R.color.dark));
            chNum.setTextColor(getResources().getColor(R.color.dark));
            lcdNum.setTextColor(getResources().getColor(R.color.dark));
            ljnlNum.setTextColor(getResources().getColor(R.color.dark));
            ydnlNum.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            addressLLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);

        }


    }

    @Override
    public int getRootViewId() {
        return R.layout.test_teacher_p5_fragment_check;
    }

    @Override
    public void initData() {
        // Returns early when there is no question. Otherwise the title is the one-based number,
        // the separator 、 and the result of RSADataUtils.signData on the title, so index 4 gives a
        // title starting with 5、.
        if (currentProblem == null) {
            return;
        }
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, on the root view from the base class, fills the annotated fields before
        // onViewCreated runs, which initText and initList depend on.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no question, text and list setup are skipped and the views keep their layout
        // defaults.
        if (currentProblem != null) {
            initText();
            initList();
        }
    }

    /**
     * Creates the suggestion adapter with no initial data, shows it in one vertical column, turns
     * edit mode off, and then appends the question's teacher suggestions.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(getActivity(), null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A vertical staggered grid with one span gives a single column of rows; setOrientation
        // repeats the vertical setting.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        teacherRecyclerView.setLayoutManager(layoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // Removes the tapped index from suggessList and from the list the adapter passes
                // as object, then redraws every row, because notifyDataSetChanged does not say
                // which row went.
                suggessList.remove(position);
                List<TeacherSuggesstionBean> tagList = (List<TeacherSuggesstionBean>) object;
                tagList.remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int currentPosition, Object object, Object result) {

            }
        });

        teacherSoundAdapter.appendAll(currentProblem.getTeacherSuggessList());

    }

    private void initText() {
        // The host is cast to IconTeacherTestP5CheckDetailctivity to read titleStr and lists, so
        // this fragment works only inside that activity; any other host makes the cast throw.
        IconTeacherTestP5CheckDetailctivity activity = (IconTeacherTestP5CheckDetailctivity) getActivity();
        // The counter is the activity's title, a space, the one-based index, a slash and the list
        // size; index 2 of 10 questions shows titleStr followed by 3/10.
        position.setText(activity.titleStr + " " + (currentPosition + 1) + "/" + (activity.lists.size()));
        title.setText((currentPosition + 1) + "、" + RSADataUtils.signData(currentProblem.getTitle()));
        fyNum.setText(currentProblem.getFy());
        jgNum.setText(currentProblem.getJg());
        chNum.setText(currentProblem.getCh());
        lcdNum.setText(currentProblem.getLcd());
        ljnlNum.setText(currentProblem.getLjnl());
        ydnlNum.setText(currentProblem.getYdnl());
        // Hidden when the thumb URL is null or empty; the Glide load below still runs either way.
        image.setVisibility(!TextUtils.isEmpty(currentProblem.getThumbOne()) ? View.VISIBLE : View.GONE);
        Glide.with(getActivity())
                .load(currentProblem.getThumbOne())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide to show its error drawable as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The field is null once the bindings are cleared, and resizing is then
                        // skipped.
                        if (image == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to fill the view, so the height set below
                        // is what keeps the aspect ratio.
                        if (image.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, sizing stops here, and the lambda it is
                        // given calls this method again with the same arguments.
                        if (ImageUtil.waitForWidth(image, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Usable width leaves out horizontal padding: width 1000 with padding 20
                        // on each side gives 960.
                        int vw = image.getWidth() - image.getPaddingLeft() - image.getPaddingRight();
                        // A view that is not laid out yet is sized once the first layout gives it a
                        // width.
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        // Height scales by the same factor as width. A 480 by 320 picture in 960
                        // pixels gives scale 2.0 and a height of 640, and top and bottom padding
                        // of 20 each set the view height to 680.
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + image.getPaddingTop() + image.getPaddingBottom();
                        image.setLayoutParams(params);
                        return false;
                    }
                })
                .into(image);

    }

    /**
     * Handles both play buttons, wired up by the binding class. questionPlay plays the question's
     * mp3Url and resultPlay plays ext_option, each through the same steps.
     */
    @OnClick({R.id.questionPlay, R.id.resultPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.questionPlay:
                // Resets the other button's icon and stops any other playback first, so only one of
                // the two sounds plays at a time.
                resultPlay.setBackgroundResource(R.drawable.sound_animal4);
                // TextUtils.equals treats two nulls as equal. A different URL stops the player,
                // and this comes before the empty check, so a tap with no URL still silences the
                // other sound.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getMp3Url())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getMp3Url())) {
                    return;
                }
                // States 0 and 3 both prepare the URL and start it, 1 pauses and shows
                // sound_animal4, and 2 resumes and shows sound_animal5; any other value does
                // nothing.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4,
                                questionPlay, currentProblem.getMp3Url(), false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        // Handler() binds to the looper of the thread handling the click. About
                        // 200 ms later the background set just above is cast to AnimationDrawable
                        // and its frames are started.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable ad = (AnimationDrawable) questionPlay.getBackground();
                                ad.start();
                            }
                        }, 200);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4,
                                questionPlay);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, questionPlay);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4,
                                questionPlay, currentProblem.getMp3Url(), false);
                        questionPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable ad = (AnimationDrawable) questionPlay.getBackground();
                                ad.start();
                            }
                        }, 200);
                        break;
                }
                break;
            case R.id.resultPlay:
                questionPlay.setBackgroundResource(R.drawable.sound_animal4);
                // Same sequence as the question button, keyed on ext_option and acting on
                // resultPlay, with questionPlay reset just above.
                if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), currentProblem.getExt_option())) {
                    Mp3PlayerUtils.stop();
                }
                if (TextUtils.isEmpty(currentProblem.getExt_option())) {
                    return;
                }
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4,
                                resultPlay, currentProblem.getExt_option(), false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable ad = (AnimationDrawable) resultPlay.getBackground();
                                ad.start();
                            }
                        }, 200);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal4,
                                resultPlay);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal5, resultPlay);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal5, R.drawable.sound_animal4,
                                resultPlay, currentProblem.getExt_option(), false);
                        resultPlay.setBackgroundResource(R.drawable.sound_animal5);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable ad = (AnimationDrawable) resultPlay.getBackground();
                                ad.start();
                            }
                        }, 200);
                        break;
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in setViews; without it the default bus would keep a reference
        // to this fragment after its view is gone.
        EventBus.getDefault().unregister(this);
    }


}
