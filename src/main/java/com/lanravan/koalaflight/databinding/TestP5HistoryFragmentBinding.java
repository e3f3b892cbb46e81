/*
 * Wraps one inflated test_p5_history_fragment layout and holds non-null references to its root
 * LinearLayout and 35 views. Callers reach it through either inflate method or by handing an
 * already-inflated tree straight to bind; every path ends in bind, which looks up 34 views by R.id
 * in a fixed order, takes the root itself as ll, and only then calls the private constructor. If
 * any view is absent, bind throws a NullPointerException naming the first missing id, so a binding
 * that exists never has a null field. The class sets no text, listeners or adapters; it only
 * exposes the views.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.MyScrollView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestP5HistoryFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the public ll field, because bind passes the
     * root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final LinearLayout allBjLl;

    /**
     * Only the reference is kept. Nothing here attaches an adapter or a layout manager, so both
     * must be set before any items can appear.
     */
    @NonNull
    public final RecyclerView allRecyclerview;

    @NonNull
    public final LinearLayout bjLl;

    @NonNull
    public final TextView bjText;

    @NonNull
    public final TextView ckWebview;

    @NonNull
    public final TextView ckWebviewEn;

    @NonNull
    public final LinearLayout ckWebviewLL;

    @NonNull
    public final ImageView dtjqImage;

    @NonNull
    public final TextView dtjqText;

    @NonNull
    public final ImageView editBj;

    @NonNull
    public final ImageView fyButton;

    @NonNull
    public final TextView fyText;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final LinearLayout jxLl;

    /**
     * This field is not found by id. bind assigns the root view itself here, so ll and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final LinearLayout myBjLl;

    @NonNull
    public final TextView myBjText;

    @NonNull
    public final RelativeLayout mybjLL;

    @NonNull
    public final TextView num;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView playCkWebviewWord;

    @NonNull
    public final ImageView playWord;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final ImageView replay;

    @NonNull
    public final ImageView saveSound;

    /**
     * bind requires both MyScrollView and StretBackScrollView. A layout that drops either
     * container therefore fails to bind, rather than leaving this field null.
     */
    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final StretBackScrollView stretbackscrollview;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final TextView usBj;

    @NonNull
    public final TextView webview;

    @NonNull
    public final TextView webviewEn;

    @NonNull
    public final ImageView ywButton;

    @NonNull
    public final TextView ywText;

    /**
     * The constructor is private, so instances come only from bind, which has already rejected
     * every null lookup; that is why nothing is checked here. The parameter order must match the
     * argument list at the return in bind, because many parameters share a type and a swap would
     * still compile.
     */
    private TestP5HistoryFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
            @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout bjLl,
            @NonNull TextView bjText, @NonNull TextView ckWebview, @NonNull TextView ckWebviewEn,
            @NonNull LinearLayout ckWebviewLL, @NonNull ImageView dtjqImage,
            @NonNull TextView dtjqText, @NonNull ImageView editBj, @NonNull ImageView fyButton,
            @NonNull TextView fyText, @NonNull ImageView headImage, @NonNull LinearLayout jxLl,
            @NonNull LinearLayout ll, @NonNull LinearLayout llPlay, @NonNull LinearLayout myBjLl,
            @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL, @NonNull TextView num,
            @NonNull ImageView play, @NonNull ImageView playCkWebviewWord,
            @NonNull ImageView playWord, @NonNull TextView questionTitle, @NonNull ImageView replay,
            @NonNull ImageView saveSound, @NonNull MyScrollView scrollView,
            @NonNull StretBackScrollView stretbackscrollview, @NonNull ImageView titleImage,
            @NonNull TextView usBj, @NonNull TextView webview, @NonNull TextView webviewEn,
            @NonNull ImageView ywButton, @NonNull TextView ywText) {
        this.rootView = rootView;
        this.addressLL = addressLL;
        this.allBjLl = allBjLl;
        this.allRecyclerview = allRecyclerview;
        this.bjLl = bjLl;
        this.bjText = bjText;
        this.ckWebview = ckWebview;
        this.ckWebviewEn = ckWebviewEn;
        this.ckWebviewLL = ckWebviewLL;
        this.dtjqImage = dtjqImage;
        this.dtjqText = dtjqText;
        this.editBj = editBj;
        this.fyButton = fyButton;
        this.fyText = fyText;
        this.headImage = headImage;
        this.jxLl = jxLl;
        this.ll = ll;
        this.llPlay = llPlay;
        this.myBjLl = myBjLl;
        this.myBjText = myBjText;
        this.mybjLL = mybjLL;
        this.num = num;
        this.play = play;
        this.playCkWebviewWord = playCkWebviewWord;
        this.playWord = playWord;
        this.questionTitle = questionTitle;
        this.replay = replay;
        this.saveSound = saveSound;
        this.scrollView = scrollView;
        this.stretbackscrollview = stretbackscrollview;
        this.titleImage = titleImage;
        this.usBj = usBj;
        this.webview = webview;
        this.webviewEn = webviewEn;
        this.ywButton = ywButton;
        this.ywText = ywText;
    }

    /**
     * Satisfies ViewBinding by exposing the root LinearLayout, which is also available as ll.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so LayoutInflater generates no layout params for the root's layout_
     * attributes, and the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static TestP5HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestP5HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout root and not parent.
        // If it were true, bind would receive parent instead of this layout's root. Passing parent
        // still lets the root's layout params be built for it.
        View root = inflater.inflate(R.layout.test_p5_history_fragment, parent, false);
        // Attaching here rather than inside inflate keeps root as the value handed to bind. parent
        // must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required view below rootView, in the same order as the constructor's
     * parameters, and returns a binding only if all of them are found. rootView must be a
     * LinearLayout: it is cast twice, and any other type ends in a ClassCastException instead of
     * the missing-view error.
     */
    @NonNull
    public static TestP5HistoryFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A labeled block replaces early returns. Each null lookup breaks out to the shared error
        // code after the block, and the success path returns from inside it, so running past the
        // closing brace always means a view was missing.
        missingId: {
            // This is the first lookup. If addressLL is absent, id still equals R.id.addressLL at
            // the error code, so the message names it even when later views are missing too. Only
            // the first missing id in this order is ever reported.
            id = R.id.addressLL;
            LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }

            id = R.id.all_bj_ll;
            LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, id);
            if (allBjLl == null) {
                break missingId;
            }

            id = R.id.all_recyclerview;
            RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (allRecyclerview == null) {
                break missingId;
            }

            id = R.id.bj_ll;
            LinearLayout bjLl = ViewBindings.findChildViewById(rootView, id);
            if (bjLl == null) {
                break missingId;
            }

            id = R.id.bj_text;
            TextView bjText = ViewBindings.findChildViewById(rootView, id);
            if (bjText == null) {
                break missingId;
            }

            id = R.id.ckWebview;
            TextView ckWebview = ViewBindings.findChildViewById(rootView, id);
            if (ckWebview == null) {
                break missingId;
            }

            id = R.id.ckWebviewEn;
            TextView ckWebviewEn = ViewBindings.findChildViewById(rootView, id);
            if (ckWebviewEn == null) {
                break missingId;
            }

            id = R.id.ckWebviewLL;
            LinearLayout ckWebviewLL = ViewBindings.findChildViewById(rootView, id);
            if (ckWebviewLL == null) {
                break missingId;
            }

            id = R.id.dtjq_image;
            ImageView dtjqImage = ViewBindings.findChildViewById(rootView, id);
            if (dtjqImage == null) {
                break missingId;
            }

            id = R.id.dtjqText;
            TextView dtjqText = ViewBindings.findChildViewById(rootView, id);
            if (dtjqText == null) {
                break missingId;
            }

            id = R.id.editBj;
            ImageView editBj = ViewBindings.findChildViewById(rootView, id);
            if (editBj == null) {
                break missingId;
            }

            id = R.id.fy_button;
            ImageView fyButton = ViewBindings.findChildViewById(rootView, id);
            if (fyButton == null) {
                break missingId;
            }

            id = R.id.fyText;
            TextView fyText = ViewBindings.findChildViewById(rootView, id);
            if (fyText == null) {
                break missingId;
            }

            id = R.id.headImage;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.jx_ll;
            LinearLayout jxLl = ViewBindings.findChildViewById(rootView, id);
            if (jxLl == null) {
                break missingId;
            }

            // This step has no lookup and no id update, so it cannot break out. id keeps the jx_ll
            // value for a moment but is overwritten before the next lookup can fail, so reports
            // stay accurate.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.ll_play;
            LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
                break missingId;
            }

            id = R.id.my_bj_ll;
            LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, id);
            if (myBjLl == null) {
                break missingId;
            }

            id = R.id.myBjText;
            TextView myBjText = ViewBindings.findChildViewById(rootView, id);
            if (myBjText == null) {
                break missingId;
            }

            id = R.id.mybjLL;
            RelativeLayout mybjLL = ViewBindings.findChildViewById(rootView, id);
            if (mybjLL == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.playCkWebviewWord;
            ImageView playCkWebviewWord = ViewBindings.findChildViewById(rootView, id);
            if (playCkWebviewWord == null) {
                break missingId;
            }

            id = R.id.playWord;
            ImageView playWord = ViewBindings.findChildViewById(rootView, id);
            if (playWord == null) {
                break missingId;
            }

            id = R.id.questionTitle;
            TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.replay;
            ImageView replay = ViewBindings.findChildViewById(rootView, id);
            if (replay == null) {
                break missingId;
            }

            id = R.id.save_sound;
            ImageView saveSound = ViewBindings.findChildViewById(rootView, id);
            if (saveSound == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stretbackscrollview;
            StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
            if (stretbackscrollview == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.usBj;
            TextView usBj = ViewBindings.findChildViewById(rootView, id);
            if (usBj == null) {
                break missingId;
            }

            id = R.id.webview;
            TextView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.webviewEn;
            TextView webviewEn = ViewBindings.findChildViewById(rootView, id);
            if (webviewEn == null) {
                break missingId;
            }

            id = R.id.yw_button;
            ImageView ywButton = ViewBindings.findChildViewById(rootView, id);
            if (ywButton == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, every local is non-null and the block
            // returns before the error code.
            id = R.id.ywText;
            TextView ywText = ViewBindings.findChildViewById(rootView, id);
            if (ywText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. rootView is cast
            // again here for the private root field, so rootView and ll refer to one object.
            return new TestP5HistoryFragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
                    allRecyclerview, bjLl, bjText, ckWebview, ckWebviewEn, ckWebviewLL, dtjqImage,
                    dtjqText, editBj, fyButton, fyText, headImage, jxLl, ll, llPlay, myBjLl,
                    myBjText, mybjLL, num, play, playCkWebviewWord, playWord, questionTitle, replay,
                    saveSound, scrollView, stretbackscrollview, titleImage, usBj, webview, webviewEn,
                    ywButton, ywText);
        }
        // Reached only through a break, so id holds the first missing view's id. getResourceName
        // expands it to the full name, of the form package:id/entry. It throws
        // Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
        // methods. For example, a layout without all_recyclerview fails with a message ending in
        // id/all_recyclerview.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
