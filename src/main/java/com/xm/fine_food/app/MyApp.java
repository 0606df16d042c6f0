/*
 * Registers Weixin and QQ share credentials with the social SDK in a static block, which runs once
 * when the class is initialized and so before onCreate. onCreate then runs the parent setup and
 * pre-initializes analytics with logging on.
 */
package com.xm.fine_food.app;

import com.hx.lib_common.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApp extends BaseApplication {

    static {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.xm.fine_food.fileprovider");

        //QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // Both platforms are given the same FileProvider authority string.
        PlatformConfig.setQQFileProvider("com.xm.fine_food.fileprovider");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //友盟+
        //数据统计的初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "24");
        //组件初始化完成后可以打开友盟+应用组件中的日志开关
        UMConfigure.setLogEnabled(true);
    }
}
