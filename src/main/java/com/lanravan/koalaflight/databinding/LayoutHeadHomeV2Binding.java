/*
 * Resolves the child views of an inflated header layout into final, public, non-null fields so
 * callers can reach each widget without their own lookups. Control runs from one of the inflate
 * overloads, through the layout inflater, into bind. bind checks each required view in turn and
 * passes the full set to the private constructor, or stops at the first missing one. The layout's
 * root must be a LinearLayout, and it serves as both the root and the field ll. An instance holds
 * only references fixed at construction, so it has no mutable state and no call order beyond
 * creating it through inflate or bind.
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

import com.stx.xhb.xbanner.XBanner;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.RoundProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.layout_head_home_v2.
 */
public final class LayoutHeadHomeV2Binding implements ViewBinding {
    /**
     * Private root of the bound hierarchy, returned by getRoot. bind passes the same object here
     * and to the public field ll, so the two always refer to one LinearLayout instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * WebView found under R.id.answer_panel. It is the first lookup in bind, so a layout without
     * it fails with this id in the message before any other view is checked.
     */
    @NonNull
    public final WebView answerPanel;
    /**
     * LinearLayout from R.id.answer_panel_layout. It is the second lookup, run only after
     * answerPanel has been found.
     */
    @NonNull
    public final LinearLayout answerPanelLayout;
    /**
     * ImageView from R.id.arrow. Like every public field here it is final and set once, so it
     * can't point at a replacement view if the layout is later rebuilt; a new binding is needed
     * for that.
     */
    @NonNull
    public final ImageView arrow;
    /**
     * ImageView from R.id.arrow_dark. The field name drops the underscore and capitalises the next
     * letter, the same mapping used for every snake_case id in this class.
     */
    @NonNull
    public final ImageView arrowDark;
    @NonNull
    public final ImageView closeTitle;
    /**
     * LinearLayout from R.id.cornerLL. The id keeps its mixed case, so the field name matches it
     * letter for letter.
     */
    @NonNull
    public final LinearLayout cornerLL;
    @NonNull
    public final RelativeLayout csRe;
    /**
     * RelativeLayout from R.id.exam_history. It is looked up just before the two views whose ids
     * extend this one, exam_history_newImage and exam_history_text, because bind checks ids in the
     * lexical order of their field names.
     */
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
     * Second WebView in the binding, found under R.id.icao_answer_panel. bind checks it after
     * fxctRe and before icaoAnswerPanelLayout.
     */
    @NonNull
    public final WebView icaoAnswerPanel;
    @NonNull
    public final LinearLayout icaoAnswerPanelLayout;
    @NonNull
    public final LinearLayout icaoOldPanel;
    /**
     * LinearLayout from R.id.icaoWrongAndCollect. Its type differs from wrongAndCollect, which is
     * an ImageView, so the two can't be swapped when code is moved between them.
     */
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
     * Not found by id. bind casts the root view itself to LinearLayout and stores it here, so ll
     * and getRoot() are the same object and changes made through one show in the other.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RelativeLayout lxRe;
    /**
     * Banner widget from the XBanner library, found under R.id.mHomeBanner. The field keeps the
     * id's leading m because field names come from the ids.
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
    /**
     * LinearLayout from R.id.questionToggle. This binding only holds the reference; any listener
     * or state for it has to be set by the caller.
     */
    @NonNull
    public final LinearLayout questionToggle;
    @NonNull
    public final RelativeLayout reBack;
    /**
     * LinearLayout from R.id.recharge_panel, checked after reBack and before rili in bind's chain.
     */
    @NonNull
    public final LinearLayout rechargePanel;
    @NonNull
    public final RelativeLayout rili;
    @NonNull
    public final RelativeLayout sctRe;
    @NonNull
    public final LinearLayout specialPanel;
    /**
     * RecyclerView from R.id.speedRecyclerView. bind sets no adapter or layout manager on it; it
     * only stores the reference, so whoever uses the binding must attach both before the list can
     * show items.
     */
    @NonNull
    public final RecyclerView speedRecyclerView;
    /**
     * RoundProgressBar from the app's own view package, found under R.id.tasks_view1. It is the
     * only custom view type in this binding apart from XBanner.
     */
    @NonNull
    public final RoundProgressBar tasksView1;
    @NonNull
    public final ImageView teacher;
    @NonNull
    public final RelativeLayout team;
    /**
     * TextView from R.id.text. It comes before text1 in the lookup chain because the ids are
     * ordered as strings.
     */
    @NonNull
    public final TextView text;
    /**
     * TextView from R.id.text1. Because the order is lexical, bind checks text10 through text15
     * right after this one and text2 only after text15.
     */
    @NonNull
    public final TextView text1;
    /**
     * TextView from R.id.text10. In lexical order it sorts between text1 and text11, not after
     * text9.
     */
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
    /**
     * TextView from R.id.text2, checked only after the whole run text10 through text15 has been
     * found.
     */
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
     * TextView from R.id.text9, the last of the numbered text views in bind's chain. titleRe is
     * checked after it.
     */
    @NonNull
    public final TextView text9;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final TextView tsText;
    /**
     * RelativeLayout from R.id.uncertain_questions, checked just before uncertainQuestionsText,
     * whose id extends this one.
     */
    @NonNull
    public final RelativeLayout uncertainQuestions;
    @NonNull
    public final TextView uncertainQuestionsText;
    /**
     * ImageView from R.id.wrongAndCollect, the third-from-last lookup in bind before xxxtRe and
     * yhLl.
     */
    @NonNull
    public final ImageView wrongAndCollect;
    @NonNull
    public final RelativeLayout xxxtRe;
    @NonNull
    public final LinearLayout yhLl;
    /**
     * RelativeLayout from R.id.zxRe. It is the last lookup in bind. Reaching it means all 60
     * earlier lookups succeeded, and finding it leads straight to construction.
     */
    @NonNull
    public final RelativeLayout zxRe;

    /**
     * Private, so bind is the only way to build an instance, and every argument has passed a null
     * check or, for rootView and ll, the cast. It takes 63 views by position. Many share a type,
     * such as the many RelativeLayouts and TextViews, so swapping two arguments of the same type
     * in the call at the end of bind would still compile and bind the wrong widget. Any edit must
     * keep the parameter order and bind's argument order in step.
     */
    private LayoutHeadHomeV2Binding(@NonNull LinearLayout rootView,
                                    @NonNull WebView answerPanel,
                                    @NonNull LinearLayout answerPanelLayout,
                                    @NonNull ImageView arrow,
                                    @NonNull ImageView arrowDark,
                                    @NonNull ImageView closeTitle,
                                    @NonNull LinearLayout cornerLL,
                                    @NonNull RelativeLayout csRe,
                                    @NonNull RelativeLayout examHistory,
                                    @NonNull ImageView examHistoryNewImage,
                                    @NonNull TextView examHistoryText,
                                    @NonNull TextView freeText,
                                    @NonNull RelativeLayout fxctRe,
                                    @NonNull WebView icaoAnswerPanel,
                                    @NonNull LinearLayout icaoAnswerPanelLayout,
                                    @NonNull LinearLayout icaoOldPanel,
                                    @NonNull LinearLayout icaoWrongAndCollect,
                                    @NonNull LinearLayout iconLl,
                                    @NonNull RelativeLayout iconLx,
                                    @NonNull RelativeLayout koujue,
                                    @NonNull RelativeLayout kqccRe,
                                    @NonNull RelativeLayout ksRe,
                                    @NonNull LinearLayout ll,
                                    @NonNull RelativeLayout lxRe,
                                    @NonNull XBanner mHomeBanner,
                                    @NonNull RelativeLayout mnExamRe,
                                    @NonNull ImageView newImage,
                                    @NonNull LinearLayout otherLl,
                                    @NonNull LinearLayout pxLl,
                                    @NonNull LinearLayout questionToggle,
                                    @NonNull RelativeLayout reBack,
                                    @NonNull LinearLayout rechargePanel,
                                    @NonNull RelativeLayout rili,
                                    @NonNull RelativeLayout sctRe,
                                    @NonNull LinearLayout specialPanel,
                                    @NonNull RecyclerView speedRecyclerView,
                                    @NonNull RoundProgressBar tasksView1,
                                    @NonNull ImageView teacher,
                                    @NonNull RelativeLayout team,
                                    @NonNull TextView text,
                                    @NonNull TextView text1,
                                    @NonNull TextView text10,
                                    @NonNull TextView text11,
                                    @NonNull TextView text12,
                                    @NonNull TextView text13,
                                    @NonNull TextView text14,
                                    @NonNull TextView text15,
                                    @NonNull TextView text2,
                                    @NonNull TextView text3,
                                    @NonNull TextView text4,
                                    @NonNull TextView text5,
                                    @NonNull TextView text6,
                                    @NonNull TextView text7,
                                    @NonNull TextView text8,
                                    @NonNull TextView text9,
                                    @NonNull RelativeLayout titleRe,
                                    @NonNull TextView tsText,
                                    @NonNull RelativeLayout uncertainQuestions,
                                    @NonNull TextView uncertainQuestionsText,
                                    @NonNull ImageView wrongAndCollect,
                                    @NonNull RelativeLayout xxxtRe,
                                    @NonNull LinearLayout yhLl,
                                    @NonNull RelativeLayout zxRe) {
        // rootView and ll both receive the same root LinearLayout from bind. It is stored twice so
        // that getRoot and the public field refer to one instance.
        this.rootView = rootView;
        // Each assignment copies the reference bind found. The view is not cloned, so changes
        // through a field act on the live widget in the inflated hierarchy.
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
        this.icaoOldPanel = icaoOldPanel;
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
        // tasksView1 stores the custom progress view as found, with no setup beyond the reference.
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
        // zxRe is the last assignment, matching the last constructor parameter and the last lookup
        // in bind. Keeping the three lists in step is what ties each field to its id.
        this.zxRe = zxRe;
    }

    /**
     * Satisfies ViewBinding by returning the root LinearLayout found or inflated for this binding.
     * The narrowed return type lets callers use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object held in the public field ll, so either can be used as the
        // layout's root.
        return rootView;
    }

    /**
     * Convenience overload for a standalone header. It passes a null parent and false, so the root
     * is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static LayoutHeadHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
        // The false flag matters here. With a null parent, passing true would reach parent.addView
        // in the three-argument overload and throw NullPointerException.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
     * false. When attachToParent is true the root is added to parent before bind runs, so if bind
     * then throws, the half-bound root stays attached to parent.
     */
    @NonNull
    public static LayoutHeadHomeV2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given. The inflater can then
        // build layout params for the root from parent, while attaching is left to the explicit
        // addView below so it happens in one visible place.
        View root = inflater.inflate(R.layout.layout_head_home_v2, parent, false);
        // Attaches only on request. With attachToParent true and parent null, parent.addView
        // throws NullPointerException before any binding takes place.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs on the inflated root, not on parent, so lookups are scoped to this
        // layout's own subtree even when parent holds other views with the same ids.
        return bind(root);
    }

    /**
     * Public entry for a view already inflated elsewhere. The view must be a LinearLayout with all
     * 61 ids below somewhere in its subtree. Each lookup is nested in the success branch of the
     * one before, so the first null ends the chain and no later id is checked. The method either
     * returns a complete binding or throws; it never returns a partly filled one.
     */
    @NonNull
    public static LayoutHeadHomeV2Binding bind(@NonNull View rootView) {
        // Holds the id being checked at each step. When a lookup returns null, control leaves the
        // nested blocks with this variable still naming that view, which is how the error message
        // at the end can say which one was missing.
        int id;
        id = R.id.answer_panel;
        // Each find is scoped to rootView, and the code treats a null result as a missing required
        // view.
        WebView answerPanel = ViewBindings.findChildViewById(rootView, R.id.answer_panel);
        // Entering this block means answerPanel is non-null. The same holds for each later check,
        // which is what lets the constructor mark every field @NonNull.
        if (answerPanel != null) {
            id = R.id.answer_panel_layout;
            // Second lookup, reached only after answer_panel is found, following the same set-id,
            // find, check pattern as every lookup below.
            LinearLayout answerPanelLayout = ViewBindings.findChildViewById(rootView, R.id.answer_panel_layout);
            if (answerPanelLayout != null) {
                id = R.id.arrow;
                ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
                if (arrow != null) {
                    id = R.id.arrow_dark;
                    ImageView arrowDark = ViewBindings.findChildViewById(rootView, R.id.arrow_dark);
                    if (arrowDark != null) {
                        id = R.id.closeTitle;
                        // The type on the left tells findChildViewById what to return. If the view
                        // under R.id.closeTitle is present but is not an ImageView, the failure is
                        // a ClassCastException here rather than the missing-view exception with
                        // its id.
                        ImageView closeTitle = ViewBindings.findChildViewById(rootView, R.id.closeTitle);
                        if (closeTitle != null) {
                            id = R.id.cornerLL;
                            LinearLayout cornerLL = ViewBindings.findChildViewById(rootView, R.id.cornerLL);
                            if (cornerLL != null) {
                                id = R.id.csRe;
                                RelativeLayout csRe = ViewBindings.findChildViewById(rootView, R.id.csRe);
                                if (csRe != null) {
                                    id = R.id.exam_history;
                                    // exam_history is checked before exam_history_newImage and
                                    // exam_history_text. Its absence stops the chain here, so the
                                    // two views whose ids extend it are never looked up.
                                    RelativeLayout examHistory = ViewBindings.findChildViewById(rootView, R.id.exam_history);
                                    if (examHistory != null) {
                                        id = R.id.exam_history_newImage;
                                        ImageView examHistoryNewImage = ViewBindings.findChildViewById(rootView, R.id.exam_history_newImage);
                                        if (examHistoryNewImage != null) {
                                            id = R.id.exam_history_text;
                                            TextView examHistoryText = ViewBindings.findChildViewById(rootView, R.id.exam_history_text);
                                            if (examHistoryText != null) {
                                                id = R.id.freeText;
                                                TextView freeText = ViewBindings.findChildViewById(rootView, R.id.freeText);
                                                if (freeText != null) {
                                                    id = R.id.fxctRe;
                                                    // fxctRe is checked right before the two ICAO views,
                                                    // matching the lexical order of the field names.
                                                    RelativeLayout fxctRe = ViewBindings.findChildViewById(rootView, R.id.fxctRe);
                                                    if (fxctRe != null) {
                                                        id = R.id.icao_answer_panel;
                                                        // Second WebView lookup. Like the first it only
                                                        // locates the view; no page, client or settings are
                                                        // applied here.
                                                        WebView icaoAnswerPanel = ViewBindings.findChildViewById(rootView, R.id.icao_answer_panel);
                                                        if (icaoAnswerPanel != null) {
                                                            id = R.id.icao_answer_panel_layout;
                                                            LinearLayout icaoAnswerPanelLayout = ViewBindings.findChildViewById(rootView, R.id.icao_answer_panel_layout);
                                                            if (icaoAnswerPanelLayout != null) {
                                                                id = R.id.icao_old_panel;
                                                                LinearLayout icaoOldPanel = ViewBindings.findChildViewById(rootView, R.id.icao_old_panel);
                                                                if (icaoOldPanel != null) {
                                                                    id = R.id.icaoWrongAndCollect;
                                                                    // A LinearLayout is expected under
                                                                    // R.id.icaoWrongAndCollect, unlike the ImageView
                                                                    // under R.id.wrongAndCollect further down; a layout
                                                                    // that swapped the two types would fail on one of
                                                                    // these lookups.
                                                                    LinearLayout icaoWrongAndCollect = ViewBindings.findChildViewById(rootView, R.id.icaoWrongAndCollect);
                                                                    if (icaoWrongAndCollect != null) {
                                                                        id = R.id.icon_ll;
                                                                        LinearLayout iconLl = ViewBindings.findChildViewById(rootView, R.id.icon_ll);
                                                                        if (iconLl != null) {
                                                                            id = R.id.icon_lx;
                                                                            RelativeLayout iconLx = ViewBindings.findChildViewById(rootView, R.id.icon_lx);
                                                                            if (iconLx != null) {
                                                                                id = R.id.koujue;
                                                                                // Lookup for R.id.koujue. The id is used exactly as
                                                                                // written, and the field takes the same name.
                                                                                RelativeLayout koujue = ViewBindings.findChildViewById(rootView, R.id.koujue);
                                                                                if (koujue != null) {
                                                                                    id = R.id.kqccRe;
                                                                                    RelativeLayout kqccRe = ViewBindings.findChildViewById(rootView, R.id.kqccRe);
                                                                                    if (kqccRe != null) {
                                                                                        id = R.id.ksRe;
                                                                                        // ksRe is the last id checked before the root cast
                                                                                        // on the next line. Its success is what lets control
                                                                                        // reach that cast.
                                                                                        RelativeLayout ksRe = ViewBindings.findChildViewById(rootView, R.id.ksRe);
                                                                                        if (ksRe != null) {
                                                                                            // The root is cast, not looked up, and no null check
                                                                                            // is needed because rootView is @NonNull. id is not
                                                                                            // updated, so if the root is not a LinearLayout this
                                                                                            // line throws ClassCastException, not the
                                                                                            // missing-view exception. That happens only after
                                                                                            // all ids before it were found.
                                                                                            LinearLayout ll = (LinearLayout) rootView;
                                                                                            id = R.id.lxRe;
                                                                                            // The chain resumes with ordinary lookups. lxRe
                                                                                            // follows ll in the lexical order of field names,
                                                                                            // which is why the cast sits between ksRe and lxRe.
                                                                                            RelativeLayout lxRe = ViewBindings.findChildViewById(rootView, R.id.lxRe);
                                                                                            if (lxRe != null) {
                                                                                                id = R.id.mHomeBanner;
                                                                                                // The banner is located by id and typed as XBanner.
                                                                                                // Nothing here configures its pages or listeners.
                                                                                                XBanner mHomeBanner = ViewBindings.findChildViewById(rootView, R.id.mHomeBanner);
                                                                                                if (mHomeBanner != null) {
                                                                                                    id = R.id.mnExamRe;
                                                                                                    RelativeLayout mnExamRe = ViewBindings.findChildViewById(rootView, R.id.mnExamRe);
                                                                                                    if (mnExamRe != null) {
                                                                                                        id = R.id.newImage;
                                                                                                        ImageView newImage = ViewBindings.findChildViewById(rootView, R.id.newImage);
                                                                                                        if (newImage != null) {
                                                                                                            id = R.id.other_ll;
                                                                                                            // Lookup for R.id.other_ll, the first of the three
                                                                                                            // ids ending in _ll; px_ll follows at once and yh_ll
                                                                                                            // comes near the end.
                                                                                                            LinearLayout otherLl = ViewBindings.findChildViewById(rootView, R.id.other_ll);
                                                                                                            if (otherLl != null) {
                                                                                                                id = R.id.px_ll;
                                                                                                                LinearLayout pxLl = ViewBindings.findChildViewById(rootView, R.id.px_ll);
                                                                                                                if (pxLl != null) {
                                                                                                                    id = R.id.questionToggle;
                                                                                                                    // Lookup for R.id.questionToggle. Its id has no
                                                                                                                    // underscores, so the field name is the id itself.
                                                                                                                    LinearLayout questionToggle = ViewBindings.findChildViewById(rootView, R.id.questionToggle);
                                                                                                                    if (questionToggle != null) {
                                                                                                                        id = R.id.reBack;
                                                                                                                        RelativeLayout reBack = ViewBindings.findChildViewById(rootView, R.id.reBack);
                                                                                                                        if (reBack != null) {
                                                                                                                            id = R.id.recharge_panel;
                                                                                                                            // R.id.recharge_panel, like the other snake_case
                                                                                                                            // ids, maps to a camelCase local; the resource name
                                                                                                                            // used in any error message keeps the underscore.
                                                                                                                            LinearLayout rechargePanel = ViewBindings.findChildViewById(rootView, R.id.recharge_panel);
                                                                                                                            if (rechargePanel != null) {
                                                                                                                                id = R.id.rili;
                                                                                                                                RelativeLayout rili = ViewBindings.findChildViewById(rootView, R.id.rili);
                                                                                                                                if (rili != null) {
                                                                                                                                    id = R.id.sctRe;
                                                                                                                                    RelativeLayout sctRe = ViewBindings.findChildViewById(rootView, R.id.sctRe);
                                                                                                                                    if (sctRe != null) {
                                                                                                                                        id = R.id.special_panel;
                                                                                                                                        LinearLayout specialPanel = ViewBindings.findChildViewById(rootView, R.id.special_panel);
                                                                                                                                        if (specialPanel != null) {
                                                                                                                                            id = R.id.speedRecyclerView;
                                                                                                                                            // The RecyclerView is found but left without adapter
                                                                                                                                            // or layout manager, so setting it up is the
                                                                                                                                            // caller's job once the binding exists.
                                                                                                                                            RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, R.id.speedRecyclerView);
                                                                                                                                            if (speedRecyclerView != null) {
                                                                                                                                                id = R.id.tasks_view1;
                                                                                                                                                // Lookup for the custom RoundProgressBar under
                                                                                                                                                // R.id.tasks_view1. A plain View under that id would
                                                                                                                                                // pass the null check and then fail the cast on
                                                                                                                                                // assignment.
                                                                                                                                                RoundProgressBar tasksView1 = ViewBindings.findChildViewById(rootView, R.id.tasks_view1);
                                                                                                                                                if (tasksView1 != null) {
                                                                                                                                                    id = R.id.teacher;
                                                                                                                                                    ImageView teacher = ViewBindings.findChildViewById(rootView, R.id.teacher);
                                                                                                                                                    if (teacher != null) {
                                                                                                                                                        id = R.id.team;
                                                                                                                                                        RelativeLayout team = ViewBindings.findChildViewById(rootView, R.id.team);
                                                                                                                                                        if (team != null) {
                                                                                                                                                            id = R.id.text;
                                                                                                                                                            // Start of the 16 TextView lookups named text
                                                                                                                                                            // through text15. Their lexical order is text,
                                                                                                                                                            // text1, text10 to text15, then text2 to text9.
                                                                                                                                                            TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
                                                                                                                                                            if (text != null) {
                                                                                                                                                                id = R.id.text1;
                                                                                                                                                                TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
                                                                                                                                                                if (text1 != null) {
                                                                                                                                                                    id = R.id.text10;
                                                                                                                                                                    // text10 is checked right after text1. If the layout
                                                                                                                                                                    // lacks text10 but has text2, the error names text10
                                                                                                                                                                    // and text2 is never reached.
                                                                                                                                                                    TextView text10 = ViewBindings.findChildViewById(rootView, R.id.text10);
                                                                                                                                                                    if (text10 != null) {
                                                                                                                                                                        id = R.id.text11;
                                                                                                                                                                        TextView text11 = ViewBindings.findChildViewById(rootView, R.id.text11);
                                                                                                                                                                        if (text11 != null) {
                                                                                                                                                                            id = R.id.text12;
                                                                                                                                                                            TextView text12 = ViewBindings.findChildViewById(rootView, R.id.text12);
                                                                                                                                                                            if (text12 != null) {
                                                                                                                                                                                id = R.id.text13;
                                                                                                                                                                                TextView text13 = ViewBindings.findChildViewById(rootView, R.id.text13);
                                                                                                                                                                                if (text13 != null) {
                                                                                                                                                                                    id = R.id.text14;
                                                                                                                                                                                    TextView text14 = ViewBindings.findChildViewById(rootView, R.id.text14);
                                                                                                                                                                                    if (text14 != null) {
                                                                                                                                                                                        id = R.id.text15;
                                                                                                                                                                                        // text15 closes the two-digit run; text2 is checked
                                                                                                                                                                                        // next.
                                                                                                                                                                                        TextView text15 = ViewBindings.findChildViewById(rootView, R.id.text15);
                                                                                                                                                                                        if (text15 != null) {
                                                                                                                                                                                            id = R.id.text2;
                                                                                                                                                                                            // First single-digit id after the two-digit run.
                                                                                                                                                                                            // Adding a text16 would put its check between text15
                                                                                                                                                                                            // and text2 to keep the order.
                                                                                                                                                                                            TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
                                                                                                                                                                                            if (text2 != null) {
                                                                                                                                                                                                id = R.id.text3;
                                                                                                                                                                                                TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
                                                                                                                                                                                                if (text3 != null) {
                                                                                                                                                                                                    id = R.id.text4;
                                                                                                                                                                                                    TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);
                                                                                                                                                                                                    if (text4 != null) {
                                                                                                                                                                                                        id = R.id.text5;
                                                                                                                                                                                                        TextView text5 = ViewBindings.findChildViewById(rootView, R.id.text5);
                                                                                                                                                                                                        if (text5 != null) {
                                                                                                                                                                                                            id = R.id.text6;
                                                                                                                                                                                                            TextView text6 = ViewBindings.findChildViewById(rootView, R.id.text6);
                                                                                                                                                                                                            if (text6 != null) {
                                                                                                                                                                                                                id = R.id.text7;
                                                                                                                                                                                                                TextView text7 = ViewBindings.findChildViewById(rootView, R.id.text7);
                                                                                                                                                                                                                if (text7 != null) {
                                                                                                                                                                                                                    id = R.id.text8;
                                                                                                                                                                                                                    TextView text8 = ViewBindings.findChildViewById(rootView, R.id.text8);
                                                                                                                                                                                                                    if (text8 != null) {
                                                                                                                                                                                                                        id = R.id.text9;
                                                                                                                                                                                                                        // text9 is the last numbered TextView. titleRe
                                                                                                                                                                                                                        // follows because "ti" sorts after "te".
                                                                                                                                                                                                                        TextView text9 = ViewBindings.findChildViewById(rootView, R.id.text9);
                                                                                                                                                                                                                        if (text9 != null) {
                                                                                                                                                                                                                            id = R.id.titleRe;
                                                                                                                                                                                                                            RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, R.id.titleRe);
                                                                                                                                                                                                                            if (titleRe != null) {
                                                                                                                                                                                                                                id = R.id.tsText;
                                                                                                                                                                                                                                TextView tsText = ViewBindings.findChildViewById(rootView, R.id.tsText);
                                                                                                                                                                                                                                if (tsText != null) {
                                                                                                                                                                                                                                    id = R.id.uncertain_questions;
                                                                                                                                                                                                                                    // uncertain_questions is checked before
                                                                                                                                                                                                                                    // uncertain_questions_text, the view whose id
                                                                                                                                                                                                                                    // extends it.
                                                                                                                                                                                                                                    RelativeLayout uncertainQuestions = ViewBindings.findChildViewById(rootView, R.id.uncertain_questions);
                                                                                                                                                                                                                                    if (uncertainQuestions != null) {
                                                                                                                                                                                                                                        id = R.id.uncertain_questions_text;
                                                                                                                                                                                                                                        TextView uncertainQuestionsText = ViewBindings.findChildViewById(rootView, R.id.uncertain_questions_text);
                                                                                                                                                                                                                                        if (uncertainQuestionsText != null) {
                                                                                                                                                                                                                                            id = R.id.wrongAndCollect;
                                                                                                                                                                                                                                            // Last ImageView lookup. wrongAndCollect sorts after
                                                                                                                                                                                                                                            // uncertain_questions_text and before xxxtRe.
                                                                                                                                                                                                                                            ImageView wrongAndCollect = ViewBindings.findChildViewById(rootView, R.id.wrongAndCollect);
                                                                                                                                                                                                                                            if (wrongAndCollect != null) {
                                                                                                                                                                                                                                                id = R.id.xxxtRe;
                                                                                                                                                                                                                                                RelativeLayout xxxtRe = ViewBindings.findChildViewById(rootView, R.id.xxxtRe);
                                                                                                                                                                                                                                                if (xxxtRe != null) {
                                                                                                                                                                                                                                                    id = R.id.yh_ll;
                                                                                                                                                                                                                                                    // Lookup for R.id.yh_ll, the last LinearLayout found
                                                                                                                                                                                                                                                    // by id; only zxRe remains after it.
                                                                                                                                                                                                                                                    LinearLayout yhLl = ViewBindings.findChildViewById(rootView, R.id.yh_ll);
                                                                                                                                                                                                                                                    if (yhLl != null) {
                                                                                                                                                                                                                                                        id = R.id.zxRe;
                                                                                                                                                                                                                                                        // Final lookup. A layout that has every id but this
                                                                                                                                                                                                                                                        // one still fails, with R.id.zxRe named in the
                                                                                                                                                                                                                                                        // message.
                                                                                                                                                                                                                                                        RelativeLayout zxRe = ViewBindings.findChildViewById(rootView, R.id.zxRe);
                                                                                                                                                                                                                                                        if (zxRe != null) {
                                                                                                                                                                                                                                                            // Reached only when all 61 lookups succeed and the
                                                                                                                                                                                                                                                            // root cast worked. ll is passed twice, first as the
                                                                                                                                                                                                                                                            // private root and again at the ll position, so
                                                                                                                                                                                                                                                            // getRoot() and the public ll field share one
                                                                                                                                                                                                                                                            // object.
                                                                                                                                                                                                                                                            return new LayoutHeadHomeV2Binding(ll,
                                                                                                                                                                                                                                                                    answerPanel,
                                                                                                                                                                                                                                                                    answerPanelLayout,
                                                                                                                                                                                                                                                                    arrow,
                                                                                                                                                                                                                                                                    arrowDark,
                                                                                                                                                                                                                                                                    closeTitle,
                                                                                                                                                                                                                                                                    cornerLL,
                                                                                                                                                                                                                                                                    csRe,
                                                                                                                                                                                                                                                                    examHistory,
                                                                                                                                                                                                                                                                    examHistoryNewImage,
                                                                                                                                                                                                                                                                    examHistoryText,
                                                                                                                                                                                                                                                                    freeText,
                                                                                                                                                                                                                                                                    fxctRe,
                                                                                                                                                                                                                                                                    icaoAnswerPanel,
                                                                                                                                                                                                                                                                    icaoAnswerPanelLayout,
                                                                                                                                                                                                                                                                    icaoOldPanel,
                                                                                                                                                                                                                                                                    icaoWrongAndCollect,
                                                                                                                                                                                                                                                                    iconLl,
                                                                                                                                                                                                                                                                    iconLx,
                                                                                                                                                                                                                                                                    koujue,
                                                                                                                                                                                                                                                                    kqccRe,
                                                                                                                                                                                                                                                                    ksRe,
                                                                                                                                                                                                                                                                    ll,
                                                                                                                                                                                                                                                                    lxRe,
                                                                                                                                                                                                                                                                    mHomeBanner,
                                                                                                                                                                                                                                                                    mnExamRe,
                                                                                                                                                                                                                                                                    newImage,
                                                                                                                                                                                                                                                                    otherLl,
                                                                                                                                                                                                                                                                    pxLl,
                                                                                                                                                                                                                                                                    questionToggle,
                                                                                                                                                                                                                                                                    reBack,
                                                                                                                                                                                                                                                                    rechargePanel,
                                                                                                                                                                                                                                                                    rili,
                                                                                                                                                                                                                                                                    sctRe,
                                                                                                                                                                                                                                                                    specialPanel,
                                                                                                                                                                                                                                                                    speedRecyclerView,
                                                                                                                                                                                                                                                                    tasksView1,
                                                                                                                                                                                                                                                                    teacher,
                                                                                                                                                                                                                                                                    team,
                                                                                                                                                                                                                                                                    text,
                                                                                                                                                                                                                                                                    text1,
                                                                                                                                                                                                                                                                    text10,
                                                                                                                                                                                                                                                                    text11,
                                                                                                                                                                                                                                                                    text12,
                                                                                                                                                                                                                                                                    text13,
                                                                                                                                                                                                                                                                    text14,
                                                                                                                                                                                                                                                                    text15,
                                                                                                                                                                                                                                                                    text2,
                                                                                                                                                                                                                                                                    text3,
                                                                                                                                                                                                                                                                    text4,
                                                                                                                                                                                                                                                                    text5,
                                                                                                                                                                                                                                                                    text6,
                                                                                                                                                                                                                                                                    text7,
                                                                                                                                                                                                                                                                    text8,
                                                                                                                                                                                                                                                                    text9,
                                                                                                                                                                                                                                                                    titleRe,
                                                                                                                                                                                                                                                                    tsText,
                                                                                                                                                                                                                                                                    uncertainQuestions,
                                                                                                                                                                                                                                                                    uncertainQuestionsText,
                                                                                                                                                                                                                                                                    wrongAndCollect,
                                                                                                                                                                                                                                                                    xxxtRe,
                                                                                                                                                                                                                                                                    yhLl,
                                                                                                                                                                                                                                                                    zxRe);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that lookup's id.
        // getResourceName gives Android's full package:type/entry form, for example the entry part
        // text12 if R.id.text12 were the missing view. id is always one of the R.id constants used
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked NullPointerException whose message ends in the full resource name,
        // so a layout missing a required view fails at bind time rather than later at first use.
        // Callers of both inflate overloads get the same exception, since they end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
