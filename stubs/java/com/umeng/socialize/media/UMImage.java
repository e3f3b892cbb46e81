/*
 * Stand-in for UMImage of Umeng share (com.umeng.umsdk:share-core), which no registry serves: an image
 * to share, given as a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, int resId) {
    }
}
