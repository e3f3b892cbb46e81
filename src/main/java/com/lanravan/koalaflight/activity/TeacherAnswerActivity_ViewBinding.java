/*
 * Connects a TeacherAnswerActivity to its layout. The constructor finds each required view under
 * the source view by id and stores it in the activity's field. For back_img, wx, qq and cope it
 * also keeps the view and attaches a debouncing click listener that calls onViewClicked. unbind
 * clears the target so a repeat call throws, nulls every activity field, then removes those four
 * listeners and drops the kept views.
 */
package com.lanravan.koalaflight.activity;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

public class TeacherAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private TeacherAnswerActivity target;

  /**
   * Kept so unbind can remove the back_img listener; the next three fields do the same for wx, qq
   * and cope, in that order.
   */
  private View view2131230888;

  private View view2131232076;

  private View view2131231637;

  private View view2131231026;

  @UiThread
  public TeacherAnswerActivity_ViewBinding(TeacherAnswerActivity target) {
    // Searches the whole window from its decor view, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAnswerActivity_ViewBinding(final TeacherAnswerActivity target, View source) {
    this.target = target;

    View view;
    // backImg is cast to LinearLayout here, so the layout's back_img view must be a LinearLayout
    // or the cast throws with the field named in the message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view2131230888 = view;
    // All four listeners call the one onViewClicked, which picks the action from the view's id;
    // the debouncing base ignores repeat taps that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'onViewClicked'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", TextView.class);
    view2131232076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'onViewClicked'");
    target.qq = Utils.castView(view, R.id.qq, "field 'qq'", TextView.class);
    view2131231637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and type-checked in one step; a missing id or a wrong
    // type throws at bind time.
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.cope, "field 'cope' and method 'onViewClicked'");
    target.cope = Utils.castView(view, R.id.cope, "field 'cope'", ImageView.class);
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", TextView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.lll = Utils.findRequiredViewAsType(source, R.id.lll, "field 'lll'", LinearLayout.class);
    target.llll = Utils.findRequiredViewAsType(source, R.id.llll, "field 'llll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAnswerActivity target = this.target;
    // Guards against a second unbind, after which every field below is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.backImg = null;
    target.wx = null;
    target.qq = null;
    target.mMineHeadImg = null;
    target.head = null;
    target.cope = null;
    target.wxLl = null;
    target.recyclerview = null;
    target.ll = null;
    target.wxName = null;
    target.backImage = null;
    target.title = null;
    target.titleRe = null;
    target.text = null;
    target.text1 = null;
    target.lll = null;
    target.llll = null;

    // Detaching each listener drops the view's reference, through the anonymous class, to the
    // target activity.
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131232076.setOnClickListener(null);
    view2131232076 = null;
    view2131231637.setOnClickListener(null);
    view2131231637 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
  }
}
