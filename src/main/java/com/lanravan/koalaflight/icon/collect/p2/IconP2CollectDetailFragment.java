/*
 * Builds part 2's question page from the part 3 page by overriding its hooks. It sets its own
 * layout and puts "p2" in the take's file name. It sends the take's upload through TokenCallback,
 * and its reference hooks are empty.
 */
package com.lanravan.koalaflight.icon.collect.p2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.collect.p3.Iconp3CollectDetailFragment;

/**
 * One favourite question of part 2 (语句复述), as part 3's page Iconp3CollectDetailFragment: its own layout, no
 * reference answer; the take is uploaded through TokenCallback.
 */
public class IconP2CollectDetailFragment extends Iconp3CollectDetailFragment {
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
    protected void send(String take) {
        // Follows the parent's send flow, but the token response goes to TokenCallback with this
        // page, the take's path and a fresh TenceTestBean.
        NetUtils.getInstance().getOSSToken(new TokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }

    @Override
    protected String part() {
        return "p2";
    }

    /**
     * Left empty, so part 2 neither fills nor resizes the parent's reference views, even though
     * onViewCreated and changeSize still call these hooks.
     */
    @Override
    protected void showReference() {
    }

    @Override
    protected void sizeReference(double size) {
    }
}
