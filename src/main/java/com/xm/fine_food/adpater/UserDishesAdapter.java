/*
 * Binds a user's dish entries into rows, hiding the date field and showing a like count instead;
 * row taps reach the adapter's child-click listener.
 */
package com.xm.fine_food.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.fine_food.R;

public class UserDishesAdapter extends BaseQuickAdapter<UserDishesBean.DatasBean, BaseViewHolder> {
    public UserDishesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDishesBean.DatasBean item) {
        helper.addOnClickListener(R.id.item_click);

        GlideUtil.loadImage(mContext, item.getMenuImg(), helper.getView(R.id.imgItem));

        helper.setText(R.id.title, item.getMenuName());

        GlideUtil.loadRoundImage(mContext, item.getImgurl(), helper.getView(R.id.iv_user));

        helper.setText(R.id.tv_user_name, item.getUserTelephone());

        helper.getView(R.id.tv_time).setVisibility(View.GONE);

        //显示点赞数
        helper.getView(R.id.ll_like).setVisibility(View.VISIBLE);
        // String.valueOf makes the count show as text, because a bare int passed to setText would
        // be read as a string resource id; a count of 12 shows "12".
        helper.setText(R.id.like_menu_num, String.valueOf(item.getMenuSCNum()));
    }
}
