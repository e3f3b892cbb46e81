/*
 * Binds the video_px_fragment layout, whose LinearLayout root holds one XRecyclerView. inflate
 * loads the layout detached and optionally adds it to the parent; bind then checks for the
 * recycler view by id before building the holder. A missing recyclerviw stops binding with a
 * NullPointerException that names its resource.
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

public final class VideoPxFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root returned by getRoot; bind sets it by casting, not by lookup.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final XRecyclerView recyclerviw;

    private VideoPxFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull XRecyclerView recyclerviw) {
        this.rootView = rootView;
        this.ll = ll;
        this.recyclerviw = recyclerviw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPxFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and the view is added to parent by hand, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.video_px_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPxFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before the recycler view is checked.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.recyclerviw;
            XRecyclerView recyclerviw = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerviw == null) {
                break missingId;
            }

            return new VideoPxFragmentBinding((LinearLayout) rootView, ll, recyclerviw);
        }
        // Reached only when recyclerviw came back null, so id still holds R.id.recyclerviw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
