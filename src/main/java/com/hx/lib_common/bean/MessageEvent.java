/*
 * Event payload carried over EventBus: an integer code plus two strings, all set by the
 * constructor and readable through fields or getters.
 */
package com.hx.lib_common.bean;

public class MessageEvent {
    public int code;
    public String msg;
    public String reserve;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getReserve() {
        return reserve;
    }

    public MessageEvent(int code, String msg, String reserve) {
        this.code = code;
        this.msg = msg;
        this.reserve = reserve;
    }
}
