/*
 * Binds the fragment's inflated layout to the fragment's view fields and click handling, in the
 * generated ButterKnife pattern. The constructor looks up each view by id under the given root and
 * stores it in a matching field on the fragment. For eight clickable views it also keeps the raw
 * View and installs a listener that forwards to the fragment's single onViewClicked method. unbind
 * reverses this: it clears the fragment's fields, detaches those listeners and drops its own
 * references, after which the binding cannot be reused.
 */
package com.lanravan.koalaflight.icon.exam.history;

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
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconHistoryP4DetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as already cleared.
   */
  private IconHistoryP4DetailFragment target;

  /**
   * The eight clickable views are kept here only so unbind can remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View ywButtonView;
  private View fyButtonView;
  private View ckWebviewView;
  private View playView;
  private View replayView;
  private View playWordView;
  private View dtjqImageView;
  private View editBjView;

  /**
   * source must be the root of the inflated fragment layout; a missing id or a view of the wrong
   * widget class fails with an IllegalStateException naming the field, so the layout and the field
   * types must stay in step.
   */
  @UiThread
  public IconHistoryP4DetailFragment_ViewBinding(final IconHistoryP4DetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    // For clickable views the lookup and the cast are split so the raw View can be kept: yw_button
    // is found, cast to ImageView for target.ywButton, and also stored in ywButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonView = view;
    // DebouncingOnClickListener drops a second click, on this or any other debounced view, that
    // arrives before the main thread runs the reset it posts, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler in this binding calls the same onViewClicked, so the fragment has to
        // tell the buttons apart from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckWebview, "field 'ckWebview' and method 'onViewClicked'");
    target.ckWebview = Utils.castView(view, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    ckWebviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saveSound = Utils.findRequiredViewAsType(source, R.id.save_sound, "field 'saveSound'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    replayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    playWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtjq_image, "field 'dtjqImage' and method 'onViewClicked'");
    target.dtjqImage = Utils.castView(view, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    dtjqImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    // Only the RecyclerView reference is bound here; any adapter or layout manager is left for the
    // fragment to set.
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    // StretBackScrollView is the app's own view class; it is matched by type like the platform
    // widgets, so the layout must declare exactly this class or a subclass at that id.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  /**
   * Can run only once per binding: the first call nulls target, so a second call throws
   * IllegalStateException instead of touching a fragment that may already hold new views.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconHistoryP4DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call fails at the check above instead
    // of running the clearing a second time.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view without holding on to the old
    // hierarchy.
    target.questionTitle = null;
    target.ywText = null;
    target.ywButton = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.ckWebview = null;
    target.ckWebviewEn = null;
    target.headImage = null;
    target.addressLL = null;
    target.play = null;
    target.saveSound = null;
    target.replay = null;
    target.llPlay = null;
    target.dtjqText = null;
    target.playWord = null;
    target.dtjqImage = null;
    target.jxLl = null;
    target.editBj = null;
    target.bjText = null;
    target.myBjText = null;
    target.num = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.mybjLL = null;

    // The listeners capture target, so removing them stops any view that is still referenced
    // elsewhere from keeping the fragment reachable through its click handler.
    ywButtonView.setOnClickListener(null);
    ywButtonView = null;
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
    ckWebviewView.setOnClickListener(null);
    ckWebviewView = null;
    playView.setOnClickListener(null);
    playView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    playWordView.setOnClickListener(null);
    playWordView = null;
    dtjqImageView.setOnClickListener(null);
    dtjqImageView = null;
    editBjView.setOnClickListener(null);
    editBjView = null;
  }
}
