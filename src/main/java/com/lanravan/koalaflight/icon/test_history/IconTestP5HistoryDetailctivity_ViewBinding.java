/*
 * Binds an activity's views to its fields and sends clicks on four of them (back_img, more_ll, sc,
 * index) to the activity's onViewClicked, then reverses both in unbind. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs. The two-argument constructor accepts any root view. Lookups, casts and listener setup
 * work as in the fragment binding, and the clickable views are saved so unbind can detach their
 * listeners.
 */
package com.lanravan.koalaflight.icon.test_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.NoScrollViewPager;

public class IconTestP5HistoryDetailctivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  private IconTestP5HistoryDetailctivity target;

  private View backImgClickView;
  private View moreLlClickView;
  private View scClickView;
  private View indexClickView;

  @UiThread
  public IconTestP5HistoryDetailctivity_ViewBinding(IconTestP5HistoryDetailctivity target) {
    // getWindow().getDecorView() covers the whole window tree. If it is called before the content
    // layout is attached, the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTestP5HistoryDetailctivity_ViewBinding(final IconTestP5HistoryDetailctivity target,
      View source) {
    this.target = target;

    View view;
    // back_img is bound as a LinearLayout, so a click anywhere inside that container reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    // The view at this id must be the app's NoScrollViewPager or a subclass of it, otherwise the
    // cast fails with IllegalStateException.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClickView = view;
    // Like the other three handlers, this one forwards the clicked view to the shared
    // onViewClicked, which can tell sc from index by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestP5HistoryDetailctivity target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field, after which the activity must not read these views.
    target.backImg = null;
    target.title = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.sc = null;
    target.index = null;
    target.bottomRe = null;
    target.ll = null;
    target.backImage = null;
    target.titleRe = null;

    // Listeners are removed through the saved views, because the target's fields have just been
    // nulled.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    moreLlClickView.setOnClickListener(null);
    moreLlClickView = null;
    scClickView.setOnClickListener(null);
    scClickView = null;
    indexClickView.setOnClickListener(null);
    indexClickView = null;
  }
}
