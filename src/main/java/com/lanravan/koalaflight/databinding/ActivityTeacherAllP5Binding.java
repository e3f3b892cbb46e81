/*
 * Wraps the activity_teacher_all_p5 layout in an object that holds typed references to 49 of its
 * views, so callers reach them through fields instead of looking up ids again. Callers either
 * inflate the layout with one of the two inflate methods or pass an existing root to bind; both
 * paths end in bind. bind looks up every required view by id in a fixed order and throws on the
 * first one that is absent. Most views come in seven sets that share a prefix (ch, fy, jg, lcd,
 * ljnl, pj, ydnl): each set has a LinearLayout, a RadioGroup and RadioButtons named Two through
 * Five. All references are final and set once, so a binding always reflects the tree it was built
 * from.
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
 * Instances can only come from bind, because the constructor is private, and they hold nothing but
 * view references; ViewBinding is satisfied through getRoot.
 */
public final class ActivityTeacherAllP5Binding implements ViewBinding {
  /**
   * The layout's root view, which is the same object as ll, because bind passes the cast root for
   * both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTalk;

  @NonNull
  public final LinearLayout backImg;

  /**
   * The ch set (chTwo to chFive, chGroup, chLL) sets the pattern that the other six prefixes
   * repeat; bind only checks that each view exists somewhere under the root, not that the buttons
   * sit inside the group.
   */
  @NonNull
  public final RadioButton chFive;

  @NonNull
  public final RadioButton chFour;

  /**
   * This class adds no check-change listener to the group, so reading or reacting to the selected
   * button is left to whoever holds the binding.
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
   * Not looked up by id: it is the root itself cast to RelativeLayout, so it is never null once
   * bind succeeds.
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
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * A separate required TextView with its own id, distinct from title; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextView title11;

  @NonNull
  public final RadioButton ydnlFive;

  @NonNull
  public final RadioButton ydnlFour;

  @NonNull
  public final RadioGroup ydnlGroup;

  @NonNull
  public final LinearLayout ydnlLL;

  @NonNull
  public final RadioButton ydnlThree;

  @NonNull
  public final RadioButton ydnlTwo;

  /**
   * Each parameter is non-null when this runs, because bind breaks out before the call as soon as
   * any lookup returns null.
   */
  private ActivityTeacherAllP5Binding(@NonNull RelativeLayout rootView, @NonNull TextView addTalk,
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
      @NonNull TextView title11, @NonNull RadioButton ydnlFive, @NonNull RadioButton ydnlFour,
      @NonNull RadioGroup ydnlGroup, @NonNull LinearLayout ydnlLL,
      @NonNull RadioButton ydnlThree, @NonNull RadioButton ydnlTwo) {
    // These are plain stores with no ordering dependency; the parameter order only has to match
    // the argument order at the single call in bind.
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
    this.ydnlFive = ydnlFive;
    this.ydnlFour = ydnlFour;
    this.ydnlGroup = ydnlGroup;
    this.ydnlLL = ydnlLL;
    this.ydnlThree = ydnlThree;
    this.ydnlTwo = ydnlTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received, so attaching it with
    // setContentView or addView puts the bound views on screen.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAllP5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAllP5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is always false here, so that LayoutInflater can
    // build the root's layout params from it; attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_teacher_all_p5, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if requested, before the lookups run, so a missing id still throws
    // after the view has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAllP5Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the labeled block knows which view
    // was missing when a break jumps there.
    int id;
    // Each break leaves this block and falls through to the exception below; the return at the end
    // of the block is reached only when every lookup succeeds.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if addTalk,
      // back_img, chFive and chFour are found but chGroup is not, id holds R.id.chGroup at the
      // break, and the message names chGroup.
      id = R.id.addTalk;
      TextView addTalk = ViewBindings.findChildViewById(rootView, id);
      if (addTalk == null) {
        break missingId;
      }

      // The field is backImg, but the layout id is back_img; renaming either side needs the other
      // side kept in step.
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

      // The cast throws ClassCastException rather than the missing-view exception if the root
      // passed in is not a RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      // Looked up after ll is assigned, matching the constructor's argument order; this order also
      // decides which id is reported when several views are absent.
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

      // A RecyclerView is needed here, so the layout must declare one with this id, or the lookup
      // result is null and bind throws.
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

      id = R.id.ydnlFive;
      RadioButton ydnlFive = ViewBindings.findChildViewById(rootView, id);
      if (ydnlFive == null) {
        break missingId;
      }

      id = R.id.ydnlFour;
      RadioButton ydnlFour = ViewBindings.findChildViewById(rootView, id);
      if (ydnlFour == null) {
        break missingId;
      }

      id = R.id.ydnlGroup;
      RadioGroup ydnlGroup = ViewBindings.findChildViewById(rootView, id);
      if (ydnlGroup == null) {
        break missingId;
      }

      id = R.id.ydnlLL;
      LinearLayout ydnlLL = ViewBindings.findChildViewById(rootView, id);
      if (ydnlLL == null) {
        break missingId;
      }

      id = R.id.ydnlThree;
      RadioButton ydnlThree = ViewBindings.findChildViewById(rootView, id);
      if (ydnlThree == null) {
        break missingId;
      }

      // This is the last of the 48 id lookups; passing it means every required view was found.
      id = R.id.ydnlTwo;
      RadioButton ydnlTwo = ViewBindings.findChildViewById(rootView, id);
      if (ydnlTwo == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving the same object that is passed
      // as ll.
      return new ActivityTeacherAllP5Binding((RelativeLayout) rootView, addTalk, backImg, chFive,
          chFour, chGroup, chLL, chThree, chTwo, fyFive, fyFour, fyGroup, fyLL, fyThree, fyTwo,
          jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour, lcdGroup, lcdLL,
          lcdThree, lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree, ljnlTwo, ll, next,
          pjFive, pjFour, pjGroup, pjLL, pjThree, pjTwo, teacherRecyclerView, title, title11,
          ydnlFive, ydnlFour, ydnlGroup, ydnlLL, ydnlThree, ydnlTwo);
    }
    // getResourceName turns the failing id into its full resource name, of the form
    // package:id/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a resource exception, so callers that want to
    // recover from a layout without a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
