/*
 * Holds typed, final references to the views of the item_upimage layout: a LinearLayout root with
 * an ImageView, a RelativeLayout and a SimpleDraweeView inside it. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and calls the
 * private constructor only once all of them are found, so a returned binding never holds a null
 * field. getRoot hands back the bound LinearLayout.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpimageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView delectImage;

    @NonNull
    public final RelativeLayout imageRe;

    @NonNull
    public final SimpleDraweeView mMineHeadImg;

    /**
     * Private, so bind is the only caller, and bind reaches this line only after every lookup has
     * returned non-null.
     */
    private ItemUpimageBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView delectImage,
            @NonNull RelativeLayout imageRe,
            @NonNull SimpleDraweeView mMineHeadImg) {
        this.rootView = rootView;
        this.delectImage = delectImage;
        this.imageRe = imageRe;
        this.mMineHeadImg = mMineHeadImg;
    }

    @NonNull
    public static ItemUpimageBinding bind(@NonNull View view) {
        int id;
        // The labelled block gives every failed lookup one exit: break skips the constructor call
        // and falls through to the throw, with id still holding the id that was not found. Lookups
        // run in a fixed order, so if delect_image and image_re are both absent, the message names
        // delect_image because it is checked first.
        missingId: {
            id = R.id.delect_image;
            ImageView delectImage = ViewBindings.findChildViewById(view, id);
            if (delectImage == null) break missingId;

            id = R.id.image_re;
            RelativeLayout imageRe = ViewBindings.findChildViewById(view, id);
            if (imageRe == null) break missingId;

            id = R.id.mMineHeadImg;
            SimpleDraweeView mMineHeadImg = ViewBindings.findChildViewById(view, id);
            if (mMineHeadImg == null) break missingId;

            // The cast assumes the given view is the layout's LinearLayout root; binding any other
            // view type fails here with a ClassCastException.
            return new ItemUpimageBinding((LinearLayout) view, delectImage, imageRe, mMineHeadImg);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ItemUpimageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpimageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // The inflater is always told not to attach, so group only supplies layout parameters.
        // Attaching is done by hand with addView when attachToRoot is true, which means a non-null
        // group is then required.
        View result = inflater.inflate(R.layout.item_upimage, group, false);
        if (attachToRoot)
            group.addView(result);
        return bind(result);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
