/*
 * Binds the views of the activity_nosure_detail layout, a RelativeLayout root with a scroll view,
 * two recycler lists and several labelled sections, to final typed fields. inflate produces the
 * tree and hands its root to bind. bind resolves every required child by ID inside a single-pass
 * block and, only if all lookups succeed, calls the private constructor with them. Any null lookup
 * breaks out of the block, and the ID last assigned is turned into a resource name for the thrown
 * NullPointerException, so callers either get a fully populated binding or an exception naming the
 * first missing view. The lookup order follows the field order, which decides which missing ID is
 * reported when several are absent.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNosureDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addrPlace;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final LinearLayout allBjLl;

    @NonNull
    public final RecyclerView allRecyclerview;

    @NonNull
    public final LinearLayout answerLl;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final LinearLayout bjLl;

    @NonNull
    public final TextView bjText;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout dbLl;

    @NonNull
    public final TextView dbText;

    @NonNull
    public final TextView dnText;

    @NonNull
    public final ImageView editBj;

    @NonNull
    public final ImageView fyButton;

    @NonNull
    public final RelativeLayout fyRe;

    @NonNull
    public final TextView fyText;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final TextView index;

    @NonNull
    public final ImageView jx;

    @NonNull
    public final LinearLayout jxLl;

    @NonNull
    public final TextView jxText;

    /**
     * Not looked up by ID: bind casts the root itself into this field, so ll and rootView always
     * refer to one view.
     */
    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final LinearLayout moreLl;

    @NonNull
    public final LinearLayout myBjLl;

    @NonNull
    public final TextView myBjText;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ImageView sc;

    @NonNull
    public final StretBackScrollView stretbackscrollview;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView usBj;

    @NonNull
    public final TextView wrongLv;

    @NonNull
    public final TextView wrongText;

    /**
     * Stores the views exactly as bind passes them, with no checks of its own, so the non-null
     * guarantee rests entirely on bind. Many adjacent parameters share a type, such as the runs of
     * TextView and LinearLayout, so a reordered argument in bind would compile and silently bind
     * the wrong view.
     */
    private ActivityNosureDetailBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView addrPlace,
        @NonNull LinearLayout addressLL,
        @NonNull LinearLayout allBjLl,
        @NonNull RecyclerView allRecyclerview,
        @NonNull LinearLayout answerLl,
        @NonNull LinearLayout backImg,
        @NonNull LinearLayout bjLl,
        @NonNull TextView bjText,
        @NonNull TextView content,
        @NonNull LinearLayout dbLl,
        @NonNull TextView dbText,
        @NonNull TextView dnText,
        @NonNull ImageView editBj,
        @NonNull ImageView fyButton,
        @NonNull RelativeLayout fyRe,
        @NonNull TextView fyText,
        @NonNull TextView headTitle,
        @NonNull TextView index,
        @NonNull ImageView jx,
        @NonNull LinearLayout jxLl,
        @NonNull TextView jxText,
        @NonNull RelativeLayout ll,
        @NonNull LinearLayout moreLl,
        @NonNull LinearLayout myBjLl,
        @NonNull TextView myBjText,
        @NonNull RecyclerView questionList,
        @NonNull TextView rightText,
        @NonNull ImageView sc,
        @NonNull StretBackScrollView stretbackscrollview,
        @NonNull TextView title,
        @NonNull TextView type,
        @NonNull TextView usBj,
        @NonNull TextView wrongLv,
        @NonNull TextView wrongText
    ) {
        this.rootView = rootView;
        this.addrPlace = addrPlace;
        this.addressLL = addressLL;
        this.allBjLl = allBjLl;
        this.allRecyclerview = allRecyclerview;
        this.answerLl = answerLl;
        this.backImg = backImg;
        this.bjLl = bjLl;
        this.bjText = bjText;
        this.content = content;
        this.dbLl = dbLl;
        this.dbText = dbText;
        this.dnText = dnText;
        this.editBj = editBj;
        this.fyButton = fyButton;
        this.fyRe = fyRe;
        this.fyText = fyText;
        this.headTitle = headTitle;
        this.index = index;
        this.jx = jx;
        this.jxLl = jxLl;
        this.jxText = jxText;
        this.ll = ll;
        this.moreLl = moreLl;
        this.myBjLl = myBjLl;
        this.myBjText = myBjText;
        this.questionList = questionList;
        this.rightText = rightText;
        this.sc = sc;
        this.stretbackscrollview = stretbackscrollview;
        this.title = title;
        this.type = type;
        this.usBj = usBj;
        this.wrongLv = wrongLv;
        this.wrongText = wrongText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Gives callers that hold this class a RelativeLayout, so they need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityNosureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot() to a container, such
        // as via setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNosureDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always told not to attach, so the parent only provides layout params and
        // attaching is done by the explicit addView. A true attachToParent with a null parent
        // throws at that addView.
        View root = inflater.inflate(R.layout.activity_nosure_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNosureDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so whichever break fires, id identifies the view
        // that was not found.
        do {
        id = R.id.addrPlace;
        // The cast trusts that the view under this ID is a TextView; a view of another type throws
        // ClassCastException before the null check, and that exception does not come from this
        // method's message.
        TextView addrPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (addrPlace == null) {
            break;
        }
        id = R.id.addressLL;
        LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (addressLL == null) {
            break;
        }
        id = R.id.all_bj_ll;
        LinearLayout allBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (allBjLl == null) {
            break;
        }
        id = R.id.all_recyclerview;
        RecyclerView allRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (allRecyclerview == null) {
            break;
        }
        id = R.id.answer_ll;
        LinearLayout answerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (answerLl == null) {
            break;
        }
        // back_img is shared with the detail layout's naming, but the lookup runs only within this
        // root, so only a view in this tree satisfies it.
        id = R.id.back_img;
        LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (backImg == null) {
            break;
        }
        id = R.id.bj_ll;
        LinearLayout bjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bjLl == null) {
            break;
        }
        id = R.id.bj_text;
        TextView bjText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bjText == null) {
            break;
        }
        id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            break;
        }
        id = R.id.db_ll;
        LinearLayout dbLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (dbLl == null) {
            break;
        }
        id = R.id.db_text;
        TextView dbText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dbText == null) {
            break;
        }
        // Resource names mix snake_case, such as db_text, and camelCase, such as dnText; the field
        // names do not show which form the ID uses, so the R.id constant here is the authority.
        id = R.id.dnText;
        TextView dnText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dnText == null) {
            break;
        }
        id = R.id.editBj;
        ImageView editBj = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (editBj == null) {
            break;
        }
        id = R.id.fy_button;
        ImageView fyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (fyButton == null) {
            break;
        }
        id = R.id.fy_re;
        RelativeLayout fyRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (fyRe == null) {
            break;
        }
        id = R.id.fyText;
        TextView fyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fyText == null) {
            break;
        }
        id = R.id.head_title;
        TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headTitle == null) {
            break;
        }
        id = R.id.index;
        TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (index == null) {
            break;
        }
        // jx is an ImageView, while jx_ll and jx_text below are a separate LinearLayout and
        // TextView; all three are required.
        id = R.id.jx;
        ImageView jx = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (jx == null) {
            break;
        }
        id = R.id.jx_ll;
        LinearLayout jxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (jxLl == null) {
            break;
        }
        id = R.id.jx_text;
        TextView jxText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (jxText == null) {
            break;
        }
        // the root view itself is the ll layout
        RelativeLayout ll = (RelativeLayout) rootView;
        // ll was filled from the root just above with no null check. If the root is not a
        // RelativeLayout, that cast throws ClassCastException, and only after all earlier lookups
        // have succeeded.
        id = R.id.more_ll;
        LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (moreLl == null) {
            break;
        }
        id = R.id.my_bj_ll;
        LinearLayout myBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (myBjLl == null) {
            break;
        }
        id = R.id.myBjText;
        TextView myBjText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (myBjText == null) {
            break;
        }
        id = R.id.questionList;
        RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (questionList == null) {
            break;
        }
        id = R.id.rightText;
        TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (rightText == null) {
            break;
        }
        id = R.id.sc;
        ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (sc == null) {
            break;
        }
        id = R.id.stretbackscrollview;
        // StretBackScrollView is cast like the platform widgets; the view under this ID must be
        // that class or a subclass.
        StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
        if (stretbackscrollview == null) {
            break;
        }
        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break;
        }
        id = R.id.type;
        TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (type == null) {
            break;
        }
        id = R.id.usBj;
        TextView usBj = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (usBj == null) {
            break;
        }
        id = R.id.wrong_lv;
        TextView wrongLv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (wrongLv == null) {
            break;
        }
        id = R.id.wrongText;
        TextView wrongText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (wrongText == null) {
            break;
        }

        // Reached only when none of the 34 lookups broke out. The root is cast again for the
        // rootView argument, matching the cast already applied for ll.
        return new ActivityNosureDetailBinding(
            (RelativeLayout) rootView, addrPlace, addressLL, allBjLl, allRecyclerview, answerLl,
            backImg, bjLl, bjText, content, dbLl, dbText, dnText, editBj, fyButton, fyRe, fyText,
            headTitle, index, jx, jxLl, jxText, ll, moreLl, myBjLl, myBjText, questionList,
            rightText, sc, stretbackscrollview, title, type, usBj, wrongLv, wrongText);
    }
    while (false);

    // Example: if every view through jx_text is found but more_ll is absent, the break leaves id
    // equal to R.id.more_ll, and the message ends with that resource's name. Later views are never
    // checked, so fixing one missing ID can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
