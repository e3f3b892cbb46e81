/*
 * Wraps the activity_address layout, whose LinearLayout root also serves as the ll field, and
 * holds the XRecyclerView found inside it. inflate creates the layout and passes its root to bind.
 * bind needs only the recycler view to be present and otherwise throws naming the missing id.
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

public final class ActivityAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final XRecyclerView xrecyclerview;

    private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        // attachToParent set to true with a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        missingId: {
            // A plain cast of the root. It throws ClassCastException, not the missing-view error,
            // if the layout root is not a LinearLayout, and it sets no id since no lookup happens.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.xrecyclerview;
            XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (xrecyclerview == null) {
                break missingId;
            }

            // The root is passed twice, as rootView for getRoot and as ll, so both fields hold the
            // same view.
            return new ActivityAddressBinding((LinearLayout) rootView, ll, xrecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
