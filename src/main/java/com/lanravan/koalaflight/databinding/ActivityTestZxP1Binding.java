/*
 * Binds the views of the activity_test_zx_p1 layout, a back control, a title bar, next and time
 * text and a NoScrollViewPager, to final fields. Callers use either inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a root they already have. bind
 * checks the required children one by one in a fixed order and returns a binding only when none is
 * missing. The root is both the value of getRoot and the public ll field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestZxP1Binding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root to LinearLayout, so it also serves as ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private; the only caller is bind, which passes the root for both rootView and ll.
   */
  private ActivityTestZxP1Binding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull TextView next, @NonNull TextView time, @NonNull RelativeLayout titleRe,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.ll = ll;
    this.moreLl = moreLl;
    this.next = next;
    this.time = time;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestZxP1Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestZxP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps attachment in one place: the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_zx_p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestZxP1Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backImage);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      // Taken from the root directly, not looked up; the cast throws ClassCastException if the
      // root is another type.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.more_ll);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleRe);
      if (titleRe == null) {
        break missingId;
      }

      // Last lookup: when it succeeds, every field is non-null and the binding can be built.
      id = R.id.viewpager;
      NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTestZxP1Binding((LinearLayout) rootView, backImage, backImg, ll, moreLl,
          next, time, titleRe, viewpager);
    }
    // Example: if time is missing, the lookups before it succeeded, id holds R.id.time, and the
    // exception text ends with that id's resource name. Views after the first missing one are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
