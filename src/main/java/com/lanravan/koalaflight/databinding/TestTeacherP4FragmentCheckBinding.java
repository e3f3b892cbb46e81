/*
 * Wraps one inflated layout tree and keeps typed references to its views, so callers use fields
 * instead of repeated id lookups. Both inflate forms build the tree from the
 * test_teacher_p4_fragment_check layout and pass it to bind. bind looks up every required child by
 * id and calls the private constructor only after all of them are found. A binding therefore
 * exists only when every lookup succeeded; if any view is absent, bind throws instead of returning
 * a partly filled object. All fields are final and set once, so the binding holds nothing beyond
 * these references.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding by exposing the top LinearLayout through getRoot.
 */
public final class TestTeacherP4FragmentCheckBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which declares the narrower
   * LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout addressLLL;

  @NonNull
  public final LinearLayout chLL;

  @NonNull
  public final TextView chNum;

  @NonNull
  public final LinearLayout fyLL;

  @NonNull
  public final TextView fyNum;

  @NonNull
  public final LinearLayout jgLL;

  @NonNull
  public final TextView jgNum;

  @NonNull
  public final LinearLayout lcdLL;

  @NonNull
  public final TextView lcdNum;

  @NonNull
  public final LinearLayout ljnlLL;

  @NonNull
  public final TextView ljnlNum;

  /**
   * Points to the same object as rootView, because bind assigns the root itself to it rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView questionPlay;

  @NonNull
  public final ImageView resultPlay;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Private so only bind can create instances, after its null checks have passed; it only stores
   * its arguments.
   */
  private TestTeacherP4FragmentCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout addressLLL,
      @NonNull LinearLayout chLL, @NonNull TextView chNum, @NonNull LinearLayout fyLL,
      @NonNull TextView fyNum, @NonNull LinearLayout jgLL, @NonNull TextView jgNum,
      @NonNull LinearLayout lcdLL, @NonNull TextView lcdNum, @NonNull LinearLayout ljnlLL,
      @NonNull TextView ljnlNum, @NonNull LinearLayout ll, @NonNull TextView position,
      @NonNull ImageView questionPlay, @NonNull ImageView resultPlay,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView teacherRecyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView title,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.addressLLL = addressLLL;
    this.chLL = chLL;
    this.chNum = chNum;
    this.fyLL = fyLL;
    this.fyNum = fyNum;
    this.jgLL = jgLL;
    this.jgNum = jgNum;
    this.lcdLL = lcdLL;
    this.lcdNum = lcdNum;
    this.ljnlLL = ljnlLL;
    this.ljnlNum = ljnlNum;
    this.ll = ll;
    this.position = position;
    this.questionPlay = questionPlay;
    this.resultPlay = resultPlay;
    this.stretbackscrollview = stretbackscrollview;
    this.teacherRecyclerView = teacherRecyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.title = title;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so LayoutInflater builds no layout parameters for the
   * root from a container.
   */
  @NonNull
  public static TestTeacherP4FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTeacherP4FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand. That way root is the
    // inflated layout itself, not the parent that LayoutInflater returns when it attaches, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.test_teacher_p4_fragment_check, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a LinearLayout, since it is cast at two
   * points and any other type raises ClassCastException.
   */
  @NonNull
  public static TestTeacherP4FragmentCheckBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the code below the block
    // knows which view was absent.
    int id;
    // Every null lookup breaks out of this labeled block to the error path. The success path ends
    // in a return, so the statements after the block run only when a lookup fails.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.addressLLL;
      LinearLayout addressLLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLLL == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = ViewBindings.findChildViewById(rootView, id);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.chNum;
      TextView chNum = ViewBindings.findChildViewById(rootView, id);
      if (chNum == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = ViewBindings.findChildViewById(rootView, id);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.fyNum;
      TextView fyNum = ViewBindings.findChildViewById(rootView, id);
      if (fyNum == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = ViewBindings.findChildViewById(rootView, id);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.jgNum;
      TextView jgNum = ViewBindings.findChildViewById(rootView, id);
      if (jgNum == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = ViewBindings.findChildViewById(rootView, id);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.lcdNum;
      TextView lcdNum = ViewBindings.findChildViewById(rootView, id);
      if (lcdNum == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = ViewBindings.findChildViewById(rootView, id);
      if (ljnlLL == null) {
        break missingId;
      }

      id = R.id.ljnlNum;
      TextView ljnlNum = ViewBindings.findChildViewById(rootView, id);
      if (ljnlNum == null) {
        break missingId;
      }

      // Takes the root itself instead of searching by id, so it needs no null check.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.questionPlay;
      ImageView questionPlay = ViewBindings.findChildViewById(rootView, id);
      if (questionPlay == null) {
        break missingId;
      }

      id = R.id.resultPlay;
      ImageView resultPlay = ViewBindings.findChildViewById(rootView, id);
      if (resultPlay == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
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

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only after all twenty-four id lookups have returned views; the root is passed
      // twice, once as rootView and once as ll.
      return new TestTeacherP4FragmentCheckBinding((LinearLayout) rootView, addressLL, addressLLL,
          chLL, chNum, fyLL, fyNum, jgLL, jgNum, lcdLL, lcdNum, ljnlLL, ljnlNum, ll, position,
          questionPlay, resultPlay, stretbackscrollview, teacherRecyclerView, text1, text2, text3,
          text4, text5, title, titleLL);
    }
    // Example: if the text3 lookup gives null, id still equals R.id.text3, and getResourceName
    // turns it into the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as the same exception type as
    // a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
