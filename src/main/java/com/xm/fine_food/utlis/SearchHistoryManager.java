package com.xm.fine_food.utlis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hx.lib_common.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search terms, newest first, at most 10, kept as a JSON array under one storage key.
 */
public class SearchHistoryManager {

    private static final String KEY = "search_history";
    private static final int MAX_SIZE = 10;

    public static List<String> getSearchHistory() {
        String json = MMKVUtils.getString(KEY, "");
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Puts the term first; an equal older entry is removed, and entries past the tenth are
     * dropped.
     */
    public static void saveSearchHistory(String keyword) {
        List<String> list = getSearchHistory();
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        MMKVUtils.put(KEY, new Gson().toJson(list));
    }

    public static void deleteHistory() {
        MMKVUtils.remove(KEY);
    }
}
