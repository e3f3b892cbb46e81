/*
 * Binds the test_teacher_p2_fragment layout. Either inflate method inflates it and passes the root
 * to bind, which resolves 14 views by id, uses the root LinearLayout itself as ll, and calls the
 * private constructor only when every lookup succeeds. The first id that is not found is reported
 * in a NullPointerException carrying its resource name, so a returned binding never holds a null
 * view.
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

public final class TestTeacherP2FragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the ll field, since bind passes the root for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addTalk;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final LinearLayout cardLL;

    /**
     * Holds the root view rather than a child; bind assigns it without any lookup.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView partRright;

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

    /**
     * Only the reference is stored. Nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView teacherRecyclerView;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLL;

    @NonNull
    public final TextView wrong;

    /**
     * The constructor is private and does no checking: bind is its only caller and has already
     * verified every argument. Many parameters are TextView, so reordering them would still
     * compile but would put views into the wrong fields.
     */
    private TestTeacherP2FragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addTalk,
            @NonNull LinearLayout addressLL, @NonNull LinearLayout cardLL, @NonNull LinearLayout ll,
            @NonNull TextView partRright, @NonNull TextView position,
            @NonNull ImageView questionPlay, @NonNull ImageView resultPlay, @NonNull TextView right,
            @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView teacherRecyclerView,
            @NonNull TextView text, @NonNull TextView title, @NonNull LinearLayout titleLL,
            @NonNull TextView wrong) {
        this.rootView = rootView;
        this.addTalk = addTalk;
        this.addressLL = addressLL;
        this.cardLL = cardLL;
        this.ll = ll;
        this.partRright = partRright;
        this.position = position;
        this.questionPlay = questionPlay;
        this.resultPlay = resultPlay;
        this.right = right;
        this.stretbackscrollview = stretbackscrollview;
        this.teacherRecyclerView = teacherRecyclerView;
        this.text = text;
        this.title = title;
        this.titleLL = titleLL;
        this.wrong = wrong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestTeacherP2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestTeacherP2FragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, and not parent, is returned and
        // reaches bind. parent is passed only so the root's layout params fit it.
        View root = inflater.inflate(R.layout.test_teacher_p2_fragment, parent, false);
        // When attaching, parent must be non-null, because addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestTeacherP2FragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the error code after this block. Success returns from
        // inside the block, so execution falls through only when a view is missing.
        missingId: {
            id = R.id.addTalk;
            TextView addTalk = ViewBindings.findChildViewById(rootView, id);
            if (addTalk == null) {
                break missingId;
            }

            id = R.id.addressLL;
            LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }

            id = R.id.cardLL;
            LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
            if (cardLL == null) {
                break missingId;
            }

            // The root itself serves as ll, so no id is recorded. The cast fails with a
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.partRright;
            TextView partRright = ViewBindings.findChildViewById(rootView, id);
            if (partRright == null) {
                break missingId;
            }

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

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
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

            // This is the final lookup; past this point all locals are non-null.
            id = R.id.wrong;
            TextView wrong = ViewBindings.findChildViewById(rootView, id);
            if (wrong == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameters. ll and the cast rootView
            // are the same object.
            return new TestTeacherP2FragmentBinding((LinearLayout) rootView, addTalk, addressLL,
                    cardLL, ll, partRright, position, questionPlay, resultPlay, right,
                    stretbackscrollview, teacherRecyclerView, text, title, titleLL, wrong);
        }
        // id holds the first id, in lookup order, that was not found. For example, a layout
        // lacking both text and wrong reports text, because text is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull result of bind and inflate. The message ends in the resource
        // name returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
