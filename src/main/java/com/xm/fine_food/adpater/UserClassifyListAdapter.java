/*
 * Binds recipe entries into list rows with the same view ids as the published-recipe list, but
 * with no delete button. Row taps go to the adapter's child-click listener, images load through
 * GlideUtil, and the date shows only the day.
 */
package com.xm.fine_food.adpater;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.RecipeCollectionBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserClassifyListAdapter extends BaseQuickAdapter<RecipeCollectionBean.DatasBean, BaseViewHolder> {

    public UserClassifyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipeCollectionBean.DatasBean item) {
        helper.addOnClickListener(R.id.item_click);

        GlideUtil.loadImage(mContext, item.getMenuImg(), helper.getView(R.id.imgItem));

        helper.setText(R.id.title, item.getMenuName());

        GlideUtil.loadRoundImage(mContext, item.getImgurl(), helper.getView(R.id.iv_user));

        helper.setText(R.id.tv_user_name, item.getUserTelephone());

        // The menu time must be non-null. Formatting uses the device's default time zone and
        // locale, so the day shown follows the device setting.
        helper.setText(R.id.tv_time, getTime(TimeUtils.millis2Date(item.getMenuTime().getTime())));
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
