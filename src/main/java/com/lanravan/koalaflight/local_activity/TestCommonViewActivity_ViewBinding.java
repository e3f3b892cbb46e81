/*
 * Binds TestCommonViewActivity's layout views into its fields, using the same ids and types as
 * TestCommonActivity_ViewBinding, and sends clicks on eight of them to target.onViewClicked.
 * Construction finds each required view under a root, and Utils fails if one is absent or of the
 * wrong type. A private reference to every clickable view is kept. unbind clears the activity's
 * view fields, removes the listeners through those references, and throws if called again.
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

public class TestCommonViewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the binding has already
   * been released.
   */
  private TestCommonViewActivity target;

  /**
   * Private copies of the clickable views, needed because unbind nulls the activity's fields
   * before it removes listeners.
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
   * Uses the decor view of the activity's window as the search root, so the layout must already be
   * inflated into the window.
   */
  @UiThread
  public TestCommonViewActivity_ViewBinding(TestCommonViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any View that contains these ids can serve as source. Each clickable view is looked up, cast
   * into its field, saved here, then given a listener.
   */
  @UiThread
  public TestCommonViewActivity_ViewBinding(final TestCommonViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when the layout lacks this id,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tip_level_panel2, "field 'tip_level_panel2' and method 'onViewClicked'");
    target.tip_level_panel2 = Utils.castView(view, R.id.tip_level_panel2, "field 'tip_level_panel2'", RelativeLayout.class);
    tip_level_panel2View = view;
    // The debouncing listener drops a click that closely follows another one, so rapid taps do not
    // run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound click funnels into one onViewClicked, which sees only the clicked view to
        // decide what to do.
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
    // Non-clickable views need no saved reference, so lookup and cast happen together in
    // findRequiredViewAsType.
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
    // The ViewPager is required like the rest; a layout without R.id.viewpager fails here during
    // construction.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.collectButton = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.explainButton = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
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
    // The views from ll to bottomRe get fields only, no listeners, so unbind just sets them to
    // null.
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
    // Casting to VerticalDragImageView means the layout must declare that custom view for
    // float_trans_btn, or construction fails.
    target.float_trans_btn = Utils.castView(view, R.id.float_trans_btn, "field 'float_trans_btn'", VerticalDragImageView.class);
    float_trans_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // content_panel is the last lookup; any missing id above stops construction before this point.
    target.content_panel = Utils.findRequiredViewAsType(source, R.id.content_panel, "field 'content_panel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, because the field is cleared before the activity's views are
    // nulled.
    TestCommonViewActivity target = this.target;
    // Because target is nulled below, a repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no view references, and its code must not touch these
    // fields until bound again.
    target.tip_level_panel2 = null;
    target.tip_level_panel1 = null;
    target.tp1_text = null;
    target.tp2_text = null;
    target.backImg = null;
    target.headTitle = null;
    target.moreLl = null;
    target.viewpager = null;
    target.collectButton = null;
    target.explainButton = null;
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

    // Listener removal uses the saved references, not the activity fields, which are already null;
    // each anonymous listener holds target, so this breaks the view-to-activity link.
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
