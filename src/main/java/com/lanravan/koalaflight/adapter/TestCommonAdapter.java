package com.lanravan.koalaflight.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.local_activity.TestCommonActivity;
import com.lanravan.koalaflight.local_fragment.TestCommonFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of TestCommonActivity: the fragments of the list it holds (by reference); a null slot is
 * built by the activity for that position. Every page counts as changed on each data update.
 */
public class TestCommonAdapter extends FragmentPagerAdapter {

    private TestCommonActivity testCommonActivity;
    private List<TestCommonFragment> fragments;

    public TestCommonAdapter(TestCommonActivity testCommonActivity, FragmentManager fm, List<TestCommonFragment> fragments, ArrayList<ProblemAndAnswerSheet.ListsBean> lists, String[] titles) {
        super(fm);
        this.testCommonActivity = testCommonActivity;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        return fragment != null ? fragment : testCommonActivity.getScrollItemView(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
