/*
 * Gives typed references to the five required children of the item_px layout: button1, button2,
 * ll, title and total. The inflate overloads hand the inflated root to bind, which finds each
 * child by id in that order. bind either builds the instance or throws for the first one absent,
 * and getRoot returns that root.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind reaches the private constructor, so a live instance always has all five views.
 */
public final class ItemPxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    private ItemPxBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
                          @NonNull TextView button2, @NonNull LinearLayout ll, @NonNull TextView title,
                          @NonNull TextView total) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.ll = ll;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflation itself never attaches, so the layout root comes back rather than parent;
        // attaching, if requested, is done by addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_px, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPxBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was not found; with
        // title and total both absent, title is reported.
        missingId:
        {
            id = R.id.button1;
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // Reached only after all five lookups; the root cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ItemPxBinding((LinearLayout) rootView, button1, button2, ll, title, total);
        }
        // Converts the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
