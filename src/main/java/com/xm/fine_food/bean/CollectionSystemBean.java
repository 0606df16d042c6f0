package com.xm.fine_food.bean;

import java.util.List;

/**
 * Recipe API recipes the user has collected.
 */
public class CollectionSystemBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String caipuName;
        /**
         * Read as an int here, so the recipe codes must be digits only.
         */
        private int caipuCode;
        private String imgUrl;

        public String getCaipuName() {
            return caipuName;
        }

        public int getCaipuCode() {
            return caipuCode;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
