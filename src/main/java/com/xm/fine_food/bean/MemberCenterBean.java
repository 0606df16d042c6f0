/*
 * Holds the membership package list: an int code and one entry per package with its name,
 * description, sale price and list price.
 */
package com.xm.fine_food.bean;

import java.util.List;

/**
 * Membership packages on offer. code 0 means none.
 */
public class MemberCenterBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String setmealName;
        private String setmealDescribe;
        /**
         * Sale price and list price.
         */
        private double sjPrice;
        /**
         * ckPrice is an int, so a list price with a fraction in the JSON fails to parse, while the
         * double sjPrice accepts one.
         */
        private int ckPrice;

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public int getCkPrice() {
            return ckPrice;
        }
    }
}
