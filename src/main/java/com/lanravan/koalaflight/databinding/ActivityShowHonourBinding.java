/*
 * Provides typed access to the views of the activity_show_honour layout, whose root must be a
 * LinearLayout. The inflate overloads lead into bind, which finds fifteen required children by ID
 * in a fixed order. It stops at the first absent child and throws with its resource name;
 * otherwise it builds a binding whose fields never change. The root object is shared by the
 * private root field and the public ll field.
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

public final class ActivityShowHonourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView grade;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView project;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updata;

  /**
   * Private, and only bind calls it, after checking every view it passes. Many neighbouring
   * parameters share the TextView or LinearLayout type, so an argument swap in bind would still
   * compile; the order must follow this list.
   */
  private ActivityShowHonourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull EditText content,
      @NonNull TextView grade, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout ll, @NonNull TextView project,
      @NonNull RelativeLayout re, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView title, @NonNull TextView updata) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.backImage = backImage;
    this.backImg = backImg;
    this.content = content;
    this.grade = grade;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.ll = ll;
    this.project = project;
    this.re = re;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.updata = updata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHonourBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so only the layout's own attributes shape the root, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowHonourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout parameters. addView attaches
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_show_honour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowHonourBinding bind(@NonNull View rootView) {
    // Set before each lookup and left as is on a break, so the exception names the first missing
    // view in this order. For example, if addressLL through lin2 exist but lin3 does not, the
    // message names lin3.
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // backImage and back_img are different required IDs of different types, ImageView and
      // LinearLayout.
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

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      // ll is the root itself, with no lookup. It cannot be missing, but a root of any other class
      // fails this cast.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updata;
      TextView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      // The same cast root goes in as both rootView and ll.
      return new ActivityShowHonourBinding((LinearLayout) rootView, addressLL, backImage, backImg,
          content, grade, lin1, lin2, lin3, ll, project, re, text1, text2, text3, title, updata);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
