/** Stand-in for com.tencent.mm.opensdk.modelpay.PayReq of the WeChat open SDK (not served here): a WeChat APP-pay request. */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
