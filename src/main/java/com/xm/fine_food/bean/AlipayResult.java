package com.xm.fine_food.bean;

/**
 * Alipay order: body is the order string handed to the Alipay SDK.
 */
public class AlipayResult {

    private String body;

    public String getBody() {
        return body;
    }
}
