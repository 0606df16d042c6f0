/** Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory of the WeChat open SDK (not served here): a billing API that answers unpaid. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * No WeChat app is installed here, so every payment answers errCode -1, "未安装微信客户端",
 * unless {@link #paid} is true, which makes it answer errCode 0.
 */
public class WXAPIFactory {
    /**
     * Only test code sets this.
     */
    public static boolean paid = false;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            PayResp resp = new PayResp();
            if (paid) {
                resp.errCode = 0;
                resp.errStr = "";
            } else {
                resp.errCode = -1;
                resp.errStr = "未安装微信客户端";
            }
            return resp;
        };
    }
}
