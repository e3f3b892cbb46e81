/*
 * Binds the teacher_list_bottom layout, a LinearLayout root holding the cancle text view and a
 * RecyclerView, to typed fields. inflate creates the tree and always funnels it through bind. bind
 * checks both children before it constructs anything, so a returned binding never has a null
 * field. A missing child raises NullPointerException naming its id.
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

public final class TeacherListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RecyclerView recyclerview;

  private TeacherListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not the parent, so bind can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.teacher_list_bottom, parent, false);
    // Attaching needs a real parent; a true flag with null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new TeacherListBottomBinding((LinearLayout) rootView, cancle, recyclerview);
    }
    // If cancle is missing, the block exits at the first check, so id is R.id.cancle and
    // recyclerview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
