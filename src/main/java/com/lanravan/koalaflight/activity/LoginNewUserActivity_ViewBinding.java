/*
 * Binds a login/registration activity's layout to its fields and click handlers. The constructor
 * looks up fourteen views by id in a root view, stores each one in a field of the activity, and
 * gives eight of them a debounced click listener. Every one of those listeners calls the
 * activity's single onViewClicked method with the view that was tapped. The binding keeps its own
 * references to the eight clickable views so that unbind() can later detach their listeners and
 * clear the activity's fields. unbind() may run only once per binding.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class LoginNewUserActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag: it is non-null from construction until unbind() sets it to
   * null.
   */
  private LoginNewUserActivity target;

  /**
   * Raw references to the clickable views only, kept so unbind() can remove their listeners; views
   * without listeners need no entry here.
   */
  private View getcodeTextView;
  private View setShowView;
  private View reLoginView;
  private View ruleTextView;
  private View rule1TextView;
  private View loginLlView;
  private View backReView;
  private View ruleReView;

  @UiThread
  public LoginNewUserActivity_ViewBinding(LoginNewUserActivity target) {
    // Searches the whole window via the decor view, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewUserActivity_ViewBinding(final LoginNewUserActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found first and cast separately so the same
    // instance can also get a listener.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_text, "field 'getcodeText' and method 'onViewClicked'");
    target.getcodeText = Utils.castView(view, R.id.getcode_text, "field 'getcodeText'", TextView.class);
    getcodeTextView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the last accepted click has
    // been handled, so a double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners forward here with the tapped view, so onViewClicked must tell the
        // sources apart by that argument.
        target.onViewClicked(clicked);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setShow, "field 'setShow' and method 'onViewClicked'");
    target.setShow = Utils.castView(view, R.id.setShow, "field 'setShow'", ImageView.class);
    setShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", ImageView.class);
    reLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_text, "field 'ruleText' and method 'onViewClicked'");
    target.ruleText = Utils.castView(view, R.id.rule_text, "field 'ruleText'", TextView.class);
    ruleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule1_text, "field 'rule1Text' and method 'onViewClicked'");
    target.rule1Text = Utils.castView(view, R.id.rule1_text, "field 'rule1Text'", TextView.class);
    rule1TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll, "field 'loginLl' and method 'onViewClicked'");
    target.loginLl = Utils.castView(view, R.id.login_ll, "field 'loginLl'", RelativeLayout.class);
    loginLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only; it gets no click listener and so needs no saved reference.
    target.mobileCheck = Utils.findRequiredViewAsType(source, R.id.mobileCheck, "field 'mobileCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_re, "field 'backRe' and method 'onViewClicked'");
    target.backRe = Utils.castView(view, R.id.back_re, "field 'backRe'", RelativeLayout.class);
    backReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ruleImage = Utils.findRequiredViewAsType(source, R.id.rule_image, "field 'ruleImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rule_re, "field 'ruleRe' and method 'onViewClicked'");
    target.ruleRe = Utils.castView(view, R.id.rule_re, "field 'ruleRe'", RelativeLayout.class);
    ruleReView = view;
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
    LoginNewUserActivity target = this.target;
    // A second unbind() fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views after the layout is torn
    // down.
    target.title = null;
    target.usename = null;
    target.code = null;
    target.getcodeText = null;
    target.password = null;
    target.setShow = null;
    target.reLogin = null;
    target.ruleText = null;
    target.rule1Text = null;
    target.loginLl = null;
    target.mobileCheck = null;
    target.backRe = null;
    target.ruleImage = null;
    target.ruleRe = null;

    // Each listener captures the activity through the final constructor parameter, so removing it
    // breaks the link from the view back to the activity.
    getcodeTextView.setOnClickListener(null);
    getcodeTextView = null;
    setShowView.setOnClickListener(null);
    setShowView = null;
    reLoginView.setOnClickListener(null);
    reLoginView = null;
    ruleTextView.setOnClickListener(null);
    ruleTextView = null;
    rule1TextView.setOnClickListener(null);
    rule1TextView = null;
    loginLlView.setOnClickListener(null);
    loginLlView = null;
    backReView.setOnClickListener(null);
    backReView = null;
    ruleReView.setOnClickListener(null);
    ruleReView = null;
  }
}
