package com.xm.fine_food.bean;

import java.util.List;

/**
 * Details of a published recipe: the recipe and its author (datas), main ingredients
 * (AppMenuZLlist), other ingredients (AppMenuFLlist) and steps (AppMenuBZlist). code 1 means
 * success.
 */
public class UserMenuDetailsBean {

    private int code;
    /**
     * 1 when the viewer has collected the recipe, 0 when not.
     */
    private int scType;
    private DatasBean datas;
    private List<AppMenuZLlistBean> AppMenuZLlist;
    private List<AppMenuFLlistBean> AppMenuFLlist;
    private List<AppMenuBZlistBean> AppMenuBZlist;

    public int getCode() {
        return code;
    }

    public int getScType() {
        return scType;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public List<AppMenuZLlistBean> getAppMenuZLlist() {
        return AppMenuZLlist;
    }

    public List<AppMenuFLlistBean> getAppMenuFLlist() {
        return AppMenuFLlist;
    }

    public List<AppMenuBZlistBean> getAppMenuBZlist() {
        return AppMenuBZlist;
    }

    public static class DatasBean {
        /**
         * Author id.
         */
        private int userid;
        private String menuImg;
        private String menuName;
        private String menuExp;
        /**
         * View, collect and comment counts.
         */
        private int menuLKNum;
        private int menuSCNum;
        private int menuPLNum;
        /**
         * Avatar, nickname and signature of the author.
         */
        private String imgurl;
        private String userTelephone;
        private String userTxt;

        public int getUserid() {
            return userid;
        }

        public String getMenuImg() {
            return menuImg;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getMenuExp() {
            return menuExp;
        }

        public int getMenuLKNum() {
            return menuLKNum;
        }

        public int getMenuSCNum() {
            return menuSCNum;
        }

        public int getMenuPLNum() {
            return menuPLNum;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public String getUserTxt() {
            return userTxt;
        }
    }

    /**
     * A main ingredient and its amount.
     */
    public static class AppMenuZLlistBean {
        private String zlName;
        private String zlNumber;

        public String getZlName() {
            return zlName;
        }

        public String getZlNumber() {
            return zlNumber;
        }
    }

    /**
     * Another ingredient and its amount.
     */
    public static class AppMenuFLlistBean {
        private String FlName;
        private String FlNumber;

        public String getFlName() {
            return FlName;
        }

        public String getFlNumber() {
            return FlNumber;
        }
    }

    /**
     * A step: its text and its picture.
     */
    public static class AppMenuBZlistBean {
        private String bzTxt;
        private String bzImg;

        public String getBzTxt() {
            return bzTxt;
        }

        public String getBzImg() {
            return bzImg;
        }
    }
}
