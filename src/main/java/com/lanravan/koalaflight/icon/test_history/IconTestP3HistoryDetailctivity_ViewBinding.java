/*
 * Uses ButterKnife to wire an IconTestP3HistoryDetailctivity's layout views into its fields and to
 * pass clicks back to it. The constructor finds each view by id under a root view, checks its
 * widget type and assigns it to the target. Four of the views get a debounced listener that calls
 * target.onViewClicked. The binding keeps the target and those four views so that a single later
 * unbind can null the 15 target fields and detach the listeners.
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

public class IconTestP3HistoryDetailctivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private IconTestP3HistoryDetailctivity target;

  /**
   * Exists only so unbind can take the listener back off this view; the other three ClickedView
   * fields do the same for their views.
   */
  private View backImgClickedView;

  private View moreLlClickedView;

  private View scClickedView;

  private View indexClickedView;

  @UiThread
  public IconTestP3HistoryDetailctivity_ViewBinding(IconTestP3HistoryDetailctivity target) {
    // The decor view is the root of the activity's window, so this form works only after the
    // content view is set; before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTestP3HistoryDetailctivity_ViewBinding(final IconTestP3HistoryDetailctivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and then cast. A missing id or a non-LinearLayout view raises
    // IllegalStateException quoting this description, so layout mismatches surface as soon as
    // binding runs.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickedView = view;
    // The four listeners all call onViewClicked, which has to tell the source apart by the view it
    // receives; debouncing discards a click that arrives before the previous one's re-enable has
    // been posted back on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    IconTestP3HistoryDetailctivity target = this.target;
    // Calling unbind twice throws here, since the first call has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer holds its views; reading them after
    // unbind yields null.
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

    // Each listener captured the target when it was created, so these calls are what actually cut
    // the activity off from further clicks.
    backImgClickedView.setOnClickListener(null);
    backImgClickedView = null;
    moreLlClickedView.setOnClickListener(null);
    moreLlClickedView = null;
    scClickedView.setOnClickListener(null);
    scClickedView = null;
    indexClickedView.setOnClickListener(null);
    indexClickedView = null;
  }
}
