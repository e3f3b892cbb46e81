/*
 * Holds typed references to the views of the activity_add_exam layout, so callers reach each child
 * without repeated lookups. inflate builds the layout and hands its root to bind. bind looks up
 * every required child by resource id in a fixed order and either returns a filled binding or
 * throws naming the first id not found. The RelativeLayout root is exposed both through getRoot
 * and as the ll field.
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

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot without knowing
 * this layout's concrete type.
 */
public final class ActivityAddExamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addrPlace;

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final ImageView backImgage;

    @NonNull
    public final TextView kmText;

    @NonNull
    public final LCardView lcardview;

    /**
     * The same object as rootView: bind fills it by casting the root, not by looking up a child.
     */
    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final LinearLayout placeLl;

    @NonNull
    public final ImageView reLogin;

    @NonNull
    public final LinearLayout sortLl;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView time;

    @NonNull
    public final LinearLayout timeLl;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleRe;

    /**
     * Private, so instances come only from bind after every child has been found non-null.
     */
    private ActivityAddExamBinding(@NonNull RelativeLayout rootView, @NonNull TextView addrPlace,
            @NonNull TextView address, @NonNull LinearLayout addressLL,
            @NonNull LinearLayout backImg, @NonNull ImageView backImgage,
            @NonNull TextView kmText, @NonNull LCardView lcardview, @NonNull RelativeLayout ll,
            @NonNull LinearLayout placeLl, @NonNull ImageView reLogin,
            @NonNull LinearLayout sortLl, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView time, @NonNull LinearLayout timeLl, @NonNull TextView title,
            @NonNull RelativeLayout titleRe) {
        this.rootView = rootView;
        this.addrPlace = addrPlace;
        this.address = address;
        this.addressLL = addressLL;
        this.backImg = backImg;
        this.backImgage = backImgage;
        this.kmText = kmText;
        this.lcardview = lcardview;
        this.ll = ll;
        this.placeLl = placeLl;
        this.reLogin = reLogin;
        this.sortLl = sortLl;
        this.text1 = text1;
        this.text2 = text2;
        this.time = time;
        this.timeLl = timeLl;
        this.title = title;
        this.titleRe = titleRe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddExamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached, and the layout_ attributes on the XML root are
        // not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent is only used to build layout
        // params. Attaching, if asked for, is done by the next step, so the view is already in the
        // parent before bind runs.
        View root = inflater.inflate(R.layout.activity_add_exam, parent, false);
        // When attachToParent is true the parent must be non-null, or addView here throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first absent child: every lookup below must return non-null. The cast of
     * rootView to RelativeLayout throws ClassCastException if the layout root is another type.
     */
    @NonNull
    public static ActivityAddExamBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below, with id
        // still holding the missing id. A full pass returns from inside the block.
        missingId: {
            id = R.id.addrPlace;
            TextView addrPlace = ViewBindings.findChildViewById(rootView, id);
            if (addrPlace == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressLL;
            LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }

            id = R.id.back_img;
            LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.backImgage;
            ImageView backImgage = ViewBindings.findChildViewById(rootView, id);
            if (backImgage == null) {
                break missingId;
            }

            id = R.id.kmText;
            TextView kmText = ViewBindings.findChildViewById(rootView, id);
            if (kmText == null) {
                break missingId;
            }

            id = R.id.lcardview;
            LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
            if (lcardview == null) {
                break missingId;
            }

            // Needs no lookup and cannot reach the missing-view path, so id is not updated here;
            // ll refers to the root.
            RelativeLayout ll = (RelativeLayout) rootView;

            id = R.id.place_ll;
            LinearLayout placeLl = ViewBindings.findChildViewById(rootView, id);
            if (placeLl == null) {
                break missingId;
            }

            id = R.id.re_login;
            ImageView reLogin = ViewBindings.findChildViewById(rootView, id);
            if (reLogin == null) {
                break missingId;
            }

            id = R.id.sort_ll;
            LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
            if (sortLl == null) {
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

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_ll;
            LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
            if (timeLl == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleRe;
            RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
            if (titleRe == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null.
            return new ActivityAddExamBinding((RelativeLayout) rootView, addrPlace, address, addressLL, backImg, backImgage, kmText, lcardview, ll, placeLl, reLogin, sortLl, text1, text2, time, timeLl, title, titleRe);
        }
        // Turns the numeric id into its full resource name so the message names the view; for
        // example, a missing time_ll child ends the message with the package, then id/time_ll.
        // getResourceName itself throws if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
