/*
 * Holds final references to the eight views of the activity_sure_mobile layout, whose top is a
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind finds each view by id
 * in a fixed order and returns the binding only when none is missing; the first absent id ends the
 * search with a NullPointerException naming it. Unlike the other two layouts here, the root has no
 * separate field and is reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

public final class ActivitySureMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final TextView getCodeState;

  @NonNull
  public final TextView getcodeText;

  /**
   * An EditText, so its content can be read and changed through the editable text API; the other
   * named views here are plain TextViews or layouts.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final TextView titleTs;

  @NonNull
  public final TextView updata;

  @NonNull
  public final TextView usename;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivitySureMobileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backImg,
      @NonNull TextView getCodeState, @NonNull TextView getcodeText, @NonNull EditText password,
      @NonNull RelativeLayout reLogin, @NonNull TextView titleTs, @NonNull TextView updata,
      @NonNull TextView usename) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.getCodeState = getCodeState;
    this.getcodeText = getcodeText;
    this.password = password;
    this.reLogin = reLogin;
    this.titleTs = titleTs;
    this.updata = updata;
    this.usename = usename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. A null parent with
    // attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_sure_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup leaves this block with id set to that view's id. For example, if back_img
    // and getCodeState resolve but getcode_text does not, id is R.id.getcode_text on exit.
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

      id = R.id.title_ts;
      TextView titleTs = ViewBindings.findChildViewById(rootView, id);
      if (titleTs == null) {
        break missingId;
      }

      id = R.id.updata;
      TextView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      id = R.id.usename;
      TextView usename = ViewBindings.findChildViewById(rootView, id);
      if (usename == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind was given some other
      // root, even when all eight views were found.
      return new ActivitySureMobileBinding((RelativeLayout) rootView, backImg, getCodeState, getcodeText, password, reLogin, titleTs, updata, usename);
    }
    // Maps the failing id to its resource name for the message, so no partly filled binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
