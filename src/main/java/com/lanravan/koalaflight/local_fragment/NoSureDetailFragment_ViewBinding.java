/*
 * Connects a NoSureDetailFragment to its inflated layout. The constructor finds each required view
 * by resource id and assigns it to the fragment's field of the same role. It attaches debounced
 * click listeners to five views, and all five call the fragment's single onViewClicked. Those five
 * views are also cached here so unbind can detach their listeners. Construction and unbind pair
 * once each: unbind nulls the fragment's view fields, removes the listeners, and throws if it is
 * called a second time.
 */
package com.lanravan.koalaflight.local_fragment;

import android.view.View;
import android.widget.Button;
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
 * Implements Unbinder, whose one method, unbind, reverses every field assignment and listener that
 * the constructor made.
 */
public class NoSureDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null means the bindings are already
   * cleared.
   */
  private NoSureDetailFragment target;

  /**
   * Held only so unbind can remove the listener set on fy_button; the fragment keeps the same view
   * typed as ImageView in fyButton.
   */
  private View fyButtonView;

  /**
   * Like fyButtonView, each of these keeps a clickable view so its listener can be detached in
   * unbind.
   */
  private View typeView;

  private View jxTextView;

  private View dbTextView;

  private View editBjView;

  /**
   * Touches views and sets listeners, so it must run on the main thread. source is the root of the
   * inflated layout. Each lookup throws an IllegalStateException naming the field if the id is
   * absent or the view has another class. Fields assigned before such a failure stay set.
   */
  @UiThread
  public NoSureDetailFragment_ViewBinding(final NoSureDetailFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found untyped, cast into the fragment field, then
    // kept for unbind.
    View view;
    target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
    target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // The description text is used only in the exception message when fy_button is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables it,
    // so a fast double tap reaches onViewClicked once. The listener captures the final target
    // parameter rather than this.target, so it keeps the fragment reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The same callback serves all five clickable views, so the fragment must tell them apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.rightText1 = Utils.findRequiredViewAsType(source, R.id.rightText1, "field 'rightText1'", TextView.class);
    target.rightText2 = Utils.findRequiredViewAsType(source, R.id.rightText2, "field 'rightText2'", TextView.class);
    target.rightText3 = Utils.findRequiredViewAsType(source, R.id.rightText3, "field 'rightText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
    target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // The jx_text id is bound as an ImageView into jxImage, while the separate jxText id further
    // down is a TextView. Renaming either id in the layout affects a different field.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    jxTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    // Same pattern as jx_text: db_text goes into dbImage as an ImageView, and dbText is a distinct
    // TextView.
    view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
    target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
    dbTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.dbText, "field 'dbText'", TextView.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    target.myAnswerText = Utils.findRequiredViewAsType(source, R.id.my_answer_text, "field 'myAnswerText'", TextView.class);
    target.myAnswerTextPanel = Utils.findRequiredViewAsType(source, R.id.my_answer_text_panel, "field 'myAnswerTextPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSureDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field resets, so a failure later in this method still
    // leaves the binding marked as cleared.
    this.target = null;

    // Nulling these fields frees the view tree while the fragment object lives on. Code that reads
    // them after unbind gets null.
    target.mul_confirm_button1 = null;
    target.mul_confirm_button2 = null;
    target.stretbackscrollview = null;
    target.addrPlace = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.fyRe = null;
    target.questionList = null;
    target.dnText = null;
    target.rightText = null;
    target.rightText1 = null;
    target.rightText2 = null;
    target.rightText3 = null;
    target.type = null;
    target.wrongText = null;
    target.wrongLv = null;
    target.answerLl = null;
    target.addressLL = null;
    target.jxImage = null;
    target.jxLl = null;
    target.dbImage = null;
    target.dbLl = null;
    target.editBj = null;
    target.bjText = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.ll = null;
    target.jxText = null;
    target.dbText = null;
    target.titleRecyclerView = null;
    target.num = null;
    target.mybjLL = null;
    target.myAnswerText = null;
    target.myAnswerTextPanel = null;

    // Removing each listener breaks the chain from view to listener to fragment. The cached view
    // is then nulled so this object holds no view either.
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    jxTextView.setOnClickListener(null);
    jxTextView = null;
    dbTextView.setOnClickListener(null);
    dbTextView = null;
    editBjView.setOnClickListener(null);
    editBjView = null;
  }
}
