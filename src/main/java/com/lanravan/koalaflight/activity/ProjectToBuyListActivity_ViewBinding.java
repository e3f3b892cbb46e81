/*
 * Connects ProjectToBuyListActivity's view fields to their layout views by id, and routes taps on
 * the sure and homeButtonRefresh views to the activity's onViewClicked through debouncing
 * listeners. The constructors fill every field, and unbind clears them again and detaches the two
 * listeners. It keeps the target activity and the two clickable views as state between binding and
 * unbinding.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class ProjectToBuyListActivity_ViewBinding implements Unbinder {
  private ProjectToBuyListActivity target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View homeButtonRefreshView;
  private View sureView;

  @UiThread
  public ProjectToBuyListActivity_ViewBinding(ProjectToBuyListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectToBuyListActivity_ViewBinding(final ProjectToBuyListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // Bound as a plain View, so no type check is made for this one.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshView = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so one quick double tap does not start the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num, "field 'numText'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottomLL, "field 'bottomLL'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectToBuyListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the target was
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views.
    target.backImg = null;
    target.backTv = null;
    target.lyBack = null;
    target.titleTv = null;
    target.nextTv = null;
    target.nextImg = null;
    target.searhNextImg = null;
    target.view = null;
    target.headViewRe = null;
    target.headView = null;
    target.mRecyclerview = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.imageAndText = null;
    target.textReshre = null;
    target.sure = null;
    target.priceText = null;
    target.numText = null;
    target.ll = null;
    target.bottomLL = null;
    target.text = null;

    // Detaching the listeners removes their references to the target activity.
    homeButtonRefreshView.setOnClickListener(null);
    homeButtonRefreshView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
