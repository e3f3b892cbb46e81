/*
 * Binds the views of the activity_new layout to final typed fields, so an activity can reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind finds
 * each required child by ID and hands them all to the private constructor, so every public field
 * is non-null once an instance exists. bind also works on a tree inflated elsewhere.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final XRecyclerView xrecyclerview;

    private ActivityNewBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView content,
        @NonNull LinearLayout lin,
        @NonNull LinearLayout lin1,
        @NonNull LinearLayout ll,
        @NonNull TextView num,
        @NonNull TextView text1,
        @NonNull TextView text2,
        @NonNull XRecyclerView xrecyclerview
    ) {
        this.rootView = rootView;
        this.content = content;
        this.lin = lin;
        this.lin1 = lin1;
        this.ll = ll;
        this.num = num;
        this.text1 = text1;
        this.text2 = text2;
        this.xrecyclerview = xrecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is never asked to attach, because the root is added by hand below and the
        // parent only supplies layout params. When attachToParent is true, parent must be non-null
        // or the addView call throws.
        View root = inflater.inflate(R.layout.activity_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewBinding bind(@NonNull View rootView) {
        int id;
        // Single pass: a failed lookup breaks out with id still holding the ID just tried, and the
        // code after the block reports that ID.
        do {
        id = R.id.content;
        // Each cast assumes that the view found under the ID has the expected type; a view of
        // another type throws ClassCastException before the null check runs.
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            break;
        }
        id = R.id.lin;
        LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (lin == null) {
            break;
        }
        id = R.id.lin1;
        LinearLayout lin1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (lin1 == null) {
            break;
        }
        // the root view itself is the ll layout
        LinearLayout ll = (LinearLayout) rootView;
        id = R.id.num;
        TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (num == null) {
            break;
        }
        id = R.id.text1;
        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
            break;
        }
        id = R.id.text2;
        TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
            break;
        }
        id = R.id.xrecyclerview;
        XRecyclerView xrecyclerview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (xrecyclerview == null) {
            break;
        }

        return new ActivityNewBinding(
            (LinearLayout) rootView, content, lin, lin1, ll, num, text1, text2, xrecyclerview);
    }
    while (false);

    // Example: if content and lin are found but lin1 is not, the break leaves id equal to
    // R.id.lin1, so the message ends with that resource's name. Only the first missing view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
