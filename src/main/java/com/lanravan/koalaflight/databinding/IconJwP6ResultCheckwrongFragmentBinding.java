/*
 * Binds the views of the icon_jw_p6_result_checkwrong_fragment layout to typed, final fields so
 * callers can reach them without their own lookups. Either inflate the layout with inflate, or
 * wrap an existing view with bind; both paths end in bind. bind looks up every required child by
 * id in a fixed order and fails fast on the first one that is absent. The resulting object keeps
 * no state other than these references, which are set once in the private constructor.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every public field is guaranteed non-null once an instance
 * is returned.
 */
public final class IconJwP6ResultCheckwrongFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as the public ll field, because bind passes the cast root into both
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout allBjLl;

  @NonNull
  public final RecyclerView allRecyclerview;

  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final LinearLayout bjLl;

  @NonNull
  public final TextView dnText;

  @NonNull
  public final ImageView editBj;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final RelativeLayout fyRe;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final LinearLayout jxLl;

  @NonNull
  public final TextView jxText;

  /**
   * Bound to R.id.jx_text as an ImageView, which is a different id from the TextView jxText bound
   * to R.id.jxText; keep the two apart when renaming either one.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Not a child lookup: this is the root LinearLayout itself, so ll and getRoot() always return
   * the same view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  @NonNull
  public final RelativeLayout mybjLL;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView usBj;

  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  @NonNull
  public final ImageView ywButton;

  @NonNull
  public final TextView ywText;

  /**
   * The parameter order must match the argument list in bind exactly. Most neighbouring parameters
   * share a type (many TextView or LinearLayout in a row), so a reordering would still compile but
   * would silently swap views.
   */
  private IconJwP6ResultCheckwrongFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout bjLl, @NonNull TextView dnText, @NonNull ImageView editBj,
      @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe, @NonNull TextView fyText,
      @NonNull LinearLayout jxLl, @NonNull TextView jxText, @NonNull ImageView jxText1,
      @NonNull LinearLayout ll, @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
      @NonNull RelativeLayout mybjLL, @NonNull RecyclerView questionList,
      @NonNull TextView questionTitle, @NonNull TextView rightText,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView titleRecyclerView,
      @NonNull TextView usBj, @NonNull TextView webview, @NonNull TextView webviewEn,
      @NonNull ImageView ywButton, @NonNull TextView ywText) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.answerLl = answerLl;
    this.bjLl = bjLl;
    this.dnText = dnText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.jxLl = jxLl;
    this.jxText = jxText;
    this.jxText1 = jxText1;
    this.ll = ll;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.questionList = questionList;
    this.questionTitle = questionTitle;
    this.rightText = rightText;
    this.stretbackscrollview = stretbackscrollview;
    this.titleRecyclerView = titleRecyclerView;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.ywButton = ywButton;
    this.ywText = ywText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconJwP6ResultCheckwrongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconJwP6ResultCheckwrongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachment is
    // left to the step below so that the root view itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.icon_jw_p6_result_checkwrong_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconJwP6ResultCheckwrongFragmentBinding bind(@NonNull View rootView) {
    // Each lookup updates this value before it runs, so after a break it still holds the id that
    // failed. The error message is built from it.
    int id;
    // Any null lookup breaks out of this block and skips the return, so reaching the constructor
    // call proves that all required views were found.
    missingId: {
      id = R.id.addressLL;
      // Each cast assumes the view with that id has the declared class; a type mismatch raises
      // ClassCastException rather than the missing-id error.
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jxText;
      TextView jxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // Example: if jx_text were absent while all earlier ids resolved, id would equal
      // R.id.jx_text at the break, and the message would name jx_text, not jxText.
      id = R.id.jx_text;
      ImageView jxText1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jxText1 == null) {
        break missingId;
      }

      // There is no lookup and no id update here, so this step can never cause the missing-id
      // error; a root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.mybjLL;
      RelativeLayout mybjLL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mybjLL == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview =
          (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      TextView webviewEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.yw_button;
      ImageView ywButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ywButton == null) {
        break missingId;
      }

      id = R.id.ywText;
      TextView ywText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ywText == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and, through ll, as a field.
      return new IconJwP6ResultCheckwrongFragmentBinding((LinearLayout) rootView, addressLL,
          allBjLl, allRecyclerview, answerLl, bjLl, dnText, editBj, fyButton, fyRe, fyText, jxLl,
          jxText, jxText1, ll, myBjLl, myBjText, mybjLL, questionList, questionTitle, rightText,
          stretbackscrollview, titleRecyclerView, usBj, webview, webviewEn, ywButton, ywText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Example: if only fy_re is missing, the message ends with that resource's full name. Because
    // this throws instead of returning null, callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
