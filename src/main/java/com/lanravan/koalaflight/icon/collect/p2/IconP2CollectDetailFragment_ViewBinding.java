/*
 * Connects a detail fragment to its inflated layout: the constructor looks up each required view
 * under source and stores it in the matching field of the fragment. It also gives eight of those
 * views a click listener that forwards to the fragment's single onViewClicked. Those eight views
 * are kept in this object's own fields so that unbind can later detach their listeners. Binding
 * must happen after the layout is inflated and before the fragment reads any bound field. unbind
 * undoes both steps, may run only once, and leaves every bound fragment field null.
 */
package com.lanravan.koalaflight.icon.collect.p2;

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

public class IconP2CollectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private IconP2CollectDetailFragment target;

  /**
   * Each of these View fields holds the same object as the matching fragment field, so unbind can
   * still remove the listener after that fragment field has been nulled.
   */
  private View fyButtonView;

  private View editBjView;

  private View ywButtonView;

  private View playView;

  private View saveSoundView;

  private View replayView;

  private View recordView;

  private View playWordView;

  /**
   * Must run on the UI thread because it reads views and sets listeners. A lookup that finds no
   * view with the id, or a view of another type, throws, so a layout lacking one of these ids
   * fails here rather than later with a null field. The quoted text in each call names the field
   * for that error.
   */
  @UiThread
  public IconP2CollectDetailFragment_ViewBinding(final IconP2CollectDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // For clickable views the lookup and the cast are split so the untyped view can be kept in
    // fyButtonView and given the listener; the description names both the field and onViewClicked
    // because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // run its pending work, so a quick double tap calls onViewClicked once; the anonymous listener
    // holds target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views reach the same handler, so the view passed in is the only
        // thing onViewClicked has to tell which one was pressed.
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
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
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    saveSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    target.pjLl = Utils.findRequiredViewAsType(source, R.id.pj_ll, "field 'pjLl'", LinearLayout.class);
    target.star6 = Utils.findRequiredViewAsType(source, R.id.star6, "field 'star6'", ImageView.class);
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
    target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    // mybjLL is a RelativeLayout bound to its own id, unlike myBjLl above, a LinearLayout; the two
    // names differ only in letter case.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconP2CollectDetailFragment target = this.target;
    // A repeat call throws instead of doing nothing, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment itself
    // lives on; any code reading these fields after unbind gets null.
    target.stretbackscrollview = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.jxLl = null;
    target.editBj = null;
    target.bjText = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.ll = null;
    target.num = null;
    target.ywButton = null;
    target.play = null;
    target.ywText = null;
    target.headImage = null;
    target.addressLL = null;
    target.saveSound = null;
    target.replay = null;
    target.llPlay = null;
    target.record = null;
    target.llRecord = null;
    target.fytsText = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.pjLl = null;
    target.star6 = null;
    target.dtjqText = null;
    target.playWord = null;
    target.dtjqImage = null;
    target.questionTitle = null;
    target.mybjLL = null;

    // Removing the listener drops its captured reference to the fragment; the stored view is then
    // released as well.
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;

    editBjView.setOnClickListener(null);
    editBjView = null;

    ywButtonView.setOnClickListener(null);
    ywButtonView = null;

    playView.setOnClickListener(null);
    playView = null;

    saveSoundView.setOnClickListener(null);
    saveSoundView = null;

    replayView.setOnClickListener(null);
    replayView = null;

    recordView.setOnClickListener(null);
    recordView = null;

    playWordView.setOnClickListener(null);
    playWordView = null;
  }
}
