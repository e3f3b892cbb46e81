/*
 * Gives typed, non-null references to the views of the item_question_v1 layout. inflate creates
 * the layout and passes the root to bind, or callers call bind with a root they already have. bind
 * resolves nine child views by ID and builds the binding only if all of them exist, otherwise it
 * throws. getRoot returns the root that was passed in.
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

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RelativeLayout reOption;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so all nine view fields are known to be non-null.
   */
  private ItemQuestionV1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView content, @NonNull ImageView image, @NonNull LinearLayout ll,
      @NonNull TextView num, @NonNull TextView num1, @NonNull RelativeLayout re,
      @NonNull RelativeLayout reOption, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.content = content;
    this.image = image;
    this.ll = ll;
    this.num = num;
    this.num1 = num1;
    this.re = re;
    this.reOption = reOption;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detaches from the inflater's own attach path so the returned view is always this layout's
    // root. The later addView runs only when attachToParent is true, and it then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionV1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. The first null result jumps past the
    // return with that ID still set; later IDs are never checked. For example, if image and title
    // are both missing, only image is reported.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.reOption;
      RelativeLayout reOption = ViewBindings.findChildViewById(rootView, id);
      if (reOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new ItemQuestionV1Binding((LinearLayout) rootView, addressLL, content, image, ll, num,
          num1, re, reOption, title);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
