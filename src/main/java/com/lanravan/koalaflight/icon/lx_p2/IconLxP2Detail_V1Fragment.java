package com.lanravan.koalaflight.icon.lx_p2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.lx_p3.IconLxP3DetailFragment;

import butterknife.BindView;

/**
 * One 语句复诵 (P2, repeat the sentence) question in IconLXp2Detail_V1Activity's pager: the 陆空通话 page
 * (IconLxP3DetailFragment) on this part's layout, numbered on from the sections before, without a reference
 * answer; the recording is uploaded through UploadTokenCallback (OSS).
 */
public class IconLxP2Detail_V1Fragment extends IconLxP3DetailFragment {
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.pj_ll)
    LinearLayout pjLl;
    @BindView(R.id.star6)
    ImageView star6;

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p2_fragment;
    }

    @Override
    protected int firstNumber() {
        return ((IconLXp2Detail_V1Activity) getActivity()).firstCurrentPosition;
    }

    @Override
    protected void showReference() {
        pjLl.setVisibility(View.GONE);
    }

    @Override
    protected void showReference(boolean answered) {
    }

    @Override
    protected String part() {
        return "lx_p2";
    }

    @Override
    protected void send(String take) {
        NetUtils.getInstance().getOSSToken(new UploadTokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }
}
