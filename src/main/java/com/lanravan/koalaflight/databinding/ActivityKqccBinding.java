/*
 * Binds the views of the activity_kqcc layout, among them a RecyclerView and several
 * RelativeLayout rows, to typed final fields. Callers inflate through either inflate overload or
 * pass an existing root to bind directly; both paths end in bind, which resolves eleven required
 * ids in a fixed order. The private constructor runs only after every lookup succeeds, so a
 * binding never holds a null view. The LinearLayout root serves as both the private rootView and
 * the public ll field. A missing id makes bind throw an exception naming the first id not found.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKqccBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottonRe;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final RelativeLayout collectRe;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tksmText;

  @NonNull
  public final RelativeLayout wrongRe;

  /**
   * Only bind calls this constructor, and only once every argument has been found.
   */
  private ActivityKqccBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull RelativeLayout bottonRe,
      @NonNull LinearLayout cardLL, @NonNull RelativeLayout collectRe,
      @NonNull RelativeLayout headViewRe, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerview, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tksmText, @NonNull RelativeLayout wrongRe) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottonRe = bottonRe;
    this.cardLL = cardLL;
    this.collectRe = collectRe;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.text = text;
    this.title = title;
    this.tksmText = tksmText;
    this.wrongRe = wrongRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKqccBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKqccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams because attachToParent is always false
    // here; the explicit addView handles attachment.
    View root = inflater.inflate(R.layout.activity_kqcc, parent, false);
    if (attachToParent) {
      // Passing null with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKqccBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Any break exits to the code after the block with id set to the last attempted lookup; a full
    // pass returns from inside the block instead.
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

      id = R.id.bottonRe;
      RelativeLayout bottonRe = ViewBindings.findChildViewById(rootView, id);
      if (bottonRe == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.collectRe;
      RelativeLayout collectRe = ViewBindings.findChildViewById(rootView, id);
      if (collectRe == null) {
        break missingId;
      }

      id = R.id.headViewRe;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, ClassCastException is thrown here, after six lookups
      // and before the last five.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tksmText;
      TextView tksmText = ViewBindings.findChildViewById(rootView, id);
      if (tksmText == null) {
        break missingId;
      }

      id = R.id.wrongRe;
      RelativeLayout wrongRe = ViewBindings.findChildViewById(rootView, id);
      if (wrongRe == null) {
        break missingId;
      }

      // The root is cast again for the private field; earlier the same object was stored as ll.
      return new ActivityKqccBinding((LinearLayout) rootView, backImage, backImg, bottonRe, cardLL,
          collectRe, headViewRe, ll, recyclerview, text, title, tksmText, wrongRe);
    }
    // Example: a layout lacking tksmText while having every earlier id leaves id as R.id.tksmText,
    // so the message gives that resource name and wrongRe is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
