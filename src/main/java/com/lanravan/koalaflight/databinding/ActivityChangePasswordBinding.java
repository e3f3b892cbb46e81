/*
 * Binds the activity_change_password layout: either inflate method builds the tree and passes it
 * to bind, which looks up seven required children by id through ViewBindings. bind then hands them,
 * with the root, to the private constructor. A missing child aborts with a NullPointerException
 * that names it, so a returned binding never holds a null field.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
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
  public final TextView usename;

  /**
   * Private so instances exist only through bind, after every child has been found.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backImg, @NonNull EditText code, @NonNull TextView getcodeText,
      @NonNull EditText password, @NonNull RelativeLayout reLogin, @NonNull ImageView setShow,
      @NonNull TextView usename) {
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
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the layout's own root, not the parent, and
    // that root is what bind must search.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Requires a non-null parent when true; otherwise addView throws before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The first missing child wins: if code and setShow are both absent, the exception names code
    // because code is looked up earlier.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      id = R.id.setShow;
      ImageView setShow = ViewBindings.findChildViewById(rootView, id);
      if (setShow == null) {
        break missingId;
      }

      id = R.id.usename;
      TextView usename = ViewBindings.findChildViewById(rootView, id);
      if (usename == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type fails with ClassCastException even when
      // every child exists.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, backImg, code,
          getcodeText, password, reLogin, setShow, usename);
    }
    // id still holds the last id looked up, which is exactly the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
