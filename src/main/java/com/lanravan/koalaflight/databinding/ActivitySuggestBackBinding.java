/*
 * Gives the suggestion-back screen typed access to its views, including two editable text fields,
 * by resolving each one from an inflated or existing view tree. inflate creates the tree from the
 * layout resource and passes its root to bind. bind checks the required IDs in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws, naming the first ID it
 * could not resolve.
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

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuggestBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout cardLLL;

  @NonNull
  public final ImageView gfImage;

  @NonNull
  public final LinearLayout gfLl;

  @NonNull
  public final TextView gfText;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for an ID.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nmImage;

  @NonNull
  public final LinearLayout nmLl;

  @NonNull
  public final TextView nmText;

  @NonNull
  public final TextView num;

  @NonNull
  public final EditText suggestEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final RelativeLayout updata;

  /**
   * Only bind calls this, so the constructor never receives a view that failed its lookup.
   */
  private ActivitySuggestBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull LinearLayout cardLL, @NonNull LinearLayout cardLLL,
      @NonNull ImageView gfImage, @NonNull LinearLayout gfLl, @NonNull TextView gfText,
      @NonNull LinearLayout ll, @NonNull EditText name, @NonNull ImageView nmImage,
      @NonNull LinearLayout nmLl, @NonNull TextView nmText, @NonNull TextView num,
      @NonNull EditText suggestEt, @NonNull TextView title, @NonNull RelativeLayout titleRe,
      @NonNull RelativeLayout updata) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.cardLL = cardLL;
    this.cardLLL = cardLLL;
    this.gfImage = gfImage;
    this.gfLl = gfLl;
    this.gfText = gfText;
    this.ll = ll;
    this.name = name;
    this.nmImage = nmImage;
    this.nmLl = nmLl;
    this.nmText = nmText;
    this.num = num;
    this.suggestEt = suggestEt;
    this.title = title;
    this.titleRe = titleRe;
    this.updata = updata;
  }

  /**
   * Returns the view passed to bind, whether or not that view has been attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters come from no container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching switched off and then adds the root by hand when asked, so bind
    // always receives the layout's own root and never the parent. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_suggest_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBackBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being checked. The label below is broken out of on the first null,
    // leaving id set to that view's ID.
    int id;
    missingId: {
      // Checks run top to bottom, so only the first absent view is reported. If both cardLL and
      // name were missing, the message would name cardLL, because it is checked first.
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

      id = R.id.cardLLL;
      LinearLayout cardLLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLLL == null) {
        break missingId;
      }

      id = R.id.gf_image;
      ImageView gfImage = ViewBindings.findChildViewById(rootView, id);
      if (gfImage == null) {
        break missingId;
      }

      id = R.id.gf_ll;
      LinearLayout gfLl = ViewBindings.findChildViewById(rootView, id);
      if (gfLl == null) {
        break missingId;
      }

      id = R.id.gfText;
      TextView gfText = ViewBindings.findChildViewById(rootView, id);
      if (gfText == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never triggers the missing-view path. A root of any
      // other class fails here with ClassCastException instead.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nm_image;
      ImageView nmImage = ViewBindings.findChildViewById(rootView, id);
      if (nmImage == null) {
        break missingId;
      }

      id = R.id.nm_ll;
      LinearLayout nmLl = ViewBindings.findChildViewById(rootView, id);
      if (nmLl == null) {
        break missingId;
      }

      id = R.id.nmText;
      TextView nmText = ViewBindings.findChildViewById(rootView, id);
      if (nmText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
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

      // Reached only after all seventeen lookups return non-null; the root is cast once more for
      // the private field.
      return new ActivitySuggestBackBinding((LinearLayout) rootView, backImage, backImg, cardLL,
          cardLLL, gfImage, gfLl, gfText, ll, name, nmImage, nmLl, nmText, num, suggestEt, title,
          titleRe, updata);
    }
    // Converts the numeric ID to its full resource name for the message. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
