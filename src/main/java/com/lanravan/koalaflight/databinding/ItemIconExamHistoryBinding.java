/*
 * Wraps a view inflated from item_icon_exam_history and holds typed references to thirteen
 * children under a LinearLayout root: text views, a LCardView, layouts and a RoundProgressBar
 * named tasksView. Both inflate overloads end in bind, which can also be given an existing view
 * from this layout. bind fetches the children one after another in the constructor's argument
 * order and throws at the first absent one, so every public field of a returned binding is
 * non-null. Fields are final and set once, and the binding keeps no other state.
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
import com.lanravan.koalaflight.view.RoundProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemIconExamHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView seeHistory;

  @NonNull
  public final RoundProgressBar tasksView;

  @NonNull
  public final TextView testType;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final RelativeLayout typeRe;

  /**
   * The constructor is private, so bind is the only way in, and every argument has already been
   * null-checked there.
   */
  private ItemIconExamHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkResult, @NonNull LCardView lcardview, @NonNull LinearLayout ll,
      @NonNull TextView num, @NonNull RelativeLayout re, @NonNull TextView seeHistory,
      @NonNull RoundProgressBar tasksView, @NonNull TextView testType, @NonNull TextView text,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView type,
      @NonNull RelativeLayout typeRe) {
    this.rootView = rootView;
    this.checkResult = checkResult;
    this.lcardview = lcardview;
    this.ll = ll;
    this.num = num;
    this.re = re;
    this.seeHistory = seeHistory;
    this.tasksView = tasksView;
    this.testType = testType;
    this.text = text;
    this.time = time;
    this.title = title;
    this.type = type;
    this.typeRe = typeRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconExamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot argument makes inflate return the layout's root rather than parent,
    // which is what bind must receive; parent still shapes the layout params. Attaching is done
    // after inflation and fails in addView when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_icon_exam_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconExamHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.seeHistory;
      TextView seeHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeHistory == null) {
        break missingId;
      }

      // Layout id tasks_view maps to the camel-case field tasksView, and a missing view is
      // reported under tasks_view.
      id = R.id.tasks_view;
      RoundProgressBar tasksView = (RoundProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (tasksView == null) {
        break missingId;
      }

      id = R.id.testType;
      TextView testType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testType == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeRe;
      RelativeLayout typeRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeRe == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; otherwise ClassCastException is
      // thrown before any binding exists.
      return new ItemIconExamHistoryBinding((LinearLayout) rootView, checkResult, lcardview, ll,
          num, re, seeHistory, tasksView, testType, text, time, title, type, typeRe);
    }
    // Only reached through a break, so id holds the first missing view. With the first twelve
    // found and typeRe absent, the message names R.id.typeRe. Views after the missing one are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
