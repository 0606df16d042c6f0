/** Stand-in for com.tencent.mm.opensdk.modelpay.PayResp of the WeChat open SDK (not served here): the answer to a PayReq. */
package com.tencent.mm.opensdk.modelpay;

/**
 * errCode 0 means paid; any other code means not paid, with errStr saying why.
 */
public class PayResp {
    public int errCode;
    public String errStr;
}
