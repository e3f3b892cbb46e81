/*
 * Extends the GSY standard video player with its own layout and a playback-speed menu. init builds
 * a popup of five speed options once per instance, and tapping the speed button toggles it.
 * showSpeedPopup places the popup above the button and highlights the option matching the speed
 * saved under "cur_speed". Choosing an option saves that speed, applies it with setSpeed and
 * closes the popup. The popup is dismissed when the player leaves the window, and a registered
 * FullScreenChange is told false when the UI returns to normal outside full screen.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.FullScreenChange;
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.Tools;

public class MyGSYPlayer extends StandardGSYVideoPlayer {

    /**
     * Optional; only changeUiToNormal calls it, and only with false.
     */
    private FullScreenChange fullScreenChange;

    public MyGSYPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyGSYPlayer(Context context) {
        super(context);
    }


    public MyGSYPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {

        // This layout must contain a speed_btn view, because init sets a click listener on it
        // without a null check.
        return R.layout.my_gsy_video;
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        Log.e("--------------------------------------- ","normal == "+mIfCurrentIsFullscreen);
        // Only the non-fullscreen case is reported; returning to normal while in full screen
        // notifies nobody.
        if (!mIfCurrentIsFullscreen){
            if (fullScreenChange != null){
                fullScreenChange.uiChange(false);
            }
        }
    }


    ImageView fullscreen;
    @Override
    protected void initInflate(Context context) {
        super.initInflate(context);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
       // Dismissing here keeps the speed popup from remaining on screen after the player is
       // detached.
       if (mSpeedPopupWindow!=null){
           mSpeedPopupWindow.dismiss();
       }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();

    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    private TextView speed_btn; // 倍速按钮
    private  PopupWindow mSpeedPopupWindow; // 倍速弹窗
    /**
     * Updated when an option is chosen and whenever the popup opens, from the saved value.
     */
    private  float mCurrentSpeed = 1.0f; // 当前倍速（默认1倍）
    private  View mPopView;
    private TextView tv05,tv075,tv10,tv15,tv20;
    private int mPopHeight = 0; // 弹窗高度





    @Override
    protected void updateStartImage() {
        super.updateStartImage();
    }

    public void setFullScreenChange(FullScreenChange fullScreenChange) {
        this.fullScreenChange = fullScreenChange;
    }

    private void setSpeedItemClick(TextView textView,float speed){
        // Each handler clears all highlights and marks itself. It then saves the speed as a string
        // such as "0.75", so showSpeedPopup can restore the highlight later, and applies it.
        textView.setOnClickListener(view -> {
            resetStyle();
            textView.setTextColor(this.getResources().getColor(R.color.cp_over_color));
            mCurrentSpeed = speed;

            SpUtil.saveStringToSP(getContext(),"cur_speed",speed+"");
            // 核心：调用GSYVideoPlayer的setSpeed方法，实现倍速
            setSpeed(speed);
            mSpeedPopupWindow.dismiss();
            // 重置控件消失倒计时，避免刚切换倍速就消失
            startDismissControlViewTimer();
        });
    }

    private void resetStyle(){
        tv05.setTextColor(this.getResources().getColor(R.color.white));
        tv075.setTextColor(this.getResources().getColor(R.color.white));
        tv10.setTextColor(this.getResources().getColor(R.color.white));
        tv15.setTextColor(this.getResources().getColor(R.color.white));
        tv20.setTextColor(this.getResources().getColor(R.color.white));
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // 直接findViewById获取控件
        if (speed_btn == null) {
            speed_btn = (TextView) findViewById(R.id.speed_btn);
            // 倍速按钮点击事件
            speed_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSpeedPopupWindow==null){
                        return;
                    }
                    if (mSpeedPopupWindow.isShowing()){
                        mSpeedPopupWindow.dismiss();
                    }else{
                        showSpeedPopup();
                    }
                }
            });

            // 加载弹窗布局并初始化
            mPopView = LayoutInflater.from(context).inflate(R.layout.speed_popup, null);
            // The true passed here is overridden just below by setFocusable(false).
            mSpeedPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,true);
            // 核心设置：点击弹窗外部自动关闭（外层区域消失）
            mSpeedPopupWindow.setFocusable(false); // 不获取焦点
            mSpeedPopupWindow.setOutsideTouchable(true); // 允许触摸外部区域关闭弹窗
            // 设置背景（必须设置，否则无法响应外部点击）
            mSpeedPopupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

            tv05=mPopView.findViewById(R.id.speed_0_5);
            tv075=mPopView.findViewById(R.id.speed_0_75);
            tv10=mPopView.findViewById(R.id.speed_1_0);
            tv15=mPopView.findViewById(R.id.speed_1_5);
            tv20=mPopView.findViewById(R.id.speed_2_0);

            setSpeedItemClick(tv05,0.5f);
            setSpeedItemClick(tv075,0.75f);
            setSpeedItemClick(tv10,1.0f);
            setSpeedItemClick(tv15,1.5f);
            setSpeedItemClick(tv20,2.0f);

        }
    }
    private  void showSpeedPopup(){
        // 获取倍速按钮在屏幕上的坐标
        int[] location = new int[2];
        // The button's screen position is read each time the popup opens, so placement follows
        // wherever the button currently is.
        speed_btn.getLocationOnScreen(location);
        int btnTop = location[1];
        int btnLeft = location[0];

        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        resetStyle();


        // The saved string defaults to "1". Each threshold sits just above its option, so 0.75
        // passes 0.6 but not 0.76 and highlights 0.75, and anything above 1.51 highlights 2.0.
        // Only the highlight and mCurrentSpeed change here; playback speed is not set.
        float speed=Float.valueOf(SpUtil.getStringSP(getContext(),"cur_speed","1"));
        mCurrentSpeed=speed;
        if (speed<=0.6f){
            tv05.setTextColor(this.getResources().getColor(R.color.cp_over_color));
        }else if (speed<=0.76f){
            tv075.setTextColor(this.getResources().getColor(R.color.cp_over_color));
        }else if (speed<=1.01f){
            tv10.setTextColor(this.getResources().getColor(R.color.cp_over_color));
        }else if (speed<=1.51f){
            tv15.setTextColor(this.getResources().getColor(R.color.cp_over_color));
        }else{
            tv20.setTextColor(this.getResources().getColor(R.color.cp_over_color));
        }

        // 测量弹窗布局的宽高
        int[] measureData = Tools.measureView(R.layout.speed_popup, getContext());
        int popInnerWidth = measureData[0]; // 测量的弹窗宽度
        // The height used is at least 175dp. Example: if 175dp is 525 px and btnTop is 1800, the
        // popup's top goes to 1800 - 525 + 5 = 1280. Its bottom then overlaps the button by 5
        // pixels, and its left edge sits 10 pixels left of the button.
        int popInnerHeight = measureData[1]; // 测量的弹窗高度
        // 弹窗高度至少为175dp
        int popWindowHeight = popInnerHeight<=DpToPxUtils.dp2px(getContext(),175) ?
                DpToPxUtils.dp2px(getContext(),175) : popInnerHeight;


// 弹窗Y坐标：倍速按钮顶部上移弹窗高度，保证整个弹窗在按钮上方，不遮挡按钮
        int popY = btnTop - popWindowHeight +5;

        // 弹窗X坐标：按钮左侧再左移10px
        int popX = btnLeft - 10;

        // 显示弹窗（以播放器为父视图，使用屏幕绝对坐标）
        mSpeedPopupWindow.showAtLocation(
                MyGSYPlayer.this, // 父视图：播放器本身
                Gravity.NO_GRAVITY, // 自定义坐标
                popX, // X轴坐标
                popY // Y轴坐标
        );
    }
}
