/*
 * Lists CcQuestionListInfo.ListsBean items as rows with a title, a total and remaining count, and
 * two buttons whose state depends on the item's status string. Taps are forwarded to a caller-set
 * OnItemClick, with code 1 for button1 and code 2 for button2. getViewHolder and onBindViewHolder_
 * override MyBaseAdapter hooks, and data, context and mInflater are inherited from it. The row
 * background and title colour follow MyApplication's dark-theme flag, which is read on each bind.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.CcQuestionListInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class PxAdapter extends MyBaseAdapter<CcQuestionListInfo.ListsBean,PxAdapter.ViewHolder>{

    /**
     * Null until setOnItemClick is called, so earlier taps are ignored.
     */
    private OnItemClick onItemClick;

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with no parent, and returned unattached.
        return new ViewHolder(mInflater.inflate(R.layout.item_px,null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // With null or empty data the row is left exactly as it was.
        if(data!=null&&data.size()>0){
            holder.title.setText(data.get(position).getTitle());
            // Example: getNums() of 20 and getOtherNums() of 5 give "共20 剩余5".
            String tatal="共"+data.get(position).getNums()+" "+"剩余"+data.get(position).getOtherNums();
            holder.total.setText(tatal);

            // Status "2" shows button1, "0" and "1" hide it, and each of the three sets its own
            // button2 label. TextUtils.equals accepts null, so a null or any other status leaves
            // both buttons as this row last had them.
            if(TextUtils.equals(data.get(position).getIsStatus(),"2")){
                holder.button1.setVisibility(View.VISIBLE);
                holder.button2.setText("查看");
            }else if(TextUtils.equals(data.get(position).getIsStatus(),"0")){
                holder.button1.setVisibility(View.GONE);
                holder.button2.setText("开始学习");
            }
            if(TextUtils.equals(data.get(position).getIsStatus(),"1")){
                holder.button1.setVisibility(View.GONE);
                holder.button2.setText("继续学习");
            }
            // The listener fetches data.get(position) when tapped, not when bound, so it reports
            // whatever item is at that index at tap time.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClick!=null){
                        onItemClick.onItemClick(1,data.get(position));
                    }
                }
            });
            // Same lookup as above, but with code 2, so the receiver can tell the two buttons
            // apart.
            holder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClick!=null){
                        onItemClick.onItemClick(2,data.get(position));
                    }

                }
            });
            // Only ll and title are recoloured, and total keeps its layout colour in both themes.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
            }
            else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    /**
     * The raw List is passed to MyBaseAdapter. Its elements must be ListsBean, because binding
     * reads them as that type.
     */
    public PxAdapter(Activity mContext, List items) {
        super(mContext, items);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Fields are filled by ButterKnife.bind. Each id must exist in item_px with the declared type,
     * or binding throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.button1)
        TextView button1;
        @BindView(R.id.button2)
        TextView button2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
