/*
 * Draws a grid of numbered question cells from ExamBean items. Each cell is sized to a fifth of
 * the screen width, less DpToPxUtils.dp2px(context, 30). Unanswered and answered cells use
 * different colours and backgrounds. The cell at currentPosition gets a highlighted background,
 * and a mark shows on collected items. setCurrentPosition picks the highlighted cell for rows
 * bound after the call.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;

import java.util.List;

public class ExamNumAdapter extends MyBaseAdapter<ExamBean, ExamNumAdapter.ViewHolder> {

    /**
     * Defaults to 0, so the first cell is highlighted until setCurrentPosition is called.
     */
    private int currentPosition;


    public ExamNumAdapter(Activity context, List data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;


    @Override
    protected ExamNumAdapter.ViewHolder getViewHolder() {
        return new ExamNumAdapter.ViewHolder(mInflater.inflate(R.layout.item_exam_num, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            //设置按钮宽高
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
            // For example, with a display width of 1080 and a dp2px result of 90, each side is
            // (1080-90)/5 = 198. The integer division drops any remainder.
            linearParams.width = linearParams.height = (context.getWindowManager().getDefaultDisplay()
                    .getWidth() - DpToPxUtils.dp2px(context, 30)) / 5;
            holder.re.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            final ExamBean bean = data.get(position);
            // Cell labels start at 1, while positions start at 0.
            holder.num.setText("" + (position + 1));
            // An empty or null option counts as unanswered. The selected cell's background
            // replaces the plain one set just before it, inside either branch.
            if (TextUtils.isEmpty(bean.getOption())) {
                holder.num.setTextColor(context.getResources().getColor(R.color.nowork_select));
                holder.num.setBackgroundResource(R.drawable.corner35);
                if (position == currentPosition) {
                    holder.num.setBackgroundResource(R.drawable.corner45);
                }
            } else {
                holder.num.setTextColor(context.getResources().getColor(R.color.right));
                holder.num.setBackgroundResource(R.drawable.corner36);
                if (position == currentPosition) {
                    holder.num.setBackgroundResource(R.drawable.corner46);
                }
            }
            // Only the exact string "1" shows the image. INVISIBLE still keeps the image's space,
            // so the cell layout does not shift.
            if (TextUtils.equals(bean.getIsCollection2(), "1")){
                holder.image.setVisibility(View.VISIBLE);
            }else{
                holder.image.setVisibility(View.INVISIBLE);
            }
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only stores the index. Cells show the new highlight when they are bound again.
     */
    public void setCurrentPosition(int i) {
        currentPosition = i;
    }
}
