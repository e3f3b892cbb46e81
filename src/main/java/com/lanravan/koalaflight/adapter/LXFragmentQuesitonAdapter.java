/*
 * Renders the options of one question, one OptionsBean per row. Each option shows either its label
 * (num or num1) or a right or wrong image, decided by the question type and by state the caller
 * sets through the setters. That state is only read in onBindViewHolder_, so it must be set before
 * the rows bind, or the rows must be refreshed afterwards. A bind applies the text scale and
 * margin and fills the texts. It then branches on multiple-choice versus single answer, on StartJx
 * and on isAnswered, applies showRight last so it can override the branches, and finally sets the
 * click and theme handling.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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

public class LXFragmentQuesitonAdapter extends MyBaseAdapter<OptionsBean, LXFragmentQuesitonAdapter.ViewHolder> {

    /**
     * The correct answer. In the multiple-choice branch each option is checked by substring
     * containment in it; otherwise it is compared for equality. It must be non-null before a
     * multiple-choice row binds, because contains is called on it.
     */
    private String answer;
    private String option_temp_str;
    /**
     * Only a value equal to the multiple-choice label selects the containment branch; null or any
     * other value uses single-answer equality.
     */
    private String questionType;
    /**
     * Makes the re block visible only together with YWButton and a non-empty getTitleEn.
     */
    private boolean StartFY;
    /**
     * Starts true, so by default only StartFY and the text decide whether re is shown.
     */
    private boolean YWButton = true;
    /**
     * When true, correct options are revealed even before the user answers.
     */
    private boolean StartJx;
    /**
     * Set together with myAnswer by setAnswered. When it is true on a multiple-choice row,
     * myAnswer must be non-null because contains is called on it.
     */
    private Boolean isAnswered = false;
    private String myAnswer;
    private OnItemClick onItemClick;
    /**
     * Scale applied to the 14sp base size. Only 0.5, 1 and 1.5 also get a matching top margin; for
     * example, 1.5 gives 21sp text and a 0dp top margin.
     */
    private double textSizeDouble = 1;
    /**
     * When true, every correct option gets the right image after the other rules have run.
     */
    private boolean showRight = false;

    public LXFragmentQuesitonAdapter(Activity context, List<OptionsBean> data) {
        super(context, data);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    public void setAnswered(boolean isAnswered, String myAnswer) {
        this.isAnswered = isAnswered;
        this.myAnswer = myAnswer;
    }

    /**
     * Only the type is read here; it picks the branch in onBindViewHolder_.
     */
    public void setSelectByMultiple(String optionTempStr, String type) {
        option_temp_str = optionTempStr;
        questionType = type;
    }

    public void setJxButton(boolean isStart) {
        this.StartJx = isStart;
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_question, null));
    }

    public void setFYButton(boolean FYActive) {
        StartFY = FYActive;
    }

    public boolean getFYButton() {
        return StartFY;
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // Nothing binds for a null or empty list; otherwise position must be a valid index.
        if (data != null && data.size() > 0) {
            OptionsBean optionsBean = data.get(position);
            // Title and content use the same scaled size; for example, a scale of 0.5 gives 7sp.
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * textSizeDouble));
            holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * textSizeDouble));
            // Fresh params are built on every bind. Doubles are compared exactly, so any other
            // scale (for example 1.25) leaves all margins at 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (textSizeDouble == 0.5) {
                params.setMargins(DpToPxUtils.dp2px(context, 20), DpToPxUtils.dp2px(context, 10), 0, 0);
            } else if (textSizeDouble == 1) {
                params.setMargins(DpToPxUtils.dp2px(context, 20), DpToPxUtils.dp2px(context, 5), 0, 0);
            } else if (textSizeDouble == 1.5) {
                params.setMargins(DpToPxUtils.dp2px(context, 20), DpToPxUtils.dp2px(context, 0), 0, 0);
            }
            holder.title.setLayoutParams(params);
            // num and num1 both show the option label; the branches below decide which one, if
            // either, stays visible.
            holder.num.setText(optionsBean.getOption());
            holder.num1.setText(optionsBean.getOption());
            holder.title.setText(optionsBean.getTitle());
            // A null getTitleEn clears content, so a recycled row does not keep the previous
            // option's text.
            if (optionsBean.getTitleEn() != null) {
                holder.content.setText(RSADataUtils.signData(optionsBean.getTitleEn()));
            } else {
                holder.content.setText("");
            }
            // TextUtils.isEmpty also treats null as empty, so re shows only for real text with
            // both flags on.
            if (!TextUtils.isEmpty(optionsBean.getTitleEn()) && StartFY && YWButton) {
                holder.re.setVisibility(View.VISIBLE);
            } else {
                holder.re.setVisibility(View.GONE);
            }
            // Defaults before branching: image hidden, num shown. num1 is not reset here, so every
            // multiple-choice path sets it, while the single-answer paths leave it as it was.
            holder.image.setVisibility(View.INVISIBLE);
            holder.num.setVisibility(View.VISIBLE);
            // Options are matched by containment, so answers are expected as joined labels such as
            // "ABD".
            if (questionType != null && questionType.equals("多选题")) {
                Log.e("showRight -------------------------------- ", "" + showRight);
                if (StartJx) {
                    if (isAnswered) {
                        // Example: answer "AB" and myAnswer "AC" give C wrong, B right (missed), A
                        // right (chosen) and D its plain label. The "right" image appears on both
                        // missed and chosen correct options.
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
                        // StartJx before answering: every option contained in answer shows right,
                        // and the rest keep their label.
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
                } else {
                    if (isAnswered) {
                        // Without StartJx, the answered case marks options exactly as in the
                        // StartJx branch above.
                        Log.e("myanswer --------------", myAnswer + ":" + answer +":"+ optionsBean.getOption());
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
                        // Before answering, a selected option swaps num for num1, highlighting the
                        // label without revealing correctness. Unselected rows hide num1 with
                        // GONE.
                        if (optionsBean.isSelect()) {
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
                // Runs after the branches, so it overrides them for correct options only. Other
                // options keep whatever the branches set.
                if (showRight) {
                    if (answer.contains(optionsBean.getOption())) {
                        holder.image.setBackgroundResource(R.mipmap.right);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                        holder.num1.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // Single answer: TextUtils.equals is used, which accepts null on either side.
                if (StartJx) {
                    if (isAnswered) {
                        // Example: with answer "B" and myAnswer "C", C shows wrong here, B shows
                        // right through the else branch below, and A and D keep their labels.
                        if (TextUtils.equals(optionsBean.getOption(), myAnswer)) {
                            if (TextUtils.equals(myAnswer, answer)) {
                                holder.image.setBackgroundResource(R.mipmap.right);
                                holder.image.setVisibility(View.VISIBLE);
                                holder.num.setVisibility(View.INVISIBLE);
                            } else {
                                holder.image.setVisibility(View.VISIBLE);
                                holder.num.setVisibility(View.INVISIBLE);
                                holder.image.setBackgroundResource(R.mipmap.wrong);
                            }
                        } else {
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.num.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(optionsBean.getOption(), answer)) {
                                holder.image.setBackgroundResource(R.mipmap.right);
                                holder.image.setVisibility(View.VISIBLE);
                                holder.num.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        if (TextUtils.equals(optionsBean.getOption(), answer)) {
                            holder.image.setBackgroundResource(R.mipmap.right);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    if (isAnswered) {
                        // Wrong is applied first and right second, so when the chosen option is
                        // the answer, the second check replaces wrong with right; swapping these
                        // two checks would break that.
                        if (TextUtils.equals(optionsBean.getOption(), myAnswer)) {
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            holder.image.setBackgroundResource(R.mipmap.wrong);
                        }
                        if (TextUtils.equals(optionsBean.getOption(), answer)) {
                            holder.image.setBackgroundResource(R.mipmap.right);
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Before answering, a selected option at once shows whether it matches
                        // answer.
                        if (optionsBean.isSelect()) {
                            holder.image.setVisibility(View.VISIBLE);
                            holder.num.setVisibility(View.INVISIBLE);
                            if (TextUtils.equals(optionsBean.getOption(), answer)) {
                                holder.image.setBackgroundResource(R.mipmap.right);
                            } else {
                                holder.image.setBackgroundResource(R.mipmap.wrong);
                            }
                        } else {
                            // Only the image is hidden; num stays visible from the defaults set
                            // above.
                            holder.image.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Same override as in the multiple-choice branch, but matched by equality.
                if (showRight) {
                    if (TextUtils.equals(optionsBean.getOption(), answer)) {
                        holder.image.setBackgroundResource(R.mipmap.right);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.num.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // A new listener is set on every bind and captures this bind's position. It passes
            // that position and the whole data list, and does nothing while no listener is set.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null)
                        onItemClick.onItemClick(position, data);
                }
            });

            // Each theme branch sets all four properties, so a recycled row switches cleanly
            // between themes.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.re.setBackgroundResource(R.drawable.corner95);
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.re.setBackgroundResource(R.drawable.corner13);
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
            // Checked after the theme, so when the watermark is shown the row background becomes
            // transparent in either theme.
            if (MyApplication.isShowWaterMark()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num1)
        TextView num1;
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
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; rows bound afterwards call the new one.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Takes effect on the next bind; only 0.5, 1 and 1.5 also set a top margin.
     */
    public void setTextSize(double textSizeDouble){
        this.textSizeDouble = textSizeDouble;
    }

    /**
     * Second condition for showing re, alongside StartFY.
     */
    public void setYWButton(boolean YWActive) {
        YWButton = YWActive;
    }

    /**
     * Read on the next bind, where it overrides the other rules for correct options.
     */
    public void showRight(boolean show) {
        showRight = show;
    }
}
