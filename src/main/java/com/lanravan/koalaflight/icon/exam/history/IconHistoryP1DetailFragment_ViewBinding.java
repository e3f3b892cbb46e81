/*
 * Connects an IconHistoryP1DetailFragment to a view tree passed in by the caller. It finds
 * twenty-eight views by id, stores each in a field of the fragment, and attaches click listeners
 * to five of them (fyButton, jxImage, editBj, ywButton and play), all routed to the fragment's one
 * onViewClicked method. The binding remembers those five views so unbind can detach their
 * listeners after nulling the fragment's fields. Any missing or wrongly typed view raises
 * IllegalStateException naming the field. unbind can succeed only once.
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

public class IconHistoryP1DetailFragment_ViewBinding implements Unbinder {
  private IconHistoryP1DetailFragment target;

  /**
   * Plain View references held only for unbind, which uses them to clear the listeners and then
   * drops them.
   */
  private View fyButtonClickView;
  private View jxImageClickView;
  private View editBjClickView;
  private View ywButtonClickView;
  private View playClickView;

  /**
   * Unlike the activity bindings, there is no form that uses a window's decor view: the caller
   * supplies the root, and every lookup searches only beneath it, so all twenty-eight ids must
   * exist in that tree.
   */
  @UiThread
  public IconHistoryP1DetailFragment_ViewBinding(final IconHistoryP1DetailFragment target,
      View source) {
    this.target = target;

    View view;
    // StretBackScrollView is an app class; the lookup checks only that the found view is an
    // instance of it.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickView = view;
    // The listener captures the final target parameter, which is why the constructor declares it
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both webview and webviewEn are bound as TextView, so the views with these ids must be
    // TextViews or subclasses.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    // jxImage is bound to R.id.jx_text, while the jxText field below uses R.id.jxText; these are
    // separate ids, and the view with jx_text must be an ImageView.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    jxImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    // Wired like fyButton and jxImage: the found view goes both into the typed field and into
    // editBjClickView for later cleanup.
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
    // The fourth clickable view; like the others, its clicks reach onViewClicked with the view
    // itself as argument.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the five listeners, all sending clicks to the same onViewClicked; a new
    // clickable view needs its own field here and a matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // mybjLL is a RelativeLayout under R.id.mybjLL, distinct from the myBjLl LinearLayout under
    // R.id.my_bj_ll; the two names differ only in letter case.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconHistoryP1DetailFragment target = this.target;
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // fragment's fields, while a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.questionTitle = null;
    target.ywText = null;
    target.addressLL = null;
    target.mybjLL = null;

    // Listeners are removed last; each captured the fragment, so they would otherwise keep it
    // reachable from the views.
    fyButtonClickView.setOnClickListener(null);
    fyButtonClickView = null;
    jxImageClickView.setOnClickListener(null);
    jxImageClickView = null;
    editBjClickView.setOnClickListener(null);
    editBjClickView = null;
    ywButtonClickView.setOnClickListener(null);
    ywButtonClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
