/*
 * Binds LineProject.ListsBean entries to RecyclerView rows, each row holding two alternative
 * cards, by overriding MyBaseAdapter's getViewHolder and onBindViewHolder_ and reading the
 * inherited context and data. The entry's isType string picks what is shown. "3" shows the first
 * card with a speed percentage. "4" shows the second card with the speed bar plus a done/total
 * bar. "5" shows the second card with only the done/total bar and toggles the line view from
 * isLive. After that branch, colors for both cards come from the application-wide dark-theme flag.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LineProject;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class VideoProjectItemAdapter extends MyBaseAdapter<LineProject.ListsBean, VideoProjectItemAdapter.ViewHolder> {

    private OnItemClick onItemClick;



    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * Passes the activity and entry list to MyBaseAdapter; the context and data used below come
     * from there.
     */
    public VideoProjectItemAdapter(Activity context, List<LineProject.ListsBean> data) {
        super(context,data);
    }


    @Override
    protected VideoProjectItemAdapter.ViewHolder getViewHolder() {
        // The row is inflated without a parent; RecyclerView attaches it to the list afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.item_line_project_video, null,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder_(VideoProjectItemAdapter.ViewHolder viewHolder, int i) {
        // Skips binding for a null or empty list; otherwise i must be a valid index or get throws.
        if(data != null && data.size() != 0){
            LineProject.ListsBean info = data.get(i);
            // TextUtils.equals treats a null isType as unequal to "3", "4" and "5", so such an
            // entry matches no branch and only the colors below are applied.
            if(TextUtils.equals(info.getIsType(),"3")){
                viewHolder.llProgress.setVisibility(View.VISIBLE);
                viewHolder.lCardView1.setVisibility(View.VISIBLE);
                viewHolder.lCardView2.setVisibility(View.GONE);
                viewHolder.title.setText(info.getVideoTypeTitle());
                viewHolder.image1.setImageURI(info.getVideoTypeThumb());
                // getExt() must be non-null for types 3, 4 and 5. A null or empty video title
                // falls back to a dash placeholder after the same prefix.
                if(!TextUtils.isEmpty(info.getExt().getVideoTitle())){
                    viewHolder.num.setText("即将学习：" + info.getExt().getVideoTitle());
                }else {
                    viewHolder.num.setText("即将学习：——————");
                }

                // speed must be an integer string, or parseInt throws NumberFormatException; for
                // example "45" sets the bar to 45 and the label to "45%".
                viewHolder.progressbar.setProgress(Integer.parseInt(info.getExt().getSpeed()));
                viewHolder.jdNum.setText(Integer.parseInt(info.getExt().getSpeed()) + "%");
            }else if(TextUtils.equals(info.getIsType(),"4")){
                viewHolder.lCardView2.setVisibility(View.VISIBLE);
                viewHolder.lCardView1.setVisibility(View.GONE);
                // Set back to VISIBLE because a recycled row last bound as type 5 would still have
                // it INVISIBLE.
                viewHolder.llProgress.setVisibility(View.VISIBLE);
                viewHolder.title1.setText(info.getVideoTypeTitle());
                viewHolder.image2.setImageURI(info.getVideoTypeThumb());
                viewHolder.progressbar1.setProgress(Integer.parseInt(info.getExt().getSpeed()));
                viewHolder.jdNum1.setText(Integer.parseInt(info.getExt().getSpeed()) + "%");
                // With a null totalNum, progressbar2 and jdNum2 are left as they are.
                if(info.getExt().getTotalNum() != null){
                    if(Integer.parseInt(info.getExt().getTotalNum()) != 0){
                        // Integer arithmetic with the multiply first: doneNum "3" and totalNum "8"
                        // give 300 / 8 = 37, truncated; dividing first would give 0 for any
                        // doneNum below totalNum.
                        int percent = Integer.parseInt(info.getExt().getDoneNum()) * 100 / Integer.parseInt(info.getExt().getTotalNum());
                        viewHolder.progressbar2.setProgress(percent);
                    }else {
                        viewHolder.progressbar2.setProgress(0);
                    }
                    viewHolder.jdNum2.setText(info.getExt().getDoneNum() + "/" +info.getExt().getTotalNum());
                }
            }else if(TextUtils.equals(info.getIsType(),"5")){
                viewHolder.lCardView2.setVisibility(View.VISIBLE);
                viewHolder.lCardView1.setVisibility(View.GONE);
                // INVISIBLE hides the progress block but keeps its space in the layout, unlike
                // GONE.
                viewHolder.llProgress.setVisibility(View.INVISIBLE);
                viewHolder.title1.setText(info.getVideoTypeTitle());
                viewHolder.image2.setImageURI(info.getVideoTypeThumb());
                // Only an isLive of exactly "1" shows the line view; null or any other value hides
                // it.
                if(TextUtils.equals(info.getExt().getIsLive(),"1")){
                    viewHolder.line.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.line.setVisibility(View.GONE);
                }
                // A null or zero totalNum sets the bar to 0; otherwise it must parse as an integer.
                if(info.getExt().getTotalNum() != null && Integer.parseInt(info.getExt().getTotalNum()) != 0){
                    int percent = Integer.parseInt(info.getExt().getDoneNum()) * 100 / Integer.parseInt(info.getExt().getTotalNum());
                    viewHolder.progressbar2.setProgress(percent);
                }else {
                    viewHolder.progressbar2.setProgress(0);
                }
                // The label shows the two raw strings, e.g. "3/8", not the computed percentage.
                viewHolder.jdNum2.setText(info.getExt().getDoneNum() + "/" +info.getExt().getTotalNum());
            }




            // The theme flag is read on every bind. Both branches set the same six views, so a
            // recycled row never keeps the other theme's colors.
            if (MyApplication.getInstance().isDarkTheme()) {
                //夜间模式
                viewHolder.llJc.setBackgroundColor(context.getResources().getColor(R.color.tab_black));
                viewHolder.llCj.setBackgroundColor(context.getResources().getColor(R.color.tab_black));
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                viewHolder.title1.setTextColor(context.getResources().getColor(R.color.searchhead));
                viewHolder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
                viewHolder.num.setTextColor(context.getResources().getColor(R.color.searchhead));
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                //日间模式
                viewHolder.llJc.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.llCj.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.dark));
                viewHolder.title1.setTextColor(context.getResources().getColor(R.color.dark));
                viewHolder.content.setTextColor(context.getResources().getColor(R.color.dark));
                viewHolder.num.setTextColor(context.getResources().getColor(R.color.dark));
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }


    /**
     * Holds the row's views. The fields are package-private because the binding class assigns them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image1)
        SimpleDraweeView image1;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.line)
        TextView line;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.progressbar)
        ProgressBar progressbar;
        @BindView(R.id.jdNum)
        TextView jdNum;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.ll_jc)
        LinearLayout llJc;
        @BindView(R.id.lCardView1)
        LCardView lCardView1;
        @BindView(R.id.image2)
        SimpleDraweeView image2;
        @BindView(R.id.title1)
        TextView title1;
        @BindView(R.id.progressbar1)
        ProgressBar progressbar1;
        @BindView(R.id.jdNum1)
        TextView jdNum1;
        @BindView(R.id.progressbar2)
        ProgressBar progressbar2;
        @BindView(R.id.jdNum2)
        TextView jdNum2;
        @BindView(R.id.ll_cj)
        LinearLayout llCj;
        @BindView(R.id.ll_progress)
        LinearLayout llProgress;
        @BindView(R.id.lCardView2)
        LCardView lCardView2;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the ViewHolder_ViewBinding class for this holder and fills
            // the fields through its constructor.
            ButterKnife.bind(this, view);
        }

    }

}
