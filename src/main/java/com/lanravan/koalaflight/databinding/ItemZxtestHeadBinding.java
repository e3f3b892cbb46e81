/*
 * Exposes the views of the item_zxtest_head layout, a LinearLayout root holding a TextView, an
 * LCardView and a RelativeLayout, through final fields. inflate creates the view hierarchy and
 * forwards it to bind. bind resolves the three ids in order before calling the private
 * constructor. A missing id ends in an exception rather than a binding with nulls, so holders of
 * an instance can use every field directly.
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

import www.linwg.org.lib.LCardView;

public final class ItemZxtestHeadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final LCardView lcardview;

    @NonNull
    public final RelativeLayout re;

    private ItemZxtestHeadBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView content,
            @NonNull LCardView lcardview,
            @NonNull RelativeLayout re) {
        this.rootView = rootView;
        this.content = content;
        this.lcardview = lcardview;
        this.re = re;
    }

    @NonNull
    public static ItemZxtestHeadBinding bind(@NonNull View view) {
        int id;
        // Three lookups share one exit: any null result breaks to the code after the block, where
        // id identifies the view that was not found. A layout lacking both lcardview and re
        // reports lcardview, since it is checked before re.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) break missingId;

            id = R.id.lcardview;
            LCardView lcardview = ViewBindings.findChildViewById(view, id);
            if (lcardview == null) break missingId;

            id = R.id.re;
            RelativeLayout re = ViewBindings.findChildViewById(view, id);
            if (re == null) break missingId;

            // Reached only after all three checks pass. The cast treats view as the LinearLayout
            // root and throws ClassCastException if it is any other type.
            return new ItemZxtestHeadBinding((LinearLayout) view, content, lcardview, re);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ItemZxtestHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZxtestHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflation is always detached; group, if present, only provides layout parameters. The
        // explicit addView below runs when attachToRoot is true and then needs a non-null group.
        View result = inflater.inflate(R.layout.item_zxtest_head, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The returned view is the one bind received, so it is the top of the jj/zx hierarchy only
        // if bind was given that root.
        return rootView;
    }
}
