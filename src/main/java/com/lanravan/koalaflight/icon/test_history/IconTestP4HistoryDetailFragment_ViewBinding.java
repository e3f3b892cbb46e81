/*
 * Binds views from a fragment's inflated layout into the fragment's fields and routes clicks on
 * eight of them to the fragment's single onViewClicked method. The constructor looks up each view
 * by resource id under the given root, casts it to the field's declared type and stores it on the
 * target. Each clickable view is also kept in this object's own fields. unbind reverses the work:
 * it clears all 31 target fields, detaches the eight stored listeners and marks the binding as
 * cleared. It must follow the constructor and be called only once.
 */
package com.lanravan.koalaflight.icon.test_history;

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

/**
 * Holds the fragment as its target from construction until unbind; a null target marks the
 * bindings as cleared.
 */
public class IconTestP4HistoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private IconTestP4HistoryDetailFragment target;

  /**
   * Each clickable view is kept separately so unbind can remove its listener after the matching
   * target field has already been nulled.
   */
  private View ywButtonClickView;
  private View fyButtonClickView;
  private View ckWebviewClickView;
  private View playClickView;
  private View replayClickView;
  private View playWordClickView;
  private View dtjqImageClickView;
  private View editBjClickView;

  /**
   * Must run on the UI thread, with source as the root of the fragment's inflated layout. Any id
   * missing from that layout makes the required lookup throw IllegalStateException naming the
   * field, so the layout and the fragment's fields must stay in step.
   */
  @UiThread
  public IconTestP4HistoryDetailFragment_ViewBinding(final IconTestP4HistoryDetailFragment target,
      View source) {
    this.target = target;

    // Reused as a scratch reference: each clickable view is looked up once, then both cast into
    // its field and given a listener.
    View view;
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    // The description names both the field and the method, so a failure message covers both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonClickView = view;
    // The debouncing listener suppresses rapid repeated clicks. Every listener forwards to the
    // same onViewClicked, so the fragment can tell the buttons apart only by the clicked view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast type must match the widget class the layout declares for this id, or the lookup
    // throws IllegalStateException at bind time.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckWebview, "field 'ckWebview' and method 'onViewClicked'");
    target.ckWebview = Utils.castView(view, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    ckWebviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.saveSound = Utils.findRequiredViewAsType(source, R.id.save_sound, "field 'saveSound'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    replayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    playWordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtjq_image, "field 'dtjqImage' and method 'onViewClicked'");
    target.dtjqImage = Utils.castView(view, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    dtjqImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    // Bound as the app's own StretBackScrollView type, so the layout element with this id must be
    // that class or a subclass.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be nulled before any clearing step runs; even if
    // a later step throws, the binding already counts as cleared.
    IconTestP4HistoryDetailFragment target = this.target;
    // Calling unbind twice throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views; any later use of these fields by the fragment
    // will hit null.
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

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener. The stored view reference is then dropped as well.
    ywButtonClickView.setOnClickListener(null);
    ywButtonClickView = null;
    fyButtonClickView.setOnClickListener(null);
    fyButtonClickView = null;
    ckWebviewClickView.setOnClickListener(null);
    ckWebviewClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    replayClickView.setOnClickListener(null);
    replayClickView = null;
    playWordClickView.setOnClickListener(null);
    playWordClickView = null;
    dtjqImageClickView.setOnClickListener(null);
    dtjqImageClickView = null;
    editBjClickView.setOnClickListener(null);
    editBjClickView = null;
  }
}
