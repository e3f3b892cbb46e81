/*
 * Gathers the views of the activity_yy_test layout into one object of typed references. That
 * layout's LinearLayout root holds text views, an EditText, several containers and two separate
 * back views. Inflation always routes through bind, which checks fourteen ID-bearing children in a
 * fixed order. bind stops at the first absent child and throws naming it; otherwise it passes all
 * the children to the private constructor. The ll field is the root itself, so only the ID-based
 * views can fail. Nothing is cached: each inflate or bind call repeats the lookups and returns a
 * new instance.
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

public final class ActivityYyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  /**
   * Filled from the back_img ID, while backImg1 comes from a different ID, backImg. The two IDs
   * differ only in case and underscore, so match fields to layout IDs with care when editing.
   */
  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final ImageView backImg1;

  @NonNull
  public final RelativeLayout headViewRe;

  /**
   * The root itself, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tim1;

  @NonNull
  public final TextView tim2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updata;

  /**
   * Private, so the only way to get an instance is bind, after all fourteen lookups have
   * succeeded.
   */
  private ActivityYyTestBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout backImg, @NonNull ImageView backImg1,
      @NonNull RelativeLayout headViewRe, @NonNull LinearLayout ll, @NonNull EditText name,
      @NonNull LinearLayout sortLl, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tim1, @NonNull TextView tim2,
      @NonNull TextView title, @NonNull TextView updata) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.backImg = backImg;
    this.backImg1 = backImg1;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.name = name;
    this.sortLl = sortLl;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.tim1 = tim1;
    this.tim2 = tim2;
    this.title = title;
    this.updata = updata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place the returned root in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for it, while the false flag
    // defers attaching to the line below. That line needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yy_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYyTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path; falling through to its return
    // means every required view exists.
    missingId: {
      id = R.id.addrPlace;
      TextView addrPlace = ViewBindings.findChildViewById(rootView, R.id.addrPlace);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      // Checked after the back_img LinearLayout. If both IDs are missing, the error therefore
      // names back_img, and reordering these steps would change which ID is reported.
      id = R.id.backImg;
      ImageView backImg1 = ViewBindings.findChildViewById(rootView, R.id.backImg);
      if (backImg1 == null) {
        break missingId;
      }

      id = R.id.headViewRe;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, R.id.headViewRe);
      if (headViewRe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; no missing-ID
      // message is produced for ll.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, R.id.sort_ll);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tim1;
      TextView tim1 = ViewBindings.findChildViewById(rootView, R.id.tim1);
      if (tim1 == null) {
        break missingId;
      }

      id = R.id.tim2;
      TextView tim2 = ViewBindings.findChildViewById(rootView, R.id.tim2);
      if (tim2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.updata;
      TextView updata = ViewBindings.findChildViewById(rootView, R.id.updata);
      if (updata == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours are TextViews, so
      // swapping two of them would still compile but would bind the wrong views.
      return new ActivityYyTestBinding((LinearLayout) rootView, addrPlace, addressLL, backImg,
          backImg1, headViewRe, ll, name, sortLl, text, text1, text2, tim1, tim2, title, updata);
    }
    // id still holds the last ID assigned before the break, which is the first view found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
