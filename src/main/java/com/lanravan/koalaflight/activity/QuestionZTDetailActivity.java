/*
 * Shows one question loaded from the server by the "AnswerId" intent extra: its options, correct
 * answer, explanation and teacher images, optional English title, and user notes. From this screen
 * the user can collect the question, mark it as passed, write a note and like other users' notes.
 * setViews builds the three RecyclerView adapters and shows a loading placeholder. initData then
 * fetches the question into currentQuestioninfo and hands it to initOption, initText, notifyFy and
 * initJx. Each later action makes its own request, and on success re-fetches the question,
 * replaces currentQuestioninfo and refreshes only the views it affects.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.BJAdapter;
import com.lanravan.koalaflight.adapter.LXFragmentQuesitonAdapter;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.AnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ImageUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class QuestionZTDetailActivity extends BaseActivity {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.wrongText)
    TextView wrongText;
    @BindView(R.id.wrong_lv)
    TextView wrongLv;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.rightText1)
    TextView rightText1;
    @BindView(R.id.rightText2)
    TextView rightText2;
    @BindView(R.id.rightText3)
    TextView rightText3;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    /**
     * Despite its name this is a TextView; initText puts the question title into it after passing
     * it through RSADataUtils.signData.
     */
    @BindView(R.id.webview)
    TextView webview;
    /**
     * Holds the English title, filled by notifyFy only while the translation toggle is on.
     */
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    /**
     * Shows the like count of the user's own note, set in initData; the note editor popup declares
     * its own local num that shadows this field.
     */
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.dnText)
    TextView dnText;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.dbText)
    TextView dbText;
    @BindView(R.id.jxText)
    TextView jxText;
    /**
     * Bound to the jx_text id, which is why the R.id.jx_text case in onViewClicked opens the
     * answer image full size.
     */
    @BindView(R.id.jx_text)
    ImageView jxImage;
    /**
     * Bound to the db_text id; the R.id.db_text click case opens this teacher image full size.
     */
    @BindView(R.id.db_text)
    ImageView dbImage;
    /**
     * Toggle button for the explanation block; its icon is jx_on while jxStart is true and jx
     * otherwise.
     */
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.db_ll)
    LinearLayout dbLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.answer_ll)
    LinearLayout answerLl;

    /**
     * Read once from the intent in initData and sent with every request this screen makes, so all
     * reloads and actions target the same question.
     */
    private String answerId;

    private BJAdapter bjAdapter;
    /**
     * Starts true, so the first load shows the answer, explanation and notes blocks; the jx button
     * flips it, and initText and initJx read it after each full load.
     */
    public boolean jxStart = true;
    /**
     * Starts false, so the English title stays hidden until fy_button flips it and notifyFy
     * re-applies the state.
     */
    public boolean fyStart;

    private LXFragmentQuesitonAdapter lxQuesitonAdapter;
    /**
     * Starts false on each screen open and is flipped only after a successful collect call; the
     * icon and toast follow the flipped value, not a value read from the server.
     */
    private boolean collected;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Null until the first fetch succeeds; initData, notifyAnerState and notyfybj each replace it
     * with the freshly loaded object.
     */
    private AnswerInfo currentQuestioninfo;

    /**
     * Sends a collect request for this one question with its tabs and the current time; the server
     * response decides nothing here beyond success or failure.
     */
    private void collection() {
        // Nothing to collect before the question has loaded, because the request needs its tabs.
        if (currentQuestioninfo == null) {
            return;
        }
        // The API takes a list of ids; this screen always sends a list holding just answerId.
        ArrayList<String> list = new ArrayList<>();
        list.add(answerId);
        NetUtils.getInstance().collectedKQCC(list, currentQuestioninfo.getTabs(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String error, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // These three codes end the session: the saved user is cleared, a logout event is
                // posted, this screen is closed and the login screen is opened.
                if (TextUtils.equals("2", errCode)
                        || TextUtils.equals("4", errCode)
                        || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    QuestionZTDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                // Each success toggles the local state, so two successful taps in a row go
                // collected then not collected.
                collected = !collected;
                // The icon is chosen from the new value, and the toast that follows picks one of
                // two messages on the same value.
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (collected) {
                    ToastUtil.showToast(getApplicationContext(), "\u5df2\u6536\u85cf");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "\u53d6\u6d88\u6536\u85cf");
                }
            }
        }, AnswerInfo.class);
    }

    /**
     * Sets which explanation blocks are shown and starts loading both images. It needs a non-null
     * currentQuestioninfo. A block is hidden only when both its image URL and its text are empty.
     */
    private void initJx() {
        if (jxStart) {

            bjLl.setVisibility(View.VISIBLE);
            // With jxStart on, the explanation row is shown when either the answer image or the
            // answer text is present; the teacher row just below follows the same rule.
            if (TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) && TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())) {
                jxLl.setVisibility(View.GONE);
            } else {
                jxLl.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) && TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())) {
                dbLl.setVisibility(View.GONE);
            } else {
                dbLl.setVisibility(View.VISIBLE);
            }
            answerLl.setVisibility(View.VISIBLE);
        } else {
            // With jxStart off, all four blocks are hidden, whatever content the question carries.
            jxLl.setVisibility(View.GONE);
            answerLl.setVisibility(View.GONE);

            dbLl.setVisibility(View.GONE);
            bjLl.setVisibility(View.GONE);
        }
        // The texts and image visibilities are filled whatever jxStart is, so turning the toggle
        // on later reveals content that is already in place.
        jxText.setText(currentQuestioninfo.getAnswerContent());
        dbText.setText(currentQuestioninfo.getTeacherContent());
        jxText.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getAnswerContent()) ? View.GONE : View.VISIBLE);
        dbText.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTeacherContent()) ? View.GONE : View.VISIBLE);
        jxImage.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) ? View.GONE : View.VISIBLE);
        dbImage.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) ? View.GONE : View.VISIBLE);

        // A logo placeholder shows while loading and on error; on success the listener resizes the
        // view to keep the image's aspect ratio at the view's current width.
        Glide.with(QuestionZTDetailActivity.this).load(currentQuestioninfo.getThumbAnswer())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        // Guards against the bound view being gone by the time the load finishes;
                        // returning false in every path lets Glide still put the drawable on the
                        // target itself.
                        if (jxImage == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to fill the box, so the height computed
                        // below alone decides the shown proportions.
                        if (jxImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            jxImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        // When waitForWidth returns true, it has taken the lambda to run later,
                        // and the lambda re-enters this method with the same arguments; the sizing
                        // below is skipped for now.
                        if (ImageUtil.waitForWidth(jxImage, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = jxImage.getLayoutParams();
                        // Example: a view 300 px wide with 10 px side padding gives vw 280; a
                        // 560x400 image gives scale 0.5, vh 200, and a layout height of 200 plus
                        // vertical padding.
                        int vw = jxImage.getWidth() - jxImage.getPaddingLeft() - jxImage.getPaddingRight();
                        float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                        int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale);
                        params.height = vh + jxImage.getPaddingTop() + jxImage.getPaddingBottom();
                        jxImage.setLayoutParams(params);
                        return false;
                    }
                }).into(jxImage);
        // Same load and aspect-ratio sizing as above, applied to the teacher image view.
        Glide.with(QuestionZTDetailActivity.this).load(currentQuestioninfo.getThumbTeacher())
                .placeholder(R.mipmap.logo_sim)
                .error(R.mipmap.logo_sim)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        if (dbImage == null) {
                            return false;
                        }
                        if (dbImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        if (ImageUtil.waitForWidth(dbImage, () -> onResourceReady(glideDrawable, s, target, b, b1))) {
                            return false;
                        }
                        ViewGroup.LayoutParams params = dbImage.getLayoutParams();
                        int vw = dbImage.getWidth() - dbImage.getPaddingLeft() - dbImage.getPaddingRight();
                        float scale = (float) vw / (float) glideDrawable.getIntrinsicWidth();
                        int vh = Math.round(glideDrawable.getIntrinsicHeight() * scale);
                        params.height = vh + dbImage.getPaddingTop() + dbImage.getPaddingBottom();
                        dbImage.setLayoutParams(params);
                        return false;
                    }
                }).into(dbImage);

    }

    /**
     * Creates the three adapters with no data and wires their click callbacks; the load callbacks
     * later fill them through appendAll, so this must run before any response arrives.
     */
    private void initList() {
        bjAdapter = new BJAdapter(QuestionZTDetailActivity.this, null);
        allRecyclerview.setAdapter(bjAdapter);
        // A one-column StaggeredGridLayoutManager behaves as a plain vertical list of all users'
        // notes.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(staggeredGridLayoutManager1);
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object obj, Object onClickItem) {

            }

            @Override
            public void onItemClick(int position, Object obj) {
                // The notes adapter passes the tapped NotesBean as obj; tapping a note sends a
                // like for it.
                NotesBean notesBean = (NotesBean) obj;
                giveOtherZan(notesBean);
            }

        });

        titleImageAdapter = new TitleImageAdapter(this, null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Question thumbnails are laid out three per row.
        StaggeredGridLayoutManager llm2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        llm2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(llm2);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, Object onClickItem) {

            }

            @Override
            public void onItemClick(int position, Object object) {
                // The thumbnail adapter passes the whole image list, not a single URL, so the
                // viewer can page through every image starting at the tapped position.
                List<String> images = (List<String>) object;
                showAllImage(position, images);
            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new LXFragmentQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager llm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        llm.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(llm);
        // Option rows are shown read-only here; both click callbacks do nothing.
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object, Object onClickItem) {

            }

            @Override
            public void onItemClick(int position, Object object) {
            }
        });
    }

    /**
     * Gives the options adapter the correct answer and the option rows, then turns on display of
     * the correct marks; the rows are appended to whatever the adapter already holds.
     */
    private void initOption() {
        lxQuesitonAdapter.setAnswer(currentQuestioninfo.getAnswer());
        List<OptionsBean> options = currentQuestioninfo.getOptions();
        lxQuesitonAdapter.appendAll(options);

        lxQuesitonAdapter.showRight(true);
    }

    /**
     * Fills the answer letters, the title, the error rate, the type title, the pass badge and the
     * thumbnails from currentQuestioninfo.
     */
    private void initText() {
        String trueAnswer = currentQuestioninfo.getAnswer();
        // A multi-answer string is comma separated and spread over up to four labels. For example,
        // "A,C" sets rightText to "A" and rightText1 to "C", and hides rightText2 and rightText3.
        // Parts after the fourth are not shown.
        if (trueAnswer.contains(",")) {
            String[] parts = trueAnswer.split(",");
            rightText.setText(parts[0]);
            if (parts.length >= 2) {
                rightText1.setVisibility(View.VISIBLE);
                rightText1.setText(parts[1]);
            } else {
                rightText1.setVisibility(View.GONE);
            }
            if (parts.length >= 3) {
                rightText2.setVisibility(View.VISIBLE);
                rightText2.setText(parts[2]);
            } else {
                rightText2.setVisibility(View.GONE);
            }
            if (parts.length >= 4) {
                rightText3.setVisibility(View.VISIBLE);
                rightText3.setText(parts[3]);
            } else {
                rightText3.setVisibility(View.GONE);
            }
        } else {
            // A single answer goes into the first label and the other three are hidden.
            rightText.setText(currentQuestioninfo.getAnswer());
            rightText1.setVisibility(View.GONE);
            rightText2.setVisibility(View.GONE);
            rightText3.setVisibility(View.GONE);
        }
        // Syncs the toggle icon with jxStart, which may already have been flipped before this
        // load.
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        webview.setText(RSADataUtils.signData(currentQuestioninfo.getTitle()));
        wrongLv.setText(currentQuestioninfo.getErrorRate());
        addrPlace.setText(currentQuestioninfo.getTypeTitle());
        // Both branches show the same text with the pass count; only the background and text color
        // differ, white on corner40 when isPass is "1" and grey on corner44 otherwise.
        if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
            type.setText("\u6211\u8003\u8fc7 " + currentQuestioninfo.getPassNums());
            type.setBackgroundResource(R.drawable.corner40);
            type.setTextColor(getResources().getColor(R.color.white));
        } else {
            type.setText("\u6211\u8003\u8fc7 " + currentQuestioninfo.getPassNums());
            type.setBackgroundResource(R.drawable.corner44);
            type.setTextColor(getResources().getColor(R.color.colorgrytext));
        }
        // The thumbnail grid is shown only when the question has at least one image; a null or
        // empty list hides it.
        if (currentQuestioninfo.getThumb() != null && currentQuestioninfo.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentQuestioninfo.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the translation state. The toggle appears only when isOnEn is "1", and the English
     * block shows only when fyStart is on and an English title exists. The options adapter is told
     * the same state and then redrawn.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentQuestioninfo.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            // While the translation is on, the button shows fy_off, so the icon names the action
            // the next tap performs.
            if (fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentQuestioninfo.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // Even with the toggle on, an empty English title keeps the block hidden.
                fyRe.setVisibility(TextUtils.isEmpty(currentQuestioninfo.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            // The adapter is fully redrawn in both branches because the translation flag changes
            // how every option row is drawn.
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
     * Opens a centered full-width pager popup over the list of images, starting at postion, which
     * is a 0-based index.
     */
    private void showAllImage(int postion, List<String> list) {
        View view = View.inflate(getApplicationContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup can close it on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // full opacity however the popup closes.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(list, this, popupWindow);
        viewPager.setAdapter(myImageAdapter);
        // The pager opens on the tapped image, and the counter below is set to match before any
        // page change fires.
        viewPager.setCurrentItem(postion);
        TextView currentPosition = (TextView) view.findViewById(R.id.currentPosition);
        // The counter is 1-based: index 2 in a list of 5 shows "3/5", and onPageSelected keeps it
        // current while paging.
        currentPosition.setText((postion + 1) + "/" + list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Shows one image in a zoomable PhotoView popup; a tap on the image closes it.
     */
    private void showBigImage(String imagePath) {
        View imgView = View.inflate(getApplicationContext(), R.layout.big_image, null);
        PhotoView img = (PhotoView) imgView.findViewById(R.id.image);
        // PhotoView zoom is enabled, up to ten times the fitted size.
        img.enable();
        img.setMaxScale(10.0f);
        // Only an error image is set here, so the view stays empty while loading; a null path from
        // a question without that image ends in the error image.
        Glide.with(getApplicationContext()).load(imagePath)
                .error(R.mipmap.logo_sim)
                .into(img);
        PopupWindow popupWindowPhoto = new PopupWindow(imgView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowPhoto.setAnimationStyle(R.style.Animation_Center);

        popupWindowPhoto.setOutsideTouchable(true);
        popupWindowPhoto.setFocusable(true);
        popupWindowPhoto.setBackgroundDrawable(new BitmapDrawable());
        popupWindowPhoto.showAtLocation(ll, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        backgroundAlpha(0.1f);
        popupWindowPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPhoto.dismiss();
            }
        });
    }

    /**
     * Popup shown when the first load fails with code 200002; the server message is its text. It
     * offers two ways out, and every way of closing it ends this screen.
     */
    private void showStartPop(String message) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(message);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        backgroundAlpha(0.25f);
        // Any dismissal, including a touch outside or a button below, runs this listener, which
        // restores the window alpha and finishes the activity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                QuestionZTDetailActivity.this.finish();
            }
        });


        // The confirm button opens ProjectListActivity before this screen finishes.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                QuestionZTDetailActivity.this.finish();
            }
        });
        // The other button opens MainActivity with extra id 2.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                QuestionZTDetailActivity.this.finish();
            }
        });
    }

    /**
     * Same popup pattern with the can_use_pop layout. Confirm opens MainActivity with extra id 2;
     * the other button and any outside touch just close this screen.
     */
    private void showTSPop(String message) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(message);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                QuestionZTDetailActivity.this.finish();
            }
        });


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                QuestionZTDetailActivity.this.finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                QuestionZTDetailActivity.this.finish();
            }
        });
    }

    /**
     * Opens a bottom-sheet style popup for writing or editing the user's own note. A non-empty
     * trimmed text is sent through writeBj.
     */
    private void showWrite() {
        View view = View.inflate(getApplicationContext(), R.layout.write_bj, null);
        EditText edit = (EditText) view.findViewById(R.id.edit);
        // This local num is the popup's character counter and shadows the activity field of the
        // same name.
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        TextView no = (TextView) view.findViewById(R.id.no);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.ll);
        // The popup background follows the app's dark theme setting, because it is drawn outside
        // the activity's themed layout.
        if (MyApplication.getInstance().isDarkTheme()) {
            layout.setBackgroundResource(R.drawable.corner100);
        } else {
            layout.setBackgroundResource(R.drawable.corner20);
        }
        // An existing own note is preloaded with the cursor at its end, so the popup acts as an
        // editor; without one the field starts empty.
        if (currentQuestioninfo != null && currentQuestioninfo.getMyNotes() != null && !TextUtils.isEmpty(currentQuestioninfo.getMyNotes().getContent())) {
            edit.setText(currentQuestioninfo.getMyNotes().getContent());
            edit.setSelection(edit.getText().toString().length());
            // The counter counts down from 200: a preloaded note of 35 characters shows 165 left.
            // The watcher below keeps it current as the user types.
            num.setText("\u5269\u4f59" + (200 - edit.getText().toString().length()) + "\u5b57");
        }
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the bottom of the screen and paired with the bottom slide animation set
        // above.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                num.setText("\u5269\u4f59" + (200 - s.length()) + "\u5b57");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or whitespace-only input only shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "\u8bf7\u8f93\u5165\u60a8\u7684\u7b14\u8bb0");
                    return;
                }
                // The popup closes before the request is sent, and the trimmed text is what gets
                // saved.
                popupWindow.dismiss();
                writeBj(edit.getText().toString().trim());
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the note for this question and, on success, reloads the notes through notyfybj.
     */
    private void writeBj(String contetStr) {
        // A question without an own note yet has no note id
        String noteId = currentQuestioninfo.getMyNotes() != null ? currentQuestioninfo.getMyNotes().getNoteId() : "";
        // The first and fifth arguments are fixed values passed as given. The chapter id and
        // current time come from the loaded question and the clock.
        NetUtils.getInstance().write("1", answerId, noteId, currentQuestioninfo.getChapterId(), "", contetStr, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String error, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errCode)
                        || TextUtils.equals("4", errCode)
                        || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    QuestionZTDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                // The server is the source of truth after saving, so the whole question is fetched
                // again rather than updating the views locally.
                notyfybj();
            }
        }, AnswerInfo.class);
    }


    /**
     * Changes the alpha of the whole activity window; every popup here sets a dim value on open
     * and restores 1 on dismiss.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * First load of the question for the id in the intent. It shows a wait dialog and either fills
     * every section or shows the no-data placeholder with a code-specific follow-up.
     */
    @Override
    public void initData() {
        answerId = getIntent().getStringExtra("AnswerId");

        // The wait dialog is dismissed at the top of both callbacks, so it closes whatever the
        // outcome.
        Tools.showDialog(this);
        NetUtils.getInstance().getKqccCurrentData(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String error, String msg) {
                Tools.dismissWaitDialog();
                // The placeholder from setViews stays visible and switches to the no-data image
                // and message.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("\u5f53\u524d\u65e0\u6570\u636e");
                // After the session-ending branch the method still falls through to the toast
                // below.
                if (TextUtils.equals("2", errCode)
                        || TextUtils.equals("4", errCode)
                        || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    QuestionZTDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                } else if (TextUtils.equals("200001", errCode)) {
                    // Code 200001 sets the global no_pop_buy flag, shows the buy dialog and
                    // returns, so no toast is shown.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, QuestionZTDetailActivity.this);
                    return;
                } else if (TextUtils.equals("200002", errCode)) {
                    // Code 200002 keeps the placeholder and opens the start popup, which finishes
                    // this screen on any close; it also returns before the toast.
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                    return;
                }
                // Reached by the session codes, 404 and any other code; a non-empty server message
                // is shown as a toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                Tools.dismissWaitDialog();
                // Hides the loading placeholder before the content is known to exist; a null model
                // leaves every section empty.
                locatedRe.setVisibility(View.GONE);
                currentQuestioninfo = (AnswerInfo) result.getModel();
                if (currentQuestioninfo != null) {
                    // initOption must run before notifyFy, because notifyFy redraws the options
                    // adapter with the translation flag.
                    initOption();
                    initText();
                    notifyFy();
                    initJx();
                    // An own note with text switches the edit icon to the edit image and shows the
                    // note with its like count; otherwise the write icon shows and the block is
                    // hidden.
                    AnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    // The all-notes section shows only when at least one note exists; its rows go
                    // to bjAdapter.
                    List<NotesBean> notesBeanList = currentQuestioninfo.getNotes();
                    if (notesBeanList != null && notesBeanList.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        bjAdapter.appendAll(notesBeanList);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, AnswerInfo.class);
    }

    /**
     * The status bar is white with dark icons, and keyboardEnable lets the bar library adjust the
     * layout for the soft keyboard.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The root layout is shared by name with the question layout, activity_question.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_question;
    }

    /**
     * One handler covers the eight clickable views. db_text and jx_text are the teacher and answer
     * images bound as dbImage and jxImage, and type is the pass badge.
     */
    @OnClick({R.id.sc, R.id.back_img, R.id.db_text, R.id.jx_text, R.id.editBj, R.id.jx, R.id.type, R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sc:
                collection();
                break;
            // These two cases read currentQuestioninfo without a null check, so they depend on the
            // images being visible only after a load.
            case R.id.db_text:
                showBigImage(currentQuestioninfo.getThumbTeacher());
                break;
            case R.id.jx_text:
                showBigImage(currentQuestioninfo.getThumbAnswer());
                break;
            // Sends the pass mark; the badge text and style update only after notifyAnerState
            // reloads the question.
            case R.id.type:
                setAnswerState();
                break;
            case R.id.editBj:
                showWrite();
                break;
            // Flips the explanation toggle and applies the same block visibility rules as initJx.
            // It also tells the options adapter the toggle state and, when getOption is non-empty,
            // the user's chosen option.
            case R.id.jx:
                // Before the first load there is nothing to toggle, so jxStart is left unchanged.
                if (currentQuestioninfo == null) {
                    break;
                }
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                if (jxStart) {
                    lxQuesitonAdapter.setJxButton(true);
                    // Both branches pass the same answered state; only the jx button flag and the
                    // block visibility differ between them.
                    if (TextUtils.isEmpty(currentQuestioninfo.getOption())) {
                        lxQuesitonAdapter.setAnswered(false, "");
                    } else {
                        lxQuesitonAdapter.setAnswered(true, currentQuestioninfo.getOption());
                    }
                    bjLl.setVisibility(View.VISIBLE);
                    answerLl.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) && TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())) {
                        jxLl.setVisibility(View.GONE);
                    } else {
                        jxLl.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) && TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())) {
                        dbLl.setVisibility(View.GONE);
                    } else {
                        dbLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    lxQuesitonAdapter.setJxButton(false);
                    if (TextUtils.isEmpty(currentQuestioninfo.getOption())) {
                        lxQuesitonAdapter.setAnswered(false, "");
                    } else {
                        lxQuesitonAdapter.setAnswered(true, currentQuestioninfo.getOption());
                    }
                    jxLl.setVisibility(View.GONE);
                    answerLl.setVisibility(View.GONE);
                    dbLl.setVisibility(View.GONE);
                    bjLl.setVisibility(View.GONE);
                }
                // The adapter is fully redrawn because the jx flag and the answered state change
                // how every option row is drawn.
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            // Each tap flips fyStart, and notifyFy re-applies visibility, icons and the adapter
            // flag from the new value.
            case R.id.fy_button:
                fyStart = !fyStart;
                notifyFy();
                break;
        }
    }

    /**
     * Prepares the static parts before any data arrives: the notes list, the loading placeholder
     * and the three adapters built by initList.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        // The notes list sits inside a scroll view, so its own nested scrolling is turned off and
        // the outer view scrolls the page.
        allRecyclerview.setNestedScrollingEnabled(false);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        // The placeholder stays until initData's callback hides it on success or swaps in the
        // no-data image on failure.
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("\u6570\u636e\u52a0\u8f7d\u4e2d...");
        initList();
    }

    /**
     * Shows the answer and notes blocks and the two explanation rows by the same empty-content
     * rule as initJx, without reading or changing jxStart. It needs a loaded question.
     */
    public void showAnswerAndJX() {
        answerLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentQuestioninfo.getThumbAnswer()) && TextUtils.isEmpty(currentQuestioninfo.getAnswerContent())) {
            jxLl.setVisibility(View.GONE);
        } else {
            jxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentQuestioninfo.getThumbTeacher()) && TextUtils.isEmpty(currentQuestioninfo.getTeacherContent())) {
            dbLl.setVisibility(View.GONE);
        } else {
            dbLl.setVisibility(View.VISIBLE);
        }
        bjLl.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a like for another user's note on this question, then reloads the notes so the shown
     * counts come from the server.
     */
    private void giveOtherZan(NotesBean notesBean) {
        NetUtils.getInstance().zanKQCC(answerId, notesBean.getNoteId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String error, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errCode)
                        || TextUtils.equals("4", errCode)
                        || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    QuestionZTDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {

                // A like changes server-side counts, so the notes are re-fetched instead of
                // incremented locally.
                notyfybj();

            }
        }, AnswerInfo.class);
    }

    /**
     * Re-fetches the question after a pass mark and restyles only the pass badge from the new
     * data.
     */
    private void notifyAnerState() {

        NetUtils.getInstance().getKqccCurrentData(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String error, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errCode)
                        || TextUtils.equals("4", errCode)
                        || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    QuestionZTDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                // currentQuestioninfo is replaced, but apart from the badge, the visible sections
                // keep the content of the earlier load.
                currentQuestioninfo = (AnswerInfo) result.getModel();
                if (currentQuestioninfo != null) {
                    if (TextUtils.equals(currentQuestioninfo.getIsPass(), "1")) {
                        type.setText("\u6211\u8003\u8fc7 " + currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner40);
                        type.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        type.setText("\u6211\u8003\u8fc7 " + currentQuestioninfo.getPassNums());
                        type.setBackgroundResource(R.drawable.corner44);
                        type.setTextColor(getResources().getColor(R.color.colorgrytext));
                    }

                }
            }
        }, AnswerInfo.class);
    }

    /**
     * Reloads the question and refreshes the own-note block and the list of all notes, which
     * replace the rows of the adapter that initData filled.
     */
    private void notyfybj() {
        // Fetches the question again with the same id and time stamp form as initData, but without
        // the wait dialog or the placeholder.
        NetUtils.getInstance().getKqccCurrentData(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String error, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errCode)
                        || TextUtils.equals("4", errCode)
                        || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    QuestionZTDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                // The reloaded object replaces currentQuestioninfo, so a later note edit preloads
                // the note just saved.
                currentQuestioninfo = (AnswerInfo) result.getModel();
                if (currentQuestioninfo != null) {
                    AnswerInfo.MyNotesBean myNotes = currentQuestioninfo.getMyNotes();
                    // Unlike initData, this refresh sets the own-note text but does not update the
                    // like count in num.
                    if (myNotes != null && !TextUtils.isEmpty(myNotes.getContent())) {
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                    } else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }

                    List<NotesBean> notesBeanList = currentQuestioninfo.getNotes();
                    if (notesBeanList != null && notesBeanList.size() > 0) {
                        allBjLl.setVisibility(View.VISIBLE);
                        // The fetched notes go to bjAdapter through appendAll, the same call
                        // initData uses on first load.
                        bjAdapter.appendAll(notesBeanList);
                    } else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, AnswerInfo.class);
    }

    /**
     * Sends the pass mark for this question. Success triggers notifyAnerState, which reloads the
     * question to restyle the badge.
     */
    private void setAnswerState() {
        NetUtils.getInstance().actSavePassKQCC(answerId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String error, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", errCode)
                        || TextUtils.equals("4", errCode)
                        || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    QuestionZTDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                // The response model here is parsed as LXinfoBean and not used; the badge is
                // driven only by the reload.
                notifyAnerState();
            }
        }, LXinfoBean.class);
    }
}
