/*
 * Binds TestCommonActivity's layout views into the activity's fields and routes clicks on eight of
 * them to target.onViewClicked. The constructor looks each id up under a root view, and Utils
 * fails if a required view is missing or has the wrong type. It also keeps its own reference to
 * each clickable view. unbind reverses this: it nulls every view field on the activity and
 * detaches the click listeners, and it may run only once per binding.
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
import com.lanravan.koalaflight.view.VerticalDragImageView;

public class TestCommonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind, and null afterwards is what marks the
   * binding as spent.
   */
  private TestCommonActivity target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the activity's
   * own fields are already null.
   */
  private View tip_level_panel2View;
  private View tip_level_panel1View;
  private View backImgView;
  private View moreLlView;
  private View scView;
  private View jxView;
  private View indexView;
  private View float_trans_btnView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or the required lookups fail.
   */
  @UiThread
  public TestCommonActivity_ViewBinding(TestCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is resolved under source; clickable views are found as plain View, cast into the
   * activity field, stored locally, then wired to onViewClicked.
   */
  @UiThread
  public TestCommonActivity_ViewBinding(final TestCommonActivity target, View source) {
    this.target = target;

    View view;
    // The text passed along names the field and method, and it appears in the error Utils raises
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.tip_level_panel2, "field 'tip_level_panel2' and method 'onViewClicked'");
    target.tip_level_panel2 = Utils.castView(view, R.id.tip_level_panel2, "field 'tip_level_panel2'", RelativeLayout.class);
    tip_level_panel2View = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight click views call the same onViewClicked, which must tell them apart by the
        // view it is given.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_level_panel1, "field 'tip_level_panel1' and method 'onViewClicked'");
    target.tip_level_panel1 = Utils.castView(view, R.id.tip_level_panel1, "field 'tip_level_panel1'", RelativeLayout.class);
    tip_level_panel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step, since no separate View
    // reference is needed for unbinding.
    target.tp1_text = Utils.findRequiredViewAsType(source, R.id.tp1_text, "field 'tp1_text'", TextView.class);
    target.tp2_text = Utils.findRequiredViewAsType(source, R.id.tp2_text, "field 'tp2_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
    jxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to bottomRe the views are display-only: they are bound but get no listener, so
    // unbind only nulls them.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.float_trans_btn, "field 'float_trans_btn' and method 'onViewClicked'");
    // The layout view must be a VerticalDragImageView, or the cast reports a wrong-type error
    // naming float_trans_btn.
    target.float_trans_btn = Utils.castView(view, R.id.float_trans_btn, "field 'float_trans_btn'", VerticalDragImageView.class);
    float_trans_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.content_panel = Utils.findRequiredViewAsType(source, R.id.content_panel, "field 'content_panel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCommonActivity target = this.target;
    // A second call throws instead of passing quietly, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the view tree after unbinding;
    // code that reads them later sees null.
    target.tip_level_panel2 = null;
    target.tip_level_panel1 = null;
    target.tp1_text = null;
    target.tp2_text = null;
    target.backImg = null;
    target.headTitle = null;
    target.moreLl = null;
    target.viewpager = null;
    target.sc = null;
    target.jx = null;
    target.index = null;
    target.ll = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.backImage = null;
    target.titleRe = null;
    target.bottomRe = null;
    target.float_trans_btn = null;
    target.content_panel = null;

    // Each listener captures target, so it is detached before the stored view is dropped; left in
    // place, it would keep the activity reachable from its views.
    tip_level_panel2View.setOnClickListener(null);
    tip_level_panel2View = null;
    tip_level_panel1View.setOnClickListener(null);
    tip_level_panel1View = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    scView.setOnClickListener(null);
    scView = null;
    jxView.setOnClickListener(null);
    jxView = null;
    indexView.setOnClickListener(null);
    indexView = null;
    float_trans_btnView.setOnClickListener(null);
    float_trans_btnView = null;
  }
}
