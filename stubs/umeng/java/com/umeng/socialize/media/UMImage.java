/*
 * Stand-in for Umeng share's image (com.umeng.socialize.media.UMImage), which can't be had here.
 * Holds the drawable resource it was made from.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final Context context;
    public final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
