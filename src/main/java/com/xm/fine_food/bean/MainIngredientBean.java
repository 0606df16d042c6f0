/*
 * Holds one main ingredient's name and quantity as strings. The constructor fills both fields and
 * the setters overwrite them without checks, so null values are accepted.
 */
package com.xm.fine_food.bean;

/**
 * 主料适配器的实体类
 */

public class MainIngredientBean {

    private String zlName;//主料名称
    private String zlNumber;// 数量

    public MainIngredientBean(String zlName, String zlNumber) {
        this.zlName = zlName;
        this.zlNumber = zlNumber;
    }

    public String getZlName() {
        return zlName;
    }

    public void setZlName(String zlName) {
        this.zlName = zlName;
    }

    public String getZlNumber() {
        return zlNumber;
    }

    public void setZlNumber(String zlNumber) {
        this.zlNumber = zlNumber;
    }
    
}
