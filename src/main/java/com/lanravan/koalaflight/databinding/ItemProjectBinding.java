/*
 * Gives typed, ready-found references to the views of the item_project layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up twelve required children
 * by id in a fixed order and builds an instance only when every one is found; otherwise it throws,
 * naming the first absent id. The instance keeps the root it was bound from, returned by getRoot,
 * and its final fields tie it to that one view tree.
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
import com.lanravan.koalaflight.view.RoundProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

/**
 * The constructor is private, so bind is the only way an instance is made, and each field is
 * non-null once it exists.
 */
public final class ItemProjectBinding implements ViewBinding {

    /**
     * Handed out through getRoot and typed as LinearLayout because bind casts the root to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addrPlace;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView button3;

    @NonNull
    public final TextView during;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final LCardView lcardview;

    @NonNull
    public final LinearLayout proLL;

    @NonNull
    public final TextView sort;

    @NonNull
    public final TextView startTime;

    /**
     * Filled from the id tasks_view; the only field typed as the app's own RoundProgressBar view.
     */
    @NonNull
    public final RoundProgressBar tasksView;

    private ItemProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
                               @NonNull LinearLayout addressLL, @NonNull TextView button1,
                               @NonNull TextView button2, @NonNull TextView button3,
                               @NonNull TextView during, @NonNull TextView endTime,
                               @NonNull LCardView lcardview, @NonNull LinearLayout proLL,
                               @NonNull TextView sort, @NonNull TextView startTime,
                               @NonNull RoundProgressBar tasksView) {
        this.rootView = rootView;
        this.addrPlace = addrPlace;
        this.addressLL = addressLL;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.during = during;
        this.endTime = endTime;
        this.lcardview = lcardview;
        this.proLL = proLL;
        this.sort = sort;
        this.startTime = startTime;
        this.tasksView = tasksView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes have no container
     * to be resolved against; use the three-argument overload when a parent is known.
     */
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater returns the layout root rather than parent,
        // which is what bind needs; the requested attachment is done by addView below.
        View root = inflater.inflate(R.layout.item_project, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that was not found.
        int id;
        // A break jumps past the return to the error path; when every lookup succeeds the method
        // returns from inside this block.
        missingId:
        {
            // Lookups run in this order, so if both button2 and sort are absent the break happens
            // at button2 and only button2 is reported.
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

            id = R.id.button3;
            TextView button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.during;
            TextView during = ViewBindings.findChildViewById(rootView, id);
            if (during == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.lcardview;
            LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
            if (lcardview == null) {
                break missingId;
            }

            id = R.id.proLL;
            LinearLayout proLL = ViewBindings.findChildViewById(rootView, id);
            if (proLL == null) {
                break missingId;
            }

            id = R.id.sort;
            TextView sort = ViewBindings.findChildViewById(rootView, id);
            if (sort == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.tasks_view;
            RoundProgressBar tasksView = ViewBindings.findChildViewById(rootView, id);
            if (tasksView == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ItemProjectBinding((LinearLayout) rootView, addrPlace, addressLL, button1,
                    button2, button3, during, endTime, lcardview, proLL, sort, startTime, tasksView);
        }
        // getResourceName turns the int into its package:type/entry form, so a missing endTime is
        // reported by a name ending in id/endTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
