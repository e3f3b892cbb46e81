/*
 * Binds IconTeacherTestP1CheckDetailActivity to its layout. It fills ten view fields by id and
 * hooks a debounced click on back_img to the activity's onViewClicked. back_img is bound only for
 * its click and gets no activity field. unbind nulls the fields, removes that one listener, and
 * throws on a second call.
 */
package com.lanravan.koalaflight.icon.teacher.p1;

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

public class IconTeacherTestP1CheckDetailActivity_ViewBinding implements Unbinder {
  private IconTeacherTestP1CheckDetailActivity target;

  /**
   * The only view kept, because it is the only one given a listener that unbind must remove.
   */
  private View backImgView;

  @UiThread
  public IconTeacherTestP1CheckDetailActivity_ViewBinding(
      IconTeacherTestP1CheckDetailActivity target) {
    // The decor view is the lookup root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP1CheckDetailActivity_ViewBinding(
      final IconTeacherTestP1CheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if its id is absent or the view is of a different
    // type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
    // Fetched without a cast and stored nowhere on the activity. Note that the id back_img differs
    // from backImg, which binds the ImageView field above.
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
    IconTeacherTestP1CheckDetailActivity target = this.target;
    // target is nulled on the first call, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all ten of the activity's view references.
    target.headTitle = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.ll = null;
    target.backImg = null;
    target.headView = null;

    // Drops the anonymous listener that captures the activity, so this view no longer keeps it
    // reachable.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
