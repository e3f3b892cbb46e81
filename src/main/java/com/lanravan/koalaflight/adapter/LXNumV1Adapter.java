/*
 * Fills a list of numbered cells, one per entry, each showing that entry's state. getViewHolder
 * inflates a cell whose views the ViewHolder binds. onBindViewHolder_ sizes the cell so five fit
 * across the screen width less 30 dp. It sets badges from the entry and from the current project's
 * purchase state in MyApplication. It colors the number by whether the entry has an option and
 * whether that option matches the answer. setCurrentPosition picks one cell for the highlighted
 * background, which applies only when cells are bound again.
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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.utils.Tools;

import java.util.List;

public class LXNumV1Adapter extends MyBaseAdapter<LXinfoBean.ListsBean, LXNumV1Adapter.ViewHolder> {

    /**
     * Index of the highlighted cell. It defaults to 0, so the first cell is highlighted until
     * setCurrentPosition is called.
     */
    private int currentPosition;
    private OnItemClick onItemClick;

    @Override
    protected ViewHolder getViewHolder() {
        View inflate = mInflater.inflate(R.layout.item_lx_num_v1, null);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int i) {
        // data and context are inherited from MyBaseAdapter. With a null or empty list nothing is
        // bound.
        if (data != null && data.size() > 0) {
            // The cast requires the parent of re in item_lx_num_v1 to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
            //获取屏幕宽度
            int width = context.getWindowManager().getDefaultDisplay().getWidth();
            int i1 = DpToPxUtils.dp2px(context, 30f);
            // Cells are square, a fifth of the screen width less 30 dp. For example, a 1080 px
            // screen where 30 dp is 90 px gives (1080 - 90) / 5 = 198 px per side, and integer
            // division drops any remainder.
            params.width = (width-i1)/5;
            params.height = params.width;
            holder.re.setLayoutParams(params);

            LXinfoBean.ListsBean lists=data.get(i);

            if (lists.getIsNew().equals("1") && MyApplication.getInstance().getCurrentProject().isHasBought()){
                holder.item_new_flag.setVisibility(View.VISIBLE);
            }else {
                holder.item_new_flag.setVisibility(View.GONE);
            }

            // For a project not yet bought, both the base and charge flags are reset first, so at
            // most one of them shows. The base flag is for question type "1" and the charge flag
            // for type "2", each only for entries whose isFree is "0".
            if (!MyApplication.getInstance().getCurrentProject().isHasBought()) {
                holder.item_base_flag.setVisibility(View.GONE);
                holder.item_charge_flag.setVisibility(View.GONE);

                if (MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1") && lists.getIsFree().equals("0")) {
                    holder.item_base_flag.setVisibility(View.VISIBLE);
                } else if (MyApplication.getInstance().getCurrentProject().getQuestionType().equals("2")&&lists.getIsFree().equals("0")) {
                    holder.item_charge_flag.setVisibility(View.VISIBLE);
                }
            }

            // isCollection is null-checked, so a missing value hides the collection icon.
            if (lists.getIsCollection() != null && lists.getIsCollection().equals("1")) {
                holder.answer_collection.setVisibility(View.VISIBLE);
            } else {
                holder.answer_collection.setVisibility(View.GONE);
            }

            // Cells are numbered from 1, so position 0 shows "1".
            holder.num.setText(""+(i+1));

            // An answer containing a comma is compared through Tools.validExamCorrect. A single
            // answer is compared by plain string equality in the else branch below.
            if (lists.getAnswer().contains(",")) {
                // With no option set, the cell uses the nowork_select color and corner35, swapped
                // for corner45 at the current position. A match uses right with corner36 or
                // corner46, and a mismatch uses wrong with corner37 or corner47.
                if (TextUtils.isEmpty(lists.getOption())) {
                    holder.num.setTextColor(context.getResources().getColor(R.color.nowork_select));
                    holder.num.setBackgroundResource(R.drawable.corner35);
                    if (i == currentPosition) {
                        holder.num.setBackgroundResource(R.drawable.corner45);
                    }
                } else {
                    if (Tools.validExamCorrect(lists.getOption(), lists.getAnswer())) {
                        holder.num.setTextColor(context.getResources().getColor(R.color.right));
                        holder.num.setBackgroundResource(R.drawable.corner36);
                        if (i == currentPosition) {
                            holder.num.setBackgroundResource(R.drawable.corner46);
                        }
                    } else if (!TextUtils.isEmpty(lists.getOption()) && !TextUtils.equals(lists.getOption(), lists.getAnswer())) {
                        holder.num.setTextColor(context.getResources().getColor(R.color.wrong));
                        holder.num.setBackgroundResource(R.drawable.corner37);
                        if (i == currentPosition) {
                            holder.num.setBackgroundResource(R.drawable.corner47);
                        }
                    }
                }
            }else {
                if (TextUtils.isEmpty(lists.getOption())) {
                    holder.num.setTextColor(context.getResources().getColor(R.color.nowork_select));
                    holder.num.setBackgroundResource(R.drawable.corner35);
                    if (i == currentPosition) {
                        holder.num.setBackgroundResource(R.drawable.corner45);
                    }
                } else {
                    // Example: with answer "A", option "A" takes the right style, while option "B"
                    // fails this test and takes the wrong style below.
                    if (TextUtils.equals(lists.getOption(), lists.getAnswer())) {
                        holder.num.setTextColor(context.getResources().getColor(R.color.right));
                        holder.num.setBackgroundResource(R.drawable.corner36);
                        if (i == currentPosition) {
                            holder.num.setBackgroundResource(R.drawable.corner46);
                        }
                    } else if (!TextUtils.isEmpty(lists.getOption()) && !TextUtils.equals(lists.getOption(), lists.getAnswer())) {
                        holder.num.setTextColor(context.getResources().getColor(R.color.wrong));
                        holder.num.setBackgroundResource(R.drawable.corner37);
                        if (i == currentPosition) {
                            holder.num.setBackgroundResource(R.drawable.corner47);
                        }
                    }
                }
            }
        }
    }

    public LXNumV1Adapter(Activity context, List datas) {
        super(context, datas);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.item_new_flag)
        TextView item_new_flag;
        @BindView(R.id.item_charge_flag)
        TextView item_charge_flag;
        @BindView(R.id.item_base_flag)
        TextView item_base_flag;
        @BindView(R.id.answer_collection)
        ImageView answer_collection;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * This only stores the index, so the caller must refresh the adapter for the highlight to
     * move.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
