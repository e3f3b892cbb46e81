/*
 * Gives typed references to the views of the item_px_common layout, which has the same children as
 * item_px plus timeout_text. Both inflate overloads hand the root to bind, which finds six
 * required children by id in a fixed order. bind returns an instance only when all are present,
 * and otherwise throws for the first absent id. getRoot returns the LinearLayout root that bind
 * was given.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; all six view fields are final and non-null.
 */
public final class ItemPxCommonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final LinearLayout ll;

    /**
     * Bound from the id timeout_text; the field name drops the underscore, so look for
     * timeout_text in the layout.
     */
    @NonNull
    public final TextView timeoutText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    private ItemPxCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
                                @NonNull TextView button2, @NonNull LinearLayout ll,
                                @NonNull TextView timeoutText, @NonNull TextView title,
                                @NonNull TextView total) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.ll = ll;
        this.timeoutText = timeoutText;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPxCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPxCommonBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the root itself; addView below does the
        // attachment and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_px_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPxCommonBinding bind(@NonNull View rootView) {
        int id;
        // id records the current lookup so the error path can name it; for example, if only
        // timeout_text is missing, button1, button2 and ll are found first and timeout_text is
        // reported.
        missingId:
        {
            id = R.id.button1;
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.timeout_text;
            TextView timeoutText = ViewBindings.findChildViewById(rootView, id);
            if (timeoutText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            return new ItemPxCommonBinding((LinearLayout) rootView, button1, button2, ll,
                    timeoutText, title, total);
        }
        // The id becomes its resource name, giving a readable NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
