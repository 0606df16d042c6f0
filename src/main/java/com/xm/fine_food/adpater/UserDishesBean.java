/*
 * Gson target for one page of the community feed. Fields are matched to JSON keys by name and
 * there are no setters, so every value comes only from parsing.
 */
package com.xm.fine_food.adpater;

import java.util.List;

/**
 * One page of the community feed of published recipes. code 1 means success.
 */
public class UserDishesBean {

    private int code;
    /**
     * Null, not an empty list, when the JSON has no datas key.
     */
    private List<DatasBean> datas;
    /**
     * Stays 0 when the key is missing, like code, so a missing value cannot be told apart from a
     * real 0.
     */
    private int maxpage;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public static class DatasBean {
        /**
         * Recipe id and author id.
         */
        private int id;
        private int userid;
        private String menuImg;
        private String menuName;
        /**
         * Avatar and nickname of the author.
         */
        private String imgurl;
        private String userTelephone;
        private int menuSCNum;

        public int getId() {
            return id;
        }

        public int getUserid() {
            return userid;
        }

        public String getMenuImg() {
            return menuImg;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public int getMenuSCNum() {
            return menuSCNum;
        }
    }
}
