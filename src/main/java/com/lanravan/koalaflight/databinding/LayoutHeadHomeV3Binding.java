/*
 * Maps the views of the layout_head_home_v3 layout to typed final fields, so callers can reach
 * each child without looking it up again. Control enters through one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or straight through bind when the view tree
 * already exists. bind looks up every required id in a fixed order and stops at the first one that
 * is absent, reporting that id's resource name in a NullPointerException. Only when every lookup
 * succeeds does it call the private constructor, which stores each reference. The root must be a
 * LinearLayout, and that one root object is exposed both through getRoot() and as the ll field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.xbanner.XBanner;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.MatrixImageView;
import com.lanravan.koalaflight.view.RoundProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the references that bind finds and returns the root through ViewBinding.getRoot. The
 * constructor is private, so instances come only from bind or from the inflate methods that call
 * it. Every field is final and is captured once. If views are later added to or removed from the
 * tree, this object still holds the references found at bind time.
 */
public final class LayoutHeadHomeV3Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is the same object that getRoot returns and
   * that the public ll field holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.answer_panel. It is a WebView, so the layout must declare a WebView or a
   * subclass at that id.
   */
  @NonNull
  public final WebView answerPanel;

  @NonNull
  public final LinearLayout answerPanelLayout;

  @NonNull
  public final LinearLayout answerPanelLayoutTop;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDark;

  @NonNull
  public final Button buyButtonV1;

  @NonNull
  public final LinearLayout classGroupPanel;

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
  public final LinearLayout examInfoPanel;

  @NonNull
  public final LinearLayout examInfoPanel2;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final RelativeLayout fxctRe;

  @NonNull
  public final WebView icaoAnswerPanel;

  @NonNull
  public final LinearLayout icaoAnswerPanelLayout;

  @NonNull
  public final LinearLayout icaoOldPanel;

  @NonNull
  public final LinearLayout icaoWrongAndCollect;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final RelativeLayout iconLx;

  /**
   * Found under R.id.iv_matrix. Its type is the app's own MatrixImageView, so the layout element
   * at that id must be that class or a subclass.
   */
  @NonNull
  public final MatrixImageView ivMatrix;

  @NonNull
  public final RelativeLayout koujue;

  @NonNull
  public final RelativeLayout kqccRe;

  @NonNull
  public final RelativeLayout ksRe;

  /**
   * Not a looked-up child. bind assigns the root view itself here, so ll and getRoot() always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout lxRe;

  /**
   * A banner widget from the com.stx.xhb.xbanner library, found under R.id.mHomeBanner.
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
  public final LinearLayout paperPanel;

  @NonNull
  public final TextView paperText;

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

  /**
   * One of two RecyclerView children. The other is speedRecyclerView, found under a differently
   * named id (speedRecyclerView rather than scroll_recyclerView).
   */
  @NonNull
  public final RecyclerView scrollRecyclerView;

  @NonNull
  public final RelativeLayout sctRe;

  @NonNull
  public final LinearLayout specialPanel;

  @NonNull
  public final RecyclerView speedRecyclerView;

  /**
   * The app's RoundProgressBar, found under R.id.tasks_view1.
   */
  @NonNull
  public final RoundProgressBar tasksView1;

  @NonNull
  public final ImageView teacher;

  @NonNull
  public final RelativeLayout team;

  /**
   * The text fields follow the same sorted order as the constructor and bind: text, text1, then
   * text10 through text15, then text2 through text9. Keep that order when adding a field, because
   * the constructor takes its arguments by position.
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
   * Takes one argument per field, by position. Many neighbouring parameters share a type, such as
   * the run of TextView text parameters or the many RelativeLayout parameters. Swapping two of
   * them would still compile but would attach a field to the wrong view, so the argument list in
   * bind must mirror this order exactly.
   */
  private LayoutHeadHomeV3Binding(@NonNull LinearLayout rootView, @NonNull WebView answerPanel,
      @NonNull LinearLayout answerPanelLayout, @NonNull LinearLayout answerPanelLayoutTop,
      @NonNull ImageView arrow, @NonNull ImageView arrowDark, @NonNull Button buyButtonV1,
      @NonNull LinearLayout classGroupPanel, @NonNull ImageView closeTitle,
      @NonNull LinearLayout cornerLL, @NonNull RelativeLayout csRe,
      @NonNull RelativeLayout examHistory, @NonNull ImageView examHistoryNewImage,
      @NonNull TextView examHistoryText, @NonNull LinearLayout examInfoPanel,
      @NonNull LinearLayout examInfoPanel2, @NonNull TextView freeText,
      @NonNull RelativeLayout fxctRe, @NonNull WebView icaoAnswerPanel,
      @NonNull LinearLayout icaoAnswerPanelLayout, @NonNull LinearLayout icaoOldPanel,
      @NonNull LinearLayout icaoWrongAndCollect, @NonNull LinearLayout iconLl,
      @NonNull RelativeLayout iconLx, @NonNull MatrixImageView ivMatrix,
      @NonNull RelativeLayout koujue, @NonNull RelativeLayout kqccRe, @NonNull RelativeLayout ksRe,
      @NonNull LinearLayout ll, @NonNull RelativeLayout lxRe, @NonNull XBanner mHomeBanner,
      @NonNull RelativeLayout mnExamRe, @NonNull ImageView newImage, @NonNull LinearLayout otherLl,
      @NonNull LinearLayout paperPanel, @NonNull TextView paperText, @NonNull LinearLayout pxLl,
      @NonNull LinearLayout questionToggle, @NonNull RelativeLayout reBack,
      @NonNull LinearLayout rechargePanel, @NonNull RelativeLayout rili,
      @NonNull RecyclerView scrollRecyclerView, @NonNull RelativeLayout sctRe,
      @NonNull LinearLayout specialPanel, @NonNull RecyclerView speedRecyclerView,
      @NonNull RoundProgressBar tasksView1, @NonNull ImageView teacher,
      @NonNull RelativeLayout team, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text12,
      @NonNull TextView text13, @NonNull TextView text14, @NonNull TextView text15,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView text9, @NonNull RelativeLayout titleRe,
      @NonNull TextView tsText, @NonNull RelativeLayout uncertainQuestions,
      @NonNull TextView uncertainQuestionsText, @NonNull ImageView wrongAndCollect,
      @NonNull RelativeLayout xxxtRe, @NonNull LinearLayout yhLl, @NonNull RelativeLayout zxRe) {
    // Assignments do no null checks. The non-null guarantee comes from bind, which breaks out
    // before reaching the constructor if any lookup returns null.
    this.rootView = rootView;
    this.answerPanel = answerPanel;
    this.answerPanelLayout = answerPanelLayout;
    this.answerPanelLayoutTop = answerPanelLayoutTop;
    this.arrow = arrow;
    this.arrowDark = arrowDark;
    this.buyButtonV1 = buyButtonV1;
    this.classGroupPanel = classGroupPanel;
    this.closeTitle = closeTitle;
    this.cornerLL = cornerLL;
    this.csRe = csRe;
    this.examHistory = examHistory;
    this.examHistoryNewImage = examHistoryNewImage;
    this.examHistoryText = examHistoryText;
    this.examInfoPanel = examInfoPanel;
    this.examInfoPanel2 = examInfoPanel2;
    this.freeText = freeText;
    this.fxctRe = fxctRe;
    this.icaoAnswerPanel = icaoAnswerPanel;
    this.icaoAnswerPanelLayout = icaoAnswerPanelLayout;
    this.icaoOldPanel = icaoOldPanel;
    this.icaoWrongAndCollect = icaoWrongAndCollect;
    this.iconLl = iconLl;
    this.iconLx = iconLx;
    this.ivMatrix = ivMatrix;
    this.koujue = koujue;
    this.kqccRe = kqccRe;
    this.ksRe = ksRe;
    this.ll = ll;
    this.lxRe = lxRe;
    // mHomeBanner keeps its leading m because the field name follows the id R.id.mHomeBanner,
    // unlike the other fields.
    this.mHomeBanner = mHomeBanner;
    this.mnExamRe = mnExamRe;
    this.newImage = newImage;
    this.otherLl = otherLl;
    this.paperPanel = paperPanel;
    this.paperText = paperText;
    this.pxLl = pxLl;
    this.questionToggle = questionToggle;
    this.reBack = reBack;
    this.rechargePanel = rechargePanel;
    this.rili = rili;
    this.scrollRecyclerView = scrollRecyclerView;
    this.sctRe = sctRe;
    this.specialPanel = specialPanel;
    this.speedRecyclerView = speedRecyclerView;
    this.tasksView1 = tasksView1;
    this.teacher = teacher;
    this.team = team;
    // Assigned in the same sorted order as the parameters, so text10 to text15 come before text2.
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
   * Returns the stored root with no lookup or cast, so repeated calls always give the same
   * LinearLayout instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because no parent is given, the LayoutInflater
   * cannot turn the root element's layout attributes into LayoutParams. The caller must supply
   * params when adding the returned root to a container.
   */
  @NonNull
  public static LayoutHeadHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a non-null parent the inflater can
   * create matching LayoutParams for the root, even though attaching is done separately below.
   */
  @NonNull
  public static LayoutHeadHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attachToParent is true. That
    // way inflate returns the layout's own root rather than the parent, and that root is what bind
    // needs; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_head_home_v3, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // After inflating, binding follows the same path as a direct call to bind. A layout missing
    // any required id therefore fails here with the exception described in bind.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, whether it came from the inflate methods or from
   * somewhere else, such as an included header. The root must be a LinearLayout that holds every
   * required id; otherwise it throws a ClassCastException or the missing-id NullPointerException.
   */
  @NonNull
  public static LayoutHeadHomeV3Binding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress. When a break leaves the block, this variable still
    // names the view that was not found, which is what the message after the block reports.
    int id;
    // The labelled block gives a single exit for any missing view. The success path returns from
    // inside the block, so reaching the statements after it always means one lookup returned null.
    missingId: {
      id = R.id.answer_panel;
      // The result is assigned to WebView without a cast, so the finder's return type is inferred
      // from the target variable. The null check right after is the only guard against a missing
      // id.
      WebView answerPanel = ViewBindings.findChildViewById(rootView, R.id.answer_panel);
      if (answerPanel == null) {
        break missingId;
      }

      id = R.id.answer_panel_layout;
      // Example: if answer_panel is found but answer_panel_layout is not, id was set to
      // R.id.answer_panel_layout just before this lookup. The break therefore leads to an
      // exception naming answer_panel_layout, not answer_panel.
      LinearLayout answerPanelLayout = ViewBindings.findChildViewById(rootView, R.id.answer_panel_layout);
      if (answerPanelLayout == null) {
        break missingId;
      }

      id = R.id.answer_panel_layout_top;
      LinearLayout answerPanelLayoutTop = ViewBindings.findChildViewById(rootView, R.id.answer_panel_layout_top);
      if (answerPanelLayoutTop == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_dark;
      ImageView arrowDark = ViewBindings.findChildViewById(rootView, R.id.arrow_dark);
      if (arrowDark == null) {
        break missingId;
      }

      id = R.id.buy_button_v1;
      Button buyButtonV1 = ViewBindings.findChildViewById(rootView, R.id.buy_button_v1);
      if (buyButtonV1 == null) {
        break missingId;
      }

      id = R.id.class_group_panel;
      LinearLayout classGroupPanel = ViewBindings.findChildViewById(rootView, R.id.class_group_panel);
      if (classGroupPanel == null) {
        break missingId;
      }

      id = R.id.closeTitle;
      ImageView closeTitle = ViewBindings.findChildViewById(rootView, R.id.closeTitle);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.cornerLL;
      LinearLayout cornerLL = ViewBindings.findChildViewById(rootView, R.id.cornerLL);
      if (cornerLL == null) {
        break missingId;
      }

      id = R.id.csRe;
      RelativeLayout csRe = ViewBindings.findChildViewById(rootView, R.id.csRe);
      if (csRe == null) {
        break missingId;
      }

      id = R.id.exam_history;
      RelativeLayout examHistory = ViewBindings.findChildViewById(rootView, R.id.exam_history);
      if (examHistory == null) {
        break missingId;
      }

      id = R.id.exam_history_newImage;
      // Ids with mixed spelling, such as exam_history_newImage, are passed as written, so the
      // layout must use exactly that spelling.
      ImageView examHistoryNewImage = ViewBindings.findChildViewById(rootView, R.id.exam_history_newImage);
      if (examHistoryNewImage == null) {
        break missingId;
      }

      id = R.id.exam_history_text;
      TextView examHistoryText = ViewBindings.findChildViewById(rootView, R.id.exam_history_text);
      if (examHistoryText == null) {
        break missingId;
      }

      id = R.id.exam_info_panel;
      LinearLayout examInfoPanel = ViewBindings.findChildViewById(rootView, R.id.exam_info_panel);
      if (examInfoPanel == null) {
        break missingId;
      }

      id = R.id.exam_info_panel_2;
      LinearLayout examInfoPanel2 = ViewBindings.findChildViewById(rootView, R.id.exam_info_panel_2);
      if (examInfoPanel2 == null) {
        break missingId;
      }

      id = R.id.freeText;
      TextView freeText = ViewBindings.findChildViewById(rootView, R.id.freeText);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.fxctRe;
      RelativeLayout fxctRe = ViewBindings.findChildViewById(rootView, R.id.fxctRe);
      if (fxctRe == null) {
        break missingId;
      }

      id = R.id.icao_answer_panel;
      // A second WebView, separate from answerPanel. Both must exist in the layout, so a layout
      // variant with only one of them fails to bind.
      WebView icaoAnswerPanel = ViewBindings.findChildViewById(rootView, R.id.icao_answer_panel);
      if (icaoAnswerPanel == null) {
        break missingId;
      }

      id = R.id.icao_answer_panel_layout;
      LinearLayout icaoAnswerPanelLayout = ViewBindings.findChildViewById(rootView, R.id.icao_answer_panel_layout);
      if (icaoAnswerPanelLayout == null) {
        break missingId;
      }

      id = R.id.icao_old_panel;
      LinearLayout icaoOldPanel = ViewBindings.findChildViewById(rootView, R.id.icao_old_panel);
      if (icaoOldPanel == null) {
        break missingId;
      }

      id = R.id.icaoWrongAndCollect;
      LinearLayout icaoWrongAndCollect = ViewBindings.findChildViewById(rootView, R.id.icaoWrongAndCollect);
      if (icaoWrongAndCollect == null) {
        break missingId;
      }

      id = R.id.icon_ll;
      LinearLayout iconLl = ViewBindings.findChildViewById(rootView, R.id.icon_ll);
      if (iconLl == null) {
        break missingId;
      }

      id = R.id.icon_lx;
      RelativeLayout iconLx = ViewBindings.findChildViewById(rootView, R.id.icon_lx);
      if (iconLx == null) {
        break missingId;
      }

      id = R.id.iv_matrix;
      // A missing or misnamed iv_matrix stops binding here, and none of the later ids are checked.
      // The exception names only the first absent view.
      MatrixImageView ivMatrix = ViewBindings.findChildViewById(rootView, R.id.iv_matrix);
      if (ivMatrix == null) {
        break missingId;
      }

      id = R.id.koujue;
      RelativeLayout koujue = ViewBindings.findChildViewById(rootView, R.id.koujue);
      if (koujue == null) {
        break missingId;
      }

      id = R.id.kqccRe;
      RelativeLayout kqccRe = ViewBindings.findChildViewById(rootView, R.id.kqccRe);
      if (kqccRe == null) {
        break missingId;
      }

      id = R.id.ksRe;
      RelativeLayout ksRe = ViewBindings.findChildViewById(rootView, R.id.ksRe);
      if (ksRe == null) {
        break missingId;
      }

      // Sits in the alphabetical position of ll but does not set id or look anything up. If
      // rootView is not a LinearLayout, this cast throws a ClassCastException before any of the
      // later lookups. That is a different failure from the missing-id NullPointerException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.lxRe;
      RelativeLayout lxRe = ViewBindings.findChildViewById(rootView, R.id.lxRe);
      if (lxRe == null) {
        break missingId;
      }

      id = R.id.mHomeBanner;
      // The lookup type must match the banner class declared in the layout.
      XBanner mHomeBanner = ViewBindings.findChildViewById(rootView, R.id.mHomeBanner);
      if (mHomeBanner == null) {
        break missingId;
      }

      id = R.id.mnExamRe;
      RelativeLayout mnExamRe = ViewBindings.findChildViewById(rootView, R.id.mnExamRe);
      if (mnExamRe == null) {
        break missingId;
      }

      id = R.id.newImage;
      ImageView newImage = ViewBindings.findChildViewById(rootView, R.id.newImage);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.other_ll;
      LinearLayout otherLl = ViewBindings.findChildViewById(rootView, R.id.other_ll);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.paper_panel;
      LinearLayout paperPanel = ViewBindings.findChildViewById(rootView, R.id.paper_panel);
      if (paperPanel == null) {
        break missingId;
      }

      id = R.id.paper_text;
      TextView paperText = ViewBindings.findChildViewById(rootView, R.id.paper_text);
      if (paperText == null) {
        break missingId;
      }

      id = R.id.px_ll;
      LinearLayout pxLl = ViewBindings.findChildViewById(rootView, R.id.px_ll);
      if (pxLl == null) {
        break missingId;
      }

      id = R.id.questionToggle;
      LinearLayout questionToggle = ViewBindings.findChildViewById(rootView, R.id.questionToggle);
      if (questionToggle == null) {
        break missingId;
      }

      id = R.id.reBack;
      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, R.id.reBack);
      if (reBack == null) {
        break missingId;
      }

      id = R.id.recharge_panel;
      LinearLayout rechargePanel = ViewBindings.findChildViewById(rootView, R.id.recharge_panel);
      if (rechargePanel == null) {
        break missingId;
      }

      id = R.id.rili;
      RelativeLayout rili = ViewBindings.findChildViewById(rootView, R.id.rili);
      if (rili == null) {
        break missingId;
      }

      id = R.id.scroll_recyclerView;
      // This id is spelled scroll_recyclerView, while the next RecyclerView uses
      // speedRecyclerView. Each lookup must use the layout's exact id name.
      RecyclerView scrollRecyclerView = ViewBindings.findChildViewById(rootView, R.id.scroll_recyclerView);
      if (scrollRecyclerView == null) {
        break missingId;
      }

      id = R.id.sctRe;
      RelativeLayout sctRe = ViewBindings.findChildViewById(rootView, R.id.sctRe);
      if (sctRe == null) {
        break missingId;
      }

      id = R.id.special_panel;
      LinearLayout specialPanel = ViewBindings.findChildViewById(rootView, R.id.special_panel);
      if (specialPanel == null) {
        break missingId;
      }

      id = R.id.speedRecyclerView;
      RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, R.id.speedRecyclerView);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tasks_view1;
      // The progress bar is typed as RoundProgressBar, so the view at tasks_view1 must be that
      // class or one of its subclasses.
      RoundProgressBar tasksView1 = ViewBindings.findChildViewById(rootView, R.id.tasks_view1);
      if (tasksView1 == null) {
        break missingId;
      }

      id = R.id.teacher;
      ImageView teacher = ViewBindings.findChildViewById(rootView, R.id.teacher);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.team;
      RelativeLayout team = ViewBindings.findChildViewById(rootView, R.id.team);
      if (team == null) {
        break missingId;
      }

      id = R.id.text;
      // The text lookups run in the same sorted order as the fields: text, text1, text10 to
      // text15, then text2 to text9. When a view is missing, this order decides which one is
      // reported first.
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, R.id.text10);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, R.id.text11);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, R.id.text12);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      TextView text13 = ViewBindings.findChildViewById(rootView, R.id.text13);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text14;
      TextView text14 = ViewBindings.findChildViewById(rootView, R.id.text14);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.text15;
      TextView text15 = ViewBindings.findChildViewById(rootView, R.id.text15);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, R.id.text8);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, R.id.text9);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.titleRe;
      // titleRe and tsText are still required for binding to succeed, even though they come late
      // in the lookup order.
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, R.id.titleRe);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, R.id.tsText);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.uncertain_questions;
      RelativeLayout uncertainQuestions = ViewBindings.findChildViewById(rootView, R.id.uncertain_questions);
      if (uncertainQuestions == null) {
        break missingId;
      }

      id = R.id.uncertain_questions_text;
      TextView uncertainQuestionsText = ViewBindings.findChildViewById(rootView, R.id.uncertain_questions_text);
      if (uncertainQuestionsText == null) {
        break missingId;
      }

      id = R.id.wrongAndCollect;
      // wrongAndCollect is an ImageView, while the separate icaoWrongAndCollect id holds a
      // LinearLayout. Both must be present.
      ImageView wrongAndCollect = ViewBindings.findChildViewById(rootView, R.id.wrongAndCollect);
      if (wrongAndCollect == null) {
        break missingId;
      }

      id = R.id.xxxtRe;
      RelativeLayout xxxtRe = ViewBindings.findChildViewById(rootView, R.id.xxxtRe);
      if (xxxtRe == null) {
        break missingId;
      }

      id = R.id.yh_ll;
      LinearLayout yhLl = ViewBindings.findChildViewById(rootView, R.id.yh_ll);
      if (yhLl == null) {
        break missingId;
      }

      id = R.id.zxRe;
      // The last required lookup. Passing this check means every field has a non-null view, so the
      // constructor can be called.
      RelativeLayout zxRe = ViewBindings.findChildViewById(rootView, R.id.zxRe);
      if (zxRe == null) {
        break missingId;
      }

      // Casts rootView again, which cannot fail here because the earlier cast for ll already
      // succeeded. The arguments are positional and must keep the constructor's parameter order,
      // including ll between ksRe and lxRe.
      return new LayoutHeadHomeV3Binding((LinearLayout) rootView, answerPanel, answerPanelLayout,
          answerPanelLayoutTop, arrow, arrowDark, buyButtonV1, classGroupPanel, closeTitle,
          cornerLL, csRe, examHistory, examHistoryNewImage, examHistoryText, examInfoPanel,
          examInfoPanel2, freeText, fxctRe, icaoAnswerPanel, icaoAnswerPanelLayout, icaoOldPanel,
          icaoWrongAndCollect, iconLl, iconLx, ivMatrix, koujue, kqccRe, ksRe, ll, lxRe, mHomeBanner,
          mnExamRe, newImage, otherLl, paperPanel, paperText, pxLl, questionToggle, reBack,
          rechargePanel, rili, scrollRecyclerView, sctRe, specialPanel, speedRecyclerView,
          tasksView1, teacher, team, text, text1, text10, text11, text12, text13, text14, text15,
          text2, text3, text4, text5, text6, text7, text8, text9, titleRe, tsText, uncertainQuestions,
          uncertainQuestionsText, wrongAndCollect, xxxtRe, yhLl, zxRe);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a name such as package:id/entry, and throws Resources.NotFoundException instead if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message ends with the resource
    // name. Any caller that catches it can recover the failing id from that text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
