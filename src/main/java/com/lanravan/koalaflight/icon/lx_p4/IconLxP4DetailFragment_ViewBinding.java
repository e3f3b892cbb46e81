/*
 * Butter Knife binding for IconLxP4DetailFragment: the constructor looks up every required view
 * under the given root and stores it in the fragment's field, and for eight image buttons it
 * installs a debouncing click listener that forwards to the fragment's onViewClicked. Those eight
 * views are also kept here so unbind can strip their listeners after it nulls all fragment fields
 * and drops the target. Construct it on the UI thread after the layout is inflated, and call
 * unbind only once, because a second call throws.
 */
package com.lanravan.koalaflight.icon.lx_p4;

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

public class IconLxP4DetailFragment_ViewBinding implements Unbinder {
        /**
         * Set by the constructor and cleared at the start of unbind; a null here marks the binding
         * as already released.
         */
        private IconLxP4DetailFragment target;
        
        /**
         * Holds the raw button view, like the seven ClickedView fields below, only so unbind can
         * reach it to clear the listener attached in the constructor.
         */
        private View fyButtonClickedView;
        
        private View editBjClickedView;
        
        private View ywButtonClickedView;
        
        private View playClickedView;
        
        private View saveSoundClickedView;
        
        private View replayClickedView;
        
        private View recordClickedView;
        
        private View playWordClickedView;
        
        @UiThread
        public IconLxP4DetailFragment_ViewBinding(final IconLxP4DetailFragment target, View source) {
                this.target = target;
        
                target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
                target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
                // Clickable views are fetched as a plain View first because the same object is
                // needed three ways: cast into the fragment field, kept for unbind, and given the
                // listener.
                View view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
                // castView fails if the layout declares fy_button as something other than an
                // ImageView, so a type change in the layout must be matched in the fragment field.
                target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
                fyButtonClickedView = view;
                // Each anonymous listener captures target and passes along the clicked view, so
                // one onViewClicked receives all eight buttons and must tell them apart from the
                // view it gets; the debouncing base class swallows rapid repeat taps.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                        });
                // Like fyText, webview and webviewEn are bound as TextView; the fragment field
                // type must match this class or the cast fails.
                target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
                target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
                target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
                // The local view variable is reused for each clickable; it is stored in its
                // ClickedView field before being reassigned, otherwise unbind could not reach the
                // earlier button.
                view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
                target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
                editBjClickedView = view;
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
                // allRecyclerview is only looked up here; this class sets no adapter or layout
                // manager on it.
                target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
                target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
                target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
                target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
                target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
                view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
                target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
                ywButtonClickedView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                        });
                view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
                target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
                playClickedView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                        });
                // Plain lookups like this one get no listener and no ClickedView field, so unbind
                // only has to null the fragment field.
                target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
                target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
                target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
                // save_sound, replay and record follow the same pattern; adding another clickable
                // here means adding a matching ClickedView field and its two lines in unbind.
                view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
                target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
                saveSoundClickedView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                        });
                view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
                target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
                replayClickedView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                        });
                target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
                view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
                target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
                recordClickedView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                        });
                target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
                target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
                target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
                // playWord is the last of the eight listener-bearing views; its ClickedView field
                // is likewise cleared at the end of unbind.
                view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
                target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
                playWordClickedView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                                target.onViewClicked(v);
                        }
                        });
                target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
                target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
                target.ckWebview = Utils.findRequiredViewAsType(source, R.id.ckWebview, "field 'ckWebview'", TextView.class);
                target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
                // The only RelativeLayout lookup; findRequiredViewAsType rejects the view if
                // R.id.mybjLL is inflated as any other class.
                target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
                }
        
        @Override
        @CallSuper
        public void unbind() {
                IconLxP4DetailFragment target = this.target;
                // A second call finds target already null and throws instead of clearing twice.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                // Target is dropped before the fields are cleared, so the check above fails for
                // any later call even though the local copy is still used below.
                this.target = null;
                
                // Nulling every bound field lets the old view tree be collected while the fragment
                // instance lives on; fragment code must not touch these fields after unbind, since
                // they then read as null.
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
                target.dtjqText = null;
                target.playWord = null;
                target.dtjqImage = null;
                target.questionTitle = null;
                target.ckWebview = null;
                target.ckWebviewEn = null;
                target.mybjLL = null;

                // Removing each listener drops its captured target reference from the still-alive
                // view, and the view field is then nulled so this binding holds no views either.
                fyButtonClickedView.setOnClickListener(null);
                fyButtonClickedView = null;
                editBjClickedView.setOnClickListener(null);
                editBjClickedView = null;
                ywButtonClickedView.setOnClickListener(null);
                ywButtonClickedView = null;
                playClickedView.setOnClickListener(null);
                playClickedView = null;
                saveSoundClickedView.setOnClickListener(null);
                saveSoundClickedView = null;
                replayClickedView.setOnClickListener(null);
                replayClickedView = null;
                recordClickedView.setOnClickListener(null);
                recordClickedView = null;
                playWordClickedView.setOnClickListener(null);
                playWordClickedView = null;
                }
        }
