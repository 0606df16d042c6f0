/*
 * Runs the login screen: three buttons start a login by device id, by WeChat or by QQ, and each is
 * blocked until the agreement checkbox has been toggled on. Device login posts its parameters
 * straight away, while WeChat and QQ first ask the third-party SDK for the user's profile and post
 * that; both paths end in login, which parses the reply, stores the user in MMKV, posts two
 * EventBus events and closes the screen. The agreement text under the buttons carries two links
 * that open the agreement pages.
 */
package com.xm.fine_food.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.fine_food.R;
import com.xm.fine_food.bean.UserLoginBean;
import com.xm.fine_food.databinding.ActivityLoginBinding;
import com.xm.fine_food.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录：本机一键登录、微信登录、QQ登录，须先勾选同意用户协议和隐私政策
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in getViewBinding and read in afterViews, so the base class must call
     * getViewBinding first.
     */
    private ActivityLoginBinding loginBinding;
    private boolean isAgreementSelected = false;//是否同意协议勾选

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The checkbox starts on the normal image to match isAgreementSelected being false; the
        // flag is the only state, and the image just mirrors it.
        loginBinding.isAgreeIv.setBackgroundResource(R.mipmap.ic_agreement_normal);
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.loginPhone.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
        loginBinding.loginQq.setOnClickListener(this);
        initTermsService();
    }

    /**
     * 《用户协议》《隐私政策》 open the same pages as the privacy dialog does.
     */
    private void initTermsService() {
        // In this 20-character text 《用户协议》 covers indices 7 to 13 and 《隐私政策》 covers 14 to 20, the
        // ranges setAgreementSpan finds with indexOf.
        SpannableString spannable = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        setAgreementSpan(spannable, "《用户协议》", "用户协议", HttpApi.USER_AGREEMENT);
        setAgreementSpan(spannable, "《隐私政策》", "隐私协议", HttpApi.PRIVACY_AGREEMENT);
        loginBinding.termsService.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // the links would not open.
        loginBinding.termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes link, a part of spannable, a theme-coloured link to the agreement page (title, url).
     */
    private void setAgreementSpan(SpannableString spannable, String link, String title, String url) {
        // indexOf returns the first match, or -1 when link is absent from the text, and then
        // setSpan throws an IndexOutOfBoundsException; link must appear exactly as written.
        int start = spannable.toString().indexOf(link);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(LoginActivity.this, title, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // Only the checkbox changes state; the three login ids run only after checkAgreement, and
        // usertype 1, 2 and 3 mark device, WeChat and QQ logins to the server.
        switch (v.getId()) {
            case R.id.is_agree_iv:
                isAgreementSelected = !isAgreementSelected;
                loginBinding.isAgreeIv.setBackgroundResource(isAgreementSelected ? R.mipmap.ic_agreement_selected : R.mipmap.ic_agreement_normal);
                break;
            case R.id.login_phone:
                if (checkAgreement()) {
                    phoneLogin();
                }
                break;
            case R.id.login_wechat:
                if (checkAgreement()) {
                    platformLogin(SHARE_MEDIA.WEIXIN, 2);
                }
                break;
            case R.id.login_qq:
                if (checkAgreement()) {
                    platformLogin(SHARE_MEDIA.QQ, 3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a toast and returns false while the box is unticked, so no request or SDK call starts.
     */
    private boolean checkAgreement() {
        if (!isAgreementSelected) {
            ToastMaker.showShortToast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    private String getEquipment() {
        // Sends the ANDROID_ID from Settings.Secure as the device identifier with every login
        // request.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 本机一键登录
     */
    private void phoneLogin() {
        // Posts device id, app id, channel id and usertype 1 without any third-party step.
        HashMap<String, Object> map = new HashMap<>();
        map.put("equipment", getEquipment());
        map.put("appid", BuildConfig.app_id);
        map.put("channelid", BuildConfig.CHANNEL_ID);
        map.put("usertype", 1);
        login(HttpApi.APP_USER_LOGIN, map);
    }

    /**
     * 微信 / QQ 授权后登录
     *
     * @param usertype 2 微信，3 QQ
     */
    private void platformLogin(SHARE_MEDIA platform, int usertype) {
        // The SDK calls back into this anonymous listener; only onComplete sends a request, while
        // errors and cancels just show a toast.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                HashMap<String, Object> map = new HashMap<>();
                // Reads the uid, name and iconurl entries of the SDK's profile map; a missing
                // entry puts null into the request map.
                map.put("openid", data.get("uid"));
                map.put("userTelephone", data.get("name"));
                map.put("imgurl", data.get("iconurl"));
                map.put("usertype", usertype);
                map.put("equipment", getEquipment());
                map.put("appid", BuildConfig.app_id);
                map.put("channelid", BuildConfig.CHANNEL_ID);
                // WeChat and QQ both post to APP_WX_LOGIN and differ only in usertype.
                login(HttpApi.APP_WX_LOGIN, map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                ToastMaker.showShortToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToastMaker.showShortToast("取消授权");
            }
        });
    }

    private void login(String url, HashMap<String, Object> map) {
        RxhttpUtil.getInstance().postFrom(url, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // The progress bar is shown on start and dismissed in onSuccess, onError and
                // onFinish, so it is hidden whichever way the request ends.
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                dismissPb();
                if (s == null) return;
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(s, UserLoginBean.class);
                    // Success needs both code 1 and a user object; any other reply shows the
                    // server's result text and keeps the screen open.
                    if (userLoginBean.getCode() == 1 && userLoginBean.getUser() != null) {
                        // The user is stored before the events are posted, so subscribers reading
                        // MMKV on either event see the new values.
                        saveUser(userLoginBean.getUser());
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, "", ""));
                        EventBus.getDefault().post(new MessageEvent(EventConstant.LOGIN_SUCCESS, "", ""));
                        finish();
                    } else {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                    }
                } catch (Exception e) {
                    // A parse failure is only printed, so the screen stays open with no toast.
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
     * Stores every user key the other screens read.
     */
    private void saveUser(UserLoginBean.UserBean user) {
        // Ints go straight to MMKV and strings go through putString, so a null string removes its
        // key instead of being written.
        MMKVUtils.put(AppConstant.SPKey.USERID, user.getId());
        putString(AppConstant.SPKey.USER_TELE_PHONE, user.getUserTelephone());
        MMKVUtils.put(AppConstant.SPKey.USER_VIP, user.getVip());
        putString(AppConstant.SPKey.HEAD_PORTRAITS, user.getImgurl());
        putString(AppConstant.SPKey.USER_SIGNATURE, user.getUserTxt());
        putString(AppConstant.SPKey.USER_NUMBER, user.getUserNumber());
        MMKVUtils.put(AppConstant.SPKey.USER_GZ_NUM, user.getUserGZNum());
        MMKVUtils.put(AppConstant.SPKey.USER_FS_NUM, user.getUserFSNum());
        putString(AppConstant.SPKey.MY_INV_CODE, user.getMyInvCode());
        MMKVUtils.put(AppConstant.SPKey.INV_CODE_NUMBER, user.getInvCodeNumber());
    }

    /**
     * A missing value removes the key, so readers fall back to their own defaults.
     */
    private void putString(String key, String value) {
        // For example, a user with no signature gets USER_SIGNATURE removed, so a signature stored
        // by an earlier login is not shown for this user.
        if (value == null) {
            MMKVUtils.remove(key);
        } else {
            MMKVUtils.put(key, value);
        }
    }
}
