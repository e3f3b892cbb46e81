/*
 * Attaches the views of a VideoWrongKQCChgActivity layout, the screen VideoTJKqccActivity opens
 * from hgText, to sixteen of that activity's fields. Clicks on back_img, more_ll, sc, jx and index
 * go to its onViewClicked. Every lookup is required, so construction must run on the UI thread
 * after the layout is set. unbind clears all the fields and all five listeners, and it can succeed
 * only once.
 */
package com.lanravan.koalaflight.local_activity;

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

public class VideoWrongKQCChgActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which also marks the binding as cleared.
   */
  private VideoWrongKQCChgActivity target;

  /**
   * These five view fields exist only so unbind can detach the listeners installed in the
   * constructor.
   */
  private View viewBackImg;

  private View viewMoreLl;

  private View viewSc;

  private View viewJx;

  private View viewIndex;

  @UiThread
  public VideoWrongKQCChgActivity_ViewBinding(VideoWrongKQCChgActivity target) {
    // Uses the decor view as the root, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoWrongKQCChgActivity_ViewBinding(final VideoWrongKQCChgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // back_img must be a LinearLayout here, while the separate backImage id below is bound as an
    // ImageView.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    viewMoreLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // sc and jx are both cast to ImageView, so their layout elements must be ImageViews or
    // subclasses.
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    viewSc = view;
    // Each debouncing listener ignores further clicks until the main looper runs its queued
    // re-enable step, and then hands the view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The handler tells this view apart from the other four only by its id.
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
    viewJx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    viewIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The last three fields are bound for direct use without listeners, so unbind only nulls them.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoWrongKQCChgActivity target = this.target;
    // A repeated unbind stops here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call sees the binding as
    // cleared.
    this.target = null;

    target.backImg = null;
    target.headTitle = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.sc = null;
    target.jx = null;
    target.index = null;
    target.ll = null;
    target.backImage = null;
    target.titleRe = null;
    target.bottomRe = null;

    // Each listener is removed from its view so the view no longer holds a reference to the
    // activity through the anonymous listener.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewSc.setOnClickListener(null);
    viewSc = null;
    viewJx.setOnClickListener(null);
    viewJx = null;
    viewIndex.setOnClickListener(null);
    viewIndex = null;
  }
}
