/*
 * Abstract base for fragments that inflates getRootViewId() once, keeps that view in rootView
 * across view recreations, and runs setViews() then initData() only on that first inflation.
 * ButterKnife is rebound on every onCreateView and unbound in onDestroyView. The title-bar helpers
 * mirror BaseActivity's but search inside rootView, so they work only after onCreateView.
 * showCoinDialog() compares cached reward entries in shared preferences with those already shown
 * and displays a dialog for the first unseen one, then records it.
 */
package com.lanravan.koalaflight.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.Tools;


import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {

    /**
     * Taken from the inflater's context in onCreateView, so it is null until the first view
     * creation.
     */
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Kept for the life of the fragment instance, not of its view, which is why onCreateView can
     * return it again without inflating.
     */
    protected View rootView;

    protected ImageView getBackImg(){
        return  (ImageView) rootView.findViewById(R.id.back_img);
    }

    protected TextView getBackTv(){
        return  (TextView) rootView.findViewById(R.id.back_tv);
    }

    protected TextView getNextTv(){
        return (TextView) rootView.findViewById(R.id.next_tv);
    }

    /**
     * 布局文件填充
     *
     * @return 填充的布局id
     */
    public abstract int getRootViewId();

    /**
     * 初始化View
     */
    public abstract void setViews();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 布局界面的填充
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        mInflater = inflater;

        mContext = mInflater.getContext();

        // 只在首次创建时填充布局
        if (rootView == null) {
            // Inflated with a null parent, so layout parameters on the layout's root element are
            // not applied against the container.
            rootView = mInflater.inflate(getRootViewId(), null);
            unbinder = ButterKnife.bind(this,rootView);
            setViews();
            initData();
        } else {
            // On a later view creation only the bindings are restored; setViews() and initData()
            // are not run again, so view state set earlier is kept.
            unbinder = ButterKnife.bind(this,rootView);
        }
        return rootView;
    }

    /**
     * 隐藏后退图标
     */
    protected void setBackGone() {
        rootView.findViewById(R.id.ly_back).setVisibility(View.GONE);

    }

    /**
     * 设置后退图片
     */
    protected void setBackImg(int resid) {
        ImageView Myback = ((ImageView) rootView.findViewById(R.id.back_img));
        Myback.setBackgroundResource(resid);
    }

    /**
     * Acts on head_view; pass View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    protected void setHeadVisibility(int visibility){
        rootView.findViewById(R.id.head_view).setVisibility(visibility);
    }

    /**
     * 设置标题颜色
     */
    protected void setHeadTitleColor(int Color, String string) {
        TextView Mymessage = ((TextView) rootView.findViewById(R.id.title_tv));
        // Color is a color resource id resolved through getResources(), unlike
        // BaseActivity.setTitleTvColor, which takes a color value.
        Mymessage.setTextColor(getResources().getColor(Color));
        Mymessage.setText(string);
    }

    @SuppressLint("NewApi")
    protected void setNextTvBG(Drawable drawable) {
        TextView Mymessage = ((TextView) rootView.findViewById(R.id.next_tv));
        Mymessage.setBackground(drawable);
    }

    /**
     * 设置下一步文本
     */
    protected void setNextTv(String string) {
        // Text and image actions are exclusive: showing the text hides next_img, and setNextImage
        // does the reverse.
        TextView textview2 = (TextView) rootView.findViewById(R.id.next_tv);
        textview2.setVisibility(View.VISIBLE);
        textview2.setText(string);
        rootView.findViewById(R.id.next_img).setVisibility(View.GONE);
    }

    protected void setNextGone() {
        rootView.findViewById(R.id.next_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.next_img).setVisibility(View.GONE);
    }

    protected void setNextImage(int resid) {
        rootView.findViewById(R.id.next_tv).setVisibility(View.GONE);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.next_img);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resid);
    }

    /**
     * The listener goes on both the text and the image so whichever is visible responds.
     */
    protected void setNextOnClick(View.OnClickListener onClickListener) {
        ((TextView) rootView.findViewById(R.id.next_tv)).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.next_img).setOnClickListener(onClickListener);
    }

    /**
     * 设置主体标题的文本
     */
    protected void setTitleTv(int resid) {
        TextView Mymessage = ((TextView) rootView.findViewById(R.id.title_tv));
        Mymessage.setText(resid);
    }

    protected void setTitleOnClick(View.OnClickListener onClickListener) {
        ((TextView) rootView.findViewById(R.id.title_tv)).setOnClickListener(onClickListener);
    }


    /**
     * 设置主体标题的文本
     */
    protected void setTitleTv(String resid) {
        TextView Mymessage = ((TextView) rootView.findViewById(R.id.title_tv));
        Mymessage.setText(resid);
    }

    protected void setHeadColor(int color){
        // Takes a resource id through setBackgroundResource, whereas BaseActivity.setHeadColor
        // takes a color value.
        rootView.findViewById(R.id.head_view).setBackgroundResource(color);
    }

    private Unbinder unbinder;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields while rootView itself is kept; setting unbinder to
        // null stops a second onDestroyView from unbinding twice.
        try {
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        }catch (Exception e){

        }

    }

    public void showCoinDialog() {
        // Returns at once while the app-wide popup is showing, so reward dialogs never stack on
        // top of it.
        PopupWindow gPopWindow = MyApplication.gPopWindow;
        if (gPopWindow != null && gPopWindow.isShowing()){
            return ;
        }
        String cache_coin = SpUtil.getStringSP(MyApplication.getInstance().getApplicationContext(), "cache_para", "");
        // JSON array of entries already displayed; together with cache_para it decides which entry
        // is new.
        String cache_old_coin_ids = SpUtil.getStringSP(MyApplication.getInstance().getApplicationContext(), "cache_old_extra_data", "") ;
        JSONArray array_old_coin_ids = new JSONArray() ;
        if(!cache_coin.equals("")){
            try {
                if(!cache_old_coin_ids.equals("")) {
                    array_old_coin_ids = new JSONArray(cache_old_coin_ids);
                }
                JSONObject coin_3399 = new JSONObject(cache_coin) ;
                JSONArray array = coin_3399.optJSONArray("extra_data") ;
                if( array != null ) {
                    JSONObject get_Json = null ;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject JsonOf_i = array.optJSONObject(i);
                        String pay_coin_i  = JsonOf_i.optString("pay_coin_id", "");
                        boolean is_already_exsit = false ;
                        // An entry counts as seen only when a stored entry has the same non-empty
                        // pay_coin_id. Example: extra_data ids [a, b] with stored [a] select b.
                        for(int j = 0 ; j < array_old_coin_ids.length() ; j ++ ){
                            String tmp_old_pay_coin_ids = array_old_coin_ids.optJSONObject(j).optString("pay_coin_id", "");
                            if( !tmp_old_pay_coin_ids.equals("") && tmp_old_pay_coin_ids.equals(pay_coin_i) ){
                                    is_already_exsit = true ;
                                    break;
                            }
                        }
                        if( is_already_exsit == false ){
                            //新的item
                            get_Json = JsonOf_i  ;break;
                        }
                    }

                    // pay_coin_ptype picks the dialog layout name; a type not listed below shows
                    // nothing, but the entry is still recorded as seen.
                    String pay_type = get_Json.optString("pay_coin_ptype", "");
                    String pay_id = get_Json.optString("pay_coin_id", "");
                    if (pay_type.equals("新用户注册")) {
                        Tools.showAppDialogOfCommon(rootView, getActivity(), pay_id, "dialog_view9", pay_id);
                    } else if (pay_type.equals("反馈新题")) {
                        Tools.showAppDialogOfCommon(rootView, getActivity(), pay_id, "dialog_view10", pay_id);
                    } else if (pay_type.equals("购课返还")) {
                        Tools.showAppDialogOfCommon(rootView, getActivity(), pay_id, "dialog_view11", pay_id);
                    } else if( pay_type.equals("晒成绩")) {
                        Tools.showAppDialogOfCommon(rootView, getActivity(), pay_id, "dialog_view12", pay_id);
                    } else if (pay_type.equals("受赠")) {
                        Tools.showAppDialogOfCommon(rootView, getActivity(), pay_id, "dialog_view13", pay_id);
                    } else if (pay_type.equals("分销代理")) {
                        Tools.showAppDialogOfCommon(rootView, getActivity(), pay_id, "dialog_view30", pay_id);
                    }
                    // Appending the shown entry and saving the array means the next call moves on
                    // to the next unseen entry; JSON errors are swallowed by the catch below.
                    array_old_coin_ids.put(get_Json);
                    SpUtil.saveStringToSP(MyApplication.getInstance().getApplicationContext(),"cache_old_extra_data",array_old_coin_ids.toString()) ;
                    return ;
                }

            } catch (Exception e) {
                }

        }
    }

}
