/*
 * Gives typed references to the nine required views of the item_question layout, among them an
 * ImageView and two RelativeLayouts. Both inflate overloads pass the inflated root to bind, which
 * finds each child by id in declaration order. bind constructs the instance only if none is
 * missing; the first absent id ends binding with an exception. The instance keeps the bound root,
 * returned by getRoot, and its final fields never change after construction.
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

/**
 * The private constructor leaves bind as the sole way to get an instance, so no field can be null.
 */
public final class ItemQuestionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView num1;

    /**
     * re and reOption are both RelativeLayouts found by separate ids, so each must exist in the
     * layout for bind to succeed.
     */
    @NonNull
    public final RelativeLayout re;

    @NonNull
    public final RelativeLayout reOption;

    @NonNull
    public final TextView title;

    private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
                                @NonNull TextView content, @NonNull ImageView image,
                                @NonNull LinearLayout ll, @NonNull TextView num,
                                @NonNull TextView num1, @NonNull RelativeLayout re,
                                @NonNull RelativeLayout reOption, @NonNull TextView title) {
        this.rootView = rootView;
        this.addressLL = addressLL;
        this.content = content;
        this.image = image;
        this.ll = ll;
        this.num = num;
        this.num1 = num1;
        this.re = re;
        this.reOption = reOption;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is kept from attaching so it returns the root, not parent; bind must get
        // the root.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        // Attachment happens here instead, appending the root to parent; a null parent with this
        // flag true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it names the absent view.
        int id;
        missingId:
        {
            // Lookups go addressLL, content, image, ll, num, num1, re, reOption, title; with image
            // and title both absent, image is reported and title is never looked up.
            id = R.id.addressLL;
            LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.num1;
            TextView num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.re;
            RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
            if (re == null) {
                break missingId;
            }

            id = R.id.reOption;
            RelativeLayout reOption = ViewBindings.findChildViewById(rootView, id);
            if (reOption == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only after nine successful lookups; a root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            return new ItemQuestionBinding((LinearLayout) rootView, addressLL, content, image, ll,
                    num, num1, re, reOption, title);
        }
        // getResourceName maps the id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
