/*
 * Shows one practice question page inside IconLXDetailActivity: the title in two languages, option
 * rows, optional title images, audio, the explanation and the notes of the user and of others. The
 * host first hands the page its question and index through setCurrentProblem; setViews builds the
 * three lists and their adapters, and onViewCreated then fills the page, so the adapters must
 * already exist by that point. Tapping an option sends the answer through selectAnswerUp, whose
 * success writes the option back into the host's lXinfoBean and lists, updates the totals, reveals
 * the answer and loads notes. Toggles, text size and mode flags live as fields on the host and are
 * shared by every page, while EventBus events resize text, refresh answer state, switch audio
 * between pages or clear answers. The audio player is a static utility whose callbacks go to
 * whichever page registered last.
 */
package com.lanravan.koalaflight.icon.lx_p1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.callback.Mp3Prepare;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconLxDetailFragment extends BaseFragment {
    /**
     * The ImageView bound to jx_text shows the teacher image from getThumbTeacher, and tapping it
     * opens that image full screen through showBigImage.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jxText)
    TextView jxText;
    /**
     * Despite its name this is a TextView holding the question title; notifyYw shows or hides it.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    // 当前问题
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Last notes response from getNoteList, null until the first success; showWrite prefills from
     * it and writeBj takes the note id from it.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Zero-based page index kept as a decimal string; initText and selectAnswerUp parse it, and
     * NOTIFY_CHANGE_SELECT_TESTNUM compares it as text with the page number.
     */
    private String position;
    // Set while an answer of this page is being sent, so a second tap sends no second answer.
    private boolean answering;
    /**
     * Created in initList; changeSize, notifyFy, notifyYw, notifyOPtions and the event handler all
     * use it, so initList must run before any of them.
     */
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;

    /**
     * 改变题目的大小
     *
     * @param size
     */
    private void changeSize(double size) {
        // 解析
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        // Base sizes are 14 sp or 15 sp times the factor; for example a factor of 1.2 gives 16.8
        // sp and 18 sp.
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        // 适配器变大
        lxQuesitonAdapter.setTextSize(size);
        // The rows are rebound so the new size reaches option rows that are already on screen; the
        // same is done for the notes list below.
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(size);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化解析
     */
    private void initJx() {
        // Needs currentProblem to be set, since every line here reads from it without a null
        // check.
        jxText.setText(currentProblem.getAnswerContent());
        // The text is shown whenever getAnswerContent has some.
        jxText.setVisibility(!TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.VISIBLE : View.GONE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);
        // The listener returns false in both callbacks, so Glide still puts the drawable or the
        // error image into jxImage itself.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher()).
                placeholder(R.mipmap.logo_sim).error(R.mipmap.logo_sim).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The field can be null when the view is gone by the time the image arrives;
                // returning false leaves the rest to Glide.
                if (jxImage == null) {
                    return false;
                }
                // FIT_XY lets the drawable stretch to the height computed below, so its aspect
                // ratio comes from that height and not from the scale type.
                if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // When ImageUtil.waitForWidth returns true the width is not used yet; the lambda
                // it receives calls this same method again with the same arguments.
                if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                    return false;
                }
                ViewGroup.LayoutParams lp = jxImage.getLayoutParams();
                // For example, a 1000 px wide view with 20 px padding left and right gives vw 960;
                // a 480 by 300 image then gives scale 2.0 and vh 600, and padding top and bottom
                // are added to that for the view height.
                int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                lp.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                jxImage.setLayoutParams(lp);
                return false;
            }
        }).into(jxImage);
    }

    /**
     * 初始化控件列表
     */
    private void initList() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The notes adapter starts with a null list; getNoteList fills it later.
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // One column in a vertical staggered grid makes a plain vertical list; the title image
        // grid below uses three columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(layoutManager);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The cast relies on BJAdapter passing a NotesBean as the object; tapping a row of
                // another user's note sends a like for it.
                NotesBean notesBean = (NotesBean) object;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object object, Object data) {

            }
        });
        // 题目图片
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        layoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // The adapter's object is taken as the full image URL list, and position becomes
                // the first page shown in the pager.
                showAllImage(position, (List<String>) object);
            }

            @Override
            public void onItemClick(int position, Object object, Object data) {

            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager1);
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Notes load the first time the scroll view can pull up, and only when the host's
                // jxStart is set; isFirstGetNotes is cleared so later scrolling sends no more
                // requests.
                if (scrollView.isCanPullUp()) {
                    if (isFirstGetNotes) {
                        if (((IconLXDetailActivity) getActivity()).jxStart) {
                            isFirstGetNotes = false;
                            getNoteList();
                        }
                    }
                }
            }
        });


        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                // When the host's jxStart is set, taps only show a toast and nothing is sent.
                if (((IconLXDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "背题模式、不能答题");
                    return;
                }
                // The answer recorded on the host's lXinfoBean at currentPosition is the guard
                // against a second submit. Once it holds an option, further taps do nothing.
                // A tap while this page's answer is still being sent is ignored too.
                LXinfoBean.ListsBean listsBean = ((IconLXDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconLXDetailActivity) getActivity()).currentPosition);
                Log.e("答题前：", ((IconLXDetailActivity) getActivity()).lXinfoBean.toString());
                if (!TextUtils.isEmpty(listsBean.getOption()) || answering) {
                    return;
                }
                // The flag is set before the request and cleared in both onFail and onSuccess of
                // selectAnswerUp, so a failed send can be tried again.
                answering = true;
                List<OptionsBean> list = (List<OptionsBean>) object;
                OptionsBean optionsBean = list.get(position);
                // The choice counts as right only when the option string equals getAnswer exactly;
                // with answer "B", tapping "B" sends status "1" and tapping "C" sends "2".
                if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                    selectAnswerUp("1", optionsBean.getOption(), list.get(position), object);
                } else {
                    selectAnswerUp("2", optionsBean.getOption(), list.get(position), object);
                }

            }

            @Override
            public void onItemClick(int position, Object object, Object data) {

            }
        });
    }

    /**
     * 初始化答案
     */
    private void initOption() {
        // The adapter gets the right answer before the options, and notifyOPtions then sets the
        // answered state from any option already stored on the question.
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> list = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(list);
        notifyOPtions();
    }

    /**
     * 填充文字的内容
     */
    private void initText() {
        // Position "0" shows "Question 1"; a position that is null or not a decimal integer makes
        // parseInt throw NumberFormatException.
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        // Both titles pass through RSADataUtils.signData before display, while rightText below
        // shows the raw answer.
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        rightText.setText(currentProblem.getAnswer());
        // A null or empty thumbnail list hides the image grid altogether.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化颜色
     *
     * @param isDar
     */
    private void initView(boolean isDar) {
        // Called only from setViews with the app's current theme, so colors are set once when the
        // views are set up.
        if (isDar) {
            // 夜间模式
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            dnText.setTextColor(getResources().getColor(R.color.searchhead));
            jxText.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));
            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            // 正常模式
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            dnText.setTextColor(getResources().getColor(R.color.dark));
            jxText.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * 刷新翻译开关的显示状态
     */
    private void notifyFy() {
        // 需要判断一下，没有翻译不会出现该选项。
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            if (fyText == null) {
                return;
            }
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // fyStart and ywStart are host fields, so a switch flipped on one page holds for every
            // page.
            if (((IconLXDetailActivity) getActivity()).fyStart) {
                // 是否同时开启文与的全部内容
                if (((IconLXDetailActivity) getActivity()).ywStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.VISIBLE);
                    lxQuesitonAdapter.setYWButton(true);
                } else {
                    fyRe.setVisibility(View.GONE);
                    lxQuesitonAdapter.setYWButton(false);
                }
                lxQuesitonAdapter.setFYButton(true);
                // The button shows fy_off while the switch is on and fy_on while it is off, the
                // same pairing ywButton uses in notifyYw.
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
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据作答状态刷新选项与解析的显示
     */
    private void notifyOPtions() {
        // The adapter's jx state is reset on every refresh, whether or not the question is
        // answered.
        lxQuesitonAdapter.setJxButton(false);
        // An empty stored option means the question is unanswered, so the answer, explanation and
        // notes sections all stay hidden.
        if (TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(false, "");
            // 这个控制整个答案的显示与否。
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        } else {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            answerLl.setVisibility(View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
            // The explanation section is shown only when there is answer text or a teacher image.
            if (TextUtils.isEmpty(currentProblem.getAnswerContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * 设置问与的状态
     */
    private void notifyYw() {
        // The method reads host fields, so it stops when the fragment is not attached.
        if (getActivity() == null) {
            return;
        }
        if (((IconLXDetailActivity) getActivity()).ywStart) {
            lxQuesitonAdapter.setYWButton(true);
            lxQuesitonAdapter.notifyDataSetChanged();
            // Inside this branch ywStart is true, so the title becomes visible; in the else branch
            // the same expressions hide both the title and fyRe.
            webview.setVisibility(((IconLXDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            // 是否同时开启文翻言开关
            if (((IconLXDetailActivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }
        } else {
            lxQuesitonAdapter.setYWButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            fyRe.setVisibility(((IconLXDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconLXDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }

    }

    /**
     * Dims or restores the whole host window; 0.1 and 0.25 are used while a popup shows, and 1
     * puts it back on dismiss; it needs an attached activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        android.view.WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 设置图片适应宽度
     *
     * @param textView
     * @param drawableId
     */
    private void setDrawableLeft(TextView textView, int drawableId, boolean isLeft) {
        Drawable drawable = getResources().getDrawable(drawableId);
        // The left bound of -5 moves the drawable 5 px left, so it spans the minimum width plus 5
        // px.
        drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(isLeft ? drawable : null, null, null, null);
    }

    /**
     * 展示图片
     *
     * @param position
     */
    private void showAllImage(int position, List<String> image) {
        // A popup with a ViewPager over every title image, dimmed behind and closed by a tap
        // outside.
        View view = View.inflate(getContext(), R.layout.all_image, null);
        // 创建弹出的窗口
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置出入动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }

        });
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        viewpager.setAdapter(new MyImageAdapter(image, getActivity(), popupWindow));
        // setCurrentItem runs before the page listener is added, which is why the counter text is
        // set by hand on the next lines; for example index 0 of 4 images shows "1/4".
        viewpager.setCurrentItem(position);
        TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + image.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + image.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 弹出大图
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        // PhotoView gestures are enabled with zoom up to 10 times; a single tap closes the popup
        // and the dismiss listener restores the window alpha.
        photoView.enable();
        photoView.setMaxScale(10);
        // 设置加载的图片
        Glide.with(getContext()).
                load(url).error(R.mipmap.logo_sim).into(photoView);
        // 创建弹出的窗口
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置出入动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }

        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 展示笔记
     */
    private void showWrite() {
        View pop = View.inflate(getContext(), R.layout.write_bj, null);
        final EditText editText = (EditText) pop.findViewById(R.id.edit);
        final TextView num = (TextView) pop.findViewById(R.id.num);
        final TextView yes = (TextView) pop.findViewById(R.id.yes);
        final TextView no = (TextView) pop.findViewById(R.id.no);
        RelativeLayout ll = (RelativeLayout) pop.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The own note is loaded into the editor only when the last notes response holds one with
        // content; otherwise the editor starts empty.
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }

        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null) {
            if (!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
                editText.setText(currentNoteInfo.getMyNotes().getContent());
                editText.setSelection(editText.getText().toString().length());
                // With a 35 character note the counter reads 165 remaining, the same 200 minus
                // length rule the watcher below applies on each edit.
                num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
            }
        }

        final PopupWindow write = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置出入动画
        write.setAnimationStyle(R.style.Animation_Bottom);
        // 设置点击外部消失
        write.setOutsideTouchable(true);
        // 可获取焦点
        write.setFocusable(true);
        // 需要设置一下此参数，点击外边可消失
        write.setBackgroundDrawable(new BitmapDrawable());
        // this.ll is the fragment's bound layout; the local ll above refers to the popup's own
        // layout.
        write.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        write.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }

        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps make the cursor visible, which the popup layout may start with hidden.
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
                // For example 180 typed characters leave 20.
                int leng = 200 - editable.length();
                num.setText("剩余" + leng + "字");
            }
        });
        // 确定发送
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming is refused with a toast; otherwise the trimmed
                // text is sent and the popup closes first, which restores the window alpha.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                write.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        // 取消
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                write.dismiss();
            }
        });

    }

    /**
     * 写入笔记
     *
     * @param text
     */
    private void writeBj(String text) {
        // Sends "0" as the note id when the user has no own note yet, and the id of the existing
        // own note otherwise; the chapter id and the current time go with it.
        NetUtils.getInstance().writeIcon(
                currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(), "", text, DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String status, String code, String msg) {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getContext(), msg);
                        // Statuses "2", "4" and "5" clear the saved user, post LOGIN_OUT, close
                        // the host and open LoginActivity; "404" and any other status only get the
                        // toast.
                        if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                            // 清除用户并返回登录页
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", status)) {

                        }
                    }

                    @Override
                    public void onSuccess(String message, String info, ResultModel resultModel) {
                        // On success the notes are fetched again so the page shows the saved note.
                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields marked @BindView are bound here, so they are usable only after the view has been
        // created.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Runs on the main thread with priority 100, and every live page receives every event and
     * filters by state.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            // The message must be a boxed Double, since the cast unboxes it; anything else throws
            // ClassCastException.
            double number = (double) eventBuss.getMessage();
            changeSize(number);
        }
        if (eventBuss.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        if (eventBuss.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {
            if (play == null) {
                return;
            }
            int pageNum = (int) eventBuss.getMessage();
            // Only the page whose position string equals the page number, for example "3" for page
            // 3, refreshes its switches, takes over the player callbacks and starts its own audio;
            // the other pages reset their icon and stop its animation.
            if (TextUtils.equals(position, pageNum + "")) {
                notifyYw();
                notifyFy();
                registerMp3Callbacks();
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play,
                        currentProblem.getMp3Url(), false);
                // The wave drawable is set before the delayed start so the cast to
                // AnimationDrawable inside the Runnable finds it half a second later.
                play.setBackgroundResource(R.drawable.sound_animal);
                //延时0.5s执行波动动画
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) play.getBackground()).start();
                    }
                }, 500);
            } else {
                if (play != null) {
                    play.setBackgroundResource(R.drawable.sound_animal2);
                    ((AnimationDrawable) play.getBackground()).stop();
                }
            }
        }
        if (eventBuss.getState() == EventBuss.NOTIFYCLEAR) {
            // 清空作答数据
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            // Every option is marked unselected and handed back to the adapter before the answer,
            // explanation and notes sections are hidden.
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }

    }

    @OnClick({R.id.fy_button, R.id.yw_button, R.id.play, R.id.editBj, R.id.jx_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbTeacher());

                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.fy_button:
                ((IconLXDetailActivity) getActivity()).fyStart = !((IconLXDetailActivity) getActivity()).fyStart;
                notifyFy();
                break;
            case R.id.yw_button:
                ((IconLXDetailActivity) getActivity()).ywStart = !((IconLXDetailActivity) getActivity()).ywStart;
                notifyYw();
                break;
            case R.id.play:
                // Callbacks are taken over before the player is used so its prepare and complete
                // notices change this page's icon.
                registerMp3Callbacks();
                // States 0 and 3 both prepare this question's audio and start it with the delayed
                // animation, 1 pauses and 2 resumes; other values do nothing.
                switch (Mp3PlayerUtils.state) {
                    case 0:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play,
                                currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        // 延时0.5s执行波动动画
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) play.getBackground()).start();
                            }
                        }, 500);
                        break;
                    case 1:
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2, play);
                        break;
                    case 2:
                        Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                        break;
                    case 3:
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play,
                                currentProblem.getMp3Url(), false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        // 延时0.5s执行波动动画
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) play.getBackground()).start();
                            }
                        }, 500);
                        break;
                }
                break;
        }
    }

    @Override
    public int getRootViewId() {
        // The layout this fragment uses for its root view.
        return R.layout.icon_lx_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Must be called before the view is created; onViewCreated fills nothing while currentProblem
     * is null.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initOption and changeSize use the adapters from initList, so setViews has to have run
        // before this fill.
        if (currentProblem != null) {
            initJx();
            initOption();
            initText();
            notifyFy();
            notifyYw();
            // The host's dimension is the text size factor shared by all pages, applied last so
            // the freshly filled texts get it.
            changeSize(((IconLXDetailActivity) getActivity()).dimension);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered here so a page whose view is gone gets no events that would touch unbound
        // views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        //注册EvenBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Creates the three adapters that the filling in onViewCreated and every later refresh
        // depend on.
        initList();
        registerMp3Callbacks();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * The player callbacks are set on a static utility, so the fragment that set them most
     * recently receives them; the page that starts the audio sets them first.
     */
    private void registerMp3Callbacks() {
        Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
            @Override
            public void Mp3PrepareNotify() {
                // The null check covers a notice that arrives after this page's view is gone.
                if (play != null) {
                    play.setBackgroundResource(R.drawable.sound_animal);
                }
            }
        });
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                if (play != null) {
                    play.setBackgroundResource(R.drawable.sound_animal2);
                }
            }
        });
    }


    /**
     * 展示所有内容
     */
    public void showAnswerAndJX() {

        // Called from selectAnswerUp after a successful answer; besides revealing the sections it
        // starts a fresh notes request every time.
        answerLl.setVisibility(View.VISIBLE);

        // The explanation section shows when its text or its image exists, as in notifyOPtions.
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        // 获取笔记/
        getNoteList();

    }

    /**
     * 隐藏解析部分的布局
     */
    public void hideAnswerAndJX() {
        // A null bound field means the view is not there, so there is nothing to hide.
        if (bjLl == null) {
            return;
        }
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
    }


    /**
     * Lets the scroll listener in initList trigger at most one notes request; writeBj and
     * giveOtherZan still refetch on their own.
     */
    private boolean isFirstGetNotes = true;

    /**
     * 获取笔记列表
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(
                currentProblem.getAnswerId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String status, String code, String msg) {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getContext(), msg);
                        if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                            // 清除用户并返回登录页
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", status)) {

                        }
                    }

                    @Override
                    public void onSuccess(String message, String info, ResultModel resultModel) {
                        // The response is stored even when the view is gone, so writeBj and
                        // showWrite still see the latest notes afterwards.
                        currentNoteInfo = (NotesInfo) resultModel.getModel();
                        if (editBj == null) {
                            return;
                        }
                        // A null model leaves every notes section exactly as it was.
                        if (currentNoteInfo != null) {
                            if (bjLl != null)
                                bjLl.setVisibility(View.VISIBLE);
                            NotesInfo.MyNotesBean myNotesBean = currentNoteInfo.getMyNotes();
                            List<NotesBean> list = currentNoteInfo.getNotes();
                            // An own note with content switches the icon to editbj and shows the
                            // text; without one the icon is write and the own note block hides.
                            if (myNotesBean != null && !TextUtils.isEmpty(myNotesBean.getContent())) {
                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(myNotesBean.getContent());
                            } else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }
                            if (list != null && list.size() > 0) {
                                allBjLl.setVisibility(View.VISIBLE);
                                // The notes replace the adapter's rows.
                                bjAdapter.appendAll(list);
                            } else {
                                allBjLl.setVisibility(View.GONE);
                            }
                        }
                    }
                }, NotesInfo.class
        );
    }

    /**
     * 给其他同学笔记打赞
     */
    private void giveOtherZan(NotesBean notesBean) {
        // Sends the question's answer id with the liked note's id; success fetches the notes again
        // so the list shows the new state.
        NetUtils.getInstance().zanIcon(
                currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String status, String code, String msg) {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getContext(), msg);
                        if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                            // 清除用户并返回登录页
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", status)) {

                        }
                    }

                    @Override
                    public void onSuccess(String message, String info, ResultModel resultModel) {
                        getNoteList();
                    }
                }, LXAnswerInfo.class
        );
    }


    /**
     * 向服务器提交【答案】
     */
    private void selectAnswerUp(String status, String option, OptionsBean optionsBean, Object o) {
        // The arguments are an empty first value, the host's pValue, the chosen option, the answer
        // id, status "1" or "2", the host's currentFirstIsVaule and isValue joined by a dash such
        // as "2-5", the host's isType, the current project's category id and the current time.
        NetUtils.getInstance().iconExercisesClickOption(
                "", ((IconLXDetailActivity) getActivity()).pValue, option, currentProblem.getAnswerId(),
                status,
                ((IconLXDetailActivity) getActivity()).currentFirstIsVaule + "-" + ((IconLXDetailActivity) getActivity()).isValue,
                ((IconLXDetailActivity) getActivity()).isType,
                MyApplication.getInstance().getCurrentProject().getCatId(),
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String status, String code, String msg) {
                        // Cleared before anything else so the user can tap again after a failed
                        // send.
                        answering = false;
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getContext(), msg);
                        if (TextUtils.equals("2", status) || TextUtils.equals("4", status) || TextUtils.equals("5", status)) {
                            // 清除用户并返回登录页
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", status)) {
                        }
                    }

                    @Override
                    public void onSuccess(String message, String info, ResultModel resultModel) {
                        answering = false;
                        // A fragment detached before the reply arrives updates nothing.
                        if (getActivity() == null) {
                            return;
                        }
                        if (((IconLXDetailActivity) getActivity()).lXinfoBean == null) {
                            return;
                        }
                        // 设置答案成功
                        // The answer belongs to this page's question, even if another one is shown
                        // now.
                        int index = Integer.parseInt(position);
                        ((IconLXDetailActivity) getActivity()).lXinfoBean.getLists().get(index).setOption(option);
                        ((IconLXDetailActivity) getActivity()).lists.get(index).setOption(option);
                        // The answer is written both into lXinfoBean and into the host's lists at
                        // this page's index, and currentProblem is re-read from lists so later
                        // reads see the stored option.
                        currentProblem = ((IconLXDetailActivity) getActivity()).lists.get(index);
                        // 设置做题对错
                        if (TextUtils.equals(status, "1")) {
                            ((IconLXDetailActivity) getActivity()).lXinfoBean.setTotalYes(Integer.parseInt(((IconLXDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1 + "");
                        } else {
                            ((IconLXDetailActivity) getActivity()).lXinfoBean.setTotalNo(Integer.parseInt(((IconLXDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1 + "");
                        }
                        // 通知适配器更改状态
                        lxQuesitonAdapter.setAnswered(true, ((IconLXDetailActivity) getActivity()).lXinfoBean.getLists().get(index).getOption());
                        // Marks the tapped option, then redraws every option row, since the list
                        // object's size covers all of them.
                        optionsBean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) o).size());
                        // 解析
                        showAnswerAndJX();
                        // 提交到提交的队列中
                        ((IconLXDetailActivity) getActivity()).thisTimelists.add(currentProblem);
                        //如果是正确就跳转到下一题,
                        if (((IconLXDetailActivity) getActivity()).selfNext) {
                            // With the host's selfNext set, a right answer moves the host pager to
                            // the item after currentPosition; a wrong one stays so the answer and
                            // explanation can be read.
                            if (TextUtils.equals(status, "1")) {
                                if (((IconLXDetailActivity) getActivity()).viewpager != null) {
                                    ((IconLXDetailActivity) getActivity()).viewpager.setCurrentItem(((IconLXDetailActivity) getActivity()).currentPosition + 1);
                                }
                            }
                        }

                    }
                }, LXAnswerInfo.class);
    }
}
