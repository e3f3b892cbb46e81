/*
 * Wires the views of MineFragment's layout into the fragment's fields and routes taps on twelve of
 * them to its single onViewClicked(View) method, then undoes all of it in unbind. The constructor
 * looks up each id in the source view, casts it to the field's declared type and stores it on the
 * target. For each clickable view it also keeps the raw View in a field of this class and attaches
 * a debouncing listener that forwards the tapped view. unbind may run only once, after which the
 * fragment holds no view references and no listener points back at it.
 */
package com.lanravan.koalaflight.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null, which also marks the binding as cleared.
     */
    private MineFragment target;

    /**
     * Raw references to the clickable views, one per listener set in the constructor; unbind needs
     * them to detach the listeners after the fragment's typed fields have been nulled.
     */
    private View viewMineHeadRv;
    private View viewMinePublish;
    private View viewMineBack;
    private View viewMineNew;
    private View viewMineSetting;
    private View viewMywollet;
    private View viewTuiguang;
    private View viewMycard;
    private View viewMineShare;
    private View viewMineTeacher;
    private View viewProxyBtn;
    private View viewCoinBtn;

    /**
     * Must run on the main thread. The source view must contain every id looked up below, because
     * each lookup is required and fails with an exception quoting the field text when the id is
     * absent or has the wrong type.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the looked-up view long enough to cast it for
        // the fragment, keep it for unbind and attach the listener.
        View view;
        // Plain bindings such as this one only fill a field; no listener is attached, so taps on
        // these views are not routed anywhere by this class.
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
        // Clickable views are found untyped first so the same object can be kept uncast in
        // viewMineHeadRv and receive the listener; the message names both the field and the
        // method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.mMineHeadRv, "field 'mMineHeadRv' and method 'onViewClicked'");
        target.mMineHeadRv = Utils.castView(view, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
        viewMineHeadRv = view;
        // Each listener captures the final target parameter and passes the tapped view through, so
        // onViewClicked must tell the views apart by the view it receives. The debouncing base
        // class drops taps that arrive before the main thread has finished with the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_publish, "field 'minePublish' and method 'onViewClicked'");
        target.minePublish = Utils.castView(view, R.id.mine_publish, "field 'minePublish'", RelativeLayout.class);
        viewMinePublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_back, "field 'mineBack' and method 'onViewClicked'");
        target.mineBack = Utils.castView(view, R.id.mine_back, "field 'mineBack'", RelativeLayout.class);
        viewMineBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_new, "field 'mineNew' and method 'onViewClicked'");
        target.mineNew = Utils.castView(view, R.id.mine_new, "field 'mineNew'", RelativeLayout.class);
        viewMineNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, unlike the clickable rows around it.
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
        target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", RelativeLayout.class);
        viewMineSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mywollet, "field 'mywollet' and method 'onViewClicked'");
        // mywollet, tuiguang and mycard are cast to TextView rather than RelativeLayout, so the
        // layout must declare them as TextView or a subclass for the cast to succeed.
        target.mywollet = Utils.castView(view, R.id.mywollet, "field 'mywollet'", TextView.class);
        viewMywollet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuiguang, "field 'tuiguang' and method 'onViewClicked'");
        target.tuiguang = Utils.castView(view, R.id.tuiguang, "field 'tuiguang'", TextView.class);
        viewTuiguang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mycard, "field 'mycard' and method 'onViewClicked'");
        target.mycard = Utils.castView(view, R.id.mycard, "field 'mycard'", TextView.class);
        viewMycard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to textView5 the views are only bound; none of them gets a listener.
        target.realRe = Utils.findRequiredViewAsType(source, R.id.real_re, "field 'realRe'", LinearLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.gmkcText = Utils.findRequiredViewAsType(source, R.id.gmkcText, "field 'gmkcText'", TextView.class);
        target.yjfkText = Utils.findRequiredViewAsType(source, R.id.yjfkText, "field 'yjfkText'", TextView.class);
        target.xtfkText = Utils.findRequiredViewAsType(source, R.id.xtfkText, "field 'xtfkText'", TextView.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_share, "field 'mineShare' and method 'onViewClicked'");
        target.mineShare = Utils.castView(view, R.id.mine_share, "field 'mineShare'", RelativeLayout.class);
        viewMineShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_teacher, "field 'mineTeacher' and method 'onViewClicked'");
        target.mineTeacher = Utils.castView(view, R.id.mine_teacher, "field 'mineTeacher'", RelativeLayout.class);
        viewMineTeacher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // proxy_btn receives taps through this listener, while proxy_btn_left below is only bound.
        view = Utils.findRequiredView(source, R.id.proxy_btn, "field 'proxy_btn' and method 'onViewClicked'");
        target.proxy_btn = Utils.castView(view, R.id.proxy_btn, "field 'proxy_btn'", RelativeLayout.class);
        viewProxyBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proxy_btn_left = Utils.findRequiredViewAsType(source, R.id.proxy_btn_left, "field 'proxy_btn_left'", TextView.class);
        target.wdxxText = Utils.findRequiredViewAsType(source, R.id.wdxxText, "field 'wdxxText'", TextView.class);
        target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // root_container is the only FrameLayout binding; the view with this id must be a
        // FrameLayout or subclass.
        target.root_container = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'root_container'", FrameLayout.class);
        target.coin_text = Utils.findRequiredViewAsType(source, R.id.coin_text, "field 'coin_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coin_btn, "field 'coin_btn' and method 'onViewClicked'");
        // coin_btn is the one clickable view cast to ImageView; coin_text above is bound without a
        // listener.
        target.coin_btn = Utils.castView(view, R.id.coin_btn, "field 'coin_btn'", ImageView.class);
        viewCoinBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the fragment's view fields and detaches every listener, so neither the fragment nor
     * the views keep the other reachable through this binding. CallSuper requires any override to
     * still call this.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before any clearing is what makes a second call throw at the next
        // line instead of clearing again.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, including those that never got a
        // listener.
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.mMineHeadImg = null;
        target.name = null;
        target.edit = null;
        target.mMineHeadRv = null;
        target.minePublish = null;
        target.mineBack = null;
        target.mineNew = null;
        target.textView4 = null;
        target.mineSetting = null;
        target.mywollet = null;
        target.tuiguang = null;
        target.mycard = null;
        target.realRe = null;
        target.stretbackscrollview = null;
        target.gmkcText = null;
        target.yjfkText = null;
        target.xtfkText = null;
        target.textView5 = null;
        target.mineShare = null;
        target.textView6 = null;
        target.mineTeacher = null;
        target.proxy_btn = null;
        target.proxy_btn_left = null;
        target.wdxxText = null;
        target.re = null;
        target.cardLL = null;
        target.ll = null;
        target.root_container = null;
        target.coin_text = null;
        target.coin_btn = null;

        // Listeners are removed through the stored raw views because the fragment's fields were
        // nulled above; removing them drops each anonymous listener's hold on the fragment.
        viewMineHeadRv.setOnClickListener(null);
        viewMineHeadRv = null;
        viewMinePublish.setOnClickListener(null);
        viewMinePublish = null;
        viewMineBack.setOnClickListener(null);
        viewMineBack = null;
        viewMineNew.setOnClickListener(null);
        viewMineNew = null;
        viewMineSetting.setOnClickListener(null);
        viewMineSetting = null;
        viewMywollet.setOnClickListener(null);
        viewMywollet = null;
        viewTuiguang.setOnClickListener(null);
        viewTuiguang = null;
        viewMycard.setOnClickListener(null);
        viewMycard = null;
        viewMineShare.setOnClickListener(null);
        viewMineShare = null;
        viewMineTeacher.setOnClickListener(null);
        viewMineTeacher = null;
        viewProxyBtn.setOnClickListener(null);
        viewProxyBtn = null;
        viewCoinBtn.setOnClickListener(null);
        viewCoinBtn = null;
    }
}
