/*
 * Lists built-in questions together with the user's own feedback, and lets the user submit a new
 * entry. getAnswer posts the stored user id, sending 0 when none is stored, and replaces the
 * adapter data on a code-1 reply. afterViews calls it once, and a successful submit calls it again
 * so the new entry can appear. Submitting requires a non-blank description and sends it with the
 * optional mobile and mailbox fields. A text watcher keeps the character counter under the
 * description current.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.FeedbackAdapter;
import com.xm.fine_food.bean.FeedbackBean;
import com.xm.fine_food.databinding.ActivityFeedbackBinding;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮助与反馈：内置问题和自己的反馈列表，提交新的问题
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Denominator of the counter label; for example, 37 characters reads 37/200.
     */
    private static final int MAX_LENGTH = 200;
    private ActivityFeedbackBinding feedbackBinding;
    private FeedbackAdapter mAdapter;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        feedbackBinding.tvTitle.setText("帮助与反馈");
        feedbackBinding.returnKey.setOnClickListener(this);
        feedbackBinding.submit.setOnClickListener(this);

        mAdapter = new FeedbackAdapter(R.layout.item_feedback);
        feedbackBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        feedbackBinding.mRcy.setAdapter(mAdapter);

        feedbackBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, including the leading and trailing spaces that submit trims
                // off.
                feedbackBinding.idEditorDetailFontCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });

        getAnswer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_key:
                finish();
                break;
            case R.id.submit:
                // Trimmed first, so whitespace-only input is rejected the same way as empty input.
                String description = feedbackBinding.idEditorDetail.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    ToastMaker.showShortToast("请输入问题描述");
                    return;
                }
                insertFeedback(description);
                break;
            default:
                break;
        }
    }

    /**
     * 获取内置问题及自己的反馈
     */
    private void getAnswer() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_ANSWER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                dismissPb();
                if (s == null) return;
                try {
                    FeedbackBean feedbackBean = GsonUtils.fromJson(s, FeedbackBean.class);
                    // A non-1 code or a null datas list leaves the earlier list on screen.
                    if (feedbackBean.getCode() == 1 && feedbackBean.getDatas() != null) {
                        mAdapter.replaceData(feedbackBean.getDatas());
                    }
                } catch (Exception e) {
                    // Also catches parse errors and a null bean from Gson; both are only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * 提交问题
     */
    private void insertFeedback(String description) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        map.put("description", description);
        map.put("mobile", feedbackBinding.mobileEt.getText().toString().trim());
        map.put("mailbox", feedbackBinding.mailboxEt.getText().toString().trim());
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                dismissPb();
                if (s == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws when code is missing or not numeric, which lands in the catch
                    // with no toast.
                    if (jsonObject.getInt("code") == 1) {
                        ToastMaker.showShortToast("提交成功");
                        // Only the description is cleared; mobile and mailbox stay filled for the
                        // next submit.
                        feedbackBinding.idEditorDetail.setText("");
                        getAnswer();
                    } else {
                        ToastMaker.showShortToast("提交失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }
}
