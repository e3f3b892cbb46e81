/*
 * Wires the views of a ClassCJListActivity window into the activity's fields and routes clicks on
 * three layouts to its onViewClicked. The constructor looks up each view by layout id and fails
 * fast on any missing or wrongly typed view. The three clickable layouts also keep a reference
 * here, so unbind can detach their listeners. unbind may run only once: it nulls every injected
 * field and listener, and a second call throws.
 */
package com.lanravan.koalaflight.local_activity;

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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class ClassCJListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value signals that the bindings
   * were already released.
   */
  private ClassCJListActivity target;

  /**
   * This and the next two view references exist only so unbind can remove the click listeners
   * installed here; the activity's own fields are nulled separately.
   */
  private View homeButtonRefreshView;

  private View wrongReView;

  private View collectReView;

  @UiThread
  public ClassCJListActivity_ViewBinding(ClassCJListActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content is
    // reachable; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassCJListActivity_ViewBinding(final ClassCJListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException naming the field when the id is
    // absent from source, and the AsType variants also throw when the view has another class, so a
    // layout edit that drops or retypes a view fails here rather than later.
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
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    // Each clickable layout is looked up once as a plain View to attach the listener and then cast
    // for the typed field; the description names both the field and the method, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the next frame, so a
    // quick double tap gives one onViewClicked call; passing the clicked view lets one handler
    // serve all three layouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    wrongReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectRe, "field 'collectRe' and method 'onViewClicked'");
    target.collectRe = Utils.castView(view, R.id.collectRe, "field 'collectRe'", RelativeLayout.class);
    collectReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCJListActivity target = this.target;
    // Reading target before the null check and clearing it at once makes a second unbind throw
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields lets the views be collected even if the activity object outlives
    // its window; touching any of them afterwards gives a NullPointerException.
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
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.mRecyclerview = null;
    target.wrongRe = null;
    target.collectRe = null;
    target.bottomRe = null;
    target.ll = null;

    // Removing each listener breaks the chain from view to listener to activity; the stored
    // references are then dropped too.
    homeButtonRefreshView.setOnClickListener(null);
    homeButtonRefreshView = null;
    wrongReView.setOnClickListener(null);
    wrongReView = null;
    collectReView.setOnClickListener(null);
    collectReView = null;
  }
}
