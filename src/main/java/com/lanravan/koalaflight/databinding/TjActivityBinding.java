/*
 * Binds the tj_activity layout to an object whose public final fields hold its typed child views,
 * including an AnswerChartView and a StretBackScrollView. Either inflate overload builds the tree
 * and passes the root to bind, which finds every required child by id and either constructs the
 * instance or throws with the first absent id. The root is a RelativeLayout, returned by getRoot
 * and also stored in the field ll.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.AnswerChartView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TjActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores this same object in ll as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout againRe;

  @NonNull
  public final AnswerChartView answerchartview;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final RelativeLayout hgText;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final RelativeLayout noRe;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final RelativeLayout reZd;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout wrongRe;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, and it keeps each
   * reference as given.
   */
  private TjActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout againRe,
      @NonNull AnswerChartView answerchartview, @NonNull ImageView backImg,
      @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout hgText, @NonNull RelativeLayout ll,
      @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv, @NonNull RelativeLayout noRe,
      @NonNull TextView num, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull RelativeLayout reZd, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView titleTv, @NonNull RelativeLayout wrongRe) {
    this.rootView = rootView;
    this.againRe = againRe;
    this.answerchartview = answerchartview;
    this.backImg = backImg;
    this.headViewRe = headViewRe;
    this.hgText = hgText;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.noRe = noRe;
    this.num = num;
    this.num1 = num1;
    this.num2 = num2;
    this.reZd = reZd;
    this.stretbackscrollview = stretbackscrollview;
    this.titleTv = titleTv;
    this.wrongRe = wrongRe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach getRoot wherever the view belongs.
   */
  @NonNull
  public static TjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static TjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.tj_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout root from this layout; otherwise a missing id throws
   * NullPointerException, or a cast throws ClassCastException once it is reached.
   */
  @NonNull
  public static TjActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.againRe;
      RelativeLayout againRe = ViewBindings.findChildViewById(rootView, id);
      if (againRe == null) {
        break missingId;
      }

      id = R.id.answerchartview;
      AnswerChartView answerchartview = ViewBindings.findChildViewById(rootView, id);
      if (answerchartview == null) {
        break missingId;
      }

      // Resource ids here mix naming styles, so back_img maps to the field backImg and
      // head_view_re to headViewRe; renaming an id in the layout means changing the matching R.id
      // reference here.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.hgText;
      RelativeLayout hgText = ViewBindings.findChildViewById(rootView, id);
      if (hgText == null) {
        break missingId;
      }

      // Assigned from the root rather than looked up, and reached only after the five lookups
      // above succeed.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.noRe;
      RelativeLayout noRe = ViewBindings.findChildViewById(rootView, id);
      if (noRe == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.re_zd;
      RelativeLayout reZd = ViewBindings.findChildViewById(rootView, id);
      if (reZd == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wrongRe;
      RelativeLayout wrongRe = ViewBindings.findChildViewById(rootView, id);
      if (wrongRe == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point, matching the @NonNull fields.
      return new TjActivityBinding((RelativeLayout) rootView, againRe, answerchartview, backImg,
          headViewRe, hgText, ll, lyBack, mMineHeadRv, noRe, num, num1, num2, reZd,
          stretbackscrollview, titleTv, wrongRe);
    }
    // If the wrongRe lookup fails, for example, id is still R.id.wrongRe, so the exception message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
