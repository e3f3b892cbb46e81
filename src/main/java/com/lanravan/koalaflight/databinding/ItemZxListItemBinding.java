/*
 * Binds the item_zx_list_item layout: a LinearLayout root containing an ImageView, an LCardView, a
 * nested LinearLayout and a TextView. The two inflate methods create the hierarchy and delegate to
 * bind. bind looks up the four children in a fixed order, builds the binding only after all are
 * present, and otherwise reports the first missing id. Every field is final and assigned once, so
 * the binding never changes after bind returns.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemZxListItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final LCardView lcardview;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView title;

    private ItemZxListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView check,
            @NonNull LCardView lcardview,
            @NonNull LinearLayout ll,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.check = check;
        this.lcardview = lcardview;
        this.ll = ll;
        this.title = title;
    }

    @NonNull
    public static ItemZxListItemBinding bind(@NonNull View view) {
        int id;
        // On the first null lookup, break jumps past the return to the throw. id still holds the
        // failing id at that point, so the message can name it. With check missing, no further
        // lookups run and the message names check.
        missingId: {
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(view, id);
            if (check == null) break missingId;

            id = R.id.lcardview;
            LCardView lcardview = ViewBindings.findChildViewById(view, id);
            if (lcardview == null) break missingId;

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(view, id);
            if (ll == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;

            // Only executed after all four lookups passed. The root cast requires view to be a
            // LinearLayout, otherwise a ClassCastException is thrown.
            return new ItemZxListItemBinding((LinearLayout) view, check, lcardview, ll, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ItemZxListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZxListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // The inflater is always given false. When attachToRoot is true, the separate addView
        // attaches the root, which requires group to be non-null.
        View result = inflater.inflate(R.layout.item_zx_list_item, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, which is also what inflate attached when
        // attachToRoot was true.
        return rootView;
    }
}
