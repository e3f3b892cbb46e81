/*
 * Binds the activity_address_v1 layout, whose LinearLayout root doubles as ll and holds both an
 * ExpandableListView and an XRecyclerView. bind checks the expandable list first and the recycler
 * view second, so when both are absent the error names the expandable list. inflate only creates
 * the root and passes it on to bind.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddressV1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final XRecyclerView xrecyclerview;

    private ActivityAddressV1Binding(@NonNull LinearLayout rootView,
            @NonNull ExpandableListView expandableListView, @NonNull LinearLayout ll,
            @NonNull XRecyclerView xrecyclerview) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
        this.ll = ll;
        this.xrecyclerview = xrecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent then only
        // supplies layout params, and the attach happens below, before bind.
        View root = inflater.inflate(R.layout.activity_address_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressV1Binding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.expandableListView;
            ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }

            // The root is taken as ll without a lookup, so it never leads to the missing-view
            // path. A root of another type fails with ClassCastException instead.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.xrecyclerview;
            XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (xrecyclerview == null) {
                break missingId;
            }

            return new ActivityAddressV1Binding((LinearLayout) rootView, expandableListView, ll, xrecyclerview);
        }
        // Reached only after a break, so id holds either the expandable list's id or the recycler
        // view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
