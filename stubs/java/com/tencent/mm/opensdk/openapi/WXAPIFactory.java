/** Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory of the WeChat open SDK (not served here): a billing API that answers unpaid. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * No WeChat app is installed here, so every payment answers errCode -1, "未安装微信客户端".
 */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            PayResp resp = new PayResp();
            resp.errCode = -1;
            resp.errStr = "未安装微信客户端";
            return resp;
        };
    }
}
