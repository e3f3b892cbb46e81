/*
 * Shows one answer option of a question per row: its label, its title and an optional English
 * line. Each row is styled by its selection state, a text scale factor, the app theme and a
 * watermark flag. Callers set the scale with setTextSize, the English-line switch with setFYButton
 * and the tap handler with setOnItemClick. The bind method reads these fields each time, so a
 * change reaches only rows bound after it.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;

import java.util.List;

//题目选项适配器
    /**
     * 题目选项适配器
     */
    public class TestQuesitonAdapter extends MyBaseAdapter<OptionsBean, TestQuesitonAdapter.ViewHolder> {

        /**
         * Null until setOnItemClick is called; taps are ignored while it is null.
         */
        private OnItemClick onItemClick;


        public TestQuesitonAdapter(Activity context, List data) {
            super(context, data);
        }


        @Override
        protected ViewHolder getViewHolder() {
            return new ViewHolder(mInflater.inflate(R.layout.item_test, null));
        }

        @Override
        protected void onBindViewHolder_(final ViewHolder holder, final int position) {
            if (null != data && data.size() > 0) {
                // This local shadows the list field, which is why the click listener below names
                // TestQuesitonAdapter.this.data to pass the full list.
                OptionsBean data = this.data.get(position);

                // Both texts scale from 14sp: a factor of 1.5 gives 21sp, and 0.5 gives 7sp.
                holder.title.setTextSize(Dimension.SP, (float) (14 * textSizeDouble));//设置题目大小
                holder.content.setTextSize(Dimension.SP, (float) (14 * textSizeDouble));//设置题目大小

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//外部容器高度自适应
                // These are exact matches only. The factors 0.5, 1 and 1.5 give a 20dp left margin
                // and top margins of 10, 5 and 0dp, so larger text sits higher. Any other factor
                // leaves all margins at zero.
                if (textSizeDouble == 0.5) {
                    lp.setMargins(DpToPxUtils.dp2px(context, 20), DpToPxUtils.dp2px(context, 10), 0, 0);//设置题目位置左上角能显示完整题目
                } else if (textSizeDouble == 1) {
                    lp.setMargins(DpToPxUtils.dp2px(context, 20), DpToPxUtils.dp2px(context, 5), 0, 0);//设置题目位置左上角能显示完整题目
                } else if (textSizeDouble == 1.5) {
                    lp.setMargins(DpToPxUtils.dp2px(context, 20), DpToPxUtils.dp2px(context, 0), 0, 0);//设置题目位置左上角能显示完整题目
                }

                holder.title.setLayoutParams(lp);


                holder.num.setText(data.getOption());
                holder.title.setText(data.getTitle());
                holder.content.setText(data.getTitleEn());

                // The English line shows only when it is non-empty and the setFYButton switch is
                // on; otherwise GONE hides it so it takes no space.
                if (!TextUtils.isEmpty(data.getTitleEn())) {
                    if (StartFY) {
                        holder.re.setVisibility(View.VISIBLE);
                    } else {
                        holder.re.setVisibility(View.GONE);
                    }
                } else {
                    holder.re.setVisibility(View.GONE);
                }

                holder.num.setVisibility(View.VISIBLE);

                // Selected options get white text on corner49, and others get app_color text on
                // corner39. Both branches set colour and background, so a recycled row never keeps
                // the previous option's look.
                if (data.isSelect()) {
                    holder.num.setTextColor(context.getResources().getColor(R.color.white));
                    holder.num.setBackgroundResource(R.drawable.corner49);
                } else {
                    holder.num.setTextColor(context.getResources().getColor(R.color.app_color));
                    holder.num.setBackgroundResource(R.drawable.corner39);
                }

                // The listener captures the position passed to this bind, so it reports that index
                // until the row is bound again.
                holder.addressLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemClick) {
                            onItemClick.onItemClick(position, TestQuesitonAdapter.this.data);
                        }
                    }
                });



                // Each branch sets all four colours, so recycled rows don't carry the other
                // theme's values.
                if(MyApplication.getInstance().isDarkTheme()){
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
                // This check must follow the theme block, because it overrides the background
                // colour that block just set on addressLL.
                if(MyApplication.isShowWaterMark()){
                    //显示水印时背景透明
                    holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }


            }

        }

        /**
         * When false, the English line stays hidden even if an option has one.
         */
        private boolean StartFY;

        public void setFYButton(boolean startFY) {
            this.StartFY = startFY;
        }

        /**
         * Only 0.5, 1 and 1.5 also adjust the title margins; other values just scale the text.
         */
        private double textSizeDouble = 1;//文字缩放系数

        public void setTextSize(double textSizeDouble) {
            this.textSizeDouble = textSizeDouble;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.num)
            TextView num;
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


        public void setOnItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }
    }
