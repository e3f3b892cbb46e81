/*
 * Gives typed access to the views of the activity_set_password layout, whose root must be a
 * LinearLayout. Either inflate overload leads into bind, which looks up four required children by
 * ID in order. It throws on the first child not found, so a returned binding always has every
 * field set.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final ImageView setShow;

  /**
   * Private. bind is the only caller and passes only views it has already checked for null.
   */
  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backImg,
      @NonNull EditText password, @NonNull RelativeLayout reLogin, @NonNull ImageView setShow) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.password = password;
    this.reLogin = reLogin;
    this.setShow = setShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the parent only shapes the layout parameters. addView attaches
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. After a break it still holds the failed ID; for example, a
    // missing re_login leaves id at R.id.re_login for the message.
    int id;
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      // The root is cast without a check, so bind must be given a tree whose root is a
      // LinearLayout.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, backImg, password, reLogin,
          setShow);
    }
    // Runs only after a break and reports the single ID that failed, not every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
