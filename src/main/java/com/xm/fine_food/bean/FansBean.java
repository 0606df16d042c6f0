package com.xm.fine_food.bean;

import java.util.List;

/**
 * One page of the people I follow or of my fans. code 1 means success.
 */
public class FansBean {

    private int code;
    private List<DatasBean> datas;
    private int maxpage;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public static class DatasBean {
        /**
         * Id of the other user of the row.
         */
        private int bgzuserid;
        /**
         * 1 when I follow that user, 0 when not.
         */
        private int gzType;
        private String imgurl;
        private String userTelephone;

        public int getBgzuserid() {
            return bgzuserid;
        }

        public int getGzType() {
            return gzType;
        }

        public void setGzType(int gzType) {
            this.gzType = gzType;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getUserTelephone() {
            return userTelephone;
        }
    }
}
