/*
 * Resolves the suggestion-question layout into a binding object with typed fields, among them a
 * RecyclerView and an editable text field. Views come from a tree either inflated here from the
 * layout resource or supplied to bind by the caller. bind walks a fixed sequence of required IDs
 * and stops at the first one it cannot find. In that case it throws instead of returning a partly
 * filled binding.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuggestQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final TextView imageNum;

  /**
   * Not a separate child: it is the root itself, stored again under this name after bind casts it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  /**
   * Uses the androidx RecyclerView class, so the layout's view under this ID is handled as that
   * type.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sczpText;

  @NonNull
  public final RelativeLayout selectRe;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView sort;

  @NonNull
  public final EditText suggestEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final RelativeLayout updata;

  /**
   * Private; bind is the sole caller, so all sixteen arguments are known to be non-null when it
   * runs.
   */
  private ActivitySuggestQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull LinearLayout cardLL,
      @NonNull TextView imageNum, @NonNull LinearLayout ll, @NonNull TextView num,
      @NonNull RecyclerView recyclerview, @NonNull TextView sczpText,
      @NonNull RelativeLayout selectRe, @NonNull TextView selectText, @NonNull TextView sort,
      @NonNull EditText suggestEt, @NonNull TextView title, @NonNull RelativeLayout titleRe,
      @NonNull RelativeLayout updata) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.cardLL = cardLL;
    this.imageNum = imageNum;
    this.ll = ll;
    this.num = num;
    this.recyclerview = recyclerview;
    this.sczpText = sczpText;
    this.selectRe = selectRe;
    this.selectText = selectText;
    this.sort = sort;
    this.suggestEt = suggestEt;
    this.title = title;
    this.titleRe = titleRe;
    this.updata = updata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater: it gets false, and the root is added
    // separately below. That way bind always receives the layout's root, and the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggest_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestQuestionBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when a lookup yields null, the break leaves this holding the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.backImage;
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

      id = R.id.imageNum;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      // Needs no lookup and does not touch id. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sczpText;
      TextView sczpText = ViewBindings.findChildViewById(rootView, id);
      if (sczpText == null) {
        break missingId;
      }

      id = R.id.select_re;
      RelativeLayout selectRe = ViewBindings.findChildViewById(rootView, id);
      if (selectRe == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.suggestEt;
      EditText suggestEt = ViewBindings.findChildViewById(rootView, id);
      if (suggestEt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.updata;
      RelativeLayout updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      // Runs only when no lookup in the block returned null.
      return new ActivitySuggestQuestionBinding((LinearLayout) rootView, backImage, backImg, cardLL,
          imageNum, ll, num, recyclerview, sczpText, selectRe, selectText, sort, suggestEt, title,
          titleRe, updata);
    }
    // Builds the message from the full resource name, such as package:id/entry, of the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
