package com.xm.fine_food.utlis;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.ToastMaker;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.fine_food.bean.WXResult;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * WeChat and Alipay payment. The pay call runs on a background thread and its answer comes back on
 * the main thread: paid posts MessageEvent 107 ("支付成功"); otherwise the reason is shown as a
 * toast and posted as MessageEvent 108.
 */
public class PayUtils {
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PayUtils(Activity activity) {
        this.activity = activity;
    }

    public static PayUtils getInstance(Activity activity) {
        return new PayUtils(activity);
    }

    /**
     * 微信支付
     *
     * @param type     not used (callers pass "")
     * @param wxResult the order the server made for WeChat
     */
    public void payWX(String type, WXResult wxResult) {
        PayReq req = new PayReq();
        req.appId = wxResult.getAppid();
        req.partnerId = wxResult.getPartnerid();
        req.prepayId = wxResult.getPrepayid();
        req.packageValue = wxResult.getPackage();
        req.nonceStr = wxResult.getNoncestr();
        req.timeStamp = wxResult.getTimestamp();
        req.sign = wxResult.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wxResult.getAppid());
        new Thread(() -> {
            PayResp resp = api.sendReq(req);
            mainHandler.post(() -> {
                if (resp.errCode == 0) {
                    paySuccess();
                } else {
                    payFail(TextUtils.isEmpty(resp.errStr) ? "微信支付失败" : resp.errStr);
                }
            });
        }).start();
    }

    /**
     * 支付宝支付
     *
     * @param type      not used (callers pass "")
     * @param orderInfo the order string the server made for Alipay
     */
    public void payAli(String type, String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            mainHandler.post(() -> {
                if ("9000".equals(result.get("resultStatus"))) {
                    paySuccess();
                } else {
                    String memo = result.get("memo");
                    payFail(TextUtils.isEmpty(memo) ? "支付宝支付失败" : memo);
                }
            });
        }).start();
    }

    private void paySuccess() {
        EventBus.getDefault().post(new MessageEvent(107, "支付成功", null));
    }

    private void payFail(String msg) {
        ToastMaker.showShortToast(msg);
        EventBus.getDefault().post(new MessageEvent(108, msg, null));
    }
}
