/*
 * Provides typed access to the item_videolist layout, a LinearLayout root with an LCardView, an
 * inner LinearLayout and two TextViews. Callers either inflate the layout through one of the
 * static inflate methods or pass an existing root to bind. Both paths end in bind, which resolves
 * every id and constructs the immutable binding only when all four views exist. When a view is
 * missing it throws instead, so no partially filled binding can escape.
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

import www.linwg.org.lib.LCardView;

public final class ItemVideolistBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LCardView lcardview;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemVideolistBinding(
            @NonNull LinearLayout rootView,
            @NonNull LCardView lcardview,
            @NonNull LinearLayout ll,
            @NonNull TextView time,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.lcardview = lcardview;
        this.ll = ll;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ItemVideolistBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this labelled block to the error path with id naming
        // that view. For example, a layout missing only time produces an exception naming time
        // after lcardview and ll were already found.
        missingId: {
            id = R.id.lcardview;
            LCardView lcardview = ViewBindings.findChildViewById(view, id);
            if (lcardview == null) break missingId;

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(view, id);
            if (ll == null) break missingId;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;

            // The passed view becomes the root via a cast, so bind expects the LinearLayout at the
            // top of item_videolist and throws ClassCastException for any other view type.
            return new ItemVideolistBinding((LinearLayout) view, lcardview, ll, time, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ItemVideolistBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that returns a detached tree; its root carries no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideolistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // attachToRoot is not forwarded to the inflater. It only decides whether addView runs
        // afterwards, and group must then be non-null.
        View result = inflater.inflate(R.layout.item_videolist, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Satisfies ViewBinding by returning the root stored at construction.
        return rootView;
    }
}
