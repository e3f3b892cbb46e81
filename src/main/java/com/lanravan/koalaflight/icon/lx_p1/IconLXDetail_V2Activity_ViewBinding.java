/*
 * Binds the views of the activity's layout into the activity's fields and wires their clicks,
 * using Butterknife's runtime helpers. The constructor finds each id under a root view, casts it
 * to the field's declared widget class and stores it on the target. Fourteen of the views also get
 * a debounced listener that forwards to target.onViewClicked, and the binding keeps its own
 * reference to each of these. unbind may run once after construction: it nulls all thirty-three
 * target fields, then detaches the fourteen listeners.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

public class IconLXDetail_V2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as proof that it has
   * already run.
   */
  private IconLXDetail_V2Activity target;

  /**
   * Each viewX field holds the same view object as the matching target field, so unbind can still
   * detach the listener after it has nulled the target's references.
   */
  private View viewBackImg;

  private View viewMoreLl;

  private View viewSc;

  private View viewJx;

  private View viewNojx;

  private View viewIndex;

  private View viewBtnRate;

  private View viewBtnTimer;

  private View viewBtnTranslate;

  private View viewBtnOp;

  private View viewLastImage;

  private View viewPlayImage;

  private View viewNextImage;

  private View viewBtnCircle;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity; otherwise the first required lookup fails with IllegalStateException.
   */
  @UiThread
  public IconLXDetail_V2Activity_ViewBinding(IconLXDetail_V2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in statement order, so the first missing id or mismatched widget class throws
   * IllegalStateException and leaves the earlier fields assigned and the later ones unset.
   */
  @UiThread
  public IconLXDetail_V2Activity_ViewBinding(final IconLXDetail_V2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: the one object is cast into the target's field, saved in the
    // matching viewX field and given a listener.
    View view;
    // The description string only feeds the exception message, which names the field and method
    // when R.id.back_img is absent.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    viewBackImg = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one. The flag is shared by all debounced listeners, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single onViewClicked handler tell which of the fourteen clickable
        // views fired, since every listener routes here.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    viewMoreLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for views that need no
    // listener, so the binding keeps no extra reference to them.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_image_view, "field 'arrowImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    viewSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", TextView.class);
    viewJx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojx, "field 'nojx' and method 'onViewClicked'");
    target.nojx = Utils.castView(view, R.id.nojx, "field 'nojx'", TextView.class);
    viewNojx = view;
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
    target.progressBar_bg = Utils.findRequiredViewAsType(source, R.id.progressBar_bg, "field 'progressBar_bg'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
    target.lastImage = Utils.castView(view, R.id.lastImage, "field 'lastImage'", ImageView.class);
    viewLastImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    viewPlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextImage, "field 'nextImage' and method 'onViewClicked'");
    target.nextImage = Utils.castView(view, R.id.nextImage, "field 'nextImage'", ImageView.class);
    viewNextImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btll = Utils.findRequiredViewAsType(source, R.id.btll, "field 'btll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.nextRe = Utils.findRequiredViewAsType(source, R.id.nextRe, "field 'nextRe'", RelativeLayout.class);
    target.viewpager_panel = Utils.findRequiredViewAsType(source, R.id.viewpager_panel, "field 'viewpager_panel'", RelativeLayout.class);
    target.op_panel = Utils.findRequiredViewAsType(source, R.id.op_panel, "field 'op_panel'", LinearLayout.class);
    // The btn_* views are all bound as ImageView; a layout that declares one of these ids with
    // another widget class makes castView throw when the binding is built.
    view = Utils.findRequiredView(source, R.id.btn_translate, "field 'btn_translate' and method 'onViewClicked'");
    target.btn_translate = Utils.castView(view, R.id.btn_translate, "field 'btn_translate'", ImageView.class);
    viewBtnTranslate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btn_rate' and method 'onViewClicked'");
    target.btn_rate = Utils.castView(view, R.id.btn_rate, "field 'btn_rate'", ImageView.class);
    viewBtnRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timer, "field 'btn_timer' and method 'onViewClicked'");
    target.btn_timer = Utils.castView(view, R.id.btn_timer, "field 'btn_timer'", ImageView.class);
    viewBtnTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_circle, "field 'btn_circle' and method 'onViewClicked'");
    target.btn_circle = Utils.castView(view, R.id.btn_circle, "field 'btn_circle'", ImageView.class);
    viewBtnCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op, "field 'btn_op' and method 'onViewClicked'");
    target.btn_op = Utils.castView(view, R.id.btn_op, "field 'btn_op'", ImageView.class);
    viewBtnOp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field first, so a repeat call fails the null
    // check even if a later line here throws.
    IconLXDetail_V2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, in the same set of fields the
    // constructor assigned.
    target.backImg = null;
    target.moreLl = null;
    target.viewpager = null;
    target.progressBar = null;
    target.arrowImageView = null;
    target.sc = null;
    target.jx = null;
    target.nojx = null;
    target.index = null;
    target.ll = null;
    target.progressBar_bg = null;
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

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view. The listeners are removed through the binding's own references
    // because the target's fields are already null.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewSc.setOnClickListener(null);
    viewSc = null;
    viewJx.setOnClickListener(null);
    viewJx = null;
    viewNojx.setOnClickListener(null);
    viewNojx = null;
    viewIndex.setOnClickListener(null);
    viewIndex = null;
    viewLastImage.setOnClickListener(null);
    viewLastImage = null;
    viewPlayImage.setOnClickListener(null);
    viewPlayImage = null;
    viewNextImage.setOnClickListener(null);
    viewNextImage = null;
    viewBtnTranslate.setOnClickListener(null);
    viewBtnTranslate = null;
    viewBtnRate.setOnClickListener(null);
    viewBtnRate = null;
    viewBtnTimer.setOnClickListener(null);
    viewBtnTimer = null;
    viewBtnCircle.setOnClickListener(null);
    viewBtnCircle = null;
    viewBtnOp.setOnClickListener(null);
    viewBtnOp = null;
  }
}
