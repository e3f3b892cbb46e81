package com.lanravan.koalaflight.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.local_activity.TestCommonActivity;
import com.lanravan.koalaflight.local_fragment.TestCommonFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of TestCommonActivity: MyFragmentAdapter over the activity's own fragment list (kept by
 * reference); a null slot is built by the activity for that position.
 */
public class TestCommonAdapter extends MyFragmentAdapter {

    private TestCommonActivity testCommonActivity;

    @SuppressWarnings("unchecked")
    public TestCommonAdapter(TestCommonActivity testCommonActivity, FragmentManager fm, List<TestCommonFragment> fragments, ArrayList<ProblemAndAnswerSheet.ListsBean> lists, String[] titles) {
        super(fm, (List<Fragment>) (List<?>) fragments, titles);
        this.testCommonActivity = testCommonActivity;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = super.getItem(position);
        return fragment != null ? fragment : testCommonActivity.getScrollItemView(position);
    }
}
