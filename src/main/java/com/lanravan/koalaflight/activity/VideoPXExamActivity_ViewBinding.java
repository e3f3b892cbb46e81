/*
 * Connects VideoPXExamActivity to its views: the constructor finds each required id under a root
 * view, casts it and stores it in the matching activity field, then wires the three clickable
 * views to onViewClicked. unbind reverses this, clearing the activity's fields and the listeners
 * it set. The binding holds the activity in target from construction until unbind, and it keeps
 * the three click views so their listeners can be removed later.
 */
package com.lanravan.koalaflight.activity;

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
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;

import www.linwg.org.lib.LCardView;

public class VideoPXExamActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees this and throws.
   */
  private VideoPXExamActivity target;

  /**
   * Kept only so unbind can detach the listener set on lcardview; the two fields below do the same
   * for their views.
   */
  private View viewLcardview;

  private View viewWrongRe;

  private View viewCollectRe;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  @UiThread
  public VideoPXExamActivity_ViewBinding(VideoPXExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPXExamActivity_ViewBinding(final VideoPXExamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source, naming the quoted field in the
    // message; the typed variant also fails if the view is not of the given class.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.storeIndicator = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'storeIndicator'", CornerPagerSlidingTabStrip.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.lcardview, "field 'lcardview' and method 'onViewClicked'");
    target.lcardview = Utils.castView(view, R.id.lcardview, "field 'lcardview'", LCardView.class);
    viewLcardview = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after the previous one, so a
    // double tap starts only one screen; all three listeners forward to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    viewWrongRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectRe, "field 'collectRe' and method 'onViewClicked'");
    target.collectRe = Utils.castView(view, R.id.collectRe, "field 'collectRe'", RelativeLayout.class);
    viewCollectRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPXExamActivity target = this.target;
    // Guards against a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; reading them after this
    // gives null.
    target.backImg = null;
    target.backTv = null;
    target.lyBack = null;
    target.titleTv = null;
    target.nextTv = null;
    target.nextImg = null;
    target.imageAndText = null;
    target.searhNextImg = null;
    target.view = null;
    target.headViewRe = null;
    target.headView = null;
    target.storeIndicator = null;
    target.homeViewpager = null;
    target.ll = null;
    target.name = null;
    target.addressLL = null;
    target.lcardview = null;
    target.wrongRe = null;
    target.collectRe = null;
    target.bottomRe = null;

    // Listeners are removed so the views no longer call into the activity.
    viewLcardview.setOnClickListener(null);
    viewLcardview = null;
    viewWrongRe.setOnClickListener(null);
    viewWrongRe = null;
    viewCollectRe.setOnClickListener(null);
    viewCollectRe = null;
  }
}
