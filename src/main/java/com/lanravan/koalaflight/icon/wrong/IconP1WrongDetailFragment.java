/*
 * Shows one question of a wrong-answer practice pager as a single page: its title in two
 * languages, thumbnails, answer options, the answer and explanation, its audio and the notes other
 * users wrote. Much of the state is shared with the host IconP1WrongDetailActivity, reached by
 * casting getActivity(): the answer lists, the right/wrong counters, the current pager index and
 * the recite, translation, original-text and auto-next flags. setCurrentProblem supplies the
 * question and its page index, and onViewCreated fills the views only once a question has been
 * set. A tapped option goes to the server through selectAnswerUp, and its success callback updates
 * the shared data and reveals the answer, explanation and notes. EventBus events from other parts
 * of the app resize the text, refresh or clear the answered state, and start or stop the audio
 * when the pager moves.
 */
package com.lanravan.koalaflight.icon.wrong;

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
import android.view.WindowManager;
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

public class IconP1WrongDetailFragment extends BaseFragment {

    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;


    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    private TitleImageAdapter titleImageAdapter;
    private BJAdapter bjAdapter;
    /**
     * True until the first scroll-triggered load of notes in recite mode. The scroll listener
     * clears it so that a load is requested only once per page instance.
     */
    private boolean isFirstGetNotes = true;
    /**
     * Holds the last NotesInfo returned by getNoteList. It stays null before the first successful
     * load, and writeBj then sends "0" as the note id.
     */
    private NotesInfo currentNoteInfo;
    /**
     * The question this page shows. Nearly every helper dereferences it, so the callers in this
     * class run them only after setCurrentProblem has given it a value.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    /**
     * The page index as a decimal string. It is parsed with Integer.parseInt for the title and for
     * list lookups, and compared as text with the selected page number in onDataSynEvent.
     */
    private String position;
    // Set while an answer of this page is being sent, so a second tap sends no second answer.
    private boolean answering;

    /**
     * The drawable goes on the left side only when isFirst is true, otherwise the left drawable is
     * cleared. The bounds start at -5, which shifts the icon 5 px to the left of its normal place.
     */
    private void setDrawableLeft(TextView textview, int id, boolean isFirst){
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(-5,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        textview.setCompoundDrawables(isFirst?drawable:null,null,null,null);
    }

    /**
     * Each base size in sp is multiplied by the factor. For example, a dimension of 1.2 gives 14 ×
     * 1.2 = 16.8 sp for the explanation and note text and 15 × 1.2 = 18 sp for the question texts.
     * The two adapters get the same factor and are redrawn so that their rows match. The adapters
     * come from initList, so this must not run before it.
     */
    private void changeSize(double dimension){
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (14*dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*dimension));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*dimension));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*dimension));
        //试题选项的字体大小
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
        //展示笔记的字体大小
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (14*dimension));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*dimension));
        bjAdapter.setTextSize(dimension);
        bjAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    /**
     * EventBus rejects a second registration of the same subscriber, and onViewCreated registers
     * this page as well, so both places check isRegistered first. initList has to run before
     * initView and before any helper that uses the adapters.
     */
    @Override
    public void setViews() {

        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);

        //注册eventBus事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Creates three adapters, each starting with no rows: notes, title thumbnails and answer
     * options. Each gets a vertical StaggeredGridLayoutManager and a click callback. The rows are
     * filled later from currentProblem or from the result of the notes request.
     */
    private void initList() {

        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);

        //笔记展示
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        // With a span count of 1 the staggered grid works as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // A tap on a note sends a like for it. The item data must be a NotesBean or the cast
        // fails.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean notesBean = (NotesBean) data;
                //点赞别人的笔记
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });

        //头部图片
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Three spans lay the question thumbnails out in three columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(staggeredGridLayoutManager1);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // The data is the whole list of thumbnail URLs, so the viewer can page through all
                // of them, starting at the one that was tapped.
                showAllImage(position, (List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });


        //试题
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) questionList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);     //解决加载闪烁的问题

        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager2);

        // In recite mode (jxStart) the answer is never submitted here, so the notes are loaded the
        // first time the scroll view reports it can be pulled up. The flag is cleared before the
        // request so that later scroll events do not repeat it. In answer mode the notes come from
        // showAnswerAndJX instead.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp() && isFirstGetNotes) {    //显示笔记
                    if (((IconP1WrongDetailActivity) getActivity()).jxStart) {
                        //加载评论
                        isFirstGetNotes = false;

                        getNoteList();

                    }
                }
            }
        });
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // In recite mode a tap only shows a toast and nothing is sent.
                if (((IconP1WrongDetailActivity) getActivity()).jxStart) {
                    ToastUtil.showToast(getContext(), "背题模式、不能答题");
                    return;
                }
                // The stored answer is looked up in the activity's list at currentPosition, which
                // is the page the pager shows now.
                LXinfoBean.ListsBean listsBean = ((IconP1WrongDetailActivity) getActivity()).lXinfoBean.getLists().get(((IconP1WrongDetailActivity) getActivity()).currentPosition);
                Log.e("答题前：", ((IconP1WrongDetailActivity) getActivity()).lXinfoBean.toString());
                // A question that already has an option stored cannot be answered a second time,
                // so a repeat tap does nothing; nor does one while its answer is still being sent.
                if (!TextUtils.isEmpty(listsBean.getOption()) || answering) {  //已答题，不能再答了
                    return;
                }
                // The flag is cleared again in both the success and the failure callback of
                // selectAnswerUp.
                answering = true;
                List<OptionsBean> list = (List<OptionsBean>) data;
                OptionsBean optionsBean = list.get(position);
                // An option counts as right when its option text equals the question's answer key.
                // For example, with answer "B", tapping option "B" sends "1", and any other option
                // sends "2".
                if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {  //答对---更新该题
                    selectAnswerUp("1", optionsBean.getOption(), list.get(position), data);
                } else {  //答错
                    selectAnswerUp("2", optionsBean.getOption(), list.get(position), data);
                }

            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });

    }

    /**
     * Pages are numbered from 1 for display, so position "0" shows "Question 1". Both title texts
     * pass through RSADataUtils.signData before they are displayed, and rightText shows the answer
     * key as it stands.
     */
    private void initText() {
        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        rightText.setText(currentProblem.getAnswer());

        // Thumbnails replace the adapter's rows. When the list is null or empty the grid is
        // hidden.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The correct answer is handed to the adapter before the options, so the rows can be marked
     * when they are drawn. notifyOPtions then sets the answered state from the option stored on
     * the question.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());  //保存正确答案

        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);
        notifyOPtions();
    }

    /**
     * Loads the teacher image with Glide, using the logo as placeholder and error image. The
     * listener resizes the ImageView so that the image fills the view's width at its own aspect
     * ratio. Both listener callbacks return false, which lets Glide set the drawable into the view
     * itself.
     */
    private void initJx() {
        jxText.setText(currentProblem.getAnswerContent());
        // The text shows getAnswerContent when there is one; the image follows the teacher image.
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);  //老师讲解

        Glide.with(getActivity())
                .load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The load can finish after the view has been unbound, and then there is
                        // nothing to size.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds. Only the height
                        // computed below keeps it in proportion.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When waitForWidth returns true, this call returns without sizing
                        // anything. The lambda it receives repeats the call with the same
                        // arguments.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams vp = jxImage.getLayoutParams();

                        // This is the width available to the drawable inside the padding. A view
                        // that is not laid out yet is sized once the first layout gives it a width.
                        int image_w = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        int drawable_w = resource.getIntrinsicWidth();
                        int drawable_h = resource.getIntrinsicHeight();

                        float desired_h;

                        // The division is done in float so that a small ratio does not truncate to
                        // 0. Example: 300 px of room and a 600×400 image give a scale of 0.5, so
                        // the view height becomes 200 plus the top and bottom padding.
                        desired_h = Float.valueOf(image_w) / drawable_w;//缩放比例

                        vp.height = Math.round(drawable_h * desired_h) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();

                        jxImage.setLayoutParams(vp);
                        return false;
                    }
                })
                .into(jxImage);
    }

    /**
     * Resets the adapter's explanation-button flag and sets the answered state, together with the
     * three panels, from the option stored on currentProblem. It runs from initOption and on every
     * NOTIFYJX event.
     */
    private void notifyOPtions() {
        lxQuesitonAdapter.setJxButton(false);
        // An empty option means unanswered. In that case the answer, explanation and notes panels
        // all stay hidden. For an answered question the explanation panel appears only if there is
        // answer text or a teacher image.
        if (TextUtils.isEmpty(currentProblem.getOption())) {  //没答题
            lxQuesitonAdapter.setAnswered(false, "");
            jxLl.setVisibility(View.GONE);//解析+答案一起显示隐藏
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        } else {   //已答题
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
            answerLl.setVisibility(View.VISIBLE);
            bjLl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentProblem.getAnswerContent()) && TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }

        }
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    //展示大图
    private void showBigImage(String bigImage) {
        View big_image = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView photoView = (PhotoView) big_image.findViewById(R.id.image);
        photoView.enable();
        photoView.setMaxScale(10);  //最大拖拽大小
        Glide.with(getContext()).load(bigImage).error(R.mipmap.logo_sim).into(photoView);
        PopupWindow pop_big = new PopupWindow(big_image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_big.setAnimationStyle(R.style.Animation_Center);
        pop_big.setOutsideTouchable(true);
        pop_big.setFocusable(true);
        pop_big.setBackgroundDrawable(new BitmapDrawable());
        pop_big.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);  //全屏背景.
        pop_big.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_big.dismiss();
            }
        });
    }

    /**
     * Opens a popup ViewPager over all the thumbnails, starting at the tapped one. The counter
     * reads position+1 over the total, so tapping the third of five shows "3/5", and it is updated
     * on every page change. The dim and restore of the background work as in showBigImage.
     */
    private void showAllImage(int position, List<String> item) {
        View big_image = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow pop_big = new PopupWindow(big_image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_big.setAnimationStyle(R.style.Animation_Center);
        pop_big.setOutsideTouchable(true);
        pop_big.setFocusable(true);
        pop_big.setBackgroundDrawable(new BitmapDrawable());
        pop_big.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);  //全屏背景.
        pop_big.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewpager = big_image.findViewById(R.id.viewpager);
        viewpager.setAdapter(new MyImageAdapter(item, getActivity(), pop_big));
        viewpager.setCurrentItem(position);
        TextView currentPosition = big_image.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + item.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + item.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //显示编辑笔记
    private void showWrite() {
        View write_bg = View.inflate(getContext(), R.layout.write_bj, null);
        EditText editText = (EditText) write_bg.findViewById(R.id.edit);
        TextView num = (TextView) write_bg.findViewById(R.id.num);
        TextView yes = (TextView) write_bg.findViewById(R.id.yes);
        TextView no = (TextView) write_bg.findViewById(R.id.no);
        // This local ll is the popup's own layout and shadows the field. That is why the popup
        // below is anchored with IconP1WrongDetailFragment.this.ll.
        RelativeLayout ll = (RelativeLayout) write_bg.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }
        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            editText.setSelection(editText.getText().toString().length());
            num.setText("剩余" + (200 - editText.getText().toString().length()) + "字");
        }

        PopupWindow pop = new PopupWindow(write_bg, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Bottom);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(IconP1WrongDetailFragment.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);  //全屏背景.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setCursorVisible(true);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The remaining count is recomputed after every edit and can go negative, because
                // nothing in this method limits the length.
                num.setText("剩余" + (200 - s.length()) + "字");

            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty or only whitespace is refused with a toast. Otherwise the
                // popup closes first and the trimmed text is sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                pop.dismiss();

                writeBj(editText.getText().toString().trim());
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * Sends the note for this question's answerId. The note id is that of the user's existing
     * note, or "0" when no note has been loaded. It also sends the chapter id, the text and the
     * current time. On success the notes list is requested again so the new note appears.
     */
    private void writeBj(String bj) {

        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes()
                .getNoteId(), currentProblem.getChapterId(), "", bj, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }

            @Override
            public void onFail(String code, String jsonStr, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
                }
                // Codes "2", "4" and "5" log the user out: the saved user is cleared, LOGIN_OUT is
                // posted, and while the fragment is still attached the activity finishes and the
                // login screen opens. Every request callback in this class handles failures the
                // same way.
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
        }, LXAnswerInfo.class);

    }

    //获取大神笔记列表
    private void getNoteList() {
        // Requests the notes for this question. The result is stored even when the view is gone,
        // and only the view updates are skipped then. A null model leaves all the panels as they
        // were.
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                currentNoteInfo = (NotesInfo) resultModel.getModel();
                if (editBj == null) {
                    return;
                }

                if (currentNoteInfo != null) {
                    // Showing the notes panel here is what reveals it after an answer, because
                    // showAnswerAndJX does not set it itself.
                    if (bjLl != null) {
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                    List<NotesBean> notes = currentNoteInfo.getNotes();
                    // The edit button shows a different image depending on whether the user
                    // already has a note, and the user's own note box is shown only when that note
                    // has text.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {  //已经设置编辑笔记
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    if (notes != null && notes.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // The notes replace the adapter's rows on each load.
                        bjAdapter.appendAll(notes);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFail(String code, String jsonStr, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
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
        }, NotesInfo.class);
    }

    //    给别人笔记点赞
    private void giveOtherZan(NotesBean notesBean) {
        // Sends a like for the given note and then reloads the list, so the new state comes from
        // the server.
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(), notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                getNoteList();
            }

            @Override
            public void onFail(String code, String jsonStr, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getContext(), msg);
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
        }, LXAnswerInfo.class);
    }


    /**
     * Submits the chosen option with the right ("1") or wrong ("2") flag. On success it writes the
     * option into both of the activity's lists at this page's index, so those lists must hold the
     * same questions in the same order. It then bumps a counter, marks the option as selected,
     * reveals the answer, explanation and notes, and records the question in thisTimelists.
     */
    private void selectAnswerUp(String isRight, String optionStr, OptionsBean optionsBean, Object data) {
        NetUtils.getInstance().iconusersErrorClickOption(optionStr, currentProblem.getAnswerId(),
                isRight, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String msg, ResultModel resultModel) {
                        // The flag is cleared before the early returns, so a failed or orphaned
                        // reply never blocks later taps.
                        answering = false;
                        if (getActivity() == null) {
                            return;
                        }
                        if (((IconP1WrongDetailActivity) getActivity()).lXinfoBean == null) {
                            return;
                        }
                        //更新数据
                        // The answer belongs to this page's question, even if another one is shown
                        // now.
                        int index = Integer.parseInt(position);
                        LXinfoBean.ListsBean listsBean = ((IconP1WrongDetailActivity) getActivity()).lXinfoBean.getLists().get(index);
                        listsBean.setOption(optionStr);//  更新本地数据
                        ((IconP1WrongDetailActivity) getActivity()).lists.get(index).setOption(optionStr);
                        currentProblem = ((IconP1WrongDetailActivity) getActivity()).lists.get(index);//  更新当前试题对象

                        // The counters are kept as strings and parsed to count: totalYes "3"
                        // becomes "4". A value that is not a number would throw here.
                        if (TextUtils.equals(isRight, "1")) {
                            ((IconP1WrongDetailActivity) getActivity()).lXinfoBean.setTotalYes((Integer.parseInt(((IconP1WrongDetailActivity) getActivity()).lXinfoBean.getTotalYes()) + 1) + "");
                        } else {
                            ((IconP1WrongDetailActivity) getActivity()).lXinfoBean.setTotalNo((Integer.parseInt(((IconP1WrongDetailActivity) getActivity()).lXinfoBean.getTotalNo()) + 1) + "");

                        }
                        lxQuesitonAdapter.setAnswered(true, ((IconP1WrongDetailActivity) getActivity()).lXinfoBean.getLists().get(index).getOption());
                        optionsBean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) data).size());
                        showAnswerAndJX();   //显示正确答案

                        //更新本次做题
                        ((IconP1WrongDetailActivity) getActivity()).thisTimelists.add(currentProblem);


                        // The pager advances only when auto-next is on and the answer was right. A
                        // wrong answer stays on its page so the explanation can be read.
                        if (((IconP1WrongDetailActivity) getActivity()).selfNext && TextUtils.equals(isRight, "1") && ((IconP1WrongDetailActivity) getActivity()).viewpager != null) {    //自动切换到下一题
                            ((IconP1WrongDetailActivity) getActivity()).viewpager.setCurrentItem(((IconP1WrongDetailActivity) getActivity()).currentPosition + 1);
                        }
                    }

                    @Override
                    public void onFail(String code, String jsonStr, String msg) {
                        answering = false;
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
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
                }, LXAnswerInfo.class);
    }


    /**
     * Runs on the main thread at priority 100. Every registered page gets every event, so each
     * branch either applies to whatever question this page holds or checks the page index first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The NOTIFYSIZE message must be a Double, or this cast throws.
            changeSize((Double) event.getMessage());
        }
        if (event.getState() == EventBuss.NOTIFYJX) {
            notifyOPtions();
        }
        if (event.getState() == EventBuss.NOTIFYCLEAR) {
            // Clearing unselects every option locally and hides the answer panels. It does not
            // touch the option stored on currentProblem or in the activity's lists.
            lxQuesitonAdapter.setJxButton(false);
            lxQuesitonAdapter.setAnswered(false, "");
            for (int i = 0; i < currentProblem.getOptions().size(); i++) {
                currentProblem.getOptions().get(i).setSelect(false);
            }
            lxQuesitonAdapter.appendAll(currentProblem.getOptions());
            hideAnswerAndJX();
        }
        if (event.getState() == EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM) {  //滑动只剩下自动播放音频
            // The message is the index of the newly selected page. Only the page whose position
            // matches refreshes its language views and starts its audio, so a message of 2 plays
            // page "2". The other pages switch to the stopped icon and stop its animation.
            int selectPaper = (int) event.getMessage();
            if(TextUtils.equals(position, ""+selectPaper)){
                notifyFy();
                notifyYw();
                Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(),false);
                play.setBackgroundResource(R.drawable.sound_animal);
                // The sound animation is started 500 ms later, on the background that was just
                // set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) play.getBackground()).start();
                    }
                }, 500);
            }else{
                if(play!=null){
                    play.setBackgroundResource(R.drawable.sound_animal2);
                    ((AnimationDrawable) play.getBackground()).stop();
                }
            }
        }
    }

    /**
     * Used when the question is redone. A null bjLl means the views are not bound, so the method
     * returns before touching any of them.
     */
    public void hideAnswerAndJX() {  //重新做题时隐藏答案和解析区域
        if(bjLl == null){
            return;
        }
        bjLl.setVisibility(View.GONE);
        answerLl.setVisibility(View.GONE);
        jxLl.setVisibility(View.GONE);
    }

    //不保存状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, createView);
        return createView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("LxDetailFragment", "当前页面：" + position + "--解析状态" + ((IconP1WrongDetailActivity) getActivity()).jxStart + "--翻译状态" + ((IconP1WrongDetailActivity) getActivity()).fyStart);
        if (currentProblem != null) {
            initJx();
            initOption();
            initText();
            notifyFy();
            notifyYw();
            changeSize(((IconP1WrongDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * The translation controls exist only for questions whose isOnEn is "1". With the toggle on,
     * the translation box appears only if the original text is also shown and the English title is
     * not empty. The button image shows the state the next tap will switch to, and the adapter is
     * told the same flag.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            if (fyText == null) return;
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((IconP1WrongDetailActivity) getActivity()).fyStart) {
                if (!((IconP1WrongDetailActivity) getActivity()).ywStart || TextUtils.isEmpty(currentProblem.getTitleEn())) {
                    fyRe.setVisibility(View.GONE);
                } else {
                    fyRe.setVisibility(View.VISIBLE);
                }
                lxQuesitonAdapter.setFYButton(true);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {  //不显示英语
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The webview text follows the shared ywStart flag. The translation box uses the same rule as
     * in notifyFy: both flags on and an English title present. In the else branch ywStart is
     * false, so both conditionals there evaluate to GONE.
     */
    private void notifyYw() {
        if (((IconP1WrongDetailActivity) getActivity()).ywStart) {  //显示英文
            webview.setVisibility(((IconP1WrongDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (!((IconP1WrongDetailActivity) getActivity()).fyStart || TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.GONE);
            } else {
                fyRe.setVisibility(View.VISIBLE);
            }
        } else {
            fyRe.setVisibility(((IconP1WrongDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            webview.setVisibility(((IconP1WrongDetailActivity) getActivity()).ywStart ? View.VISIBLE : View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_fragment;
    }


    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Called after an answer succeeds. Loading the notes at the end is what shows the notes panel,
     * once they arrive.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        // The explanation panel shows when its text or its image exists, as in notifyOPtions.
        if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        getNoteList();  //获取大神笔记列表
    }

    /**
     * Unregistering here stops events from reaching a page whose views are unbound. onViewCreated
     * registers the page again when a new view is made.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is static and shared, so destroying any page stops whatever audio is playing.
        Mp3PlayerUtils.stop();
    }

    @OnClick({R.id.jx_text, R.id.fy_button, R.id.yw_button, R.id.editBj,R.id.play})
    public void onViewClicked(View view) {
        // The translation and original-text toggles flip flags on the activity, so they apply to
        // every page. Only this page redraws now; the other pages read the flags when their views
        // are created or when their page is selected.
        switch (view.getId()) {
            case R.id.jx_text:
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.fy_button:
                ((IconP1WrongDetailActivity) getActivity()).fyStart = !((IconP1WrongDetailActivity) getActivity()).fyStart;
                notifyFy();
                break;
            case R.id.yw_button:
                ((IconP1WrongDetailActivity) getActivity()).ywStart = !((IconP1WrongDetailActivity) getActivity()).ywStart;
                notifyYw();
                break;
            case R.id.editBj:
                showWrite();
                break;
            case R.id.play:
                // Player states 0 and 3 prepare and play the question's mp3 from the start, 1
                // pauses it and 2 resumes it. Any other state does nothing.
                switch (Mp3PlayerUtils.state){
                    case 0:
                        //播放
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(),false);
                        play.setBackgroundResource(R.drawable.sound_animal);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((AnimationDrawable) play.getBackground()).start();
                            }
                        }, 500);
                        break;
                    case 1:
                        //暂停
                        Mp3PlayerUtils.pause(R.drawable.sound_animal2,play);
                        break;
                    case 2:
                        //播放
                        Mp3PlayerUtils.play(R.drawable.sound_animal, play);
                        break;
                    case 3:
                        //播放
                        Mp3PlayerUtils.prepareAndplay(getContext(), R.drawable.sound_animal, R.drawable.sound_animal2, play, currentProblem.getMp3Url(),false);
                        play.setBackgroundResource(R.drawable.sound_animal);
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

    /**
     * Only stores the values and touches no views. It has to be called before the view is created
     * for onViewCreated to fill the page.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean listsBean, String position) {
        this.currentProblem = listsBean;
        this.position = position;
    }

    /**
     * Picks the text colours and panel backgrounds for the dark or light theme. It is called once
     * from setViews, so a later theme change does not recolour a page that already exists.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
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
}
