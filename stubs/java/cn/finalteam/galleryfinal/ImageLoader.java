/*
 * Stand-in for ImageLoader of GalleryFinal (cn.finalteam:galleryfinal), which no registry serves: how
 * the picker's screens load a photo into a view; the app hands in its Glide loader.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
