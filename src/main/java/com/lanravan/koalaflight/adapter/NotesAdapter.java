/*
 * Renders a list of notes in a RecyclerView. Each row shows title, body, time, a category path and
 * a like count, and a name label is shown or hidden by a status flag. The type field decides
 * whether the title and content strings swap places. The dark-theme flag from the application
 * picks row and text colours plus the container drawable. The base MyBaseAdapter supplies the data
 * list, context and inflater. This class only creates holders and fills them per position.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.NoteInfo;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class NotesAdapter extends MyBaseAdapter<NoteInfo, NotesAdapter.ViewHolder> {


    public NotesAdapter(Activity context, List<NoteInfo> l) {
        super(context, l);

    }

    @Override
    protected ViewHolder getViewHolder() {
        // No parent is passed to inflate, so the XML root's layout params are not matched to the
        // RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_notes, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        // Guards against a null or empty list before indexing into it.
        if (data != null && data.size() > 0) {
            final NoteInfo bean = data.get(position);
            // TextUtils.equals treats null as unequal to "1", so a missing status hides the name
            // label. The visibility is set in both branches because holders are recycled.
            if (TextUtils.equals(bean.getIsStatus(),"1")){
                holder.name.setVisibility(View.VISIBLE);
            }else {
                holder.name.setVisibility(View.GONE);
            }
            // For type "2" the two strings swap places: the content goes in the title view and the
            // title in the content view. Any other type, including null, keeps the normal order.
            if (TextUtils.equals(bean.getType(),"2")){
                holder.title.setText(bean.getContent());
                holder.content.setText(bean.getTitle());
            }else {
                holder.title.setText(bean.getTitle());
                holder.content.setText(bean.getContent());
            }
            
            holder.startTime.setText(bean.getAddtime());
            // Shows the category path as classify title, a >, then chapter title; for example a
            // classify title A and chapter B give A>B. A null part prints as the text null, since
            // this is plain string concatenation.
            holder.sort.setText(bean.getClassifyTitle()+">"+bean.getChapterTitle());
            holder.num.setText(bean.getZan());
            // Both branches set the same three properties, so a recycled row never keeps the
            // previous theme's colours or drawable.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.re.setBackgroundResource(R.drawable.corner95);
            }else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.re.setBackgroundResource(R.drawable.corner13);
            }
            
        }

    }

    /**
     * Holds the nine views of one note row, bound by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.startTime)
        TextView startTime;
        @BindView(R.id.sort)
        TextView sort;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.lcardview)
        LCardView lcardview;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
