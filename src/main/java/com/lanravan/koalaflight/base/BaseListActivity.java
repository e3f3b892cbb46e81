/*
 * Abstract activity for list screens on the fixed layout base_common_xlistview: setViews() looks
 * up the layout's shared views and then configures the XRecyclerView with the subclass's adapter,
 * column count and optional header. The activity registers itself as the list's loading listener,
 * so concrete subclasses must implement XRecyclerView.LoadingListener's refresh and load-more
 * callbacks; pageNum starts at 1 for paging.
 */
package com.lanravan.koalaflight.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

/**
 * 加载数据的适配界面
 */
public abstract class BaseListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    //一行显示的条目
    protected abstract int getLineNum();

    //是否添加头部
    protected abstract boolean isHaveHead();

    //头部添加
    protected abstract void setHeadViews();

    /**
     * Static and not final, so a change made through any subclass affects every list screen.
     */
    protected static int PAEG_SIZE = 10;
    public RelativeLayout homeButtonRefresh;
    public TextView textReshre;
    public TextView homeTextRefresh;
    public LinearLayout noInterLL;
    public ImageView homeNoSuccessImage;
    //RecycleView
    public XRecyclerView mRecyclerview;
    //刷新请求的页码
    protected int pageNum = 1;
    //适配器
    protected MyBaseAdapter adapter;
    //头视图
    protected LinearLayout mHeadView;
    protected View view;
    public RelativeLayout address_add_re;
    public RelativeLayout address_add_re1;
    public RelativeLayout re_recycler;
    public LinearLayout re_common;
    public TextView bottom_text;
    public RelativeLayout ll;
    public View pop_window;
    public ImageView next_img;


    //设置头部是否显示
    private void setHeadView(boolean isAdd) {
        // Any value other than true hides the header, so isHaveHead() alone decides whether
        // head_view shows.
        if (!isAdd) {
            mHeadView.setVisibility(View.GONE);
        } else {
            mHeadView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 布局填充
     */
    @Override
    protected void onCreate(Bundle savedInstanced) {
        super.onCreate(savedInstanced);
        ButterKnife.bind(this) ;
    }

    /**
     * 初始化View
     */
    @Override
    public void setViews() {
        // All lookups depend on base_common_xlistview, which getRootViewId() fixes; a subclass
        // that overrides the layout must keep these ids.
        mRecyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
        mHeadView = (LinearLayout) findViewById(R.id.head_view);
        address_add_re = (RelativeLayout) findViewById(R.id.address_add_re);
        ll = (RelativeLayout) findViewById(R.id.ll);
        address_add_re1 = (RelativeLayout) findViewById(R.id.address_add_re1);
        re_recycler = (RelativeLayout) findViewById(R.id.re_recycler);
        re_common = (LinearLayout) findViewById(R.id.re_common);
        bottom_text = (TextView) findViewById(R.id.bottom_text);
        noInterLL = (LinearLayout) findViewById(R.id.located_re);
        homeNoSuccessImage = (ImageView) findViewById(R.id.homeNoSuccessImage);
        homeTextRefresh = (TextView) findViewById(R.id.homeTextRefresh);
        textReshre = (TextView) findViewById(R.id.textReshre);
        homeButtonRefresh = (RelativeLayout) findViewById(R.id.homeButtonRefresh);
        pop_window = findViewById(R.id.pop_window);
        next_img = (ImageView) findViewById(R.id.next_img);
        // Called last because setAdapter() uses mRecyclerview and mHeadView, which are assigned
        // just above.
        setAdapter();
    }

    @Override
    public int getRootViewId() {
        return R.layout.base_common_xlistview;
    }

    protected abstract MyBaseAdapter getAdapter();

    private void setAdapter() {
        setHeadView(isHaveHead());
        // setHeadViews() runs after visibility is set and before the adapter is attached, so
        // subclasses can fill the header first.
        setHeadViews();
        adapter = getAdapter();
        mRecyclerview.setAdapter(adapter);
        int linenum = getLineNum();
        // A count of 0 falls back to one column: getLineNum() of 0 gives a single column, 2 gives
        // two.
        if (getLineNum() == 0) {
            linenum = 1;
        }
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(linenum, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // Pull-to-refresh and load-more are both enabled with this activity as the listener.
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(true);
        mRecyclerview.setPullRefreshEnabled(true);
    }
}
