/*
 * Binds the views of a TestEnglishPTListActivity layout to that activity's fields with Butter
 * Knife, sends clicks on the refresh button to the activity, and undoes all of it on unbind. The
 * constructor looks up each required view by id under a source view and casts it to the field's
 * type. It also keeps the refresh button's view so the listener can be removed later. After
 * construction, unbind may be called once; it nulls the target reference, every bound field and
 * the click listener.
 */
package com.lanravan.koalaflight.icon.test;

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

public class TestEnglishPTListActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private TestEnglishPTListActivity target;

  /**
   * Held apart from target.homeButtonRefresh so unbind can still reach the view after the
   * activity's fields are nulled.
   */
  private View homeButtonRefreshView;

  @UiThread
  public TestEnglishPTListActivity_ViewBinding(TestEnglishPTListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestEnglishPTListActivity_ViewBinding(final TestEnglishPTListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    // One lookup feeds both the field and the click listener, which is why the error text names
    // both.
    View view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    TestEnglishPTListActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity alive.
    homeButtonRefreshView.setOnClickListener(null);
    homeButtonRefreshView = null;
  }
}
