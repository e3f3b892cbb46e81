/*
 * Binds the kf_pop layout, a LinearLayout root containing a nested LinearLayout and four
 * TextViews, and exposes each child as a final field. Either inflate method builds the hierarchy
 * and hands it to bind. bind looks up the five children in a fixed order and calls the private
 * constructor only when all five are found. It throws on the first gap, so any instance has every
 * field set. getRoot returns the root captured during bind.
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

public final class KfPopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView phone;

    @NonNull
    public final LinearLayout popll;

    @NonNull
    public final TextView qq;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView wx;

    /**
     * Private, with final assignments, so the field set is fixed once bind succeeds and cannot be
     * reassigned later.
     */
    private KfPopBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView phone,
            @NonNull LinearLayout popll,
            @NonNull TextView qq,
            @NonNull TextView title,
            @NonNull TextView wx) {
        this.rootView = rootView;
        this.phone = phone;
        this.popll = popll;
        this.qq = qq;
        this.title = title;
        this.wx = wx;
    }

    @NonNull
    public static KfPopBinding bind(@NonNull View view) {
        int id;
        // Five lookups in the order phone, popll, qq, title, wx, with id overwritten before each
        // one. If phone is present but popll and wx are absent, the break after the second lookup
        // leaves id at popll, and that is the name in the exception.
        missingId: {
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(view, id);
            if (phone == null) break missingId;

            id = R.id.popll;
            LinearLayout popll = ViewBindings.findChildViewById(view, id);
            if (popll == null) break missingId;

            id = R.id.qq;
            TextView qq = ViewBindings.findChildViewById(view, id);
            if (qq == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;

            id = R.id.wx;
            TextView wx = ViewBindings.findChildViewById(view, id);
            if (wx == null) break missingId;

            // Four of the arguments are TextViews, so their positions must follow the
            // constructor's parameters exactly. view is cast to LinearLayout, which throws
            // ClassCastException for a different root type.
            return new KfPopBinding((LinearLayout) view, phone, popll, qq, title, wx);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static KfPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and false, so the result is a detached root without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToRoot) {
        // The inflater is always passed false. A true attachToRoot is honoured by the addView
        // below, which would need group to be non-null.
        View result = inflater.inflate(R.layout.kf_pop, group, false);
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
