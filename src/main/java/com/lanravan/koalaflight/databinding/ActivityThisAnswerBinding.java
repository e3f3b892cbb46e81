/*
 * Binds the activity_this_answer layout's nineteen child views, mostly count and label TextViews
 * plus layout containers and an image, to public final fields. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up each required view by id in a fixed order and
 * creates the binding only when every view is found. Unlike the other bindings, here the root is
 * exposed as backll, while ll is a separate child found by id; getRoot returns the root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThisAnswerBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout; bind passes the same object as backll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  /**
   * Typed as a TextView here; bind casts the view with id back_img to TextView, so that view must
   * be a TextView in this layout.
   */
  @NonNull
  public final TextView backImg;

  /**
   * The root itself, not a child; it is not found by id, so it can never be the missing view named
   * in the error.
   */
  @NonNull
  public final LinearLayout backll;

  /**
   * A child LinearLayout found by id, so it is a different object from the root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout lll;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView noNum;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView overNum;

  @NonNull
  public final TextView rightNum;

  @NonNull
  public final ImageView seeWrong;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView wrongNum;

  /**
   * Private and positional; its parameter order matches the argument list in bind exactly, so
   * reordering either one would silently swap views of the same type.
   */
  private ActivityThisAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView backImg, @NonNull LinearLayout backll, @NonNull LinearLayout ll,
      @NonNull RelativeLayout lll, @NonNull RelativeLayout mMineHeadRv, @NonNull TextView noNum,
      @NonNull TextView num, @NonNull TextView overNum, @NonNull TextView rightNum,
      @NonNull ImageView seeWrong, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView textView3, @NonNull TextView time, @NonNull TextView wrongNum) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.backImg = backImg;
    this.backll = backll;
    this.ll = ll;
    this.lll = lll;
    this.mMineHeadRv = mMineHeadRv;
    this.noNum = noNum;
    this.num = num;
    this.overNum = overNum;
    this.rightNum = rightNum;
    this.seeWrong = seeWrong;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.textView3 = textView3;
    this.time = time;
    this.wrongNum = wrongNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThisAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThisAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below adds the root once, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_this_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThisAnswerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.allNum;
      TextView allNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.allNum);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.back_img;
      // Cast to TextView, so a view with this id of another type fails with a ClassCastException,
      // not with the missing-view error.
      TextView backImg = (TextView) ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      // No lookup for backll: it is the root cast to LinearLayout, and a root of another type
      // throws a ClassCastException here.
      LinearLayout backll = (LinearLayout) rootView;

      id = R.id.ll;
      // This is the only ll in these bindings that is looked up by id rather than taken from the
      // root.
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lll;
      RelativeLayout lll = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lll);
      if (lll == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mMineHeadRv);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.noNum;
      TextView noNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.noNum);
      if (noNum == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.overNum;
      TextView overNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.overNum);
      if (overNum == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.rightNum);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.seeWrong;
      // seeWrong is the only ImageView here; its cast needs the view with this id to be an
      // ImageView.
      ImageView seeWrong = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seeWrong);
      if (seeWrong == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text8);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.wrongNum;
      // Last check; reaching the return below means all nineteen looked-up views are non-null.
      TextView wrongNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.wrongNum);
      if (wrongNum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as backll, so getRoot and backll
      // return the same view.
      return new ActivityThisAnswerBinding((LinearLayout) rootView, allNum, backImg, backll, ll,
          lll, mMineHeadRv, noNum, num, overNum, rightNum, seeWrong, text4, text5, text6, text7,
          text8, textView3, time, wrongNum);
    }
    // Example: if overNum is missing, the lookups up to num succeeded, id holds R.id.overNum, and
    // the message is the fixed prefix followed by that id's full resource name. Lookups after the
    // first missing view never run, so only one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
