/*
 * Shows a single-column, pull-to-refresh list of VideoProject entries, and lets the user open a
 * goods item's detail or pick one of its packages and go on to order confirmation. setViews
 * registers the fragment with EventBus, builds the list and applies the dark or light palette.
 * initData and each pull-to-refresh call loadDatas, which requests the list for the type given
 * through setType and hands the rows to the adapter. An item click with action 0 opens the detail
 * screen. Action 1 opens a bottom popup of packages, whose confirm button passes the selected
 * package to goSureOrder.
 */
package com.lanravan.koalaflight.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.ProjectDetailActiviity;
import com.lanravan.koalaflight.activity.SureOrderV1Activity;
import com.lanravan.koalaflight.adapter.TCAdapter;
import com.lanravan.koalaflight.adapter.VideoAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.TcBean;
import com.lanravan.koalaflight.bean.VideoProject;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class VideoProjectFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    private int page = 1;
    private VideoAdapter videoAdapter;
    /**
     * This category filter is read by loadDatas at call time, so setType has to run before the
     * first load for the filter to apply.
     */
    public String type = "";
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    public String title;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife resolves this call to VideoProjectFragment_ViewBinding, which fills every
        // @BindView field from rootView. All later view code depends on that.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||| ", this + ":" + this.getClass().toString() + " --> onDestroyView");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (rootView != null) {
            rootView = null;
        }
        // This pairs with the register call in setViews. The isRegistered check keeps a detach
        // without an earlier registration away from EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the page counter starts over at 1.
        if (!hidden) {
            page = 1;
        }
    }

    @Override
    public void setViews() {
        // EventBus rejects registering the same subscriber twice, so this check lets setViews run
        // more than once without throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initXRecyclerView();
        // initView, called just below, sets locatedRe's background again in both branches, so that
        // theme resource is what finally shows.
        locatedRe.setBackgroundColor(getResources().getColor(R.color.alittle_gray));
        boolean isDark = MyApplication.getInstance().isDarkTheme();
        initView(isDark);

    }

    /**
     * Both branches set the same three views, so calling this again with the other flag fully
     * repaints them.
     */
    private void initView(boolean dark) {
        if (dark) {
            ll.setBackgroundResource(R.color.dark);
            locatedRe.setBackgroundResource(R.color.text);
            textReshre.setTextColor(getResources().getColor(R.color.searchhead));
        } else {
            ll.setBackgroundResource(R.color.line_color);
            locatedRe.setBackgroundResource(R.color.white);
            textReshre.setTextColor(getResources().getColor(R.color.dark));
        }

    }

    private void initXRecyclerView() {
        // The adapter starts with a null list. Rows arrive only through appendAll in loadDatas.
        videoAdapter = new VideoAdapter(getActivity(), null);
        mRecyclerview.setAdapter(videoAdapter);
        // A staggered grid with one vertical span lays items out as a plain single-column list.
        // setOrientation repeats the orientation already given to the constructor.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(layoutManager);
        // This hooks the list to the fragment's onRefresh and onLoadMore.
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(true);
        mRecyclerview.setPullRefreshEnabled(true);
        videoAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {

            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {
                VideoProject.ListsBean listsBean= (VideoProject.ListsBean) data;
                VideoProject videoProject= (VideoProject) data2;
                switch (position){
                    case 0:
                        Intent intent=new Intent(getContext(), ProjectDetailActiviity.class);
                        intent.putExtra("goodsId",listsBean.getGoodsId());
                        intent.putExtra("catName",videoProject.getCatName());
                        startActivity(intent);
                        break;
                    case 1:
                        showPop(listsBean,videoProject);
                        break;
                }
            }
        });

    }

    /**
     * Builds a bottom popup for one goods item: its packages (getTc) in a three-column grid, with
     * exactly one selected at a time and the price label following the selection. getTc() must be
     * non-empty, because the first package supplies the starting price and is preselected, and
     * get(0) throws IndexOutOfBoundsException on an empty list.
     */
    private void showPop(VideoProject.ListsBean data, VideoProject videoProject) {
        View layout = View.inflate(getContext(), R.layout.video_gg, null);
        // This local ll belongs to the popup layout and hides the field of the same name. The
        // popup itself is anchored to the fragment's field through this.ll.
        LinearLayout ll = layout.findViewById(R.id.ll);
        TextView text = layout.findViewById(R.id.text);
        RecyclerView recyclerView=layout.findViewById(R.id.recyclerview);
        ImageView close= layout.findViewById(R.id.close);
        SimpleDraweeView iv= layout.findViewById(R.id.image1);
        TextView price= layout.findViewById(R.id.price);
        TextView content= layout.findViewById(R.id.content);
        TextView sure= layout.findViewById(R.id.sure);
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        if (darkTheme) {
            content.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner95);
        } else {
            content.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner8);
        }
        iv.setImageURI(data.getGoodsThumb());
        // The starting price comes from the first package, placed between the escaped prefix and
        // suffix characters. Once the user picks a package, the label shows the prefix and that
        // package's price only.
        price.setText("\uffe5" + data.getTc().get(0).getPrice() + "\u8d77");
        content.setText(data.getGoodsName());
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);  // 样式
        // Touching outside and being focusable, together with a non-null background drawable, let
        // a tap outside the popup or the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 0.25 alpha while the popup is open. The dismiss
        // listener restores 1.0 however the popup closes: close button, confirm or outside tap.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        TCAdapter tcAdapter=new TCAdapter(getActivity(),null);
        recyclerView.setAdapter(tcAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        List<TcBean> tc = data.getTc();
        // Selection flags live on the TcBean objects inside data, so they outlast a popup.
        // Clearing them all and then selecting the first makes each popup start on the first
        // package.
        for(int i=0;i<tc.size();i++){
            TcBean tcBean = tc.get(i);
            tcBean.setSelect(false);
        }
        tc.get(0).setSelect(true);
        tcAdapter.appendAll(tc);
        tcAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
              // Single selection: clear every flag, set only the tapped one, show its price and
              // redraw. For example, tapping position 2 of three packages leaves the flags false,
              // false, true.
              for(int i=0;i<list.size();i++){
                  TcBean tcBean= (TcBean) list.get(i);
                  tcBean.setSelect(false);
              }
                TcBean tcBean= (TcBean) list.get(position);
                tcBean.setSelect(true);
                price.setText("\uffe5"+tcBean.getPrice());
                tcAdapter.notifyDataSetChanged();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Both the initial setup and the tap handler leave exactly one package flagged, so this
        // loop calls goSureOrder once, with that package.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                for(int i=0;i<data.getTc().size();i++){
                    TcBean tcBean= data.getTc().get(i);
                    if(tcBean.isSelect()){
                        goSureOrder(data,data.getTc().get(i),videoProject);
                    }
                }

            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.video_fragment;
    }

    @Override
    public void initData() {
        // The first load uses the same request as pull-to-refresh.
        loadDatas();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss data) {
    }

    @Override
    public void onRefresh() {
        loadDatas();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Calls getVideoProject with the current type and asks for the response to be parsed as
     * VideoProject. Success and failure are handled in the callback below.
     */
    private void loadDatas() {
        // The current time is sent with every request. Each success replaces the items shown.
        NetUtils.getInstance().getVideoProject(type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                // The wait dialog closes on both outcomes. The null check returns early when the
                // views or the adapter are not there to receive rows.
                Tools.dismissWaitDialog();
                if (mRecyclerview == null || videoAdapter == null) {
                    return;
                }
                // Both indicators are stopped, because the same request serves the first load and
                // pull-to-refresh.
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                List dataList = result.getModelList();
                // A null or empty list shows locatedRe as the empty state and leaves the adapter
                // untouched. Otherwise the rows go to appendAll.
                if (dataList != null && dataList.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    videoAdapter.appendAll(dataList);
                } else {
                    locatedRe.setVisibility(View.VISIBLE);
                }
                // After any success, load-more is switched off, so the list asks for no further
                // pages.
                mRecyclerview.setLoadingMoreEnabled(false);
            }

            @Override
            public void onFail(String code, String msg, String failMsg) {
                Tools.dismissWaitDialog();
                // Unlike onSuccess, only the list view is checked before locatedRe and the
                // indicators are used.
                if (mRecyclerview == null) {
                    return;
                }
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();

                if (!TextUtils.isEmpty(failMsg)) {
                    ToastUtil.showToast(getContext(), failMsg);
                }
                // Codes "2", "4" and "5" are handled as a lost login: the stored user is cleared,
                // LOGIN_OUT is posted, the host activity finishes and LoginActivity starts. The
                // failure toast has already shown by then. "404" only keeps the empty state
                // visible.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    getActivity().finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, VideoProject.class);
    }


    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole host activity window, so this must run while the fragment
        // is attached to an activity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Packs the goods item and its chosen package into a one-element GoodsBean list. Thumbnail, id
     * and name come from the goods, the category from its VideoProject, and day, key, market price
     * and price from the package. The app-wide isPassDesc and unPassDesc values go along as
     * extras.
     */
    private void goSureOrder(VideoProject.ListsBean data, TcBean tcBean, VideoProject videoProject) {
        ArrayList<GoodsBean> goodsBeans = new ArrayList<>();
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsThumb(data.getGoodsThumb());
        goodsBean.setCatName(videoProject.getCatName());
        goodsBean.setGoodsDay(tcBean.getDate());
        goodsBean.setKey(tcBean.getKey());
        goodsBean.setGoodsId(data.getGoodsId());
        goodsBean.setGoodsName(data.getGoodsName());
        goodsBean.setMarkePrice(tcBean.getMarkePrice());
        goodsBean.setGoodsPrice(tcBean.getPrice());
        goodsBeans.add(goodsBean);
        Intent intent = new Intent(getContext(), SureOrderV1Activity.class);
        // SureOrderV1Activity reads the list under the "Goods" key as a Serializable extra.
        intent.putExtra("Goods", goodsBeans);
        intent.putExtra("isPassDesc", MyApplication.getInstance().getIsPassDesc());
        intent.putExtra("unPassDesc", MyApplication.getInstance().getUnPassDesc());
        startActivity(intent);
    }
}
