/*
 * Gives typed references to the four required views of the item_project_buy layout: addrPlace,
 * addressLL, lcardview and startTime. Inflating goes through bind, which finds each child by id in
 * that order and either builds the instance or throws for the first one absent. getRoot then
 * returns the LinearLayout root it was bound from.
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

import www.linwg.org.lib.LCardView;

/**
 * Only bind calls the private constructor, so every field is set and non-null in any instance.
 */
public final class ItemProjectBuyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addrPlace;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final LCardView lcardview;

    @NonNull
    public final TextView startTime;

    private ItemProjectBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
                                  @NonNull LinearLayout addressLL, @NonNull LCardView lcardview,
                                  @NonNull TextView startTime) {
        this.rootView = rootView;
        this.addrPlace = addrPlace;
        this.addressLL = addressLL;
        this.lcardview = lcardview;
        this.startTime = startTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root itself; the
        // attachToParent flag is honoured by addView instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_project_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectBuyBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing view; for example,
        // with lcardview absent, addrPlace and addressLL are found first and lcardview is named.
        missingId:
        {
            id = R.id.addrPlace;
            TextView addrPlace = ViewBindings.findChildViewById(rootView, id);
            if (addrPlace == null) {
                break missingId;
            }

            id = R.id.addressLL;
            LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }

            id = R.id.lcardview;
            LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
            if (lcardview == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            return new ItemProjectBuyBinding((LinearLayout) rootView, addrPlace, addressLL,
                    lcardview, startTime);
        }
        // The int id is turned into its resource name so the NullPointerException message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
