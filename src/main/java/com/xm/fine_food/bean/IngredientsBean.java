/*
 * Pairs an auxiliary ingredient name with its quantity, both held as plain strings. The
 * constructor sets them, and the setters can replace them with no parsing or validation.
 */
package com.xm.fine_food.bean;

/**
 * 辅料适配器的实体类
 */

public class IngredientsBean {

    private String FlName; //辅料名称
    private String FlNumber;// 辅料数量

    public IngredientsBean(String flName,String flNumber) {
        super();
        FlName = flName;
        FlNumber = flNumber;
    }

    public String getFlName() {
        return FlName;
    }

    public void setFlName(String fl_name) {
        FlName = fl_name;
    }

    public String getFlNumber() {
        return FlNumber;
    }

    public void setFlNumber(String fl_number) {
        FlNumber = fl_number;
    }

}
