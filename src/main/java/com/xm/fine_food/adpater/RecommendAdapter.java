/*
 * Binds recommended recipe rows on the home screen with a clickable item, an image loaded via
 * GlideUtil, the dish name, the text from getHealthStr and a counts line.
 */
package com.xm.fine_food.adpater;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.HomeBean;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<HomeBean.DataBean.RecommendCaipuBean, BaseViewHolder> {
    public RecommendAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.RecommendCaipuBean item) {
        helper.addOnClickListener(R.id.item_menu);
        GlideUtil.loadImage(mContext, item.getImgUrl(), helper.getView(R.id.img));
        helper.setText(R.id.dish_name,  item.getCaipuName());
        helper.setText(R.id.accessory,  item.getHealthStr());
        // 8 views and 2 favorites produce "8浏览量    2收藏量", with four spaces between the two counts.
        helper.setText(R.id.page_view,  item.getViewCount() + "浏览量    " + item.getFavoriteCount() + "收藏量");
    }
}
