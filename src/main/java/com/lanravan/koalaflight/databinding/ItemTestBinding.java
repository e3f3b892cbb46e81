/*
 * Holds seven views of the item_test layout under a LinearLayout root: LinearLayout addressLL,
 * TextViews content, num and title, an ImageView, and RelativeLayouts re and reOption. inflate
 * builds the tree and calls bind, which checks the children in the order addressLL, content,
 * image, num, re, reOption, title. Only a full set reaches the private constructor. The
 * constructor's argument order matches that list, so adding a view means changing the field, the
 * constructor and bind together.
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

public final class ItemTestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout addressLL;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView num;
    @NonNull
    public final RelativeLayout re;
    @NonNull
    public final RelativeLayout reOption;
    @NonNull
    public final TextView title;

    private ItemTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL, @NonNull TextView content, @NonNull ImageView image, @NonNull TextView num, @NonNull RelativeLayout re, @NonNull RelativeLayout reOption, @NonNull TextView title) {
        this.rootView = rootView;
        this.addressLL = addressLL;
        this.content = content;
        this.image = image;
        this.num = num;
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
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_test, parent, false);
        if (attachToParent) {
            // Adds the root by hand after inflating with attachToRoot false; parent must be
            // non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the block names the view that failed.
        missingId: {
            id = R.id.addressLL;
            LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.re;
            RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (re == null) {
                break missingId;
            }

            id = R.id.reOption;
            RelativeLayout reOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (reOption == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top element is another type
            // throws ClassCastException here.
            return new ItemTestBinding((LinearLayout) rootView, addressLL, content, image, num, re, reOption, title);
        }
        // Example: if every view up to image exists but num is null, id is R.id.num, and re,
        // reOption and title are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
