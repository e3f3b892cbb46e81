/*
 * Binds the ycct_pop_v2 layout: inflate loads it unattached, optionally adds it to a parent, and
 * calls bind on the root. bind fetches five children by id (a close ImageView, a LinearLayout, a
 * RelativeLayout, a RecyclerView and a TextView) and holds them with the LinearLayout root in
 * final fields. The first child that cannot be found stops binding with a NullPointerException
 * that names its id, so no holder with a null field is ever built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YcctPopV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * A child view found by R.id.ll, separate from the LinearLayout root.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout reHead;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView text;

    /**
     * Reached only through bind, which has null-checked each child; the arguments follow the field
     * order.
     */
    private YcctPopV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull LinearLayout ll, @NonNull RelativeLayout reHead,
            @NonNull RecyclerView recyclerview, @NonNull TextView text) {
        this.rootView = rootView;
        this.close = close;
        this.ll = ll;
        this.reHead = reHead;
        this.recyclerview = recyclerview;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YcctPopV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YcctPopV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false and the view is added manually below; with attachToParent true,
        // parent must not be null, and bind runs only after the add.
        View root = inflater.inflate(R.layout.ycct_pop_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YcctPopV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // id is assigned before each lookup so the exit path can name whichever view returned
        // null; checking ends at the first miss.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.re_head;
            RelativeLayout reHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (reHead == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The only cast of the root, so a root of another type fails with ClassCastException
            // after all five lookups pass.
            return new YcctPopV2Binding((LinearLayout) rootView, close, ll, reHead, recyclerview,
                    text);
        }
        // If close is missing, the message ends in ":id/close", because getResourceName returns
        // the package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
