/*
 * Gives typed access to the views of the activity_icon_mn_exam layout. inflate builds the view
 * tree and passes its root to bind. bind finds seven child views by ID, takes the root itself as
 * ll, and hands everything to the private constructor. Either every field holds a non-null view,
 * or bind throws a NullPointerException naming the first missing ID, so no partly bound instance
 * can exist.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIconMnExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final TextView examDes;

  @NonNull
  public final LinearLayout historyLL;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Separate from recyclerView. The two names differ only in case and refer to different IDs,
   * R.id.recyclerView and R.id.recyclerview, and both views must be present.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private ActivityIconMnExamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLL,
      @NonNull TextView examDes, @NonNull LinearLayout historyLL, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerview, @NonNull TextView text,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.cardLL = cardLL;
    this.examDes = examDes;
    this.historyLL = historyLL;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.recyclerview = recyclerview;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconMnExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconMnExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done in the next
    // step, and a true attachToParent with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_icon_mn_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconMnExamBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardLL;
      LinearLayout cardLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.examDes;
      TextView examDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examDes == null) {
        break missingId;
      }

      id = R.id.historyLL;
      LinearLayout historyLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLL == null) {
        break missingId;
      }

      // ll is the root cast to LinearLayout, so it is the same object getRoot returns and needs no
      // lookup or null check. A root of another type fails with a ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      return new ActivityIconMnExamBinding((LinearLayout) rootView, cardLL, examDes, historyLL, ll,
          recyclerView, recyclerview, text, text1);
    }
    // id still holds the ID whose lookup returned null, because each lookup assigns it first. For
    // example, if historyLL is absent, the message names historyLL even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
