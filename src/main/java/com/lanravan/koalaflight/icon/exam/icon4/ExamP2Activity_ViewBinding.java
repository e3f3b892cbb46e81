/*
 * Binds the second exam activity's layout views to its fields, sends clicks on the back, more,
 * next and again views to the activity's onViewClicked, and undoes both in unbind. Lookups start
 * from a root view; each view found is cast to the field's type and written into the activity's
 * package-visible field. The four clickable views are also kept in this binder's own fields.
 * unbind may run only once, after construction: it nulls the activity's fields, then removes the
 * four listeners through those kept references.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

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

public class ExamP2Activity_ViewBinding implements Unbinder {
  private ExamP2Activity target;

  private View viewBackImg;

  private View viewMoreLl;

  private View viewNext;

  private View viewAgain;

  @UiThread
  public ExamP2Activity_ViewBinding(ExamP2Activity target) {
    // With only the activity given, the search starts at its window's decor view. The activity's
    // content must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamP2Activity_ViewBinding(final ExamP2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the description if the id is not
    // under source. A layout without one of these ids fails at construction.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    // Kept so unbind can remove the listener. The anonymous listener captures target, so the view
    // would otherwise keep the activity reachable.
    viewBackImg = view;
    // The debouncing listener ignores further clicks until the main looper runs its re-enable
    // step, so a double tap in one frame calls the activity once. Every clickable view here shares
    // onViewClicked, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    viewMoreLl = view;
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
    // Throws here if the view under this id is not a NoScrollViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The again view gets the same listener as the others, so the activity's onViewClicked must
    // also handle its id.
    view = Utils.findRequiredView(source, R.id.again, "field 'again' and method 'onViewClicked'");
    target.again = Utils.castView(view, R.id.again, "field 'again'", TextView.class);
    viewAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamP2Activity target = this.target;
    // target is nulled before any field is cleared, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.again = null;
    target.backImage = null;
    target.titleRe = null;

    // The activity's fields are already null, so these kept references are the only way to reach
    // the clickable views.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    // Without this, the listener on the again view would still reference the activity after
    // unbind.
    viewAgain.setOnClickListener(null);
    viewAgain = null;
  }
}
