package com.hx.lib_common.config;

public class AppConstant {
    /**
     * Storage key names. Renaming a value leaves data saved under the old key unreadable. Mixed
     * casing is part of each key, so reuse the strings exactly.
     */
    public interface SPKey {
        String HEAD_PORTRAITS="head_portraits";//头像地址
        String USERID="user_id";//用户id
        String USER_NAME="user_name";//用户昵称
        String USER_NUMBER="user_number";//用户邀请码
        String USER_VIP="user_vip";//用户是否为VIP
        String MY_INV_CODE="MY_INV_CODE";//用户填写的邀请码
        String USER_SIGNATURE="user_signature";//用户个性签名
        String USER_GZ_NUM="user_gz_num";//用户关注数
        String USER_FS_NUM="user_fs_num";//用户粉丝数
        String INV_CODE_NUMBER="INV_CODE_NUMBER";//邀请码有效天数
        String EDITIONFF="editionff";//要下载的游戏包名
        String USER_TELE_PHONE="user_Telephone";//用户电话号码
        String MOTIVATIONAL_VIDEO="motivationalvideo";//是否填写了激励视频
        String OPEN_SCREEN="openScreen";//开屏广告
        String PLUGINSCREEN="plugInScreen";//插屏
        String NEW_PLUGIN_ADS="newPlugInAds";//旧shuju插屏
        String EDITIONGG="editiongg";//广告平台选择控制字段
        String INFORMATION_FLOW="informationFlow";//原信息流
        String DRAW_INFORMATION_FLOW="drawInformationFlow";//趣头条
        String BANNER="banner";//banner
        String FULLSCREEN_VIDEO="fullScreenVideo";//60秒视频
    }

    //页面配色样式
    public static final int Color_All=0;//固定颜色都有

    /**
     * Page color styles run 0 to 3 and must stay distinct.
     */
    public static final int Color_White=1;//白底

    public static final int Color_Blue=2;//蓝底

    public static final int Color_White_Blue=3;//白底蓝色字体

}
