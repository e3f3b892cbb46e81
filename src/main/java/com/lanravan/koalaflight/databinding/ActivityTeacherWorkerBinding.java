/*
 * Wraps the view tree inflated from the activity_teacher_worker layout and keeps a typed, final
 * reference to each named child, so callers avoid repeated ID lookups. Instances come only from
 * inflate or bind: inflate builds the tree and hands its root to bind, which fetches every child
 * by resource ID in a fixed order and then passes them all to the private constructor. The root
 * must be a RelativeLayout; the same object is stored both as rootView, returned by getRoot, and
 * as the public ll field. If any required child cannot be found, bind throws rather than returning
 * a partly filled binding. Because every field is final, one binding always refers to exactly one
 * view tree.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityTeacherWorkerBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it holds the same RelativeLayout instance as the public
   * ll field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTalk;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final ImageView backImg1;

  /**
   * Each of the prefixes ch, fy, jg, lcd, ljnl, pj and ydnl comes as a set of four RadioButtons
   * suffixed Two to Five, one RadioGroup and one LinearLayout ending in LL. This class only finds
   * each view by its own ID and never checks that a button actually sits inside the group with the
   * same prefix.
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
  public final RelativeLayout headView;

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
   * Not looked up by ID: bind assigns the root view itself here, so ll and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout ll;

  /**
   * lll through lllllll are five separate IDs, each found and null-checked on its own, so renaming
   * one in the layout breaks only that lookup.
   */
  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final LinearLayout lllll;

  @NonNull
  public final LinearLayout llllll;

  @NonNull
  public final LinearLayout lllllll;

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

  @NonNull
  public final ImageView playImage;

  /**
   * Nothing here sets an adapter or layout manager, so the list stays empty until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView title;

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

  @NonNull
  public final RelativeLayout ypLL;

  /**
   * Called only from bind. Many parameters share a type, so swapping two RadioButton arguments in
   * the call would still compile but wire the wrong view into the field.
   */
  private ActivityTeacherWorkerBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTalk,
      @NonNull LinearLayout backImg, @NonNull ImageView backImg1, @NonNull RadioButton chFive,
      @NonNull RadioButton chFour, @NonNull RadioGroup chGroup, @NonNull LinearLayout chLL,
      @NonNull RadioButton chThree, @NonNull RadioButton chTwo, @NonNull RadioButton fyFive,
      @NonNull RadioButton fyFour, @NonNull RadioGroup fyGroup, @NonNull LinearLayout fyLL,
      @NonNull RadioButton fyThree, @NonNull RadioButton fyTwo, @NonNull RelativeLayout headView,
      @NonNull RadioButton jgFive, @NonNull RadioButton jgFour, @NonNull RadioGroup jgGroup,
      @NonNull LinearLayout jgLL, @NonNull RadioButton jgThree, @NonNull RadioButton jgTwo,
      @NonNull RadioButton lcdFive, @NonNull RadioButton lcdFour, @NonNull RadioGroup lcdGroup,
      @NonNull LinearLayout lcdLL, @NonNull RadioButton lcdThree, @NonNull RadioButton lcdTwo,
      @NonNull RadioButton ljnlFive, @NonNull RadioButton ljnlFour,
      @NonNull RadioGroup ljnlGroup, @NonNull LinearLayout ljnlLL,
      @NonNull RadioButton ljnlThree, @NonNull RadioButton ljnlTwo, @NonNull RelativeLayout ll,
      @NonNull LinearLayout lll, @NonNull LinearLayout llll, @NonNull LinearLayout lllll,
      @NonNull LinearLayout llllll, @NonNull LinearLayout lllllll, @NonNull TextView next,
      @NonNull RadioButton pjFive, @NonNull RadioButton pjFour, @NonNull RadioGroup pjGroup,
      @NonNull LinearLayout pjLL, @NonNull RadioButton pjThree, @NonNull RadioButton pjTwo,
      @NonNull ImageView playImage, @NonNull RecyclerView teacherRecyclerView,
      @NonNull TextView title, @NonNull TextView title11, @NonNull RadioButton ydnlFive,
      @NonNull RadioButton ydnlFour, @NonNull RadioGroup ydnlGroup, @NonNull LinearLayout ydnlLL,
      @NonNull RadioButton ydnlThree, @NonNull RadioButton ydnlTwo,
      @NonNull RelativeLayout ypLL) {
    // Plain assignments with no null checks; the non-null guarantee rests entirely on bind having
    // rejected every missing view first.
    this.rootView = rootView;
    this.addTalk = addTalk;
    this.backImg = backImg;
    this.backImg1 = backImg1;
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
    this.headView = headView;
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
    this.lll = lll;
    this.llll = llll;
    this.lllll = lllll;
    this.llllll = llllll;
    this.lllllll = lllllll;
    this.next = next;
    this.pjFive = pjFive;
    this.pjFour = pjFour;
    this.pjGroup = pjGroup;
    this.pjLL = pjLL;
    this.pjThree = pjThree;
    this.pjTwo = pjTwo;
    this.playImage = playImage;
    this.teacherRecyclerView = teacherRecyclerView;
    this.title = title;
    this.title11 = title11;
    this.ydnlFive = ydnlFive;
    this.ydnlFour = ydnlFour;
    this.ydnlGroup = ydnlGroup;
    this.ydnlLL = ydnlLL;
    this.ydnlThree = ydnlThree;
    this.ydnlTwo = ydnlTwo;
    this.ypLL = ypLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, never a new view.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until something adds it to
    // a container, which suits passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, because with true the
    // inflater returns the parent instead of the layout root, and bind would then search from and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_teacher_worker, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as any view passed to bind directly, so both
    // entry points fail the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherWorkerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // Labelled block: every failed lookup breaks out with id still holding the ID that failed, and
    // control falls through to the throw after the block. The return at the end of the block is
    // the only way bind succeeds.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if addTalk is
      // found but back_img is not, id holds R.id.back_img when the break runs, and only that one
      // name appears in the message even if later views are missing too.
      id = R.id.addTalk;
      // Each cast assumes the found view has the declared type; a view with the right ID but a
      // different class ends in a ClassCastException, not the missing-view error.
      TextView addTalk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTalk == null) {
        break missingId;
      }

      // Uses the ID back_img; the next lookup uses the different ID backImg, and the two results
      // go to the fields backImg and backImg1.
      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg1 == null) {
        break missingId;
      }

      id = R.id.chFive;
      RadioButton chFive = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (chFive == null) {
        break missingId;
      }

      id = R.id.chFour;
      RadioButton chFour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (chFour == null) {
        break missingId;
      }

      id = R.id.chGroup;
      RadioGroup chGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (chGroup == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.chThree;
      RadioButton chThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (chThree == null) {
        break missingId;
      }

      id = R.id.chTwo;
      RadioButton chTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (chTwo == null) {
        break missingId;
      }

      id = R.id.fyFive;
      RadioButton fyFive = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fyFive == null) {
        break missingId;
      }

      id = R.id.fyFour;
      RadioButton fyFour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fyFour == null) {
        break missingId;
      }

      id = R.id.fyGroup;
      RadioGroup fyGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (fyGroup == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.fyThree;
      RadioButton fyThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fyThree == null) {
        break missingId;
      }

      id = R.id.fyTwo;
      RadioButton fyTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fyTwo == null) {
        break missingId;
      }

      id = R.id.headView;
      RelativeLayout headView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.jgFive;
      RadioButton jgFive = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (jgFive == null) {
        break missingId;
      }

      id = R.id.jgFour;
      RadioButton jgFour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (jgFour == null) {
        break missingId;
      }

      id = R.id.jgGroup;
      RadioGroup jgGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (jgGroup == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.jgThree;
      RadioButton jgThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (jgThree == null) {
        break missingId;
      }

      id = R.id.jgTwo;
      RadioButton jgTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (jgTwo == null) {
        break missingId;
      }

      id = R.id.lcdFive;
      RadioButton lcdFive = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (lcdFive == null) {
        break missingId;
      }

      id = R.id.lcdFour;
      RadioButton lcdFour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (lcdFour == null) {
        break missingId;
      }

      id = R.id.lcdGroup;
      RadioGroup lcdGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (lcdGroup == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.lcdThree;
      RadioButton lcdThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (lcdThree == null) {
        break missingId;
      }

      id = R.id.lcdTwo;
      RadioButton lcdTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (lcdTwo == null) {
        break missingId;
      }

      id = R.id.ljnlFive;
      RadioButton ljnlFive = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ljnlFive == null) {
        break missingId;
      }

      id = R.id.ljnlFour;
      RadioButton ljnlFour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ljnlFour == null) {
        break missingId;
      }

      id = R.id.ljnlGroup;
      RadioGroup ljnlGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (ljnlGroup == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ljnlLL == null) {
        break missingId;
      }

      id = R.id.ljnlThree;
      RadioButton ljnlThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ljnlThree == null) {
        break missingId;
      }

      id = R.id.ljnlTwo;
      RadioButton ljnlTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ljnlTwo == null) {
        break missingId;
      }

      // A plain cast with no null check. A root that is not a RelativeLayout fails here with a
      // ClassCastException, and only after every earlier lookup has already succeeded.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.lll;
      LinearLayout lll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.llll;
      LinearLayout llll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
        break missingId;
      }

      id = R.id.lllll;
      LinearLayout lllll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lllll == null) {
        break missingId;
      }

      id = R.id.llllll;
      LinearLayout llllll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llllll == null) {
        break missingId;
      }

      id = R.id.lllllll;
      LinearLayout lllllll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lllllll == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pjFive;
      RadioButton pjFive = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (pjFive == null) {
        break missingId;
      }

      id = R.id.pjFour;
      RadioButton pjFour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (pjFour == null) {
        break missingId;
      }

      id = R.id.pjGroup;
      RadioGroup pjGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (pjGroup == null) {
        break missingId;
      }

      id = R.id.pjLL;
      LinearLayout pjLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pjLL == null) {
        break missingId;
      }

      id = R.id.pjThree;
      RadioButton pjThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (pjThree == null) {
        break missingId;
      }

      id = R.id.pjTwo;
      RadioButton pjTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (pjTwo == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // Only presence and type are checked; the list's contents are left entirely to the caller.
      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.ydnlFive;
      RadioButton ydnlFive = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ydnlFive == null) {
        break missingId;
      }

      id = R.id.ydnlFour;
      RadioButton ydnlFour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ydnlFour == null) {
        break missingId;
      }

      id = R.id.ydnlGroup;
      RadioGroup ydnlGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (ydnlGroup == null) {
        break missingId;
      }

      id = R.id.ydnlLL;
      LinearLayout ydnlLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ydnlLL == null) {
        break missingId;
      }

      id = R.id.ydnlThree;
      RadioButton ydnlThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ydnlThree == null) {
        break missingId;
      }

      id = R.id.ydnlTwo;
      RadioButton ydnlTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ydnlTwo == null) {
        break missingId;
      }

      id = R.id.ypLL;
      RelativeLayout ypLL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ypLL == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Arguments follow the constructor's
      // parameter order exactly; the root is cast again here for rootView while the earlier ll
      // variable carries the same object.
      return new ActivityTeacherWorkerBinding((RelativeLayout) rootView, addTalk, backImg,
          backImg1, chFive, chFour, chGroup, chLL, chThree, chTwo, fyFive, fyFour, fyGroup, fyLL,
          fyThree, fyTwo, headView, jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour,
          lcdGroup, lcdLL, lcdThree, lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree,
          ljnlTwo, ll, lll, llll, lllll, llllll, lllllll, next, pjFive, pjFour, pjGroup, pjLL,
          pjThree, pjTwo, playImage, teacherRecyclerView, title, title11, ydnlFive, ydnlFour,
          ydnlGroup, ydnlLL, ydnlThree, ydnlTwo, ypLL);
    }
    // Turns the failing numeric ID into its full resource name, such as
    // com.lanravan.koalaflight:id/next, so the message points to the layout entry. An ID with no
    // resource name would make this call itself throw Resources.NotFoundException before the line
    // below runs.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it, and a
    // layout that lacks a required view stops at the inflate or bind call rather than returning a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
