/*
 * Gives a screen typed, final references to every view it needs from the
 * icon_test_result_p1_activity layout. Both inflate methods produce a root view and hand it to
 * bind. bind checks each required view in a fixed order and only then calls the private
 * constructor, so every route to an instance passes the same checks. A built instance therefore
 * holds a non-null reference for all fifteen views and the RelativeLayout root. A layout lacking
 * any of them yields an exception instead of a partly filled binding.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTestResultP1ActivityBinding implements ViewBinding {
  /**
   * The top of the tree, filled by casting the view given to bind, so the layout's root element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout checkAgain;

  @NonNull
  public final TextView errorNum;

  @NonNull
  public final TextView gradeNum;

  @NonNull
  public final RelativeLayout headViewRe;

  /**
   * Found by its own ID under the root, so it is a child LinearLayout and not the root itself.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout reCheckWrong;

  @NonNull
  public final RelativeLayout reContinue;

  @NonNull
  public final TextView rihtNum;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNum;

  /**
   * Private so that bind is the only caller, which means each argument has already passed a null
   * check.
   */
  private IconTestResultP1ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RelativeLayout checkAgain, @NonNull TextView errorNum,
      @NonNull TextView gradeNum, @NonNull RelativeLayout headViewRe, @NonNull LinearLayout ll,
      @NonNull LinearLayout lyBack, @NonNull RelativeLayout mMineHeadRv, @NonNull TextView num,
      @NonNull RelativeLayout reCheckWrong, @NonNull RelativeLayout reContinue,
      @NonNull TextView rihtNum, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView titleTv, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.checkAgain = checkAgain;
    this.errorNum = errorNum;
    this.gradeNum = gradeNum;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadRv = mMineHeadRv;
    this.num = num;
    this.reCheckWrong = reCheckWrong;
    this.reContinue = reContinue;
    this.rihtNum = rihtNum;
    this.stretbackscrollview = stretbackscrollview;
    this.titleTv = titleTv;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the same root object bind received; nothing is re-inflated.
    return rootView;
  }

  @NonNull
  public static IconTestResultP1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout parameters for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTestResultP1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built from it. Attaching is done
    // separately by addView, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.icon_test_result_p1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passes the root and each required R.id constant to ViewBindings.findChildViewById in turn and casts each result to the
   * widget type the field declares. It constructs the binding only when no result is null; a
   * result of another type fails the cast instead.
   */
  @NonNull
  public static IconTestResultP1ActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the throw with
    // id still holding the constant that failed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // For example, if back_img resolves but checkAgain does not, id equals R.id.checkAgain at
      // the break and the message names checkAgain, not back_img.
      id = R.id.checkAgain;
      RelativeLayout checkAgain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkAgain == null) {
        break missingId;
      }

      id = R.id.errorNum;
      TextView errorNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorNum == null) {
        break missingId;
      }

      id = R.id.gradeNum;
      TextView gradeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeNum == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.re_checkWrong;
      RelativeLayout reCheckWrong = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reCheckWrong == null) {
        break missingId;
      }

      id = R.id.re_continue;
      RelativeLayout reContinue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reContinue == null) {
        break missingId;
      }

      id = R.id.rihtNum;
      TextView rihtNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rihtNum == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // This cast of the root runs only after all fifteen lookups have passed.
      return new IconTestResultP1ActivityBinding((RelativeLayout) rootView, backImg, checkAgain,
          errorNum, gradeNum, headViewRe, ll, lyBack, mMineHeadRv, num, reCheckWrong, reContinue,
          rihtNum, stretbackscrollview, titleTv, totalNum);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
