/*
 * Wires an FXWrongDetailFragment to the views of its layout: each field is filled by looking up an
 * id under the given root and casting the result to the field's widget type. Five of those views
 * also receive a click listener that calls the fragment's one onViewClicked(View) method. The
 * binding keeps those five views in its own fields, because unbind() first clears every field on
 * the fragment and then still has to remove the listeners. The object is single-use: once unbind()
 * has run, the target reference is null and a second call throws.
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
 * Exposed as a Butterknife Unbinder, so the fragment can undo all of these bindings with one
 * unbind() call.
 */
public class FXWrongDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled as the first real step of unbind(). A null here is what
   * marks the bindings as already cleared.
   */
  private FXWrongDetailFragment target;

  /**
   * Handles to the views that carry listeners. They stay valid after the fragment's own fields are
   * nulled, so unbind() can still reach each view.
   */
  private View fyButtonClickView;
  private View typeClickView;
  private View jxTextClickView;
  private View dbTextClickView;
  private View editBjClickView;

  /**
   * Annotated for the main thread. Any id missing from source, or bound to a view of another
   * class, makes the lookup throw, and anything bound before that point stays bound.
   */
  @UiThread
  public FXWrongDetailFragment_ViewBinding(final FXWrongDetailFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the fragment field, its storage
    // in a ClickView field and its listener assignment.
    View view;
    target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
    target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Here the click target is found first as a plain View so the same object can be stored for
    // unbind() and cast to ImageView for fyButton.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickView = view;
    // Debounced forwarding: a tap arriving before the previous click has been released on the main
    // thread is ignored. The listener keeps the fragment reachable through the captured target
    // until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view itself, and all five listeners share it, so the
        // fragment must branch on that view, for example on its id.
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
    // type is the one clickable view cast to TextView. Its field and its listener both come from
    // R.id.type.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeClickView = view;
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
    // Id jx_text supplies the ImageView jxImage and its clicks. The TextView jxText is bound later
    // from the different id R.id.jxText.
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
    // Likewise db_text supplies the ImageView dbImage, while dbText comes later from R.id.dbText.
    view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
    target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
    dbTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    // editBj is both a bound ImageView and a click source under the same id.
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
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.dbText, "field 'dbText'", TextView.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    // The last two lookups bind a TextView and its LinearLayout panel for the my_answer_text ids.
    // unbind() clears both along with the rest.
    target.myAnswerText = Utils.findRequiredViewAsType(source, R.id.my_answer_text, "field 'myAnswerText'", TextView.class);
    target.myAnswerTextPanel = Utils.findRequiredViewAsType(source, R.id.my_answer_text_panel, "field 'myAnswerTextPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before it is cleared, so the field assignments below
    // still have a fragment to write to.
    FXWrongDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset, so the fragment holds no views from this layout
    // once unbinding finishes.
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

    // Clearing the listeners releases the captured fragment from each view. Nulling the handles
    // then releases the views from this binding.
    fyButtonClickView.setOnClickListener(null);
    fyButtonClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    jxTextClickView.setOnClickListener(null);
    jxTextClickView = null;
    dbTextClickView.setOnClickListener(null);
    dbTextClickView = null;
    editBjClickView.setOnClickListener(null);
    editBjClickView = null;
  }
}
