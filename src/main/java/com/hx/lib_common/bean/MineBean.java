package com.hx.lib_common.bean;

/**
 * One row of the settings list; itemName is the text shown.
 */
public class MineBean {
    public String itemName;

    public MineBean(String itemName) {
        this.itemName = itemName;
    }
}
