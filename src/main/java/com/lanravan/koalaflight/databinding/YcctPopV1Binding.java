/*
 * Binds the ycct_pop_v1 layout: inflate loads it without attaching, may add it to a parent, and
 * passes the root to bind. bind looks up a close ImageView, a LinearLayout, a RelativeLayout, a
 * RecyclerView and a TextView by id and keeps them beside the LinearLayout root. If any of the
 * five is absent, binding stops at the first one and throws a NullPointerException carrying its
 * resource name.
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

public final class YcctPopV1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Looked up by R.id.ll as a child; it is not the root exposed by getRoot.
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
     * Only bind calls this, after every view has passed its null check; the argument order mirrors
     * the field order.
     */
    private YcctPopV1Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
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
    public static YcctPopV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YcctPopV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching happens by hand below, so attachToParent true
        // requires a non-null parent, and a failed bind then leaves the view already attached.
        View root = inflater.inflate(R.layout.ycct_pop_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YcctPopV1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // id always holds the id of the lookup in progress, so a break reports that view; once one
        // lookup misses, the rest are skipped.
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

            // Casting the root happens only at this point, so a non-LinearLayout root throws
            // ClassCastException only after every child is found.
            return new YcctPopV1Binding((LinearLayout) rootView, close, ll, reHead, recyclerview,
                    text);
        }
        // A missing recyclerview, for example, produces a message ending in ":id/recyclerview",
        // from the package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
