/*
 * Holds one parsed recipe list response: a status code kept as a String and the list of recipe
 * entries, each with name, code, view and favorite counts, image and health text. Fields are read
 * only through getters, so an instance stays as it was parsed.
 */
package com.xm.fine_food.bean;

import java.util.List;

/**
 * A recipe list of the recipe API (one category page, or search results). code "E00000000" means
 * success.
 */
public class ClassifyListBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recipe in the list; caipuCode is a String here, so codes with non-digit characters parse
     * without error.
     */
    public static class DataBean {
        private String caipuName;
        private String caipuCode;
        private int viewCount;
        private int favoriteCount;
        private String imgUrl;
        private String healthStr;

        public String getCaipuName() {
            return caipuName;
        }

        public String getCaipuCode() {
            return caipuCode;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getHealthStr() {
            return healthStr;
        }
    }
}
