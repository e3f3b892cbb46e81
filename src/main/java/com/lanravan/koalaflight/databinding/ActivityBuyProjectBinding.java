/*
 * Binds the activity_buy_project layout: its LinearLayout root, stored both as rootView and as ll,
 * and one XRecyclerView child. Its structure matches the address binding exactly and only the
 * inflated layout resource differs, so an id change in this layout must be matched in this bind.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBuyProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final XRecyclerView xrecyclerview;

    private ActivityBuyProjectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull XRecyclerView xrecyclerview) {
        this.rootView = rootView;
        this.ll = ll;
        this.xrecyclerview = xrecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_buy_project, parent, false);
        // Runs before bind, so the recycler view is looked up on a root that is already in the
        // parent's tree. The parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyProjectBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        missingId: {
            // A root that is not a LinearLayout fails here with ClassCastException, before any id
            // lookup.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.xrecyclerview;
            XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (xrecyclerview == null) {
                break missingId;
            }

            return new ActivityBuyProjectBinding((LinearLayout) rootView, ll, xrecyclerview);
        }
        // Only the recycler view can be missing, so the message always names xrecyclerview's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
