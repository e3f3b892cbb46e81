/*
 * Connects BaseCJVideoDetialActivity to its layout. The constructor looks up each view by id under
 * a root view and casts it into the matching activity field. It also gives back_img, learnAgain
 * and check click listeners that all forward to onViewClicked. unbind reverses this by nulling
 * every field and detaching those three listeners, and it may run only once.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.MyVideo;
import com.lanravan.koalaflight.view.RoundProgressBar;

import www.linwg.org.lib.LCardView;

public class BaseCJVideoDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BaseCJVideoDetialActivity target;

  /**
   * The three clickable views are kept here as well as in the activity fields, because unbind
   * nulls those fields first and still needs these to remove the listeners.
   */
  private View view7f0800a8;

  private View view7f080262;

  private View view7f0800fb;

  @UiThread
  public BaseCJVideoDetialActivity_ViewBinding(BaseCJVideoDetialActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCJVideoDetialActivity_ViewBinding(final BaseCJVideoDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails for an id that is absent, and castView fails for a view of the wrong
    // type; both put the quoted field name in the error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view7f0800a8 = view;
    // Debouncing listeners ignore a click that arrives before the main thread has caught up with
    // the previous accepted one. This means a double tap cannot run onViewClicked twice, for
    // example starting two uploads from back_img.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups with no listener; each is required, so the layout
    // must contain every one of these ids.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyVideo.class);
    target.zjText = Utils.findRequiredViewAsType(source, R.id.zjText, "field 'zjText'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.tasksView1 = Utils.findRequiredViewAsType(source, R.id.tasks_view1, "field 'tasksView1'", RoundProgressBar.class);
    target.tasksView2 = Utils.findRequiredViewAsType(source, R.id.tasks_view2, "field 'tasksView2'", RoundProgressBar.class);
    target.tasksView3 = Utils.findRequiredViewAsType(source, R.id.tasks_view3, "field 'tasksView3'", RoundProgressBar.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.titleNum, "field 'titleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.learnAgain, "field 'learnAgain' and method 'onViewClicked'");
    target.learnAgain = Utils.castView(view, R.id.learnAgain, "field 'learnAgain'", TextView.class);
    view7f080262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.lCardView = Utils.findRequiredViewAsType(source, R.id.lCardView, "field 'lCardView'", LCardView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCJVideoDetialActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.textView2 = null;
    target.videoplayer = null;
    target.zjText = null;
    target.titleTV = null;
    target.mRecyclerview = null;
    target.tasksView1 = null;
    target.tasksView2 = null;
    target.tasksView3 = null;
    target.addressLL = null;
    target.lcardview = null;
    target.title = null;
    target.titleNum = null;
    target.learnAgain = null;
    target.check = null;
    target.ll = null;
    target.lCardView = null;
    target.titleRe = null;
    target.text = null;
    target.cardLL = null;
    target.backImage = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
  }
}
