/*
 * Binds each HistoryBean record to one of three card layouts in a single item view. The card is
 * chosen by the record's type id string, "1" to "5". Each card is filled with answer counts or
 * score fields, and types "2" to "5" also get a nested list of teacher suggestions. The check view
 * on each card hands the record's option list and type id to the registered OnItemClick. After the
 * card is chosen, every themed view is recoloured from the application's dark-theme flag, so a
 * reused holder's colours always match the current theme.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.AllSuggessBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import www.linwg.org.lib.LCardView;

/**
 * Rows are HistoryBean items held by MyBaseAdapter; the raw List given to the constructor is
 * passed straight to its constructor.
 */
public class TeacherItemAdapter extends MyBaseAdapter<HistoryBean, TeacherItemAdapter.ViewHolder> {

    public TeacherItemAdapter(Activity context, List list) {
        super(context, list);
    }

    /**
     * Null until setOnItemClick is called. The click listeners read this field when the click
     * happens, not when the row is bound, so a listener set after binding still gets clicks from
     * rows already on screen.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected TeacherItemAdapter.ViewHolder getViewHolder() {
        // Inflated with a null parent, so the root element's layout_ attributes are not turned
        // into layout params at this point. The ViewHolder constructor then looks up every child
        // view once.
        return new TeacherItemAdapter.ViewHolder(mInflater.inflate(R.layout.item_result, null));
    }

    @Override
    protected void onBindViewHolder_(TeacherItemAdapter.ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {

            HistoryBean historyBean = data.get(position);
            List<OptionBean> optionList = historyBean.getList();
            AllSuggessBean allSuggessBean = historyBean.getAllSuggessBean();
            // Starts as an empty list and is replaced by the record's suggestion list when an
            // AllSuggessBean exists. That list may itself be null, which the size checks below
            // allow for.
            List<TeacherSuggesstionBean> suggessionList = new ArrayList<>();
            if (allSuggessBean != null) {
                suggessionList = allSuggessBean.getAllSuggessList();
            } else {
                // A record without one shows its score fields empty.
                allSuggessBean = new AllSuggessBean();
            }
            // Each suggestion's content is put in front of what came before, so contents A, B, C
            // in list order give "CBA".
            String text = "";
            // The counters are locals reset on every bind, so counts from one row never carry into
            // another row that reuses the holder.
            int wrong = 0;
            int partright = 0;
            int right = 0;
            // Switching on a String throws NullPointerException if getTypeId returns null. An id
            // outside "1" to "5" matches no case, so no card visibility is set for that row.
            switch (historyBean.getTypeId()) {
                case "1":
                    // Type "1" touches its views only when options exist. With a null or empty
                    // list, neither the visibility nor the counts are set for this bind.
                    if (optionList != null && optionList.size() > 0) {
                        holder.type1.setVisibility(View.VISIBLE);
                        holder.type2.setVisibility(View.GONE);
                        holder.type3.setVisibility(View.GONE);
                        // The listener sends 0 as the first argument together with the whole
                        // option list and the type id. optionList and historyBean are captured
                        // from this bind, so a click reports the record the holder showed when it
                        // was bound.
                        holder.type1check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onItemClick != null) {
                                    onItemClick.onItemClick(0, optionList, historyBean.getTypeId());
                                }
                            }
                        });
                        // An option counts as right when getAnswer equals getExt_option under
                        // TextUtils.equals, which treats two nulls as equal. Every other option
                        // counts as wrong, so right + wrong always equals the list size. For
                        // example, three options with two matches give right 2 and wrong 1.
                        for (int i = 0; i < optionList.size(); i++) {
                            if (TextUtils.equals(optionList.get(i).getAnswer(), optionList.get(i).getExt_option())) {
                                right++;
                            } else {
                                wrong++;
                            }
                        }
                        // Both texts are written only inside this block, after the loop has
                        // finished counting.
                        holder.type1Right.setText("正确题数：" + right + "道");
                        holder.type1wrong.setText("错误题数：" + wrong + "道");
                    }
                    break;
                case "2":
                    // Unlike type "1", the type "2" card is shown even when there are no options,
                    // and its counts then read zero.
                    holder.type2.setVisibility(View.VISIBLE);
                    holder.type1.setVisibility(View.GONE);
                    holder.type3.setVisibility(View.GONE);
                    holder.type2Name.setText("语句复诵");
                    // If the record had no AllSuggessBean, this reads from the fresh empty
                    // instance created above instead of dereferencing null.
                    holder.type2pj.setText(allSuggessBean.getPj());
                    if (suggessionList != null && suggessionList.size() > 0) {
                        for (int i = 0; i < suggessionList.size(); i++) {
                            text = suggessionList.get(i).getContent() + text;
                        }
                    }

                    if (optionList != null && optionList.size() > 0) {
                        // teacher_answer "0" counts as right, "1" as partright and "2" as wrong.
                        // Any other value, null included, is counted nowhere. So codes "0", "2",
                        // "x" give right 1, partright 0, wrong 1, a total of 2 for 3 options.
                        for (int i = 0; i < optionList.size(); i++) {
                            String result = optionList.get(i).getTeacher_answer();
                            if (TextUtils.equals(result, "0")) {
                                right++;
                            } else if (TextUtils.equals(result, "1")) {
                                partright++;
                            } else if (TextUtils.equals(result, "2")) {
                                wrong++;
                            }
                        }
                    }
                    // The three count texts are set even when the option list is null, and they
                    // then show zero.
                    holder.type2right.setText("正确题数：" + right + "道");
                    holder.type2partright.setText("部分正确题数：" + partright + "道");
                    holder.type2wrong.setText("错误题数：" + wrong + "道");
                    holder.type2check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClick != null) {
                                onItemClick.onItemClick(0, optionList, historyBean.getTypeId());
                            }
                        }
                    });
                    // Type "2" fills its own sound2Recyclerview, while types "3" to "5" share
                    // sound3Recyclerview inside the type3 card.
                    initSound(holder.sound2Recyclerview, suggessionList);
                    break;
                // Cases "3", "4" and "5" all use the type3 card and the same AllSuggessBean field
                // mapping. "3" and "4" hide the ydnlLL row and differ only in the title text.
                case "3":
                    holder.ydnlLL.setVisibility(View.GONE);
                    holder.type3.setVisibility(View.VISIBLE);
                    holder.type2.setVisibility(View.GONE);
                    holder.type1.setVisibility(View.GONE);
                    holder.type3Name.setText("模拟陆空通话");
                    // These getters return whatever the bean holds. A record without an
                    // AllSuggessBean reads them from the empty instance created above.
                    holder.type3chNum.setText(allSuggessBean.getCh());
                    holder.type3fyNum.setText(allSuggessBean.getFy());
                    holder.type3lcdNum.setText(allSuggessBean.getLcd());
                    holder.type3ljnlNum.setText(allSuggessBean.getLjnl());
                    holder.type3jgNum.setText(allSuggessBean.getJg());
                    holder.type3pj.setText(allSuggessBean.getPj());
                    if (suggessionList != null && suggessionList.size() > 0) {
                        for (int i = 0; i < suggessionList.size(); i++) {
                            text = suggessionList.get(i).getContent() + text;
                        }
                    }
                    // The listener is set again on every bind, replacing the one from whichever
                    // record this holder showed before.
                    holder.type3check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClick != null) {
                                onItemClick.onItemClick(0, optionList, historyBean.getTypeId());
                            }
                        }
                    });
                    initSound(holder.sound3Recyclerview, suggessionList);
                    break;
                // Same steps as case "3". Only the title set on type3Name differs.
                case "4":
                    holder.ydnlLL.setVisibility(View.GONE);
                    holder.type3.setVisibility(View.VISIBLE);
                    holder.type2.setVisibility(View.GONE);
                    holder.type1.setVisibility(View.GONE);
                    holder.type3Name.setText("故事复述");
                    holder.type3chNum.setText(allSuggessBean.getCh());
                    holder.type3fyNum.setText(allSuggessBean.getFy());
                    holder.type3lcdNum.setText(allSuggessBean.getLcd());
                    holder.type3ljnlNum.setText(allSuggessBean.getLjnl());
                    holder.type3jgNum.setText(allSuggessBean.getJg());
                    holder.type3pj.setText(allSuggessBean.getPj());
                    if (suggessionList != null && suggessionList.size() > 0) {
                        for (int i = 0; i < suggessionList.size(); i++) {
                            text = suggessionList.get(i).getContent() + text;
                        }
                    }
                    holder.type3check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClick != null) {
                                onItemClick.onItemClick(0, optionList, historyBean.getTypeId());
                            }
                        }
                    });
                    initSound(holder.sound3Recyclerview, suggessionList);
                    break;
                // Only this type shows the ydnlLL row.
                case "5":
                    holder.ydnlLL.setVisibility(View.VISIBLE);
                    holder.type3.setVisibility(View.VISIBLE);
                    holder.type2.setVisibility(View.GONE);
                    holder.type1.setVisibility(View.GONE);
                    holder.type3Name.setText("口语能力面试");
                    holder.type3chNum.setText(allSuggessBean.getCh());
                    holder.type3fyNum.setText(allSuggessBean.getFy());
                    holder.type3lcdNum.setText(allSuggessBean.getLcd());
                    holder.type3ljnlNum.setText(allSuggessBean.getLjnl());
                    holder.type3jgNum.setText(allSuggessBean.getJg());
                    // type3ydnlNum is filled from getPj, the same value written to type3pj just
                    // below.
                    holder.type3ydnlNum.setText(allSuggessBean.getPj());
                    holder.type3pj.setText(allSuggessBean.getPj());
                    if (suggessionList != null && suggessionList.size() > 0) {
                        for (int i = 0; i < suggessionList.size(); i++) {
                            text = suggessionList.get(i).getContent() + text;
                        }
                    }
                    holder.type3check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClick != null) {
                                onItemClick.onItemClick(0, optionList, historyBean.getTypeId());
                            }
                        }
                    });
                    // Passing a null or empty list here clears the adapter, so no suggestions from
                    // a record shown earlier in this holder stay visible.
                    initSound(holder.sound3Recyclerview, suggessionList);
                    break;
            }
            // Colours are applied on every bind to the views of all three cards, whichever card is
            // visible. This keeps a reused holder from showing the other theme's colours after the
            // theme changes.
            if (MyApplication.getInstance().isDarkTheme()) {
                // The three card backgrounds use the text colour in the dark theme and white in
                // the light one.
                holder.cardLL.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.cardLLL.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.cardLLLL.setBackgroundColor(context.getResources().getColor(R.color.text));
                // In the dark theme every listed text view, the type3 number fields included, uses
                // searchhead.
                holder.type1Name.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type1pj.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type1Right.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type1wrong.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type2Name.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type2pj.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type2right.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type2partright.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type2wrong.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3Name.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3pj.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3fyNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text1.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text2.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text3.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text4.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text5.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text6.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text7.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3jgNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3chNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3lcdNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3ljnlNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3ydnlNum.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.cardLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.cardLLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.cardLLLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                // In the light theme labels and counts switch to dark.
                holder.type1Name.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type1pj.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type1Right.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type1wrong.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type2Name.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type2pj.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type2right.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type2partright.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type2wrong.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type3Name.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type3pj.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type3fyNum.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text1.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text2.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text3.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text4.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text5.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text6.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text7.setTextColor(context.getResources().getColor(R.color.dark));
                // The five type3 number fields keep searchhead in the light theme as well, unlike
                // the other text views in this branch.
                holder.type3jgNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3chNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3lcdNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3ljnlNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type3ydnlNum.setTextColor(context.getResources().getColor(R.color.searchhead));
            }
        }
    }

    //老师建议列表
    private void initSound(RecyclerView yqRecyclerview, List<TeacherSuggesstionBean> fjList) {
        // A non-empty suggestion list replaces the RecyclerView's adapter. A null or empty list
        // clears it.
        if (fjList != null && fjList.size() > 0) {
            // A new AllSugesstionAdapter is created on every call and given null as its data. Its
            // rows come only from the appendAll call below, after the RecyclerView has its layout
            // manager.
            MyBaseAdapter adapter = new AllSugesstionAdapter(context, null);
            yqRecyclerview.setAdapter(adapter);
            // A staggered grid with one span and vertical orientation lays items out as a plain
            // vertical list. setOrientation repeats the orientation already given to the
            // constructor.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so it can skip re-measuring itself when items change.
            yqRecyclerview.setHasFixedSize(true);
            yqRecyclerview.setLayoutManager(staggeredGridLayoutManager);
            // The suggestion list is added after the adapter is attached, so the new rows appear
            // through MyBaseAdapter's own append path.
            adapter.appendAll(fjList);
        } else {
            yqRecyclerview.setAdapter(null);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * text and text1 to text7 only have their colours set in this adapter, following the
         * theme.
         */
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.cardLL)
        LinearLayout cardLL;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.jgLL)
        LinearLayout jgLL;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.chLL)
        LinearLayout chLL;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.fyLL)
        LinearLayout fyLL;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.lcdLL)
        LinearLayout lcdLL;
        @BindView(R.id.text5)
        TextView text5;
        @BindView(R.id.ljnlLL)
        LinearLayout ljnlLL;
        @BindView(R.id.text6)
        TextView text6;
        @BindView(R.id.text7)
        TextView text7;
        /**
         * Its visibility is set only by cases "3", "4" and "5", and only case "5" makes it
         * visible.
         */
        @BindView(R.id.ydnlLL)
        LinearLayout ydnlLL;
        @BindView(R.id.type3pj)
        TextView type3pj;
        @BindView(R.id.cardLLLL)
        LinearLayout cardLLLL;
        @BindView(R.id.type3Name)
        TextView type3Name;
        @BindView(R.id.type3jgNum)
        TextView type3jgNum;
        @BindView(R.id.type3chNum)
        TextView type3chNum;
        @BindView(R.id.type3fyNum)
        TextView type3fyNum;
        @BindView(R.id.type3lcdNum)
        TextView type3lcdNum;
        @BindView(R.id.type3ljnlNum)
        TextView type3ljnlNum;
        @BindView(R.id.type3ydnlNum)
        TextView type3ydnlNum;
        @BindView(R.id.type3check)
        TextView type3check;
        /**
         * The three LCardView containers are the alternative cards. Each case in the switch shows
         * one of them and hides the other two.
         */
        @BindView(R.id.type3)
        LCardView type3;
        /**
         * Shared by types "3", "4" and "5", so each bind of those types replaces the adapter that
         * the previous record left here.
         */
        @BindView(R.id.sound3Recyclerview)
        RecyclerView sound3Recyclerview;
        @BindView(R.id.cardLLL)
        LinearLayout cardLLL;
        @BindView(R.id.type2Name)
        TextView type2Name;
        @BindView(R.id.type2check)
        TextView type2check;
        @BindView(R.id.type2right)
        TextView type2right;
        @BindView(R.id.type2partright)
        TextView type2partright;
        @BindView(R.id.type2wrong)
        TextView type2wrong;
        @BindView(R.id.type2pj)
        TextView type2pj;
        @BindView(R.id.type2)
        LCardView type2;
        /**
         * Used only by type "2".
         */
        @BindView(R.id.sound2Recyclerview)
        RecyclerView sound2Recyclerview;
        @BindView(R.id.type1Name)
        TextView type1Name;
        @BindView(R.id.type1check)
        TextView type1check;
        @BindView(R.id.type1Right)
        TextView type1Right;
        @BindView(R.id.type1wrong)
        TextView type1wrong;
        @BindView(R.id.type1pj)
        TextView type1pj;
        @BindView(R.id.type1)
        LCardView type1;


        ViewHolder(View view) {
            super(view);
            // Binding happens once per holder, so each later bind only reads these fields and does
            // no view lookups.
            ButterKnife.bind(this, view);
        }
    }
}
