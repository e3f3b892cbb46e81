/*
 * Shows one question from a test history as a scrollable page: question and answer text, a tip
 * with an optional image, audio buttons, and the user's own note plus other users' notes. The host
 * activity passes the question in through setCurrentProblem before the view exists, and
 * onViewCreated then fills the text, visibility, tip image and text sizes. The show/hide flags and
 * the size factor live on IconTestP3HistoryDetailctivity. A button flips a flag there and posts an
 * EventBus event, which onDataSynEvent turns into view updates; the fragment registers in setViews
 * and unregisters in onDestroy. Notes are fetched from the server when the scroll view first
 * reports it can pull up, and a like or a saved note fetches them again.
 */
package com.lanravan.koalaflight.icon.test_history;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.bean.NotesInfo;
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

public class IconTestP3HistoryDetailFragment extends BaseFragment{
    @BindView(R.id.questionTitle)
    TextView questionTitle;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.ywText)
    TextView ywText;
    @BindView(R.id.yw_button)
    ImageView ywButton;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.save_sound)
    ImageView saveSound;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.usBj)
    TextView usBj;
    @BindView(R.id.desText)
    TextView desText;
    @BindView(R.id.ckWebview)
    TextView ckWebview;
    @BindView(R.id.playWord)
    ImageView playWord;
    @BindView(R.id.playCkWebviewWord)
    ImageView playCkWebviewWord;
    @BindView(R.id.ckWebviewEn)
    TextView ckWebviewEn;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.all_bj_ll)
    LinearLayout allBjLl;
    @BindView(R.id.jx_ll)
    LinearLayout jxLl;
    @BindView(R.id.dtjqText)
    TextView dtjqText;
    @BindView(R.id.dtjq_image)
    ImageView dtjqImage;
    @BindView(R.id.bj_ll)
    LinearLayout bjLl;
    @BindView(R.id.bj_text)
    TextView bjText;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.ckWebviewLL)
    LinearLayout ckWebviewLL;
    @BindView(R.id.myBjText)
    TextView myBjText;
    @BindView(R.id.editBj)
    ImageView editBj;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.my_bj_ll)
    LinearLayout myBjLl;
    @BindView(R.id.mybjLL)
    RelativeLayout mybjLL;
    /**
     * Holds the result of the last successful getNoteList and stays null until one succeeds. While
     * it is null, showWrite opens with an empty editor and writeBj sends note id "0".
     */
    private NotesInfo currentNoteInfo;
    /**
     * Set by setCurrentProblem. Only onViewCreated checks it for null, while click handlers, event
     * handlers and network calls use it directly, so it must be set before any of those run.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;//当前问题
    /**
     * Zero-based index that initText shows one-based, so 0 appears as Question1.
     */
    private int currentPosition;
    /**
     * Created in initList with a null list and filled later by getNoteList.
     */
    private BJAdapter bjAdapter;
    /**
     * Lets the scroll listener load notes only once. Later reloads come from the success callbacks
     * of giveOtherZan and writeBj.
     */
    private boolean isFirstGetNotes=true;

    /**
     * Multiplies each text view's base size in sp by the factor. With 1.2, the 15 sp views become
     * 18 sp, the 14 sp ones become 16.8 and desText's 13 becomes 15.6. The factor comes from the
     * activity's dimension when the view is created and from the event's Double on NOTIFYSIZE.
     */
    private void changeSize(double size){
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*size));
        myBjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(14.0*size));
        desText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(13.0*size));
        usBj.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*size));
        bjText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*size));
        dtjqText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(14.0*size));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*size));
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15.0*size));
    }
    /**
     * bjLl is made visible unconditionally. jxLl shows when the tip text or the tip image URL is
     * non-empty. An empty tip text leaves its view INVISIBLE so it keeps its space, but an empty
     * image URL removes the image with GONE.
     */
    private void initJx(){
        bjLl.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(currentProblem.getTeacherContent())||!TextUtils.isEmpty(currentProblem.getThumbTeacher())){
            jxLl.setVisibility(View.VISIBLE);
        }else {
            jxLl.setVisibility(View.GONE);
        }

        dtjqText.setText(currentProblem.getTeacherContent());
        dtjqText.setVisibility(TextUtils.isEmpty(currentProblem.getTeacherContent())?View.INVISIBLE:View.VISIBLE);
        dtjqImage.setVisibility(TextUtils.isEmpty(currentProblem.getThumbTeacher())?View.GONE:View.VISIBLE);
        // Both listener methods return false, so Glide still puts the placeholder, error logo or
        // loaded drawable into dtjqImage itself. The listener only changes the scale type and the
        // height.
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
                        // Stops the callback from touching the view when the bound field is null
                        // at the time the load finishes.
                        if (null == dtjqImage) {
                            return false;
                        }

                        if (dtjqImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            dtjqImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        // When ImageUtil.waitForWidth returns true, this call ends without sizing.
                        // The lambda it receives re-runs this same method with the same arguments,
                        // so the height code below runs only once that check returns false.
                        if (ImageUtil.waitForWidth(dtjqImage, () -> onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource))) {
                            return false;
                        }
                        // Sets the height so the image keeps its aspect ratio at the view's inner
                        // width, which FIT_XY then fills. For example, an inner width of 300 with
                        // a 600x400 image gives a scale of 0.5 and a height of 200 plus the top
                        // and bottom padding. A view that is not laid out yet is sized once the
                        // first layout gives it a width.
                        ViewGroup.LayoutParams params = dtjqImage.getLayoutParams();
                        float vw = (float)(dtjqImage.getWidth() - dtjqImage.getPaddingLeft() - dtjqImage.getPaddingRight());
                        float scale = vw / resource.getIntrinsicWidth();
                        float vh = scale * resource.getIntrinsicHeight();
                        params.height = Math.round(vh) + dtjqImage.getPaddingTop() + dtjqImage.getPaddingBottom();
                        dtjqImage.setLayoutParams(params);

                        return false;
                    }
                })
                .into(dtjqImage);
    }
    /**
     * A one-column vertical staggered grid makes the notes a plain vertical list. Nested scrolling
     * is switched off so the outer StretBackScrollView does the scrolling instead of the
     * RecyclerView.
     */
    private void initList(){
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        bjAdapter=new BJAdapter(getActivity(),null);
        allRecyclerview.setAdapter(bjAdapter);

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        allRecyclerview.setLayoutManager(gridLayoutManager);
        // A tap on a note item counts as a like for that note. The object is cast to NotesBean
        // without a check, so the adapter must pass one.
        bjAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                NotesBean notesBean=(NotesBean)object;
                giveOtherZan(notesBean);
            }

            @Override
            public void onItemClick(int position, Object object, Object object2) {

            }
        });

        // Notes load lazily. The first scroll event where isCanPullUp() is true triggers
        // getNoteList, and clearing the flag keeps later scrolls from repeating it.
        stretbackscrollview.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView scrollView, int x, int y, int oldx, int oldy) {
                if(scrollView.isCanPullUp()){
                    if(isFirstGetNotes){
                        isFirstGetNotes=false;
                        getNoteList();
                    }
                }

            }
        });
    }
    /**
     * The English title, the English answer and the Chinese title pass through
     * RSADataUtils.signData before display. The Chinese answer and the chapter content are shown
     * as received.
     */
    private void initText(){
        questionTitle.setText("Question"+(currentPosition+1));
        webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        ckWebview.setText(currentProblem.getP3AnswerCn());
        ckWebviewEn.setText(RSADataUtils.signData(currentProblem.getP3AnswerEn()));
        desText.setText(currentProblem.getChapterContent());

        // The replay icon depends on whether getExt_option holds an audio URL. The replay click
        // handler returns early on the same empty check.
        if(TextUtils.isEmpty(currentProblem.getExt_option())){
            replay.setBackgroundResource(R.drawable.sound_animal11);
        }else {
            replay.setBackgroundResource(R.drawable.sound_animal10);
        }
    }
    /**
     * Gives the drawable bounds from -5 to its minimum width, so it is drawn 5 pixels further left
     * in a box 5 pixels wider than its natural width. With isSetPadding false, the left drawable
     * is cleared instead, although the resource is still loaded.
     */
    private void setDrawableLeft(TextView textView,int id,boolean isSetPadding){
        Drawable drawableLeft = getResources().getDrawable(id);
        drawableLeft.setBounds(-5,0,drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());
        textView.setCompoundDrawables(isSetPadding?drawableLeft:null, null, null, null);
    }

    /**
     * Shows the image full width in a popup centred over ll, with PhotoView zoom up to 10x. The
     * window behind is dimmed to alpha 0.1 while the popup is open, and a tap on the image closes
     * it.
     */
    private void showBigImage(String path){
        View contentView= View.inflate(getContext(), R.layout.big_image,null);
        PhotoView imageView=(PhotoView)contentView.findViewById(R.id.image);
        imageView.enable();
        imageView.setMaxScale(10.f);
        Glide.with(getContext())
                .load((path)).error(R.mipmap.logo_sim)
                .into(imageView);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Setting a background drawable lets a touch outside the popup, allowed by
        // setOutsideTouchable, dismiss it, and dismissal runs the listener that restores the
        // alpha.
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
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Opens a bottom popup for writing or editing the user's own note and dims the window to 0.25
     * while it is open. Confirming sends the text through writeBj, which reloads the notes on
     * success.
     */
    private void showWrite(){
        View contentView= View.inflate(getContext(), R.layout.write_bj,null);
        EditText editText=(EditText)contentView.findViewById(R.id.edit);
        TextView numText=(TextView)contentView.findViewById(R.id.num);

        TextView noText=(TextView)contentView.findViewById(R.id.no);
        TextView yesText=(TextView)contentView.findViewById(R.id.yes);
        RelativeLayout linearLayout=(RelativeLayout)contentView.findViewById(R.id.ll);

        // The popup chooses its background from the app-wide dark theme flag, the same one
        // setViews passes to initView.
        if(MyApplication.getInstance().isDarkTheme()){
            linearLayout.setBackgroundResource(R.drawable.corner100);
        }else {
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }

        // All three checks are needed: currentNoteInfo is null until getNoteList succeeds,
        // getMyNotes can be null when the user has no note, and an empty note leaves the editor
        // blank.
        if(currentNoteInfo!=null&&currentNoteInfo.getMyNotes()!=null&&!TextUtils.isEmpty(currentNoteInfo.getMyNotes().getContent())){
            editText.setText(currentNoteInfo.getMyNotes().getContent());
            // Puts the cursor after the prefilled text so typing continues at the end.
            editText.setSelection(editText.getText().toString().length());
            // The counter shows 200 minus the current length, so a 150-character note shows 50.
            numText.setText("剩余"+(200-editText.getText().toString().length())+"字");
        }

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Recomputes the same count on every edit, so deleting back to an empty field
                // shows 200.
                numText.setText("剩余"+(200-editable.length())+"字");
            }
        });
        // Whitespace-only input counts as empty: a toast appears and the popup stays open.
        // Otherwise the popup closes first and the trimmed text goes to writeBj.
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(editText.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入您的笔记");
                    return;
                }
                popupWindow.dismiss();
                writeBj(editText.getText().toString().trim());
            }
        });
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Dims or restores the whole activity window by setting its alpha attribute, where 1f is fully
     * opaque. Both popups pair a dim value on open with 1f in their dismiss listener.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Runs on the main thread, and each state is tested separately. EventBus delivers the event to
     * every registered subscriber, so a toggle or size change posted from one page also reaches
     * any other registered instance of this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            //设置字号
            changeSize((Double)event.getMessage());
        }
        if(event.getState() == EventBuss.NOTIFYFY){
            //设置英文翻译
            notifyFy();
        }
        if(event.getState() == EventBuss.NOTIFYYW){
            //设置英文原文
            notifyYw();
        }
        if(event.getState() == EventBuss.NOTIFY_CHANGE_ITEM){
            // play is null before the views are bound, and then the icon reset is skipped.
            if(play==null){
                return;
            }
            play.setBackgroundResource(R.drawable.sound_animal4);
        }
    }

    /**
     * Only questions whose getIsOnEn equals "1" get the translation control; for the rest it stays
     * INVISIBLE. While fyStart is on, each English line shows only if ywStart is also on and its
     * text is non-empty, and otherwise it is GONE. The button shows fy_off while the flag is on
     * and fy_on while it is off.
     */
    private void notifyFy(){
        if(TextUtils.equals(currentProblem.getIsOnEn(),"1")){
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if(((IconTestP3HistoryDetailctivity)getActivity()).fyStart){
                if(((IconTestP3HistoryDetailctivity)getActivity()).ywStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())){
                    webviewEn.setVisibility(View.VISIBLE);
                }else {
                    webviewEn.setVisibility(View.GONE);
                }
                if(((IconTestP3HistoryDetailctivity)getActivity()).ywStart&&!TextUtils.isEmpty(currentProblem.getP3AnswerEn())){
                    ckWebviewEn.setVisibility(View.VISIBLE);
                }else {
                    ckWebviewEn.setVisibility(View.GONE);
                }
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            }else {
                ckWebviewEn.setVisibility(View.GONE);
                webviewEn.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
        }else {
            fyText.setVisibility(View.INVISIBLE);
            fyButton.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * With ywStart on, the Chinese question and answer show when non-empty and headImage is
     * hidden. Each English line shows when fyStart is on and its text is non-empty, and otherwise
     * becomes INVISIBLE, not GONE. With ywStart off, all text blocks are GONE and headImage shows
     * in their place.
     */
    private void notifyYw(){
        if(((IconTestP3HistoryDetailctivity)getActivity()).ywStart){
            webview.setVisibility(TextUtils.isEmpty(currentProblem.getTitle())?View.INVISIBLE:View.VISIBLE);
            ckWebviewLL.setVisibility(TextUtils.isEmpty(currentProblem.getP3AnswerCn())?View.GONE:View.VISIBLE);
            ywButton.setBackgroundResource(R.mipmap.fy_off);
            headImage.setVisibility(View.INVISIBLE);
            if(((IconTestP3HistoryDetailctivity)getActivity()).fyStart&&!TextUtils.isEmpty(currentProblem.getTitleEn())){
                webviewEn.setVisibility(View.VISIBLE);
            }else {
                webviewEn.setVisibility(View.INVISIBLE);
            }

            if(((IconTestP3HistoryDetailctivity)getActivity()).fyStart&&!TextUtils.isEmpty(currentProblem.getP3AnswerEn())){
                ckWebviewEn.setVisibility(View.VISIBLE);
            }else {
                ckWebviewEn.setVisibility(View.INVISIBLE);
            }
        }else {
            ckWebviewLL.setVisibility(View.GONE);
            ckWebviewEn.setVisibility(View.GONE);
            webviewEn.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            ywButton.setBackgroundResource(R.mipmap.fy_on);
            headImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The audio buttons share one player through the static Mp3PlayerUtils.state. For most
     * buttons, states 0 and 3 start a fresh play of that button's URL, state 1 calls pause and
     * state 2 calls play with the icon to show. Each audio case returns early when its URL is
     * empty.
     */
    @OnClick({R.id.yw_button,R.id.fy_button,R.id.replay,R.id.play,
            R.id.playWord,R.id.ckWebview,R.id.playCkWebviewWord,R.id.dtjq_image,R.id.editBj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yw_button:
                //原文
                ((IconTestP3HistoryDetailctivity)getActivity()).ywStart=!((IconTestP3HistoryDetailctivity)getActivity()).ywStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYYW));
                break;
            case R.id.fy_button:
                //翻译
                ((IconTestP3HistoryDetailctivity)getActivity()).fyStart=!((IconTestP3HistoryDetailctivity)getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
            case R.id.play:
                //问题原文阅读
                if(TextUtils.isEmpty(currentProblem.getMp3Url())){
                    return;
                }
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getMp3Url());
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal4, play);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, play);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getMp3Url());
                }
                // The prepare callback shows sound_animal5 once the audio is ready. The completion
                // callback returns to sound_animal4, the same icon that NOTIFY_CHANGE_ITEM
                // restores.
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if(play==null){
                            return;
                        }
                        play.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        play.setBackgroundResource(R.drawable.sound_animal4);
                    }
                });
                break;
            case R.id.replay:
                //解析原文阅读
                if(TextUtils.isEmpty(currentProblem.getExt_option())){
                    return;
                }
                // stop() runs before state is read, so the branch taken depends on the state that
                // stop() leaves behind.
                Mp3PlayerUtils.stop();
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getExt_option());
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal6, replay);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal5, replay);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getExt_option());
                }
                Mp3PlayerUtils.setMp3Prepare(new Mp3Prepare() {
                    @Override
                    public void Mp3PrepareNotify() {
                        if(replay==null){
                            return;
                        }
                        replay.setBackgroundResource(R.drawable.sound_animal5);
                    }
                });
                Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                    @Override
                    public void Mp3ComplectNotify() {
                        if(replay==null){
                            return;
                        }
                        // Completion shows sound_animal6, the same icon passed to pause for this
                        // button.
                        replay.setBackgroundResource(R.drawable.sound_animal6);
                    }
                });
                break;
            case R.id.playWord:
                //解析关键词
                if(TextUtils.isEmpty(currentProblem.getTeacherMp3())){
                    return;
                }
                // No prepare or completion callbacks are registered for this button, so its icon
                // changes only through the pause and play calls.
                Mp3PlayerUtils.stop();
                if(Mp3PlayerUtils.state==0){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getTeacherMp3());
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal8, playWord);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal8, playWord);
                }else if(Mp3PlayerUtils.state==3){
                    Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getTeacherMp3());
                }
                break;
            case R.id.ckWebview:
                //答案原文阅读
                if(TextUtils.isEmpty(currentProblem.getP3AnswerMp3())){
                    return;
                }
                // Tapping the answer text starts a new online play of the answer audio without
                // looking at the player state.
                Mp3PlayerUtils.playOnlineMp3(getActivity(),currentProblem.getP3AnswerMp3());
                break;
            case R.id.playCkWebviewWord:
                //答案关键词
                if(TextUtils.isEmpty(currentProblem.getP3AnswerMp3())){
                    return;
                }
                if(Mp3PlayerUtils.state==0){
                    // Starts playback through prepareAndplay with sound_animal8 and sound_animal9
                    // for this button. It then sets sound_animal8 as the background and starts it
                    // as an animation 200 ms later. The cast requires that drawable to be an
                    // AnimationDrawable.
                    Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal8,R.drawable.sound_animal9,playCkWebviewWord,currentProblem.getP3AnswerMp3(),false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    // new Handler() binds to the current thread's looper, which is the main thread
                    // that delivers clicks, so the Runnable runs on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //这里获取到bg，并且强制转换为AnimationDrawable
                            AnimationDrawable background = (AnimationDrawable) playCkWebviewWord.getBackground();
                            background.start();
                        }
                    },200);
                }else if(Mp3PlayerUtils.state==1){
                    Mp3PlayerUtils.pause(R.drawable.sound_animal9, playCkWebviewWord);
                }else if(Mp3PlayerUtils.state==2){
                    Mp3PlayerUtils.play(R.drawable.sound_animal8, playCkWebviewWord);
                }else if(Mp3PlayerUtils.state==3){
                    // State 3 repeats the state 0 path.
                    Mp3PlayerUtils.prepareAndplay(getContext(),R.drawable.sound_animal8,R.drawable.sound_animal9,playCkWebviewWord,currentProblem.getP3AnswerMp3(),false);
                    playCkWebviewWord.setBackgroundResource(R.drawable.sound_animal8);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //这里获取到bg，并且强制转换为AnimationDrawable
                            AnimationDrawable background = (AnimationDrawable) playCkWebviewWord.getBackground();
                            background.start();
                        }
                    },200);
                }
                break;
            case R.id.dtjq_image:
                // The zoom view opens getThumbTeacher, the image the inline tip loads.
                showBigImage(currentProblem.getThumbTeacher());
                break;
            case R.id.editBj:
                showWrite();
                break;
        }
    }

    /**
     * Supplies the layout resource for this page to the base class.
     */
    @Override
    public int getRootViewId() {
        return R.layout.test_p3_history_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * The isRegistered check avoids registering twice, which EventBus rejects. The method then
     * builds the notes list and applies the theme colours.
     */
    @Override
    public void setViews() {
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setNestedScrollingEnabled(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册eventbus
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Applies text colours and rounded backgrounds for dark or light mode. setViews calls it with
     * the app-wide theme flag.
     */
    private void initView(boolean isDark){
        if(isDark){
            questionTitle.setTextColor(getResources().getColor(R.color.searchhead));
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            ywText.setTextColor(getResources().getColor(R.color.searchhead));
            dtjqText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            usBj.setTextColor(getResources().getColor(R.color.searchhead));
            desText.setTextColor(getResources().getColor(R.color.searchhead));
            myBjText.setTextColor(getResources().getColor(R.color.searchhead));

            ckWebview.setTextColor(getResources().getColor(R.color.searchhead));
            ckWebviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            ckWebviewEn.setBackgroundResource(R.drawable.corner95);
            webviewEn.setBackgroundResource(R.drawable.corner95);

            mybjLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            bjLl.setBackgroundResource(R.drawable.corner97);
            jxLl.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        }else {
            desText.setTextColor(getResources().getColor(R.color.dark));
            dtjqText.setTextColor(getResources().getColor(R.color.dark));
            questionTitle.setTextColor(getResources().getColor(R.color.dark));
            fyText.setTextColor(getResources().getColor(R.color.dark));
            ywText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));
            usBj.setTextColor(getResources().getColor(R.color.dark));

            ckWebview.setTextColor(getResources().getColor(R.color.dark));
            ckWebviewEn.setTextColor(getResources().getColor(R.color.dark));
            myBjText.setTextColor(getResources().getColor(R.color.dark));

            webviewEn.setBackgroundResource(R.drawable.corner13);
            ckWebviewEn.setBackgroundResource(R.drawable.corner13);

            addressLL.setBackgroundResource(R.drawable.corner33);
            jxLl.setBackgroundResource(R.drawable.corner33);
            bjLl.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);

            mybjLL.setBackgroundResource(R.drawable.corner13);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * Only stores the values and redraws nothing. Call it before the view is created, because
     * onViewCreated is where the text and visibility are filled in.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int currentPosition) {
        this.currentProblem = currentProblem;
        this.currentPosition=currentPosition;
    }

    /**
     * The page is filled only when a problem has been set. notifyFy runs before notifyYw, so for
     * the two English lines the VISIBLE or INVISIBLE choice of notifyYw is the one that remains.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(currentProblem!=null){
            initText();
            notifyFy();
            notifyYw();
            initJx();
            changeSize(((IconTestP3HistoryDetailctivity)getActivity()).dimension);
        }
    }
    @Override
    public void onDestroy() {
        // Pairs with the registration in setViews. The check skips unregister for an instance that
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Requests the notes for the question's answer id along with the current time. On failure, any
     * message is shown as a toast. Error codes 2, 4 and 5 clear the saved user, post LOGIN_OUT
     * and, while an activity is attached, finish it and open LoginActivity. Other codes, 404
     * included, do nothing further.
     */
    private void getNoteList(){
        NetUtils.getInstance().getIconNotesList(currentProblem.getAnswerId(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String result, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(getContext(), errMsg);
                }
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {

                }
            }

            @Override
            public void onSuccess(String errCode, String errMsg, ResultModel object) {
                // Stored before the view check, so writeBj sends the latest note id even when the
                // views are no longer bound.
                currentNoteInfo=(NotesInfo)object.getModel();
                // A null editBj means the views are not bound, so the UI update is skipped.
                if(editBj==null){
                    return;
                }
                if(currentNoteInfo!=null){
                    if(bjLl!=null){
                        bjLl.setVisibility(View.VISIBLE);
                    }
                    NotesInfo.MyNotesBean myNotes=currentNoteInfo.getMyNotes();
                    List<NotesBean> notesBeans=currentNoteInfo.getNotes();
                    // A note with content switches the edit icon to editbj and shows the note with
                    // its like count. Without one, the write icon shows and the block is hidden.
                    if(myNotes!=null&&!TextUtils.isEmpty(myNotes.getContent())){
                        editBj.setBackgroundResource(R.mipmap.editbj);
                        myBjLl.setVisibility(View.VISIBLE);
                        myBjText.setText(myNotes.getContent());
                        num.setText(myNotes.getZan());
                        // An isStatus of "1" puts the jiao icon to the left of bjText; any other
                        // value clears it.
                        if(TextUtils.equals(myNotes.getIsStatus(),"1")){
                            setDrawableLeft(bjText, R.mipmap.jiao, true);
                        }else {
                            setDrawableLeft(bjText, R.mipmap.jiao, false);
                        }
                    }else {
                        editBj.setBackgroundResource(R.mipmap.write);
                        myBjLl.setVisibility(View.GONE);
                    }
                    if(notesBeans!=null&&notesBeans.size()>0){
                        allBjLl.setVisibility(View.VISIBLE);
                        // The notes are replaced each time this runs again after a like or a write.
                        bjAdapter.appendAll(notesBeans);
                    }else {
                        allBjLl.setVisibility(View.GONE);
                    }
                }
            }
        }, NotesInfo.class);
    }

    /**
     * Sends a like for another user's note on this answer, and parses the reply as LXAnswerInfo.
     * On success, the whole note list is fetched again so the new count shows. Failure handling
     * matches getNoteList.
     */
    private void giveOtherZan(NotesBean notesBean){
        NetUtils.getInstance().zanIcon(currentProblem.getAnswerId(),notesBean.getNoteId(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errCode, String result, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(getContext(), errMsg);
                }
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {

                }
            }

            @Override
            public void onSuccess(String errCode, String errMsg, ResultModel object) {
                getNoteList();
            }
        },LXAnswerInfo.class);
    }

    /**
     * Creates or updates the user's note. The note id is "0" when no notes have loaded or the user
     * has none, and otherwise it is the existing note's id. The chapter id and an empty string go
     * alongside the text. Success reloads the notes so the saved text appears in the page.
     */
    private void writeBj(String content){
        NetUtils.getInstance().writeIcon(currentProblem.getAnswerId(), currentNoteInfo==null||currentNoteInfo.getMyNotes()==null?"0":currentNoteInfo.getMyNotes().getNoteId(), currentProblem.getChapterId(),"", content, DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errCode, String result, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(getContext(), errMsg);
                }
                if (TextUtils.equals("2", errCode) || TextUtils.equals("4", errCode) || TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (TextUtils.equals("404", errCode)) {

                }
            }

            @Override
            public void onSuccess(String errCode, String errMsg, ResultModel object) {
                getNoteList();
            }
        },LXAnswerInfo.class);
    }
}
