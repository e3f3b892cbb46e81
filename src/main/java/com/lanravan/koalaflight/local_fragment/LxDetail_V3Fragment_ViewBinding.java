/*
 * Binds the views of an inflated layout into LxDetail_V3Fragment's fields and wires five of them
 * to that fragment's onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * view by resource id in the given source view, casts it to the field's declared type and stores
 * it on the target. Clickable views are also kept in private fields of this class. unbind may run
 * only once, after which the target and every stored view are released.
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

public class LxDetail_V3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It also serves as the bound flag, since unbind sets it
   * to null and refuses to run again once it is null.
   */
  private LxDetail_V3Fragment target;

  /**
   * These five fields hold the views that got a click listener, so unbind can detach the listener
   * from the same instances; they are set only in the constructor.
   */
  private View fyButtonView;

  private View typeView;

  private View jxTextView;

  private View dbTextView;

  private View editBjView;

  /**
   * Must run on the main thread with a source that already contains every id below. Each lookup is
   * required, so a layout missing any one id makes the constructor throw with the field named in
   * the description string, and fields assigned before that point stay set.
   */
  @UiThread
  public LxDetail_V3Fragment_ViewBinding(final LxDetail_V3Fragment target, View source) {
    this.target = target;

    View view;
    target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
    target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Clickable views are looked up untyped first and cast in a second step, because the same view
    // is both stored for unbind and given the listener. The description names the click method, so
    // a missing id points to both uses.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    // DebouncingOnClickListener suppresses a second tap that arrives while the first is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so any per-button
        // behaviour there has to come from p0's id.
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
    // type is a TextView, not a button, yet it receives clicks the same way as the image views.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
    target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.myAnswerText = Utils.findRequiredViewAsType(source, R.id.my_answer_text, "field 'myAnswerText'", TextView.class);
    target.myAnswerTextPanel = Utils.findRequiredViewAsType(source, R.id.my_answer_text_panel, "field 'myAnswerTextPanel'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // The id jx_text is bound to the ImageView field jxImage, while the TextView field jxText
    // comes from the different id jxText further down, so renaming either id in the layout affects
    // only one of the two fields.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    jxTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    // Same split as above: db_text feeds the ImageView dbImage, while dbText is read from its own
    // id later.
    view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
    target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
    dbTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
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
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.dbText, "field 'dbText'", TextView.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  /**
   * Reads target into a local before clearing the field, so the nulling below still works on it. A
   * second call finds the field null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LxDetail_V3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field lets the views be collected while the fragment instance lives on,
    // and makes later access from the fragment fail with a NullPointerException rather than touch
    // a stale view.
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
    target.myAnswerText = null;
    target.myAnswerTextPanel = null;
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

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the fragment. Left attached, they would keep the fragment reachable from the views,
    // and a late click would call onViewClicked on a fragment whose fields are now null.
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
