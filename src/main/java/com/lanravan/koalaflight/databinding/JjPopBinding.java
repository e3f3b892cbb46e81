/*
 * Gives typed references to the jj_pop layout: a LinearLayout root holding four TextViews. The
 * static inflate methods produce the tree and pass it to bind. bind insists that all four ids
 * resolve before it builds the binding, so every public field is non-null on any instance. getRoot
 * gives back the root for placing in a container or window.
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

public final class JjPopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clear;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after its null checks, so the four TextViews and the root are always
     * present.
     */
    private JjPopBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView clear,
            @NonNull TextView content,
            @NonNull TextView sure,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.clear = clear;
        this.content = content;
        this.sure = sure;
        this.title = title;
    }

    @NonNull
    public static JjPopBinding bind(@NonNull View view) {
        int id;
        // The four lookups run as clear, content, sure, title, and a null breaks out with id left
        // at the failing one. Since all four are TextViews, a missing view is reported by name
        // only through id, never by type.
        missingId: {
            id = R.id.clear;
            TextView clear = ViewBindings.findChildViewById(view, id);
            if (clear == null) break missingId;

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) break missingId;

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(view, id);
            if (sure == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;

            // The constructor takes four TextViews in a row, so the order here must match its
            // parameter order or fields would silently point at the wrong views. The cast requires
            // a LinearLayout root.
            return new JjPopBinding((LinearLayout) view, clear, content, sure, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static JjPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JjPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // The layout is never attached by the inflater itself; attachToRoot only controls the
        // addView call that follows, which needs group to be non-null.
        View result = inflater.inflate(R.layout.jj_pop, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout stored by the constructor.
        return rootView;
    }
}
