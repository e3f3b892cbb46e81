/*
 * Binds the teacher-test activity's views by id into its fields and routes clicks on the next
 * button and the back image to its onViewClicked handler. The one-argument constructor searches
 * the window's decor view. unbind clears the fields, detaches both listeners and may run only
 * once.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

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

public class IconTeacherTestP2Detailctivity_ViewBinding implements Unbinder {
  private IconTeacherTestP2Detailctivity target;

  private View nextView;

  private View backImgView;

  @UiThread
  public IconTeacherTestP2Detailctivity_ViewBinding(IconTeacherTestP2Detailctivity target) {
    // Because the lookup starts at the decor view, the activity's content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP2Detailctivity_ViewBinding(final IconTeacherTestP2Detailctivity target,
                                                    View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    // The layout id located_re is stored in the field locatedRe; lookup goes by id, not by field
    // name.
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    View view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
    // back_img is bound only for its click and is a different id from backImg, which is stored as
    // a field with no listener. onViewClicked's back_img case therefore fires only for the view
    // with that id.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP2Detailctivity target = this.target;
    // The first call clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.next = null;
    target.ll = null;
    target.backImg = null;
    target.headView = null;

    // nextView and backImgView are kept separately so their listeners can still be removed after
    // the activity's fields are nulled.
    nextView.setOnClickListener(null);
    nextView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
