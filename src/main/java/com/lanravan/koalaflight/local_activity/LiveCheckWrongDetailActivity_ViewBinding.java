/*
 * Connects a LiveCheckWrongDetailActivity to its layout with Butter Knife. It fills fourteen view
 * fields and routes clicks on six of them (backImg, moreLl, yc, sc, jx and index) to the
 * activity's onViewClicked. For each clickable view the binding keeps a private reference, so
 * unbind can remove the listener after the activity's fields are gone. A binding is used once: the
 * constructor binds, and unbind releases. A second unbind throws.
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

public class LiveCheckWrongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets this to null. A null here means the bindings were
   * already cleared.
   */
  private LiveCheckWrongDetailActivity target;

  /**
   * Private copy of the back view, used only to remove its listener during unbind.
   */
  private View backImgView;

  private View moreLlView;

  private View ycView;

  private View scView;

  private View jxView;

  private View indexView;

  /**
   * Uses the activity's decor view as the lookup root. Call this only after the activity has set
   * its content view, or the first required lookup throws.
   */
  @UiThread
  public LiveCheckWrongDetailActivity_ViewBinding(LiveCheckWrongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views are looked up in a fixed order. The first missing or wrongly typed view throws
   * IllegalStateException with its description string, and this happens before later fields are
   * assigned. A failure here can therefore leave the activity partly bound.
   */
  @UiThread
  public LiveCheckWrongDetailActivity_ViewBinding(final LiveCheckWrongDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // All six listeners forward the raw view to the same onViewClicked, so the activity must
    // branch on the view id. Debouncing stops a rapid repeat click from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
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
    // The yc view is bound exactly like sc and jx: the cast is to ImageView and the click goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.yc, "field 'yc' and method 'onViewClicked'");
    target.yc = Utils.castView(view, R.id.yc, "field 'yc'", ImageView.class);
    ycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
    jxView = view;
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
    // The ll field is assigned last. It is only looked up, with no listener and no stored copy.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  /**
   * Takes and clears target before anything else, so a second call throws "Bindings already
   * cleared." It then nulls all fourteen activity fields and detaches the six listeners, so that
   * no view keeps a path back to the finished activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveCheckWrongDetailActivity target = this.target;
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
    target.yc = null;
    target.sc = null;
    target.jx = null;
    target.index = null;
    target.ll = null;

    // Listener removal goes through the private view references. Each is set to null after
    // detaching, so this binding holds no views afterward.
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    ycView.setOnClickListener(null);
    ycView = null;
    scView.setOnClickListener(null);
    scView = null;
    jxView.setOnClickListener(null);
    jxView = null;
    indexView.setOnClickListener(null);
    indexView = null;
  }
}
