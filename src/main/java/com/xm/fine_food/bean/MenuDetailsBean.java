/*
 * Models a recipe detail response: a string status code and one data object with the recipe's
 * health text and main image plus three lists, for ingredients, steps and related recipes. Each
 * list holds a small nested type with getters only; a related recipe carries the same name, code,
 * image and counts as a category list entry, but no health text.
 */
package com.xm.fine_food.bean;

import java.util.List;

/**
 * Details of a recipe of the recipe API: ingredients (buredens), steps (makes) and related
 * recipes (recommend). code "E00000000" means success.
 */
public class MenuDetailsBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String healthStr;
        private String imgUrl;
        /**
         * The list is spelled buredens while its items use burdensName and burdensContent; each
         * spelling has to match its own JSON key, so neither can be renamed alone.
         */
        private List<BuredensBean> buredens;
        private List<MakesBean> makes;
        private List<RecommendBean> recommend;

        public String getHealthStr() {
            return healthStr;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Returns null rather than an empty list when the key is absent, as getMakes and
         * getRecommend do too, so check before iterating.
         */
        public List<BuredensBean> getBuredens() {
            return buredens;
        }

        public List<MakesBean> getMakes() {
            return makes;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        /**
         * An ingredient and its amount.
         */
        public static class BuredensBean {
            private String burdensName;
            private String burdensContent;

            public String getBurdensName() {
                return burdensName;
            }

            public String getBurdensContent() {
                return burdensContent;
            }
        }

        /**
         * A step: its text and its picture.
         */
        public static class MakesBean {
            private String info;
            private String imgUrl;

            public String getInfo() {
                return info;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }

        public static class RecommendBean {
            private String imgUrl;
            private String caipuName;
            private String caipuCode;
            private int viewCount;
            private int favoriteCount;

            public String getImgUrl() {
                return imgUrl;
            }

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
        }
    }
}
