/*
 * Holds typed references to the views of the activity_teacher_all_p3 layout, so callers read
 * fields instead of looking views up by ID. A caller gets an instance in one of two ways: inflate
 * builds the view tree from the layout resource and hands its root to bind, or the caller passes
 * an existing tree to bind directly. bind looks up every required child in a fixed sequence. It
 * stops at the first child that is absent and throws with that ID's resource name; otherwise it
 * passes all the references to the private constructor. Once built, every field is final and
 * non-null, and getRoot returns the same RelativeLayout that ll holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

public final class ActivityTeacherAllP3Binding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts one root view and passes it both here and as ll, so the two
   * fields always refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTalk;

  @NonNull
  public final LinearLayout backImg;

  /**
   * The fields from chFive to pjTwo form six sets, prefixed ch, fy, jg, lcd, ljnl and pj. Each set
   * has a RadioGroup, a LinearLayout and four RadioButtons named Two, Three, Four and Five, so
   * code that reads or wires up one set usually has to be repeated for the other five.
   */
  @NonNull
  public final RadioButton chFive;

  @NonNull
  public final RadioButton chFour;

  @NonNull
  public final RadioGroup chGroup;

  @NonNull
  public final LinearLayout chLL;

  @NonNull
  public final RadioButton chThree;

  @NonNull
  public final RadioButton chTwo;

  @NonNull
  public final RadioButton fyFive;

  @NonNull
  public final RadioButton fyFour;

  @NonNull
  public final RadioGroup fyGroup;

  @NonNull
  public final LinearLayout fyLL;

  @NonNull
  public final RadioButton fyThree;

  @NonNull
  public final RadioButton fyTwo;

  @NonNull
  public final RadioButton jgFive;

  @NonNull
  public final RadioButton jgFour;

  @NonNull
  public final RadioGroup jgGroup;

  @NonNull
  public final LinearLayout jgLL;

  @NonNull
  public final RadioButton jgThree;

  @NonNull
  public final RadioButton jgTwo;

  @NonNull
  public final RadioButton lcdFive;

  @NonNull
  public final RadioButton lcdFour;

  @NonNull
  public final RadioGroup lcdGroup;

  @NonNull
  public final LinearLayout lcdLL;

  @NonNull
  public final RadioButton lcdThree;

  @NonNull
  public final RadioButton lcdTwo;

  @NonNull
  public final RadioButton ljnlFive;

  @NonNull
  public final RadioButton ljnlFour;

  @NonNull
  public final RadioGroup ljnlGroup;

  @NonNull
  public final LinearLayout ljnlLL;

  @NonNull
  public final RadioButton ljnlThree;

  @NonNull
  public final RadioButton ljnlTwo;

  /**
   * ll is not looked up by ID. bind assigns it the cast root view, so ll and getRoot() are always
   * the same object for any instance.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView next;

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

  /**
   * This class only holds the reference and sets no adapter or layout manager, so the list stays
   * empty until the caller supplies both.
   */
  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title11;

  /**
   * Private, so that only bind can create an instance, and only after it has checked that no
   * argument is null. The argument order must match the call at the end of bind exactly: many
   * parameters share a type, so a swapped pair would still compile but would bind the wrong views.
   */
  private ActivityTeacherAllP3Binding(@NonNull RelativeLayout rootView, @NonNull TextView addTalk,
      @NonNull LinearLayout backImg, @NonNull RadioButton chFive, @NonNull RadioButton chFour,
      @NonNull RadioGroup chGroup, @NonNull LinearLayout chLL, @NonNull RadioButton chThree,
      @NonNull RadioButton chTwo, @NonNull RadioButton fyFive, @NonNull RadioButton fyFour,
      @NonNull RadioGroup fyGroup, @NonNull LinearLayout fyLL, @NonNull RadioButton fyThree,
      @NonNull RadioButton fyTwo, @NonNull RadioButton jgFive, @NonNull RadioButton jgFour,
      @NonNull RadioGroup jgGroup, @NonNull LinearLayout jgLL, @NonNull RadioButton jgThree,
      @NonNull RadioButton jgTwo, @NonNull RadioButton lcdFive, @NonNull RadioButton lcdFour,
      @NonNull RadioGroup lcdGroup, @NonNull LinearLayout lcdLL, @NonNull RadioButton lcdThree,
      @NonNull RadioButton lcdTwo, @NonNull RadioButton ljnlFive, @NonNull RadioButton ljnlFour,
      @NonNull RadioGroup ljnlGroup, @NonNull LinearLayout ljnlLL, @NonNull RadioButton ljnlThree,
      @NonNull RadioButton ljnlTwo, @NonNull RelativeLayout ll, @NonNull TextView next,
      @NonNull RadioButton pjFive, @NonNull RadioButton pjFour, @NonNull RadioGroup pjGroup,
      @NonNull LinearLayout pjLL, @NonNull RadioButton pjThree, @NonNull RadioButton pjTwo,
      @NonNull RecyclerView teacherRecyclerView, @NonNull TextView title,
      @NonNull TextView title11) {
    this.rootView = rootView;
    this.addTalk = addTalk;
    this.backImg = backImg;
    this.chFive = chFive;
    this.chFour = chFour;
    this.chGroup = chGroup;
    this.chLL = chLL;
    this.chThree = chThree;
    this.chTwo = chTwo;
    this.fyFive = fyFive;
    this.fyFour = fyFour;
    this.fyGroup = fyGroup;
    this.fyLL = fyLL;
    this.fyThree = fyThree;
    this.fyTwo = fyTwo;
    this.jgFive = jgFive;
    this.jgFour = jgFour;
    this.jgGroup = jgGroup;
    this.jgLL = jgLL;
    this.jgThree = jgThree;
    this.jgTwo = jgTwo;
    this.lcdFive = lcdFive;
    this.lcdFour = lcdFour;
    this.lcdGroup = lcdGroup;
    this.lcdLL = lcdLL;
    this.lcdThree = lcdThree;
    this.lcdTwo = lcdTwo;
    this.ljnlFive = ljnlFive;
    this.ljnlFour = ljnlFour;
    this.ljnlGroup = ljnlGroup;
    this.ljnlLL = ljnlLL;
    this.ljnlThree = ljnlThree;
    this.ljnlTwo = ljnlTwo;
    this.ll = ll;
    this.next = next;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received; this is the view a caller attaches, for example with
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAllP3Binding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls the three-argument form with parent null and attachToParent
    // false. The tree is then built without layout parameters from any parent and left detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAllP3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than parent,
    // which is what bind expects. When parent is non-null, it only supplies the LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.activity_teacher_all_p3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added after inflation so that the returned root is still the layout
    // root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAllP3Binding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed, and the code after the block can name it.
    int id;
    // Each lookup below assigns id first and breaks out of this block on a null result, so the
    // first absent view in this order is the one reported and later views are never checked.
    // Example: if both chGroup and title were missing, the message would name chGroup.
    missingId: {
      id = R.id.addTalk;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches. The cast to TextView comes from the declared type, so a view that has this ID but
      // a different class fails with ClassCastException rather than the missing-view exception.
      TextView addTalk = ViewBindings.findChildViewById(rootView, id);
      if (addTalk == null) {
        break missingId;
      }

      // The resource ID here is back_img, while the field is backImg, so searches for one name
      // will not find the other.
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chFive;
      RadioButton chFive = ViewBindings.findChildViewById(rootView, id);
      if (chFive == null) {
        break missingId;
      }

      id = R.id.chFour;
      RadioButton chFour = ViewBindings.findChildViewById(rootView, id);
      if (chFour == null) {
        break missingId;
      }

      id = R.id.chGroup;
      RadioGroup chGroup = ViewBindings.findChildViewById(rootView, id);
      if (chGroup == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = ViewBindings.findChildViewById(rootView, id);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.chThree;
      RadioButton chThree = ViewBindings.findChildViewById(rootView, id);
      if (chThree == null) {
        break missingId;
      }

      id = R.id.chTwo;
      RadioButton chTwo = ViewBindings.findChildViewById(rootView, id);
      if (chTwo == null) {
        break missingId;
      }

      id = R.id.fyFive;
      RadioButton fyFive = ViewBindings.findChildViewById(rootView, id);
      if (fyFive == null) {
        break missingId;
      }

      id = R.id.fyFour;
      RadioButton fyFour = ViewBindings.findChildViewById(rootView, id);
      if (fyFour == null) {
        break missingId;
      }

      id = R.id.fyGroup;
      RadioGroup fyGroup = ViewBindings.findChildViewById(rootView, id);
      if (fyGroup == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = ViewBindings.findChildViewById(rootView, id);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.fyThree;
      RadioButton fyThree = ViewBindings.findChildViewById(rootView, id);
      if (fyThree == null) {
        break missingId;
      }

      id = R.id.fyTwo;
      RadioButton fyTwo = ViewBindings.findChildViewById(rootView, id);
      if (fyTwo == null) {
        break missingId;
      }

      id = R.id.jgFive;
      RadioButton jgFive = ViewBindings.findChildViewById(rootView, id);
      if (jgFive == null) {
        break missingId;
      }

      id = R.id.jgFour;
      RadioButton jgFour = ViewBindings.findChildViewById(rootView, id);
      if (jgFour == null) {
        break missingId;
      }

      id = R.id.jgGroup;
      RadioGroup jgGroup = ViewBindings.findChildViewById(rootView, id);
      if (jgGroup == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = ViewBindings.findChildViewById(rootView, id);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.jgThree;
      RadioButton jgThree = ViewBindings.findChildViewById(rootView, id);
      if (jgThree == null) {
        break missingId;
      }

      id = R.id.jgTwo;
      RadioButton jgTwo = ViewBindings.findChildViewById(rootView, id);
      if (jgTwo == null) {
        break missingId;
      }

      id = R.id.lcdFive;
      RadioButton lcdFive = ViewBindings.findChildViewById(rootView, id);
      if (lcdFive == null) {
        break missingId;
      }

      id = R.id.lcdFour;
      RadioButton lcdFour = ViewBindings.findChildViewById(rootView, id);
      if (lcdFour == null) {
        break missingId;
      }

      id = R.id.lcdGroup;
      RadioGroup lcdGroup = ViewBindings.findChildViewById(rootView, id);
      if (lcdGroup == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = ViewBindings.findChildViewById(rootView, id);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.lcdThree;
      RadioButton lcdThree = ViewBindings.findChildViewById(rootView, id);
      if (lcdThree == null) {
        break missingId;
      }

      id = R.id.lcdTwo;
      RadioButton lcdTwo = ViewBindings.findChildViewById(rootView, id);
      if (lcdTwo == null) {
        break missingId;
      }

      id = R.id.ljnlFive;
      RadioButton ljnlFive = ViewBindings.findChildViewById(rootView, id);
      if (ljnlFive == null) {
        break missingId;
      }

      id = R.id.ljnlFour;
      RadioButton ljnlFour = ViewBindings.findChildViewById(rootView, id);
      if (ljnlFour == null) {
        break missingId;
      }

      id = R.id.ljnlGroup;
      RadioGroup ljnlGroup = ViewBindings.findChildViewById(rootView, id);
      if (ljnlGroup == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = ViewBindings.findChildViewById(rootView, id);
      if (ljnlLL == null) {
        break missingId;
      }

      id = R.id.ljnlThree;
      RadioButton ljnlThree = ViewBindings.findChildViewById(rootView, id);
      if (ljnlThree == null) {
        break missingId;
      }

      id = R.id.ljnlTwo;
      RadioButton ljnlTwo = ViewBindings.findChildViewById(rootView, id);
      if (ljnlTwo == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after every lookup above has passed.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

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

      // Reached only when every lookup has returned non-null. The arguments follow the
      // constructor's parameter order, with ll in the slot between ljnlTwo and next.
      return new ActivityTeacherAllP3Binding((RelativeLayout) rootView, addTalk, backImg, chFive,
          chFour, chGroup, chLL, chThree, chTwo, fyFive, fyFour, fyGroup, fyLL, fyThree, fyTwo,
          jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour, lcdGroup, lcdLL, lcdThree,
          lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree, ljnlTwo, ll, next, pjFive,
          pjFour, pjGroup, pjLL, pjThree, pjTwo, teacherRecyclerView, title, title11);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a layout that lacks a required view makes
    // binding fail at once instead of producing an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
