/*
 * Holds typed references to the last_icao_pop layout: a LinearLayout root containing three
 * TextViews. The inflate overloads create the tree and pass it to bind. bind requires every id to
 * resolve before it constructs the binding, and it throws on the first missing one. All fields are
 * final, so an instance is a fixed snapshot of the views it was bound to.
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

public final class LastIcaoPopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView againText;

    @NonNull
    public final TextView continueText;

    @NonNull
    public final TextView title;

    /**
     * Called only from bind once all three lookups succeeded, so no parameter here can be null.
     */
    private LastIcaoPopBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView againText,
            @NonNull TextView continueText,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.againText = againText;
        this.continueText = continueText;
        this.title = title;
    }

    @NonNull
    public static LastIcaoPopBinding bind(@NonNull View view) {
        int id;
        // A null result for againText, continueText or title breaks to the throw below, with id
        // naming that view. Because againText is checked first, a layout missing all three reports
        // againText.
        missingId: {
            id = R.id.againText;
            TextView againText = ViewBindings.findChildViewById(view, id);
            if (againText == null) break missingId;

            id = R.id.continueText;
            TextView continueText = ViewBindings.findChildViewById(view, id);
            if (continueText == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;

            // The three TextViews must be passed in the constructor's order. The root cast throws
            // ClassCastException if view is not a LinearLayout.
            return new LastIcaoPopBinding((LinearLayout) view, againText, continueText, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static LastIcaoPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastIcaoPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // false is always passed to the inflater. When attachToRoot is true, the root is added to
        // group by the explicit addView, so group must then be non-null.
        View result = inflater.inflate(R.layout.last_icao_pop, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast and stored, satisfying ViewBinding.
        return rootView;
    }
}
