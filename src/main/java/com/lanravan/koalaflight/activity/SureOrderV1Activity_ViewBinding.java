/*
 * Wires a SureOrderV1Activity to its layout. Each annotated field of the activity is filled with
 * the view found under its resource id in a source view. Five clickable views (payWX, payAL, sure,
 * buyNew and buyLater) get debouncing listeners that all forward to the one onViewClicked(View)
 * method, which must tell them apart by the view passed in. unbind() reverses this once: it nulls
 * every bound field, detaches the five listeners and refuses a second call.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.EditText;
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

public class SureOrderV1Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null and uses it as the sign that bindings are
     * still live.
     */
    private SureOrderV1Activity target;

    /**
     * Clickable views are kept apart from the activity's fields so unbind() can still remove their
     * listeners after it has nulled those fields.
     */
    private View viewPayWX;
    private View viewPayAL;
    private View viewSure;
    private View viewBuyNew;
    private View viewBuyLater;

    /**
     * Binds against the activity's whole window, so every id below must exist somewhere in the
     * content already set on that window.
     */
    @UiThread
    public SureOrderV1Activity_ViewBinding(SureOrderV1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field if the id is absent from source. The AsType
     * variants also fail when the view is not of the declared class, so a layout that drops or
     * retypes a view breaks here at bind time rather than later.
     */
    @UiThread
    public SureOrderV1Activity_ViewBinding(final SureOrderV1Activity target, View source) {
        this.target = target;

        View view;
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
        target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
        target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
        // Bound as a plain View with no type check, so any widget under this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
        target.wxImage = Utils.findRequiredViewAsType(source, R.id.wxImage, "field 'wxImage'", ImageView.class);
        // Clickable views are looked up untyped first, so the same instance can be cast into the
        // field and also kept in viewPayWX for listener removal. The description names both the
        // field and the click method for the error message.
        view = Utils.findRequiredView(source, R.id.payWX, "field 'payWX' and method 'onViewClicked'");
        target.payWX = Utils.castView(view, R.id.payWX, "field 'payWX'", RelativeLayout.class);
        viewPayWX = view;
        // The debouncing wrapper drops a repeat click that arrives before the previous one was
        // handled, then hands the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.alImage = Utils.findRequiredViewAsType(source, R.id.alImage, "field 'alImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.payAL, "field 'payAL' and method 'onViewClicked'");
        target.payAL = Utils.castView(view, R.id.payAL, "field 'payAL'", RelativeLayout.class);
        viewPayAL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyNew, "field 'buyNew' and method 'onViewClicked'");
        target.buyNew = Utils.castView(view, R.id.buyNew, "field 'buyNew'", TextView.class);
        viewBuyNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyLater, "field 'buyLater' and method 'onViewClicked'");
        target.buyLater = Utils.castView(view, R.id.buyLater, "field 'buyLater'", TextView.class);
        viewBuyLater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from the id: mRecyclerview holds R.id.recyclerview.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
        target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.cardLLL = Utils.findRequiredViewAsType(source, R.id.cardLLL, "field 'cardLLL'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottomLL, "field 'bottomLL'", LinearLayout.class);
        // coinNum is the only editable field bound here; the other amount views are TextViews.
        target.coinNum = Utils.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", EditText.class);
        target.money_total_num = Utils.findRequiredViewAsType(source, R.id.money_total_num, "field 'money_total_num'", TextView.class);
        target.coin_total_num = Utils.findRequiredViewAsType(source, R.id.coin_total_num, "field 'coin_total_num'", TextView.class);
        target.coin_text = Utils.findRequiredViewAsType(source, R.id.coin_text, "field 'coin_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SureOrderV1Activity target = this.target;
        // A second call fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, reading any of these fields on the activity gives null.
        target.backImg = null;
        target.backTv = null;
        target.lyBack = null;
        target.titleTv = null;
        target.nextTv = null;
        target.nextImg = null;
        target.imageAndText = null;
        target.searhNextImg = null;
        target.view = null;
        target.headViewRe = null;
        target.headView = null;
        target.wxImage = null;
        target.payWX = null;
        target.alImage = null;
        target.payAL = null;
        target.sure = null;
        target.buyNew = null;
        target.buyLater = null;
        target.mRecyclerview = null;
        target.payType = null;
        target.priceText = null;
        target.tsText = null;
        target.text = null;
        target.text1 = null;
        target.cardLL = null;
        target.text2 = null;
        target.cardLLL = null;
        target.ll = null;
        target.bottomLL = null;
        target.coinNum = null;
        target.money_total_num = null;
        target.coin_total_num = null;
        target.coin_text = null;

        // Listeners are removed through the kept references because the activity fields were just
        // nulled. Each listener holds the final target, so leaving one attached would keep the
        // activity reachable from its view.
        viewPayWX.setOnClickListener(null);
        viewPayWX = null;
        viewPayAL.setOnClickListener(null);
        viewPayAL = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewBuyNew.setOnClickListener(null);
        viewBuyNew = null;
        viewBuyLater.setOnClickListener(null);
        viewBuyLater = null;
    }
}
