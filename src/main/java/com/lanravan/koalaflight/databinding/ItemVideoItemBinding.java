/*
 * Wraps the item_video_item layout, whose LinearLayout root contains a RelativeLayout, a
 * SimpleDraweeView, a nested LinearLayout and five TextViews, and exposes each as a final field.
 * The inflate overloads produce the tree and delegate to bind. bind resolves all eight ids in a
 * fixed sequence and constructs the binding only if none is missing. It fails on the first gap, so
 * a caller holding an instance can read every field without null checks. getRoot returns the root
 * captured during bind.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout buyRe;

    @NonNull
    public final TextView content;

    @NonNull
    public final SimpleDraweeView image1;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    private ItemVideoItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout buyRe,
            @NonNull TextView content,
            @NonNull SimpleDraweeView image1,
            @NonNull LinearLayout ll,
            @NonNull TextView num,
            @NonNull TextView oldPrice,
            @NonNull TextView price,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.buyRe = buyRe;
        this.content = content;
        this.image1 = image1;
        this.ll = ll;
        this.num = num;
        this.oldPrice = oldPrice;
        this.price = price;
        this.title = title;
    }

    @NonNull
    public static ItemVideoItemBinding bind(@NonNull View view) {
        int id;
        // Eight lookups run in order: buyRe, content, image1, ll, num, oldPrice, price, title.
        // Each one overwrites id before the lookup. If, say, image1 and title were both absent,
        // the break after the third lookup leaves id at image1, and only that name appears in the
        // exception. title is never reached.
        missingId: {
            id = R.id.buyRe;
            RelativeLayout buyRe = ViewBindings.findChildViewById(view, id);
            if (buyRe == null) break missingId;

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) break missingId;

            id = R.id.image1;
            SimpleDraweeView image1 = ViewBindings.findChildViewById(view, id);
            if (image1 == null) break missingId;

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(view, id);
            if (ll == null) break missingId;

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(view, id);
            if (num == null) break missingId;

            id = R.id.oldPrice;
            TextView oldPrice = ViewBindings.findChildViewById(view, id);
            if (oldPrice == null) break missingId;

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(view, id);
            if (price == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;

            // The argument order must match the private constructor's parameter list; several
            // parameters share the TextView type, so swapping two would still compile but bind the
            // wrong views.
            return new ItemVideoItemBinding((LinearLayout) view, buyRe, content, image1, ll, num, oldPrice, price, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ItemVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller gets a detached root and must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflation never attaches directly. group, when given, only shapes layout parameters, and
        // a true attachToRoot triggers the explicit addView that follows.
        View result = inflater.inflate(R.layout.item_video_item, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast and stored, not a fresh lookup.
        return rootView;
    }
}
