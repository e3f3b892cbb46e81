/*
 * Gives typed, final references to the views of the activity_cj_video_list layout: three
 * RelativeLayouts, an XRecyclerView and the root LinearLayout. The inflate overloads inflate that
 * layout and pass its root to bind, which looks up each id through ViewBindings.findChildViewById, null-checks it, and
 * builds the instance. The first id that yields null is reported in a NullPointerException.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCjVideoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bottomRe;

    @NonNull
    public final RelativeLayout collectRe;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout wrongRe;

    @NonNull
    public final XRecyclerView xrecyclerview;

    /**
     * Private, so bind is the only source of instances; bottomRe, collectRe and wrongRe share a
     * type, so their argument order in bind must match these parameters or views are silently
     * swapped.
     */
    private ActivityCjVideoListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomRe,
                                        @NonNull RelativeLayout collectRe, @NonNull LinearLayout ll,
                                        @NonNull RelativeLayout wrongRe, @NonNull XRecyclerView xrecyclerview) {
        this.rootView = rootView;
        this.bottomRe = bottomRe;
        this.collectRe = collectRe;
        this.ll = ll;
        this.wrongRe = wrongRe;
        this.xrecyclerview = xrecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCjVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCjVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false, so root stays the inflated layout's root; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_cj_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCjVideoListBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bottomRe;
            RelativeLayout _bottomRe = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (_bottomRe == null) {
                break missingId;
            }

            id = R.id.collectRe;
            RelativeLayout _collectRe = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (_collectRe == null) {
                break missingId;
            }

            // ll is the root itself, not looked up, so it equals rootView; a root that is not a
            // LinearLayout fails here with ClassCastException after bottomRe and collectRe were
            // found.
            LinearLayout _ll = (LinearLayout) view;
            id = R.id.wrongRe;
            RelativeLayout _wrongRe = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (_wrongRe == null) {
                break missingId;
            }

            id = R.id.xrecyclerview;
            XRecyclerView _xrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(view, id);
            if (_xrecyclerview == null) {
                break missingId;
            }

            return new ActivityCjVideoListBinding((LinearLayout) view, _bottomRe, _collectRe, _ll,
                    _wrongRe, _xrecyclerview);
        }
        // Example: with bottomRe and collectRe present but wrongRe absent, id still holds
        // R.id.wrongRe, so the message names wrongRe.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
