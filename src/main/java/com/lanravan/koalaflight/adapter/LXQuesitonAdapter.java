/*
 * Binds the option rows of one question, marking options with right or wrong images according to
 * flags the caller sets. The setters store the correct answer, the earlier recorded answer, the
 * StartJx and StartFY modes, and a text scale. onBindViewHolder_ reads these on every bind, so a
 * caller changes them and then refreshes. Each row first shows its option text with the image
 * hidden. One of three paths then decides which rows switch to the image: the answered state,
 * StartJx mode, or live selection.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class LXQuesitonAdapter extends MyBaseAdapter<OptionsBean, LXQuesitonAdapter.ViewHolder> {
    /**
     * answer holds the option compared for the right image, and myAnswer the option stored by
     * setAnswered. Both are compared with TextUtils.equals, so a null never matches a non-null
     * option.
     */
    private String  answer, myAnswer;
    private Boolean isAnswered = false, show = false;
    private OnItemClick onItemClick;

    public LXQuesitonAdapter(Activity context, List mDatas) {
        super(context, mDatas);
    }

    private boolean StartJx;
    private boolean StartFY;
    /**
     * Scale applied to the 14 sp base size of the option text: 1 keeps 14 sp and 1.5 gives 21 sp.
     */
    private double textSizeDouble = 1;

    public void setAnswered(boolean answered, String myAnswer) {
        isAnswered = answered;
        this.myAnswer = myAnswer;
    }

    public void setTrueAnsAnswer(String answer) {
        this.answer = answer;
        // Setting a new answer also clears show, so showRight must be called after this to reveal
        // the correct option.
        show = false;
    }

    public void setJxButton(boolean startJx) {
        this.StartJx = startJx;
    }

    public void setFYButton(boolean startFY) {
        this.StartFY = startFY;
    }

    public void setTextSize(double textDouble) {
        textSizeDouble = textDouble;
    }

    public void showRight(boolean show) {
        this.show = show;
    }

    @Override
    protected ViewHolder getViewHolder() {
        View inflate = mInflater.inflate(R.layout.item_question, null);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            OptionsBean question = data.get(position);
            holder.num.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * textSizeDouble));
            holder.num.setText(question.getOption());
            holder.title.setText(question.getTitle());
            holder.content.setText(question.getTitleEn());
            if (!TextUtils.isEmpty(question.getTitleEn())&&StartFY){
                holder.re.setVisibility(View.VISIBLE);
            }else {
                holder.re.setVisibility(View.GONE);
            }
            // The row is reset to its text state first because bound rows are reused. The branches
            // below then switch only chosen rows to the image.
            holder.image.setVisibility(View.INVISIBLE);
            holder.num.setVisibility(View.VISIBLE);
            // While unanswered, StartJx mode marks only the option equal to answer. Otherwise a
            // selected row shows right or wrong against answer, and show also reveals the matching
            // option.
            if (!isAnswered) {
                if (StartJx) {
                    if (TextUtils.equals(question.getOption(), answer)) {
                        holder.image.setBackgroundResource(R.mipmap.right);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //不是解析模式
                    if (question.isSelect()) {
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                        if (TextUtils.equals(question.getOption(), answer)) {
                            holder.image.setBackgroundResource(R.mipmap.right);
                        } else {
                            holder.image.setBackgroundResource(R.mipmap.wrong);
                        }
                    } else {
                        holder.image.setVisibility(View.INVISIBLE);

                    }
                    if (show&&TextUtils.equals(question.getOption(), answer)){
                        holder.image.setBackgroundResource(R.mipmap.right);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // Once answered, the myAnswer row gets wrong first and the answer row gets right
                // after, so a matching myAnswer ends as right. With answer "B" and myAnswer "C", C
                // shows wrong and B shows right. With myAnswer "B", B shows right.
                if (TextUtils.equals(question.getOption(), myAnswer)) {
                    holder.image.setVisibility(View.VISIBLE);
                    holder.num.setVisibility(View.INVISIBLE);
                    holder.image.setBackgroundResource(R.mipmap.wrong);
                }
                if (TextUtils.equals(question.getOption(), answer)) {
                    holder.image.setBackgroundResource(R.mipmap.right);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.num.setVisibility(View.INVISIBLE);
                }
            }
            // The listener captures the position at bind time and passes the whole data list. With
            // no listener set, clicks do nothing.
            holder.reOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(position, data);
                    }
                }
            });
        }
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.reOption)
        RelativeLayout reOption;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
