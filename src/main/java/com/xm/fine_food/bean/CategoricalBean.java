package com.xm.fine_food.bean;

import java.util.List;

/**
 * The category groups of AppDataSourse.getCategoricalData(): nameList.get(i) holds the varieties
 * of titleList.get(i).
 */
public class CategoricalBean {

    private List<TitleListBean> titleList;
    private List<List<NameListBean>> nameList;

    public List<TitleListBean> getTitleList() {
        return titleList;
    }

    public List<List<NameListBean>> getNameList() {
        return nameList;
    }

    public static class TitleListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * A variety; id is its cateid in the recipe API.
     */
    public static class NameListBean {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
