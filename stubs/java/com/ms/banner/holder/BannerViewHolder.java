/** Stand-in for com.ms.banner.holder.BannerViewHolder of the ms Banner library (not served here). */
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page from its item.
 */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
