/*
 * Binds the list rows of a profile screen with only a label. It hides each row's icon and
 * registers the row as a child click target.
 */
package com.xm.fine_food.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.fine_food.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    private final List data;

    public MineAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.addOnClickListener(R.id.item_click);
        // Hidden on every bind, so no row shows its icon.
        helper.getView(R.id.icon).setVisibility(View.GONE);
        helper.setText(R.id.tv_item, item.itemName);
    }

}
