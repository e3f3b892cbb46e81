/*
 * Connects an IconTeacherTestP4CheckDetailFragment to its inflated layout. The constructor looks
 * up each required view in the given root and stores it in the fragment's fields. It also routes
 * clicks on the questionPlay and resultPlay images to the fragment's onViewClicked. Those two
 * clickable views are kept here as well, so unbind can detach their listeners. Construction must
 * come before unbind, and unbind works only once: it clears the stored target first, throws on any
 * second call, then nulls every fragment view field so the fragment holds no views once its layout
 * is gone.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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

public class IconTeacherTestP4CheckDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private IconTeacherTestP4CheckDetailFragment target;

  /**
   * Kept so unbind can remove the click listener, because the fragment's own questionPlay field is
   * cleared before that step runs.
   */
  private View questionPlayView;

  private View resultPlayView;

  @UiThread
  public IconTeacherTestP4CheckDetailFragment_ViewBinding(
      final IconTeacherTestP4CheckDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // id is absent from source or the view has another type. A layout edit that drops or changes
    // one of these ids therefore fails here at bind time rather than later on first use.
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is fetched untyped first because it is used twice: it is cast into the field and it
    // also gets the click listener. The description names both uses, so a missing id reports each
    // of them.
    view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    questionPlayView = view;
    // The debouncing listener collapses rapid repeated taps into one call. Both play images share
    // the same onViewClicked, which has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
    target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    resultPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.fyNum = Utils.findRequiredViewAsType(source, R.id.fyNum, "field 'fyNum'", TextView.class);
    target.fyLL = Utils.findRequiredViewAsType(source, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
    target.jgNum = Utils.findRequiredViewAsType(source, R.id.jgNum, "field 'jgNum'", TextView.class);
    target.jgLL = Utils.findRequiredViewAsType(source, R.id.jgLL, "field 'jgLL'", LinearLayout.class);
    target.chNum = Utils.findRequiredViewAsType(source, R.id.chNum, "field 'chNum'", TextView.class);
    target.chLL = Utils.findRequiredViewAsType(source, R.id.chLL, "field 'chLL'", LinearLayout.class);
    target.lcdNum = Utils.findRequiredViewAsType(source, R.id.lcdNum, "field 'lcdNum'", TextView.class);
    target.lcdLL = Utils.findRequiredViewAsType(source, R.id.lcdLL, "field 'lcdLL'", LinearLayout.class);
    target.ljnlNum = Utils.findRequiredViewAsType(source, R.id.ljnlNum, "field 'ljnlNum'", TextView.class);
    target.ljnlLL = Utils.findRequiredViewAsType(source, R.id.ljnlLL, "field 'ljnlLL'", LinearLayout.class);
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.addressLLL = Utils.findRequiredViewAsType(source, R.id.addressLLL, "field 'addressLLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP4CheckDetailFragment target = this.target;
    // Clearing target before touching the fields means a second unbind throws instead of nulling
    // an already released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.position = null;
    target.title = null;
    target.questionPlay = null;
    target.titleLL = null;
    target.resultPlay = null;
    target.addressLL = null;
    target.fyNum = null;
    target.fyLL = null;
    target.jgNum = null;
    target.jgLL = null;
    target.chNum = null;
    target.chLL = null;
    target.lcdNum = null;
    target.lcdLL = null;
    target.ljnlNum = null;
    target.ljnlLL = null;
    target.teacherRecyclerView = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.addressLLL = null;

    // Removing the listeners means the anonymous classes, which hold the fragment, are no longer
    // reachable from views that may outlive it.
    questionPlayView.setOnClickListener(null);
    questionPlayView = null;
    resultPlayView.setOnClickListener(null);
    resultPlayView = null;
  }
}
