/*
 * Holds typed references to the views of the test_teacher_p4_fragment layout, so callers reach
 * them through fields instead of repeated lookups. The inflate methods build the view tree from
 * that layout, optionally attach it to a parent, and pass the root to bind. bind looks up each
 * required view by ID through ViewBindings in a fixed order and calls the private constructor only
 * when every one was found. The first absent ID stops the lookup and raises a NullPointerException
 * naming that resource. The root must be a LinearLayout, because bind casts it both for getRoot
 * and for the ll field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once. Each non-root field is therefore a view that was present in the tree when bind ran.
 */
public final class TestTeacherP4FragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTalk;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final RadioButton chFive;

  @NonNull
  public final RadioButton chFour;

  /**
   * Each of the five RadioGroup fields in this file has a matching LinearLayout field and four
   * RadioButton fields with the same prefix. bind requires all six views of every prefix, so
   * removing any one of them from the layout makes binding fail.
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
   * Not looked up by ID: bind stores the root itself here, so ll and getRoot() always return the
   * same view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView questionPlay;

  @NonNull
  public final ImageView resultPlay;

  /**
   * Typed as the app's own StretBackScrollView, so the view at this ID must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  private TestTeacherP4FragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addTalk,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout cardLL, @NonNull RadioButton chFive,
      @NonNull RadioButton chFour, @NonNull RadioGroup chGroup, @NonNull LinearLayout chLL,
      @NonNull RadioButton chThree, @NonNull RadioButton chTwo, @NonNull RadioButton fyFive,
      @NonNull RadioButton fyFour, @NonNull RadioGroup fyGroup, @NonNull LinearLayout fyLL,
      @NonNull RadioButton fyThree, @NonNull RadioButton fyTwo, @NonNull RadioButton jgFive,
      @NonNull RadioButton jgFour, @NonNull RadioGroup jgGroup, @NonNull LinearLayout jgLL,
      @NonNull RadioButton jgThree, @NonNull RadioButton jgTwo, @NonNull RadioButton lcdFive,
      @NonNull RadioButton lcdFour, @NonNull RadioGroup lcdGroup, @NonNull LinearLayout lcdLL,
      @NonNull RadioButton lcdThree, @NonNull RadioButton lcdTwo, @NonNull RadioButton ljnlFive,
      @NonNull RadioButton ljnlFour, @NonNull RadioGroup ljnlGroup, @NonNull LinearLayout ljnlLL,
      @NonNull RadioButton ljnlThree, @NonNull RadioButton ljnlTwo, @NonNull LinearLayout ll,
      @NonNull TextView position, @NonNull ImageView questionPlay, @NonNull ImageView resultPlay,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView teacherRecyclerView,
      @NonNull TextView text, @NonNull TextView title, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.addTalk = addTalk;
    this.addressLL = addressLL;
    this.cardLL = cardLL;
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
    this.position = position;
    this.questionPlay = questionPlay;
    this.resultPlay = resultPlay;
    this.stretbackscrollview = stretbackscrollview;
    this.teacherRecyclerView = teacherRecyclerView;
    this.text = text;
    this.title = title;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static TestTeacherP4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no parent to resolve the root
    // element's layout parameters against and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTeacherP4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, LayoutInflater returns the
    // parent instead of the new root, and bind needs the root. The parent is still passed so that
    // the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.test_teacher_p4_fragment, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only on one built by inflate. It
   * either returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static TestTeacherP4FragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.addTalk;
      // The result of each lookup is cast directly. A view of a different class under the ID
      // throws ClassCastException here instead of reaching the missing-view message below.
      TextView addTalk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTalk == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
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
      // Every lookup follows the same pattern: set id, find, break on null. The order of these
      // blocks decides which ID is reported. For example, if chGroup and title are both missing,
      // the block stops at chGroup and title is never searched.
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

      // This step neither sets id nor checks for null. If the root is not a LinearLayout, it
      // throws ClassCastException only after the 33 earlier lookups have succeeded.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.position;
      // The lookups resume after the root cast. If one of these fails, id still names that view,
      // because each block sets id before its own search.
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.questionPlay;
      ImageView questionPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionPlay == null) {
        break missingId;
      }

      id = R.id.resultPlay;
      ImageView resultPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultPlay == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only when all 41 ID lookups found a view. The root is cast again for rootView, so
      // rootView and ll end up as the same object.
      return new TestTeacherP4FragmentBinding((LinearLayout) rootView, addTalk, addressLL, cardLL,
          chFive, chFour, chGroup, chLL, chThree, chTwo, fyFive, fyFour, fyGroup, fyLL, fyThree,
          fyTwo, jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour, lcdGroup, lcdLL,
          lcdThree, lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree, ljnlTwo, ll, position,
          questionPlay, resultPlay, stretbackscrollview, teacherRecyclerView, text, title, titleLL);
    }
    // Runs only after a break, so id is the first required view that was absent. getResourceName
    // gives the full resource name of that ID, which tells the developer which view to restore in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
