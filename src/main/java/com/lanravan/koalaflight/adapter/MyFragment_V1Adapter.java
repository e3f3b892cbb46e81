/*
 * Serves a list of LxDetail_V1Fragment pages to a ViewPager, one page per element. The list is
 * stored by reference, so changes the caller makes to it appear after notifyDataSetChanged.
 * Because getItemPosition returns POSITION_NONE, the pager treats every page as changed on each
 * refresh and re-adds them all. finishUpdate wraps the base call and logs anything it throws.
 */
package com.lanravan.koalaflight.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.local_fragment.LxDetail_V1Fragment;

import java.util.ArrayList;
import java.util.List;

public class MyFragment_V1Adapter extends FragmentPagerAdapter {
    private List<LxDetail_V1Fragment> fragments;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;

    public MyFragment_V1Adapter(FragmentManager fragmentManager, List<LxDetail_V1Fragment> fragments, ArrayList<ProblemAndAnswerSheet.ListsBean> lists, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be between 0 and getCount() - 1, since get throws for any other index.
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    private void printList() {
        String s = "";
        for (int i = 0; i < fragments.size(); i++) {
            s += "(" + i + "=" + fragments.get(i) + ")\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "printList: " + s);
    }

    @Override
    public int getCount() {
        // The page count follows the current size of the shared list, so it changes whenever the
        // caller adds or removes fragments.
        return fragments.size();
    }

    /**
     * 捕获刷新后 FragmentPagerAdapter.finishUpdate 中抛出的异常，只记录日志
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            Log.e("finish", container + " -");
            super.finishUpdate(container);
        } catch (Exception e) {
            Log.e("MyFragmentAdapter", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate = " + e);
        }
    }
}
