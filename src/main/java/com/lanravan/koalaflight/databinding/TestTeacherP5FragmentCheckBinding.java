/*
 * Turns the test_teacher_p5_fragment_check layout into an object whose public final fields hold
 * its typed child views, so callers reach each view without looking it up again. Control runs from
 * either inflate overload into bind: inflate builds the view tree from the layout resource and
 * optionally attaches it, then bind finds every required child by id and passes them all to the
 * private constructor. If any child is absent, bind throws instead of returning a partly filled
 * object, so every field of a returned instance is set. The root view is a LinearLayout, returned
 * by getRoot and also stored in the field ll.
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

public final class TestTeacherP5FragmentCheckBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind stores this same object in ll as well.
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
  public final ImageView image;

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
   * Not looked up by id: bind assigns the root view itself, so ll and getRoot always refer to one
   * object.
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
  public final TextView text6;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final LinearLayout ydnlLL;

  @NonNull
  public final TextView ydnlNum;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as passed, and
   * bind has already rejected any null before calling it.
   */
  private TestTeacherP5FragmentCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout addressLLL,
      @NonNull LinearLayout chLL, @NonNull TextView chNum, @NonNull LinearLayout fyLL,
      @NonNull TextView fyNum, @NonNull ImageView image, @NonNull LinearLayout jgLL,
      @NonNull TextView jgNum, @NonNull LinearLayout lcdLL, @NonNull TextView lcdNum,
      @NonNull LinearLayout ljnlLL, @NonNull TextView ljnlNum, @NonNull LinearLayout ll,
      @NonNull TextView position, @NonNull ImageView questionPlay, @NonNull ImageView resultPlay,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView teacherRecyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView title, @NonNull LinearLayout titleLL, @NonNull LinearLayout ydnlLL,
      @NonNull TextView ydnlNum) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.addressLLL = addressLLL;
    this.chLL = chLL;
    this.chNum = chNum;
    this.fyLL = fyLL;
    this.fyNum = fyNum;
    this.image = image;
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
    this.text6 = text6;
    this.title = title;
    this.titleLL = titleLL;
    this.ydnlLL = ydnlLL;
    this.ydnlNum = ydnlNum;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout to match the layout's top
   * element.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static TestTeacherP5FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then dereferenced; with a
   * null parent and false, the root is still inflated and bound.
   */
  @NonNull
  public static TestTeacherP5FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed to false, the parent can still supply layout parameters, and the
    // returned View is the layout's own root rather than parent, which is what bind needs;
    // attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.test_teacher_p5_fragment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must come from this layout and its root must be a LinearLayout; otherwise a missing
   * id throws NullPointerException, or the casts below throw ClassCastException once they are
   * reached.
   */
  @NonNull
  public static TestTeacherP5FragmentCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a check breaks out, id names exactly the view
      // that failed; a new lookup added without setting id first would report the previous id.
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The root needs no lookup and no null check; because the cast sits between lookups, a wrong
      // root type is only detected after the thirteen lookups before it succeed.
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

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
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

      id = R.id.ydnlLL;
      LinearLayout ydnlLL = ViewBindings.findChildViewById(rootView, id);
      if (ydnlLL == null) {
        break missingId;
      }

      id = R.id.ydnlNum;
      TextView ydnlNum = ViewBindings.findChildViewById(rootView, id);
      if (ydnlNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every field of the new binding is
      // set.
      return new TestTeacherP5FragmentCheckBinding((LinearLayout) rootView, addressLL, addressLLL,
          chLL, chNum, fyLL, fyNum, image, jgLL, jgNum, lcdLL, lcdNum, ljnlLL, ljnlNum, ll, position,
          questionPlay, resultPlay, stretbackscrollview, teacherRecyclerView, text1, text2, text3,
          text4, text5, text6, title, titleLL, ydnlLL, ydnlNum);
    }
    // Example: if the lookup for R.id.chLL returns null, id still holds R.id.chLL here, and the
    // message ends with that id's full resource name, of the form package:id/chLL.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
