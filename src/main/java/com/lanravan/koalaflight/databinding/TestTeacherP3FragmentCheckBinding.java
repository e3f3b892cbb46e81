/*
 * Ties the views of one inflated layout to typed, non-null fields so callers can reach them
 * without repeated lookups. Instances come only from bind, which both inflate overloads end in: it
 * looks up every required child by ID beneath the given root, in a fixed order, and hands them all
 * to the private constructor. If any lookup comes back null, bind stops at once and throws with
 * the resource name of the first missing ID. The root itself must be a LinearLayout, because it is
 * cast rather than looked up and serves as both the root and the ll field.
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
 * Holds only final references set once in the constructor, so a binding never changes which views
 * it points to after bind returns.
 */
public final class TestTeacherP3FragmentCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the method the ViewBinding interface requires.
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
  public final TextView desText;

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
   * The same object as rootView, because bind casts the root rather than searching for a child
   * with this ID.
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

  private TestTeacherP3FragmentCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout addressLLL,
      @NonNull LinearLayout chLL, @NonNull TextView chNum, @NonNull TextView desText,
      @NonNull LinearLayout fyLL, @NonNull TextView fyNum, @NonNull LinearLayout jgLL,
      @NonNull TextView jgNum, @NonNull LinearLayout lcdLL, @NonNull TextView lcdNum,
      @NonNull LinearLayout ljnlLL, @NonNull TextView ljnlNum, @NonNull LinearLayout ll,
      @NonNull TextView position, @NonNull ImageView questionPlay, @NonNull ImageView resultPlay,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView teacherRecyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView title,
      @NonNull LinearLayout titleLL) {
    // Only stores references; every check on the views has already happened in bind, the sole
    // caller.
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.addressLLL = addressLLL;
    this.chLL = chLL;
    this.chNum = chNum;
    this.desText = desText;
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
    // Returns the LinearLayout that bind cast from the root view, so callers get the concrete type
    // without their own cast.
    return rootView;
  }

  @NonNull
  public static TestTeacherP3FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // root's layout_ attributes are not applied until something adds the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTeacherP3FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, so the inflater returns the inflated root
    // itself rather than the parent; the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.test_teacher_p3_fragment_check, parent, false);
    // Attaching by hand keeps the returned view equal to the new root; it also means
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view goes through the same lookup as callers who inflate it themselves, so a missing ID
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static TestTeacherP3FragmentCheckBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that failed and the
    // error below can name it.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, which leaves only the
    // throw after it. For example, if chNum is absent, id holds R.id.chNum at the break and the
    // message names that entry.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.addressLLL;
      LinearLayout addressLLL = ViewBindings.findChildViewById(rootView, R.id.addressLLL);
      if (addressLLL == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = ViewBindings.findChildViewById(rootView, R.id.chLL);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.chNum;
      TextView chNum = ViewBindings.findChildViewById(rootView, R.id.chNum);
      if (chNum == null) {
        break missingId;
      }

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, R.id.desText);
      if (desText == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = ViewBindings.findChildViewById(rootView, R.id.fyLL);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.fyNum;
      TextView fyNum = ViewBindings.findChildViewById(rootView, R.id.fyNum);
      if (fyNum == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = ViewBindings.findChildViewById(rootView, R.id.jgLL);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.jgNum;
      TextView jgNum = ViewBindings.findChildViewById(rootView, R.id.jgNum);
      if (jgNum == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = ViewBindings.findChildViewById(rootView, R.id.lcdLL);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.lcdNum;
      TextView lcdNum = ViewBindings.findChildViewById(rootView, R.id.lcdNum);
      if (lcdNum == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = ViewBindings.findChildViewById(rootView, R.id.ljnlLL);
      if (ljnlLL == null) {
        break missingId;
      }

      id = R.id.ljnlNum;
      TextView ljnlNum = ViewBindings.findChildViewById(rootView, R.id.ljnlNum);
      if (ljnlNum == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be null. If the root is
      // not a LinearLayout, this line throws ClassCastException before any later lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, R.id.position);
      if (position == null) {
        break missingId;
      }

      id = R.id.questionPlay;
      ImageView questionPlay = ViewBindings.findChildViewById(rootView, R.id.questionPlay);
      if (questionPlay == null) {
        break missingId;
      }

      id = R.id.resultPlay;
      ImageView resultPlay = ViewBindings.findChildViewById(rootView, R.id.resultPlay);
      if (resultPlay == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, R.id.teacherRecyclerView);
      if (teacherRecyclerView == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, R.id.titleLL);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null, which the @NonNull
      // fields depend on. The root appears twice, once as rootView and once as ll.
      return new TestTeacherP3FragmentCheckBinding((LinearLayout) rootView, addressLL, addressLLL,
          chLL, chNum, desText, fyLL, fyNum, jgLL, jgNum, lcdLL, lcdNum, ljnlLL, ljnlNum, ll,
          position, questionPlay, resultPlay, stretbackscrollview, teacherRecyclerView, text1, text2,
          text3, text4, text5, title, titleLL);
    }
    // Turns the numeric ID into its resource name so the message shows a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name. Since lookups run in a fixed order, only
    // the first missing view is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
