/*
 * Connects VideoFragment's annotated fields to views in the inflated layout and routes clicks on
 * text1, text2 and message_re to onViewClicked. The constructor looks up each id in source and
 * assigns it to the target. unbind nulls those fields and removes the click listeners, and it can
 * be called only once.
 */
package com.lanravan.koalaflight.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View viewMessageRe;

  private View viewText1;

  private View viewText2;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException naming the field and method when the id is missing from
    // the layout; castView fails the same way if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    viewText1 = view;
    // Drops clicks that arrive while an earlier one is still being handled, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    viewText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.changeProject = Utils.findRequiredViewAsType(source, R.id.changeProject, "field 'changeProject'", LinearLayout.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_re, "field 'messageRe' and method 'onViewClicked'");
    target.messageRe = Utils.castView(view, R.id.message_re, "field 'messageRe'", RelativeLayout.class);
    viewMessageRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.locatedText = Utils.findRequiredViewAsType(source, R.id.located_text, "field 'locatedText'", TextView.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", RelativeLayout.class);
    target.homeRecyclerviw = Utils.findRequiredViewAsType(source, R.id.home_recyclerviw, "field 'homeRecyclerviw'", XRecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", CornerPagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.XRecyclerViewLL = Utils.findRequiredViewAsType(source, R.id.XRecyclerViewLL, "field 'XRecyclerViewLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.changeProject = null;
    target.carImage = null;
    target.carNum = null;
    target.messageRe = null;
    target.headView = null;
    target.locatedText = null;
    target.locatedRe = null;
    target.homeRecyclerviw = null;
    target.ll = null;
    target.pstsIndicator = null;
    target.viewpager = null;
    target.llContent = null;
    target.XRecyclerViewLL = null;

    // Removing the listeners ends the views' reference to the fragment through the anonymous click
    // handlers.
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;
    viewMessageRe.setOnClickListener(null);
    viewMessageRe = null;
  }
}
