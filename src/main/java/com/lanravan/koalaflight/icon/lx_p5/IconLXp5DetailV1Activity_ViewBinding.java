/*
 * Connects a detail activity to the views of its layout. The constructor looks up each view by
 * resource id, checks it against the class its field on the activity declares, and stores it
 * there. Fourteen of those views also get a debounced click listener that forwards to the
 * activity's single onViewClicked(View) method. Those click views are kept in fields of this
 * object so that unbind can later detach their listeners. unbind clears the activity's view fields
 * and the listeners, and it may succeed only once per binding.
 */
package com.lanravan.koalaflight.icon.lx_p5;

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

/**
 * Holds the activity until unbind, plus one View per click-bound id. A null target is what marks
 * the binding as already released.
 */
public class IconLXp5DetailV1Activity_ViewBinding implements Unbinder {
  private IconLXp5DetailV1Activity target;

  /**
   * Each of these fourteen fields holds the same object that was handed to the activity's typed
   * field. It is kept here untyped so unbind can remove its listener after the activity's field
   * has already been nulled.
   */
  private View backImgClickView;
  private View moreLlClickView;
  private View scClickView;
  private View jxClickView;
  private View nojxClickView;
  private View indexClickView;
  private View lastImageClickView;
  private View playImageClickView;
  private View nextImageClickView;
  private View btnTranslateClickView;
  private View btnRateClickView;
  private View btnTimerClickView;
  private View btnCircleClickView;
  private View btnOpClickView;

  @UiThread
  public IconLXp5DetailV1Activity_ViewBinding(IconLXp5DetailV1Activity target) {
    // Uses the window's decor view as the search root, so each id below must resolve somewhere in
    // the activity's whole window. Call this after the content view is set; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconLXp5DetailV1Activity_ViewBinding(final IconLXp5DetailV1Activity target, View source) {
    this.target = target;

    View view;
    // Click-bound views use findRequiredView followed by a separate castView, so the untyped View
    // is still at hand for storing and for the listener. The description names both the field and
    // the method, so a missing id reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickView = view;
    // When it accepts a click, the debouncing listener closes a gate and posts a re-enable to the
    // main thread. Clicks arriving before that post runs are dropped. The gate is shared by all
    // such listeners, so two bound views tapped in the same pass run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here calls the same method with the clicked view, so the activity has to
        // tell the buttons apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling go through findRequiredViewAsType, which does the lookup and
    // the class check in one call and keeps no extra reference in this object.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", TextView.class);
    jxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojx, "field 'nojx' and method 'onViewClicked'");
    target.nojx = Utils.castView(view, R.id.nojx, "field 'nojx'", TextView.class);
    nojxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    // The resource id, not the field name, decides which view is found: located_re fills
    // locatedRe. Renaming either side means changing this line.
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
    // lastImage, playImage and nextImage are checked as ImageView. Changing one of them to another
    // view class in the layout fails here rather than at first use.
    target.lastImage = Utils.castView(view, R.id.lastImage, "field 'lastImage'", ImageView.class);
    lastImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    playImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextImage, "field 'nextImage' and method 'onViewClicked'");
    target.nextImage = Utils.castView(view, R.id.nextImage, "field 'nextImage'", ImageView.class);
    nextImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btll = Utils.findRequiredViewAsType(source, R.id.btll, "field 'btll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.nextRe = Utils.findRequiredViewAsType(source, R.id.nextRe, "field 'nextRe'", RelativeLayout.class);
    target.viewpager_panel = Utils.findRequiredViewAsType(source, R.id.viewpager_panel, "field 'viewpager_panel'", RelativeLayout.class);
    target.op_panel = Utils.findRequiredViewAsType(source, R.id.op_panel, "field 'op_panel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_translate, "field 'btn_translate' and method 'onViewClicked'");
    target.btn_translate = Utils.castView(view, R.id.btn_translate, "field 'btn_translate'", ImageView.class);
    btnTranslateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btn_rate' and method 'onViewClicked'");
    target.btn_rate = Utils.castView(view, R.id.btn_rate, "field 'btn_rate'", ImageView.class);
    btnRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timer, "field 'btn_timer' and method 'onViewClicked'");
    target.btn_timer = Utils.castView(view, R.id.btn_timer, "field 'btn_timer'", ImageView.class);
    btnTimerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_circle, "field 'btn_circle' and method 'onViewClicked'");
    target.btn_circle = Utils.castView(view, R.id.btn_circle, "field 'btn_circle'", ImageView.class);
    btnCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op, "field 'btn_op' and method 'onViewClicked'");
    target.btn_op = Utils.castView(view, R.id.btn_op, "field 'btn_op'", ImageView.class);
    btnOpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // arrow_image_view is stored as arrowImageView; the id and the field name differ, as with
    // located_re.
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_image_view, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLXp5DetailV1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every one of the thirty-two view fields the constructor filled. Activity code that
    // runs after unbind then sees null rather than a view from the released layout.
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

    // Each of the fourteen listeners captured the activity, so leaving them attached would keep
    // the activity reachable from these views. The fields are non-null here because a returned
    // constructor has set all of them.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    moreLlClickView.setOnClickListener(null);
    moreLlClickView = null;
    scClickView.setOnClickListener(null);
    scClickView = null;
    jxClickView.setOnClickListener(null);
    jxClickView = null;
    nojxClickView.setOnClickListener(null);
    nojxClickView = null;
    indexClickView.setOnClickListener(null);
    indexClickView = null;
    lastImageClickView.setOnClickListener(null);
    lastImageClickView = null;
    playImageClickView.setOnClickListener(null);
    playImageClickView = null;
    nextImageClickView.setOnClickListener(null);
    nextImageClickView = null;
    btnTranslateClickView.setOnClickListener(null);
    btnTranslateClickView = null;
    btnRateClickView.setOnClickListener(null);
    btnRateClickView = null;
    btnTimerClickView.setOnClickListener(null);
    btnTimerClickView = null;
    btnCircleClickView.setOnClickListener(null);
    btnCircleClickView = null;
    btnOpClickView.setOnClickListener(null);
    btnOpClickView = null;
  }
}
