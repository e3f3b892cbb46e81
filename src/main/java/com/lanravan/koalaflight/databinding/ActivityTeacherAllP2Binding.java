/*
 * Holds typed references to the views of the activity_teacher_all_p2 layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which resolves every
 * required child in a fixed order and only then calls the private constructor. Because
 * construction happens only after every check passes, each public field of a finished object is
 * non-null for its whole life. If any child is absent, bind throws instead of returning a partial
 * object, and the message names the missing resource.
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
 * Implements ViewBinding through getRoot. All fields are final and set once in the constructor, so an
 * instance is fixed to one inflated view tree, and a new inflation needs a new binding.
 */
public final class ActivityTeacherAllP2Binding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed only through getRoot. bind
   * requires it to be a RelativeLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTalk;

  @NonNull
  public final LinearLayout backImg;

  /**
   * Six prefixed sets follow the same shape: ch, fy, jg, lcd, ljnl and pj each have a
   * LinearLayout, a RadioGroup and four RadioButtons suffixed Two, Three, Four and Five. bind
   * checks each of these 36 views separately, so code that works across all sets must change every
   * set alike.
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
   * Not looked up by id: bind fills it with the root itself, so ll and getRoot() return the same
   * object.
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
   * Required like every other child; a layout variant without this view makes bind throw.
   */
  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title11;

  /**
   * Private so that bind is the only way in; it receives views that bind has already checked and
   * only stores them, with no validation of its own. Argument order must match the call at the end
   * of bind, since many neighbouring parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityTeacherAllP2Binding(@NonNull RelativeLayout rootView, @NonNull TextView addTalk,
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

  /**
   * Returns the same RelativeLayout that was passed to bind. On the inflate paths this is the
   * freshly inflated layout, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityTeacherAllP2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException. When it is false, a non-null parent is used only during inflation.
   */
  @NonNull
  public static ActivityTeacherAllP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, because LayoutInflater returns the
    // parent rather than the inflated view when asked to attach. Inflating detached keeps root
    // pointing at the layout's own top view, with layout parameters generated from parent if one
    // is given, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_teacher_all_p2, parent, false);
    // Attaching happens here, after inflation but before bind, so if a child is missing, root is
    // still left added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one returned by inflate. The
   * check order is fixed, so when several views are missing the exception names the first one in
   * this sequence.
   */
  @NonNull
  public static ActivityTeacherAllP2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // The labelled block lets any failed check jump straight past the constructor call to the
    // error path, with id still holding the failed lookup's resource id, so a single throw serves
    // every view.
    missingId: {
      // id is assigned before each lookup so that a break reports exactly the view that came back
      // null. For example, if chGroup is missing, id equals R.id.chGroup when control reaches the
      // throw, and the earlier ids for addTalk through chFour have already been overwritten.
      id = R.id.addTalk;
      // Each result of ViewBindings.findChildViewById is cast to the declared widget class. A view of the wrong class under
      // a matching id raises a ClassCastException here rather than the missing-view error.
      TextView addTalk = (TextView) ViewBindings.findChildViewById(rootView, R.id.addTalk);
      if (addTalk == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chFive;
      RadioButton chFive = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.chFive);
      if (chFive == null) {
        break missingId;
      }

      id = R.id.chFour;
      RadioButton chFour = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.chFour);
      if (chFour == null) {
        break missingId;
      }

      id = R.id.chGroup;
      RadioGroup chGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.chGroup);
      if (chGroup == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.chLL);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.chThree;
      RadioButton chThree = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.chThree);
      if (chThree == null) {
        break missingId;
      }

      id = R.id.chTwo;
      RadioButton chTwo = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.chTwo);
      if (chTwo == null) {
        break missingId;
      }

      id = R.id.fyFive;
      RadioButton fyFive = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.fyFive);
      if (fyFive == null) {
        break missingId;
      }

      id = R.id.fyFour;
      RadioButton fyFour = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.fyFour);
      if (fyFour == null) {
        break missingId;
      }

      id = R.id.fyGroup;
      RadioGroup fyGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.fyGroup);
      if (fyGroup == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fyLL);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.fyThree;
      RadioButton fyThree = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.fyThree);
      if (fyThree == null) {
        break missingId;
      }

      id = R.id.fyTwo;
      RadioButton fyTwo = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.fyTwo);
      if (fyTwo == null) {
        break missingId;
      }

      id = R.id.jgFive;
      RadioButton jgFive = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.jgFive);
      if (jgFive == null) {
        break missingId;
      }

      id = R.id.jgFour;
      RadioButton jgFour = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.jgFour);
      if (jgFour == null) {
        break missingId;
      }

      id = R.id.jgGroup;
      RadioGroup jgGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.jgGroup);
      if (jgGroup == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.jgLL);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.jgThree;
      RadioButton jgThree = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.jgThree);
      if (jgThree == null) {
        break missingId;
      }

      id = R.id.jgTwo;
      RadioButton jgTwo = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.jgTwo);
      if (jgTwo == null) {
        break missingId;
      }

      id = R.id.lcdFive;
      RadioButton lcdFive = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.lcdFive);
      if (lcdFive == null) {
        break missingId;
      }

      id = R.id.lcdFour;
      RadioButton lcdFour = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.lcdFour);
      if (lcdFour == null) {
        break missingId;
      }

      id = R.id.lcdGroup;
      RadioGroup lcdGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.lcdGroup);
      if (lcdGroup == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lcdLL);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.lcdThree;
      RadioButton lcdThree = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.lcdThree);
      if (lcdThree == null) {
        break missingId;
      }

      id = R.id.lcdTwo;
      RadioButton lcdTwo = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.lcdTwo);
      if (lcdTwo == null) {
        break missingId;
      }

      id = R.id.ljnlFive;
      RadioButton ljnlFive = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.ljnlFive);
      if (ljnlFive == null) {
        break missingId;
      }

      id = R.id.ljnlFour;
      RadioButton ljnlFour = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.ljnlFour);
      if (ljnlFour == null) {
        break missingId;
      }

      id = R.id.ljnlGroup;
      RadioGroup ljnlGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.ljnlGroup);
      if (ljnlGroup == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ljnlLL);
      if (ljnlLL == null) {
        break missingId;
      }

      id = R.id.ljnlThree;
      RadioButton ljnlThree = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.ljnlThree);
      if (ljnlThree == null) {
        break missingId;
      }

      id = R.id.ljnlTwo;
      RadioButton ljnlTwo = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.ljnlTwo);
      if (ljnlTwo == null) {
        break missingId;
      }

      // The root is reused as ll with no id check, so no id is set and it can never be reported as
      // missing; the cast fails with a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.pjFive;
      RadioButton pjFive = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.pjFive);
      if (pjFive == null) {
        break missingId;
      }

      id = R.id.pjFour;
      RadioButton pjFour = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.pjFour);
      if (pjFour == null) {
        break missingId;
      }

      id = R.id.pjGroup;
      RadioGroup pjGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.pjGroup);
      if (pjGroup == null) {
        break missingId;
      }

      id = R.id.pjLL;
      LinearLayout pjLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pjLL);
      if (pjLL == null) {
        break missingId;
      }

      id = R.id.pjThree;
      RadioButton pjThree = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.pjThree);
      if (pjThree == null) {
        break missingId;
      }

      id = R.id.pjTwo;
      RadioButton pjTwo = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.pjTwo);
      if (pjTwo == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.teacherRecyclerView);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title11);
      if (title11 == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null, so the constructor never receives a
      // null view.
      return new ActivityTeacherAllP2Binding((RelativeLayout) rootView, addTalk, backImg, chFive,
          chFour, chGroup, chLL, chThree, chTwo, fyFive, fyFour, fyGroup, fyLL, fyThree, fyTwo,
          jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour, lcdGroup, lcdLL,
          lcdThree, lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree, ljnlTwo, ll, next,
          pjFive, pjFour, pjGroup, pjLL, pjThree, pjTwo, teacherRecyclerView, title, title11);
    }
    // Only reached through a break, so id is always the id of a view just found null;
    // getResourceName turns that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never see a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
