/*
 * Stand-in for XRecyclerView of the XRecyclerView library (com.jcodecraeer:xrecyclerview), which the app had
 * copied into its own package and which no registry serves. Written from the app's calls only: a RecyclerView
 * with a pull-down refresh header, extra header views and a load-more footer;
 * pulling past the header's height and letting go calls LoadingListener.onRefresh, coming to rest at the
 * last row calls onLoadMore, and refreshComplete/loadMoreComplete end each. The progress styles are taken
 * and ignored: the header and footer always show a plain ProgressBar.
 */
package com.lanravan.koalaflight.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 3;
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final ArrowRefreshHeader mRefreshHeader;
    private final LinearLayout mFootView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private float mLastY = -1;
    private LoadingListener mLoadingListener;
    private WrapAdapter mWrapAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mFootView = new LinearLayout(context);
        mFootView.setGravity(android.view.Gravity.CENTER);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFootView.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView loading = new TextView(context);
        loading.setText("正在加载...");
        mFootView.addView(loading);
        mFootView.setVisibility(GONE);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootView.setVisibility(GONE);
        }
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.mArrow.setImageResource(resId);
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        mFootView.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        // Only change, insert and remove events are passed on, each shifted past the headers.
        // Moves in the app's adapter fall to AdapterDataObserver's empty default and never reach
        // the wrapper. XRecyclerView forwards them as notifyItemMoved.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                mWrapAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.headers(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.headers(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.headers(), itemCount);
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        }
        // Only a list longer than the screen, resting on its last row and not refreshing, loads more.
        if (layoutManager != null && layoutManager.getChildCount() > 0
                && lastVisible >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()
                && mRefreshHeader.mState < ArrowRefreshHeader.STATE_REFRESHING) {
            isLoadingData = true;
            mFootView.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.mState < ArrowRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled && mRefreshHeader.releaseAction() && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The pull-down header: its height follows the finger; past its natural height it offers to refresh.
     */
    public static class ArrowRefreshHeader extends LinearLayout {
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;
        static final int STATE_DONE = 3;

        private final View mContainer;
        final ImageView mArrow;
        private final SimpleViewSwitcher mProgressBar;
        private final TextView mStatusTextView;
        private final TextView mLastRefreshTime;
        private final View mTimeContainer;
        private final int mMeasuredHeight;
        int mState = STATE_NORMAL;

        ArrowRefreshHeader(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setGravity(android.view.Gravity.CENTER);
            content.setPadding(padding, padding, padding, padding);
            mContainer = content;
            addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mArrow = new ImageView(context);
            content.addView(mArrow);
            mProgressBar = new SimpleViewSwitcher(context);
            mProgressBar.setView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
            content.addView(mProgressBar);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(padding, 0, 0, 0);
            content.addView(texts);
            mStatusTextView = new TextView(context);
            texts.addView(mStatusTextView);
            LinearLayout timeContainer = new LinearLayout(context);
            TextView timeLabel = new TextView(context);
            timeLabel.setText("上次更新时间：");
            timeContainer.addView(timeLabel);
            mLastRefreshTime = new TextView(context);
            timeContainer.addView(mLastRefreshTime);
            mTimeContainer = timeContainer;
            texts.addView(mTimeContainer);
            mTimeContainer.setVisibility(GONE);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(unspecified, unspecified);
            mMeasuredHeight = Math.max(1, getMeasuredHeight());
            setState(STATE_NORMAL);
            setVisibleHeight(0);
        }

        public void setRefreshTimeVisible(boolean show) {
            mTimeContainer.setVisibility(show ? VISIBLE : GONE);
        }

        void setState(int state) {
            mArrow.setVisibility(state == STATE_NORMAL || state == STATE_RELEASE_TO_REFRESH ? VISIBLE : INVISIBLE);
            // The arrow turns at once. XRecyclerView's header rotates it with a short animation.
            mArrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
            mProgressBar.setVisibility(state == STATE_REFRESHING ? VISIBLE : INVISIBLE);
            if (state == STATE_NORMAL) {
                mStatusTextView.setText("下拉刷新");
            } else if (state == STATE_RELEASE_TO_REFRESH) {
                mStatusTextView.setText("释放立即刷新");
            } else if (state == STATE_REFRESHING) {
                mStatusTextView.setText("正在刷新...");
            } else {
                mStatusTextView.setText("刷新完成");
                // The completion time is shown as the clock time in HH:mm. XRecyclerView shows a
                // relative time instead, such as "刚刚" or a number of minutes ago.
                mLastRefreshTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
            }
            mState = state;
        }

        int getVisibleHeight() {
            return mContainer.getLayoutParams().height;
        }

        private void setVisibleHeight(int height) {
            LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
            lp.height = Math.max(0, height);
            mContainer.setLayoutParams(lp);
        }

        void onMove(float delta) {
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight((int) delta + getVisibleHeight());
                if (mState <= STATE_RELEASE_TO_REFRESH) {
                    setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        boolean releaseAction() {
            boolean refresh = false;
            if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                refresh = true;
            }
            // The header jumps straight to its resting height: its natural height while
            // refreshing, 0 otherwise. XRecyclerView slides it there with an animator.
            setVisibleHeight(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
            return refresh;
        }

        void refreshComplete() {
            setState(STATE_DONE);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibleHeight(0);
                    setState(STATE_NORMAL);
                }
            }, 200);
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Puts the refresh header, the added header views and the footer around the app's adapter; the app's
     * adapter sees only its own positions.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int headers() {
            return mHeaderViews.size() + 1;
        }

        @Override
        public int getItemCount() {
            return headers() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < headers()) {
                return TYPE_HEADER_BASE + position - 1;
            }
            int adjusted = position - headers();
            // App view types are not checked against the reserved values from 10000 up. An app
            // type that equals one of them would be taken for the refresh header, the footer or an
            // added header. XRecyclerView throws IllegalStateException for such a type.
            return adjusted < adapter.getItemCount() ? adapter.getItemViewType(adjusted) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int adjusted = position - headers();
            if (adjusted >= 0 && adjusted < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, adjusted);
            }
        }

        /**
         * Full span is set only for a staggered grid. Under a GridLayoutManager the refresh
         * header, added headers and footer each take a single cell. XRecyclerView sets a span-size
         * lookup so they fill the row.
         */
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Header and footer span all columns of a staggered grid.
            if (holder instanceof SimpleViewHolder && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
