/** Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI of the WeChat open SDK (not served here): billing only. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public interface IWXAPI {
    /**
     * Unlike the real SDK, which hands the answer to the app's pay result activity later, this
     * stand-in returns the answer directly. It blocks, so call it off the main thread.
     */
    PayResp sendReq(PayReq req);
}
