/*
 * Binds the singstring_picker layout: three text views and a DateBeanPickerView inside a
 * LinearLayout root. inflate builds and optionally attaches the tree, then bind resolves
 * tv_cancle, tv_select, tv_title and year_pv in that order. The first null lookup ends binding
 * with a NullPointerException naming that id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.DateBeanPickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingstringPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must be a DateBeanPickerView in the layout, or the cast in bind throws.
   */
  @NonNull
  public final DateBeanPickerView yearPv;

  private SingstringPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull DateBeanPickerView yearPv) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingstringPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingstringPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, so
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.singstring_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingstringPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the exact failing id. For example, if
    // tv_select is absent, tv_cancle passes and the error names tv_select.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DateBeanPickerView yearPv = (DateBeanPickerView) ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new SingstringPickerBinding((LinearLayout) rootView, tvCancle, tvSelect, tvTitle,
          yearPv);
    }
    // Converts the stored int id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
