/*
 * Holds typed references to the views of the icon_lx_jw_fragment layout, mirroring
 * IconLxFragmentBinding except that it has no play view. Either inflate method builds the tree and
 * passes its root to bind, which finds each required child by id in a fixed order and hands them
 * to the private constructor. If any lookup yields null, bind throws a NullPointerException naming
 * that id instead of returning a partly filled binding. The root LinearLayout is exposed through
 * getRoot and again as ll.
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
 * Every view field is final and assigned once from the values bind supplies, so the binding never
 * switches to other views after it is built.
 */
public final class IconLxJwFragmentBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the same object that ll holds.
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
   * Holds the ImageView under id jx_text; jxText above is a TextView under the separate id jxText,
   * and the two must not be swapped.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  /**
   * Unlike IconLxFragmentBinding, no play field follows; the constructor and bind here skip that
   * view entirely.
   */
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

  /**
   * A TextView, as is webviewEn below.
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
   * Private, leaving bind as the only way to create an instance; it stores its arguments directly,
   * relying on bind to have rejected any null.
   */
  private IconLxJwFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout allBjLl, @NonNull RecyclerView allRecyclerview,
      @NonNull LinearLayout answerLl, @NonNull LinearLayout bjLl, @NonNull TextView dnText,
      @NonNull ImageView editBj, @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe,
      @NonNull TextView fyText, @NonNull LinearLayout jxLl, @NonNull TextView jxText,
      @NonNull ImageView jxText1, @NonNull LinearLayout ll, @NonNull LinearLayout myBjLl,
      @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL,
      @NonNull RecyclerView questionList, @NonNull TextView questionTitle,
      @NonNull TextView rightText, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull RecyclerView titleRecyclerView, @NonNull TextView usBj, @NonNull TextView webview,
      @NonNull TextView webviewEn, @NonNull ImageView ywButton, @NonNull TextView ywText) {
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

  /**
   * Implements ViewBinding with the LinearLayout root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() in a view tree
   * afterwards.
   */
  @NonNull
  public static IconLxJwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconLxJwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the inflated
    // root, not parent; attaching, when asked for, is done just below with addView.
    View root = inflater.inflate(R.layout.icon_lx_jw_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated tree lacks any of the ids that bind requires.
    return bind(root);
  }

  /**
   * Expects a LinearLayout root containing every required child id, and returns a binding over
   * those exact view objects.
   */
  @NonNull
  public static IconLxJwFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A null result from any lookup breaks out of this labeled block; since the block ends in a
    // return, the statements after it run only on a miss.
    missingId: {
      id = R.id.addressLL;
      // id is set before each lookup so that, after a break, it holds the id that failed. If
      // myBjText were absent, for instance, every lookup from addressLL through my_bj_ll would
      // succeed and id would be R.id.myBjText when the block exits.
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, id);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = ViewBindings.findChildViewById(rootView, id);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = ViewBindings.findChildViewById(rootView, id);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = ViewBindings.findChildViewById(rootView, id);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jxText;
      TextView jxText = ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // Looks up jx_text, a different id from the jxText lookup just above; both views must exist.
      id = R.id.jx_text;
      ImageView jxText1 = ViewBindings.findChildViewById(rootView, id);
      if (jxText1 == null) {
        break missingId;
      }

      // The root doubles as ll without touching id; a root that is not a LinearLayout throws a
      // ClassCastException here instead of the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, id);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = ViewBindings.findChildViewById(rootView, id);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.mybjLL;
      RelativeLayout mybjLL = ViewBindings.findChildViewById(rootView, id);
      if (mybjLL == null) {
        break missingId;
      }

      // The questionList lookup follows mybjLL directly, since this binding has no play view.
      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = ViewBindings.findChildViewById(rootView, id);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      TextView webviewEn = ViewBindings.findChildViewById(rootView, id);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.yw_button;
      ImageView ywButton = ViewBindings.findChildViewById(rootView, id);
      if (ywButton == null) {
        break missingId;
      }

      id = R.id.ywText;
      TextView ywText = ViewBindings.findChildViewById(rootView, id);
      if (ywText == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter, so rootView and ll refer to the
      // same object.
      return new IconLxJwFragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
          allRecyclerview, answerLl, bjLl, dnText, editBj, fyButton, fyRe, fyText, jxLl, jxText,
          jxText1, ll, myBjLl, myBjText, mybjLL, questionList, questionTitle, rightText,
          stretbackscrollview, titleRecyclerView, usBj, webview, webviewEn, ywButton, ywText);
    }
    // Converts the id left by the break into its resource name, in the package:type/entry form,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, because the block stops at the first null it meets.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
