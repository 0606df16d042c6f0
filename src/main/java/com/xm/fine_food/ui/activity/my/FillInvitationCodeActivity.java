/*
 * Lets the user enter an invitation code and send it with the stored user id, and shows a banner
 * ad when the stored BANNER switch is 1. On a code-1 reply, the returned user's myInvCode and
 * invCodeNumber are written to MMKV. A toast then shows the server's result text, or 填写成功 when
 * that text is empty, and the screen closes. Other codes only toast the result and keep the screen
 * open. The banner load's success and failure callbacks are both empty.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.advertising.AdvConstant;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.UserLoginBean;
import com.xm.fine_food.databinding.ActivityFillInvitationCodeBinding;

import java.util.HashMap;

/**
 * 填写邀请码
 */
public class FillInvitationCodeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFillInvitationCodeBinding fillInvitationCodeBinding;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FillInvitationCodeActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        fillInvitationCodeBinding = ActivityFillInvitationCodeBinding.inflate(getLayoutInflater());
        return fillInvitationCodeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        fillInvitationCodeBinding.baseTitle.tvTitle.setText("填写邀请码");
        fillInvitationCodeBinding.baseTitle.imgBack.setOnClickListener(this);
        fillInvitationCodeBinding.submit.setOnClickListener(this);

        //banner广告
        if (MMKVUtils.getInt(AppConstant.SPKey.BANNER, 0) == 1) {
            // BANNER is written by the splash screen's switch request. The default of 0 keeps the
            // ad off when nothing has been saved.
            loadAdvertisement();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit:
                // Trimmed, so a blank code is rejected before any request is sent.
                String code = fillInvitationCodeBinding.codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMaker.showShortToast("请输入邀请码");
                    return;
                }
                upUserCodeNumber(code);
                break;
            default:
                break;
        }
    }

    /**
     * 提交邀请码
     */
    private void upUserCodeNumber(String code) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends 0 when no user id is stored.
        map.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        map.put("myInvCode", code);
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_USER_CODE_NUMBER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                dismissPb();
                if (s == null) return;
                try {
                    UserLoginBean bean = GsonUtils.fromJson(s, UserLoginBean.class);
                    if (bean.getCode() == 1) {
                        // If the reply carries no user, the next line throws into the catch below;
                        // nothing is stored and the screen stays open.
                        UserLoginBean.UserBean user = bean.getUser();
                        MMKVUtils.put(AppConstant.SPKey.MY_INV_CODE, user.getMyInvCode());
                        MMKVUtils.put(AppConstant.SPKey.INV_CODE_NUMBER, user.getInvCodeNumber());
                        ToastMaker.showShortToast(TextUtils.isEmpty(bean.getResult()) ? "填写成功" : bean.getResult());
                        finish();
                    } else {
                        // On failure the server's result text is shown unchanged.
                        ToastMaker.showShortToast(bean.getResult());
                    }
                } catch (Exception e) {
                    // Catches parse errors and a null bean; these are only logged and nothing is
                    // shown to the user.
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

    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        // Requests a 600 by 90 banner drawn into expressContainer; the result is ignored either
        // way.
        CSJAdvHelper.loadCSJBannerAdv(this, AdvConstant.CSJ_TEST_BANNER_ID, 600, 90, fillInvitationCodeBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int adId, int adType, boolean isDownLoad) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
