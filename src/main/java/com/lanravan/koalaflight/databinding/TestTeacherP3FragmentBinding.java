/*
 * Wraps one inflated test_teacher_p3_fragment layout so its child views can be reached as typed
 * fields instead of repeated lookups. Callers either use an inflate overload, which builds the
 * view tree and may add it to a parent, or call bind on a tree they already have. Both paths end
 * in bind. bind resolves every required ID through ViewBindings in a fixed order and hands the
 * results to the private constructor, which only stores them. After that the object holds no other
 * state, its fields never change, and getRoot returns the LinearLayout the tree starts from.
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
 * Every field is final and set once by the private constructor, so a binding always points at the
 * views of the single tree it was bound to.
 */
public final class TestTeacherP3FragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. getRoot returns it, and the field ll
   * refers to the very same object.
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
   * Each of the prefixes ch, fy, jg, lcd and ljnl has one RadioGroup, one LinearLayout and four
   * RadioButtons suffixed Two through Five. bind requires all 30 of these views, so removing any
   * one of them from the layout makes bind throw.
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
  public final TextView desText;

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
   * Not looked up by ID. bind fills it with the root view itself, so ll and getRoot() are always
   * the same instance.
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
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  private TestTeacherP3FragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addTalk,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout cardLL, @NonNull RadioButton chFive,
      @NonNull RadioButton chFour, @NonNull RadioGroup chGroup, @NonNull LinearLayout chLL,
      @NonNull RadioButton chThree, @NonNull RadioButton chTwo, @NonNull TextView desText,
      @NonNull RadioButton fyFive, @NonNull RadioButton fyFour, @NonNull RadioGroup fyGroup,
      @NonNull LinearLayout fyLL, @NonNull RadioButton fyThree, @NonNull RadioButton fyTwo,
      @NonNull RadioButton jgFive, @NonNull RadioButton jgFour, @NonNull RadioGroup jgGroup,
      @NonNull LinearLayout jgLL, @NonNull RadioButton jgThree, @NonNull RadioButton jgTwo,
      @NonNull RadioButton lcdFive, @NonNull RadioButton lcdFour, @NonNull RadioGroup lcdGroup,
      @NonNull LinearLayout lcdLL, @NonNull RadioButton lcdThree, @NonNull RadioButton lcdTwo,
      @NonNull RadioButton ljnlFive, @NonNull RadioButton ljnlFour, @NonNull RadioGroup ljnlGroup,
      @NonNull LinearLayout ljnlLL, @NonNull RadioButton ljnlThree, @NonNull RadioButton ljnlTwo,
      @NonNull LinearLayout ll, @NonNull TextView position, @NonNull ImageView questionPlay,
      @NonNull ImageView resultPlay, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull RecyclerView teacherRecyclerView, @NonNull TextView text, @NonNull TextView title,
      @NonNull LinearLayout titleLL) {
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
    this.desText = desText;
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

  /**
   * Implements ViewBinding and returns the same LinearLayout on every call, namely the view that
   * was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root is built detached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static TestTeacherP3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent is still useful when
   * not attaching, because the inflater uses it to build layout params for the root.
   */
  @NonNull
  public static TestTeacherP3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested. The parent is supplied only so
    // the inflater can create LayoutParams matching the parent's type, and the attach happens
    // explicitly below.
    View root = inflater.inflate(R.layout.test_teacher_p3_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. If parent is null while attachToParent is true,
      // this call throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // bind runs after the add. If a required view is missing, the exception is therefore thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Takes a tree from any source, so it can wrap a layout that was inflated elsewhere, as long as
   * that tree has all the required IDs and a LinearLayout root.
   */
  @NonNull
  public static TestTeacherP3FragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its ID.
    int id;
    // The labelled block is left with break on the first null result. Because id is assigned just
    // before each lookup, after the break it still holds the ID whose lookup failed.
    missingId: {
      id = R.id.addTalk;
      // Lookups run in the field order of the constructor. A missing view late in the list is
      // reported only after all earlier views were found.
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

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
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

      // The root itself is cast instead of searched for, and this is reached only after all ljnl
      // lookups succeed. A root of another type ends in ClassCastException here, not in the
      // missing-view exception below.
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

      // The RecyclerView comes back with no adapter or layout manager set by this class. Whatever
      // fills the list has to configure it after binding.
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

      // rootView is cast again for the root field, so root and ll always refer to one object, and
      // the constructor receives only non-null views.
      return new TestTeacherP3FragmentBinding((LinearLayout) rootView, addTalk, addressLL, cardLL,
          chFive, chFour, chGroup, chLL, chThree, chTwo, desText, fyFive, fyFour, fyGroup, fyLL,
          fyThree, fyTwo, jgFive, jgFour, jgGroup, jgLL, jgThree, jgTwo, lcdFive, lcdFour, lcdGroup,
          lcdLL, lcdThree, lcdTwo, ljnlFive, ljnlFour, ljnlGroup, ljnlLL, ljnlThree, ljnlTwo, ll,
          position, questionPlay, resultPlay, stretbackscrollview, teacherRecyclerView, text, title,
          titleLL);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if chGroup is
    // absent, the lookups for addTalk through chFour succeed, the break leaves id at R.id.chGroup,
    // and the message ends with ":id/chGroup".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several views are absent. No partial
    // binding is returned, so callers either get every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
