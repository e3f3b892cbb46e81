/*
 * Binds SurePhoneActivity's eight annotated fields to views in a source view. Clicks on
 * getcode_text, re_login and back_img go through debouncing listeners to the activity's
 * onViewClicked(View). A missing id or a wrong view class throws at bind time, naming the field.
 * unbind() may run only once: it nulls the fields, then removes the three listeners through
 * references kept in its own fields.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class SurePhoneActivity_ViewBinding implements Unbinder {
    private SurePhoneActivity target;

    /**
     * Kept apart from the activity's fields so unbind() can detach listeners after those fields
     * are nulled.
     */
    private View viewGetcodeText;
    private View viewReLogin;
    private View viewBackImg;

    @UiThread
    public SurePhoneActivity_ViewBinding(SurePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurePhoneActivity_ViewBinding(final SurePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", TextView.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getcode_text, "field 'getcodeText' and method 'onViewClicked'");
        target.getcodeText = Utils.castView(view, R.id.getcode_text, "field 'getcodeText'", TextView.class);
        viewGetcodeText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
        target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", RelativeLayout.class);
        viewReLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.getCodeState = Utils.findRequiredViewAsType(source, R.id.getCodeState, "field 'getCodeState'", TextView.class);
        target.titleTs = Utils.findRequiredViewAsType(source, R.id.title_ts, "field 'titleTs'", TextView.class);
        target.updata = Utils.findRequiredViewAsType(source, R.id.updata, "field 'updata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // back_img is cast to LinearLayout, the field's declared type, so a layout that makes it
        // any other class fails here.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        viewBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SurePhoneActivity target = this.target;
        // Rejects a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usename = null;
        target.password = null;
        target.getcodeText = null;
        target.reLogin = null;
        target.getCodeState = null;
        target.titleTs = null;
        target.updata = null;
        target.backImg = null;

        // Each listener captures the activity, so removing it stops the view from keeping the
        // activity reachable.
        viewGetcodeText.setOnClickListener(null);
        viewGetcodeText = null;
        viewReLogin.setOnClickListener(null);
        viewReLogin = null;
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
    }
}
