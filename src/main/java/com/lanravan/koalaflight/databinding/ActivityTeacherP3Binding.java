/*
 * Holds typed references to the views of the activity_teacher_p3 layout: a back control, the next
 * and title texts, and a NoScrollViewPager. inflate creates the layout and hands it to bind. bind
 * resolves each required child by id and returns the holder only when all of them are present;
 * otherwise it throws a NullPointerException that names the missing id.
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
import com.lanravan.koalaflight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherP3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every field.
   */
  private ActivityTeacherP3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout backImg,
      @NonNull LinearLayout ll, @NonNull TextView next, @NonNull TextView title,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ll = ll;
    this.next = next;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherP3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherP3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_p3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherP3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null result breaks out with id still set to that
    // view's id, so only that one is reported even if later views are also missing.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // ll is the root itself, cast rather than looked up, so it needs no null check; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTeacherP3Binding((LinearLayout) rootView, backImg, ll, next, title,
          viewpager);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
