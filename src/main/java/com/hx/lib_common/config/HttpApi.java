/*
 * Holds the request addresses as public static strings that can be reassigned. Most are relative
 * paths with no host, so a caller must join them to a base address. The agreement entries and
 * HOME_DATA are complete URLs. The three static methods build complete recipe query URLs by
 * inserting their arguments between fixed query parameters.
 */
package com.hx.lib_common.config;

public class HttpApi {
    /**
     * Relative path with no scheme or host; it only works once joined to a base address.
     */
    public static String APP_USER_LOGIN = "fuzhu_web/appUser/appUserLogin.action";//登录接口

    public static String APP_WX_LOGIN = "fuzhu_web/appUser/insertWXUser.action";//微信登录接口

    public static String GET_APPUSER = "fuzhu_web/appUser/getAppUserId.action";//获取点赞数以及关注数

    public static String INSERTEMO_CONTENT = "fuzhu_web/appMenuCon/insertMenu.action";//修改密码

    public static String GET_MENU_LIST = "fuzhu_web/appMenu/getMenuList.action";

    public static String GET_MENU_FS_LIST = "fuzhu_web/appMenu/getMenuFSList.action";//获取系统列表

    public static String COLLECTION_SYSTEM = "fuzhu_web/appMenuCon/getMenuConUserId.action";//获取收藏列表

    public static String UPDATE_USER_IMG = "fuzhu_web/appMenuUser/updateUserImg.action";//修改头像

    /**
     * Unlike its neighbours this path starts with '/', and standard relative URL resolution roots
     * such a path at the host instead of appending it to a base path.
     */
    public static String UPDATE_USER_CONTENT = "/fuzhu_web/appMenuUser/updateUser.action";//修改个性签名

    public static String WHETHER_COLLECTION = "fuzhu_web/appMenuCon/selMenu.action";//查询用户是否收藏该组系统

    public static String INSERT_MENU = "fuzhu_web/appMenu/insertMenu.action";//添加收藏

    public static String DEL_MENU_ID = "fuzhu_web/appMenu/delMenuId.action";//删除收藏

    public static String WXWRAP_PAY="fuzhu_web/wxPayXX/toWXWrapPayXX.action";//微信支付下单

    public static String CHECK_UPDATES="fuzhu_web/edition/getApk.action";//查询版本号

    public static String ALI_PAY="fuzhu_web/aliPay/toPay.action";//支付宝支付

    public static String WHETHER_OPEN="fuzhu_web/edition/getGG.action";//查询版广告

    public static String GET_CODE="fuzhu_web/appRwmaUser/sampleTest.action";//查询广告验证码

    public static String GET_APPINV_CODE="fuzhu_web/app/getAppInvCode.action";//查询邀请码

    public static String GET_ANSWER="fuzhu_web/feedback/getAnswer.action";//获取内置问题

    public static String INSERT_FEEDBACK="fuzhu_web/feedback/insertfeedback.action";//提交问题

    public static String UP_USER_CODE_NUMBER="fuzhu_web/appUser/upUserCodeNumber.action";//填写邀请码

    public static String PAY_PACKAGE="fuzhu_web/setmeal/getAppSetmeal.action";//支付套餐

    public static String INS_MENU_PL="fuzhu_web/appMenu/insMenuPL.action";//添加评论

    /**
     * Complete URLs to plain text documents, used directly without any base address.
     */
    public static String USER_AGREEMENT="http://docs-a.example/ys/yhxy.txt";//用户协议

    public static String PRIVACY_AGREEMENT="http://docs-b.example/ys/yxcp1.txt";//隐私协议

    public static String ORIGINAL_AGREEMENT="http://docs-b.example/ys/yhyc1.txt";//原创声明

    public static String  INS_MENU_SC="fuzhu_web/appMenu/insMenuSC.action";//添加系统链接收藏

    public static String  USER_COLLECT="fuzhu_web/appMenu/getMenuSCList.action";//获取用户收藏列表

    public static String  LOG_OUT="fuzhu_web/appUser/appDelUserId.action";//注销用户

    public static String  LOAD_COMMENT="fuzhu_web/appMenu/getMenuPLList.action";//加载系统评论

    public static String  LIKE="fuzhu_web/appMenu/insMenuPLDZ.action";//点击点赞

    public static String UPDATE_ATTENTION="fuzhu_web/appMenu/insMenuFS.action";//关注或取消关注用户

    /**
     * The keyword is inserted verbatim, so callers must pass it already URL-encoded; results
     * always come from page 1.
     */
    public static String getSearchListUrl(String searchName){
        return "http://api.360meishi.net/?c=search&a=caipu&keywords="+searchName+
                "&page=1&os=android&appname=meishi_android&ver=&mac=&device=&appversion=0.9";
    }

    /**
     * Both arguments go in as decimal text; getMenuListUrl(2, 5) yields
     * "...a=caipuofstandcate&page=2&cateid=5&os=android...".
     */
    public static String getMenuListUrl(int page,int id){
        return "http://api.360meishi.net/?c=caipu&a=caipuofstandcate&page="+page+"&cateid="+id+
                "&os=android&appname=meishi_android&ver=&mac=&device=&appversion=0.9";
    }

    /**
     * The code string is appended as given, with no encoding or null check; a null code becomes
     * the text "null".
     */
    public static String getMenuDetailsUrl(String code){
        return "http://api.360meishi.net/?c=caipu&a=info&code="+code+
                "&os=android&appname=meishi_android&ver=&mac=&device=&appversion=0.9";
    }

    /**
     * Fixed complete URL with no parameters supplied by the caller.
     */
    public static String HOME_DATA="http://api.360meishi.net/?c=home&a=home&os=android&appname=meishi_android&ver=&mac=&device=&appversion=0.9";

    /**
     * Relative again, unlike the recipe URLs above, so it needs the same base address as the other
     * endpoint paths.
     */
    public static String MENU_DETAILS="fuzhu_web/appMenu/getMenu.action";//查看系统详情
}
