/*
 * Shows search results as rows, each with a title in which the current search key is colored and a
 * category path built from the classify and chapter titles. The key must be set with setKey before
 * binding, because every bind searches the title for it. The view field is visible on every row
 * except the last. Colors follow MyApplication's dark-theme flag.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.SearchInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class SearchAdapter extends MyBaseAdapter<SearchInfo, SearchAdapter.ViewHolder> {

    public SearchAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_search, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            // With 5 results, positions 0 to 3 show holder.view and position 4 hides it.
            if (data.size() - 1 != position) {
                holder.view.setVisibility(View.VISIBLE);
            }else {
                holder.view.setVisibility(View.GONE);
            }

            SearchInfo info = data.get(position);
            // Matching tries three forms in order: the title as is, then lowercased, then
            // uppercased, each compared with the unchanged key. The first match decides which
            // string is displayed and where the color span starts.
            int index = info.getTitle().indexOf(key);
            if (index < 0) {
                // Example: the title "Wing Area" with key "wing" fails the exact test but matches
                // at 0 in "wing area". The row then shows the lowercased text with its first four
                // characters colored.
                String title = info.getTitle().toLowerCase();
                int index1 = title.indexOf(key);
                if (index1 < 0) {
                    String title1 = info.getTitle().toUpperCase();
                    int index2 = title1.indexOf(key);
                    if (index2 < 0) {
                        // No form matches, so the original title is shown without a highlight.
                        holder.content.setText(info.getTitle());
                    } else {
                        SpannableString spannableString = new SpannableString(title1);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.app_color));
                        // The span covers key.length() characters starting at the match index in
                        // the uppercased string, colored with app_color.
                        spannableString.setSpan(foregroundColorSpan, index2, index2 + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        holder.content.setText(spannableString);
                    }
                } else {
                    SpannableString spannableString = new SpannableString(title);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.app_color));
                    spannableString.setSpan(foregroundColorSpan, index1, index1 + key.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.content.setText(spannableString);
                }
            } else {
                SpannableString spannableString = new SpannableString(info.getTitle());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.app_color));
                spannableString.setSpan(foregroundColorSpan, index, index + key.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.content.setText(spannableString);
            }
            // The category line is the classify title, then " > ", then the chapter title, for
            // example "A > B".
            holder.kemu.setText(info.getClassifyTitle() + " > " + info.getChapterTitle());
            //夜间模式
            if (MyApplication.getInstance().isDarkTheme()){
                // Dark theme uses a dark row background with searchhead text. The else branch uses
                // white with dark text, and each branch sets both values so recycled rows are
                // repainted.
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            }else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.kemu)
        TextView kemu;
        @BindView(R.id.view)
        View view;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Search text set by setKey, matched case-sensitively against each title form above.
     */
    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
