/*
 * Wires an IconHistoryP2DetailFragment to views already inflated under a root view, and later
 * undoes that wiring. The constructor looks up each view by id under the given root, stores it in
 * a field of the fragment, and attaches click listeners to seven of them. All seven listeners
 * forward to the one method onViewClicked. unbind reverses the process by clearing the fragment's
 * fields and removing those listeners. It must be called at most once, after the constructor.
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

public class IconHistoryP2DetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value is how a second unbind
   * call is detected.
   */
  private IconHistoryP2DetailFragment target;

  /**
   * This field and the six like it below keep the clickable views separately from the fragment's
   * fields. That way unbind can still reach them to remove listeners after it has nulled the
   * fragment's own references.
   */
  private View ywButtonView;

  private View fyButtonView;

  private View playView;

  private View replayView;

  private View playWordView;

  private View dtjqImageView;

  private View editBjView;

  /**
   * Must run on the main thread. Every id must exist under source. Each required lookup throws
   * IllegalStateException if the view is missing, or if it is not of the stated class, and the
   * message names the field. Renaming an id or changing a widget type in the layout therefore
   * needs a matching change here and in the fragment's field types.
   */
  @UiThread
  public IconHistoryP2DetailFragment_ViewBinding(final IconHistoryP2DetailFragment target,
      View source) {
    this.target = target;

    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    View view;
    // A clickable view is found first and then cast in a separate step, so the same View can be
    // cast, stored and given a listener. The description names both the field and the handler, so
    // a missing view reports both.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonView = view;
    // DebouncingOnClickListener ignores clicks while its enabled flag is off. The flag is shared
    // by every such listener and is turned back on by a task posted to the main thread. A quick
    // double tap, even across two of these buttons, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls the same handler with the clicked view. The
        // fragment must tell the views apart from that argument.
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
    // The cast succeeds only if the layout element with this id is a TextView or a subclass of it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    target.pjLl = Utils.findRequiredViewAsType(source, R.id.pj_ll, "field 'pjLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only bound, with no listener. Its clicks, if any, are handled elsewhere.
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
    // Only the RecyclerView reference is bound here. Nothing in this class sets its adapter or
    // layout manager.
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconHistoryP2DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, working through the local copy. Any later
    // call then fails fast, even if an earlier call threw partway through.
    this.target = null;

    // Each bound field is nulled, so after unbinding the fragment keeps no reference to any of
    // these views.
    target.questionTitle = null;
    target.ywText = null;
    target.ywButton = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.fyRe = null;
    target.addressLL = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.pjLl = null;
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
    target.headImage = null;
    target.mybjLL = null;

    // The anonymous listeners capture the fragment. Removing them stops these views from keeping
    // the fragment reachable. This step uses the saved View fields because the fragment's fields
    // are already null.
    ywButtonView.setOnClickListener(null);
    ywButtonView = null;
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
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
