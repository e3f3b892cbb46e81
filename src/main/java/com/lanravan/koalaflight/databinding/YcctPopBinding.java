/*
 * Binds the ycct_pop layout: inflate loads it detached and optionally adds it to a parent. bind
 * finds five children by id (a close ImageView, a LinearLayout, a RelativeLayout, a RecyclerView
 * and a TextView) and stores them with the LinearLayout root. The first child id not found ends
 * binding with a NullPointerException that names it, so the holder is never built with a null
 * field.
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

public final class YcctPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * A child found by R.id.ll, distinct from the root LinearLayout returned by getRoot.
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
     * Private; bind is the only caller and passes arguments already checked for null, in the same
     * order as the fields.
     */
    private YcctPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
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
    public static YcctPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YcctPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, and the manual addView below means parent must be non-null when
        // attachToParent is true. bind still runs after the view has been attached.
        View root = inflater.inflate(R.layout.ycct_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YcctPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each id is recorded before its lookup, so breaking out leaves id pointing at the view
        // that came back null; later views are not checked.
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

            // The root is cast only here, so a root of another type throws ClassCastException
            // after all five lookups succeed.
            return new YcctPopBinding((LinearLayout) rootView, close, ll, reHead, recyclerview,
                    text);
        }
        // For a missing re_head the message ends in ":id/re_head", because getResourceName returns
        // the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
