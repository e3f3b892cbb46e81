/*
 * Wires WxBindActivity to its layout: each required view is looked up by id, cast to the field's
 * type and assigned, and clicks on the four clickable views are routed to onViewClicked. Those
 * clickable views are also kept here so unbind can detach their listeners. unbind clears every
 * assigned field and may run only once per binding.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.EditText;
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

public class WxBindActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private WxBindActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View getcodeTextClick;
  private View setShowClick;
  private View reLoginClick;
  private View backImgClick;

  @UiThread
  public WxBindActivity_ViewBinding(WxBindActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxBindActivity_ViewBinding(final WxBindActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has the wrong type; the
    // string names the field in that error.
    target.getCodeState = Utils.findRequiredViewAsType(source, R.id.getCodeState, "field 'getCodeState'", TextView.class);
    target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.getcode_text, "field 'getcodeText' and method 'onViewClicked'");
    target.getcodeText = Utils.castView(view, R.id.getcode_text, "field 'getcodeText'", TextView.class);
    getcodeTextClick = view;
    // Debounced listener: a click arriving while another is still pending is dropped; otherwise
    // onViewClicked receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setShow, "field 'setShow' and method 'onViewClicked'");
    target.setShow = Utils.castView(view, R.id.setShow, "field 'setShow'", ImageView.class);
    setShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", RelativeLayout.class);
    reLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getCodeState = null;
    target.usename = null;
    target.code = null;
    target.getcodeText = null;
    target.password = null;
    target.setShow = null;
    target.reLogin = null;
    target.backImg = null;
    target.textView2 = null;

    // Listeners are removed so the views stop referencing this binding and the activity.
    getcodeTextClick.setOnClickListener(null);
    getcodeTextClick = null;
    setShowClick.setOnClickListener(null);
    setShowClick = null;
    reLoginClick.setOnClickListener(null);
    reLoginClick = null;
    backImgClick.setOnClickListener(null);
    backImgClick = null;
  }
}
