/*
 * Binds published recipe entries into list rows. Each bind registers taps on the row and on the
 * delete button, and forces the delete button visible. It also loads the dish and author images
 * and fills the title, the author phone field and a day-only date.
 */
package com.xm.fine_food.adpater;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.RecipeCollectionBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReleaseMenuAdapter extends BaseQuickAdapter<RecipeCollectionBean.DatasBean, BaseViewHolder> {

    public ReleaseMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipeCollectionBean.DatasBean item) {
        // Registering both ids sends taps on the row and on the delete button to the adapter's
        // child-click listener, where the handler tells them apart by view id.
        helper.addOnClickListener(R.id.item_click);
        helper.addOnClickListener(R.id.delete_menu);

        //显示删除按钮
        helper.getView(R.id.delete_menu).setVisibility(View.VISIBLE);

        GlideUtil.loadImage(mContext, item.getMenuImg(), helper.getView(R.id.imgItem));

        helper.setText(R.id.title, item.getMenuName());

        GlideUtil.loadRoundImage(mContext, item.getImgurl(), helper.getView(R.id.iv_user));

        helper.setText(R.id.tv_user_name, item.getUserTelephone());

        // The menu time must be non-null. Its millis pass through millis2Date and are formatted as
        // year-month-day, so the time of day is dropped.
        helper.setText(R.id.tv_time, getTime(TimeUtils.millis2Date(item.getMenuTime().getTime())));
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is built on each call, so no formatter state is shared between binds; it
        // uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
