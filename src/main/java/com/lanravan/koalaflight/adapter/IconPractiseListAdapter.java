/*
 * Lists chapters with a numbered title and progress, and for types "3" and "5" can expand a row
 * into a nested list of its child2 entries. Binding reads the ChildsBean at the row and sets the
 * arrow icon and nested list visibility from type, child2 and isShow. It then builds a fresh
 * IconPractiseListP3ItemAdapter for child2. Clicks on nested rows reach the OnItemClick from
 * setOnItemClick along with the parsed type, the chapter and the clicked child.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.IconLXHomeBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class IconPractiseListAdapter extends MyBaseAdapter<IconLXHomeBean.ChildsBean, IconPractiseListAdapter.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.xlImage)
        ImageView xlImage;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_practise, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {

        if (data != null && data.size()>0){
            IconLXHomeBean.ChildsBean childsBean = data.get(position);
            // A null entry skips the title, arrow and nested list, but the theme colors below
            // still apply.
            if (childsBean!=null){
                List child2 = childsBean.getChild2();
                holder.title.setText(position+1 + "、"+childsBean.getChapterTitle());
                holder.num.setText(childsBean.getSpeed());
                // Only types "3" and "5" use the expandable form: the down arrow shows when child2
                // has entries, and the nested list shows when isShow is true. Other types, null
                // included, show the next arrow and always hide the nested list.
                if (TextUtils.equals("3",type) || TextUtils.equals("5",type)){
                    holder.xlImage.setBackgroundResource(R.mipmap.home_xia);
                    if (child2!=null && child2.size()>0){
                        holder.xlImage.setVisibility(View.VISIBLE);
                    }else {
                        holder.xlImage.setVisibility(View.GONE);
                    }
                    holder.recycler.setVisibility(childsBean.isShow() ?View.VISIBLE:View.GONE);

                }else {
                    holder.xlImage.setVisibility(View.VISIBLE);
                    holder.xlImage.setBackgroundResource(R.mipmap.icon_next);
                    holder.recycler.setVisibility(View.GONE);
                }

                // A new nested adapter and layout manager are made on every bind, even when the
                // nested list is hidden. A one-span vertical StaggeredGridLayoutManager lays the
                // children out as a single column.
                if (child2!=null && child2.size()>0){

                    //实例化适配器
                    IconPractiseListP3ItemAdapter p3ItemAdapter = new IconPractiseListP3ItemAdapter(context, null);
                    //初始化RecyclerView
                    holder.recycler.setAdapter(p3ItemAdapter);
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
                    holder.recycler.setLayoutManager(layoutManager);

                    p3ItemAdapter.appendAll(child2);
                    p3ItemAdapter.setType(type);
                    p3ItemAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, List data, int position) {
                            // type is read at click time, so this check uses its value then, not
                            // at bind time. Only "3" or "5" pass, so parseInt always gets a
                            // numeric string and yields 3 or 5.
                            if (onItemClick!=null && (TextUtils.equals("3",type) || TextUtils.equals("5",type))){
                                onItemClick.onItemClick(Integer.parseInt(type),childsBean,child2.get(position));
                            }

                        }
                    });

                }
                }
            // The dark theme swaps the row background and title color; the flag is read on each
            // bind.
            if (MyApplication.getInstance().isDarkTheme()){
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
            }else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
            }

        }

    }


    private   OnItemClick onItemClick;
    private String type;
    public IconPractiseListAdapter(Activity context, List<IconLXHomeBean.ChildsBean> data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setType(String type) {
        this.type = type;
    }
}
