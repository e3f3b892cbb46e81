/*
 * Fills RecyclerView rows for a list of ProblemAndAnswerSheet items, each with a numbered title, a
 * second title line, an answer panel and a sound icon. MyBaseAdapter inflates rows through
 * getViewHolder and fills them with onBindViewHolder_, which reads each item's translate, select
 * and play-rate values and the text factor from setTextSize. Binding a selected row starts its
 * clip through Mp3PlayerUtils unless playingItem already holds that item. Taps and long presses go
 * to the two callbacks the screen sets.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.toolsfinal.StringUtils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.callback.OnItemClick2;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.RSADataUtils;

import java.util.List;

public class IconSoundV2Adapter extends MyBaseAdapter<ProblemAndAnswerSheet.ListsBean, IconSoundV2Adapter.ViewHolder> {
    private OnItemClick onItemClick;
    private OnItemClick2 onItemClick2;
    //字体的倍数
    private double textSizeDouble = 1;
    // The selected item whose playback was last started by a bind.
    private ProblemAndAnswerSheet.ListsBean playingItem;

    public IconSoundV2Adapter(Activity context, List<ProblemAndAnswerSheet.ListsBean> data) {
        super(context, data);
    }

    // The screens hand the list in again to play its selected row (next, previous, the end of a
    // clip, one clip looped), so that row starts again even when it is the one playing.
    @Override
    public void appendAll(List<ProblemAndAnswerSheet.ListsBean> list) {
        playingItem = null;
        super.appendAll(list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // With a null parent the inflater ignores the layout_ attributes on the row's root view.
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_sound_list_v2, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            final ProblemAndAnswerSheet.ListsBean item = data.get(position);
            //设置字体
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * textSizeDouble));
            // The title shows the 1-based row number before the signData result, so position 0
            // reads "1." and then the title; only this view is scaled, to 15 sp times the
            // setTextSize factor, so 1.2 gives 18 sp.
            holder.title.setText((position + 1) + "." + RSADataUtils.signData(item.getTitle()));
            holder.title_cn.setText(RSADataUtils.signData(item.getTitleEn()));
            holder.answer_text.setText(item.getP3AnswerCn());
            holder.answer_text_cn.setText(item.getP3AnswerEn());
            // The panel texts are set above whatever the flag is, so turning translation on or off
            // needs only a rebind.
            if (item.isTranslate()) {
                holder.title_cn_panel.setVisibility(View.VISIBLE);
                // The answer panel is shown only when translation is on and the Chinese answer is
                // not judged empty by StringUtils.isEmpty; translation off hides both panels.
                if (!StringUtils.isEmpty(item.getP3AnswerCn())) {
                    holder.answer_panel.setVisibility(View.VISIBLE);
                } else {
                    holder.answer_panel.setVisibility(View.GONE);
                }

            } else {
                holder.title_cn_panel.setVisibility(View.GONE);
                holder.answer_panel.setVisibility(View.GONE);
            }


            if (item.isSelect()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.black));
                holder.title_cn.setTextColor(context.getResources().getColor(R.color.black));
                // Binding a newly selected row starts playback; a rebind of the same selected row
                // (scroll back, text size, translation) leaves the current playback running.
                if (item != playingItem) {
                    // The check above compares references, so an equal item from a freshly loaded
                    // list still starts playback.
                    playingItem = item;
                    Mp3PlayerUtils.prepareAndplay(context, R.drawable.sound_item_start_animal, R.drawable.sound_item_start_animal, holder.soundImage, item.getMp3Url(), true);
                }
                // The rate is applied on every bind of the selected row, even when playback was
                // not restarted; getPlayRate must parse as a float, such as "1.0" or "0.75", or
                // parseFloat throws.
                Mp3PlayerUtils.setPlayerRate(Float.parseFloat(item.getPlayRate()));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.colorgrytext));
                holder.title_cn.setTextColor(context.getResources().getColor(R.color.colorgrytext));
            }

            // Long press sends type 0 and this row's item; returning true consumes the press, so
            // the tap listener below does not also fire.
            holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(0, item);
                    }

                    return true;
                }
            });

            // A tap sends the position captured at this bind, the whole list and this row's sound
            // icon to onItemClick2; listeners are replaced on each bind, so a recycled row does
            // not keep an old item.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick2 != null) {
                        onItemClick2.onItemClick(0, position, data, holder.soundImage);
                    }
                }
            });

            // The theme flag is read at bind time, so a theme switch reaches rows only when they
            // are bound again.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.text));
            } else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemClick2(OnItemClick2 onItemClick2) {
        this.onItemClick2 = onItemClick2;
    }

    //设置字体
    public void setTextSize(double textSizeDouble) {
        // Only stores the factor; onBindViewHolder_ reads it, so rows change size only when they
        // are bound again.
        this.textSizeDouble = textSizeDouble;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.title_cn)
        TextView title_cn;
        @BindView(R.id.title_cn_panel)
        LinearLayout title_cn_panel;
        @BindView(R.id.answer_panel)
        RelativeLayout answer_panel;
        @BindView(R.id.answer_text)
        TextView answer_text;
        @BindView(R.id.answer_text_cn)
        TextView answer_text_cn;
        @BindView(R.id.soundImage)
        ImageView soundImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
