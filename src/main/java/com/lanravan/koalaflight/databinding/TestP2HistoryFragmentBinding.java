/*
 * Binds the views of the test_p2_history_fragment layout to typed fields so callers can use them
 * without looking each one up. The inflate methods build the view tree and then hand its root to
 * bind. bind looks up every required child by ID in a fixed order and fails on the first one it
 * cannot find. Only a binding whose views were all found is ever constructed.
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
 * Each public field points at one view inside the tree rooted at rootView. All fields are final
 * and non-null, so a binding stays fixed to the views it was built with.
 */
public final class TestP2HistoryFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as ll.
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
  public final LinearLayout bjLl;

  @NonNull
  public final TextView bjText;

  @NonNull
  public final ImageView dtjqImage;

  @NonNull
  public final TextView dtjqText;

  @NonNull
  public final ImageView editBj;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final RelativeLayout fyRe;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout jxLl;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so ll == getRoot() always.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  @NonNull
  public final RelativeLayout mybjLL;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout pjLl;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playWord;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ImageView saveSound;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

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
   * Private so that bind is the only path to an instance, which guarantees no field is null.
   */
  private TestP2HistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout bjLl, @NonNull TextView bjText,
      @NonNull ImageView dtjqImage, @NonNull TextView dtjqText, @NonNull ImageView editBj,
      @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe, @NonNull TextView fyText,
      @NonNull ImageView headImage, @NonNull LinearLayout jxLl, @NonNull LinearLayout ll,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
      @NonNull RelativeLayout mybjLL, @NonNull TextView num, @NonNull LinearLayout pjLl,
      @NonNull ImageView play, @NonNull ImageView playWord, @NonNull TextView questionTitle,
      @NonNull ImageView replay, @NonNull ImageView saveSound, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView usBj, @NonNull TextView webview, @NonNull TextView webviewEn,
      @NonNull ImageView ywButton, @NonNull TextView ywText) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.dtjqImage = dtjqImage;
    this.dtjqText = dtjqText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.headImage = headImage;
    this.jxLl = jxLl;
    this.ll = ll;
    this.llPlay = llPlay;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.num = num;
    this.pjLl = pjLl;
    this.play = play;
    this.playWord = playWord;
    this.questionTitle = questionTitle;
    this.replay = replay;
    this.saveSound = saveSound;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.stretbackscrollview = stretbackscrollview;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.ywButton = ywButton;
    this.ywText = ywText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, since bind requires the root to be one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree: no parent is given, so the returned root has no layout params
   * from a parent and must be added to a container by the caller.
   */
  @NonNull
  public static TestP2HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static TestP2HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and makes
    // inflate return the layout's own root rather than the parent. The manual addView below then
    // attaches it, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.test_p2_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, not only one made by inflate. It throws
   * ClassCastException if the root or a found view has a different type than its field.
   */
  @NonNull
  public static TestP2HistoryFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup now under way, so after a break it names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block and skips the return, falling through to the
    // exception. Lookups after the first missing one never run.
    missingId: {
      id = R.id.addressLL;
      // A null result counts as missing. A view of the wrong class is not caught here; the cast
      // fails instead.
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

      id = R.id.dtjq_image;
      ImageView dtjqImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dtjqImage == null) {
        break missingId;
      }

      id = R.id.dtjqText;
      TextView dtjqText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dtjqText == null) {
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

      id = R.id.headImage;
      ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      // No null check is needed: the cast only fails if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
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

      id = R.id.pj_ll;
      LinearLayout pjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pjLl == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playWord;
      ImageView playWord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playWord == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.save_sound;
      ImageView saveSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saveSound == null) {
        break missingId;
      }

      // Example: if star3 is absent but star1 and star2 exist, id holds R.id.star3 at the break,
      // so the error names star3 and star4 onward are never checked.
      id = R.id.star1;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview =
          (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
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

      // Reached only when every lookup succeeded; rootView and ll are passed as the same object.
      return new TestP2HistoryFragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
          allRecyclerview, bjLl, bjText, dtjqImage, dtjqText, editBj, fyButton, fyRe, fyText,
          headImage, jxLl, ll, llPlay, myBjLl, myBjText, mybjLL, num, pjLl, play, playWord,
          questionTitle, replay, saveSound, star1, star2, star3, star4, star5, stretbackscrollview,
          usBj, webview, webviewEn, ywButton, ywText);
    }
    // getResourceName gives the full package:type/entry name of the last tried ID. It throws
    // Resources.NotFoundException instead if that ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so callers see a missing view the same way as a null
    // reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
