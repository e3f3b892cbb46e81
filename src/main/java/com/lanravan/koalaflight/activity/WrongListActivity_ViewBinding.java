/*
 * Looks up the child views of a WrongListActivity layout, stores them in the activity's fields,
 * and sends taps on five of them (homeButtonRefresh, text1, text2, wrongNext, wrongAddNext) to the
 * activity's single onViewClicked method. The constructor has to run after the activity's content
 * view exists, because every lookup is required. unbind undoes the binding: it nulls all 24
 * activity fields, then removes the five listeners through references kept in this class, since
 * the activity's own references are already cleared by then. unbind works once, and a second call
 * throws.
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

public class WrongListActivity_ViewBinding implements Unbinder {
  private WrongListActivity target;

  /**
   * Each of these five fields keeps its own reference to a clickable view. unbind nulls the
   * matching activity field before it removes the listener, so it needs this separate reference.
   */
  private View viewHomeButtonRefresh;

  private View viewText1;

  private View viewText2;

  private View viewWrongNext;

  private View viewWrongAddNext;

  /**
   * The window's decor view is the root for every lookup. If this is called before the activity
   * has set its content view, the first required id is not found and the lookup throws.
   */
  @UiThread
  public WrongListActivity_ViewBinding(WrongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids are looked up in the order written here. The first one that is missing from source, or
   * whose view is not of the requested class, throws IllegalStateException with the description
   * string in its message. Fields assigned before that failure keep their values.
   */
  @UiThread
  public WrongListActivity_ViewBinding(WrongListActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // No class check is done here, so the view with this id can be any View subclass.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    // The view is first found as a plain View so that one reference can be cast into the typed
    // field and also kept for the listener. The description names both the field and the method,
    // so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    viewHomeButtonRefresh = view;
    // In the ButterKnife library, every DebouncingOnClickListener instance shares one enabled
    // flag, and the flag is re-enabled by a post to the main thread. A second tap on any bound
    // view before that post runs is dropped.
    viewHomeButtonRefresh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners pass the tapped view to the same handler, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    viewText1 = view;
    viewText1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    viewText2 = view;
    viewText2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wrongTv = Utils.findRequiredViewAsType(source, R.id.wrongTv, "field 'wrongTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wrongNext, "field 'wrongNext' and method 'onViewClicked'");
    target.wrongNext = Utils.castView(view, R.id.wrongNext, "field 'wrongNext'", TextView.class);
    viewWrongNext = view;
    viewWrongNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wrongAddTv = Utils.findRequiredViewAsType(source, R.id.wrongAddTv, "field 'wrongAddTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wrongAddNext, "field 'wrongAddNext' and method 'onViewClicked'");
    target.wrongAddNext = Utils.castView(view, R.id.wrongAddNext, "field 'wrongAddNext'", TextView.class);
    viewWrongAddNext = view;
    viewWrongAddNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll is bound last. If this lookup fails, the five listeners above are already attached.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and then nulling the field makes unbind work once. A
    // repeated call finds null and throws instead of clearing fields on an activity that is
    // already unbound.
    WrongListActivity target = this.target;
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
    target.text1 = null;
    target.text2 = null;
    target.wrongTv = null;
    target.wrongNext = null;
    target.wrongAddTv = null;
    target.wrongAddNext = null;
    target.ll = null;

    // The listeners are removed through the private references because the activity's fields were
    // just set to null. Removing them releases the anonymous listeners' reference to the activity.
    viewHomeButtonRefresh.setOnClickListener(null);
    viewHomeButtonRefresh = null;
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;
    viewWrongNext.setOnClickListener(null);
    viewWrongNext = null;
    viewWrongAddNext.setOnClickListener(null);
    viewWrongAddNext = null;
  }
}
