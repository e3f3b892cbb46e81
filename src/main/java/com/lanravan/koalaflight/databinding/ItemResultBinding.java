/*
 * Holds typed references to every view with an id in the item_result layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated view to bind. Both routes end in bind, which resolves
 * each id in a fixed order and only then calls the private constructor. All references are final
 * and set once, so one instance belongs to exactly one view tree. A layout lacking any listed id
 * fails the whole bind with a NullPointerException naming that id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

/**
 * Implements ViewBinding through getRoot; instances come only from bind, since the constructor is
 * private.
 */
public final class ItemResultBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so the root element of item_result must be a
   * LinearLayout or binding ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the following LinearLayout fields, up to ljnlLL and again ydnlLL at the end, are each
   * resolved by the R.id of the same name. None is ever null once an instance exists, because bind
   * rejects any missing one.
   */
  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout cardLLL;

  @NonNull
  public final LinearLayout cardLLLL;

  @NonNull
  public final LinearLayout chLL;

  @NonNull
  public final LinearLayout fyLL;

  @NonNull
  public final LinearLayout jgLL;

  @NonNull
  public final LinearLayout lcdLL;

  @NonNull
  public final LinearLayout ljnlLL;

  /**
   * This class sets neither an adapter nor a layout manager on either RecyclerView, so whoever
   * uses the binding has to set both before the lists can show items.
   */
  @NonNull
  public final RecyclerView sound2Recyclerview;

  @NonNull
  public final RecyclerView sound3Recyclerview;

  /**
   * text through text7 are eight TextView references that this class only stores and never writes,
   * so they show what the layout declares until a caller changes them.
   */
  @NonNull
  public final TextView text;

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
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final LCardView type1;

  @NonNull
  public final TextView type1Name;

  @NonNull
  public final TextView type1Right;

  @NonNull
  public final TextView type1check;

  @NonNull
  public final TextView type1pj;

  @NonNull
  public final TextView type1wrong;

  @NonNull
  public final LCardView type2;

  @NonNull
  public final TextView type2Name;

  @NonNull
  public final TextView type2check;

  @NonNull
  public final TextView type2partright;

  @NonNull
  public final TextView type2pj;

  @NonNull
  public final TextView type2right;

  @NonNull
  public final TextView type2wrong;

  @NonNull
  public final LCardView type3;

  @NonNull
  public final TextView type3Name;

  @NonNull
  public final TextView type3chNum;

  @NonNull
  public final TextView type3check;

  @NonNull
  public final TextView type3fyNum;

  @NonNull
  public final TextView type3jgNum;

  @NonNull
  public final TextView type3lcdNum;

  @NonNull
  public final TextView type3ljnlNum;

  @NonNull
  public final TextView type3pj;

  @NonNull
  public final TextView type3ydnlNum;

  /**
   * Looked up last in bind, so if this and any earlier id are both missing, the message names the
   * earlier one.
   */
  @NonNull
  public final LinearLayout ydnlLL;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have rejected every null.
   * Most parameters share the TextView type, so two swapped arguments here or at the call in bind
   * still compile and silently bind the wrong view; keep both lists in the same order when views
   * are added or removed.
   */
  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLL,
      @NonNull LinearLayout cardLLL, @NonNull LinearLayout cardLLLL, @NonNull LinearLayout chLL,
      @NonNull LinearLayout fyLL, @NonNull LinearLayout jgLL, @NonNull LinearLayout lcdLL,
      @NonNull LinearLayout ljnlLL, @NonNull RecyclerView sound2Recyclerview,
      @NonNull RecyclerView sound3Recyclerview, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull LCardView type1, @NonNull TextView type1Name, @NonNull TextView type1Right,
      @NonNull TextView type1check, @NonNull TextView type1pj, @NonNull TextView type1wrong,
      @NonNull LCardView type2, @NonNull TextView type2Name, @NonNull TextView type2check,
      @NonNull TextView type2partright, @NonNull TextView type2pj, @NonNull TextView type2right,
      @NonNull TextView type2wrong, @NonNull LCardView type3, @NonNull TextView type3Name,
      @NonNull TextView type3chNum, @NonNull TextView type3check, @NonNull TextView type3fyNum,
      @NonNull TextView type3jgNum, @NonNull TextView type3lcdNum, @NonNull TextView type3ljnlNum,
      @NonNull TextView type3pj, @NonNull TextView type3ydnlNum, @NonNull LinearLayout ydnlLL) {
    this.rootView = rootView;
    this.cardLL = cardLL;
    this.cardLLL = cardLLL;
    this.cardLLLL = cardLLLL;
    this.chLL = chLL;
    this.fyLL = fyLL;
    this.jgLL = jgLL;
    this.lcdLL = lcdLL;
    this.ljnlLL = ljnlLL;
    this.sound2Recyclerview = sound2Recyclerview;
    this.sound3Recyclerview = sound3Recyclerview;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.type1 = type1;
    this.type1Name = type1Name;
    this.type1Right = type1Right;
    this.type1check = type1check;
    this.type1pj = type1pj;
    this.type1wrong = type1wrong;
    this.type2 = type2;
    this.type2Name = type2Name;
    this.type2check = type2check;
    this.type2partright = type2partright;
    this.type2pj = type2pj;
    this.type2right = type2right;
    this.type2wrong = type2wrong;
    this.type3 = type3;
    this.type3Name = type3Name;
    this.type3chNum = type3chNum;
    this.type3check = type3check;
    this.type3fyNum = type3fyNum;
    this.type3jgNum = type3jgNum;
    this.type3lcdNum = type3lcdNum;
    this.type3ljnlNum = type3ljnlNum;
    this.type3pj = type3pj;
    this.type3ydnlNum = type3ydnlNum;
    this.ydnlLL = ydnlLL;
  }

  /**
   * Returns the very LinearLayout given to bind, typed as LinearLayout rather than View so callers
   * can use its layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot resolve the root's layout_ attributes against a
   * parent, and the view is left unattached.
   */
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only to generate fitting layout params for the root. Attach
   * is always false there and is done by hand below, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result, parent, false);
    // Attaching happens before bind, so the view stays in the parent even when bind then throws
    // for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the listed ids, not only one from inflate. Each id is
   * resolved through ViewBindings.findViewById on rootView in field order, and the first null ends
   * the search.
   */
  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block works as a forward jump. Any break skips the constructor call and lands on
    // the exception after the block, while full success returns from inside it, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.cardLL;
      LinearLayout cardLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardLL);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardLLL;
      LinearLayout cardLLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardLLL);
      if (cardLLL == null) {
        break missingId;
      }

      id = R.id.cardLLLL;
      LinearLayout cardLLLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardLLLL);
      if (cardLLLL == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.chLL);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fyLL);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.jgLL);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lcdLL);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ljnlLL);
      if (ljnlLL == null) {
        break missingId;
      }

      // Example: if cardLL through ljnlLL are all found but sound2Recyclerview is null, id is left
      // at R.id.sound2Recyclerview when the break runs. The message then names that id, and views
      // after it are never looked up.
      id = R.id.sound2Recyclerview;
      RecyclerView sound2Recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sound2Recyclerview);
      if (sound2Recyclerview == null) {
        break missingId;
      }

      id = R.id.sound3Recyclerview;
      RecyclerView sound3Recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sound3Recyclerview);
      if (sound3Recyclerview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      // Only null is tested, so an id that exists on a view of another class fails at the cast
      // with ClassCastException rather than reaching the missing-id message.
      id = R.id.type1;
      LCardView type1 = (LCardView) ViewBindings.findChildViewById(rootView, R.id.type1);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type1Name;
      TextView type1Name = (TextView) ViewBindings.findChildViewById(rootView, R.id.type1Name);
      if (type1Name == null) {
        break missingId;
      }

      id = R.id.type1Right;
      TextView type1Right = (TextView) ViewBindings.findChildViewById(rootView, R.id.type1Right);
      if (type1Right == null) {
        break missingId;
      }

      id = R.id.type1check;
      TextView type1check = (TextView) ViewBindings.findChildViewById(rootView, R.id.type1check);
      if (type1check == null) {
        break missingId;
      }

      id = R.id.type1pj;
      TextView type1pj = (TextView) ViewBindings.findChildViewById(rootView, R.id.type1pj);
      if (type1pj == null) {
        break missingId;
      }

      id = R.id.type1wrong;
      TextView type1wrong = (TextView) ViewBindings.findChildViewById(rootView, R.id.type1wrong);
      if (type1wrong == null) {
        break missingId;
      }

      id = R.id.type2;
      LCardView type2 = (LCardView) ViewBindings.findChildViewById(rootView, R.id.type2);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type2Name;
      TextView type2Name = (TextView) ViewBindings.findChildViewById(rootView, R.id.type2Name);
      if (type2Name == null) {
        break missingId;
      }

      id = R.id.type2check;
      TextView type2check = (TextView) ViewBindings.findChildViewById(rootView, R.id.type2check);
      if (type2check == null) {
        break missingId;
      }

      id = R.id.type2partright;
      TextView type2partright = (TextView) ViewBindings.findChildViewById(rootView, R.id.type2partright);
      if (type2partright == null) {
        break missingId;
      }

      id = R.id.type2pj;
      TextView type2pj = (TextView) ViewBindings.findChildViewById(rootView, R.id.type2pj);
      if (type2pj == null) {
        break missingId;
      }

      id = R.id.type2right;
      TextView type2right = (TextView) ViewBindings.findChildViewById(rootView, R.id.type2right);
      if (type2right == null) {
        break missingId;
      }

      id = R.id.type2wrong;
      TextView type2wrong = (TextView) ViewBindings.findChildViewById(rootView, R.id.type2wrong);
      if (type2wrong == null) {
        break missingId;
      }

      id = R.id.type3;
      LCardView type3 = (LCardView) ViewBindings.findChildViewById(rootView, R.id.type3);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type3Name;
      TextView type3Name = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3Name);
      if (type3Name == null) {
        break missingId;
      }

      id = R.id.type3chNum;
      TextView type3chNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3chNum);
      if (type3chNum == null) {
        break missingId;
      }

      id = R.id.type3check;
      TextView type3check = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3check);
      if (type3check == null) {
        break missingId;
      }

      id = R.id.type3fyNum;
      TextView type3fyNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3fyNum);
      if (type3fyNum == null) {
        break missingId;
      }

      id = R.id.type3jgNum;
      TextView type3jgNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3jgNum);
      if (type3jgNum == null) {
        break missingId;
      }

      id = R.id.type3lcdNum;
      TextView type3lcdNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3lcdNum);
      if (type3lcdNum == null) {
        break missingId;
      }

      id = R.id.type3ljnlNum;
      TextView type3ljnlNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3ljnlNum);
      if (type3ljnlNum == null) {
        break missingId;
      }

      id = R.id.type3pj;
      TextView type3pj = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3pj);
      if (type3pj == null) {
        break missingId;
      }

      id = R.id.type3ydnlNum;
      TextView type3ydnlNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3ydnlNum);
      if (type3ydnlNum == null) {
        break missingId;
      }

      id = R.id.ydnlLL;
      LinearLayout ydnlLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ydnlLL);
      if (ydnlLL == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after every lookup has succeeded, so a
      // wrong root type shows up here, not before the view checks.
      return new ItemResultBinding((LinearLayout) rootView, cardLL, cardLLL, cardLLLL, chLL, fyLL,
          jgLL, lcdLL, ljnlLL, sound2Recyclerview, sound3Recyclerview, text, text1, text2, text3,
          text4, text5, text6, text7, type1, type1Name, type1Right, type1check, type1pj,
          type1wrong, type2, type2Name, type2check, type2partright, type2pj, type2right,
          type2wrong, type3, type3Name, type3chNum, type3check, type3fyNum, type3jgNum, type3lcdNum,
          type3ljnlNum, type3pj, type3ydnlNum, ydnlLL);
    }
    // Reached only through a break, when id holds the value that failed; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
