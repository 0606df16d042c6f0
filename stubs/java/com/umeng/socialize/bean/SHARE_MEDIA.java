/** Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK (not served here): only the platforms this app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
