/*
 * Wraps the activity_this_answer_icon_jw_lx_result layout in one object holding typed references
 * to its LinearLayout root and eleven required child views. Either inflate the layout with
 * inflate, which always finishes by calling bind, or pass an already inflated root straight to
 * bind. bind looks up every child ID in a fixed order, and the private constructor runs only after
 * all of them are found, so every public field is non-null for as long as the object lives.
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

public final class ActivityThisAnswerIconJwLxResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so the top element
   * of the layout must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView backImg;

  @NonNull
  public final LinearLayout ll;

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
  public final TextView time;

  @NonNull
  public final TextView wrongNum;

  private ActivityThisAnswerIconJwLxResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allNum, @NonNull TextView backImg, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mMineHeadRv, @NonNull TextView noNum, @NonNull TextView num,
      @NonNull TextView overNum, @NonNull TextView rightNum, @NonNull ImageView seeWrong,
      @NonNull TextView time, @NonNull TextView wrongNum) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.backImg = backImg;
    this.ll = ll;
    this.mMineHeadRv = mMineHeadRv;
    this.noNum = noNum;
    this.num = num;
    this.overNum = overNum;
    this.rightNum = rightNum;
    this.seeWrong = seeWrong;
    this.time = time;
    this.wrongNum = wrongNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThisAnswerIconJwLxResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThisAnswerIconJwLxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it. Attaching
    // is forced off here and done by hand below, after inflation has finished.
    View root = inflater.inflate(R.layout.activity_this_answer_icon_jw_lx_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThisAnswerIconJwLxResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // That skips the constructor and falls through to the throw, so only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.back_img;
      TextView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.noNum;
      TextView noNum = ViewBindings.findChildViewById(rootView, id);
      if (noNum == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.overNum;
      TextView overNum = ViewBindings.findChildViewById(rootView, id);
      if (overNum == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = ViewBindings.findChildViewById(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.seeWrong;
      ImageView seeWrong = ViewBindings.findChildViewById(rootView, id);
      if (seeWrong == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wrongNum;
      TextView wrongNum = ViewBindings.findChildViewById(rootView, id);
      if (wrongNum == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The cast means a root that is not a
      // LinearLayout fails here, after every child has been found.
      return new ActivityThisAnswerIconJwLxResultBinding((LinearLayout) rootView, allNum, backImg,
          ll, mMineHeadRv, noNum, num, overNum, rightNum, seeWrong, time, wrongNum);
    }
    // getResourceName returns the package:type/entry form. For example, if back_img were the first
    // view missing, the message would end in id/back_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
