/*
 * Holds a list of published recipes with an int status code; each entry pairs the recipe's id,
 * image, name and time with its author's id, avatar and nickname.
 */
package com.xm.fine_food.bean;

import java.util.Date;
import java.util.List;

/**
 * Published recipes (search results or my own). code 1 means success.
 */
public class RecipeCollectionBean {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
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
        /**
         * menuTime is parsed as a java.util.Date, so its JSON form must suit the Gson instance in
         * use; an unparseable value makes the whole list fail.
         */
        private Date menuTime;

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

        public Date getMenuTime() {
            return menuTime;
        }
    }
}
