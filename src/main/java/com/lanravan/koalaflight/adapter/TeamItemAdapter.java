/*
 * Lists team entries by title and colors each row for the current light or dark theme. It
 * overrides MyBaseAdapter's getViewHolder and onBindViewHolder_ hooks, using the inherited data,
 * context and mInflater. Only the title text and the colors of the text and its container change
 * per bind.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TeamInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class TeamItemAdapter extends MyBaseAdapter<TeamInfo.ListBean,TeamItemAdapter.ViewHolder> {
  private OnItemClick onItemClick;

  @Override
  protected ViewHolder getViewHolder() {
    // Inflated with no parent, so the root's XML layout params are not applied.
    return new ViewHolder(mInflater.inflate(R.layout.item_item_team,null));
  }

  @Override
  protected void onBindViewHolder_(ViewHolder holder, final int position) {
    // Nothing is bound when data is null or empty.
    if(data!=null&&data.size()>0){
      final TeamInfo.ListBean bean = data.get(position);
      holder.content.setText(bean.getTitle());
      // Both branches set the container background and the text color, so a recycled row takes
      // whichever theme is active at bind time.
      if (MyApplication.getInstance().isDarkTheme()) {
        holder.ll.setBackgroundColor(context.getResources().getColor(R.color.dark));
        holder.content.setTextColor(context.getResources()
            .getColor(R.color.searchhead));
      } else {
        holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.content.setTextColor(context.getResources()
            .getColor(R.color.dark));
      }
    }
  }

  public TeamItemAdapter(Activity context, List data) {
    super(context,data);
  }

  public void setOnItemClick(OnItemClick onItemClick) {
    this.onItemClick = onItemClick;
  }

  /**
   * ButterKnife.bind fills these three fields through TeamItemAdapter$ViewHolder_ViewBinding.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.lcardview)
    LCardView lcardview;
    @BindView(R.id.ll)
    LinearLayout ll;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
