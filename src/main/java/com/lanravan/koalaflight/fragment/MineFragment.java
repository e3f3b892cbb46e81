/*
 * Shows the signed-in user's profile page: name, avatar, coin count and a teacher entry, with dark
 * or light colors on its labels and backgrounds, and click targets that open other screens, signed
 * web pages, a share sheet or a permission prompt. initData and onHiddenChanged(false) call
 * getData, and so does a REFRESH_USER event posted on EventBus. On success getData stores the user
 * in MyApplication and fills the views through initViewData. On some error codes it signs the user
 * out instead. The proxy guide runs showGuide, then showFullScreenGuideWithHighlight, then
 * showCustomGuidePopupOverTarget, and is torn down by dismissGuide, which records in
 * SharedPreferences that the guide was seen.
 */
package com.lanravan.koalaflight.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.ExamListActivity;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MyProjectNewActivity;
import com.lanravan.koalaflight.activity.NotesListActivity;
import com.lanravan.koalaflight.activity.PersonalActivity;
import com.lanravan.koalaflight.activity.ProjectToBuyListActivity;
import com.lanravan.koalaflight.activity.SettingActiviity;
import com.lanravan.koalaflight.activity.SuggestBackActivity;
import com.lanravan.koalaflight.activity.SuggestQuestionActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.FullScreenCommonWebV1Activity;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.PeopleListActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSAUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.BottomPopupOption;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EasyPermissions.PermissionCallbacks for the prompt started by showSdkPop. Both
 * callbacks are empty, so after granting, the user must tap the teacher entry again to open its
 * list.
 */
public class MineFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.coin_text)
    TextView coin_text;
    @BindView(R.id.coin_btn)
    ImageView coin_btn;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.mine_new)
    RelativeLayout mineNew;
    @BindView(R.id.mine_back)
    RelativeLayout mineBack;
    @BindView(R.id.mine_setting)
    RelativeLayout mineSetting;
    @BindView(R.id.mine_teacher)
    RelativeLayout mineTeacher;
    @BindView(R.id.mine_share)
    RelativeLayout mineShare;
    @BindView(R.id.mine_publish)
    RelativeLayout minePublish;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tuiguang)
    TextView tuiguang;
    @BindView(R.id.gmkcText)
    TextView gmkcText;
    @BindView(R.id.yjfkText)
    TextView yjfkText;
    @BindView(R.id.wdxxText)
    TextView wdxxText;
    @BindView(R.id.xtfkText)
    TextView xtfkText;
    @BindView(R.id.mycard)
    TextView mycard;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.mywollet)
    TextView mywollet;
    @BindView(R.id.real_re)
    LinearLayout realRe;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    /**
     * Hidden again by initViewData after each successful load; its child proxy_btn_left is the
     * view the guide popup is aligned to.
     */
    @BindView(R.id.proxy_btn)
    RelativeLayout proxy_btn;
    @BindView(R.id.root_container)
    FrameLayout root_container;
    @BindView(R.id.proxy_btn_left)
    TextView proxy_btn_left;
    /**
     * Dim full-screen view added by showFullScreenGuideWithHighlight and removed by dismissGuide;
     * it is kept in a field so both the overlay's own listener and the popup's skip button can
     * reach it.
     */
    private View overlay;
    /**
     * Request code given to EasyPermissions when asking for the audio and storage permissions in
     * showSdkPop.
     */
    private static final int STORAGE_PERMISSION = 10001;
    /**
     * Tears the guide down in a fixed order: close the popup, detach the overlay, scroll back to
     * the top, then persist the flag. Each step is null- or state-checked, so a second call finds
     * the popup already closed and the overlay parentless, and only repeats the preference write.
     */
    private void dismissGuide(PopupWindow popupWindow, View overlay) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Removing through getParent works whether the overlay was added to the activity's content
        // root or to ll.
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        if (stretbackscrollview != null) {
            stretbackscrollview.smoothScrollTo(0, 0);
        }
        // Stored as true on every dismissal, whether by the skip button or by tapping the overlay.
        SpUtil.saveBooleanToSP(getActivity(),"user_is_proxy",true);
    }
    /**
     * flag is true for the dark theme; every caller passes MyApplication.isDarkTheme(). Both
     * branches recolor the same ten labels and the two backgrounds, so a label added to one branch
     * must also be added to the other, or it keeps the previous theme's color. The else-if
     * condition is always true when reached, so it acts as a plain else.
     */
    private void initView(boolean flag) {
        if (flag) {
            stretbackscrollview.setBackgroundResource(R.color.darkback);
            gmkcText.setTextColor(getResources().getColor(R.color.searchhead));
            yjfkText.setTextColor(getResources().getColor(R.color.searchhead));
            xtfkText.setTextColor(getResources().getColor(R.color.searchhead));
            textView5.setTextColor(getResources().getColor(R.color.searchhead));
            textView6.setTextColor(getResources().getColor(R.color.searchhead));
            textView4.setTextColor(getResources().getColor(R.color.searchhead));
            wdxxText.setTextColor(getResources().getColor(R.color.searchhead));
            mywollet.setTextColor(getResources().getColor(R.color.searchhead));
            tuiguang.setTextColor(getResources().getColor(R.color.searchhead));
            mycard.setTextColor(getResources().getColor(R.color.searchhead));
            cardLL.setBackgroundResource(R.color.darkback);
        } else if (!flag) {
            gmkcText.setTextColor(getResources().getColor(R.color.dark));
            yjfkText.setTextColor(getResources().getColor(R.color.dark));
            xtfkText.setTextColor(getResources().getColor(R.color.dark));
            textView5.setTextColor(getResources().getColor(R.color.dark));
            textView6.setTextColor(getResources().getColor(R.color.dark));
            textView4.setTextColor(getResources().getColor(R.color.dark));
            wdxxText.setTextColor(getResources().getColor(R.color.dark));
            mywollet.setTextColor(getResources().getColor(R.color.dark));
            tuiguang.setTextColor(getResources().getColor(R.color.dark));
            mycard.setTextColor(getResources().getColor(R.color.dark));
            cardLL.setBackgroundResource(R.color.white);
            stretbackscrollview.setBackgroundResource(R.color.white);

        }


    }

    /**
     * Returns early when name is null, meaning views are not bound yet. The avatar goes to the
     * Fresco SimpleDraweeView by URI string.
     */
    private void initViewData(User user) {
        if (name == null) return;
        name.setText(user.getUserName());
        mMineHeadImg.setImageURI(user.getFaces());
        name.setText(user.getUserName());
        // TextUtils.equals accepts null, so a missing isGroup hides the entry like any value other
        // than "1". INVISIBLE still keeps the row's space in the layout, unlike GONE.
        if (TextUtils.equals(user.getIsGroup(), "1")) {
            mineTeacher.setVisibility(View.VISIBLE);
        } else {
            mineTeacher.setVisibility(View.INVISIBLE);
        }

        // The proxy entry is hidden after every load, whatever the user data says.
        proxy_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a signed URL for the proxy web page. uid is the login token, or empty when no user is
     * stored. MapToJsonMixedH5 packs the current project's catId and questionType, an empty
     * string, the current time and uid into one string. RSAUtils.sign signs that same string, and
     * both are appended as the param and sign query values. getCurrentProject() must not return
     * null here. The coin_btn branch of onViewClicked builds the same intent with another path.
     */
    private void openProxyCenter() {
        String uid = "";
        if (MyApplication.getInstance().user != null) {
            uid = MyApplication.getInstance().user.getToken();
        }
        // Including the current time makes the signed parameter differ on each call even for the
        // same user and project.
        String mapToJsonMixedH5 = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), uid);
        String sign = RSAUtils.sign(mapToJsonMixedH5);
        Intent paySend = new Intent(getActivity(), FullScreenCommonWebV1Activity.class);
        paySend.putExtra("url", NetUtils.getInstance().h5Url("api/proxy_center/pc_index") + "?param=" + mapToJsonMixedH5 + "&sign=" + sign);
        paySend.putExtra("title", "");
        paySend.putExtra("validate_order", "0");
        paySend.putExtra("iniScript_name", "themeChange");
        // The page's themeChange script gets three quoted arguments. For example, catId 3,
        // questionType 2 and the dark theme give "'3','2','1'"; the light theme gives
        // "'3','2',''".
        if (MyApplication.getInstance().isDarkTheme()) {
            paySend.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "','1'");
        } else {
            paySend.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "',''");
        }
        paySend.putExtra("ini_bg", true);
        getActivity().startActivity(paySend);
    }

    /**
     * Shows the guide popup so that its bottom edge lines up with the target's bottom edge. For
     * example, a target with screen top 1200 and height 100 and a popup height of 550 give y =
     * 1200 + 100 - 550 = 750, so the popup spans 750 to 1300. Because the popup is focusable and
     * outside touches are ignored, it keeps input until the skip button runs dismissGuide.
     */
    private void showCustomGuidePopupOverTarget(View target) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_guide_popup, null);
        // 1. 设置布局参数：宽度铺满，高度固定
        int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        // PopupWindow takes sizes in raw pixels, so 550 is not scaled by screen density.
        int popupHeight = 550;
        PopupWindow popupWindow = new PopupWindow(contentView, popupWidth, popupHeight, true);

        // 2. 设置窗口透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 3. 点击外部不关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        // 4. 计算popup位置，使其下沿和目标View下沿对齐
        int[] location = new int[2];
        // getLocationOnScreen gives absolute coordinates, which are then passed to showAtLocation
        // with a START|TOP gravity so they are read from the top-left corner.
        target.getLocationOnScreen(location);
        int targetLeft = location[0];
        int targetTop = location[1];
        int targetHeight = target.getHeight();

        // 5. 计算popup的y坐标，使其下沿在目标View的下沿
        // showAtLocation使用的是popup的左上角为基准
        int y = targetTop + targetHeight - popupHeight;

        // 6. popup的x坐标，与目标View左侧对齐
        int x1 = targetLeft;

        // 7. 用showAtLocation绝对定位
        popupWindow.showAtLocation(ll, Gravity.START | Gravity.TOP, x1, y);

        // 8. 处理“跳过”按钮的点击事件，关闭弹窗和mask
        contentView.findViewById(R.id.guide_skip).setOnClickListener(v -> {
            // Captures the local popup and reads the overlay field when clicked, so both layers of
            // the guide close together.
            dismissGuide(popupWindow, overlay);
        });


    }

    /**
     * Field passed to dismissGuide by the overlay's click listener in
     * showFullScreenGuideWithHighlight.
     */
    private PopupWindow popupWindow;
    /**
     * Adds a dim overlay over the whole content area and then shows the guide popup over target.
     * Returns at once when the fragment has no activity. The overlay goes into the activity's
     * android.R.id.content container so it covers views outside this fragment too; ll is used only
     * when that container cannot be found.
     */
    private void showFullScreenGuideWithHighlight(View target) {
        if (getActivity() == null) return;
        overlay = new View(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        overlay.setLayoutParams(params);
        overlay.setBackgroundColor(Color.parseColor("#58000000")); // 透明度35%

        // 使用Activity根布局添加overlay，取不到时加到ll
        ViewGroup root = null;
        if (getActivity() != null && getActivity().getWindow() != null) {
            root = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (root != null) {
            root.addView(overlay);
        } else {
            ll.addView(overlay);
        }
        showCustomGuidePopupOverTarget(target);
        // Tapping anywhere on the dim area also ends the guide through dismissGuide.
        overlay.setOnClickListener(v -> {
            dismissGuide(popupWindow, overlay);
        });
    }

    /**
     * Explains why audio and storage access are needed before requesting them. Marks the
     * application's showPop flag first. The window is dimmed by setting its alpha to 0.5 while the
     * popup is up, and the dismiss listener sets it back to 1. The popup is not focusable and
     * ignores outside touches, so it closes only through its two buttons.
     */
    private void showSdkPop() {
        MyApplication.getInstance().setShowPop(true);
        View view;
        view = View.inflate(getActivity(), R.layout.ys_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("提示");
        content.setText("为了人工测评，请同意获取存储、麦克风权限。");
        // Go by the listeners, not the ids: the view with id sure shows the cancel text and only
        // dismisses, while clear shows the confirm text and starts the permission request.
        sure.setText("取消");
        clear.setText("确定");
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //窗口背景变暗
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        //窗口消失，背景恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The permission request needs an activity, so it is skipped when the fragment has
                // already been detached after the dismissal.
                if (getActivity() == null) return;
                EasyPermissions.requestPermissions(getActivity(), "为了人工测评，请开启权限。", STORAGE_PERMISSION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });


    }
    /**
     * Callback for each share started in showSharePop. Start and success are silent; an error
     * shows a long toast with the error message appended, and a cancel shows a cancel toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Opens a bottom sheet whose option index picks a share target: 0 is WEIXIN and 1 is
     * WEIXIN_CIRCLE, both sharing a web link; 2 is QQ and 3 is SINA, which pass the logo image
     * itself as the media; 4 only closes the sheet. Each share branch builds the link
     * h5Url("api/tool/share")?uid=<uuid>, so it needs a stored user. Any other index does nothing.
     */
    private void showSharePop() {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(getActivity());
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int option) {

                switch (option) {
                    case 0:
                        UMImage image = new UMImage(getContext(), R.mipmap.logo);
                        image.compressFormat = Bitmap.CompressFormat.PNG;

                        // Reads MyApplication's user directly, so a share tapped with no stored
                        // user fails here.
                        UMWeb web = new UMWeb(NetUtils.getInstance().h5Url("api/tool/share") + "?uid=" + MyApplication.getInstance().user.getUuid());
                        web.setTitle(getResources().getString(R.string.app_name));//标题
                        web.setThumb(image);  //缩略图
                        web.setDescription("懂飞行 更懂你 !   私、商、仪、航、ICAO等专业备考资料等您来体验，考拉飞行只做更好的飞行理论培训平台。");//描述
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .withMedia(web)
                                .share();
                        break;
                    case 1:
                        UMWeb web1 = new UMWeb(NetUtils.getInstance().h5Url("api/tool/share") + "?uid=" + MyApplication.getInstance().user.getUuid());
                        web1.setTitle(getResources().getString(R.string.app_name));//标题
                        UMImage image2 = new UMImage(getContext(), R.mipmap.logo);
                        image2.compressFormat = Bitmap.CompressFormat.PNG;
                        web1.setThumb(image2);  //缩略图
                        web1.setDescription("懂飞行 更懂你 !   私、商、仪、航、ICAO等专业备考资料等您来体验，考拉飞行只做更好的飞行理论培训平台。");//描述
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .withMedia(web1)
                                .share();
                        break;
                    case 2:
                        UMImage image3 = new UMImage(getContext(), R.mipmap.logo);
                        image3.compressFormat = Bitmap.CompressFormat.PNG;
                        UMWeb web2 = new UMWeb(NetUtils.getInstance().h5Url("api/tool/share") + "?uid=" + MyApplication.getInstance().user.getUuid());
                        web2.setTitle(getResources().getString(R.string.app_name));//标题
                        web2.setThumb(image3);  //缩略图
                        web2.setDescription("懂飞行 更懂你 !   私、商、仪、航、ICAO等专业备考资料等您来体验，考拉飞行只做更好的飞行理论培训平台。");//描述
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(shareListener)
                                .withMedia(image3)
                                .share();
                        break;
                    case 3:
                        UMImage image4 = new UMImage(getContext(), R.mipmap.logo);
                        image4.compressFormat = Bitmap.CompressFormat.PNG;

                        UMWeb web3 = new UMWeb(NetUtils.getInstance().h5Url("api/tool/share") + "?uid=" + MyApplication.getInstance().user.getUuid());
                        web3.setTitle(getResources().getString(R.string.app_name));//标题
                        web3.setThumb(image4);  //缩略图
                        web3.setDescription("懂飞行 更懂你 !   私、商、仪、航、ICAO等专业备考资料等您来体验，考拉飞行只做更好的飞行理论培训平台。");//描述
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.SINA)
                                .setCallback(shareListener)
                                .withMedia(image4)
                                .share();
                        break;
                    case 4:
                        // The cancel entry; it closes the sheet without sharing.
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }
                ;
            }
        });
    }


    /**
     * onResume does not run when a fragment is only shown or hidden inside its activity, so
     * becoming visible here refetches the profile and reapplies the theme. Hiding just logs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            Log.e("onHiddenChanged",""+hidden);
        }else {
            Log.e("MineFragment","onHiddenChanged ----MineFragment--我的接口");
            getData();
            initView(MyApplication.getInstance().isDarkTheme());
        }
    }
    /**
     * Scrolls the proxy entry into view and then starts the guide. The first post waits until
     * layout is done so proxy_btn.getTop() has a real value. The 500 ms delay lets the smooth
     * scroll settle before proxy_btn_left's screen position is measured. Without it the popup
     * would be aligned to where the view sat before scrolling.
     */
    private void showGuide() {
        stretbackscrollview.post(new Runnable() {
            @Override
            public void run() {
                proxy_btn.getLocationOnScreen(new int[2]);
                stretbackscrollview.smoothScrollTo(0, proxy_btn.getTop());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        proxy_btn_left.post(() -> showFullScreenGuideWithHighlight(proxy_btn_left));
                    }
                }, 500);
            }
        });
    }

    /**
     * Reapplies the colors on every return to the screen, so a theme switched on another screen is
     * shown here.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Requests the profile stamped with the current time and parses the reply model as User.class.
     * Results arrive through the NetCallBack below, which fills the views on success.
     */
    public void getData() {
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String errorMsg) {
                // A null locatedRe means the views are not bound, so a failure arriving then is
                // ignored entirely.
                if (locatedRe == null) return;
                // The status bar style is reset on every failure, before the error code is
                // examined.
                ImmersionBar.with(getActivity()).transparentStatusBar().keyboardEnable(true).navigationBarColor(R.color.colorPrimary)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(false).init();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getContext(), errorMsg);
                }
                // Error codes "2", "4" and "5" are treated as an ended session. The two stored
                // popup flags are deleted, the saved user is cleared, LOGIN_OUT is posted, and
                // this activity is replaced by LoginActivity. "404" shows the locatedRe panel. Any
                // other code only shows the toast above.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    SpUtil.delete(getContext(), "showPlayer");
                    SpUtil.delete(getContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    ImmersionBar.with(getActivity()).transparentStatusBar().keyboardEnable(false).navigationBarColor(R.color.colorPrimary).fitsSystemWindows(false).init();
                    locatedRe.setVisibility(View.GONE);
                } else if (TextUtils.equals("404", errorCode)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(String msg, String errorCode, ResultModel data) {
                // The model was parsed from the User.class passed to getMineData, so this cast
                // matches that request.
                User user = (User) data.getModel();
                // Skipped when the model is null or no user is stored.
                if (user == null || MyApplication.getInstance().user == null) {
                    return;
                }
                Log.e("||||||||||||||||||||||||||||||||| aaa ", user.getIsGroup() + ":" + user.getSuppMoney());

                // A null or empty supp money shows as 0; for example "" gives "考拉币数量：0", and "12"
                // gives "考拉币数量：12".
                if (coin_text != null)
                    coin_text.setText("考拉币数量：" + ((TextUtils.isEmpty(user.getSuppMoney()) ? "0" : user.getSuppMoney())));
                // The fresh user from the server is not trusted to carry the login token, so the
                // token of the current user is copied into it before saving.
                user.setToken(MyApplication.getInstance().user.getToken());
                // Saving replaces the stored user, which the share links and signed pages read
                // later.
                MyApplication.getInstance().saveUser(user);
                initViewData(user);

            }
        }, User.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_my_v1;
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        homeTextRefresh.setText("");
        homeNoSuccessImage.setBackgroundResource(0);
        homeButtonRefresh.setVisibility(View.INVISIBLE);
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getContext()).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Delivered on the main thread, and priority 100 puts this subscriber ahead of lower-priority
     * ones on the same delivery thread. Only REFRESH_USER triggers a reload; other states are
     * ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.REFRESH_USER) {
            Log.e("MineFragment","REFRESH_USER ----MineFragment--我的接口");
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.mMineHeadRv, R.id.tuiguang, R.id.mine_new, R.id.mine_back, R.id.mine_setting, R.id.mine_share, R.id.mine_publish, R.id.mywollet, R.id.mycard, R.id.mine_teacher, R.id.proxy_btn, R.id.coin_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coin_btn:
                String uid = "";
                if (MyApplication.getInstance().user != null) {
                    uid = MyApplication.getInstance().user.getToken();
                }
                String mapToJsonMixedH5 = NetUtils.getInstance().MapToJsonMixedH5(MyApplication.getInstance().getCurrentProject().getCatId(), MyApplication.getInstance().getCurrentProject().getQuestionType(), "", DateUtil.getCurrentTime(), uid);
                String sign = RSAUtils.sign(mapToJsonMixedH5);
                Intent paySend = new Intent(getActivity(), FullScreenCommonWebV1Activity.class);
                paySend.putExtra("url", NetUtils.getInstance().h5Url("api/coin/m_coin_index") + "?param=" + mapToJsonMixedH5 + "&sign=" + sign);
                paySend.putExtra("title", "");
                paySend.putExtra("validate_order", "0");
                paySend.putExtra("iniScript_name", "themeChange");
                if (MyApplication.getInstance().isDarkTheme()) {
                    paySend.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "','1'");
                } else {
                    paySend.putExtra("iniScript_para", "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "','" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "',''");
                }
                paySend.putExtra("ini_bg", true);
                getActivity().startActivity(paySend);
                break;
            case R.id.tuiguang:
                startActivity(new Intent(getActivity(), NotesListActivity.class));
                break;
            case R.id.mine_teacher:
                // If any one of the three permissions is missing, the explanation popup is shown
                // in place of the teacher list; the list opens only when all three are granted.
                if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showSdkPop();
                } else {
                    startActivity(new Intent(getActivity(), PeopleListActivity.class));
                }

                break;

            case R.id.mywollet:
                startActivity(new Intent(getActivity(), MyProjectNewActivity.class));
                break;

            case R.id.mycard:
                startActivity(new Intent(getActivity(), ExamListActivity.class));
                break;


            case R.id.mMineHeadRv:
                startActivity(new Intent(getActivity(), PersonalActivity.class));
                break;
            case R.id.mine_new:
                startActivity(new Intent(getActivity(), SuggestQuestionActivity.class));
                break;
            case R.id.mine_back:
                startActivity(new Intent(getActivity(), SuggestBackActivity.class));
                break;

            case R.id.mine_setting:
                startActivity(new Intent(getActivity(), SettingActiviity.class));
                break;
            case R.id.mine_share:
                showSharePop();
                break;

            case R.id.mine_publish:
                startActivity(new Intent(getActivity(), ProjectToBuyListActivity.class));
                break;
            case R.id.proxy_btn:
                openProxyCenter();
                break;
        }
    }
    @Override
    public void onPermissionsGranted(List<String> list) {

    }

    @Override
    public void onPermissionsDenied(List<String> list) {

    }
}
