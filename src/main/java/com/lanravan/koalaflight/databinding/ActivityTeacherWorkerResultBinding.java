/*
 * Holds direct references to the views of the activity_teacher_worker_result layout, so callers
 * reach them without their own findViewById calls. inflate builds the view tree from that layout,
 * may add it to a parent, and hands the root to bind. bind looks up each required child id in a
 * fixed order. It then either wraps them all in a new instance or throws, naming the first id it
 * could not find. The root must be a LinearLayout, and it is exposed both through getRoot and the
 * ll field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public final class ActivityTeacherWorkerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Apart from ll, the fields are declared in the same order that bind checks their ids. So when
   * several views are absent from the layout, the exception names the earliest one in this list.
   */
  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout cardLLL;

  @NonNull
  public final LinearLayout chLL;

  @NonNull
  public final TextView chNum;

  @NonNull
  public final LinearLayout fyLL;

  @NonNull
  public final TextView fyNum;

  @NonNull
  public final TextView jbText;

  @NonNull
  public final LinearLayout jgLL;

  @NonNull
  public final TextView jgNum;

  @NonNull
  public final LinearLayout lcdLL;

  @NonNull
  public final TextView lcdNum;

  @NonNull
  public final LinearLayout ljnlLL;

  @NonNull
  public final TextView ljnlNum;

  /**
   * ll is not found by id. bind casts the root to LinearLayout and stores it here, so ll and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playImage;

  /**
   * reJb is bound to the id re_jb. Field names drop the underscores of their ids, so search the
   * layout for the underscored form.
   */
  @NonNull
  public final RelativeLayout reJb;

  @NonNull
  public final RecyclerView teacherRecyclerView;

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
  public final TextView text8;

  /**
   * type3 is declared as LCardView, so the layout element with this id must be of that class. A
   * view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final LCardView type3;

  @NonNull
  public final LinearLayout ydnlLL;

  @NonNull
  public final TextView ydnlNum;

  @NonNull
  public final RelativeLayout ypLL;

  /**
   * Private, so bind is the only way to build an instance. rootView and ll arrive here as the same
   * object.
   */
  private ActivityTeacherWorkerResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLL, @NonNull LinearLayout cardLLL, @NonNull LinearLayout chLL,
      @NonNull TextView chNum, @NonNull LinearLayout fyLL, @NonNull TextView fyNum,
      @NonNull TextView jbText, @NonNull LinearLayout jgLL, @NonNull TextView jgNum,
      @NonNull LinearLayout lcdLL, @NonNull TextView lcdNum, @NonNull LinearLayout ljnlLL,
      @NonNull TextView ljnlNum, @NonNull LinearLayout ll, @NonNull TextView name,
      @NonNull ImageView playImage, @NonNull RelativeLayout reJb,
      @NonNull RecyclerView teacherRecyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull LCardView type3, @NonNull LinearLayout ydnlLL, @NonNull TextView ydnlNum,
      @NonNull RelativeLayout ypLL) {
    this.rootView = rootView;
    this.cardLL = cardLL;
    this.cardLLL = cardLLL;
    this.chLL = chLL;
    this.chNum = chNum;
    this.fyLL = fyLL;
    this.fyNum = fyNum;
    this.jbText = jbText;
    this.jgLL = jgLL;
    this.jgNum = jgNum;
    this.lcdLL = lcdLL;
    this.lcdNum = lcdNum;
    this.ljnlLL = ljnlLL;
    this.ljnlNum = ljnlNum;
    this.ll = ll;
    this.name = name;
    this.playImage = playImage;
    this.reJb = reJb;
    this.teacherRecyclerView = teacherRecyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.type3 = type3;
    this.ydnlLL = ydnlLL;
    this.ydnlNum = ydnlNum;
    this.ypLL = ypLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the inflater ignores layout_
   * attributes on the root element, so the container the root is later added to decides its layout
   * params.
   */
  @NonNull
  public static ActivityTeacherWorkerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherWorkerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent,
    // and bind gets the right view. parent, when given, only supplies layout params; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_teacher_worker_result, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required id is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate here, as long as the root is a
   * LinearLayout and every required id is found below it.
   */
  @NonNull
  public static ActivityTeacherWorkerResultBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this labelled
    // block to the throw below. The return at its end is the only normal exit. Example: if cardLL
    // and cardLLL are found but chLL is not, id still holds R.id.chLL at the break, and later ids
    // are never searched.
    missingId: {
      id = R.id.cardLL;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardLLL;
      LinearLayout cardLLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLLL == null) {
        break missingId;
      }

      id = R.id.chLL;
      LinearLayout chLL = ViewBindings.findChildViewById(rootView, id);
      if (chLL == null) {
        break missingId;
      }

      id = R.id.chNum;
      TextView chNum = ViewBindings.findChildViewById(rootView, id);
      if (chNum == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = ViewBindings.findChildViewById(rootView, id);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.fyNum;
      TextView fyNum = ViewBindings.findChildViewById(rootView, id);
      if (fyNum == null) {
        break missingId;
      }

      id = R.id.jbText;
      TextView jbText = ViewBindings.findChildViewById(rootView, id);
      if (jbText == null) {
        break missingId;
      }

      id = R.id.jgLL;
      LinearLayout jgLL = ViewBindings.findChildViewById(rootView, id);
      if (jgLL == null) {
        break missingId;
      }

      id = R.id.jgNum;
      TextView jgNum = ViewBindings.findChildViewById(rootView, id);
      if (jgNum == null) {
        break missingId;
      }

      id = R.id.lcdLL;
      LinearLayout lcdLL = ViewBindings.findChildViewById(rootView, id);
      if (lcdLL == null) {
        break missingId;
      }

      id = R.id.lcdNum;
      TextView lcdNum = ViewBindings.findChildViewById(rootView, id);
      if (lcdNum == null) {
        break missingId;
      }

      id = R.id.ljnlLL;
      LinearLayout ljnlLL = ViewBindings.findChildViewById(rootView, id);
      if (ljnlLL == null) {
        break missingId;
      }

      id = R.id.ljnlNum;
      TextView ljnlNum = ViewBindings.findChildViewById(rootView, id);
      if (ljnlNum == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. A layout whose root is not a LinearLayout
      // fails with ClassCastException, but only after every earlier id was found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.re_jb;
      RelativeLayout reJb = ViewBindings.findChildViewById(rootView, id);
      if (reJb == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.type3;
      LCardView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.ydnlLL;
      LinearLayout ydnlLL = ViewBindings.findChildViewById(rootView, id);
      if (ydnlLL == null) {
        break missingId;
      }

      id = R.id.ydnlNum;
      TextView ydnlNum = ViewBindings.findChildViewById(rootView, id);
      if (ydnlNum == null) {
        break missingId;
      }

      id = R.id.ypLL;
      RelativeLayout ypLL = ViewBindings.findChildViewById(rootView, id);
      if (ypLL == null) {
        break missingId;
      }

      return new ActivityTeacherWorkerResultBinding((LinearLayout) rootView, cardLL, cardLLL, chLL,
          chNum, fyLL, fyNum, jbText, jgLL, jgNum, lcdLL, lcdNum, ljnlLL, ljnlNum, ll, name,
          playImage, reJb, teacherRecyclerView, text1, text2, text3, text4, text5, text6, text7,
          text8, type3, ydnlLL, ydnlNum, ypLL);
    }
    // Turns the last stored id into its full resource name, of the form package:id/entry, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract of every field and of the return value, so bind
    // never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
