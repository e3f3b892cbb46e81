/*
 * Attaches the views of a VideoPxKQCCDetailActivity layout to that activity's fields and sends
 * clicks on four of them (back_img, more_ll, updata, index) to the activity's one onViewClicked
 * method. The constructors must run on the UI thread after the layout is in place, because every
 * lookup is required. unbind undoes both the field assignments and the listeners, and it can
 * succeed only once.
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

public class VideoPxKQCCDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private VideoPxKQCCDetailActivity target;

  /**
   * This field and the three view fields below exist only so unbind can remove the click listeners
   * it installed. The target's own fields are nulled separately.
   */
  private View viewBackImg;

  private View viewMoreLl;

  private View viewUpdata;

  private View viewIndex;

  @UiThread
  public VideoPxKQCCDetailActivity_ViewBinding(VideoPxKQCCDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPxKQCCDetailActivity_ViewBinding(final VideoPxKQCCDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if source has no
    // view with the id. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    viewBackImg = view;
    // ButterKnife's debouncing listener ignores further clicks until the main looper runs its
    // queued re-enable step, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, and the activity tells them apart by the
        // clicked view's id.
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
    // This view is cast to ImageView, so the layout element with the updata id must be an
    // ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", ImageView.class);
    viewUpdata = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPxKQCCDetailActivity target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.updata = null;
    target.index = null;
    target.ll = null;

    // The listeners are removed from the views themselves because each anonymous listener holds a
    // reference to the target activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewUpdata.setOnClickListener(null);
    viewUpdata = null;
    viewIndex.setOnClickListener(null);
    viewIndex = null;
  }
}
