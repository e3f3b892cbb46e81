/*
 * Links IconZxTestP3ResultActivity's annotated fields to views found under a root view and sends
 * clicks on the back, continue and manual-scoring rows to its onViewClicked; unbind undoes both.
 * The one-argument constructor uses the window's decor view as that root. Each lookup requires the
 * view to exist with the expected type, and clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops a click that follows another too closely.
 */
package com.lanravan.koalaflight.icon.zxtest.p3;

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

public class IconZxTestP3ResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private IconZxTestP3ResultActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the target's fields
     * are nulled.
     */
    private View lyBackView;
    private View reContinueView;
    private View rePeopleView;

    @UiThread
    public IconZxTestP3ResultActivity_ViewBinding(IconZxTestP3ResultActivity target) {
        // The decor view covers the whole content, so every id in the layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconZxTestP3ResultActivity_ViewBinding(final IconZxTestP3ResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // description string names the field in that error.
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
        target.complectNum = Utils.findRequiredViewAsType(source, R.id.complectNum, "field 'complectNum'", TextView.class);
        target.missNum = Utils.findRequiredViewAsType(source, R.id.missNum, "field 'missNum'", TextView.class);
        target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        View view;
        // Clickable views are looked up once, cast into the field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
        target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        lyBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
        target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
        reContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);            }
        });
        target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_people, "field 'rePeople' and method 'onViewClicked'");
        target.rePeople = Utils.castView(view, R.id.re_people, "field 'rePeople'", RelativeLayout.class);
        rePeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconZxTestP3ResultActivity target = this.target;
        // A second unbind throws instead of passing silently.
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

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners that capture it.
        lyBackView.setOnClickListener(null);
        lyBackView = null;
        reContinueView.setOnClickListener(null);
        reContinueView = null;
        rePeopleView.setOnClickListener(null);
        rePeopleView = null;
    }
}
