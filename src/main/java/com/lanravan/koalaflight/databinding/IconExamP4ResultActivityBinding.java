/*
 * Binds the exam P4 result layout, rooted in a RelativeLayout, to sixteen views: six
 * RelativeLayouts, a LinearLayout, seven TextViews, an ImageView and a StretBackScrollView. bind
 * looks up fifteen of them by id in a fixed order and stops at the first one absent, throwing with
 * that view's resource name; ll is not looked up but is the root itself. The inflate overloads
 * inflate the layout, optionally add it to a parent and delegate to bind, so every instance comes
 * from bind.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconExamP4ResultActivityBinding implements ViewBinding {
  /**
   * The same object as ll, so getRoot() and ll return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView completedNum;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final RelativeLayout headViewRe;

  /**
   * Never looked up by id: bind assigns the root view here, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView missNum;

  @NonNull
  public final TextView pfText;

  @NonNull
  public final RelativeLayout reContinue;

  @NonNull
  public final RelativeLayout rePf;

  @NonNull
  public final RelativeLayout reTeacher;

  @NonNull
  public final TextView smText;

  /**
   * bind casts the found view to this type, so a layout using another class at that id fails with
   * ClassCastException.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNum;

  /**
   * Takes views that are already resolved; because the constructor is private, no instance can be
   * built with a missing view.
   */
  private IconExamP4ResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView completedNum, @NonNull TextView continueText,
      @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout ll, @NonNull LinearLayout lyBack,
      @NonNull RelativeLayout mMineHeadRv, @NonNull TextView missNum, @NonNull TextView pfText,
      @NonNull RelativeLayout reContinue, @NonNull RelativeLayout rePf,
      @NonNull RelativeLayout reTeacher, @NonNull TextView smText,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completedNum = completedNum;
    this.continueText = continueText;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.missNum = missNum;
    this.pfText = pfText;
    this.reContinue = reContinue;
    this.rePf = rePf;
    this.reTeacher = reTeacher;
    this.smText = smText;
    this.stretbackscrollview = stretbackscrollview;
    this.titleTv = titleTv;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconExamP4ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and gets no parent layout params from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconExamP4ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.icon_exam_p4_result_activity, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static IconExamP4ResultActivityBinding bind(@NonNull View rootView) {


    int id;
    // Fifteen lookups run in field order and id always holds the one just tried, so a break
    // reports the first missing id; for example, if lyBack is absent, id is still R.id.ly_back
    // when the block is left and later ids are never checked.
    missingId: {
      id = R.id.back_img;

      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.completedNum;

      TextView completedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedNum == null) {
        break missingId;
      }

      id = R.id.continueText;

      TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.head_view_re;

      RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      // The root view itself is the ll view.
      RelativeLayout ll = (RelativeLayout) rootView;

      // Since ll took no lookup, id still held R.id.head_view_re until this assignment, which is
      // harmless because that view was just found.
      id = R.id.ly_back;

      LinearLayout lyBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;

      RelativeLayout mMineHeadRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.missNum;

      TextView missNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missNum == null) {
        break missingId;
      }

      id = R.id.pfText;

      TextView pfText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pfText == null) {
        break missingId;
      }

      id = R.id.re_continue;

      RelativeLayout reContinue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reContinue == null) {
        break missingId;
      }

      id = R.id.re_pf;

      RelativeLayout rePf = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rePf == null) {
        break missingId;
      }

      id = R.id.reTeacher;

      RelativeLayout reTeacher = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTeacher == null) {
        break missingId;
      }

      id = R.id.smText;

      TextView smText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smText == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;

      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.title_tv;

      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalNum;

      TextView totalNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // Both the root field and ll get the same RelativeLayout; a root of any other type has
      // already thrown ClassCastException at the earlier cast for ll, once the first four lookups
      // succeeded.
      return new IconExamP4ResultActivityBinding((RelativeLayout) rootView, backImg, completedNum,
          continueText, headViewRe, ll, lyBack, mMineHeadRv, missNum, pfText, reContinue, rePf,
          reTeacher, smText, stretbackscrollview, titleTv, totalNum);
    }

    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
