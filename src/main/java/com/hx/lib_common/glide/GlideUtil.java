/*
 * Thin Glide helpers that load a URL into an ImageView, either as it is or cropped to a circle.
 * Glide.with(context) ties each request to the lifecycle of that context.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the image cropped to a circle.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
