/*
 * Binds the item_test_type layout to a holder with its RelativeLayout re and TextView type beneath
 * a LinearLayout root. inflate creates the tree and hands it to bind. bind checks re and then
 * type, and builds the holder only if both exist.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTestTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout re;
    @NonNull
    public final TextView type;

    private ItemTestTypeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout re, @NonNull TextView type) {
        this.rootView = rootView;
        this.re = re;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives parent-based layout parameters but returns
        // the item's own root, so bind receives the row.
        View root = inflater.inflate(R.layout.item_test_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // re is checked first; if it is absent, type is never looked up.
            id = R.id.re;
            RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (re == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            return new ItemTestTypeBinding((LinearLayout) rootView, re, type);
        }
        // Example: if re is found but type is null, id still equals R.id.type and that resource
        // name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
