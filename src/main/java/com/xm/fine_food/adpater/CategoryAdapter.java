/*
 * Binds category titles into a side list. Each row gets an icon picked by its position, a top
 * divider on every row but the first, and one highlighted style. The highlighted index lives in
 * selectedPosition. setPosition changes it and rebinds all rows, so the old highlight is cleared
 * and the new one drawn.
 */
package com.xm.fine_food.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.utils.UIUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.CategoricalBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoricalBean.TitleListBean, BaseViewHolder> {
    /**
     * Index of the row drawn with the theme background and white text. convert compares it against
     * each row's layout position.
     */
    private int selectedPosition = 0;

    /**
     * Icon resources in row order: row 0 takes the first entry and row 3 the fourth. The
     * constructor fills 11 entries.
     */
    private List<Integer> iconData = new ArrayList<>();

    public CategoryAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        iconData.add(R.mipmap.ic_class_cs);
        iconData.add(R.mipmap.ic_class_cx);
        iconData.add(R.mipmap.ic_class_ts);
        iconData.add(R.mipmap.ic_class_hb);
        iconData.add(R.mipmap.ic_class_zs);
        iconData.add(R.mipmap.ic_class_qj);
        iconData.add(R.mipmap.ic_class_prqj);
        iconData.add(R.mipmap.ic_class_kw);
        iconData.add(R.mipmap.ic_class_ch);
        iconData.add(R.mipmap.ic_class_rq);
        iconData.add(R.mipmap.ic_class_jr);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoricalBean.TitleListBean item) {
        helper.addOnClickListener(R.id.item_category);
        // The icon follows the row's adapter position, not the item, so reordering titles leaves
        // each icon on the same row index.
        helper.getView(R.id.icon).setBackgroundResource(iconData.get(helper.getAdapterPosition()));
        helper.setText(R.id.category_name, item.getTitle());
        TextView categoryName = helper.getView(R.id.category_name);
        ImageView topLine = helper.getView(R.id.top_line);
        // Row 0 hides its top divider and every other row sets it visible again, because a
        // recycled view may carry the hidden state.
        if (helper.getLayoutPosition() == 0) {
            topLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }
        RelativeLayout categoryAll = helper.getView(R.id.item_category);
        // The highlighted position starts at 0, so the first row is highlighted until setPosition
        // is called.
        if (selectedPosition == helper.getLayoutPosition()) {
            categoryName.setTextColor(UIUtils.getColor(R.color.white));
            categoryAll.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
        } else {
            categoryName.setTextColor(UIUtils.getColor(R.color.text_333));
            categoryAll.setBackgroundColor(mContext.getResources().getColor(R.color.col_f7f));
        }

    }

    /**
     * Refreshes the whole list rather than two rows, so every row recomputes its colors against
     * the new index.
     */
    public void setPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
