/*
 * Shows one question held in currentProblem: its options, correct answer, title with an optional
 * English version, the analysis and teacher-review sections, the "我考过" toggle, and the user's own
 * notes plus other users' notes. The problem must be set before the view exists. onViewCreated
 * then builds every section from it, and EventBus events later change text size, translation,
 * analysis visibility or clear the answer. WrongKQCChgActivity holds the state shared by its
 * pages: the flags jxStart and fyStart and the text scale dimension, which this fragment reads
 * through a cast. NetUtils calls toggle "passed", like notes, write notes and reload the note
 * list. Any failing call with code 2, 4 or 5 logs the user out.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.WrongKQCChgActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地进行的取得的练习
 */
public class CheckKQCChgDetailFragment extends BaseFragment {


    /**
     * Adapter for the option rows in questionList. changeSize, notifyFy, notifyOPtions and the
     * clear event change its flags and then call notifyDataSetChanged, so the visible rows rebind
     * with the new state.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Adapter for other users' notes in allRecyclerview. Tapping a row likes that note through
     * giveOtherZan.
     */
    private BJAdapter bjAdapter;

    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.db_text)
    ImageView dbImage;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    /**
     * Lets the scroll-to-bottom listener load notes only once per fragment instance. After that,
     * likes, note edits and showAnswerAndJX reload the list themselves.
     */
    private boolean isFirstGetNotes = true;


    @BindView(R.id.questionList)
    RecyclerView questionList;//上半部分的题目
    /**
     * Adapter for the question's image thumbnails. A tap opens the swipeable full-size viewer at
     * the tapped index.
     */
    private TitleImageAdapter titleImageAdapter;

    /**
     * Shared with all handlers. setAnswerState, the multiple-choice confirm button, initOption and
     * the clear event write to it in place, so those changes stay on the same object the caller
     * passed in.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * The last note data returned by getNoteList, or null before the first successful load.
     * showWrite uses it to prefill the editor, and writeBj uses it to choose between an existing
     * note id and "0".
     */
    private NotesInfo currentNoteInfo;
    private Object curData = null;
    private int curPos = 0;

    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        // The theme is read once here. initView then picks the dark or light colours and
        // backgrounds.
        boolean isstart = MyApplication.getInstance().isDarkTheme();
        initView(isstart);

    }
    /**
     * 改变字体大小
     *
     * @param value
     */
    private void changeSize(double value) {
        // Each view keeps its own base size in sp, multiplied by the scale. For example, a value
        // of 1.2 gives the analysis text 14 × 1.2 = 16.8sp and the title 15 × 1.2 = 18sp.
        dbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * value));
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * value));
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * value));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * value));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * value));//题目
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * value));//题目
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * value));//答案
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * value));
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * value));
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * value));//错误率
        wrongLv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (12 * value));
        //my笔记
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * value));
        //等人笔记
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * value));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * value));
        //取出来item改变字体大小
        lxQuesitonAdapter.setTextSize(value);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(value);
        bjAdapter.notifyDataSetChanged();

    }
    //显示图片
    private void showBigImage(String path){
        // Opens one image in a zoomable PhotoView popup, scaling up to 10×. If the load fails,
        // logo_sim is shown instead. Tapping the photo dismisses the popup.
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = view.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);
        Glide.with(getContext()).load(path).error(R.mipmap.logo_sim).into(photoView);
        PopupWindow dialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //动画
        dialog.setAnimationStyle(R.style.Animation_Center);
        dialog.setOutsideTouchable(true);
        dialog.setFocusable(true);
        dialog.setBackgroundDrawable(new BitmapDrawable());
        // ll is only used as the anchor window token here. The popup is centred on screen and the
        // activity window is dimmed to 10% alpha.
        dialog.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景阴影
        backgroundAlpha(0.1f);
        // Every dismissal, whether by photo tap, outside touch or back, comes through this
        // listener, which restores full window alpha.
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭事件
                backgroundAlpha(1f);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Dims or restores the whole activity window by changing its alpha, from 0.0 to 1.0. It
     * dereferences getActivity(), so call it only while the fragment is attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * 全部图片
     *
     * @param position
     * @param thumb
     */
    private void showAllImage(int position, List<String> thumb) {
        // Opens a ViewPager over all thumbnails, starting at position, which is an index into
        // thumb. The popup itself is passed to MyImageAdapter.
        View view = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow dialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //动画
        dialog.setAnimationStyle(R.style.Animation_Center);
        dialog.setOutsideTouchable(true);
        dialog.setFocusable(true);
        dialog.setBackgroundDrawable(new BitmapDrawable());
        dialog.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景阴影
        backgroundAlpha(0.1f);
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭事件
                backgroundAlpha(1f);
            }
        });
        final ViewPager myimageViewPager = view.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(thumb, getActivity(), dialog);
        myimageViewPager.setAdapter(myImageAdapter);
        myimageViewPager.setCurrentItem(position);
        TextView positionText = view.findViewById(R.id.currentPosition);
        // The counter is 1-based. For example, tapping the first of three thumbnails shows "1/3",
        // and swiping to the last updates it to "3/3".
        positionText.setText((position+1)+"/" +thumb.size());
        myimageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                positionText.setText((position+1)+"/" + thumb.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * 初始化列表
     */
    private void initList(){
        // Builds the three lists and the scroll trigger for notes. setViews calls it before
        // anything can call changeSize, which needs the adapters it creates.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // A staggered grid with one span behaves as a plain vertical list.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(mStaggeredGridLayoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The BJAdapter row object is expected to be a NotesBean. The three-argument
                // callback is left empty.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object object, Object bundle) {

            }
        });

        //适配器和列表关联
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Question thumbnails are laid out in three columns. The click passes the full thumbnail
        // list so the viewer can page through it.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                List<String> thums = (List<String>) object;
                showAllImage(position, thums);
            }

            @Override
            public void onItemClick(int position, Object object, Object bundle) {

            }
        });
        //去掉刷新时的变化动画
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Option rows are filled later by initOption through appendAll. Until then the adapter
        // starts with no data.
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager1);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Notes are fetched the first time the scroll view reaches a pull-up state, but
                // only if the activity's analysis switch is on. Otherwise the user must scroll
                // again after turning analysis on, or showAnswerAndJX must run.
                if(scrollView.isCanPullUp()){//做了滑动到底部的处理
                    if(isFirstGetNotes && ((WrongKQCChgActivity)getActivity()).jxStart){
                        isFirstGetNotes = false;
                        getNoteList();
                    }
                }
            }
        });
    }

    /**
     * 处理多选题
     */
    private void initOption() {
        // Multiple-choice questions are recognised by the exact type title "多选题". Every other type
        // takes the single-answer branch below.
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            // An already stored option means the question was answered, so both confirm buttons
            // are hidden.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // Confirm accepts only a pending selection with a comma, meaning at least two picks.
            // It copies the pending selection into option, then compares it with the answer.
            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //确定按钮
                    if (currentProblem.getOption_temp().contains(",")) {
                        currentProblem.setOption(currentProblem.getOption_temp());
                        //长度一致、具体的数值也一致、否则不算对
                        boolean isRightOption = false;
                        // The check needs equal string lengths, and each answer item must appear
                        // among the user's items, in any order. For example, answer "A,C" and pick
                        // "C,A" both have length 3 and both items match, giving true. Pick "A,B"
                        // fails on "C".
                        if (currentProblem.getAnswer().length()==currentProblem.getOption_temp().length()) {
                            //判断是否都一致
                            String answer[] = currentProblem.getAnswer().split(",");
                            String userAnswer[] = currentProblem.getOption_temp().split(",");
                            //相互比较、相同则对、否则不对
                            for (int i = 0; i < answer.length; i++) {
                                isRightOption = false;
                                for (int j = 0; j < userAnswer.length; j++) {
                                    if (answer[i].equals(userAnswer[j])) {
                                        isRightOption = true;
                                        break;
                                    }
                                }
                                if (!isRightOption) break;
                            }
                        }
                    } else {
                        ToastUtil.showToast(mContext,"多选题正确答案至少有两个！");
                    }
                }
            });
            // The submit button only warns when a pending selection exists with fewer than two
            // picks. It does nothing with a null selection or a valid one.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提交按钮
                    if (currentProblem.getOption_temp() != null) {
                        if (!currentProblem.getOption_temp().contains(",")) {
                            ToastUtil.showToast(mContext,"多选题正确答案至少有两个！");
                        }
                    }
                }
            });

            // The adapter needs the correct answer before rows bind, so it can mark right and
            // wrong options.
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> optionsBeans = currentProblem.getOptions();
            //如果选了答案、布局加载的时候应该就显示选了，并且不能重新做
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                currentProblem.setOption_temp(currentProblem.getOption());
            } else {
                // An unanswered question is shown with the correct options revealed.
                lxQuesitonAdapter.showRight(true);
                //隐藏按钮
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }
            // The selection state must be handed over before appendAll, so the new rows bind
            // already marked.
            lxQuesitonAdapter.setSelectByMultiple(currentProblem.getOption(), currentProblem.getTypeTitle());
            lxQuesitonAdapter.appendAll(optionsBeans);
        } else {
            // Single-answer types never use the confirm buttons. The options are loaded first,
            // then marked answered or shown with the correct option.
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);
            //不是多选题、直接就只有一个答案、判断一下是否做过、做过、更新UI
            lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
            List<OptionsBean> optionsBeans = currentProblem.getOptions();
            lxQuesitonAdapter.appendAll(optionsBeans);
            //如果选了答案、布局加载的时候应该就显示选了，并且不能重新做
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            } else {
                lxQuesitonAdapter.showRight(true);
            }
        }

    }

    /**
     * 初始化上半部分
     */
    private void initText(){
        // Splits a comma-separated answer across up to four labels. For example, "A,C" shows "A"
        // and "C" and hides rightText2 and rightText3. A fifth item or more is not displayed. An
        // answer without a comma goes whole into rightText.
        String rightString = currentProblem.getAnswer();
        if (rightString.contains(",")) {
            String[] temRights = rightString.split(",");
            rightText.setText(temRights[0]);
            if (temRights.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(temRights[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (temRights.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(temRights[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (temRights.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(temRights[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            rightText.setText(currentProblem.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        //设置题目
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        //错误率
        wrongLv.setText(currentProblem.getErrorRate());
        //题型
        addrPlace.setText(currentProblem.getTypeTitle());

        // isPass "1" gives white text on corner40, and any other value gives grey text on
        // corner44. The count is shown either way. setAnswerState uses the same pairs, so change
        // both together.
        if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("我考过 " + currentProblem.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The thumbnail strip shows only when the list is non-null and non-empty. Otherwise the
        // recycler is hidden and keeps no new data.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 进来设置界面
     */
    private void initView(boolean isStart) {
        // true selects the dark colours: searchhead text and corner97 or corner95 backgrounds.
        // false selects dark text with corner33 or corner13 backgrounds. Only views in this layout
        // are styled here. Note rows follow the adapters' own styling.
        if (isStart) {
            //进来是夜间设置的黑夜模式，更换背景以及字体颜色
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            wrongText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            dbText.setTextColor(getResources().getColor(R.color.searchhead));
            bjText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            dbLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            //否则更换为白天模式，即背景和文字颜色跟原来的一样
            fyText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            wrongText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            dbText.setTextColor(getResources().getColor(R.color.dark));
            bjText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            dbLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }
    //  设置TextView左边的图片
    private void setDrawableLeft(TextView textView, int sourceId, boolean isSet) {
        // The left bound of -5 shifts the icon 5 px to the left of its normal position. With isSet
        // false the drawable is still loaded, but the left slot is cleared.
        Drawable drawable = getResources().getDrawable(sourceId);
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isSet?drawable:null, null, null, null);
    }

    private void notifyFy() {
        // For the current project with course classify type "2", the whole translation area is
        // hidden and the option rows drop their translation button, whatever the question holds.
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            return;
        }

        // Translation controls appear only for questions with isOnEn "1". The activity-wide
        // fyStart flag decides whether the English title and the option translations are shown,
        // with the fy_off icon, or hidden, with the fy_on icon.
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((WrongKQCChgActivity)getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // Even with translation on, the English block stays hidden when the problem has no
                // English title.
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the activity's analysis switch to this page. On switches the adapter into analysis
     * mode and reveals the answer and note sections. Off hides all four sections. Either way the
     * adapter is re-marked from the stored option.
     */
    private void notifyOPtions() {
        if (((WrongKQCChgActivity)getActivity()).jxStart) {
            lxQuesitonAdapter.setJxButton(true);
            //判断是否选择了
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
                Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
            } else {
                Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            bjLl.setVisibility(View.VISIBLE);
            answerLl.setVisibility(View.VISIBLE);
            // A section is shown when either its image URL or its text is non-empty. initJx and
            // showAnswerAndJX apply the same rule.
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
        } else {
            lxQuesitonAdapter.setJxButton(false);
            //判断是否选择了
            if (TextUtils.isEmpty(currentProblem.getOption())) {
                lxQuesitonAdapter.setAnswered(false, "");
            } else {
                lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            }
            answerLl.setVisibility(View.GONE);
            jxLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * 界面发生的变化进行接受
     *
     * @param event
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Size events are handled before the null check so a page without a problem still
        // rescales. The message must be a Double, or the cast throws.
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) event.getMessage());
        }
        // Every other event reads currentProblem, so a page without one ignores them.
        if (currentProblem == null) {
            return;
        }
        //翻译
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }

        //答案和解析
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }

        //清除作答，答案和解析隐藏掉
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            // Clearing resets the adapter to unanswered, unselects every option on the problem,
            // rebinds the rows and hides the answer, analysis, review and note sections.
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());//刷新选择题
            hideAnswerAndJX();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind runs, so setViews and every other method
        // that touches them depends on it running first.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getRootViewId() {
        // The layout that super.onCreateView inflates and that the bindings above refer to.
        return R.layout.lx_fragment;
    }

    @Override
    public void initData() {

    }


    /**
     * db_text and jx_text are the review and analysis ImageViews. Tapping one opens that image
     * full size.
     */
    @OnClick({R.id.db_text, R.id.jx_text, R.id.fy_button, R.id.type,R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.db_text:
                //老师点评
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.jx_text:
                //答案解析
                showBigImage(currentProblem.getThumbAnswer());
                break;
            case R.id.fy_button:
                //翻译按钮
                ((WrongKQCChgActivity)getActivity()).fyStart = !((WrongKQCChgActivity)getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.type:
                //切换我考过状态
                setAnswerState();
                break;
            case R.id.editBj:
                showWrite();
                break;

            default:
                break;
        }
    }

    /**
     * 隐藏答案和解析
     */
    public void hideAnswerAndJX() {
        // Hides the note, answer, analysis and review sections together. The clear event uses it
        // too.
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
        dbLl.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // If no problem was set, the fragment shows an empty layout; later clicks would still
        // dereference currentProblem, so the setter has to run first.
        if (currentProblem != null) {
            // Builds the sections in order: options, answer and title, translation, analysis.
            // changeSize runs last so the option and note rows pick up the activity's current text
            // scale.
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((WrongKQCChgActivity)getActivity()).dimension);
        }

    }
    /**
     * 改变我考过状态
     */
    private void setAnswerState() {
        // Sends the problem's answer id and the current time. The local isPass and count change
        // only after the server reports success, so a failed call leaves the display as it was.
        NetUtils.getInstance().actSavePassKQCC(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msgCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this activity
                // and open LoginActivity. The other handlers below do the same.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }

            @Override
            public void onSuccess(String code, String msgCode, ResultModel resultModel) {
                // The response can arrive after the fragment is detached or its views are gone, so
                // the UI update is skipped in that case.
                if (!isAdded()) return;
                if (type == null) return;
                //更改状态
                if (TextUtils.equals(currentProblem.getIsPass(), "1")) {
                    currentProblem.setIsPass("0");
                    currentProblem.setPassNums(currentProblem.getPassNums() - 1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner44);
                    type.setTextColor(getResources().getColor(R.color.colorgrytext));
                } else {
                    currentProblem.setIsPass("1");
                    currentProblem.setPassNums(currentProblem.getPassNums() + 1);
                    type.setText("我考过 " + currentProblem.getPassNums());
                    type.setBackgroundResource(R.drawable.corner40);
                    type.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }, LXinfoBean.class);
    }
    /**
     * 给笔记点赞
     *
     * @param notesBean
     */
    private void giveOtherZan(NotesBean notesBean) {
        // Likes another user's note, identified by the problem's answer id and the note's id.
        // Nothing is changed locally. On success the whole note list is reloaded so the counts
        // come from the server.
        NetUtils.getInstance().zanKQCC(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msgCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            }
            @Override
            public void onSuccess(String code, String msgCode, ResultModel resultModel) {
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }
    /**
     * 填写笔记
     */
    private void showWrite() {
        // Opens a bottom sheet for writing or editing the user's own note. The sheet background
        // follows the same dark-theme setting that initView uses.
        View view = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = view.findViewById(R.id.edit);
        TextView resNum = view.findViewById(R.id.num);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        RelativeLayout rl = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            rl.setBackgroundResource(R.drawable.corner100);
        } else {
            rl.setBackgroundResource(R.drawable.corner20);
        }
        // Prefilled only when a note with content was loaded. The cursor goes to the end, and the
        // counter is updated; for example, a 30-character note shows "剩余170字".
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            resNum.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }
        PopupWindow dialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //动画
        dialog.setAnimationStyle(R.style.Animation_Bottom);
        dialog.setOutsideTouchable(true);
        dialog.setFocusable(true);
        dialog.setBackgroundDrawable(new BitmapDrawable());
        dialog.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置背景阴影
        backgroundAlpha(0.25f);
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭事件
                backgroundAlpha(1f);
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field turns the cursor back on.
                editText.setCursorVisible(true);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is recomputed from the full text after every edit as 200 minus the
                // current length.
                resNum.setText("剩余" + (200 - editable.length()) + "字");
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is blank after trimming is rejected with a toast. Otherwise the sheet
                // closes first, restoring window alpha, and the trimmed text is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                } else {
                    dialog.dismiss();
                    writeBj(editText.getText().toString().trim());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 写笔记
     *
     * @param s
     */
    private void writeBj(String s) {
        // A note id of "0" is sent when no note of the user's own was loaded, and a chapter id of
        // "0" when the problem has none. The first argument "1" and the empty string are passed as
        // they are.
        NetUtils.getInstance().write("1", currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId()
                , currentProblem.getChapterId() == null ? "0" : currentProblem.getChapterId(), "", s, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msgCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msgCode, ResultModel resultModel) {
                //获取笔记
                getNoteList();
            }
        }, LXAnswerInfo.class);
    }
    /**
     * 外面容器的销毁
     */
    @Override
    public void onDestroyView() {
        // Unregisters so a destroyed view receives no more events. onViewCreated registers again
        // if the view is rebuilt.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    //初始化解析部分
    private void initJx(){
        //解析开关
        if (((WrongKQCChgActivity)getActivity()).jxStart) {
            //填写笔记的总控制
            bjLl.setVisibility(View.VISIBLE);
            //判断答案解析是否隐藏
            if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            //讲师点评
            if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
                //隐藏点评这条线
                dbLl.setVisibility(View.GONE);
            } else {
                //显示点评这条线
                dbLl.setVisibility(View.VISIBLE);
            }
            //解析部分
            answerLl.setVisibility(View.VISIBLE);
        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // The texts and image visibilities are set whatever the switch says, so a later NOTIFYJX
        // only has to reveal the sections that are already filled.
        jxText.setText(currentProblem.getAnswerContent());
        dbText.setText(currentProblem.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);

        //答案解析的图片
        Glide.with(getActivity()).load(currentProblem.getThumbAnswer()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to show the error drawable itself.
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable>
                    target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The load can finish after the view is unbound, so it returns quietly in that
                // case.
                if (jxImage == null) return false;
                // FIT_XY fills the exact box computed below. Because that box keeps the image's
                // ratio, the picture is not distorted.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When waitForWidth returns true, the height is not computed now. The lambda calls
                // this same method again later with the same arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                //控件可用宽度
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft()- jxImage.getPaddingRight();
                // The height follows the image's aspect ratio at the view's inner width. For
                // example, a 600×300 image in a view 300 pixels wide with no padding gives a scale
                // of 0.5 and a height of 150. A view that is not laid out yet is sized once the
                // first layout gives it a width.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) +jxImage.getPaddingTop()+jxImage.getPaddingBottom();
                params.height =vh;
                jxImage.setLayoutParams(params);
                // false lets Glide still set the drawable on the view after the resize.
                return false;
            }
        }).into(jxImage);
        //老师点评的图片
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable>
                    target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (dbImage == null) return false;
                if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                //控件可用宽度
                int vw = dbImage.getWidth() - dbImage.getPaddingLeft()-dbImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + dbImage.getPaddingTop()+dbImage.getPaddingBottom();
                params.height = vh;
                dbImage.setLayoutParams(params);
                return false;
            }
        }).into(dbImage);
    }

    /**
     * 获取笔记列表
     */
    private void getNoteList() {
        // Fetches the user's note and others' notes for this problem. It runs on the first scroll
        // to the bottom, after a like, after a write and from showAnswerAndJX.
        NetUtils.getInstance().getKQCCNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msgCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msgCode, ResultModel resultModel) {
                // The response may come after the views are unbound or the fragment is detached,
                // so the update is skipped.
                if (editBj == null) return;
                if (!isAdded()) return;
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                // 判断是否有自己的笔记，有的话就显示出来
                if (currentNoteInfo != null) {
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    //填写笔记
                    if (myNotes == null || TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    } else {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        //设置笔记值
                        myBjText.setText(myNotes.getContent());
                        //设置点赞
                        num.setText(myNotes.getZan());
                        //设置左侧图标是否显示
                        if (TextUtils.equals(myNotes.getIsStatus(), "1")) {
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        } else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }

                    }
                    //如果有其他人的笔记
                    if (notes == null || notes.size() <= 0) {
                        allBjLl.setVisibility(View.GONE);
                    } else {
                        allBjLl.setVisibility(View.VISIBLE);
                        // Other users' notes replace the adapter's rows; each reload after a like or an edit
                        // passes the full list.
                        bjAdapter.appendAll(notes);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * Public entry that reveals the answer and, when they have content, the analysis and review
     * sections, then loads the notes. It reads currentProblem without a check, so it needs a
     * problem set.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentProblem.getThumbAnswer()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        getNoteList();
    }

    /**
     * Must be called before the view is created: onViewCreated only builds the question, text,
     * translation and analysis sections when currentProblem is already non-null, and every click
     * handler afterwards dereferences it without a check (the events skip a page without one).
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

}
