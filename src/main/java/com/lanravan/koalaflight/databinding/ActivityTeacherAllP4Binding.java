/*
 * Binds the views of the activity_teacher_all_p4 layout to typed final fields, so callers can
 * reach each view without repeated lookups. Both inflate methods build the view tree from the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. If every lookup succeeds,
 * it hands all the views to the private constructor, which only stores them. Six prefixes (ch, fy,
 * jg, lcd, ljnl, pj) each follow the same pattern: a LinearLayout, a RadioGroup and four
 * RadioButtons named Two through Five.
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
 * Instances come only from bind, because the constructor is private. getRoot satisfies ViewBinding
 * by returning the root view that bind was given.
 */
public final class ActivityTeacherAllP4Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. bind also passes the same object as
   * ll, so rootView and ll always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTalk;

  /**
   * The field name differs from its id: bind looks it up with R.id.back_img, not with a camelCase
   * id.
   */
  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RadioButton chFive;

  @NonNull
  public final RadioButton chFour;

  /**
   * This is the first of six RadioGroups that are bound the same way. Each one is paired with a
   * LinearLayout of the same prefix and four RadioButtons ending in Two, Three, Four and Five.
   */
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
   * Unlike every other field, this view is not found by id. bind sets it to the root view itself,
   * so it is the same object that getRoot returns, not a child.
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
   * bind stores this view as it is found and sets no adapter or layout manager on it, so those
   * have to be attached elsewhere before it can show items.
   */
  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title11;

  /**
   * The constructor only stores references. Every argument is non-null because bind throws before
   * reaching this call if any lookup fails. Many parameters share a type, so swapping two in the
   * call from bind would still compile; keep the argument order there the same as the order here.
   */
  private ActivityTeacherAllP4Binding(@NonNull RelativeLayout rootView, @NonNull TextView addTalk,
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
    // This returns the same RelativeLayout object that is stored in ll.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAllP4Binding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached. With no container, the inflater
    // cannot create layout params for the root, so the root's layout attributes take effect only
    // once some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAllP4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // root is always the layout's own root, so bind searches the right tree and its RelativeLayout
    // cast holds.
    View root = inflater.inflate(R.layout.activity_teacher_all_p4, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to RelativeLayout and searched for 42
   * child ids, and any id it lacks makes bind throw.
   */
  @NonNull
  public static ActivityTeacherAllP4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // The labeled block works as an early exit. Any failed lookup breaks out to the throw after
    // the block, with id still holding the id that failed. Only a complete pass reaches the return
    // inside the block.
    missingId: {
      // Each id is assigned before its lookup, so after a break it names exactly the view that was
      // missing. For example, if addTalk is found but back_img is not, the second check breaks
      // with id equal to R.id.back_img, and the message names that resource.
      id = R.id.addTalk;
      TextView addTalk = ViewBindings.findChildViewById(rootView, R.id.addTalk);
      if (addTalk == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chFive;
      RadioButton chFive = ViewBindings.findChildViewById(rootView, R.id.chFive);
      if (chFive == null) {
        break missingId;
      }

      id = R.id.chFour;
      RadioButton chFour = ViewBindings.findChildViewById(rootView, R.id.chFour);
      if (chFour == null) {
        break missingId;
      }

      // Each group is looked up in the same order: Five, Four, Group, LL, Three, Two. That order
      // is alphabetical and matches the constructor parameters, so adding a view means inserting
      // it at the same position in both places.
      id = R.id.chGroup;
      RadioGroup chGroup = ViewBindings.findChildViewById(rootView, R.id.chGroup);
      if (chGroup == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = ViewBindings.findChildViewById(rootView, R.id.chLL);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.chThree;
      RadioButton chThree = ViewBindings.findChildViewById(rootView, R.id.chThree);
      if (chThree == null) {
        break missingId;
      }

      id = R.id.chTwo;
      RadioButton chTwo = ViewBindings.findChildViewById(rootView, R.id.chTwo);
      if (chTwo == null) {
        break missingId;
      }

      id = R.id.fyFive;
      RadioButton fyFive = ViewBindings.findChildViewById(rootView, R.id.fyFive);
      if (fyFive == null) {
        break missingId;
      }

      id = R.id.fyFour;
      RadioButton fyFour = ViewBindings.findChildViewById(rootView, R.id.fyFour);
      if (fyFour == null) {
        break missingId;
      }

      id = R.id.fyGroup;
      RadioGroup fyGroup = ViewBindings.findChildViewById(rootView, R.id.fyGroup);
      if (fyGroup == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = ViewBindings.findChildViewById(rootView, R.id.fyLL);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.fyThree;
      RadioButton fyThree = ViewBindings.findChildViewById(rootView, R.id.fyThree);
      if (fyThree == null) {
        break missingId;
      }

      id = R.id.fyTwo;
      RadioButton fyTwo = ViewBindings.findChildViewById(rootView, R.id.fyTwo);
      if (fyTwo == null) {
        break missingId;
      }

      id = R.id.jgFive;
      RadioButton jgFive = ViewBindings.findChildViewById(rootView, R.id.jgFive);
      if (jgFive == null) {
        break missingId;
      }

      id = R.id.jgFour;
      RadioButton jgFour = ViewBindings.findChildViewById(rootView, R.id.jgFour);
      if (jgFour == null) {
        break missingId;
      }

      id = R.id.jgGroup;
      RadioGroup jgGroup = ViewBindings.findChildViewById(rootView, R.id.jgGroup);
      if (jgGroup == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = ViewBindings.findChildViewById(rootView, R.id.jgLL);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.jgThree;
      RadioButton jgThree = ViewBindings.findChildViewById(rootView, R.id.jgThree);
      if (jgThree == null) {
        break missingId;
      }

      id = R.id.jgTwo;
      RadioButton jgTwo = ViewBindings.findChildViewById(rootView, R.id.jgTwo);
      if (jgTwo == null) {
        break missingId;
      }

      id = R.id.lcdFive;
      RadioButton lcdFive = ViewBindings.findChildViewById(rootView, R.id.lcdFive);
      if (lcdFive == null) {
        break missingId;
      }

      id = R.id.lcdFour;
      RadioButton lcdFour = ViewBindings.findChildViewById(rootView, R.id.lcdFour);
      if (lcdFour == null) {
        break missingId;
      }

      id = R.id.lcdGroup;
      RadioGroup lcdGroup = ViewBindings.findChildViewById(rootView, R.id.lcdGroup);
      if (lcdGroup == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = ViewBindings.findChildViewById(rootView, R.id.lcdLL);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.lcdThree;
      RadioButton lcdThree = ViewBindings.findChildViewById(rootView, R.id.lcdThree);
      if (lcdThree == null) {
        break missingId;
      }

      id = R.id.lcdTwo;
      RadioButton lcdTwo = ViewBindings.findChildViewById(rootView, R.id.lcdTwo);
      if (lcdTwo == null) {
        break missingId;
      }

      id = R.id.ljnlFive;
      RadioButton ljnlFive = ViewBindings.findChildViewById(rootView, R.id.ljnlFive);
      if (ljnlFive == null) {
        break missingId;
      }

      id = R.id.ljnlFour;
      RadioButton ljnlFour = ViewBindings.findChildViewById(rootView, R.id.ljnlFour);
      if (ljnlFour == null) {
        break missingId;
      }

      id = R.id.ljnlGroup;
      RadioGroup ljnlGroup = ViewBindings.findChildViewById(rootView, R.id.ljnlGroup);
      if (ljnlGroup == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = ViewBindings.findChildViewById(rootView, R.id.ljnlLL);
      if (ljnlLL == null) {
        break missingId;
      }

      id = R.id.ljnlThree;
      RadioButton ljnlThree = ViewBindings.findChildViewById(rootView, R.id.ljnlThree);
      if (ljnlThree == null) {
        break missingId;
      }

      id = R.id.ljnlTwo;
      RadioButton ljnlTwo = ViewBindings.findChildViewById(rootView, R.id.ljnlTwo);
      if (ljnlTwo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so ll needs no null check. If the view passed in
      // is not a RelativeLayout, this cast throws ClassCastException, and the lookups after it
      // never run.
      RelativeLayout ll = (RelativeLayout) rootView;

      // Lookups resume after ll in the same order the constructor's parameters use.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.pjFive;
      RadioButton pjFive = ViewBindings.findChildViewById(rootView, R.id.pjFive);
      if (pjFive == null) {
        break missingId;
      }

      id = R.id.pjFour;
      RadioButton pjFour = ViewBindings.findChildViewById(rootView, R.id.pjFour);
      if (pjFour == null) {
        break missingId;
      }

      id = R.id.pjGroup;
      RadioGroup pjGroup = ViewBindings.findChildViewById(rootView, R.id.pjGroup);
      if (pjGroup == null) {
        break missingId;
      }

      id = R.id.pjLL;
      LinearLayout pjLL = ViewBindings.findChildViewById(rootView, R.id.pjLL);
      if (pjLL == null) {
        break missingId;
      }

      id = R.id.pjThree;
      RadioButton pjThree = ViewBindings.findChildViewById(rootView, R.id.pjThree);
      if (pjThree == null) {
        break missingId;
      }

      id = R.id.pjTwo;
      RadioButton pjTwo = ViewBindings.findChildViewById(rootView, R.id.pjTwo);
      if (pjTwo == null) {
        break missingId;
      }

      // The same findChildView call is used for the list view as for the buttons, so a missing
      // list is reported the same way as any other missing view.
      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, R.id.teacherRecyclerView);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = ViewBindings.findChildViewById(rootView, R.id.title11);
      if (title11 == null) {
        break missingId;
      }

      // This line is reached only when all 42 lookups returned non-null. The root is cast again
      // here and passed twice, once as rootView and once as ll.
      return new ActivityTeacherAllP4Binding((RelativeLayout) rootView, addTalk, backImg, chFive,
          chFour, chGroup, chLL, chThree, chTwo, fyFive, fyFour, fyGroup, fyLL, fyThree, fyTwo,
          jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour, lcdGroup, lcdLL, lcdThree,
          lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree, ljnlTwo, ll, next, pjFive,
          pjFour, pjGroup, pjLL, pjThree, pjTwo, teacherRecyclerView, title, title11);
    }
    // This line runs only after a break. getResourceName turns the int id into its full
    // package:type/name string. It throws Resources.NotFoundException if the id is not known to
    // these resources, and that would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and of both inflate methods
    // never receive a partly filled binding. A missing view stops setup at the first one found
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
