package com.lanravan.koalaflight.icon.collect.p2;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.icon.collect.p3.Iconp3CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p3.Iconp3CollectDetailFragment;

/**
 * The favourite questions of part 2 (语句复述), as part 3's screen Iconp3CollectDetailActivity: its own layout,
 * pages and results title.
 */
public class Iconp2CollectDetailActivity extends Iconp3CollectDetailActivity {

    @Override
    protected String resultTitle() {
        return "语句复述练习结果";
    }

    @Override
    protected Iconp3CollectDetailFragment newPage() {
        return new IconP2CollectDetailFragment();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_collect_p2_detail;
    }
}
