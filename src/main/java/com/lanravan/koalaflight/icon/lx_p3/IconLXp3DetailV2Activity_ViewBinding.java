/*
 * Connects an IconLXp3DetailV2Activity to its layout. The constructor looks up each required view
 * by id under a root view, casts it to the field's type and stores it in the activity. For
 * fourteen of those views it also installs a debouncing click listener that forwards to
 * target.onViewClicked. unbind reverses this by nulling the activity's view fields and detaching
 * those listeners. Between the two calls the binding keeps the activity and the clickable views in
 * its own fields, so it must be built after the layout exists and unbound at most once.
 */
package com.lanravan.koalaflight.icon.lx_p3;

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

public class IconLXp3DetailV2Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled first in unbind, so a second unbind finds it null and throws.
   */
  private IconLXp3DetailV2Activity target;

  /**
   * Each *View field keeps one clickable view so unbind can still reach it to remove its listener
   * after the activity's matching field has been nulled.
   */
  private View backImgView;

  private View moreLlView;

  private View scView;

  private View jxView;

  private View nojxView;

  private View indexView;

  private View lastImageView;

  private View playImageView;

  private View nextImageView;

  private View btnTranslateView;

  private View btnRateView;

  private View btnTimerView;

  private View btnCircleView;

  private View btnOpView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  @UiThread
  public IconLXp3DetailV2Activity_ViewBinding(IconLXp3DetailV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. The activity is captured by each click
   * listener and held in target until unbind.
   */
  @UiThread
  public IconLXp3DetailV2Activity_ViewBinding(final IconLXp3DetailV2Activity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in the same order: look it up, cast it into the
    // activity field, save it in the matching *View field, then give it its listener.
    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted description
    // only feeds that error's text.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so the layout and the field type
    // must agree.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // DebouncingOnClickListener drops a click that follows too closely on one it has just passed
    // on, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound button calls this same method with the clicked view, so the activity has to
        // tell them apart by that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step. Views bound this way get no
    // click listener and no *View field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", TextView.class);
    jxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojx, "field 'nojx' and method 'onViewClicked'");
    target.nojx = Utils.castView(view, R.id.nojx, "field 'nojx'", TextView.class);
    nojxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound without listeners. A missing id or a wrong type still throws, just
    // like the clickable lookups.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
    // lastImage, playImage and nextImage follow the same pattern: look up, cast, keep, then
    // listen.
    view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
    target.lastImage = Utils.castView(view, R.id.lastImage, "field 'lastImage'", ImageView.class);
    lastImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    playImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextImage, "field 'nextImage' and method 'onViewClicked'");
    target.nextImage = Utils.castView(view, R.id.nextImage, "field 'nextImage'", ImageView.class);
    nextImageView = view;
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
    // The five btn_ views are clickable. Each is saved in its own *View field so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_translate, "field 'btn_translate' and method 'onViewClicked'");
    target.btn_translate = Utils.castView(view, R.id.btn_translate, "field 'btn_translate'", ImageView.class);
    btnTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btn_rate' and method 'onViewClicked'");
    target.btn_rate = Utils.castView(view, R.id.btn_rate, "field 'btn_rate'", ImageView.class);
    btnRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timer, "field 'btn_timer' and method 'onViewClicked'");
    target.btn_timer = Utils.castView(view, R.id.btn_timer, "field 'btn_timer'", ImageView.class);
    btnTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_circle, "field 'btn_circle' and method 'onViewClicked'");
    target.btn_circle = Utils.castView(view, R.id.btn_circle, "field 'btn_circle'", ImageView.class);
    btnCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op, "field 'btn_op' and method 'onViewClicked'");
    target.btn_op = Utils.castView(view, R.id.btn_op, "field 'btn_op'", ImageView.class);
    btnOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three bindings have no listener, so they appear only among the field clears in
    // unbind, not the listener removals.
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_image_view, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLXp3DetailV2Activity target = this.target;
    // A repeated call lands here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a call that throws partway through still counts as unbound.
    this.target = null;

    // Nulling all 32 view fields drops the activity's references to the views of the layout it was
    // bound to.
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

    // Detaching each listener drops the reference to the activity it captured. The views come from
    // the binding's own fields because target's fields were already nulled above.
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    scView.setOnClickListener(null);
    scView = null;
    jxView.setOnClickListener(null);
    jxView = null;
    nojxView.setOnClickListener(null);
    nojxView = null;
    indexView.setOnClickListener(null);
    indexView = null;
    lastImageView.setOnClickListener(null);
    lastImageView = null;
    playImageView.setOnClickListener(null);
    playImageView = null;
    nextImageView.setOnClickListener(null);
    nextImageView = null;
    btnTranslateView.setOnClickListener(null);
    btnTranslateView = null;
    btnRateView.setOnClickListener(null);
    btnRateView = null;
    btnTimerView.setOnClickListener(null);
    btnTimerView = null;
    btnCircleView.setOnClickListener(null);
    btnCircleView = null;
    btnOpView.setOnClickListener(null);
    btnOpView = null;
  }
}
