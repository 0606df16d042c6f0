/*
 * Binds follower rows with an avatar, the phone field as nickname and a follow button. The
 * button's text, color and background follow gzType, and the button is a child click target. The
 * list passed to the constructor is kept so its size can decide which rows show a divider.
 */
package com.xm.fine_food.adpater;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.utils.UIUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.FansBean;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansBean.DatasBean, BaseViewHolder> {
    /**
     * The same list handed to the base adapter. It is read only for its size when placing
     * dividers.
     */
    private List data;

    public FansAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.DatasBean item) {
        helper.addOnClickListener(R.id.tv_attention);
        TextView tv_attention = helper.getView(R.id.tv_attention);
        GlideUtil.loadImage(mContext,item.getImgurl(), helper.getView(R.id.head_portrait));
        helper.setText(R.id.nickname, item.getUserTelephone());
        int gzType = item.getGzType();
        // 0 gives the "关注" style and 1 gives the "已关注" style. Other values leave the button as the
        // reused row had it.
        if (gzType == 0) {
            tv_attention.setText("关注");
            tv_attention.setTextColor(UIUtils.getColor(R.color.theme_color));
            tv_attention.setBackgroundResource(R.drawable.shape_line_attention);
        } else if (gzType == 1) {
            tv_attention.setText("已关注");
            tv_attention.setTextColor(UIUtils.getColor(R.color.col_d0d));
            tv_attention.setBackgroundResource(R.drawable.shape_line_unfollow);
        }

        // Hides the divider on the first and last rows and shows it on the others, as a reused row
        // may come hidden. With one row, both tests point at row 0.
        if (data != null && data.size()>0){
            if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == data.size()-1){
                helper.getView(R.id.iv_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_line).setVisibility(View.VISIBLE);
            }
        }
    }
}
