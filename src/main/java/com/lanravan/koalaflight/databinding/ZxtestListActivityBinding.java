/*
 * Maps the zxtest_list_activity layout onto typed fields: a header with back and create areas, a
 * title text, a tab strip indicator, a pfText label, a RecyclerView and a ViewPager. Both inflate
 * methods funnel into bind, which checks each child in a fixed order and stops at the first absent
 * one. The root LinearLayout appears twice: as the private rootView returned by getRoot and as the
 * public ll field. Instances exist only after every required view has been found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZxtestListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout backRe;

  @NonNull
  public final RelativeLayout creatRe;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final CornerPagerSlidingTabStrip indicator;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView pfText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private because bind is the only place that has verified that all eleven references are
   * non-null.
   */
  private ZxtestListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout backRe, @NonNull RelativeLayout creatRe,
      @NonNull RelativeLayout headView, @NonNull CornerPagerSlidingTabStrip indicator,
      @NonNull LinearLayout ll, @NonNull TextView pfText, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backRe = backRe;
    this.creatRe = creatRe;
    this.headView = headView;
    this.indicator = indicator;
    this.ll = ll;
    this.pfText = pfText;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxtestListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxtestListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned root is the layout's own root; it
    // is added to parent only when asked. A true attachToParent with a null parent therefore fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.zxtest_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxtestListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in declaration order, and id is updated before each one, so the thrown message
    // names the first absent view. For example, with back_re present but creatRe absent, id ends
    // as R.id.creatRe.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.backImg);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_re;
      RelativeLayout backRe = ViewBindings.findChildViewById(rootView, R.id.back_re);
      if (backRe == null) {
        break missingId;
      }

      id = R.id.creatRe;
      RelativeLayout creatRe = ViewBindings.findChildViewById(rootView, R.id.creatRe);
      if (creatRe == null) {
        break missingId;
      }

      id = R.id.head_view;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, R.id.head_view);
      if (headView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CornerPagerSlidingTabStrip indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // ll gets no lookup of its own; the root itself fills that slot. The same LinearLayout
      // object is therefore stored in both rootView and ll, so getRoot() and ll always refer to
      // one view, and a root of another type throws ClassCastException here before the remaining
      // lookups run.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.pfText;
      TextView pfText = ViewBindings.findChildViewById(rootView, R.id.pfText);
      if (pfText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // rootView_ is passed as ll, which repeats the cast of rootView used for the first argument.
      return new ZxtestListActivityBinding((LinearLayout) rootView, backImg, backRe, creatRe,
          headView, indicator, rootView_, pfText, recyclerView, titleTv, viewpager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
