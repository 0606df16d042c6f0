/*
 * Binds hot category items on the home screen. It sets only the category name and registers the
 * item view as a child click target.
 */
package com.xm.fine_food.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.HomeBean;

import java.util.List;

public class HomeClassifyAdapter extends BaseQuickAdapter<HomeBean.DataBean.HotCategoryBean, BaseViewHolder> {


    public HomeClassifyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.HotCategoryBean item) {
        helper.addOnClickListener(R.id.item_food_type);
        helper.setText(R.id.classify_name, item.getCName());
    }
}
