/*
 * Draws the answer sheet as square cells whose size is worked out from the screen width on every
 * bind. A cell's colour comes from comparing the question's stored option with its answer. Its
 * darker background comes from matching currentPosition. isRight is the only decision a subclass
 * replaces; numbering, sizing, flags and the collection mark stay the same. The three flag views
 * are hidden on every bind.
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
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.utils.Tools;

import java.util.List;

/**
 * Question-number sheet of the review screens: each cell shows the 1-based number, grey when not
 * answered, green when the stored option is right and red when wrong, darker at currentPosition, with
 * the collection mark for collected questions.
 */
public class LXNumAdapter extends MyBaseAdapter<LXinfoBean.ListsBean, LXNumAdapter.ViewHolder> {
    /**
     * Index in data of the highlighted cell. It starts at 0, so the first cell is dark until this
     * is set.
     */
    private int currentPosition;

    public LXNumAdapter(Activity context, List<LXinfoBean.ListsBean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_lx_num, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // The cast requires re's parent in item_lx_num to be a LinearLayout; otherwise it throws
        // ClassCastException. The size uses integer division: a 1080px screen with 30dp = 90px at
        // density 3 gives (1080 - 90) / 5 = 198px per side.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
        // Five square cells per row after a 30dp margin, as in LXNumV1Adapter.
        params.width = params.height = (context.getWindowManager().getDefaultDisplay().getWidth() - DpToPxUtils.dp2px(context, 30f)) / 5;
        holder.re.setLayoutParams(params);
        LXinfoBean.ListsBean bean = data.get(position);
        // The "" prefix makes the number a String; a bare int passed to setText would be read as a
        // resource id.
        holder.num.setText("" + (position + 1));
        holder.itemNewFlag.setVisibility(View.GONE);
        holder.itemChargeFlag.setVisibility(View.GONE);
        holder.itemBaseFlag.setVisibility(View.GONE);
        // Only the exact string "1" shows the mark; null or any other value hides it.
        holder.answerCollection1.setVisibility(TextUtils.equals(bean.getIsCollection(), "1") ? View.VISIBLE : View.GONE);
        boolean current = position == currentPosition;
        // A null or empty option counts as unanswered and never reaches isRight, so only answered
        // questions are checked.
        if (TextUtils.isEmpty(bean.getOption())) {
            holder.num.setTextColor(context.getResources().getColor(R.color.nowork_select));
            holder.num.setBackgroundResource(current ? R.drawable.corner45 : R.drawable.corner35);
        } else if (isRight(bean)) {
            holder.num.setTextColor(context.getResources().getColor(R.color.right));
            holder.num.setBackgroundResource(current ? R.drawable.corner46 : R.drawable.corner36);
        } else {
            holder.num.setTextColor(context.getResources().getColor(R.color.wrong));
            holder.num.setBackgroundResource(current ? R.drawable.corner47 : R.drawable.corner37);
        }
    }

    /**
     * An answer with a comma is multiple choice, checked with Tools.validExamCorrect.
     */
    protected boolean isRight(LXinfoBean.ListsBean bean) {
        // Without a comma the strings must match exactly: option "B" with answer "B" is right,
        // while "b" is not.
        return bean.getAnswer().contains(",") ? Tools.validExamCorrect(bean.getOption(), bean.getAnswer())
                : TextUtils.equals(bean.getOption(), bean.getAnswer());
    }

    /**
     * Callers refresh the adapter for the highlight to move.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.item_new_flag)
        TextView itemNewFlag;
        @BindView(R.id.item_charge_flag)
        TextView itemChargeFlag;
        @BindView(R.id.item_base_flag)
        TextView itemBaseFlag;
        @BindView(R.id.answer_collection1)
        ImageView answerCollection1;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills the six fields listed in LXNumAdapter$ViewHolder_ViewBinding; a
            // missing id makes binding fail.
            ButterKnife.bind(this, view);
        }
    }
}
