/*
 * Binds recipe list rows with a clickable item, a centre-cropped image loaded by Glide, the dish
 * name, the text from getHealthStr and a line of view and favorite counts.
 */
package com.xm.fine_food.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.ClassifyListBean;

import java.util.List;

public class ClassifyListAdapter extends BaseQuickAdapter<ClassifyListBean.DataBean, BaseViewHolder> {

    public ClassifyListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyListBean.DataBean item) {
        helper.addOnClickListener(R.id.item_menu);
        // The placeholder shows while loading, the fallback covers a null URL and the error image
        // covers a failed load.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_food_figure_default)
                .fallback(R.mipmap.ic_food_placeholders).error(R.mipmap.ic_food_placeholders).centerCrop();
        Glide.with(mContext).load(item.getImgUrl()).apply(options).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.dish_name, item.getCaipuName());
        helper.setText(R.id.accessory, item.getHealthStr());
        // The counts are joined into one string: 12 views and 3 favorites read "12浏览量    3收藏量".
        helper.setText(R.id.page_view, item.getViewCount() + "浏览量    " + item.getFavoriteCount() + "收藏量");
    }
}
