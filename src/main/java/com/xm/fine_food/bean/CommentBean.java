/*
 * Carries the comment list of a published recipe: an int status code plus one entry per comment
 * with its id, author, text, like data and time. Only the like count and the like state have
 * setters, so those two fields can change after parsing while the rest stay as received.
 */
package com.xm.fine_food.bean;

import java.util.Date;
import java.util.List;

/**
 * Comments of a published recipe. code 1 means success.
 */
public class CommentBean {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        /**
         * Avatar and nickname of the commenter.
         */
        private String imgurl;
        private String userTelephone;
        private String menupl;
        /**
         * Like count, and 1 when the viewer likes the comment, 0 when not.
         */
        private int pldzNum;
        private int pldzType;
        /**
         * A java.util.Date, so the time value in the JSON must be in a form the parsing Gson
         * instance accepts, or the whole response fails to parse.
         */
        private Date plTime;

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public String getMenupl() {
            return menupl;
        }

        public int getPldzNum() {
            return pldzNum;
        }

        public void setPldzNum(int pldzNum) {
            this.pldzNum = pldzNum;
        }

        public int getPldzType() {
            return pldzType;
        }

        public void setPldzType(int pldzType) {
            this.pldzType = pldzType;
        }

        public Date getPlTime() {
            return plTime;
        }
    }
}
