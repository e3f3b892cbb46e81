/*
 * Binds the item_video layout, a LinearLayout root holding a RecyclerView and a TextView, and
 * exposes both children as final fields. A view tree from either inflate overload, or from any
 * other caller, is handed to bind. bind checks that both ids resolve before it builds the binding,
 * and it throws otherwise. No state is shared beyond the view references captured at construction.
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

public final class ItemVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView sort;

    private ItemVideoBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView sort) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.sort = sort;
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View view) {
        int id;
        // break missingId leaves the block with id set to the lookup that failed. If recyclerView
        // is found but sort is not, the exception message names sort, resolved through
        // getResourceName.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break missingId;

            id = R.id.sort;
            TextView sort = ViewBindings.findChildViewById(view, id);
            if (sort == null) break missingId;

            // Reached only when both lookups succeeded; the root cast fails with
            // ClassCastException for a view that is not a LinearLayout.
            return new ItemVideoBinding((LinearLayout) view, recyclerView, sort);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // false is passed regardless of attachToRoot, and the manual addView below performs the
        // attach, so group must be non-null whenever attachToRoot is true.
        View result = inflater.inflate(R.layout.item_video, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
