/*
 * Gives typed access to the widgets of the activity_forget_password layout: the code, password and
 * usename inputs, the getcode_text label, the setShow image, and the back_img and re_login
 * containers. inflate creates the view tree detached, attaches it only when asked and defers to
 * bind. bind checks the seven ids in turn and throws as soon as one is absent, so a returned
 * holder has every field set.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). No public field aliases it, unlike in the exam bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getcodeText;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final ImageView setShow;

  @NonNull
  public final EditText usename;

  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backImg, @NonNull EditText code, @NonNull TextView getcodeText,
      @NonNull EditText password, @NonNull RelativeLayout reLogin, @NonNull ImageView setShow,
      @NonNull EditText usename) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.code = code;
    this.getcodeText = getcodeText;
    this.password = password;
    this.reLogin = reLogin;
    this.setShow = setShow;
    this.usename = usename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same result as attaching during
    // inflation, but it keeps root as the layout's own top view. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. If both code and password are missing,
    // the break fires at code, so only that name appears in the message.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getcode_text;
      TextView getcodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getcodeText == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.re_login;
      RelativeLayout reLogin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reLogin == null) {
        break missingId;
      }

      id = R.id.setShow;
      ImageView setShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setShow == null) {
        break missingId;
      }

      id = R.id.usename;
      EditText usename = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (usename == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed, so a missing child
      // is reported before a wrong root type would throw ClassCastException.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, backImg, code,
          getcodeText, password, reLogin, setShow, usename);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable resource
    // name for the unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
