/*
 * Binds the fragment's views. The constructor looks up each required view by id in the source
 * view, casts it, and stores it in the matching fragment field. It also routes clicks on the play
 * view to onViewClicked through a debouncing listener. unbind reverses all of this by nulling the
 * fields and removing the listener, and it may be called only once.
 */
package com.lanravan.koalaflight.icon.teacher.p1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTeacherTestP1CheckDetailFragment_ViewBinding implements Unbinder {
  private IconTeacherTestP1CheckDetailFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View playView;

  @UiThread
  public IconTeacherTestP1CheckDetailFragment_ViewBinding(
      final IconTeacherTestP1CheckDetailFragment fragment, View source) {
    target = fragment;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The text
    // names the field in that error.
    fragment.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", TextView.class);
    fragment.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    fragment.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, which prevents double starts of playback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    fragment.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    fragment.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    fragment.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP1CheckDetailFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionText = null;
    target.webview = null;
    target.play = null;
    target.questionList = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    playView.setOnClickListener(null);
    playView = null;
  }
}
