/*
 * Turns the test_p3_history_fragment layout into a holder of typed, non-null references to
 * thirty-four of its views, one of which, ll, is the root itself. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up every required id under the root in a fixed order
 * and builds the holder only when all the lookups succeed. The first missing id stops the walk,
 * and a NullPointerException reports it by resource name. All fields are final, so a holder always
 * points at the same views it was built with.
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
 * The constructor is private, so instances come only from bind, and the checks there guarantee
 * every public field is non-null.
 */
public final class TestP3HistoryFragmentBinding implements ViewBinding {
  /**
   * Holds the view the layout was inflated into, or the view passed to bind; getRoot returns it,
   * and it is the same object as ll.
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
  public final TextView ckWebview;

  @NonNull
  public final TextView ckWebviewEn;

  @NonNull
  public final LinearLayout ckWebviewLL;

  @NonNull
  public final TextView desText;

  @NonNull
  public final ImageView dtjqImage;

  @NonNull
  public final TextView dtjqText;

  @NonNull
  public final ImageView editBj;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout jxLl;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and rootView always refer to the
   * same LinearLayout.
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
  public final ImageView play;

  @NonNull
  public final ImageView playCkWebviewWord;

  @NonNull
  public final ImageView playWord;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ImageView saveSound;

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
   * Stores each reference unchanged. Many neighbouring parameters share a type, so the argument
   * order in bind must match this list exactly; a swap would still compile but would wire the
   * wrong views to the fields.
   */
  private TestP3HistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout bjLl, @NonNull TextView bjText,
      @NonNull TextView ckWebview, @NonNull TextView ckWebviewEn,
      @NonNull LinearLayout ckWebviewLL, @NonNull TextView desText, @NonNull ImageView dtjqImage,
      @NonNull TextView dtjqText, @NonNull ImageView editBj, @NonNull ImageView fyButton,
      @NonNull TextView fyText, @NonNull ImageView headImage, @NonNull LinearLayout jxLl,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPlay, @NonNull LinearLayout myBjLl,
      @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL, @NonNull TextView num,
      @NonNull ImageView play, @NonNull ImageView playCkWebviewWord, @NonNull ImageView playWord,
      @NonNull TextView questionTitle, @NonNull ImageView replay, @NonNull ImageView saveSound,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView usBj,
      @NonNull TextView webview, @NonNull TextView webviewEn, @NonNull ImageView ywButton,
      @NonNull TextView ywText) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.ckWebview = ckWebview;
    this.ckWebviewEn = ckWebviewEn;
    this.ckWebviewLL = ckWebviewLL;
    this.desText = desText;
    this.dtjqImage = dtjqImage;
    this.dtjqText = dtjqText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyText = fyText;
    this.headImage = headImage;
    this.jxLl = jxLl;
    this.ll = ll;
    this.llPlay = llPlay;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.num = num;
    this.play = play;
    this.playCkWebviewWord = playCkWebviewWord;
    this.playWord = playWord;
    this.questionTitle = questionTitle;
    this.replay = replay;
    this.saveSound = saveSound;
    this.stretbackscrollview = stretbackscrollview;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.ywButton = ywButton;
    this.ywText = ywText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets ViewBinding by returning the stored root, typed as LinearLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static TestP3HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestP3HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies the root's layout params, and the returned view is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.test_p3_history_fragment, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout root that
    // bind needs. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here go through exactly the same checks as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static TestP3HistoryFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can name it in the exception.
    int id;
    // When every lookup succeeds, control reaches the return at the end of this block. Any break
    // skips that return and lands on the exception code below, with id still holding the view that
    // was not found.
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
      // Example: if addressLL and all_bj_ll are found but all_recyclerview is not, id is
      // R.id.all_recyclerview when this break runs, so the exception message names that resource.
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = ViewBindings.findChildViewById(rootView, R.id.bj_ll);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.bj_text;
      TextView bjText = ViewBindings.findChildViewById(rootView, R.id.bj_text);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.ckWebview;
      TextView ckWebview = ViewBindings.findChildViewById(rootView, R.id.ckWebview);
      if (ckWebview == null) {
        break missingId;
      }

      id = R.id.ckWebviewEn;
      TextView ckWebviewEn = ViewBindings.findChildViewById(rootView, R.id.ckWebviewEn);
      if (ckWebviewEn == null) {
        break missingId;
      }

      id = R.id.ckWebviewLL;
      LinearLayout ckWebviewLL = ViewBindings.findChildViewById(rootView, R.id.ckWebviewLL);
      if (ckWebviewLL == null) {
        break missingId;
      }

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, R.id.desText);
      if (desText == null) {
        break missingId;
      }

      id = R.id.dtjq_image;
      ImageView dtjqImage = ViewBindings.findChildViewById(rootView, R.id.dtjq_image);
      if (dtjqImage == null) {
        break missingId;
      }

      id = R.id.dtjqText;
      TextView dtjqText = ViewBindings.findChildViewById(rootView, R.id.dtjqText);
      if (dtjqText == null) {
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

      id = R.id.fyText;
      TextView fyText = ViewBindings.findChildViewById(rootView, R.id.fyText);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, R.id.headImage);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, R.id.jx_ll);
      if (jxLl == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type throws ClassCastException
      // here, after the earlier lookups have already run, instead of the missing-view
      // NullPointerException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, R.id.ll_play);
      if (llPlay == null) {
        break missingId;
      }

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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        break missingId;
      }

      id = R.id.playCkWebviewWord;
      ImageView playCkWebviewWord = ViewBindings.findChildViewById(rootView, R.id.playCkWebviewWord);
      if (playCkWebviewWord == null) {
        break missingId;
      }

      id = R.id.playWord;
      ImageView playWord = ViewBindings.findChildViewById(rootView, R.id.playWord);
      if (playWord == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, R.id.questionTitle);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, R.id.replay);
      if (replay == null) {
        break missingId;
      }

      id = R.id.save_sound;
      ImageView saveSound = ViewBindings.findChildViewById(rootView, R.id.save_sound);
      if (saveSound == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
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

      // Reached only when all thirty-three lookups returned non-null. The root is cast again for
      // the rootView argument, which gives the same object as ll.
      return new TestP3HistoryFragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
          allRecyclerview, bjLl, bjText, ckWebview, ckWebviewEn, ckWebviewLL, desText, dtjqImage,
          dtjqText, editBj, fyButton, fyText, headImage, jxLl, ll, llPlay, myBjLl, myBjText,
          mybjLL, num, play, playCkWebviewWord, playWord, questionTitle, replay, saveSound,
          stretbackscrollview, usBj, webview, webviewEn, ywButton, ywText);
    }
    // Reached only through a break. Turns the numeric id into its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; ids later in the lookup order are never checked once
    // one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
