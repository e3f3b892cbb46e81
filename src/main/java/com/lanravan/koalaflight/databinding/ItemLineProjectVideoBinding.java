/*
 * Holds references to the nineteen child views of an inflated item_line_project_video layout: text
 * views, two drawee images, two cards, three linear layouts and three progress bars. Callers
 * obtain it through inflate or bind, and bind is the only path to the private constructor, so
 * every field is non-null once an instance exists. Lookups stop at the first absent child and
 * report its id through a NullPointerException, so a broken layout fails when the row is bound
 * rather than when a field is first used.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemLineProjectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final TextView jdNum;

  @NonNull
  public final TextView jdNum1;

  @NonNull
  public final TextView jdNum2;

  @NonNull
  public final LCardView lCardView1;

  @NonNull
  public final LCardView lCardView2;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llCj;

  @NonNull
  public final LinearLayout llJc;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Parameter order must match both the field list and the argument list in bind. Many neighbors
   * share a type, such as jdNum, jdNum1 and jdNum2 or the three progress bars, and would be
   * swapped silently if reordered, since the compiler cannot tell them apart.
   */
  private ItemLineProjectVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2, @NonNull TextView jdNum,
      @NonNull TextView jdNum1, @NonNull TextView jdNum2, @NonNull LCardView lCardView1,
      @NonNull LCardView lCardView2, @NonNull TextView line, @NonNull LinearLayout llCj,
      @NonNull LinearLayout llJc, @NonNull LinearLayout llProgress, @NonNull TextView num,
      @NonNull ProgressBar progressbar, @NonNull ProgressBar progressbar1,
      @NonNull ProgressBar progressbar2, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.content = content;
    this.image1 = image1;
    this.image2 = image2;
    this.jdNum = jdNum;
    this.jdNum1 = jdNum1;
    this.jdNum2 = jdNum2;
    this.lCardView1 = lCardView1;
    this.lCardView2 = lCardView2;
    this.line = line;
    this.llCj = llCj;
    this.llJc = llJc;
    this.llProgress = llProgress;
    this.num = num;
    this.progressbar = progressbar;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineProjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineProjectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value handed to bind is always the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_line_project_video, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineProjectVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups follow field order and the first null ends the block. For example, if every view
    // through line is found but ll_cj is absent, id equals R.id.ll_cj when the block is left and
    // nothing after it is searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image1;
      SimpleDraweeView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      SimpleDraweeView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.jdNum;
      TextView jdNum = ViewBindings.findChildViewById(rootView, id);
      if (jdNum == null) {
        break missingId;
      }

      id = R.id.jdNum1;
      TextView jdNum1 = ViewBindings.findChildViewById(rootView, id);
      if (jdNum1 == null) {
        break missingId;
      }

      id = R.id.jdNum2;
      TextView jdNum2 = ViewBindings.findChildViewById(rootView, id);
      if (jdNum2 == null) {
        break missingId;
      }

      id = R.id.lCardView1;
      LCardView lCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (lCardView1 == null) {
        break missingId;
      }

      id = R.id.lCardView2;
      LCardView lCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (lCardView2 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The ids use underscores (ll_cj, ll_jc, ll_progress) while the fields are camel case, so
      // search the layout by the id form.
      id = R.id.ll_cj;
      LinearLayout llCj = ViewBindings.findChildViewById(rootView, id);
      if (llCj == null) {
        break missingId;
      }

      id = R.id.ll_jc;
      LinearLayout llJc = ViewBindings.findChildViewById(rootView, id);
      if (llJc == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // progressbar, progressbar1 and progressbar2 are three separate views with their own ids,
      // and each is looked up and checked on its own.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The arguments mirror the constructor's order exactly, and the root must be a LinearLayout
      // or this cast throws ClassCastException.
      return new ItemLineProjectVideoBinding((LinearLayout) rootView, content, image1, image2,
          jdNum, jdNum1, jdNum2, lCardView1, lCardView2, line, llCj, llJc, llProgress, num,
          progressbar, progressbar1, progressbar2, title, title1);
    }
    // Only the first missing view is reported, so restoring one absent id may reveal another on
    // the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
