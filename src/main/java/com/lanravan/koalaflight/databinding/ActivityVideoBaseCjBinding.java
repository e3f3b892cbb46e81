/*
 * Gives typed access to the twenty-one child views of the activity_video_base_cj layout, plus its
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind resolves each
 * child by id in field order. The first null lookup leaves a labeled block and throws a
 * NullPointerException naming that id; otherwise one instance is built with every view stored in a
 * final field. The root is also exposed as ll. Besides platform widgets, the fields use the app's
 * MyVideo and RoundProgressBar types and LCardView from an external library. Nothing is cached or
 * shared between instances.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.MyVideo;
import com.lanravan.koalaflight.view.RoundProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ActivityVideoBaseCjBinding implements ViewBinding {
  /**
   * Returned by getRoot() and also stored in ll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  /**
   * Resolved from R.id.back_image, with an underscore. Other bindings in this package look up a
   * view with a similar field name under R.id.backImage, so the layout id must match this
   * spelling.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final TextView check;

  /**
   * lCardView and lcardview come from two distinct ids that differ only in letter case. Both must
   * exist in the layout, or bind throws.
   */
  @NonNull
  public final LCardView lCardView;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView learnAgain;

  /**
   * The root itself, cast to RelativeLayout rather than found by id, so ll and getRoot() refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tasksView1 to tasksView3 are bound from the ids tasks_view1 to tasks_view3, and all three are
   * required.
   */
  @NonNull
  public final RoundProgressBar tasksView1;

  @NonNull
  public final RoundProgressBar tasksView2;

  @NonNull
  public final RoundProgressBar tasksView3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MyVideo videoplayer;

  @NonNull
  public final TextView zjText;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityVideoBaseCjBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull LinearLayout cardLL, @NonNull TextView check, @NonNull LCardView lCardView,
      @NonNull LCardView lcardview, @NonNull TextView learnAgain, @NonNull RelativeLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull RoundProgressBar tasksView1,
      @NonNull RoundProgressBar tasksView2, @NonNull RoundProgressBar tasksView3,
      @NonNull TextView text, @NonNull TextView textView2, @NonNull TextView title1,
      @NonNull TextView titleNum, @NonNull RelativeLayout titleRe, @NonNull TextView titleTV,
      @NonNull MyVideo videoplayer, @NonNull TextView zjText) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.backImage = backImage;
    this.backImg = backImg;
    this.cardLL = cardLL;
    this.check = check;
    this.lCardView = lCardView;
    this.lcardview = lcardview;
    this.learnAgain = learnAgain;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tasksView1 = tasksView1;
    this.tasksView2 = tasksView2;
    this.tasksView3 = tasksView3;
    this.text = text;
    this.textView2 = textView2;
    this.title1 = title1;
    this.titleNum = titleNum;
    this.titleRe = titleRe;
    this.titleTV = titleTV;
    this.videoplayer = videoplayer;
    this.zjText = zjText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBaseCjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBaseCjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. This keeps the returned view equal to the layout root
    // for bind, and addView then attaches it when requested. attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_video_base_cj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBaseCjBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    // Reaching the return at the end of this block proves all twenty-one lookups succeeded. Any
    // null skips straight to the exception.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // This lookup and the next differ only in the case of the id name, so renaming either id in
      // the layout breaks exactly one of them.
      id = R.id.lCardView;
      LCardView lCardView = ViewBindings.findChildViewById(rootView, id);
      if (lCardView == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.learnAgain;
      TextView learnAgain = ViewBindings.findChildViewById(rootView, id);
      if (learnAgain == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the missing-view error. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The three progress bars are checked in numeric order. If only tasks_view2 is absent,
      // tasksView1 succeeds and the error names tasks_view2.
      id = R.id.tasks_view1;
      RoundProgressBar tasksView1 = ViewBindings.findChildViewById(rootView, id);
      if (tasksView1 == null) {
        break missingId;
      }

      id = R.id.tasks_view2;
      RoundProgressBar tasksView2 = ViewBindings.findChildViewById(rootView, id);
      if (tasksView2 == null) {
        break missingId;
      }

      id = R.id.tasks_view3;
      RoundProgressBar tasksView3 = ViewBindings.findChildViewById(rootView, id);
      if (tasksView3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.titleNum;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyVideo videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.zjText;
      TextView zjText = ViewBindings.findChildViewById(rootView, id);
      if (zjText == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Several neighbouring
      // parameters share a type, such as the runs of TextView and RoundProgressBar, so a swap
      // would still compile but bind the wrong views.
      return new ActivityVideoBaseCjBinding((RelativeLayout) rootView, addressLL, backImage,
          backImg, cardLL, check, lCardView, lcardview, learnAgain, ll, recyclerView, tasksView1,
          tasksView2, tasksView3, text, textView2, title1, titleNum, titleRe, titleTV, videoplayer,
          zjText);
    }
    // getResourceName yields a "package:type/entry" string. For example, a missing titleNum leaves
    // id equal to R.id.titleNum, and the message ends in "id/titleNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
