/*
 * Binds an IconP1CollectDetailFragment's views from a root view given by the caller and sends
 * clicks on fyButton, jxImage, editBj, ywButton and play to the fragment's onViewClicked. Only the
 * two-argument constructor exists, so the caller must pass the fragment's inflated view as source,
 * and every id must be found under it. unbind clears the target reference first, then nulls each
 * bound field and detaches the five listeners through the views stored here. Calling unbind twice
 * throws IllegalStateException.
 */
package com.lanravan.koalaflight.icon.collect.p1;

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

public class IconP1CollectDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is the state its guard
   * tests.
   */
  private IconP1CollectDetailFragment target;

  /**
   * This field and the next four keep the five clicked views so that unbind can remove their
   * listeners.
   */
  private View fyButtonClickView;

  private View jxTextClickView;

  private View editBjClickView;

  private View ywButtonClickView;

  private View playClickView;

  /**
   * This must run on the UI thread after the fragment's view exists. If an id is missing or has
   * the wrong type, the constructor throws, and fields assigned before that point stay set.
   */
  @UiThread
  public IconP1CollectDetailFragment_ViewBinding(final IconP1CollectDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The view must be a StretBackScrollView or a subclass of it, or the lookup throws.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickView = view;
    // The listener filters rapid repeat clicks and hands the view to onViewClicked, which is
    // shared by all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webview and webviewEn are bound as TextView, so the layout elements with these ids must be
    // TextViews.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    // The jx_text id fills the jxImage field as an ImageView, and its ClickView field takes the
    // id's name. The separate jxText field is bound later from R.id.jxText.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    jxTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    // editBj is both stored as an ImageView and made clickable, following the same split
    // lookup-and-cast pattern.
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    // ywButton and play each get their own listener but route to the same handler.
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
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    // mybjLL is a RelativeLayout bound from R.id.mybjLL. It is a different field and view from
    // myBjLl, which comes from R.id.my_bj_ll.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconP1CollectDetailFragment target = this.target;
    // A repeated unbind fails here, before any field is nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so code running after unbind sees null views.
    target.stretbackscrollview = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.fyRe = null;
    target.questionList = null;
    target.dnText = null;
    target.rightText = null;
    target.answerLl = null;
    target.jxImage = null;
    target.jxLl = null;
    target.editBj = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.ll = null;
    target.jxText = null;
    target.titleRecyclerView = null;
    target.ywButton = null;
    target.play = null;
    target.ywText = null;
    target.addressLL = null;
    target.questionTitle = null;
    target.mybjLL = null;

    // The five listeners hold the captured fragment, so they are removed to stop clicks from
    // reaching it after unbind.
    fyButtonClickView.setOnClickListener(null);
    fyButtonClickView = null;
    jxTextClickView.setOnClickListener(null);
    jxTextClickView = null;
    editBjClickView.setOnClickListener(null);
    editBjClickView = null;
    ywButtonClickView.setOnClickListener(null);
    ywButtonClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
