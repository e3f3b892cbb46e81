/*
 * Wraps the activity_teacher_over layout in one object that holds typed, final references to its
 * views. Those views include a back control, five numbered container and count pairs, a group of
 * four radio buttons, a list and two titles. Either inflate overload builds the tree and hands it
 * to bind. bind can also be called on a tree that already exists. bind resolves each child by id
 * in the written order and passes them all to the private constructor. If any required view is
 * absent, bind throws an exception instead of returning a binding.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, because the constructor is private; once built, every public field is
 * non-null and is never reassigned.
 */
public final class ActivityTeacherOverBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same RelativeLayout is also stored in ll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTalk;

  @NonNull
  public final LinearLayout backImg;

  /**
   * Not looked up by id: bind assigns the root here, so ll and getRoot always return the same
   * object.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView next;

  /**
   * p1LL through p5Num form five numbered pairs of a LinearLayout and a TextView. bind checks each
   * pair with the container first, so when both parts of a pair are absent, the container's id is
   * the one reported.
   */
  @NonNull
  public final LinearLayout p1LL;

  @NonNull
  public final TextView p1Num;

  @NonNull
  public final LinearLayout p2LL;

  @NonNull
  public final TextView p2Num;

  @NonNull
  public final LinearLayout p3LL;

  @NonNull
  public final TextView p3Num;

  @NonNull
  public final LinearLayout p4LL;

  @NonNull
  public final TextView p4Num;

  @NonNull
  public final LinearLayout p5LL;

  @NonNull
  public final TextView p5Num;

  /**
   * The four radio buttons are kept as their own fields next to pjGroup. Callers can reach each
   * one directly as well as through the RadioGroup.
   */
  @NonNull
  public final RadioButton pjFive;

  @NonNull
  public final RadioButton pjFour;

  @NonNull
  public final RadioGroup pjGroup;

  @NonNull
  public final LinearLayout pjLL;

  @NonNull
  public final RadioButton pjThree;

  @NonNull
  public final RadioButton pjTwo;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title11;

  /**
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match the order of the list that bind passes in.
   */
  private ActivityTeacherOverBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTalk,
      @NonNull LinearLayout backImg, @NonNull RelativeLayout ll, @NonNull TextView next,
      @NonNull LinearLayout p1LL, @NonNull TextView p1Num, @NonNull LinearLayout p2LL,
      @NonNull TextView p2Num, @NonNull LinearLayout p3LL, @NonNull TextView p3Num,
      @NonNull LinearLayout p4LL, @NonNull TextView p4Num, @NonNull LinearLayout p5LL,
      @NonNull TextView p5Num, @NonNull RadioButton pjFive, @NonNull RadioButton pjFour,
      @NonNull RadioGroup pjGroup, @NonNull LinearLayout pjLL, @NonNull RadioButton pjThree,
      @NonNull RadioButton pjTwo, @NonNull RecyclerView teacherRecyclerView,
      @NonNull TextView title, @NonNull TextView title11) {
    this.rootView = rootView;
    this.addTalk = addTalk;
    this.backImg = backImg;
    this.ll = ll;
    this.next = next;
    this.p1LL = p1LL;
    this.p1Num = p1Num;
    this.p2LL = p2LL;
    this.p2Num = p2Num;
    this.p3LL = p3LL;
    this.p3Num = p3Num;
    this.p4LL = p4LL;
    this.p4Num = p4Num;
    this.p5LL = p5LL;
    this.p5Num = p5Num;
    this.pjFive = pjFive;
    this.pjFour = pjFour;
    this.pjGroup = pjGroup;
    this.pjLL = pjLL;
    this.pjThree = pjThree;
    this.pjTwo = pjTwo;
    this.teacherRecyclerView = teacherRecyclerView;
    this.title = title;
    this.title11 = title11;
  }

  /**
   * Returns the RelativeLayout that bind received, which is also ll.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container LayoutParams.
   */
  @NonNull
  public static ActivityTeacherOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build LayoutParams; attachToRoot stays false
    // and addView below does the attaching. With attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast for ll and again for the constructor; any
   * other type throws a ClassCastException.
   */
  @NonNull
  public static ActivityTeacherOverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id keeps the last id tried so the code after the block can name the failed lookup. Only the
    // first missing view in the written order is reported.
    missingId: {
      id = R.id.addTalk;
      TextView addTalk = ViewBindings.findChildViewById(rootView, id);
      if (addTalk == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // ll is the root itself, so it needs no lookup or null check; a root of the wrong type fails
      // at this cast.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.p1LL;
      LinearLayout p1LL = ViewBindings.findChildViewById(rootView, id);
      if (p1LL == null) {
        break missingId;
      }

      id = R.id.p1Num;
      TextView p1Num = ViewBindings.findChildViewById(rootView, id);
      if (p1Num == null) {
        break missingId;
      }

      id = R.id.p2LL;
      LinearLayout p2LL = ViewBindings.findChildViewById(rootView, id);
      if (p2LL == null) {
        break missingId;
      }

      id = R.id.p2Num;
      TextView p2Num = ViewBindings.findChildViewById(rootView, id);
      if (p2Num == null) {
        break missingId;
      }

      id = R.id.p3LL;
      LinearLayout p3LL = ViewBindings.findChildViewById(rootView, id);
      if (p3LL == null) {
        break missingId;
      }

      id = R.id.p3Num;
      TextView p3Num = ViewBindings.findChildViewById(rootView, id);
      if (p3Num == null) {
        break missingId;
      }

      id = R.id.p4LL;
      LinearLayout p4LL = ViewBindings.findChildViewById(rootView, id);
      if (p4LL == null) {
        break missingId;
      }

      id = R.id.p4Num;
      TextView p4Num = ViewBindings.findChildViewById(rootView, id);
      if (p4Num == null) {
        break missingId;
      }

      id = R.id.p5LL;
      LinearLayout p5LL = ViewBindings.findChildViewById(rootView, id);
      if (p5LL == null) {
        break missingId;
      }

      id = R.id.p5Num;
      TextView p5Num = ViewBindings.findChildViewById(rootView, id);
      if (p5Num == null) {
        break missingId;
      }

      // The radio views are checked in the order pjFive, pjFour, pjGroup, pjThree, pjTwo, so a
      // missing one is reported in that order, not by number.
      id = R.id.pjFive;
      RadioButton pjFive = ViewBindings.findChildViewById(rootView, id);
      if (pjFive == null) {
        break missingId;
      }

      id = R.id.pjFour;
      RadioButton pjFour = ViewBindings.findChildViewById(rootView, id);
      if (pjFour == null) {
        break missingId;
      }

      id = R.id.pjGroup;
      RadioGroup pjGroup = ViewBindings.findChildViewById(rootView, id);
      if (pjGroup == null) {
        break missingId;
      }

      id = R.id.pjLL;
      LinearLayout pjLL = ViewBindings.findChildViewById(rootView, id);
      if (pjLL == null) {
        break missingId;
      }

      id = R.id.pjThree;
      RadioButton pjThree = ViewBindings.findChildViewById(rootView, id);
      if (pjThree == null) {
        break missingId;
      }

      id = R.id.pjTwo;
      RadioButton pjTwo = ViewBindings.findChildViewById(rootView, id);
      if (pjTwo == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null.
      return new ActivityTeacherOverBinding((RelativeLayout) rootView, addTalk, backImg, ll, next,
          p1LL, p1Num, p2LL, p2Num, p3LL, p3Num, p4LL, p4Num, p5LL, p5Num, pjFive, pjFour, pjGroup,
          pjLL, pjThree, pjTwo, teacherRecyclerView, title, title11);
    }
    // getResourceName expands the int id to its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
