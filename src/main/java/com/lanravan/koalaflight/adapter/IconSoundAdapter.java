/*
 * Binds each recording sentence to a row: the number comes from the list index, the text passes
 * through RSADataUtils.signData, the size is scaled by textSizeDouble and the colour follows the
 * item's select flag. Listeners are attached on every bind. They read the two callback fields only
 * when the row is touched, so a setter called after binding still takes effect. If a field is
 * still null, the touch does nothing.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.util.TypedValue;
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
import com.lanravan.koalaflight.callback.OnItemClick2;
import com.lanravan.koalaflight.utils.RSADataUtils;

import java.util.List;

/**
 * The numbered sentences of an ICAO recording list; the selected one is dark, the others grey. A tap
 * hands the row's index and the list to onItemClick2 (code 0), which plays it; a long press hands the
 * row's item to onItemClick (code 0).
 */
public class IconSoundAdapter extends MyBaseAdapter<ProblemAndAnswerSheet.ListsBean, IconSoundAdapter.ViewHolder> {
    private OnItemClick onItemClick;
    private OnItemClick2 onItemClick2;
    /**
     * Multiplier on the 15sp base size: 1 keeps 15sp and 1.2 gives 18sp. Only rows bound after
     * setTextSize use the new value.
     */
    private double textSizeDouble = 1;

    public IconSoundAdapter(Activity context, List<ProblemAndAnswerSheet.ListsBean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with no parent, so the layout params written on the item root in XML are not
        // applied.
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_sound_list, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        // The listeners below capture item and position, so a touch reports the values from this
        // holder's most recent bind.
        final ProblemAndAnswerSheet.ListsBean item = data.get(position);
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * textSizeDouble));
        // Position 0 shows as "1." followed by the converted title.
        holder.title.setText((position + 1) + "." + RSADataUtils.signData(item.getTitle()));
        // Both colours are set on every bind, because a recycled holder keeps the colour of the
        // item it showed before.
        holder.title.setTextColor(context.getResources().getColor(item.isSelect() ? R.color.black : R.color.colorgrytext));
        holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(0, item);
                }
                // Returning true consumes the long press, so the click listener below does not
                // also fire when the finger lifts.
                return true;
            }
        });
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick2 != null) {
                    // The index goes with the whole list and this row's sound ImageView, so the
                    // receiver can reach the other items and this row's icon.
                    onItemClick2.onItemClick(0, position, data, holder.soundImage);
                }
            }
        });
        // The background follows the theme flag read at bind time; rows already on screen keep
        // their colour until they are rebound.
        holder.ll.setBackgroundColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.text : R.color.white));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemClick2(OnItemClick2 onItemClick2) {
        this.onItemClick2 = onItemClick2;
    }

    /**
     * Takes effect on the next bind only; callers refresh the adapter to resize rows already
     * visible.
     */
    public void setTextSize(double textSizeDouble) {
        this.textSizeDouble = textSizeDouble;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.soundImage)
        ImageView soundImage;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills ll, title and soundImage; binding fails if any of these ids is
            // missing from item_icon_sound_list.
            ButterKnife.bind(this, view);
        }
    }
}
