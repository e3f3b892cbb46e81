/*
 * ButterKnife binding for IconLxP2DetailFragment: the constructor looks up each view by id in the
 * inflated layout, casts it to its declared type and stores it in the fragment's field. It also
 * wires eight clickable views to the fragment's single onViewClicked handler. It keeps its own
 * reference to each clickable view so that unbind can detach the listeners later. After unbind
 * every bound field on the fragment is null, and a second unbind throws.
 */
package com.lanravan.koalaflight.icon.lx_p2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconLxP2DetailFragment_ViewBinding implements Unbinder {
    /**
     * One instance binds one fragment; this field doubles as the flag that tells unbind whether it
     * has already run.
     */
    private IconLxP2DetailFragment target;
    /**
     * Each ViewRef field holds the raw view that got a click listener, so unbind can clear that
     * listener even after the fragment's own field has been nulled.
     */
    private View fyButtonViewRef;
    private View editBjViewRef;
    private View ywButtonViewRef;
    private View playViewRef;
    private View saveSoundViewRef;
    private View replayViewRef;
    private View recordViewRef;
    private View playWordViewRef;

    @UiThread
    public IconLxP2DetailFragment_ViewBinding(final IconLxP2DetailFragment target, View source) {
        this.target = target;

        // Lookups run in order, so when one throws, fields assigned before it stay set on the
        // fragment and no binding is returned.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        View view;
        // Clickable views use findRequiredView plus castView because the untyped view is also kept
        // below and given a listener; the description names both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        fyButtonViewRef = view;
        // The debouncing listener drops a click that arrives before the previous one's reset has
        // been posted, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        // One handler serves all eight buttons, so the clicked
                                        // view passed here is the only thing that tells them
                                        // apart.
                                        target.onViewClicked(v);
                                    }
                                });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        // Same three steps as fy_button; without the kept reference, unbind could not clear this
        // listener.
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        editBjViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                });
        target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
        target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
        target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
        target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
        // The RecyclerView is only looked up here; no adapter or layout manager is set by this
        // class.
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
        target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
        ywButtonViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                });
        // The play, save_sound, replay, record and playWord buttons below repeat the same find,
        // cast, keep and listen steps.
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        playViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                });
        target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
        target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
        saveSoundViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                });
        view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
        target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
        replayViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                });
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
        target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
        recordViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                });
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
        // The six star images are looked up one by one; star6 comes after pjLl, which only changes
        // which lookup fails first if ids are missing.
        target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
        target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
        target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
        target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
        target.pjLl = Utils.findRequiredViewAsType(source, R.id.pj_ll, "field 'pjLl'", LinearLayout.class);
        target.star6 = Utils.findRequiredViewAsType(source, R.id.star6, "field 'star6'", ImageView.class);
        target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
        target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
        playWordViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                });
        target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
        // mybjLL is a RelativeLayout with its own id, separate from the LinearLayout myBjLl bound
        // earlier.
        target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconLxP2DetailFragment target = this.target;
        // A second call finds target null and throws, so the clearing below runs at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call hits the guard above.
        this.target = null;

        // Nulling every field drops the fragment's hold on views of a layout that is being torn
        // down.
        target.stretbackscrollview = null;
        target.fyText = null;
        target.fyButton = null;
        target.webview = null;
        target.webviewEn = null;
        target.jxLl = null;
        target.editBj = null;
        target.bjText = null;
        target.myBjText = null;
        target.myBjLl = null;
        target.usBj = null;
        target.allRecyclerview = null;
        target.allBjLl = null;
        target.bjLl = null;
        target.ll = null;
        target.num = null;
        target.ywButton = null;
        target.play = null;
        target.ywText = null;
        target.headImage = null;
        target.addressLL = null;
        target.saveSound = null;
        target.replay = null;
        target.llPlay = null;
        target.record = null;
        target.llRecord = null;
        target.fytsText = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.pjLl = null;
        target.star6 = null;
        target.dtjqText = null;
        target.playWord = null;
        target.dtjqImage = null;
        target.questionTitle = null;
        target.mybjLL = null;

        // The anonymous listeners capture target, so clearing them keeps the views from holding
        // the fragment; the kept references are then dropped as well.
        fyButtonViewRef.setOnClickListener(null);
        fyButtonViewRef = null;
        editBjViewRef.setOnClickListener(null);
        editBjViewRef = null;
        ywButtonViewRef.setOnClickListener(null);
        ywButtonViewRef = null;
        playViewRef.setOnClickListener(null);
        playViewRef = null;
        saveSoundViewRef.setOnClickListener(null);
        saveSoundViewRef = null;
        replayViewRef.setOnClickListener(null);
        replayViewRef = null;
        recordViewRef.setOnClickListener(null);
        recordViewRef = null;
        playWordViewRef.setOnClickListener(null);
        playWordViewRef = null;
    }
}
