/*
 * Connects NewListActivity's annotated fields to views found by id under a source view, and sends
 * taps on homeButtonRefresh, text1 and text2 to onViewClicked. The one-argument constructor uses
 * the activity window's decor view as that source. Each lookup throws if the id is missing or the
 * view has the wrong type, and the message names the field involved. unbind undoes all of this: it
 * nulls every field and removes the three click listeners, and it can run only once.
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

public class NewListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private NewListActivity target;

  /**
   * Each of the three clickable views is kept here so that unbind can remove its click listener.
   */
  private View viewHomeButtonRefresh;

  private View viewText1;

  private View viewText2;

  @UiThread
  public NewListActivity_ViewBinding(NewListActivity target) {
    // Searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewListActivity_ViewBinding(final NewListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast into its field, and then
    // given a listener.
    View view;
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
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    viewHomeButtonRefresh = view;
    // The debouncing listener filters out rapid repeat taps and then calls onViewClicked with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    viewText1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    viewText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call fails at the check above.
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
    target.text1 = null;
    target.text2 = null;
    target.num = null;
    target.content = null;
    target.ll = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // onViewClicked.
    viewHomeButtonRefresh.setOnClickListener(null);
    viewHomeButtonRefresh = null;
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;
  }
}
