/*
 * Connects ExamListActivity to its layout. The constructor finds each view by id under a root
 * view, checks its type, and stores it in the activity's matching field. Clicks on
 * homeButtonRefresh are routed to onViewClicked. unbind nulls those fields and removes that
 * listener, and it works only once per binding.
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

public class ExamListActivity_ViewBinding implements Unbinder {
  private ExamListActivity target;

  /**
   * The only view with a click listener. It is kept here so unbind can detach the listener after
   * target.homeButtonRefresh is nulled.
   */
  private View homeButtonRefreshClick;

  @UiThread
  public ExamListActivity_ViewBinding(ExamListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamListActivity_ViewBinding(final ExamListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view is not the declared class. A layout missing any of these ids therefore fails at
    // bind time.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // Bound as a plain View with no cast check, so any view class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshClick = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, then
    // forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields read null, so activity code that runs later must not
    // use them.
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
    target.ll = null;

    // The listener holds the activity, so removing it stops the view from keeping the activity
    // reachable.
    homeButtonRefreshClick.setOnClickListener(null);
    homeButtonRefreshClick = null;
  }
}
