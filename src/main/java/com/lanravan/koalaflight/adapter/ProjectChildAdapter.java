/*
 * Displays a category's ClassificationGroup entries as tappable name chips and reports a choice
 * through the default EventBus. Each item layout holds two chips, a normal one (re/content) and a
 * highlighted one (reCur/contentCur). Exactly one of them is visible, chosen by comparing the
 * entry's content with the current project's catName in MyApplication. Tapping either chip posts a
 * SELECT_PROJECT_ONLY EventBuss carrying a new Project built from the entry's id and content.
 */
package com.lanravan.koalaflight.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.ClassificationGroup;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.event.EventBuss;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectChildAdapter extends RecyclerView.Adapter<ProjectChildAdapter.ChildViewHolder> {

    private List<ClassificationGroup> mobiles;
    private Context context;


    public ProjectChildAdapter(Context context, List<ClassificationGroup> mobiles) {
        this.context = context;
        // mobiles must be non-null, since getItemCount reads its size; the list is kept by
        // reference, not copied.
        this.mobiles = mobiles;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        ClassificationGroup classificationGroup = mobiles.get(position);
        String name = classificationGroup.getContent();
        holder.content.setText(name);
        holder.contentCur.setText(name);

        // Long names shrink to fit. Names of 7 to 10 characters with no Latin letter get 13.8 sp,
        // names longer than 10 get 13 sp, and shorter names keep the layout size. For example, an
        // 8-character Chinese name gets 13.8 sp, while "ICAO 1234" (9 characters, contains
        // letters) keeps the layout size.
        if (name.length() >= 7 && name.length() <= 10) {
            if (!name.matches(".*[a-zA-Z].*")) {
                holder.content.setTextSize(13.8F);
                holder.contentCur.setTextSize(13.8F);
            }

        } else if (name.length() > 10) {
            holder.content.setTextSize(13);
            holder.contentCur.setTextSize(13);
        }


        // The comparison is by name only, not by id, and the current project's catName must be
        // non-null.
        if (MyApplication.getInstance().getCurrentProject().getCatName().equals(classificationGroup.getContent())) {
            holder.re.setVisibility(View.GONE);
            holder.reCur.setVisibility(View.VISIBLE);
        } else {
            holder.re.setVisibility(View.VISIBLE);
            holder.reCur.setVisibility(View.GONE);
        }


        // Both chips post the same event, so tapping the highlighted current chip sends the
        // current project again.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Project project = new Project();
                project.setCatId(classificationGroup.getId());
                project.setCatName(classificationGroup.getContent());
                EventBuss eventBuss = new EventBuss(EventBuss.SELECT_PROJECT_ONLY);
                eventBuss.setMessage(project);
                EventBus.getDefault().post(eventBuss);
            }
        });

        holder.contentCur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Project project = new Project();
                project.setCatId(classificationGroup.getId());
                project.setCatName(classificationGroup.getContent());
                EventBuss eventBuss = new EventBuss(EventBuss.SELECT_PROJECT_ONLY);
                eventBuss.setMessage(project);
                EventBus.getDefault().post(eventBuss);
            }
        });


    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
        // context is replaced by the parent's context, overriding the one passed to the
        // constructor.
        context = parent.getContext();
        return new ChildViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mobiles.size();
    }

    static class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView contentCur;
        RelativeLayout re;
        RelativeLayout reCur;

        public ChildViewHolder(View view) {
            super(view);

            content = (TextView) view.findViewById(R.id.content);
            contentCur = (TextView) view.findViewById(R.id.content_cur);
            re = view.findViewById(R.id.re);
            reCur = view.findViewById(R.id.re_cur);


        }
    }
}
