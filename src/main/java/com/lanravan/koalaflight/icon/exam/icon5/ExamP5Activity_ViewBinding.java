/*
 * Connects ExamP5Activity's layout to its fields and sends clicks on the back, more and next views
 * to the activity's onViewClicked. The constructor looks up every view and casts the three
 * clickable ones separately so their View references can be kept. unbind later nulls the
 * activity's fields and removes those three listeners, and it may run only once.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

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
import com.lanravan.koalaflight.view.NoScrollViewPager;

public class ExamP5Activity_ViewBinding implements Unbinder {
  private ExamP5Activity target;

  /**
   * Kept so that unbind can still detach the listener after the activity's own field has been
   * nulled.
   */
  private View backImgView;

  private View moreLlView;

  private View nextView;

  @UiThread
  public ExamP5Activity_ViewBinding(ExamP5Activity target) {
    // With no root given, the lookup starts from the window's decor view, so it covers the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamP5Activity_ViewBinding(final ExamP5Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView then checks the type; the
    // message names both the field and the method so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // Debouncing ignores further clicks until a reset posted after the first click has run, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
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
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // Same pattern as back_img; the shared onViewClicked has to tell the three sources apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamP5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.backImg = null;
    target.time = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.next = null;
    target.ll = null;
    target.backImage = null;
    target.titleRe = null;
    target.again = null;

    // Listeners are removed through the saved references because the activity's fields are already
    // null at this point.
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
