/*
 * Connects IconTestP3ResultActivity's annotated fields to views found under a root view and routes
 * clicks on the back, scoring and continue areas to onViewClicked. The constructor does all
 * lookups at once and unbind undoes them. The three clickable views are also kept in this object's
 * own fields, so unbind can still remove their listeners after it has cleared the activity's
 * fields.
 */
package com.lanravan.koalaflight.icon.test.p3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTestP3ResultActivity_ViewBinding implements Unbinder {
    private IconTestP3ResultActivity target;

    private View viewLyBack;

    private View viewRePeople;

    private View viewReContinue;

    @UiThread
    public IconTestP3ResultActivity_ViewBinding(IconTestP3ResultActivity target) {
        // With no root given, the window's decor view is searched, so the content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTestP3ResultActivity_ViewBinding(final IconTestP3ResultActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the ID is missing or the view has another type; the
        // quoted description is used in that error message.
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
        target.complectNum = Utils.findRequiredViewAsType(source, R.id.complectNum, "field 'complectNum'", TextView.class);
        target.missNum = Utils.findRequiredViewAsType(source, R.id.missNum, "field 'missNum'", TextView.class);
        target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        // Clickable views are found, cast and stored here, then given a DebouncingOnClickListener
        // that forwards to onViewClicked and ignores rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
        target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        viewLyBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
        target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
        viewReContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_people, "field 'rePeople' and method 'onViewClicked'");
        target.rePeople = Utils.castView(view, R.id.re_people, "field 'rePeople'", RelativeLayout.class);
        viewRePeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconTestP3ResultActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalNum = null;
        target.complectNum = null;
        target.missNum = null;
        target.mMineHeadRv = null;
        target.stretbackscrollview = null;
        target.backImg = null;
        target.lyBack = null;
        target.titleTv = null;
        target.headViewRe = null;
        target.reContinue = null;
        target.pfText = null;
        target.rePeople = null;
        target.ll = null;

        // Each anonymous listener captures target, so it is removed here to release the activity
        // when the views outlive this binding.
        viewLyBack.setOnClickListener(null);
        viewLyBack = null;
        viewReContinue.setOnClickListener(null);
        viewReContinue = null;
        viewRePeople.setOnClickListener(null);
        viewRePeople = null;
    }
}
