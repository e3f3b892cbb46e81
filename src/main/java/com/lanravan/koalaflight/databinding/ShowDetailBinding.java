/*
 * Binds the show_detail layout, whose root is a LinearLayout holding fourteen required children:
 * two images, several text views and three nested LinearLayouts. Both inflate overloads end in
 * bind. bind resolves the ids in a fixed order and gives up at the first one missing, naming it in
 * a NullPointerException. On success, all fields are filled once and never change.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowDetailBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root of any other class fails with a
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView daChText;

  @NonNull
  public final TextView daEnText;

  /**
   * Bound as an ImageView despite the name, so code using it must treat it as an image view and
   * not call TextView methods.
   */
  @NonNull
  public final ImageView dbText;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final TextView jsdbText;

  /**
   * One of three nested LinearLayouts bound from the layout. ll, llDb and llda are distinct ids
   * and each must be present.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDb;

  @NonNull
  public final LinearLayout llda;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ShowDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull TextView daChText, @NonNull TextView daEnText,
      @NonNull ImageView dbText, @NonNull TextView fyText, @NonNull TextView jsdbText,
      @NonNull LinearLayout ll, @NonNull LinearLayout llDb, @NonNull LinearLayout llda,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.daChText = daChText;
    this.daEnText = daEnText;
    this.dbText = dbText;
    this.fyText = fyText;
    this.jsdbText = jsdbText;
    this.ll = ll;
    this.llDb = llDb;
    this.llda = llda;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree with no parent layout params, for callers that place the root
   * themselves.
   */
  @NonNull
  public static ShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the root is added to the parent only by the explicit addView below,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the field order. If both daEnText and fyText were absent, the first break
    // happens at daEnText, and only that name appears in the error.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daChText;
      TextView daChText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daChText == null) {
        break missingId;
      }

      id = R.id.daEnText;
      TextView daEnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daEnText == null) {
        break missingId;
      }

      id = R.id.db_text;
      // The cast follows the field's type, so a layout element other than an ImageView under
      // db_text throws a ClassCastException instead of taking the missing-id path.
      ImageView dbText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.jsdbText;
      TextView jsdbText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jsdbText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_db;
      LinearLayout llDb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDb == null) {
        break missingId;
      }

      id = R.id.llda;
      LinearLayout llda = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llda == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups pass.
      return new ShowDetailBinding((LinearLayout) rootView, close, content, daChText, daEnText,
          dbText, fyText, jsdbText, ll, llDb, llda, text, text1, text2, text3);
    }
    // A break is the only way to reach this point, and id then names the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
