/*
 * Connects a VideoProjectItemAdapter.ViewHolder to the views of an inflated row. The constructor
 * looks up each of eighteen ids under the given source view and stores the cast result in the
 * matching holder field; unbind clears those fields again. The binding keeps the holder in its own
 * field between the two calls, so unbind works once and a second call finds that field null and
 * throws. Utils.findRequiredViewAsType fails when an id is absent or its view has another type, so
 * the row layout must contain all eighteen views with the types shown.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public class VideoProjectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind nulls it, which also makes it the
   * flag that tells whether unbinding already happened.
   */
  private VideoProjectItemAdapter.ViewHolder target;

  @UiThread
  public VideoProjectItemAdapter$ViewHolder_ViewBinding(VideoProjectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source by id. The quoted field name is only used in the error
    // raised when the view is missing or of another type.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.jdNum = Utils.findRequiredViewAsType(source, R.id.jdNum, "field 'jdNum'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.llJc = Utils.findRequiredViewAsType(source, R.id.ll_jc, "field 'llJc'", LinearLayout.class);
    target.lCardView1 = Utils.findRequiredViewAsType(source, R.id.lCardView1, "field 'lCardView1'", LCardView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", SimpleDraweeView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.progressbar1 = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressbar1'", ProgressBar.class);
    target.jdNum1 = Utils.findRequiredViewAsType(source, R.id.jdNum1, "field 'jdNum1'", TextView.class);
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'progressbar2'", ProgressBar.class);
    target.jdNum2 = Utils.findRequiredViewAsType(source, R.id.jdNum2, "field 'jdNum2'", TextView.class);
    target.llCj = Utils.findRequiredViewAsType(source, R.id.ll_cj, "field 'llCj'", LinearLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.lCardView2 = Utils.findRequiredViewAsType(source, R.id.lCardView2, "field 'lCardView2'", LCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoProjectItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields so that any later call hits the check above.
    this.target = null;

    // After these assignments the holder no longer keeps the row's views reachable through its
    // fields.
    target.image1 = null;
    target.title = null;
    target.line = null;
    target.content = null;
    target.progressbar = null;
    target.jdNum = null;
    target.num = null;
    target.llJc = null;
    target.lCardView1 = null;
    target.image2 = null;
    target.title1 = null;
    target.progressbar1 = null;
    target.jdNum1 = null;
    target.progressbar2 = null;
    target.jdNum2 = null;
    target.llCj = null;
    target.llProgress = null;
    target.lCardView2 = null;
  }
}
