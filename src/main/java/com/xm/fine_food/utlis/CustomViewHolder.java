/*
 * Builds each banner page as a fresh center-cropped ImageView showing the drawable whose resource
 * id is the page's data item; position is ignored.
 */
package com.xm.fine_food.utlis;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;

/**
 * Banner page made from a drawable resource id.
 */
public class CustomViewHolder implements BannerViewHolder<Integer> {

    /**
     * data is unboxed to int for setImageResource, so a null item throws NullPointerException.
     */
    @Override
    public View createView(Context context, int position, Integer data) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(data);
        return imageView;
    }
}
