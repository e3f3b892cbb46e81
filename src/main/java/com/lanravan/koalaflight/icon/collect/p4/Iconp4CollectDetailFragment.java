/*
 * Shows one part 4 favourite question by reusing the part 3 page, supplying only a layout, the
 * reference answer texts and their size, and the tag "p4". All shared state (size factor, page
 * count, the yw, fy and jx flags, the info bean and this session's list) lives on the hosting
 * Iconp4CollectDetailActivity, so every page of that screen reads and flips the same values. The
 * page must be attached to that activity whenever these methods run, or the cast or field read
 * fails.
 */
package com.lanravan.koalaflight.icon.collect.p4;

import android.util.TypedValue;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.collect.p3.Iconp3CollectDetailFragment;

import java.util.List;

/**
 * One favourite question of part 4 (故事复述), as part 3's page Iconp3CollectDetailFragment: its own layout and host
 * screen, the reference answer without the scene; the take is uploaded through OssTokenCallback.
 */
public class Iconp4CollectDetailFragment extends Iconp3CollectDetailFragment {

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p4_fragment;
    }

    @Override
    protected void send(String take) {
        // Each send builds a new TenceTestBean and passes it to the callback together with this
        // page and the take.
        NetUtils.getInstance().getOSSToken(new OssTokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }

    @Override
    protected String part() {
        return "p4";
    }

    @Override
    protected void showReference() {
        ckWebview.setText(currentProblem.getP3AnswerEn());
        ckWebviewEn.setText(currentProblem.getP3AnswerCn());
    }

    @Override
    protected void sizeReference(double size) {
        // Both texts scale from a 15sp base, so a factor of 1.2 gives 18sp.
        ckWebview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        ckWebviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
    }

    /** This part's screen, whose state its pages share. */
    private Iconp4CollectDetailActivity host() {
        return (Iconp4CollectDetailActivity) getActivity();
    }

    @Override
    protected double dimension() {
        return host().dimension;
    }

    @Override
    protected int count() {
        return host().lists.size();
    }

    @Override
    protected boolean ywStart() {
        return host().ywStart;
    }

    @Override
    protected boolean fyStart() {
        return host().fyStart;
    }

    @Override
    protected boolean jxStart() {
        return host().jxStart;
    }

    @Override
    protected void toggleYw() {
        // Writing to the host keeps the flip for the other pages, and a second call restores the
        // old value.
        host().ywStart = !host().ywStart;
    }

    @Override
    protected void toggleFy() {
        host().fyStart = !host().fyStart;
    }

    @Override
    protected LXinfoBean info() {
        return host().lXinfoBean;
    }

    @Override
    protected List<ProblemAndAnswerSheet.ListsBean> thisTime() {
        return host().thisTimelists;
    }
}
