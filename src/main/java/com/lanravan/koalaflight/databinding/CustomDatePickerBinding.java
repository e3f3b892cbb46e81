/*
 * Holds the views of the custom_date_picker layout under a LinearLayout root: five DatePickerView
 * fields (yearPv, monthPv, dayPv, hourPv, minutePv), the hourText and minuteText labels, and the
 * tvTitle, tvCancle and tvSelect text views. inflate turns the layout into views and passes the
 * root to bind. bind resolves the ten children by id in a fixed order and stops at the first one
 * missing, so callers get either a fully populated binding or an exception naming one id.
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
import com.lanravan.koalaflight.view.DatePickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDatePickerBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it, and it is the view callers
   * attach or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final DatePickerView minutePv;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerView yearPv;

  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView dayPv,
      @NonNull DatePickerView hourPv, @NonNull TextView hourText, @NonNull DatePickerView minutePv,
      @NonNull TextView minuteText, @NonNull DatePickerView monthPv, @NonNull TextView tvCancle,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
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
  public static CustomDatePickerBinding bind(@NonNull View view) {
    // id is reassigned just before each lookup so that, when the chain breaks, it names the view
    // that was not found. For example, a layout that has every earlier view but lacks tv_select
    // reaches the throw with id equal to R.id.tv_select.
    int id;
    // The label missingId and the String missingId below live in separate Java namespaces, so
    // reusing the name compiles.
    missingId: {
      id = R.id.day_pv;
      DatePickerView dayPv = ViewBindings.findChildViewById(view, R.id.day_pv);
      if (dayPv != null) {
        id = R.id.hour_pv;
        DatePickerView hourPv = ViewBindings.findChildViewById(view, R.id.hour_pv);
        if (hourPv != null) {
          id = R.id.hour_text;
          TextView hourText = ViewBindings.findChildViewById(view, R.id.hour_text);
          if (hourText != null) {
            id = R.id.minute_pv;
            DatePickerView minutePv = ViewBindings.findChildViewById(view, R.id.minute_pv);
            if (minutePv != null) {
              id = R.id.minute_text;
              TextView minuteText = ViewBindings.findChildViewById(view, R.id.minute_text);
              if (minuteText != null) {
                id = R.id.month_pv;
                DatePickerView monthPv = ViewBindings.findChildViewById(view, R.id.month_pv);
                if (monthPv != null) {
                  id = R.id.tv_cancle;
                  TextView tvCancle = ViewBindings.findChildViewById(view, R.id.tv_cancle);
                  if (tvCancle != null) {
                    id = R.id.tv_select;
                    TextView tvSelect = ViewBindings.findChildViewById(view, R.id.tv_select);
                    if (tvSelect != null) {
                      id = R.id.tv_title;
                      TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                      if (tvTitle != null) {
                        id = R.id.year_pv;
                        DatePickerView yearPv = ViewBindings.findChildViewById(view, R.id.year_pv);
                        if (yearPv != null) {
                          // Reached only when all ten lookups returned non-null; the root cast to
                          // LinearLayout throws ClassCastException if the layout's root is some
                          // other type.
                          return new CustomDatePickerBinding((LinearLayout) view, dayPv, hourPv,
                              hourText, minutePv, minuteText, monthPv, tvCancle, tvSelect, tvTitle,
                              yearPv);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // exception is unchecked, so callers of bind or inflate need no throws clause.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument shortcut with no parent and nothing attached, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and addView is called afterwards, so the inflater
    // returns the inflated root and bind receives that root rather than the parent; parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
