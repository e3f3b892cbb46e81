/*
 * Looks up each view that IconFirstActivity needs by resource id and stores it in the activity's
 * fields. Clicks on text1, text2 and homeButtonRefresh all go to the activity's single
 * onViewClicked method. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view. The binding holds the activity and the three clickable
 * views so that unbind can later null every field and detach every listener, and unbind may
 * succeed only once.
 */
package com.lanravan.koalaflight.icon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class IconFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been unbound.
   */
  private IconFirstActivity target;

  /**
   * Kept only so unbind can remove text1's click listener; text2View and homeButtonRefreshView
   * serve the same purpose for their views.
   */
  private View text1View;

  private View text2View;

  private View homeButtonRefreshView;

  @UiThread
  public IconFirstActivity_ViewBinding(IconFirstActivity target) {
    // The decor view is the root of the whole window, so each id below is searched in the
    // activity's full view tree and must already be inflated there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconFirstActivity_ViewBinding(final IconFirstActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the quoted text names the field in that error.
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
    // Clickable views are fetched untyped first so the same reference can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call this same method, so onViewClicked has to tell them apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field mRecyclerview is filled from the id xrecyclerview, not from an id that matches its
    // name.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fields are nulled.
    IconFirstActivity target = this.target;
    // A second call fails here, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views after unbind.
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
    target.text1 = null;
    target.text2 = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.recyclerview = null;
    target.mRecyclerview = null;
    target.ll = null;
    target.lin = null;

    // The anonymous listeners capture target, so removing them drops each view's path back to the
    // activity.
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    homeButtonRefreshView.setOnClickListener(null);
    homeButtonRefreshView = null;
  }
}
