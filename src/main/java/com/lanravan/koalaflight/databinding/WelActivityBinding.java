/*
 * Binds the wel_activity layout, whose only bound view is its RelativeLayout root. inflate loads
 * it detached and optionally adds it to a parent, and bind wraps the root without any child
 * lookups.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;

public final class WelActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the root; no separate child is looked up for it.
     */
    @NonNull
    public final RelativeLayout ll;

    private WelActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wel_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelActivityBinding bind(@NonNull View rootView) {
        // No lookup follows that could fail on a null root, and casting null succeeds in Java.
        // Without this check, a null root would end up in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout ll = (RelativeLayout) rootView;
        return new WelActivityBinding((RelativeLayout) rootView, ll);
    }
}
