/*
 * Connects a detail activity to its layout's views. Each view is looked up by resource id,
 * verified against the class of its field on the activity, and written into that field. Fourteen
 * views additionally receive a debounced click listener that calls the activity's one
 * onViewClicked(View) handler. Those fourteen views are also stored in this object so unbind can
 * take their listeners off again. unbind nulls the activity's view fields and detaches the
 * listeners, and it works only once per binding object.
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
 * Keeps the activity in target until unbind, and one untyped View for each id that has a click
 * listener. target becoming null is the released state.
 */
public class IconLXp5DetailV2Activity_ViewBinding implements Unbinder {
  private IconLXp5DetailV2Activity target;

  /**
   * These fourteen fields refer to the same views assigned to the activity's typed fields. They
   * stay untyped so unbind can still reach each view to clear its listener once the activity's
   * references are gone.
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
  public IconLXp5DetailV2Activity_ViewBinding(IconLXp5DetailV2Activity target) {
    // Searches from the window's decor view, so all ids below must exist somewhere in the
    // activity's window. The content view must be set beforehand, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconLXp5DetailV2Activity_ViewBinding(final IconLXp5DetailV2Activity target, View source) {
    this.target = target;

    View view;
    // For click-bound ids the lookup and the cast are separate calls, so the plain View remains
    // available for storing and for registering the listener. The message text lists both the
    // field and the handler method.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickView = view;
    // The listener accepts a click only while a shared gate is open, then closes the gate and
    // posts a re-enable to the main thread. All bound views share the gate, so a double tap, or
    // taps on two of them in one pass, trigger the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fourteen listeners call this one method with the tapped view, so onViewClicked must
        // branch on the view's id.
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
    // For views that only need a typed field, findRequiredViewAsType combines lookup and class
    // check, and this object holds no second reference.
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
    // The lookup uses the resource id located_re, while the value lands in locatedRe. Changing
    // either name means editing this line.
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.soundRecyclerView, "field 'soundRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lastImage, "field 'lastImage' and method 'onViewClicked'");
    // Declared as ImageView. Replacing this view with another class in the layout makes the
    // binding throw here instead of failing later in the activity.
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
    // The five btn_ views follow the same pattern. A missing id is reported for whichever view
    // comes first in this sequence.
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
    // The id arrow_image_view and the field arrowImageView differ in spelling, so both must be
    // kept in step.
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_image_view, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLXp5DetailV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all thirty-two view fields the constructor assigned back to null. Activity code running
    // after unbind then finds null rather than a view from the released layout.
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

    // Each listener holds the activity, so each one is removed to stop these views from keeping
    // the activity reachable. None of these fields can be null here after a constructor that
    // returned normally.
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
