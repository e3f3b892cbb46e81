/*
 * Connects a VideoCheckWrongDetailFragment to the views of an inflated layout. The constructor
 * finds each required view under source, casts it to its expected class and stores it in the
 * fragment's matching field. Five of those views also get a debounced click listener that forwards
 * to the fragment's onViewClicked. unbind undoes all of this by clearing every fragment field and
 * detaching the five listeners, and it may run only once per instance.
 */
package com.lanravan.koalaflight.local_fragment;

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

public class VideoCheckWrongDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private VideoCheckWrongDetailFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the four view fields below do the
   * same for the other clickable views.
   */
  private View view2131297019;

  private View view2131297085;

  private View view2131297016;

  private View view2131296479;

  private View view2131297020;

  /**
   * target is final because each anonymous listener captures it and calls back into it on every
   * click.
   */
  @UiThread
  public VideoCheckWrongDetailFragment_ViewBinding(final VideoCheckWrongDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view is not of the requested
    // class, and the quoted text names the field in that error, so a layout change fails here
    // rather than leaving a null field.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // A clickable view is fetched untyped first and cast afterwards, so the same reference can be
    // stored in the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    view2131297019 = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until the main
    // thread runs the re-enable it posts after an accepted click, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so that method has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view2131297085 = view;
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
    // The id jx_text is cast to ImageView for jxImage, while jxText below is a separate TextView;
    // castView throws if the layout gives this id another class.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
    target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    view2131297020 = view;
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
  }

  /**
   * Call at most once after the constructor; a second call throws IllegalStateException instead of
   * doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoCheckWrongDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    // After these assignments the fragment no longer holds references to any of the bound views.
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

    // Each listener captures target, so removing it stops a click on a still-attached view from
    // calling into the fragment; the field is nulled only after its listener is removed.
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
  }
}
