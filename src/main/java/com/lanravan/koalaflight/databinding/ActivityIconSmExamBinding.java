/*
 * Binds the activity_icon_sm_exam layout to typed fields: the root LinearLayout, which is also
 * stored as ll, plus three child views found by ID. inflate creates the tree and passes it to
 * bind. bind either returns a fully populated instance or throws for the first view it cannot
 * find.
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

public final class ActivityIconSmExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final TextView examDes;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout startRe;

  private ActivityIconSmExamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLL,
      @NonNull TextView examDes, @NonNull LinearLayout ll, @NonNull RelativeLayout startRe) {
    this.rootView = rootView;
    this.cardLL = cardLL;
    this.examDes = examDes;
    this.ll = ll;
    this.startRe = startRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconSmExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconSmExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned. Attaching, when
    // requested, is done by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_icon_sm_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconSmExamBinding bind(@NonNull View rootView) {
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

      // The root serves as ll, so it is neither searched for nor checked. Only the three child IDs
      // can cause a failure.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.startRe;
      RelativeLayout startRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (startRe == null) {
        break missingId;
      }

      return new ActivityIconSmExamBinding((LinearLayout) rootView, cardLL, examDes, ll, startRe);
    }
    // Reached only through a break, with id naming the failed lookup. For example, it is
    // R.id.startRe if cardLL and examDes were found but startRe was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
