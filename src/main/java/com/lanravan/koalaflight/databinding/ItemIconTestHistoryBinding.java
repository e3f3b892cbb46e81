/*
 * Wraps one inflated item_icon_test_history layout and keeps direct references to its twelve child
 * views, so callers read fields instead of searching the tree each time. Both inflate overloads
 * end in bind, which looks up every child by id in a fixed order and builds the holder only when
 * all of them are present. The first absent child stops the lookup and raises a
 * NullPointerException naming that id, so an instance never holds a null field.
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

public final class ItemIconTestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView seeHistory;

  @NonNull
  public final RoundProgressBar tasksView;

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
   * Private so that bind is the only way to build an instance, which keeps the non-null promise on
   * every field.
   */
  private ItemIconTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkResult, @NonNull LCardView lcardview, @NonNull RelativeLayout ll,
      @NonNull TextView num, @NonNull RelativeLayout re, @NonNull TextView seeHistory,
      @NonNull RoundProgressBar tasksView, @NonNull TextView text, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type, @NonNull RelativeLayout typeRe) {
    this.rootView = rootView;
    this.checkResult = checkResult;
    this.lcardview = lcardview;
    this.ll = ll;
    this.num = num;
    this.re = re;
    this.seeHistory = seeHistory;
    this.tasksView = tasksView;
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
  public static ItemIconTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be resolved against it, but
    // attachment is always left false here and done by hand below, so bind always receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_icon_test_history, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTestHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkResult;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.seeHistory;
      TextView seeHistory = ViewBindings.findChildViewById(rootView, id);
      if (seeHistory == null) {
        break missingId;
      }

      // The layout id is tasks_view while the field is tasksView, so search the layout by the id
      // form when renaming.
      id = R.id.tasks_view;
      RoundProgressBar tasksView = ViewBindings.findChildViewById(rootView, id);
      if (tasksView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeRe;
      RelativeLayout typeRe = ViewBindings.findChildViewById(rootView, id);
      if (typeRe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with a ClassCastException even if every child was found.
      return new ItemIconTestHistoryBinding((LinearLayout) rootView, checkResult, lcardview, ll,
          num, re, seeHistory, tasksView, text, time, title, type, typeRe);
    }
    // id still holds the value set just before the failed lookup: if checkResult and lcardview are
    // found but ll is not, the message names ll and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
