package com.lanravan.koalaflight.icon.lx_p4;

import android.view.View;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.lx_p3.IconLxP3DetailFragment;

/**
 * One 故事复述 (P4, retell the story) question in IconLXp4DetailActivity's pager: the 陆空通话 page (IconLxP3DetailFragment) on this
 * part's layout, whose reference answer is two texts; the recording is uploaded through OssTokenCallback (OSS).
 */
public class IconLxP4DetailFragment extends IconLxP3DetailFragment {

    @Override
    public int getRootViewId() {
        return R.layout.icon_lx_p4_fragment;
    }

    @Override
    protected void showReference(boolean answered) {
        ckWebview.setVisibility(answered ? View.VISIBLE : View.GONE);
        ckWebviewEn.setVisibility(answered ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String part() {
        return "lx_p4";
    }

    @Override
    protected void send(String take) {
        NetUtils.getInstance().getOSSToken(new OssTokenCallback(this, take, new TenceTestBean()), OSStoken.class);
    }
}
