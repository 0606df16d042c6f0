/*
 * Binds a user's collected recipes with the recipe image, the title, a round avatar and the phone
 * field as user name. The time text is written, but its view is hidden on every bind.
 */
package com.xm.fine_food.adpater;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.UserCollectBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MenuCollectAdapter extends BaseQuickAdapter<UserCollectBean.DatasBean, BaseViewHolder> {
    public MenuCollectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCollectBean.DatasBean item) {
        helper.addOnClickListener(R.id.item_click);
        GlideUtil.loadImage(mContext,item.getMenuImg(),helper.getView(R.id.imgItem));
        helper.setText(R.id.title, item.getMenuName());
        GlideUtil.loadRoundImage(mContext,item.getImgurl(),helper.getView(R.id.iv_user));
        helper.setText(R.id.tv_user_name, item.getUserTelephone());
        helper.getView(R.id.tv_time).setVisibility(View.GONE);
        // getMenuTime must be non-null. The formatted date is written even though the view was
        // just hidden.
        helper.setText(R.id.tv_time, getTime(TimeUtils.millis2Date(item.getMenuTime().getTime())));
    }
    /**
     * Logs the millis, then returns a zero-padded year-month-day string in the device's default
     * time zone.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
