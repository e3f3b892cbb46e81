/*
 * Connects a CommonTestQuestionFragment to the views of an inflated layout through ButterKnife.
 * The constructor looks up each required child of the source view and stores it in the matching
 * field of the fragment. It also routes clicks on five of those views (fyButton, type, jxImage,
 * dbImage and editBj) to the fragment's onViewClicked. Those five views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind is meant to run once,
 * after the constructor: it clears every fragment field set here and the five listeners, and a
 * second call throws.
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

public class CommonTestQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * are already cleared.
   */
  private CommonTestQuestionFragment target;

  /**
   * The view bound to fyButton, held only so unbind can remove its click listener.
   */
  private View view2131230956;

  /**
   * The view bound to type, held only so unbind can remove its click listener.
   */
  private View view2131231434;

  /**
   * The view bound to jxImage, held only so unbind can remove its click listener.
   */
  private View view2131230951;

  /**
   * The view bound to dbImage, held only so unbind can remove its click listener.
   */
  private View view2131230911;

  /**
   * The view bound to editBj, held only so unbind can remove its click listener.
   */
  private View view2131230914;

  /**
   * Runs on the UI thread, and source must contain every id looked up below. A missing id, or a
   * view that is not of the requested class, makes the ButterKnife lookup throw, with the quoted
   * description naming the field. So a layout change that drops or retypes one of these views
   * fails here, not at first use.
   */
  @UiThread
  public CommonTestQuestionFragment_ViewBinding(final CommonTestQuestionFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found untyped first so that one
    // instance can be cast into the fragment field, remembered for unbind, and given a listener.
    View view;
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    view2131230956 = view;
    // Each listener forwards the clicked view itself, so onViewClicked has to tell the five
    // sources apart by the view it receives. The debouncing base class drops a click that arrives
    // while an earlier one is still being dispatched, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // The click target bound here is a TextView, unlike the other four click targets, which are
    // ImageViews.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
    target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // The id jx_text binds the ImageView field jxImage, while the separate id jxText further down
    // binds a TextView field; the two ids must stay distinct in the layout.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    // As with jx_text, the id db_text binds the ImageView dbImage, and the distinct id dbText
    // below binds a TextView.
    view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
    target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    view2131230914 = view;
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
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.dbText, "field 'dbText'", TextView.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    // The two confirm buttons are only bound here, with no listener attached, so unbind has
    // nothing to detach for them.
    target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
    target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the field clears below still reach
    // the fragment while any later call sees null and throws.
    CommonTestQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field set by the constructor means the fragment no longer holds
    // references into the view tree after unbind.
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
    target.mul_confirm_button1 = null;
    target.mul_confirm_button2 = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // fragment reachable from its view even after the fields above are cleared.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
  }
}
