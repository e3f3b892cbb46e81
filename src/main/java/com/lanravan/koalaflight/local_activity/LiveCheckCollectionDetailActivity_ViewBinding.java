/*
 * Binds the views of a LiveCheckCollectionDetailActivity through Butter Knife lookups and sends
 * clicks on five of them (backImg, moreLl, sc, jx and index) to the activity's single
 * onViewClicked handler. The constructor fills the activity's fields and also keeps its own
 * reference to each clickable view. unbind later clears both of these. Binding has to happen after
 * the activity's layout is in place, and unbind can run only once for each binding.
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

public class LiveCheckCollectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, and that null is
   * how a second unbind call is detected.
   */
  private LiveCheckCollectionDetailActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener, because target.backImg is
   * already null by then.
   */
  private View backImgView;

  private View moreLlView;

  private View scView;

  private View jxView;

  private View indexView;

  /**
   * Looks views up from the window's decor view, so the content view must already be set, or the
   * required-view lookups below throw.
   */
  @UiThread
  public LiveCheckCollectionDetailActivity_ViewBinding(
      LiveCheckCollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException when the id is missing, and its message includes
   * the description string that names the field and method. castView throws when the view has a
   * different class. A layout change therefore fails here rather than as a later
   * NullPointerException.
   */
  @UiThread
  public LiveCheckCollectionDetailActivity_ViewBinding(final LiveCheckCollectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked only once. Each listener passes the clicked view along, so the
    // shared handler can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are never clicked are found and cast in one step, and no extra reference to them
    // is kept.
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
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  /**
   * Clears target first, so a repeated call fails with the exception instead of running twice. It
   * then nulls every bound field and removes the five listeners. Each anonymous listener captures
   * the activity, so leaving it on a view would keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveCheckCollectionDetailActivity target = this.target;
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
    target.sc = null;
    target.jx = null;
    target.index = null;
    target.ll = null;

    // These views are reached through this binding's own references, because the matching activity
    // fields were nulled just above.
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
  }
}
