/*
 * Binds related recipes on a recipe's detail screen. Each is a clickable item with an image loaded
 * by Glide, the recipe name and a counts line.
 */
package com.xm.fine_food.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.MenuDetailsBean;

import java.util.List;

public class RelatedMenuAdapter extends BaseQuickAdapter<MenuDetailsBean.DataBean.RecommendBean, BaseViewHolder> {
    public RelatedMenuAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDetailsBean.DataBean.RecommendBean item) {
        helper.addOnClickListener(R.id.recommend_item);
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.img_recommend));
        helper.setText(R.id.tv_recommend, item.getCaipuName());
        // The counts are joined by a slash: 40 views and 5 favorites give "40浏览量/5收藏".
        helper.setText(R.id.tv_amount, item.getViewCount() + "浏览量/" + item.getFavoriteCount() + "收藏");
    }
}
