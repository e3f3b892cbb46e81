/*
 * Gives typed references to the item_project_video layout's views: a LinearLayout ll, a
 * RecyclerView and a title TextView. Inflation feeds the root into bind, which finds the three
 * children by id in that order. bind then builds the instance, or throws naming the first absent
 * one.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Constructed only by bind; each public field is final and non-null.
 */
public final class ItemProjectVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private ItemProjectVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
                                    @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached with no parent; the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the inflater returns the root, not
        // parent; addView below applies the flag and needs parent non-null.
        View root = inflater.inflate(R.layout.item_project_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectVideoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still naming that view; for example, if
        // recyclerView is absent, ll is found, the break fires at recyclerView and title is not
        // checked.
        missingId:
        {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemProjectVideoBinding((LinearLayout) rootView, ll, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
