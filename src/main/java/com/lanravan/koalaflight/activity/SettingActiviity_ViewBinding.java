/*
 * Binds the settings screen: it fills text, layout and plain view fields on SettingActiviity and
 * attaches a debounced click listener to nine views, each forwarding to onViewClicked.
 * Display-only views are looked up directly by type; clickable ones are fetched as plain Views
 * first, so the same object can be cast into its field and kept in a private field for unbind.
 * unbind clears target, nulls every field the constructor set, then detaches all nine listeners,
 * and throws if called a second time.
 */
package com.lanravan.koalaflight.activity;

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

public class SettingActiviity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null marks the binding as already
   * cleared.
   */
  private SettingActiviity target;

  /**
   * The nine View fields pair one-to-one with the listeners set in the constructor and are each
   * nulled in unbind after their listener is removed.
   */
  private View view7f0800a8;

  private View view7f080112;

  private View view7f0803ae;

  private View view7f080296;

  private View view7f080516;

  private View view7f0801b1;

  private View view7f08056c;

  private View view7f080421;

  private View view7f080578;

  @UiThread
  public SettingActiviity_ViewBinding(SettingActiviity target) {
    // Uses the decor view so lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActiviity_ViewBinding(final SettingActiviity target, View source) {
    this.target = target;

    View view;
    // back_img is found here as a LinearLayout; a layout declaring another type for it makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only field: it gets no listener, so no private View field is kept for it.
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cacheTv, "field 'cacheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clerCacheRv, "field 'clerCacheRv' and method 'onViewClicked'");
    target.clerCacheRv = Utils.castView(view, R.id.clerCacheRv, "field 'clerCacheRv'", RelativeLayout.class);
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_bind, "field 'reBind' and method 'onViewClicked'");
    target.reBind = Utils.castView(view, R.id.re_bind, "field 'reBind'", RelativeLayout.class);
    view7f0803ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOutTv, "field 'loginOutTv' and method 'onViewClicked'");
    // loginOutTv is bound as a RelativeLayout, not a TextView, so code in the activity can use it
    // only as a layout.
    target.loginOutTv = Utils.castView(view, R.id.loginOutTv, "field 'loginOutTv'", RelativeLayout.class);
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.copyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyright'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // ll here is a RelativeLayout, while the field of the same name in SearchListActivity's
    // binding is a LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", TextView.class);
    view7f080516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fwText, "field 'fwText' and method 'onViewClicked'");
    target.fwText = Utils.castView(view, R.id.fwText, "field 'fwText'", TextView.class);
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysText, "field 'ysText' and method 'onViewClicked'");
    target.ysText = Utils.castView(view, R.id.ysText, "field 'ysText'", TextView.class);
    view7f08056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Plain findRequiredView with no type check, because the field takes any View; view1 to view5
    // below are bound the same way.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.qlhcText = Utils.findRequiredViewAsType(source, R.id.qlhcText, "field 'qlhcText'", TextView.class);
    target.lxUsText = Utils.findRequiredViewAsType(source, R.id.lxUsText, "field 'lxUsText'", TextView.class);
    target.bbxxText = Utils.findRequiredViewAsType(source, R.id.bbxxText, "field 'bbxxText'", TextView.class);
    target.xsszText = Utils.findRequiredViewAsType(source, R.id.xsszText, "field 'xsszText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_re, "field 'showRe' and method 'onViewClicked'");
    target.showRe = Utils.castView(view, R.id.show_re, "field 'showRe'", RelativeLayout.class);
    view7f080421 = view;
    // Like every listener here, it forwards to onViewClicked, so the activity tells show_re apart
    // from the others only by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zhzxText = Utils.findRequiredViewAsType(source, R.id.zhzxText, "field 'zhzxText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zx_re, "field 'zxRe' and method 'onViewClicked'");
    target.zxRe = Utils.castView(view, R.id.zx_re, "field 'zxRe'", RelativeLayout.class);
    view7f080578 = view;
    // zx_re is the last clickable view; its View is kept in view7f080578 for unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActiviity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so even if a later step threw, a retry would report the
    // bindings as cleared.
    this.target = null;

    // All 27 fields set in the constructor are cleared here, in the order they were bound.
    target.backImg = null;
    target.cacheTv = null;
    target.clerCacheRv = null;
    target.reBind = null;
    target.loginOutTv = null;
    target.copyright = null;
    target.version = null;
    target.ll = null;
    target.updata = null;
    target.fwText = null;
    target.ysText = null;
    target.backImage = null;
    target.title = null;
    target.view = null;
    target.qlhcText = null;
    target.lxUsText = null;
    target.bbxxText = null;
    target.xsszText = null;
    target.showRe = null;
    target.zhzxText = null;
    target.zxRe = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.titleRe = null;

    // Listener removal relies on these private fields, which still hold the views after the target
    // fields are nulled; a new clickable view needs its own pair of lines here.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f0803ae.setOnClickListener(null);
    view7f0803ae = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f080516.setOnClickListener(null);
    view7f080516 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f08056c.setOnClickListener(null);
    view7f08056c = null;
    view7f080421.setOnClickListener(null);
    view7f080421 = null;
    view7f080578.setOnClickListener(null);
    view7f080578 = null;
  }
}
