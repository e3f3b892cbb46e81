/*
 * Turns the root of the item_icon_teacher_test_history layout into a holder of seven typed child
 * views, among them the texts checkResult, pjNum, testNum and title. inflate builds the tree and
 * passes its root to bind. bind resolves each id in turn and throws, naming the first missing one;
 * only a complete set reaches the private constructor. getRoot returns the root LinearLayout.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemIconTeacherTestHistoryBinding implements ViewBinding {

  /**
   * Private root; callers obtain it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView pjNum;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView testNum;

  @NonNull
  public final TextView title;

  private ItemIconTeacherTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkResult, @NonNull LCardView lcardview, @NonNull LinearLayout ll,
      @NonNull TextView pjNum, @NonNull RelativeLayout re, @NonNull TextView testNum,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkResult = checkResult;
    this.lcardview = lcardview;
    this.ll = ll;
    this.pjNum = pjNum;
    this.re = re;
    this.testNum = testNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTeacherTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTeacherTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, which is what bind must
    // receive; parent only sets layout params.
    View root = inflater.inflate(R.layout.item_icon_teacher_test_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTeacherTestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block skips the constructor and lands on the error path, with id still
    // naming the absent view.
    missingId: {
      // Order matters: checkResult is tried first, so a layout missing both checkResult and title
      // reports checkResult.
      id = R.id.checkResult;
      TextView checkResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pjNum;
      TextView pjNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pjNum == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.testNum;
      TextView testNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemIconTeacherTestHistoryBinding((LinearLayout) rootView, checkResult, lcardview,
          ll, pjNum, re, testNum, title);
    }
    // Example: if only testNum is missing, the five checks before it pass, id equals R.id.testNum,
    // and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
