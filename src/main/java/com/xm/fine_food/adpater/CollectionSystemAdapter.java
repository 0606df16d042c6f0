/*
 * Binds collected recipe rows with an image loaded through GlideUtil and the recipe name. The
 * adapter starts without data, so its rows come from data set on it later.
 */
package com.xm.fine_food.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.CollectionSystemBean;

public class CollectionSystemAdapter extends BaseQuickAdapter<CollectionSystemBean.DatasBean, BaseViewHolder> {

    public CollectionSystemAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionSystemBean.DatasBean item) {
        // Registers the whole row as a child click target, so the adapter's child-click listener
        // receives taps.
        helper.addOnClickListener(R.id.item_collect_sys);
        GlideUtil.loadImage(mContext,item.getImgUrl(), helper.getView(R.id.imgItem));
        helper.setText(R.id.headline, item.getCaipuName());
    }
}
