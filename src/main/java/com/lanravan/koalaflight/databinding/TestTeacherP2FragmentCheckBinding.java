/*
 * Binds the test_teacher_p2_fragment_check layout. An inflate method produces the tree, bind finds
 * 10 views by id and uses the root LinearLayout as ll, and the private constructor runs only after
 * every lookup succeeds. A missing view stops bind with a NullPointerException that names the
 * first absent id, so no field of a returned binding is null.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestTeacherP2FragmentCheckBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as ll.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addressLL;

    /**
     * This is a separate view from addressLL with its own id, and bind requires both.
     */
    @NonNull
    public final LinearLayout addressLLL;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView position;

    @NonNull
    public final ImageView questionPlay;

    @NonNull
    public final ImageView resultPlay;

    @NonNull
    public final TextView right;

    @NonNull
    public final StretBackScrollView stretbackscrollview;

    @NonNull
    public final RecyclerView teacherRecyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLL;

    /**
     * bind is the only caller and checks every view first, so no null checks are repeated here.
     * Argument order must match the call in bind, because several parameters share a type.
     */
    private TestTeacherP2FragmentCheckBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addressLL, @NonNull LinearLayout addressLLL,
            @NonNull LinearLayout ll, @NonNull TextView position, @NonNull ImageView questionPlay,
            @NonNull ImageView resultPlay, @NonNull TextView right,
            @NonNull StretBackScrollView stretbackscrollview,
            @NonNull RecyclerView teacherRecyclerView, @NonNull TextView title,
            @NonNull LinearLayout titleLL) {
        this.rootView = rootView;
        this.addressLL = addressLL;
        this.addressLLL = addressLLL;
        this.ll = ll;
        this.position = position;
        this.questionPlay = questionPlay;
        this.resultPlay = resultPlay;
        this.right = right;
        this.stretbackscrollview = stretbackscrollview;
        this.teacherRecyclerView = teacherRecyclerView;
        this.title = title;
        this.titleLL = titleLL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestTeacherP2FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestTeacherP2FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root reaches bind. parent, when given,
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.test_teacher_p2_fragment_check, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestTeacherP2FragmentCheckBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the error code below, with id still set to the id of the
        // lookup that failed.
        missingId: {
            id = R.id.addressLL;
            LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }

            id = R.id.addressLLL;
            LinearLayout addressLLL = ViewBindings.findChildViewById(rootView, id);
            if (addressLLL == null) {
                break missingId;
            }

            // ll is the root itself, so this step sets no id and can't report a missing view. A
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.questionPlay;
            ImageView questionPlay = ViewBindings.findChildViewById(rootView, id);
            if (questionPlay == null) {
                break missingId;
            }

            id = R.id.resultPlay;
            ImageView resultPlay = ViewBindings.findChildViewById(rootView, id);
            if (resultPlay == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.stretbackscrollview;
            StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
            if (stretbackscrollview == null) {
                break missingId;
            }

            id = R.id.teacherRecyclerView;
            RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (teacherRecyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleLL;
            LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
            if (titleLL == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded. The arguments follow the
            // constructor's order.
            return new TestTeacherP2FragmentCheckBinding((LinearLayout) rootView, addressLL,
                    addressLLL, ll, position, questionPlay, resultPlay, right, stretbackscrollview,
                    teacherRecyclerView, title, titleLL);
        }
        // For example, if position is missing, id is R.id.position here and the message ends with
        // that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, which keeps bind's result @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
