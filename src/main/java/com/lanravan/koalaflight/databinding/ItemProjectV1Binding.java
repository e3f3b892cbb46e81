/*
 * Provides typed references to the views of the item_project_v1 layout, with the same twelve field
 * names and types as ItemProjectBinding but a different layout resource. The inflate overloads
 * inflate the layout and call bind. bind checks each required id in declaration order and returns
 * a new instance only if all twelve are found, otherwise throwing for the first missing one.
 * Fields are final and set once, so an instance always reflects the tree it was bound to.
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
 * Instances come only from bind, through the private constructor.
 */
public final class ItemProjectV1Binding implements ViewBinding {

    /**
     * Returned by getRoot; typed as LinearLayout because bind casts the root to that type before
     * construction.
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
     * Bound from the id tasks_view, whose underscore form differs from this field name; searching
     * the layout for tasksView will not find it.
     */
    @NonNull
    public final RoundProgressBar tasksView;

    private ItemProjectV1Binding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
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
     * Equivalent to inflate(inflater, null, false): the root comes back detached and without a
     * parent to resolve its layout_ attributes against.
     */
    @NonNull
    public static ItemProjectV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectV1Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag stays false so it returns the layout root, not parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.item_project_v1, parent, false);
        // When attachToParent is true the root is added as the last child of parent; a null parent
        // here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any LinearLayout root containing these twelve ids, such as a view a caller has
     * already inflated.
     */
    @NonNull
    public static ItemProjectV1Binding bind(@NonNull View rootView) {
        // Assigned before every lookup so the error path below knows which id was being sought
        // when the break happened.
        int id;
        missingId:
        {
            // Order matters only for reporting: with addrPlace present but addressLL and proLL
            // absent, the break fires at addressLL and proLL is never checked.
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

            // Reached only when no lookup broke out; the root cast can still throw
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemProjectV1Binding((LinearLayout) rootView, addrPlace, addressLL, button1,
                    button2, button3, during, endTime, lcardview, proLL, sort, startTime, tasksView);
        }
        // Resolves the id to its full resource name so the exception message names the view rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
