/*
 * Binds ingredient rows of a recipe's details. Each row shows the value of getBurdensName beside
 * the value of getBurdensContent and has no click handling.
 */
package com.xm.fine_food.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.MenuDetailsBean;

import java.util.List;

public class IngredientAdapter extends BaseQuickAdapter<MenuDetailsBean.DataBean.BuredensBean, BaseViewHolder> {
    public IngredientAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDetailsBean.DataBean.BuredensBean item) {
        helper.setText(R.id.burdensName, item.getBurdensName());
        helper.setText(R.id.burdensContent, item.getBurdensContent());
    }
}
