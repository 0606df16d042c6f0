/*
 * Binds comment rows with an avatar, the commenter's phone field shown as nickname, the comment
 * text, a like count and a date. The like icon and the count color follow pldzType. The like view
 * is registered as a child click target, so taps go to the adapter's child-click listener.
 */
package com.xm.fine_food.adpater;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.utils.UIUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.CommentBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.DatasBean, BaseViewHolder> {
    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DatasBean item) {
        helper.addOnClickListener(R.id.like);
        GlideUtil.loadImage(mContext,item.getImgurl(), helper.getView(R.id.head_portrait));
        helper.setText(R.id.nickname, item.getUserTelephone());
        helper.setText(R.id.review, item.getMenupl());
        TextView great_number = helper.getView(R.id.great_number);
        helper.setText(R.id.great_number, String.valueOf(item.getPldzNum()));
        // Turns the comment time into millis and back into a Date before formatting it, so
        // getPlTime must not return null.
        Date date = TimeUtils.millis2Date(item.getPlTime().getTime());
        helper.setText(R.id.time, getTime(date));
        int pldzType = item.getPldzType();
        ImageView iv_comment = helper.getView(R.id.iv_comment);
        // Only types 0 and 1 set the look. Any other value leaves whatever colors and icon the
        // reused row already had.
        if (pldzType == 0) {
            great_number.setTextColor(UIUtils.getColor(R.color.text_999));
            iv_comment.setBackgroundResource(R.mipmap.ic_comment_unlike);
        } else if (pldzType == 1) {
            great_number.setTextColor(UIUtils.getColor(R.color.theme_color));
            iv_comment.setBackgroundResource(R.mipmap.ic_collection_menu);
        }
    }

    /**
     * Logs the millis, then formats the date as zero-padded year-month-day in the device's default
     * time zone.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
