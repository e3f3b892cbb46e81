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

/**
 * View binding for R.layout.tj_kqcc_activity.
 */
public final class TjKqccActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as ll because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnswerChartView answerchartview;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final RelativeLayout hgText;

  /**
   * Filled with the root view rather than looked up, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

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
   * Private, so the only way to get an instance is through bind after all lookups passed.
   */
  private TjKqccActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerChartView answerchartview, @NonNull ImageView backImg,
      @NonNull RelativeLayout headViewRe, @NonNull RelativeLayout hgText, @NonNull RelativeLayout ll,
      @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv, @NonNull TextView num,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull RelativeLayout reZd,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv,
      @NonNull RelativeLayout wrongRe) {
    this.rootView = rootView;
    this.answerchartview = answerchartview;
    this.backImg = backImg;
    this.headViewRe = headViewRe;
    this.hgText = hgText;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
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
   * Uses a null parent and no attaching; the root's layout params then come from whatever
   * container the caller adds it to.
   */
  @NonNull
  public static TjKqccActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TjKqccActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the return value is the layout root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.tj_kqcc_activity, parent, false);
    // When attachToParent is true, parent must be non-null, and the root stays attached even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; otherwise the cast for ll throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static TjKqccActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first failed lookup breaks out with id naming that view. Order matters: if
    // answerchartview and wrongRe are both absent, only answerchartview is reported.
    missingId: {
      id = R.id.answerchartview;
      AnswerChartView answerchartview = ViewBindings.findChildViewById(rootView, R.id.answerchartview);
      if (answerchartview == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, R.id.head_view_re);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.hgText;
      RelativeLayout hgText = ViewBindings.findChildViewById(rootView, R.id.hgText);
      if (hgText == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps the previous value and no null check is
      // needed.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, R.id.ly_back);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(rootView, R.id.mMineHeadRv);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, R.id.num1);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, R.id.num2);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.re_zd;
      RelativeLayout reZd = ViewBindings.findChildViewById(rootView, R.id.re_zd);
      if (reZd == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wrongRe;
      RelativeLayout wrongRe = ViewBindings.findChildViewById(rootView, R.id.wrongRe);
      if (wrongRe == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded.
      return new TjKqccActivityBinding((RelativeLayout) rootView, answerchartview, backImg,
          headViewRe, hgText, ll, lyBack, mMineHeadRv, num, num1, num2, reZd, stretbackscrollview,
          titleTv, wrongRe);
    }
    // getResourceName gives the package:type/entry form, such as one ending in id/re_zd, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
