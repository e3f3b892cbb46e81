/*
 * Shows one question of a wrong-answer review page: its titles, option list, title images, an
 * analysis block, the user's own note and other users' notes, which the user can like.
 * setCurrentProblem must supply the question before the view exists, and initList must have built
 * the adapters before onViewCreated fills them through initOption, initText, notifyFy, initJx and
 * changeSize. Display switches live as public fields on the host IconJWLXCheckWrongDetailActivity
 * (jxStart, fyStart, ywStart, dimension). They are flipped or read, then broadcast over EventBus,
 * so every registered instance redraws in onDataSynEvent. Notes load once when the user first
 * scrolls far enough with the analysis on, and they reload after each note write or like.
 */
package com.lanravan.koalaflight.icon.jw_p6;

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
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconJWLxCheckWrongDetailFragment extends BaseFragment {

    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.jxText)
    TextView jxText;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.jx_text)
    ImageView jxImage;
    /**
     * Last notes result from getNoteList. It is null until a load succeeds, and a successful load
     * can set it back to null. showWrite prefills from it and writeBj takes the existing note id
     * from it.
     */
    private NotesInfo currentNoteInfo;
    /**
     * Question bound by setCurrentProblem. onViewCreated checks it for null, but the event
     * handlers, click handlers and network calls dereference it directly, so it must be set before
     * any of them run.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private BJAdapter bjAdapter;
    private TitleImageAdapter titleImageAdapter;
    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Zero-based index kept as text. initText parses it and adds one, so "0" shows "Question 1".
     * It must be a decimal integer string set by the two-argument setCurrentProblem.
     */
    private String position;
    /**
     * Limits the scroll-triggered note load to one per fragment instance. Later reloads come only
     * from writeBj and giveOtherZan succeeding.
     */
    private boolean isFirstGetNotes = true;

    /**
     * Multiplies fixed base sizes by the factor v: titles and answers start from 15 sp, the
     * analysis and own-note text from 14 sp. For v = 1.2 these become 18 sp and 16.8 sp. Both
     * adapters get the same factor and are redrawn, so lxQuesitonAdapter and bjAdapter must
     * already exist.
     */
    private void changeSize(double v) {
        jxText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * v));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        dnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * v));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        lxQuesitonAdapter.setTextSize(v);
        lxQuesitonAdapter.notifyDataSetChanged();
        bjAdapter.setTextSize(v);
        bjAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the analysis, answer and notes blocks from the host's jxStart flag. The inner text and
     * image visibility is set whatever the flag is, so showing the parent later through NOTIFYJX
     * needs no rework of the children.
     */
    private void initJx() {

        if (((IconJWLXCheckWrongDetailActivity) getActivity()).jxStart) {
            bjLl.setVisibility(View.VISIBLE);


            // The analysis block is shown when either the answer text or the teacher image
            // exists. The text view and image view below are then hidden one by one if their own
            // field is empty.
            if (!TextUtils.isEmpty(currentProblem.getAnswerContent()) || !TextUtils.isEmpty(currentProblem.getThumbTeacher())) {
                jxLl.setVisibility(View.VISIBLE);
            } else {
                jxLl.setVisibility(View.GONE);
            }

            answerLl.setVisibility(View.VISIBLE);

        } else {
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }

        // The text shown is the answer content, whenever there is some.
        jxText.setText(currentProblem.getAnswerContent());
        jxText.setVisibility(TextUtils.isEmpty(currentProblem.getAnswerContent()) ? View.GONE : View.VISIBLE);

        jxImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher()) ? View.GONE : View.VISIBLE);


        // The teacher image request runs whether or not the block is visible, with the logo
        // drawable as both placeholder and error image.
        Glide.with(getActivity()).load(currentProblem.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // A null view ends the callback early. Returning false here and below lets
                        // Glide still deliver the resource to the target itself.
                        if (null == jxImage) return false;
                        // FIT_XY stretches the drawable to the view bounds. The height set below
                        // keeps the image's aspect ratio, so the stretch does not distort it.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // When ImageUtil.waitForWidth returns true, it has received a callback
                        // that reruns this same method, and this pass returns without sizing the
                        // view.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Height follows the drawable's aspect ratio over the content width.
                        // Example: width 1000 with 20 padding per side gives vw 960. A 480x300
                        // image then gives scale 2.0 and a content height of 600, plus the top and
                        // bottom padding.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        params.height = vh;
                        jxImage.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                        // Returning false leaves error handling to Glide, which shows the error
                        // drawable set above.
                        return false;
                    }
                }).into(jxImage);
    }

    /**
     * Builds the three lists: notes and options in one-column vertical staggered grids, title
     * images in a three-column one. It also hooks the scroll trigger for the first note load.
     */
    private void initList() {
        bjAdapter = new BJAdapter(getActivity(), null);
        allRecyclerview.setAdapter(bjAdapter);
        StaggeredGridLayoutManager bjManager = new StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.VERTICAL);
        bjManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(bjManager);
        // A tap on a note row likes that note. The adapter's data argument must be a NotesBean for
        // the cast to hold.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                NotesBean searchListBean = (NotesBean) data;
                giveOtherZan(searchListBean);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });


        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager titleImageManager = new StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL);
        titleImageManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(titleImageManager);
        // A tap on a title image opens the full-screen pager. The data argument is cast unchecked
        // to the whole URL list, and position picks the start page.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                showAllImage(position, (List<String>) data);
            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {

            }
        });




        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager qustionManager = new StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.VERTICAL);
        qustionManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(qustionManager);


        // Loads notes the first time the scroll view reports isCanPullUp while the host's analysis
        // flag is on. The flag is cleared before the request, so later scroll events send no
        // duplicate, and a failed load is not retried by scrolling.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView
                    , int x, int y, int oldx, int oldy) {
                if (scrollView.isCanPullUp() && isFirstGetNotes && ((IconJWLXCheckWrongDetailActivity) getActivity()).jxStart) {
                    isFirstGetNotes = false;
                    getNoteList();
                }
            }
        });
    }

    /**
     * Gives the adapter the correct answer before appending the options. If the stored option is
     * non-empty, the adapter is marked answered with that choice; otherwise showRight(true) is
     * called instead.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentProblem.getAnswer());
        List<OptionsBean> options = currentProblem.getOptions();
        lxQuesitonAdapter.appendAll(options);

        if (!TextUtils.isEmpty(currentProblem.getOption())) {
            lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
        } else {
            lxQuesitonAdapter.showRight(true);
        }
    }

    /**
     * Fills the question text. Both titles pass through RSADataUtils.signData and its result is
     * shown. The right-answer text and the numbered heading come from currentProblem and position.
     */
    private void initText() {


        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));


        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));

        rightText.setText(currentProblem.getAnswer());

        questionTitle.setText("Question " + (Integer.parseInt(position) + 1));


        // Title image list is hidden when the thumbnail list is null or empty, and filled from it
        // otherwise.
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one of two fixed palettes once, from setViews. Dark uses the searchhead text colour
     * with corner97 and corner95 backgrounds. Light uses the dark colour with corner33, plus
     * corner13 for the own-note area. Later theme changes are not handled here.
     */
    private void initView(boolean isDark) {
        if (isDark) {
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

    /**
     * The English title area fyRe ends up visible only when isOnEn is "1", fyStart and ywStart are
     * both on, and titleEn is non-empty. The button image shows fy_off while translation is on and
     * fy_on while it is off. The adapter is told the same state and redrawn in both outer
     * branches.
     */
    private void notifyFy() {

        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);

            if (((IconJWLXCheckWrongDetailActivity) getActivity()).fyStart) {

                if (!((IconJWLXCheckWrongDetailActivity) getActivity()).ywStart || TextUtils.isEmpty(currentProblem.getTitleEn())) {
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

        } else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Applies the ywStart switch with the same visibility rule as notifyFy for fyRe, without
     * checking isOnEn, and sets the yw button image.
     */
    private void notifyYw() {
        if (!((IconJWLXCheckWrongDetailActivity) getActivity()).ywStart) {
            // Inside this branch ywStart is false, so the expression yields GONE.
            fyRe.setVisibility(!((IconJWLXCheckWrongDetailActivity) getActivity()).ywStart ? View.GONE : View.VISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
        } else {
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            if (((IconJWLXCheckWrongDetailActivity) getActivity()).fyStart && !TextUtils.isEmpty(currentProblem.getTitleEn())) {
                fyRe.setVisibility(View.VISIBLE);
            } else {
                fyRe.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Bounds starting at x = -5 shift the drawable five pixels left of its usual place. hasimg
     * false clears the left drawable.
     */
    private void setDrawableLeft(TextView textView, int resId, boolean hasimg) {
        Drawable img_off = getResources().getDrawable(resId);
        img_off.setBounds(-5, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        textView.setCompoundDrawables(hasimg ? img_off : null, null, null, null);
    }


    /**
     * Opens a centred, full-width popup with a ViewPager over the image URLs and dims the host
     * window to alpha 0.1 until dismissal. The counter is one-based: tapping index 0 of three
     * images shows "1/3", and each page change rewrites it the same way.
     */
    private void showAllImage(int position, List<String> images) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Setting a background drawable together with outside-touchable and focusable lets a touch
        // outside the popup, or Back, dismiss it, which restores the alpha through the listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager pager = (ViewPager) view.findViewById(R.id.viewpager);
        MyImageAdapter imageAdapter = new MyImageAdapter(images, getActivity(), popupWindow);
        pager.setAdapter(imageAdapter);
        pager.setCurrentItem(position);
        TextView current_position = view.findViewById(R.id.currentPosition);
        current_position.setText((position + 1) + "/" + images.size());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                current_position.setText((i + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows one image in a zoomable PhotoView, up to 10x, in a centred popup. Tapping the image
     * closes it, and dismissal restores the window alpha.
     */
    private void showBigImage(String url) {
        View view = View.inflate(getContext(), R.layout.big_image, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10f);
        Glide.with(getContext()).load(url).into(imageView);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Opens the note editor from the bottom and dims the window to 0.25. An existing own note is
     * prefilled with the cursor at its end. The counter shows 200 minus the current length, e.g. a
     * 35-character note shows 165. The 200 only feeds the counter; this method does not cut input.
     */
    private void showWrite() {

        View view = View.inflate(getContext(), R.layout.write_bj, null);


        final EditText text = (EditText) view.findViewById(R.id.edit);

        final TextView num = (TextView) view.findViewById(R.id.num);

        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);


        // This local ll shadows the bound field, so the popup anchor below uses this.ll to reach
        // the fragment's layout.
        RelativeLayout ll = view.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            ll.setBackgroundResource(R.drawable.corner20);
        }


        if (currentNoteInfo != null && currentNoteInfo.getMyNotes() != null && !TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())) {

            text.setText(currentNoteInfo.getMyNotes().getContent());
            text.setSelection(text.getText().toString().length());
            num.setText("剩余" + (200 - text.getText().toString().length()) + "字");
        }


        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                num.setText("剩余" + (200 - s.length()) + "字");
            }
        });


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and keeps the popup open. Otherwise
                // the popup closes and the trimmed text is sent.
                if (TextUtils.isEmpty(text.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(text.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the note. The note id is "0" when no own note has been loaded and the loaded note's id
     * otherwise. A successful save triggers a fresh getNoteList, and the response model is not
     * used.
     */
    private void writeBj(String content) {
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId()
                , currentNoteInfo == null || currentNoteInfo.getMyNotes() == null ? "0" : currentNoteInfo.getMyNotes().getNoteId()
                , currentProblem.getChapterId()
                , "", content, DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
                    @Override
                    public void onFail(String type, String errorcode, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }
                        if (TextUtils.equals("2", type)
                                || TextUtils.equals("4", type)
                                || TextUtils.equals("5", type)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            // The screen change is skipped if the fragment was detached before
                            // the callback arrived.
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", type)) {
                        }
                    }

                    @Override
                    public void onSuccess(String type, String msg, ResultModel<LXAnswerInfo> resultModel) {

                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

    /**
     * Dims or restores the whole host window by writing its alpha attribute back. It needs an
     * attached activity.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = f;
        getActivity().getWindow().setAttributes(attributes);
    }

    /**
     * Layout resource reported to BaseFragment for this screen.
     */
    @Override
    public int getRootViewId() {
        return R.layout.icon_jw_p6_result_checkwrong_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the @BindView fields and @OnClick handler to the created view, so no
        // view field is usable before this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread with priority 100. The four states are checked separately, and
     * NOTIFYSIZE must carry a Double scale factor. Every registered instance of this fragment
     * receives each event, so all pages update together.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }
        if (eventBuss.getState() == EventBuss.NOTIFYYW) {
            notifyYw();
        }

        // Turning the analysis on or off re-marks the options from the stored choice: answered
        // with it if present, otherwise unanswered with an empty choice. The three blocks follow
        // the same visibility rules as initJx.
        if (eventBuss.getState() == EventBuss.NOTIFYJX) {
            if (((IconJWLXCheckWrongDetailActivity) getActivity()).jxStart) {
                lxQuesitonAdapter.setJxButton(true);

                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                    Log.e("-----", "解析状态下未答过" + currentProblem.getOption());
                } else {
                    Log.e("-----", "解析状态下已答过" + currentProblem + currentProblem.getOption());
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                }


                // As in initJx, the block shows when its text or its image exists.
                if (TextUtils.isEmpty(currentProblem.getThumbTeacher()) && TextUtils.isEmpty(currentProblem.getAnswerContent())) {
                    jxLl.setVisibility(View.GONE);
                } else {
                    jxLl.setVisibility(View.VISIBLE);
                }

                bjLl.setVisibility(View.VISIBLE);
                answerLl.setVisibility(View.VISIBLE);
            } else {
                lxQuesitonAdapter.setJxButton(false);
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    lxQuesitonAdapter.setAnswered(false, "");
                } else {
                    lxQuesitonAdapter.setAnswered(true, currentProblem.getOption());
                }
                jxLl.setVisibility(View.GONE);
                answerLl.setVisibility(View.GONE);
                bjLl.setVisibility(View.GONE);
            }

            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The translation buttons only flip the host's flag and broadcast the event. This fragment
     * updates through onDataSynEvent along with every other registered one, not directly here.
     */
    @OnClick({R.id.editBj, R.id.fy_button, R.id.yw_button, R.id.jx_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBj:
                showWrite();
                break;
            case R.id.jx_text:
                // Tapping the analysis image opens the teacher image that was loaded into the view.
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.fy_button:
                ((IconJWLXCheckWrongDetailActivity) getActivity()).fyStart = !((IconJWLXCheckWrongDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.yw_button:
                ((IconJWLXCheckWrongDetailActivity) getActivity()).ywStart = !((IconJWLXCheckWrongDetailActivity) getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
        }
    }


    /**
     * Registers with EventBus if setViews has not already done so. Then it fills the page in
     * order: options first, so the adapter holds rows before notifyFy and changeSize redraw it,
     * and the host's current dimension last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(IconJWLxCheckWrongDetailFragment.this);
        }

        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            initJx();
            changeSize(((IconJWLXCheckWrongDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reads both values once and
     * does not refill later.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, String position) {
        this.currentProblem = currentProblem;
        this.position = position;
    }

    /**
     * Nested scrolling is off so the notes list moves with the outer StretBackScrollView instead
     * of scrolling on its own. initList creates the adapters that every later fill and event step
     * uses.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        // The registration check keeps a reused fragment instance from registering twice.
        // onDestroyView unregisters it and onViewCreated registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(IconJWLxCheckWrongDetailFragment.this);// 注册EventBus
        }

        initList();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are torn down stops onDataSynEvent from touching views
        // that no longer exist.
        EventBus.getDefault().unregister(IconJWLxCheckWrongDetailFragment.this);
        super.onDestroyView();
    }


    /**
     * Replaces only the question, leaving position as it was.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;

    }

    /**
     * Fetches the notes for this question's answer id. On success it shows the own-note area and
     * edit icon when an own note has content, and other users' notes when the list is non-empty.
     * It makes bjLl visible when either exists but never hides it here.
     */
    private void getNoteList() {
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId()
                , DateUtil.getCurrentTime(),
                new NetCallBack<NotesInfo>() {
                    @Override
                    public void onFail(String type, String errorcode, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }

                        if (TextUtils.equals("2", type)
                                || TextUtils.equals("4", type)
                                || TextUtils.equals("5", type)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", type)) {
                        }
                    }

                    @Override
                    public void onSuccess(String type, String msg, ResultModel<NotesInfo> resultModel) {
                        // The result replaces the stored info even when the model is null. A null
                        // model then changes no views, and writeBj falls back to "0".
                        currentNoteInfo = resultModel.getModel();
                        if (currentNoteInfo != null) {
                            NotesInfo.MyNotesBean myNotes = currentNoteInfo.getMyNotes();
                            List<NotesBean> notesBeans = currentNoteInfo.getNotes();
                            if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                                bjLl.setVisibility(View.VISIBLE);

                                editBj.setBackgroundResource(R.mipmap.editbj);
                                myBjLl.setVisibility(View.VISIBLE);
                                myBjText.setText(myNotes.getContent());
                            } else {
                                editBj.setBackgroundResource(R.mipmap.write);
                                myBjLl.setVisibility(View.GONE);
                            }
                            if (notesBeans != null && notesBeans.size() > 0) {
                                bjLl.setVisibility(View.VISIBLE);
                                allBjLl.setVisibility(View.VISIBLE);
                                // The list is refreshed after each write or like, and appendAll replaces the rows.
                                bjAdapter.appendAll(notesBeans);
                            } else {
                                allBjLl.setVisibility(View.GONE);
                            }

                        }

                    }
                }, NotesInfo.class);
    }

    /**
     * Likes another user's note by its note id under this question's answer id. On success the
     * whole note list is fetched again rather than updating the row locally.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanIcon(
                currentProblem.getAnswerId()
                , notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
                    @Override
                    public void onFail(String type, String errorcode, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }
                        if (TextUtils.equals("2", type)
                                || TextUtils.equals("4", type)
                                || TextUtils.equals("5", type)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", type)) {
                        }
                    }

                    @Override
                    public void onSuccess(String type, String msg, ResultModel<LXAnswerInfo> resultModel) {

                        getNoteList();
                    }
                }, LXAnswerInfo.class);
    }

}
