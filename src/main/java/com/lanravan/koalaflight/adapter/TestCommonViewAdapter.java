/*
 * Supplies pages from a list of TestCommonViewFragment instances built elsewhere. getCount reports
 * the list size, and getItem returns the stored fragment; when that slot is null, it asks the
 * owning TestCommonViewActivity to build one for that position. getItemPosition makes every page
 * count as changed on each data update, and finishUpdate turns any failure from the parent's
 * update into a log line.
 */
package com.lanravan.koalaflight.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.local_activity.TestCommonViewActivity;
import com.lanravan.koalaflight.local_fragment.TestCommonViewFragment;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TestCommonViewAdapter extends FragmentPagerAdapter {

    private List<TestCommonViewFragment> fragments;

    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private TestCommonViewActivity lxDetailV2Activity;

    /**
     * Keeps the caller's fragments list by reference, not a copy, so later edits by the caller
     * change what getCount and getItem report.
     */
    public TestCommonViewAdapter(TestCommonViewActivity titlePractiseActivity, FragmentManager fm, List<TestCommonViewFragment> fragments, ArrayList<ProblemAndAnswerSheet.ListsBean> lists, String[] titles) {
        super(fm);
        this.lxDetailV2Activity = titlePractiseActivity;
        this.fragments = fragments;
        this.lists = lists;
        notifyDataSetChanged();
    }

    private void printList(){
        String str = "";
        for (int i=0;i<fragments.size();i++){
            str += "(" + i + "=" + fragments.get(i) + ")\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "printList: " + str);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Every exception type is caught here, not just a null pointer, so a failed page commit is
        // logged instead of propagating.
        try {
            Log.e("finish", container + " -" );
            super.finishUpdate(container);
        } catch (Exception exception) {
            Log.e("MyFragmentAdapter", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate = " + exception);
        }
    }

    @Override
    public Fragment getItem(int position)  {
        // Positions outside 0..size-1 throw; a null entry is allowed and falls through to the
        // activity-built fragment below.
        Fragment fragment = fragments.get(position);
        if (fragment==null){
            fragment = lxDetailV2Activity.getScrollItemView(position);
            if (fragment==null){
                // The null is still returned after the upload log, so the caller gets no page for
                // this position.
                Tools.commonUploadlog(" 普通 练习题滑动获取fragment为空 ----- 22222："+position);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: always recreate the items on data change
        return -2;
    }

}
