/*
 * Shows category names as tappable rows. Taps on the category view reach the adapter's child-click
 * listener, and each bind paints the row white.
 */
package com.xm.fine_food.adpater;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.CategoricalBean;

import java.util.List;

public class VarietyAdapter extends BaseQuickAdapter<CategoricalBean.NameListBean, BaseViewHolder> {
    public VarietyAdapter(int layoutResId, List<CategoricalBean.NameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoricalBean.NameListBean item) {
        helper.addOnClickListener(R.id.item_category);
        helper.setText(R.id.category_name, item.getName());
        // Setting white on every bind means a recycled row never keeps a background it showed
        // earlier.
        helper.getView(R.id.item_category).setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

}
