package com.lanravan.koalaflight.icon.lx_p2;

import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;

/**
 * One 语句复诵 (P2, repeat the sentence) question in IconLXp2Detail_V1Activity's pager, as IconLxP2Detail_V1Fragment;
 * the recording is uploaded through AudioUploadCallback (OSS).
 */
public class IconLxP2DetailFragment extends IconLxP2Detail_V1Fragment {

    @Override
    protected void send(String take) {
        NetUtils.getInstance().getOSSToken(new AudioUploadCallback(this, take, new TenceTestBean()), OSStoken.class);
    }
}
