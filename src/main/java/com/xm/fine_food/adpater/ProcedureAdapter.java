/*
 * Binds editable recipe-step rows. Each item is an image path or empty, and the step text the user
 * types is kept in list by position. Rows read their text from list on bind and write it back
 * through a TextWatcher for each row, and getProcedureData returns that list. setPosition appends
 * an empty slot, and must be called for each added row so list stays at least as long as the data.
 */
package com.xm.fine_food.adpater;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.fine_food.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcedureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts with three empty texts. Index i holds the typed text of row i.
     */
    private List<String> list = new ArrayList<>();
    public Map<Integer, View> procedureMap = new HashMap<Integer, View>();

    public ProcedureAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        list.add("");
        list.add("");
        list.add("");
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.add_picture);
        if (procedureMap.get(helper.getAdapterPosition()) == null) {
            procedureMap.put(helper.getAdapterPosition(), helper.itemView);
        }
        EditText editText = helper.getView(R.id.tv_procedure);
        // A reused row drops the watcher of its earlier bind, so one watcher is left per field.
        editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.tv_procedure));
        // The text is set before the new watcher is attached, so filling the field here does not
        // write back into list.
        String s = list.get(helper.getAdapterPosition());
        if (!TextUtils.isEmpty(s)) {
            LogUtils.e(s);
            editText.setText(s);
        } else {
            editText.setText("");
            editText.setHint("请输入步骤");
        }
        // A non-empty item shows the image and hides the add button. An empty item shows only the
        // add button.
        if (!TextUtils.isEmpty(item)) {
            helper.setGone(R.id.add_picture, false);
            helper.setGone(R.id.menu_picture, true);
            GlideUtil.loadImage(mContext, item, helper.getView(R.id.menu_picture));
        } else {
            helper.setGone(R.id.add_picture, true);
            helper.setGone(R.id.menu_picture, false);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Empty text is not stored, so clearing a field keeps the previous text in list.
                if (!TextUtils.isEmpty(string)) {
                    //改变指定position的值
                    list.set(helper.getAdapterPosition(), string);
                }
            }
        };
        // The tag lets the next bind of this view find and remove this watcher.
        editText.setTag(R.id.tv_procedure, watcher);
        editText.addTextChangedListener(watcher);
    }

    public void setPosition() {
        list.add("");
    }

    public List<String> getProcedureData() {
        return list;
    }
}
