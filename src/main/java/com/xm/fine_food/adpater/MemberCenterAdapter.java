/*
 * Binds membership plan rows with a name, a sale price, a struck-through original price and a
 * badge on the first row only. The position field tracks the selected plan. setPosition stores it
 * and rebinds every row, so only that row uses the selected background.
 */
package com.xm.fine_food.adpater;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.MemberCenterBean;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {

    /**
     * Starts at -1, which matches no row, so nothing is selected until setPosition is called.
     */
    private int position = -1;

    public MemberCenterAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean item) {
        helper.addOnClickListener(R.id.iten_money);
        TextView recommend = helper.getView(R.id.recommend);
        if (helper.getAdapterPosition() == 0) {
            recommend.setVisibility(View.VISIBLE);
        } else {
            recommend.setVisibility(View.GONE);
        }
        helper.setText(R.id.opening_time, item.getSetmealName());
        helper.setText(R.id.current_price, String.valueOf(item.getSjPrice()));
        // The original price gets a currency sign, so 30 becomes "¥30", while the current price is
        // shown as a bare number.
        helper.setText(R.id.original_price, "¥" + item.getCkPrice());
        TextView original_price = helper.getView(R.id.original_price);
        // setFlags replaces all of the paint's flags with strike-through alone.
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout iten_money = helper.getView(R.id.iten_money);
        if (helper.getLayoutPosition() == position) {
            iten_money.setBackgroundResource(R.drawable.shape_select_goods);
        } else {
            iten_money.setBackgroundResource(R.drawable.shape_bg_goods);
        }

    }

    public void setPosition(int position){
        this.position = position;
        notifyDataSetChanged();
    }
}
