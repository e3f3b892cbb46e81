/*
 * Connects ChangePhoneActivity to its layout. The constructor looks up each view by id under the
 * given source view and stores it in the activity's fields. Clicks on getcode_text, re_login and
 * back_img are routed to onViewClicked through DebouncingOnClickListener. The three clickable
 * views are also kept here so unbind can detach their listeners and null every field.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View getcodeTextView;

  private View reLoginView;

  private View backImgView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw when an id is missing or the view has the wrong type, and the
    // quoted field or method description goes into that error.
    target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.getcode_text, "field 'getcodeText' and method 'onViewClicked'");
    target.getcodeText = Utils.castView(view, R.id.getcode_text, "field 'getcodeText'", TextView.class);
    getcodeTextView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, which limits
    // double taps on the code button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", RelativeLayout.class);
    reLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getCodeState = Utils.findRequiredViewAsType(source, R.id.getCodeState, "field 'getCodeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usename = null;
    target.password = null;
    target.getcodeText = null;
    target.reLogin = null;
    target.getCodeState = null;

    getcodeTextView.setOnClickListener(null);
    getcodeTextView = null;
    reLoginView.setOnClickListener(null);
    reLoginView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
