/*
 * Holds the published recipes a user has collected: one list, with no status code, whose entries
 * have the same fields as a published recipe entry except that the recipe id is named menuid
 * instead of id.
 */
package com.xm.fine_food.bean;

import java.util.Date;
import java.util.List;

/**
 * Published recipes the user has collected.
 */
public class UserCollectBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * Recipe id and author id.
         */
        private int menuid;
        private int userid;
        private String menuImg;
        private String menuName;
        /**
         * Avatar and nickname of the author.
         */
        private String imgurl;
        private String userTelephone;
        private Date menuTime;

        public int getMenuid() {
            return menuid;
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
