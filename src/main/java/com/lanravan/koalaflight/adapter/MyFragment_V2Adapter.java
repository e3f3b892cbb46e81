/*
 * Feeds a ViewPager with practice pages taken from a fragment list the activity passes in, one
 * page per list slot. getCount and getItem both read that list. A null slot is logged and then
 * filled by asking the activity to build the page for that index. getItemPosition always returns
 * POSITION_NONE, so each notifyDataSetChanged makes the pager treat every live page as removed and
 * instantiate it again. finishUpdate logs any exception from the base class and does not rethrow
 * it.
 */
package com.lanravan.koalaflight.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.local_activity.LXDetail_V2Activity;
import com.lanravan.koalaflight.local_fragment.LxDetail_V2Fragment;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class MyFragment_V2Adapter extends FragmentPagerAdapter {


    /**
     * Fallback source of pages: used only when the fragment list holds null at the requested
     * index.
     */
    private LXDetail_V2Activity lxDetailV2Activity;
    private List<LxDetail_V2Fragment> fragments;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;

    public MyFragment_V2Adapter(LXDetail_V2Activity lxDetailV2Activity, FragmentManager fm, List<LxDetail_V2Fragment> fragments, ArrayList<ProblemAndAnswerSheet.ListsBean> lists, String[] mPlatforms) {
        super(fm);
        this.lxDetailV2Activity = lxDetailV2Activity;
        this.fragments = fragments;
        this.lists = lists;
        notifyDataSetChanged();
    }

    private void printList() {
        String s = "";
        for (int i = 0; i < fragments.size(); i++) {
            s += "(" + i + "=" + fragments.get(i) + ")\t";
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "printList: " + s);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Any Exception from the base finishUpdate is caught and only logged, not just a
        // NullPointerException, so the pager keeps running after a failed transaction.
        try {
            Log.e("finish", container + " -");

            super.finishUpdate(container);
        } catch (Exception e) {
            Log.e("MyFragmentAdapter", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate = " + e);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(final int i) {
        //参数是i 表示当前childView的位置
        Fragment fragment = null;
        // The list may contain null slots. For example, if slot 4 is null, the page comes from the
        // activity's getScrollItemView(4) and is not written back into the list.
        fragment = fragments.get(i);
        if (fragment == null) {
            Tools.commonUploadlog(" 普通 练习题滑动获取fragment为空："+i );
            fragment = lxDetailV2Activity.getScrollItemView(i);

        }

        return fragment;
    }


    @Override
    public int getCount() {
        // Null slots are counted too, so the page count always equals the list size.
        return fragments.size();
    }
}
