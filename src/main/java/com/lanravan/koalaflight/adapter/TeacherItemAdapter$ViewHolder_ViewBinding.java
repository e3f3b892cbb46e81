/*
 * Wires each view field of a TeacherItemAdapter.ViewHolder to its view inside an inflated row, and
 * later clears those fields again. The constructor looks up every view by id under the given root
 * and stores it straight into the holder. unbind reverses this by nulling the same fields and
 * dropping the holder reference, so it can succeed only once per instance. Most fields carry a
 * type1, type2 or type3 prefix, and each of those groups ends with a card view of that name.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

/**
 * Implements butterknife's Unbinder, so whoever bound the holder can release its views through
 * unbind.
 */
public class TeacherItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and nulled by unbind, which uses null to
   * detect a repeated call.
   */
  private TeacherItemAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, and source is the row's root view. findRequiredViewAsType throws an
   * IllegalStateException naming the field when an id is missing under source, and it also fails
   * when the found view is not of the requested class. A layout change that removes or retypes any
   * id below therefore breaks binding as soon as the row is created.
   */
  @UiThread
  public TeacherItemAdapter$ViewHolder_ViewBinding(TeacherItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is independent of the others. Every field assigned here must have a matching
    // null assignment in unbind.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.cardLLL = Utils.findRequiredViewAsType(source, R.id.cardLLL, "field 'cardLLL'", LinearLayout.class);
    target.cardLLLL = Utils.findRequiredViewAsType(source, R.id.cardLLLL, "field 'cardLLLL'", LinearLayout.class);
    target.type1Name = Utils.findRequiredViewAsType(source, R.id.type1Name, "field 'type1Name'", TextView.class);
    target.type1pj = Utils.findRequiredViewAsType(source, R.id.type1pj, "field 'type1pj'", TextView.class);
    target.type1check = Utils.findRequiredViewAsType(source, R.id.type1check, "field 'type1check'", TextView.class);
    target.type1Right = Utils.findRequiredViewAsType(source, R.id.type1Right, "field 'type1Right'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.type1wrong = Utils.findRequiredViewAsType(source, R.id.type1wrong, "field 'type1wrong'", TextView.class);
    // type1, type2 and type3 are requested as LCardView, so the layout must declare those ids with
    // that class or a subclass.
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", LCardView.class);
    target.type2Name = Utils.findRequiredViewAsType(source, R.id.type2Name, "field 'type2Name'", TextView.class);
    target.type2pj = Utils.findRequiredViewAsType(source, R.id.type2pj, "field 'type2pj'", TextView.class);
    target.type2check = Utils.findRequiredViewAsType(source, R.id.type2check, "field 'type2check'", TextView.class);
    target.type2right = Utils.findRequiredViewAsType(source, R.id.type2right, "field 'type2right'", TextView.class);
    target.type2partright = Utils.findRequiredViewAsType(source, R.id.type2partright, "field 'type2partright'", TextView.class);
    target.type2wrong = Utils.findRequiredViewAsType(source, R.id.type2wrong, "field 'type2wrong'", TextView.class);
    // Only the nested RecyclerView itself is bound here; no adapter or layout manager is attached
    // to it in this class.
    target.sound2Recyclerview = Utils.findRequiredViewAsType(source, R.id.sound2Recyclerview, "field 'sound2Recyclerview'", RecyclerView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", LCardView.class);
    target.type3Name = Utils.findRequiredViewAsType(source, R.id.type3Name, "field 'type3Name'", TextView.class);
    target.type3pj = Utils.findRequiredViewAsType(source, R.id.type3pj, "field 'type3pj'", TextView.class);
    target.type3check = Utils.findRequiredViewAsType(source, R.id.type3check, "field 'type3check'", TextView.class);
    target.type3fyNum = Utils.findRequiredViewAsType(source, R.id.type3fyNum, "field 'type3fyNum'", TextView.class);
    // In the type3 group, a TextView ending in Num alternates with a LinearLayout ending in LL.
    target.fyLL = Utils.findRequiredViewAsType(source, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
    target.type3jgNum = Utils.findRequiredViewAsType(source, R.id.type3jgNum, "field 'type3jgNum'", TextView.class);
    target.jgLL = Utils.findRequiredViewAsType(source, R.id.jgLL, "field 'jgLL'", LinearLayout.class);
    target.type3chNum = Utils.findRequiredViewAsType(source, R.id.type3chNum, "field 'type3chNum'", TextView.class);
    target.chLL = Utils.findRequiredViewAsType(source, R.id.chLL, "field 'chLL'", LinearLayout.class);
    target.type3lcdNum = Utils.findRequiredViewAsType(source, R.id.type3lcdNum, "field 'type3lcdNum'", TextView.class);
    target.lcdLL = Utils.findRequiredViewAsType(source, R.id.lcdLL, "field 'lcdLL'", LinearLayout.class);
    target.type3ljnlNum = Utils.findRequiredViewAsType(source, R.id.type3ljnlNum, "field 'type3ljnlNum'", TextView.class);
    target.ljnlLL = Utils.findRequiredViewAsType(source, R.id.ljnlLL, "field 'ljnlLL'", LinearLayout.class);
    target.type3ydnlNum = Utils.findRequiredViewAsType(source, R.id.type3ydnlNum, "field 'type3ydnlNum'", TextView.class);
    target.ydnlLL = Utils.findRequiredViewAsType(source, R.id.ydnlLL, "field 'ydnlLL'", LinearLayout.class);
    target.sound3Recyclerview = Utils.findRequiredViewAsType(source, R.id.sound3Recyclerview, "field 'sound3Recyclerview'", RecyclerView.class);
    target.type3 = Utils.findRequiredViewAsType(source, R.id.type3, "field 'type3'", LCardView.class);
  }

  /**
   * The holder is read into a local and the field is cleared. Every view reference is then nulled,
   * so the holder no longer keeps the row's views reachable through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this instance holds no holder reference once unbind
    // returns.
    this.target = null;

    // Nulls exactly the fields the constructor set. A new bound field must be added to both lists.
    target.cardLL = null;
    target.cardLLL = null;
    target.cardLLLL = null;
    target.type1Name = null;
    target.type1pj = null;
    target.type1check = null;
    target.type1Right = null;
    target.text = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.type1wrong = null;
    target.type1 = null;
    target.type2Name = null;
    target.type2pj = null;
    target.type2check = null;
    target.type2right = null;
    target.type2partright = null;
    target.type2wrong = null;
    target.sound2Recyclerview = null;
    target.type2 = null;
    target.type3Name = null;
    target.type3pj = null;
    target.type3check = null;
    target.type3fyNum = null;
    target.fyLL = null;
    target.type3jgNum = null;
    target.jgLL = null;
    target.type3chNum = null;
    target.chLL = null;
    target.type3lcdNum = null;
    target.lcdLL = null;
    target.type3ljnlNum = null;
    target.ljnlLL = null;
    target.type3ydnlNum = null;
    target.ydnlLL = null;
    target.sound3Recyclerview = null;
    target.type3 = null;
  }
}
