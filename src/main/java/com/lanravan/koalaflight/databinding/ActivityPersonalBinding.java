/*
 * Gives typed access to the activity_personal layout: a LinearLayout root holding several
 * TextViews, an EditText, a SimpleDraweeView and RelativeLayout and LinearLayout containers. bind
 * fetches each child by id in a fixed order and jumps to a single error path at the first miss. It
 * builds the holder only once all eleven lookups succeed. The inflate overloads inflate the layout
 * detached and then pass it to bind, so every binding of this class is produced by bind.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Data Binding class for binding layout with views.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final LinearLayout changePhone;

  /**
   * Bound from R.id.head_image; the field name is that id in camel case.
   */
  @NonNull
  public final SimpleDraweeView headImage;

  /**
   * The root LinearLayout itself rather than a child, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mNameRv;

  /**
   * The only EditText here. If the layout declared this id as a plain TextView, the cast in bind
   * would fail with ClassCastException.
   */
  @NonNull
  public final EditText mNickName;

  @NonNull
  public final TextView ncText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView txText;

  /**
   * Private: instances are created only by bind, after every argument has been checked non-null.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull RelativeLayout changePassword, @NonNull LinearLayout changePhone,
      @NonNull SimpleDraweeView headImage, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mNameRv, @NonNull EditText mNickName, @NonNull TextView ncText,
      @NonNull TextView passwordText, @NonNull TextView phone, @NonNull TextView phoneText,
      @NonNull TextView txText) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
    this.headImage = headImage;
    this.ll = ll;
    this.mNameRv = mNameRv;
    this.mNickName = mNickName;
    this.ncText = ncText;
    this.passwordText = passwordText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.txText = txText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on break, it identifies which view was missing.
    int id;
    missingId: {
      // Order matters only for reporting. If birthday and phone were both absent, birthday would
      // be named, because its lookup runs first and breaks out.
      id = R.id.birthday;
      TextView birthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.changePassword;
      RelativeLayout changePassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePhone;
      LinearLayout changePhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.head_image;
      SimpleDraweeView headImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // There is no lookup for ll because the root is reused, so it cannot be missing, only the
      // wrong type.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mNameRv;
      RelativeLayout mNameRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mNameRv == null) {
        break missingId;
      }

      id = R.id.mNickName;
      EditText mNickName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mNickName == null) {
        break missingId;
      }

      id = R.id.ncText;
      TextView ncText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ncText == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txText;
      TextView txText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txText == null) {
        break missingId;
      }

      return new ActivityPersonalBinding((LinearLayout) rootView, birthday, changePassword,
          changePhone, headImage, ll, mNameRv, mNickName, ncText, passwordText, phone, phoneText,
          txText);
    }
    // Converts the failing id to its package:id/name form, so a missing mNickName yields a message
    // ending in id/mNickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens on the next line when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
