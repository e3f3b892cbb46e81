/*
 * Gives typed access to the views of the test_teacher_p5_fragment layout, so callers can skip
 * repeated id lookups. An instance comes either from inflate, which inflates the layout and passes
 * its root to bind, or from bind on a root that is already inflated. bind looks up each required
 * view by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor. The fields
 * are final, so they stay fixed once set, and getRoot hands back the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

/**
 * Six prefixes (ch, fy, jg, lcd, ljnl, ydnl) repeat one shape: a RadioGroup, a LinearLayout and
 * four RadioButtons ending in Two, Three, Four and Five. bind looks up every one of these
 * separately from the root by its own id. It never reads the buttons through their group.
 */
public final class TestTeacherP5FragmentBinding implements ViewBinding {
  /**
   * This is the layout's top view, cast to LinearLayout in bind. It is the same object that is
   * stored in ll.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is final and non-null once the object exists, because bind
   * throws before construction if the view is absent.
   */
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
   * This is found by its own id, the same way as chTwo through chFive. A change to the group's ids
   * in the layout must be matched by a change to the lookup in bind.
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
  public final ImageView image;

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
   * Unlike the other fields, this is not found by id: bind assigns the root view itself here, so
   * ll and getRoot() refer to one object.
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
   * The type comes from the app's own view package. The layout must declare this exact class for
   * the id, or the typed lookup in bind fails with a cast error rather than the missing-view
   * exception.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  /**
   * Holds only the RecyclerView reference. Its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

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

  private TestTeacherP5FragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addTalk,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout cardLL, @NonNull RadioButton chFive,
      @NonNull RadioButton chFour, @NonNull RadioGroup chGroup, @NonNull LinearLayout chLL,
      @NonNull RadioButton chThree, @NonNull RadioButton chTwo, @NonNull RadioButton fyFive,
      @NonNull RadioButton fyFour, @NonNull RadioGroup fyGroup, @NonNull LinearLayout fyLL,
      @NonNull RadioButton fyThree, @NonNull RadioButton fyTwo, @NonNull ImageView image,
      @NonNull RadioButton jgFive, @NonNull RadioButton jgFour, @NonNull RadioGroup jgGroup,
      @NonNull LinearLayout jgLL, @NonNull RadioButton jgThree, @NonNull RadioButton jgTwo,
      @NonNull RadioButton lcdFive, @NonNull RadioButton lcdFour, @NonNull RadioGroup lcdGroup,
      @NonNull LinearLayout lcdLL, @NonNull RadioButton lcdThree, @NonNull RadioButton lcdTwo,
      @NonNull RadioButton ljnlFive, @NonNull RadioButton ljnlFour, @NonNull RadioGroup ljnlGroup,
      @NonNull LinearLayout ljnlLL, @NonNull RadioButton ljnlThree, @NonNull RadioButton ljnlTwo,
      @NonNull LinearLayout ll, @NonNull TextView position, @NonNull ImageView questionPlay,
      @NonNull ImageView resultPlay, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull RecyclerView teacherRecyclerView, @NonNull TextView text, @NonNull TextView title,
      @NonNull LinearLayout titleLL, @NonNull RadioButton ydnlFive, @NonNull RadioButton ydnlFour,
      @NonNull RadioGroup ydnlGroup, @NonNull LinearLayout ydnlLL, @NonNull RadioButton ydnlThree,
      @NonNull RadioButton ydnlTwo) {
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
    this.image = image;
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
    this.ydnlFive = ydnlFive;
    this.ydnlFour = ydnlFour;
    this.ydnlGroup = ydnlGroup;
    this.ydnlLL = ydnlLL;
    this.ydnlThree = ydnlThree;
    this.ydnlTwo = ydnlTwo;
  }

  /**
   * Returns the view that inflate produced or that bind received, which is the view to place into
   * the hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then has no parent to build layout params
   * from the root's layout_ attributes, and the returned view is detached.
   */
  @NonNull
  public static TestTeacherP5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTeacherP5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.test_teacher_p5_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while the inflated root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout, because it is cast for ll and for the
   * constructor. Every id below must resolve, within rootView's hierarchy, to a view of the
   * declared type.
   */
  @NonNull
  public static TestTeacherP5FragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still holds the id that failed,
    // which the error message below uses.
    int id;
    // Every failed lookup breaks out of this labeled block. Success returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. If both chFive
      // and ydnlTwo were absent, the message would name chFive alone.
      id = R.id.addTalk;
      // The result is generic and cast to TextView on assignment. A view that exists under this id
      // with an unrelated class throws ClassCastException here instead of taking the missing-id
      // path.
      TextView addTalk = ViewBindings.findChildViewById(rootView, id);
      if (addTalk == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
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

      // Same check-and-break pattern as the ch set. A null here skips every later lookup, so one
      // missing id hides any others after it.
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

      // This and the other lone views follow the same rule: absence is an error, with no optional
      // fallback.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // No lookup and no null check: the root itself becomes ll. A root that is not a LinearLayout
      // throws ClassCastException here, after all earlier lookups have already succeeded.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // questionPlay and resultPlay below are both ImageViews. Their ids must stay distinct in the
      // layout, because each lookup returns whichever view carries its id.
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

      // The declared type here is the app's own scroll view class. The layout must use it for this
      // id, or the assignment cast fails.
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // The last required lookup. Reaching the return below means all fifty views were found.
      id = R.id.ydnlTwo;
      RadioButton ydnlTwo = ViewBindings.findChildViewById(rootView, id);
      if (ydnlTwo == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so rootView and ll hold the same object. The
      // arguments must follow the constructor's parameter order exactly, because many parameters
      // share a type and a swap would still compile.
      return new TestTeacherP5FragmentBinding((LinearLayout) rootView, addTalk, addressLL, cardLL,
          chFive, chFour, chGroup, chLL, chThree, chTwo, fyFive, fyFour, fyGroup, fyLL, fyThree,
          fyTwo, image, jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour, lcdGroup,
          lcdLL, lcdThree, lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree, ljnlTwo, ll,
          position, questionPlay, resultPlay, stretbackscrollview, teacherRecyclerView, text, title,
          titleLL, ydnlFive, ydnlFour, ydnlGroup, ydnlLL, ydnlThree, ydnlTwo);
    }
    // Converts the numeric id of the failed lookup into its readable resource name, in Android's
    // package:type/entry form. If addTalk were absent, this would be the full resource name of
    // R.id.addTalk.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get a fully populated binding or an
    // exception naming the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
