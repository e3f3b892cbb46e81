/*
 * Connects SetPasswordActivity's back control, password field, visibility toggle and confirm
 * button to views under a root view, and sends clicks on all but the password field to
 * onViewClicked; unbind reverses this. The required lookups throw when a view is missing or has
 * another type. The activity decides what each click does from the clicked view's id.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a second unbind finds null and throws.
   */
  private SetPasswordActivity target;

  /**
   * Each of the three View fields keeps a clicked view so unbind can detach its listener.
   */
  private View view7f0800a8;

  private View view7f080418;

  private View view7f0803b5;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // back_img is bound as a LinearLayout, so the layout must declare it as that type or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setShow, "field 'setShow' and method 'onViewClicked'");
    target.setShow = Utils.castView(view, R.id.setShow, "field 'setShow'", ImageView.class);
    view7f080418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", RelativeLayout.class);
    view7f0803b5 = view;
    // All three listeners forward to the same handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Guard against unbinding twice, checked before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.password = null;
    target.setShow = null;
    target.reLogin = null;

    // Removing the listeners breaks the path from these views back to the activity they capture.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f080418.setOnClickListener(null);
    view7f080418 = null;
    view7f0803b5.setOnClickListener(null);
    view7f0803b5 = null;
  }
}
