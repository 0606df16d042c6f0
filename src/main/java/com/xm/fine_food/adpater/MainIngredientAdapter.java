/*
 * Binds string rows without setting any text. For each adapter position it keeps the first bound
 * view in mainIngredientMap, so the caller can reach row views by index afterwards.
 */
package com.xm.fine_food.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainIngredientAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Public and written only by convert. A position that has never been bound has no entry.
     */
    public Map<Integer, View> mainIngredientMap = new HashMap<Integer, View>();


    public MainIngredientAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // 以位置作为key，每一项的view作为value，首次绑定时保存到map中
        if (mainIngredientMap.get(helper.getAdapterPosition()) == null) {
            mainIngredientMap.put(helper.getAdapterPosition(), helper.itemView);
        }


    }
}
