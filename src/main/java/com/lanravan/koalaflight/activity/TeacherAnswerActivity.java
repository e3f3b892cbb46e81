/*
 * Shows a contact screen with a WeChat panel (images, a name and a copy button) and a list of QQ
 * groups that can be joined by tapping. setViews builds the list adapter and applies the saved
 * theme. initData asks the server for the group data; on success it stores the response in info
 * and fills the panel and the list. onViewClicked switches between the two panels, copies the
 * WeChat name or closes the screen, and info is the state shared between the network callback and
 * the copy button.
 */
package com.lanravan.koalaflight.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.TearcherAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.HomeQuestionInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class TeacherAnswerActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.head)
    SimpleDraweeView head;
    @BindView(R.id.cope)
    ImageView cope;
    @BindView(R.id.wx_ll)
    LinearLayout wxLl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.wx_name)
    TextView wxName;
    /**
     * Server response; null until onSuccess gets a non-null model, and read by the copy handler.
     */
    private HomeQuestionInfo info;
    /**
     * Adapter for the QQ group list; it is created empty in setViews and filled in onSuccess.
     */
    private TearcherAdapter tearcherAdapter;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.lll)
    LinearLayout lll;
    @BindView(R.id.llll)
    LinearLayout llll;

    /**
     * Reapplies theme colors to the header, labels and panels; the wx and qq handlers call it
     * before setting ll's tab background, so the tab background replaces the plain color.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            text.setTextColor(getResources().getColor(R.color.white));
            text1.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            wx.setTextColor(getResources().getColor(R.color.searchhead));
            qq.setTextColor(getResources().getColor(R.color.searchhead));
            llll.setBackgroundResource(R.color.text_black);
            ll.setBackgroundResource(R.color.text_black);
            lll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            wx.setTextColor(getResources().getColor(R.color.dark));
            qq.setTextColor(getResources().getColor(R.color.dark));
            llll.setBackgroundResource(R.color.line_color);
            lll.setBackgroundResource(R.color.line_color);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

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

    /**
     * 发起添加QQ群流程
     *
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public boolean joinQQGroup(String key) {
        // The key is appended as-is to the end of a fixed URI. The intent names no target, so it
        // opens only if some installed app handles this scheme.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // startActivity throws when no app handles the URI; that case shows a toast and
            // returns false instead of crashing.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtil.showToast(getApplicationContext(), "未安装手Q或安装的版本不支持");
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; each bound field is null
        // before this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_img, R.id.wx, R.id.qq, R.id.cope})
    public void onViewClicked(View view) {
        // Only the four ids listed in @OnClick reach this switch, since the binder attaches the
        // listener to just those views.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.wx:
                initView(MyApplication.getInstance().isDarkTheme());
                ll.setBackgroundResource(R.mipmap.wx_back);
                // INVISIBLE hides the list but keeps its space in the layout; the qq case does the
                // reverse, so one panel shows at a time in the same area.
                wxLl.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.INVISIBLE);
                break;
            case R.id.qq:
                initView(MyApplication.getInstance().isDarkTheme());
                ll.setBackgroundResource(R.mipmap.qq_back);
                wxLl.setVisibility(View.INVISIBLE);
                recyclerview.setVisibility(View.VISIBLE);
                break;
            case R.id.cope:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // info is set only by a successful server response, so a tap on copy before that
                // response arrives does nothing.
                if (info == null) {
                    break;
                }
                // The clip's label is the title from the response, and the copied text is the
                // on-screen name, trimmed.
                ClipData mClipData = ClipData.newPlainText(info.getWechat().getTitle(), wxName.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast(getApplicationContext(), "复制成功");
                break;
        }
    }

    @Override
    public void setViews() {
        // Starts with no data; the groups are appended when the server replies.
        tearcherAdapter = new TearcherAdapter(this, null);
        recyclerview.setAdapter(tearcherAdapter);
        // A vertical staggered grid with one column lays the items out as a plain vertical list.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // Tells the list that its own size does not change with the adapter's content, so item
        // changes do not trigger a relayout of the list itself.
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(mLayoutManager);
        tearcherAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int pos) {
                // The cast relies on the adapter holding only QqBean items, which holds here
                // because onSuccess appends only info.getQq().
                HomeQuestionInfo.QqBean qqBean = (HomeQuestionInfo.QqBean) list.get(pos);
                // A missing bean or empty key shows a not-found toast instead of launching a join
                // with nothing to join.
                if (qqBean != null && !TextUtils.isEmpty(qqBean.getQqAndroidKey())) {
                    joinQQGroup(qqBean.getQqAndroidKey());
                } else {
                    ToastUtil.showToast(getApplicationContext(), "未找到QQ群");
                }
            }
        });

        // Applies the saved theme once the views exist; the tab handlers call this again before
        // changing ll's background.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher;
    }

    @Override
    public void initData() {
        // The current time goes with the request, and HomeQuestionInfo, the last argument, is the
        // type the response model is parsed into.
        NetUtils.getInstance().getChatGroup(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String resultCode, String msg) {
                // The wait dialog is closed on both the failure and the success path, so the
                // loading state ends either way.
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 clear the saved user, post a logout event, close this screen
                // and open the login screen; other codes only show the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String requestCode, String result, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // A null model leaves the screen empty; info stays null and the copy button then
                // does nothing.
                info = (HomeQuestionInfo) resultModel.getModel();
                if (info != null) {
                    mMineHeadImg.setImageURI(info.getWechat().getUrl());
                    head.setImageURI(info.getWechat().getSimg());
                    wxName.setText(info.getWechat().getTitle());
                    List<HomeQuestionInfo.QqBean> qq = info.getQq();
                    // A null or empty group list leaves the adapter untouched, so the list area
                    // stays blank.
                    if (qq != null && qq.size() > 0) {
                        tearcherAdapter.appendAll(qq);
                    }
                }
            }
        }, HomeQuestionInfo.class);
    }
}
