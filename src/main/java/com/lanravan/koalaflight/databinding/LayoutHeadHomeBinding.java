/*
 * Gives typed access to the views of the R.layout.layout_head_home layout, checking that every one
 * of them is present. Callers either pass in an existing view tree through bind, or call one of
 * the inflate overloads, which build the tree and then hand it to bind. bind looks up each child
 * by ID in a fixed order and stops at the first one that is absent, throwing an exception that
 * names that ID. Only when every lookup succeeds does it call the private constructor, so every
 * public field of an instance is non-null. The instance holds these references and does nothing
 * else.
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

import com.stx.xhb.xbanner.XBanner;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.RoundProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding for layout_head_home.
public final class LayoutHeadHomeBinding implements ViewBinding {
    /**
     * The top-level view of the layout. bind casts it to LinearLayout, so the layout's root must
     * be that type. getRoot returns it; it is the same object as the public ll field.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Public final fields are set once, in the constructor, from lookups that bind has already
     * null-checked. Callers can read them without null checks for as long as the binding exists.
     */
    @NonNull public final ImageView arrow;
    @NonNull public final ImageView arrowDark;
    @NonNull public final ImageView closeTitle;
    @NonNull public final LinearLayout cornerLL;
    @NonNull public final RelativeLayout csRe;
    @NonNull public final RelativeLayout examHistory;
    @NonNull public final ImageView examHistoryNewImage;
    @NonNull public final TextView examHistoryText;
    @NonNull public final TextView freeText;
    @NonNull public final RelativeLayout fxctRe;
    @NonNull public final LinearLayout icaoWrongAndCollect;
    @NonNull public final LinearLayout iconLl;
    @NonNull public final RelativeLayout iconLx;
    @NonNull public final RelativeLayout koujue;
    @NonNull public final RelativeLayout kqccRe;
    @NonNull public final RelativeLayout ksRe;
    /**
     * Unlike the other fields, this one is not found by ID lookup: bind assigns it the root view
     * itself. ll and getRoot() therefore return the same LinearLayout.
     */
    @NonNull public final LinearLayout ll;
    @NonNull public final RelativeLayout lxRe;
    /**
     * XBanner comes from the com.stx.xhb.xbanner library. bind requires it to be present just like
     * the plain framework views.
     */
    @NonNull public final XBanner mHomeBanner;
    @NonNull public final RelativeLayout mnExamRe;
    @NonNull public final ImageView newImage;
    @NonNull public final LinearLayout otherLl;
    @NonNull public final LinearLayout pxLl;
    @NonNull public final LinearLayout questionToggle;
    @NonNull public final RelativeLayout reBack;
    @NonNull public final LinearLayout rechargePanel;
    @NonNull public final RelativeLayout rili;
    @NonNull public final RelativeLayout sctRe;
    @NonNull public final LinearLayout specialPanel;
    @NonNull public final RecyclerView speedRecyclerView;
    /**
     * Its type is the project's own RoundProgressBar. It is looked up and null-checked in the same
     * way as the framework views.
     */
    @NonNull public final RoundProgressBar tasksView1;
    @NonNull public final ImageView teacher;
    @NonNull public final RelativeLayout team;
    @NonNull public final TextView text;
    @NonNull public final TextView text1;
    @NonNull public final TextView text10;
    @NonNull public final TextView text11;
    @NonNull public final TextView text12;
    @NonNull public final TextView text13;
    @NonNull public final TextView text14;
    @NonNull public final TextView text15;
    @NonNull public final TextView text2;
    @NonNull public final TextView text3;
    @NonNull public final TextView text4;
    @NonNull public final TextView text5;
    @NonNull public final TextView text6;
    @NonNull public final TextView text7;
    @NonNull public final TextView text8;
    @NonNull public final TextView text9;
    @NonNull public final RelativeLayout titleRe;
    @NonNull public final TextView tsText;
    @NonNull public final RelativeLayout uncertainQuestions;
    @NonNull public final TextView uncertainQuestionsText;
    @NonNull public final ImageView wrongAndCollect;
    @NonNull public final RelativeLayout xxxtRe;
    @NonNull public final LinearLayout yhLl;
    @NonNull public final RelativeLayout zxRe;

    /**
     * Private, so bind is the only way to create an instance. The parameter order must match the
     * argument list in bind exactly. Many parameters share a type (more than twenty are TextView),
     * so a swapped pair would still compile and would silently wire the wrong view to a field.
     */
    private LayoutHeadHomeBinding(@NonNull LinearLayout rootView,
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
        // Plain assignments with no checks of their own. The non-null guarantee on the fields
        // rests entirely on bind having rejected missing views before it reaches this constructor.
        this.rootView = rootView;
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
     * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
     * LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves every required child of rootView, then builds the binding. It throws
     * NullPointerException if any required child is missing, and ClassCastException at the ll step
     * if rootView is not a LinearLayout. No binding is created in either failure case.
     */
    @NonNull
    public static LayoutHeadHomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup currently being tried. If that lookup comes back null, the
        // value is still here and the error message is built from it.
        int id;
        // Labeled block used as a forward jump. Every failed lookup breaks out of it to the throw
        // below, and only a full run through all the lookups reaches the return inside. As a
        // result, the code after the block runs only on failure.
        missingId: {
            // id is assigned before its lookup, not after. This is how a break carries the right
            // ID out of the block; it also makes id definitely assigned before any break can
            // happen, which the compiler needs in order to read id after the block.
            id = R.id.arrow;
            // A null result from the lookup helper is treated as a missing view. Lookups run one
            // at a time in this order, so when several views are missing, only the first one in
            // this sequence is reported.
            ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
            // Stops at the first missing view. Later views are never looked up, and no partial
            // binding is built.
            if (arrow == null) {
                break missingId;
            }

            id = R.id.arrow_dark;
            ImageView arrowDark = ViewBindings.findChildViewById(rootView, R.id.arrow_dark);
            if (arrowDark == null) {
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
            ImageView examHistoryNewImage = ViewBindings.findChildViewById(rootView, R.id.exam_history_newImage);
            if (examHistoryNewImage == null) {
                break missingId;
            }

            id = R.id.exam_history_text;
            TextView examHistoryText = ViewBindings.findChildViewById(rootView, R.id.exam_history_text);
            if (examHistoryText == null) {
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

            // The root is used directly rather than looked up by ID. The cast happens here, after
            // the ksRe check and before lxRe, so a root of the wrong type raises
            // ClassCastException. Any views that are missing further down the sequence are then
            // never reported.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.lxRe;
            RelativeLayout lxRe = ViewBindings.findChildViewById(rootView, R.id.lxRe);
            if (lxRe == null) {
                break missingId;
            }

            // The banner is held to the same rule as every other entry: if it is absent, bind
            // fails with its ID rather than leaving the field empty.
            id = R.id.mHomeBanner;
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

            // Only the presence of the list view is checked here. Its adapter and layout manager
            // are not touched by this binding.
            id = R.id.speedRecyclerView;
            RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, R.id.speedRecyclerView);
            if (speedRecyclerView == null) {
                break missingId;
            }

            id = R.id.tasks_view1;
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

            // The text views are checked in the order text, text1, text10 through text15, then
            // text2 through text9. So if both text2 and text10 are missing, the error names
            // text10, because it is looked up first.
            id = R.id.text;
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

            // Last required lookup. Any new required view needs four things: a field, a
            // constructor parameter, an id assignment with a null check inside this block, and an
            // argument in the matching position below.
            id = R.id.zxRe;
            RelativeLayout zxRe = ViewBindings.findChildViewById(rootView, R.id.zxRe);
            if (zxRe == null) {
                break missingId;
            }

            // Every local here has passed its null check, so the @NonNull contract of the
            // constructor holds. rootView is cast again for the first argument, and ll passes the
            // same object a second time in its own slot between ksRe and lxRe.
            return new LayoutHeadHomeBinding((LinearLayout) rootView, arrow, arrowDark, closeTitle, cornerLL, csRe, examHistory, examHistoryNewImage, examHistoryText, freeText, fxctRe, icaoWrongAndCollect, iconLl, iconLx, koujue, kqccRe, ksRe, ll, lxRe, mHomeBanner, mnExamRe, newImage, otherLl, pxLl, questionToggle, reBack, rechargePanel, rili, sctRe, specialPanel, speedRecyclerView, tasksView1, teacher, team, text, text1, text10, text11, text12, text13, text14, text15, text2, text3, text4, text5, text6, text7, text8, text9, titleRe, tsText, uncertainQuestions, uncertainQuestionsText, wrongAndCollect, xxxtRe, yhLl, zxRe);
        }
        // Reached only through a break. The numeric ID is turned into its full resource name, in
        // the package:type/entry form, so the message is readable. For example, if closeTitle is
        // missing, id is set to R.id.closeTitle, the lookup returns null, the break jumps here,
        // and the name ends in id/closeTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException whose message is the fixed prefix
        // followed by the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience overload for creating the layout without a parent. The root is built without
     * parent layout params and is not attached anywhere.
     */
    @NonNull
    public static LayoutHeadHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent together with false is the one combination the three-argument
        // overload handles without touching parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because addView is called on it directly.
     */
    @NonNull
    public static LayoutHeadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. A
        // non-null parent still supplies layout params, and the inflated root itself is returned
        // rather than the parent, so bind receives the layout's own root.
        View view = inflater.inflate(R.layout.layout_head_home, parent, false);
        // Attaching is done by hand after inflation, which keeps the returned view the layout root
        // in both cases.
        if (attachToParent) {
            // The view is added before bind runs. So if bind then throws for a missing view, the
            // view has already been attached to parent.
            parent.addView(view);
        }
        // The freshly inflated tree goes through the same checks as any view passed to bind
        // directly. A layout missing a required ID fails here with the exception described above.
        return bind(view);
    }
}
