/*
 * Connects QQBindActivity's annotated fields to views looked up in a source view, and sends clicks
 * on four of them to onViewClicked. The constructor finds each required view by id, casts it to
 * the field's type and assigns it. The four clickable views are also kept in this object so that
 * unbind can remove their listeners. unbind clears every field and listener and may run only once.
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

public class QQBindActivity_ViewBinding implements Unbinder {
  private QQBindActivity target;

  private View getcodeTextView;

  private View setShowView;

  private View reLoginView;

  private View backImgView;

  @UiThread
  public QQBindActivity_ViewBinding(QQBindActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQBindActivity_ViewBinding(final QQBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the given field, when the id is absent or the view is
    // of another type.
    target.getCodeState = Utils.findRequiredViewAsType(source, R.id.getCodeState, "field 'getCodeState'", TextView.class);
    target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_text, "field 'getcodeText' and method 'onViewClicked'");
    target.getcodeText = Utils.castView(view, R.id.getcode_text, "field 'getcodeText'", TextView.class);
    // Kept so unbind can later detach this view's click listener.
    getcodeTextView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setShow, "field 'setShow' and method 'onViewClicked'");
    target.setShow = Utils.castView(view, R.id.setShow, "field 'setShow'", ImageView.class);
    setShowView = view;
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
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQBindActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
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

    // Removing the listeners drops each view's reference to the activity through the anonymous
    // listener.
    getcodeTextView.setOnClickListener(null);
    getcodeTextView = null;
    setShowView.setOnClickListener(null);
    setShowView = null;
    reLoginView.setOnClickListener(null);
    reLoginView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
