/*
 * Holds typed references to the views of the layout_head_home_v1 layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each required view by ID
 * under the root and hands them all to the private constructor. Once built, the object does not
 * change: every field is final and non-null, so code using it never repeats a findViewById call.
 * If any required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.xbanner.XBanner;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.RoundProgressBar;

/**
 * Instances exist only through bind, directly or via inflate, so every instance has already passed
 * the full set of lookups in bind.
 */
public final class LayoutHeadHomeV1Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the same object as the public field ll, since
   * bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as WebView because bind assigns the view found under answer_panel to a WebView variable;
   * if the layout ever declares another view class there, bind fails with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final WebView answerPanel;

  @NonNull
  public final LinearLayout answerPanelLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDark;

  @NonNull
  public final ImageView closeTitle;

  @NonNull
  public final LinearLayout cornerLL;

  @NonNull
  public final RelativeLayout csRe;

  @NonNull
  public final RelativeLayout examHistory;

  @NonNull
  public final ImageView examHistoryNewImage;

  @NonNull
  public final TextView examHistoryText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final RelativeLayout fxctRe;

  /**
   * A second WebView with its own holder, icaoAnswerPanelLayout. Each is looked up under a
   * separate ID, so the layout must declare both for bind to succeed.
   */
  @NonNull
  public final WebView icaoAnswerPanel;

  @NonNull
  public final LinearLayout icaoAnswerPanelLayout;

  @NonNull
  public final LinearLayout icaoWrongAndCollect;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final RelativeLayout iconLx;

  @NonNull
  public final RelativeLayout koujue;

  @NonNull
  public final RelativeLayout kqccRe;

  @NonNull
  public final RelativeLayout ksRe;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root view, so ll and
   * getRoot() always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout lxRe;

  /**
   * Only stored here; nothing in this class configures the banner, so images, data and listeners
   * must be set by the code that uses the binding.
   */
  @NonNull
  public final XBanner mHomeBanner;

  @NonNull
  public final RelativeLayout mnExamRe;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final LinearLayout pxLl;

  @NonNull
  public final LinearLayout questionToggle;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final LinearLayout rechargePanel;

  @NonNull
  public final RelativeLayout rili;

  @NonNull
  public final RelativeLayout sctRe;

  @NonNull
  public final LinearLayout specialPanel;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, and a RecyclerView
   * displays no items until both are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView speedRecyclerView;

  /**
   * A RoundProgressBar from the app's own view package; bind checks only that it exists and is of
   * this type, and sets no progress.
   */
  @NonNull
  public final RoundProgressBar tasksView1;

  @NonNull
  public final ImageView teacher;

  @NonNull
  public final RelativeLayout team;

  /**
   * The text fields are declared in string order, so text10 to text15 come before text2. The
   * constructor parameters and the lookups in bind follow that same order.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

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

  @NonNull
  public final TextView text9;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final RelativeLayout uncertainQuestions;

  @NonNull
  public final TextView uncertainQuestionsText;

  @NonNull
  public final ImageView wrongAndCollect;

  @NonNull
  public final RelativeLayout xxxtRe;

  @NonNull
  public final LinearLayout yhLl;

  @NonNull
  public final RelativeLayout zxRe;

  /**
   * Does no null checks of its own. It relies on bind, its only caller, having rejected every null
   * lookup result before the call, which is what makes the NonNull annotations hold.
   */
  private LayoutHeadHomeV1Binding(@NonNull LinearLayout rootView, @NonNull WebView answerPanel,
      @NonNull LinearLayout answerPanelLayout, @NonNull ImageView arrow,
      @NonNull ImageView arrowDark, @NonNull ImageView closeTitle, @NonNull LinearLayout cornerLL,
      @NonNull RelativeLayout csRe, @NonNull RelativeLayout examHistory,
      @NonNull ImageView examHistoryNewImage, @NonNull TextView examHistoryText,
      @NonNull TextView freeText, @NonNull RelativeLayout fxctRe, @NonNull WebView icaoAnswerPanel,
      @NonNull LinearLayout icaoAnswerPanelLayout, @NonNull LinearLayout icaoWrongAndCollect,
      @NonNull LinearLayout iconLl, @NonNull RelativeLayout iconLx, @NonNull RelativeLayout koujue,
      @NonNull RelativeLayout kqccRe, @NonNull RelativeLayout ksRe, @NonNull LinearLayout ll,
      @NonNull RelativeLayout lxRe, @NonNull XBanner mHomeBanner, @NonNull RelativeLayout mnExamRe,
      @NonNull ImageView newImage, @NonNull LinearLayout otherLl, @NonNull LinearLayout pxLl,
      @NonNull LinearLayout questionToggle, @NonNull RelativeLayout reBack,
      @NonNull LinearLayout rechargePanel, @NonNull RelativeLayout rili,
      @NonNull RelativeLayout sctRe, @NonNull LinearLayout specialPanel,
      @NonNull RecyclerView speedRecyclerView, @NonNull RoundProgressBar tasksView1,
      @NonNull ImageView teacher, @NonNull RelativeLayout team, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text10, @NonNull TextView text11,
      @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text14,
      @NonNull TextView text15, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull RelativeLayout titleRe, @NonNull TextView tsText,
      @NonNull RelativeLayout uncertainQuestions, @NonNull TextView uncertainQuestionsText,
      @NonNull ImageView wrongAndCollect, @NonNull RelativeLayout xxxtRe,
      @NonNull LinearLayout yhLl, @NonNull RelativeLayout zxRe) {
    this.rootView = rootView;
    // Every field is assigned exactly once here, and all are final, so a built binding never
    // points at a different view later.
    this.answerPanel = answerPanel;
    this.answerPanelLayout = answerPanelLayout;
    this.arrow = arrow;
    this.arrowDark = arrowDark;
    this.closeTitle = closeTitle;
    this.cornerLL = cornerLL;
    this.csRe = csRe;
    this.examHistory = examHistory;
    this.examHistoryNewImage = examHistoryNewImage;
    this.examHistoryText = examHistoryText;
    this.freeText = freeText;
    this.fxctRe = fxctRe;
    this.icaoAnswerPanel = icaoAnswerPanel;
    this.icaoAnswerPanelLayout = icaoAnswerPanelLayout;
    this.icaoWrongAndCollect = icaoWrongAndCollect;
    this.iconLl = iconLl;
    this.iconLx = iconLx;
    this.koujue = koujue;
    this.kqccRe = kqccRe;
    this.ksRe = ksRe;
    this.ll = ll;
    this.lxRe = lxRe;
    this.mHomeBanner = mHomeBanner;
    this.mnExamRe = mnExamRe;
    this.newImage = newImage;
    this.otherLl = otherLl;
    this.pxLl = pxLl;
    this.questionToggle = questionToggle;
    this.reBack = reBack;
    this.rechargePanel = rechargePanel;
    this.rili = rili;
    this.sctRe = sctRe;
    this.specialPanel = specialPanel;
    this.speedRecyclerView = speedRecyclerView;
    this.tasksView1 = tasksView1;
    this.teacher = teacher;
    this.team = team;
    this.text = text;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.titleRe = titleRe;
    this.tsText = tsText;
    this.uncertainQuestions = uncertainQuestions;
    this.uncertainQuestionsText = uncertainQuestionsText;
    this.wrongAndCollect = wrongAndCollect;
    this.xxxtRe = xxxtRe;
    this.yhLl = yhLl;
    this.zxRe = zxRe;
  }

  /**
   * Returns the LinearLayout root to meet the ViewBinding contract; this is the view to set as
   * content or add to a parent when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's layout_
   * attributes from the XML are dropped; the container the caller later adds the root to supplies
   * params instead.
   */
  @NonNull
  public static LayoutHeadHomeV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attachToParent is true. A true flag there would make
   * inflate return the parent rather than the layout root, and bind needs the root. The parent is
   * still used to build the root's LayoutParams before the root is added by hand below.
   */
  @NonNull
  public static LayoutHeadHomeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_home_v1, parent, false);
    // When attachToParent is true, parent must be non-null: the code calls parent.addView
    // directly, so a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one by one in a fixed order and stops at the first one missing. The
   * order decides which ID the error names when several are absent.
   */
  @NonNull
  public static LayoutHeadHomeV1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
    // which is what the exception message reports.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the return and falls through
    // to the throw. Only the path on which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.answer_panel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. That is why the root is never looked up by ID.
      WebView answerPanel = ViewBindings.findChildViewById(rootView, id);
      if (answerPanel == null) {
        break missingId;
      }

      id = R.id.answer_panel_layout;
      LinearLayout answerPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerPanelLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_dark;
      ImageView arrowDark = ViewBindings.findChildViewById(rootView, id);
      if (arrowDark == null) {
        break missingId;
      }

      id = R.id.closeTitle;
      ImageView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.cornerLL;
      LinearLayout cornerLL = ViewBindings.findChildViewById(rootView, id);
      if (cornerLL == null) {
        break missingId;
      }

      id = R.id.csRe;
      RelativeLayout csRe = ViewBindings.findChildViewById(rootView, id);
      if (csRe == null) {
        break missingId;
      }

      id = R.id.exam_history;
      RelativeLayout examHistory = ViewBindings.findChildViewById(rootView, id);
      if (examHistory == null) {
        break missingId;
      }

      id = R.id.exam_history_newImage;
      ImageView examHistoryNewImage = ViewBindings.findChildViewById(rootView, id);
      if (examHistoryNewImage == null) {
        break missingId;
      }

      id = R.id.exam_history_text;
      TextView examHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (examHistoryText == null) {
        break missingId;
      }

      id = R.id.freeText;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.fxctRe;
      RelativeLayout fxctRe = ViewBindings.findChildViewById(rootView, id);
      if (fxctRe == null) {
        break missingId;
      }

      id = R.id.icao_answer_panel;
      WebView icaoAnswerPanel = ViewBindings.findChildViewById(rootView, id);
      if (icaoAnswerPanel == null) {
        break missingId;
      }

      id = R.id.icao_answer_panel_layout;
      LinearLayout icaoAnswerPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (icaoAnswerPanelLayout == null) {
        break missingId;
      }

      id = R.id.icaoWrongAndCollect;
      LinearLayout icaoWrongAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (icaoWrongAndCollect == null) {
        break missingId;
      }

      id = R.id.icon_ll;
      LinearLayout iconLl = ViewBindings.findChildViewById(rootView, id);
      if (iconLl == null) {
        break missingId;
      }

      id = R.id.icon_lx;
      RelativeLayout iconLx = ViewBindings.findChildViewById(rootView, id);
      if (iconLx == null) {
        break missingId;
      }

      id = R.id.koujue;
      RelativeLayout koujue = ViewBindings.findChildViewById(rootView, id);
      if (koujue == null) {
        break missingId;
      }

      id = R.id.kqccRe;
      RelativeLayout kqccRe = ViewBindings.findChildViewById(rootView, id);
      if (kqccRe == null) {
        break missingId;
      }

      id = R.id.ksRe;
      RelativeLayout ksRe = ViewBindings.findChildViewById(rootView, id);
      if (ksRe == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If it is not a LinearLayout this throws a
      // ClassCastException, but only after the 20 lookups above have succeeded, so a missing view
      // among those is reported first.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.lxRe;
      RelativeLayout lxRe = ViewBindings.findChildViewById(rootView, id);
      if (lxRe == null) {
        break missingId;
      }

      id = R.id.mHomeBanner;
      XBanner mHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (mHomeBanner == null) {
        break missingId;
      }

      id = R.id.mnExamRe;
      RelativeLayout mnExamRe = ViewBindings.findChildViewById(rootView, id);
      if (mnExamRe == null) {
        break missingId;
      }

      id = R.id.newImage;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.other_ll;
      LinearLayout otherLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.px_ll;
      LinearLayout pxLl = ViewBindings.findChildViewById(rootView, id);
      if (pxLl == null) {
        break missingId;
      }

      id = R.id.questionToggle;
      LinearLayout questionToggle = ViewBindings.findChildViewById(rootView, id);
      if (questionToggle == null) {
        break missingId;
      }

      id = R.id.reBack;
      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, id);
      if (reBack == null) {
        break missingId;
      }

      id = R.id.recharge_panel;
      LinearLayout rechargePanel = ViewBindings.findChildViewById(rootView, id);
      if (rechargePanel == null) {
        break missingId;
      }

      id = R.id.rili;
      RelativeLayout rili = ViewBindings.findChildViewById(rootView, id);
      if (rili == null) {
        break missingId;
      }

      id = R.id.sctRe;
      RelativeLayout sctRe = ViewBindings.findChildViewById(rootView, id);
      if (sctRe == null) {
        break missingId;
      }

      id = R.id.special_panel;
      LinearLayout specialPanel = ViewBindings.findChildViewById(rootView, id);
      if (specialPanel == null) {
        break missingId;
      }

      id = R.id.speedRecyclerView;
      RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tasks_view1;
      RoundProgressBar tasksView1 = ViewBindings.findChildViewById(rootView, id);
      if (tasksView1 == null) {
        break missingId;
      }

      id = R.id.teacher;
      ImageView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.team;
      RelativeLayout team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Lookups follow string order, so text10 is checked before text2. For example, if both text2
      // and text10 are missing, the exception names text10.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      TextView text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text14;
      TextView text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.text15;
      TextView text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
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

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.uncertain_questions;
      RelativeLayout uncertainQuestions = ViewBindings.findChildViewById(rootView, id);
      if (uncertainQuestions == null) {
        break missingId;
      }

      id = R.id.uncertain_questions_text;
      TextView uncertainQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (uncertainQuestionsText == null) {
        break missingId;
      }

      id = R.id.wrongAndCollect;
      ImageView wrongAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (wrongAndCollect == null) {
        break missingId;
      }

      id = R.id.xxxtRe;
      RelativeLayout xxxtRe = ViewBindings.findChildViewById(rootView, id);
      if (xxxtRe == null) {
        break missingId;
      }

      id = R.id.yh_ll;
      LinearLayout yhLl = ViewBindings.findChildViewById(rootView, id);
      if (yhLl == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 61 views were found, so a
      // missing zxRe is reported only when every earlier view exists.
      id = R.id.zxRe;
      RelativeLayout zxRe = ViewBindings.findChildViewById(rootView, id);
      if (zxRe == null) {
        break missingId;
      }

      // Casts rootView again for the private root field. This cannot fail here, because the same
      // cast already succeeded when ll was set.
      return new LayoutHeadHomeV1Binding((LinearLayout) rootView, answerPanel, answerPanelLayout,
          arrow, arrowDark, closeTitle, cornerLL, csRe, examHistory, examHistoryNewImage,
          examHistoryText, freeText, fxctRe, icaoAnswerPanel, icaoAnswerPanelLayout,
          icaoWrongAndCollect, iconLl, iconLx, koujue, kqccRe, ksRe, ll, lxRe, mHomeBanner, mnExamRe,
          newImage, otherLl, pxLl, questionToggle, reBack, rechargePanel, rili, sctRe, specialPanel,
          speedRecyclerView, tasksView1, teacher, team, text, text1, text10, text11, text12, text13,
          text14, text15, text2, text3, text4, text5, text6, text7, text8, text9, titleRe, tsText,
          uncertainQuestions, uncertainQuestionsText, wrongAndCollect, xxxtRe, yhLl, zxRe);
    }
    // getResourceName returns the full package:type/entry name. If arrow were the first missing
    // view, the message would end in ":id/arrow", which ties a failure directly to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it see it as an unchecked exception.
    // Any views found before the failing ID are discarded along with the unfinished binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
