/*
 * Models the home page response as a status code and one data object holding two lists: hot
 * categories, each a name and an id, and recommended recipes with the same fields as a category
 * list entry. A caller reads getData() and then one of its lists; data or either list is null when
 * its key is absent from the JSON.
 */
package com.xm.fine_food.bean;

import java.util.List;

/**
 * Home page of the recipe API: hot categories and recommended recipes. code "E00000000" means
 * success.
 */
public class HomeBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HotCategoryBean> hotCategory;
        private List<RecommendCaipuBean> recommendCaipu;

        public List<HotCategoryBean> getHotCategory() {
            return hotCategory;
        }

        public List<RecommendCaipuBean> getRecommendCaipu() {
            return recommendCaipu;
        }

        /**
         * A category: its name and its cateid.
         */
        public static class HotCategoryBean {
            /**
             * cName has a lower-case letter followed by a capital, and its getter is getCName;
             * with Gson it is the field name, not the getter, that must match the JSON key.
             */
            private String cName;
            private int id;

            public String getCName() {
                return cName;
            }

            public int getId() {
                return id;
            }
        }

        public static class RecommendCaipuBean {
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
}
