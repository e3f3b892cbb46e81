/*
 * Binds the annotated fields of IconLXAnswerThisTimeActivity to the views of its window, and
 * releases them again. The one-argument constructor searches the activity's decor view. The
 * two-argument one fills each field by resource id and type, and attaches click listeners to
 * seeWrong and back_img that both call the activity's onViewClicked, which switches on the view
 * id. Call unbind once on the same instance; afterwards the fields are null and the listeners are
 * gone.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

public class IconLXAnswerThisTimeActivity_ViewBinding implements Unbinder {
  private IconLXAnswerThisTimeActivity target;

  private View seeWrongView;
  private View backImgView;

  @UiThread
  public IconLXAnswerThisTimeActivity_ViewBinding(IconLXAnswerThisTimeActivity target) {
    // The decor view is the root of the window's whole hierarchy, so ids anywhere in the content
    // layout are found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconLXAnswerThisTimeActivity_ViewBinding(final IconLXAnswerThisTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.wrongNum = Utils.findRequiredViewAsType(source, R.id.wrongNum, "field 'wrongNum'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.rightNum, "field 'rightNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seeWrong, "field 'seeWrong' and method 'onViewClicked'");
    target.seeWrong = Utils.castView(view, R.id.seeWrong, "field 'seeWrong'", ImageView.class);
    seeWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.allNum, "field 'allNum'", TextView.class);
    target.noNum = Utils.findRequiredViewAsType(source, R.id.noNum, "field 'noNum'", TextView.class);
    target.overNum = Utils.findRequiredViewAsType(source, R.id.overNum, "field 'overNum'", TextView.class);
    // back_img has no field in the activity; it is looked up only to receive the listener, and its
    // reference is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLXAnswerThisTimeActivity target = this.target;
    // This throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.mMineHeadRv = null;
    target.num = null;
    target.time = null;
    target.wrongNum = null;
    target.rightNum = null;
    target.seeWrong = null;
    target.ll = null;
    target.allNum = null;
    target.noNum = null;
    target.overNum = null;

    // Removing the listeners breaks the link from the views back to the activity, which the
    // anonymous listeners capture.
    seeWrongView.setOnClickListener(null);
    seeWrongView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
