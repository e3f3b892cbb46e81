/*
 * Wraps the view tree of the activity_video_base_cj_v1 layout and exposes its required children as
 * final fields, so callers reach them without repeated lookups. An instance comes from inflate,
 * which builds the tree and hands it to bind, or from bind directly on a tree built elsewhere.
 * bind looks up each child by id, stops at the first one absent and throws. Only when every child
 * is present does it call the private constructor. The fields are final and are never refreshed,
 * so views later removed from or replaced in the tree are not reflected in them.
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
import com.lanravan.koalaflight.view.MyGSYPlayer;
import com.lanravan.koalaflight.view.RoundProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ActivityVideoBaseCjV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final TextView check;

  @NonNull
  public final MyGSYPlayer gsyVideoPlayer;

  @NonNull
  public final LCardView lCardView;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final TextView learnAgain;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView zjText;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityVideoBaseCjV1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull LinearLayout cardLL, @NonNull TextView check, @NonNull MyGSYPlayer gsyVideoPlayer,
      @NonNull LCardView lCardView, @NonNull LCardView lcardview, @NonNull TextView learnAgain,
      @NonNull RelativeLayout ll, @NonNull RecyclerView recyclerView,
      @NonNull RoundProgressBar tasksView1, @NonNull RoundProgressBar tasksView2,
      @NonNull RoundProgressBar tasksView3, @NonNull TextView text, @NonNull TextView textView2,
      @NonNull TextView title1, @NonNull TextView titleNum, @NonNull RelativeLayout titleRe,
      @NonNull TextView titleTV, @NonNull TextView zjText) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.backImage = backImage;
    this.backImg = backImg;
    this.cardLL = cardLL;
    this.check = check;
    this.gsyVideoPlayer = gsyVideoPlayer;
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
    this.zjText = zjText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBaseCjV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBaseCjV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent; a parent, when given, only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_video_base_cj_v1, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBaseCjV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id searched last; for example, if addressLL and back_image resolve but back_img does
    // not, id equals R.id.back_img when the block exits.
    missingId: {
      id = R.id.addressLL;
      // Each cast assumes the layout declares the matching view class; a view with the right id
      // but another type throws ClassCastException here rather than being reported as missing.
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.gsy_video_player;
      MyGSYPlayer gsyVideoPlayer = (MyGSYPlayer) ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.lCardView;
      LCardView lCardView = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lCardView == null) {
        break missingId;
      }

      id = R.id.lcardview;
      LCardView lcardview = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (lcardview == null) {
        break missingId;
      }

      id = R.id.learnAgain;
      TextView learnAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnAgain == null) {
        break missingId;
      }

      // No lookup is made here because ll is the root itself, so it cannot be missing and id keeps
      // its previous value; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tasks_view1;
      RoundProgressBar tasksView1 = (RoundProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (tasksView1 == null) {
        break missingId;
      }

      id = R.id.tasks_view2;
      RoundProgressBar tasksView2 = (RoundProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (tasksView2 == null) {
        break missingId;
      }

      id = R.id.tasks_view3;
      RoundProgressBar tasksView3 = (RoundProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (tasksView3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.titleNum;
      TextView titleNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.zjText;
      TextView zjText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zjText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, so ll and the root field refer to the same view.
      return new ActivityVideoBaseCjV1Binding((RelativeLayout) rootView, addressLL, backImage,
          backImg, cardLL, check, gsyVideoPlayer, lCardView, lcardview, learnAgain, ll,
          recyclerView, tasksView1, tasksView2, tasksView3, text, textView2, title1, titleNum,
          titleRe, titleTV, zjText);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: any missing child ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
