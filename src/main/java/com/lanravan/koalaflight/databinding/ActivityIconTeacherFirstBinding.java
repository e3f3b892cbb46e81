/*
 * Holds typed references to the views of the activity_icon_teacher_first layout. A caller either
 * inflates the layout through inflate, which then calls bind, or calls bind on an existing tree.
 * bind finds six child views by ID, uses the root itself as ll, and builds the instance only when
 * all are present. A missing view stops binding at once with a NullPointerException that names its
 * ID.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIconTeacherFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout historyLL;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView yyTest;

  private ActivityIconTeacherFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner, @NonNull LinearLayout cardLL, @NonNull LinearLayout historyLL,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull TextView yyTest) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardLL = cardLL;
    this.historyLL = historyLL;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.text = text;
    this.yyTest = yyTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconTeacherFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconTeacherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout's root, not the parent, is returned. The parent still shapes
    // the root's layout parameters, and attaching follows only if requested.
    View root = inflater.inflate(R.layout.activity_icon_teacher_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconTeacherFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.historyLL;
      LinearLayout historyLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLL == null) {
        break missingId;
      }

      // ll needs no lookup because it is the root. As a result, the instance holds the same
      // LinearLayout in both rootView and ll.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yyTest;
      TextView yyTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yyTest == null) {
        break missingId;
      }

      // Reached only after all six child lookups returned non-null views, so the constructor's
      // @NonNull parameters hold.
      return new ActivityIconTeacherFirstBinding((LinearLayout) rootView, banner, cardLL, historyLL,
          ll, recyclerView, text, yyTest);
    }
    // id names the lookup that failed, for example R.id.yyTest when every earlier view was found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
