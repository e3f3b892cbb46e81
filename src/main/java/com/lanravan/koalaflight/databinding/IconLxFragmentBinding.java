/*
 * Holds typed references to the views of the icon_lx_fragment layout so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from that layout and hand its
 * root to bind, which looks up each required child by id in a fixed order and passes them all to
 * the private constructor. bind is the only place an instance is created, and it throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. The root is a LinearLayout, reachable both through getRoot and through the ll field.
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
 * Nothing changes after construction: every view field is final and is assigned once from the
 * values bind found, so a binding keeps pointing at the same views for its whole life.
 */
public final class IconLxFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as ll.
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
   * Holds the ImageView found under id jx_text, while jxText just above holds the TextView found
   * under the separate id jxText; mixing them up would cast to the wrong view type.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  @NonNull
  public final RelativeLayout mybjLL;

  /**
   * This field and its play lookup exist only in this binding; IconLxJwFragmentBinding has no play
   * view.
   */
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
   * Held as a TextView, as is webviewEn below, so a layout that declared a different view type
   * under these ids would not match this field's type.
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
   * Private, so bind is the only way to get an instance; the views are stored as given, with no
   * checks here, because bind has already rejected any that were missing.
   */
  private IconLxFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout allBjLl, @NonNull RecyclerView allRecyclerview,
      @NonNull LinearLayout answerLl, @NonNull LinearLayout bjLl, @NonNull TextView dnText,
      @NonNull ImageView editBj, @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe,
      @NonNull TextView fyText, @NonNull LinearLayout jxLl, @NonNull TextView jxText,
      @NonNull ImageView jxText1, @NonNull LinearLayout ll, @NonNull LinearLayout myBjLl,
      @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL, @NonNull ImageView play,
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
   * Satisfies ViewBinding by handing back the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller has to add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static IconLxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconLxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's layout params and returns
    // the inflated root itself rather than parent; any attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.icon_lx_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree must contain every id bind asks for, or this call throws instead
    // of returning.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all the required child ids; on success the result
   * wraps these exact view objects.
   */
  @NonNull
  public static IconLxFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each null check breaks out of this labeled block, and the block can only end normally
    // through its return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.addressLL;
      // Every lookup first stores its id in id, so a break leaves id naming the view that was
      // missing. For example, if fy_re is absent, the lookups from addressLL through fy_button
      // succeed, id is R.id.fy_re at the break, and no later id is checked.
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

      // The id jx_text here differs from jxText two lookups up, so both views have to be present.
      id = R.id.jx_text;
      ImageView jxText1 = ViewBindings.findChildViewById(rootView, id);
      if (jxText1 == null) {
        break missingId;
      }

      // The root itself serves as ll, with no lookup and no change to id; a root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view error.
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

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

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

      // The root is cast again for the rootView parameter, which is why rootView and ll end up as
      // the same object.
      return new IconLxFragmentBinding((LinearLayout) rootView, addressLL, allBjLl, allRecyclerview,
          answerLl, bjLl, dnText, editBj, fyButton, fyRe, fyText, jxLl, jxText, jxText1, ll,
          myBjLl, myBjText, mybjLL, play, questionList, questionTitle, rightText, stretbackscrollview,
          titleRecyclerView, usBj, webview, webviewEn, ywButton, ywText);
    }
    // Turns the numeric id left by the break into its resource name, in the package:type/entry
    // form that Resources uses, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block stops at the first null; fixing it
    // and running again may surface the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
