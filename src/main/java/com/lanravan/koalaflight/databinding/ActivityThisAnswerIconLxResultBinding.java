/*
 * Wraps the activity_this_answer_icon_lx_result layout as a LinearLayout root plus eleven typed
 * child views, all of them required. inflate creates the view tree and always hands it to bind.
 * bind can also be called on an existing root. It resolves each child in a fixed order and builds
 * the holder only when every one is found, so its public fields are never null.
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

public final class ActivityThisAnswerIconLxResultBinding implements ViewBinding {
  /**
   * The view getRoot returns. Because bind casts its argument to LinearLayout, changing the top
   * element of the layout to another type breaks binding.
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

  private ActivityThisAnswerIconLxResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityThisAnswerIconLxResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThisAnswerIconLxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the layout params,
    // and the attach step is done separately just below.
    View root = inflater.inflate(R.layout.activity_this_answer_icon_lx_result, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at this addView call, so the two
      // arguments must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThisAnswerIconLxResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block, skipping the constructor, with id set
    // to the ID that failed. Views after it are not checked, so the error names only that one.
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

      // Reached only once all eleven views exist. The cast to LinearLayout is checked only at this
      // point, after the child lookups.
      return new ActivityThisAnswerIconLxResultBinding((LinearLayout) rootView, allNum, backImg, ll, mMineHeadRv, noNum, num, overNum, rightNum, seeWrong, time, wrongNum);
    }
    // The resource name is in package:type/entry form. For example, a missing wrongNum would give
    // a message ending in id/wrongNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
