/*
 * Lists a recipe's main-ingredient entries from the list given at construction, showing each name
 * with its amount and a piece-count unit.
 */
package com.xm.fine_food.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.UserMenuDetailsBean;

import java.util.List;

public class UserMenuMainAdapter extends BaseQuickAdapter<UserMenuDetailsBean.AppMenuZLlistBean, BaseViewHolder> {
    public UserMenuMainAdapter(int layoutResId, List<UserMenuDetailsBean.AppMenuZLlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMenuDetailsBean.AppMenuZLlistBean item) {
        helper.setText(R.id.burdensName, item.getZlName());
        // String concatenation turns the amount into text, so an amount of 3 shows as 3个.
        helper.setText(R.id.burdensContent, item.getZlNumber() + "个");
    }
}
