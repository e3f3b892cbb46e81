/*
 * Wraps the tj_exam_activity layout, whose root is a RelativeLayout, and exposes its child views
 * as final fields. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or hand an already inflated root straight to bind. bind looks up each required
 * child in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds is the private constructor
 * called, so a built instance never holds a null field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.NoPaddingTextView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.tj_exam_activity.
 */
public final class TjExamActivityBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind passes rootView for both this field and ll, so
   * the two are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout againRe;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final NoPaddingTextView fText;

  @NonNull
  public final TextView hText;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final RelativeLayout hgText;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot always refer to
   * the same instance.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final RelativeLayout noDoRe;

  @NonNull
  public final RelativeLayout noSureRe;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final RelativeLayout reZd;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout wrongRe;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TjExamActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout againRe,
      @NonNull ImageView backImg, @NonNull NoPaddingTextView fText, @NonNull TextView hText,
      @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout hgText, @NonNull RelativeLayout ll,
      @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv,
      @NonNull RelativeLayout noDoRe, @NonNull RelativeLayout noSureRe, @NonNull TextView num,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull RelativeLayout reZd,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView time,
      @NonNull TextView titleTv, @NonNull RelativeLayout wrongRe) {
    this.rootView = rootView;
    this.againRe = againRe;
    this.backImg = backImg;
    this.fText = fText;
    this.hText = hText;
    this.headViewRe = headViewRe;
    this.hgText = hgText;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.noDoRe = noDoRe;
    this.noSureRe = noSureRe;
    this.num = num;
    this.num1 = num1;
    this.num2 = num2;
    this.reZd = reZd;
    this.stretbackscrollview = stretbackscrollview;
    this.time = time;
    this.titleTv = titleTv;
    this.wrongRe = wrongRe;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout; every call gives the same
   * instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not build
   * layout params for the root, so the caller must supply them when adding it somewhere.
   */
  @NonNull
  public static TjExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TjExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root from the
    // parent's type. Attaching stays false here and is done below, so root is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.tj_exam_activity, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. The root must be a RelativeLayout, or the
   * cast for ll throws ClassCastException partway through the lookups.
   */
  @NonNull
  public static TjExamActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this block with id still set to the view that was not found, skipping the
    // constructor and reaching the throw below. Lookups run in field order, so when several views
    // are missing the first one is reported: with both num1 and time absent, the message names
    // num1.
    missingId: {
      id = R.id.againRe;
      RelativeLayout againRe = ViewBindings.findChildViewById(rootView, R.id.againRe);
      if (againRe == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.fText;
      NoPaddingTextView fText = ViewBindings.findChildViewById(rootView, R.id.fText);
      if (fText == null) {
        break missingId;
      }

      id = R.id.hText;
      TextView hText = ViewBindings.findChildViewById(rootView, R.id.hText);
      if (hText == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, R.id.head_view_re);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.hgText;
      RelativeLayout hgText = ViewBindings.findChildViewById(rootView, R.id.hgText);
      if (hgText == null) {
        break missingId;
      }

      // ll is the root itself, so id is not updated and there is no null check; a root of another
      // type fails here with ClassCastException instead of the missing-view message.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, R.id.ly_back);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(rootView, R.id.mMineHeadRv);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.noDoRe;
      RelativeLayout noDoRe = ViewBindings.findChildViewById(rootView, R.id.noDoRe);
      if (noDoRe == null) {
        break missingId;
      }

      id = R.id.noSureRe;
      RelativeLayout noSureRe = ViewBindings.findChildViewById(rootView, R.id.noSureRe);
      if (noSureRe == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, R.id.num1);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, R.id.num2);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.re_zd;
      RelativeLayout reZd = ViewBindings.findChildViewById(rootView, R.id.re_zd);
      if (reZd == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wrongRe;
      RelativeLayout wrongRe = ViewBindings.findChildViewById(rootView, R.id.wrongRe);
      if (wrongRe == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the root
      // field, giving the same object as ll.
      return new TjExamActivityBinding((RelativeLayout) rootView, againRe, backImg, fText, hText,
          headViewRe, hgText, ll, lyBack, mMineHeadRv, noDoRe, noSureRe, num, num1, num2, reZd,
          stretbackscrollview, time, titleTv, wrongRe);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // ending in id/fText when fText was missing, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
