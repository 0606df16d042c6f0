/*
 * Runs the launch flow before the main screen. On a first launch it shows the privacy dialog and,
 * once the user agrees, records that in MMKV; later launches go straight to the ad-switch request.
 * The request posts app id, channel and version code. A parsable reply with code 1 has all its
 * switches stored for other screens, and an open-screen value of 1 loads a splash ad into
 * splashContainer. Every other outcome ends in goOn, which starts MainActivity and finishes this
 * activity: an unparsable reply, a non-1 code, a network error, or the ad ending or failing.
 */
package com.xm.fine_food.ui.activity.main;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.fine_food.advertising.AdvConstant;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.AdvertisingBean;
import com.xm.fine_food.databinding.ActivitySplashBinding;
import com.xm.fine_food.dialog.PrivacyPolicyDialog;

import java.util.HashMap;

/**
 * 启动页：首次启动先同意隐私政策，然后获取广告开关，有开屏广告时先展示广告，最后进入首页。
 */
public class SplashActivity extends BaseActivity {
    /**
     * 1 once the privacy dialog has been agreed to.
     */
    private static final String PRIVACY_AGREED = "privacy_agreed";
    private ActivitySplashBinding splashBinding;

    @Override
    protected ViewBinding getViewBinding() {
        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return splashBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The default of 0 means a fresh install, or one where the user never agreed, gets the
        // dialog.
        if (MMKVUtils.getInt(PRIVACY_AGREED, 0) == 1) {
            getAdvertising();
        } else {
            showPrivacyPolicy();
        }
    }

    /**
     * 隐私政策弹窗：同意后记住并继续，不同意则关闭应用
     */
    private void showPrivacyPolicy() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        // The dialog's own buttons are the only way out, so back does not leave the splash stuck.
        dialog.setCancelable(false);
        dialog.setOnCancelListener(new PrivacyPolicyDialog.OnCancelListener() {
            @Override
            public void cancel() {
                // Declining closes the splash without storing anything, so the dialog comes back
                // on the next launch.
                finish();
            }
        });
        dialog.setOnConfirmListener(new PrivacyPolicyDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                // Stored before the network request starts, so the agreement is kept even if this
                // launch never reaches the main screen.
                MMKVUtils.put(PRIVACY_AGREED, 1);
                getAdvertising();
            }
        });
        dialog.show();
    }

    /**
     * 查询广告开关
     */
    private void getAdvertising() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", BuildConfig.app_id);
        map.put("channelid", BuildConfig.CHANNEL_ID);
        map.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                // Stays null when Gson throws, and then takes the same path as a failed reply.
                AdvertisingBean bean = null;
                try {
                    bean = GsonUtils.fromJson(s, AdvertisingBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null || bean.getCode() != 1) {
                    goOn();
                    return;
                }
                // Switches are saved only for a code-1 reply. On any other outcome the values
                // stored by an earlier launch stay in force.
                saveSwitches(bean);
                if (bean.getOpenScreen() == 1) {
                    loadSplashAdv();
                } else {
                    goOn();
                }
            }

            @Override
            public void onError(String error) {
                goOn();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 每个开关按 AppConstant.SPKey 同名保存，VIP 用户不显示插屏和激励视频
     */
    private void saveSwitches(AdvertisingBean bean) {
        MMKVUtils.put(AppConstant.SPKey.EDITIONGG, bean.getEditiongg());
        MMKVUtils.put(AppConstant.SPKey.EDITIONFF, bean.getEditionff());
        MMKVUtils.put(AppConstant.SPKey.INFORMATION_FLOW, bean.getInformationFlow());
        MMKVUtils.put(AppConstant.SPKey.BANNER, bean.getBanner());
        MMKVUtils.put(AppConstant.SPKey.OPEN_SCREEN, bean.getOpenScreen());
        MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, bean.getPlugInScreen());
        MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, bean.getMotivationalvideo());
        MMKVUtils.put(AppConstant.SPKey.FULLSCREEN_VIDEO, bean.getFullScreenVideo());
        MMKVUtils.put(AppConstant.SPKey.DRAW_INFORMATION_FLOW, bean.getDrawInformationFlow());
        MMKVUtils.put(AppConstant.SPKey.NEW_PLUGIN_ADS, bean.getNewPlugInAds());
        // Runs after the server values are written so it can override them. For example, a reply
        // with plugInScreen 1 for a user whose USER_VIP is 1 leaves PLUGINSCREEN at 0. Other
        // switches such as BANNER keep the server value for VIP users.
        if (MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1) {
            MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, 0);
            MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, 0);
        }
    }

    /**
     * 开屏广告，结束或失败后进入首页
     */
    private void loadSplashAdv() {
        // The ad is drawn into splashContainer. Both callbacks end in goOn, so the flow moves on
        // whether the ad completes or fails.
        CSJAdvHelper.loadCSJSplashAdv(this, AdvConstant.CSJ_TEST_SPLASH_ID, splashBinding.splashContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int i, int j, boolean msg) {
                goOn();
            }

            @Override
            public void onFail(int code) {
                goOn();
            }
        });
    }

    /**
     * Opens the main screen once, whichever path gets here first.
     */
    private void goOn() {
        // isFinishing becomes true once finish has run, so a second callback returns here instead
        // of starting another MainActivity.
        if (isFinishing()) {
            return;
        }
        MainActivity.startAct(this);
        finish();
    }
}
