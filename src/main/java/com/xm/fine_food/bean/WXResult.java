/*
 * Holds one payment order as seven strings, each exposed through a read-only getter.
 */
package com.xm.fine_food.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat APP-pay order: the fields of the WeChat PayReq. The JSON key of package_ is "package".
 */
public class WXResult {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is package_ and this annotation maps it to the JSON
     * key package; without it Gson would look for package_ and leave the field null.
     */
    @SerializedName("package")
    private String package_;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackage() {
        return package_;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
