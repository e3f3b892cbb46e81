/*
 * Fills one summary row per group of exam beans. setTitle writes the heading first, then the bind
 * counts the beans that Tools.validExamCorrect accepts. The wrong count and the rate are derived
 * from that count and the group size. setTitle is the hook a subclass overrides to change the
 * heading, while the counting and the theme colours stay here.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import www.linwg.org.lib.LCardView;

/**
 * The exam diagnosis by chapter: one row per chapter's questions, with its code and title and the
 * right, wrong and right-rate counts of the exam (an unanswered question counts as wrong).
 */
public class ExamZDHeadAdapter extends MyBaseAdapter<ArrayList<ExamBean>, ExamZDHeadAdapter.ViewHolder> {

    public ExamZDHeadAdapter(Activity context, List<ArrayList<ExamBean>> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_text_head, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // Each group must hold at least one bean, because setTitle reads index 0 and the rate
        // divides by the size.
        ArrayList<ExamBean> group = data.get(position);
        setTitle(holder, group);
        int right = 0;
        for (ExamBean bean : group) {
            if (Tools.validExamCorrect(bean.getAnswer(), bean.getOption())) {
                right++;
            }
        }
        holder.right.setText("正确: " + right);
        holder.wrong.setText("错误: " + (group.size() - right));
        // Multiplying before dividing keeps the integer rate from truncating to 0. For example, 7
        // right of 9 gives 700 / 9 = 77, shown as 77%.
        holder.lv.setText("正确率 " + right * 100 / group.size() + "%");
        // The theme is read on every bind, so rows rebound after a theme change take the new
        // colours. Both branches set both colours, so a recycled row never keeps the old ones.
        if (MyApplication.getInstance().isDarkTheme()) {
            holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.text));
            holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
        } else {
            holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.content.setTextColor(context.getResources().getColor(R.color.dark));
        }
        // The title stays dark in both themes.
        holder.title.setTextColor(context.getResources().getColor(R.color.dark));
    }

    /**
     * Takes the chapter code and title from the first bean, so every bean in a group is expected
     * to share one chapter.
     */
    protected void setTitle(ViewHolder holder, ArrayList<ExamBean> group) {
        holder.title.setText(group.get(0).getChapterChildCode());
        holder.content.setText(group.get(0).getChapterChildTitle());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.right)
        TextView right;
        @BindView(R.id.wrong)
        TextView wrong;
        @BindView(R.id.lv)
        TextView lv;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
