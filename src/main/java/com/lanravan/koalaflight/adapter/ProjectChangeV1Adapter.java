/*
 * Feeds an ExpandableListView in which each group is a category name and each group has one child:
 * a staggered grid of that category's ClassificationGroup entries, drawn by ProjectChildAdapter.
 * Group order is the iteration order of postMap's key set, copied once at construction. Keys added
 * to the map later therefore never become groups, while child lists are still read live from
 * postMap. Group and child views are recycled through tags set on convertView.
 */
package com.lanravan.koalaflight.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.ClassificationGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectChangeV1Adapter implements ExpandableListAdapter {

    private Context context;
    private final List<String> categories;
    private HashMap<String, List<ClassificationGroup>> postMap;


    public ProjectChangeV1Adapter(Context context, HashMap<String, List<ClassificationGroup>> postMap) {
        this.context = context;
        this.postMap = postMap;
        // HashMap key order is unspecified, so group order is not insertion order and can differ
        // between maps that hold the same keys.
        categories = new ArrayList<>(postMap.keySet());
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    //获取组的个数
    @Override
    public int getGroupCount() {
        return categories.size();
    }

    //获取指定组中的子元素个数
    @Override
    public int getChildrenCount(int position) {
        // There is always one child per group, and that child holds the whole grid for the
        // category.
        return 1;
    }

    //获取指定组中的数据
    @Override
    public Object getGroup(int position) {
        return categories.get(position);
    }

    //获取指定组中指定子元素
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child object is the group's category name, the same value that getGroup returns.
        return categories.get(groupPosition);


    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
        String category = (String) getGroup(position);
        GroupViewHolder groupViewHolder;
        // A holder is inflated and tagged only when there is no recycled view; otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_parent, null);
            convertView.setHorizontalScrollBarEnabled(true);
            groupViewHolder = new GroupViewHolder();
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The TextView is looked up again on every call, even for a recycled view.
        groupViewHolder.category = (TextView) convertView.findViewById(R.id.category);
        groupViewHolder.category.setText(category);

        return convertView;
    }








    private static class ChildContainerHolder {
        static RecyclerView recyclerView;

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String name = categories.get(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_group_child, parent, false);
            convertView.setTag(new ChildContainerHolder());
        } else {
            ChildContainerHolder holder = (ChildContainerHolder) convertView.getTag();
        }
        // The grid is found in the current child view on each call and stored in a static field
        // shared by all holders, so the field refers to the most recently bound child.
        ChildContainerHolder.recyclerView = (RecyclerView) convertView.findViewById(R.id.classification_recycreyView);
        // The column count defaults to 2 and is replaced by the first entry's spanCount string
        // when the category has entries; for example, "3" gives three columns. A non-numeric value
        // makes Integer.parseInt throw NumberFormatException.
        int spanCountIndex = 2;
        if (postMap.get(name) != null && postMap.get(name).size() > 0) {
            spanCountIndex = Integer.parseInt(postMap.get(name).get(0).getSpanCount());
        }

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCountIndex, StaggeredGridLayoutManager.VERTICAL);

        ChildContainerHolder.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // A new ProjectChildAdapter is built on each bind. postMap.get(name) is passed as it is,
        // and that adapter's getItemCount needs a non-null list.
        ProjectChildAdapter projectChildAdapter = new ProjectChildAdapter(context, postMap.get(name));
        ChildContainerHolder.recyclerView.setAdapter(projectChildAdapter);
        return convertView;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {


    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    private static class GroupViewHolder {
        TextView category;

    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
