/*
 * Holds typed references to the check_person_activity layout, whose root is a RelativeLayout with
 * one looked-up child, the check_text text view. The inflate overloads create the view tree and
 * delegate to bind. bind finds check_text, throws a NullPointerException naming it if it is
 * absent, and otherwise builds the binding.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckPersonActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkText;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout ll;

  private CheckPersonActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkText, @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.checkText = checkText;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPersonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.check_person_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPersonActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_text;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      // The layout's root view supplies ll, so no lookup runs and this step cannot fail. A root
      // that is not a RelativeLayout throws a ClassCastException instead.
      RelativeLayout ll = (RelativeLayout) rootView;

      return new CheckPersonActivityBinding((RelativeLayout) rootView, checkText, ll);
    }
    // Only check_text can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
