package com.lanravan.koalaflight.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity context,
                             String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // The custom target sets the drawable directly on the GFImageView, and its request is
        // stored under a keyed tag.
        Glide.with(context)
                .load("file://" + path)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new ImageViewTarget<GlideDrawable>(imageView) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    // Glide keeps the running request on the view so it can cancel it when the
                    // view is reused; a keyed tag leaves the view's plain tag free for other code.
                    @Override
                    public Request getRequest() {
                        return (Request) imageView.getTag(com.lanravan.koalaflight.R.id.adapter_item_tag_key);
                    }

                    @Override
                    public void setRequest(Request request) {
                        imageView.setTag(com.lanravan.koalaflight.R.id.adapter_item_tag_key, request);
                    }
                });
    }

    /**
     * Nothing to clear, because displayImage never writes to Glide's memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }
}
