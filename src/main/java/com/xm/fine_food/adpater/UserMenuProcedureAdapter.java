/*
 * Lists a recipe's cooking steps in order, numbering each one from its row position and loading
 * the step picture with Glide into the row's image view.
 */
package com.xm.fine_food.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.UserMenuDetailsBean;

import java.util.List;

public class UserMenuProcedureAdapter extends BaseQuickAdapter<UserMenuDetailsBean.AppMenuBZlistBean, BaseViewHolder> {
    public UserMenuProcedureAdapter(int layoutResId, List<UserMenuDetailsBean.AppMenuBZlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMenuDetailsBean.AppMenuBZlistBean item) {
        // Each number is the adapter position plus one, so the row at position 0 reads "1." before
        // the step text and the third row reads "3.".
        helper.setText(R.id.info, (helper.getAdapterPosition() + 1) + "." + item.getBzTxt());
        Glide.with(mContext)
                .load(item.getBzImg())
                .into((ImageView) helper.getView(R.id.imgUrl));
    }
}
