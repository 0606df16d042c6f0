package com.hx.lib_common.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hx.lib_common.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed data of the app: the recipe categories of the classify tab and the rows of the settings
 * list.
 */
public class AppDataSourse {

    /**
     * Category groups in the order of the classify tab's icons (菜式, 菜系, 甜食, 烘焙, 主食, 器具,
     * 烹饪技巧, 口味, 场合, 人群, 节日). Group i (from 1) holds the varieties with the recipe API
     * cateids i*10+1, i*10+2 and i*10+3, in that order.
     */
    private static final String[][] CATEGORIES = {
            {"菜式", "热菜", "凉菜", "汤羹"},
            {"菜系", "川菜", "粤菜", "鲁菜"},
            {"甜食", "甜品", "糖水", "布丁"},
            {"烘焙", "蛋糕", "面包", "饼干"},
            {"主食", "米饭", "面条", "饺子"},
            {"器具", "电饭煲", "微波炉", "砂锅"},
            {"烹饪技巧", "清蒸", "红烧", "煎炸"},
            {"口味", "麻辣", "酸甜", "咸鲜"},
            {"场合", "早餐", "家常便饭", "宴客"},
            {"人群", "儿童", "老人", "孕妇"},
            {"节日", "春节", "端午", "中秋"},
    };

    /**
     * JSON of the categories: {"titleList":[{"title":..}, ..], "nameList":[[{"name":..,"id":..}, ..], ..]},
     * where nameList.get(i) holds the varieties of titleList.get(i).
     */
    public static String getCategoricalData() {
        JsonArray titleList = new JsonArray();
        JsonArray nameList = new JsonArray();
        for (int i = 0; i < CATEGORIES.length; i++) {
            JsonObject title = new JsonObject();
            title.addProperty("title", CATEGORIES[i][0]);
            titleList.add(title);
            JsonArray names = new JsonArray();
            for (int j = 1; j < CATEGORIES[i].length; j++) {
                JsonObject name = new JsonObject();
                name.addProperty("name", CATEGORIES[i][j]);
                name.addProperty("id", (i + 1) * 10 + j);
                names.add(name);
            }
            nameList.add(names);
        }
        JsonObject data = new JsonObject();
        data.add("titleList", titleList);
        data.add("nameList", nameList);
        return data.toString();
    }

    /**
     * The settings rows. SettingActivity acts on the row position, so the order is fixed.
     */
    public static List<MineBean> getSetting() {
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean("会员中心"));
        list.add(new MineBean("帮助与反馈"));
        list.add(new MineBean("复制客服QQ号"));
        list.add(new MineBean("复制客服电话"));
        list.add(new MineBean("我的邀请码"));
        list.add(new MineBean("填写邀请码"));
        list.add(new MineBean("关于我们"));
        list.add(new MineBean("注销账号"));
        list.add(new MineBean("退出登录"));
        return list;
    }
}
