/*
 * Connects ZXtestListActivity's @BindView fields and its @OnClick handler to views in a layout.
 * The two-argument constructor finds each id in source, casts it to the field's type and stores it
 * on the target; the one-argument form uses the window's decor view as source. unbind reverses
 * this by nulling the fields and removing the two click listeners it set.
 */
package com.lanravan.koalaflight.icon.zxtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

public class ZXtestListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to reject a second call.
   */
  private ZXtestListActivity target;

  /**
   * Kept only so unbind can detach the listeners from these views after the target's fields are
   * nulled.
   */
  private View backReView;
  private View creatReView;

  @UiThread
  public ZXtestListActivity_ViewBinding(ZXtestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXtestListActivity_ViewBinding(final ZXtestListActivity target, View source) {
    this.target = target;

    View view;
    // The plain lookup is used because the view is needed as a View for its listener as well as
    // cast into the field. Both clickable views route to the same onViewClicked, which switches on
    // the clicked id.
    view = Utils.findRequiredView(source, R.id.back_re, "field 'backRe' and method 'onViewClicked'");
    target.backRe = Utils.castView(view, R.id.back_re, "field 'backRe'", RelativeLayout.class);
    backReView = view;
    // Clicks are delivered through DebouncingOnClickListener's doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each description string names its field, so a missing id or wrong view type produces an
    // error that points at that field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CornerPagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creatRe, "field 'creatRe' and method 'onViewClicked'");
    target.creatRe = Utils.castView(view, R.id.creatRe, "field 'creatRe'", RelativeLayout.class);
    creatReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXtestListActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRe = null;
    target.headView = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.recyclerView = null;
    target.indicator = null;
    target.viewpager = null;
    target.pfText = null;
    target.creatRe = null;
    target.titleTv = null;
    target.backImg = null;
    target.ll = null;

    // The saved views are used here because the target's fields were set to null above.
    backReView.setOnClickListener(null);
    backReView = null;
    creatReView.setOnClickListener(null);
    creatReView = null;
  }
}
