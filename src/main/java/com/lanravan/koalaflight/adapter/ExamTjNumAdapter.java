/*
 * Colours each numbered cell of the answer sheet from its bean. The option decides whether the
 * question was answered, and the answer decides right or wrong. The cell at currentPosition gets
 * the darker background of its colour pair. Cells are resized to squares from the screen width on
 * every bind, and the collect mark follows isCollection.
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
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.utils.Tools;

import java.util.List;

/**
 * Question-number sheet of a handed-in exam: grey when not answered, green when right, red when
 * wrong, darker at the current question, with the mark on collected questions.
 */
public class ExamTjNumAdapter extends MyBaseAdapter<ExamBean, ExamTjNumAdapter.ViewHolder> {
    /**
     * Index of the highlighted cell. It starts at 0, so the first cell is highlighted until
     * setCurrentPosition is called.
     */
    private int currentPosition;

    public ExamTjNumAdapter(Activity context, List<ExamBean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_exam_num, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // The cast requires the re view to sit in a LinearLayout. For example, a 1080px screen
        // with 30dp = 90px gives (1080 - 90) / 5 = 198px per side, with integer division dropping
        // any remainder.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
        // Five square cells per row after a 30dp margin, as in ExamNumAdapter.
        params.width = params.height = (context.getWindowManager().getDefaultDisplay().getWidth() - DpToPxUtils.dp2px(context, 30)) / 5;
        holder.re.setLayoutParams(params);
        ExamBean bean = data.get(position);
        holder.num.setText("" + (position + 1));
        // Picks the darker drawable of each colour pair below.
        boolean current = position == currentPosition;
        // An empty or null option means not answered, whatever the answer holds. Otherwise an
        // answer containing a comma is checked by Tools.validExamCorrect, and any other answer
        // must equal the option exactly. The answer must be non-null once an option is set, or
        // contains throws.
        if (TextUtils.isEmpty(bean.getOption())) {
            holder.num.setTextColor(context.getResources().getColor(R.color.nowork_select));
            holder.num.setBackgroundResource(current ? R.drawable.corner45 : R.drawable.corner35);
        } else if (bean.getAnswer().contains(",") ? Tools.validExamCorrect(bean.getOption(), bean.getAnswer())
                : TextUtils.equals(bean.getOption(), bean.getAnswer())) {
            holder.num.setTextColor(context.getResources().getColor(R.color.right));
            holder.num.setBackgroundResource(current ? R.drawable.corner46 : R.drawable.corner36);
        } else {
            holder.num.setTextColor(context.getResources().getColor(R.color.wrong));
            holder.num.setBackgroundResource(current ? R.drawable.corner47 : R.drawable.corner37);
        }
        // INVISIBLE keeps the mark's space in the layout, so cells with and without the mark line
        // up the same.
        holder.image.setVisibility(TextUtils.equals(bean.getIsCollection(), "1") ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only stores the index and redraws nothing, so the caller must notify the adapter for the new
     * highlight to show.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
