/*
 * Shows a scored list of ProblemAndAnswerSheet.ListsBean questions. Each row gets a numbered
 * label, the question text and its English text passed through RSADataUtils.signData, and three
 * score strings. It also has controls for the translation and for two audio URLs. Clicks are
 * forwarded to the single OnItemClick set by setOnItemClick, with an int code telling which
 * control fired. Row background and text colors are chosen on each bind from MyApplication's
 * dark-theme flag.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.RSADataUtils;

import java.util.List;

public class QuestionResultAdapter extends MyBaseAdapter<ProblemAndAnswerSheet.ListsBean, QuestionResultAdapter.ViewHolder> {

    public QuestionResultAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_question_result, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            ProblemAndAnswerSheet.ListsBean bean = data.get(position);
            // Both the title and the English title are shown after RSADataUtils.signData, not as
            // the raw bean text.
            holder.content.setText(RSADataUtils.signData(bean.getTitle()));
            holder.fyContent.setText(RSADataUtils.signData(bean.getTitleEn()));
            holder.jzText.setText(bean.getPronAccuracyStr());
            // Labels are 1-based, so position 0 shows Question1.
            holder.name.setText("Question" + (position + 1));
            holder.llText.setText(bean.getPronFluencyStr());
            holder.wzText.setText(bean.getPronCompletionStr());
            // Translation visibility is read from the bean's isShowFy flag on every bind, so it
            // follows the data rather than the recycled view. The fyButton handler below only
            // reports the tap.
            if (bean.isShowFy()) {
                holder.fyContent.setVisibility(View.VISIBLE);
            }else {
                holder.fyContent.setVisibility(View.GONE);
            }
            holder.fyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick!=null){
                        // Code 0 hands over the whole data list and the position rather than a
                        // single bean.
                        onItemClick.onItemClick(0,data,position);
                    }
                }
            });
            holder.questionPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick!=null){
                        // Code 1 passes getMp3Url with the questionPlay view. Code 2 passes
                        // getLogMp3Url with the resultPlay view.
                        onItemClick.onItemClick(1,data.get(position).getMp3Url(),holder.questionPlay);
                    }
                }
            });
            holder.resultPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick!=null){
                        onItemClick.onItemClick(2,data.get(position).getLogMp3Url(),holder.resultPlay);
                    }
                }
            });
            // Both branches set the background and both text colors, so a recycled row never keeps
            // colors from the other theme.
            if (MyApplication.getInstance().isDarkTheme()){
                holder.LL.setBackgroundResource(R.drawable.corner99);
                holder.name.setTextColor(context.getResources().getColor(R.color.white));
                holder.content.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                holder.LL.setBackgroundResource(R.drawable.corner33);
                holder.name.setTextColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.LL)
        LinearLayout LL;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sc)
        ImageView sc;
        @BindView(R.id.questionPlay)
        ImageView questionPlay;
        @BindView(R.id.resultPlay)
        ImageView resultPlay;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.fyButton)
        TextView fyButton;
        @BindView(R.id.fyContent)
        TextView fyContent;
        @BindView(R.id.jzText)
        TextView jzText;
        @BindView(R.id.llText)
        TextView llText;
        @BindView(R.id.wzText)
        TextView wzText;
        @BindView(R.id.fyLL)
        LinearLayout fyLL;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setOnItemClick is called, and each click handler checks for null first.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    /**
     * Scale factor stored by setTextSize, starting at 1.
     */
    private double textSizeDouble = 1;

    public void setTextSize(double scale) {
        this.textSizeDouble = scale;
    }
}
