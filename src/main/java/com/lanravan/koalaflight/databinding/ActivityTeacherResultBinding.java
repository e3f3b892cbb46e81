/*
 * Wraps the activity_teacher_result layout in a holder with typed fields for its two
 * RecyclerViews, several TextViews, a RelativeLayout and an inner LinearLayout. A holder is built
 * either through inflate, which inflates the layout and may attach it before calling bind, or by
 * calling bind directly on an existing tree. bind resolves eight children by id and reuses the
 * root as ll. It throws a NullPointerException that names the first id it cannot find, so a
 * returned holder always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * allLL is bound to id all_LL and reJb to id re_jb; the field names drop the underscores.
   */
  @NonNull
  public final LinearLayout allLL;

  @NonNull
  public final RecyclerView allRecyclerview;

  @NonNull
  public final TextView jbText;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout reJb;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final RecyclerView xrecyclerview;

  private ActivityTeacherResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLL, @NonNull RecyclerView allRecyclerview,
      @NonNull TextView jbText, @NonNull LinearLayout ll, @NonNull TextView name,
      @NonNull RelativeLayout reJb, @NonNull TextView text, @NonNull TextView text1,
      @NonNull RecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.allLL = allLL;
    this.allRecyclerview = allRecyclerview;
    this.jbText = jbText;
    this.ll = ll;
    this.name = name;
    this.reJb = reJb;
    this.text = text;
    this.text1 = text1;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_result, parent, false);
    // Attaching only after an inflate without attach keeps the returned view equal to the layout
    // root. If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw. The eight lookups run in order, so a
    // layout missing both text and xrecyclerview reports only text, because id still holds
    // R.id.text at the break.
    missingId: {
      id = R.id.all_LL;
      LinearLayout allLL = ViewBindings.findChildViewById(rootView, id);
      if (allLL == null) {
        break missingId;
      }

      id = R.id.allRecyclerview;
      RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.jbText;
      TextView jbText = ViewBindings.findChildViewById(rootView, id);
      if (jbText == null) {
        break missingId;
      }

      // The root doubles as ll, so rootView, ll and getRoot all refer to one LinearLayout; any
      // other root type throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.re_jb;
      RelativeLayout reJb = ViewBindings.findChildViewById(rootView, id);
      if (reJb == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.xrecyclerview;
      RecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityTeacherResultBinding((LinearLayout) rootView, allLL, allRecyclerview,
          jbText, ll, name, reJb, text, text1, xrecyclerview);
    }
    // This line is reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
