/*
 * Binds feedback rows in which the user's description and the service answer each show only when
 * non-empty. Every branch sets visibility explicitly, so a recycled row does not keep a section
 * from an earlier item.
 */
package com.xm.fine_food.adpater;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.FeedbackBean;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean.DatasBean, BaseViewHolder> {
    public FeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean.DatasBean item) {

        String user = item.getDescription();
        // Null and empty text both hide the user block, so an item with only an answer shows just
        // the answer.
        if (TextUtils.isEmpty(user)) {
            helper.getView(R.id.user_ll).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.user_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.user, user);
        }
        String service = item.getAnswer();
        if (TextUtils.isEmpty(service)) {
            helper.getView(R.id.service_rl).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.service_rl).setVisibility(View.VISIBLE);
            helper.setText(R.id.service, service);
        }

    }
}
