/*
 * Gives typed, final access to the views of the icon_lx_p4_fragment layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up every required child by ID through ViewBindings.findChildView in a fixed order and calls
 * the private constructor only once all of them were found. A missing child aborts the whole bind
 * with a NullPointerException naming that ID, so no instance ever holds a null view. An instance
 * keeps no state beyond these references, and getRoot returns the same root that was passed to
 * bind.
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
 * Implements ViewBinding so callers can take the root through getRoot without knowing this
 * concrete type.
 */
public final class IconLxP4FragmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: private, read through getRoot, and the same object as the public
   * field ll.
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
  public final TextView fytsText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout jxLl;

  /**
   * Not found by ID: bind fills it with the root itself cast to LinearLayout, so it refers to the
   * same view as rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecord;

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
  public final ImageView playWord;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView record;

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
   * Private so that only bind can build an instance, and bind calls it only after every lookup
   * returned non-null; the arguments follow the field order, with rootView first and the root
   * passed again as ll.
   */
  private IconLxP4FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout allBjLl, @NonNull RecyclerView allRecyclerview,
      @NonNull LinearLayout bjLl, @NonNull TextView bjText, @NonNull TextView ckWebview,
      @NonNull TextView ckWebviewEn, @NonNull ImageView dtjqImage, @NonNull TextView dtjqText,
      @NonNull ImageView editBj, @NonNull ImageView fyButton, @NonNull TextView fyText,
      @NonNull TextView fytsText, @NonNull ImageView headImage, @NonNull LinearLayout jxLl,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout myBjLl, @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL,
      @NonNull TextView num, @NonNull ImageView play, @NonNull ImageView playWord,
      @NonNull TextView questionTitle, @NonNull ImageView record, @NonNull ImageView replay,
      @NonNull ImageView saveSound, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView usBj, @NonNull TextView webview, @NonNull TextView webviewEn,
      @NonNull ImageView ywButton, @NonNull TextView ywText) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.ckWebview = ckWebview;
    this.ckWebviewEn = ckWebviewEn;
    this.dtjqImage = dtjqImage;
    this.dtjqText = dtjqText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyText = fyText;
    this.fytsText = fytsText;
    this.headImage = headImage;
    this.jxLl = jxLl;
    this.ll = ll;
    this.llPlay = llPlay;
    this.llRecord = llRecord;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.num = num;
    this.play = play;
    this.playWord = playWord;
    this.questionTitle = questionTitle;
    this.record = record;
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
    // Returns the view given to bind, already typed as LinearLayout through the covariant override
    // of the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static IconLxP4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconLxP4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below. A non-null parent still
    // lets the root's layout attributes be turned into layout params.
    View root = inflater.inflate(R.layout.icon_lx_p4_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since parent.addView on null throws
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, as long as it is a LinearLayout holding every ID below; a
   * null result from ViewBindings.findChildView counts as a missing view.
   */
  @NonNull
  public static IconLxP4FragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw that follows, while full
    // success returns from inside, so control reaches the throw only when a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed;
      // for example, if addressLL is found but all_bj_ll is not, the break leaves id at
      // R.id.all_bj_ll and the message names that resource.
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      // The remaining lookups repeat the same pattern; their order only decides which ID gets
      // reported when several views are missing at once.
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

      id = R.id.fytsText;
      TextView fytsText = ViewBindings.findChildViewById(rootView, R.id.fytsText);
      if (fytsText == null) {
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

      // The root itself fills ll, with no lookup and no null check; a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, R.id.ll_play);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, R.id.ll_record);
      if (llRecord == null) {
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

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, R.id.record);
      if (record == null) {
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

      // Reached only when all 33 lookups succeeded; rootView is cast again for the private root
      // field, giving the same object as ll.
      return new IconLxP4FragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
          allRecyclerview, bjLl, bjText, ckWebview, ckWebviewEn, dtjqImage, dtjqText, editBj,
          fyButton, fyText, fytsText, headImage, jxLl, ll, llPlay, llRecord, myBjLl, myBjText,
          mybjLL, num, play, playWord, questionTitle, record, replay, saveSound, stretbackscrollview,
          usBj, webview, webviewEn, ywButton, ywText);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
