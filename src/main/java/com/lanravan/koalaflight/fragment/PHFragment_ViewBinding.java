/*
 * Connects PHFragment's view fields to views found by id in a root view, and sends taps on upImage
 * to onViewClicked. The constructor fills the fields. unbind clears the fields and the click
 * listener, and it throws IllegalStateException if it is called a second time.
 */
package com.lanravan.koalaflight.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class PHFragment_ViewBinding implements Unbinder {
  private PHFragment target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View viewUpImage;

  @UiThread
  public PHFragment_ViewBinding(final PHFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.locatedText = Utils.findRequiredViewAsType(source, R.id.located_text, "field 'locatedText'", TextView.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", RelativeLayout.class);
    target.homeRecyclerviw = Utils.findRequiredViewAsType(source, R.id.home_recyclerviw, "field 'homeRecyclerviw'", XRecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.upImage, "field 'upImage' and method 'onViewClicked'");
    target.upImage = Utils.castView(view, R.id.upImage, "field 'upImage'", ImageView.class);
    viewUpImage = view;
    // The DebouncingOnClickListener filters out rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHFragment target = this.target;
    // Clearing target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.locatedText = null;
    target.locatedRe = null;
    target.homeRecyclerviw = null;
    target.ll = null;
    target.upImage = null;
    target.title = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds it.
    viewUpImage.setOnClickListener(null);
    viewUpImage = null;
  }
}
