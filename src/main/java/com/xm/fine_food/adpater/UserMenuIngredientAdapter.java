/*
 * Lists a recipe's ingredient entries from the list given at construction, showing each name with
 * its amount and the gram unit appended.
 */
package com.xm.fine_food.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.UserMenuDetailsBean;

import java.util.List;

public class UserMenuIngredientAdapter extends BaseQuickAdapter<UserMenuDetailsBean.AppMenuFLlistBean, BaseViewHolder> {
    public UserMenuIngredientAdapter(int layoutResId, List<UserMenuDetailsBean.AppMenuFLlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMenuDetailsBean.AppMenuFLlistBean item) {
        helper.setText(R.id.burdensName, item.getFlName());
        // The unit is appended as plain text, so an amount of 200 shows as 200克, and a null amount
        // would show as "null克".
        helper.setText(R.id.burdensContent, item.getFlNumber() + "克");
    }
}
