/*
 * Connects an IconLxP3DetailV2Fragment to the views of its layout using ButterKnife. The
 * constructor looks up each resource id under a given root view, casts the result to the field's
 * declared type and stores it on the fragment. Nine of those views also get a click listener that
 * forwards to the fragment's single onViewClicked handler. unbind reverses this, clearing the
 * fragment's view fields and detaching those listeners. Between the two calls the binding holds
 * the fragment and the nine clickable views, and unbind may run only once per binding.
 */
package com.lanravan.koalaflight.icon.lx_p3;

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

public class IconLxP3DetailV2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a second call.
   */
  private IconLxP3DetailV2Fragment target;

  /**
   * Same object as target.fyButton, kept here so unbind can still reach the view and detach its
   * listener after the fragment's fields have been nulled; every other *ClickView field serves the
   * same purpose for its own view.
   */
  private View fyButtonClickView;

  private View editBjClickView;

  private View ywButtonClickView;

  private View playClickView;

  private View saveSoundClickView;

  private View replayClickView;

  private View recordClickView;

  private View playWordClickView;

  private View playCkWebviewWordClickView;

  /**
   * Must run on the main thread. source is the root searched for every id, so it must already hold
   * the inflated layout. Each lookup throws IllegalStateException, quoting its description string,
   * if the id is absent or the view is not of the requested class, so a layout change that drops
   * or retypes any of these ids makes binding fail here rather than later with a null field.
   */
  @UiThread
  public IconLxP3DetailV2Fragment_ViewBinding(final IconLxP3DetailV2Fragment target, View source) {
    this.target = target;

    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Reused for each clickable view: the view is found once, cast into the fragment field,
    // remembered in the matching *ClickView field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap reaches onViewClicked once; the handler
    // receives the clicked view and must tell the nine buttons apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webview and webviewEn are looked up as TextView, so the layout must declare views of that
    // class, or a subclass, at these ids or the cast fails.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    // editBj repeats the find, cast, remember and listen sequence used for fyButton; every later
    // clickable view does the same.
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClickView = view;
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
    ywButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClickView = view;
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
    saveSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    replayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener; they only need to exist under
    // source with the stated class.
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    playWordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
    target.ckWebview = Utils.findRequiredViewAsType(source, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playCkWebviewWord, "field 'playCkWebviewWord' and method 'onViewClicked'");
    target.playCkWebviewWord = Utils.castView(view, R.id.playCkWebviewWord, "field 'playCkWebviewWord'", ImageView.class);
    playCkWebviewWordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckWebviewLL = Utils.findRequiredViewAsType(source, R.id.ckWebviewLL, "field 'ckWebviewLL'", LinearLayout.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLxP3DetailV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated or re-entrant call hits the check above; the local
    // copy keeps the fragment reachable for the rest of the method.
    this.target = null;

    // Drops the fragment's references to its views so they can be collected with the view
    // hierarchy; any fragment code that reads these fields after unbind sees null.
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
    target.dtjqText = null;
    target.playWord = null;
    target.dtjqImage = null;
    target.questionTitle = null;
    target.desText = null;
    target.ckWebview = null;
    target.ckWebviewEn = null;
    target.playCkWebviewWord = null;
    target.ckWebviewLL = null;
    target.mybjLL = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable; the view is left with no click handler, and nulling the field releases
    // the binding's own reference.
    fyButtonClickView.setOnClickListener(null);
    fyButtonClickView = null;
    editBjClickView.setOnClickListener(null);
    editBjClickView = null;
    ywButtonClickView.setOnClickListener(null);
    ywButtonClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    saveSoundClickView.setOnClickListener(null);
    saveSoundClickView = null;
    replayClickView.setOnClickListener(null);
    replayClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    playWordClickView.setOnClickListener(null);
    playWordClickView = null;
    playCkWebviewWordClickView.setOnClickListener(null);
    playCkWebviewWordClickView = null;
  }
}
