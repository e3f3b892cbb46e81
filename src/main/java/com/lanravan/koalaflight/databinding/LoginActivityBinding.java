/*
 * Resolves the views of a login screen into final typed fields, so the owning code can wire
 * listeners and read input through one object. These views are the text and password fields, code
 * and rule rows, a title and several image views. Either inflate overload creates the tree from
 * the layout resource and calls bind. bind performs eighteen required lookups in a fixed order and
 * throws on the first absent id. A layout edit that drops or renames any of these ids therefore
 * fails when the binding is built rather than at first use. The references never change after
 * construction.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityBinding implements ViewBinding {

  /**
   * Kept private and returned through getRoot; the same object is also exposed publicly as ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getcodeText;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout loginHeadPanel;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final TextView newUse;

  @NonNull
  public final TextView nextMobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password1;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final ImageView reLogin;

  @NonNull
  public final TextView rule1Text;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final RelativeLayout ruleRe;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ImageView seeImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText usename;

  @NonNull
  public final ImageView wxLogin;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView getcodeText,
      @NonNull LinearLayout ll, @NonNull RelativeLayout loginHeadPanel,
      @NonNull LinearLayout loginLl, @NonNull TextView newUse, @NonNull TextView nextMobile,
      @NonNull EditText password, @NonNull EditText password1, @NonNull TextView phoneLogin,
      @NonNull ImageView qqLogin, @NonNull ImageView reLogin, @NonNull TextView rule1Text,
      @NonNull ImageView ruleImage, @NonNull RelativeLayout ruleRe, @NonNull TextView ruleText,
      @NonNull ImageView seeImage, @NonNull TextView title, @NonNull EditText usename,
      @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.getcodeText = getcodeText;
    this.ll = ll;
    this.loginHeadPanel = loginHeadPanel;
    this.loginLl = loginLl;
    this.newUse = newUse;
    this.nextMobile = nextMobile;
    this.password = password;
    this.password1 = password1;
    this.phoneLogin = phoneLogin;
    this.qqLogin = qqLogin;
    this.reLogin = reLogin;
    this.rule1Text = rule1Text;
    this.ruleImage = ruleImage;
    this.ruleRe = ruleRe;
    this.ruleText = ruleText;
    this.seeImage = seeImage;
    this.title = title;
    this.usename = usename;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container and must be given some by whatever inserts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the flag below does the adding, so the returned view is the
    // layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // getcode_text is checked first, so it is the one reported when it and any later id are both
      // absent.
      TextView getcodeText = ViewBindings.findChildViewById(rootView, R.id.getcode_text);
      if (getcodeText == null) {
        id = R.id.getcode_text;
        break missingId;
      }

      // ll aliases the root, with no lookup, so it is never missing and is the same object getRoot
      // returns; a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout ll = (LinearLayout) rootView;

      RelativeLayout loginHeadPanel = ViewBindings.findChildViewById(rootView, R.id.login_head_panel);
      if (loginHeadPanel == null) {
        id = R.id.login_head_panel;
        break missingId;
      }

      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, R.id.login_ll);
      if (loginLl == null) {
        id = R.id.login_ll;
        break missingId;
      }

      TextView newUse = ViewBindings.findChildViewById(rootView, R.id.new_use);
      if (newUse == null) {
        id = R.id.new_use;
        break missingId;
      }

      TextView nextMobile = ViewBindings.findChildViewById(rootView, R.id.nextMobile);
      if (nextMobile == null) {
        id = R.id.nextMobile;
        break missingId;
      }

      // Both password fields are looked up separately and both are required, so a layout
      // containing only one of the two ids still fails in bind.
      EditText password = ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        id = R.id.password;
        break missingId;
      }

      EditText password1 = ViewBindings.findChildViewById(rootView, R.id.password1);
      if (password1 == null) {
        id = R.id.password1;
        break missingId;
      }

      TextView phoneLogin = ViewBindings.findChildViewById(rootView, R.id.phoneLogin);
      if (phoneLogin == null) {
        id = R.id.phoneLogin;
        break missingId;
      }

      ImageView qqLogin = ViewBindings.findChildViewById(rootView, R.id.qq_login);
      if (qqLogin == null) {
        id = R.id.qq_login;
        break missingId;
      }

      ImageView reLogin = ViewBindings.findChildViewById(rootView, R.id.re_login);
      if (reLogin == null) {
        id = R.id.re_login;
        break missingId;
      }

      TextView rule1Text = ViewBindings.findChildViewById(rootView, R.id.rule1_text);
      if (rule1Text == null) {
        id = R.id.rule1_text;
        break missingId;
      }

      ImageView ruleImage = ViewBindings.findChildViewById(rootView, R.id.rule_image);
      if (ruleImage == null) {
        id = R.id.rule_image;
        break missingId;
      }

      RelativeLayout ruleRe = ViewBindings.findChildViewById(rootView, R.id.rule_re);
      if (ruleRe == null) {
        id = R.id.rule_re;
        break missingId;
      }

      TextView ruleText = ViewBindings.findChildViewById(rootView, R.id.rule_text);
      if (ruleText == null) {
        id = R.id.rule_text;
        break missingId;
      }

      ImageView seeImage = ViewBindings.findChildViewById(rootView, R.id.seeImage);
      if (seeImage == null) {
        id = R.id.seeImage;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      EditText usename = ViewBindings.findChildViewById(rootView, R.id.usename);
      if (usename == null) {
        id = R.id.usename;
        break missingId;
      }

      ImageView wxLogin = ViewBindings.findChildViewById(rootView, R.id.wx_login);
      if (wxLogin == null) {
        id = R.id.wx_login;
        break missingId;
      }

      // Arguments follow constructor order, which matches field declaration order; adding a view
      // means updating the fields, the constructor and this call together.
      return new LoginActivityBinding((LinearLayout) rootView, getcodeText, ll, loginHeadPanel,
          loginLl, newUse, nextMobile, password, password1, phoneLogin, qqLogin, reLogin, rule1Text,
          ruleImage, ruleRe, ruleText, seeImage, title, usename, wxLogin);
    }
    // Reached only through a break, so id is always assigned here. For example, a layout lacking
    // wx_login, the last lookup, passes the other seventeen checks and then fails naming wx_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
