/*
 * Binds ChangePasswordActivity's seven views into its fields and sends clicks on the code button,
 * confirm button, visibility toggle and back button to onViewClicked. Each clickable view is also
 * kept privately so unbind can detach its listener, and unbind nulls the target's fields and
 * throws if called twice. An id missing from the layout, or bound to a view of the wrong type,
 * makes construction throw.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View getcodeTextClick;

  private View reLoginClick;

  private View setShowClick;

  private View backImgClick;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Looks views up under the window's decor view, so it works only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // The same view both fills the field and gets the listener; the description names both uses
    // for the lookup's exception message.
    view = Utils.findRequiredView(source, R.id.getcode_text, "field 'getcodeText' and method 'onViewClicked'");
    target.getcodeText = Utils.castView(view, R.id.getcode_text, "field 'getcodeText'", TextView.class);
    getcodeTextClick = view;
    // Debouncing drops a second tap that arrives right after the first before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    // re_login must be a RelativeLayout in this layout, matching the field type in the activity;
    // any other view type fails the cast check.
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", RelativeLayout.class);
    reLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setShow, "field 'setShow' and method 'onViewClicked'");
    target.setShow = Utils.castView(view, R.id.setShow, "field 'setShow'", ImageView.class);
    setShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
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
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating the cleanup.
    this.target = null;

    target.usename = null;
    target.password = null;
    target.getcodeText = null;
    target.reLogin = null;
    target.setShow = null;
    target.code = null;
    target.backImg = null;

    // Detaching the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    getcodeTextClick.setOnClickListener(null);
    getcodeTextClick = null;
    reLoginClick.setOnClickListener(null);
    reLoginClick = null;
    setShowClick.setOnClickListener(null);
    setShowClick = null;
    backImgClick.setOnClickListener(null);
    backImgClick = null;
  }
}
