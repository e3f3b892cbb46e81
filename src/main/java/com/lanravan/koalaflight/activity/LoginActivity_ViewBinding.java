/*
 * Connects the view fields of LoginActivity and its onViewClicked handler to views under a root
 * view. The constructor assigns nineteen fields by id. Twelve of them are clickable and get a
 * debounced listener that forwards the clicked view to onViewClicked, and the other seven are
 * plain lookups. unbind nulls every field and detaches each listener, and it can run only once
 * because it clears target first.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private LoginActivity target;

  /**
   * Each *ClickView field keeps the view that received a listener, one per clickable id, so unbind
   * can still detach it after the target's own fields have been nulled.
   */
  private View getcodeTextClickView;

  private View ruleTextClickView;

  private View reLoginClickView;

  private View wxLoginClickView;

  private View rule1TextClickView;

  private View loginLlClickView;

  private View phoneLoginClickView;

  private View newUseClickView;

  private View qqLoginClickView;

  private View nextMobileClickView;

  private View seeImageClickView;

  private View ruleReClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so a match can come from anywhere in the window. The
    // activity's layout must be set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The text inputs are bound without listeners. A missing id or a wrong widget type makes
    // findRequiredViewAsType throw, and the quoted description names the field in the error.
    target.usename = Utils.findRequiredViewAsType(source, R.id.usename, "field 'usename'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // For a clickable id, the lookup is untyped and castView then checks the type, so one View
    // reference serves as both the field value and the stored click view.
    view = Utils.findRequiredView(source, R.id.getcode_text, "field 'getcodeText' and method 'onViewClicked'");
    target.getcodeText = Utils.castView(view, R.id.getcode_text, "field 'getcodeText'", TextView.class);
    getcodeTextClickView = view;
    // Every listener calls the same onViewClicked with the clicked view, so LoginActivity must
    // tell the twelve sources apart by view id. The debouncing wrapper ignores a rapid repeat
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_text, "field 'ruleText' and method 'onViewClicked'");
    target.ruleText = Utils.castView(view, R.id.rule_text, "field 'ruleText'", TextView.class);
    ruleTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", ImageView.class);
    reLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", ImageView.class);
    wxLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule1_text, "field 'rule1Text' and method 'onViewClicked'");
    target.rule1Text = Utils.castView(view, R.id.rule1_text, "field 'rule1Text'", TextView.class);
    rule1TextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll, "field 'loginLl' and method 'onViewClicked'");
    target.loginLl = Utils.castView(view, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    loginLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLogin, "field 'phoneLogin' and method 'onViewClicked'");
    target.phoneLogin = Utils.castView(view, R.id.phoneLogin, "field 'phoneLogin'", TextView.class);
    phoneLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_use, "field 'newUse' and method 'onViewClicked'");
    target.newUse = Utils.castView(view, R.id.new_use, "field 'newUse'", TextView.class);
    newUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onViewClicked'");
    target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    qqLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title is bound between clickable views but gets no listener, so it has no matching
    // click-view field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextMobile, "field 'nextMobile' and method 'onViewClicked'");
    target.nextMobile = Utils.castView(view, R.id.nextMobile, "field 'nextMobile'", TextView.class);
    nextMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seeImage, "field 'seeImage' and method 'onViewClicked'");
    target.seeImage = Utils.castView(view, R.id.seeImage, "field 'seeImage'", ImageView.class);
    seeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ruleImage gets no listener. Clicks on rule_re, bound next, are the ones routed to
    // onViewClicked.
    target.ruleImage = Utils.findRequiredViewAsType(source, R.id.rule_image, "field 'ruleImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rule_re, "field 'ruleRe' and method 'onViewClicked'");
    target.ruleRe = Utils.castView(view, R.id.rule_re, "field 'ruleRe'", RelativeLayout.class);
    ruleReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The last binding. If any earlier lookup threw, the constructor never gets here and the
    // target is left only partly bound.
    target.login_head_panel = Utils.findRequiredViewAsType(source, R.id.login_head_panel, "field 'login_head_panel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // once the window is gone, even if the activity object is still referenced elsewhere.
    target.usename = null;
    target.password = null;
    target.getcodeText = null;
    target.ruleText = null;
    target.reLogin = null;
    target.wxLogin = null;
    target.rule1Text = null;
    target.loginLl = null;
    target.phoneLogin = null;
    target.newUse = null;
    target.qqLogin = null;
    target.title = null;
    target.nextMobile = null;
    target.password1 = null;
    target.seeImage = null;
    target.ruleImage = null;
    target.ruleRe = null;
    target.ll = null;
    target.login_head_panel = null;

    // Each anonymous listener holds target, so detaching it matters. Nulling the stored view
    // afterwards then drops this binding's own reference to it.
    getcodeTextClickView.setOnClickListener(null);
    getcodeTextClickView = null;
    ruleTextClickView.setOnClickListener(null);
    ruleTextClickView = null;
    reLoginClickView.setOnClickListener(null);
    reLoginClickView = null;
    wxLoginClickView.setOnClickListener(null);
    wxLoginClickView = null;
    rule1TextClickView.setOnClickListener(null);
    rule1TextClickView = null;
    loginLlClickView.setOnClickListener(null);
    loginLlClickView = null;
    phoneLoginClickView.setOnClickListener(null);
    phoneLoginClickView = null;
    newUseClickView.setOnClickListener(null);
    newUseClickView = null;
    qqLoginClickView.setOnClickListener(null);
    qqLoginClickView = null;
    nextMobileClickView.setOnClickListener(null);
    nextMobileClickView = null;
    seeImageClickView.setOnClickListener(null);
    seeImageClickView = null;
    ruleReClickView.setOnClickListener(null);
    ruleReClickView = null;
  }
}
