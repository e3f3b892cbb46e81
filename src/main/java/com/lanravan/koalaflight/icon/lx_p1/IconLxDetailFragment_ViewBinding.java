/*
 * Looks up the views of the detail fragment's layout, stores them in the fragment's fields, and
 * wires five clickable images to the fragment's onViewClicked. The constructor does all the
 * binding in one pass over the given root view. unbind() undoes it: it clears every fragment field
 * and removes each listener it attached. The constructor must finish before unbind() runs.
 * unbind() may run only once, because a second call finds the target already cleared and throws.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

public class IconLxDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields the constructor fills. unbind() sets it to null, which is how a repeated
   * unbind() call is detected.
   */
  private IconLxDetailFragment target;

  /**
   * The five *ClickTarget fields keep the uncast View for each clickable id so that unbind() can
   * remove exactly the listener set here.
   */
  private View fyButtonClickTarget;

  private View jxTextClickTarget;

  private View editBjClickTarget;

  private View ywButtonClickTarget;

  private View playClickTarget;

  /**
   * Every id must exist under source with the expected type. Otherwise Butter Knife's Utils
   * throws, and its message uses the quoted description, such as "field 'fyText'". A failure
   * partway leaves the earlier fields assigned and yields no Unbinder to clear them.
   */
  @UiThread
  public IconLxDetailFragment_ViewBinding(final IconLxDetailFragment target, View source) {
    this.target = target;

    View view;
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Lookup and cast are separate steps so the same View instance can be both stored as fyButton
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickTarget = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. The handler uses the final
    // constructor parameter, not this.target, so it keeps a reference to the fragment until the
    // listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same onViewClicked, so the fragment must tell them
        // apart from the View it receives.
        target.onViewClicked(v);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    // The jx_text id is bound to the ImageView field jxImage. The TextView field jxText is bound
    // separately from the different id R.id.jxText.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    jxTextClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLxDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a second call stops at the check above.
    this.target = null;

    // After this, the fragment's view fields are null, so code that touches them after unbinding
    // gets a NullPointerException rather than a stale view.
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

    // The listeners must be removed because each one holds the fragment. These fields are non-null
    // whenever the constructor completed.
    fyButtonClickTarget.setOnClickListener(null);
    fyButtonClickTarget = null;
    jxTextClickTarget.setOnClickListener(null);
    jxTextClickTarget = null;
    editBjClickTarget.setOnClickListener(null);
    editBjClickTarget = null;
    ywButtonClickTarget.setOnClickListener(null);
    ywButtonClickTarget = null;
    playClickTarget.setOnClickListener(null);
    playClickTarget = null;
  }
}
