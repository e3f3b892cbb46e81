/*
 * Gives typed, final references to the views of the activity_check_wrong layout so callers reach
 * each child without their own id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind resolves every required id through ViewBindings.findChildViewById, casts each result, and passes them
 * all to the private constructor. If any id yields null, no instance is built and a
 * NullPointerException naming that id is thrown instead. Every field is set once, so a binding
 * stays tied to the one view tree it was created from.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCheckWrongBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it, and the ll field refers
     * to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addrPlace;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final LinearLayout allBjLl;

    @NonNull
    public final RecyclerView allRecyclerview;

    @NonNull
    public final LinearLayout answerLl;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final LinearLayout bjLl;

    @NonNull
    public final TextView bjText;

    @NonNull
    public final TextView checkBig;

    @NonNull
    public final LinearLayout dbLl;

    /**
     * Although named like a text field, this is a WebView, as are jxText, webview and webviewEn,
     * so bind fails with ClassCastException if the layout puts a TextView under this id.
     */
    @NonNull
    public final WebView dbText;

    @NonNull
    public final TextView dnText;

    @NonNull
    public final ImageView editBj;

    @NonNull
    public final ImageView fyButton;

    @NonNull
    public final RelativeLayout fyRe;

    @NonNull
    public final TextView fyText;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final RelativeLayout imageRe;

    @NonNull
    public final TextView index;

    @NonNull
    public final ImageView jx;

    @NonNull
    public final LinearLayout jxLl;

    @NonNull
    public final WebView jxText;

    /**
     * Not found by id: bind assigns the root view itself here, so for every instance ll and
     * rootView are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final SimpleDraweeView mMineHeadImg;

    @NonNull
    public final LinearLayout moreLl;

    @NonNull
    public final LinearLayout myBjLl;

    @NonNull
    public final TextView myBjText;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ImageView sc;

    /**
     * Typed as the app's own StretBackScrollView, so the layout must declare that class, or a
     * subclass, under this id for bind's cast to pass.
     */
    @NonNull
    public final StretBackScrollView stretbackscrollview;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView usBj;

    @NonNull
    public final WebView webview;

    @NonNull
    public final WebView webviewEn;

    @NonNull
    public final TextView wrongLv;

    @NonNull
    public final TextView wrongText;

    @NonNull
    public final ImageView yc;

    /**
     * Private, so bind is the only way to get an instance; it only stores each argument and relies
     * on bind to have rejected nulls. The argument list in bind must follow this parameter order
     * exactly, because many neighbouring parameters share a type and a swap would still compile
     * while wiring the wrong view to a field.
     */
    private ActivityCheckWrongBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
                                      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
                                      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
                                      @NonNull LinearLayout backImg, @NonNull LinearLayout bjLl,
                                      @NonNull TextView bjText, @NonNull TextView checkBig,
                                      @NonNull LinearLayout dbLl, @NonNull WebView dbText,
                                      @NonNull TextView dnText, @NonNull ImageView editBj,
                                      @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe,
                                      @NonNull TextView fyText, @NonNull TextView headTitle,
                                      @NonNull RelativeLayout imageRe, @NonNull TextView index,
                                      @NonNull ImageView jx, @NonNull LinearLayout jxLl,
                                      @NonNull WebView jxText, @NonNull LinearLayout ll,
                                      @NonNull SimpleDraweeView mMineHeadImg, @NonNull LinearLayout moreLl,
                                      @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
                                      @NonNull RecyclerView questionList, @NonNull TextView rightText,
                                      @NonNull ImageView sc, @NonNull StretBackScrollView stretbackscrollview,
                                      @NonNull TextView type, @NonNull TextView usBj,
                                      @NonNull WebView webview, @NonNull WebView webviewEn,
                                      @NonNull TextView wrongLv, @NonNull TextView wrongText,
                                      @NonNull ImageView yc) {
        // Fields are assigned only here and are final, so the view references never change after
        // construction.
        this.rootView = rootView;
        this.addrPlace = addrPlace;
        this.addressLL = addressLL;
        this.allBjLl = allBjLl;
        this.allRecyclerview = allRecyclerview;
        this.answerLl = answerLl;
        this.backImg = backImg;
        this.bjLl = bjLl;
        this.bjText = bjText;
        this.checkBig = checkBig;
        this.dbLl = dbLl;
        this.dbText = dbText;
        this.dnText = dnText;
        this.editBj = editBj;
        this.fyButton = fyButton;
        this.fyRe = fyRe;
        this.fyText = fyText;
        this.headTitle = headTitle;
        this.imageRe = imageRe;
        this.index = index;
        this.jx = jx;
        this.jxLl = jxLl;
        this.jxText = jxText;
        this.ll = ll;
        this.mMineHeadImg = mMineHeadImg;
        this.moreLl = moreLl;
        this.myBjLl = myBjLl;
        this.myBjText = myBjText;
        this.questionList = questionList;
        this.rightText = rightText;
        this.sc = sc;
        this.stretbackscrollview = stretbackscrollview;
        this.type = type;
        this.usBj = usBj;
        this.webview = webview;
        this.webviewEn = webviewEn;
        this.wrongLv = wrongLv;
        this.wrongText = wrongText;
        this.yc = yc;
    }

    /**
     * Returns the root passed to bind, not a parent it may have been added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ActivityCheckWrongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is still passed so LayoutInflater can build layout params for the root from
        // it, but attachToRoot is always false. Attaching separately keeps root as the layout's
        // own root, since inflate with attachToRoot true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_check_wrong, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and a
        // NullPointerException is thrown before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout containing all the ids below, whether it
     * came from inflate or was inflated elsewhere.
     */
    @NonNull
    public static ActivityCheckWrongBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view. Breaking out of this labelled block skips the return and falls through to the
        // throw; on success the block is left only by that return.
        missingId: {
            id = R.id.addrPlace;
            // The cast acts on the lookup result: a null result passes the cast and is caught by
            // the check below, but a view of another class under this id throws ClassCastException
            // rather than the missing-view error.
            TextView _addrPlace = (TextView) ViewBindings.findChildViewById(view, id);
            if (_addrPlace == null) {
                break missingId;
            }

            // Example: if addrPlace is found but no view has id addressLL, id becomes
            // R.id.addressLL here, the check breaks out, and the message names addressLL; no later
            // id is looked up.
            id = R.id.addressLL;
            LinearLayout _addressLL = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_addressLL == null) {
                break missingId;
            }

            // The checks run in this fixed order, so when several views are missing only the first
            // in the sequence is reported; reordering changes the reported name but not whether
            // bind succeeds.
            id = R.id.all_bj_ll;
            LinearLayout _allBjLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_allBjLl == null) {
                break missingId;
            }

            id = R.id.all_recyclerview;
            RecyclerView _allRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (_allRecyclerview == null) {
                break missingId;
            }

            id = R.id.answer_ll;
            LinearLayout _answerLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_answerLl == null) {
                break missingId;
            }

            id = R.id.back_img;
            LinearLayout _backImg = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_backImg == null) {
                break missingId;
            }

            id = R.id.bj_ll;
            LinearLayout _bjLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_bjLl == null) {
                break missingId;
            }

            id = R.id.bj_text;
            TextView _bjText = (TextView) ViewBindings.findChildViewById(view, id);
            if (_bjText == null) {
                break missingId;
            }

            id = R.id.checkBig;
            TextView _checkBig = (TextView) ViewBindings.findChildViewById(view, id);
            if (_checkBig == null) {
                break missingId;
            }

            id = R.id.db_ll;
            LinearLayout _dbLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_dbLl == null) {
                break missingId;
            }

            id = R.id.db_text;
            WebView _dbText = (WebView) ViewBindings.findChildViewById(view, id);
            if (_dbText == null) {
                break missingId;
            }

            id = R.id.dnText;
            TextView _dnText = (TextView) ViewBindings.findChildViewById(view, id);
            if (_dnText == null) {
                break missingId;
            }

            id = R.id.editBj;
            ImageView _editBj = (ImageView) ViewBindings.findChildViewById(view, id);
            if (_editBj == null) {
                break missingId;
            }

            id = R.id.fy_button;
            ImageView _fyButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (_fyButton == null) {
                break missingId;
            }

            id = R.id.fy_re;
            RelativeLayout _fyRe = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (_fyRe == null) {
                break missingId;
            }

            id = R.id.fyText;
            TextView _fyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (_fyText == null) {
                break missingId;
            }

            id = R.id.head_title;
            TextView _headTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (_headTitle == null) {
                break missingId;
            }

            id = R.id.imageRe;
            RelativeLayout _imageRe = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (_imageRe == null) {
                break missingId;
            }

            id = R.id.index;
            TextView _index = (TextView) ViewBindings.findChildViewById(view, id);
            if (_index == null) {
                break missingId;
            }

            id = R.id.jx;
            ImageView _jx = (ImageView) ViewBindings.findChildViewById(view, id);
            if (_jx == null) {
                break missingId;
            }

            id = R.id.jx_ll;
            LinearLayout _jxLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_jxLl == null) {
                break missingId;
            }

            id = R.id.jx_text;
            WebView _jxText = (WebView) ViewBindings.findChildViewById(view, id);
            if (_jxText == null) {
                break missingId;
            }

            // The ll field takes the root itself, with no lookup and no null check; a root that is
            // not a LinearLayout fails at this cast with ClassCastException, only after all
            // earlier lookups succeeded.
            LinearLayout _ll = (LinearLayout) view;
            id = R.id.mMineHeadImg;
            SimpleDraweeView _mMineHeadImg = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
            if (_mMineHeadImg == null) {
                break missingId;
            }

            id = R.id.more_ll;
            LinearLayout _moreLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_moreLl == null) {
                break missingId;
            }

            id = R.id.my_bj_ll;
            LinearLayout _myBjLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (_myBjLl == null) {
                break missingId;
            }

            id = R.id.myBjText;
            TextView _myBjText = (TextView) ViewBindings.findChildViewById(view, id);
            if (_myBjText == null) {
                break missingId;
            }

            id = R.id.questionList;
            RecyclerView _questionList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (_questionList == null) {
                break missingId;
            }

            id = R.id.rightText;
            TextView _rightText = (TextView) ViewBindings.findChildViewById(view, id);
            if (_rightText == null) {
                break missingId;
            }

            id = R.id.sc;
            ImageView _sc = (ImageView) ViewBindings.findChildViewById(view, id);
            if (_sc == null) {
                break missingId;
            }

            id = R.id.stretbackscrollview;
            StretBackScrollView _stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(view, id);
            if (_stretbackscrollview == null) {
                break missingId;
            }

            id = R.id.type;
            TextView _type = (TextView) ViewBindings.findChildViewById(view, id);
            if (_type == null) {
                break missingId;
            }

            id = R.id.usBj;
            TextView _usBj = (TextView) ViewBindings.findChildViewById(view, id);
            if (_usBj == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView _webview = (WebView) ViewBindings.findChildViewById(view, id);
            if (_webview == null) {
                break missingId;
            }

            id = R.id.webviewEn;
            WebView _webviewEn = (WebView) ViewBindings.findChildViewById(view, id);
            if (_webviewEn == null) {
                break missingId;
            }

            id = R.id.wrong_lv;
            TextView _wrongLv = (TextView) ViewBindings.findChildViewById(view, id);
            if (_wrongLv == null) {
                break missingId;
            }

            id = R.id.wrongText;
            TextView _wrongText = (TextView) ViewBindings.findChildViewById(view, id);
            if (_wrongText == null) {
                break missingId;
            }

            id = R.id.yc;
            ImageView _yc = (ImageView) ViewBindings.findChildViewById(view, id);
            if (_yc == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again for
            // rootView, so rootView and ll hold the same view.
            return new ActivityCheckWrongBinding((LinearLayout) view, _addrPlace, _addressLL, _allBjLl,
                    _allRecyclerview, _answerLl, _backImg, _bjLl, _bjText, _checkBig, _dbLl, _dbText, _dnText,
                    _editBj, _fyButton, _fyRe, _fyText, _headTitle, _imageRe, _index, _jx, _jxLl, _jxText,
                    _ll, _mMineHeadImg, _moreLl, _myBjLl, _myBjText, _questionList, _rightText, _sc, _stretbackscrollview,
                    _type, _usBj, _webview, _webviewEn, _wrongLv, _wrongText, _yc);
        }
        // getResourceName turns the id kept from the failed step into its full package:type/entry
        // name; it throws Resources.NotFoundException instead if these resources do not know the
        // id.
        String missingId = view.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding
        // and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
