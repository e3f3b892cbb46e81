/*
 * Binds the activity_change_mobile layout: inflate builds the view tree, bind finds the six
 * required child views by id, and the private constructor stores them with the root in final
 * fields. bind throws if any child is missing, so a returned binding always has every field set.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final TextView getCodeState;

  @NonNull
  public final TextView getcodeText;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final EditText usename;

  private ActivityChangeMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backImg, @NonNull TextView getCodeState, @NonNull TextView getcodeText,
      @NonNull EditText password, @NonNull RelativeLayout reLogin, @NonNull EditText usename) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.getCodeState = getCodeState;
    this.getcodeText = getcodeText;
    this.password = password;
    this.reLogin = reLogin;
    this.usename = usename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the layout's own
    // root as the value handed to bind, while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    // A true attachToParent needs a non-null parent; the no-parent overload passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Checks run in field order and stop at the first null. A layout missing both password and
    // usename reports only password.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.getCodeState;
      TextView getCodeState = ViewBindings.findChildViewById(rootView, id);
      if (getCodeState == null) {
        break missingId;
      }

      id = R.id.getcode_text;
      TextView getcodeText = ViewBindings.findChildViewById(rootView, id);
      if (getcodeText == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.re_login;
      RelativeLayout reLogin = ViewBindings.findChildViewById(rootView, id);
      if (reLogin == null) {
        break missingId;
      }

      id = R.id.usename;
      EditText usename = ViewBindings.findChildViewById(rootView, id);
      if (usename == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException here, after all children were found.
      return new ActivityChangeMobileBinding((RelativeLayout) rootView, backImg, getCodeState,
          getcodeText, password, reLogin, usename);
    }
    // Only reached by a break, with id still holding the id of the failed lookup, which
    // getResourceName turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
