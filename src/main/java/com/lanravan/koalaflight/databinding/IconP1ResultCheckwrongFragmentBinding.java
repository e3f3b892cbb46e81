/*
 * Holds typed references to the views of the icon_p1_result_checkwrong_fragment layout, so callers
 * reach them without repeated id lookups. An instance comes either from an inflate overload, which
 * inflates the layout and passes the root on to bind, or from calling bind directly on a root
 * inflated elsewhere. bind looks up each required child by id in a fixed sequence and builds the
 * binding only once all of them are present. The first missing view ends the process with a
 * NullPointerException naming that resource. All fields are final, so the binding is tied to the
 * one view tree it was built from.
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

public final class IconP1ResultCheckwrongFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top-level element
   * has to be one.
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
   * Bound to R.id.jx_text and typed as an ImageView. It is separate from jxText, the TextView
   * bound to R.id.jxText, although the two ids differ only in spelling style.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Not looked up by id: bind assigns the root view itself, so it is the same object as rootView
   * and the value of getRoot.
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
  public final ImageView play;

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

  /**
   * Typed as a TextView both here and in bind, as is webviewEn, so the view with this id in the
   * layout must be a TextView.
   */
  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  @NonNull
  public final ImageView ywButton;

  @NonNull
  public final TextView ywText;

  /**
   * Private so instances are made only by bind, after it has checked every argument for null; the
   * constructor just stores them.
   */
  private IconP1ResultCheckwrongFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout bjLl, @NonNull TextView dnText, @NonNull ImageView editBj,
      @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe, @NonNull TextView fyText,
      @NonNull LinearLayout jxLl, @NonNull TextView jxText, @NonNull ImageView jxText1,
      @NonNull LinearLayout ll, @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
      @NonNull RelativeLayout mybjLL, @NonNull ImageView play, @NonNull RecyclerView questionList,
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
    this.play = play;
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

  /**
   * Returns the LinearLayout root, which is the same object held in ll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no parent-derived layout parameters and stays
   * detached. It delegates to inflate(inflater, null, false).
   */
  @NonNull
  public static IconP1ResultCheckwrongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, letting the parent supply layout parameters, and then
   * adds the root itself only when asked. attachToParent true combined with a null parent throws a
   * NullPointerException at addView, since parent is dereferenced only on that branch.
   */
  @NonNull
  public static IconP1ResultCheckwrongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_p1_result_checkwrong_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result that breaks out of the labeled block leaves id
   * naming the missing view. For example, if rightText is absent, every lookup through
   * questionTitle succeeds, id holds R.id.rightText at the break, and the exception reports that
   * name. A binding is never returned with any field null.
   */
  @NonNull
  public static IconP1ResultCheckwrongFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, R.id.all_bj_ll);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, R.id.all_recyclerview);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = ViewBindings.findChildViewById(rootView, R.id.answer_ll);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = ViewBindings.findChildViewById(rootView, R.id.bj_ll);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = ViewBindings.findChildViewById(rootView, R.id.dnText);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = ViewBindings.findChildViewById(rootView, R.id.editBj);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = ViewBindings.findChildViewById(rootView, R.id.fy_button);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = ViewBindings.findChildViewById(rootView, R.id.fy_re);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = ViewBindings.findChildViewById(rootView, R.id.fyText);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, R.id.jx_ll);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jxText;
      TextView jxText = ViewBindings.findChildViewById(rootView, R.id.jxText);
      if (jxText == null) {
        break missingId;
      }

      id = R.id.jx_text;
      ImageView jxText1 = ViewBindings.findChildViewById(rootView, R.id.jx_text);
      if (jxText1 == null) {
        break missingId;
      }

      // ll is filled from the root without a lookup. The cast throws ClassCastException when the
      // root is not a LinearLayout, but only after the thirteen preceding lookups have all
      // succeeded.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, R.id.my_bj_ll);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = ViewBindings.findChildViewById(rootView, R.id.myBjText);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.mybjLL;
      RelativeLayout mybjLL = ViewBindings.findChildViewById(rootView, R.id.mybjLL);
      if (mybjLL == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, R.id.questionList);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, R.id.questionTitle);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, R.id.rightText);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, R.id.titleRecyclerView);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = ViewBindings.findChildViewById(rootView, R.id.usBj);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      TextView webviewEn = ViewBindings.findChildViewById(rootView, R.id.webviewEn);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.yw_button;
      ImageView ywButton = ViewBindings.findChildViewById(rootView, R.id.yw_button);
      if (ywButton == null) {
        break missingId;
      }

      id = R.id.ywText;
      TextView ywText = ViewBindings.findChildViewById(rootView, R.id.ywText);
      if (ywText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Since many parameters share a type, the
      // arguments must follow the constructor's order exactly; a swap would compile and attach the
      // wrong view to a field.
      return new IconP1ResultCheckwrongFragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
          allRecyclerview, answerLl, bjLl, dnText, editBj, fyButton, fyRe, fyText, jxLl, jxText,
          jxText1, ll, myBjLl, myBjText, mybjLL, play, questionList, questionTitle, rightText,
          stretbackscrollview, titleRecyclerView, usBj, webview, webviewEn, ywButton, ywText);
    }
    // Converts the numeric id left by the break into its resource name, giving a
    // package:type/entry string in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
