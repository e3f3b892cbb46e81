/*
 * Resolves the views of a RelativeLayout-rooted login form into typed fields for the screen that
 * owns it. These views are the input fields, code and check text, a rule row, several image views
 * and a back container. inflate builds the tree from the layout resource and calls bind. bind
 * performs thirteen required lookups in declaration order and throws NullPointerException naming
 * the first id it cannot find. Once built, the binding holds only final references, so it reflects
 * whichever views were in the tree at bind time.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginNewActivityBinding implements ViewBinding {

  /**
   * Also exposed publicly as loginLl, so both names refer to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRe;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getcodeText;

  @NonNull
  public final RelativeLayout loginLl;

  @NonNull
  public final TextView mobileCheck;

  @NonNull
  public final EditText password;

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
  public final ImageView setShow;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText usename;

  private LoginNewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backRe, @NonNull EditText code, @NonNull TextView getcodeText,
      @NonNull RelativeLayout loginLl, @NonNull TextView mobileCheck, @NonNull EditText password,
      @NonNull ImageView reLogin, @NonNull TextView rule1Text, @NonNull ImageView ruleImage,
      @NonNull RelativeLayout ruleRe, @NonNull TextView ruleText, @NonNull ImageView setShow,
      @NonNull TextView title, @NonNull EditText usename) {
    this.rootView = rootView;
    this.backRe = backRe;
    this.code = code;
    this.getcodeText = getcodeText;
    this.loginLl = loginLl;
    this.mobileCheck = mobileCheck;
    this.password = password;
    this.reLogin = reLogin;
    this.rule1Text = rule1Text;
    this.ruleImage = ruleImage;
    this.ruleRe = ruleRe;
    this.ruleText = ruleText;
    this.setShow = setShow;
    this.title = title;
    this.usename = usename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because parent.addView below runs
    // on that flag alone.
    View root = inflater.inflate(R.layout.login_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginNewActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // back_re is resolved first, so a layout missing it fails before any other id is checked.
      RelativeLayout backRe = ViewBindings.findChildViewById(rootView, R.id.back_re);
      if (backRe == null) {
        id = R.id.back_re;
        break missingId;
      }

      EditText code = ViewBindings.findChildViewById(rootView, R.id.code);
      if (code == null) {
        id = R.id.code;
        break missingId;
      }

      TextView getcodeText = ViewBindings.findChildViewById(rootView, R.id.getcode_text);
      if (getcodeText == null) {
        id = R.id.getcode_text;
        break missingId;
      }

      // loginLl is the root itself, not a child, so it is never reported missing. Unlike
      // LoginActivityBinding, whose root is a LinearLayout, this cast needs a RelativeLayout root
      // and otherwise throws ClassCastException.
      RelativeLayout loginLl = (RelativeLayout) rootView;

      TextView mobileCheck = ViewBindings.findChildViewById(rootView, R.id.mobileCheck);
      if (mobileCheck == null) {
        id = R.id.mobileCheck;
        break missingId;
      }

      EditText password = ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        id = R.id.password;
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

      ImageView setShow = ViewBindings.findChildViewById(rootView, R.id.setShow);
      if (setShow == null) {
        id = R.id.setShow;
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

      // Every lookup above succeeded by this point, so all fifteen constructor arguments are
      // non-null, matching the field annotations.
      return new LoginNewActivityBinding((RelativeLayout) rootView, backRe, code, getcodeText,
          loginLl, mobileCheck, password, reLogin, rule1Text, ruleImage, ruleRe, ruleText, setShow,
          title, usename);
    }
    // getResourceName expands the integer id into its package:type/name form, so an absent
    // setShow, for example, appears by name and the message identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
