/*
 * Shows a list of image URLs as swipeable, zoomable pages, typically inside a popup window.
 * instantiateItem creates one PhotoView per position, loads the URL into it with Glide, and adds
 * it to the pager container. destroyItem removes that same view. A tap on any image dismisses the
 * popup.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.lanravan.koalaflight.R;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {

    /**
     * Fixed log tag for this adapter.
     */
    public static final String TAG = "MyImageAdapter";
    
   private List<String> imageUrls;   
    private Activity activity;
    /**
     * Popup that hosts the pager; every page's click handler dismisses it.
     */
    private PopupWindow popWindow;
    
    public MyImageAdapter(List<String> imageUrls, 
                          Activity activity,
                          PopupWindow popWindow) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.popWindow = popWindow;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
        // changed URL list is redrawn in full.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity);
        photoView.enable();
        // Allows zooming up to ten times the fitted size.
        photoView.setMaxScale(10.f);
        // If the URL fails to load, the logo_sim mipmap is shown instead.
        Glide.with(activity)
                .load(imageUrl)                
                .error(R.mipmap.logo_sim)
                .into(photoView);
        container.addView(photoView);     
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to a View.
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A null URL list yields zero pages rather than a NullPointerException.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
