/*
 * Renders one answer option of a quiz question per list row, with its letter, its title, optional
 * second-language text and a right or wrong mark. Callers set shared state through setters: the
 * question type, the multi-choice options picked so far, the user's answer, the correct answer,
 * whether the answer was submitted, analysis, translation, show-correct mode and text scale.
 * Because onBindViewHolder_ reads all of this state on every bind, the list must be refreshed
 * after it changes. Binding first lays out the text and the letter. It then picks the mark through
 * a tree split on multiple versus single choice, analysis on or off, and answered or not, and last
 * applies the theme colors. Row taps go to the OnItemClick listener with the row index and the
 * whole option list.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;

import java.util.List;

public class LXFragmentQuesitonV1Adapter extends MyBaseAdapter<OptionsBean, LXFragmentQuesitonV1Adapter.ViewHolder> {


    /**
     * Together with StartFY, gates the translated text block: both must be true and the option
     * must have a non-empty titleEn for the block to show.
     */
    private boolean YWButton = true;
    /**
     * When true, correct options are marked even before the user answers.
     */
    private boolean StartJx;
    private boolean StartFY;
    /**
     * The user's chosen answer; for multiple choice it is matched by substring containment, for
     * single choice by exact equality with the option.
     */
    private String myAnswer;
    private String answer;
    /**
     * setAnswered takes a primitive, so this never holds null and unboxing in the bind is safe
     * from that side.
     */
    private Boolean isAnswered=false;
    private String[] option_temp_array;
    private String option_temp_str;

    public LXFragmentQuesitonV1Adapter(Activity context, List<OptionsBean> data) {
        super(context, data);
    }

    /**
     * myAnswer must be non-null when answered is true for a multiple-choice question, because the
     * bind calls myAnswer.contains on it directly.
     */
    public void setAnswered(boolean answered, String myAnswer) {
        isAnswered=answered;
        this.myAnswer = myAnswer;
    }

    /**
     * Stores the comma-separated options picked so far plus the question type that selects the
     * bind branch; a null string leaves the split array null.
     */
    public void setSelectByMultiple(String option_temp_str, String questionType) {
        option_temp_array = option_temp_str!=null?option_temp_str.split(","):null;
        this.option_temp_str = option_temp_str;
        this.questionType = questionType;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.num1)
        TextView num1;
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
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated without a parent, so layout attributes on the row's root in XML are not applied
        // against the list.
        return new ViewHolder(mInflater.inflate(R.layout.item_question_v1, null));
    }



    /**
     * Multiplier on the 14sp base text size; only 0.5, 1.0 and 1.5 get a dedicated title top
     * margin.
     */
    private double textSizeDouble=1.0;
    public void setTextSize(double textSizeDouble) {
        this.textSizeDouble=textSizeDouble;
    }

    private String questionType;
    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            OptionsBean optionsBean = data.get(position);
            // For example, a factor of 1.5 gives 21sp for both title and content.
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*textSizeDouble));
            holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14*textSizeDouble));
            // A fresh LayoutParams is made on each bind with zero margins, and the factor is
            // compared with ==, so any value other than exactly 0.5, 1.0 or 1.5 leaves the title
            // with no margins.
            LinearLayout.LayoutParams titleParam= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (textSizeDouble==0.5){
                titleParam.setMargins(DpToPxUtils.dp2px(context,20),DpToPxUtils.dp2px(context,10),0,0);
            }else if (textSizeDouble==1.0){
                titleParam.setMargins(DpToPxUtils.dp2px(context,20),DpToPxUtils.dp2px(context,5),0,0);
            }else if (textSizeDouble==1.5){
                titleParam.setMargins(DpToPxUtils.dp2px(context,20),DpToPxUtils.dp2px(context,0),0,0);
            }
            holder.title.setLayoutParams(titleParam);
            // num and num1 show the same letter; visibility decides between them, with num1 being
            // the selected look.
            holder.num.setText(optionsBean.getOption());
            holder.num1.setText(optionsBean.getOption());

            // This is a substring test, so "A" matches "A,C". For single choice num1 is hidden
            // here, and the single-choice branches below never touch it again.
            if (questionType != null && questionType.equals("多选题")) {
                //先判断是否是多选题 然后再对应ImageView 是否显示//判断是否选择
                if (option_temp_str != null && option_temp_str.contains(optionsBean.getOption())) {
                    holder.num.setVisibility(View.GONE);
                    holder.num1.setVisibility(View.VISIBLE);
                } else {
                    holder.num.setVisibility(View.VISIBLE);
                    holder.num1.setVisibility(View.GONE);
                }
            } else {
                holder.num.setVisibility(View.VISIBLE);
                holder.num1.setVisibility(View.GONE);
            }
            holder.title.setText(optionsBean.getTitle());

            // Content is cleared when titleEn is absent, so a recycled row does not keep another
            // option's text.
            if (optionsBean.getTitleEn()!=null) {
                holder.content.setText(RSADataUtils.signData(optionsBean.getTitleEn()));
            }else {
                holder.content.setText("");
            }
            if (!TextUtils.isEmpty(optionsBean.getTitleEn()) && StartFY&&YWButton) {
                holder.re.setVisibility(View.VISIBLE);
            } else {
                holder.re.setVisibility(View.GONE);
            }
            // Resets the mark and the letter before the branches, because a recycled row may still
            // carry a previous option's state.
            holder.image.setVisibility(View.INVISIBLE);
            holder.num.setVisibility(View.VISIBLE);

            // Multiple choice uses containment tests. With myAnswer "A,C" and answer "A,B": A is
            // in both and gets right, B is only in answer and gets right, C is only in myAnswer
            // and gets wrong, and D shows its letter.
            if (questionType != null && questionType.equals("多选题")) {
                //先判断是否是多选题 然后再对应ImageView 是否显示
                if (StartJx) {
                    if (isAnswered) {
                        // answer must also be non-null here, since contains is called on it.
                        if (myAnswer.contains(optionsBean.getOption()) && !answer.contains(optionsBean.getOption())) {
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                            holder.image.setBackgroundResource(R.mipmap.wrong);
                        } else if (!myAnswer.contains(optionsBean.getOption()) && answer.contains(optionsBean.getOption())) {
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                            holder.image.setBackgroundResource(R.mipmap.right);
                        } else if (myAnswer.contains(optionsBean.getOption()) && answer.contains(optionsBean.getOption())) {
                            holder.image.setBackgroundResource(R.mipmap.right);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                        } else {
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.num.setVisibility(View.VISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Not answered yet with analysis on: each option contained in answer is
                        // marked right, and the rest show their letter.
                        if (answer.contains(optionsBean.getOption())) {
                            holder.image.setBackgroundResource(R.mipmap.right);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                        } else {
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.num.setVisibility(View.VISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {  //没有开启解析
                    // Once answered, the marking matches the analysis branch, so analysis only
                    // changes the unanswered case.
                    if (isAnswered) {
                        Log.e("myanswer --------------",myAnswer+":"+answer+":"+optionsBean.getOption());
                        if (myAnswer.contains(optionsBean.getOption()) && !answer.contains(optionsBean.getOption())) {
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                            holder.image.setBackgroundResource(R.mipmap.wrong);
                        } else if (!myAnswer.contains(optionsBean.getOption()) && answer.contains(optionsBean.getOption())) {
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                            holder.image.setBackgroundResource(R.mipmap.right);
                        } else if (myAnswer.contains(optionsBean.getOption()) && answer.contains(optionsBean.getOption())) {
                            holder.image.setBackgroundResource(R.mipmap.right);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                        } else {
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.num.setVisibility(View.VISIBLE);
                            holder.num1.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Unanswered with no analysis: only the selected look shows, and nothing
                        // reveals correctness.
                        if (optionsBean.isSelect()) {//判断是否选择
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.VISIBLE);
                        } else {
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.num1.setVisibility(View.GONE);
                            holder.num.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                //开启解析选项
                if (StartJx) {
                    // Single choice uses exact equality. With myAnswer "B" and answer "C": B gets
                    // wrong, C gets right, and A and D keep their letter; if myAnswer were "C", C
                    // alone gets right.
                    if (isAnswered) {
                        if (TextUtils.equals(optionsBean.getOption(), myAnswer)) {
                            if (TextUtils.equals(myAnswer,answer)){
                                holder.image.setBackgroundResource(R.mipmap.right);
                                holder.image.setVisibility(View.VISIBLE);
                                holder.num.setVisibility(View.INVISIBLE);
                            }else {
                                holder.image.setVisibility(View.VISIBLE);
                                holder.num.setVisibility(View.INVISIBLE);
                                holder.image.setBackgroundResource(R.mipmap.wrong);
                            }

                        }else {
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.num.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(optionsBean.getOption(), answer)){
                            holder.image.setBackgroundResource(R.mipmap.right);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        // Before answering, analysis reveals only the correct option.
                        if (TextUtils.equals(optionsBean.getOption(), answer)){
                        holder.image.setBackgroundResource(R.mipmap.right);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // Wrong is set first and then overwritten by right when the chosen option is
                    // also the correct one, so these two checks must stay in this order.
                    if (isAnswered) {
                        if (TextUtils.equals(optionsBean.getOption(), myAnswer)){
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                        holder.image.setBackgroundResource(R.mipmap.wrong);
                        }
                        if (TextUtils.equals(optionsBean.getOption(), answer)){
                        holder.image.setBackgroundResource(R.mipmap.right);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Unanswered without analysis, a selected option is graded at once: right
                        // if it equals answer, otherwise wrong; unselected options keep the letter
                        // made visible above.
                        if (optionsBean.isSelect()) {
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            if (TextUtils.equals(optionsBean.getOption(), answer)){
                            holder.image.setBackgroundResource(R.mipmap.right);
                            } else {
                                holder.image.setBackgroundResource(R.mipmap.wrong);
                            }
                        } else {
                            holder.image.setVisibility(View.INVISIBLE);
                        }

                    }
                }
                //背题
                Log.e("showRight ----------------------------------- ",""+showRight);
                // Show-correct mode runs after all other branches and only for single choice,
                // adding the right mark on the correct option whatever was set before.
                if (showRight){
                    if (TextUtils.equals(optionsBean.getOption(), answer)){
                    holder.image.setBackgroundResource(R.mipmap.right);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.num.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // The listener captures the position at bind time; a tap does nothing when no listener
            // is set.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(position, data);
                    }
                }
            });
            // The theme is read on every bind, so a theme change shows only after the rows are
            // rebound.
            if (MyApplication.getInstance().isDarkTheme()){
                holder.re.setBackgroundResource(R.drawable.corner95);
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            }else {
                holder.re.setBackgroundResource(R.drawable.corner13);
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    public void setYWButton(boolean YWButton) {
        this.YWButton = YWButton;
    }

    public void setFYButton(boolean startFY) {
        this.StartFY = startFY;
    }

    public void setJxButton(boolean startJx) {
        this.StartJx = startJx;
    }

    /**
     * The correct answer, matched by containment for multiple choice and by equality for single
     * choice.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    private boolean showRight=false;
    /**
     * Affects only single-choice rows and takes effect on the next bind.
     */
    public void showRight(boolean showRight) {
        this.showRight=showRight;

    }

    private OnItemClick onItemClick;

    /**
     * Called from row taps with the tapped index and the adapter's data list.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
