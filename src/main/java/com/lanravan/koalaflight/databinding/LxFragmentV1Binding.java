/*
 * Gives typed, final references to the views of the lx_fragment_v1 layout, so callers avoid
 * repeated ID lookups and casts. The two inflate overloads build the view tree from
 * R.layout.lx_fragment_v1 and hand its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind resolves each required child by resource ID and stops at the first one
 * that is absent, throwing with that ID's resource name. Otherwise it passes all views to the
 * private constructor, and the resulting object exposes the tree's root LinearLayout through
 * getRoot.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding, so code that holds only that interface can still reach the root view
 * through the overridden getRoot.
 */
public final class LxFragmentV1Binding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as ll, since bind passes rootView both as the
   * root and as the ll argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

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
  public final TextView bjText;

  @NonNull
  public final LinearLayout dbLl;

  @NonNull
  public final TextView dbText;

  /**
   * Holds the ImageView with ID db_text, which is a separate view from dbText, the TextView with
   * ID dbText; the trailing 1 keeps the two field names distinct.
   */
  @NonNull
  public final ImageView dbText1;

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
   * Likewise holds the ImageView with ID jx_text, not the TextView with ID jxText that jxText
   * holds.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Not found by ID: bind assigns the root view itself here, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button mulConfirmButton1;

  @NonNull
  public final Button mulConfirmButton2;

  @NonNull
  public final TextView myAnswerText;

  @NonNull
  public final LinearLayout myAnswerTextPanel;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  /**
   * Distinct from myBjLl: this is the RelativeLayout with ID mybjLL, while myBjLl is the
   * LinearLayout with ID my_bj_ll.
   */
  @NonNull
  public final RelativeLayout mybjLL;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightText1;

  @NonNull
  public final TextView rightText2;

  @NonNull
  public final TextView rightText3;

  /**
   * Project-specific scroll view class; bind casts the view with ID stretbackscrollview to it, so
   * the layout must declare that class or a subclass.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView usBj;

  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  @NonNull
  public final TextView wrongLv;

  @NonNull
  public final TextView wrongText;

  private LxFragmentV1Binding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout bjLl, @NonNull TextView bjText, @NonNull LinearLayout dbLl,
      @NonNull TextView dbText, @NonNull ImageView dbText1, @NonNull TextView dnText,
      @NonNull ImageView editBj, @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe,
      @NonNull TextView fyText, @NonNull LinearLayout jxLl, @NonNull TextView jxText,
      @NonNull ImageView jxText1, @NonNull LinearLayout ll, @NonNull Button mulConfirmButton1,
      @NonNull Button mulConfirmButton2, @NonNull TextView myAnswerText,
      @NonNull LinearLayout myAnswerTextPanel, @NonNull LinearLayout myBjLl,
      @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL, @NonNull TextView num,
      @NonNull RecyclerView questionList, @NonNull TextView rightText,
      @NonNull TextView rightText1, @NonNull TextView rightText2, @NonNull TextView rightText3,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView titleRecyclerView,
      @NonNull TextView type, @NonNull TextView usBj, @NonNull TextView webview,
      @NonNull TextView webviewEn, @NonNull TextView wrongLv, @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.answerLl = answerLl;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.dbLl = dbLl;
    this.dbText = dbText;
    this.dbText1 = dbText1;
    this.dnText = dnText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.jxLl = jxLl;
    this.jxText = jxText;
    this.jxText1 = jxText1;
    this.ll = ll;
    this.mulConfirmButton1 = mulConfirmButton1;
    this.mulConfirmButton2 = mulConfirmButton2;
    this.myAnswerText = myAnswerText;
    this.myAnswerTextPanel = myAnswerTextPanel;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.num = num;
    this.questionList = questionList;
    this.rightText = rightText;
    this.rightText1 = rightText1;
    this.rightText2 = rightText2;
    this.rightText3 = rightText3;
    this.stretbackscrollview = stretbackscrollview;
    this.titleRecyclerView = titleRecyclerView;
    this.type = type;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.wrongLv = wrongLv;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, not a fresh lookup.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static LxFragmentV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static LxFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, though passing parent still lets LayoutInflater build layout
    // params for the root from it. Attaching is done below with addView, so the binding always
    // wraps the layout's own root rather than the parent that inflate returns when attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.lx_fragment_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a LinearLayout, and every child ID below must
   * be present with a matching view class.
   */
  @NonNull
  public static LxFragmentV1Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, with id
    // still holding the ID being looked up. The code after the block turns that ID into the error
    // message. For example, if allBjLl is the first view absent, id equals R.id.all_bj_ll when
    // control reaches the throw.
    missingId: {
      id = R.id.addrPlace;
      // If a view is found under the ID but is of another class, the cast fails with
      // ClassCastException rather than the missing-view exception; the same holds for every cast
      // below.
      TextView addrPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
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

      id = R.id.bj_text;
      TextView bjText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.db_ll;
      LinearLayout dbLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dbLl == null) {
        break missingId;
      }

      id = R.id.dbText;
      TextView dbText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      id = R.id.db_text;
      ImageView dbText1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dbText1 == null) {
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

      id = R.id.jx_text;
      ImageView jxText1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jxText1 == null) {
        break missingId;
      }

      // The root is cast here, after the first eighteen lookups, so a root that is not a
      // LinearLayout is reported only if those lookups all succeed, and then as a
      // ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mul_confirm_button1;
      Button mulConfirmButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton1 == null) {
        break missingId;
      }

      id = R.id.mul_confirm_button2;
      Button mulConfirmButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton2 == null) {
        break missingId;
      }

      id = R.id.my_answer_text;
      TextView myAnswerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAnswerText == null) {
        break missingId;
      }

      id = R.id.my_answer_text_panel;
      LinearLayout myAnswerTextPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myAnswerTextPanel == null) {
        break missingId;
      }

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

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rightText1;
      TextView rightText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightText2;
      TextView rightText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.rightText3;
      TextView rightText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText3 == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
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

      id = R.id.wrong_lv;
      TextView wrongLv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongLv == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. rootView was already cast successfully for ll,
      // so this second cast cannot fail.
      return new LxFragmentV1Binding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, bjLl, bjText, dbLl, dbText, dbText1, dnText, editBj,
          fyButton, fyRe, fyText, jxLl, jxText, jxText1, ll, mulConfirmButton1, mulConfirmButton2,
          myAnswerText, myAnswerTextPanel, myBjLl, myBjText, mybjLL, num, questionList, rightText,
          rightText1, rightText2, rightText3, stretbackscrollview, titleRecyclerView, type, usBj,
          webview, webviewEn, wrongLv, wrongText);
    }
    // getResourceName gives the fully qualified form package:id/entry, so the message names the
    // layout ID exactly as declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
