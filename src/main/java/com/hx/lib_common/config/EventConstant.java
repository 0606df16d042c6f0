/*
 * Distinct integer event codes from 101 to 110, covering login, logout, payment outcome, refresh
 * and update requests; as plain ints they fit the code field of MessageEvent.
 */
package com.hx.lib_common.config;

public class EventConstant {
    public static final int LOGIN_SUCCESS = 101;//登录成功

    public static final int REFRESHHOMEPAGE = 102;//刷新首页

    public static final int LOG_OUT_SUCCESS = 103;//退出成功

    public static final int MODIFY_SIGNATURE = 104;//修改签名

    public static final int UPDATE_PERSONAL_CENTER = 105;//更新个人中心

    public static final int UPDATE_YOUR_FAVORITES = 106;//更新你的收藏

    public static final int PAY_SUCCESS =107;//支付宝充值成功

    public static final int PAYMENT_FAILURE = 108;//支付失败

    public static final int UPDATE_MENU = 109;//更新系统列表数据

    public static final int FINISH_LOGIN = 110;//销毁登录页

}
