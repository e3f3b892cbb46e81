/*
 * Binds the views of IconLXp4DetailV1Activity's layout to the activity's fields and routes clicks
 * on fourteen of them to target.onViewClicked. The constructor finds each view by resource id
 * under the given root, casts it to the field's type and stores it in target. Views that also take
 * clicks are kept in the *Click fields so unbind can detach their listeners later. unbind clears
 * every bound field and listener, and it may run only once per binding.
 */
package com.lanravan.koalaflight.icon.lx_p4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class IconLXp4DetailV1Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and unbind uses that null to detect a
   * second call.
   */
  private IconLXp4DetailV1Activity target;

  /**
   * This and the following *Click fields hold each view that got a click listener. They are the
   * binding's own references, so unbind can still reach those views after the activity's fields
   * have been nulled.
   */
  private View backImgClick;
  private View moreLlClick;
  private View scClick;
  private View jxClick;
  private View nojxClick;
  private View indexClick;
  private View lastImageClick;
  private View playImageClick;
  private View nextImageClick;
  private View translateClick;
  private View rateClick;
  private View timerClick;
  private View circleClick;
  private View opClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the whole window
   * content. It must run after the activity's content view is set, or the required lookups fail.
   */
  @UiThread
  public IconLXp4DetailV1Activity_ViewBinding(IconLXp4DetailV1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconLXp4DetailV1Activity_ViewBinding(final IconLXp4DetailV1Activity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View so the same object can serve as both the typed
    // field and the click target. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
    // re-enabled it, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view shares this one handler, so the activity must tell them apart by
        // the id of clicked.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewpager gets no click listener, so a single typed lookup is enough and no *Click field is
    // kept.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", TextView.class);
    jxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojx, "field 'nojx' and method 'onViewClicked'");
    target.nojx = Utils.castView(view, R.id.nojx, "field 'nojx'", TextView.class);
    nojxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here to bottomRe, and soundRecyclerView after it, are display-only: they are
    // bound without any listener.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
    target.lastImage = Utils.castView(view, R.id.lastImage, "field 'lastImage'", ImageView.class);
    lastImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    playImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextImage, "field 'nextImage' and method 'onViewClicked'");
    target.nextImage = Utils.castView(view, R.id.nextImage, "field 'nextImage'", ImageView.class);
    nextImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btll = Utils.findRequiredViewAsType(source, R.id.btll, "field 'btll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.nextRe = Utils.findRequiredViewAsType(source, R.id.nextRe, "field 'nextRe'", RelativeLayout.class);
    target.viewpager_panel = Utils.findRequiredViewAsType(source, R.id.viewpager_panel, "field 'viewpager_panel'", RelativeLayout.class);
    target.op_panel = Utils.findRequiredViewAsType(source, R.id.op_panel, "field 'op_panel'", LinearLayout.class);
    // The btn_* views follow the same bind-and-listen pattern, but their saved views go into
    // translateClick, rateClick, timerClick, circleClick and opClick. Those names differ from the
    // field names, so keep both lists in step when adding a button.
    view = Utils.findRequiredView(source, R.id.btn_translate, "field 'btn_translate' and method 'onViewClicked'");
    target.btn_translate = Utils.castView(view, R.id.btn_translate, "field 'btn_translate'", ImageView.class);
    translateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btn_rate' and method 'onViewClicked'");
    target.btn_rate = Utils.castView(view, R.id.btn_rate, "field 'btn_rate'", ImageView.class);
    rateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timer, "field 'btn_timer' and method 'onViewClicked'");
    target.btn_timer = Utils.castView(view, R.id.btn_timer, "field 'btn_timer'", ImageView.class);
    timerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_circle, "field 'btn_circle' and method 'onViewClicked'");
    target.btn_circle = Utils.castView(view, R.id.btn_circle, "field 'btn_circle'", ImageView.class);
    circleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op, "field 'btn_op' and method 'onViewClicked'");
    target.btn_op = Utils.castView(view, R.id.btn_op, "field 'btn_op'", ImageView.class);
    opClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The layout id arrow_image_view and the field arrowImageView differ in spelling. A rename on
    // either side must keep this pair matched.
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_image_view, "field 'arrowImageView'", ImageView.class);
  }

  /**
   * The target is copied to a local and this.target is nulled before any clearing. A second call
   * then fails at the check instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconLXp4DetailV1Activity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the activity is null, so any later code in the
    // activity that touches these views gets a NullPointerException.
    target.backImg = null;
    target.moreLl = null;
    target.viewpager = null;
    target.sc = null;
    target.jx = null;
    target.nojx = null;
    target.index = null;
    target.ll = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.bottomRe = null;
    target.soundRecyclerView = null;
    target.lastImage = null;
    target.playImage = null;
    target.nextImage = null;
    target.btll = null;
    target.backImage = null;
    target.titleRe = null;
    target.nextRe = null;
    target.viewpager_panel = null;
    target.op_panel = null;
    target.btn_translate = null;
    target.btn_rate = null;
    target.btn_timer = null;
    target.btn_circle = null;
    target.btn_op = null;
    target.progress_text = null;
    target.progressBar = null;
    target.arrowImageView = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // here. Each anonymous listener captures target, so detaching them drops the views' link back
    // to the activity.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    moreLlClick.setOnClickListener(null);
    moreLlClick = null;
    scClick.setOnClickListener(null);
    scClick = null;
    jxClick.setOnClickListener(null);
    jxClick = null;
    nojxClick.setOnClickListener(null);
    nojxClick = null;
    indexClick.setOnClickListener(null);
    indexClick = null;
    lastImageClick.setOnClickListener(null);
    lastImageClick = null;
    playImageClick.setOnClickListener(null);
    playImageClick = null;
    nextImageClick.setOnClickListener(null);
    nextImageClick = null;
    translateClick.setOnClickListener(null);
    translateClick = null;
    rateClick.setOnClickListener(null);
    rateClick = null;
    timerClick.setOnClickListener(null);
    timerClick = null;
    circleClick.setOnClickListener(null);
    circleClick = null;
    opClick.setOnClickListener(null);
    opClick = null;
  }
}
