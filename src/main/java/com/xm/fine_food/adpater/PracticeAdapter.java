/*
 * Binds numbered cooking steps: the step text prefixed with its step number, and a step image
 * loaded with Glide.
 */
package com.xm.fine_food.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.MenuDetailsBean;

import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<MenuDetailsBean.DataBean.MakesBean, BaseViewHolder> {
    public PracticeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDetailsBean.DataBean.MakesBean item) {
        // The adapter position is 0-based, so the third row reads "3." before its text.
        helper.setText(R.id.info, (helper.getAdapterPosition() + 1) + "." + item.getInfo());
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.imgUrl));
    }
}
