/*
 * Models a login reply made of a status code, a result string and a nested user record, each
 * exposed through a getter and setter. The nested UserBean is static and does not depend on an
 * outer instance, so it can be built and filled on its own, then attached through setUser. Every
 * numeric field is a primitive, so values that were never set read as 0, while the string fields
 * and user read as null.
 */
package com.xm.fine_food.bean;

public class UserLoginBean {

    /**
     * The result accessors sit above the field declarations; Java lets methods use fields that are
     * declared later in the class.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Null until setUser is called; getUser returns the stored reference itself, not a copy.
     */
    private UserBean user;
    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Declared static, so an instance can be created without an enclosing UserLoginBean and filled
     * separately from the outer object.
     */
    public static class UserBean {

        /**
         * userGZNum 用户关注数量
         * userFSNum 用户粉丝数量
         * imgurl 用户头像
         */
        private long zcTime;
        /**
         * userNumber is a String rather than an int, so it keeps any leading zeros or non-digit
         * characters it is given.
         */
        private String userNumber;
        /**
         * page and limit are plain ints stored beside the profile data; nothing in this class uses
         * them for paging.
         */
        private int page;
        private int limit;
        private int id;
        private String equipment;
        private int usertype;
        private int channelid;
        private int vip;
        private int vipType;
        /**
         * invCodeNumber, invCodeCount and vipUseNumber are separate ints with no method keeping
         * them in step, so each must be set on its own.
         */
        private int invCodeNumber;
        private int vipUseNumber;
        private String imgurl;
        private int userGZNum;
        private int appid;
        private String myInvCode;

        private int userFSNum;
        private int invCodeCount;

        public int getUserFSNum() {
            return userFSNum;
        }

        public void setUserFSNum(int userFSNum) {
            this.userFSNum = userFSNum;
        }

        public int getInvCodeCount() {
            return invCodeCount;
        }

        public void setInvCodeCount(int invCodeCount) {
            this.invCodeCount = invCodeCount;
        }

        /**
         * The userTelephone accessors appear before that field is declared further down.
         */
        public String getUserTelephone() {
            return userTelephone;
        }

        public void setUserTelephone(String userTelephone) {
            this.userTelephone = userTelephone;
        }

        /**
         * userTelephone and userTxt are Strings that stay null until their setters run.
         */
        private String userTelephone;
        private String userTxt;

        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public int getInvCodeNumber() {
            return invCodeNumber;
        }

        public void setInvCodeNumber(int invCodeNumber) {
            this.invCodeNumber = invCodeNumber;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getUserGZNum() {
            return userGZNum;
        }

        public void setUserGZNum(int userGZNum) {
            this.userGZNum = userGZNum;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public int getVipUseNumber() {
            return vipUseNumber;
        }

        public void setVipUseNumber(int vipUseNumber) {
            this.vipUseNumber = vipUseNumber;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        /**
         * zcTime is the only long field, so it can hold values beyond the int range that every
         * other number in this class is limited to.
         */
        public long getZcTime() {
            return zcTime;
        }

        public void setZcTime(long zcTime) {
            this.zcTime = zcTime;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public int getChannelid() {
            return channelid;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public String getMyInvCode() {
            return myInvCode;
        }

        public void setMyInvCode(String myInvCode) {
            this.myInvCode = myInvCode;
        }

        public String getUserTxt() {
            return userTxt;
        }

        public void setUserTxt(String userTxt) {
            this.userTxt = userTxt;
        }
    }
}
